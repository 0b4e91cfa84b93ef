// Stand-in for the unserved moe.banana:jsonapi2 library, written from its callers in this app.
package moe.banana.jsonapi2;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Moshi adapters for JSON:API documents and resources. The builder registers resource classes so
 * that resources met in "data" and "included" are read as the class their "type" names; any
 * Resource subclass can be written.
 */
public final class ResourceAdapterFactory implements JsonAdapter.Factory {
    private final Map<String, Class<? extends Resource>> types;

    private ResourceAdapterFactory(Map<String, Class<? extends Resource>> types) {
        this.types = types;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private final Map<String, Class<? extends Resource>> types = new LinkedHashMap<>();

        /** Registers a class under its @JsonApi type; the first class added for a type is used. */
        public Builder add(Class<? extends Resource> type) {
            JsonApi annotation = type.getAnnotation(JsonApi.class);
            if (annotation == null) {
                throw new IllegalArgumentException(type + " has no @JsonApi annotation");
            }
            if (!types.containsKey(annotation.type())) {
                types.put(annotation.type(), type);
            }
            return this;
        }

        public ResourceAdapterFactory build() {
            return new ResourceAdapterFactory(new LinkedHashMap<>(types));
        }
    }

    @Override
    public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
        if (!annotations.isEmpty()) {
            return null;
        }
        Class<?> raw = Types.getRawType(type);
        if (Document.class.isAssignableFrom(raw)) {
            return new DocumentAdapter(this, moshi, raw, dataClass(type)).nullSafe();
        }
        if (!Resource.class.isAssignableFrom(raw)) {
            return null;
        }
        if (raw != Resource.class && Modifier.isAbstract(raw.getModifiers())) {
            return polymorphic(moshi, raw).nullSafe();
        }
        return new ResourceAdapter<>(raw, moshi).nullSafe();
    }

    /** The resource class a document type names as its data, or null when it names none. */
    private static Class<?> dataClass(Type documentType) {
        if (documentType instanceof ParameterizedType) {
            Type argument = ((ParameterizedType) documentType).getActualTypeArguments()[0];
            Class<?> raw = argument instanceof Class || argument instanceof ParameterizedType
                    ? Types.getRawType(argument) : null;
            if (raw != null && ResourceIdentifier.class.isAssignableFrom(raw)) {
                return raw;
            }
        }
        return null;
    }

    /** Reads an abstract resource type as the registered class of each resource's "type". */
    private JsonAdapter<Object> polymorphic(final Moshi moshi, final Class<?> base) {
        return new JsonAdapter<Object>() {
            @Override
            public Object fromJson(JsonReader reader) throws IOException {
                return readResource(reader, base, moshi);
            }

            @Override
            public void toJson(JsonWriter writer, Object value) throws IOException {
                writeResource(writer, (ResourceIdentifier) value, moshi);
            }
        };
    }

    /**
     * Reads one resource object. Its class is the expected one when that is concrete and of the
     * same type, else the class registered for the type, else a bare Resource.
     */
    Resource readResource(JsonReader reader, Class<?> expected, Moshi moshi) throws IOException {
        String type = peekType(reader);
        Class<?> chosen = null;
        boolean concrete = expected != null && Resource.class.isAssignableFrom(expected)
                && !Modifier.isAbstract(expected.getModifiers()) && expected != Resource.class;
        if (concrete) {
            JsonApi annotation = expected.getAnnotation(JsonApi.class);
            if (annotation == null || annotation.type().equals(type)) {
                chosen = expected;
            }
        }
        if (chosen == null && type != null) {
            chosen = types.get(type);
        }
        if (chosen == null) {
            chosen = concrete ? expected : Resource.class;
        }
        return (Resource) moshi.adapter(chosen).fromJson(reader);
    }

    /** Writes a whole resource, or only its linkage when it is a bare identifier. */
    static void writeResource(JsonWriter writer, ResourceIdentifier resource, Moshi moshi) throws IOException {
        if (resource instanceof Resource) {
            @SuppressWarnings("unchecked")
            JsonAdapter<Object> adapter = moshi.adapter((Type) resource.getClass());
            adapter.toJson(writer, resource);
        } else {
            ResourceAdapter.writeLinkage(writer, resource);
        }
    }

    private static String peekType(JsonReader reader) throws IOException {
        // A peeked reader does not consume the original's input.
        JsonReader peek = reader.peekJson();
        peek.beginObject();
        while (peek.hasNext()) {
            if ("type".equals(peek.nextName()) && peek.peek() == JsonReader.Token.STRING) {
                return peek.nextString();
            }
            peek.skipValue();
        }
        return null;
    }
}
