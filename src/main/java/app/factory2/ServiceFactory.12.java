/*
 * Turns one fixed integer index into one constructor call, so a single InstanceProvider class can
 * hand out any of 82 objects (cases 0 to 81), each built from the shared AppComponent. A caller
 * creates a ServiceFactory with the component and an index. Each get() call runs createInstance,
 * which switches on that index, collects the constructor arguments from the component and returns
 * a newly constructed object. Arguments come from four kinds of source: provider fields on the
 * component (cast from their get() result), static AppComponent.provide methods that take the
 * component, instance getters, and helper objects created right here with new. Apart from the two
 * final fields this class keeps no state between calls, and an unknown index fails only when get()
 * runs.
 */
package app.factory2;

import app.product.creation.AddEditProductViewModel;
import app.product.creation.MultiPickupPointSelectionViewModel;
import app.product.creation.PriceStockSearchViewModel;
import app.product.creation.PriceWholesaleViewModel;
import app.product.creation.ProductAddVariantViewModel;
import app.product.creation.ProductAllBrandViewModel;
import app.product.creation.ProductBrandSuggestionViewModel;
import app.product.creation.ProductCategoryViewModel;
import app.product.creation.ProductEditCommonPhotoViewModel;
import app.product.creation.ProductNameRecommendationViewModel;
import app.product.creation.ProductPredefinedAttributeOptionViewModel;
import app.product.creation.ProductPreviewViewModel;
import app.product.creation.ProductPriceCalculatorViewModel;
import app.product.creation.ProductPriceStockWholesaleSetupViewModel;
import app.product.creation.RecommendationDetailViewModel;
import app.product.creation.StoreAndFulfillmentViewModel;

import com.google.gson.Gson;

/**
 * One instance covers exactly one case, chosen by index when it is constructed. Several instances
 * with different indexes are needed to reach several cases, and all of them can read the same
 * component.
 */
public final class ServiceFactory implements di.InstanceProvider {
    /**
     * Source of every dependency except the objects built here with new. It is read again on each
     * get(), so each result receives whatever the component's providers, provide methods and
     * getters return at that moment.
     */
    public final AppComponent component;
    /**
     * Selects the switch case in createInstance. Only 0 through 81 are handled, for example 30
     * builds a BarcodeViewModel and 81 a CylaRiaPerformanceViewModel. Any other value, negative
     * ones included, raises AssertionError.
     */
    public final int index;

    /**
     * Stores both values without checking them. A bad index shows up only on get(). A null
     * component is not rejected here either, and cases 18, 19, 46 and 61 never read it, so those
     * four still build their objects without one.
     */
    public ServiceFactory(AppComponent component, int index) {
        this.component = component;
        this.index = index;
    }

    /**
     * Nothing is cached in this class. Every call runs the switch again and ends in a new
     * expression, so two calls on the same factory return two distinct objects, each with its own
     * freshly made helpers.
     */
    @Override
    public Object get() {
        return createInstance();
    }

    // Builds the object selected by index from the app component's bindings.
    private final Object createInstance() {
        // The final fields are copied into locals once, and every case below works only with these
        // copies.
        AppComponent component = this.component;
        int index = this.index;
        // Inside each case the sources are invoked in the order the statements are written, which
        // is not always the constructor's parameter order (cases 25, 27, 47 and 48 differ). Moving
        // a statement therefore changes the order in which providers and getters run. Each case is
        // its own block, so the same local name can hold values from different sources, for
        // example remoteRepository comes from provideChatRemoteRepository in case 4 but from
        // provideOrderRemoteRepository in case 20.
        switch (index) {
            // Eleven arguments, fetched in exactly the order the constructor takes them. Gson, the
            // CylaRia repository and the remote config store come from provider fields. The
            // ModeFactory is created here, and the rest come from provide methods and getters.
            case 0:
                {
                    repository.RemoteRepository remoteRepository = AppComponent.provideChatRemoteRepository(component);
                    analytics.ConfigRepository configRepository = AppComponent.provideChatConfigRepository(component);
                    repository.BusinessPartnerDataSource partnerDataSource = AppComponent.provideBusinessPartnerDataSource(component);
                    // The cast narrows what the provider returns. If that binding ever held
                    // another type, this line would throw ClassCastException before any
                    // constructor runs. The same pattern applies to every provider field read in
                    // this switch.
                    Gson gson = (Gson) component.gsonProvider.get();
                    chat.CylaRiaRepository cylaRiaRepository = (chat.CylaRiaRepository) component.cylaRiaRepositoryProvider.get();
                    // Every case that takes a session manager gets it from getSessionManager, so
                    // any change to how that getter supplies it reaches all of them at once.
                    analytics.SessionManager sessionManager = component.getSessionManager();
                    app.remoteconfig.ConfigSection configSection = component.getConfigSection();
                    app.core.OrderConfigPrefs orderConfigPrefs = component.getOrderConfigPrefs();
                    app.cylaria.mapping.ChatMessageMapper chatMessageMapper = component.getChatMessageMapper();
                    // A new ModeFactory with the argument 4 is made on each call, here and in case
                    // 19, so no two results ever share one through this factory.
                    common.ModeFactory modeFactory = new common.ModeFactory(4);
                    remoteconfig.RemoteConfigStore remoteConfigStore = (remoteconfig.RemoteConfigStore) component.remoteConfigStoreProvider.get();
                    return new app.cylaria.CylaRiaMainViewModel(remoteRepository, configRepository, partnerDataSource, gson, cylaRiaRepository, sessionManager, configSection, orderConfigPrefs, chatMessageMapper, modeFactory, remoteConfigStore);
                }
            // Uses the same provideChatRemoteRepository source as cases 0, 2, 3, 4 and 79. The
            // order cases from 20 on use provideOrderRemoteRepository, although both values are
            // typed repository.RemoteRepository.
            case 1:
                {
                    repository.RemoteRepository remoteRepository = AppComponent.provideChatRemoteRepository(component);
                    config.FeatureConfigStore featureConfigStore = component.getFeatureConfigStore();
                    analytics.AppPreferences appPreferences = component.getAppPreferences();
                    analytics.SessionManager sessionManager = component.getSessionManager();
                    return new notification.NotificationDetailViewModel(remoteRepository, featureConfigStore, appPreferences, sessionManager);
                }
            // Cases 2 and 3 gather identical dependencies in the same order and differ only in the
            // class constructed. A change to one list is not applied to the other.
            case 2:
                {
                    repository.RemoteRepository remoteRepository = AppComponent.provideChatRemoteRepository(component);
                    // ObjectTriple is always created here with no arguments and is never taken
                    // from the component. The same happens in cases 3, 12, 24, 26, 31, 41, 42, 45,
                    // 48 and 51, so each result gets an instance of its own.
                    app.room.dao.ObjectTriple objectTriple = new app.room.dao.ObjectTriple();
                    repository.LocalDataSource localDataSource = component.getLocalDataSource();
                    return new notification.ReviewViewModel(remoteRepository, objectTriple, localDataSource);
                }
            // Same wiring as case 2, with its own new ObjectTriple.
            case 3:
                {
                    repository.RemoteRepository remoteRepository = AppComponent.provideChatRemoteRepository(component);
                    app.room.dao.ObjectTriple objectTriple = new app.room.dao.ObjectTriple();
                    repository.LocalDataSource localDataSource = component.getLocalDataSource();
                    return new notification.BerandaNotificationViewModel(remoteRepository, objectTriple, localDataSource);
                }
            // The smallest of the chat remote repository cases, with that repository as the single
            // constructor argument.
            case 4:
                {
                    repository.RemoteRepository remoteRepository = AppComponent.provideChatRemoteRepository(component);
                    return new notification.NotificationViewModel(remoteRepository);
                }
            // The account repository comes from the static provideAccountRepository, as in case
            // 21. The access mapping manager comes from accessMappingManagerProvider, the field
            // that cases 6 and 31 also read, so any sharing of that manager across these results
            // is decided by the provider.
            case 5:
                {
                    analytics.AccountRepository accountRepository = AppComponent.provideAccountRepository(component);
                    analytics.AccessMappingManager accessMappingManager = (analytics.AccessMappingManager) component.accessMappingManagerProvider.get();
                    return new app.cylaria.ImageLoader(accountRepository, accessMappingManager);
                }
            // The four arguments are fetched and passed in the same order. The entry request
            // repository comes from a static provide method and the other three from the provider
            // field and getters.
            case 6:
                {
                    analytics.AccessMappingManager accessMappingManager = (analytics.AccessMappingManager) component.accessMappingManagerProvider.get();
                    remote.EntryRequestRepository entryRequestRepository = AppComponent.provideEntryRequestRepository(component);
                    analytics.SessionManager sessionManager = component.getSessionManager();
                    repository.LocalDataSource localDataSource = component.getLocalDataSource();
                    return new app.cylaria.CacheSync(accessMappingManager, entryRequestRepository, sessionManager, localDataSource);
                }
            // Two BusinessPartnerDataSource values are obtained here: one from the static
            // provideBusinessPartnerDataSource, which fills the first constructor slot, and one
            // from getBusinessPartnerDataSource, which fills the third. Whether they are the same
            // object is up to the component. Swapping the two variables in the call would swap
            // which source each parameter receives. The config repository comes from
            // provideDashboardConfigRepository rather than the chat variant used in case 0.
            case 7:
                {
                    repository.BusinessPartnerDataSource partnerDataSource = AppComponent.provideBusinessPartnerDataSource(component);
                    analytics.SessionManager sessionManager = component.getSessionManager();
                    repository.BusinessPartnerDataSource businessPartnerDataSource = component.getBusinessPartnerDataSource();
                    analytics.ConfigRepository configRepository = AppComponent.provideDashboardConfigRepository(component);
                    repository.LocalDataSource localDataSource = component.getLocalDataSource();
                    remoteconfigrepo.RemoteConfigRepository remoteConfigRepository = component.getRemoteConfigRepository();
                    tracking.EventTracker eventTracker = AppComponent.provideEventTracker(component);
                    return new app.dashboard3.DashboardWebViewViewModel(partnerDataSource, sessionManager, businessPartnerDataSource, configRepository, localDataSource, remoteConfigRepository, eventTracker);
                }
            // Reads the config repository through the getter getConfigRepository, not through the
            // dashboard or chat provide methods of cases 7 and 0. Cases 66 and 67 use the same
            // getter.
            case 8:
                {
                    analytics.ConfigRepository configRepository = component.getConfigRepository();
                    return new profile.BannerView(configRepository);
                }
            // Gson is cast from gsonProvider, the single field that supplies Gson in cases 0, 9,
            // 10, 20, 35 and 74.
            case 9:
                {
                    Gson gson = (Gson) component.gsonProvider.get();
                    return new promotion.viewmodel.PromoSearchWebViewViewModel(gson);
                }
            // Differs from case 9 only by the extra UrlConfigProvider from getUrlConfigProvider,
            // the same getter the order cases 22, 23, 25, 26 and 27 use.
            case 10:
                {
                    Gson gson = (Gson) component.gsonProvider.get();
                    app.remoteconfig.UrlConfigProvider urlConfigProvider = component.getUrlConfigProvider();
                    return new promotion.viewmodel.PromoDetailWebViewViewModel(gson, urlConfigProvider);
                }
            // SellerMobileSharedConfig is created here with no arguments instead of being read
            // from the component, so each result holds a separate instance.
            case 11:
                {
                    analytics.SessionManager sessionManager = component.getSessionManager();
                    app.config2.SellerMobileSharedConfig sharedConfig = new app.config2.SellerMobileSharedConfig();
                    return new app.reportissue2.ReportIssueViewModel(sessionManager, sharedConfig);
                }
            // The calendar permissions, calendar repository and seller calendar all come from
            // component getters. Only the ObjectTriple is new on each call.
            case 12:
                {
                    permission.CalendarPermissions calendarPermissions = component.getCalendarPermissions();
                    task.CalendarRepository calendarRepository = component.getCalendarRepository();
                    app.room.dao.ObjectTriple objectTriple = new app.room.dao.ObjectTriple();
                    analytics.SessionManager sessionManager = component.getSessionManager();
                    sellercalendar.SellerCalendar sellerCalendar = component.getSellerCalendar();
                    return new profile.PromoCalendarSyncViewModel(calendarPermissions, calendarRepository, objectTriple, sessionManager, sellerCalendar);
                }
            // Uses provideDetailRepository. Case 78 needs the same detail.DetailRepository type
            // but gets it from providePromoDetailRepository, so the two cases can receive
            // different repositories.
            case 13:
                {
                    detail.DetailRepository detailRepository = AppComponent.provideDetailRepository(component);
                    environment.EnvironmentSettings environmentSettings = component.getEnvironmentSettings();
                    return new profile.DetailScreen(detailRepository, environmentSettings);
                }
            // getMerchantDataSource yields a repository.BusinessPartnerDataSource, the same type
            // and getter as in cases 16 and 17. The CampaignMarshaller is constructed here with
            // the argument 16 on every call, and the four values are passed in the order they are
            // fetched.
            case 14:
                {
                    repository.BusinessPartnerDataSource merchantDataSource = component.getMerchantDataSource();
                    repository.CatalogRepository catalogRepository = AppComponent.provideCatalogRepository(component);
                    app.inapp.CampaignMarshaller campaignMarshaller = new app.inapp.CampaignMarshaller(16);
                    analytics.SessionManager sessionManager = component.getSessionManager();
                    return new checkout.BillingPresenter(merchantDataSource, catalogRepository, campaignMarshaller, sessionManager);
                }
            // The wallet and biometric repositories both come from static provide methods. Only
            // the session manager comes from a getter.
            case 15:
                {
                    walletdata.WalletRepository walletRepository = AppComponent.provideWalletRepository(component);
                    biometric.BiometricRepository biometricRepository = AppComponent.provideBiometricRepository(component);
                    analytics.SessionManager sessionManager = component.getSessionManager();
                    return new app.wallet.biometric.SellerWalletViewModel(walletRepository, biometricRepository, sessionManager);
                }
            case 16:
                {
                    repository.BusinessPartnerDataSource merchantDataSource = component.getMerchantDataSource();
                    return new app.nortalin.NortaLinViewModel(merchantDataSource);
                }
            // Reads ConfigSection through the static provideConfigSection, while case 0 uses the
            // getter getConfigSection for the same type. The merchant data source matches cases 14
            // and 16.
            case 17:
                {
                    repository.BusinessPartnerDataSource merchantDataSource = component.getMerchantDataSource();
                    repository.LocalDataSource localDataSource = component.getLocalDataSource();
                    app.remoteconfig.ConfigSection configSection = AppComponent.provideConfigSection(component);
                    analytics.SessionManager sessionManager = component.getSessionManager();
                    return new app.nortalin.Badge(merchantDataSource, localDataSource, configSection, sessionManager);
                }
            // Has no dependencies and never reads the component, so it is one of the cases that
            // still work when component is null.
            case 18:
                return new com.midarix.blibli.mta.base.root.core.base.SimpleViewModel();
            // Like case 18, this case never touches the component. Its only input is a ModeFactory
            // built here with 4, as in case 0.
            case 19:
                {
                    common.ModeFactory modeFactory = new common.ModeFactory(4);
                    return new debug.DebugActionViewModel(modeFactory);
                }
            // Cases 20 to 23 and 25 to 27 all take their remote repository from
            // provideOrderRemoteRepository. Cases 24, 28 and 29 take none, and Gson is the only
            // other input here.
            case 20:
                {
                    repository.RemoteRepository remoteRepository = AppComponent.provideOrderRemoteRepository(component);
                    Gson gson = (Gson) component.gsonProvider.get();
                    return new order.detail.OrderDetailWebViewViewModel(remoteRepository, gson);
                }
            // Seven arguments, passed in the order they are fetched. The account repository comes
            // from provideAccountRepository as in case 5, and the image config store from
            // getImageConfigStore, as in every case that uses one.
            case 21:
                {
                    repository.RemoteRepository remoteRepository = AppComponent.provideOrderRemoteRepository(component);
                    environment.EnvironmentSettings environmentSettings = component.getEnvironmentSettings();
                    app.core.OrderConfigPrefs orderConfigPrefs = component.getOrderConfigPrefs();
                    analytics.SessionManager sessionManager = component.getSessionManager();
                    analytics.AccountRepository accountRepository = AppComponent.provideAccountRepository(component);
                    remoteconfigrepo.RemoteConfigRepository remoteConfigRepository = component.getRemoteConfigRepository();
                    app.remoteconfig.ImageConfigStore imageConfigStore = component.getImageConfigStore();
                    return new order.detail.OrderViewModel(remoteRepository, environmentSettings, orderConfigPrefs, sessionManager, accountRepository, remoteConfigRepository, imageConfigStore);
                }
            // Cases 22 and 23 fetch the same fourteen values in the same order and pass them to
            // their constructors in that order. Only the constructed class differs. The
            // ServiceHolder comes from provideOrderServiceHolder here, unlike the directly built
            // ones in cases 25 and 27.
            case 22:
                {
                    app.order.mapping.ServiceHolder serviceHolder = AppComponent.provideOrderServiceHolder(component);
                    // The token is read from authTokenProvider each time get() builds this case. A
                    // result holds whatever token the provider gave at creation, and this factory
                    // never replaces it afterwards.
                    auth.AuthToken authToken = (auth.AuthToken) component.authTokenProvider.get();
                    repository.RemoteRepository remoteRepository = AppComponent.provideOrderRemoteRepository(component);
                    environment.EnvironmentSettings environmentSettings = component.getEnvironmentSettings();
                    analytics.SessionManager sessionManager = component.getSessionManager();
                    // getOrderExternalApi is called once per wrapper rather than once per case.
                    // The ShippingLabelRepository, DelegateWrapper and both
                    // ExternalCompleteOrderSource objects are each built new around the result of
                    // their own call. Whether those results are one shared API object is up to the
                    // component.
                    api.OrderExternalApi shippingLabelApi = component.getOrderExternalApi();
                    analytics.ShippingLabelRepository shippingLabelRepository = new analytics.ShippingLabelRepository(shippingLabelApi);
                    api.OrderExternalApi delegateApi = component.getOrderExternalApi();
                    com.midarix.blibli.mta.shared.webview.view.impl.DelegateWrapper delegateWrapper = new com.midarix.blibli.mta.shared.webview.view.impl.DelegateWrapper(delegateApi);
                    repository.LocalDataSource localDataSource = component.getLocalDataSource();
                    api.OrderExternalApi firstCompleteApi = component.getOrderExternalApi();
                    // Two ExternalCompleteOrderSource objects are built the same way and passed as
                    // separate arguments. The constructor tells them apart only by position, so
                    // swapping them in the call changes which parameter gets which.
                    app.order.mapping.ExternalCompleteOrderSource firstCompleteOrderSource = new app.order.mapping.ExternalCompleteOrderSource(firstCompleteApi);
                    api.OrderExternalApi secondCompleteApi = component.getOrderExternalApi();
                    app.order.mapping.ExternalCompleteOrderSource secondCompleteOrderSource = new app.order.mapping.ExternalCompleteOrderSource(secondCompleteApi);
                    app.remoteconfig.UrlConfigProvider urlConfigProvider = component.getUrlConfigProvider();
                    app.core.OrderConfigPrefs orderConfigPrefs = component.getOrderConfigPrefs();
                    remoteconfigrepo.RemoteConfigRepository remoteConfigRepository = component.getRemoteConfigRepository();
                    app.remoteconfig.ImageConfigStore imageConfigStore = component.getImageConfigStore();
                    return new order.detail.OrderDetailViewModel(serviceHolder, authToken, remoteRepository, environmentSettings, sessionManager, shippingLabelRepository, delegateWrapper, localDataSource, firstCompleteOrderSource, secondCompleteOrderSource, urlConfigProvider, orderConfigPrefs, remoteConfigRepository, imageConfigStore);
                }
            // Identical wiring to case 22 apart from the class constructed, including the separate
            // getOrderExternalApi call behind each wrapper and the pair of complete-order sources.
            case 23:
                {
                    app.order.mapping.ServiceHolder serviceHolder = AppComponent.provideOrderServiceHolder(component);
                    auth.AuthToken authToken = (auth.AuthToken) component.authTokenProvider.get();
                    repository.RemoteRepository remoteRepository = AppComponent.provideOrderRemoteRepository(component);
                    environment.EnvironmentSettings environmentSettings = component.getEnvironmentSettings();
                    analytics.SessionManager sessionManager = component.getSessionManager();
                    api.OrderExternalApi shippingLabelApi = component.getOrderExternalApi();
                    analytics.ShippingLabelRepository shippingLabelRepository = new analytics.ShippingLabelRepository(shippingLabelApi);
                    api.OrderExternalApi delegateApi = component.getOrderExternalApi();
                    com.midarix.blibli.mta.shared.webview.view.impl.DelegateWrapper delegateWrapper = new com.midarix.blibli.mta.shared.webview.view.impl.DelegateWrapper(delegateApi);
                    repository.LocalDataSource localDataSource = component.getLocalDataSource();
                    api.OrderExternalApi firstCompleteApi = component.getOrderExternalApi();
                    app.order.mapping.ExternalCompleteOrderSource firstCompleteOrderSource = new app.order.mapping.ExternalCompleteOrderSource(firstCompleteApi);
                    api.OrderExternalApi secondCompleteApi = component.getOrderExternalApi();
                    app.order.mapping.ExternalCompleteOrderSource secondCompleteOrderSource = new app.order.mapping.ExternalCompleteOrderSource(secondCompleteApi);
                    app.remoteconfig.UrlConfigProvider urlConfigProvider = component.getUrlConfigProvider();
                    app.core.OrderConfigPrefs orderConfigPrefs = component.getOrderConfigPrefs();
                    remoteconfigrepo.RemoteConfigRepository remoteConfigRepository = component.getRemoteConfigRepository();
                    app.remoteconfig.ImageConfigStore imageConfigStore = component.getImageConfigStore();
                    return new order.detail.OrderReadyToShipViewModel(serviceHolder, authToken, remoteRepository, environmentSettings, sessionManager, shippingLabelRepository, delegateWrapper, localDataSource, firstCompleteOrderSource, secondCompleteOrderSource, urlConfigProvider, orderConfigPrefs, remoteConfigRepository, imageConfigStore);
                }
            // Takes its ServiceHolder from providePackageServiceHolder instead of the
            // provideOrderServiceHolder used in cases 22 and 23. It needs no remote repository,
            // URL config or order prefs, and it adds its own new ObjectTriple.
            case 24:
                {
                    app.order.mapping.ServiceHolder serviceHolder = AppComponent.providePackageServiceHolder(component);
                    app.room.dao.ObjectTriple objectTriple = new app.room.dao.ObjectTriple();
                    repository.LocalDataSource localDataSource = component.getLocalDataSource();
                    analytics.SessionManager sessionManager = component.getSessionManager();
                    api.OrderExternalApi shippingLabelApi = component.getOrderExternalApi();
                    analytics.ShippingLabelRepository shippingLabelRepository = new analytics.ShippingLabelRepository(shippingLabelApi);
                    api.OrderExternalApi delegateApi = component.getOrderExternalApi();
                    com.midarix.blibli.mta.shared.webview.view.impl.DelegateWrapper delegateWrapper = new com.midarix.blibli.mta.shared.webview.view.impl.DelegateWrapper(delegateApi);
                    auth.AuthToken authToken = (auth.AuthToken) component.authTokenProvider.get();
                    remoteconfigrepo.RemoteConfigRepository remoteConfigRepository = component.getRemoteConfigRepository();
                    app.remoteconfig.ImageConfigStore imageConfigStore = component.getImageConfigStore();
                    return new order.detail.CreatePackageViewModel(serviceHolder, objectTriple, localDataSource, sessionManager, shippingLabelRepository, delegateWrapper, authToken, remoteConfigRepository, imageConfigStore);
                }
            // Statements run in a different order from the constructor's parameter list. For
            // example, the environment settings are the first argument but are fetched only after
            // eight earlier statements, so providers run in statement order, not argument order.
            // Sixteen values are passed in all.
            case 25:
                {
                    // The cancel source comes from provideCancelOrderSource here and in case 27.
                    // Case 26 instead builds an ExternalCancelOrderSource directly around its own
                    // getOrderExternalApi result.
                    app.order.mapping.ExternalCancelOrderSource cancelOrderSource = AppComponent.provideCancelOrderSource(component);
                    api.OrderExternalApi adapterApi = component.getOrderExternalApi();
                    // WrappedValueAdapter is built new on each call here and in case 27. Cases 36
                    // and 37 take theirs from getWrappedValueAdapter.
                    app.order.WrappedValueAdapter wrappedValueAdapter = new app.order.WrappedValueAdapter(adapterApi);
                    api.OrderExternalApi serviceHolderApi = component.getOrderExternalApi();
                    // ServiceHolder is constructed directly from an OrderExternalApi here and in
                    // case 27, rather than through provideOrderServiceHolder (cases 22 and 23) or
                    // providePackageServiceHolder (case 24).
                    app.order.mapping.ServiceHolder serviceHolder = new app.order.mapping.ServiceHolder(serviceHolderApi);
                    repository.RemoteRepository remoteRepository = AppComponent.provideOrderRemoteRepository(component);
                    api.OrderExternalApi firstCompleteApi = component.getOrderExternalApi();
                    app.order.mapping.ExternalCompleteOrderSource firstCompleteOrderSource = new app.order.mapping.ExternalCompleteOrderSource(firstCompleteApi);
                    environment.EnvironmentSettings environmentSettings = component.getEnvironmentSettings();
                    analytics.SessionManager sessionManager = component.getSessionManager();
                    repository.LocalDataSource localDataSource = component.getLocalDataSource();
                    api.OrderExternalApi shippingLabelApi = component.getOrderExternalApi();
                    analytics.ShippingLabelRepository shippingLabelRepository = new analytics.ShippingLabelRepository(shippingLabelApi);
                    api.OrderExternalApi delegateApi = component.getOrderExternalApi();
                    com.midarix.blibli.mta.shared.webview.view.impl.DelegateWrapper delegateWrapper = new com.midarix.blibli.mta.shared.webview.view.impl.DelegateWrapper(delegateApi);
                    auth.AuthToken authToken = (auth.AuthToken) component.authTokenProvider.get();
                    app.remoteconfig.UrlConfigProvider urlConfigProvider = component.getUrlConfigProvider();
                    api.OrderExternalApi secondCompleteApi = component.getOrderExternalApi();
                    app.order.mapping.ExternalCompleteOrderSource secondCompleteOrderSource = new app.order.mapping.ExternalCompleteOrderSource(secondCompleteApi);
                    app.core.OrderConfigPrefs orderConfigPrefs = component.getOrderConfigPrefs();
                    remoteconfigrepo.RemoteConfigRepository remoteConfigRepository = component.getRemoteConfigRepository();
                    app.remoteconfig.ImageConfigStore imageConfigStore = component.getImageConfigStore();
                    return new order.detail.OrderFulfillViewModel(environmentSettings, sessionManager, shippingLabelRepository, imageConfigStore, urlConfigProvider, remoteConfigRepository, localDataSource, remoteRepository, orderConfigPrefs, delegateWrapper, wrappedValueAdapter, authToken, cancelOrderSource, firstCompleteOrderSource, secondCompleteOrderSource, serviceHolder);
                }
            // Thirteen arguments. Its cancel source, DelegateWrapper and ShippingLabelRepository
            // are each wrapped around a separate getOrderExternalApi call, and it needs neither a
            // complete-order source nor a ServiceHolder.
            case 26:
                {
                    auth.AuthToken authToken = (auth.AuthToken) component.authTokenProvider.get();
                    app.room.dao.ObjectTriple objectTriple = new app.room.dao.ObjectTriple();
                    repository.RemoteRepository remoteRepository = AppComponent.provideOrderRemoteRepository(component);
                    api.OrderExternalApi cancelApi = component.getOrderExternalApi();
                    app.order.mapping.ExternalCancelOrderSource cancelOrderSource = new app.order.mapping.ExternalCancelOrderSource(cancelApi);
                    repository.LocalDataSource localDataSource = component.getLocalDataSource();
                    analytics.SessionManager sessionManager = component.getSessionManager();
                    api.OrderExternalApi delegateApi = component.getOrderExternalApi();
                    com.midarix.blibli.mta.shared.webview.view.impl.DelegateWrapper delegateWrapper = new com.midarix.blibli.mta.shared.webview.view.impl.DelegateWrapper(delegateApi);
                    api.OrderExternalApi shippingLabelApi = component.getOrderExternalApi();
                    analytics.ShippingLabelRepository shippingLabelRepository = new analytics.ShippingLabelRepository(shippingLabelApi);
                    environment.EnvironmentSettings environmentSettings = component.getEnvironmentSettings();
                    app.remoteconfig.UrlConfigProvider urlConfigProvider = component.getUrlConfigProvider();
                    app.core.OrderConfigPrefs orderConfigPrefs = component.getOrderConfigPrefs();
                    remoteconfigrepo.RemoteConfigRepository remoteConfigRepository = component.getRemoteConfigRepository();
                    app.remoteconfig.ImageConfigStore imageConfigStore = component.getImageConfigStore();
                    return new order.detail.OrderUpdateQuantityViewModel(authToken, objectTriple, remoteRepository, cancelOrderSource, localDataSource, sessionManager, delegateWrapper, shippingLabelRepository, environmentSettings, urlConfigProvider, orderConfigPrefs, remoteConfigRepository, imageConfigStore);
                }
            // Takes the same sixteen dependencies in the same constructor order as case 25, but
            // fetches them in a different statement order. The auth token is read right after the
            // session manager, and the local data source after the DelegateWrapper. The two cases
            // therefore invoke their providers in different sequences.
            case 27:
                {
                    app.order.mapping.ExternalCancelOrderSource cancelOrderSource = AppComponent.provideCancelOrderSource(component);
                    api.OrderExternalApi adapterApi = component.getOrderExternalApi();
                    app.order.WrappedValueAdapter wrappedValueAdapter = new app.order.WrappedValueAdapter(adapterApi);
                    api.OrderExternalApi serviceHolderApi = component.getOrderExternalApi();
                    app.order.mapping.ServiceHolder serviceHolder = new app.order.mapping.ServiceHolder(serviceHolderApi);
                    repository.RemoteRepository remoteRepository = AppComponent.provideOrderRemoteRepository(component);
                    api.OrderExternalApi firstCompleteApi = component.getOrderExternalApi();
                    app.order.mapping.ExternalCompleteOrderSource firstCompleteOrderSource = new app.order.mapping.ExternalCompleteOrderSource(firstCompleteApi);
                    environment.EnvironmentSettings environmentSettings = component.getEnvironmentSettings();
                    analytics.SessionManager sessionManager = component.getSessionManager();
                    auth.AuthToken authToken = (auth.AuthToken) component.authTokenProvider.get();
                    api.OrderExternalApi shippingLabelApi = component.getOrderExternalApi();
                    analytics.ShippingLabelRepository shippingLabelRepository = new analytics.ShippingLabelRepository(shippingLabelApi);
                    api.OrderExternalApi delegateApi = component.getOrderExternalApi();
                    com.midarix.blibli.mta.shared.webview.view.impl.DelegateWrapper delegateWrapper = new com.midarix.blibli.mta.shared.webview.view.impl.DelegateWrapper(delegateApi);
                    repository.LocalDataSource localDataSource = component.getLocalDataSource();
                    app.remoteconfig.UrlConfigProvider urlConfigProvider = component.getUrlConfigProvider();
                    api.OrderExternalApi secondCompleteApi = component.getOrderExternalApi();
                    app.order.mapping.ExternalCompleteOrderSource secondCompleteOrderSource = new app.order.mapping.ExternalCompleteOrderSource(secondCompleteApi);
                    app.core.OrderConfigPrefs orderConfigPrefs = component.getOrderConfigPrefs();
                    remoteconfigrepo.RemoteConfigRepository remoteConfigRepository = component.getRemoteConfigRepository();
                    app.remoteconfig.ImageConfigStore imageConfigStore = component.getImageConfigStore();
                    return new order.detail.OrderReadyToShipFormViewModel(environmentSettings, sessionManager, shippingLabelRepository, imageConfigStore, urlConfigProvider, remoteConfigRepository, localDataSource, remoteRepository, orderConfigPrefs, delegateWrapper, wrappedValueAdapter, authToken, cancelOrderSource, firstCompleteOrderSource, secondCompleteOrderSource, serviceHolder);
                }
            // Holds a single complete-order source, obtained from provideCompleteOrderSource
            // rather than built around getOrderExternalApi as in cases 22, 23, 25 and 27. It takes
            // no remote repository.
            case 28:
                {
                    app.order.mapping.ExternalCompleteOrderSource completeOrderSource = AppComponent.provideCompleteOrderSource(component);
                    auth.AuthToken authToken = (auth.AuthToken) component.authTokenProvider.get();
                    api.OrderExternalApi shippingLabelApi = component.getOrderExternalApi();
                    analytics.ShippingLabelRepository shippingLabelRepository = new analytics.ShippingLabelRepository(shippingLabelApi);
                    api.OrderExternalApi delegateApi = component.getOrderExternalApi();
                    com.midarix.blibli.mta.shared.webview.view.impl.DelegateWrapper delegateWrapper = new com.midarix.blibli.mta.shared.webview.view.impl.DelegateWrapper(delegateApi);
                    repository.LocalDataSource localDataSource = component.getLocalDataSource();
                    analytics.SessionManager sessionManager = component.getSessionManager();
                    return new order.detail.OrderCompleteViewModel(completeOrderSource, authToken, shippingLabelRepository, delegateWrapper, localDataSource, sessionManager);
                }
            // Pickup points come from provideDropshipPickupPointService. Cases 43 and 53 call
            // providePickupPointService instead, so the two kinds of case may receive different
            // services of the same shared.PickupPointService type.
            case 29:
                {
                    shared.PickupPointService pickupPointService = AppComponent.provideDropshipPickupPointService(component);
                    remoteconfigrepo.RemoteConfigRepository remoteConfigRepository = component.getRemoteConfigRepository();
                    app.remoteconfig.ImageConfigStore imageConfigStore = component.getImageConfigStore();
                    auth.AuthToken authToken = (auth.AuthToken) component.authTokenProvider.get();
                    api.OrderExternalApi shippingLabelApi = component.getOrderExternalApi();
                    analytics.ShippingLabelRepository shippingLabelRepository = new analytics.ShippingLabelRepository(shippingLabelApi);
                    api.OrderExternalApi delegateApi = component.getOrderExternalApi();
                    com.midarix.blibli.mta.shared.webview.view.impl.DelegateWrapper delegateWrapper = new com.midarix.blibli.mta.shared.webview.view.impl.DelegateWrapper(delegateApi);
                    repository.LocalDataSource localDataSource = component.getLocalDataSource();
                    analytics.SessionManager sessionManager = component.getSessionManager();
                    return new order.detail.OrderCheckRegularDropshipViewModel(pickupPointService, remoteConfigRepository, imageConfigStore, authToken, shippingLabelRepository, delegateWrapper, localDataSource, sessionManager);
                }
            // The barcode repository comes from its static provide method and is the constructor's
            // only argument.
            case 30:
                {
                    barcode.BarcodeRepository barcodeRepository = AppComponent.provideBarcodeRepository(component);
                    return new app.scanner.BarcodeViewModel(barcodeRepository);
                }
            // The widest case, with twenty-five arguments passed in fetch order. The product edit
            // repository comes from productEditRepositoryProvider, which most of cases 32 to 53
            // also read, so any instance sharing among these product screens depends on that
            // provider. The revision store and images view model come from the provider fields
            // that several of those cases read as well.
            case 31:
                {
                    app.product.edit2.ProductEditRepository productEditRepository = (app.product.edit2.ProductEditRepository) component.productEditRepositoryProvider.get();
                    app.product.edit2.ProductRevisionStore productRevisionStore = (app.product.edit2.ProductRevisionStore) component.productRevisionStoreProvider.get();
                    app.product.edit2.ProductImagesViewModel productImages = (app.product.edit2.ProductImagesViewModel) component.productImagesViewModelProvider.get();
                    productdraft.ProductDraftRepository productDraftRepository = component.getProductDraftRepository();
                    app.remoteconfig2.RemoteConfigHandler remoteConfigHandler = component.getRemoteConfigHandler();
                    environment.EnvironmentSettings environmentSettings = component.getEnvironmentSettings();
                    repository.LocalDataSource localDataSource = component.getLocalDataSource();
                    remoteconfigrepo.RemoteConfigRepository remoteConfigRepository = component.getRemoteConfigRepository();
                    analytics.AccessMappingManager accessMappingManager = (analytics.AccessMappingManager) component.accessMappingManagerProvider.get();
                    repository.CatalogRepository catalogRepository = AppComponent.provideCatalogRepository(component);
                    analytics.SessionManager sessionManager = component.getSessionManager();
                    // Uses getPromoProductAdapter, a different getter from the getPromoAdapter of
                    // cases 66 and 67, although both return shared.PromoAdapter.
                    shared.PromoAdapter promoProductAdapter = component.getPromoProductAdapter();
                    category.CategoryRepository categoryRepository = AppComponent.provideCategoryRepository(component);
                    app.room.dao.ObjectTriple objectTriple = new app.room.dao.ObjectTriple();
                    productinfo.ProductInfoRepository productInfoRepository = AppComponent.provideProductInfoRepository(component);
                    insight.ProductInsightRepository productInsightRepository = AppComponent.provideProductInsightRepository(component);
                    // Here the dispatcher comes from the static provideDispatcher. Cases 68, 69
                    // and 76 read it from getDispatcher instead.
                    dispatch.DispatcherProvider dispatcherProvider = AppComponent.provideDispatcher(component);
                    productflow.ProductSaveUseCase productSaveUseCase = AppComponent.provideProductSaveUseCase(component);
                    productflow.ProductCheckUseCase productCheckUseCase = AppComponent.provideProductCheckUseCase(component);
                    productflow.ProductLoadUseCase productLoadUseCase = AppComponent.provideProductLoadUseCase(component);
                    shared.ProductRulesRepository productRulesRepository = AppComponent.provideProductRulesRepository(component);
                    // Pickup point config comes from the static providePickupPointConfigService
                    // here, but from the getter getPickupPointConfigService in case 43.
                    app.productedit.PickupPointConfigService pickupPointConfigService = AppComponent.providePickupPointConfigService(component);
                    performance.PageLoadPerformanceTrackerController pageLoadTracker = (performance.PageLoadPerformanceTrackerController) component.pageLoadPerformanceTrackerControllerProvider.get();
                    upload.UploadRepository uploadRepository = AppComponent.provideUploadRepository(component);
                    media.MediaUploader mediaUploader = AppComponent.provideMediaUploader(component);
                    return new AddEditProductViewModel(productEditRepository, productRevisionStore, productImages, productDraftRepository, remoteConfigHandler, environmentSettings, localDataSource, remoteConfigRepository, accessMappingManager, catalogRepository, sessionManager, promoProductAdapter, categoryRepository, objectTriple, productInfoRepository, productInsightRepository, dispatcherProvider, productSaveUseCase, productCheckUseCase,
                            productLoadUseCase, productRulesRepository, pickupPointConfigService, pageLoadTracker, uploadRepository, mediaUploader);
                }
            // Takes the same four inputs, fetched and passed in the same order, as case 44. Only
            // the constructed class differs.
            case 32:
                {
                    app.remoteconfig2.RemoteConfigHandler remoteConfigHandler = component.getRemoteConfigHandler();
                    app.product.edit2.ProductRevisionStore productRevisionStore = (app.product.edit2.ProductRevisionStore) component.productRevisionStoreProvider.get();
                    app.product.edit2.ProductImagesViewModel productImages = (app.product.edit2.ProductImagesViewModel) component.productImagesViewModelProvider.get();
                    app.product.edit2.ProductEditRepository productEditRepository = (app.product.edit2.ProductEditRepository) component.productEditRepositoryProvider.get();
                    return new app.product.creation.ProductMediaGalleryViewModel(remoteConfigHandler, productRevisionStore, productImages, productEditRepository);
                }
            // The only case that needs a brand repository, taken from provideBrandRepository. It
            // does not touch productEditRepositoryProvider.
            case 33:
                {
                    brand.BrandRepository brandRepository = AppComponent.provideBrandRepository(component);
                    return new ProductBrandSuggestionViewModel(brandRepository);
                }
            // Cases 34, 38, 40 and 50 each need nothing but the product edit repository from its
            // provider field.
            case 34:
                {
                    app.product.edit2.ProductEditRepository productEditRepository = (app.product.edit2.ProductEditRepository) component.productEditRepositoryProvider.get();
                    return new ProductAllBrandViewModel(productEditRepository);
                }
            // Adds Gson from gsonProvider to the product edit repository.
            case 35:
                {
                    app.product.edit2.ProductEditRepository productEditRepository = (app.product.edit2.ProductEditRepository) component.productEditRepositoryProvider.get();
                    Gson gson = (Gson) component.gsonProvider.get();
                    return new app.product.creation.ProductViewModel(productEditRepository, gson);
                }
            // Cases 36 and 37 share this four-argument wiring, in fetch order. The
            // WrappedValueAdapter comes from getWrappedValueAdapter rather than being built as in
            // cases 25 and 27.
            case 36:
                {
                    app.product.edit2.ProductEditRepository productEditRepository = (app.product.edit2.ProductEditRepository) component.productEditRepositoryProvider.get();
                    app.remoteconfig2.RemoteConfigHandler remoteConfigHandler = component.getRemoteConfigHandler();
                    app.product.edit2.ProductRevisionStore productRevisionStore = (app.product.edit2.ProductRevisionStore) component.productRevisionStoreProvider.get();
                    app.order.WrappedValueAdapter wrappedValueAdapter = component.getWrappedValueAdapter();
                    return new app.product.creation.AddEditProductDescriptionViewModel(productEditRepository, remoteConfigHandler, productRevisionStore, wrappedValueAdapter);
                }
            case 37:
                {
                    app.product.edit2.ProductEditRepository productEditRepository = (app.product.edit2.ProductEditRepository) component.productEditRepositoryProvider.get();
                    app.remoteconfig2.RemoteConfigHandler remoteConfigHandler = component.getRemoteConfigHandler();
                    app.product.edit2.ProductRevisionStore productRevisionStore = (app.product.edit2.ProductRevisionStore) component.productRevisionStoreProvider.get();
                    app.order.WrappedValueAdapter wrappedValueAdapter = component.getWrappedValueAdapter();
                    return new app.product.creation.AddEditProductKeyFeaturesViewModel(productEditRepository, remoteConfigHandler, productRevisionStore, wrappedValueAdapter);
                }
            case 38:
                {
                    app.product.edit2.ProductEditRepository productEditRepository = (app.product.edit2.ProductEditRepository) component.productEditRepositoryProvider.get();
                    return new ProductPredefinedAttributeOptionViewModel(productEditRepository);
                }
            // Takes the revision store from productRevisionStoreProvider alongside the edit
            // repository. The same revision store field is read in cases 31, 32, 36, 37, 44, 45,
            // 48 and 51.
            case 39:
                {
                    app.product.edit2.ProductEditRepository productEditRepository = (app.product.edit2.ProductEditRepository) component.productEditRepositoryProvider.get();
                    app.product.edit2.ProductRevisionStore productRevisionStore = (app.product.edit2.ProductRevisionStore) component.productRevisionStoreProvider.get();
                    return new app.product.creation.AddEditProductSpecificationsViewModel(productEditRepository, productRevisionStore);
                }
            case 40:
                {
                    app.product.edit2.ProductEditRepository productEditRepository = (app.product.edit2.ProductEditRepository) component.productEditRepositoryProvider.get();
                    return new ProductNameRecommendationViewModel(productEditRepository);
                }
            // The preview file repository is cast from its own provider field, and this case is
            // the only one that reads it. A new ObjectTriple goes with it.
            case 41:
                {
                    app.product.edit2.ProductEditRepository productEditRepository = (app.product.edit2.ProductEditRepository) component.productEditRepositoryProvider.get();
                    app.remoteconfig2.RemoteConfigHandler remoteConfigHandler = component.getRemoteConfigHandler();
                    app.product.edit2.ProductPreviewFileRepository previewFileRepository = (app.product.edit2.ProductPreviewFileRepository) component.productPreviewFileRepositoryProvider.get();
                    app.room.dao.ObjectTriple objectTriple = new app.room.dao.ObjectTriple();
                    return new ProductPreviewViewModel(productEditRepository, remoteConfigHandler, previewFileRepository, objectTriple);
                }
            // Uses both provideCatalogRepository and provideCategoryRepository, the pair also
            // passed in case 31, plus a per-call ObjectTriple.
            case 42:
                {
                    app.product.edit2.ProductEditRepository productEditRepository = (app.product.edit2.ProductEditRepository) component.productEditRepositoryProvider.get();
                    repository.CatalogRepository catalogRepository = AppComponent.provideCatalogRepository(component);
                    category.CategoryRepository categoryRepository = AppComponent.provideCategoryRepository(component);
                    app.room.dao.ObjectTriple objectTriple = new app.room.dao.ObjectTriple();
                    return new ProductCategoryViewModel(productEditRepository, catalogRepository, categoryRepository, objectTriple);
                }
            // DialogCancelCallback is constructed here from a ProductApi and the integer 2, the
            // same arguments as in case 56. Case 75 builds one from a BusinessPartnerApi with 3.
            // The six arguments are passed in fetch order.
            case 43:
                {
                    shared.PickupPointService pickupPointService = AppComponent.providePickupPointService(component);
                    app.productedit.PickupPointConfigService pickupPointConfigService = component.getPickupPointConfigService();
                    app.product.edit2.ProductEditRepository productEditRepository = (app.product.edit2.ProductEditRepository) component.productEditRepositoryProvider.get();
                    analytics.SessionManager sessionManager = component.getSessionManager();
                    repository.BusinessPartnerDataSource businessPartnerDataSource = component.getBusinessPartnerDataSource();
                    api.ProductApi productApi = component.getProductApi();
                    app.campaign.DialogCancelCallback dialogCancelCallback = new app.campaign.DialogCancelCallback(productApi, 2);
                    return new StoreAndFulfillmentViewModel(pickupPointService, pickupPointConfigService, productEditRepository, sessionManager, businessPartnerDataSource, dialogCancelCallback);
                }
            case 44:
                {
                    app.remoteconfig2.RemoteConfigHandler remoteConfigHandler = component.getRemoteConfigHandler();
                    app.product.edit2.ProductRevisionStore productRevisionStore = (app.product.edit2.ProductRevisionStore) component.productRevisionStoreProvider.get();
                    app.product.edit2.ProductImagesViewModel productImages = (app.product.edit2.ProductImagesViewModel) component.productImagesViewModelProvider.get();
                    app.product.edit2.ProductEditRepository productEditRepository = (app.product.edit2.ProductEditRepository) component.productEditRepositoryProvider.get();
                    return new ProductEditCommonPhotoViewModel(remoteConfigHandler, productRevisionStore, productImages, productEditRepository);
                }
            // Eleven arguments. This case and case 48 draw nearly the same set (ObjectTriple,
            // price-stock repository, stock use case, feature config, revision store), but this
            // one also takes the product info repository, and the two constructors order the
            // shared inputs differently.
            case 45:
                {
                    app.room.dao.ObjectTriple objectTriple = new app.room.dao.ObjectTriple();
                    app.product.edit2.ProductEditRepository productEditRepository = (app.product.edit2.ProductEditRepository) component.productEditRepositoryProvider.get();
                    app.product.edit2.ProductImagesViewModel productImages = (app.product.edit2.ProductImagesViewModel) component.productImagesViewModelProvider.get();
                    app.remoteconfig2.RemoteConfigHandler remoteConfigHandler = component.getRemoteConfigHandler();
                    productinfo.ProductInfoRepository productInfoRepository = AppComponent.provideProductInfoRepository(component);
                    analytics.SessionManager sessionManager = component.getSessionManager();
                    config.FeatureConfigStore featureConfigStore = component.getFeatureConfigStore();
                    pricestock.PriceStockRepository priceStockRepository = component.getPriceStockRepository();
                    productflow.StockUseCase stockUseCase = AppComponent.provideStockUseCase(component);
                    app.product.edit2.ProductRevisionStore productRevisionStore = (app.product.edit2.ProductRevisionStore) component.productRevisionStoreProvider.get();
                    remoteconfigrepo.RemoteConfigRepository remoteConfigRepository = component.getRemoteConfigRepository();
                    return new app.product.creation.AddEditProductPriceAndStockViewModel(objectTriple, productEditRepository, productImages, remoteConfigHandler, productInfoRepository, sessionManager, featureConfigStore, priceStockRepository, stockUseCase, productRevisionStore, remoteConfigRepository);
                }
            // Has no inputs, and like cases 18, 19 and 61 it never reads the component.
            case 46:
                return new PriceWholesaleViewModel();
            // The constructor takes the config handler first and the repository second, the
            // reverse of the fetch order.
            case 47:
                {
                    app.product.edit2.ProductEditRepository productEditRepository = (app.product.edit2.ProductEditRepository) component.productEditRepositoryProvider.get();
                    app.remoteconfig2.RemoteConfigHandler remoteConfigHandler = component.getRemoteConfigHandler();
                    return new ProductAddVariantViewModel(remoteConfigHandler, productEditRepository);
                }
            // Fetches in one order and passes in another. The session manager is fetched sixth but
            // passed first, and the ObjectTriple is fetched first but passed ninth.
            case 48:
                {
                    app.room.dao.ObjectTriple objectTriple = new app.room.dao.ObjectTriple();
                    app.product.edit2.ProductEditRepository productEditRepository = (app.product.edit2.ProductEditRepository) component.productEditRepositoryProvider.get();
                    app.product.edit2.ProductImagesViewModel productImages = (app.product.edit2.ProductImagesViewModel) component.productImagesViewModelProvider.get();
                    config.FeatureConfigStore featureConfigStore = component.getFeatureConfigStore();
                    app.remoteconfig2.RemoteConfigHandler remoteConfigHandler = component.getRemoteConfigHandler();
                    analytics.SessionManager sessionManager = component.getSessionManager();
                    pricestock.PriceStockRepository priceStockRepository = component.getPriceStockRepository();
                    productflow.StockUseCase stockUseCase = AppComponent.provideStockUseCase(component);
                    app.product.edit2.ProductRevisionStore productRevisionStore = (app.product.edit2.ProductRevisionStore) component.productRevisionStoreProvider.get();
                    remoteconfigrepo.RemoteConfigRepository remoteConfigRepository = component.getRemoteConfigRepository();
                    return new PriceStockSearchViewModel(sessionManager, featureConfigStore, remoteConfigRepository, priceStockRepository, remoteConfigHandler, productImages, productEditRepository, productRevisionStore, objectTriple, stockUseCase);
                }
            // Pairs the product edit repository with the session manager from getSessionManager.
            case 49:
                {
                    app.product.edit2.ProductEditRepository productEditRepository = (app.product.edit2.ProductEditRepository) component.productEditRepositoryProvider.get();
                    analytics.SessionManager sessionManager = component.getSessionManager();
                    return new ProductPriceCalculatorViewModel(productEditRepository, sessionManager);
                }
            case 50:
                {
                    app.product.edit2.ProductEditRepository productEditRepository = (app.product.edit2.ProductEditRepository) component.productEditRepositoryProvider.get();
                    return new ProductPriceStockWholesaleSetupViewModel(productEditRepository);
                }
            // Five arguments passed in fetch order, including a per-call ObjectTriple.
            case 51:
                {
                    app.product.edit2.ProductEditRepository productEditRepository = (app.product.edit2.ProductEditRepository) component.productEditRepositoryProvider.get();
                    app.product.edit2.ProductRevisionStore productRevisionStore = (app.product.edit2.ProductRevisionStore) component.productRevisionStoreProvider.get();
                    app.remoteconfig2.RemoteConfigHandler remoteConfigHandler = component.getRemoteConfigHandler();
                    app.room.dao.ObjectTriple objectTriple = new app.room.dao.ObjectTriple();
                    analytics.SessionManager sessionManager = component.getSessionManager();
                    return new app.product.creation.AddEditProductShippingViewModel(productEditRepository, productRevisionStore, remoteConfigHandler, objectTriple, sessionManager);
                }
            // The only case that uses getAddFlowTwoUseCase, and it involves no product edit
            // repository.
            case 52:
                {
                    productflow.AddFlowTwoUseCase addFlowTwoUseCase = component.getAddFlowTwoUseCase();
                    return new RecommendationDetailViewModel(addFlowTwoUseCase);
                }
            // Uses providePickupPointService like case 43, not the dropship variant of case 29,
            // alongside the product edit repository.
            case 53:
                {
                    shared.PickupPointService pickupPointService = AppComponent.providePickupPointService(component);
                    analytics.SessionManager sessionManager = component.getSessionManager();
                    app.product.edit2.ProductEditRepository productEditRepository = (app.product.edit2.ProductEditRepository) component.productEditRepositoryProvider.get();
                    return new MultiPickupPointSelectionViewModel(pickupPointService, sessionManager, productEditRepository);
                }
            // Only the Instagram auth repository comes from a static provide method. The session
            // manager comes from its getter.
            case 54:
                {
                    analytics.SessionManager sessionManager = component.getSessionManager();
                    instagramdata.InstagramAuthRepository instagramAuthRepository = AppComponent.provideInstagramAuthRepository(component);
                    return new app.instagram.auth.InstagramAuthViewModel(sessionManager, instagramAuthRepository);
                }
            case 55:
                {
                    analytics.SessionManager sessionManager = component.getSessionManager();
                    feed.FeedRepository feedRepository = AppComponent.provideFeedRepository(component);
                    token.TokenStore tokenStore = AppComponent.provideTokenStore(component);
                    return new app.instagram.auth.InstagramRefreshViewModel(sessionManager, feedRepository, tokenStore);
                }
            // Cases 56 to 59, 64 and 65 each begin from provideProductListRepository. Case 67
            // instead calls providePromoProductListRepository for the same
            // productlist.ProductListRepository type. The DialogCancelCallback here repeats the
            // case 43 construction.
            case 56:
                {
                    productlist.ProductListRepository productListRepository = AppComponent.provideProductListRepository(component);
                    api.ProductApi productApi = component.getProductApi();
                    app.campaign.DialogCancelCallback dialogCancelCallback = new app.campaign.DialogCancelCallback(productApi, 2);
                    analytics.SessionManager sessionManager = component.getSessionManager();
                    environment.EnvironmentSettings environmentSettings = component.getEnvironmentSettings();
                    repository.LocalDataSource localDataSource = component.getLocalDataSource();
                    return new app.partner.ProductActiveViewModel(productListRepository, dialogCancelCallback, sessionManager, environmentSettings, localDataSource);
                }
            case 57:
                {
                    productlist.ProductListRepository productListRepository = AppComponent.provideProductListRepository(component);
                    environment.EnvironmentSettings environmentSettings = component.getEnvironmentSettings();
                    app.remoteconfig2.RemoteConfigHandler remoteConfigHandler = component.getRemoteConfigHandler();
                    repository.LocalDataSource localDataSource = component.getLocalDataSource();
                    return new app.partner.ProductInProcessViewModel(productListRepository, environmentSettings, remoteConfigHandler, localDataSource);
                }
            // Needs the product list repository, session manager and environment settings, passed
            // in fetch order.
            case 58:
                {
                    productlist.ProductListRepository productListRepository = AppComponent.provideProductListRepository(component);
                    analytics.SessionManager sessionManager = component.getSessionManager();
                    environment.EnvironmentSettings environmentSettings = component.getEnvironmentSettings();
                    return new app.partner.ProductSuspendedViewModel(productListRepository, sessionManager, environmentSettings);
                }
            case 59:
                {
                    productlist.ProductListRepository productListRepository = AppComponent.provideProductListRepository(component);
                    return new app.partner.ProductRejectedViewModel(productListRepository);
                }
            case 60:
                {
                    search.ProductSearchRepository productSearchRepository = AppComponent.provideProductSearchRepository(component);
                    return new app.partner.ProductSearchViewModel(productSearchRepository);
                }
            // Has no dependencies and never reads the component, like cases 18, 19 and 46.
            case 61:
                return new app.partner.ProductFilterViewModel();
            // Reference data comes from provideFilterReferenceSource here and from
            // provideStoreReferenceSource in case 68. Both are binding.ReferenceDataSource, so
            // each case receives whatever its own provide method returns.
            case 62:
                {
                    binding.ReferenceDataSource referenceDataSource = AppComponent.provideFilterReferenceSource(component);
                    categoryfilter.CategoryFilterRepository categoryFilterRepository = AppComponent.provideCategoryFilterRepository(component);
                    return new app.partner.FilterCategoryViewModel(referenceDataSource, categoryFilterRepository);
                }
            case 63:
                {
                    pickupfilter.PickupPointFilterRepository pickupPointFilterRepository = AppComponent.providePickupPointFilterRepository(component);
                    return new app.partner.FilterPickupPointViewModel(pickupPointFilterRepository);
                }
            // Uses the inputs of case 57 plus the session manager. It passes the product list
            // repository last, whereas case 57 passes it first.
            case 64:
                {
                    app.remoteconfig2.RemoteConfigHandler remoteConfigHandler = component.getRemoteConfigHandler();
                    environment.EnvironmentSettings environmentSettings = component.getEnvironmentSettings();
                    repository.LocalDataSource localDataSource = component.getLocalDataSource();
                    analytics.SessionManager sessionManager = component.getSessionManager();
                    productlist.ProductListRepository productListRepository = AppComponent.provideProductListRepository(component);
                    return new app.partner.ProductSuspiciousViewModel(remoteConfigHandler, environmentSettings, localDataSource, sessionManager, productListRepository);
                }
            case 65:
                {
                    productlist.ProductListRepository productListRepository = AppComponent.provideProductListRepository(component);
                    app.remoteconfig2.RemoteConfigHandler remoteConfigHandler = component.getRemoteConfigHandler();
                    return new app.partner.ProductListViewModel(productListRepository, remoteConfigHandler);
                }
            // The voucher form view model is read from voucherFormViewModelProvider and passed
            // into the new object. Case 67 reads the same field, so any sharing of one form
            // between these results is decided by that provider.
            case 66:
                {
                    app.promo.voucher.VoucherFormViewModel voucherForm = (app.promo.voucher.VoucherFormViewModel) component.voucherFormViewModelProvider.get();
                    analytics.ConfigRepository configRepository = component.getConfigRepository();
                    shared.PromoAdapter promoAdapter = component.getPromoAdapter();
                    return new app.promo.product.AddProductPromoViewModel(voucherForm, configRepository, promoAdapter);
                }
            // Adds a product list repository from providePromoProductListRepository to the case 66
            // inputs, and places it third in the constructor.
            case 67:
                {
                    app.promo.voucher.VoucherFormViewModel voucherForm = (app.promo.voucher.VoucherFormViewModel) component.voucherFormViewModelProvider.get();
                    analytics.ConfigRepository configRepository = component.getConfigRepository();
                    productlist.ProductListRepository productListRepository = AppComponent.providePromoProductListRepository(component);
                    shared.PromoAdapter promoAdapter = component.getPromoAdapter();
                    return new app.promo.product.ProductPromoItemViewModel(voucherForm, configRepository, productListRepository, promoAdapter);
                }
            // Five inputs. Four come from static provide methods and the dispatcher from
            // getDispatcher, all passed in fetch order.
            case 68:
                {
                    storeinfodata.StoreInfoRepository storeInfoRepository = AppComponent.provideStoreInfoRepository(component);
                    address.AddressRepository addressRepository = AppComponent.provideAddressRepository(component);
                    binding.ReferenceDataSource referenceDataSource = AppComponent.provideStoreReferenceSource(component);
                    profiledata.ProfileRepository profileRepository = AppComponent.provideProfileRepository(component);
                    dispatch.DispatcherProvider dispatcherProvider = component.getDispatcher();
                    return new app.storeinfo.StoreInfoProfileViewModel(storeInfoRepository, addressRepository, referenceDataSource, profileRepository, dispatcherProvider);
                }
            case 69:
                {
                    dispatch.DispatcherProvider dispatcherProvider = component.getDispatcher();
                    return new app.storeinfo.SelectBankViewModel(dispatcherProvider);
                }
            // Cases 70 to 74 each call provideStoreInfoFormRepository afresh, and only case 74
            // also takes Gson.
            case 70:
                {
                    storeform.StoreInfoFormRepository storeInfoFormRepository = AppComponent.provideStoreInfoFormRepository(component);
                    return new app.storeinfo.EditAdditionalInfoViewModel(storeInfoFormRepository);
                }
            case 71:
                {
                    storeform.StoreInfoFormRepository storeInfoFormRepository = AppComponent.provideStoreInfoFormRepository(component);
                    return new app.storeinfo.BrandViewModel(storeInfoFormRepository);
                }
            case 72:
                {
                    storeform.StoreInfoFormRepository storeInfoFormRepository = AppComponent.provideStoreInfoFormRepository(component);
                    return new app.storeinfo.CategoryViewModel(storeInfoFormRepository);
                }
            case 73:
                {
                    storeform.StoreInfoFormRepository storeInfoFormRepository = AppComponent.provideStoreInfoFormRepository(component);
                    return new app.storeinfo.OfflineCitiesViewModel(storeInfoFormRepository);
                }
            case 74:
                {
                    storeform.StoreInfoFormRepository storeInfoFormRepository = AppComponent.provideStoreInfoFormRepository(component);
                    Gson gson = (Gson) component.gsonProvider.get();
                    return new app.storeinfo.RequestNewBrandViewModel(storeInfoFormRepository, gson);
                }
            // getBusinessPartnerApi is called twice: once for the DialogCancelCallback built with
            // 3, and once for the ExplainExcuseRepository. Both wrappers are created new on every
            // call.
            case 75:
                {
                    legal.LegalRepository legalRepository = AppComponent.provideLegalRepository(component);
                    api.BusinessPartnerApi callbackApi = component.getBusinessPartnerApi();
                    app.campaign.DialogCancelCallback dialogCancelCallback = new app.campaign.DialogCancelCallback(callbackApi, 3);
                    api.BusinessPartnerApi excuseApi = component.getBusinessPartnerApi();
                    app.callback.ExplainExcuseRepository explainExcuseRepository = new app.callback.ExplainExcuseRepository(excuseApi);
                    return new app.storeinfo.NibLegalViewModel(legalRepository, dialogCancelCallback, explainExcuseRepository);
                }
            case 76:
                {
                    bank.BankAccountRepository bankAccountRepository = AppComponent.provideBankAccountRepository(component);
                    dispatch.DispatcherProvider dispatcherProvider = component.getDispatcher();
                    analytics.SessionManager sessionManager = component.getSessionManager();
                    return new app.storeinfo.ChangeBankAccountViewModel(bankAccountRepository, dispatcherProvider, sessionManager);
                }
            // provideBankRepository returns an app.callback.ExplainExcuseRepository, the same type
            // that case 75 constructs directly from a BusinessPartnerApi.
            case 77:
                {
                    app.callback.ExplainExcuseRepository explainExcuseRepository = AppComponent.provideBankRepository(component);
                    return new app.storeinfo.BankSimilarViewModel(explainExcuseRepository);
                }
            case 78:
                {
                    detail.DetailRepository detailRepository = AppComponent.providePromoDetailRepository(component);
                    return new promo.PromoListViewModel(detailRepository);
                }
            // Reads environment settings from getSharedEnvironmentSettings. Every other case that
            // needs them uses getEnvironmentSettings, so this result may hold a different settings
            // object.
            case 79:
                {
                    analytics.AppPreferences appPreferences = component.getAppPreferences();
                    environment.EnvironmentSettings environmentSettings = component.getSharedEnvironmentSettings();
                    notifications.NotificationChecker notificationChecker = AppComponent.provideNotificationChecker(component);
                    repository.RemoteRepository remoteRepository = AppComponent.provideChatRemoteRepository(component);
                    repository.LocalDataSource localDataSource = component.getLocalDataSource();
                    return new notification.NotificationCheckViewModel(appPreferences, environmentSettings, notificationChecker, remoteRepository, localDataSource);
                }
            // The only case that uses getShareRepository.
            case 80:
                {
                    analytics.SessionManager sessionManager = component.getSessionManager();
                    share.ShareRepository shareRepository = component.getShareRepository();
                    return new app.ui.product.ProductPickupViewModel(sessionManager, shareRepository);
                }
            // The highest index handled, and the only case that reads getIxdaRoRepository.
            case 81:
                {
                    analytics.IxdaRoRepository ixdaRoRepository = component.getIxdaRoRepository();
                    analytics.SessionManager sessionManager = component.getSessionManager();
                    return new app.cylaria.viewmodel.CylaRiaPerformanceViewModel(ixdaRoRepository, sessionManager);
                }
            // Reached by any index other than 0 to 81. No object is built, and the AssertionError
            // carries the index as its detail message, so index 82 yields an error whose message
            // is 82.
            default:
                throw new AssertionError(index);
        }
    }
}
