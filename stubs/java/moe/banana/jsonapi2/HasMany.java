// Stand-in for the unserved moe.banana:jsonapi2 library, written from its callers in this app.
package moe.banana.jsonapi2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * A to-many relationship: an ordered list of linkages. An empty one is still written, as "data":
 * [], which clears the relationship on the server.
 */
public class HasMany<T extends Resource> implements Iterable<ResourceIdentifier>, Serializable {
    private final List<ResourceIdentifier> linkages = new ArrayList<>();

    public HasMany(ResourceIdentifier... linkages) {
        this.linkages.addAll(Arrays.asList(linkages));
    }

    public HasMany(List<? extends ResourceIdentifier> linkages) {
        this.linkages.addAll(linkages);
    }

    public List<ResourceIdentifier> get() {
        return linkages;
    }

    /** The linked resources found in the document, in linkage order; unresolved ones are left out. */
    @SuppressWarnings("unchecked")
    public List<T> get(Document document) {
        List<T> resources = new ArrayList<>();
        for (ResourceIdentifier linkage : linkages) {
            Resource resource = linkage instanceof Resource ? (Resource) linkage
                    : document == null ? null : document.find(linkage);
            if (resource != null) {
                resources.add((T) resource);
            }
        }
        return resources;
    }

    public void add(ResourceIdentifier linkage) {
        linkages.add(linkage);
    }

    public int size() {
        return linkages.size();
    }

    @Override
    public Iterator<ResourceIdentifier> iterator() {
        return linkages.iterator();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HasMany && linkages.equals(((HasMany<?>) other).linkages);
    }

    @Override
    public int hashCode() {
        return linkages.hashCode();
    }

    @Override
    public String toString() {
        return "HasMany" + linkages;
    }
}
