/*
 * Inflates fragment_progression and, in onCreateView, sets three text views from
 * EncryptedStringTable entries. Each entry is decrypted with the previous key of the LevelManager
 * from getProcessor, so the text is fixed for the life of each created view.
 */
package com.calronia.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calronia.content.EncryptedStringTable;
import com.calronia.free.R;

import java.util.HashMap;
import java.util.Objects;

public final class ProgressionFragment extends ProcessorFragment {

    private HashMap viewCache;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_progression, viewGroup, false);
        TextView textProgression = (TextView) view.findViewById(R.id.text_progression);
        // requireNonNull throws NullPointerException if the key is null. That happens before this
        // view's text is set and before the later views are reached.
        textProgression.setText(EncryptedStringTable.INSTANCE.getTextProgression().decrypt(Objects.requireNonNull(getProcessor().getPreviousKey())));
        TextView textProgression2 = (TextView) view.findViewById(R.id.text_progression_2);
        // The second and third views use their own table entries with the same key.
        textProgression2.setText(EncryptedStringTable.INSTANCE.getTextProgression2().decrypt(Objects.requireNonNull(getProcessor().getPreviousKey())));
        TextView textProgression3 = (TextView) view.findViewById(R.id.text_progression_3);
        textProgression3.setText(EncryptedStringTable.INSTANCE.getTextProgression3().decrypt(Objects.requireNonNull(getProcessor().getPreviousKey())));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        // No-op while the cache is null.
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }
}
