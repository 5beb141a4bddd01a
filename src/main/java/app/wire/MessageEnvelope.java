/*
 * Mutable holder pairing a type string and payload bytes with string headers.
 */
package app.wire;

import java.util.HashMap;
import java.util.Map;

public final class MessageEnvelope {

  public String type;
  public byte[] payload;
  public Map<String, String> headers = new HashMap<>();
}
