/*
 * Runs a list of header parsers over one image source, in list order, until one gives an answer.
 * The stream methods set one mark, first wrapping in a RecyclableBufferedInputStream from the
 * ArrayPool any stream that cannot mark, and reset after every parser. The ByteBuffer method
 * rewinds the buffer instead. A parser that throws ends the chain, and its exception reaches the
 * caller after the reset.
 */
package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.util.ByteBufferUtil;

/**
 * Asks a list of image header parsers for header data.
 */
public final class ImageHeaderParserChain
{

    /**
     * Returns the orientation found by the first parser that finds one.
     *
     * @param arrayPool the ArrayPool
     * @param is        The InputStream to read the orientation from.
     * @param parsers   the Image header Parser list
     * @throws IOException
     * @return The orientation, or -1 if none was found.
     */
    public static int getOrientation(ArrayPool arrayPool, InputStream is, List parsers) throws IOException
    {
        // A null stream returns -1 without asking any parser.
        if (is == null)
        {
            return -1;
        }
        // Every parser reads the same stream in turn, so it must support mark/reset. A stream
        // without that support is wrapped so each parser starts from the same position.
        if (!is.markSupported())
        {
            is = new RecyclableBufferedInputStream(is, arrayPool);
        }

        // 5 MB read limit
        is.mark(5242880);

        int exifOrientation = -1;

        // An empty list skips the loop and returns -1.
        final int size = parsers.size();
        for (int i = 0; i < size; i++)
        {
            // The list is raw, so an element that is not an ImageHeaderParser throws
            // ClassCastException here.
            final ImageHeaderParser parser = (ImageHeaderParser) parsers.get(i);
            try
            {
                exifOrientation = parser.getOrientation(is, arrayPool);
            }
            finally
            {
                // The reset is in a finally block, so the next parser, or the caller, sees the
                // marked position even when a parser throws. Reading past the 5 MB mark limit may
                // make this reset fail.
                is.reset();
            }
            // -1 means no result. The first parser to return anything else wins, so list order
            // sets priority.
            if (exifOrientation != -1)
            {
                break;
            }
        }

        // Example: with parsers [A, B], where A returns -1 and B returns 3, the result is 3. If
        // both return -1, the result is -1.
        return exifOrientation;
    }

    /**
     * Uses the same mark-and-reset loop as getOrientation, but stops at the first type other than
     * UNKNOWN. An empty list gives UNKNOWN.
     */
    public static ImageHeaderParser.ImageType getType(ArrayPool arrayPool, InputStream is, List typeParsers) throws IOException
    {
        if (is == null)
        {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!is.markSupported())
        {
            is = new RecyclableBufferedInputStream(is, arrayPool);
        }

        // 5 MB read limit
        is.mark(5242880);

        final int size = typeParsers.size();
        for (int i = 0; i < size; i++)
        {
            final ImageHeaderParser parser = (ImageHeaderParser) typeParsers.get(i);
            try
            {
                // The finally reset still runs before this return, so the stream is back at the
                // mark when the caller receives the type.
                final ImageHeaderParser.ImageType type = parser.getType(is);
                if (type != ImageHeaderParser.ImageType.UNKNOWN)
                {
                    return type;
                }
            }
            finally
            {
                is.reset();
            }
        }

        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * Takes no ArrayPool, because a buffer needs no wrapping: rewinding takes the place of mark
     * and reset. The parser list comes first here, unlike the stream overloads.
     */
    public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> parsers, ByteBuffer byteBuffer) throws IOException
    {
        // A null buffer returns UNKNOWN without asking any parser.
        if (byteBuffer == null)
        {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }

        // An empty list skips the loop and returns UNKNOWN.
        final int size = parsers.size();
        for (int i = 0; i < size; i++)
        {
            final ImageHeaderParser parser = parsers.get(i);
            try
            {
                final ImageHeaderParser.ImageType type = parser.getType(byteBuffer);
                if (type != ImageHeaderParser.ImageType.UNKNOWN)
                {
                    return type;
                }
            }
            finally
            {
                // The buffer is rewound after every parser, including one that returned a type or
                // threw, so the next reader starts at the beginning.
                ByteBufferUtil.rewind(byteBuffer);
            }
        }

        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
