/*
 * Supplies the standard Base64 alphabet as raw bytes for encoding.
 */
package okio;

public abstract class _Base64Kt {
    public static final byte[] BASE64;

    static {
        ByteString byteString = ByteString.EMPTY;
        // Index i yields the character for 6-bit value i: 0 gives 'A', 63 gives '/'.
        BASE64 = Segment$Companion.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").data;
        Segment$Companion.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
