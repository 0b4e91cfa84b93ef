/*
 * Registers the profile area's bindings on the shared AppComponentImpl when register is called. It
 * uses three kinds of call. injector pairs a class with a lambda that fills an instance's fields.
 * viewModel pairs a view model class with a creator. provide pairs a type with a provider. Most
 * lambdas call get on the component's providers only when they run, so each injection or creation
 * reads the providers at that moment, not at registration.
 */
package app.profile;

import static app.di.component.AppComponentImpl.cast;
import static app.di.component.AppComponentImpl.single;

import app.deeplink.EventRepository;
import app.di.component.AppComponentImpl;
import app.di.providers.DeeplinkHandlerProvider;
import app.di.providers.NotificationsFeedProvider;
import app.event.model.EventStateResolver;
import app.home.HomeInjectors;
import app.icon.SettingsViewModel;
import app.more.profile.crop.CropEditFragment;
import app.profile.crop.preview.CropPreviewFragment;
import app.icon.SettingsViewModelFactory;
import app.noticeboard.DigitalEventsHost;
import app.noticeboard.NoticeboardItemFactory;
import app.notification.repository.NotificationRepositoryImpl;
import app.notification.viewmodel.NotificationViewModel;
import app.onboarding.profile.ProfileFetcher;
import app.places.PlacesApiProvider;
import app.places.PlacesClient;
import app.places.PlacesModule;
import app.places.PlacesOkHttpClientProvider;
import app.di.providers.ApiKeyProvider;
import app.profile.connectedaccounts.AssistedViewModelFactory;
import app.profile.connectedaccounts.ConnectedAccountsSheet;
import app.profile.connectedaccounts.SocialMediaDependencies;
import app.profile.connectedaccounts.SocialMediaFactoryProvider;
import app.profile.edit.CityViewModel;
import app.profile.edit.ContainerView;
import app.profile.edit.EditProfileViewModel;
import app.profile.edit.OccupationEditFragment;
import app.profile.edit.OccupationViewModel;
import app.profile.edit.RequestFactoryHolder;
import app.profile.edit.RequestFactoryProvider;
import app.profile.edit.pronouns.PronounsEditFragment;
import app.profile.edit.pronouns.PronounsPresenterFactory;
import app.profile.edit.pronouns.PronounsViewModelFactory;
import app.profile.edit.pronouns.RepositoryProviderHolder;
import app.profile.view.ProfileEditFragment;
import app.profile.view.ProfileFieldsViewModel;
import app.profile.view.SummaryDependencies;
import app.profile.view.SummaryViewModelFactoryFactory;
import app.ui.util.StringResolver;
import app.push.notifications.RemoteMessageMapper;
import app.settings.notifications.MoreNotificationsViewModel;
import app.settings.notifications.PerksFragment;
import app.settings.notifications.PreferencesViewModelFactory;
import app.ui.util.AndroidStringResolver;

import com.weldalor.seven.debug.DebugActivity;
import com.weldalor.seven.fcm.SohoFCMService;
import com.weldalor.seven.more.profile.crop.ProfileImageCropActivity;
import com.weldalor.seven.profile.edit.EditProfileActivity;

/**
 * The profile area's part of the object graph (see AppComponentImpl's class comment): edit profile
 * and its sheets, the profile photo, notifications and their preferences, push, deep links, the
 * app icon, contact, privacy, the debug menu and the pages of the profile's pager.
 */
public final class ProfileInjectors implements AppComponentImpl.Registrar {

    /**
     * Order matters where a line reads a component field that an earlier line assigns, as with
     * eventRepositoryProvider just below.
     */
    @Override
    public void register(AppComponentImpl c) {
        // deep links (the discover links are kept in the holder the discover screen reads)
        c.eventRepositoryProvider = single(cast(new DeeplinkHandlerProvider(c.appModule, HomeInjectors.deeplinkRepoProvider,
                () -> new AndroidStringResolver(c.context.getResources()), EventStateResolver::new,
                c.coreRequestGatewayProvider)));
        // Binds EventRepository to the same provider object just stored in
        // c.eventRepositoryProvider, so both lookups go through one provider.
        c.provide(EventRepository.class, c.eventRepositoryProvider);
        // edit profile and its sheets
        javax.inject.Provider<StringResolver> strings = () -> new AndroidStringResolver(c.context.getResources());
        c.injector(EditProfileActivity.class, a -> a.viewModelFactory = c.viewModelFactory());
        // Each creation makes a new ProfileFetcher over the core repository and user manager, and
        // strings.get() builds a new AndroidStringResolver from the context's resources.
        c.viewModel(EditProfileViewModel.class, () -> new EditProfileViewModel(c.analyticsManagerProvider.get(),
                new ProfileFetcher(c.coreRepositoryProvider.get(), c.userManagerProvider.get()), strings.get()));
        c.injector(OccupationEditFragment.class, f -> f.factory = c.viewModelFactory());
        // The gateway's current value is taken at creation; OccupationEditFragment above is handed
        // the component's view model factory.
        c.viewModel(OccupationViewModel.class, () -> new OccupationViewModel(c.analyticsManagerProvider.get(),
                c.coreRequestGatewayProvider.get()));
        // The places client chain is assembled here at registration. An API key provider feeds an
        // OkHttp client provider with the logging, cache and network and offline cache
        // interceptors, and each layer gets its own new PlacesModule.
        javax.inject.Provider<PlacesClient> places = single(cast(new PlacesApiProvider(new PlacesModule(), cast(new PlacesOkHttpClientProvider(
                new PlacesModule(), cast(new ApiKeyProvider(c.appModule)), c.loggingInterceptorProvider, c.cacheProvider,
                c.networkCacheInterceptorProvider, c.offlineCacheInterceptorProvider)))));
        // ContainerView's lazy view model reads its factory with !!, so this injection must run
        // before the city sheet first uses the view model.
        c.injector(ContainerView.class, f -> f.setFactory(c.viewModelFactory()));
        // A new RequestFactoryProvider over places is made on each creation; the cast to
        // RequestFactoryHolder is checked only at run time and throws if get returns another type.
        c.viewModel(CityViewModel.class, () -> new CityViewModel(c.analyticsManagerProvider.get(),
                (RequestFactoryHolder) new RequestFactoryProvider(places).get()));
        c.injector(PronounsEditFragment.class, f -> {
            f.assistedFactory = new PronounsPresenterFactory(new RepositoryProviderHolder(c.analyticsManagerProvider));
            // The fragment's arguments are read at injection time, so they must already be set by
            // then; the fragment itself also fills the factory's other two parameters.
            f.viewModelFactory = new PronounsViewModelFactory(f, f.getArguments(), f);
        });
        c.injector(ConnectedAccountsSheet.class, f -> {
            // The social media factory gets the string and analytics providers themselves, not
            // their values, so it reads them later; the view model factory is then built the same
            // way as for pronouns.
            f.assistedFactory = new SocialMediaFactoryProvider(new SocialMediaDependencies(strings, c.analyticsManagerProvider));
            f.viewModelFactory = new AssistedViewModelFactory(f, f.getArguments(), f);
        });
        // profile photo
        c.injector(ProfileImageCropActivity.class, a -> { });
        c.injector(CropEditFragment.class, f -> f.analyticsManager = c.analyticsManagerProvider.get());
        c.injector(CropPreviewFragment.class, f -> f.analyticsManager = c.analyticsManagerProvider.get());
        // notifications (the main screen's feed and header take the view model)
        c.provide(NotificationViewModel.class, single(cast(new NotificationsFeedProvider(c.appModule,
                () -> new NotificationRepositoryImpl(c.coreRepositoryProvider.get())))));
        // push
        c.injector(SohoFCMService.class, s -> {
            // Each injection of the service gets a new RemoteMessageMapper and the user manager's
            // current value.
            s.mapper = new RemoteMessageMapper();
            s.userManager = c.userManagerProvider.get();
        });
        // notification preferences (the Settings screen's notifications tab)
        c.injector(PerksFragment.class, f -> f.viewModelFactory = c.viewModelFactory());
        // The factory is given providers rather than values: the analytics provider in two
        // positions, and a lambda that makes a new string resolver on each call.
        c.viewModel(MoreNotificationsViewModel.class, cast(new PreferencesViewModelFactory(c.coreRequestGatewayProvider,
                c.authSessionProvider, c.analyticsManagerProvider, c.preferencesManagerProvider, c.sohoApiServiceProvider,
                () -> new AndroidStringResolver(c.context.getResources()), c.analyticsManagerProvider)));
        // app icon
        c.viewModel(SettingsViewModel.class, cast(new SettingsViewModelFactory(c.userManagerProvider, c.analyticsManagerProvider)));
        // debug menu
        c.injector(DebugActivity.class, a -> { });
        // the profile's pager: its fields and the member's noticeboard posts
        javax.inject.Provider<ProfileFieldsViewModel.ViewModelFactory> fields = SummaryViewModelFactoryFactory.create(new SummaryDependencies(
                () -> new ProfileFetcher(c.coreRepositoryProvider.get(), c.userManagerProvider.get()), c.userManagerProvider,
                c.preferencesManagerProvider, strings, c.analyticsManagerProvider, c.ioDispatcherProvider));
        // fields is built once, at registration; each ProfileEditFragment injection asks it for a
        // factory, and its ProfileFetcher lambda makes a new fetcher whenever it is called.
        c.injector(ProfileEditFragment.class, f -> f.assistedFactory = fields.get());
        c.injector(DigitalEventsHost.class, f -> {
            f.requests = c.requestBuilderProvider.get();
            // Each injection gets the current request builder and a new NoticeboardItemFactory
            // over a fresh string resolver and the user manager.
            f.itemFactory = new NoticeboardItemFactory(strings.get(), c.userManagerProvider.get());
        });
    }
}
