/*
 * Holds the LevelManager that subclasses read their decryption key from, and makes each subclass
 * clear its view cache when its view is destroyed.
 */
package com.calronia.fragments;

import androidx.fragment.app.Fragment;

import com.calronia.content.LevelManager;

public abstract class ProcessorFragment extends Fragment {
    private LevelManager processor;

    public abstract void clearViewCache();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    /**
     * Returns this for chaining; it must run before the view is created, since subclasses
     * dereference the processor there.
     */
    public final ProcessorFragment setProcessor(LevelManager processor) {
        this.processor = processor;
        return this;
    }

    public final LevelManager getProcessor() {
        return this.processor;
    }
}
