/*
 * Opens all 30 levels from a saved progress of 29 keys and checks the level screens themselves. A
 * fixed table maps each drawer position to the fragment class it must show. The audio levels are
 * checked through their private player field against the audio_delay resource. The fading level is
 * stepped through fading_delay ticks, with exactly one of its nine words visible at a time.
 */
package com.calronia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.media.MediaPlayer;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.calronia.fragments.*;
import com.calronia.free.R;

import org.junit.Test;

public class LevelScreensTest extends AppTestBase {
    /**
     * Index i is drawer position i, which is level i + 1, so the array needs all 30 classes in
     * drawer order.
     */
    private static final Class<?>[] LEVELS = {NumeralFragment.class, WavesFragment.class,
            DotsFragment.class, ShuffleFragment.class, PatternFragment.class, RectanglesFragment.class,
            SymbolsFragment.class, LagFragment.class, ProgressionFragment.class, SetFragment.class,
            EscFragment.class, RuinedFragment.class, TocFragment.class, MebFragment.class,
            QooFragment.class, RepeatFragment.class, FlagsFragment.class, WhatFragment.class,
            AlphaFragment.class, CharterFragment.class, BlinkFragment.class, NoiseFragment.class,
            FadingFragment.class, PlaceFragment.class, BlackformFragment.class, StrangeFragment.class,
            LinesFragment.class, HeyFragment.class, BizzFragment.class, GroundFragment.class};

    private MainActivity reachAll() {
        // Twenty-nine keys reach level 30, so the drawer lists all 30 positions.
        storeProgress(29);
        return start();
    }

    @Test
    public void everyLevelOpensThroughTheDrawer() {
        MainActivity activity = reachAll();
        for (int level = 0; level < LEVELS.length; level++) {
            chooseLevel(activity, level);
            Fragment shown = (Fragment) shownLevel(activity);
            assertEquals(LEVELS[level], shown.getClass());
            // isShown is true only when the view and all its ancestors are visible and attached to
            // a window.
            assertTrue(shown.getView().isShown());
        }
        // Position 7 is LagFragment; choosing it again checks that its image is visible.
        chooseLevel(activity, 7);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.image_lag).getVisibility());
    }

    @Test
    public void audioLevelsPlayAfterTheDelayAndListenReplays() throws Exception {
        MainActivity activity = reachAll();
        long delay = context.getResources().getInteger(R.integer.audio_delay);
        // Each pair is a drawer position and its listen button: 11 is RuinedFragment and 25 is
        // StrangeFragment.
        int[][] audioLevels = {{11, R.id.listen_ruined}, {25, R.id.listen_strange}};
        for (int[] level : audioLevels) {
            chooseLevel(activity, level[0]);
            // The player is a private field, so it is read by reflection under the name "player".
            MediaPlayer player = (MediaPlayer) field(shownLevel(activity), "player");
            // Playback does not start when the level opens, only after the full audio_delay.
            assertFalse(player.isPlaying());
            idleFor(delay);
            assertTrue(player.isPlaying());

            activity.findViewById(level[1]).performClick();
            // Pressing listen stops playback at once and restarts it after a new audio_delay.
            assertFalse(player.isPlaying());
            idleFor(delay);
            assertTrue(player.isPlaying());
        }
    }

    @Test
    public void fadingWordsMoveAmongTheNineViews() {
        MainActivity activity = reachAll();
        // Position 22 is FadingFragment.
        chooseLevel(activity, 22);
        View root = ((Fragment) shownLevel(activity)).getView();
        int[] ids = {R.id.text_fading_1, R.id.text_fading_2, R.id.text_fading_3, R.id.text_fading_4,
                R.id.text_fading_5, R.id.text_fading_6, R.id.text_fading_7, R.id.text_fading_8,
                R.id.text_fading_9};
        View previous = null;
        // Over 20 ticks, exactly one of the nine views is visible at each tick, and it is never
        // the view visible at the tick before.
        for (int tick = 0; tick < 20; tick++) {
            View visible = null;
            for (int id : ids) {
                View view = root.findViewById(id);
                if (view.getVisibility() == View.VISIBLE) {
                    // A second visible view would fail here, because visible is already set.
                    assertEquals(null, visible);
                    visible = view;
                }
            }
            assertNotEquals(null, visible);
            assertNotEquals(previous, visible);
            previous = visible;
            idleFor(context.getResources().getInteger(R.integer.fading_delay));
        }
    }
}
