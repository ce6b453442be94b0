/*
 * Shows two strings from EncryptedStringTable in the text_meb and text_meb_2 views of the
 * fragment_meb layout, decrypted with the previous key held by the processor's LevelManager.
 * onCreateView only inflates, and onStart fills the text afterwards, so decryption repeats on
 * every start.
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

public final class MebFragment extends ProcessorFragment {

    private HashMap viewCache;

    @Override
    public void onStart() {
        super.onStart();

        // A null view, processor or key throws NullPointerException before any text is set for
        // that view.
        View views = getView();
        if (views == null) {
            throw new NullPointerException();
        }
        TextView textMeb = (TextView) views.findViewById(R.id.text_meb);
        EncodedText obj = EncryptedStringTable.INSTANCE.getTextMeb();
        LevelManager processor = getProcessor();
        if (processor == null) {
            throw new NullPointerException();
        }
        String previousKey = processor.getPreviousKey();
        if (previousKey == null) {
            throw new NullPointerException();
        }
        textMeb.setText(obj.decrypt(previousKey));

        // The second view repeats the steps with its own table entry and a freshly read key.
        View views2 = getView();
        if (views2 == null) {
            throw new NullPointerException();
        }
        TextView textMeb2 = (TextView) views2.findViewById(R.id.text_meb_2);
        EncodedText obj2 = EncryptedStringTable.INSTANCE.getTextMeb2();
        LevelManager processor2 = getProcessor();
        if (processor2 == null) {
            throw new NullPointerException();
        }
        String previousKey2 = processor2.getPreviousKey();
        if (previousKey2 == null) {
            throw new NullPointerException();
        }
        textMeb2.setText(obj2.decrypt(previousKey2));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the cache once the base view teardown has run.
        clearViewCache();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflates without attaching; the container adds the view.
        return layoutInflater.inflate(R.layout.fragment_meb, viewGroup, false);
    }

    @Override
    public void clearViewCache() {
        // Skips clearing when the cache was never assigned.
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }
}
