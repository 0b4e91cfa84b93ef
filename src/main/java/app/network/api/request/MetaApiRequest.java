/*
 * Extends a request with parsing response metadata and setting limit and page values.
 */
package app.network.api.request;

import com.weldalor.seven.network.core.models.Meta;

public interface MetaApiRequest<S> extends ApiRequest<S> {

    Meta parseMeta(S response);

    void setLimit(final Integer num);

    void setPage(final Integer num);
}
