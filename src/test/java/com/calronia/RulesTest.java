/*
 * Checks the rules underneath the screens: hashing as upper-case hex, decryption that gives an
 * empty string for a wrong key, and how LevelManager restores progress from saved keys. It also
 * checks that only the last level takes the final answer. Each manager is built from the test's
 * preferences and ignores its callbacks.
 */
package com.calronia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.calronia.content.CryptoUtils;
import com.calronia.content.LevelManager;

import org.junit.Test;

/** The rules the jobs rest on: hashing and decryption, and the level manager's progress. */
public class RulesTest extends AppTestBase {
    /**
     * The same string form that setUp hashes for level 30.
     */
    private static final String FINAL_CODE = "#?!-code30-!?#";

    /** A level manager that restores the progress stored in the preferences. */
    private LevelManager manager() {
        // Both callbacks are no-ops, since these tests read the manager's state directly.
        return new LevelManager(context.getResources(), prefs(), (label, level, finished) -> { },
                changed -> { });
    }

    @Test
    public void cryptoHashesAsUpperHexAndAWrongKeyGivesNothing() throws Exception {
        assertEquals("BA7816BF8F01CFEA414140DE5DAE2223B00361A396177A9CB410FF61F20015AD",
                CryptoUtils.instance.sha256Hex("abc"));
        EncodedText text = encrypt("riddle", keys[0]);
        assertEquals("riddle", text.decrypt(keys[0]));
        // A wrong key, or a five-byte key that is too short for AES, gives an empty string instead
        // of an exception.
        assertEquals("", text.decrypt(keys[1]));
        assertEquals("", text.decrypt("short"));
    }

    @Test
    public void restoringStopsAtTheFirstKeyThatDoesNotOpenItsEntry() {
        // keys[0] and keys[1] open entries 1 and 2, but keys[0] does not open entry 3, so
        // restoring stops there: the current level is index 2, with 3 labels, and the later
        // keys[3] is ignored.
        prefs().edit().putString("keys", keys[0] + " " + keys[1] + " " + keys[0] + " " + keys[3]).commit();
        LevelManager manager = manager();
        assertEquals(2, manager.getCurrentLevel());
        assertEquals(3, manager.getLevelLabels().size());
    }

    @Test
    public void onlyTheLastLevelTakesTheFinalAnswer() {
        String[] downloaded = keys.clone();
        storeProgress(29);
        LevelManager last = manager();
        assertEquals(29, last.getCurrentLevel());
        // At level 30 the final code is not an ordinary next-level answer, so checkAnswer gives
        // null while isFinalAnswer accepts it.
        assertNull(last.checkAnswer(FINAL_CODE, downloaded));
        assertTrue(last.isFinalAnswer(FINAL_CODE, downloaded));

        storeProgress(28);
        LevelManager beforeLast = manager();
        // At level 29, reached with 28 keys, the same code is not taken as the final answer.
        assertFalse(beforeLast.isFinalAnswer(FINAL_CODE, downloaded));
    }
}
