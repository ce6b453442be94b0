/*
 * Builds the fragment_noise screen in onCreateView. It decrypts an image and four strings from
 * EncryptedStringTable with the LevelManager's previous key and puts them into the inflated views
 * before returning the view. All content is set once per view creation, not on each start.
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

public final class NoiseFragment extends ProcessorFragment {

    private HashMap viewCache;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_noise, container, false);
        // The image entry is decrypted from the app resources into raw bytes. BitmapFactory
        // decodes the whole array (offset 0, length bytes.length) into the bitmap for image_noise.
        // requireNonNull throws if the key is null.
        byte[] bytes = EncryptedStringTable.INSTANCE.getImageNoise().decrypt(getResources(),
                Objects.requireNonNull(getProcessor().getPreviousKey()));
        ((ImageView) view.findViewById(R.id.image_noise)).setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0,
                bytes.length));
        TextView textNoise = (TextView) view.findViewById(R.id.text_noise);
        // Each text view gets its own table entry, decrypted with the same key, which is read
        // again for every call.
        textNoise.setText(EncryptedStringTable.INSTANCE.getTextNoise().decrypt(Objects.requireNonNull(getProcessor().getPreviousKey())));
        TextView textNoise2 = (TextView) view.findViewById(R.id.text_noise_2);
        textNoise2.setText(EncryptedStringTable.INSTANCE.getTextNoise2().decrypt(Objects.requireNonNull(getProcessor().getPreviousKey())));
        TextView textNoise3 = (TextView) view.findViewById(R.id.text_noise_3);
        textNoise3.setText(EncryptedStringTable.INSTANCE.getTextNoise3().decrypt(Objects.requireNonNull(getProcessor().getPreviousKey())));
        TextView textNoise4 = (TextView) view.findViewById(R.id.text_noise_4);
        textNoise4.setText(EncryptedStringTable.INSTANCE.getTextNoise4().decrypt(Objects.requireNonNull(getProcessor().getPreviousKey())));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        // No-op when the cache is null.
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }
}
