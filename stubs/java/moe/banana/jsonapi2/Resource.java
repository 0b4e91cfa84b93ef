// Stand-in for the unserved moe.banana:jsonapi2 library, written from its callers in this app.
package moe.banana.jsonapi2;

/**
 * Base of JSON:API resource classes. Subclasses carry their attributes as fields and their
 * relationships as HasOne/HasMany fields; the type comes from @JsonApi unless one was read or set.
 * A resource read from a response remembers its document, through which relationships resolve.
 */
public class Resource extends ResourceIdentifier {
    private Document document;

    public Resource() {
    }

    @Override
    public String getType() {
        String type = super.getType();
        if (type != null) {
            return type;
        }
        for (Class<?> c = getClass(); c != null; c = c.getSuperclass()) {
            JsonApi annotation = c.getAnnotation(JsonApi.class);
            if (annotation != null) {
                return annotation.type();
            }
        }
        return null;
    }

    @Override
    public Document getDocument() {
        return document;
    }

    public void setDocument(Document document) {
        this.document = document;
    }
}
