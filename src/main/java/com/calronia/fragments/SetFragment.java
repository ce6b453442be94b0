/*
 * Inflates a layout with three text views and fills each with its own EncryptedStringTable entry,
 * decrypted with the processor's previous key.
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

public final class SetFragment extends ProcessorFragment {
    private HashMap viewCache;

    @Override
    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_set, container, false);
        TextView textSetTextView = (TextView) view.findViewById(R.id.text_set);
        // Each of the three decryptions reads the key afresh and checks it with requireNonNull, so
        // a missing key fails the whole view with a NullPointerException before it is returned.
        textSetTextView.setText(
                EncryptedStringTable.INSTANCE.getTextSet().decrypt(
                        Objects.requireNonNull(this.getProcessor().getPreviousKey())
                )
        );
        TextView textSet2TextView = (TextView) view.findViewById(R.id.text_set_2);
        // Each text entry's decrypt call receives only the key, unlike the image and audio entries
        // in the other fragments, which also take the Resources.
        textSet2TextView.setText(
                EncryptedStringTable.INSTANCE.getTextSet2().decrypt(
                        Objects.requireNonNull(this.getProcessor().getPreviousKey())
                )
        );
        TextView textSet3TextView = (TextView) view.findViewById(R.id.text_set_3);
        textSet3TextView.setText(
                EncryptedStringTable.INSTANCE.getTextSet3().decrypt(
                        Objects.requireNonNull(this.getProcessor().getPreviousKey())
                )
        );
        return view;
    }
}
