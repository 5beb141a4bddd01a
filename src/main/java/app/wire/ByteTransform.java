package app.wire;

/**
 * One step of a chain that rewrites a byte record; next is the step after it, or null.
 */
public abstract class ByteTransform {

    public final ByteTransform next;

    public ByteTransform(ByteTransform next) {
        this.next = next;
    }

    public abstract byte[] prependTimestampAndUuid(byte[] data);
}
