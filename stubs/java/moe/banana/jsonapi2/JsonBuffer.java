// Stand-in for the unserved moe.banana:jsonapi2 library, written from its callers in this app.
package moe.banana.jsonapi2;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;
import java.io.Serializable;
import java.math.BigDecimal;

import okio.Buffer;

/**
 * A JSON value kept as text (e.g. a document's "meta") until the caller reads it with the adapter
 * of its choice.
 */
public final class JsonBuffer<T> implements Serializable {
    private final String json;

    private JsonBuffer(String json) {
        this.json = json;
    }

    /** Reads the next value of the reader into a buffer, numbers keeping their text. */
    public static <T> JsonBuffer<T> read(JsonReader reader) throws IOException {
        Buffer buffer = new Buffer();
        copy(reader, JsonWriter.of(buffer));
        return new JsonBuffer<>(buffer.readUtf8());
    }

    public <R> R get(JsonAdapter<R> adapter) {
        try {
            return adapter.fromJson(json);
        } catch (IOException e) {
            throw new IllegalStateException("Unreadable JSON buffer: " + json, e);
        }
    }

    /** Writes the buffered value as the next value of the writer. */
    public void write(JsonWriter writer) throws IOException {
        copy(JsonReader.of(new Buffer().writeUtf8(json)), writer);
    }

    private static void copy(JsonReader reader, JsonWriter writer) throws IOException {
        switch (reader.peek()) {
            case BEGIN_OBJECT:
                reader.beginObject();
                writer.beginObject();
                while (reader.hasNext()) {
                    writer.name(reader.nextName());
                    copy(reader, writer);
                }
                reader.endObject();
                writer.endObject();
                break;
            case BEGIN_ARRAY:
                reader.beginArray();
                writer.beginArray();
                while (reader.hasNext()) {
                    copy(reader, writer);
                }
                reader.endArray();
                writer.endArray();
                break;
            case STRING:
                writer.value(reader.nextString());
                break;
            case NUMBER:
                writer.value(new BigDecimal(reader.nextString()));
                break;
            case BOOLEAN:
                writer.value(reader.nextBoolean());
                break;
            case NULL:
                reader.nextNull();
                boolean serializeNulls = writer.getSerializeNulls();
                writer.setSerializeNulls(true);
                writer.nullValue();
                writer.setSerializeNulls(serializeNulls);
                break;
            default:
                throw new IOException("Unexpected " + reader.peek() + " at " + reader.getPath());
        }
    }

    @Override
    public String toString() {
        return json;
    }
}
