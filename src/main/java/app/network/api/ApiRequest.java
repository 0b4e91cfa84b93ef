package app.network.api;

import app.core.common.data.network.error.ServerError;

import org.json.JSONException;

import retrofit2.Call;

public interface ApiRequest<API, S> {

    /**
     * Maps an HTTP status code and raw error body to a ServerError.
     */
    ServerError mapError(int code, String rawErrorBody) throws JSONException;

    /**
     * Must build a fresh Call each time, since a Retrofit Call executes once.
     */
    Call<? extends S> createCall(API api);
}
