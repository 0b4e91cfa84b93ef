// Stand-in for the unserved moe.banana:jsonapi2 library, written from its callers in this app.
package moe.banana.jsonapi2;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes a top-level document: "data" (an object, an array or null), "included",
 * "meta" and "errors". Every resource read gets the document set, so relationships resolve.
 */
final class DocumentAdapter extends JsonAdapter<Document<?>> {
    private final ResourceAdapterFactory factory;
    private final Moshi moshi;
    private final Class<?> documentClass;
    private final Class<?> dataClass;

    DocumentAdapter(ResourceAdapterFactory factory, Moshi moshi, Class<?> documentClass, Class<?> dataClass) {
        this.factory = factory;
        this.moshi = moshi;
        this.documentClass = documentClass;
        this.dataClass = dataClass;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Document<?> fromJson(JsonReader reader) throws IOException {
        Resource single = null;
        List<Resource> array = null;
        List<Resource> included = new ArrayList<>();
        List<Error> errors = new ArrayList<>();
        JsonBuffer<Object> meta = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "data":
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
                        array = readArray(reader, dataClass);
                    } else {
                        single = factory.readResource(reader, dataClass, moshi);
                    }
                    break;
                case "included":
                    included.addAll(readArray(reader, null));
                    break;
                case "meta":
                    meta = JsonBuffer.read(reader);
                    break;
                case "errors":
                    JsonAdapter<Error> errorAdapter = moshi.adapter(Error.class);
                    reader.beginArray();
                    while (reader.hasNext()) {
                        errors.add(errorAdapter.fromJson(reader));
                    }
                    reader.endArray();
                    break;
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();
        boolean asArray = array != null ? !ObjectDocument.class.isAssignableFrom(documentClass)
                : ArrayDocument.class.isAssignableFrom(documentClass);
        Document document;
        if (asArray) {
            document = new ArrayDocument(array != null ? array : new ArrayList<>());
        } else {
            document = new ObjectDocument(single != null ? single : array != null && !array.isEmpty() ? array.get(0) : null);
        }
        for (Resource resource : included) {
            document.addInclude(resource);
        }
        document.setMeta(meta);
        document.getErrors().addAll(errors);
        for (Object resource : document.primary()) {
            ((Resource) resource).setDocument(document);
        }
        for (Resource resource : included) {
            resource.setDocument(document);
        }
        return document;
    }

    private List<Resource> readArray(JsonReader reader, Class<?> expected) throws IOException {
        List<Resource> resources = new ArrayList<>();
        reader.beginArray();
        while (reader.hasNext()) {
            resources.add(factory.readResource(reader, expected, moshi));
        }
        reader.endArray();
        return resources;
    }

    @Override
    public void toJson(JsonWriter writer, Document<?> document) throws IOException {
        writer.beginObject();
        writer.name("data");
        if (document instanceof ArrayDocument) {
            writer.beginArray();
            for (ResourceIdentifier resource : ((ArrayDocument<?>) document).get()) {
                ResourceAdapterFactory.writeResource(writer, resource, moshi);
            }
            writer.endArray();
        } else {
            ResourceIdentifier data = ((ObjectDocument<?>) document).get();
            if (data == null) {
                // "data": null is meaningful (an empty to-one), so it is written even without
                // serializeNulls.
                boolean serializeNulls = writer.getSerializeNulls();
                writer.setSerializeNulls(true);
                writer.nullValue();
                writer.setSerializeNulls(serializeNulls);
            } else {
                ResourceAdapterFactory.writeResource(writer, data, moshi);
            }
        }
        if (!document.getIncluded().isEmpty()) {
            writer.name("included");
            writer.beginArray();
            for (Resource resource : document.getIncluded()) {
                ResourceAdapterFactory.writeResource(writer, resource, moshi);
            }
            writer.endArray();
        }
        if (document.getMeta() != null) {
            writer.name("meta");
            document.getMeta().write(writer);
        }
        writer.endObject();
    }

    @Override
    public String toString() {
        return "DocumentAdapter(" + documentClass.getSimpleName() + ")";
    }
}
