/*
 * Wraps a delegate adapter so that reads always go straight to the delegate, while writes can
 * switch to the adapter for the value's actual class. On write the declared type is swapped for
 * the runtime class and Gson is asked for that class's adapter. The delegate is kept when the
 * runtime adapter would only be reflective.
 */
package adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

public final class RuntimeTypeAdapter<T> extends TypeAdapter<T> {
    public final Gson gson;
    public final Type declaredType;
    public final TypeAdapter<T> delegate;

    public RuntimeTypeAdapter(Gson gson, TypeAdapter<T> delegate, Type declaredType) {
        this.gson = gson;
        this.delegate = delegate;
        this.declaredType = declaredType;
    }

    @Override
    public T read(JsonReader in) throws IOException {
        return delegate.read(in);
    }

    @Override
    public void write(JsonWriter out, T value) throws IOException {
        // Calculate the runtime type
        Type runtimeType = declaredType;
        // Any declared Class, including Object, or a type variable is replaced by the value's
        // class. Parameterized types and null values keep the declared type. Example: declared
        // Animal.class with a Dog value gives Dog.class.
        if (value != null && (runtimeType == Object.class || runtimeType instanceof TypeVariable<?> || runtimeType instanceof Class<?>)) {
            runtimeType = value.getClass();
        }

        TypeAdapter<T> chosen = delegate;
        // This is an identity check: when the value's class is the declared class itself, no
        // lookup happens and the delegate writes.
        if (runtimeType != declaredType) {
            TypeAdapter<?> runtime = gson.getAdapter(TypeToken.get(runtimeType));
            // The runtime adapter is used unless it is a reflective adapter and the delegate is not.
            if (!(runtime instanceof ReflectiveTypeAdapterFactory.Adapter) || chosen instanceof ReflectiveTypeAdapterFactory.Adapter) {
                @SuppressWarnings("unchecked")
                TypeAdapter<T> runtimeCast = (TypeAdapter<T>) runtime;
                // Replace the delegate with the runtime specific one
                chosen = runtimeCast;
            }
        }
        chosen.write(out, value);
    }
}
