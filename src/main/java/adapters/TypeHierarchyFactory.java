/*
 * Serves one shared adapter for a base type and every type assignable to it. It wraps the adapter
 * per request so that reads are checked against the requested class while writes pass straight
 * through. Each matching create call builds a new wrapper bound to that request's raw type.
 */
package adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

public final class TypeHierarchyFactory implements TypeAdapterFactory {
    public final Class<?> baseType;
    public final TypeAdapter<?> adapter;

    public TypeHierarchyFactory(final Class<?> baseType, TypeAdapter<?> adapter
    ) {
        this.baseType = baseType;
        this.adapter = adapter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T2> TypeAdapter<T2> create(final Gson gson, final TypeToken<T2> type) {
        final Class<? super T2> rawType = type.getRawType();
        // isAssignableFrom accepts the base type itself, its subclasses, and, for an interface
        // base, any implementing class. Unrelated types return null.
        if (!baseType.isAssignableFrom(rawType))
            return null;
        @SuppressWarnings({"unchecked", "rawtypes"})
        final TypeAdapter<Object> castAdapter = (TypeAdapter<Object>) adapter;
        return (TypeAdapter<T2>) new TypeAdapter<Object>() {
            @Override
            public Object read(JsonReader in) throws IOException {
                // Example: with base Number, a request for Integer and a shared adapter that
                // yields a Long, the check below throws.
                Object result = castAdapter.read(in);
                // The shared adapter may return some other subtype. Results that are not instances
                // of the requested raw type are rejected with JsonSyntaxException, while null passes through.
                if (result != null && !rawType.isInstance(result))
                    throw new JsonSyntaxException("Expected a " + rawType.getName() + " but was " + result.getClass().getName());
                return result;
            }
            @Override
            public void write(JsonWriter out, Object value) throws IOException {
                // Writes are not type-checked; the value goes to the shared adapter as is.
                castAdapter.write(out, value);
            }
        };
    }

    @Override
    public String toString() {
        return "Factory[typeHierarchy=" + baseType.getName() + ",adapter=" + adapter + "]";
    }
}
