/*
 * Static helpers that write a two-field table and a byte vector through a TableBuilder, returning
 * whatever its end call returns.
 */
package app.wire;

public final class TableEntryWriter extends WriterBase {

  public static int writeByteAndInt(final TableBuilder builder, final byte b, final int i) {
    builder.startTable(2);
    builder.addIntField(1, i);
    builder.addByteField(0, b);
    return builder.endTable();
  }

  public static int writeByteVector(final TableBuilder b, final byte[] content) {
    b.startVector(1, content.length, 1);
    // Adds the bytes from last to first, so content[0] is added last.
    for (int i = content.length - 1; i >= 0; i--) {
      b.addByte(content[i]);
    }
    return b.endVector();
  }
}
