/*
 * Builds a layout with one picture and one text in onCreateView, both decrypted with the
 * processor's previous key. The image decryption also takes the app Resources, and its bytes are
 * decoded into a bitmap for the image view. onDestroyView clears the view cache map after the
 * superclass has torn down the view.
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

public final class CharterFragment extends ProcessorFragment {
    private HashMap viewCache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_charter, container, false);
        EncryptedResource resource = com.calronia.content.EncryptedStringTable.INSTANCE.getImageCharter();
        Resources res = this.getResources();
        // The whole array, from offset 0 to image.length, is decoded; the bitmap is set before the
        // text is filled.
        byte[] image = resource.decrypt(res, this.getProcessor().getPreviousKey());
        ((ImageView)layout.findViewById(R.id.image_charter)).setImageBitmap(BitmapFactory.decodeByteArray(image, 0, image.length));
        TextView text = (TextView) layout.findViewById(R.id.text_charter);
        text.setText(com.calronia.content.EncryptedStringTable.INSTANCE.getTextCharter().decrypt(this.getProcessor().getPreviousKey()));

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
