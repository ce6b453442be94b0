/*
 * Fills the fragment_place screen during onCreateView. It decrypts one image and three strings
 * from EncryptedStringTable with the LevelManager's previous key and sets them on the inflated
 * views before returning the view. The content is produced once per view creation.
 */
package com.calronia.fragments;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.calronia.content.EncryptedStringTable;
import com.calronia.free.R;

import java.util.HashMap;
import java.util.Objects;

public final class PlaceFragment extends ProcessorFragment {

    private HashMap viewCache;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_place, container, false);
        // Decrypts the image entry from the app resources into bytes. BitmapFactory decodes the
        // whole array, offset 0 to bytes.length, into the bitmap for image_place. requireNonNull
        // throws if the processor has no key.
        byte[] bytes = EncryptedStringTable.INSTANCE.getImagePlace().decrypt(getResources(),
                Objects.requireNonNull(getProcessor().getPreviousKey()));
        ((ImageView) view.findViewById(R.id.image_place)).setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0,
                bytes.length));
        TextView textPlace = (TextView) view.findViewById(R.id.text_place);
        // Each text view gets its own table entry, decrypted with the same key, which is read
        // again per call.
        textPlace.setText(EncryptedStringTable.INSTANCE.getTextPlace().decrypt(Objects.requireNonNull(getProcessor().getPreviousKey())));
        TextView textPlace2 = (TextView) view.findViewById(R.id.text_place_2);
        textPlace2.setText(EncryptedStringTable.INSTANCE.getTextPlace2().decrypt(Objects.requireNonNull(getProcessor().getPreviousKey())));
        TextView textPlace3 = (TextView) view.findViewById(R.id.text_place_3);
        textPlace3.setText(EncryptedStringTable.INSTANCE.getTextPlace3().decrypt(Objects.requireNonNull(getProcessor().getPreviousKey())));
        return view;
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
