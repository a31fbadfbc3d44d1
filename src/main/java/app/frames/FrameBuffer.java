/*
 * Holds a fixed stack of Frame rows and expands them into a scaled two-dimensional byte image. The
 * constructor allocates one Frame per row. getScaledRows repeats each byte and each row by integer
 * factors. getCurrentRow reads the row that currentRow points at.
 */
package app.frames;

import java.lang.reflect.Array;

import app.rows.Frame;

public final class FrameBuffer {
    public final Frame[] rows;

    public final int width;

    public final int height;

    public int currentRow;

    public FrameBuffer(int rowCount, int columns) {
        this.rows = new Frame[rowCount];
        Frame[] frames = this.rows;
        int length = frames.length;
        for (int index = 0; index < length; index++) {
            int paddedColumns = columns + 4;
            // With 10 columns the first Frame argument is (10 + 4) * 17 + 1 = 239.
            frames[index] = new Frame((paddedColumns * 17) + 1, 2);
        }
        // width uses the unpadded count, so 10 columns give 170.
        this.width = columns * 17;
        this.height = rowCount;
        // -1 selects no row; getCurrentRow throws ArrayIndexOutOfBoundsException until a caller
        // sets this to a value from 0 to rowCount - 1.
        this.currentRow = -1;
    }

    // Rows are written bottom-up; each row is repeated yScale times and each byte xScale times.
    public final byte[][] getScaledRows(int xScale, int yScale) {
        int height = this.height;
        int width = this.width;
        byte[][] scaled = (byte[][]) Array.newInstance(byte.class, height * yScale, xScale * width);
        int totalRows = height * yScale;
        for (int y = 0; y < totalRows; y++) {
            // Integer division picks the source row: with yScale 3, y values 0 to 2 read rows[0]
            // and 3 to 5 read rows[1].
            Frame frame = this.rows[y / yScale];
            byte[] source = frame.data;
            int length = source.length * xScale;
            byte[] scaledRow = new byte[length];
            for (int x = 0; x < length; x++) {
                scaledRow[x] = source[x / xScale];
            }
            scaled[(totalRows - y) - 1] = scaledRow;
        }
        return scaled;
    }

    public final Frame getCurrentRow() {
        return this.rows[this.currentRow];
    }
}
