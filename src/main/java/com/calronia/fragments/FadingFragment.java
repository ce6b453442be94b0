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

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

/**
 * Display a series of words one after another, each in a randomly chosen view.
 */
public final class FadingFragment extends ProcessorFragment {

    /**
     * The handler is created in onStart, so onPause and onResume must not run before onStart.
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
    @Override public void onDestroy() {

        super.onDestroy();

        if (this.currentView != null) {

            this.currentView.setVisibility(View.INVISIBLE);
            this.currentView = null;
            this.index = 0;
        }

    }

    @Override public void onDestroyView() {

        super.onDestroyView();
        clearViewCache();
    }

    @Override public void onPause() {

        super.onPause();
        // Stops the self-rescheduling runnable. Without this it keeps posting every delay
        // milliseconds.
        this.handler.removeCallbacks(this.runnable);
    }

    @Override public void onResume() {

        super.onResume();
        // Starts the cycle immediately; each run posts the next one itself.
        this.handler.post(this.runnable);
    }

    @Override public void onStart() {

        super.onStart();

        this.delay = getResources().getInteger(R.integer.fading_delay);

        final EncodedText text = EncryptedStringTable.INSTANCE.getTextFading();
        // Split the decrypted text into words on single spaces
        final List<String> words = Arrays.asList(text.decrypt(getProcessor().getPreviousKey()).split(" ", -1));

        // The array is sized by the nine views assigned below, so every slot holds a view whatever
        // the number of words. Each word goes to a randomly picked view, and the index wraps over
        // all the words.
        final TextView[] textViews = new TextView[9];
        textViews[0] = (TextView) getView().findViewById(R.id.text_fading_1);
        textViews[1] = (TextView) getView().findViewById(R.id.text_fading_2);
        textViews[2] = (TextView) getView().findViewById(R.id.text_fading_3);
        textViews[3] = (TextView) getView().findViewById(R.id.text_fading_4);
        textViews[4] = (TextView) getView().findViewById(R.id.text_fading_5);
        textViews[5] = (TextView) getView().findViewById(R.id.text_fading_6);
        textViews[6] = (TextView) getView().findViewById(R.id.text_fading_7);
        textViews[7] = (TextView) getView().findViewById(R.id.text_fading_8);
        textViews[8] = (TextView) getView().findViewById(R.id.text_fading_9);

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

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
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
