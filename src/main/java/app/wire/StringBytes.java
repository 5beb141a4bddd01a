/*
 * Encodes a string as UTF-8, whatever the platform default charset is.
 */
package app.wire;

import java.nio.charset.StandardCharsets;

public final class StringBytes {

    private StringBytes() {
    }

    public static byte[] toBytes(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }
}
