/*
 * Inflates a bare layout in onCreateView and fills its two text views later, in onStart, each with
 * a string decrypted using the processor's previous key. Because the texts are set on every start,
 * they are decrypted again each time the fragment returns to the foreground. On view teardown the
 * cache map is cleared if it exists.
 */
package com.calronia.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calronia.free.R;

import java.util.HashMap;

public final class BizzFragment extends ProcessorFragment {
    private HashMap viewCache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the superclass teardown, so cached entries go away together with the view.
        this.clearViewCache();
    }

    @Override
    public void onStart() {
        super.onStart();
        // getView() returns the view made by onCreateView(), which must already be built at this point.
        View view = this.getView();
        TextView text = (TextView) view.findViewById(R.id.text_bizz);
        text.setText(com.calronia.content.EncryptedStringTable.INSTANCE.getTextBizz().decrypt(this.getProcessor().getPreviousKey()));

        // Fetched again rather than reusing view; while the fragment is started, both calls give
        // the same view.
        View view2 = this.getView();
        TextView text2 = (TextView) view2.findViewById(R.id.text_bizz_2);
        text2.setText(com.calronia.content.EncryptedStringTable.INSTANCE.getTextBizz2().decrypt(this.getProcessor().getPreviousKey()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only inflates; the texts are set later, when onStart() runs.
        return inflater.inflate(R.layout.fragment_bizz, container, false);
    }

    @Override
    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }
}
