/*
 * Shows one text, decrypted with the processor's previous key while onCreateView inflates the
 * layout, and clears the view cache map when the view is destroyed.
 */
package com.calronia.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calronia.free.R;

import java.util.HashMap;

public final class WavesFragment extends ProcessorFragment {
    private HashMap viewCache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_waves, container, false);
        TextView text = (TextView) layout.findViewById(R.id.text_waves);
        // The text is set once per created view; a recreated view decrypts it again.
        text.setText(com.calronia.content.EncryptedStringTable.INSTANCE.getTextWaves().decrypt(this.getProcessor().getPreviousKey()));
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
