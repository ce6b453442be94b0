/*
 * Builds a view holding one image: the encrypted image resource is decrypted with the processor's
 * previous key while the layout is inflated, decoded into a bitmap and set on the layout's image
 * view, so the picture is in place before the view is returned.
 */
package com.calronia.fragments;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.calronia.EncryptedResource;
import com.calronia.content.EncryptedStringTable;
import com.calronia.free.R;

import java.util.HashMap;

/**
 * Display a decrypted image.
 */
public final class DotsFragment extends ProcessorFragment {

    private HashMap viewCache;

    @Override public void onDestroyView() {

        super.onDestroyView();
        clearViewCache();
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.fragment_dots, container, false);
        final EncryptedResource resource = EncryptedStringTable.INSTANCE.getImageDots();
        // decodeByteArray returns null when the decrypted bytes are not a valid image, and the
        // image view then shows nothing.
        final byte[] bytes = resource.decrypt(getResources(), getProcessor().getPreviousKey());
        ((ImageView) view.findViewById(R.id.image_dots))
                .setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
        return view;

    }

    @Override public void clearViewCache() {

        if (this.viewCache != null) {

            this.viewCache.clear();
        }

    }

}
