/*
 * Leaves the text out of onCreateView and sets two text views in onStart, each decrypted from its
 * own table entry with the processor's previous key. The decryption is repeated on every start.
 * When the view is destroyed, the view cache map is cleared if one was made.
 */
package com.calronia.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calronia.free.R;

import java.util.HashMap;

public final class BlinkFragment extends ProcessorFragment {
    private HashMap viewCache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Uses getView(), so the view from onCreateView() must exist before this runs.
        View view = this.getView();
        TextView text = (TextView)view.findViewById(R.id.text_blink);
        text.setText(com.calronia.content.EncryptedStringTable.INSTANCE.getTextBlink().decrypt(this.getProcessor().getPreviousKey()));

        View view2 = this.getView();
        TextView text2 = (TextView)view2.findViewById(R.id.text_blink_2);
        text2.setText(com.calronia.content.EncryptedStringTable.INSTANCE.getTextBlink2().decrypt(this.getProcessor().getPreviousKey()));

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returns the layout with empty texts; both are filled once onStart runs.
        return inflater.inflate(R.layout.fragment_blink, container, false);
    }

    @Override
    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }
}
