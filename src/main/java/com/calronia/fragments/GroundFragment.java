/*
 * Shows five texts, each decrypted with the processor's previous key and written to its own text
 * view. onCreateView only inflates the layout. onStart then fetches the views through getView()
 * and fills them in a fixed sequence of lookup, decrypt and set, pairing each id with its matching
 * table entry.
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
 * Display five decrypted texts.
 */
public final class GroundFragment extends ProcessorFragment {

    private HashMap viewCache;

    @Override public void onDestroyView() {

        super.onDestroyView();
        clearViewCache();
    }

    /**
     * All five texts are set here from getView(), so the layout inflated in onCreateView must already be attached.
     * It must also contain the five ids text_ground through text_ground_5.
     */
    @Override public void onStart() {

        // The texts are decrypted again on every start, not just once.
        super.onStart();

        // Each step pairs one view id with one table entry. A new text needs both an id in the
        // layout and a getter here; otherwise findViewById returns null and setText throws.
        final TextView textView = (TextView) getView().findViewById(R.id.text_ground);
        final EncodedText text = EncryptedStringTable.INSTANCE.getTextGround();
        textView.setText(text.decrypt(getProcessor().getPreviousKey()));

        final TextView textView2 = (TextView) getView().findViewById(R.id.text_ground_2);
        final EncodedText text2 = EncryptedStringTable.INSTANCE.getTextGround2();
        textView2.setText(text2.decrypt(getProcessor().getPreviousKey()));

        final TextView textView3 = (TextView) getView().findViewById(R.id.text_ground_3);
        final EncodedText text3 = EncryptedStringTable.INSTANCE.getTextGround3();
        textView3.setText(text3.decrypt(getProcessor().getPreviousKey()));

        final TextView textView4 = (TextView) getView().findViewById(R.id.text_ground_4);
        final EncodedText text4 = EncryptedStringTable.INSTANCE.getTextGround4();
        textView4.setText(text4.decrypt(getProcessor().getPreviousKey()));

        final TextView textView5 = (TextView) getView().findViewById(R.id.text_ground_5);
        final EncodedText text5 = EncryptedStringTable.INSTANCE.getTextGround5();
        // The last text follows the same pattern. The order of the five steps does not matter,
        // since none of them depends on another.
        textView5.setText(text5.decrypt(getProcessor().getPreviousKey()));

    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        // The layout is returned unattached, and filling it waits until onStart.
        return inflater.inflate(R.layout.fragment_ground, container, false);
    }

    @Override public void clearViewCache() {

        if (this.viewCache != null) {

            this.viewCache.clear();
        }

    }

}
