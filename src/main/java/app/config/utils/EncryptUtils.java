/*
 * A single static method; null text throws NullPointerException, and a missing MD5 provider is
 * rethrown as IllegalStateException.
 */
package app.config.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * One-way encoding: the MD5 digest of the UTF-8 text as 32 lower-case hex digits.
 */
public final class EncryptUtils {

    private EncryptUtils() {
    }

    public static String encrypt(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Masking with 0xff makes the byte unsigned, so -1 prints as "ff" rather than a
                // sign-extended value; %02x keeps a leading zero, as in 0x0a giving "0a".
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
