/*
 * Inflates fragment_qoo and sets its two text views in onCreateView from EncryptedStringTable
 * entries, each decrypted with the previous key held by the processor's LevelManager.
 */
package com.calronia.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calronia.content.EncryptedStringTable;
import com.calronia.free.R;

import java.util.HashMap;
import java.util.Objects;

public final class QooFragment extends ProcessorFragment {

    private HashMap viewCache;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_qoo, viewGroup, false);
        TextView textQoo = (TextView) view.findViewById(R.id.text_qoo);
        // A null key makes requireNonNull throw; the exception leaves onCreateView, so no view is
        // returned and neither text is set.
        textQoo.setText(EncryptedStringTable.INSTANCE.getTextQoo().decrypt(Objects.requireNonNull(getProcessor().getPreviousKey())));
        TextView textQoo2 = (TextView) view.findViewById(R.id.text_qoo_2);
        // The second view uses its own table entry, with the key read again.
        textQoo2.setText(EncryptedStringTable.INSTANCE.getTextQoo2().decrypt(Objects.requireNonNull(getProcessor().getPreviousKey())));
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
