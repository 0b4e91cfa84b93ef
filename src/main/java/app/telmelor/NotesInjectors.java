package app.telmelor;

import static app.di.component.AppComponentImpl.cast;
import static app.di.component.AppComponentImpl.single;

import app.auth.AccessTokenAuthenticator;
import app.auth.token.SessionAuthHelper;
import app.brirelio.di.BrirelioApiProvider;
import app.brirelio.di.BrirelioModule;
import app.brirelio.di.BrirelioService;
import app.brirelio.di.OkHttpClientBuilderProvider;
import app.cache.interceptor.NetworkCacheInterceptor;
import app.cache.interceptor.OfflineCacheInterceptor;
import app.di.component.AppComponentImpl;
import app.discover.repository.EventDetailsRepository;
import app.network.userheader.UserHeaderInterceptor;
import app.telmelor.detail.EventDetailsPresenterFactory;
import app.telmelor.detail.TelmeLorDetailsViewModel;

import com.weldalor.seven.zentevo.detail.brirelio.TelmeLorDetailsActivity;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * The notes area's part of the object graph (see AppComponentImpl's class comment): house note
 * details (the CMS page of a note), the noticeboard and board posts.
 */
public final class NotesInjectors implements AppComponentImpl.Registrar {

    @Override
    public void register(AppComponentImpl c) {
        k0.a.a<OkHttpClient.Builder> cmsClient = cast(new OkHttpClientBuilderProvider(new BrirelioModule(),
                c.headerInterceptorProvider,
                () -> new AccessTokenAuthenticator(new SessionAuthHelper(c.authSessionProvider.get(), c.authClientProvider.get())),
                UserHeaderInterceptor::new, HttpLoggingInterceptor::new, () -> null,
                () -> new NetworkCacheInterceptor(c.context), () -> new OfflineCacheInterceptor(c.context)));
        k0.a.a<BrirelioService> cms = single(cast(new BrirelioApiProvider(new BrirelioModule(), c.hostnameProvider,
                cast(new app.brirelio.di.MoshiProvider(new BrirelioModule())), cmsClient, c.idlingResourceProvider)));

        // house note details
        c.injector(TelmeLorDetailsActivity.class, a -> a.viewModelFactory = c.viewModelFactory());
        c.viewModel(TelmeLorDetailsViewModel.class, cast(new EventDetailsPresenterFactory(
                () -> new EventDetailsRepository(cms.get()), c.analyticsManagerProvider)));
    }
}
