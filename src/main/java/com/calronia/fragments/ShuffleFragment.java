/*
 * Fills two text views while onCreateView builds the layout, each with a string decrypted from its
 * own table entry using the processor's previous key. The texts are set once per created view. On
 * view teardown the cache map is emptied if present.
 */
package com.calronia.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calronia.free.R;

import java.util.HashMap;

public final class ShuffleFragment extends ProcessorFragment {
    private HashMap viewCache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_shuffle, container, false);
        TextView shuffleText = (TextView) layout.findViewById(R.id.text_shuffle);
        shuffleText.setText(com.calronia.content.EncryptedStringTable.INSTANCE.getTextShuffle().decrypt(this.getProcessor().getPreviousKey()));

        // Looked up in the same fresh layout, with the same key source as the first text.
        TextView shuffleText2 = (TextView) layout.findViewById(R.id.text_shuffle_2);
        shuffleText2.setText(com.calronia.content.EncryptedStringTable.INSTANCE.getTextShuffle2().decrypt(this.getProcessor().getPreviousKey()));

        return layout;
    }

    @Override
    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }
}
