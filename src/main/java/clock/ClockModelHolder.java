package clock;

import fa.TypeCapture;

import zb.ClockModel;

/**
 * Empty subclass that fixes the type argument of TypeCapture to ClockModel.
 */
public final class ClockModelHolder extends TypeCapture<ClockModel> {
}
