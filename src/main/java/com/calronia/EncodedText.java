/*
 * Holds a ciphertext string and its iv string, and decrypts them on demand with a caller-supplied
 * key through CryptoUtils.instance.decryptBase64.
 */
package com.calronia;

import com.calronia.content.CryptoUtils;

import java.util.Objects;

public final class EncodedText {
    private final String encoded;
    private final String iv;

    public EncodedText(String encodedText, String ivText) {
        Objects.requireNonNull(encodedText, "encodedText");
        Objects.requireNonNull(ivText, "ivText");
        this.encoded = encodedText;
        this.iv = ivText;
    }

    public final String decrypt(String key) {
        Objects.requireNonNull(key, "key");
        return CryptoUtils.instance.decryptBase64(this.encoded, key, this.iv);
    }
}
