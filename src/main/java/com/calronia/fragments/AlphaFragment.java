/*
 * Shows one picture and one text, both decrypted with the processor's previous key while
 * onCreateView builds the layout. The image bytes need the app Resources as well as the key, and
 * are decoded into a bitmap; the text needs only the key. On view teardown, onDestroyView calls
 * clearViewCache, which empties the cache map if it exists.
 */
package com.calronia.fragments;

import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.calronia.EncryptedResource;
import com.calronia.free.R;

import java.util.HashMap;

public final class AlphaFragment extends ProcessorFragment {
    private HashMap viewCache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_alpha, container, false);
        EncryptedResource resource = com.calronia.content.EncryptedStringTable.INSTANCE.getImageAlpha();
        Resources res = this.getResources();
        // The key is read from the processor here and again for the text below; it is not kept in
        // the fragment.
        byte[] image = resource.decrypt(res, this.getProcessor().getPreviousKey());
        ((ImageView)layout.findViewById(R.id.image_alpha)).setImageBitmap(BitmapFactory.decodeByteArray(image, 0, image.length));

        TextView text = (TextView) layout.findViewById(R.id.text_alpha);
        text.setText(com.calronia.content.EncryptedStringTable.INSTANCE.getTextAlpha().decrypt(this.getProcessor().getPreviousKey()));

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
