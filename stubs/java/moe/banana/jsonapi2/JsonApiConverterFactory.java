// Stand-in for the unserved moe.banana:jsonapi2 library, written from its callers in this app.
package moe.banana.jsonapi2;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Retrofit converters for JSON:API bodies, through the Moshi that holds a ResourceAdapterFactory.
 * Responses: a Document type gives the document, a resource type its primary data, a List of a
 * resource type the primary data array. Requests: a Document is sent as is, a resource as the
 * primary data of a document, identifiers (array, List, HasOne, HasMany) as linkage data.
 */
public final class JsonApiConverterFactory extends Converter.Factory {
    private static final MediaType MEDIA_TYPE = MediaType.get("application/vnd.api+json");
    private final Moshi moshi;

    private JsonApiConverterFactory(Moshi moshi) {
        this.moshi = moshi;
    }

    public static JsonApiConverterFactory create(Moshi moshi) {
        return new JsonApiConverterFactory(moshi);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        Class<?> raw = getRawType(type);
        if (Document.class.isAssignableFrom(raw)) {
            final JsonAdapter<?> adapter = moshi.adapter(type);
            return body -> readOrNull(adapter, body);
        }
        if (ResourceIdentifier.class.isAssignableFrom(raw)) {
            final JsonAdapter<ObjectDocument<?>> adapter = moshi.adapter(Types.newParameterizedType(ObjectDocument.class, type));
            return body -> {
                ObjectDocument<?> document = readOrNull(adapter, body);
                return document == null ? null : document.get();
            };
        }
        if ((raw == List.class || raw == Collection.class) && type instanceof ParameterizedType) {
            Class<?> element = getRawType(((ParameterizedType) type).getActualTypeArguments()[0]);
            if (ResourceIdentifier.class.isAssignableFrom(element)) {
                final JsonAdapter<ArrayDocument<?>> adapter = moshi.adapter(Types.newParameterizedType(ArrayDocument.class, element));
                return body -> {
                    ArrayDocument<?> document = readOrNull(adapter, body);
                    return document == null ? null : document.get();
                };
            }
        }
        return null;
    }

    /** An empty body (e.g. after a delete) reads as null. */
    private static <T> T readOrNull(JsonAdapter<T> adapter, ResponseBody body) throws java.io.IOException {
        try {
            if (body.source().exhausted()) {
                return null;
            }
            return adapter.fromJson(body.source());
        } finally {
            body.close();
        }
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        Class<?> raw = getRawType(type);
        if (Document.class.isAssignableFrom(raw)) {
            return value -> write((Document<?>) value);
        }
        if (Resource.class.isAssignableFrom(raw)) {
            return value -> write(new ObjectDocument<>((Resource) value));
        }
        if (raw == ResourceIdentifier.class || raw == HasOne.class) {
            return value -> write(new ObjectDocument<>(value instanceof HasOne ? ((HasOne<?>) value).get() : (ResourceIdentifier) value));
        }
        if (raw == ResourceIdentifier[].class) {
            return value -> write(new ArrayDocument<>(Arrays.asList((ResourceIdentifier[]) value)));
        }
        if (raw == HasMany.class || raw == List.class && type instanceof ParameterizedType
                && ResourceIdentifier.class.isAssignableFrom(getRawType(((ParameterizedType) type).getActualTypeArguments()[0]))) {
            return value -> write(new ArrayDocument<>(value instanceof HasMany ? ((HasMany<?>) value).get() : (List<ResourceIdentifier>) value));
        }
        return null;
    }

    private RequestBody write(Document<?> document) throws java.io.IOException {
        Buffer buffer = new Buffer();
        moshi.adapter(Document.class).toJson(buffer, document);
        return RequestBody.create(buffer.readByteString(), MEDIA_TYPE);
    }
}
