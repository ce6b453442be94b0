/*
 * Fills five text views of the fragment_lines layout with strings decrypted from
 * EncryptedStringTable, using the previous key held by the LevelManager that getProcessor returns.
 * onCreateView only inflates the layout; onStart runs after it, looks each view up and sets its
 * text, so the text is decrypted again each time the fragment starts. onDestroyView empties the
 * view cache through clearViewCache.
 */
package com.calronia.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calronia.EncodedText;
import com.calronia.content.EncryptedStringTable;
import com.calronia.content.LevelManager;
import com.calronia.free.R;

import java.util.HashMap;

public final class LinesFragment extends ProcessorFragment {

    /**
     * Per-instance cache that clearViewCache empties; the field stays null until assigned, and
     * clearViewCache checks for that.
     */
    private HashMap viewCache;

    @Override
    public void onStart() {
        // The base onStart runs first, so the fragment is started before its views are filled.
        super.onStart();

        // getView returns the view made by onCreateView. A null here, or a null processor or key
        // below, throws NullPointerException and leaves this view and all later ones without text.
        View views = getView();
        if (views == null) {
            throw new NullPointerException();
        }
        TextView textLines = (TextView) views.findViewById(R.id.text_lines);
        EncodedText obj = EncryptedStringTable.INSTANCE.getTextLines();
        LevelManager processor = getProcessor();
        if (processor == null) {
            throw new NullPointerException();
        }
        // The previous key from the level manager is the decryption key for every string on this
        // screen; it is read again for each view rather than kept.
        String previousKey = processor.getPreviousKey();
        if (previousKey == null) {
            throw new NullPointerException();
        }
        textLines.setText(obj.decrypt(previousKey));

        // The same lookup, key and decrypt steps repeat for text_lines_2 through text_lines_5, in
        // that order, each with its own table entry.
        View views2 = getView();
        if (views2 == null) {
            throw new NullPointerException();
        }
        TextView textLines2 = (TextView) views2.findViewById(R.id.text_lines_2);
        EncodedText obj2 = EncryptedStringTable.INSTANCE.getTextLines2();
        LevelManager processor2 = getProcessor();
        if (processor2 == null) {
            throw new NullPointerException();
        }
        String previousKey2 = processor2.getPreviousKey();
        if (previousKey2 == null) {
            throw new NullPointerException();
        }
        textLines2.setText(obj2.decrypt(previousKey2));

        View views3 = getView();
        if (views3 == null) {
            throw new NullPointerException();
        }
        TextView textLines3 = (TextView) views3.findViewById(R.id.text_lines_3);
        EncodedText obj3 = EncryptedStringTable.INSTANCE.getTextLines3();
        LevelManager processor3 = getProcessor();
        if (processor3 == null) {
            throw new NullPointerException();
        }
        String previousKey3 = processor3.getPreviousKey();
        if (previousKey3 == null) {
            throw new NullPointerException();
        }
        textLines3.setText(obj3.decrypt(previousKey3));

        View views4 = getView();
        if (views4 == null) {
            throw new NullPointerException();
        }
        TextView textLines4 = (TextView) views4.findViewById(R.id.text_lines_4);
        EncodedText obj4 = EncryptedStringTable.INSTANCE.getTextLines4();
        LevelManager processor4 = getProcessor();
        if (processor4 == null) {
            throw new NullPointerException();
        }
        String previousKey4 = processor4.getPreviousKey();
        if (previousKey4 == null) {
            throw new NullPointerException();
        }
        textLines4.setText(obj4.decrypt(previousKey4));

        View views5 = getView();
        if (views5 == null) {
            throw new NullPointerException();
        }
        TextView textLines5 = (TextView) views5.findViewById(R.id.text_lines_5);
        EncodedText obj5 = EncryptedStringTable.INSTANCE.getTextLines5();
        LevelManager processor5 = getProcessor();
        if (processor5 == null) {
            throw new NullPointerException();
        }
        String previousKey5 = processor5.getPreviousKey();
        if (previousKey5 == null) {
            throw new NullPointerException();
        }
        textLines5.setText(obj5.decrypt(previousKey5));
    }

    @Override
    public void onDestroyView() {
        // The cache is emptied only after the base class has torn down the view.
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Only inflates the layout. attachToRoot is false because the container attaches the
        // returned view itself.
        return layoutInflater.inflate(R.layout.fragment_lines, viewGroup, false);
    }

    @Override
    public void clearViewCache() {
        // The null check makes this a no-op when the cache was never created.
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }
}
