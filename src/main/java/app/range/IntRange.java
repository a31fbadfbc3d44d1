/*
 * Integer range with step 1 built on Kotlin's IntProgression, where a start above the end means
 * empty. Equality, hashing and contains use only first and last, and all empty ranges count as
 * equal.
 */
package app.range;

import kotlin.ranges.IntProgression;

public final class IntRange extends IntProgression implements ComparableBounds<Integer> {
    /**
     * 1..0, a shared empty instance.
     */
    public static final IntRange EMPTY = new IntRange(1, 0);

    public IntRange(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof IntRange) {
            // Two empty ranges are equal regardless of their bounds
            if (!isEmpty() || !((IntRange) o).isEmpty()) {
                IntProgression other = (IntRange) o;
                if (this.getFirst() != other.getFirst()) {
                    return false;
                }
                if (this.getLast() != other.getLast()) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public Integer getStart() {
        return getFirstValue();
    }

    @Override
    public Integer getEndInclusive() {
        return getLastValue();
    }

    public boolean contains(int value) {
        // Example: EMPTY (1..0) contains nothing, since no value is both at least 1 and at most 0.
        return getFirst() <= value && value <= getLast();
    }

    @Override
    public int hashCode() {
        // Every empty range hashes to -1, matching equals; 2..5 hashes to 2*31+5 = 67.
        return isEmpty() ? -1 : getFirst() * 31 + getLast();
    }

    public Integer getLastValue() {
        return getLast();
    }

    @Override
    public boolean isEmpty() {
        return getFirst() > getLast();
    }

    public Integer getFirstValue() {
        return getFirst();
    }

    @Override
    public String toString() {
        // Prints the bounds even when empty, so EMPTY prints 1..0.
        return getFirst() + ".." + getLast();
    }
}
