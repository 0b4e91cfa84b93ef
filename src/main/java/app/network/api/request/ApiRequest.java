/*
 * Binds the generic request contract to CoreApi, leaving the response type S open.
 */
package app.network.api.request;

import com.weldalor.seven.network.core.api.CoreApi;

public interface ApiRequest<S> extends app.network.api.ApiRequest<CoreApi, S> {
}
