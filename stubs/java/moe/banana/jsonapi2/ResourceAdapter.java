// Stand-in for the unserved moe.banana:jsonapi2 library, written from its callers in this app.
package moe.banana.jsonapi2;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads and writes one resource object: "type", "id", "attributes" from the class's other fields
 * and "relationships" from its HasOne/HasMany fields. A field's JSON name is its @Json name (on
 * the field, or on the matching parameter of a Kotlin primary constructor), else its own name.
 */
final class ResourceAdapter<T> extends JsonAdapter<T> {
    private final Class<T> type;
    private final Map<String, Field> attributes = new LinkedHashMap<>();
    private final Map<String, JsonAdapter<Object>> attributeAdapters = new LinkedHashMap<>();
    private final Map<String, Field> relationships = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    ResourceAdapter(Class<?> type, Moshi moshi) {
        this.type = (Class<T>) type;
        List<Class<?>> hierarchy = new ArrayList<>();
        for (Class<?> c = type; c != null && c != Resource.class && c != ResourceIdentifier.class; c = c.getSuperclass()) {
            hierarchy.add(0, c);
        }
        for (Class<?> c : hierarchy) {
            List<Field> fields = instanceFields(c);
            Map<Field, String> constructorNames = constructorNames(c, fields);
            for (Field field : fields) {
                field.setAccessible(true);
                String name = jsonName(field, constructorNames.get(field));
                Class<?> fieldType = field.getType();
                if (fieldType == HasOne.class || fieldType == HasMany.class) {
                    relationships.put(name, field);
                } else {
                    attributes.put(name, field);
                    attributeAdapters.put(name, moshi.adapter(field.getGenericType()));
                }
            }
        }
    }

    private static List<Field> instanceFields(Class<?> c) {
        List<Field> fields = new ArrayList<>();
        for (Field field : c.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()) {
                fields.add(field);
            }
        }
        return fields;
    }

    /**
     * Kotlin puts @Json written on a constructor property onto the constructor parameter. The
     * properties of a primary constructor are the class's first fields, in order; the mapping is
     * used only when every parameter's type matches its field's.
     */
    private static Map<Field, String> constructorNames(Class<?> c, List<Field> fields) {
        Map<Field, String> names = new LinkedHashMap<>();
        Constructor<?> primary = null;
        for (Constructor<?> constructor : c.getDeclaredConstructors()) {
            if (!constructor.isSynthetic() && constructor.getParameterCount() <= fields.size()
                    && (primary == null || constructor.getParameterCount() > primary.getParameterCount())) {
                primary = constructor;
            }
        }
        if (primary == null) {
            return names;
        }
        Class<?>[] parameterTypes = primary.getParameterTypes();
        for (int i = 0; i < parameterTypes.length; i++) {
            if (parameterTypes[i] != fields.get(i).getType()) {
                return new LinkedHashMap<>();
            }
        }
        Annotation[][] parameterAnnotations = primary.getParameterAnnotations();
        for (int i = 0; i < parameterAnnotations.length; i++) {
            for (Annotation annotation : parameterAnnotations[i]) {
                if (annotation instanceof Json) {
                    names.put(fields.get(i), ((Json) annotation).name());
                }
            }
        }
        return names;
    }

    private static String jsonName(Field field, String constructorName) {
        Json json = field.getAnnotation(Json.class);
        if (json != null) {
            return json.name();
        }
        return constructorName != null ? constructorName : field.getName();
    }

    @Override
    public T fromJson(JsonReader reader) throws IOException {
        T resource = newInstance();
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "type":
                    ((Resource) resource).setType(nextStringOrNull(reader));
                    break;
                case "id":
                    ((Resource) resource).setId(nextStringOrNull(reader));
                    break;
                case "attributes":
                    readAttributes(reader, resource);
                    break;
                case "relationships":
                    readRelationships(reader, resource);
                    break;
                // In this stub, members other than type, id, attributes and relationships are
                // skipped, and that includes meta and links. The library's Resource keeps a
                // resource's meta and links.
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();
        return resource;
    }

    private void readAttributes(JsonReader reader, T resource) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            Field field = attributes.get(name);
            if (field == null) {
                reader.skipValue();
                continue;
            }
            Object value = attributeAdapters.get(name).fromJson(reader);
            // A JSON null cannot go into a primitive; the field keeps its default.
            if (value != null || !field.getType().isPrimitive()) {
                set(field, resource, value);
            }
        }
        reader.endObject();
    }

    private void readRelationships(JsonReader reader, T resource) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            Field field = relationships.get(reader.nextName());
            if (field == null) {
                reader.skipValue();
                continue;
            }
            reader.beginObject();
            while (reader.hasNext()) {
                if (!"data".equals(reader.nextName())) {
                    reader.skipValue();
                } else if (field.getType() == HasMany.class) {
                    List<ResourceIdentifier> linkages = new ArrayList<>();
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        reader.beginArray();
                        while (reader.hasNext()) {
                            linkages.add(readLinkage(reader));
                        }
                        reader.endArray();
                    }
                    set(field, resource, new HasMany<>(linkages));
                } else if (reader.peek() == JsonReader.Token.NULL) {
                    reader.nextNull();
                    set(field, resource, new HasOne<>());
                } else {
                    set(field, resource, new HasOne<>(readLinkage(reader)));
                }
            }
            reader.endObject();
        }
        reader.endObject();
    }

    static ResourceIdentifier readLinkage(JsonReader reader) throws IOException {
        ResourceIdentifier linkage = new ResourceIdentifier();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if ("type".equals(name)) {
                linkage.setType(nextStringOrNull(reader));
            } else if ("id".equals(name)) {
                linkage.setId(nextStringOrNull(reader));
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return linkage;
    }

    static void writeLinkage(JsonWriter writer, ResourceIdentifier linkage) throws IOException {
        writer.beginObject();
        writer.name("type").value(linkage.getType());
        writer.name("id").value(linkage.getId());
        writer.endObject();
    }

    private static String nextStringOrNull(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }
        return reader.nextString();
    }

    @Override
    public void toJson(JsonWriter writer, T value) throws IOException {
        Resource resource = (Resource) value;
        writer.beginObject();
        writer.name("type").value(resource.getType());
        if (resource.getId() != null) {
            writer.name("id").value(resource.getId());
        }
        if (!attributes.isEmpty()) {
            writer.name("attributes");
            writer.beginObject();
            for (Map.Entry<String, Field> entry : attributes.entrySet()) {
                Object attribute = get(entry.getValue(), value);
                writer.name(entry.getKey());
                if (attribute == null) {
                    // Dropped unless the writer serializes nulls.
                    writer.nullValue();
                } else {
                    attributeAdapters.get(entry.getKey()).toJson(writer, attribute);
                }
            }
            writer.endObject();
        }
        writeRelationships(writer, value);
        writer.endObject();
    }

    /** Writes HasMany fields that are set and HasOne fields that link to something. */
    private void writeRelationships(JsonWriter writer, T value) throws IOException {
        boolean open = false;
        for (Map.Entry<String, Field> entry : relationships.entrySet()) {
            Object relationship = get(entry.getValue(), value);
            if (relationship == null || (relationship instanceof HasOne && ((HasOne<?>) relationship).get() == null)) {
                continue;
            }
            if (!open) {
                writer.name("relationships");
                writer.beginObject();
                open = true;
            }
            writer.name(entry.getKey());
            writer.beginObject();
            writer.name("data");
            if (relationship instanceof HasOne) {
                writeLinkage(writer, ((HasOne<?>) relationship).get());
            } else {
                writer.beginArray();
                for (ResourceIdentifier linkage : (HasMany<?>) relationship) {
                    writeLinkage(writer, linkage);
                }
                writer.endArray();
            }
            writer.endObject();
        }
        if (open) {
            writer.endObject();
        }
    }

    private T newInstance() {
        try {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (NoSuchMethodException e) {
            return allocate();
        } catch (ReflectiveOperationException e) {
            throw new JsonDataException("Cannot create " + type.getName(), e);
        }
    }

    /** For classes without a no-argument constructor: an instance whose fields hold no values. */
    private T allocate() {
        try {
            Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
            theUnsafe.setAccessible(true);
            Object unsafe = theUnsafe.get(null);
            return type.cast(unsafeClass.getMethod("allocateInstance", Class.class).invoke(unsafe, type));
        } catch (ReflectiveOperationException e) {
            throw new JsonDataException("Cannot create " + type.getName(), e);
        }
    }

    private static void set(Field field, Object target, Object value) {
        try {
            field.set(target, value);
        } catch (IllegalAccessException e) {
            throw new JsonDataException("Cannot set " + field, e);
        }
    }

    private static Object get(Field field, Object target) {
        try {
            return field.get(target);
        } catch (IllegalAccessException e) {
            throw new JsonDataException("Cannot read " + field, e);
        }
    }

    @Override
    public String toString() {
        return "ResourceAdapter(" + type.getName() + ")";
    }
}
