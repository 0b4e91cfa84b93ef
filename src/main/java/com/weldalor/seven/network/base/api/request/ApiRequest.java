package com.weldalor.seven.network.base.api.request;

import retrofit2.Call;

/**
 * A request that builds its Retrofit call under the name buildCall, from the API object it is
 * given. The executors (BaseApiClient, ApiCallTask) call createCall, which forwards to it.
 */
public interface ApiRequest<API, S> extends app.network.api.ApiRequest<API, S> {

    Call<?> buildCall(Object api);

    @Override
    @SuppressWarnings("unchecked")
    default Call<? extends S> createCall(API api) {
        return (Call<? extends S>) buildCall(api);
    }
}
