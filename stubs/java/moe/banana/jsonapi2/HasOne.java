// Stand-in for the unserved moe.banana:jsonapi2 library, written from its callers in this app.
package moe.banana.jsonapi2;

import java.io.Serializable;

/**
 * A to-one relationship. Holds the linkage (null when empty); built from a whole resource it keeps
 * that resource, which get(document) then returns as is.
 */
public class HasOne<T extends Resource> implements Serializable {
    private ResourceIdentifier linkage;

    public HasOne() {
    }

    public HasOne(String type, String id) {
        this(new ResourceIdentifier(type, id));
    }

    public HasOne(ResourceIdentifier linkage) {
        this.linkage = linkage;
    }

    /** The linkage, or null for an empty relationship. */
    public ResourceIdentifier get() {
        return linkage;
    }

    public void set(ResourceIdentifier linkage) {
        this.linkage = linkage;
    }

    /** The linked resource as found in the document's primary data or included resources. */
    @SuppressWarnings("unchecked")
    public T get(Document document) {
        if (linkage == null) {
            return null;
        }
        if (linkage instanceof Resource) {
            return (T) linkage;
        }
        return document == null ? null : (T) document.find(linkage);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HasOne && java.util.Objects.equals(linkage, ((HasOne<?>) other).linkage);
    }

    @Override
    public int hashCode() {
        return linkage == null ? 0 : linkage.hashCode();
    }

    @Override
    public String toString() {
        return "HasOne{" + linkage + "}";
    }
}
