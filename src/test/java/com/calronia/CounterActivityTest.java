/*
 * Tests the solutions screen against counters served in database.json: a formatted solver count
 * with its matching label, a user count or an animation of growing dots, and closing with Up. Each
 * test serves the JSON before it opens the screen, either through the main menu's intent or by
 * building the screen directly. One test recreates the screen and changes the server value
 * afterwards, to show that only the new instance still updates.
 */
package com.calronia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.calronia.free.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.text.NumberFormat;

public class CounterActivityTest extends AppTestBase {

    /** Opens the solutions screen from the main screen's menu. */
    private CounterActivity openSolutions() {
        // Starting the main screen first also registers this install as a user, which the users
        // count below shows.
        MainActivity main = start();
        shadowOf(main).clickMenuItem(R.id.menu_solutions);
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Building the screen from the started intent gives it exactly what the menu item sent.
        CounterActivity activity = Robolectric.buildActivity(CounterActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private static String text(CounterActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheServerCountersAndClosesWithUp() throws Exception {
        serve("database.json", "{\"counter\": 1234, \"users\": 4999}");
        CounterActivity activity = openSolutions();
        // NumberFormat in the default locale, so the expected grouping matches whatever format the
        // screen uses.
        assertEquals(NumberFormat.getInstance().format(1234), text(activity, R.id.text_counter));
        assertEquals(context.getString(R.string.counter_solved_2), text(activity, R.id.text_counter_2));
        // The app's own start registered one more user.
        assertEquals(NumberFormat.getInstance().format(5000), text(activity, R.id.text_users));

        shadowOf(activity).clickMenuItem(android.R.id.home);
        // Pressing Up finishes the screen rather than starting a new main screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRecreatedScreenLeavesTheOldOneUnheard() throws Exception {
        serve("database.json", "{\"counter\": 7, \"users\": 3}");
        ActivityController<CounterActivity> screen = Robolectric.buildActivity(CounterActivity.class).setup();
        idle();
        CounterActivity old = screen.get();
        // recreate destroys the old instance and builds a new one on the same controller.
        screen.recreate();
        idle();
        // After the change from 7 to 8, only the new instance shows 8, so the old one no longer
        // receives updates.
        changeServerValue("counter", 8L);
        assertEquals("7", text(old, R.id.text_counter));
        assertEquals("8", text(screen.get(), R.id.text_counter));
    }

    @Test
    public void oneSolverIsSingularAndNoUsersKeepsTheDots() throws Exception {
        serve("database.json", "{\"counter\": 1, \"users\": 0}");
        // The stored flag stops the main screen from registering another user, which keeps users
        // at 0.
        prefs().edit().putBoolean("registered", true).commit();
        CounterActivity activity = openSolutions();
        assertEquals("1", text(activity, R.id.text_counter));
        assertEquals(context.getString(R.string.counter_solved_2_single), text(activity, R.id.text_counter_2));
        // With no users the field shows dots, one more after each anim_delay: "." first and then
        // "..".
        assertEquals(".", text(activity, R.id.text_users));
        idleFor(context.getResources().getInteger(R.integer.anim_delay));
        assertEquals("..", text(activity, R.id.text_users));
    }
}
