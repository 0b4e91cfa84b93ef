/*
 * Derives a detail string from a raw error body; parsing may throw JSONException.
 */
package app.network.error;

import org.json.JSONException;

public interface ErrorDetailExtractor {
    String extractDetail(String rawErrorBody) throws JSONException;
}
