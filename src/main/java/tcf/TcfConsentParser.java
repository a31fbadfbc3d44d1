/*
 * One static check that maps a 1-based id onto a 0-based character of a consent bit string.
 */
package tcf;

/**
 * IAB TCF bit strings, as the consent form stores them: character id - 1 is '1' when id (a purpose
 * or vendor id, counted from 1) has consent.
 */
public final class TcfConsentParser {
    /** A string too short to reach id counts as no consent. */
    public static boolean hasConsent(int id, String bits) {
        // Example: id 3 with "1101" reads index 2, '0', so false; with "11" the length 2 < 3 gives
        // false.
        return bits.length() >= id && bits.charAt(id - 1) == '1';
    }
}
