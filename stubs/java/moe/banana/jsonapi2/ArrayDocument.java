// Stand-in for the unserved moe.banana:jsonapi2 library, written from its callers in this app.
package moe.banana.jsonapi2;

import java.util.ArrayList;
import java.util.List;

/** A document whose primary data is an array of resources. */
public class ArrayDocument<T extends ResourceIdentifier> extends Document<T> {
    private final List<T> data = new ArrayList<>();

    public ArrayDocument() {
    }

    public ArrayDocument(List<? extends T> data) {
        this.data.addAll(data);
    }

    public List<T> get() {
        return data;
    }

    @Override
    List<T> primary() {
        return data;
    }
}
