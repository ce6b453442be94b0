/*
 * Offers one shared instance with two unrelated services: an uppercase hex SHA-256 of a string's
 * UTF-8 bytes, and AES/CBC/PKCS7 decryption keyed by the raw UTF-8 bytes of the password and IV
 * strings. decryptBase64 decodes its input and hands the bytes to decryptBytes. Digest errors
 * propagate unwrapped, while exceptions during decryption become empty output.
 */
package com.calronia.content;

import android.util.Base64;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.text.Charsets;

public final class CryptoUtils {
    public static final CryptoUtils instance = new CryptoUtils();

    private CryptoUtils() {}

    public final String sha256Hex(String input) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = input.getBytes(Charsets.UTF_8);
            byte[] digestBytes = digest.digest(bytes);
            // Each digest byte becomes two hex digits, so the 32-byte SHA-256 result always yields
            // a 64-character uppercase string.
            StringBuilder result = new StringBuilder(digestBytes.length * 2);

            byte[] digestCopy = digestBytes;
            int length = digestBytes.length;

            for (int index = 0; index < length; ++index) {
                byte b = digestCopy[index];
                int i = b;
                // Masking with 15 drops the sign bits that widening adds: byte 0xAB widens to -85,
                // (-85 >> 4) & 15 is 10 and -85 & 15 is 11, giving "AB".
                int high = i >> 4 & 15;
                int low = i & 15;
                result.append("0123456789ABCDEF".charAt(high));
                result.append("0123456789ABCDEF".charAt(low));
            }

            String hex = result.toString();
            return hex;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public final String decryptBase64(String base64EncodedCipherText, String password, String iv) {
        // Decoding sits outside decryptBytes' catch, so malformed Base64 throws, while a failed
        // decryption returns an empty string.
        byte[] decodedCipherText = Base64.decode(base64EncodedCipherText, Base64.NO_WRAP);
        byte[] result = this.decryptBytes(decodedCipherText, password, iv);
        return new String(result, Charsets.UTF_8);
    }

    public final byte[] decryptBytes(byte[] encodedData, String password, String iv) {
        try {
            // The password's UTF-8 bytes are used as the AES key as they are, so it must encode to
            // 16, 24 or 32 bytes and the IV to 16; other lengths fail in init and return empty.
            byte[] keyBytes = password.getBytes(Charsets.UTF_8);
            SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "AES/CBC/PKCS7Padding");
            byte[] ivBytes = iv.getBytes(Charsets.UTF_8);
            IvParameterSpec ivParameterSpec = new IvParameterSpec(ivBytes);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            cipher.init(Cipher.DECRYPT_MODE, secretKey, ivParameterSpec);
            byte[] decrypted = cipher.doFinal(encodedData);
            return decrypted;
        } catch (Exception e) {
            // Any failure yields an empty result instead of an exception.
            byte[] empty = "".getBytes(Charsets.UTF_8);
            return empty;
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
