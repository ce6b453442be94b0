/*
 * Plays a decrypted audio clip: onCreate writes the decrypted bytes to a temporary cache file,
 * prepares the MediaPlayer from its descriptor and deletes the file. Playback starts after an
 * audio_delay wait on each resume, and the listen button pauses and then restarts from the
 * beginning after the same wait. The paused flag, set in onPause and cleared in onResume, is
 * checked by each delayed runnable, so a start scheduled before a pause is skipped.
 */
package com.calronia.fragments;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calronia.content.EncryptedStringTable;
import com.calronia.free.R;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Objects;

public final class RuinedFragment extends ProcessorFragment {
    private HashMap viewCache;
    /**
     * The player is made with the fragment and released in onDestroy, so it must not be used after onDestroy.
     */
    private MediaPlayer player = new MediaPlayer();
    private boolean paused;

    /**
     * Static accessors through which the anonymous runnables and the click listener read the
     * paused flag and the player.
     */
    public static final boolean isPaused(RuinedFragment fragment) {
        return fragment.paused;
    }

    public static final MediaPlayer getPlayer(RuinedFragment fragment) {
        MediaPlayer player = fragment.player;

        return player;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.player.release();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.paused = true;
        // Rewinding before pausing makes the next resume play the clip from its start rather than
        // from where it stopped.
        this.player.seekTo(0);
        this.player.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.paused = false;
        (new Handler()).postDelayed(new Runnable() {
            @Override
            public final void run() {
                if (!RuinedFragment.isPaused(RuinedFragment.this)) {
                    RuinedFragment.getPlayer(RuinedFragment.this).start();
                }

            }
        }, this.getResources().getInteger(R.integer.audio_delay));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ruined, container, false);
        view.findViewById(R.id.listen_ruined).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clickedView) {
                // Pausing at once and restarting only after the delay leaves a gap before replay,
                // and seekTo(0) makes each click replay the whole clip.
                RuinedFragment.getPlayer(RuinedFragment.this).pause();
                (new Handler()).postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        if (!RuinedFragment.isPaused(RuinedFragment.this)) {
                            RuinedFragment.getPlayer(RuinedFragment.this).seekTo(0);
                            RuinedFragment.getPlayer(RuinedFragment.this).start();
                        }

                    }
                }, RuinedFragment.this.getResources().getInteger(R.integer.audio_delay));
            }
        });
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            Activity activity = this.getActivity();
            if (activity == null) {
                throw new NullPointerException();
            }

            // deleteOnExit covers the case where an exception skips the explicit delete below.
            File file = File.createTempFile("audio_ruined", "ogg", activity.getCacheDir());
            file.deleteOnExit();
            FileOutputStream fos = new FileOutputStream(file);
            // The audio entry takes the Resources plus the previous key, which must already be
            // non-null here in onCreate, before any view exists.
            fos.write(EncryptedStringTable.INSTANCE.getAudioRuined().decrypt(
                    this.getResources(),
                    Objects.requireNonNull(this.getProcessor().getPreviousKey())));
            fos.close();
            // The stream is kept open while the player is prepared, since the descriptor must stay
            // valid for setDataSource. The prepared player needs neither the stream nor the file.
            FileInputStream input = new FileInputStream(file);
            FileDescriptor descriptor = input.getFD();
            this.player.setDataSource(descriptor);
            this.player.prepare();
            input.close();
            file.delete();
        } catch (Throwable throwable) {
            // Any failure, including a missing activity, is rethrown unchanged from onCreate.
            throw rethrow(throwable);
        }
    }

    @Override
    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
