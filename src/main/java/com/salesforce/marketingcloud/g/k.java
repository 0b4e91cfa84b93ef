/*
 * Unchecked exception whose message appends the rejected request's string form.
 */
package com.salesforce.marketingcloud.g;

import app.util.r;

public class k extends IllegalStateException {
    public k(r.z request) {
        super("Cannot handle request: " + request);
    }
}
