package app.rows;

/** Stand-in for ZXing's PDF417 BarcodeRow (package-private in com.google.zxing:core): one row of module bytes. */
public final class Frame {
    public final byte[] data;

    public Frame(int width, int unused) {
        data = new byte[width];
    }
}
