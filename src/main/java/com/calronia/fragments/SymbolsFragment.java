/*
 * Puts two decrypted strings into the layout's text views during onCreateView and returns that
 * layout. Each string has its own table entry and is decrypted with the processor's previous key.
 * onDestroyView hands off to the superclass and then empties the view cache map when it is not
 * null.
 */
package com.calronia.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calronia.free.R;

import java.util.HashMap;

public final class SymbolsFragment extends ProcessorFragment {
    private HashMap viewCache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_symbols, container, false);
        TextView text = (TextView) layout.findViewById(R.id.text_symbols);
        // Both lookups use the freshly inflated layout, not getView(), which is not yet set here.
        text.setText(com.calronia.content.EncryptedStringTable.INSTANCE.getTextSymbols().decrypt(this.getProcessor().getPreviousKey()));

        TextView text2 = (TextView) layout.findViewById(R.id.text_symbols_2);
        // Uses its own table entry, but the key comes from the same processor call as the first
        // text.
        text2.setText(com.calronia.content.EncryptedStringTable.INSTANCE.getTextSymbols2().decrypt(this.getProcessor().getPreviousKey()));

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
