/*
 * Plays one decrypted audio clip. onCreate decrypts the bytes with the processor's previous key,
 * writes them to a temp file in the activity's cache directory, prepares the shared MediaPlayer
 * from that file's descriptor and then deletes the file. onResume starts playback after the
 * audio_delay resource's delay, onPause rewinds and pauses, and the listen button restarts from
 * the start after the same delay. The paused flag makes any delayed start do nothing if a pause
 * came first. onDestroy releases the player.
 */
package com.calronia.fragments;

import android.app.Activity;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calronia.EncryptedResource;
import com.calronia.free.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

public final class StrangeFragment extends ProcessorFragment {
    private MediaPlayer player = new MediaPlayer();
    /**
     * Set true in onPause and false in onResume; the posted runnables read it to decide whether to
     * start.
     */
    private boolean paused;
    private HashMap viewCache;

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
                // Checked when the delayed task runs, not when it is posted, so a pause in between
                // cancels the start.
                if (!paused) {
                    player.start();
                }
            }
        }, getResources().getInteger(R.integer.audio_delay));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_strange, container, false);
        View listenBtn = view.findViewById(R.id.listen_strange);
        listenBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Pauses at once; the rewind and restart wait out the delay and are skipped if the
                // fragment paused meanwhile.
                player.pause();
                (new Handler()).postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        if (!paused) {
                            player.seekTo(0);
                            player.start();
                        }

                    }
                }, getResources().getInteger(R.integer.audio_delay));
            }
        });
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            Activity activity = this.getActivity();
            // createTempFile uses the suffix as given, so with no dot the name ends in "ogg"
            // directly.
            File tempFile = File.createTempFile("audio_strange", "ogg", activity.getCacheDir());
            // The file is deleted once the player is prepared, or on a normal JVM exit before that.
            tempFile.deleteOnExit();
            FileOutputStream fos = new FileOutputStream(tempFile);
            EncryptedResource resource = com.calronia.content.EncryptedStringTable.INSTANCE.getAudioStrange();
            Resources res = this.getResources();
            byte[] audioData = resource.decrypt(res, this.getProcessor().getPreviousKey());
            fos.write(audioData);
            fos.close();
            MediaPlayer target = this.player;
            FileInputStream input = new FileInputStream(tempFile);
            target.setDataSource(input.getFD());
            // prepare() runs synchronously, so the clip is ready before onCreate returns and
            // before onResume can start it.
            this.player.prepare();
            input.close();
            tempFile.delete();
        } catch (IOException exception) {
            // An IOException from writing, setting the source or preparing leaves onCreate
            // unwrapped and undeclared.
            throw sneakyThrow(exception);
        }
    }

    @Override
    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
