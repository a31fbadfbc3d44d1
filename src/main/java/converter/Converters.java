package converter;

/** The clock database's Room type converters; its columns are plain TEXT and INTEGER, so it needs none yet. */
public final class Converters {
}
