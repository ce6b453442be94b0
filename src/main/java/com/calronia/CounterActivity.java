/*
 * Shows two live totals from the Firebase Realtime Database, the "counter" and "users" nodes, in
 * three text views, with a cycling dot animation in each total's view until its first value
 * arrives. onCreate attaches one value listener per node and builds one self-reposting Runnable
 * per view, sharing a single Handler and a fixed delay. The loaded flags tie the two sides
 * together: a listener sets its flag once a value is shown, and the matching Runnable then stops
 * reposting itself. onResume starts any animation still waiting, onPause cancels it, and onDestroy
 * detaches both listeners.
 */
package com.calronia;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.widget.TextView;

import com.google.firebase.database.ValueEventListener;
import com.calronia.free.R;

import java.text.NumberFormat;

public final class CounterActivity extends androidx.appcompat.app.AppCompatActivity {
    private Runnable counterAnimator;
    private ValueEventListener counterListener;
    /**
     * Set to true only by the counter listener and never reset, so after the first value the
     * animation stays stopped for this activity's life.
     */
    private boolean counterLoaded;
    private Handler handler;
    private Runnable usersAnimator;
    private ValueEventListener usersListener;
    /**
     * Same rule as counterLoaded, but for the users total; a value of zero never sets it.
     */
    private boolean usersLoaded;

    /**
     * Static accessors let the anonymous listeners and Runnables read and write the private flags
     * and handler through the outer instance.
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
        // Wraps the base context with ViewPump so views inflated by this activity pass through its
        // inflation hooks.
        super.attachBaseContext(io.github.inflationx.viewpump.ViewPumpContextWrapper.wrap(context));
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_counter);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar == null) {
            // Throwing null raises a NullPointerException, so a theme without an action bar makes
            // onCreate fail here.
            throw null;
        }
        actionBar.setDisplayHomeAsUpEnabled(true);
        final TextView counterText = (TextView) findViewById(R.id.text_counter);
        final TextView counterText2 = (TextView) findViewById(R.id.text_counter_2);
        final TextView usersText = (TextView) findViewById(R.id.text_users);
        com.google.firebase.database.FirebaseDatabase database = com.google.firebase.database.FirebaseDatabase.getInstance();
        this.counterListener = database.getReference().child("counter").addValueEventListener(new ValueEventListener() {
            @Override // com.google.firebase.database.ValueEventListener
            public void onDataChange(com.google.firebase.database.DataSnapshot dataSnapshot) {
                // getValue yields null when the node is missing or empty, and that case ends in a
                // NullPointerException below.
                Object value = dataSnapshot.getValue(Long.TYPE);
                if (value == null) {
                    throw null;
                }
                long longValue = ((Number) value).longValue();
                TextView view = counterText;
                // Formats with the default locale's grouping, for example 1234567 shows as
                // "1,234,567" in a US locale.
                view.setText(NumberFormat.getInstance().format(longValue));
                TextView view2 = counterText2;
                // Picks the singular label only for exactly 1; 0, 2 or any other count use the
                // plural string.
                view2.setText(CounterActivity.this.getString(longValue == 1 ? R.string.counter_solved_2_single : R.string.counter_solved_2));
                CounterActivity.access$setCounterLoaded$p(CounterActivity.this, true);
            }

            // A cancelled read is ignored, so the flag stays false and the dots keep cycling.
            @Override // com.google.firebase.database.ValueEventListener
            public void onCancelled(com.google.firebase.database.DatabaseError databaseError) {
            }
        });
        com.google.firebase.database.FirebaseDatabase usersDatabase = com.google.firebase.database.FirebaseDatabase.getInstance();
        this.usersListener = usersDatabase.getReference().child("users").addValueEventListener(new ValueEventListener() {
            @Override // com.google.firebase.database.ValueEventListener
            public void onDataChange(com.google.firebase.database.DataSnapshot dataSnapshot) {
                Object value = dataSnapshot.getValue(Long.TYPE);
                if (value == null) {
                    throw null;
                }
                long longValue = ((Number) value).longValue();
                // A zero total is skipped entirely, leaving the dots running and usersLoaded false
                // until a non-zero value comes.
                if (longValue == 0) {
                    return;
                }
                TextView view = usersText;
                view.setText(NumberFormat.getInstance().format(longValue));
                CounterActivity.access$setUsersLoaded$p(CounterActivity.this, true);
            }

            @Override // com.google.firebase.database.ValueEventListener
            public void onCancelled(com.google.firebase.database.DatabaseError databaseError) {
            }
        });
        // Read from an integer resource and passed to postDelayed, so it is the pause in
        // milliseconds between dot frames.
        final long delay = getResources().getInteger(R.integer.anim_delay);
        // Built here, before onResume first posts to it; the no-argument Handler binds to the
        // calling thread's looper, the main thread in onCreate.
        this.handler = new Handler();
        this.counterAnimator = new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                // Returning without reposting is what ends the loop once a value has been shown.
                if (CounterActivity.access$getCounterLoaded$p(CounterActivity.this)) {
                    return;
                }
                CharSequence text = counterText.getText();
                // Cycles "." to ".." to "..." and back; any other text, such as the layout's
                // initial text or "...", becomes ".".
                if (".".equals(text)) {
                    TextView view = counterText;
                    view.setText("..");
                } else if ("..".equals(text)) {
                    TextView view = counterText;
                    view.setText("...");
                } else {
                    TextView view = counterText;
                    view.setText(".");
                }
                Handler handler = CounterActivity.access$getHandler$p(CounterActivity.this);
                if (handler != null) {
                    // Reposts itself, so one post from onResume keeps the animation going until
                    // the flag is set or onPause removes it.
                    handler.postDelayed(this, delay);
                } else {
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
                if (".".equals(text)) {
                    TextView view = usersText;
                    view.setText("..");
                } else if ("..".equals(text)) {
                    TextView view = usersText;
                    view.setText("...");
                } else {
                    TextView view = usersText;
                    view.setText(".");
                }
                Handler handler = CounterActivity.access$getHandler$p(CounterActivity.this);
                if (handler != null) {
                    handler.postDelayed(this, delay);
                } else {
                    throw null;
                }
            }
        };
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Every menu item, including the Up arrow enabled in onCreate, acts as a back press.
        onBackPressed();
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The value listeners hold this activity and its views, so they go with it.
        com.google.firebase.database.DatabaseReference reference = com.google.firebase.database.FirebaseDatabase.getInstance().getReference();
        reference.child("counter").removeEventListener(this.counterListener);
        reference.child("users").removeEventListener(this.usersListener);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only cancels when still loading; once loaded the Runnable has already stopped reposting.
        if (!this.counterLoaded) {
            Handler handler = this.handler;
            if (handler == null) {
                throw null;
            }
            Runnable runnable = this.counterAnimator;
            if (runnable == null) {
                throw null;
            }
            handler.removeCallbacks(runnable);
        }
        if (!this.usersLoaded) {
            Handler handler2 = this.handler;
            if (handler2 == null) {
                throw null;
            }
            Runnable runnable2 = this.usersAnimator;
            if (runnable2 != null) {
                handler2.removeCallbacks(runnable2);
            } else {
                throw null;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // handler.post runs the first frame on the next loop pass; after a pause this restarts the
        // animation from whatever dot text the view holds.
        if (!this.counterLoaded) {
            Handler handler = this.handler;
            if (handler == null) {
                throw null;
            }
            Runnable runnable = this.counterAnimator;
            if (runnable == null) {
                throw null;
            }
            handler.post(runnable);
        }
        if (!this.usersLoaded) {
            Handler handler2 = this.handler;
            if (handler2 == null) {
                throw null;
            }
            Runnable runnable2 = this.usersAnimator;
            if (runnable2 != null) {
                handler2.post(runnable2);
            } else {
                throw null;
            }
        }
    }
}
