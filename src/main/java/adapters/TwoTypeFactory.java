/*
 * Hands one shared adapter to Gson for either of two exact raw types. Anything else gets null,
 * including subclasses of either type.
 */
package adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import com.google.gson.reflect.TypeToken;

public final class TwoTypeFactory implements TypeAdapterFactory {
    public final Class<?> secondType, firstType;
    public final TypeAdapter<?> adapter;

    public TwoTypeFactory(final Class<?> firstType, Class<?> secondType, TypeAdapter<?> adapter
    ) {
        this.firstType = firstType;
        this.secondType = secondType;
        this.adapter = adapter;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        final boolean matches = type.getRawType() == firstType
                || type.getRawType() == secondType;
        @SuppressWarnings ({"unchecked","rawtypes"})
        final TypeAdapter<T> castAdapter = (TypeAdapter<T>) adapter;
        return matches ? castAdapter : null;
    }

    @Override
    public String toString() {
        // secondType is printed before firstType, so a factory built with A then B reads
        // Factory[type=B+A,adapter=...].
        return "Factory[type=" + secondType.getName() + "+" + firstType.getName() + ",adapter=" + adapter + "]";
    }
}
