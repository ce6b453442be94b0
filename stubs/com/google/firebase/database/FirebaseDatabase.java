// Stand-in for the Firebase Realtime Database client (an outside server), written for this project.
// It keeps the data of the process in memory, seeded from database.json in the folder named by the
// system property "stub.server", and tells value listeners about it on the main thread.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    private final Map<String, Object> values = new HashMap<>();
    private final Map<String, List<ValueEventListener>> listeners = new HashMap<>();
    private boolean used;

    private FirebaseDatabase() {
        String folder = System.getProperty("stub.server");
        if (folder == null) return;
        File file = new File(folder, "database.json");
        if (!file.isFile()) return;
        try {
            byte[] bytes = Files.readAllBytes(file.toPath());
            JSONObject json = new JSONObject(new String(bytes, StandardCharsets.UTF_8));
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = normalize(json.get(key));
                if (value != null) values.put(key, value);
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Cannot read " + file + ": " + e.getMessage(), e);
        }
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) instance = new FirebaseDatabase();
        return instance;
    }

    /**
     * Ignores enabled and only enforces the call order, whereas the real client turns on disk
     * caching; this stub keeps values in memory for the process only.
     */
    public synchronized void setPersistenceEnabled(boolean enabled) {
        if (used) {
            throw new IllegalStateException("Calls to setPersistenceEnabled() must be made before any "
                    + "other usage of FirebaseDatabase instance.");
        }
    }

    public synchronized DatabaseReference getReference() {
        used = true;
        return new DatabaseReference(this, "");
    }

    /** Whole numbers are kept as Long, JSON null and Java null mean absent, the rest as it is. */
    static Object normalize(Object value) {
        if (value == JSONObject.NULL) return null;
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        return value;
    }

    /** Converts a stored value to the requested type; the primitive long class gives a Long. */
    @SuppressWarnings("unchecked")
    static <T> T convert(Object value, Class<T> type) {
        if (value == null) return null;
        if (type == Long.TYPE || type == Long.class) {
            if (value instanceof Number) return (T) Long.valueOf(((Number) value).longValue());
            throw new ClassCastException("Cannot convert " + value.getClass().getName() + " to long");
        }
        // Only casts, so a stored map is not turned into a custom class as the real client does.
        return type.cast(value);
    }

    synchronized void addListener(String path, final ValueEventListener listener) {
        List<ValueEventListener> list = listeners.get(path);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(path, list);
        }
        list.add(listener);
        deliver(path, listener, new DataSnapshot(values.get(path)));
    }

    synchronized void removeListener(String path, ValueEventListener listener) {
        List<ValueEventListener> list = listeners.get(path);
        if (list != null) list.remove(listener);
    }

    /** Tells the listener of the snapshot on the main thread, unless it was removed before then. */
    private void deliver(final String path, final ValueEventListener listener, final DataSnapshot snapshot) {
        post(new Runnable() {
            @Override
            public void run() {
                synchronized (FirebaseDatabase.this) {
                    List<ValueEventListener> list = listeners.get(path);
                    if (list == null || !list.contains(listener)) return;
                }
                listener.onDataChange(snapshot);
            }
        });
    }

    /**
     * Runs doTransaction once, on the caller's thread while holding the lock, and always reports a
     * null error; the real client runs it off the main thread and may call it several times.
     */
    synchronized void runTransaction(String path, final Transaction.Handler handler) {
        MutableData data = new MutableData(values.get(path));
        Transaction.Result result = handler.doTransaction(data);
        final boolean committed = result != null;
        Object value = committed ? result.getData().getValue() : null;
        if (committed && !Objects.equals(value, values.get(path))) {
            if (value == null) values.remove(path);
            else values.put(path, value);
            DataSnapshot changed = new DataSnapshot(value);
            List<ValueEventListener> list = listeners.get(path);
            if (list != null) {
                for (ValueEventListener listener : new ArrayList<>(list)) deliver(path, listener, changed);
            }
        }
        final DataSnapshot current = new DataSnapshot(values.get(path));
        post(new Runnable() {
            @Override
            public void run() {
                handler.onComplete(null, committed, current);
            }
        });
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
