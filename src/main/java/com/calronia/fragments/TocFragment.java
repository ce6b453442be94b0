/*
 * Fills three text views, one per table entry, while onCreateView builds the layout. Each entry is
 * decrypted with the processor's previous key, which is read again for each text. When the view is
 * destroyed, the view cache map is cleared if it exists.
 */
package com.calronia.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calronia.free.R;

import java.util.HashMap;

public final class TocFragment extends ProcessorFragment {
    private HashMap viewCache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_toc, container, false);
        TextView text = (TextView) layout.findViewById(R.id.text_toc);
        text.setText(com.calronia.content.EncryptedStringTable.INSTANCE.getTextToc().decrypt(this.getProcessor().getPreviousKey()));

        TextView text2 = (TextView) layout.findViewById(R.id.text_toc_2);
        text2.setText(com.calronia.content.EncryptedStringTable.INSTANCE.getTextToc2().decrypt(this.getProcessor().getPreviousKey()));

        // The third text follows the same steps; each text view needs its own table entry.
        TextView text3 = (TextView) layout.findViewById(R.id.text_toc_3);
        text3.setText(com.calronia.content.EncryptedStringTable.INSTANCE.getTextToc3().decrypt(this.getProcessor().getPreviousKey()));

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
