package api;

/** Stand-in for Google datatransport's payload Encoding (app.ads.bridge's copies name it). */
public class Encoding {
    public Encoding(String name) {
    }
}
