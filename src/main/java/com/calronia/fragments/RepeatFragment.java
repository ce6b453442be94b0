/*
 * Inflates a layout with a single text view and fills it with the getTextRepeat entry from
 * EncryptedStringTable, decrypted with the processor's previous key.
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

public final class RepeatFragment extends ProcessorFragment {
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
        View view = inflater.inflate(R.layout.fragment_repeat, container, false);
        TextView textRepeatTextView = (TextView) view.findViewById(R.id.text_repeat);
        // requireNonNull turns a missing key into a NullPointerException while the view is being
        // created, so the processor must already hold a previous key; a null processor fails
        // earlier, at getPreviousKey.
        textRepeatTextView.setText(
                EncryptedStringTable.INSTANCE.getTextRepeat().decrypt(
                        Objects.requireNonNull(this.getProcessor().getPreviousKey())
                )
        );
        return view;
    }
}
