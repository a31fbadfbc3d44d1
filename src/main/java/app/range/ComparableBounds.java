/*
 * Bounds accessors for a range; both return Integer regardless of T.
 */
package app.range;

public interface ComparableBounds<T extends Comparable<? super T>> {
    Integer getStart();

    Integer getEndInclusive();
}
