/*
 * Inflates the fragment_numeral layout without any decrypted content. When the view is destroyed
 * it empties the view cache, which clearViewCache skips while the field is null.
 */
package com.calronia.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calronia.free.R;

import java.util.HashMap;

public final class NumeralFragment extends ProcessorFragment {

    private HashMap viewCache;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The container attaches the returned view, so attachToRoot is false.
        return layoutInflater.inflate(R.layout.fragment_numeral, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }
}
