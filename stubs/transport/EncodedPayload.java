package transport;

import api.Encoding;

/** Stand-in for Google datatransport's encoded payload. */
public class EncodedPayload {
    public EncodedPayload(Encoding encoding, byte[] bytes) {
    }
}
