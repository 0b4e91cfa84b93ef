// Stand-in for the unserved moe.banana:jsonapi2 library, written from its callers in this app.
package moe.banana.jsonapi2;

import java.io.Serializable;

/** One member of a document's "errors" array. */
public class Error implements Serializable {
    private String id;
    private String status;
    private String code;
    private String title;
    private String detail;

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    public String getDetail() {
        return detail;
    }
}
