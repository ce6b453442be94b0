package com.calronia.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calronia.EncodedText;
import com.calronia.content.EncryptedStringTable;
import com.calronia.free.R;

import java.util.HashMap;
import java.util.List;
import java.util.Random;

/**
 * Display a series of words one after another, each in a randomly chosen view.
 */
public final class FadingFragment extends ProcessorFragment {

    /**
     * The handler is created in T, so R and S must not run before T.
     */
    private Handler handler;

    private Runnable runnable;

    private int delay;

    private int index;

    private TextView currentView;

    private HashMap viewCache;

    /**
     * Hides the last shown word and restarts the sequence from the first word. Nothing is reset if
     * no word has been shown yet.
     */
    @Override public void N() {

        super.N();

        if (this.currentView != null) {

            this.currentView.setVisibility(View.INVISIBLE);
            this.currentView = null;
            this.index = 0;
        }

    }

    @Override public void P() {

        super.P();
        clearViewCache();
    }

    @Override public void R() {

        super.R();
        // Stops the self-rescheduling runnable. Without this it keeps posting every delay
        // milliseconds.
        this.handler.removeCallbacks(this.runnable);
    }

    @Override public void S() {

        super.S();
        // Starts the cycle immediately; each run posts the next one itself.
        this.handler.post(this.runnable);
    }

    @Override public void T() {

        super.T();

        this.delay = x().getInteger(R.integer.fading_delay);

        final EncodedText text = EncryptedStringTable.Companion.getFadingText();
        // Split the decrypted text into words on single spaces
        final List<String> words = e.x.f.a(text.decrypt(getProcessor().getPreviousKey()), new String[]{" "}, false, 0, 6, (Object) null);

        // The array is sized by the word count, but exactly nine views are assigned. The text must
        // therefore split into nine words. Fewer words overflow the array, and extra slots stay
        // null.
        final TextView[] textViews = new TextView[words.size()];
        textViews[0] = (TextView) E().findViewById(R.id.text_fading_1);
        textViews[1] = (TextView) E().findViewById(R.id.text_fading_2);
        textViews[2] = (TextView) E().findViewById(R.id.text_fading_3);
        textViews[3] = (TextView) E().findViewById(R.id.text_fading_4);
        textViews[4] = (TextView) E().findViewById(R.id.text_fading_5);
        textViews[5] = (TextView) E().findViewById(R.id.text_fading_6);
        textViews[6] = (TextView) E().findViewById(R.id.text_fading_7);
        textViews[7] = (TextView) E().findViewById(R.id.text_fading_8);
        textViews[8] = (TextView) E().findViewById(R.id.text_fading_9);

        final Random random = new Random();
        this.handler = new Handler();
        this.runnable = new Runnable() {

            @Override public void run() {

                if (currentView != null) {

                    currentView.setVisibility(View.INVISIBLE);
                }

                // Pick a view other than the one shown last
                int next;
                // Requires at least two views, or this loop never ends.
                do {

                    next = random.nextInt(textViews.length);
                } while (textViews[next] == currentView);

                textViews[next].setText(words.get(index));
                textViews[next].setVisibility(View.VISIBLE);

                currentView = textViews[next];

                // Wraps to the first word after the last, e.g. with nine words index 8 becomes 0.
                index = (index < words.size() - 1 ? index + 1 : 0);

                handler.postDelayed(this, delay);
            }

        };
    }

    @Override public View a(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.fragment_fading, container, false);
        return view;
    }

    @Override public void clearViewCache() {

        if (this.viewCache != null) {

            this.viewCache.clear();
        }

    }

}
