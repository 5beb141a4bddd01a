/*
 * Encodes bytes to standard Base64 text with '=' padding and no line breaks, and decodes such text
 * back to bytes. Encoding maps each 3 input bytes to 4 alphabet characters and pads a short tail.
 * Decoding skips whitespace, maps each character back to a 6-bit value and regroups the values
 * into bytes.
 */
package app.storage;

import java.io.UnsupportedEncodingException;

public final class Base64Codec {
    public final static byte[] ALPHABET = new byte[]{(byte) 'A', (byte) 'B', (byte) 'C', (byte) 'D', (byte) 'E',
            (byte) 'F', (byte) 'G', (byte) 'H', (byte) 'I', (byte) 'J', (byte) 'K', (byte) 'L', (byte) 'M',
            (byte) 'N', (byte) 'O', (byte) 'P', (byte) 'Q', (byte) 'R', (byte) 'S', (byte) 'T', (byte) 'U',
            (byte) 'V', (byte) 'W', (byte) 'X', (byte) 'Y', (byte) 'Z', (byte) 'a', (byte) 'b', (byte) 'c',
            (byte) 'd', (byte) 'e', (byte) 'f', (byte) 'g', (byte) 'h', (byte) 'i', (byte) 'j', (byte) 'k',
            (byte) 'l', (byte) 'm', (byte) 'n', (byte) 'o', (byte) 'p', (byte) 'q', (byte) 'r', (byte) 's',
            (byte) 't', (byte) 'u', (byte) 'v', (byte) 'w', (byte) 'x', (byte) 'y', (byte) 'z', (byte) '0',
            (byte) '1', (byte) '2', (byte) '3', (byte) '4', (byte) '5', (byte) '6', (byte) '7', (byte) '8',
            (byte) '9', (byte) '+', (byte) '/'};

    public static String encodeToUtf8String(byte[] bs) throws UnsupportedEncodingException {
        return encodeToString(bs, "utf-8");
    }

    public static String encodeToString(byte[] source, String charsetName) throws UnsupportedEncodingException {
        // pad is the number of tail bytes, 0 to 2, left after the whole 3-byte groups; the data
        // array gets slack beyond 4/3 of the input so the padded tail fits.
        int pad = source.length % 3;
        int length = source.length * 4 / 3;
        byte[] data = new byte[length + (length / 76 + 3)];
        int i = 0;
        int linePos = 0;
        int length2 = source.length - pad;
        for (int i2 = 0; i2 < length2; i2 += 3) {
            int dataPos = i + 1;
            byte[] bArr = ALPHABET;
            // The four characters take 6 bits, then 2+4, then 4+2, then 6 bits; masking with 255
            // stops negative bytes from sign-extending. Example: "Man" becomes "TWFu".
            data[i] = bArr[(source[i2] & 255) >> 2];
            i = dataPos + 1;
            data[dataPos] = bArr[((source[i2] & 3) << 4) | ((source[i2 + 1] & 255) >> 4)];
            dataPos = i + 1;
            data[i] = bArr[((source[i2 + 1] & 15) << 2) | ((source[i2 + 2] & 255) >> 6)];
            i = dataPos + 1;
            data[dataPos] = bArr[source[i2 + 2] & 63];
            if ((i - linePos) % 76 == 0 && i != 0) {
                linePos++;
            }
        }
        if (pad == 1) {
            int dataPos = i + 1;
            byte[] bArr2 = ALPHABET;
            // One tail byte gives two characters and two '=' signs, so "M" becomes "TQ==".
            data[i] = bArr2[(source[length2] & 255) >> 2];
            i = dataPos + 1;
            data[dataPos] = bArr2[(source[length2] & 3) << 4];
            dataPos = i + 1;
            data[i] = 61;
            data[dataPos] = 61;
            i = dataPos + 1;
        } else if (pad == 2) {
            int dataPos = i + 1;
            byte[] bArr3 = ALPHABET;
            // Two tail bytes give three characters and one '=', so "Ma" becomes "TWE=".
            data[i] = bArr3[(source[length2] & 255) >> 2];
            i = dataPos + 1;
            data[dataPos] = bArr3[((source[length2] & 3) << 4) | ((source[length2 + 1] & 255) >> 4)];
            dataPos = i + 1;
            data[i] = bArr3[(source[length2 + 1] & 15) << 2];
            i = dataPos + 1;
            data[dataPos] = 61;
        }
        // Only the first i bytes are used, and all of them are ASCII; an unknown charset name
        // throws.
        return new String(data, 0, i, charsetName);
    }

    public static byte[] decode(byte[] source) {
        return decodeWithLength(source, source.length);
    }

    public static byte[] decodeWithLength(byte[] source, int length) {
        int eqNum = 0;
        // Upper bound on the output size, taken from the character count; input under four
        // characters returns an empty array.
        int length2 = (length / 4) * 3;
        if (length2 == 0) {
            return new byte[0];
        }
        byte[] out = new byte[length2];
        int length3 = length;
        // drop trailing whitespace and count the '=' padding
        while (true) {
            byte b = source[length3 - 1];
            if (b != 13 && b != 10 && b != 32 && b != 9) {
                if (b != 61) {
                    break;
                }
                eqNum++;
            }
            length3--;
        }
        int b2 = 0;
        length2 = 0;
        int outPos2 = 0;
        for (int i = 0; i < length3; i++) {
            byte b3 = source[i];
            if (b3 != 13 && b3 != 10 && b3 != 32 && b3 != 9) {
                // Maps 'A'-'Z' to 0-25, 'a'-'z' to 26-51 (97 - 71 = 26), '0'-'9' to 52-61, '+' to
                // 62 and '/' to 63; any other non-whitespace byte makes the whole decode return
                // null.
                if (b3 >= 65 && b3 <= 90) {
                    b3 -= 65;
                } else if (b3 >= 97 && b3 <= 122) {
                    b3 -= 71;
                } else if (b3 >= 48 && b3 <= 57) {
                    b3 += 4;
                } else if (b3 == 43) {
                    b3 = 62;
                } else if (b3 != 47) {
                    return null;
                } else {
                    b3 = 63;
                }
                // Each character shifts six more bits in; after every fourth one, the low 24 bits
                // are written out as three bytes, and any higher leftover bits are masked off.
                b2 = b3 | (b2 << 6);
                if (length2 % 4 == 3) {
                    int outPos3 = outPos2 + 1;
                    out[outPos2] = (byte) ((16711680 & b2) >> 16);
                    int outPos = outPos3 + 1;
                    out[outPos3] = (byte) ((65280 & b2) >> 8);
                    outPos2 = outPos + 1;
                    out[outPos] = (byte) (b2 & 255);
                }
                length2++;
            }
        }
        if (eqNum > 0) {
            // Padding leaves 3 or 2 characters unwritten, and shifting by 6 bits per '=' aligns
            // them to 24 bits. Example: "TQ==" leaves 19 and 16, so 19<<6|16 = 0x4D0, shifted by
            // 12 gives 0x4D0000 and one byte 0x4D.
            int b4 = b2 << (eqNum * 6);
            int outPos4 = outPos2 + 1;
            out[outPos2] = (byte) ((16711680 & b4) >> 16);
            if (eqNum == 1) {
                outPos2 = outPos4 + 1;
                out[outPos4] = (byte) ((b4 & 65280) >> 8);
            } else {
                outPos2 = outPos4;
            }
        }
        // Trims the output to the bytes actually written, since the size estimate counted
        // whitespace and padding.
        byte[] ret = new byte[outPos2];
        System.arraycopy(out, 0, ret, 0, outPos2);
        return ret;
    }


}
