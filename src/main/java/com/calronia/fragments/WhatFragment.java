/*
 * Shows two texts, decrypting both with the processor's previous key. They are set on the freshly
 * inflated view inside onCreateView, so they are looked up on the returned view rather than
 * through getView().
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
public final class WhatFragment extends ProcessorFragment {

    private HashMap viewCache;

    @Override public void onDestroyView() {

        super.onDestroyView();
        clearViewCache();
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.fragment_what, container, false);

        // getView() is still null at this point, so the lookups go through the view that was just
        // inflated.
        final TextView textView = (TextView) view.findViewById(R.id.text_what);
        final EncodedText text = EncryptedStringTable.INSTANCE.getTextWhat();
        textView.setText(text.decrypt(getProcessor().getPreviousKey()));

        final TextView textView2 = (TextView) view.findViewById(R.id.text_what_2);
        final EncodedText text2 = EncryptedStringTable.INSTANCE.getTextWhat2();
        textView2.setText(text2.decrypt(getProcessor().getPreviousKey()));

        // The texts are decrypted only when the view is created, not again on start or resume.
        return view;
    }

    @Override public void clearViewCache() {

        if (this.viewCache != null) {

            this.viewCache.clear();
        }

    }

}
