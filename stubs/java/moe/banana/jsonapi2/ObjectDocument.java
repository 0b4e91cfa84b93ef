// Stand-in for the unserved moe.banana:jsonapi2 library, written from its callers in this app.
package moe.banana.jsonapi2;

import java.util.Collections;
import java.util.List;

/** A document whose primary data is one resource (or null). */
public class ObjectDocument<T extends ResourceIdentifier> extends Document<T> {
    private T data;

    public ObjectDocument() {
    }

    public ObjectDocument(T data) {
        this.data = data;
    }

    public T get() {
        return data;
    }

    public void set(T data) {
        this.data = data;
    }

    @Override
    List<T> primary() {
        return data == null ? Collections.<T>emptyList() : Collections.singletonList(data);
    }
}
