/*
 * Converts between byte arrays and two-digit hex text, in both directions.
 */
package app.ble.util;

/**
 * 十六进制工具类
 */

public class HexUtils {

    public static String toHexString(byte[] srcData) {
        return toHexStringSpaced(srcData, false);
    }

    /**
     * Each byte is masked with 0xff so negative bytes print as 80..ff, then padded to two digits.
     * Example: {0x0A, (byte) 0xFF} gives "0aff", or "0a ff" when spaced, with the trailing space
     * removed by trim. Null or empty input returns null.
     */
    public static String toHexStringSpaced(byte[] srcData, boolean isSpaced) {
        if (srcData == null || srcData.length < 1) {
            return null;
        }

        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < srcData.length; i++) {
            String tmp;
            tmp = Integer.toHexString(srcData[i] & 0xff);
            if (tmp.length() == 1) {
                tmp = "0" + tmp;
            }
            stringBuilder.append(tmp);
            if (isSpaced) {
                stringBuilder.append(" ");
            }
        }
        return stringBuilder.toString().trim();
    }

    /**
     * Input is trimmed and uppercased so lowercase digits match. Characters are read in pairs,
     * high nibble first, so "1a2B" gives {0x1A, 0x2B}. Because of the length / 2 division, an odd
     * last character is dropped.
     */
    public static byte[] hexStringToBytes(String string) {
        if (string == null || string.equals("")) {
            return null;
        }
        string = string.trim().toUpperCase();
        byte[] data = new byte[string.length() / 2];
        char[] hexChars = string.toCharArray();
        for (int i = 0; i < data.length; i++) {
            byte temp = (byte) (hexCharToByte(hexChars[2 * i]) << 4 | hexCharToByte(hexChars[2 * i + 1]));
            data[i] = temp;
        }
        return data;
    }

    /**
     * Returns the position of c in the digit string; a character outside that string gives -1 cast
     * to byte.
     */
    public static byte hexCharToByte(char c) {
        String hexCode = "0123456789ABCDEF";
        return (byte) hexCode.indexOf(c);
    }
}
