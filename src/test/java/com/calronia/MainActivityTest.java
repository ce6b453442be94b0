/*
 * Tests the main screen's flow: the level restored from saved keys, codes entered through the
 * dialog, the offline, timeout and cancel paths, the final answer and its counter, the drawer,
 * update prompts, user registration, ad timing and exit with Back. Each test arranges the server
 * folder and the preferences before start(), because these are what the startup reads. Timed
 * behaviour is driven by moving the main looper's clock with the app's own delay resources. The ad
 * test reads the private interstitialAd field and relies on the ad's load, show and close cycle.
 */
package com.calronia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Gravity;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;

import com.calronia.fragments.GroundFragment;
import com.calronia.fragments.NumeralFragment;
import com.calronia.fragments.ShuffleFragment;
import com.calronia.fragments.WavesFragment;
import com.calronia.free.R;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MainActivityTest extends AppTestBase {

    private static int labels(MainActivity activity) {
        // The number of drawer labels equals the number of levels reached so far.
        return ((ListView) activity.findViewById(R.id.nav_list)).getAdapter().getCount();
    }

    private static String title(MainActivity activity) {
        return activity.getSupportActionBar().getTitle().toString();
    }

    /** Runs the drawer's slide as the host's frames would: Robolectric draws no frames. */
    private static void settle(DrawerLayout drawer) {
        // Twenty steps of 50 ms give the slide one second; computeScroll advances the drawer's
        // drag helper, as the host's drawing would.
        for (int frame = 0; frame < 20; frame++) {
            idleFor(50);
            drawer.computeScroll();
        }
    }

    @Test
    public void firstStartShowsLevelOne() {
        MainActivity activity = start();
        assertEquals("Level 1", title(activity));
        assertEquals(1, labels(activity));
        assertTrue(shownLevel(activity) instanceof NumeralFragment);
    }

    @Test
    public void startRestoresTheReachedLevel() {
        // Three saved keys restore level 4, which is drawer position 3, counted from zero.
        storeProgress(3);
        MainActivity activity = start();
        assertEquals("Level 4", title(activity));
        assertEquals(4, labels(activity));
        assertEquals(3, ((ListView) activity.findViewById(R.id.nav_list)).getCheckedItemPosition());
        assertTrue(shownLevel(activity) instanceof ShuffleFragment);
    }

    @Test
    public void rightCodeOpensTheNextLevelAndSavesItsKey() {
        MainActivity activity = start();
        // "Code 1" is the answer to level 1, so it is accepted and the dialog closes.
        AlertDialog dialog = enterCode(activity, "Code 1");
        assertFalse(dialog.isShowing());
        assertTrue(shownLevel(activity) instanceof WavesFragment);
        assertEquals("Level 2", title(activity));
        assertEquals(2, labels(activity));
        // The saved keys string starts with keys[0] and a space, so the new key is stored in the
        // app's space-separated form.
        assertTrue(prefs().getString("keys", "").startsWith(keys[0] + " "));
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void wrongOrEmptyCodeDoesNotAdvance() {
        MainActivity activity = start();
        // "Code 2" is level 2's answer, so at level 1 it is rejected with a toast.
        enterCode(activity, "Code 2");
        assertEquals(context.getString(R.string.incorrect_code), ShadowToast.getTextOfLatestToast());
        assertEquals("Level 1", title(activity));
        assertTrue(shownLevel(activity) instanceof NumeralFragment);

        ShadowToast.reset();
        // Blank input starts no download: the loading bar stays hidden, and no toast appears even
        // after the whole download_timeout.
        AlertDialog dialog = enterCode(activity, "  ");
        assertEquals(View.INVISIBLE, dialog.findViewById(R.id.loading_bar).getVisibility());
        idleFor(context.getResources().getInteger(R.integer.download_timeout));
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void offlineTimeoutAndCancelPaths() throws Exception {
        MainActivity activity = start();
        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // With no active network info the app treats the device as offline and does not start the
        // wait.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        AlertDialog dialog = enterCode(activity, "Code 1");
        assertEquals(context.getString(R.string.internet_required), ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, dialog.findViewById(R.id.loading_bar).getVisibility());

        // Online, but the server never answers: the wait ends with the timeout.
        shadowOf(connectivity).setActiveNetworkInfo(online);
        new java.io.File(server.getRoot(), "nkeys.txt").delete();
        ShadowToast.reset();
        // The dialog is still open after the offline toast, so OK is pressed on it again.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.loading_bar).getVisibility());
        // While the download is pending, the input is disabled and the loading bar is shown.
        assertFalse(dialog.findViewById(R.id.edit_input).isEnabled());
        idleFor(context.getResources().getInteger(R.integer.download_timeout));
        assertEquals(context.getString(R.string.internet_error), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.findViewById(R.id.edit_input).isEnabled());

        // Cancel while waiting stops the wait and leaves the dialog open; a second Cancel closes it.
        ShadowToast.reset();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Cancel comes before any idling, so it stops a wait that is still pending.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertEquals(View.INVISIBLE, dialog.findViewById(R.id.loading_bar).getVisibility());
        idleFor(context.getResources().getInteger(R.integer.download_timeout));
        assertNull(ShadowToast.getLatestToast());
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void finalAnswerCountsOncePerInstallAndOpensSolutions() throws Exception {
        serve("database.json", "{\"counter\": 7}");
        // Twenty-nine keys put the player on level 30, whose answer is "Code 30".
        storeProgress(29);
        MainActivity activity = start();
        assertTrue(shownLevel(activity) instanceof GroundFragment);

        enterCode(activity, "Code 30");
        // The first final answer raises the server counter from 7 to 8 and opens the solutions
        // screen.
        assertEquals(8L, serverValue("counter"));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CounterActivity.class.getName(), started.getComponent().getClassName());

        // A second final answer from the same install leaves the counter at 8, but it still opens
        // the solutions screen.
        enterCode(activity, "Code 30");
        assertEquals(8L, serverValue("counter"));
        assertEquals(CounterActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void drawerShowsAnEarlierLevelAndKeepsTheShownOne() {
        storeProgress(3);
        MainActivity activity = start();
        DrawerLayout drawer = activity.findViewById(R.id.nav_layout);
        // The drawer opens without animation, so it is fully open at once.
        drawer.openDrawer(Gravity.START, false);
        chooseLevel(activity, 1);
        assertTrue(shownLevel(activity) instanceof WavesFragment);
        assertEquals("Level 2", title(activity));
        // Showing an earlier level keeps all 4 reached labels.
        assertEquals(4, labels(activity));
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(Gravity.START));

        Object shown = shownLevel(activity);
        chooseLevel(activity, 1);
        // Choosing the level already shown keeps the same fragment instance and does not replace
        // it.
        assertSame(shown, shownLevel(activity));
    }

    @Test
    public void newerServerVersionAsksForTheUpdate() throws Exception {
        // A numeric version of 2.5 brings up an update dialog that cannot be dismissed by
        // cancelling.
        serve("database.json", "{\"version\": 2.5}");
        MainActivity activity = start();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The update button opens the store page for the app's package through ACTION_VIEW.
        assertEquals("market://details?id=com.calronia.free", intent.getDataString());
    }

    @Test
    public void sameServerVersionAsksNothing() throws Exception {
        // A version given as the string "1.0" brings up no dialog.
        serve("database.json", "{\"version\": \"1.0\"}");
        start();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aDestroyedMainScreenNoLongerHearsTheVersion() {
        // A version change after the screen is destroyed shows no dialog, so the screen has
        // stopped listening.
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
        idle();
        changeServerValue("version", 2.5);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void firstStartRegistersTheUserOnce() throws Exception {
        serve("database.json", "{\"users\": 5}");
        start();
        // The first start raises users from 5 to 6 and stores the registered flag.
        assertEquals(6L, serverValue("users"));
        assertTrue(prefs().getBoolean("registered", false));

        // A new process: the server keeps its count, the app its stored flag.
        serve("database.json", "{\"users\": 6}");
        // Resetting both statics stands for a fresh process, while the preferences keep their
        // flag.
        setStatic(FirebaseDatabase.class, "instance", null);
        setStatic(MainActivity.class, "initialized", false);
        start();
        // Because the flag is already stored, the second start does not count the user again.
        assertEquals(6L, serverValue("users"));
    }

    @Test
    public void adIsShownOnALevelChangeOnlyAfterItsDelay() throws Exception {
        storeProgress(3);
        MainActivity activity = start();
        InterstitialAd ad = (InterstitialAd) field(activity, "interstitialAd");
        // A level change soon after startup does not show the ad, so it stays loaded.
        chooseLevel(activity, 0);
        assertTrue(ad.isLoaded());

        idleFor(30000);
        ListView navList = activity.findViewById(R.id.nav_list);
        // The click runs without idling, so the ad's posted close has not run yet and the ad reads
        // as used up.
        navList.performItemClick(navList.getAdapter().getView(1, null, navList), 1, 1);
        assertFalse(ad.isLoaded());
        idle();
        // The close posted by show runs on idle and loads the ad again.
        assertTrue(ad.isLoaded());
        // A level change right after the ad was shown does not show it again.
        chooseLevel(activity, 2);
        assertTrue(ad.isLoaded());
    }

    @Test
    public void backClosesTheDrawerThenExitsOnTheSecondPress() {
        MainActivity activity = start();
        DrawerLayout drawer = activity.findViewById(R.id.nav_layout);
        drawer.openDrawer(Gravity.START, false);
        // The first Back only closes the open drawer, with no toast.
        activity.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        assertNull(ShadowToast.getLatestToast());

        activity.onBackPressed();
        assertEquals(context.getString(R.string.press_again), ShadowToast.getTextOfLatestToast());
        // After double_press_exit has passed, the earlier press no longer counts, so the next
        // press only shows the toast again.
        idleFor(context.getResources().getInteger(R.integer.double_press_exit));
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        // A second press within the window finishes the activity.
        assertTrue(activity.isFinishing());
    }
}
