package com.calronia;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.calronia.free.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The host's part of starting the app: Robolectric starts MainActivity as a launcher would, and
 * this prints what the screen shows and saves it as target/main-screen.png. Not a test: it is
 * run on its own by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the main-looper work posted during setup before anything is read.
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("Title: " + activity.getSupportActionBar().getTitle());
        ListView navList = activity.findViewById(R.id.nav_list);
        for (int i = 0; i < navList.getAdapter().getCount(); i++) {
            System.out.println("Drawer: " + navList.getAdapter().getItem(i));
        }
        System.out.println("Level screen: " + activity.getSupportFragmentManager()
                .findFragmentById(R.id.riddle_container).getClass().getSimpleName());

        // Under NATIVE graphics mode, draw() renders real pixels into the bitmap.
        View decor = activity.getWindow().getDecorView();
        // createBitmap throws if the decor view has not been laid out with a nonzero size.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory; the target folder must already exist.
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved: target/main-screen.png");
    }
}
