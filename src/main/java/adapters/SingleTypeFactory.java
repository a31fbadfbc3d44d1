/*
 * Hands one adapter to Gson only when a requested type's raw class is the very same Class object
 * as exactType. Otherwise it returns null, so subclasses and interfaces fall through to other
 * factories.
 */
package adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import com.google.gson.reflect.TypeToken;

public final class SingleTypeFactory implements TypeAdapterFactory {
    public final Class<?> exactType;
    public final TypeAdapter<?> adapter;

    public SingleTypeFactory(final Class<?> exactType, TypeAdapter<?> adapter
    ) {
        this.exactType = exactType;
        this.adapter = adapter;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        final boolean matches = type.getRawType() == exactType;
        @SuppressWarnings ({"unchecked","rawtypes"})
        final TypeAdapter<T> castAdapter = (TypeAdapter<T>) adapter;
        return matches ? castAdapter : null;
    }

    @Override
    public String toString() {
        return "Factory[type=" + exactType.getName() + ",adapter=" + adapter + "]";
    }
}
