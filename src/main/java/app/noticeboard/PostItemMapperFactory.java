/*
 * Provider that creates a new NoticeboardRepository on every get() call, using a RequestBuilder
 * taken from the injected provider at that time.
 */
package app.noticeboard;

import javax.inject.Provider;

import app.ui.util.RequestBuilder;

public final class PostItemMapperFactory implements Provider {
    public final Provider<RequestBuilder> resourceProviderSource;

    public PostItemMapperFactory(Provider<RequestBuilder> resourceProviderSource) {
        this.resourceProviderSource = resourceProviderSource;
    }

    @Override
    public Object get() {
        RequestBuilder resourceProvider = resourceProviderSource.get();
        // Nothing is cached, so each call returns a separate repository instance.
        NoticeboardRepository noticeboardRepository = new NoticeboardRepository(resourceProvider);
        return noticeboardRepository;
    }

}
