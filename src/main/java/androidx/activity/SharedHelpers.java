/*
 * Static helpers with no shared state: string building on a new or caller-owned builder, a
 * count-limited String.format, a fixed iterator of main dispatcher factories, and lookups that
 * turn small int codes into names. The lookups differ on unknown codes: adFormatName throws, while
 * the others return the text "null".
 */
package androidx.activity;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.internal.MainDispatcherFactory;

public final class SharedHelpers {
    /**
     * ("id=", 5, ";") gives "id=5;".
     */
    public static String concat(String prefix, int value, String suffix) {
        // A new builder is used each time, so no argument is changed; a null prefix makes the
        // StringBuilder constructor throw.
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    /**
     * Appends to the caller's builder and returns all of its content, not only the appended part.
     */
    public static String append(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Same rule as the int overload: the caller's builder keeps both strings and its full content
     * is returned.
     */
    public static String append(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String format(Object[] args, int count, String format, String message) {
        // Only the first count arguments are used; a count past the array length pads with nulls.
        String result = String.format(format, Arrays.copyOf(args, count));
        // message serves only as the text of the NullPointerException thrown should the result be
        // null.
        Intrinsics.checkNotNullExpressionValue(result, message);
        return result;
    }

    /**
     * What ServiceLoader.load(MainDispatcherFactory) finds, built directly. Yields exactly one
     * provider; any failure while building it is wrapped in ServiceConfigurationError.
     */
    public static Iterator mainDispatcherFactories() {
        try {
            // A new factory is built on each call, and the fixed-size list cannot be changed
            // through this iterator.
            return Arrays.asList(new MainDispatcherFactory[]{new AndroidDispatcherFactory()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

    /**
     * Always throws NullPointerException, whatever o is.
     */
    public static void throwNull(Object o) {
        throw null;
    }

    /**
     * Accepts 1–5 only; any other value throws NullPointerException.
     */
    public static String adFormatName(int type) {
        if (type == 1) {
            return "BANNER";
        }
        if (type == 2) {
            return "INTERSTITIAL";
        }
        if (type == 3) {
            return "NATIVE";
        }
        if (type == 4) {
            return "REWARDED";
        }
        if (type != 5) {
            throw null;
        }
        return "APP_OPEN";
    }

    /**
     * Unknown values return the string "null", not a null reference.
     */
    public static String outOfQuotaPolicyName(int policy) {
        if (policy == 1) {
            return "RUN_AS_NON_EXPEDITED_WORK_REQUEST";
        }
        if (policy == 2) {
            return "DROP_WORK_REQUEST";
        }
        return "null";
    }

    /**
     * Codes 1–10 have names; anything else returns the string "null".
     */
    public static String downloadStatusName(int status) {
        if (status == 1) {
            return "NONE";
        }
        if (status == 2) {
            return "QUEUED";
        }
        if (status == 3) {
            return "DOWNLOADING";
        }
        if (status == 4) {
            return "PAUSED";
        }
        if (status == 5) {
            return "COMPLETED";
        }
        if (status == 6) {
            return "CANCELLED";
        }
        if (status == 7) {
            return "FAILED";
        }
        if (status == 8) {
            return "REMOVED";
        }
        if (status == 9) {
            return "DELETED";
        }
        if (status == 10) {
            return "ADDED";
        }
        return "null";
    }

    /**
     * Only 1 and 2 have names; every other code, including 0, gives the string "null".
     */
    public static String responseCodeName(int result) {
        if (result == 1) {
            return "OK";
        }
        if (result == 2) {
            return "BAD_CONFIG";
        }
        return "null";
    }
}
