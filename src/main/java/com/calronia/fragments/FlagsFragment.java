/*
 * Inflates a layout with one image view and fills it during onCreateView. The encrypted flags
 * image is decrypted with the processor's previous key, turned into a bitmap and set on the view
 * before the view is handed back.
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
public final class FlagsFragment extends ProcessorFragment {

    private HashMap viewCache;

    @Override public void onDestroyView() {

        super.onDestroyView();
        clearViewCache();
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.fragment_flags, container, false);
        final EncryptedResource resource = EncryptedStringTable.INSTANCE.getImageFlags();
        // The decrypted bytes are decoded whole, from offset 0 to their length. decodeByteArray
        // returns null for bytes that are not an image, which leaves the view blank.
        final byte[] bytes = resource.decrypt(getResources(), getProcessor().getPreviousKey());
        ((ImageView) view.findViewById(R.id.image_flags))
                .setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
        return view;

    }

    @Override public void clearViewCache() {

        if (this.viewCache != null) {

            this.viewCache.clear();
        }

    }

}
