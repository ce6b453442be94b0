/*
 * Shows two texts, each decrypted with the processor's previous key. onCreateView only inflates
 * the layout, and onStart fills both text views once getView() can return that layout.
 */
package com.calronia.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calronia.EncodedText;
import com.calronia.content.EncryptedStringTable;
import com.calronia.free.R;

import java.util.HashMap;

/**
 * Display two decrypted texts.
 */
public final class EscFragment extends ProcessorFragment {

    private HashMap viewCache;

    @Override public void onDestroyView() {

        super.onDestroyView();
        clearViewCache();
    }

    /**
     * Texts are filled here, not in onCreateView, so getView() must already return the inflated layout. Lookups
     * would otherwise fail with a null view.
     */
    @Override public void onStart() {

        // Because this runs on every start, both texts are decrypted again each time the fragment
        // comes back to the foreground.
        super.onStart();

        final TextView textView = (TextView) getView().findViewById(R.id.text_esc);
        final EncodedText text = EncryptedStringTable.INSTANCE.getTextEsc();
        // Both texts use the same previous key, read afresh from the processor for each one.
        textView.setText(text.decrypt(getProcessor().getPreviousKey()));

        final TextView textView2 = (TextView) getView().findViewById(R.id.text_esc_2);
        final EncodedText text2 = EncryptedStringTable.INSTANCE.getTextEsc2();
        textView2.setText(text2.decrypt(getProcessor().getPreviousKey()));
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        // attachToRoot is false because the framework attaches the returned view to the container
        // itself.
        final View view = inflater.inflate(R.layout.fragment_esc, container, false);
        return view;
    }

    @Override public void clearViewCache() {

        if (this.viewCache != null) {

            this.viewCache.clear();
        }

    }

}
