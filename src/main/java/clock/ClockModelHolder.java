package clock;

import com.google.gson.reflect.TypeToken;

import model.ClockModel;

/**
 * Empty subclass that fixes the type argument of TypeToken to ClockModel.
 */
public final class ClockModelHolder extends TypeToken<ClockModel> {
}
