/*
 * Shows a decrypted picture and one of two decrypted texts. onCreateView decrypts and sets the
 * picture. onResume, which runs each time the fragment comes to the foreground, checks the current
 * time and either sets the usual text or sets the alternate text and hides the picture. Both steps
 * use the processor's previous key.
 */
package com.calronia.fragments;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.calronia.EncodedText;
import com.calronia.EncryptedResource;
import com.calronia.content.EncryptedStringTable;
import com.calronia.free.R;

import java.util.Calendar;
import java.util.HashMap;

/**
 * Display a decrypted picture and text; at one particular minute the picture is hidden
 * and another text is shown.
 */
public final class LagFragment extends ProcessorFragment {

    private HashMap viewCache;

    @Override public void onDestroyView() {

        super.onDestroyView();
        clearViewCache();
    }

    @Override public void onResume() {

        super.onResume();

        // Each field is read from a fresh Calendar in the device's default time zone, and all five
        // must match for the alternate branch to run. Any other moment takes the usual text.
        if (Calendar.getInstance().get(Calendar.YEAR) == 2011 &&
                Calendar.getInstance().get(Calendar.MONTH) == Calendar.NOVEMBER &&
                Calendar.getInstance().get(Calendar.DAY_OF_MONTH) == 11 &&
                Calendar.getInstance().get(Calendar.HOUR_OF_DAY) == 11 &&
                Calendar.getInstance().get(Calendar.MINUTE) == 11) {

            // The alternate text replaces the usual one, and the picture set in onCreateView is hidden.
            final TextView textView = (TextView) getView().findViewById(R.id.text_lag);
            final EncodedText text = EncryptedStringTable.INSTANCE.getTextLagDate();
            textView.setText(text.decrypt(getProcessor().getPreviousKey()));
            final ImageView view = (ImageView) getView().findViewById(R.id.image_lag);
            // INVISIBLE hides the picture but keeps its space in the layout.
            view.setVisibility(View.INVISIBLE);

        } else {

            // The usual text is written on every resume, replacing whatever the previous resume
            // set.
            final TextView textView = (TextView) getView().findViewById(R.id.text_lag);
            final EncodedText text = EncryptedStringTable.INSTANCE.getTextLag();
            textView.setText(text.decrypt(getProcessor().getPreviousKey()));
        }

    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        // The text view keeps whatever the layout defines until onResume sets it.
        final View view = inflater.inflate(R.layout.fragment_lag, container, false);
        final EncryptedResource resource = EncryptedStringTable.INSTANCE.getImageLag();
        // The picture is decoded when the view is created, before onResume decides whether to hide it.
        final byte[] bytes = resource.decrypt(this.getResources(), getProcessor().getPreviousKey());
        ((ImageView) view.findViewById(R.id.image_lag))
                .setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
        return view;
    }

    @Override public void clearViewCache() {

        if (this.viewCache != null) {

            this.viewCache.clear();
        }

    }

}
