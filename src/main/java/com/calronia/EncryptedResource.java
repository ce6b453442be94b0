/*
 * Names an encrypted raw resource by id together with its iv, and decrypts it on demand. decrypt
 * reads the whole resource into memory through readRawBytes, then passes those bytes, the caller's
 * key and the stored iv to CryptoUtils.instance.decryptBytes.
 */
package com.calronia;

import android.content.res.Resources;

import com.calronia.content.CryptoUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Objects;

public final class EncryptedResource {
    private final String iv;
    private final int resId;

    public EncryptedResource(int resId, String iv) {
        Objects.requireNonNull(iv, "iv");
        this.resId = resId;
        this.iv = iv;
    }

    /**
     * Copies the stream in 8096-byte chunks until read returns -1 at end of stream; any failure,
     * checked or not, is rethrown unwrapped.
     */
    private final byte[] readRawBytes(Resources resources, int resId) {
        try {
            InputStream stream = resources.openRawResource(resId);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[8096];
            int read = stream.read(buffer, 0, buffer.length);
            while (read > 0) {
                byteArrayOutputStream.write(buffer, 0, read);
                read = stream.read(buffer, 0, buffer.length);
            }
            stream.close();
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            return byteArray;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public final byte[] decrypt(Resources resources, String key) {
        Objects.requireNonNull(resources, "res");
        Objects.requireNonNull(key, "key");
        // The resource is reread from disk on every call; nothing is cached.
        return CryptoUtils.instance.decryptBytes(readRawBytes(resources, this.resId), key, this.iv);
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
