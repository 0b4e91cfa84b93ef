// Stand-in for the unserved moe.banana:jsonapi2 library, written from its callers in this app.
package moe.banana.jsonapi2;

import java.io.Serializable;
import java.util.Objects;

/**
 * A JSON:API resource linkage: type and id. Two identifiers are equal when both match.
 */
public class ResourceIdentifier implements Serializable {
    private String type;
    private String id;

    public ResourceIdentifier() {
    }

    public ResourceIdentifier(String type, String id) {
        this.type = type;
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /** A bare identifier belongs to no document; Resource returns the one it was read from. */
    public Document getDocument() {
        return null;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResourceIdentifier)) {
            return false;
        }
        ResourceIdentifier that = (ResourceIdentifier) other;
        return Objects.equals(getType(), that.getType()) && Objects.equals(getId(), that.getId());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getType(), getId());
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{type=" + getType() + ", id=" + getId() + "}";
    }
}
