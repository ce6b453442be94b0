package com.calronia.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calronia.free.R;

import java.util.HashMap;

/**
 * Fills in two texts only once its view exists, not when it is inflated.
 */
public final class BizzFragment extends ProcessorFragment {
    private HashMap viewCache;

    @Override
    public void P() {
        super.P();
        this.clearFindViewByIdCache();
    }

    @Override
    public void T() {
        super.T();
        // E() returns the view made by a(), which must already be built at this point.
        View view = this.E();
        TextView text = (TextView) view.findViewById(R.id.text_bizz);
        // Both texts are decrypted with the processor's previous key.
        text.setText(com.calronia.content.ContentStore.INSTANCE.getBizzText().decrypt(this.getProcessor().getPreviousKey()));

        View view2 = this.E();
        TextView text2 = (TextView) view2.findViewById(R.id.text_bizz_2);
        text2.setText(com.calronia.content.ContentStore.INSTANCE.getBizzText2().decrypt(this.getProcessor().getPreviousKey()));
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only inflates; the texts are set later, when T() runs.
        return inflater.inflate(R.layout.fragment_bizz, container, false);
    }

    @Override
    public void clearFindViewByIdCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }
}
