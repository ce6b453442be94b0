/*
 * Inflates an empty layout and, on each onStart, fills two text views with strings decrypted using
 * the processor's previous key. Each text has its own entry in the string table. onDestroyView
 * passes to the superclass first and then empties the view cache map when it is not null.
 */
package com.calronia.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calronia.free.R;

import java.util.HashMap;

public final class BlackformFragment extends ProcessorFragment {
    private HashMap viewCache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public void onStart() {
        super.onStart();
        // getView() must return the view built by onCreateView(); it is called again below for the second text.
        View view = this.getView();
        TextView text = (TextView)view.findViewById(R.id.text_blackform);
        // The key is asked of the processor at every start, so a key that changed between starts
        // gives text decrypted with the new key.
        text.setText(com.calronia.content.EncryptedStringTable.INSTANCE.getTextBlackform().decrypt(getProcessor().getPreviousKey()));

        View view2 = this.getView();
        TextView text2 = (TextView)view2.findViewById(R.id.text_blackform_2);
        text2.setText(com.calronia.content.EncryptedStringTable.INSTANCE.getTextBlackform2().decrypt(getProcessor().getPreviousKey()));

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only inflates; the text is filled in onStart().
        return inflater.inflate(R.layout.fragment_blackform, container, false);
    }

    @Override
    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }
}
