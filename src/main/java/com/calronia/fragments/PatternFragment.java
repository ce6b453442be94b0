/*
 * Sets three text views of the fragment_pattern layout from EncryptedStringTable entries, each
 * decrypted with the previous key of the processor's LevelManager. onCreateView only inflates.
 * onStart then fills text_pattern, text_pattern_2 and text_pattern_3 in that order, so the text is
 * decrypted again on each start. onDestroyView clears the view cache.
 */
package com.calronia.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calronia.EncodedText;
import com.calronia.content.EncryptedStringTable;
import com.calronia.content.LevelManager;
import com.calronia.free.R;

import java.util.HashMap;

public final class PatternFragment extends ProcessorFragment {

    private HashMap viewCache;

    @Override
    public void onStart() {
        super.onStart();

        // getView is non-null once onCreateView has returned. A null view, processor or key throws
        // NullPointerException and stops the later views from being filled.
        View views = getView();
        if (views == null) {
            throw new NullPointerException();
        }
        TextView textPattern = (TextView) views.findViewById(R.id.text_pattern);
        EncodedText obj = EncryptedStringTable.INSTANCE.getTextPattern();
        LevelManager processor = getProcessor();
        if (processor == null) {
            throw new NullPointerException();
        }
        // This key is the decryption input for the string; it is fetched fresh for each view.
        String previousKey = processor.getPreviousKey();
        if (previousKey == null) {
            throw new NullPointerException();
        }
        textPattern.setText(obj.decrypt(previousKey));

        // Repeats the lookup and decrypt for the second view, and below for the third, each with
        // its own table entry.
        View views2 = getView();
        if (views2 == null) {
            throw new NullPointerException();
        }
        TextView textPattern2 = (TextView) views2.findViewById(R.id.text_pattern_2);
        EncodedText obj2 = EncryptedStringTable.INSTANCE.getTextPattern2();
        LevelManager processor2 = getProcessor();
        if (processor2 == null) {
            throw new NullPointerException();
        }
        String previousKey2 = processor2.getPreviousKey();
        if (previousKey2 == null) {
            throw new NullPointerException();
        }
        textPattern2.setText(obj2.decrypt(previousKey2));

        View views3 = getView();
        if (views3 == null) {
            throw new NullPointerException();
        }
        TextView textPattern3 = (TextView) views3.findViewById(R.id.text_pattern_3);
        EncodedText obj3 = EncryptedStringTable.INSTANCE.getTextPattern3();
        LevelManager processor3 = getProcessor();
        if (processor3 == null) {
            throw new NullPointerException();
        }
        String previousKey3 = processor3.getPreviousKey();
        if (previousKey3 == null) {
            throw new NullPointerException();
        }
        textPattern3.setText(obj3.decrypt(previousKey3));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflates without attaching; the container adds the view.
        return layoutInflater.inflate(R.layout.fragment_pattern, viewGroup, false);
    }

    @Override
    public void clearViewCache() {
        // Skipped while the cache is still null.
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }
}
