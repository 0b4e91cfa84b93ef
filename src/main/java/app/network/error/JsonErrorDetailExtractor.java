/*
 * Pulls the detail text of the first entry in a JSON body's errors array and strips a leading
 * validation prefix. It yields an empty string when errors is missing, is not an array, or its
 * first entry is not an object. A body that is not a JSON object throws in the constructor.
 */
package app.network.error;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonErrorDetailExtractor implements ErrorDetailExtractor {
    @Override
    public String extractDetail(String rawErrorBody) throws JSONException {
        Intrinsics.checkNotNullParameter(rawErrorBody, "rawErrorBody");
        JSONObject json = new JSONObject(rawErrorBody);
        Object errorsValue = json.opt("errors");
        boolean isArray = errorsValue instanceof JSONArray;
        JSONArray errors;
        if (isArray) {
            errors = (JSONArray) errorsValue;
        } else {
            errors = null;
        }

        // An empty errors array makes get(0) throw JSONException rather than return null.
        Object firstError = errors == null ? null : errors.get(0);
        JSONObject error;
        if (firstError instanceof JSONObject) {
            error = (JSONObject) firstError;
        } else {
            error = null;
        }

        String detail = "";
        if (error != null) {
            // getString throws JSONException when the first error has no detail key. Example:
            // {"errors":[{"detail":"Validation failed: Email taken"}]} yields Email taken.
            String rawDetail = error.getString("detail");
            if (rawDetail != null) {
                detail = StringsKt.removePrefix(rawDetail, "Validation failed: ");
            }
        }

        return detail;
    }
}
