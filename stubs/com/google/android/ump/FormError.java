/*
 * Drops the error code.
 */
package com.google.android.ump;

/** Stand-in for UMP's form error. */
public class FormError {
    private final String message;

    public FormError(int errorCode, String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
