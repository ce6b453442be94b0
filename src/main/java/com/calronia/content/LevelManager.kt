/*
 * Tracks progress through 30 puzzle levels and persists it in SharedPreferences. The constructor
 * restores the saved keys, works out the highest unlocked level, builds the selector labels and
 * creates the stage fragment, then notifies both listeners. An answer is checked by comparing
 * sha256Hex of the input with a value from EncryptedStringTable decrypted with the caller's key
 * for the current level. A match advances through selectLevel, which saves the keys field when a
 * higher level is first reached. Stage fragments get this manager through setProcessor, and
 * selectLevel stores whatever loadKeys last copied into keys.
 */
package com.calronia.content

import android.content.SharedPreferences
import android.content.res.Resources
import com.calronia.FlagListener
import com.calronia.ItemListener
import com.calronia.free.R
import com.calronia.fragments.AlphaFragment
import com.calronia.fragments.BizzFragment
import com.calronia.fragments.BlackformFragment
import com.calronia.fragments.BlinkFragment
import com.calronia.fragments.CharterFragment
import com.calronia.fragments.DotsFragment
import com.calronia.fragments.EscFragment
import com.calronia.fragments.FadingFragment
import com.calronia.fragments.FlagsFragment
import com.calronia.fragments.GroundFragment
import com.calronia.fragments.HeyFragment
import com.calronia.fragments.LagFragment
import com.calronia.fragments.LinesFragment
import com.calronia.fragments.MebFragment
import com.calronia.fragments.MissingFragment
import com.calronia.fragments.NoiseFragment
import com.calronia.fragments.NumeralFragment
import com.calronia.fragments.PatternFragment
import com.calronia.fragments.PlaceFragment
import com.calronia.fragments.ProcessorFragment
import com.calronia.fragments.ProgressionFragment
import com.calronia.fragments.QooFragment
import com.calronia.fragments.RectanglesFragment
import com.calronia.fragments.RepeatFragment
import com.calronia.fragments.RuinedFragment
import com.calronia.fragments.SetFragment
import com.calronia.fragments.ShuffleFragment
import com.calronia.fragments.StrangeFragment
import com.calronia.fragments.SymbolsFragment
import com.calronia.fragments.TocFragment
import com.calronia.fragments.WavesFragment
import com.calronia.fragments.WhatFragment

class LevelManager(
    res: Resources,
    private val prefs: SharedPreferences,
    private val onLevelChange: ItemListener,
    private val onLastLevelChange: FlagListener
) {

    /**
     * Levels are indexed 0..29, and the last level has no successor, so keys holds 29 slots, one
     * for each step from level i to i+1.
     */
    private val maxLevels = 30

    private val keys = arrayOfNulls<String>(maxLevels - 1)
    private val levelPrefix = res.getString(R.string.level) + " "
    private val levelLabels: ArrayList<String> = ArrayList()

    private var currentLevel: Int
    private var maxReached: Int
    private var currentStage: ProcessorFragment? = null

    init {
        // Read game progress from shared preferences
        val keys: String = prefs.getString("keys", "")!!
        // Stored keys are separated by spaces, and trailing empty pieces are dropped; a missing or
        // empty preference therefore gives no keys and maxReached stays 0.
        val ks = keys.split(" ").dropLastWhile { it.isEmpty() }.toTypedArray()

        maxReached = 0
        var i = 0
        // Each stored key is checked against the table entry for the level it unlocks. maxReached
        // counts the valid leading keys, so two valid keys give maxReached 2 and the player starts
        // at index 2.
        while (i < ks.size && i < EncryptedStringTable.INSTANCE.entries.size - 1) {
            // A stored key that decrypts to an empty string is invalid; stop restoring progress there
            if (EncryptedStringTable.INSTANCE.entries[i + 1].decrypt(ks[i]) == "") {
                break
            }
            this.keys[i] = ks[i]
            maxReached = i + 1
            i++
        }

        currentLevel = maxReached

        // Adds one label for each unlocked index 0..maxReached, numbered from 1; with maxReached 2
        // the labels end in 1, 2 and 3.
        for (n in 0 until maxLevels) {
            if (n <= maxReached) {
                levelLabels.add(levelPrefix + (n + 1))
            }
        }

        // Launch the appropriate puzzle stage
        currentStage = createStage(currentLevel)

        // Update the interface
        onLastLevelChange.onFlagChanged(true)
        // The last argument is true for this first notification, while selectLevel passes false.
        onLevelChange.onItemChanged(currentLabel, currentLevel, true)
    }

    private fun createStage(level: Int): ProcessorFragment {
        val stage = when (level) {
            0 -> NumeralFragment()
            1 -> WavesFragment()
            2 -> DotsFragment()
            3 -> ShuffleFragment()
            4 -> PatternFragment()
            5 -> RectanglesFragment()
            6 -> SymbolsFragment()
            7 -> LagFragment()
            8 -> ProgressionFragment()
            9 -> SetFragment()
            10 -> EscFragment()
            11 -> RuinedFragment()
            12 -> TocFragment()
            13 -> MebFragment()
            14 -> QooFragment()
            15 -> RepeatFragment()
            16 -> FlagsFragment()
            17 -> WhatFragment()
            18 -> AlphaFragment()
            19 -> CharterFragment()
            20 -> BlinkFragment()
            21 -> NoiseFragment()
            22 -> FadingFragment()
            23 -> PlaceFragment()
            24 -> BlackformFragment()
            25 -> StrangeFragment()
            26 -> LinesFragment()
            27 -> HeyFragment()
            28 -> BizzFragment()
            29 -> GroundFragment()
            else -> return MissingFragment()
        }

        stage.setProcessor(this)

        return stage
    }

    private val currentLabel: String
        get() = levelPrefix + (currentLevel + 1)

    fun selectLevel(level: Int): ProcessorFragment {
        currentLevel = level

        // Storage is rewritten only when a higher level is reached; going back to an earlier level
        // just swaps the stage.
        if (currentLevel > maxReached) {
            // First-time seen; update the maximum level attempted
            maxReached = currentLevel
            onLastLevelChange.onFlagChanged(false)
            val keysBuilder = StringBuilder()
            // All 29 slots are joined by single spaces in index order, which is the format that
            // init splits.
            for (i in keys.indices) {
                if (i > 0) {
                    keysBuilder.append(" ")
                }
                keysBuilder.append(keys[i])
            }

            val editor = prefs.edit()
            editor.putString("keys", keysBuilder.toString())
            editor.apply()
        }

        currentStage = createStage(currentLevel)
        onLevelChange.onItemChanged(currentLabel, currentLevel, false)

        return currentStage!!
    }

    /**
     * The keys parameter shadows the field, so the caller's array is used for decryption. The last
     * level is left to isFinalAnswer, and a mismatch returns null with the level unchanged.
     */
    fun checkAnswer(input: String, keys: Array<String>): ProcessorFragment? {
        if (currentLevel < maxLevels - 1) {
            val answerHash = CryptoUtils.instance.sha256Hex(input)
            if (answerHash == EncryptedStringTable.INSTANCE.entries[currentLevel + 1].decrypt(keys[currentLevel])) {
                return selectLevel(currentLevel + 1)
            }
        }

        return null
    }

    fun addLabel() {
        // The label is numbered from maxReached, so it matches the newest level only after
        // maxReached has risen; calling it again adds a duplicate.
        levelLabels.add(levelPrefix + (maxReached + 1))
    }

    fun loadKeys(layoutKeys: Array<String>) {
        var i = 0
        // Copies indices 0..maxReached, capped at 28, the last slot; for example maxReached 5
        // copies six keys, so layoutKeys must have at least that many.
        while (i <= maxReached) {
            if (i >= keys.size) {
                break
            }
            keys[i] = layoutKeys[i]
            i++
        }
    }

    fun getStage() = currentStage

    fun isFinalAnswer(input: String, keys: Array<String>): Boolean {
        // This is true only at index 29, and it uses the table's last entry with the last element
        // of the supplied keys.
        return currentLevel == maxLevels - 1 &&
                CryptoUtils.instance.sha256Hex(input) == EncryptedStringTable.INSTANCE.entries[EncryptedStringTable.INSTANCE.entries.size - 1].decrypt(keys[keys.size - 1])
    }

    fun getCurrentLevel() = currentLevel

    val previousKey: String?
        get() = keys[currentLevel - 1]

    fun getLevelLabels() = levelLabels
}
