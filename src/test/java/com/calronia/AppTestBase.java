/*
 * Gives every Robolectric test its own server folder, named through the "stub.server" property,
 * with an nkeys.txt holding all 30 test keys. Before each test, setUpServer replaces entries 1 to
 * 30 of the shared level table, so keys[n - 1] opens entry n. After each test, restoreTable puts
 * back the table's original entries, because statics outlive a single test. The helpers drive
 * MainActivity by clicks and idling of the main looper, and read or write top-level database
 * values through FirebaseDatabase. The reflection helpers reach private and static fields that the
 * tests must read or reset.
 */
package com.calronia;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.Button;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.calronia.content.CryptoUtils;
import com.calronia.content.EncryptedStringTable;
import com.calronia.free.R;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Transaction;
import com.google.firebase.database.ValueEventListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Gives each test its own stand-in server folder with its own nkeys.txt, and its own answers in the
 * level table: the answer of level n (its table entry n) is the SHA-256 hex of the key string of
 * "Code n", encrypted with the test's key n - 1. Robolectric keeps statics between tests, so the
 * stand-in database and MainActivity's once-per-process flag are reset as a new process would be.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Sixteen UTF-8 bytes, the AES block size that CBC needs as its IV; each EncodedText built by
     * encrypt carries this same IV next to its ciphertext.
     */
    static final String IV = "test-iv-16-chars";

    /**
     * JUnit makes a fresh folder before each test and deletes it afterwards, so files served by
     * one test never reach another.
     */
    @Rule
    public TemporaryFolder server = new TemporaryFolder();

    final Context context = RuntimeEnvironment.getApplication();
    /**
     * keys[i] is the key that opens table entry i + 1, so keys[0] opens level 1's answer and
     * keys[29] opens level 30's.
     */
    final String[] keys = new String[30];
    /**
     * A shallow copy is enough because setUp swaps in new EncodedText objects rather than changing
     * the old ones.
     */
    private EncodedText[] original;

    @Before
    public void setUpServer() throws Exception {
        // This must be set before the app or the database reads the property, so a test sees only
        // its own folder.
        System.setProperty("stub.server", server.getRoot().getPath());
        // Every media source reports a 1000 ms duration and no preparation delay, so the levels'
        // players prepare without any real sound file.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Clearing the cached database instance makes the next getInstance build a new one, as a
        // new process would.
        setStatic(FirebaseDatabase.class, "instance", null);
        setStatic(MainActivity.class, "initialized", false);
        // The writes below go into the array that getEntries returns, so they only reach the app
        // if the table hands out its own array; restoreTable relies on the same thing.
        EncodedText[] entries = EncryptedStringTable.INSTANCE.getEntries();
        original = entries.clone();
        for (int i = 0; i < keys.length; i++) {
            // "test-key-" is 9 characters and the seven zero-padded digits make 16, a valid
            // AES-128 key; for example i = 3 gives "test-key-0000003".
            keys[i] = String.format("test-key-%07d", i);
            // For i = 0 this fills entry 1 with the hash of the level-1 code string, encrypted
            // under keys[0]; entry 0 is never touched.
            entries[i + 1] = encrypt(CryptoUtils.instance.sha256Hex("#?!-code" + (i + 1) + "-!?#"), keys[i]);
        }
        // The file lists all 30 keys, each followed by one space, so the download offers every
        // level's key.
        serve("nkeys.txt", String.join(" ", keys) + " ");
    }

    @After
    public void restoreTable() {
        // Copies the saved references back over the live array, so the next test starts from the
        // app's own table.
        System.arraycopy(original, 0, EncryptedStringTable.INSTANCE.getEntries(), 0, original.length);
    }

    /**
     * The key's UTF-8 bytes are the AES key, so they must be 16, 24 or 32 bytes long, or init
     * throws InvalidKeyException.
     */
    static EncodedText encrypt(String text, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(IV.getBytes(StandardCharsets.UTF_8)));
        // PKCS5 padding grows a 64-character hex hash from 64 to 80 bytes, which Base64 turns into
        // 108 characters.
        byte[] encrypted = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
        return new EncodedText(Base64.getEncoder().encodeToString(encrypted), IV);
    }

    void serve(String name, String content) throws Exception {
        Files.write(new File(server.getRoot(), name).toPath(), content.getBytes(StandardCharsets.UTF_8));
    }

    SharedPreferences prefs() {
        // Opens the same preferences file as the app, because both take its name from the same
        // string resource.
        return context.getSharedPreferences(context.getString(R.string.preferences_key), Context.MODE_PRIVATE);
    }

    /** Stores the first count keys as the progress an earlier run saved. */
    void storeProgress(int count) {
        // With count 3 this stores "k0 k1 k2", with no trailing space; count 0 stores an empty
        // string. commit writes synchronously, so the value is on disk before start() reads it.
        prefs().edit().putString("keys", String.join(" ", Arrays.copyOf(keys, count))).commit();
    }

    MainActivity start() {
        // setup() runs the activity through create, start, resume and visible.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the work that startup posted to the main looper, so callers see the settled screen.
        idle();
        return activity;
    }

    static void idle() {
        // Runs only tasks that are already due, without moving the clock; idleFor moves the clock
        // forward and runs delayed tasks as they fall due.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Opens the code dialog with the Enter button, types the code and presses OK. */
    static AlertDialog enterCode(MainActivity activity, String code) {
        activity.findViewById(R.id.button_enter).performClick();
        idle();
        // Assumes that the dialog opened by the Enter click is the latest one shown.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((android.widget.EditText) dialog.findViewById(R.id.edit_input)).setText(code);
        Button ok = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        ok.performClick();
        // The dialog is returned even after it has closed, so tests can still check its fields and
        // buttons.
        idle();
        return dialog;
    }

    static void chooseLevel(MainActivity activity, int position) {
        ListView navList = activity.findViewById(R.id.nav_list);
        // performItemClick needs a row view, so one is built from the adapter; the id passed is
        // simply the position.
        navList.performItemClick(navList.getAdapter().getView(position, null, navList), position, position);
        idle();
    }

    static Object shownLevel(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.riddle_container);
    }

    /** Reads a top-level value of the stand-in server's database. */
    static Object serverValue(String name) {
        // The one-element array lets the anonymous listener hand back a value, since it can only
        // capture effectively final locals; the result stays null if no data arrives.
        Object[] value = new Object[1];
        FirebaseDatabase.getInstance().getReference().child(name).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value[0] = snapshot.getValue();
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        // The value is read after idling, so it is whatever the listener received by then, or
        // null.
        idle();
        return value[0];
    }

    /** Changes a top-level value of the stand-in server's database, as another device would. */
    static void changeServerValue(String name, Object value) {
        FirebaseDatabase.getInstance().getReference().child(name).runTransaction(new Transaction.Handler() {
            @Override
            public Transaction.Result doTransaction(MutableData data) {
                // The current data is ignored and simply overwritten, so the result does not
                // depend on what the server held before.
                data.setValue(value);
                return Transaction.success(data);
            }

            @Override
            public void onComplete(DatabaseError error, boolean committed, DataSnapshot data) {
            }
        });
        idle();
    }

    static Object field(Object owner, String name) throws Exception {
        // getDeclaredField looks only at the runtime class itself, not at its superclasses, and
        // throws NoSuchFieldException if the name is absent there.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    static void setStatic(Class<?> owner, String name, Object value) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        // A null owner is what Field.set takes for a static field.
        field.set(null, value);
    }
}
