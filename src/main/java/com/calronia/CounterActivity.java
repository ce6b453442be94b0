package com.calronia;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.widget.TextView;

import com.google.firebase.database.p;
import com.calronia.free.R;

import e.t.d.g;

import java.text.NumberFormat;

/**
 * Shows the live "counter" and "users" totals from the database, animating dots in each field
 * until its first value arrives.
 */
public final class CounterActivity extends androidx.appcompat.app.e_2 {
    private Runnable counterAnimator;
    private boolean counterLoaded;
    private Handler handler;
    private Runnable usersAnimator;
    private boolean usersLoaded;

    /**
     * Accessors let the anonymous listeners and runnables read and set the private fields.
     */
    public static final boolean access$getCounterLoaded$p(CounterActivity counterActivity) {
        return counterActivity.counterLoaded;
    }

    public static final Handler access$getHandler$p(CounterActivity counterActivity) {
        return counterActivity.handler;
    }

    public static final boolean access$getUsersLoaded$p(CounterActivity counterActivity) {
        return counterActivity.usersLoaded;
    }

    public static final void access$setCounterLoaded$p(CounterActivity counterActivity, boolean loaded) {
        counterActivity.counterLoaded = loaded;
    }

    public static final void access$setUsersLoaded$p(CounterActivity counterActivity, boolean loaded) {
        counterActivity.usersLoaded = loaded;
    }

    @Override
    protected void attachBaseContext(Context context) {
        g.b(context, "newBase");
        // The context is wrapped before being attached, so resources resolve through the wrapped
        // context.
        super.attachBaseContext(d.a.a.a.g.c.a(context));
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_counter);
        androidx.appcompat.app.a_2 actionBar = w();
        // The layout must provide an action bar; without one this throws.
        if (actionBar == null) {
            g.a();
            throw null;
        }
        // Shows the up button, handled in onOptionsItemSelected.
        actionBar.d(true);
        final TextView counterText = (TextView) findViewById(R.id.text_counter);
        final TextView counterText2 = (TextView) findViewById(R.id.text_counter_2);
        final TextView usersText = (TextView) findViewById(R.id.text_users);
        com.google.firebase.database.g database = com.google.firebase.database.g.c();
        g.a(database, "FirebaseDatabase.getInstance()");
        database.a().a("counter").a(new p() {
            @Override // com.google.firebase.database.p
            public void a(com.google.firebase.database.a_2 dataSnapshot) {
                g.b(dataSnapshot, "dataSnapshot");
                // A missing or null "counter" value throws here rather than showing a blank.
                Object value = dataSnapshot.a(Long.TYPE);
                if (value == null) {
                    g.a();
                    throw null;
                }
                g.a(value, "dataSnapshot.getValue(Long::class.java)!!");
                long longValue = ((Number) value).longValue();
                TextView view = counterText;
                g.a(view, "counterText");
                view.setText(NumberFormat.getInstance().format(longValue));
                TextView view2 = counterText2;
                g.a(view2, "counterText2");
                // Exactly 1 picks the singular string; every other value, 0 included, uses the
                // plural one.
                view2.setText(CounterActivity.this.getString(longValue == ((long) 1) ? R.string.counter_solved_2_single : R.string.counter_solved_2));
                // Once set, counterAnimator stops rescheduling itself and onPause/onResume skip
                // it.
                CounterActivity.access$setCounterLoaded$p(CounterActivity.this, true);
            }

            @Override // com.google.firebase.database.p
            public void a(com.google.firebase.database.b_2 databaseError) {
                // Errors are ignored, so the dots keep animating while the activity is resumed.
                g.b(databaseError, "databaseError");
            }
        });
        com.google.firebase.database.g usersDatabase = com.google.firebase.database.g.c();
        g.a(usersDatabase, "FirebaseDatabase.getInstance()");
        usersDatabase.a().a("users").a(new p() {
            @Override // com.google.firebase.database.p
            public void a(com.google.firebase.database.a_2 dataSnapshot) {
                g.b(dataSnapshot, "dataSnapshot");
                Object value = dataSnapshot.a(Long.TYPE);
                if (value == null) {
                    g.a();
                    throw null;
                }
                g.a(value, "dataSnapshot.getValue(Long::class.java)!!");
                long longValue = ((Number) value).longValue();
                // Zero is treated as not yet loaded: the dots stay and usersLoaded remains false.
                if (longValue == 0) {
                    return;
                }
                TextView view = usersText;
                g.a(view, "usersText");
                view.setText(NumberFormat.getInstance().format(longValue));
                CounterActivity.access$setUsersLoaded$p(CounterActivity.this, true);
            }

            @Override // com.google.firebase.database.p
            public void a(com.google.firebase.database.b_2 databaseError) {
                g.b(databaseError, "databaseError");
            }
        });
        // Delay between dot frames, in milliseconds, read from resources.
        final long delay = getResources().getInteger(R.integer.anim_delay);
        // Created after the listeners are registered but within onCreate, so it is set before
        // onResume first posts the animators.
        this.handler = new Handler();
        this.counterAnimator = new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                // Stops the loop once a value is shown, so the dots never overwrite the real
                // number.
                if (CounterActivity.access$getCounterLoaded$p(CounterActivity.this)) {
                    return;
                }
                CharSequence text = counterText.getText();
                // Cycles "." to ".." to "..." and back; any other text, including the initial one,
                // restarts at ".".
                if (g.a((Object) text, (Object) ".")) {
                    TextView view = counterText;
                    g.a(view, "counterText");
                    view.setText("..");
                } else if (g.a((Object) text, (Object) "..")) {
                    TextView view = counterText;
                    g.a(view, "counterText");
                    view.setText("...");
                } else {
                    TextView view = counterText;
                    g.a(view, "counterText");
                    view.setText(".");
                }
                Handler handler = CounterActivity.access$getHandler$p(CounterActivity.this);
                if (handler != null) {
                    // Reposts itself, keeping the loop alive until loaded or removed in onPause.
                    handler.postDelayed(this, delay);
                } else {
                    g.a();
                    throw null;
                }
            }
        };
        this.usersAnimator = new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                if (CounterActivity.access$getUsersLoaded$p(CounterActivity.this)) {
                    return;
                }
                CharSequence text = usersText.getText();
                if (g.a((Object) text, (Object) ".")) {
                    TextView view = usersText;
                    g.a(view, "usersText");
                    view.setText("..");
                } else if (g.a((Object) text, (Object) "..")) {
                    TextView view = usersText;
                    g.a(view, "usersText");
                    view.setText("...");
                } else {
                    TextView view = usersText;
                    g.a(view, "usersText");
                    view.setText(".");
                }
                Handler handler = CounterActivity.access$getHandler$p(CounterActivity.this);
                if (handler != null) {
                    handler.postDelayed(this, delay);
                } else {
                    g.a();
                    throw null;
                }
            }
        };
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        g.b(menuItem, "item");
        // Every menu item, including the up button, acts as back.
        onBackPressed();
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removes pending frames so the loop does not run while paused; onResume restarts it.
        if (!this.counterLoaded) {
            Handler handler = this.handler;
            if (handler == null) {
                g.a();
                throw null;
            }
            Runnable runnable = this.counterAnimator;
            if (runnable == null) {
                g.a();
                throw null;
            }
            handler.removeCallbacks(runnable);
        }
        if (!this.usersLoaded) {
            Handler handler2 = this.handler;
            if (handler2 == null) {
                g.a();
                throw null;
            }
            Runnable runnable2 = this.usersAnimator;
            if (runnable2 != null) {
                handler2.removeCallbacks(runnable2);
            } else {
                g.a();
                throw null;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the loop immediately; each run schedules the next after the delay.
        if (!this.counterLoaded) {
            Handler handler = this.handler;
            if (handler == null) {
                g.a();
                throw null;
            }
            Runnable runnable = this.counterAnimator;
            if (runnable == null) {
                g.a();
                throw null;
            }
            handler.post(runnable);
        }
        if (!this.usersLoaded) {
            Handler handler2 = this.handler;
            if (handler2 == null) {
                g.a();
                throw null;
            }
            Runnable runnable2 = this.usersAnimator;
            if (runnable2 != null) {
                handler2.post(runnable2);
            } else {
                g.a();
                throw null;
            }
        }
    }
}
