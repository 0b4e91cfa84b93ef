package app.brirelio.di;

import app.network.api.ApiRequest;

import com.weldalor.seven.network.brirelio.BrirelioApi;

/**
 * Fixes ApiRequest's first type argument to BrirelioApi, so requests declare only S.
 */
public interface BrirelioApiBinding<S> extends ApiRequest<BrirelioApi, S> {}
