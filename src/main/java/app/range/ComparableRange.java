/*
 * Adds closed and empty checks to the start and inclusive end bounds.
 */
package app.range;

public interface ComparableRange<T extends Comparable<? super T>> extends ComparableBounds<T> {

    boolean isClosed();

    boolean isEmpty();
}
