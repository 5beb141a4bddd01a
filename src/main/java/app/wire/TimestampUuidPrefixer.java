/*
 * Prepends a "yyyyMMdd HHmmss <random UUID> " text prefix, taken at call time, to the input bytes
 * and returns a new array; the next transform is handed to the superclass.
 */
package app.wire;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

public final class TimestampUuidPrefixer extends ByteTransform {

  public TimestampUuidPrefixer(ByteTransform next) {
    super(next);
  }

  @Override
  public final byte[] prependTimestampAndUuid(byte[] data) {
    StringBuffer sb;
    byte[] recordPrefix;
    sb = new StringBuffer();
    sb.append(new SimpleDateFormat("yyyyMMdd HHmmss").format(new Date()));
    sb.append(" ");

    sb.append(UUID.randomUUID().toString());
    sb.append(" ");

    // 15-char timestamp + space + 36-char UUID + space
    if (sb.length() != 53) {
      // Any other length returns an empty array, dropping the input.
      return new byte[0];
    }
    recordPrefix = StringBytes.toBytes(sb.toString());

    // A 53-byte prefix and 10 data bytes give 63.
    final byte[] prefixed = new byte[recordPrefix.length + data.length];
    System.arraycopy(recordPrefix, 0, prefixed, 0, recordPrefix.length);
    System.arraycopy(data, 0, prefixed, recordPrefix.length, data.length);
    return prefixed;
  }
}
