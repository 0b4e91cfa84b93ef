// Stand-in for the unserved moe.banana:jsonapi2 library, written from its callers in this app.
package moe.banana.jsonapi2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A JSON:API top-level document: primary data (in the subclasses), included resources, meta and
 * errors. Relationships of resources read from it resolve against it.
 */
public abstract class Document<T extends ResourceIdentifier> implements Serializable {
    private final List<Resource> included = new ArrayList<>();
    private final List<Error> errors = new ArrayList<>();
    private JsonBuffer<Object> meta;

    /** The primary data resources, for lookups. */
    abstract List<T> primary();

    public void addInclude(Resource resource) {
        included.add(resource);
    }

    public List<Resource> getIncluded() {
        return included;
    }

    public JsonBuffer<Object> getMeta() {
        return meta;
    }

    public void setMeta(JsonBuffer<Object> meta) {
        this.meta = meta;
    }

    public List<Error> getErrors() {
        return errors;
    }

    /** The resource with the linkage's type and id, from primary data first, then included. */
    public Resource find(ResourceIdentifier linkage) {
        for (T candidate : primary()) {
            if (candidate instanceof Resource && linkage.equals(candidate)) {
                return (Resource) candidate;
            }
        }
        for (Resource candidate : included) {
            if (linkage.equals(candidate)) {
                return candidate;
            }
        }
        return null;
    }
}
