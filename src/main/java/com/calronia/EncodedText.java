package com.calronia;

import com.calronia.content.CryptoUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Ciphertext paired with the IV it was encrypted with; decrypted on demand with a caller-supplied
 * key.
 */
public final class EncodedText {
    private final String encoded;
    private final String iv;

    public EncodedText(String encodedText, String ivText) {
        Intrinsics.checkParameterIsNotNull(encodedText, "encodedText");
        Intrinsics.checkParameterIsNotNull(ivText, "ivText");
        this.encoded = encodedText;
        this.iv = ivText;
    }

    public final String decrypt(String key) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        // The stored text is Base64, decoded and decrypted with the given key and stored IV.
        return CryptoUtils.instance.decryptBase64(this.encoded, key, this.iv);
    }
}
