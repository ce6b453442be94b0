/*
 * Builds a view with one image and two text blocks, all decrypted from EncryptedStringTable
 * entries with the processor's previous key, so setProcessor must have run and that key must be
 * non-null before onCreateView, or requireNonNull throws.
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

public final class RectanglesFragment extends ProcessorFragment {
    private HashMap viewCache;

    @Override
    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rectangles, container, false);
        ImageView logo = (ImageView)view.findViewById(R.id.image_rectangles);
        byte[] datanull;

        // The image entry also takes the Resources, and its result is raw bytes that are decoded
        // into a bitmap below.
        datanull = EncryptedStringTable.INSTANCE.getImageRectangles().decrypt(
                getResources(),
                Objects.requireNonNull(getProcessor().getPreviousKey())
        );

        // If the bytes are not a decodable image, decodeByteArray returns null and the ImageView
        // shows nothing.
        logo.setImageBitmap(BitmapFactory.decodeByteArray(datanull, 0, datanull.length));

        TextView text = view.findViewById(R.id.text_rectangles);
        text.setText(EncryptedStringTable.INSTANCE.getTextRectangles().decrypt(
                Objects.requireNonNull(this.getProcessor().getPreviousKey())));
        TextView text2 = view.findViewById(R.id.text_rectangles_2);
        text2.setText(EncryptedStringTable.INSTANCE.getTextRectangles2().decrypt(
                Objects.requireNonNull(this.getProcessor().getPreviousKey())));
        return view;
    }
}
