package app.wire;

/**
 * Base of the static writers that lay records out with a TableBuilder.
 */
public class WriterBase {
}
