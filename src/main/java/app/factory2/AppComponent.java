/*
 * Builds and holds the application's singletons and hands them to the rest of the injection graph.
 * The constructor captures the application context, then initialize() assigns every provider
 * field. Most fields wrap a SwitchingProvider in a DoubleCheck, so an object is built on its first
 * get() and reused afterwards. Several fields are assigned the very same provider object, so
 * different names share one instance. The getters and static create methods either return one of
 * those singletons or build a new object from them on each call. androidInjector() maps screen,
 * worker and receiver classes to injector factories, and the nested builders create the
 * activity-retained, activity and fragment components over this one.
 */
package app.factory2;

import android.app.Activity;
import android.content.Context;
import app.core.AppSessionRepository;
import analytics.SessionPreferences;
import com.midarix.blibli.mta.base.activitymanager.ActivityLifecycleCallbacksManager;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import featureflag.FeatureFlagRepository;
import java.util.Collections;
import java.util.Map;
import javax.inject.Provider;

/**
 * The application-wide (singleton) component. The application builds it once from its
 * ApplicationContextModule; every activity-retained component (NetworkComponent) and activity
 * component (AppComponent2), and the members injectors and factories of this package, read their
 * singletons from it.
 *
 * Each singleton has a provider field: a DoubleCheck around a SwitchingProvider whose id picks
 * the class to construct, so an object is built on first request, with its constructor's
 * dependencies taken from the other providers, and the same object is returned afterwards.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class AppComponent implements SingletonComponent, GeneratedComponent,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint {

  // Kept so applicationContext() can ask ApplicationContextModule_ProvideContextFactory for the
  // context on every call. The constructor rejects a null module before any other field is set.
  public final ApplicationContextModule applicationContextModule;

  /** The application context, read directly by the view-model providers and members injectors. */
  public final ContextHolder contextHolder;

  /** Instance of the API module whose provide methods take it first. */
  public final app.inapp.WebViewUrlHelper apiModule = new app.inapp.WebViewUrlHelper();

  /** Module instances the network component's provider methods take first. */
  public final providers.ServiceModule authModule = new providers.ServiceModule();
  // returnTraceModule and directReturnTraceModule are plain aliases. All three names point at the
  // one ServiceModule created above, so any state it keeps is seen through each name.
  public final providers.ServiceModule returnTraceModule = authModule;
  public final providers.ServiceModule directReturnTraceModule = authModule;

  /** The same module instance as apiModule. */
  public final app.inapp.WebViewUrlHelper apiConfig = apiModule;

  /** Instance of the seller-chat module whose list-source provider (ChatHelper.createCylaRiaListPresenter) takes it first
   *  and reads nothing from it; CampaignMarshaller's one kind (16). */
  public final app.inapp.CampaignMarshaller cylaRiaModule = new app.inapp.CampaignMarshaller(16);

  /** Instance of the data module whose config providers take it first (and read nothing from it). */
  public final app.inapp.EmptyConsumer emptyConsumer = new app.inapp.EmptyConsumer();
  // An alias of emptyConsumer, so the data module and the consumer field are one object.
  public final app.inapp.EmptyConsumer dataModule = emptyConsumer;

  // Assigned by initialize() to the DoubleCheck of switch id 0. Every provider field declared
  // without an initializer stays null until the constructor has run, so no code may call get() on
  // one earlier.
  public Provider<app.seller.dialog.ActivityHolder> activityHolderProvider;
  /** Unscoped: each injected dialog gets its own chat-button controller (it holds the dialog it follows). */
  public Provider<app.seller.dialog.CylaRiaDialogController> cylaRiaDialogController = () -> new app.seller.dialog.DialogChatButtonController();
  // Built on first get() as a plain new Gson() (id 1) and shared. The config stores, the draft
  // repository, the partners Retrofit's converter and the chat mapper all take this one instance.
  public Provider<com.google.gson.Gson> gsonProvider;
  // The FeatureFlagRepositoryImpl singleton (id 2). featureFlagRepository(),
  // getFeatureFlagRepository(), getRemoteConfigRepository(), remoteConfigRepository() and
  // getVeltaZaRemoteConfigRepository() all return this same object.
  public Provider<featureflag.FeatureFlagRepository> featureFlagRepositoryProvider;
  // AppRepository in its PreferenceProvider form (id 3). The lambda it is built with ignores the
  // name it is given and answers with the preferenceStoreProvider singleton for any name.
  public Provider<app.room.dao.AppRepository> appRepositoryProvider;
  // A no-argument AccessRegistry (id 4). The access mapping manager wraps it, so requesting id 5
  // builds this first.
  public Provider<access.AccessRegistry> accessRegistryProvider;
  // AccessMappingManager over the application context and the registry (id 5). initialize() stores
  // this same provider object in accessRepositoryProvider, analyticsManager and
  // accessMappingManager, so all four names yield one manager.
  public Provider<analytics.AccessMappingManager> accessMappingManagerProvider;
  /** The same provider as accessMappingManagerProvider (the web view fragments' access checks). */
  public Provider<analytics.AccessMappingManager> accessRepositoryProvider;
  // SessionPreferences over the feature flags, the access mapping manager and the app repository
  // (id 6). getSessionManager, loginSessionRepository, getLoginSessionRepository,
  // sessionPreferences and sessionProvider all return this one instance, so a change made through
  // one name is seen through the others.
  public Provider<analytics.SessionPreferences> sessionPreferencesProvider;
  // ConfigRepository built over AppConfigPreferences (id 7). pushNotificationRepository() and
  // promoApiRepository() build other ConfigRepository objects on each call; only this field holds
  // a shared one.
  public Provider<analytics.ConfigRepository> configRepositoryProvider;
  // LanguageRepository over the application context (id 8). It is returned by every language
  // getter, including getLocalDataSource and languagePreferenceRepository.
  public Provider<app.core.LanguageRepository> languageRepositoryProvider;
  // A no-argument UserSession (id 9). startupUserSessionProvider (id 31) makes a second, separate
  // UserSession, so the two are never the same object.
  public Provider<session.UserSession> userSessionProvider;
  // AppPreferences over the context and the id 9 session (id 10). getAppPreferences,
  // getScreenTracker, screenTracker and composeHelper all return it.
  public Provider<analytics.AppPreferences> appPreferencesProvider;
  // AppSessionRepository over the context (id 11). The work enqueuer, the sign-out controller and
  // both static session getters take this one.
  public Provider<app.core.AppSessionRepository> appSessionRepositoryProvider;
  // WorkEnqueuer over the context and the app session repository (id 12). The Firebase config
  // store is built with it, and the workEnqueuer alias shares it.
  public Provider<app.work.WorkEnqueuer> workEnqueuerProvider;
  // Asking for the Firebase store (id 15) builds a whole chain once: EnvironmentPreferences (id
  // 13), then FirebaseRemoteConfigPreferences (id 14) over them, then the store over those and the
  // work enqueuer.
  public Provider<app.config2.EnvironmentPreferences> environmentPreferencesProvider;
  public Provider<app.config2.FirebaseRemoteConfigPreferences> firebaseRemoteConfigPreferencesProvider;
  // Many methods below cast this store to app.remoteconfig3.RemoteConfigStore before passing it
  // on; each cast throws ClassCastException if the object does not implement that type.
  // remoteConfigStoreProvider, remoteConfigStore and remoteConfigManagerProvider (id 40) all reach
  // this same instance.
  public Provider<app.remoteconfig3.FirebaseConfigStore> firebaseRemoteConfigRepositoryProvider;
  // ActivityDisposableImpl (id 16). The announcement presenter, the survey controller and the
  // lifecycle callbacks all hold this one instance.
  public Provider<com.midarix.blibli.mta.base.activitymanager.ActivityDisposable> activityDisposableProvider;
  // Built over the activity holder (id 17), so it follows whichever activity that holder currently
  // has.
  public Provider<announcement.AnnouncementDialogController> announcementDialogControllerProvider;
  // A RepoClassNameSupplier holding the announcement API (id 18). Building it creates the base
  // Retrofit and the OkHttp client if neither exists yet.
  public Provider<app.core.RepoClassNameSupplier> popUpRepositoryProvider;
  // The presenter (id 19) is constructed and then given the feature flags through a setter before
  // it is returned.
  public Provider<announcement.AnnouncementDialogPresenter> announcementDialogPresenterProvider;
  // InAppUpdateManager (id 20). Requesting UpdateState (id 21) builds it first, because
  // UpdateState's constructor takes it.
  public Provider<app.startup3.InAppUpdateManager> inAppUpdateManagerProvider;
  public Provider<app.update.UpdateState> updateStateProvider;
  // A no-argument StartupDependency (id 22). AppConfigManager is its only reader among the switch
  // cases.
  public Provider<startup.StartupDependency> startupDependencyProvider;
  // AppConfigManager (id 23) over the app preferences, the update state, the work enqueuer and the
  // start-up dependency. Getting it therefore also builds the update manager chain.
  public Provider<app.startup3.AppConfigManager> appConfigManagerProvider;
  // preferenceStoreProvider (id 24) and installPreferenceStoreProvider (id 29) each build their
  // own PreferenceStore over the context, so they are two instances. getPreferenceStore() makes a
  // third, new one on every call.
  public Provider<app.settings.PreferenceStore> preferenceStoreProvider;
  // The preference and session holders of ids 25 to 28 are read only by the start-up presenter
  // among the switch cases. storeSessionManagerProvider also needs the cloud messaging repository
  // and the start-up user session.
  public Provider<account.LocalPreferences> localPreferencesProvider;
  public Provider<config.SyncPreferences> syncPreferencesProvider;
  public Provider<session.StoreSessionManager> storeSessionManagerProvider;
  public Provider<account.UserPreferences> userPreferencesProvider;
  public Provider<app.settings.PreferenceStore> installPreferenceStoreProvider;
  public Provider<config.LanguagePreferences> languagePreferencesProvider;
  // The second UserSession (id 31). The start-up presenter and the store session manager share it,
  // while everything else reads the id 9 session.
  public Provider<session.UserSession> startupUserSessionProvider;
  public Provider<preferences.AppVersionPreferences> appVersionPreferencesProvider;
  // Id 33 returns the activityHolderProvider object itself, so the start-up presenter tracks the
  // same activity holder as the dialogs and controllers.
  public Provider<app.seller.dialog.ActivityHolder> activityProviderProvider;
  // Id 34 returns the static navigation.Navigator.INSTANCE, so this DoubleCheck only caches a
  // reference to an object that already exists.
  public Provider<navigation.Navigator> navigatorProvider;
  // Plain no-argument objects (ids 35 to 37). Among the switch cases only the start-up presenter
  // reads them.
  public Provider<feature.FeatureToggle> featureToggleProvider;
  public Provider<analytics.AnalyticsManager> analyticsManagerProvider;
  public Provider<install.InstallTracker> installTrackerProvider;
  // Id 38 wraps a Kotlin lazy, so the crash SharedPreferences are opened on the holder's first
  // read, not when the holder is built.
  public Provider<session.PreferenceHolder> crashPreferencesHolderProvider;
  // Id 39 wraps InAppUpdatePreferences directly, unlike the lazy form of id 38.
  public Provider<session.PreferenceHolder> inAppUpdateHolderProvider;
  // Id 40 hands back the id 15 store, so this provider and firebaseRemoteConfigRepositoryProvider
  // yield one object.
  public Provider<app.remoteconfig3.RemoteConfigStore> remoteConfigManagerProvider;
  public Provider<remoteconfig.RemoteConfigRepository> remoteConfigRepositoryProvider;
  // A RedirectHandler over the activity holder and the local preferences (id 42).
  public Provider<redirect.RedirectHandler> redirectHandlerProvider;
  public Provider<device.DeviceInfo> deviceInfoProvider;
  public Provider<session.SessionConfig> sessionConfigProvider;
  // The StartupPresenter (id 45). Getting it builds every provider it lists that is not built yet.
  // It also creates a new AuthApi proxy and a new session manager whose config repository,
  // class-name supplier, worker controller and session tracker are made inside the case rather
  // than taken from shared providers.
  public Provider<app.startup3.StartupPresenter> startupPresenterProvider;
  // A ScreenMetricTracker over the session (id 46).
  public Provider<announcement.ScreenMetricTracker> screenMetricTrackerProvider;
  // Id 47 builds an ErrorTrackerFactory over the screen-name resolver. errorTrackerController and
  // analyticsFactory alias this provider.
  public Provider<controller.ErrorTrackerController> errorTrackerControllerProvider;
  // Id 48 first gets the SessionManager singleton (id 113) and then builds the LogoutController
  // around it. authenticationController and authProvider alias this provider.
  public Provider<controller.AuthenticationController> authenticationControllerProvider;
  // Id 49 builds a PageLoadTracker over the session. Four alias fields point at this provider, and
  // the trackers of ids 105 and 106 wrap its instance, so all page-load timing reaches one
  // tracker.
  public Provider<controller.PageLoadPerformanceTrackerController> pageLoadPerformanceTrackerControllerProvider;
  // A PermissionRequester over the activity holder, the config repository and the session (id 50).
  // The permissionRequester alias shares it.
  public Provider<app.action.PermissionRequester> permissionRequesterProvider;
  // Id 51 builds an app.connection.PresenceManager although the field is typed
  // ChatOnlineStatusController. Case 107 casts the instance back to PresenceManager, which holds
  // only while id 51 keeps building that class.
  public Provider<chat.ChatOnlineStatusController> chatOnlineStatusControllerProvider;
  /** The seller chat's realtime-database repository (ReplyCylaRiaBroadcastReceiver, CylaRiaRoomViewModel). */
  public Provider<app.chat2.CylaRiaRepository> cylaRiaClientProvider;
  // Id 108 makes one FirebaseAuthStateManager with its own new AuthorizationRepository. The
  // SessionManager of id 113 creates a different AuthorizationRepository.
  public Provider<announcement.FirebaseAuthStateManager> firebaseAuthStateManagerProvider;
  // A no-argument DialogManager (id 52), shared by the screen-name resolver and the screen capture
  // controller.
  public Provider<app.seller.dialog.DialogManager> dialogManagerProvider;
  // fragmentManagerHolderProvider (id 53) and fragmentTrackerProvider (id 59) yield the same
  // holder, because id 59 returns id 53's instance.
  public Provider<fragmentstate.FragmentManagerHolder> fragmentManagerHolderProvider;
  // A ScreenNameResolver over the activity holder, the dialog manager and the fragment manager
  // holder (id 54). The error tracker and the screen capture controller read screen names through
  // it.
  public Provider<announcement.ScreenNameResolver> screenNameResolverProvider;
  // A no-argument SellerMobileSharedConfig (id 55). initCommonConfig() builds a separate new one
  // on each call instead of returning this one.
  public Provider<app.config2.SellerMobileSharedConfig> sellerMobileSharedConfigProvider;
  // Not backed by a SwitchingProvider. initialize() wraps a lambda in DoubleCheck so that one
  // SmsRepositoryImpl is shared by every SMS retriever controller.
  public Provider<app.coroutine3.SmsRepositoryImpl> smsRepository;
  // A ScreenCaptureController (id 56) over the holder, the dialog manager, the resolver, the
  // session and the shared config.
  public Provider<app.report.ScreenCaptureController> screenCaptureControllerProvider;
  // An ActivityHostHelper (id 57) over the holder, the resolver, the config repository and the
  // session.
  public Provider<util.ActivityHostHelper> activityHostHelperProvider;
  // An AccessRepositoryHolder (id 58) over the access mapping manager. The fragment access checks
  // read through it.
  public Provider<announcement.AccessRepositoryHolder> accessRepositoryHolderProvider;
  public Provider<fragmentstate.FragmentManagerHolder> fragmentTrackerProvider;
  // AccessCheckFragmentCallbacks (id 60) over the fragment tracker and the access holder.
  public Provider<app.fragment.authorization.AccessCheckFragmentCallbacks> accessCheckFragmentCallbacksProvider;
  // ActivityTrackerState (id 61) over the deep-link data store. Requesting it builds the id 66
  // store if that store is not built yet.
  public Provider<tracker.ActivityTrackerState> activityTrackerStateProvider;
  public Provider<config.ConfigPreferences> configPreferencesProvider;
  // A no-argument chat button observer controller (id 63). The LogoutController and the lifecycle
  // callbacks share this one.
  public Provider<cylaria.chat.CylaRiaChatButtonObserverController> cylaRiaChatButtonObserverControllerProvider;
  // A SessionChangeController (id 64) over the session and the deep-link preferences singleton.
  public Provider<announcement.SessionChangeController> sessionChangeControllerProvider;
  public Provider<app.config2.DeepLinkPrefs> deepLinkPrefsProvider;
  // Id 66 builds the deep-link data store over the Firebase store, the DeepLinkPrefs singleton and
  // Gson. deepLinkDataRemoteConfigRepository, getDeepLinkDataRemoteConfigRepository,
  // getSessionHolder and getDeepLinkDataRemoteConfig all reach this one instance.
  public Provider<app.remoteconfig.RemoteConfigStore> deepLinkDataRemoteConfigRepositoryProvider;
  // Id 70 builds the seller survey config store from the preferences (id 67), the question config
  // (id 68) and the event config (id 69). createSellerFeedbackDao() returns it, and
  // getPickupPointConfigService passes it on.
  public Provider<app.config2.SellerFenviVoPreferences> sellerFenviVoSharedPreferencesProvider;
  public Provider<app.config2.SellerFeedbackQuestionConfig> sellerFeedbackQuestionConfigProvider;
  public Provider<app.config2.SellerFeedbackEventConfig> sellerFeedbackEventConfigProvider;
  public Provider<app.remoteconfig2.RemoteConfigStore> sellerFenviVoRemoteConfigRepositoryProvider;
  // Id 72 builds a UrlConfigProvider over the Firebase store, SellerUrls (id 71) and Gson.
  // urlConfigProvider(), getUrlConfigProvider(), urlRemoteConfigRepository() and
  // getUrlRemoteConfigRepository() all return it.
  public Provider<app.config2.SellerUrls> sellerUrlsProvider;
  public Provider<app.remoteconfig.UrlConfigProvider> urlConfigProviderProvider;
  // An AppReviewManager over the context (id 73). The feedback dialog controller takes it.
  public Provider<taskcallbacks.AppReviewManager> appReviewManagerProvider;
  public Provider<app.config2.MobileSfsPreferences> mobileSfsPreferencesProvider;
  // Id 75 builds the mobile SFS config section over MobileSfsPreferences (id 74).
  // getConfigSection, createConfigSection and createStoreRepository all return it.
  public Provider<app.remoteconfig.ConfigSection> mobileSfsConfigSectionProvider;
  // Id 76 needs the review manager, the URL config, the language repository and three config
  // stores, so getting it builds any of those that are not built yet.
  public Provider<app.feedback.SellerFeedbackDialogController> sellerFeedbackDialogControllerProvider;
  // Id 77 builds a RepoClassNameSupplier holding the seller feedback API in its third slot, with
  // the second left null.
  public Provider<app.core.RepoClassNameSupplier> sellerSurveyRepositoryProvider;
  // Id 78 builds the SellerFenviVoController. sellerFeedbackController() casts this same instance
  // to SellerFeedbackController, and featureFlagHelper returns it uncast.
  public Provider<app.feedback.SellerFenviVoController> sellerFenviVoControllerProvider;
  // Id 79 constructs AppLifecycleCallbacks from seventeen singletons, so getting it builds each of
  // them that does not exist yet.
  public Provider<com.midarix.blibli.mta.base.activitymanager.ActivityLifecycleCallbacksManager> activityLifecycleCallbacksManagerProvider;
  public Provider<app.config2.EnvironmentPrefs> environmentPrefsProvider;
  // Id 81 builds the EnvironmentSettingsRepository over the context and EnvironmentPrefs (id 80).
  // The OkHttp clients, both Retrofits and the dashboard client read their URLs from this one
  // instance.
  public Provider<app.telemetry.EnvironmentSettingsRepository> environmentSettingsRepositoryProvider;
  // An AppTutorialStore over the context and the session (id 82). createAppTutorialStore,
  // createAppTutorialRepository and appTutorialRepository all return it.
  public Provider<analytics.AppTutorialStore> appTutorialStoreProvider;
  public Provider<app.config2.ImageConfigPreferences> imageConfigPreferencesProvider;
  // Id 84 builds the image config store over the Firebase store, its preferences (id 83) and Gson.
  // getImageConfigStore, imageConfigStore and getImageConfigRepository return it.
  public Provider<app.remoteconfig.ImageConfigStore> imageConfigStoreProvider;
  // The OrderConfigPrefs singleton (id 85). getOrderConfigPrefs, orderConfigPrefs,
  // getOrderConfigRepository and getPromoRepository all return it.
  public Provider<app.core.OrderConfigPrefs> orderConfigPrefsProvider;
  public Provider<app.settings.LanguageStore> languageProviderProvider;
  // Id 87 builds a ProductRevisionStore over a new ConfigRepository around AddEditProductPrefs and
  // the LanguageStore singleton (id 86).
  public Provider<app.product.edit2.ProductRevisionStore> productRevisionStoreProvider;
  /** One edit repository for the add/edit product screens, so they share its edit state. */
  public Provider<app.product.edit2.ProductEditRepository> productEditRepositoryProvider;
  // Id 110 builds an images view model over the edit repository singleton, so the images and the
  // form share one edit state.
  public Provider<app.product.edit2.ProductImagesViewModel> productImagesViewModelProvider;
  // Id 111 builds a preview file repository over Gson and its own new FileStorageManager.
  public Provider<app.product.edit2.ProductPreviewFileRepository> productPreviewFileRepositoryProvider;
  /** The marketing SDK bridge (a stand-in in stubs/moengage): one for the app, as the push service, web views and sign-out share it. */
  public Provider<app.di.MoEngageUtil> moEngageUtilProvider;
  /** The sign-out session manager (Firebase sign-out, cleared stores, the login screen); one for the controller and the injectors. */
  public Provider<announcement.SessionManager> authorizationControllerProvider;
  /** The session refresh of the update-session worker (UpdateSessionWorker.updateSessionUseCase): one for the app, over
   *  the session API, the chat status, the FCM-token update check, the access map, the session and the push repository. */
  public final Provider<app.gson.SellerSessionController> sellerSessionControllerProvider = DoubleCheck.provider(
      (dagger.internal.Provider<app.gson.SellerSessionController>) () -> new app.gson.SellerSessionController(
          this.getPartnersApiDefault(), this.chatOnlineStatusControllerProvider.get(),
          new announcement.DashboardSectionsKt(this.getSessionManager(), this.featureFlagRepository()),
          this.accessMappingManagerProvider.get(), this.getSessionManager(), this.cloudMessagingRepositoryProvider.get(),
          this.getConfigRepository(), this.moEngageUtilProvider.get(), this.gsonProvider.get()));
  /** Schedules the periodic session update (the push service starts it). */
  public Provider<app.worker.SessionWorkerController> sessionWorkerControllerProvider;
  // Id 88 builds a RepoClassNameSupplier holding the seller feedback API.
  // getRepoClassNameSupplier, getBusinessPartnerDataSource, billingRepository, sellerRepository
  // and createRepoClassNameSupplier all return this instance.
  public Provider<app.core.RepoClassNameSupplier> businessPartnerRepositoryProvider;
  // Id 89 builds one ChatMessageMapper and sets its fields one by one. getChatMessageMapper and
  // getCylaRiaUtil return it.
  public Provider<app.cylaria.mapping.ChatMessageMapper> chatMessageMapperProvider;
  // A CloudMessagingRepository over the context (id 90). The store session manager, the session
  // controller and the partners authenticator share it.
  public Provider<analytics.CloudMessagingRepository> cloudMessagingRepositoryProvider;
  // The client builder (id 91) and the logging (id 92) and Stetho (id 93) interceptors are made
  // once and passed to DataModule.provideOkHttpClient. partnersHttpClient() passes the same three
  // instances again.
  public Provider<okhttp3.OkHttpClient.Builder> httpClientBuilderProvider;
  public Provider<okhttp3.logging.HttpLoggingInterceptor> loggingInterceptorProvider;
  public Provider<com.facebook.stetho.okhttp3.StethoInterceptor> stethoInterceptorProvider;
  // Id 94 builds the shared client from DataModule and then adds the guest-session interceptor
  // through withGuestSession.
  public Provider<okhttp3.OkHttpClient> httpClientProvider;
  // Id 95 builds the base-URL Retrofit over that client. Every API getter that calls
  // retrofitProvider creates its interface from this one instance, while the partners APIs use
  // partnersApiRetrofitProvider.
  public Provider<retrofit2.Retrofit> retrofitProvider;

  /** The same providers under the names the injectors and view-model switches read. */
  public Provider<com.google.gson.Gson> gson;
  // Assigned at the end of initialize(). analyticsManager holds the access mapping manager's
  // provider, not analyticsManagerProvider, so it yields an AccessMappingManager.
  public Provider<analytics.AccessMappingManager> analyticsManager;
  public Provider<controller.ErrorTrackerController> errorTrackerController;
  public Provider<controller.AuthenticationController> authenticationController;
  public Provider<app.remoteconfig3.FirebaseConfigStore> remoteConfigStore;
  public Provider<analytics.AccessMappingManager> accessMappingManager;
  // analyticsFactory is the error tracker's provider under another name, and authProvider is the
  // authentication controller's.
  public Provider<controller.ErrorTrackerController> analyticsFactory;
  public Provider<controller.AuthenticationController> authProvider;
  public Provider<app.action.PermissionRequester> permissionRequester;
  public Provider<controller.PageLoadPerformanceTrackerController> pageLoadPerformanceTrackerController;
  public Provider<app.work.WorkEnqueuer> workEnqueuer;
  // Id 96 makes one OrderExternalApi proxy from the base Retrofit. The order holders and sources
  // below wrap this instance, each holder being new per call.
  public Provider<api.OrderExternalApi> orderExternalApiProvider;
  // The UspImagesConfig singleton (id 97). It is read only when uspImagesConfigRepository() first
  // runs its lambda.
  public Provider<app.config2.UspImagesConfig> uspImagesConfigProvider;
  // Id 98 holds the add/edit product config. getRemoteConfigHandler, remoteConfigHandler and
  // getProductRepository return it, and every product edit use case takes it.
  public Provider<app.remoteconfig2.BasicInfoViewHolder> remoteConfigHandlerProvider;
  /** The package detail that the order screens share (orderdata.OrderDetailRepository). */
  public Provider<orderdata.OrderDetailRepository> authTokenProvider;
  // Id 100 holds the partners Retrofit. RetrofitFactory makes it over partnersHttpClient(), a Gson
  // converter on the shared Gson, and the environment's partners API URL.
  public Provider<retrofit2.Retrofit> partnersApiRetrofitProvider;
  // Id 101 holds the Room database. The casts to AppDatabase_Impl below rely on Room's build()
  // returning its generated implementation class.
  public Provider<com.midarix.blibli.mta.base.root.core.database.AppDatabase> databaseProvider;
  // Id 102 builds a CylaRiaRepository over the context and over session and chat API proxies made
  // from the base Retrofit.
  public Provider<analytics.CylaRiaRepository> cylaRiaRepositoryProvider;

  /** The same provider as firebaseRemoteConfigRepositoryProvider. */
  public Provider<app.remoteconfig3.FirebaseConfigStore> remoteConfigStoreProvider;

  /** The same provider as pageLoadPerformanceTrackerControllerProvider. */
  public Provider<controller.PageLoadPerformanceTrackerController> pageLoadTrackerProvider;

  /** The same provider as pageLoadPerformanceTrackerControllerProvider. */
  public Provider<controller.PageLoadPerformanceTrackerController> pageLoadPerformanceTrackerProvider;

  /** The same provider as pageLoadPerformanceTrackerControllerProvider. */
  public Provider<controller.PageLoadPerformanceTrackerController> pageLoadControllerProvider;
  /** The promo item selection that the promo product screens share (their ProductPromoRepository). */
  public Provider<app.promo.voucher.VoucherFormViewModel> voucherFormViewModelProvider;

  /** The same provider as voucherFormViewModelProvider. */
  public Provider<app.promo.voucher.VoucherFormViewModel> voucherFormViewModel;
  // The drafts repository (id 104). getProductDraftRepositoryImpl and getProductDraftRepository
  // return it, and the from-draft load flow takes it.
  public Provider<app.product.draft.ProductDraftRepositoryImpl> productDraftRepositoryProvider;
  // Ids 105 and 106 each wrap the page-load tracker singleton, so their timings go into one
  // tracker.
  public Provider<ixdaro.CylaRiaPerformanceTracker> cylaRiaPerformanceTrackerProvider;
  public Provider<app.tracking2.PageLoadSession> pageLoadSessionProvider;

  // The order of steps matters. The module is checked and the context captured into contextHolder
  // before initialize(). initialize() must finish before any provider's get() is called, because
  // the switch cases read other provider fields when they run.
  public AppComponent(ApplicationContextModule applicationContextModule) {
    // Preconditions.checkNotNull throws NullPointerException on a null module, so no component
    // exists without a context.
    this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
    // The context is read once here and contextHolder.context never changes afterwards, whereas
    // applicationContext() asks the module again on each call.
    this.contextHolder = new ContextHolder(
        ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    initialize();
  }

  // Only assigns providers and builds nothing. Each SwitchingProvider reads other fields when
  // get() runs, so the order among them does not matter. Every plain alias, however, copies a
  // field's current value and so has to come after that field is set.
  private void initialize() {
    // Example: the first activityHolderProvider.get() runs switch case 0 and stores the new
    // ActivityHolder inside the DoubleCheck. Every later get() returns that same holder.
    this.activityHolderProvider = DoubleCheck.provider(new SwitchingProvider<app.seller.dialog.ActivityHolder>(this, 0));
    this.gsonProvider = DoubleCheck.provider(new SwitchingProvider<com.google.gson.Gson>(this, 1));
    this.featureFlagRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<featureflag.FeatureFlagRepository>(this, 2));
    // For example, appRepositoryProvider's case reads preferenceStoreProvider, which is assigned
    // further down. That works because the read happens at get() time, long after this method has
    // finished.
    this.appRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<app.room.dao.AppRepository>(this, 3));
    this.accessRegistryProvider = DoubleCheck.provider(new SwitchingProvider<access.AccessRegistry>(this, 4));
    this.accessMappingManagerProvider = DoubleCheck.provider(new SwitchingProvider<analytics.AccessMappingManager>(this, 5));
    // Copies the reference assigned just above. It has to follow that assignment; placed earlier,
    // it would copy null.
    this.accessRepositoryProvider = this.accessMappingManagerProvider;
    this.sessionPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<analytics.SessionPreferences>(this, 6));
    this.configRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<analytics.ConfigRepository>(this, 7));
    this.languageRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<app.core.LanguageRepository>(this, 8));
    this.userSessionProvider = DoubleCheck.provider(new SwitchingProvider<session.UserSession>(this, 9));
    this.appPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<analytics.AppPreferences>(this, 10));
    this.appSessionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<app.core.AppSessionRepository>(this, 11));
    this.workEnqueuerProvider = DoubleCheck.provider(new SwitchingProvider<app.work.WorkEnqueuer>(this, 12));
    this.environmentPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<app.config2.EnvironmentPreferences>(this, 13));
    this.firebaseRemoteConfigPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<app.config2.FirebaseRemoteConfigPreferences>(this, 14));
    this.firebaseRemoteConfigRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<app.remoteconfig3.FirebaseConfigStore>(this, 15));
    this.activityDisposableProvider = DoubleCheck.provider(new SwitchingProvider<com.midarix.blibli.mta.base.activitymanager.ActivityDisposable>(this, 16));
    this.announcementDialogControllerProvider = DoubleCheck.provider(new SwitchingProvider<announcement.AnnouncementDialogController>(this, 17));
    this.popUpRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<app.core.RepoClassNameSupplier>(this, 18));
    this.announcementDialogPresenterProvider = DoubleCheck.provider(new SwitchingProvider<announcement.AnnouncementDialogPresenter>(this, 19));
    this.inAppUpdateManagerProvider = DoubleCheck.provider(new SwitchingProvider<app.startup3.InAppUpdateManager>(this, 20));
    this.updateStateProvider = DoubleCheck.provider(new SwitchingProvider<app.update.UpdateState>(this, 21));
    this.startupDependencyProvider = DoubleCheck.provider(new SwitchingProvider<startup.StartupDependency>(this, 22));
    this.appConfigManagerProvider = DoubleCheck.provider(new SwitchingProvider<app.startup3.AppConfigManager>(this, 23));
    this.preferenceStoreProvider = DoubleCheck.provider(new SwitchingProvider<app.settings.PreferenceStore>(this, 24));
    this.localPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<account.LocalPreferences>(this, 25));
    this.syncPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<config.SyncPreferences>(this, 26));
    this.storeSessionManagerProvider = DoubleCheck.provider(new SwitchingProvider<session.StoreSessionManager>(this, 27));
    this.userPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<account.UserPreferences>(this, 28));
    this.installPreferenceStoreProvider = DoubleCheck.provider(new SwitchingProvider<app.settings.PreferenceStore>(this, 29));
    this.languagePreferencesProvider = DoubleCheck.provider(new SwitchingProvider<config.LanguagePreferences>(this, 30));
    this.startupUserSessionProvider = DoubleCheck.provider(new SwitchingProvider<session.UserSession>(this, 31));
    this.appVersionPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<preferences.AppVersionPreferences>(this, 32));
    this.activityProviderProvider = DoubleCheck.provider(new SwitchingProvider<app.seller.dialog.ActivityHolder>(this, 33));
    this.navigatorProvider = DoubleCheck.provider(new SwitchingProvider<navigation.Navigator>(this, 34));
    this.featureToggleProvider = DoubleCheck.provider(new SwitchingProvider<feature.FeatureToggle>(this, 35));
    this.analyticsManagerProvider = DoubleCheck.provider(new SwitchingProvider<analytics.AnalyticsManager>(this, 36));
    this.installTrackerProvider = DoubleCheck.provider(new SwitchingProvider<install.InstallTracker>(this, 37));
    this.crashPreferencesHolderProvider = DoubleCheck.provider(new SwitchingProvider<session.PreferenceHolder>(this, 38));
    this.inAppUpdateHolderProvider = DoubleCheck.provider(new SwitchingProvider<session.PreferenceHolder>(this, 39));
    this.remoteConfigManagerProvider = DoubleCheck.provider(new SwitchingProvider<app.remoteconfig3.RemoteConfigStore>(this, 40));
    this.remoteConfigRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<remoteconfig.RemoteConfigRepository>(this, 41));
    this.redirectHandlerProvider = DoubleCheck.provider(new SwitchingProvider<redirect.RedirectHandler>(this, 42));
    this.deviceInfoProvider = DoubleCheck.provider(new SwitchingProvider<device.DeviceInfo>(this, 43));
    this.sessionConfigProvider = DoubleCheck.provider(new SwitchingProvider<session.SessionConfig>(this, 44));
    this.startupPresenterProvider = DoubleCheck.provider(new SwitchingProvider<app.startup3.StartupPresenter>(this, 45));
    this.screenMetricTrackerProvider = DoubleCheck.provider(new SwitchingProvider<announcement.ScreenMetricTracker>(this, 46));
    this.errorTrackerControllerProvider = DoubleCheck.provider(new SwitchingProvider<controller.ErrorTrackerController>(this, 47));
    this.authenticationControllerProvider = DoubleCheck.provider(new SwitchingProvider<controller.AuthenticationController>(this, 48));
    this.pageLoadPerformanceTrackerControllerProvider = DoubleCheck.provider(new SwitchingProvider<controller.PageLoadPerformanceTrackerController>(this, 49));
    this.permissionRequesterProvider = DoubleCheck.provider(new SwitchingProvider<app.action.PermissionRequester>(this, 50));
    this.chatOnlineStatusControllerProvider = DoubleCheck.provider(new SwitchingProvider<chat.ChatOnlineStatusController>(this, 51));
    this.dialogManagerProvider = DoubleCheck.provider(new SwitchingProvider<app.seller.dialog.DialogManager>(this, 52));
    this.fragmentManagerHolderProvider = DoubleCheck.provider(new SwitchingProvider<fragmentstate.FragmentManagerHolder>(this, 53));
    this.screenNameResolverProvider = DoubleCheck.provider(new SwitchingProvider<announcement.ScreenNameResolver>(this, 54));
    this.sellerMobileSharedConfigProvider = DoubleCheck.provider(new SwitchingProvider<app.config2.SellerMobileSharedConfig>(this, 55));
    // One SMS repository: the retriever receiver emits into it and the waiting screens collect from it.
    Provider<app.coroutine3.SmsRepositoryImpl> smsRepositoryFactory =
        () -> new app.coroutine3.SmsRepositoryImpl(sellerMobileSharedConfigProvider.get());
    // Without the DoubleCheck each get() would run the lambda again, giving the receiver and a
    // waiting screen two different repository objects.
    this.smsRepository = DoubleCheck.provider(smsRepositoryFactory);
    this.screenCaptureControllerProvider = DoubleCheck.provider(new SwitchingProvider<app.report.ScreenCaptureController>(this, 56));
    this.activityHostHelperProvider = DoubleCheck.provider(new SwitchingProvider<util.ActivityHostHelper>(this, 57));
    this.accessRepositoryHolderProvider = DoubleCheck.provider(new SwitchingProvider<announcement.AccessRepositoryHolder>(this, 58));
    this.fragmentTrackerProvider = DoubleCheck.provider(new SwitchingProvider<fragmentstate.FragmentManagerHolder>(this, 59));
    this.accessCheckFragmentCallbacksProvider = DoubleCheck.provider(new SwitchingProvider<app.fragment.authorization.AccessCheckFragmentCallbacks>(this, 60));
    this.activityTrackerStateProvider = DoubleCheck.provider(new SwitchingProvider<tracker.ActivityTrackerState>(this, 61));
    this.configPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<config.ConfigPreferences>(this, 62));
    this.cylaRiaChatButtonObserverControllerProvider = DoubleCheck.provider(new SwitchingProvider<cylaria.chat.CylaRiaChatButtonObserverController>(this, 63));
    this.sessionChangeControllerProvider = DoubleCheck.provider(new SwitchingProvider<announcement.SessionChangeController>(this, 64));
    this.deepLinkPrefsProvider = DoubleCheck.provider(new SwitchingProvider<app.config2.DeepLinkPrefs>(this, 65));
    this.deepLinkDataRemoteConfigRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<app.remoteconfig.RemoteConfigStore>(this, 66));
    this.sellerFenviVoSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<app.config2.SellerFenviVoPreferences>(this, 67));
    this.sellerFeedbackQuestionConfigProvider = DoubleCheck.provider(new SwitchingProvider<app.config2.SellerFeedbackQuestionConfig>(this, 68));
    this.sellerFeedbackEventConfigProvider = DoubleCheck.provider(new SwitchingProvider<app.config2.SellerFeedbackEventConfig>(this, 69));
    this.sellerFenviVoRemoteConfigRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<app.remoteconfig2.RemoteConfigStore>(this, 70));
    this.sellerUrlsProvider = DoubleCheck.provider(new SwitchingProvider<app.config2.SellerUrls>(this, 71));
    this.urlConfigProviderProvider = DoubleCheck.provider(new SwitchingProvider<app.remoteconfig.UrlConfigProvider>(this, 72));
    this.appReviewManagerProvider = DoubleCheck.provider(new SwitchingProvider<taskcallbacks.AppReviewManager>(this, 73));
    this.mobileSfsPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<app.config2.MobileSfsPreferences>(this, 74));
    this.mobileSfsConfigSectionProvider = DoubleCheck.provider(new SwitchingProvider<app.remoteconfig.ConfigSection>(this, 75));
    this.sellerFeedbackDialogControllerProvider = DoubleCheck.provider(new SwitchingProvider<app.feedback.SellerFeedbackDialogController>(this, 76));
    this.sellerSurveyRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<app.core.RepoClassNameSupplier>(this, 77));
    this.sellerFenviVoControllerProvider = DoubleCheck.provider(new SwitchingProvider<app.feedback.SellerFenviVoController>(this, 78));
    this.activityLifecycleCallbacksManagerProvider = DoubleCheck.provider(new SwitchingProvider<com.midarix.blibli.mta.base.activitymanager.ActivityLifecycleCallbacksManager>(this, 79));
    this.environmentPrefsProvider = DoubleCheck.provider(new SwitchingProvider<app.config2.EnvironmentPrefs>(this, 80));
    this.environmentSettingsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<app.telemetry.EnvironmentSettingsRepository>(this, 81));
    this.appTutorialStoreProvider = DoubleCheck.provider(new SwitchingProvider<analytics.AppTutorialStore>(this, 82));
    this.imageConfigPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<app.config2.ImageConfigPreferences>(this, 83));
    this.imageConfigStoreProvider = DoubleCheck.provider(new SwitchingProvider<app.remoteconfig.ImageConfigStore>(this, 84));
    this.orderConfigPrefsProvider = DoubleCheck.provider(new SwitchingProvider<app.core.OrderConfigPrefs>(this, 85));
    this.languageProviderProvider = DoubleCheck.provider(new SwitchingProvider<app.settings.LanguageStore>(this, 86));
    this.productRevisionStoreProvider = DoubleCheck.provider(new SwitchingProvider<app.product.edit2.ProductRevisionStore>(this, 87));
    this.businessPartnerRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<app.core.RepoClassNameSupplier>(this, 88));
    this.chatMessageMapperProvider = DoubleCheck.provider(new SwitchingProvider<app.cylaria.mapping.ChatMessageMapper>(this, 89));
    this.cloudMessagingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<analytics.CloudMessagingRepository>(this, 90));
    this.httpClientBuilderProvider = DoubleCheck.provider(new SwitchingProvider<okhttp3.OkHttpClient.Builder>(this, 91));
    this.loggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<okhttp3.logging.HttpLoggingInterceptor>(this, 92));
    this.stethoInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<com.facebook.stetho.okhttp3.StethoInterceptor>(this, 93));
    this.httpClientProvider = DoubleCheck.provider(new SwitchingProvider<okhttp3.OkHttpClient>(this, 94));
    this.retrofitProvider = DoubleCheck.provider(new SwitchingProvider<retrofit2.Retrofit>(this, 95));
    this.orderExternalApiProvider = DoubleCheck.provider(new SwitchingProvider<api.OrderExternalApi>(this, 96));
    this.uspImagesConfigProvider = DoubleCheck.provider(new SwitchingProvider<app.config2.UspImagesConfig>(this, 97));
    this.remoteConfigHandlerProvider = DoubleCheck.provider(new SwitchingProvider<app.remoteconfig2.BasicInfoViewHolder>(this, 98));
    this.authTokenProvider = DoubleCheck.provider(new SwitchingProvider<orderdata.OrderDetailRepository>(this, 99));
    this.partnersApiRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<retrofit2.Retrofit>(this, 100));
    this.databaseProvider = DoubleCheck.provider(new SwitchingProvider<com.midarix.blibli.mta.base.root.core.database.AppDatabase>(this, 101));
    this.cylaRiaRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<analytics.CylaRiaRepository>(this, 102));
    // remoteConfigStoreProvider has to be set here, before remoteConfigStore copies it at the end
    // of this method.
    this.remoteConfigStoreProvider = this.firebaseRemoteConfigRepositoryProvider;
    // Three more names share one tracker provider, and none of them builds a second tracker.
    this.pageLoadTrackerProvider = this.pageLoadPerformanceTrackerControllerProvider;
    this.pageLoadPerformanceTrackerProvider = this.pageLoadPerformanceTrackerControllerProvider;
    this.pageLoadControllerProvider = this.pageLoadPerformanceTrackerControllerProvider;
    this.voucherFormViewModelProvider = DoubleCheck.provider(new SwitchingProvider<app.promo.voucher.VoucherFormViewModel>(this, 103));
    // voucherFormViewModel aliases the singleton just created, so promo screens reading either
    // name edit one selection.
    this.voucherFormViewModel = this.voucherFormViewModelProvider;
    this.productDraftRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<app.product.draft.ProductDraftRepositoryImpl>(this, 104));
    this.cylaRiaPerformanceTrackerProvider = DoubleCheck.provider(new SwitchingProvider<ixdaro.CylaRiaPerformanceTracker>(this, 105));
    this.pageLoadSessionProvider = DoubleCheck.provider(new SwitchingProvider<app.tracking2.PageLoadSession>(this, 106));
    // Assigned late, but its case runs only on get(), so its position relative to
    // chatOnlineStatusControllerProvider does not matter.
    this.cylaRiaClientProvider = DoubleCheck.provider(new SwitchingProvider<app.chat2.CylaRiaRepository>(this, 107));
    this.firebaseAuthStateManagerProvider = DoubleCheck.provider(new SwitchingProvider<announcement.FirebaseAuthStateManager>(this, 108));
    // Id 109 delegates to createProductEditRepository, and this DoubleCheck is what makes the
    // result a singleton. Calling the static method directly would give a second repository with
    // its own edit state.
    this.productEditRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<app.product.edit2.ProductEditRepository>(this, 109));
    this.productImagesViewModelProvider = DoubleCheck.provider(new SwitchingProvider<app.product.edit2.ProductImagesViewModel>(this, 110));
    this.productPreviewFileRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<app.product.edit2.ProductPreviewFileRepository>(this, 111));
    this.moEngageUtilProvider = DoubleCheck.provider(new SwitchingProvider<app.di.MoEngageUtil>(this, 112));
    this.authorizationControllerProvider = DoubleCheck.provider(new SwitchingProvider<announcement.SessionManager>(this, 113));
    // The SessionWorkerController singleton (id 114). The start-up presenter's session manager
    // builds its own separate SessionWorkerController instead of taking this one.
    this.sessionWorkerControllerProvider = DoubleCheck.provider(new SwitchingProvider<app.worker.SessionWorkerController>(this, 114));
    // The same providers under the names the injectors and view-model switches read (set last,
    // once every provider they name exists).
    this.gson = this.gsonProvider;
    this.analyticsManager = this.accessMappingManagerProvider;
    this.errorTrackerController = this.errorTrackerControllerProvider;
    this.authenticationController = this.authenticationControllerProvider;
    // remoteConfigStore reaches the Firebase store singleton through two steps of aliasing:
    // remoteConfigStoreProvider, which itself is firebaseRemoteConfigRepositoryProvider.
    this.remoteConfigStore = this.remoteConfigStoreProvider;
    this.accessMappingManager = this.accessMappingManagerProvider;
    this.analyticsFactory = this.errorTrackerControllerProvider;
    this.authProvider = this.authenticationControllerProvider;
    this.permissionRequester = this.permissionRequesterProvider;
    this.pageLoadPerformanceTrackerController = this.pageLoadPerformanceTrackerControllerProvider;
    // workEnqueuer copies workEnqueuerProvider, so both names hand out the id 12 enqueuer.
    this.workEnqueuer = this.workEnqueuerProvider;
  }

  /** The application context. */
  public Context applicationContext() {
    // Calls the Hilt module factory on each call instead of returning contextHolder.context. Both
    // give the context held by the module.
    return ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Returns a new builder on each call. Hilt sets its SavedStateHandleHolder and calls build()
    // to get a NetworkComponent over this component.
    return new ActivityRetainedCBuilder(this);
  }

  // ---- getters read by the glue ----

  public SessionPreferences getSessionManager() {
    // getSessionManager, loginSessionRepository, getLoginSessionRepository and sessionPreferences
    // are four names for one SessionPreferences singleton.
    return sessionPreferencesProvider.get();
  }

  public SessionPreferences loginSessionRepository() {
    return sessionPreferencesProvider.get();
  }

  public SessionPreferences getLoginSessionRepository() {
    return sessionPreferencesProvider.get();
  }

  public SessionPreferences sessionPreferences() {
    return sessionPreferencesProvider.get();
  }

  public FeatureFlagRepository featureFlagRepository() {
    // Both feature flag getters return the id 2 singleton.
    return featureFlagRepositoryProvider.get();
  }

  public FeatureFlagRepository getFeatureFlagRepository() {
    return featureFlagRepositoryProvider.get();
  }

  public analytics.AppPreferences getAppPreferences() {
    return appPreferencesProvider.get();
  }

  public analytics.ConfigRepository getConfigRepository() {
    // getConfigRepository and configRepository return the id 7 singleton, not the per-call
    // repositories built by pushNotificationRepository or promoApiRepository.
    return configRepositoryProvider.get();
  }

  public analytics.ConfigRepository configRepository() {
    return configRepositoryProvider.get();
  }

  public app.core.LanguageRepository getLanguageRepository() {
    // getLanguageRepository, languageRepository and getLanguageManager return the id 8 singleton.
    return languageRepositoryProvider.get();
  }

  public app.core.LanguageRepository languageRepository() {
    return languageRepositoryProvider.get();
  }

  public app.core.LanguageRepository getLanguageManager() {
    return languageRepositoryProvider.get();
  }

  public app.room.dao.AppRepository getAppRepository() {
    // Both app repository getters return the id 3 singleton in its PreferenceProvider form, not
    // the context form that galbeNiaSettingsRepository builds.
    return appRepositoryProvider.get();
  }

  public app.room.dao.AppRepository appRepository() {
    return appRepositoryProvider.get();
  }

  public app.remoteconfig.UrlConfigProvider getUrlConfigProvider() {
    // Both URL config getters return the id 72 singleton.
    return urlConfigProviderProvider.get();
  }

  public app.remoteconfig.UrlConfigProvider urlConfigProvider() {
    return urlConfigProviderProvider.get();
  }

  public app.remoteconfig.RemoteConfigStore deepLinkDataRemoteConfigRepository() {
    // Returns the id 66 store, the same object the activity tracker state and the feedback
    // controllers hold.
    return deepLinkDataRemoteConfigRepositoryProvider.get();
  }

  public app.config2.SellerFenviVoPreferences sellerFenviVoSharedPreferences() {
    return sellerFenviVoSharedPreferencesProvider.get();
  }

  public navigation.Navigator navigator() {
    // Both navigator getters return the static Navigator.INSTANCE by way of id 34.
    return navigatorProvider.get();
  }

  public navigation.Navigator getNavigator() {
    return navigatorProvider.get();
  }

  public app.settings.PreferenceStore preferenceStore() {
    // The id 24 singleton, unlike getPreferenceStore(), which makes a new store on every call.
    return preferenceStoreProvider.get();
  }

  public account.UserPreferences userPreferences() {
    return userPreferencesProvider.get();
  }

  public device.DeviceInfo deviceInfo() {
    return deviceInfoProvider.get();
  }

  public session.SessionConfig sessionConfig() {
    return sessionConfigProvider.get();
  }

  public app.telemetry.EnvironmentSettingsRepository getEnvironmentSettings() {
    // getEnvironmentSettings, environmentSettingsRepository, getSharedEnvironmentSettings,
    // appEnvironmentRepository, getConfigHelper and getEnvironmentSettingsRepository all return
    // one repository.
    return environmentSettingsRepositoryProvider.get();
  }

  /** The promo product list's mapper (the voucher and promo presenters' PromoProductAdapter), its image URLs built
   *  by the product images' key builder over the environment settings. */
  public app.login.PromoProductAdapter getPromoProductAdapter() {
    // Builds a new adapter and a new ImageKeyBuilder on every call. Only the environment settings
    // inside them are shared.
    return new app.login.PromoProductAdapter(new imaging.ImageKeyBuilder(getEnvironmentSettings()));
  }

  public app.telemetry.EnvironmentSettingsRepository environmentSettingsRepository() {
    return environmentSettingsRepositoryProvider.get();
  }

  public app.telemetry.EnvironmentSettingsRepository getSharedEnvironmentSettings() {
    return environmentSettingsRepositoryProvider.get();
  }

  public app.telemetry.EnvironmentSettingsRepository appEnvironmentRepository() {
    return environmentSettingsRepositoryProvider.get();
  }

  public retrofit2.Retrofit retrofit() {
    // Returns the base Retrofit singleton. Getting it the first time builds the id 94 client as
    // well.
    return retrofitProvider.get();
  }

  public app.remoteconfig.ImageConfigStore getImageConfigStore() {
    return imageConfigStoreProvider.get();
  }

  public app.remoteconfig.ImageConfigStore imageConfigStore() {
    return imageConfigStoreProvider.get();
  }

  public app.core.OrderConfigPrefs getOrderConfigPrefs() {
    return orderConfigPrefsProvider.get();
  }

  public app.core.OrderConfigPrefs orderConfigPrefs() {
    return orderConfigPrefsProvider.get();
  }

  /** The remote config store is the Firebase-backed one. */
  public app.remoteconfig3.RemoteConfigStore getRemoteConfigStore() {
    // The cast throws ClassCastException if the id 15 store does not implement
    // app.remoteconfig3.RemoteConfigStore. Every getter that calls this method shares that
    // condition.
    return (app.remoteconfig3.RemoteConfigStore) firebaseRemoteConfigRepositoryProvider.get();
  }

  /** The download MIME types of the remote config (FileMimeTypesConfigWorker, the web view fragments' file repository). */
  public app.core.DownloadMimeRepository getDownloadMimeRepository() {
    // Makes a new repository on every call over the cast store, a fresh FileMimeTypesPreferences
    // and the shared Gson.
    return new app.core.DownloadMimeRepository(getRemoteConfigStore(), new app.config2.FileMimeTypesPreferences(), gsonProvider.get());
  }

  public app.core.LanguageRepository getLocalDataSource() {
    return languageRepositoryProvider.get();
  }

  public featureflag.FeatureFlagRepository getRemoteConfigRepository() {
    // Returns the feature flag singleton, the same object as featureFlagRepository().
    return featureFlagRepositoryProvider.get();
  }

  /** getRemoteConfigRepository under the name the Kotlin members injectors call (their featureFlagRepository fields). */
  public featureflag.FeatureFlagRepository remoteConfigRepository() {
    return getRemoteConfigRepository();
  }

  public app.core.OrderConfigPrefs getPromoRepository() {
    // Returns the OrderConfigPrefs singleton, the same object that getOrderConfigPrefs() gives.
    return orderConfigPrefsProvider.get();
  }

  public app.core.RepoClassNameSupplier getRepoClassNameSupplier() {
    // Returns the id 88 supplier. The billing, seller and business-partner getters below lead to
    // this same object.
    return businessPartnerRepositoryProvider.get();
  }

  /**
   * The first argument of the seller-care web view's BillingPresenter as the GiftTarget injector names
   * it: view-model case 14 builds the same presenter from getRepoClassNameSupplier().
   */
  public app.core.RepoClassNameSupplier billingRepository() {
    return getRepoClassNameSupplier();
  }

  public app.core.RepoClassNameSupplier getBusinessPartnerDataSource() {
    return businessPartnerRepositoryProvider.get();
  }

  // MembersInjector2's names: the android injector its cases request first (the Java injectors call
  // androidInjector() there), the seller repository (the business-partner supplier, as ServiceFactory.9's
  // seller-feedback and billing cases take it) and the return config worker's store.
  public DispatchingAndroidInjector<Object> coreDependencies() {
    // Builds a new dispatching injector on each call, by way of androidInjector().
    return androidInjector();
  }

  public app.core.RepoClassNameSupplier sellerRepository() {
    return getRepoClassNameSupplier();
  }

  public app.remoteconfig2.RemoteConfigStore returnConfigRepository() {
    // Builds a new return config store on each call, through getReturnConfigStore.
    return getReturnConfigStore();
  }

  /** The USP images config (BasicInfoViewHolder kind 0 over UspImagesConfig, DataModule.provideSessionService): the create-password
   *  screen's background image and the USP images config worker; one instance. */
  private Provider<app.remoteconfig2.BasicInfoViewHolder> uspImagesConfigRepositoryProvider;

  public app.remoteconfig2.BasicInfoViewHolder uspImagesConfigRepository() {
    // The first call creates the DoubleCheck around a DataModule.provideSessionService lambda, and
    // later calls reuse it, so one BasicInfoViewHolder of this kind exists.
    if (uspImagesConfigRepositoryProvider == null) {
      // The Firebase store, the USP config, the environment settings and Gson are read only when
      // the DoubleCheck first runs the lambda, not when the provider is created.
      uspImagesConfigRepositoryProvider = DoubleCheck.provider(() -> app.di3.DataModule.provideSessionService(firebaseRemoteConfigRepositoryProvider.get(),
          uspImagesConfigProvider.get(), environmentSettingsRepositoryProvider.get(), gsonProvider.get()));
    }
    return uspImagesConfigRepositoryProvider.get();
  }

  // MembersInjector's names for the seller-feedback and web-view-URL config workers' own repositories: the
  // seller survey config store (RemoteConfigStore kind 0) and the web view URL config.
  public app.remoteconfig2.RemoteConfigStore createSellerFeedbackDao() {
    // Returns the id 70 survey config store singleton.
    return sellerFenviVoRemoteConfigRepositoryProvider.get();
  }

  public static app.config.webview.WebViewUrlConfig createWebViewPrefs(AppComponent component) {
    // Delegates to webViewUrlConfigRepository, so a new WebViewUrlConfig is built on every call.
    return webViewUrlConfigRepository(component);
  }

  /** MembersInjector's name for the log puller worker's config repository (its logPullerConfigRepository). */
  public static remoteconfig.StoreInfoConfigRepository createCategoryRepository(AppComponent component) {
    // Builds a new StoreInfoConfigRepository over LogPullerPreferences on every call.
    return createLogPullerConfigRepository(component);
  }

  public app.cylaria.mapping.ChatMessageMapper getChatMessageMapper() {
    // getChatMessageMapper and getCylaRiaUtil both return the id 89 mapper.
    return chatMessageMapperProvider.get();
  }

  /** The seller chat pages' util (their cylaRiaUtil): the chat helper that getChatMessageMapper hands out. */
  public app.cylaria.mapping.ChatMessageMapper getCylaRiaUtil() {
    return chatMessageMapperProvider.get();
  }

  public api.OrderExternalApi getOrderExternalApi() {
    // Both order API getters return the id 96 proxy.
    return orderExternalApiProvider.get();
  }

  public api.OrderExternalApi orderExternalApi() {
    return orderExternalApiProvider.get();
  }

  public app.remoteconfig2.BasicInfoViewHolder getRemoteConfigHandler() {
    // Both handler getters return the id 98 add/edit config singleton.
    return remoteConfigHandlerProvider.get();
  }

  public app.remoteconfig2.BasicInfoViewHolder remoteConfigHandler() {
    return remoteConfigHandlerProvider.get();
  }

  /**
   * The base client (httpClientProvider, under the base-URL Retrofit: auth, announcements, seller feedback): the shared client
   * DataModule builds (timeouts, Stetho, logging) plus the guest session interceptor (guest bearer token, username/merchant params).
   */
  public okhttp3.OkHttpClient withGuestSession(okhttp3.OkHttpClient sharedClient) {
    // Creates a new interceptor per call. Its session field is set to the SessionPreferences
    // singleton before the client is built, so every request through the result reads that one
    // session.
    app.network.interceptor.GuestSessionInterceptor guestSessionInterceptor = new app.network.interceptor.GuestSessionInterceptor();
    guestSessionInterceptor.session = sessionPreferencesProvider.get();
    // newBuilder copies the shared client's settings, and the interceptor is added after the ones
    // already present, so it runs after them on each request.
    return sharedClient.newBuilder().addInterceptor(guestSessionInterceptor).build();
  }

  /**
   * The partners API client (under partnersApiRetrofitProvider, case 100): the same shared client's settings (DataModule returns
   * its cached client, without the guest interceptor) plus PartnersApiInterceptor (default headers/params, Partners-Signature cookie).
   * PartnersSessionAuthenticator retries its 401s; it is built through a DoubleCheck provider on the first 401 (after the Retrofit
   * exists: no recursion), with its APIs as the component hands them out elsewhere (AuthApi from the shared Retrofit, as its other
   * users get it; SessionApi at the partners URL; the accessibility config API).
   */
  public okhttp3.OkHttpClient partnersHttpClient() {
    // A separate call to DataModule.provideOkHttpClient with the same builder, interceptors and
    // environment. The guest-session interceptor of id 94 is not added here.
    okhttp3.OkHttpClient sharedClient = app.di3.DataModule.provideOkHttpClient(app.retrofit.RetrofitFactory.INSTANCE, httpClientBuilderProvider.get(), loggingInterceptorProvider.get(), stethoInterceptorProvider.get(), environmentSettingsRepositoryProvider.get());
    // The DoubleCheck holds back building the authenticator and its API objects until the lambda
    // first calls get(). Once built, later 401 responses reuse the same authenticator.
    Provider<app.network.interceptor.PartnersSessionAuthenticator> authenticator = DoubleCheck.provider(() ->
        new app.network.interceptor.PartnersSessionAuthenticator(applicationContext(), gsonProvider.get(),
            retrofitProvider.get().create(api.AuthApi.class), getPartnersApiDefault(), getAccessibilityApi(),
            accessMappingManagerProvider.get(), sessionPreferencesProvider.get(), new forgotpassword.ClientCredentials(),
            appPreferencesProvider.get(), cloudMessagingRepositoryProvider.get(), deepLinkDataRemoteConfigRepository(),
            chatOnlineStatusControllerProvider.get(), authorizationControllerProvider.get(), featureFlagRepositoryProvider.get()));
    // The authenticator lambda forwards each challenge to the lazily built
    // PartnersSessionAuthenticator. Under OkHttp's contract, the request it returns is retried,
    // and a null return stops retrying.
    return sharedClient.newBuilder()
        .addInterceptor(new app.network.interceptor.PartnersApiInterceptor(sessionPreferencesProvider.get(), chatOnlineStatusControllerProvider.get()))
        .authenticator((route, response) -> authenticator.get().authenticate(route, response))
        .build();
  }

  /** The Retrofit for the partners API, at the partners API URL of the current environment. */
  public retrofit2.Retrofit getPartnersApiRetrofit() {
    // Returns the id 100 Retrofit. The first call builds the partners client through
    // partnersHttpClient().
    return partnersApiRetrofitProvider.get();
  }

  public SessionPreferences sessionProvider() {
    // Another name for the SessionPreferences singleton.
    return sessionPreferencesProvider.get();
  }

  /** The remote config values as last fetched and stored on the device. */
  public app.config2.FirebaseRemoteConfigPreferences remoteConfig() {
    // Returns the id 14 preferences, the one instance the Firebase store also holds.
    return firebaseRemoteConfigPreferencesProvider.get();
  }

  public ActivityLifecycleCallbacksManager activityLifecycleCallbacksManager() {
    // Returns the id 79 callbacks. The first call builds all seventeen of their dependencies.
    return activityLifecycleCallbacksManagerProvider.get();
  }

  // ---- static accessors the subcomponents call with this component ----

  /** The category repository of the product form's view models (over the product API). */
  public static app.category.data.CategoryRepository createSessionRepository(AppComponent component) {
    // Builds a new CategoryRepository on each call over a ProductApi proxy made from the base
    // Retrofit.
    return new app.category.data.CategoryRepository(component.getProductApi());
  }

  /** The same repository, as the brand suggestion view model takes it. */
  public static app.category.data.CategoryRepository createSessionRepositoryAlt(AppComponent component) {
    // Forwards to createSessionRepository, so this form also gives a new repository on each call.
    return createSessionRepository(component);
  }

  /** The add/edit product flow's use cases (view-model switch case 31 and its neighbours), each on the one edit repository. */
  public static app.productedit.SubmitEditProductUseCase createSubmitEditProductUseCase(AppComponent component) {
    // Each call makes a new use case, but the config handler and the edit repository inside are
    // singletons, so every use case works on one edit state.
    return new app.productedit.SubmitEditProductUseCase(component.remoteConfigHandlerProvider.get(), component.productEditRepositoryProvider.get());
  }

  public static app.productedit.SubmitAddEditProductUseCase createSubmitAddEditProductUseCase(AppComponent component) {
    // Also new per call, over the edit repository, session, config handler and feature flag
    // singletons.
    return new app.productedit.SubmitAddEditProductUseCase(component.productEditRepositoryProvider.get(),
        component.sessionPreferencesProvider.get(), component.remoteConfigHandlerProvider.get(), component.getFeatureFlagRepository());
  }

  public static app.productedit.SubmitRevisionUseCase createSubmitRevisionUseCase(AppComponent component) {
    // Adds the revision store singleton to the shared edit repository and config handler.
    return new app.productedit.SubmitRevisionUseCase(component.productEditRepositoryProvider.get(),
        component.productRevisionStoreProvider.get(), component.remoteConfigHandlerProvider.get());
  }

  public static app.productedit.SubmitVariantUseCase createSubmitVariantUseCase(AppComponent component) {
    // Takes the same two singletons as createSubmitEditProductUseCase, in the same order.
    return new app.productedit.SubmitVariantUseCase(component.remoteConfigHandlerProvider.get(), component.productEditRepositoryProvider.get());
  }

  /**
   * The add/edit product form's load use case (app.binding3.GetAddEditProductUseCase, the onboardingBinding of the form's
   * view models, view-model switch cases 31 and 45): the edit (PickupPointRequestFactory), add, second add, draft,
   * correction (FeedbackConfigPresenter) and quick-edit (EditFlowRepository) flows, all on the one edit repository; the
   * flows' dataSource slot is read by nothing, so it stays empty.
   */
  public static app.binding3.GetAddEditProductUseCase createOnboardingBinding(AppComponent component) {
    // Reads each shared dependency once into a local so the six flows get the same objects. The
    // repository, session, environment, handler and language source are singletons. The cookie and
    // the catalog are new objects made for this call and shared among the flows.
    app.product.edit2.ProductEditRepository repository = component.productEditRepositoryProvider.get();
    SessionPreferences session = component.sessionPreferencesProvider.get();
    app.telemetry.EnvironmentSettingsRepository environment = component.getEnvironmentSettings();
    app.remoteconfig2.BasicInfoViewHolder remoteConfigHandler = component.remoteConfigHandlerProvider.get();
    ui.observer.Cookie cookie = component.getCookie();
    app.core.LanguageRepository language = component.getLocalDataSource();
    app.product.catalog.ProductCatalogService catalog = createProductCatalogService(component);
    // The second add flow comes from getAddEditProductUseCase(), which builds its own
    // ProductCatalogService and Dispatcher rather than reusing the catalog made above.
    return new app.binding3.GetAddEditProductUseCase(
        new app.productedit.PickupPointRequestFactory(repository, null, catalog, remoteConfigHandler, environment, cookie, language, session),
        new app.productedit.AddEditProductAddFlowUseCase(environment, session, component.getFeatureFlagRepository(), remoteConfigHandler,
            component.getBusinessPartnerDataSource(), language, repository, catalog),
        component.getAddEditProductUseCase(),
        new app.productedit.GetAddEditProductFromDraftUseCase(repository, component.getBusinessPartnerDataSource(), remoteConfigHandler,
            component.getFeatureFlagRepository(), session, environment, catalog, component.getProductDraftRepository(), component.getDispatcher(),
            language),
        new app.productedit.FeedbackConfigPresenter(environment, session, cookie, remoteConfigHandler, language, null, repository, catalog),
        new app.productedit.EditFlowRepository(environment, session, cookie, remoteConfigHandler, language, null, repository),
        component.getWrappedValueAdapter(), repository, component.getPickupPointConfigService(), component.getFeatureFlagRepository(), session);
  }

  /**
   * The product form view models' cache slot (AddEditProductViewModel.pickupPointRepository, ProductCategoryViewModel.userSession):
   * the user session in a TaggedWrapper, as ProductCategoryViewModel names it; neither view model reads it.
   */
  public static app.util.wrapper.TaggedWrapper createCacheRepository(AppComponent component) {
    // Builds a new TaggedWrapper around the id 9 user session on each call.
    return new app.util.wrapper.TaggedWrapper(component.userSessionProvider.get(), 0);
  }

  public app.productedit.AddEditProductAddFlowTwoUseCase getAddEditProductUseCase() {
    // Builds a new use case on each call, including its own new ProductCatalogService and
    // Dispatcher, over the edit repository and config singletons.
    return new app.productedit.AddEditProductAddFlowTwoUseCase(productEditRepositoryProvider.get(), getBusinessPartnerDataSource(),
        remoteConfigHandlerProvider.get(), getFeatureFlagRepository(), sessionPreferencesProvider.get(), getEnvironmentSettings(),
        createProductCatalogService(this), getDispatcher(), getLocalDataSource());
  }

  /** The add/edit product view model's user session (view-model switch case 31). */
  public session.UserSession getProductPromoAdapter() {
    // Returns the id 9 user session singleton.
    return userSessionProvider.get();
  }

  /** The description and key-feature screens' adapter over the one edit repository (WrappedValueAdapter's repository constructor). */
  public app.order.WrappedValueAdapter getWrappedValueAdapter() {
    // Builds a new adapter on each call over the edit repository singleton, so the description and
    // key-feature screens edit the same state.
    return new app.order.WrappedValueAdapter(productEditRepositoryProvider.get());
  }

  /** The product form's pickup-point service (its kind sets nothing apart: both kinds build the same service). */
  public app.productedit.PickupPointConfigService getPickupPointConfigService() {
    // Its config (MultiCallback kind 6's BusinessPartnerRepository.config): the seller feedback survey store (createSellerFeedbackDao).
    return new app.productedit.PickupPointConfigService(productEditRepositoryProvider.get(), sessionPreferencesProvider.get(), 0, createSellerFeedbackDao());
  }

  public static app.productedit.PickupPointConfigService createRetailerApiClient(AppComponent component) {
    return new app.productedit.PickupPointConfigService(component.productEditRepositoryProvider.get(), component.sessionPreferencesProvider.get(), 1, component.createSellerFeedbackDao());
  }

  public static app.productedit.PickupPointConfigService createSharedObjectDelegate(AppComponent component) {
    // Forwards to the kind 0 service, a new one on each call.
    return component.getPickupPointConfigService();
  }

  public static app.product4.Dispatcher createDispatcher(AppComponent component) {
    // A new Dispatcher on each call, through getDispatcher().
    return component.getDispatcher();
  }

  /**
   * The add/edit product view model's store-info config repository (its imageUploader): the product
   * score rule config (type 0), the one reader (calculateProductScore) casts its preferences to
   * ProductScoreRulePreferences. The copies of the view-model switch type this maker's result as
   * StoreInfoConfigRepository.
   */
  public static remoteconfig.StoreInfoConfigRepository createLoginRepository(AppComponent component) {
    // Builds a new repository on each call. It carries the same Firebase store cast as
    // getRemoteConfigStore.
    return new remoteconfig.StoreInfoConfigRepository((app.remoteconfig3.RemoteConfigStore) component.firebaseRemoteConfigRepositoryProvider.get(),
        new app.config2.ProductScoreRulePreferences(), component.gsonProvider.get());
  }

  /** The add/edit product view model's analytics tracker (its last argument): the app's marketing SDK bridge. */
  public static app.di.AnalyticsTracker createSessionStorage(AppComponent component) {
    // Returns the id 112 singleton typed as AnalyticsTracker, which that instance's declared type
    // must extend for this to compile.
    return component.moEngageUtilProvider.get();
  }

  /**
   * Case 31's draft repository (AddEditProductViewModel's #21): MixedDelegate's ProductEditRepository form, on the one edit
   * state of productEditRepositoryProvider.
   */
  /** The add/edit form's validity check (ProductFormBinding variant 14): the form's limits from the "addEditProductConfig" preferences, the session and the feature flags. */
  public static app.productform.ProductFormBinding createProductFormBinding(AppComponent component) {
    // Reads the session once and passes it both to AddEditProductPrefs and to the binding, so both
    // see one session object. The binding and the prefs are new on each call.
    analytics.SessionPreferences session = component.sessionPreferencesProvider.get();
    return new app.productform.ProductFormBinding(new app.config2.AddEditProductPrefs(session), session, component.getFeatureFlagRepository());
  }

  public static app.login.MixedDelegate createMixedDelegate(AppComponent component) {
    // Builds a new MixedDelegate on each call over the edit repository singleton.
    return new app.login.MixedDelegate(component.productEditRepositoryProvider.get());
  }

  /** The add/edit product repository: the product, product-internal and catalog APIs, the app's and the catalog settings' preferences and the category_v2 / restricted_keyword DAOs of the app database. */
  public static app.product.edit2.ProductEditRepository createProductEditRepository(AppComponent component) {
    // The cast to AppDatabase_Impl lets the DAOs be built directly on Room's generated class. It
    // throws ClassCastException if the database provider returns another implementation.
    com.midarix.blibli.mta.base.root.core.database.AppDatabase_Impl database =
        (com.midarix.blibli.mta.base.root.core.database.AppDatabase_Impl) component.databaseProvider.get();
    // The ProductInternalApi and CategoryApi proxies are created from the base Retrofit on each
    // call. The category and restricted keyword DAOs share the one database.
    return new app.product.edit2.ProductEditRepository(component.getProductApi(),
        component.retrofitProvider.get().create(api.ProductInternalApi.class),
        component.retrofitProvider.get().create(api.CategoryApi.class),
        new preferences.AppPreferences(component.sessionPreferencesProvider.get()),
        new preferences.SettingsPreferences(),
        new dao.CategoryDao(database),
        new dao.RestrictedKeywordDao(database));
  }

  public static AppSessionRepository createAppSessionRepository(AppComponent component) {
    // The static creators in this group return existing singletons and make nothing new.
    return component.appSessionRepositoryProvider.get();
  }

  public static analytics.AppTutorialStore createAppTutorialStore(AppComponent component) {
    return component.appTutorialStoreProvider.get();
  }

  public static app.core.RepoClassNameSupplier createRepoClassNameSupplier(AppComponent component) {
    return component.businessPartnerRepositoryProvider.get();
  }

  public static analytics.ConfigRepository createConfigRepository(AppComponent component) {
    return component.configRepositoryProvider.get();
  }

  public static analytics.ConfigRepository createDashboardConfigRepository(AppComponent component) {
    return component.configRepositoryProvider.get();
  }

  public static analytics.CloudMessagingRepository createCloudMessagingRepository(AppComponent component) {
    return component.cloudMessagingRepositoryProvider.get();
  }

  /** Unscoped: the notification channel controller (ActivityBinding's notification role) that the push service and the
   *  channel workers are injected with, over the push-notification repository (the channel settings it reads), the file
   *  store and the application context. */
  public static app.notification.ActivityBinding createPushNotificationController(AppComponent component) {
    // New on each call. pushNotificationRepository() and getFileManager() also each build fresh
    // objects, so two controllers share neither a repository nor a file store.
    return new app.notification.ActivityBinding(component.pushNotificationRepository(), component.getFileManager(), component.applicationContext());
  }

  /** Unscoped: the seller wallet's biometric switch (BiometricPrefs) behind the wrapper its view model reads. */
  public static app.wrapper.TaggedWrapper createTaggedWrapper(AppComponent component) {
    // The wrapper and the BiometricPrefs inside it are both new on each call, so two view models
    // get separate objects.
    return new app.wrapper.TaggedWrapper(new app.config2.BiometricPrefs(), 0);
  }

  /** Unscoped: the error-message resolver the announcement survey dialog is injected with. */
  public static repository.ErrorRepository getErrorRepository(AppComponent component) {
    // Reads contextHolder.context, the context captured by the constructor, instead of calling
    // applicationContext().
    return new repository.ErrorRepository(component.contextHolder.context);
  }

  /** Unscoped: a new holder around the order API on each call. */
  public static app.order.mapping.ServiceHolder createServiceHolder(AppComponent component) {
    // The holder is new, but the order API it wraps is the id 96 singleton.
    return new app.order.mapping.ServiceHolder(component.orderExternalApiProvider.get());
  }

  /** Unscoped: a new source around the order API on each call. */
  public static app.order.mapping.ExternalCancelOrderSource createExternalCancelOrderSource(AppComponent component) {
    return new app.order.mapping.ExternalCancelOrderSource(component.orderExternalApiProvider.get());
  }

  // ---- read by the activity component's view-model providers (SwitchingProvider2) ----

  public app.settings.PreferenceStore getPreferenceStore() {
    // Unlike preferenceStore(), builds a new PreferenceStore over the context on each call.
    return new app.settings.PreferenceStore(applicationContext());
  }

  /** The product screens' remote config reader (app.remoteconfig2.RemoteConfigHandler). */
  public app.remoteconfig2.BasicInfoViewHolder getProductRepository() {
    // Returns the add/edit product config singleton (id 98).
    return remoteConfigHandlerProvider.get();
  }

  /** The Firebase custom-token source (the main view model signs the seller in to chat with it). */
  public repository.FirebaseTokenRepository getFirebaseTokenRepository() {
    // Builds a new token repository over a new FirebaseApi proxy on each call. Id 108 calls it
    // once, when its manager is built.
    return new repository.FirebaseTokenRepository(retrofitProvider.get().create(api.FirebaseApi.class));
  }

  /** The seller chat notifications' ids, groups and messages (its own preference files). */
  public app.core.CylaRiaNotificationRepository getCylaRiaNotificationRepository() {
    // Builds a new notification repository over the context and Gson on each call. The id 113
    // session manager takes one such repository when it is built.
    return new app.core.CylaRiaNotificationRepository(applicationContext(), gsonProvider.get());
  }

  /** The screens' tracker: the app preferences that BaseDialogFragment holds as screenTracker. */
  public analytics.AppPreferences getScreenTracker() {
    // Returns the id 10 app preferences singleton.
    return appPreferencesProvider.get();
  }

  /** getScreenTracker and getCylaRiaNotificationRepository under the names the Kotlin members injectors call. */
  public analytics.AppPreferences screenTracker() {
    return getScreenTracker();
  }

  public app.core.CylaRiaNotificationRepository cylaRiaNotificationRepository() {
    return getCylaRiaNotificationRepository();
  }

  /** The config API (the values stored under one config key: the chat reply receiver's "cylaRia", the config workers'). */
  public service.ConfigService getProductServiceApi() {
    // Each call makes a new ConfigService proxy from the base Retrofit. getAccessibilityApi and
    // the start-up session manager's ConfigRepository each wrap one.
    return retrofitProvider.get().create(service.ConfigService.class);
  }

  // The config workers' own repositories (SwitchMembersInjector 4/7/12/13/14, MemberInjector 6, MembersInjectorSwitch 2/13):
  // each the config class of the worker's field type, over the Firebase store, its preferences and Gson.
  public app.remoteconfig.ImageConfigStore getImageConfigRepository() {
    // The same object as getImageConfigStore().
    return getImageConfigStore();
  }

  /** OrderConfigWorker's and the order web view's order config (the OrderConfigPrefs singleton). */
  public app.core.OrderConfigPrefs getOrderConfigRepository() {
    // The same object as getOrderConfigPrefs().
    return getOrderConfigPrefs();
  }

  /** ConfigSection's promo calendar form (key promoCalendarSync). */
  public app.remoteconfig.ConfigSection getPromoCalendarSyncConfigRepository() {
    // A new section on each call. This form passes the preferences before Gson, while
    // getCylaRiaRemoteConfigRepository passes Gson before the config, so the two use different
    // ConfigSection constructors.
    return new app.remoteconfig.ConfigSection((app.remoteconfig3.RemoteConfigStore) firebaseRemoteConfigRepositoryProvider.get(),
        new app.config2.VoucherCalendarPreferences(), gsonProvider.get());
  }

  /** ConfigSection's seller chat form (key cylaRiaConfig). */
  public app.remoteconfig.ConfigSection getCylaRiaRemoteConfigRepository() {
    // A new section on each call, built the same way as the config section that case 89 sets on
    // the chat mapper.
    return new app.remoteconfig.ConfigSection((app.remoteconfig3.RemoteConfigStore) firebaseRemoteConfigRepositoryProvider.get(),
        gsonProvider.get(), new app.config2.CylaRiaConfig());
  }

  /** The contact info config (ContactInfoConfigWorker). */
  public app.remoteconfig2.ContactInfoConfig2 getContactInfoConfigRepository() {
    // Builds a new contact info config on each call over the cast Firebase store.
    return new app.remoteconfig2.ContactInfoConfig2((app.remoteconfig3.RemoteConfigStore) firebaseRemoteConfigRepositoryProvider.get(),
        new app.config2.ContactInfoPrefs(), gsonProvider.get());
  }

  /** The log puller config (StoreInfoConfigRepository over LogPullerPreferences, as DataModule.provideRemoteRepository). */
  public static remoteconfig.StoreInfoConfigRepository createLogPullerConfigRepository(AppComponent component) {
    // A new repository on each call. createCategoryRepository also ends here.
    return new remoteconfig.StoreInfoConfigRepository((app.remoteconfig3.RemoteConfigStore) component.firebaseRemoteConfigRepositoryProvider.get(),
        new app.config2.LogPullerPreferences(), component.gsonProvider.get());
  }

  /** The return-reject image guideline config (BasicInfoViewHolder kind 3, key returnRejectImageGuidelineConfig). */
  public static app.remoteconfig2.BasicInfoViewHolder createAltProductDataSource(AppComponent component) {
    // A new holder on each call, over the environment settings and language repository singletons.
    return new app.remoteconfig2.BasicInfoViewHolder((app.remoteconfig3.RemoteConfigStore) component.firebaseRemoteConfigRepositoryProvider.get(),
        component.gsonProvider.get(), component.getEnvironmentSettingsRepository(), component.getLanguageRepository(),
        new app.config2.ReturnRejectImageGuidelineConfig());
  }

  /** The direct-return-to-seller config (BasicInfoViewHolder kind 2, key returnConfigDirectReturnToSeller). */
  public static app.remoteconfig2.BasicInfoViewHolder createReturnConfigRepository(AppComponent component) {
    // Differs from createAltProductDataSource in its third argument: it takes the feature flag
    // repository rather than the environment settings.
    return new app.remoteconfig2.BasicInfoViewHolder((app.remoteconfig3.RemoteConfigStore) component.firebaseRemoteConfigRepositoryProvider.get(),
        component.gsonProvider.get(), component.featureFlagRepository(), component.getLanguageRepository(),
        new app.config2.DirectReturnToSellerConfig());
  }

  // The web view injectors' get- names (GarneMexInjector) of the getters their twins call.
  /** The web views' common config (the shared preference the fragments hold as commonConfigSharedPreference);
   *  GarneMexInjector asks for it while injecting the order detail web view and keeps nothing. */
  public app.config2.SellerMobileSharedConfig initCommonConfig() {
    // Returns a new SellerMobileSharedConfig on each call, not the id 55 singleton.
    return new app.config2.SellerMobileSharedConfig();
  }

  /**
   * The dashboard's data bridge (dashboard.flow.Encoder, DashboardWebViewViewModel.webViewBridge): the session's app
   * repository, the dashboard endpoints (app.push.MultiTypeHandler over a ktor client on the OkHttp engine, its requests at
   * the environment's base URL as the app Retrofit's, its JSON answers read through content negotiation as the out-of-build
   * KmpHttpClientConfigurer installs it) and the access map.
   */
  public static dashboard.flow.Encoder createEncoder(AppComponent component) {
    // Each call creates a new Ktor HttpClient on the OkHttp engine, so callers that ask twice get
    // two separate clients.
    return new dashboard.flow.Encoder(component.appRepositoryProvider.get(),
        new app.push.MultiTypeHandler(io.ktor.client.HttpClientKt.HttpClient(io.ktor.client.engine.okhttp.OkHttp.INSTANCE,
            config -> {
              // Installs content negotiation with the library's default Json for application/json,
              // so response bodies are decoded into the requested types.
              config.install(io.ktor.client.plugins.contentnegotiation.ContentNegotiation.Plugin, negotiation -> {
                io.ktor.serialization.kotlinx.json.JsonSupportKt.json(negotiation, io.ktor.serialization.kotlinx.json.JsonSupportKt.getDefaultJson(), io.ktor.http.ContentType.Application.INSTANCE.getJson());
                // Each Kotlin lambda must return Unit, and kotlin.Unit.INSTANCE is that value.
                return kotlin.Unit.INSTANCE;
              });
              // defaultRequest fills in the environment's base URL so that requests made with this
              // client can give relative paths.
              io.ktor.client.plugins.DefaultRequestKt.defaultRequest(config, request -> {
                request.url(component.environmentSettingsRepositoryProvider.get().getBaseUrl());
                return kotlin.Unit.INSTANCE;
              });
              return kotlin.Unit.INSTANCE;
            })),
        component.accessMappingManagerProvider.get());
  }

  /** The notification settings' source over the notification-setting API (as ProviderSwitch's selector 9 builds it for
   *  the settings presenter); MultiViewMembersInjector asks for it while injecting the settings screen and keeps nothing. */
  public settingdata.NotificationSettingBinding initNotificationSettings() {
    // A new binding over a new NotificationSettingApi proxy on each call.
    return new settingdata.NotificationSettingBinding(retrofitProvider.get().create(api.NotificationSettingApi.class));
  }

  /** MembersInjectorFactory's name of the deep-link data config (its web view cases set deepLinkDataRemoteConfigRepository
   *  from it, as the other web view injectors set getDeepLinkDataRemoteConfigRepository()). */
  public app.remoteconfig.RemoteConfigStore getSessionHolder() {
    // Goes through getDeepLinkDataRemoteConfigRepository to the id 66 singleton.
    return getDeepLinkDataRemoteConfigRepository();
  }

  public analytics.ConfigRepository getPushNotification() {
    // A new type 5 ConfigRepository on each call, by way of pushNotificationRepository().
    return getPushNotificationRepository();
  }

  public app.remoteconfig.RemoteConfigStore getSplashScreenRemoteConfig() {
    // A new splash screen store on each call, by way of splashScreenRemoteConfigRepository().
    return getSplashScreenRemoteConfigRepository();
  }

  public app.remoteconfig.RemoteConfigStore getDeepLinkDataRemoteConfig() {
    return getDeepLinkDataRemoteConfigRepository();
  }

  /** BaseVeltaZaWebViewFragment's featureFlagRepository (ComponentMembersInjector sets getRemoteConfigRepository()). */
  public featureflag.FeatureFlagRepository getVeltaZaRemoteConfigRepository() {
    // Returns the feature flag singleton.
    return getRemoteConfigRepository();
  }

  // The static get- forms here only forward to the static methods below. Whether they return a new
  // object or a singleton is decided by the method they call.
  public static remoteconfig.DebugWebViewRepository getDebugWebViewRepository(AppComponent component) {
    return debugWebViewRepository(component);
  }

  public static webviewutil.AnalyticsUtil getAnalyticsUtil(AppComponent component) {
    return analyticsUtil(component);
  }

  public static AppSessionRepository getAppSessionRepository(AppComponent component) {
    return appSessionRepository(component);
  }

  public static network.NetworkUtil getNetworkUtil(AppComponent component) {
    return networkUtil(component);
  }

  public static app.remoteconfig2.RemoteConfigStore getWebViewPageLoadTrackerConfigRepository(AppComponent component) {
    return webViewPageLoadTrackerConfigRepository(component);
  }

  public static app.config.webview.WebViewUrlConfig getWebViewUrlConfigRepository(AppComponent component) {
    return webViewUrlConfigRepository(component);
  }

  public static app.room.dao.AppRepository getGalbeNiaSettingsRepository(AppComponent component) {
    return galbeNiaSettingsRepository(component);
  }

  public static app.feedback.SellerFeedbackController getSellerFeedbackController(AppComponent component) {
    return sellerFeedbackController(component);
  }

  /** The return config store (app.remoteconfig2.RemoteConfigStore kind 1: survey eligibility, date range, the saved survey
   *  ticker window), which both return lists' repositories and ReturnSurveyRepository read. */
  public app.remoteconfig2.RemoteConfigStore getReturnConfigStore() {
    // Builds a new store on each call, with the feature flag repository and language repository
    // singletons as its third and fourth arguments.
    return new app.remoteconfig2.RemoteConfigStore((app.remoteconfig3.RemoteConfigStore) firebaseRemoteConfigRepositoryProvider.get(),
        gsonProvider.get(), featureFlagRepository(), getLanguageRepository(), new app.config2.ReturnConfig());
  }

  /** The promo config store (CreateDiscountInfoFragment's promoNavigator, the voucher screen's and the discount presenter's). */
  public appconfig.AppConfigRepository getPromoNavigator() {
    // Builds a new AppConfigRepository named "promo" on each call over the application context.
    return new appconfig.AppConfigRepository(applicationContext(), "promo");
  }

  /** The static asset API (the sound downloader workers' staticSrcService), from the app Retrofit as DataModule.provideZbService. */
  public app.api.AssetApi getAssetApi() {
    // Builds a new AssetApi proxy on each call from the base Retrofit.
    return retrofitProvider.get().create(app.api.AssetApi.class);
  }

  /** The accessibility config's API (ComponentFactory3's session presenters: ConfigRepository(api, 1)): the config service. */
  public accessibility.AccessibilityApi getAccessibilityApi() {
    // Wraps a new ConfigService proxy. The partners authenticator takes one of these when it is
    // first built.
    return new accessibility.AccessibilityApi(getProductServiceApi());
  }

  /** The session API at the partners API URL (the login presenter, the session callbacks and the chat reply receiver). */
  public api.SessionApi getPartnersApiDefault() {
    // Uses the partners Retrofit (id 100), so the first call builds the partners client.
    // getPartnersApiService and mainService forward here, and each call yields a new proxy.
    return getPartnersApiRetrofit().create(api.SessionApi.class);
  }

  /** The same session API (ComponentFactory3's session callbacks, the splash presenter). */
  public api.SessionApi getPartnersApiService() {
    return getPartnersApiDefault();
  }

  /** The same session API (the push service's mainService: the business partners of a tapped push's store). */
  public api.SessionApi mainService() {
    return getPartnersApiDefault();
  }

  /** The click-and-collect order API at the partners API URL. */
  public api.AlteZaApi getPartnersOrderApi() {
    // A new AlteZaApi proxy on each call from the partners Retrofit.
    return getPartnersApiRetrofit().create(api.AlteZaApi.class);
  }

  /** The product discussion screens' Retrofit (ChatHelper.provideSyviLiaApi): the partners API Retrofit, which builds the
   *  other module APIs that ChatHelper provides (device MFA, more menu, return). */
  public retrofit2.Retrofit getSyviLiaRetrofit() {
    // Returns the id 100 singleton itself, not a copy.
    return getPartnersApiRetrofit();
  }

  /** The environment settings (the config updater and the SyviLia screens read their URLs from it). */
  public app.telemetry.EnvironmentSettingsRepository getConfigHelper() {
    // Returns the id 81 environment settings singleton.
    return environmentSettingsRepositoryProvider.get();
  }

  /** The app's file store (mode 1, as its other users build it: it makes sure the base folder exists). */
  public app.core.MoEngageFileManager getFileManager() {
    // Builds a new file manager on each call, passing 1 as its mode. Each file getter below ends
    // here, so each also returns a new one.
    return new app.core.MoEngageFileManager(applicationContext(), 1);
  }

  /** The same file store (SwitchingProvider's file cache). */
  public app.core.MoEngageFileManager getFileCacheManager() {
    return getFileManager();
  }

  /** The same file store under the names the members injectors read (the screens' fileRepository). */
  public app.core.MoEngageFileManager getFileRepository() {
    return getFileManager();
  }

  public app.core.MoEngageFileManager getMoEngageFileManager() {
    return getFileManager();
  }

  public app.core.MoEngageFileManager moEngageFileManager() {
    return getFileManager();
  }

  public app.core.MoEngageFileManager getPageState() {
    return getFileManager();
  }

  public app.core.MoEngageFileManager fileRepository() {
    return getFileManager();
  }

  /**
   * The push-notification repository: ConfigRepository type 5 over the push channel and sound settings (the sound workers'
   * and CheckNotificationActivity's ConfigRepository, the screens' pushNotificationRepository, the sign-out's CommandCode).
   */
  public analytics.ConfigRepository pushNotificationRepository() {
    // Builds a new repository over new preferences on each call. The sign-out controller and the
    // notification controller therefore each hold their own.
    return new analytics.ConfigRepository(new app.config2.PushNotificationPreferences(), 5);
  }

  public analytics.ConfigRepository getPushNotificationRepository() {
    return pushNotificationRepository();
  }

  // The get- names under which the injectors call getters of this class.
  public app.remoteconfig.RemoteConfigStore getSplashScreenRemoteConfigRepository() {
    // The get- forms here forward to the unprefixed getters, which decide whether a new object or
    // a singleton comes back.
    return splashScreenRemoteConfigRepository();
  }

  public app.core.LanguageRepository getLanguagePreferenceRepository() {
    return languagePreferenceRepository();
  }

  public app.remoteconfig.RemoteConfigStore getDeepLinkDataRemoteConfigRepository() {
    return deepLinkDataRemoteConfigRepository();
  }

  public app.telemetry.EnvironmentSettingsRepository getEnvironmentSettingsRepository() {
    return environmentSettingsRepository();
  }

  public app.config2.SellerFenviVoPreferences getSellerFenviVoSharedPreferences() {
    return sellerFenviVoSharedPreferences();
  }

  /** The promo repository (ConfigRepository type 7, PromoRepoImpl: its source is the promo API), for the discount and voucher presenters. */
  public analytics.ConfigRepository promoApiRepository() {
    // New on each call: a new PromoApi proxy wrapped in a type 7 ConfigRepository. Each of the two
    // promo repository creators takes a fresh one.
    return new analytics.ConfigRepository(retrofitProvider.get().create(api.PromoApi.class), 7);
  }

  /** The share screens' repository: product, promo and store share details over their APIs. */
  public app.share.ShareRepoImpl getShareRepository() {
    // Reads the base Retrofit once so that the share and promo APIs come from one instance. The
    // business partner API comes from the partners Retrofit instead.
    retrofit2.Retrofit retrofit = retrofitProvider.get();
    // Every call builds a new repository with new local, cache and scheduler sources.
    return new app.share.ShareRepoImpl(
        new app.source.ShareRemoteDataSource(retrofit.create(api.ProductShareApi.class), retrofit.create(api.PromoApi.class),
            getBusinessPartnerApi()),
        new app.source.ShareLocalDataSource(), new app.source.ShareCacheDataSource(), new app.source.AppSchedulerProvider(),
        getProductApi());
  }

  public app.share.ShareRepoImpl getShareRepoImpl() {
    // Both forwarding names give a new repository on each call.
    return getShareRepository();
  }

  /** The share view model's repository (view-model switch, ServiceFactory.java) under its name there. */
  public app.share.ShareRepoImpl getShareRepo() {
    return getShareRepository();
  }

  // Returns the id 102 singleton.
  public analytics.CylaRiaRepository getCylaRiaRepository() {
    return cylaRiaRepositoryProvider.get();
  }

  /** The return screens' holder of the return API, at the partners API URL (a new one on each call). */
  public com.midarix.blibli.mta.shared.webview.view.impl.ReturnApiHolder getDelegateWrapper() {
    // ChatHelper.provideReturnApi receives apiConfig, the shared WebViewUrlHelper instance, and
    // the partners Retrofit singleton.
    return new com.midarix.blibli.mta.shared.webview.view.impl.ReturnApiHolder(
        app.cylaria.di.ChatHelper.provideReturnApi(apiConfig, getPartnersApiRetrofit()));
  }

  public api.ProductApi getProductApi() {
    // Builds a new ProductApi proxy on each call from the base Retrofit.
    return retrofitProvider.get().create(api.ProductApi.class);
  }

  /** The business partner API, at the partners API URL. */
  public api.BusinessPartnerApi getBusinessPartnerApi() {
    // Builds a new proxy on each call. The first call builds the partners Retrofit and its client.
    return partnersApiRetrofitProvider.get().create(api.BusinessPartnerApi.class);
  }

  /** The notification screens' repository: the notification DAO and the session. */
  public static app.core.NotificationRepo createOrderDao(AppComponent component) {
    // Uses the seller DAO of the database singleton, the session and a new NotificationApi proxy.
    // Each call makes a new repository.
    return new app.core.NotificationRepo(component.databaseProvider.get().getSellerDao(),
        component.sessionPreferencesProvider.get(), component.retrofitProvider.get().create(api.NotificationApi.class));
  }

  /** The store-data-change repository of the bank-account change (ChangeBankAccountViewModel). */
  public static app.storeinfo.data.StoreInfoRepository createErrorRetryCallback(AppComponent component) {
    // Builds a new repository over the partners business partner API and a new StoreInfoApi proxy
    // from the base Retrofit.
    return new app.storeinfo.data.StoreInfoRepository(component.getBusinessPartnerApi(), component.retrofitProvider.get().create(app.storeapi.StoreInfoApi.class));
  }

  /** The search screens' search-history DAO over the app database. */
  public static app.chat.SearchHistoryDaoImpl createProductDao(AppComponent component) {
    // Builds a new DAO on each call over the database singleton's draft DAO.
    return new app.chat.SearchHistoryDaoImpl(component.databaseProvider.get().getDraftDao(),
        new app.logging3.Logger2("SearchHistory"), -1);
  }

  /** Unscoped: the order screens' wrapper around the external order API, a new one on each call. */
  public static app.wrapper.TaggedWrapper createOrderTaggedWrapper(AppComponent component) {
    return new app.wrapper.TaggedWrapper(component.orderExternalApiProvider.get(), 22);
  }

  /** Unscoped: the notification repository of the receivers and presenters (the notification DAO and the session). */
  public static app.core.NotificationRepo createNotificationRepo(AppComponent component) {
    // The same construction as createOrderDao, with no cached instance.
    return createOrderDao(component);
  }

  /** The cancel-notification receiver's repository (MembersInjector2 case 1). */
  public app.core.NotificationRepo notificationRepository() {
    // Builds a new repository on each call.
    return createNotificationRepo(this);
  }

  /** The shipping-label API of the receiver's ShippingLabelRepository: the external order API. */
  public api.OrderExternalApi shippingLabelService() {
    // Returns the id 96 proxy that the order holders also wrap.
    return orderExternalApiProvider.get();
  }

  /** The order screens' repository: the external order API. */
  public static app.core.NotificationRepo createOrderDataSource(AppComponent component) {
    // Uses the NotificationRepo constructor that takes only the external order API, unlike the
    // three-argument form of createOrderDao.
    return new app.core.NotificationRepo(component.orderExternalApiProvider.get());
  }

  public static app.remoteconfig2.MoreMenuConfig createFeatureRepository(AppComponent component) {
    // Builds a new config on each call. getRemoteConfigStore's cast applies here.
    return new app.remoteconfig2.MoreMenuConfig(component.getRemoteConfigStore(),
        new app.config2.MoreMenuPreferences(), component.environmentSettingsRepositoryProvider.get(),
        component.gsonProvider.get());
  }

  /** The more-menu config (ActivityInjector: the dashboard fragment and the main screen); the same as createFeatureRepository. */
  public static app.remoteconfig2.MoreMenuConfig moreMenuConfigRepository(AppComponent component) {
    // Forwards, so this name also builds a new config on each call.
    return createFeatureRepository(component);
  }

  /** The dashboard info ticker's config section (ConfigSection's ticker form, key dashboardInfoTickerConfig). */
  public static app.remoteconfig.ConfigSection dashboardInfoTickerConfigRepository(AppComponent component) {
    // Builds a new ticker section on each call over the cast Firebase store.
    return new app.remoteconfig.ConfigSection((app.remoteconfig3.RemoteConfigStore) component.firebaseRemoteConfigRepositoryProvider.get(),
        new app.config2.DashboardInfoTickerPrefs(), component.gsonProvider.get());
  }

  /** The seller feedback controller that the dashboard fragment and the main screen take as featureFlagHelper. */
  public static app.feedback.SellerFenviVoController featureFlagHelper(AppComponent component) {
    // Returns the id 78 singleton without a cast.
    return component.sellerFenviVoControllerProvider.get();
  }

  /** The dashboard fragment's composeHelper: the app preferences. */
  public analytics.AppPreferences composeHelper() {
    // Returns the id 10 app preferences singleton.
    return getAppPreferences();
  }

  public static analytics.ConfigRepository createLocalConfigRepository(AppComponent component) {
    // Returns the id 7 config repository singleton.
    return component.configRepositoryProvider.get();
  }

  public static app.promo.PromoRepository createPromoRepository(AppComponent component) {
    // Each promo creator makes a new PromoRepository over a new promo ConfigRepository, so the two
    // never share one.
    return new app.promo.PromoRepository(component.promoApiRepository());
  }

  public static app.promo.PromoRepository createPromoDetailRepository(AppComponent component) {
    return new app.promo.PromoRepository(component.promoApiRepository());
  }

  public static app.order.mapping.ServiceHolder createExternalServiceHolder(AppComponent component) {
    // These three creators each make a new wrapper on each call around the single id 96 order API.
    return new app.order.mapping.ServiceHolder(component.orderExternalApiProvider.get());
  }

  public static app.order.mapping.ExternalCompleteOrderSource createExternalCompleteOrderSource(AppComponent component) {
    return new app.order.mapping.ExternalCompleteOrderSource(component.orderExternalApiProvider.get());
  }

  public static dropship.DropshipRepositoryDelegate createObjectDelegate(AppComponent component) {
    return new dropship.DropshipRepositoryDelegate(component.orderExternalApiProvider.get());
  }

  /** The product list's pickup point filter source: the business partner's pickup points. */
  public static pickuppoint.CoreDispatchHolder createCoreDispatchHolder(AppComponent component) {
    // Builds a new source on each call over a new partners business partner API proxy.
    return new pickuppoint.CoreDispatchHolder(component.getBusinessPartnerApi());
  }

  /** The product list's category filter source: the category API. */
  public static app.partner.CategoryFilterRepository createCategoryFilterRepository(AppComponent component) {
    // Builds a new repository over a new CategoryApi proxy from the base Retrofit.
    return new app.partner.CategoryFilterRepository(component.retrofitProvider.get().create(api.CategoryApi.class));
  }

  public static app.ui.dispatch.DispatchHolder createDispatchHolder(AppComponent component) {
    // Builds a new holder over two new proxies from the base Retrofit.
    return new app.ui.dispatch.DispatchHolder(component.getProductApi(),
        component.retrofitProvider.get().create(api.ProductInternalApi.class));
  }

  /**
   * The Instagram sign-in's data source (view-model switch case 54): LayoutBinding's five-slot form as its requestAccessToken
   * and InstagramAuthCallback read it: the auth API, the session, the URL config, the environment settings, the graph API
   * (each API from the Instagram modules, on a builder of the app's Retrofit). Variant 27: no view root (nothing else uses it).
   */
  public static app.binding.LayoutBinding createLayoutBinding(AppComponent component) {
    // Creates two new InstagramApiModule objects and builds each API on its own newBuilder() copy
    // of the base Retrofit, so settings changed on a builder do not reach the shared Retrofit.
    return new app.binding.LayoutBinding(
        instagram2.InstagramBasicApiModule.provideBasicApi(new instagram2.InstagramApiModule(), component.retrofitProvider.get().newBuilder()),
        component.getSessionManager(), component.getUrlConfigProvider(), component.environmentSettingsRepositoryProvider.get(),
        instagram2.InstagramGraphApiModule.provideGraphApi(new instagram2.InstagramApiModule(), component.retrofitProvider.get().newBuilder()),
        27);
  }

  /** The Instagram media repository of the gallery view models (the session and the graph API). */
  public static app.inapp.tasks.Indexer createIndexer(AppComponent component) {
    // A new Indexer on each call over the session and a new graph API built on a copy of the base
    // Retrofit.
    return new app.inapp.tasks.Indexer(component.getSessionManager(),
        instagram2.InstagramGraphApiModule.provideGraphApi(new instagram2.InstagramApiModule(), component.retrofitProvider.get().newBuilder()));
  }

  /** The Instagram token exchange of the gallery's refresh view model (view-model switch case 55): TaggedHolder's
   *  fetchInstagramToken reads the graph API (first), the environment settings with the app secret (second) and the
   *  session (third). Its type is read by nothing in this role; 14 is one no other role of the holder uses. */
  public static app.core.multi.TaggedHolder createTaggedHolder(AppComponent component) {
    // A new holder on each call, built in the same way as the graph API of createLayoutBinding.
    return new app.core.multi.TaggedHolder(
        instagram2.InstagramGraphApiModule.provideGraphApi(new instagram2.InstagramApiModule(), component.retrofitProvider.get().newBuilder()),
        component.environmentSettingsRepositoryProvider.get(), component.getSessionManager(), 14);
  }

  /** The device calendar that the promo calendar sync reads and writes. */
  public app.calendar.SellerCalendar getSellerCalendar() {
    // A new calendar with a new ObjectTriple on each call. The two calendar repositories below
    // each get their own.
    return new app.calendar.SellerCalendar(applicationContext(), new app.room.dao.ObjectTriple());
  }

  public task.CalendarRepository getCalendarRepository() {
    return new task.CalendarRepository(getSellerCalendar());
  }

  public promocalendar.PromoCalendarRepository getPromoCalendarRepository() {
    return new promocalendar.PromoCalendarRepository(getSellerCalendar());
  }

  public static app.product.catalog.ProductCatalogService createProductCatalogService(AppComponent component) {
    // Builds a new service on each call over a base ProductApi and a partners BusinessPartnerApi.
    return new app.product.catalog.ProductCatalogService(component.getProductApi(), component.getBusinessPartnerApi());
  }

  /** The bank search and payment calls of the store info screens: the store info API. */
  public app.product4.Dispatcher getDispatcher() {
    // Builds a new Dispatcher over a new StoreInfoApi proxy on each call, leaving its second
    // constructor argument null.
    return new app.product4.Dispatcher(retrofitProvider.get().create(app.storeapi.StoreInfoApi.class), null);
  }

  /**
   * The store info loader of the store info screen (view-model switch case 68): BrandFormBinding's
   * layoutId 0 form, whose loadStoreInfo zips the store info API's calls, the document statuses
   * and the store-data-change checks.
   */
  public static app.callback.BrandFormBinding createBrandFormBinding(AppComponent component) {
    // Builds a new loader on each call. getBusinessPartnerApi() is called twice, once for
    // DocumentStatusRepository and once as the last argument, so the two are separate proxies.
    return new app.callback.BrandFormBinding(
        component.retrofitProvider.get().create(app.storeapi.StoreInfoApi.class),
        component.getLocalDataSource(),
        component.environmentSettingsRepositoryProvider.get(),
        new app.storeinfo.DocumentStatusRepository(component.getBusinessPartnerApi()),
        component.sessionPreferencesProvider.get(),
        component.accessMappingManagerProvider.get(),
        component.getBusinessPartnerApi());
  }

  /** The cancel-by-system reminders' poster of OrderAutoCancelReminderWorker (its orderNotifier). */
  public static order.OrderNotifier createOrderNotifier(AppComponent component) {
    // Builds a new notifier on each call over the context and the session singleton.
    return new order.OrderNotifier(component.applicationContext(), component.sessionPreferencesProvider.get());
  }

  /**
   * OrderAutoCancelReminderWorker's reminder alarm (its cancelReminderSender): it reads the reminder
   * hour from the splash screen config (the type-1 remote config store).
   */
  public static order.alarm.OrderAutoCancelAlarm createOrderAutoCancelAlarm(AppComponent component) {
    // Builds a new type 1 store over SplashScreenConfigPreferences, the same construction that
    // splashScreenRemoteConfigRepository() uses.
    return new order.alarm.OrderAutoCancelAlarm(
        new app.remoteconfig.RemoteConfigStore((app.remoteconfig3.RemoteConfigStore) component.firebaseRemoteConfigRepositoryProvider.get(),
            new app.config2.SplashScreenConfigPreferences(), component.gsonProvider.get()),
        component.sessionPreferencesProvider.get());
  }

  /**
   * The one-time-code SMS listener of a screen that waits for a code (the OTP screens, the device
   * and sign-up screens): app.binding.LayoutBinding's (context, SMS repository) form, which starts
   * and stops the retriever and emits into the one shared SMS repository.
   */
  public static sms.SmsRetrieverController smsRetrieverController(AppComponent component) {
    // Reads the shared SMS repository once, so the binding and the returned adapter hold the same
    // object.
    final Object smsRepository = component.smsRepository.get();
    // The cast needs the smsRepository provider to hold an SmsRepositoryImpl, which its lambda in
    // initialize() ensures.
    final app.binding.LayoutBinding binding = new app.binding.LayoutBinding(component.applicationContext(), (app.coroutine3.SmsRepositoryImpl) smsRepository);
    // The binding has the retriever's start and stop; the screens hold it as an SmsRetrieverController.
    return new sms.SmsRetrieverController() {
      // The repository returned here is the one the binding emits into, so a screen collecting
      // from it sees codes the retriever delivers.
      @Override public Object getSmsRepository() { return smsRepository; }
      // Start and stop forward to the binding, so the controller and the binding always agree on
      // whether the retriever runs.
      @Override public void startSmsRetriever() { binding.startSmsRetriever(); }
      @Override public void stopSmsRetriever() { binding.stopSmsRetriever(); }
    };
  }

  public static sms.SmsRetrieverController createSmsRetrieverController(AppComponent component) {
    // Forwards, so each call also returns a new controller over the one shared repository.
    return smsRetrieverController(component);
  }

  /**
   * The view-model factory of the screens that the application-level injectors fill: the activity
   * component's map (AppComponent2.classProviderMap), whose providers read only this component.
   */
  public adapter.AppViewModelFactory viewModelFactory() {
    // Builds a new AppComponent2 on every call, with no retained component, a null third argument
    // and no activity, and then takes its class-provider map, so each call yields a new factory.
    return new AppComponent2(this, null, null, null).classProviderMap();
  }

  /** The store description's repository of the store info screen (view-model switch case 68). */
  public static callback.CompressTask createProfileCompressor(AppComponent component) {
    // Builds a new compressor on each call over a new StoreInfoApi proxy.
    return new callback.CompressTask(component.retrofitProvider.get().create(app.storeapi.StoreInfoApi.class));
  }

  /** The barcode scanner's validation source (BarcodeViewModel's repository): the pickup-code API. */
  public static barcode.BarcodeProvider createGeo(AppComponent component) {
    // Builds a new provider on each call over a new AlteZaApi proxy from the base Retrofit.
    return new barcode.BarcodeProvider(component.retrofitProvider.get().create(api.AlteZaApi.class));
  }

  public app.remoteconfig.ConfigSection getConfigSection() {
    // Returns the id 75 section singleton.
    return mobileSfsConfigSectionProvider.get();
  }

  // ---- read by the web view fragments' members injector (ViewMembersInjector) ----

  /** The splash/deep-link remote config store: one singleton serves both fields. */
  /** The splash screen config store (type 1: its readers take the splash screen config), as createOrderAutoCancelAlarm builds it. */
  public app.remoteconfig.RemoteConfigStore splashScreenRemoteConfigRepository() {
    // Builds a new store on each call, the same construction that createOrderAutoCancelAlarm uses
    // inside its alarm.
    return new app.remoteconfig.RemoteConfigStore((app.remoteconfig3.RemoteConfigStore) firebaseRemoteConfigRepositoryProvider.get(),
        new app.config2.SplashScreenConfigPreferences(), gsonProvider.get());
  }

  public app.core.LanguageRepository languagePreferenceRepository() {
    // Returns the id 8 language singleton.
    return languageRepositoryProvider.get();
  }

  public app.remoteconfig.UrlConfigProvider urlRemoteConfigRepository() {
    // Both URL remote config getters return the id 72 singleton.
    return getUrlConfigProvider();
  }

  public app.remoteconfig.UrlConfigProvider getUrlRemoteConfigRepository() {
    return getUrlConfigProvider();
  }

  /** The debug menu's web view settings (its own shared preferences). */
  public static remoteconfig.DebugWebViewRepository debugWebViewRepository(AppComponent component) {
    // Takes the component but reads nothing from it, and returns a new repository on each call.
    return new remoteconfig.DebugWebViewRepository();
  }

  /** The fraud-check token store (getGalbeNiaToken): AppRepository's context kind. */
  public static app.room.dao.AppRepository galbeNiaSettingsRepository(AppComponent component) {
    // Builds a new AppRepository in its context form on each call, unlike the id 3 singleton,
    // which uses the PreferenceProvider form.
    return new app.room.dao.AppRepository(component.applicationContext(), 0);
  }

  /** The seller feedback survey controller (SellerFenviVoController implements it). */
  /** The account's biometric session source (tracking.ActivityTracker): the session API's password check and the
   *  wallet's session-token calls (api.WalletSessionApi), for the signed-in seller. */
  public static tracking.ActivityTracker createActivityTracker(AppComponent component) {
    // Builds a new tracker on each call over the partners session API, a new WalletSessionApi
    // proxy and the session. The return type is ActivityTracker, while the object is an
    // AccountActivityTracker.
    return new tracking.AccountActivityTracker(component.getPartnersApiDefault(),
        component.getPartnersApiRetrofit().create(api.WalletSessionApi.class), component.getSessionManager());
  }

  public static app.feedback.SellerFeedbackController sellerFeedbackController(AppComponent component) {
    // Casts the id 78 singleton. It throws ClassCastException if that object does not implement
    // SellerFeedbackController.
    return (app.feedback.SellerFeedbackController) component.sellerFenviVoControllerProvider.get();
  }

  /** The web view fragments' page-load tracker config (remote config store kind 2). */
  public static app.remoteconfig2.RemoteConfigStore webViewPageLoadTrackerConfigRepository(AppComponent component) {
    // Builds a new config store on each call over the cast Firebase store.
    return new app.remoteconfig2.RemoteConfigStore((app.remoteconfig3.RemoteConfigStore) component.firebaseRemoteConfigRepositoryProvider.get(),
        new app.config2.WebViewPageLoadTrackerPrefs(), component.gsonProvider.get());
  }

  /** The web view fragments' URL config (WebViewUrlConfig over its preferences). */
  public static app.config.webview.WebViewUrlConfig webViewUrlConfigRepository(AppComponent component) {
    // Builds a new URL config on each call over the cast Firebase store.
    return new app.config.webview.WebViewUrlConfig((app.remoteconfig3.RemoteConfigStore) component.firebaseRemoteConfigRepositoryProvider.get(),
        new app.config2.WebViewUrlPrefs(), component.gsonProvider.get());
  }

  /** The web view fragments' network info (NetworkUtil over the application context). */
  public static network.NetworkUtil networkUtil(AppComponent component) {
    // Builds a new NetworkUtil over the application context on each call.
    return new network.NetworkUtil(component.applicationContext());
  }

  // The web view injectors' create- names of the getters above (ComponentMembersInjector and others).
  public static app.remoteconfig2.RemoteConfigStore createWebViewPageLoadTrackerConfigRepository(AppComponent component) {
    // The create- forms here only forward and add no caching of their own.
    return webViewPageLoadTrackerConfigRepository(component);
  }

  public static app.config.webview.WebViewUrlConfig createWebViewUrlConfigRepository(AppComponent component) {
    return webViewUrlConfigRepository(component);
  }

  public static network.NetworkUtil createIpLookupApi(AppComponent component) {
    return networkUtil(component);
  }

  public static remoteconfig.DebugWebViewRepository createDebugWebViewRepository(AppComponent component) {
    return debugWebViewRepository(component);
  }

  public static webviewutil.AnalyticsUtil createAnalyticsUtil(AppComponent component) {
    return analyticsUtil(component);
  }

  public static app.room.dao.AppRepository createGalbeNiaSettingsRepository(AppComponent component) {
    return galbeNiaSettingsRepository(component);
  }

  public static app.feedback.SellerFeedbackController createSellerFeedbackController(AppComponent component) {
    return sellerFeedbackController(component);
  }

  public app.config2.SellerFenviVoPreferences createSellerFenviVoSharedPreferencesConfig() {
    // Returns the id 67 preferences singleton.
    return sellerFenviVoSharedPreferences();
  }

  /** The tutorial flags store as the order fragments' injectors name it (a new store on each call). */
  public static analytics.AppTutorialStore createAppTutorialRepository(AppComponent component) {
    // Returns the appTutorialStoreProvider singleton through createAppTutorialStore, so every
    // caller gets the same store.
    return createAppTutorialStore(component);
  }

  /** The tutorial flags store (the singleton the main view model also gets). */
  public static analytics.AppTutorialStore appTutorialRepository(AppComponent component) {
    // The same singleton as createAppTutorialRepository.
    return createAppTutorialStore(component);
  }

  public analytics.CylaRiaRepository cylaRiaRepository() {
    // Returns the id 102 singleton, as getCylaRiaRepository does.
    return cylaRiaRepositoryProvider.get();
  }

  /** The web view fragments' page-event analytics (analyticsUtil of BaseWebViewFragment). */
  public static webviewutil.AnalyticsUtil analyticsUtil(AppComponent component) {
    // Builds a new AnalyticsUtilImpl on each call over the context and the error tracker, Gson and
    // session singletons.
    return new analytics.AnalyticsUtilImpl(component.applicationContext(),
        component.errorTrackerControllerProvider.get(), component.gsonProvider.get(),
        component.sessionPreferencesProvider.get());
  }

  public static app.remoteconfig.ConfigSection createConfigSection(AppComponent component) {
    // Both static section creators return the id 75 singleton.
    return component.getConfigSection();
  }

  /** The mobile-SFS config section again (MobileSfsConfigWorker's repository). */
  public static app.remoteconfig.ConfigSection createStoreRepository(AppComponent component) {
    return component.getConfigSection();
  }

  /** The product drafts store (a singleton: the draft list and the product form share it). */
  public app.product.draft.ProductDraftRepositoryImpl getProductDraftRepositoryImpl() {
    // Both draft getters return the id 104 singleton.
    return productDraftRepositoryProvider.get();
  }

  public app.product.draft.ProductDraftRepositoryImpl getProductDraftRepository() {
    return productDraftRepositoryProvider.get();
  }

  /** The price and stock screens' pickup-point source (reads ProductApi.getProductItemPickupPoints). */
  public ui.observer.Cookie getCookie() {
    // Builds a new Cookie on each call over a new ProductApi proxy.
    return new ui.observer.Cookie(getProductApi());
  }

  public static app.callback.ExplainExcuseRepository createExplainExcuseRepository(AppComponent component) {
    // Builds a new repository on each call over a new partners business partner API proxy.
    return new app.callback.ExplainExcuseRepository(component.getBusinessPartnerApi());
  }

  public static AppSessionRepository appSessionRepository(AppComponent component) {
    // Returns the id 11 singleton, as createAppSessionRepository does.
    return component.appSessionRepositoryProvider.get();
  }

  // ---- dagger-android injection of the classes that are not Hilt entry points ----

  /**
   * Dispatches to the injector factory registered for the target's class; a new dispatcher is
   * made on each call from the same map.
   */
  public DispatchingAndroidInjector<Object> androidInjector() {
    // Builds both the class-key map and a new dispatcher on each call. The string-key map is
    // empty, so only exact class keys are found. A target with no key makes
    // DispatchingAndroidInjector.inject throw IllegalArgumentException, while maybeInject returns
    // false.
    return DispatchingAndroidInjector_Factory.newInstance(
        injectorFactoriesWithClassKeys(),
        Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  private static Provider<AndroidInjector.Factory<?>> factoryProvider(Provider<Object> provider) {
    // An unchecked cast that lets each Provider<Object> lambda be stored where the map expects
    // Provider<AndroidInjector.Factory<?>>. A lambda that returns something else fails only when
    // the dispatcher uses it.
    return (Provider) provider;
  }

  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactoriesWithClassKeys() {
    // MapBuilder is pre-sized for 254 entries. Each value is a provider whose get() builds a new
    // factory, so each injection makes its factory afresh and no factory carries state between
    // targets. Keys are exact classes, so a subclass needs a key of its own.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(254)
        .put(addproduct.ProductAddBottomSheetFragment.class, factoryProvider(() -> new ActivitySubcomponentFactory(this, 0)))
        .put(com.midarix.blibli.mta.syvilia.view.SyviLiaDetailActivity.class, factoryProvider(() -> new ActivitySubcomponentFactory(this, 1)))
        .put(com.midarix.blibli.mta.syvilia.view.SyviLiaFragment.class, factoryProvider(() -> new ActivitySubcomponentFactory(this, 2)))
        .put(com.midarix.blibli.mta.syvilia.view.SyviLiaSearchActivity.class, factoryProvider(() -> new ActivitySubcomponentFactory(this, 3)))
        .put(app.promo.bottomsheet.ProductPromoOnGoingAndUpcomingBottomSheet.class, factoryProvider(() -> new ActivitySubcomponentFactory(this, 4)))
        .put(app.promo.bottomsheet.ProductPromoUpcomingBottomSheet.class, factoryProvider(() -> new ActivitySubcomponentFactory(this, 5)))
        .put(com.midarix.blibli.mta.root.core.startup.config.remote.ProductScoreRuleConfigWorker.class, factoryProvider(() -> new ActivitySubcomponentFactory(this, 6)))
        .put(com.midarix.blibli.mta.root.module.promotion.view.impl.PromoCalendarSyncActivity.class, factoryProvider(() -> new ActivitySubcomponentFactory(this, 7)))
        .put(com.midarix.blibli.mta.root.core.startup.config.PromoCalendarSyncConfigWorker.class, factoryProvider(() -> new ActivitySubcomponentFactory(this, 8)))
        .put(ixsalia.IxsaLiaWebViewFragment.class, factoryProvider(() -> new ActivitySubcomponentFactory(this, 9)))
        .put(app.promo2.ProductItemBottomSheet.class, factoryProvider(() -> new ActivitySubcomponentFactory(this, 10)))
        .put(app.promo2.PromoProductDetailFragment.class, factoryProvider(() -> new ActivitySubcomponentFactory(this, 11)))
        .put(com.midarix.blibli.mta.root.module.promotion.webview.view.PromotionWebViewFragment.class, factoryProvider(() -> new ActivitySubcomponentFactory(this, 12)))
        .put(com.midarix.blibli.mta.root.core.startup.config.remote.PushNotificationConfigWorker.class, factoryProvider(() -> new ActivitySubcomponentFactory(this, 13)))
        .put(com.midarix.blibli.mta.shared.notification.push.service.PushNotificationService.class, factoryProvider(() -> new ActivitySubcomponentFactory(this, 14)))
        .put(app.onboarding.RegisterWebViewFragment.class, factoryProvider(() -> new ActivitySubcomponentFactory(this, 15)))
        .put(com.midarix.blibli.mta.garnemex.view.RemoteConfigActivity.class, factoryProvider(() -> new ActivitySubcomponentFactory(this, 16)))
        .put(com.midarix.blibli.mta.shared.notification.broadcastreceiver.ReplyCylaRiaBroadcastReceiver.class, factoryProvider(() -> new ActivitySubcomponentFactory(this, 17)))
        .put(app.storeinfo.ui.BrandEditFragment.class, factoryProvider(() -> new ActivitySubcomponentFactory(this, 18)))
        .put(com.midarix.blibli.mta.root.core.startup.config.remote.ReturnConfigDirectReturnToSellerWorker.class, factoryProvider(() -> new ActivitySubcomponentFactory(this, 19)))
        .put(com.midarix.blibli.mta.root.core.startup.config.remote.ReturnConfigWorker.class, factoryProvider(() -> new ActivitySubcomponentFactory(this, 20)))
        .put(com.midarix.blibli.mta.root.core.startup.config.remote.ReturnRejectImageGuidelineConfigWorker.class, factoryProvider(() -> new ActivitySubcomponentFactory(this, 21)))
        .put(reminder.ReviewReminderPreviewBottomSheetFragment.class, factoryProvider(() -> new ActivitySubcomponentFactory(this, 22)))
        .put(reminder.ReviewReminderWebViewFragment.class, factoryProvider(() -> new ActivitySubcomponentFactory(this, 23)))
        .put(com.midarix.blibli.mta.shared.product.worker.SaveProductDraftWorker.class, factoryProvider(() -> new ActivitySubcomponentFactory(this, 24)))
        .put(com.midarix.blibli.mta.order.list.view.SearchOrderActivity.class, factoryProvider(() -> new ActivitySubcomponentFactory(this, 25)))
        .put(app.share.dialog.ShareBottomSheetDialogFragment.class, factoryProvider(() -> new ActivitySubcomponentFactory(this, 26)))
        .put(app.storeinfo.ui.SelectBankBottomSheetFragment.class, factoryProvider(() -> new ActivitySubcomponentFactory(this, 27)))
        .put(app.coroutines4.SelectPickupPointFragment.class, factoryProvider(() -> new ActivitySubcomponentFactory(this, 28)))
        .put(app.account.ui.SelectStoreBottomSheetFragment.class, factoryProvider(() -> new ActivitySubcomponentFactory(this, 29)))
        .put(app.activity.OrderDetailWebViewFragment.class, factoryProvider(() -> new SubcomponentFactory(this, 0)))
        .put(app.order2.OrderListFragment.class, factoryProvider(() -> new SubcomponentFactory(this, 1)))
        .put(app.order.pickup.OrderListWebViewFragment.class, factoryProvider(() -> new SubcomponentFactory(this, 2)))
        .put(app.order.pickup.ProgressDialog2.class, factoryProvider(() -> new SubcomponentFactory(this, 3)))
        .put(app.selritor.SelriTorBottomSheetFragment.class, factoryProvider(() -> new SubcomponentFactory(this, 4)))
        .put(app.product.ui.PreOrderAvailabilityBottomSheet.class, factoryProvider(() -> new SubcomponentFactory(this, 5)))
        .put(app.product.ui.PriceAndStockBasicInfoFragment.class, factoryProvider(() -> new SubcomponentFactory(this, 6)))
        .put(app.dialog.PriceAndStockCopyOptionsBottomSheet.class, factoryProvider(() -> new SubcomponentFactory(this, 7)))
        .put(app.product.ui.PriceAndStockWholesaleFragment.class, factoryProvider(() -> new SubcomponentFactory(this, 8)))
        .put(com.midarix.blibli.mta.product.view.PriceAndStockDiscountWholesaleSetupActivity.class, factoryProvider(() -> new SubcomponentFactory(this, 9)))
        .put(app.product.ui.PriceAndStockInfoBottomSheet.class, factoryProvider(() -> new SubcomponentFactory(this, 10)))
        .put(app.product.ui.PriceAndStockOtherInfoFragment.class, factoryProvider(() -> new SubcomponentFactory(this, 11)))
        .put(product.list.bottomsheet.ProductActiveActionBottomSheetFragment.class, factoryProvider(() -> new SubcomponentFactory(this, 12)))
        .put(app.productlist.ProductActiveFragment.class, factoryProvider(() -> new SubcomponentFactory(this, 13)))
        .put(app.productlist.ProductTabsFragment.class, factoryProvider(() -> new SubcomponentFactory(this, 14)))
        .put(product.list.bottomsheet.ProductActiveTagInfoBottomSheetFragment.class, factoryProvider(() -> new SubcomponentFactory(this, 15)))
        .put(app.product.ui.ProductAllBrandBottomSheetFragment.class, factoryProvider(() -> new SubcomponentFactory(this, 16)))
        .put(product.list.bottomsheet.ProductFilterOrDeleteOptionBottomSheetFragment.class, factoryProvider(() -> new SubcomponentFactory(this, 17)))
        .put(app.product.ui.ActionDialogFragment.class, factoryProvider(() -> new SubcomponentFactory(this, 18)))
        .put(app.product.ui.BrandInfoBottomSheet.class, factoryProvider(() -> new SubcomponentFactory(this, 19)))
        .put(app.product.ui.BrandSuggestionSheet.class, factoryProvider(() -> new SubcomponentFactory(this, 20)))
        .put(app.product.ui.ProductCategoryBottomSheet.class, factoryProvider(() -> new SubcomponentFactory(this, 21)))
        .put(product.list.bottomsheet.ProductConsignmentFormEmptyStateBottomSheet.class, factoryProvider(() -> new SubcomponentFactory(this, 22)))
        .put(seller.product.webview.ProductDetailWebViewFragment.class, factoryProvider(() -> new SubcomponentFactory(this, 23)))
        .put(com.midarix.blibli.mta.product.view.ProductEditCommonPhotoActivity.class, factoryProvider(() -> new SubcomponentFactory(this, 24)))
        .put(app.productlist.ProductFilterDialogFragment.class, factoryProvider(() -> new SubcomponentFactory(this, 25)))
        .put(app.productlist.ProductListFragment.class, factoryProvider(() -> new SubcomponentFactory(this, 26)))
        .put(app.product.ui.ProductImageGuidelineBottomSheetFragment.class, factoryProvider(() -> new SubcomponentFactory(this, 27)))
        .put(app.productlist.ProductInactiveFragment.class, factoryProvider(() -> new SubcomponentFactory(this, 28)))
        .put(app.productlist.ProductInProcessFragment.class, factoryProvider(() -> new SubcomponentFactory(this, 29)))
        .put(product.list.bottomsheet.ProductInfoBottomSheetFragment.class, factoryProvider(() -> new SecondarySubcomponentFactory(this, 0)))
        .put(app.dialog.ProductKeywordRestrictionBottomSheet.class, factoryProvider(() -> new SecondarySubcomponentFactory(this, 1)))
        .put(product.list.bottomsheet.ProductLimitInformationBottomSheetFragment.class, factoryProvider(() -> new SecondarySubcomponentFactory(this, 2)))
        .put(product.list.bottomsheet.ProductLimitReachMaxBottomSheetFragment.class, factoryProvider(() -> new SecondarySubcomponentFactory(this, 3)))
        .put(app.product.ui.ProductNameRecommendationBottomSheet.class, factoryProvider(() -> new SecondarySubcomponentFactory(this, 4)))
        .put(product.list.bottomsheet.ProductNeedRevisionActionBottomSheetFragment.class, factoryProvider(() -> new SecondarySubcomponentFactory(this, 5)))
        .put(app.product.ui.PredefinedAttributeOptionFragment.class, factoryProvider(() -> new SecondarySubcomponentFactory(this, 6)))
        .put(com.midarix.blibli.mta.product.view.ProductPreviewActivity.class, factoryProvider(() -> new SecondarySubcomponentFactory(this, 7)))
        .put(com.midarix.blibli.mta.product.view.ProductPriceAndStockSearchActivity.class, factoryProvider(() -> new SecondarySubcomponentFactory(this, 8)))
        .put(priceCalculator.PriceCalculatorDialogFragment.class, factoryProvider(() -> new SecondarySubcomponentFactory(this, 9)))
        .put(app.promotion.ui.ProductPromoItemListFragment.class, factoryProvider(() -> new SecondarySubcomponentFactory(this, 10)))
        .put(app.promotion.ui.BaseProductPromoListFragment.class, factoryProvider(() -> new SecondarySubcomponentFactory(this, 11)))
        .put(app.product.ui.ProductFormViewModel.class, factoryProvider(() -> new SecondarySubcomponentFactory(this, 12)))
        .put(app.productlist.ProductRejectedFragment.class, factoryProvider(() -> new SecondarySubcomponentFactory(this, 13)))
        .put(app.product.ui.ProductSalesOptionInfoFragment.class, factoryProvider(() -> new SecondarySubcomponentFactory(this, 14)))
        .put(app.product.ui.ProductScoreCriteriaSheet.class, factoryProvider(() -> new SecondarySubcomponentFactory(this, 15)))
        .put(com.midarix.blibli.mta.product.list.view.ProductSearchActivity.class, factoryProvider(() -> new SecondarySubcomponentFactory(this, 16)))
        .put(app.product.ui.ProductSizeExampleSheet.class, factoryProvider(() -> new SecondarySubcomponentFactory(this, 17)))
        .put(product.list.bottomsheet.ProductSortBottomSheetFragment.class, factoryProvider(() -> new SecondarySubcomponentFactory(this, 18)))
        .put(product.list.bottomsheet.ProductSubmitAppealBottomSheetFragment.class, factoryProvider(() -> new SecondarySubcomponentFactory(this, 19)))
        .put(product.list.bottomsheet.ProductSuspendedActionBottomSheetFragment.class, factoryProvider(() -> new SecondarySubcomponentFactory(this, 20)))
        .put(app.productlist.ProductSuspendedFragment.class, factoryProvider(() -> new SecondarySubcomponentFactory(this, 21)))
        .put(app.productlist.ProductSuspiciousFragment.class, factoryProvider(() -> new SecondarySubcomponentFactory(this, 22)))
        .put(app.product.ui.VariantColorBottomSheet.class, factoryProvider(() -> new SecondarySubcomponentFactory(this, 23)))
        .put(app.product.ui.ProductVariantColorSelectionBottomSheet.class, factoryProvider(() -> new SecondarySubcomponentFactory(this, 24)))
        .put(app.product.ui.VariantDefiningAttributeSheet.class, factoryProvider(() -> new SecondarySubcomponentFactory(this, 25)))
        .put(app.product.ui.VariantInfoSheet.class, factoryProvider(() -> new SecondarySubcomponentFactory(this, 26)))
        .put(com.midarix.blibli.mta.reportissue.view.ReportIssueActivity.class, factoryProvider(() -> new SecondarySubcomponentFactory(this, 27)))
        .put(com.midarix.blibli.mta.promotion.view.impl.product.SearchProductPromoActivity.class, factoryProvider(() -> new SecondarySubcomponentFactory(this, 28)))
        .put(com.midarix.blibli.mta.promotion.view.impl.product.SearchProductPromoItemActivity.class, factoryProvider(() -> new SecondarySubcomponentFactory(this, 29)))
        .put(com.midarix.blibli.mta.root.core.startup.broadcastreceiver.InAppUpdateBroadcastReceiver.class, factoryProvider(() -> new ReceiverComponentFactory(this, 0)))
        .put(com.midarix.blibli.mta.root.core.startup.config.remote.MobileSfsConfigWorker.class, factoryProvider(() -> new NotificationComponentFactory(this, 0)))
        .put(com.midarix.blibli.mta.root.core.startup.config.remote.MoreMenuConfigWorker.class, factoryProvider(() -> new NotificationComponentFactory(this, 1)))
        .put(app.main.MoreFragment.class, factoryProvider(() -> new NotificationComponentFactory(this, 2)))
        .put(app.main.MoreMenuTutorialSheet.class, factoryProvider(() -> new NotificationComponentFactory(this, 3)))
        .put(app.main.BaseFragmentTarget.class, factoryProvider(() -> new NotificationComponentFactory(this, 4)))
        .put(app.account.ui.MultipleBusinessPartnersFragment.class, factoryProvider(() -> new NotificationComponentFactory(this, 5)))
        .put(app.storeinfo.ui.ReasonInputFragment.class, factoryProvider(() -> new NotificationComponentFactory(this, 6)))
        .put(app.notification.ui.NotificationActionBottomSheet.class, factoryProvider(() -> new NotificationComponentFactory(this, 7)))
        .put(com.midarix.blibli.mta.notification.view.NotificationActivity.class, factoryProvider(() -> new NotificationComponentFactory(this, 8)))
        .put(app.notification.ui.NotificationGeneralFragment.class, factoryProvider(() -> new NotificationComponentFactory(this, 9)))
        .put(app.notification.ui.NotificationNewsAndInfoFragment.class, factoryProvider(() -> new NotificationComponentFactory(this, 11)))
        .put(com.midarix.blibli.mta.setting.view.impl.NotificationSettingActivity.class, factoryProvider(() -> new NotificationComponentFactory(this, 12)))
        .put(app.injection.NotificationSettingBottomSheetDialogFragment.class, factoryProvider(() -> new NotificationComponentFactory(this, 13)))
        .put(com.midarix.blibli.mta.shared.notification.worker.NotificationSoundRepeaterWorker.class, factoryProvider(() -> new NotificationComponentFactory(this, 14)))
        .put(app.registration.dialog.OfficialStoreRegistrationWebFragment.class, factoryProvider(() -> new NotificationComponentFactory(this, 15)))
        .put(app.storeinfo.ui.OfflineCityBottomSheet.class, factoryProvider(() -> new NotificationComponentFactory(this, 16)))
        .put(app.onboarding.RevisionWebViewFragment.class, factoryProvider(() -> new NotificationComponentFactory(this, 17)))
        .put(com.midarix.blibli.mta.shared.notification.broadcastreceiver.OpenLocalNotificationBroadcastReceiver.class, factoryProvider(() -> new NotificationComponentFactory(this, 18)))
        .put(com.midarix.blibli.mta.shared.notification.broadcastreceiver.OpenNotificationBroadcastReceiver.class, factoryProvider(() -> new NotificationComponentFactory(this, 19)))
        .put(com.midarix.blibli.mta.shared.order.broadcast.OrderAutoCancelReminderBroadcastReceiver.class, factoryProvider(() -> new NotificationComponentFactory(this, 20)))
        .put(com.midarix.blibli.mta.shared.order.worker.OrderAutoCancelReminderWorker.class, factoryProvider(() -> new NotificationComponentFactory(this, 21)))
        .put(com.midarix.blibli.mta.root.core.startup.config.remote.OrderConfigWorker.class, factoryProvider(() -> new NotificationComponentFactory(this, 22)))
        .put(com.midarix.blibli.mta.order.list.view.widget.SelriTorRemoteViewsService.class, factoryProvider(() -> new NotificationComponentFactory(this, 23)))
        .put(com.midarix.blibli.mta.order.list.view.widget.SelriTor.class, factoryProvider(() -> new NotificationComponentFactory(this, 24)))
        .put(payment.PaymentWebPageFragment.class, factoryProvider(() -> new NotificationComponentFactory(this, 25)))
        .put(phonesetting.PhoneNumberSettingFragment.class, factoryProvider(() -> new NotificationComponentFactory(this, 26)))
        .put(app.verifyphone.PhoneVerificationFragment.class, factoryProvider(() -> new NotificationComponentFactory(this, 27)))
        .put(app.promotion.voucher.PickupPointBottomSheet.class, factoryProvider(() -> new NotificationComponentFactory(this, 28)))
        .put(com.midarix.blibli.mta.root.core.startup.config.remote.FbbConfigWorker.class, factoryProvider(() -> new ComponentBuilderFactory(this, 1)))
        .put(app.fbb.FbbWebViewFragment.class, factoryProvider(() -> new ComponentBuilderFactory(this, 2)))
        .put(com.midarix.blibli.mta.garnemex.view.FeatureFlagActivity.class, factoryProvider(() -> new ComponentBuilderFactory(this, 3)))
        .put(com.midarix.blibli.mta.garnemex.view.FeatureFlagSettingActivity.class, factoryProvider(() -> new ComponentBuilderFactory(this, 4)))
        .put(com.midarix.blibli.mta.root.core.startup.config.remote.FeatureVersionCompatibilityConfigWorker.class, factoryProvider(() -> new ComponentBuilderFactory(this, 5)))
        .put(com.midarix.blibli.mta.root.core.startup.config.remote.FileMimeTypesConfigWorker.class, factoryProvider(() -> new ComponentBuilderFactory(this, 6)))
        .put(app.onboarding.LegalAndPaymentWebViewFragment.class, factoryProvider(() -> new ComponentBuilderFactory(this, 7)))
        .put(app.onboarding.FillPickupPointWebViewFragment.class, factoryProvider(() -> new ComponentBuilderFactory(this, 8)))
        .put(com.midarix.blibli.mta.order.list.view.FilterOrderActivity.class, factoryProvider(() -> new ComponentBuilderFactory(this, 9)))
        .put(app.product.ui.FilterPickupPointTypeBottomSheet.class, factoryProvider(() -> new ComponentBuilderFactory(this, 10)))
        .put(com.midarix.blibli.mta.root.module.system.view.impl.GeneralErrorMessageActivity.class, factoryProvider(() -> new ComponentBuilderFactory(this, 11)))
        .put(app.errorpage.DashboardFragmentFactory.class, factoryProvider(() -> new ComponentBuilderFactory(this, 12)))
        .put(com.midarix.blibli.mta.root.module.common.view.impl.GeneralFragmentPageActivity.class, factoryProvider(() -> new ComponentBuilderFactory(this, 13)))
        .put(com.midarix.blibli.mta.shared.notification.worker.GeneralNotificationChannelWorker.class, factoryProvider(() -> new ComponentBuilderFactory(this, 14)))
        .put(com.midarix.blibli.mta.root.core.startup.config.siva.GeneralSoundDownloaderWorker.class, factoryProvider(() -> new ComponentBuilderFactory(this, 15)))
        .put(com.midarix.blibli.mta.root.core.startup.config.GetNetworkConfigWorker.class, factoryProvider(() -> new ComponentBuilderFactory(this, 16)))
        .put(com.midarix.blibli.mta.root.core.startup.config.remote.ImageConfigWorker.class, factoryProvider(() -> new ComponentBuilderFactory(this, 17)))
        .put(com.midarix.blibli.mta.imageeditor.view.ImageEditorSingleImageActivity.class, factoryProvider(() -> new ComponentBuilderFactory(this, 19)))
        .put(com.midarix.blibli.mta.root.core.startup.config.remote.ImageGuideLineConfigWorker.class, factoryProvider(() -> new ComponentBuilderFactory(this, 20)))
        .put(dralelix.ui.DraleLixDetailWebViewFragment.class, factoryProvider(() -> new ComponentBuilderFactory(this, 22)))
        .put(com.midarix.blibli.mta.root.module.dralelix.view.DraleLixWebViewFragment.class, factoryProvider(() -> new ComponentBuilderFactory(this, 23)))
        .put(com.midarix.blibli.mta.root.core.startup.config.remote.LogPullerConfigWorker.class, factoryProvider(() -> new ComponentBuilderFactory(this, 26)))
        .put(com.midarix.blibli.mta.root.module.main.view.MainActivity.class, factoryProvider(() -> new ComponentBuilderFactory(this, 28)))
        // The dashboard fragment: its injector (ActivityInjector mode 0) existed, registered nowhere (BaseFragment.onAttach asks the map).
        .put(app.dashboard.DashboardWebViewFragment.class, factoryProvider(() -> (injection.ComponentFactory) fragment -> new ActivityInjector(this, 0)))
        .put(app.dashboard.infosheet.DashboardNativeContentBottomSheetFragment.class, factoryProvider(() -> (injection.ComponentFactory) fragment -> new SlotTable3(this, 47)))
        .put(app.rentatro.PerformanceBottomSheet.class, factoryProvider(() -> (injection.ComponentFactory) screen -> new SlotTable3(this, 57)))
        .put(app.storeinfo.ui.EditAdditionalInfoBottomSheet.class, factoryProvider(() -> (injection.ComponentFactory) screen -> new SlotTable3(this, 58)))
        .put(app.ui.callback.EditPhoneNumberOtpSheet.class, factoryProvider(() -> (injection.ComponentFactory) screen -> new SlotTable3(this, 63)))
        .put(app.rentatro.ProductCallbacks.class, factoryProvider(() -> (injection.ComponentFactory) screen -> new SlotTable3(this, 66)))
        .put(cylaria.ProfileCallbacks.class, factoryProvider(() -> (injection.ComponentFactory) screen -> new SlotTable3(this, 67)))
        .put(com.midarix.blibli.mta.garnemex.view.DebugInfoActivity.class, factoryProvider(() -> (injection.ComponentFactory) screen -> new SlotTable3(this, 68)))
        .put(com.midarix.blibli.mta.garnemex.view.DebugWebViewActivity.class, factoryProvider(() -> (injection.ComponentFactory) screen -> new SlotTable3(this, 69)))
        .put(com.midarix.blibli.mta.garnemex.view.GarneMexActivity.class, factoryProvider(() -> (injection.ComponentFactory) screen -> new SlotTable3(this, 70)))
        .put(com.midarix.blibli.mta.notification.view.CheckNotificationActivity.class, factoryProvider(() -> (injection.ComponentFactory) screen -> new SlotTable3(this, 71)))
        .put(com.midarix.blibli.mta.product.list.view.SubmittedEvidenceDetailActivity.class, factoryProvider(() -> (injection.ComponentFactory) screen -> new SlotTable3(this, 72)))
        // com...BaseActivity subclasses that AppUtils.injectActivity looks up here and nothing registered (73, 83, 84 / their per-screen injectors; the order-detail screens 74-82 stay out).
        .put(com.midarix.blibli.mta.root.module.deeplink.view.impl.DeepLinkParserActivity.class, factoryProvider(() -> (injection.ComponentFactory) screen -> new SlotTable3(this, 73)))
        .put(com.midarix.blibli.mta.root.module.promotion.view.impl.discount.DiscountActivity.class, factoryProvider(() -> (injection.ComponentFactory) screen -> new SlotTable3(this, 83)))
        .put(com.midarix.blibli.mta.storeinfo.view.impl.EditPhoneNumberActivity.class, factoryProvider(() -> (injection.ComponentFactory) screen -> new SlotTable3(this, 84)))
        .put(com.midarix.blibli.mta.root.module.promotion.view.impl.discount.DiscountDetailActivity.class, factoryProvider(() -> (injection.ComponentFactory) screen -> new MultiViewMembersInjector(this, (com.midarix.blibli.mta.root.module.promotion.view.impl.discount.DiscountDetailActivity) screen)))
        .put(com.midarix.blibli.mta.root.module.promotion.view.impl.voucher.CreateOrEditVoucherActivity.class, factoryProvider(() -> (injection.ComponentFactory) screen -> new MultiViewMembersInjector(this, (com.midarix.blibli.mta.root.module.promotion.view.impl.voucher.CreateOrEditVoucherActivity) screen)))
        .put(com.midarix.blibli.mta.settlement.view.impl.SettlementDetailActivity.class, factoryProvider(() -> (injection.ComponentFactory) screen -> new MultiViewMembersInjector(this, (com.midarix.blibli.mta.settlement.view.impl.SettlementDetailActivity) screen)))
        .put(com.midarix.blibli.mta.share.view.impl.ShareDetailActivity.class, factoryProvider(() -> (injection.ComponentFactory) screen -> new MultiViewMembersInjector(this, (com.midarix.blibli.mta.share.view.impl.ShareDetailActivity) screen)))
        // Screens whose own per-screen injector constructor existed with no map key (their base injects through this map).
        .put(com.midarix.blibli.mta.root.module.promotion.view.impl.discount.CreateDiscountEditActivity.class, factoryProvider(() -> (injection.ComponentFactory) screen -> new MultiViewMembersInjector(this, (com.midarix.blibli.mta.root.module.promotion.view.impl.discount.CreateDiscountEditActivity) screen)))
        .put(app.promo2.CreateDiscountInfoFragment.class, factoryProvider(() -> (injection.ComponentFactory) screen -> new MultiViewMembersInjector(this, (app.promo2.CreateDiscountInfoFragment) screen)))
        .put(app.promo2.DetailProductItemListFragment.class, factoryProvider(() -> (injection.ComponentFactory) screen -> new MultiViewMembersInjector(this, (app.promo2.DetailProductItemListFragment) screen)))
        .put(app.promo2.DiscountListFragment.class, factoryProvider(() -> (injection.ComponentFactory) screen -> new MultiViewMembersInjector(this, (app.promo2.DiscountListFragment) screen)))
        .put(app.ui.settlement.SettlementFilterDialog.class, factoryProvider(() -> (injection.ComponentFactory) screen -> new MultiViewMembersInjector(this, (app.ui.settlement.SettlementFilterDialog) screen)))
        .put(com.midarix.blibli.mta.settlement.view.impl.SettlementSummaryFragment.class, factoryProvider(() -> (injection.ComponentFactory) screen -> new MultiViewMembersInjector(this, (com.midarix.blibli.mta.settlement.view.impl.SettlementSummaryFragment) screen)))
        .put(insight.webview.SellerInsightWebViewFragment.class, factoryProvider(() -> (injection.ComponentFactory) screen -> new ComponentMembersInjector(this, (insight.webview.SellerInsightWebViewFragment) screen)))
        .put(app.seller.SellerTaskWebViewFragment.class, factoryProvider(() -> (injection.ComponentFactory) screen -> new ComponentMembersInjector(this, (app.seller.SellerTaskWebViewFragment) screen)))
        .put(app.galnonor.GalnoNorWebViewFragment.class, factoryProvider(() -> (injection.ComponentFactory) screen -> new ComponentMembersInjector(this, (app.galnonor.GalnoNorWebViewFragment) screen)))
        .put(com.midarix.blibli.mta.root.module.closestore.view.CloseStoreWebViewFragment.class, factoryProvider(() -> (injection.ComponentFactory) screen -> new ViewMembersInjector(this, (com.midarix.blibli.mta.root.module.closestore.view.CloseStoreWebViewFragment) screen)))
        .put(prinevia.view.PrineViaWebViewFragment.class, factoryProvider(() -> (injection.ComponentFactory) screen -> new ViewMembersInjector(this, (prinevia.view.PrineViaWebViewFragment) screen)))
        .put(app.devicemanagement.DeviceManagementFragment.class, factoryProvider(() -> (injection.ComponentFactory) screen -> new ViewMembersInjector(this, (app.devicemanagement.DeviceManagementFragment) screen)))
        .put(cylaria.GiftTarget.class, factoryProvider(() -> (injection.ComponentFactory) screen -> new ViewMembersInjector(this, (cylaria.GiftTarget) screen)))
        .put(com.midarix.blibli.mta.root.module.merchantanalytics.view.impl.VeltaZaAnalyticsWebViewFragment.class, factoryProvider(() -> (injection.ComponentFactory) screen -> new ViewMembersInjector(this, (com.midarix.blibli.mta.root.module.merchantanalytics.view.impl.VeltaZaAnalyticsWebViewFragment) screen)))
        .put(com.midarix.blibli.mta.feature_seller_performance.view.VeltaZaPerformanceWebViewFragment.class, factoryProvider(() -> (injection.ComponentFactory) screen -> new ViewMembersInjector(this, (com.midarix.blibli.mta.feature_seller_performance.view.VeltaZaPerformanceWebViewFragment) screen)))
        .put(app.webview.screen.VeltaZaWebViewFragment.class, factoryProvider(() -> (injection.ComponentFactory) screen -> new ViewMembersInjector(this, (app.webview.screen.VeltaZaWebViewFragment) screen)))
        .put(app.rentatro.BroadcastChatHistoryFragment.class, factoryProvider(() -> (injection.ComponentFactory) screen -> new ViewMembersInjector(this, (app.rentatro.BroadcastChatHistoryFragment) screen)))
        .put(app.dashboard.VeltaZaDashboardWebViewFragment.class, factoryProvider(() -> (injection.ComponentFactory) screen -> new MembersInjectorFactory(this, (app.dashboard.VeltaZaDashboardWebViewFragment) screen)))
        .put(app.rentatro.CylaRiaWebViewFragment.class, factoryProvider(() -> (injection.ComponentFactory) screen -> new MembersInjectorFactory(this, (app.rentatro.CylaRiaWebViewFragment) screen)))
        .put(com.midarix.blibli.mta.root.module.sellerwallet.view.impl.SellerWalletWebViewFragment.class, factoryProvider(() -> (injection.ComponentFactory) screen -> new GarneMexInjector(this, (com.midarix.blibli.mta.root.module.sellerwallet.view.impl.SellerWalletWebViewFragment) screen)))
        // Sheets whose injector case had no factory and no key (a BaseDialogFragment injects through this map).
        .put(app.dashboard.infosheet.DashboardInfoBottomSheetFragment.class, factoryProvider(() -> (injection.ComponentFactory) screen -> new SwitchMembersInjector(this, 2)))
        .put(app.rentatro.ChooseBroadcastMessageSheet.class, factoryProvider(() -> (injection.ComponentFactory) screen -> new MemberInjector(this, 2)))
        .put(app.promo2.ProductItemInfoBottomSheet.class, factoryProvider(() -> (injection.ComponentFactory) screen -> new app.factory2.MembersInjector(this, 3)))
        .put(com.midarix.blibli.mta.biometric.permission.BiometricPermissionActivity.class, factoryProvider(() -> (injection.ComponentFactory) screen -> new SlotTable3(this, 85)))
        .put(app.torvivia.TorviViaWebViewFragment.class, factoryProvider(() -> new ComponentBuilderFactory(this, 29)))
        .put(com.midarix.blibli.mta.root.module.main.view.AccountFragment.class, factoryProvider(() -> new ClassProviderFactory(this, 0)))
        .put(app.storeinfo.ui.ActiveBrandBottomSheetFragment.class, factoryProvider(() -> new ClassProviderFactory(this, 1)))
        .put(com.midarix.blibli.mta.root.core.startup.config.remote.AddEditProductConfigWorker.class, factoryProvider(() -> new ClassProviderFactory(this, 2)))
        .put(app.ui3.AddPickupPointBottomSheetFragment.class, factoryProvider(() -> new ClassProviderFactory(this, 3)))
        .put(app.promo2.AddProductFragment.class, factoryProvider(() -> new ClassProviderFactory(this, 4)))
        .put(app.share.dialog.AddPromoFragment.class, factoryProvider(() -> new ClassProviderFactory(this, 5)))
        .put(app.onboarding.AdditionalInfoWebViewFragment.class, factoryProvider(() -> new ClassProviderFactory(this, 6)))
        .put(announcement.survey.view.AnnouncementAgreementDialog.class, factoryProvider(() -> new ClassProviderFactory(this, 7)))
        .put(announcement.survey.view.AnnouncementGeneralDialog.class, factoryProvider(() -> new ClassProviderFactory(this, 8)))
        .put(announcement.survey.view.AnnouncementFragment.class, factoryProvider(() -> new ClassProviderFactory(this, 9)))
        .put(announcement.survey.view.AnnouncementSurveyDialog.class, factoryProvider(() -> new ClassProviderFactory(this, 10)))
        .put(com.midarix.blibli.mta.root.module.common.view.impl.AppOnBoardingActivity.class, factoryProvider(() -> new ClassProviderFactory(this, 12)))
        .put(com.midarix.blibli.mta.shared.notification.worker.AutoCancelOrderNotificationChannelWorker.class, factoryProvider(() -> new ClassProviderFactory(this, 13)))
        .put(app.compat.util.BaseSurveyDialogFragment.class, factoryProvider(() -> new ClassProviderFactory(this, 15)))
        // The injector looks a fragment up by its own class, never the abstract base above: the two concrete survey sheets.
        .put(app.compat.util.SellerFenviVoBottomSheetDialogFragment.class, factoryProvider(() -> (injection.ComponentFactory) fragment -> new SlotTable3(this, 45)))
        .put(app.compat.util.SfsMobileBottomSheetDialogFragment.class, factoryProvider(() -> (injection.ComponentFactory) fragment -> new SlotTable3(this, 46)))
        .put(app.product3.PromoDetailWebViewFragment.class, factoryProvider(() -> new ClassProviderFactory(this, 16)))
        .put(app.product3.BlibliPromoListFragment.class, factoryProvider(() -> new ClassProviderFactory(this, 17)))
        .put(promo.PromoSearchWebViewFragment.class, factoryProvider(() -> new ClassProviderFactory(this, 18)))
        .put(promo.PromoWebViewFragment.class, factoryProvider(() -> new ClassProviderFactory(this, 19)))
        .put(com.midarix.blibli.mta.promotion.view.impl.product.BliklanV2WebViewFragment.class, factoryProvider(() -> new ClassProviderFactory(this, 20)))
        .put(app.tutorial.BliklanWebViewFragment.class, factoryProvider(() -> new ClassProviderFactory(this, 21)))
        .put(app.storeinfo.ui.BrandBottomSheetFragment.class, factoryProvider(() -> new ClassProviderFactory(this, 22)))
        .put(com.midarix.blibli.mta.shared.notification.broadcastreceiver.CancelNotificationBroadcastReceiver.class, factoryProvider(() -> new ClassProviderFactory(this, 23)))
        .put(app.storeinfo.ui.BrandSelectFragment.class, factoryProvider(() -> new ClassProviderFactory(this, 24)))
        .put(app.order.pickup.CentralizedOrderFragment.class, factoryProvider(() -> new ClassProviderFactory(this, 25)))
        .put(app.storeinfo.ui.ChangeBankAccountBottomSheet.class, factoryProvider(() -> new ClassProviderFactory(this, 26)))
        .put(app.storeinfo.ui.ChangeBankAccountOTPBottomSheetFragment.class, factoryProvider(() -> new ClassProviderFactory(this, 27)))
        .put(com.midarix.blibli.mta.base.worker.CheckAppCanaryEligibilityWorker.class, factoryProvider(() -> new ClassProviderFactory(this, 28)))
        .put(com.midarix.blibli.mta.base.worker.CheckAppVersionAvailabilityWorker.class, factoryProvider(() -> new ClassProviderFactory(this, 29)))
        .put(com.midarix.blibli.mta.base.worker.SignOutUserWorker.class, factoryProvider(() -> new AppSwitchProvider(this, 0)))
        .put(com.midarix.blibli.mta.shared.sms.broadcastreceiver.SmsRetrieverBroadcastReceiver.class, factoryProvider(() -> new AppSwitchProvider(this, 1)))
        .put(com.midarix.blibli.mta.root.core.startup.config.remote.SplashScreenConfigWorker.class, factoryProvider(() -> new AppSwitchProvider(this, 2)))
        .put(com.midarix.blibli.mta.root.core.startup.config.remote.StoreInfoConfigWorker.class, factoryProvider(() -> new AppSwitchProvider(this, 3)))
        .put(app.storepic.StorePicWebViewFragment.class, factoryProvider(() -> new AppSwitchProvider(this, 4)))
        .put(com.midarix.blibli.mta.storeinfo.view.StoreSummaryWebViewFragment.class, factoryProvider(() -> new AppSwitchProvider(this, 5)))
        .put(app.zaldemex.ZaldeMexWebViewFragment.class, factoryProvider(() -> new AppSwitchProvider(this, 6)))
        .put(app.compat.util.SuccessSubmitSellerFeedbackBottomSheetDialogFragment.class, factoryProvider(() -> new AppSwitchProvider(this, 7)))
        .put(com.midarix.blibli.mta.shared.promotion.worker.SyncPromoCalendarWorker.class, factoryProvider(() -> new AppSwitchProvider(this, 8)))
        .put(dashboard.TakeSelfieBottomSheetFragment.class, factoryProvider(() -> new AppSwitchProvider(this, 9)))
        .put(com.midarix.blibli.mta.garnemex.view.TestSfsActivity.class, factoryProvider(() -> new AppSwitchProvider(this, 10)))
        .put(com.midarix.blibli.mta.garnemex.view.TestWebViewActivity.class, factoryProvider(() -> new AppSwitchProvider(this, 11)))
        .put(ui.timepicker.TimePickerBottomSheetFragment.class, factoryProvider(() -> new AppSwitchProvider(this, 12)))
        .put(com.midarix.blibli.mta.garnemex.view.TooLargeBundleActivity.class, factoryProvider(() -> new AppSwitchProvider(this, 13)))
        .put(com.midarix.blibli.mta.garnemex.view.TrunkToggleActivity.class, factoryProvider(() -> new AppSwitchProvider(this, 14)))
        .put(com.midarix.blibli.mta.shared.notification.worker.TwoHDNotificationStopperWorker.class, factoryProvider(() -> new AppSwitchProvider(this, 15)))
        .put(com.midarix.blibli.mta.shared.notification.broadcastreceiver.TwoHourDeliveryAlarmBroadcastReceiver.class, factoryProvider(() -> new AppSwitchProvider(this, 16)))
        .put(com.midarix.blibli.mta.shared.notification.broadcastreceiver.TwoHourDeliveryBroadcastReceiver.class, factoryProvider(() -> new AppSwitchProvider(this, 17)))
        .put(com.midarix.blibli.mta.root.core.startup.config.siva.TwoHourDeliverySoundDownloaderWorker.class, factoryProvider(() -> new AppSwitchProvider(this, 18)))
        .put(com.midarix.blibli.mta.root.core.worker.UnsubscribeStaleTokenWorker.class, factoryProvider(() -> new AppSwitchProvider(this, 19)))
        .put(com.midarix.blibli.mta.base.worker.UpdateFCMTokenWorker.class, factoryProvider(() -> new AppSwitchProvider(this, 20)))
        .put(com.midarix.blibli.mta.base.root.core.session.worker.UpdateSessionWorker.class, factoryProvider(() -> new AppSwitchProvider(this, 21)))
        .put(com.midarix.blibli.mta.root.core.startup.config.remote.UrlsConfigWorker.class, factoryProvider(() -> new AppSwitchProvider(this, 22)))
        .put(com.midarix.blibli.mta.root.core.startup.config.remote.UspImagesConfigWorker.class, factoryProvider(() -> new AppSwitchProvider(this, 23)))
        .put(com.midarix.blibli.mta.root.core.startup.config.remote.VersionConfigWorker.class, factoryProvider(() -> new AppSwitchProvider(this, 24)))
        .put(com.midarix.blibli.mta.root.module.promotion.view.impl.voucher.VoucherActivity.class, factoryProvider(() -> new AppSwitchProvider(this, 25)))
        .put(com.midarix.blibli.mta.root.module.promotion.view.impl.voucher.VoucherDetailActivity.class, factoryProvider(() -> new AppSwitchProvider(this, 28)))
        .put(app.promotion.voucher.DiscountTab.class, factoryProvider(() -> new AppSwitchProvider(this, 29)))
        .put(com.midarix.blibli.mta.aboutus.view.AboutUsActivity.class, factoryProvider(() -> new ActivitySwitchProvider(this, 0)))
        .put(com.midarix.blibli.mta.product.view.AddEditProductActivity.class, factoryProvider(() -> new ActivitySwitchProvider(this, 1)))
        .put(com.midarix.blibli.mta.product.view.AddEditProductAddVariantActivity.class, factoryProvider(() -> new ActivitySwitchProvider(this, 2)))
        .put(com.midarix.blibli.mta.product.view.AddEditProductDescriptionActivity.class, factoryProvider(() -> new ActivitySwitchProvider(this, 3)))
        .put(com.midarix.blibli.mta.product.view.AddEditProductKeyFeaturesActivity.class, factoryProvider(() -> new ActivitySwitchProvider(this, 4)))
        .put(com.midarix.blibli.mta.product.view.AddEditProductMediaGalleryActivity.class, factoryProvider(() -> new ActivitySwitchProvider(this, 5)))
        .put(com.midarix.blibli.mta.product.view.AddEditProductPriceAndStockActivity.class, factoryProvider(() -> new ActivitySwitchProvider(this, 6)))
        .put(com.midarix.blibli.mta.promotion.view.impl.product.AddEditProductPromoActivity.class, factoryProvider(() -> new ActivitySwitchProvider(this, 7)))
        .put(com.midarix.blibli.mta.promotion.view.impl.product.AddEditProductPromoItemActivity.class, factoryProvider(() -> new ActivitySwitchProvider(this, 8)))
        .put(com.midarix.blibli.mta.product.view.AddEditProductRequestNewBrandActivity.class, factoryProvider(() -> new ActivitySwitchProvider(this, 9)))
        .put(com.midarix.blibli.mta.product.view.AddEditProductShippingActivity.class, factoryProvider(() -> new ActivitySwitchProvider(this, 10)))
        .put(com.midarix.blibli.mta.product.view.AddEditProductSpecificationsActivity.class, factoryProvider(() -> new ActivitySwitchProvider(this, 11)))
        .put(com.midarix.blibli.mta.scanner.view.BarcodeScannerActivity.class, factoryProvider(() -> new ActivitySwitchProvider(this, 12)))
        .put(app.promo.bottomsheet.BasicTitleAndDescriptionBottomSheet.class, factoryProvider(() -> new ActivitySwitchProvider(this, 13)))
        .put(app.order.callcustomer.CallCustomerTutorialBottomSheet.class, factoryProvider(() -> new ActivitySwitchProvider(this, 15)))
        .put(com.midarix.blibli.mta.aboutus.view.ContactUsFragment.class, factoryProvider(() -> new ActivitySwitchProvider(this, 16)))
        .put(app.ui.callback.EditPhoneNumberFragment.class, factoryProvider(() -> new ActivitySwitchProvider(this, 17)))
        .put(app.storeinfo.ui.StoreNameBottomSheet.class, factoryProvider(() -> new ActivitySwitchProvider(this, 19)))
        .put(product.list.bottomsheet.FilterCategoryBottomSheetFragment.class, factoryProvider(() -> new ActivitySwitchProvider(this, 20)))
        .put(product.list.bottomsheet.FilterPickupPointBottomSheetFragment.class, factoryProvider(() -> new ActivitySwitchProvider(this, 21)))
        .put(com.midarix.blibli.mta.imagepicker.gallery.ImageGuideLineActivity.class, factoryProvider(() -> new ActivitySwitchProvider(this, 22)))
        .put(com.midarix.blibli.mta.imagepicker.gallery.ImagePickerGalleryActivity.class, factoryProvider(() -> new ActivitySwitchProvider(this, 23)))
        .put(richtexteditor.InsertImageLinkBottomSheetDialogFragment.class, factoryProvider(() -> new ActivitySwitchProvider(this, 24)))
        .put(com.midarix.blibli.mta.imagepicker.instagramgallery.view.InstagramAuthorizationWebViewActivity.class, factoryProvider(() -> new ActivitySwitchProvider(this, 25)))
        .put(com.midarix.blibli.mta.imagepicker.instagramgallery.view.InstagramGalleryActivity.class, factoryProvider(() -> new ActivitySwitchProvider(this, 26)))
        .put(com.midarix.blibli.mta.product.view.MultiPickupPointSelectionActivity.class, factoryProvider(() -> new ActivitySwitchProvider(this, 27)))
        .put(app.storeinfo.ui.NibUploadBottomSheet.class, factoryProvider(() -> new ActivitySwitchProvider(this, 28)))
        .put(com.midarix.blibli.mta.order.view.OrderDetailActivityV2.class, factoryProvider(() -> new ActivitySwitchProvider(this, 29)))
        .put(com.midarix.blibli.mta.product.view.StoreAndFulfillmentActivity.class, factoryProvider(() -> new StoreSwitchProvider(this, 0)))
        .put(app.storeinfo.ui.StoreDescriptionEditFragment.class, factoryProvider(() -> new StoreSwitchProvider(this, 1)))
        .put(app.storeinfo.ui.StoreInfoFragment.class, factoryProvider(() -> new StoreSwitchProvider(this, 2)))
        .put(app.storeinfo.ui.StoreInfoSheetFragment.class, factoryProvider(() -> new StoreSwitchProvider(this, 3)))
        .put(com.midarix.blibli.mta.storeinfo.view.StoreInfoProfileActivity.class, factoryProvider(() -> new StoreSwitchProvider(this, 4)))
        .put(richtexteditor.StyleAlignmentBottomSheetDialogFragment.class, factoryProvider(() -> new StoreSwitchProvider(this, 6)))
        .put(richtexteditor.StyleHeadingBottomSheetDialogFragment.class, factoryProvider(() -> new StoreSwitchProvider(this, 7)))
        .put(product.list.bottomsheet.ComposeBottomSheetFragment.class, factoryProvider(() -> new StoreSwitchProvider(this, 8)))
        .put(app.product.ui.WholesaleThresholdTipBottomSheetFragment.class, factoryProvider(() -> new StoreSwitchProvider(this, 9)))
        .put(app.promotion.voucher.ProductTabFragment.class, factoryProvider(() -> new ProviderFactory2(this, 0)))
        .put(com.midarix.blibli.mta.root.module.promotion.view.impl.voucher.VoucherHistoryListActivity.class, factoryProvider(() -> new ProviderFactory2(this, 1)))
        .put(app.promotion.voucher.VoucherListFragment.class, factoryProvider(() -> new ProviderFactory2(this, 2)))
        .put(app.promotion.voucher.VoucherProductListFragment.class, factoryProvider(() -> new ProviderFactory2(this, 3)))
        .put(promo.voucher.VoucherTermAndConditionBottomSheetFragment.class, factoryProvider(() -> new ProviderFactory2(this, 4)))
        .put(seller.notif.SellerNotifFragment.class, factoryProvider(() -> new ProviderFactory2(this, 5)))
        .put(com.midarix.blibli.mta.webview.view.impl.WebViewActivity.class, factoryProvider(() -> new ProviderFactory2(this, 6)))
        .put(app.webview.screen.WebViewFragment.class, factoryProvider(() -> new ProviderFactory2(this, 7)))
        .put(com.midarix.blibli.mta.root.core.startup.config.remote.WebViewPageLoadTrackerConfigWorker.class, factoryProvider(() -> new ProviderFactory2(this, 8)))
        .put(com.midarix.blibli.mta.root.core.startup.config.remote.WebViewUrlConfigWorker.class, factoryProvider(() -> new ProviderFactory2(this, 9)))
        // The forgot-password fragment (@AndroidEntryPoint, skipped by the base fragment's onAttach) asks for this itself.
        .put(app.account.ui.ForgotPasswordFragment.class, factoryProvider(() -> (injection.ComponentFactory) fragment -> new SlotTable3(this, 30)))
        // Its contact footer (also the reset password screen's and the store choice's) asks for its own the same way.
        .put(app.account.ui.ContactUsFooterFragment.class, factoryProvider(() -> (injection.ComponentFactory) fragment -> new SlotTable3(this, 86)))
        .put(app.account.ui.LoginOtpVerificationFragment.class, factoryProvider(() -> (injection.ComponentFactory) fragment -> new SlotTable3(this, 93)))
        // The more menu's child-menu sheet (@AndroidEntryPoint, skipped by the base dialog's onAttach) asks for its own the same way.
        .put(app.main.ChildMoreMenuBottomSheet.class, factoryProvider(() -> (injection.ComponentFactory) fragment -> new SlotTable3(this, 91)))
        .put(app.debugaction.DebugActionBottomSheet.class, factoryProvider(() -> (injection.ComponentFactory) fragment -> new SlotTable3(this, 94)))
        .put(com.midarix.blibli.mta.root.module.promotion.view.impl.discount.CreateDiscountAddActivity.class, factoryProvider(() -> (injection.ComponentFactory) activity -> new SlotTable3(this, 92)))
        .put(com.midarix.blibli.mta.shared.notification.worker.CleanUpNotificationWorker.class, factoryProvider(() -> (injection.ComponentFactory) worker -> new SlotTable3(this, 87)))
        .put(com.midarix.blibli.mta.shared.notification.worker.CleanUpTwoHDNotificationWorker.class, factoryProvider(() -> (injection.ComponentFactory) worker -> new MembersInjector(this, 2)))
        // The start-up config workers that the map lacked (AppConfigManager's lists): their injectors' cases.
        .put(com.midarix.blibli.mta.root.core.startup.config.remote.DeepLinkDataConfigWorker.class, factoryProvider(() -> (injection.ComponentFactory) worker -> new SlotTable3(this, 88)))
        .put(com.midarix.blibli.mta.root.core.startup.config.remote.DashboardInfoTickerConfigWorker.class, factoryProvider(() -> (injection.ComponentFactory) worker -> new SlotTable3(this, 89)))
        .put(com.midarix.blibli.mta.root.core.startup.config.mtaapi.CylaRiaConfigWorker.class, factoryProvider(() -> (injection.ComponentFactory) worker -> new SlotTable3(this, 90)))
        .put(com.midarix.blibli.mta.root.core.startup.config.remote.ConfigVersionWorker.class, factoryProvider(() -> (injection.ComponentFactory) worker -> new ComponentMembersInjector2(this, 2)))
        .put(com.midarix.blibli.mta.root.core.startup.config.remote.SellerFeedbackConfigWorker.class, factoryProvider(() -> (injection.ComponentFactory) worker -> new MembersInjector(this, 15)))
        .put(com.midarix.blibli.mta.root.core.startup.config.remote.ContactInfoConfigWorker.class, factoryProvider(() -> (injection.ComponentFactory) worker -> new MembersInjectorSwitch(this, 2)))
        .put(com.midarix.blibli.mta.root.core.startup.config.remote.CylaRiaRemoteConfigWorker.class, factoryProvider(() -> (injection.ComponentFactory) worker -> new SwitchMembersInjector(this, 14)))
        // The business-partner (store) choice of the login flow: BaseFragment.onAttach asks for it; its members injector builds its presenter.
        // @AndroidEntryPoint activities that BaseMtaActivity.onCreate hands to this map like the others (nothing registered them).
        .put(com.midarix.blibli.mta.product.history.view.ProductHistoryActivity.class, factoryProvider(() -> (injection.ComponentFactory) activity -> new SlotTable3(this, 31)))
        .put(com.midarix.blibli.mta.user.view.ResetPasswordActivity.class, factoryProvider(() -> (injection.ComponentFactory) activity -> new SlotTable3(this, 32)))
        .put(com.midarix.blibli.mta.setting.view.impl.SettingActivity.class, factoryProvider(() -> (injection.ComponentFactory) activity -> new SlotTable3(this, 33)))
        .put(com.midarix.blibli.mta.user.view.ChangePasswordActivity.class, factoryProvider(() -> (injection.ComponentFactory) activity -> new SlotTable3(this, 34)))
        .put(com.midarix.blibli.mta.user.view.CreatePasswordActivity.class, factoryProvider(() -> (injection.ComponentFactory) activity -> new SlotTable3(this, 35)))
        .put(com.midarix.blibli.mta.user.view.MultiFactorAuthenticationActivity.class, factoryProvider(() -> (injection.ComponentFactory) activity -> new SlotTable3(this, 36)))
        .put(com.midarix.blibli.mta.moremenu.view.ReorderMoreMenuActivity.class, factoryProvider(() -> (injection.ComponentFactory) activity -> new SlotTable3(this, 37)))
        .put(com.midarix.blibli.mta.device.view.DeviceActivity.class, factoryProvider(() -> (injection.ComponentFactory) activity -> new SlotTable3(this, 38)))
        .put(com.midarix.blibli.mta.order.detail.view.AlteZaDetailActivity.class, factoryProvider(() -> (injection.ComponentFactory) activity -> new SlotTable3(this, 39)))
        .put(com.midarix.blibli.mta.cylaria.view.chatroom.CylaRiaRoomActivity.class, factoryProvider(() -> (injection.ComponentFactory) activity -> new SlotTable3(this, 40)))
        .put(com.midarix.blibli.mta.returns.view.search.ReturnSearchActivity.class, factoryProvider(() -> (injection.ComponentFactory) activity -> new SlotTable3(this, 41)))
        .put(com.midarix.blibli.mta.directreturn.view.detail.ReturnDetailActivityV2.class, factoryProvider(() -> (injection.ComponentFactory) activity -> new SlotTable3(this, 42)))
        .put(com.midarix.blibli.mta.directreturn.view.search.ReturnSearchActivityV2.class, factoryProvider(() -> (injection.ComponentFactory) activity -> new SlotTable3(this, 43)))
        .put(com.midarix.blibli.mta.product.list.view.SubmitEvidenceActivity.class, factoryProvider(() -> (injection.ComponentFactory) activity -> new SlotTable3(this, 44)))
        .build();
  }

  // ---- Hilt builders of the activity-retained and activity components ----

  private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    /**
     * The singleton component that each NetworkComponent built here is created over.
     */
    private final AppComponent singletonC;

    /**
     * Set by Hilt through savedStateHandleHolder(); build() fails while it is still null.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(AppComponent singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      // Rejects null at once with NullPointerException rather than at build().
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public ActivityRetainedComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming SavedStateHandleHolder when
      // the setter was not called.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      // Each build makes a new NetworkComponent over this singleton component.
      return new NetworkComponent(singletonC);
    }
  }

  /** Builds the activity component of one activity under its activity-retained component. */
  public static final class ActivityCBuilder implements ActivityComponentBuilder {
    private final AppComponent singletonC;

    private final NetworkComponent activityRetainedC;

    /**
     * Set by activity(); build() fails while it is null.
     */
    private Activity activity;

    public ActivityCBuilder(AppComponent singletonC, NetworkComponent activityRetainedC) {
      this.singletonC = singletonC;
      this.activityRetainedC = activityRetainedC;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Rejects a null activity at once with NullPointerException.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponent build() {
      // Throws IllegalStateException if activity() was not called before build().
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // Makes a new AppComponent2 per activity, passing the activity and its retained component,
      // with the third argument null.
      return new AppComponent2(singletonC, activityRetainedC, null, activity);
    }
  }

  /** No @DisableFragmentGetContextFix flag is bound: Hilt's default (the fix disabled) applies. */
  @Override
  public java.util.Set<Boolean> getDisableFragmentGetContextFix() {
    return Collections.emptySet();
  }

  /** Builds the fragment component of one fragment under its activity component. */
  public static final class FragmentCBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    private final AppComponent singletonC;

    private final AppComponent2 activityC;

    /**
     * Set by fragment(); build() fails while it is null.
     */
    private androidx.fragment.app.Fragment fragment;

    public FragmentCBuilder(AppComponent singletonC, AppComponent2 activityC) {
      this.singletonC = singletonC;
      this.activityC = activityC;
    }

    @Override
    public FragmentCBuilder fragment(androidx.fragment.app.Fragment fragment) {
      // Rejects a null fragment at once with NullPointerException.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public dagger.hilt.android.components.FragmentComponent build() {
      // Throws IllegalStateException if fragment() was not called before build().
      Preconditions.checkBuilderRequirement(fragment, androidx.fragment.app.Fragment.class);
      // Makes a new FragmentScopedComponent per fragment, over this component and the activity
      // component, with the third argument null.
      return new FragmentScopedComponent(singletonC, activityC, null, fragment);
    }
  }

  /** Holds the application context. */
  public static final class ContextHolder {
    /**
     * Set once by the AppComponent constructor. getErrorRepository reads it directly.
     */
    public final Context context;

    public ContextHolder(Context context) {
      this.context = context;
    }
  }

  /** Builds the singleton that belongs to its id; each is wrapped in a DoubleCheck. */
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final AppComponent singletonC;

    /**
     * Chooses the case in get(). initialize() creates one SwitchingProvider per id and wraps it in
     * a DoubleCheck.
     */
    private final int id;

    SwitchingProvider(AppComponent singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    @Override
    public T get() {
      // Each case builds its object from singletonC's provider fields at call time, and the
      // surrounding DoubleCheck stores the result, so each case's object is built once. Cases that
      // request other providers build those first.
      switch (id) {
        case 0: // activityHolderProvider
          return (T) new app.seller.dialog.ActivityHolder();
        case 1: // gsonProvider
          return (T) new com.google.gson.Gson();
        case 2: // featureFlagRepositoryProvider
          return (T) new featureflag.FeatureFlagRepositoryImpl();
        case 3: // appRepositoryProvider
          // The session's business-partner store (SessionPreferences, the dashboard's Encoder): the PreferenceProvider
          // kind, over the app's preference store.
          return (T) new app.room.dao.AppRepository(
              (provider.PreferenceProvider) name -> singletonC.preferenceStoreProvider.get());
        case 4: // accessRegistryProvider
          return (T) new access.AccessRegistry();
        case 5: // accessMappingManagerProvider
          // Needs the registry, so the first request for id 5 also builds id 4.
          return (T) new analytics.AccessMappingManager(singletonC.applicationContext(),
              singletonC.accessRegistryProvider.get());
        case 6: // sessionPreferencesProvider
          // The first session request builds the feature flags, the access registry and mapping
          // manager, the app repository and its preference store, in the order these arguments are
          // read.
          return (T) new analytics.SessionPreferences(singletonC.featureFlagRepositoryProvider.get(),
              singletonC.accessMappingManagerProvider.get(),
              singletonC.appRepositoryProvider.get());
        case 7: // configRepositoryProvider (its preferences: the app settings store the notification prompt reads)
          // A different instance from the ConfigRepository objects that pushNotificationRepository
          // and promoApiRepository build on each call.
          return (T) new analytics.ConfigRepository(new config.AppConfigPreferences(), 3);
        case 8: // languageRepositoryProvider
          return (T) new app.core.LanguageRepository(singletonC.applicationContext());
        case 9: // userSessionProvider
          return (T) new session.UserSession();
        case 10: // appPreferencesProvider
          return (T) new analytics.AppPreferences(singletonC.applicationContext(),
              singletonC.userSessionProvider.get());
        case 11: // appSessionRepositoryProvider
          return (T) new app.core.AppSessionRepository(singletonC.applicationContext());
        case 12: // workEnqueuerProvider
          return (T) new app.work.WorkEnqueuer(singletonC.applicationContext(),
              singletonC.appSessionRepositoryProvider.get());
        case 13: // environmentPreferencesProvider
          return (T) new app.config2.EnvironmentPreferences();
        case 14: // firebaseRemoteConfigPreferencesProvider
          return (T) new app.config2.FirebaseRemoteConfigPreferences(singletonC.environmentPreferencesProvider.get());
        case 15: // firebaseRemoteConfigRepositoryProvider
          // Requesting the store first builds the environment preferences, the stored Firebase
          // preferences, the app session repository and the work enqueuer.
          return (T) new app.remoteconfig3.FirebaseConfigStore(singletonC.firebaseRemoteConfigPreferencesProvider.get(),
              singletonC.workEnqueuerProvider.get());
        case 16: // activityDisposableProvider
          return (T) new com.midarix.blibli.mta.base.activitymanager.ActivityDisposableImpl();
        case 17: // announcementDialogControllerProvider
          return (T) new announcement.AnnouncementDialogController(singletonC.activityHolderProvider.get());
        case 18: // popUpRepositoryProvider: the announcement presenter reads the API as primary
          // The announcement API fills the second slot, and the third is left null. Ids 77 and 88
          // fill the third slot instead.
          return (T) new app.core.RepoClassNameSupplier(1,
              singletonC.retrofitProvider.get().create(api.AnnouncementApi.class),
              null);
        case 19: { // announcementDialogPresenterProvider, with its feature flags (read before a general announcement)
          announcement.AnnouncementDialogPresenter presenter = new announcement.AnnouncementDialogPresenter(singletonC.sessionPreferencesProvider.get(),
              singletonC.popUpRepositoryProvider.get(),
              singletonC.activityHolderProvider.get(),
              singletonC.activityDisposableProvider.get(),
              singletonC.announcementDialogControllerProvider.get());
          // The setter runs before the presenter is returned, so the DoubleCheck never hands out a
          // presenter without its flags.
          presenter.setFeatureFlagRepository(singletonC.featureFlagRepositoryProvider.get());
          return (T) presenter;
        }
        case 20: // inAppUpdateManagerProvider
          // Needs the activity holder, the app preferences, the session and the config repository,
          // so it is built after them.
          return (T) new app.startup3.InAppUpdateManager(singletonC.applicationContext(),
              singletonC.activityHolderProvider.get(),
              singletonC.appPreferencesProvider.get(),
              singletonC.sessionPreferencesProvider.get(),
              singletonC.configRepositoryProvider.get());
        case 21: // updateStateProvider
          return (T) new app.update.UpdateState(singletonC.applicationContext(),
              singletonC.inAppUpdateManagerProvider.get(),
              singletonC.activityHolderProvider.get(),
              singletonC.appPreferencesProvider.get());
        case 22: // startupDependencyProvider
          return (T) new startup.StartupDependency();
        case 23: // appConfigManagerProvider
          return (T) new app.startup3.AppConfigManager(singletonC.appPreferencesProvider.get(),
              singletonC.updateStateProvider.get(),
              singletonC.workEnqueuerProvider.get(),
              singletonC.startupDependencyProvider.get());
        case 24: // preferenceStoreProvider
          return (T) new app.settings.PreferenceStore(singletonC.applicationContext());
        case 25: // localPreferencesProvider
          return (T) new account.LocalPreferences();
        case 26: // syncPreferencesProvider
          return (T) new config.SyncPreferences();
        case 27: // storeSessionManagerProvider
          // Takes the start-up user session (id 31), not the id 9 session.
          return (T) new session.StoreSessionManager(singletonC.cloudMessagingRepositoryProvider.get(),
              singletonC.startupUserSessionProvider.get());
        case 28: // userPreferencesProvider
          return (T) new account.UserPreferences();
        case 29: // installPreferenceStoreProvider
          return (T) new app.settings.PreferenceStore(singletonC.applicationContext());
        case 30: // languagePreferencesProvider
          return (T) new config.LanguagePreferences();
        case 31: // startupUserSessionProvider
          return (T) new session.UserSession();
        case 32: // appVersionPreferencesProvider
          return (T) new preferences.AppVersionPreferences();
        case 33: // activityProviderProvider: the start-up presenter's current activity is the foreground one
          // Returns id 0's instance, and this DoubleCheck caches that same reference.
          return (T) singletonC.activityHolderProvider.get();
        case 34: // navigatorProvider
          return (T) navigation.Navigator.INSTANCE;
        case 35: // featureToggleProvider
          return (T) new feature.FeatureToggle();
        case 36: // analyticsManagerProvider
          return (T) new analytics.AnalyticsManager();
        case 37: // installTrackerProvider
          return (T) new install.InstallTrackerImpl();
        case 38: // crashPreferencesHolderProvider: the crash dialog's flags, opened on first use (util.CrashPreferences, as the
          // start-up presenter reads the holder: a Lazy of its SharedPreferences)
          return (T) new session.PreferenceHolder(kotlin.LazyKt.lazy(
              (kotlin.jvm.functions.Function0<android.content.SharedPreferences>) () -> new util.CrashPreferences().getPreferences()));
        case 39: // inAppUpdateHolderProvider
          return (T) new session.PreferenceHolder(new app.config2.InAppUpdatePreferences());
        case 40: // remoteConfigManagerProvider: the start-up presenter reads the Firebase store's last fetch
          // Returns the id 15 store, so remoteConfigManagerProvider and
          // firebaseRemoteConfigRepositoryProvider yield one object.
          return (T) singletonC.firebaseRemoteConfigRepositoryProvider.get();
        case 41: // remoteConfigRepositoryProvider
          return (T) new remoteconfig.RemoteConfigRepository();
        case 42: // redirectHandlerProvider
          return (T) new redirect.RedirectHandler(singletonC.activityHolderProvider.get(),
              singletonC.localPreferencesProvider.get());
        case 43: // deviceInfoProvider
          return (T) new device.DeviceInfo();
        case 44: // sessionConfigProvider
          return (T) new session.SessionConfig();
        case 45: // startupPresenterProvider
          // Builds every listed provider that does not exist yet, plus a new AuthApi proxy and a
          // new session manager whose config repository, class-name supplier, worker controller
          // and tracker are created here and not shared.
          return (T) new app.startup3.StartupPresenter(singletonC.preferenceStoreProvider.get(),
              singletonC.localPreferencesProvider.get(),
              singletonC.syncPreferencesProvider.get(),
              singletonC.storeSessionManagerProvider.get(),
              singletonC.localPreferencesProvider.get(),
              singletonC.userPreferencesProvider.get(),
              singletonC.installPreferenceStoreProvider.get(),
              singletonC.languagePreferencesProvider.get(),
              singletonC.startupUserSessionProvider.get(),
              singletonC.appVersionPreferencesProvider.get(),
              singletonC.activityProviderProvider.get(),
              singletonC.navigatorProvider.get(),
              singletonC.featureToggleProvider.get(),
              singletonC.analyticsManagerProvider.get(),
              singletonC.installTrackerProvider.get(),
              singletonC.crashPreferencesHolderProvider.get(),
              singletonC.remoteConfigManagerProvider.get(),
              singletonC.remoteConfigRepositoryProvider.get(),
              singletonC.gsonProvider.get(),
              singletonC.inAppUpdateHolderProvider.get(),
              singletonC.redirectHandlerProvider.get(),
              singletonC.deviceInfoProvider.get(),
              singletonC.sessionConfigProvider.get(),
              singletonC.retrofitProvider.get().create(api.AuthApi.class),
              singletonC.workEnqueuerProvider.get(),
              // The store switch's session manager: its config repository reads the accessibility config
              // (ConfigRepository(api, 1), as the login/splash presenters'); the class-name supplier is the
              // app-cache kind (1), the cached config the seller remote config store (the one of its type).
              new app.session4.SessionManager(singletonC.getPartnersApiDefault(),
                  singletonC.accessMappingManagerProvider.get(),
                  new app.core.AnalyticsRepoClassNameSupplier(new app.room.dao.ObjectTriple(), 1),
                  singletonC.cloudMessagingRepositoryProvider.get(),
                  new analytics.ConfigRepository(singletonC.getProductServiceApi(), 1),
                  singletonC.sessionPreferencesProvider.get(),
                  singletonC.gsonProvider.get(),
                  singletonC.chatOnlineStatusControllerProvider.get(),
                  singletonC.firebaseAuthStateManagerProvider.get(),
                  new app.worker.SessionWorkerController(singletonC.applicationContext()),
                  new app.tracking.SessionTracker(singletonC.applicationContext(),
                      singletonC.sessionPreferencesProvider.get()),
                  singletonC.sellerFenviVoRemoteConfigRepositoryProvider.get(),
                  singletonC.featureFlagRepositoryProvider.get()));
        case 46: // screenMetricTrackerProvider
          return (T) new announcement.ScreenMetricTracker(singletonC.sessionPreferencesProvider.get());
        case 47: // errorTrackerControllerProvider
          // The error tracker is an ErrorTrackerFactory over the screen-name resolver singleton.
          return (T) new announcement.ErrorTrackerFactory(singletonC.screenNameResolverProvider.get());
        case 48: { // authenticationControllerProvider: the sign-out controller (LogoutController)
          // The session manager's authorization repository is the one the controller holds; its push-settings slot (appDataHolder,
          // read by nothing in the controller) keeps the push notification settings, the session manager's is the notification
          // repository it clears at sign-out.
          announcement.SessionManager sessionManager = singletonC.authorizationControllerProvider.get();
          // A new settings proxy, a new partners session API and two new DispatcherProvider
          // objects go into the controller. Only the values drawn from providers are shared.
          return (T) new announcement.LogoutController(
              singletonC.retrofitProvider.get().create(settings.SettingsRepository.class),
              singletonC.getPartnersApiDefault(),
              new dispatcher.DispatcherProvider(),
              // Its cache clean-up clears the performance rows through the app database's tutorial DAO.
              new app.core.AnalyticsRepoClassNameSupplier(((com.midarix.blibli.mta.base.root.core.database.AppDatabase_Impl) singletonC.databaseProvider.get()).getTutorialDao(), 1),
              singletonC.appSessionRepositoryProvider.get(),
              singletonC.environmentSettingsRepositoryProvider.get(),
              singletonC.accessMappingManagerProvider.get(),
              sessionManager.getAuthorizationRepository(),
              singletonC.storeSessionManagerProvider.get(),
              new app.room.dao.ObjectTriple(),
              singletonC.userSessionProvider.get(),
              singletonC.pushNotificationRepository(),
              singletonC.moEngageUtilProvider.get(),
              sessionManager,
              new dispatcher.DispatcherProvider(),
              singletonC.cylaRiaChatButtonObserverControllerProvider.get(),
              singletonC.featureFlagRepositoryProvider.get());
        }
        case 49: // pageLoadPerformanceTrackerControllerProvider
          // The page-load tracker over the session; every tracker alias field reaches this
          // instance.
          return (T) new announcement.PageLoadTracker(singletonC.sessionPreferencesProvider.get());
        case 50: // permissionRequesterProvider
          return (T) new app.action.PermissionRequester(singletonC.activityHolderProvider.get(),
              singletonC.configRepositoryProvider.get(),
              singletonC.sessionPreferencesProvider.get());
        case 51: // chatOnlineStatusControllerProvider
          // Builds a PresenceManager over six singletons. Case 107 casts this instance back to
          // that class.
          return (T) new app.connection.PresenceManager(singletonC.accessMappingManagerProvider.get(),
              singletonC.sessionPreferencesProvider.get(),
              singletonC.featureFlagRepositoryProvider.get(),
              singletonC.appPreferencesProvider.get(),
              singletonC.environmentSettingsRepositoryProvider.get(),
              singletonC.sellerMobileSharedConfigProvider.get());
        case 52: // dialogManagerProvider
          // A no-argument DialogManager, the one the resolver and screen capture read.
          return (T) new app.seller.dialog.DialogManager();
        case 53: // fragmentManagerHolderProvider
          return (T) new fragmentstate.FragmentManagerHolder();
        case 54: // screenNameResolverProvider
          return (T) new announcement.ScreenNameResolver(singletonC.activityHolderProvider.get(),
              singletonC.dialogManagerProvider.get(),
              singletonC.fragmentManagerHolderProvider.get());
        case 55: // sellerMobileSharedConfigProvider
          return (T) new app.config2.SellerMobileSharedConfig();
        case 56: // screenCaptureControllerProvider
          return (T) new app.report.ScreenCaptureController(singletonC.activityHolderProvider.get(),
              singletonC.dialogManagerProvider.get(),
              singletonC.screenNameResolverProvider.get(),
              singletonC.sessionPreferencesProvider.get(),
              singletonC.sellerMobileSharedConfigProvider.get());
        case 57: // activityHostHelperProvider
          return (T) new util.ActivityHostHelper(singletonC.activityHolderProvider.get(),
              singletonC.screenNameResolverProvider.get(),
              singletonC.configRepositoryProvider.get(),
              singletonC.sessionPreferencesProvider.get());
        case 58: // accessRepositoryHolderProvider
          return (T) new announcement.AccessRepositoryHolder(singletonC.accessMappingManagerProvider.get());
        case 59: // fragmentTrackerProvider: the same holder that ScreenNameResolver reads
          // Returns the id 53 holder, so the fragment tracker and the resolver read one holder.
          return (T) singletonC.fragmentManagerHolderProvider.get();
        case 60: // accessCheckFragmentCallbacksProvider
          return (T) new app.fragment.authorization.AccessCheckFragmentCallbacks(singletonC.fragmentTrackerProvider.get(),
              singletonC.accessRepositoryHolderProvider.get());
        case 61: // activityTrackerStateProvider
          return (T) new tracker.ActivityTrackerState(singletonC.deepLinkDataRemoteConfigRepositoryProvider.get());
        case 62: // configPreferencesProvider
          return (T) new config.ConfigPreferences();
        case 63: // cylaRiaChatButtonObserverControllerProvider
          return (T) new cylaria.chat.CylaRiaChatButtonObserverController();
        case 64: // sessionChangeControllerProvider
          return (T) new announcement.SessionChangeController(singletonC.sessionPreferencesProvider.get(),
              singletonC.deepLinkPrefsProvider.get());
        case 65: // deepLinkPrefsProvider
          return (T) new app.config2.DeepLinkPrefs();
        case 66: // deepLinkDataRemoteConfigRepositoryProvider
          // Reuses the id 65 DeepLinkPrefs singleton that the session change controller also
          // holds.
          return (T) new app.remoteconfig.RemoteConfigStore((app.remoteconfig3.RemoteConfigStore) singletonC.firebaseRemoteConfigRepositoryProvider.get(),
              singletonC.deepLinkPrefsProvider.get(),
              singletonC.gsonProvider.get());
        case 67: // sellerFenviVoSharedPreferencesProvider
          return (T) new app.config2.SellerFenviVoPreferences(singletonC.sessionPreferencesProvider.get());
        case 68: // sellerFeedbackQuestionConfigProvider
          return (T) new app.config2.SellerFeedbackQuestionConfig();
        case 69: // sellerFeedbackEventConfigProvider
          return (T) new app.config2.SellerFeedbackEventConfig();
        case 70: // sellerFenviVoRemoteConfigRepositoryProvider
          // Built from the three id 67 to 69 singletons, the Firebase store and Gson.
          return (T) new app.remoteconfig2.RemoteConfigStore((app.remoteconfig3.RemoteConfigStore) singletonC.firebaseRemoteConfigRepositoryProvider.get(),
              singletonC.sellerFenviVoSharedPreferencesProvider.get(),
              singletonC.sellerFeedbackQuestionConfigProvider.get(),
              singletonC.sellerFeedbackEventConfigProvider.get(),
              singletonC.gsonProvider.get());
        case 71: // sellerUrlsProvider
          return (T) new app.config2.SellerUrls();
        case 72: // urlConfigProviderProvider
          // Reuses the id 71 SellerUrls singleton.
          return (T) new app.remoteconfig.UrlConfigProvider((app.remoteconfig3.RemoteConfigStore) singletonC.firebaseRemoteConfigRepositoryProvider.get(),
              singletonC.sellerUrlsProvider.get(),
              singletonC.gsonProvider.get());
        case 73: // appReviewManagerProvider
          return (T) new taskcallbacks.AppReviewManager(singletonC.applicationContext());
        case 74: // mobileSfsPreferencesProvider
          return (T) new app.config2.MobileSfsPreferences();
        case 75: // mobileSfsConfigSectionProvider
          return (T) new app.remoteconfig.ConfigSection((app.remoteconfig3.RemoteConfigStore) singletonC.firebaseRemoteConfigRepositoryProvider.get(),
              singletonC.mobileSfsPreferencesProvider.get(),
              singletonC.gsonProvider.get());
        case 76: // sellerFeedbackDialogControllerProvider
          return (T) new app.feedback.SellerFeedbackDialogController(singletonC.activityHolderProvider.get(),
              singletonC.deepLinkDataRemoteConfigRepositoryProvider.get(),
              singletonC.urlConfigProviderProvider.get(),
              singletonC.appReviewManagerProvider.get(),
              singletonC.mobileSfsConfigSectionProvider.get(),
              singletonC.sellerFenviVoRemoteConfigRepositoryProvider.get(),
              singletonC.languageRepositoryProvider.get());
        case 77: // sellerSurveyRepositoryProvider
          // The seller feedback API fills the third slot and the second is null, the same layout
          // as id 88 with a different first argument.
          return (T) new app.core.RepoClassNameSupplier(2,
              null,
              singletonC.retrofitProvider.get().create(api.SellerFeedbackApi.class));
        case 78: // sellerFenviVoControllerProvider
          return (T) new app.feedback.SellerFenviVoController(singletonC.deepLinkDataRemoteConfigRepositoryProvider.get(),
              singletonC.sellerSurveyRepositoryProvider.get(),
              singletonC.activityDisposableProvider.get(),
              singletonC.activityHolderProvider.get(),
              singletonC.featureFlagRepositoryProvider.get(),
              singletonC.sellerFenviVoRemoteConfigRepositoryProvider.get(),
              singletonC.languageRepositoryProvider.get(),
              singletonC.sellerFeedbackDialogControllerProvider.get(),
              singletonC.gsonProvider.get(),
              singletonC.sessionPreferencesProvider.get(),
              singletonC.urlConfigProviderProvider.get());
        case 79: // activityLifecycleCallbacksManagerProvider
          return (T) new app.lifecycle2.AppLifecycleCallbacks(singletonC.announcementDialogPresenterProvider.get(),
              singletonC.appPreferencesProvider.get(),
              singletonC.sessionPreferencesProvider.get(),
              singletonC.appConfigManagerProvider.get(),
              singletonC.activityHolderProvider.get(),
              singletonC.activityDisposableProvider.get(),
              singletonC.activityTrackerStateProvider.get(),
              singletonC.sellerFenviVoControllerProvider.get(),
              singletonC.configPreferencesProvider.get(),
              singletonC.chatOnlineStatusControllerProvider.get(),
              singletonC.screenCaptureControllerProvider.get(),
              singletonC.activityHostHelperProvider.get(),
              singletonC.cylaRiaChatButtonObserverControllerProvider.get(),
              singletonC.accessRepositoryHolderProvider.get(),
              singletonC.accessCheckFragmentCallbacksProvider.get(),
              singletonC.sessionChangeControllerProvider.get(),
              singletonC.permissionRequesterProvider.get());
        case 80: // environmentPrefsProvider
          return (T) new app.config2.EnvironmentPrefs();
        case 81: // environmentSettingsRepositoryProvider
          return (T) new app.telemetry.EnvironmentSettingsRepository(singletonC.applicationContext(),
              singletonC.environmentPrefsProvider.get());
        case 82: // appTutorialStoreProvider
          return (T) new analytics.AppTutorialStore(singletonC.applicationContext(),
              singletonC.sessionPreferencesProvider.get());
        case 83: // imageConfigPreferencesProvider
          return (T) new app.config2.ImageConfigPreferences();
        case 84: // imageConfigStoreProvider
          return (T) new app.remoteconfig.ImageConfigStore((app.remoteconfig3.RemoteConfigStore) singletonC.firebaseRemoteConfigRepositoryProvider.get(),
              singletonC.imageConfigPreferencesProvider.get(),
              singletonC.gsonProvider.get());
        case 85: // orderConfigPrefsProvider
          return (T) new app.core.OrderConfigPrefs((app.remoteconfig3.RemoteConfigStore) singletonC.firebaseRemoteConfigRepositoryProvider.get(),
              singletonC.gsonProvider.get());
        case 86: // languageProviderProvider
          return (T) new app.settings.LanguageStore(singletonC.applicationContext());
        case 87: // productRevisionStoreProvider: its config is the add/edit product prefs (the store reads preferences as
          // AddEditProductPrefs: error field mapping, vendor notes translation), in ConfigRepository's (source, type) form
          return (T) new app.product.edit2.ProductRevisionStore(
              new analytics.ConfigRepository(new app.config2.AddEditProductPrefs(singletonC.loginSessionRepository()), 3),
              singletonC.languageProviderProvider.get());
        case 88: // businessPartnerRepositoryProvider: the seller-feedback view models (NortaLin, SellerFenviVo) read the API as secondary
          return (T) new app.core.RepoClassNameSupplier(0,
              null,
              singletonC.retrofitProvider.get().create(api.SellerFeedbackApi.class));
        case 89: { // chatMessageMapperProvider: set up in its chat-helper role, with the objects those methods read
          // Built with no arguments and then given each field in turn. The lazies delay the
          // logger, the calendar and the formats until their first read.
          app.cylaria.mapping.ChatMessageMapper mapper = new app.cylaria.mapping.ChatMessageMapper();
          mapper.encodedPayload = singletonC.featureFlagRepositoryProvider.get();
          // the seller chat config section (its preferences are the CylaRiaConfig)
          mapper.code = new app.remoteconfig.ConfigSection((app.remoteconfig3.RemoteConfigStore) singletonC.firebaseRemoteConfigRepositoryProvider.get(),
              singletonC.gsonProvider.get(), new app.config2.CylaRiaConfig());
          mapper.productNumber = singletonC.accessMappingManagerProvider.get();
          mapper.pseudonymousId = new resources.StringsProvider(singletonC.applicationContext());
          mapper.eventMillis = (java.io.Serializable) kotlin.LazyKt.lazy(() -> new app.logging3.Logger2("ChatMessageMapper"));
          // today's calendar, and the formats of a message time: today, within the past week, older
          mapper.experimentIdsEncrypted = (java.io.Serializable) kotlin.LazyKt.lazy(() -> java.util.Calendar.getInstance());
          // "HH:mm" gives two-digit 24-hour hours and minutes, "EEEE" the full weekday name, and
          // "dd MMM yyyy" a two-digit day, a short month name and a four-digit year.
          // Locale.getDefault() is read when each lazy is first used, so a later locale change
          // does not reach a format already made.
          mapper.experimentIdsClear = (java.io.Serializable) kotlin.LazyKt.lazy(() -> new java.text.SimpleDateFormat("HH:mm", java.util.Locale.getDefault()));
          mapper.uptimeMillis = (java.io.Serializable) kotlin.LazyKt.lazy(() -> new java.text.SimpleDateFormat("EEEE", java.util.Locale.getDefault()));
          mapper.autoMetadata = (java.io.Serializable) kotlin.LazyKt.lazy(() -> new java.text.SimpleDateFormat("dd MMM yyyy", java.util.Locale.getDefault()));
          return (T) mapper;
        }
        case 90: // cloudMessagingRepositoryProvider
          return (T) new analytics.CloudMessagingRepository(singletonC.applicationContext());
        case 91: // httpClientBuilderProvider
          return (T) new okhttp3.OkHttpClient.Builder();
        case 92: // loggingInterceptorProvider
          return (T) new okhttp3.logging.HttpLoggingInterceptor();
        case 93: // stethoInterceptorProvider
          return (T) new com.facebook.stetho.okhttp3.StethoInterceptor();
        case 94: // httpClientProvider
          // The shared client's settings come from DataModule and the environment, and
          // withGuestSession then adds the guest-session interceptor on a copy.
          return (T) singletonC.withGuestSession(app.di3.DataModule.provideOkHttpClient(app.retrofit.RetrofitFactory.INSTANCE, singletonC.httpClientBuilderProvider.get(), singletonC.loggingInterceptorProvider.get(), singletonC.stethoInterceptorProvider.get(), singletonC.environmentSettingsRepositoryProvider.get()));
        case 95: // retrofitProvider
          // The base Retrofit is made from the id 94 client and the environment settings, so
          // asking for any base API builds the client first.
          return (T) app.di3.DataModule.provideRetrofit(app.retrofit.RetrofitFactory.INSTANCE, singletonC.httpClientProvider.get(), singletonC.environmentSettingsRepositoryProvider.get());
        case 96: // orderExternalApiProvider
          // One OrderExternalApi proxy for the whole app.
          return (T) singletonC.retrofitProvider.get().create(api.OrderExternalApi.class);
        case 97: // uspImagesConfigProvider
          return (T) new app.config2.UspImagesConfig();
        case 98: // remoteConfigHandlerProvider: the add/edit product config (BasicInfoViewHolder kind 1, AddEditProductPrefs), which every
          // addEditProductConfigRepository field and the product edit use cases read (their getters cast configPrefs to AddEditProductPrefs);
          // the USP images config (kind 0) is uspImagesConfigRepository() below. Its 4th argument is the firebase store.
          return (T) new app.remoteconfig2.BasicInfoViewHolder((app.remoteconfig3.RemoteConfigStore) singletonC.firebaseRemoteConfigRepositoryProvider.get(),
              singletonC.environmentSettingsRepositoryProvider.get(), new app.config2.AddEditProductPrefs(singletonC.loginSessionRepository()),
              (app.remoteconfig3.RemoteConfigStore) singletonC.firebaseRemoteConfigRepositoryProvider.get(), singletonC.gsonProvider.get());
        case 99: // authTokenProvider
          return (T) new orderdata.OrderDetailRepository();
        case 100: // partnersApiRetrofitProvider
          // Calls partnersHttpClient(), which builds a client separate from id 94's. The Retrofit
          // is made once, so that client is also built once.
          return (T) app.retrofit.RetrofitFactory.INSTANCE.createRetrofit(singletonC.partnersHttpClient(), retrofit2.converter.gson.GsonConverterFactory.create(singletonC.gsonProvider.get()), singletonC.environmentSettingsRepositoryProvider.get().getPartnersApiUrl());
        case 101: // databaseProvider: the app's Room database, with its migration steps
          // Room opens the "app_database" file and uses the listed migrations to step an older
          // file up to the current schema version.
          return (T) androidx.room.Room.databaseBuilder(singletonC.applicationContext(),
              com.midarix.blibli.mta.base.root.core.database.AppDatabase.class, "app_database")
              .addMigrations(com.midarix.blibli.mta.base.root.core.database.AppDatabase.MIGRATION_1_2,
                  com.midarix.blibli.mta.base.root.core.database.AppDatabase.MIGRATION_2_3,
                  com.midarix.blibli.mta.base.root.core.database.AppDatabase.MIGRATION_3_4,
                  com.midarix.blibli.mta.base.root.core.database.AppDatabase.MIGRATION_4_5,
                  com.midarix.blibli.mta.base.root.core.database.AppDatabase.MIGRATION_5_6,
                  com.midarix.blibli.mta.base.root.core.database.AppDatabase.MIGRATION_6_7,
                  com.midarix.blibli.mta.base.root.core.database.AppDatabase.MIGRATION_7_8,
                  com.midarix.blibli.mta.base.root.core.database.AppDatabase.MIGRATION_8_9,
                  com.midarix.blibli.mta.base.root.core.database.AppDatabase.MIGRATION_9_10,
                  com.midarix.blibli.mta.base.root.core.database.AppDatabase.MIGRATION_10_11,
                  com.midarix.blibli.mta.base.root.core.database.AppDatabase.MIGRATION_11_12,
                  com.midarix.blibli.mta.base.root.core.database.AppDatabase.MIGRATION_12_13,
                  com.midarix.blibli.mta.base.root.core.database.AppDatabase.MIGRATION_13_14,
                  com.midarix.blibli.mta.base.root.core.database.AppDatabase.MIGRATION_15_16,
                  com.midarix.blibli.mta.base.root.core.database.AppDatabase.MIGRATION_16_17,
                  com.midarix.blibli.mta.base.root.core.database.AppDatabase.MIGRATION_17_18,
                  com.midarix.blibli.mta.base.root.core.database.AppDatabase.MIGRATION_18_19,
                  com.midarix.blibli.mta.base.root.core.database.AppDatabase.MIGRATION_19_20)
              .build();
        case 102: // cylaRiaRepositoryProvider
          // Session and chat API proxies from the base Retrofit, created once with the repository.
          return (T) new analytics.CylaRiaRepository(singletonC.applicationContext(),
              singletonC.retrofitProvider.get().create(api.SessionApi.class),
              singletonC.retrofitProvider.get().create(api.CylaRiaApi.class));
        case 103: // voucherFormViewModelProvider
          return (T) new app.promo.voucher.VoucherFormViewModel();
        case 104: // productDraftRepositoryProvider
          // Takes the Gson, session and app preferences singletons, a new FileStorageManager, and
          // the database singleton's cache DAO.
          return (T) new app.product.draft.ProductDraftRepositoryImpl(singletonC.gsonProvider.get(),
              singletonC.sessionPreferencesProvider.get(),
              new app.core.FileStorageManager(singletonC.applicationContext()),
              singletonC.appPreferencesProvider.get(), singletonC.databaseProvider.get().getCacheDao());
        case 105: // cylaRiaPerformanceTrackerProvider (as DataModule.provideScreenPerformanceTracker)
          return (T) new ixdaro.CylaRiaPerformanceTracker(singletonC.pageLoadPerformanceTrackerControllerProvider.get());
        case 106: // pageLoadSessionProvider (as DataModule.provideViewPerformanceTracker)
          return (T) new app.tracking2.PageLoadSession(singletonC.pageLoadPerformanceTrackerControllerProvider.get());
        case 107: // cylaRiaClientProvider: the presence manager opens the database; the ObjectTriple is held, not read
          // The cast of id 51's instance to PresenceManager holds because case 51 builds that
          // class.
          return (T) new app.chat2.CylaRiaRepository(
              (app.connection.PresenceManager) singletonC.chatOnlineStatusControllerProvider.get(),
              singletonC.sessionPreferencesProvider.get(),
              singletonC.mobileSfsConfigSectionProvider.get(), singletonC.sellerMobileSharedConfigProvider.get(),
              new app.room.dao.ObjectTriple());
        case 108: // firebaseAuthStateManagerProvider: one manager, so its AuthorizationRepository keeps the one auth listener
          // A new AuthorizationRepository is made here; the one in id 113's SessionManager is a
          // different object.
          return (T) new announcement.FirebaseAuthStateManager(singletonC.getFirebaseTokenRepository(),
              new repository.AuthorizationRepository(),
              singletonC.chatOnlineStatusControllerProvider.get());
        case 109: // productEditRepositoryProvider
          // Delegates to the static creator, so the DoubleCheck around this case is the one place
          // the edit repository is cached.
          return (T) createProductEditRepository(singletonC);
        case 110: // productImagesViewModelProvider: the images of the one edit repository
          // Reads the edit repository singleton, building it first if needed.
          return (T) new app.product.edit2.ProductImagesViewModel(singletonC.productEditRepositoryProvider.get());
        case 111: // productPreviewFileRepositoryProvider
          return (T) new app.product.edit2.ProductPreviewFileRepository(singletonC.gsonProvider.get(),
              new app.core.FileStorageManager(singletonC.applicationContext()));
        case 112: // moEngageUtilProvider
          return (T) new moengage.MoEngageUtilImpl(singletonC.applicationContext());
        case 113: // authorizationControllerProvider
          // createNotificationRepo and getCylaRiaNotificationRepository build fresh objects here,
          // so the session manager holds its own copies. Its AuthorizationRepository is also new.
          return (T) new announcement.SessionManager(singletonC.preferenceStoreProvider.get(), new repository.AuthorizationRepository(),
              singletonC.userSessionProvider.get(), createNotificationRepo(singletonC),
              singletonC.getCylaRiaNotificationRepository(), singletonC.chatOnlineStatusControllerProvider.get(),
              new dispatcher.DispatcherProvider());
        case 114: // sessionWorkerControllerProvider
          // The singleton worker controller over the application context.
          return (T) new app.worker.SessionWorkerController(singletonC.applicationContext());
        default:
          // An id with no case throws AssertionError carrying the id; every id that initialize()
          // passes in has a case.
          throw new AssertionError(id);
      }
    }
  }
}
