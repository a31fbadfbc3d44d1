package adapters;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonSerializer;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.Streams;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;

/**
 * Adapts a tree-style adapter as a streaming TypeAdapter. Since the tree adapter
 * may be serialization-only or deserialization-only, this class has a facility to look up a
 * delegate type adapter on demand.
 */
public final class TreeTypeAdapter<T> extends TypeAdapter<T> {

  public final JsonSerializer<T> serializer;
  public final JsonDeserializer<T> deserializer;
  public final Gson gson;
  public final TypeToken<T> typeToken;
  public final TypeAdapterFactory skipPast;
  public TypeAdapter<T> delegate;

  /**
   * skipPast is always null for adapters built here. It is passed unchanged to getDelegateAdapter
   * whenever a delegate is needed.
   */
  public TreeTypeAdapter(
      JsonSerializer<T> serializer, JsonDeserializer<T> deserializer, Gson gson, TypeToken<T> typeToken) {
    // the instance is created but not kept
    new Placeholder();
    this.serializer = serializer;
    this.deserializer = deserializer;
    this.gson = gson;
    this.typeToken = typeToken;
    this.skipPast = null;
  }

  @Override
  public void write(JsonWriter out, T value) throws IOException {
    final TypeToken<T> typeToken = this.typeToken;
    final JsonSerializer<T> serializer = this.serializer;
    // Without a serializer, writing goes to a delegate that is looked up on first use and cached
    // in delegate. read shares the same cache.
    if (serializer == null) {
      TypeAdapter<T> delegate = this.delegate;
      if (delegate == null) {
        final TypeAdapterFactory skipPast = this.skipPast;
        delegate = this.gson.getDelegateAdapter(skipPast, typeToken);
        this.delegate = delegate;
      }
      delegate.write(out, value);
    } else {
      // A null value is written as JSON null without calling the serializer.
      if (value == null) {
        out.nullValue();
      } else {
        Type type = typeToken.getType();
        // The returned tree is streamed through JSON_ELEMENT as it stands. No context is kept, so
        // the serializer gets none.
        JsonElement tree = serializer.serialize(value, type, null);
        TypeAdapters.JSON_ELEMENT.write(out, tree);
      }
    }
  }

  @Override
  public T read(JsonReader in) throws IOException {
    final TypeToken<T> typeToken = this.typeToken;
    final JsonDeserializer<T> deserializer = this.deserializer;
    // Without a deserializer, reading uses the same lazily cached delegate as write.
    if (deserializer == null) {
      TypeAdapter<T> delegate = this.delegate;
      if (delegate == null) {
        final TypeAdapterFactory skipPast = this.skipPast;
        delegate = this.gson.getDelegateAdapter(skipPast, typeToken);
        this.delegate = delegate;
      }
      return delegate.read(in);
    } else {
      // The whole value is parsed into a tree first. A JSON null yields null without calling the
      // deserializer.
      JsonElement value = Streams.parse(in);
      if (value instanceof JsonNull) {
        return null;
      }
      Type type = typeToken.getType();
      return deserializer.deserialize(value, type, null);
    }
  }

  public final class Placeholder {
  }
}
