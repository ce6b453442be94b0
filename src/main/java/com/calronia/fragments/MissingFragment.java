/*
 * Inflates the fragment_missing layout with no decrypted content and empties its view cache when
 * the view is destroyed; clearViewCache does nothing while the cache is null.
 */
package com.calronia.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calronia.free.R;

import java.util.HashMap;

public final class MissingFragment extends ProcessorFragment {

    private HashMap viewCache;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the container attaches the view.
        return layoutInflater.inflate(R.layout.fragment_missing, viewGroup, false);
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
