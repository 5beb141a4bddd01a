/*
 * Computes a streaming 32-bit xxHash. update collects input into 16-byte stripes, processStripe
 * mixes each stripe into four accumulators, and digest folds the accumulators, the total length
 * and the buffered tail into the final value. State lives in the accumulators, buffer and length
 * fields, so one instance hashes one stream at a time, and reset starts a new stream with the same
 * seed.
 */
package app.storage;

public class XxHash32  {
    private static final int prime1 = -1640531535;
    private static final int prime2 = -2048144777;
    private static final int prime3 = -1028477379;
    private static final int prime4 = 668265263;
    private static final int prime5 = 374761393;

    public final int seed;
    public final int[] accumulators = new int[4];
    public final byte[] buffer = new byte[16];
    public int bufferLength;
    public int totalLength;

    public XxHash32() {
        this(0);
    }

    public XxHash32(final int seed) {
        this.seed = seed;
        this.reset();
    }

    /**
     * Reads four little-endian ints from offset to offset+15, so the caller must supply 16 bytes
     * there; the additions and multiplications rely on int wraparound. Clearing bufferLength here
     * also empties the buffer after update flushes it.
     */
    public final void processStripe(byte[] buffer, int offset) {
        final int x1 = accumulators[0];
        final int x2 = accumulators[1];
        final int x3 = accumulators[2];
        final int x4 = accumulators[3];

        final int v1 = Integer.rotateLeft(x1 + (int) (readIntLE(buffer, offset + Integer.BYTES * 0) * prime2), 13) * prime1;
        final int v2 = Integer.rotateLeft(x2 + (int) (readIntLE(buffer, offset + Integer.BYTES * 1) * prime2), 13) * prime1;
        final int v3 = Integer.rotateLeft(x3 + (int) (readIntLE(buffer, offset + Integer.BYTES * 2) * prime2), 13) * prime1;
        final int v4 = Integer.rotateLeft(x4 + (int) (readIntLE(buffer, offset + Integer.BYTES * 3) * prime2), 13) * prime1;

        accumulators[0] = v1;
        accumulators[1] = v2;
        accumulators[2] = v3;
        accumulators[3] = v4;

        bufferLength = 0;
    }

    // The accumulators and the length counters are reinitialised.
    public final void reset() {
        accumulators[0] = seed + prime1 + prime2;
        accumulators[1] = seed + prime2;
        accumulators[2] = seed + 0;
        accumulators[3] = seed - prime1;
        totalLength = 0;
        bufferLength = 0;
    }

    /**
     * Gets the XXHash32 value.
     *
     * @return The long value of digest.
     */
    public long digest() {
        int hash;

        // 16 bytes or more means at least one stripe went through the accumulators; with shorter
        // input, accumulators[2] still holds only the seed.
        if (totalLength >= (Integer.BYTES << 2)) {
            final int x1 = accumulators[0];
            final int x2 = accumulators[1];
            final int x3 = accumulators[2];
            final int x4 = accumulators[3];

            hash = Integer.rotateLeft(x1, 1) + Integer.rotateLeft(x2, 7) + Integer.rotateLeft(x3, 12) + Integer.rotateLeft(x4, 18);
        } else {
            final int x3 = accumulators[2];
            hash = x3 + prime5;
        }

        hash += totalLength;

        int index = 0;
        // The leftover bytes, 0 to 15, are mixed four at a time and then one by one; digest
        // changes no state, so update may continue afterwards.
        for (; index <= bufferLength - Integer.BYTES; index += Integer.BYTES) {
            hash = Integer.rotateLeft(hash + (int) (readIntLE(buffer, index) * prime3), 17) * prime4;
        }

        for (; index < bufferLength; index++) {
            hash = Integer.rotateLeft(hash + ((buffer[index] & 0xFF) * prime5), 11) * prime1;
        }

        // Final avalanche mix; toUnsignedLong keeps the result between 0 and 4294967295.
        hash ^= hash >>> 15;
        hash *= prime2;
        hash ^= hash >>> 13;
        hash *= prime3;
        hash ^= hash >>> 16;

        return Integer.toUnsignedLong(hash);
    }

    public static int readIntLE(byte[] buffer, int offset) {
        return (int) readLongLE(buffer, offset, Integer.BYTES);
    }

    /**
     * Little-endian: byte i fills bits 8i to 8i+7, so the bytes 0x01, 0x02 read as 0x0201.
     */
    public static long readLongLE(final byte[] buffer, final int offset, final int length) {
        if (length > Long.BYTES) {
            throw new IllegalArgumentException("can't read more than eight bytes into a long value");
        }

        long result = 0;
        for (int i = 0; i < length; i++) {
            result |= (buffer[offset + i] & 0xFFL) << (8 * i);
        }

        return result;
    }

    /**
     * Update the xxHash.
     *
     * @param input The input byte array.
     * @param offset The position of where to start in the input array.
     * @param length The length of data.
     */
    public void update(byte[] input, int offset, int length) {
        if (length <= 0) {
            return;
        }

        totalLength += length;
        final int end = offset + length;

        // While fewer than 16 bytes are pending in total, input is only buffered.
        if (bufferLength + length < Integer.BYTES << 2) {
            System.arraycopy(input, offset, buffer, bufferLength, length);
            bufferLength += length;
            return;
        }

        // Example: with 10 bytes buffered and a length of 30, 6 bytes complete the buffer, one
        // 16-byte stripe is hashed straight from the input, and the last 8 bytes are buffered.
        if (bufferLength > 0) {
            final int need = (Integer.BYTES << 2) - bufferLength;
            System.arraycopy(input, offset, buffer, bufferLength, need);
            processStripe(buffer, 0);
            offset += need;
        }

        final int limit = end - (Integer.BYTES << 2);
        while (offset <= limit) {
            processStripe(input, offset);
            offset += Integer.BYTES << 2;
        }

        if (offset < end) {
            bufferLength = end - offset;
            System.arraycopy(input, offset, buffer, 0, bufferLength);
        }
    }
}
