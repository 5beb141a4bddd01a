package app.wire;

import java.io.ByteArrayOutputStream;

/**
 * Lays out tables and byte vectors one after another in a buffer. A table is written as its
 * field count followed by each slot (slot index, size, little-endian value); a vector as its
 * length followed by its bytes. end* return the offset where the item starts.
 */
public class TableBuilder {

    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private long[] values;
    private int[] sizes;
    private byte[] vectorBytes;
    private int vectorFill;

    public void startTable(int numFields) {
        values = new long[numFields];
        sizes = new int[numFields];
    }

    public void addIntField(int slot, int value) {
        values[slot] = value;
        sizes[slot] = 4;
    }

    public void addByteField(int slot, byte value) {
        values[slot] = value;
        sizes[slot] = 1;
    }

    public int endTable() {
        int offset = out.size();
        out.write(values.length);
        for (int slot = 0; slot < values.length; slot++) {
            out.write(slot);
            out.write(sizes[slot]);
            for (int i = 0; i < sizes[slot]; i++) {
                out.write((int) (values[slot] >> (8 * i)) & 0xff);
            }
        }
        values = null;
        sizes = null;
        return offset;
    }

    /**
     * Elements are added back to front, as the callers do.
     */
    public void startVector(int elemSize, int numElems, int alignment) {
        vectorBytes = new byte[elemSize * numElems];
        vectorFill = vectorBytes.length;
    }

    public void addByte(byte b) {
        vectorBytes[--vectorFill] = b;
    }

    public int endVector() {
        int offset = out.size();
        int length = vectorBytes.length;
        for (int i = 0; i < 4; i++) {
            out.write((length >> (8 * i)) & 0xff);
        }
        out.write(vectorBytes, 0, length);
        vectorBytes = null;
        return offset;
    }

    public byte[] toByteArray() {
        return out.toByteArray();
    }
}
