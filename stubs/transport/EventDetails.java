package transport;

import java.util.Map;

/** Stand-in for Google datatransport's EventInternal and its builder. */
public class EventDetails {
    public static class Builder {
        public Map<String, String> metadata;
        public long eventMillis;
        public long uptimeMillis;
        public Integer code;

        public Builder setTransportName(String name) {
            return this;
        }

        public Builder setPayload(EncodedPayload payload) {
            return this;
        }

        public EventDetails build() {
            // Checks nothing; datatransport's builder throws when required fields are unset.
            return new EventDetails();
        }
    }
}
