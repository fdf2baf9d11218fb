/*
 * Builds one object per request, chosen by an integer key fixed when the factory is created. Keys
 * 0 through 81 each produce a view model, except 9 and 10, which produce JSON parsers. A call to
 * get() goes straight to provideInstance(), whose switch reads the key and gathers collaborators
 * from the shared AppComponent in three ways: static helper methods that take the component,
 * instance getters, and provider fields whose get() result is cast to the needed type. Small
 * helpers such as dispatcher providers, counters and API wrappers are created with new inside the
 * case that needs them, so no two cases share them. The factory keeps no state beyond its two
 * final fields, and an unhandled key fails only when get() runs.
 */
package app.factory2;

import app.order.WrappedValueAdapter;
import album.AlbumViewModel;
import api.BusinessPartnerApi;
import api.OrderExternalApi;
import api.ProductApi;
import auth.AuthToken;
import app.callback.BrandFormBinding;
import app.callback.ExplainExcuseRepository;
import brandrequest.BrandCampaignViewModel;
import brandrequest.BrandDetailViewModel;
import brandrequest.BrandEventViewModel;
import brandrequest.BrandExcuseViewModel;
import brandrequest.BrandHistoryViewModel;
import brandrequest.BrandListViewModel;
import brandrequest.BrandRequestViewModel;
import brandrequest.BrandRetryViewModel;
import brandrequest.BrandSearchViewModel;
import brandrequest.BrandSubmitViewModel;
import buffer.SizedBuffer;
import business.BusinessViewModel;
import task.CalendarRepository;
import calendarsource.CalendarSource;
import app.campaign.DialogCancelCallback;
import app.campaign.DispatchingAdapter;
import campaign.rtt.CampaignRepository;
import cards.CardBinding;
import app.product.catalog.ProductCatalogService;
import category.CategoryRepository;
import chat.SellerChatRepository;
import com.midarix.blibli.mta.shared.webview.view.impl.DelegateWrapper;
import com.google.gson.Gson;
import compression.Compressor;
import app.remoteconfig.ConfigSection;
import app.remoteconfig.ImageConfigStore;
import config.RemoteConfigSource;
import app.remoteconfig.UrlConfigProvider;
import cookie.CookieStore;
import counter.Counter;
import dashboard.DashboardViewModel;
import app.login.MixedDelegate;
import app.login.ObjectDelegate;
import app.login.PromoProductAdapter;
import dispatch.DispatchHolder;
import dispatchers.DispatcherProvider;
import dashboard.flow.Encoder;
import environment.EnvironmentSettings;
import events.EventDispatcher;
import featureflag.FeatureFlagRepository;
import geo.GeoRepository;
import history.SearchHistoryDao;
import holder.ValueHolder;
import home.AppTutorialViewModel;
import home.HomeViewModel;
import home.MoreMenuViewModel;
import app.inapp.tasks.Indexer;
import inject.InstanceProvider;
import insight.InsightDetailViewModel;
import insight.InsightSummaryViewModel;
import app.binding.LayoutBinding;
import location.LocationViewModel;
import app.cylaria.mapping.ChatMessageMapper;
import media.MediaRepository;
import notification.NotificationBadgeViewModel;
import notification.NotificationCategoryViewModel;
import notification.NotificationDetailViewModel;
import notification.NotificationListViewModel;
import notification.NotificationSettingsViewModel;
import app.binding3.OnboardingBinding;
import order.OrderCancelViewModel;
import order.detail.OrderCompleteViewModel;
import order.detail.OrderDetailViewModel;
import order.OrderLabelViewModel;
import order.OrderListViewModel;
import order.OrderPrintViewModel;
import order.OrderProcessViewModel;
import order.OrderReturnViewModel;
import order.OrderShipmentViewModel;
import order.OrderTrackingViewModel;
import ordersource.CancelOrderSource;
import ordersource.CompleteOrderSource;
import ordersource.OrderServiceHolder;
import parsing.JsonParser;
import parsing.UrlJsonParser;
import partner.PartnerInfoViewModel;
import partner.PartnerProfileViewModel;
import analytics.AccessMappingManager;
import analytics.AppPreferences;
import analytics.AppTutorialStore;
import analytics.ConfigRepository;
import preferences.SellerChatSettings;
import analytics.SessionPreferences;
import analytics.ShippingLabelRepository;
import product.ProductAddFlowViewModel;
import product.ProductAttributeViewModel;
import app.product.creation.ProductCategoryViewModel;
import product.ProductDescriptionViewModel;
import product.ProductDetailViewModel;
import product.ProductDimensionViewModel;
import product.ProductFormViewModel;
import product.ProductGuideViewModel;
import product.ProductImageViewModel;
import product.ProductPickupEditViewModel;
import app.product.pickup.ProductPickupPointViewModel;
import app.product.creation.ProductPreviewViewModel;
import product.ProductPriceViewModel;
import product.ProductRevisionViewModel;
import product.ProductShippingViewModel;
import product.ProductSpecificationViewModel;
import product.ProductStockViewModel;
import product.ProductSummaryViewModel;
import product.ProductVariantEditViewModel;
import product.ProductVariantViewModel;
import product.ProductVideoViewModel;
import product.ProductWarrantyViewModel;
import product.ProductWholesaleViewModel;
import productdraft.ProductDraftRepository;
import app.product.edit2.ProductEditRepository;
import productedit.ProductImagesStore;
import app.product.edit2.ProductPreviewFileRepository;
import app.product.edit2.ProductRevisionStore;
import app.productform.ProductFormBinding;
import promo.PromoViewModel;
import promotion.PromotionRepository;
import promotiondata.PromotionDataSource;
import app.remoteconfig2.MoreMenuConfig;
import app.remoteconfig2.RemoteConfigHandler;
import reporting.ReportHolder;
import repository.AppSessionRepository;
import app.core.LanguageRepository;
import repository.NameSupplier;
import repository.NotificationRepository;
import repository.OrderConfigPreferences;
import retry.ErrorRetryCallback;
import schedule.CalendarViewModel;
import schedule.ScheduleConfigViewModel;
import schedule.ScheduleMediaViewModel;
import app.ui.binding.ScreenBinding;
import seller.SellerConfigViewModel;
import sellercalendar.SellerCalendar;
import cylaria.CylaRiaViewModel;
import share.ShareRepository;
import app.config2.SellerMobileSharedConfig;
import sharing.ShareViewModel;
import shipping.ShippingAddressViewModel;
import shipping.ShippingAreaViewModel;
import shipping.ShippingCourierViewModel;
import shipping.ShippingGuideViewModel;
import shipping.ShippingHistoryViewModel;
import shipping.ShippingInfoViewModel;
import shipping.ShippingListViewModel;
import shipping.ShippingOptionViewModel;
import shipping.ShippingReportViewModel;
import shipping.ShippingSettingsViewModel;
import store.RemoteConfigStore;
import storeinfo.StoreInfoConfigRepository;
import tagging.TaggedWrapper;
import tags.TaggedHolder;
import tracking.PageLoadPerformanceTracker;
import usecase.AddFlowTwoUseCase;
import app.productedit.PickupPointConfigService;
import app.productedit.SubmitAddEditProductUseCase;
import app.productedit.SubmitEditProductUseCase;
import app.productedit.SubmitRevisionUseCase;
import app.productedit.SubmitVariantUseCase;
import app.view.ViewHolderItem;
import voucher.VoucherCreateViewModel;
import voucher.VoucherListViewModel;
import voucherform.VoucherFormStore;

/**
 * One class serves all 82 keys, so the type a caller receives depends entirely on the id given to
 * the constructor. Callers see only Object through InstanceProvider, so typed use needs a cast to
 * the class built for that id; for example, id 30 yields a LocationViewModel.
 */
public final class ServiceFactory implements InstanceProvider {
    /**
     * Every dependency not built with new comes from this component. It is stored as given and
     * never checked. A null component fails with NullPointerException only once a case
     * dereferences it, and ids 18, 19, 46 and 61 never do.
     */
    public final AppComponent component;
    /**
     * Selects the single case that runs in provideInstance(). Meaningful values are 0 to 81
     * inclusive, with no gaps. Because the field is final, one factory produces the same kind of
     * object on every call.
     */
    public final int id;

    /**
     * Nothing is validated here. A factory built with, for example, id 82 is created without
     * complaint and fails only on its first get().
     */
    public ServiceFactory(AppComponent component, int id) {
        this.component = component;
        this.id = id;
    }

    /**
     * Satisfies InstanceProvider by building a fresh object on every call. Every case returns the
     * result of a constructor call, so two get() calls on a factory with id 9 yield two distinct
     * JsonParser instances. Nothing in this class caches a result.
     */
    @Override
    public Object get() {
        // The switch lives in a private method; get() adds no caching, locking or null handling
        // around it.
        return provideInstance();
    }

    /** Builds the instance bound to {@link #id}, wiring its dependencies from the component. */
    private final Object provideInstance() {
        // The final fields are copied into locals once. Neither field can change, so the switch
        // and every case see exactly the values the fields hold.
        AppComponent component = this.component;
        int id = this.id;
        // All cases share one switch block without braces, so in Java their local variables share
        // a single scope. That is why repeated dependencies carry numeric suffixes, such as
        // notificationRepo through notificationRepo11. A new case must use names not already
        // declared anywhere in this switch, or it will not compile.
        switch (id) {
            // HomeViewModel receives eleven arguments. Gson, the chat repository and the remote
            // config store come from provider fields and are cast; the rest come from AppComponent
            // static helpers or instance getters.
            case 0:
                NotificationRepository notificationRepo = AppComponent.notificationRepository(component);
                ConfigRepository configRepository = AppComponent.configRepository(component);
                NameSupplier nameSupplier = AppComponent.nameSupplier(component);
                // The cast narrows the provider's result. If that provider were bound to another
                // type, this line would throw ClassCastException when key 0 is requested, not when
                // the factory is built. The same holds for every provider cast below.
                Gson gson = (Gson) component.gsonProvider.get();
                SellerChatRepository cylaRiaRepository = (SellerChatRepository) component.cylaRiaRepositoryProvider.get();
                SessionPreferences sessionPreferences = component.getSessionManager();
                ConfigSection configSection = component.getConfigSection();
                OrderConfigPreferences orderConfigPrefs = component.getPromoRepository();
                ChatMessageMapper chatMessageMapper = component.getChatMessageMapper();
                // A new Counter, built with the argument 4, goes to each HomeViewModel. Case 19
                // builds its own Counter with the same argument, so the two view models never
                // share a counter object.
                Counter counter = new Counter(4);
                RemoteConfigStore rtdbConfigStore = (RemoteConfigStore) component.remoteConfigStoreProvider.get();
                return new HomeViewModel(notificationRepo, configRepository, nameSupplier, gson, cylaRiaRepository, sessionPreferences, configSection, orderConfigPrefs, chatMessageMapper, counter, rtdbConfigStore);
            // Unlike case 0, the list screen gets remote configuration from
            // getRemoteConfigSource() rather than the remoteConfigStoreProvider field, so the two
            // view models draw it from different component members.
            case 1:
                NotificationRepository notificationRepo2 = AppComponent.notificationRepository(component);
                RemoteConfigSource remoteConfigStore = component.getRemoteConfigSource();
                AppPreferences appPreferences = component.getAppPreferences();
                SessionPreferences sessionPreferences2 = component.getSessionManager();
                return new NotificationListViewModel(notificationRepo2, remoteConfigStore, appPreferences, sessionPreferences2);
            case 2:
                NotificationRepository notificationRepo3 = AppComponent.notificationRepository(component);
                // Each construction gets its own new DispatcherProvider. Cases 2 and 3 are built
                // the same way but never share one, and neither shares with the later cases that
                // also call new DispatcherProvider().
                DispatcherProvider objectTriple = new DispatcherProvider();
                LanguageRepository languageRepository = component.getLocalDataSource();
                return new NotificationDetailViewModel(notificationRepo3, objectTriple, languageRepository);
            // NotificationCategoryViewModel is built from exactly the same three kinds of
            // dependency as case 2, in the same order, using fresh local names.
            case 3:
                NotificationRepository notificationRepo4 = AppComponent.notificationRepository(component);
                DispatcherProvider objectTriple2 = new DispatcherProvider();
                LanguageRepository languageRepository2 = component.getLocalDataSource();
                return new NotificationCategoryViewModel(notificationRepo4, objectTriple2, languageRepository2);
            case 4:
                NotificationRepository notificationRepo5 = AppComponent.notificationRepository(component);
                // Needs only the notification repository. It comes from the same static helper
                // used by cases 0 to 3 and case 79; whether that helper returns one shared object
                // is decided inside AppComponent.
                return new NotificationBadgeViewModel(notificationRepo5);
            case 5:
                // The appTutorialStore helper is also used by case 21, so the tutorial view model
                // and the order list draw from the same component helper.
                AppTutorialStore appTutorialStore = AppComponent.appTutorialStore(component);
                AccessMappingManager accessMappingManager = (AccessMappingManager) component.accessMappingManagerProvider.get();
                return new AppTutorialViewModel(appTutorialStore, accessMappingManager);
            case 6:
                AccessMappingManager accessMappingManager2 = (AccessMappingManager) component.accessMappingManagerProvider.get();
                // The MoreMenuConfig comes from the static helper createFeatureRepository and is
                // passed second, between the access mapping manager and the session preferences.
                MoreMenuConfig moreMenuConfig = AppComponent.createFeatureRepository(component);
                SessionPreferences sessionPreferences3 = component.getSessionManager();
                LanguageRepository languageRepository3 = component.getLocalDataSource();
                return new MoreMenuViewModel(accessMappingManager2, moreMenuConfig, sessionPreferences3, languageRepository3);
            case 7:
                NameSupplier nameSupplier2 = AppComponent.nameSupplier(component);
                SessionPreferences sessionPreferences4 = component.getSessionManager();
                // DashboardViewModel receives two NameSupplier values: the first from
                // AppComponent.nameSupplier, the second from getBusinessPartnerDataSource().
                // Because they share a type, swapping them in the argument list would still
                // compile but would change which source each parameter gets.
                NameSupplier nameSupplier3 = component.getBusinessPartnerDataSource();
                // The dashboard takes its ConfigRepository from dashboardConfigRepository. This is
                // a different helper from the configRepository used by case 0 and the
                // getConfigRepository() getter used by cases 8, 66 and 67.
                ConfigRepository configRepository2 = AppComponent.dashboardConfigRepository(component);
                LanguageRepository languageRepository4 = component.getLocalDataSource();
                FeatureFlagRepository featureFlagRepository = component.getRemoteConfigRepository();
                // The Encoder comes from a static helper and is the last of the dashboard's seven
                // arguments.
                Encoder encoder = AppComponent.encoder(component);
                return new DashboardViewModel(nameSupplier2, sessionPreferences4, nameSupplier3, configRepository2, languageRepository4, featureFlagRepository, encoder);
            case 8:
                // Uses the instance getter getConfigRepository(), not either of the static
                // ConfigRepository helpers used by cases 0 and 7.
                ConfigRepository configRepository3 = component.getConfigRepository();
                return new ScheduleConfigViewModel(configRepository3);
            case 9:
                Gson gson2 = (Gson) component.gsonProvider.get();
                // Key 9 returns a JsonParser over the Gson obtained from the provider field rather
                // than a view model. Key 10 builds a UrlJsonParser from Gson obtained the same way
                // plus a UrlConfigProvider.
                return new JsonParser(gson2);
            case 10:
                Gson gson3 = (Gson) component.gsonProvider.get();
                UrlConfigProvider urlConfigProvider = component.getUrlConfigProvider();
                return new UrlJsonParser(gson3, urlConfigProvider);
            case 11:
                SessionPreferences sessionPreferences5 = component.getSessionManager();
                // SellerMobileSharedConfig is built with no arguments for each view model, so
                // every SellerConfigViewModel holds its own instance.
                SellerMobileSharedConfig sellerMobileSharedConfig = new SellerMobileSharedConfig();
                return new SellerConfigViewModel(sessionPreferences5, sellerMobileSharedConfig);
            case 12:
                // The calendar view model gets, in this order, the calendar source, the calendar
                // repository, a fresh DispatcherProvider, the session preferences and the seller
                // calendar.
                CalendarSource viewModelLazy = component.getCalendarSource();
                CalendarRepository calendarRepository = component.getCalendarRepository();
                DispatcherProvider objectTriple3 = new DispatcherProvider();
                SessionPreferences sessionPreferences6 = component.getSessionManager();
                SellerCalendar sellerCalendar = component.getSellerCalendar();
                return new CalendarViewModel(viewModelLazy, calendarRepository, objectTriple3, sessionPreferences6, sellerCalendar);
            case 13:
                // Arguments written inline are evaluated left to right in Java, so mediaRepository
                // runs before getEnvironmentSettings(). Cases 14 to 17, 20 and 21 follow the same
                // inline style.
                return new ScheduleMediaViewModel(AppComponent.mediaRepository(component), component.getEnvironmentSettings());
            case 14:
                // A new SizedBuffer of 16 is built for every BusinessViewModel; it is the only
                // buffer this factory creates.
                return new BusinessViewModel(component.getNameSupplier(), AppComponent.appSessionRepository(component), new SizedBuffer(16), component.getSessionManager());
            case 15:
                // The promotion repository and promotion data source both come from static
                // helpers, followed by the session preferences.
                return new PromoViewModel(AppComponent.promotionRepository(component), AppComponent.promotionDataSource(component), component.getSessionManager());
            case 16:
                return new PartnerInfoViewModel(component.getNameSupplier());
            case 17:
                // getNameSupplier() here is an instance getter, distinct from the static
                // AppComponent.nameSupplier used by cases 0 and 7. The profile also takes a
                // dedicated partnerConfigSection rather than the getConfigSection() used by case
                // 0.
                return new PartnerProfileViewModel(component.getNameSupplier(), component.getLocalDataSource(), AppComponent.partnerConfigSection(component), component.getSessionManager());
            case 18:
                // Key 18 needs nothing from the component and returns a new root view model each
                // time.
                return new com.midarix.blibli.mta.base.root.core.base.RootViewModel();
            case 19:
                // Builds a new Counter with the argument 4 and wraps it in a CounterViewModel,
                // without touching the component.
                Counter counter2 = new Counter(4);
                return new counting.CounterViewModel(counter2);
            case 20:
                // Order screens from here on use orderNotificationRepository instead of the
                // notificationRepository helper used by the notification screens. Key 20 also adds
                // Gson from the provider field.
                return new OrderDetailViewModel(AppComponent.orderNotificationRepository(component), (Gson) component.gsonProvider.get());
            case 21:
                // Seven inline arguments, the most of any inline case. They are evaluated left to
                // right, so orderNotificationRepository is called first and getImageConfigStore()
                // last.
                return new OrderListViewModel(AppComponent.orderNotificationRepository(component), component.getEnvironmentSettings(), component.getPromoRepository(), component.getSessionManager(), AppComponent.appTutorialStore(component), component.getRemoteConfigRepository(), component.getImageConfigStore());
            case 22:
                // Cases 22 and 23 pass fourteen arguments in identical order and differ only in
                // the class they build. Each calls getOrderExternalApi() four times and wraps
                // every result in its own new object, so the label repository, delegate wrapper
                // and two complete-order sources here are four separate instances.
                OrderServiceHolder serviceHolder = AppComponent.orderServiceHolder(component);
                AuthToken authToken = (AuthToken) component.authTokenProvider.get();
                NotificationRepository notificationRepo6 = AppComponent.orderNotificationRepository(component);
                EnvironmentSettings environmentSettings = component.getEnvironmentSettings();
                SessionPreferences sessionPreferences7 = component.getSessionManager();
                OrderExternalApi orderExternalApi = component.getOrderExternalApi();
                // ShippingLabelRepository, DelegateWrapper and CompleteOrderSource are constructed
                // here from the API rather than fetched. They are therefore never shared with
                // another view model or another get() call.
                ShippingLabelRepository shippingLabelRepository = new ShippingLabelRepository(orderExternalApi);
                OrderExternalApi orderExternalApi2 = component.getOrderExternalApi();
                DelegateWrapper delegateWrapper = new DelegateWrapper(orderExternalApi2);
                LanguageRepository languageRepository5 = component.getLocalDataSource();
                OrderExternalApi orderExternalApi3 = component.getOrderExternalApi();
                CompleteOrderSource externalCompleteOrderSource = new CompleteOrderSource(orderExternalApi3);
                OrderExternalApi orderExternalApi4 = component.getOrderExternalApi();
                // Two CompleteOrderSource objects of the same type are passed in adjacent slots,
                // so the compiler cannot catch a swap between them.
                CompleteOrderSource externalCompleteOrderSource2 = new CompleteOrderSource(orderExternalApi4);
                UrlConfigProvider urlConfigProvider2 = component.getUrlConfigProvider();
                OrderConfigPreferences orderConfigPrefs2 = component.getPromoRepository();
                FeatureFlagRepository featureFlagRepository2 = component.getRemoteConfigRepository();
                ImageConfigStore imageConfigStore = component.getImageConfigStore();
                return new OrderProcessViewModel(serviceHolder, authToken, notificationRepo6, environmentSettings, sessionPreferences7, shippingLabelRepository, delegateWrapper, languageRepository5, externalCompleteOrderSource, externalCompleteOrderSource2, urlConfigProvider2, orderConfigPrefs2, featureFlagRepository2, imageConfigStore);
            // Uses the same dependency set as case 22, built afresh under a second set of local
            // names. The two cases share no object created with new.
            case 23:
                OrderServiceHolder serviceHolder2 = AppComponent.orderServiceHolder(component);
                AuthToken authToken2 = (AuthToken) component.authTokenProvider.get();
                NotificationRepository notificationRepo7 = AppComponent.orderNotificationRepository(component);
                EnvironmentSettings environmentSettings2 = component.getEnvironmentSettings();
                SessionPreferences sessionPreferences8 = component.getSessionManager();
                OrderExternalApi orderExternalApi5 = component.getOrderExternalApi();
                ShippingLabelRepository shippingLabelRepository2 = new ShippingLabelRepository(orderExternalApi5);
                OrderExternalApi orderExternalApi6 = component.getOrderExternalApi();
                DelegateWrapper delegateWrapper2 = new DelegateWrapper(orderExternalApi6);
                LanguageRepository languageRepository6 = component.getLocalDataSource();
                OrderExternalApi orderExternalApi7 = component.getOrderExternalApi();
                CompleteOrderSource externalCompleteOrderSource3 = new CompleteOrderSource(orderExternalApi7);
                OrderExternalApi orderExternalApi8 = component.getOrderExternalApi();
                CompleteOrderSource externalCompleteOrderSource4 = new CompleteOrderSource(orderExternalApi8);
                UrlConfigProvider urlConfigProvider3 = component.getUrlConfigProvider();
                OrderConfigPreferences orderConfigPrefs3 = component.getPromoRepository();
                FeatureFlagRepository featureFlagRepository3 = component.getRemoteConfigRepository();
                ImageConfigStore imageConfigStore2 = component.getImageConfigStore();
                return new OrderShipmentViewModel(serviceHolder2, authToken2, notificationRepo7, environmentSettings2, sessionPreferences8, shippingLabelRepository2, delegateWrapper2, languageRepository6, externalCompleteOrderSource3, externalCompleteOrderSource4, urlConfigProvider3, orderConfigPrefs3, featureFlagRepository3, imageConfigStore2);
            case 24:
                // The label view model takes its OrderServiceHolder from labelOrderServiceHolder
                // rather than orderServiceHolder. Unlike cases 22 and 23, it receives a fresh
                // DispatcherProvider and no notification repository.
                OrderServiceHolder serviceHolder3 = AppComponent.labelOrderServiceHolder(component);
                DispatcherProvider objectTriple4 = new DispatcherProvider();
                LanguageRepository languageRepository7 = component.getLocalDataSource();
                SessionPreferences sessionPreferences9 = component.getSessionManager();
                OrderExternalApi orderExternalApi9 = component.getOrderExternalApi();
                ShippingLabelRepository shippingLabelRepository3 = new ShippingLabelRepository(orderExternalApi9);
                OrderExternalApi orderExternalApi10 = component.getOrderExternalApi();
                DelegateWrapper delegateWrapper3 = new DelegateWrapper(orderExternalApi10);
                AuthToken authToken3 = (AuthToken) component.authTokenProvider.get();
                FeatureFlagRepository featureFlagRepository4 = component.getRemoteConfigRepository();
                ImageConfigStore imageConfigStore3 = component.getImageConfigStore();
                return new OrderLabelViewModel(serviceHolder3, objectTriple4, languageRepository7, sessionPreferences9, shippingLabelRepository3, delegateWrapper3, authToken3, featureFlagRepository4, imageConfigStore3);
            case 25:
                // Cases 25 and 27 pass sixteen arguments in the same order. Here the cancel-order
                // source comes from a static helper while the OrderServiceHolder is built with new
                // from the API. This is the reverse of cases 22 and 23, where the holder comes
                // from a helper.
                CancelOrderSource cancelSource = AppComponent.cancelOrderSource(component);
                OrderExternalApi orderExternalApi11 = component.getOrderExternalApi();
                // WrappedValueAdapter is built with new from the API. Cases 36 and 37 instead take
                // one from component.getWrappedValueAdapter().
                WrappedValueAdapter wrappedValueAdapter = new WrappedValueAdapter(orderExternalApi11);
                OrderExternalApi orderExternalApi12 = component.getOrderExternalApi();
                OrderServiceHolder serviceHolder4 = new OrderServiceHolder(orderExternalApi12);
                NotificationRepository notificationRepo8 = AppComponent.orderNotificationRepository(component);
                OrderExternalApi orderExternalApi13 = component.getOrderExternalApi();
                CompleteOrderSource completeSource = new CompleteOrderSource(orderExternalApi13);
                EnvironmentSettings environmentSettings3 = component.getEnvironmentSettings();
                SessionPreferences sessionPreferences10 = component.getSessionManager();
                LanguageRepository languageRepository8 = component.getLocalDataSource();
                OrderExternalApi orderExternalApi14 = component.getOrderExternalApi();
                ShippingLabelRepository shippingLabelRepository4 = new ShippingLabelRepository(orderExternalApi14);
                OrderExternalApi orderExternalApi15 = component.getOrderExternalApi();
                DelegateWrapper delegateWrapper4 = new DelegateWrapper(orderExternalApi15);
                AuthToken authToken4 = (AuthToken) component.authTokenProvider.get();
                UrlConfigProvider urlConfigProvider4 = component.getUrlConfigProvider();
                OrderExternalApi orderExternalApi16 = component.getOrderExternalApi();
                CompleteOrderSource completeSource2 = new CompleteOrderSource(orderExternalApi16);
                OrderConfigPreferences orderConfigPrefs4 = component.getPromoRepository();
                FeatureFlagRepository featureFlagRepository5 = component.getRemoteConfigRepository();
                ImageConfigStore imageConfigStore4 = component.getImageConfigStore();
                // The argument order differs from the fetch order above. For example,
                // imageConfigStore4, fetched last, is the fourth argument, and cancelSource,
                // fetched first, is the thirteenth.
                return new OrderCancelViewModel(environmentSettings3, sessionPreferences10, shippingLabelRepository4, imageConfigStore4, urlConfigProvider4, featureFlagRepository5, languageRepository8, notificationRepo8, orderConfigPrefs4, delegateWrapper4, wrappedValueAdapter, authToken4, cancelSource, completeSource, completeSource2, serviceHolder4);
            case 26:
                // The return view model builds its CancelOrderSource with new from the API,
                // whereas cases 25 and 27 take it from AppComponent.cancelOrderSource. It takes
                // thirteen arguments and no complete-order source.
                AuthToken authToken5 = (AuthToken) component.authTokenProvider.get();
                DispatcherProvider objectTriple5 = new DispatcherProvider();
                NotificationRepository notificationRepo9 = AppComponent.orderNotificationRepository(component);
                OrderExternalApi orderExternalApi17 = component.getOrderExternalApi();
                CancelOrderSource cancelSource2 = new CancelOrderSource(orderExternalApi17);
                LanguageRepository languageRepository9 = component.getLocalDataSource();
                SessionPreferences sessionPreferences11 = component.getSessionManager();
                OrderExternalApi orderExternalApi18 = component.getOrderExternalApi();
                DelegateWrapper delegateWrapper5 = new DelegateWrapper(orderExternalApi18);
                OrderExternalApi orderExternalApi19 = component.getOrderExternalApi();
                ShippingLabelRepository shippingLabelRepository5 = new ShippingLabelRepository(orderExternalApi19);
                EnvironmentSettings environmentSettings4 = component.getEnvironmentSettings();
                UrlConfigProvider urlConfigProvider5 = component.getUrlConfigProvider();
                OrderConfigPreferences orderConfigPrefs5 = component.getPromoRepository();
                FeatureFlagRepository featureFlagRepository6 = component.getRemoteConfigRepository();
                ImageConfigStore imageConfigStore5 = component.getImageConfigStore();
                return new OrderReturnViewModel(authToken5, objectTriple5, notificationRepo9, cancelSource2, languageRepository9, sessionPreferences11, delegateWrapper5, shippingLabelRepository5, environmentSettings4, urlConfigProvider5, orderConfigPrefs5, featureFlagRepository6, imageConfigStore5);
            // Mirrors case 25 argument for argument. Only the position of the auth token fetch
            // among the locals differs, and that does not change the argument order.
            case 27:
                CancelOrderSource cancelSource3 = AppComponent.cancelOrderSource(component);
                OrderExternalApi orderExternalApi20 = component.getOrderExternalApi();
                WrappedValueAdapter wrappedValueAdapter2 = new WrappedValueAdapter(orderExternalApi20);
                OrderExternalApi orderExternalApi21 = component.getOrderExternalApi();
                OrderServiceHolder serviceHolder5 = new OrderServiceHolder(orderExternalApi21);
                NotificationRepository notificationRepo10 = AppComponent.orderNotificationRepository(component);
                OrderExternalApi orderExternalApi22 = component.getOrderExternalApi();
                CompleteOrderSource completeSource3 = new CompleteOrderSource(orderExternalApi22);
                EnvironmentSettings environmentSettings5 = component.getEnvironmentSettings();
                SessionPreferences sessionPreferences12 = component.getSessionManager();
                AuthToken authToken6 = (AuthToken) component.authTokenProvider.get();
                OrderExternalApi orderExternalApi23 = component.getOrderExternalApi();
                ShippingLabelRepository shippingLabelRepository6 = new ShippingLabelRepository(orderExternalApi23);
                OrderExternalApi orderExternalApi24 = component.getOrderExternalApi();
                DelegateWrapper delegateWrapper6 = new DelegateWrapper(orderExternalApi24);
                LanguageRepository languageRepository10 = component.getLocalDataSource();
                UrlConfigProvider urlConfigProvider6 = component.getUrlConfigProvider();
                OrderExternalApi orderExternalApi25 = component.getOrderExternalApi();
                CompleteOrderSource completeSource4 = new CompleteOrderSource(orderExternalApi25);
                OrderConfigPreferences orderConfigPrefs6 = component.getPromoRepository();
                FeatureFlagRepository featureFlagRepository7 = component.getRemoteConfigRepository();
                ImageConfigStore imageConfigStore6 = component.getImageConfigStore();
                return new OrderCompleteViewModel(environmentSettings5, sessionPreferences12, shippingLabelRepository6, imageConfigStore6, urlConfigProvider6, featureFlagRepository7, languageRepository10, notificationRepo10, orderConfigPrefs6, delegateWrapper6, wrappedValueAdapter2, authToken6, cancelSource3, completeSource3, completeSource4, serviceHolder5);
            case 28:
                // The print view model takes six arguments. Its CompleteOrderSource comes from
                // AppComponent.completeOrderSource, unlike the order cases above, which build one
                // with new.
                CompleteOrderSource completeSource5 = AppComponent.completeOrderSource(component);
                AuthToken authToken7 = (AuthToken) component.authTokenProvider.get();
                OrderExternalApi orderExternalApi26 = component.getOrderExternalApi();
                ShippingLabelRepository shippingLabelRepository7 = new ShippingLabelRepository(orderExternalApi26);
                OrderExternalApi orderExternalApi27 = component.getOrderExternalApi();
                DelegateWrapper delegateWrapper7 = new DelegateWrapper(orderExternalApi27);
                LanguageRepository languageRepository11 = component.getLocalDataSource();
                SessionPreferences sessionPreferences13 = component.getSessionManager();
                return new OrderPrintViewModel(completeSource5, authToken7, shippingLabelRepository7, delegateWrapper7, languageRepository11, sessionPreferences13);
            case 29:
                // Tracking takes its ObjectDelegate from orderTrackingDelegate. Cases 43 and 53
                // take the same type from a different helper, productDelegate.
                ObjectDelegate objectDelegate = AppComponent.orderTrackingDelegate(component);
                FeatureFlagRepository featureFlagRepository8 = component.getRemoteConfigRepository();
                ImageConfigStore imageConfigStore7 = component.getImageConfigStore();
                AuthToken authToken8 = (AuthToken) component.authTokenProvider.get();
                OrderExternalApi orderExternalApi28 = component.getOrderExternalApi();
                ShippingLabelRepository shippingLabelRepository8 = new ShippingLabelRepository(orderExternalApi28);
                OrderExternalApi orderExternalApi29 = component.getOrderExternalApi();
                DelegateWrapper delegateWrapper8 = new DelegateWrapper(orderExternalApi29);
                LanguageRepository languageRepository12 = component.getLocalDataSource();
                SessionPreferences sessionPreferences14 = component.getSessionManager();
                return new OrderTrackingViewModel(objectDelegate, featureFlagRepository8, imageConfigStore7, authToken8, shippingLabelRepository8, delegateWrapper8, languageRepository12, sessionPreferences14);
            case 30:
                // Only the geo repository helper is needed.
                GeoRepository geo = AppComponent.geoRepository(component);
                return new LocationViewModel(geo);
            case 31:
                // The product form takes twenty-five arguments, the largest list in this factory.
                // The edit repository, revision store and image store come from provider fields
                // that cases 32 to 53 also read, so whether the form and its step view models see
                // the same objects is decided by those providers, not here.
                ProductEditRepository productEditRepository = (ProductEditRepository) component.productEditRepositoryProvider.get();
                ProductRevisionStore productRevisionStore = (ProductRevisionStore) component.productRevisionStoreProvider.get();
                ProductImagesStore productImagesViewModel = (ProductImagesStore) component.productImagesStoreProvider.get();
                ProductDraftRepository productDraftRepositoryImpl = component.getProductDraftRepository();
                RemoteConfigHandler remoteConfigHandler = component.getRemoteConfigHandler();
                EnvironmentSettings environmentSettings6 = component.getEnvironmentSettings();
                LanguageRepository languageRepository13 = component.getLocalDataSource();
                FeatureFlagRepository featureFlagRepository9 = component.getRemoteConfigRepository();
                AccessMappingManager accessMappingManager3 = (AccessMappingManager) component.accessMappingManagerProvider.get();
                AppSessionRepository appSessionRepository = AppComponent.appSessionRepository(component);
                SessionPreferences sessionPreferences15 = component.getSessionManager();
                PromoProductAdapter promoProductAdapter = component.getPromoProductAdapter();
                // The taggedWrapper and appSessionRepository helpers used here are read again by
                // case 42.
                TaggedWrapper taggedWrapper = AppComponent.taggedWrapper(component);
                DispatcherProvider objectTriple6 = new DispatcherProvider();
                OnboardingBinding onboardingBinding = AppComponent.onboardingBinding(component);
                ProductFormBinding productFormBinding = AppComponent.productFormBinding(component);
                // The form uses the static AppComponent.eventDispatcher, while the brand cases 68,
                // 69 and 76 call the instance getter getEventDispatcher().
                EventDispatcher dispatcher = AppComponent.eventDispatcher(component);
                SubmitEditProductUseCase submitEditProductUseCase = AppComponent.submitEditProductUseCase(component);
                SubmitAddEditProductUseCase submitAddEditProductUseCase = AppComponent.submitAddEditProductUseCase(component);
                SubmitRevisionUseCase submitRevisionUseCase = AppComponent.submitRevisionUseCase(component);
                MixedDelegate mixedDelegate = AppComponent.mixedDelegate(component);
                // Here the PickupPointConfigService comes from a static helper. Case 43 takes the
                // same type from getProductPickupPointConfigService().
                PickupPointConfigService pickupPointConfigService = AppComponent.pickupPointConfigService(component);
                PageLoadPerformanceTracker pageLoadPerformanceTrackerController = (PageLoadPerformanceTracker) component.pageLoadPerformanceTrackerProvider.get();
                StoreInfoConfigRepository storeInfoConfigRepository = AppComponent.storeInfoConfigRepository(component);
                ScreenBinding screenBinding = AppComponent.screenBinding(component);
                // The three submit use cases are passed consecutively: edit, add-edit, then
                // revision. They have distinct types, so misordering them fails to compile instead
                // of wiring silently.
                return new ProductFormViewModel(productEditRepository, productRevisionStore, productImagesViewModel, productDraftRepositoryImpl, remoteConfigHandler, environmentSettings6, languageRepository13, featureFlagRepository9, accessMappingManager3, appSessionRepository, sessionPreferences15, promoProductAdapter, taggedWrapper, objectTriple6, onboardingBinding, productFormBinding, dispatcher, submitEditProductUseCase, submitAddEditProductUseCase, submitRevisionUseCase, mixedDelegate, pickupPointConfigService, pageLoadPerformanceTrackerController, storeInfoConfigRepository, screenBinding);
            case 32:
                RemoteConfigHandler remoteConfigHandler2 = component.getRemoteConfigHandler();
                ProductRevisionStore productRevisionStore2 = (ProductRevisionStore) component.productRevisionStoreProvider.get();
                ProductImagesStore productImagesViewModel2 = (ProductImagesStore) component.productImagesStoreProvider.get();
                ProductEditRepository productEditRepository2 = (ProductEditRepository) component.productEditRepositoryProvider.get();
                // The revision view model here and the summary view model in case 44 take the same
                // four kinds of dependency in the same order: handler, revision store, image
                // store, then edit repository.
                return new ProductRevisionViewModel(remoteConfigHandler2, productRevisionStore2, productImagesViewModel2, productEditRepository2);
            case 33:
                CategoryRepository categoryRepository = AppComponent.categoryRepository(component);
                // The category picker needs only the category repository helper.
                return new ProductCategoryViewModel(categoryRepository);
            case 34:
                ProductEditRepository productEditRepository3 = (ProductEditRepository) component.productEditRepositoryProvider.get();
                // Several product steps (34, 38, 40 and 50) take nothing but the edit repository
                // from its provider field.
                return new ProductDescriptionViewModel(productEditRepository3);
            case 35:
                ProductEditRepository productEditRepository4 = (ProductEditRepository) component.productEditRepositoryProvider.get();
                Gson gson4 = (Gson) component.gsonProvider.get();
                // The attribute view model adds Gson from the provider field to the edit
                // repository.
                return new ProductAttributeViewModel(productEditRepository4, gson4);
            case 36:
                ProductEditRepository productEditRepository5 = (ProductEditRepository) component.productEditRepositoryProvider.get();
                RemoteConfigHandler remoteConfigHandler3 = component.getRemoteConfigHandler();
                ProductRevisionStore productRevisionStore3 = (ProductRevisionStore) component.productRevisionStoreProvider.get();
                WrappedValueAdapter wrappedValueAdapter3 = component.getWrappedValueAdapter();
                // The image and video view models (cases 36 and 37) take identical arguments in
                // identical order, including the component's WrappedValueAdapter rather than a new
                // one.
                return new ProductImageViewModel(productEditRepository5, remoteConfigHandler3, productRevisionStore3, wrappedValueAdapter3);
            case 37:
                ProductEditRepository productEditRepository6 = (ProductEditRepository) component.productEditRepositoryProvider.get();
                RemoteConfigHandler remoteConfigHandler4 = component.getRemoteConfigHandler();
                ProductRevisionStore productRevisionStore4 = (ProductRevisionStore) component.productRevisionStoreProvider.get();
                WrappedValueAdapter wrappedValueAdapter4 = component.getWrappedValueAdapter();
                return new ProductVideoViewModel(productEditRepository6, remoteConfigHandler4, productRevisionStore4, wrappedValueAdapter4);
            case 38:
                ProductEditRepository productEditRepository7 = (ProductEditRepository) component.productEditRepositoryProvider.get();
                return new ProductShippingViewModel(productEditRepository7);
            case 39:
                ProductEditRepository productEditRepository8 = (ProductEditRepository) component.productEditRepositoryProvider.get();
                ProductRevisionStore productRevisionStore5 = (ProductRevisionStore) component.productRevisionStoreProvider.get();
                // Stock needs the edit repository and the revision store, both from provider
                // fields.
                return new ProductStockViewModel(productEditRepository8, productRevisionStore5);
            case 40:
                ProductEditRepository productEditRepository9 = (ProductEditRepository) component.productEditRepositoryProvider.get();
                return new ProductSpecificationViewModel(productEditRepository9);
            case 41:
                ProductEditRepository productEditRepository10 = (ProductEditRepository) component.productEditRepositoryProvider.get();
                RemoteConfigHandler remoteConfigHandler5 = component.getRemoteConfigHandler();
                ProductPreviewFileRepository productPreviewFileRepository = (ProductPreviewFileRepository) component.productPreviewFileRepositoryProvider.get();
                DispatcherProvider objectTriple7 = new DispatcherProvider();
                // The preview view model gets the file repository from its provider field and a
                // fresh DispatcherProvider of its own.
                return new ProductPreviewViewModel(productEditRepository10, remoteConfigHandler5, productPreviewFileRepository, objectTriple7);
            case 42:
                ProductEditRepository productEditRepository11 = (ProductEditRepository) component.productEditRepositoryProvider.get();
                AppSessionRepository appSessionRepository2 = AppComponent.appSessionRepository(component);
                TaggedWrapper taggedWrapper2 = AppComponent.taggedWrapper(component);
                DispatcherProvider objectTriple8 = new DispatcherProvider();
                // The price step gets the edit repository, the same appSessionRepository and
                // taggedWrapper helpers as case 31, and a fresh DispatcherProvider.
                return new ProductPriceViewModel(productEditRepository11, appSessionRepository2, taggedWrapper2, objectTriple8);
            case 43:
                ObjectDelegate objectDelegate2 = AppComponent.productDelegate(component);
                PickupPointConfigService pickupPointConfigService2 = component.getProductPickupPointConfigService();
                ProductEditRepository productEditRepository12 = (ProductEditRepository) component.productEditRepositoryProvider.get();
                SessionPreferences sessionPreferences16 = component.getSessionManager();
                NameSupplier nameSupplier4 = component.getBusinessPartnerDataSource();
                ProductApi productApi = component.getProductApi();
                // DialogCancelCallback is built from the ProductApi with the argument 2. Case 56
                // builds one the same way, and case 75 builds one from BusinessPartnerApi with 3,
                // so each view model holds its own callback.
                DialogCancelCallback dialogCancelCallback = new DialogCancelCallback(productApi, 2);
                return new ProductPickupPointViewModel(objectDelegate2, pickupPointConfigService2, productEditRepository12, sessionPreferences16, nameSupplier4, dialogCancelCallback);
            case 44:
                RemoteConfigHandler remoteConfigHandler6 = component.getRemoteConfigHandler();
                ProductRevisionStore productRevisionStore6 = (ProductRevisionStore) component.productRevisionStoreProvider.get();
                ProductImagesStore productImagesViewModel3 = (ProductImagesStore) component.productImagesStoreProvider.get();
                ProductEditRepository productEditRepository13 = (ProductEditRepository) component.productEditRepositoryProvider.get();
                return new ProductSummaryViewModel(remoteConfigHandler6, productRevisionStore6, productImagesViewModel3, productEditRepository13);
            case 45:
                DispatcherProvider objectTriple9 = new DispatcherProvider();
                ProductEditRepository productEditRepository14 = (ProductEditRepository) component.productEditRepositoryProvider.get();
                ProductImagesStore productImagesViewModel4 = (ProductImagesStore) component.productImagesStoreProvider.get();
                RemoteConfigHandler remoteConfigHandler7 = component.getRemoteConfigHandler();
                OnboardingBinding onboardingBinding2 = AppComponent.onboardingBinding(component);
                SessionPreferences sessionPreferences17 = component.getSessionManager();
                RemoteConfigSource remoteConfigStore2 = component.getRemoteConfigSource();
                CookieStore cookie = component.getCookieStore();
                SubmitVariantUseCase submitVariantUseCase = AppComponent.submitVariantUseCase(component);
                ProductRevisionStore revisionStore = (ProductRevisionStore) component.productRevisionStoreProvider.get();
                FeatureFlagRepository featureFlagRepository10 = component.getRemoteConfigRepository();
                // The variant view model takes eleven arguments. Its revision store is read from
                // productRevisionStoreProvider, as in the other product cases.
                return new ProductVariantViewModel(objectTriple9, productEditRepository14, productImagesViewModel4, remoteConfigHandler7, onboardingBinding2, sessionPreferences17, remoteConfigStore2, cookie, submitVariantUseCase, revisionStore, featureFlagRepository10);
            case 46:
                return new ProductGuideViewModel();
            case 47:
                ProductEditRepository productEditRepository15 = (ProductEditRepository) component.productEditRepositoryProvider.get();
                RemoteConfigHandler remoteConfigHandler8 = component.getRemoteConfigHandler();
                // The dimension view model takes the handler first and the repository second, the
                // opposite of the order in which they are fetched.
                return new ProductDimensionViewModel(remoteConfigHandler8, productEditRepository15);
            case 48:
                DispatcherProvider objectTriple10 = new DispatcherProvider();
                ProductEditRepository productEditRepository16 = (ProductEditRepository) component.productEditRepositoryProvider.get();
                ProductImagesStore productImagesViewModel5 = (ProductImagesStore) component.productImagesStoreProvider.get();
                RemoteConfigSource remoteConfigStore3 = component.getRemoteConfigSource();
                RemoteConfigHandler remoteConfigHandler9 = component.getRemoteConfigHandler();
                SessionPreferences sessionPreferences18 = component.getSessionManager();
                CookieStore cookie2 = component.getCookieStore();
                SubmitVariantUseCase submitVariantUseCase2 = AppComponent.submitVariantUseCase(component);
                ProductRevisionStore revisionStore2 = (ProductRevisionStore) component.productRevisionStoreProvider.get();
                FeatureFlagRepository featureFlagRepository11 = component.getRemoteConfigRepository();
                // The variant edit view model takes ten of case 45's dependencies but no
                // onboarding binding, in a different order that starts with the session
                // preferences. Argument lists copied between cases 45 and 48 must be reordered to
                // match each constructor.
                return new ProductVariantEditViewModel(sessionPreferences18, remoteConfigStore3, featureFlagRepository11, cookie2, remoteConfigHandler9, productImagesViewModel5, productEditRepository16, revisionStore2, objectTriple10, submitVariantUseCase2);
            case 49:
                ProductEditRepository productEditRepository17 = (ProductEditRepository) component.productEditRepositoryProvider.get();
                SessionPreferences sessionPreferences19 = component.getSessionManager();
                // Warranty needs the edit repository and the session preferences.
                return new ProductWarrantyViewModel(productEditRepository17, sessionPreferences19);
            case 50:
                ProductEditRepository productEditRepository18 = (ProductEditRepository) component.productEditRepositoryProvider.get();
                return new ProductWholesaleViewModel(productEditRepository18);
            case 51:
                ProductEditRepository productEditRepository19 = (ProductEditRepository) component.productEditRepositoryProvider.get();
                ProductRevisionStore productRevisionStore7 = (ProductRevisionStore) component.productRevisionStoreProvider.get();
                RemoteConfigHandler remoteConfigHandler10 = component.getRemoteConfigHandler();
                DispatcherProvider objectTriple11 = new DispatcherProvider();
                SessionPreferences sessionPreferences20 = component.getSessionManager();
                // The detail view model gets five arguments, including a fresh DispatcherProvider
                // placed before the session preferences.
                return new ProductDetailViewModel(productEditRepository19, productRevisionStore7, remoteConfigHandler10, objectTriple11, sessionPreferences20);
            case 52:
                AddFlowTwoUseCase addFlowTwoUseCase = component.getAddFlowTwoUseCase();
                // The add flow view model gets only the use case, from an instance getter.
                return new ProductAddFlowViewModel(addFlowTwoUseCase);
            case 53:
                ObjectDelegate objectDelegate3 = AppComponent.productDelegate(component);
                SessionPreferences sessionPreferences21 = component.getSessionManager();
                ProductEditRepository productEditRepository20 = (ProductEditRepository) component.productEditRepositoryProvider.get();
                // The pickup edit view model uses the same productDelegate helper as case 43, plus
                // the session preferences and the edit repository.
                return new ProductPickupEditViewModel(objectDelegate3, sessionPreferences21, productEditRepository20);
            case 54:
                SessionPreferences sessionPreferences22 = component.getSessionManager();
                LayoutBinding layoutBinding = AppComponent.layoutBinding(component);
                // The insight summary gets the session preferences and the layoutBinding helper.
                return new InsightSummaryViewModel(sessionPreferences22, layoutBinding);
            case 55:
                SessionPreferences sessionPreferences23 = component.getSessionManager();
                ValueHolder taggedHolder = AppComponent.valueHolder(component);
                Indexer indexer = AppComponent.indexer(component);
                // The insight detail gets a ValueHolder from the valueHolder helper and an Indexer
                // from the indexer helper, after the session preferences.
                return new InsightDetailViewModel(sessionPreferences23, taggedHolder, indexer);
            case 56:
                // Shipping cases 56 to 59, 64 and 65 all take their DispatchHolder from
                // AppComponent.dispatchHolder. Case 63 uses reportHolder and case 67 uses
                // voucherDispatchHolder instead.
                DispatchHolder dispatchHolder = AppComponent.dispatchHolder(component);
                ProductApi productApi2 = component.getProductApi();
                DialogCancelCallback dialogCancelCallback2 = new DialogCancelCallback(productApi2, 2);
                SessionPreferences sessionPreferences24 = component.getSessionManager();
                EnvironmentSettings environmentSettings7 = component.getEnvironmentSettings();
                LanguageRepository languageRepository14 = component.getLocalDataSource();
                return new ShippingSettingsViewModel(dispatchHolder, dialogCancelCallback2, sessionPreferences24, environmentSettings7, languageRepository14);
            case 57:
                DispatchHolder dispatchHolder2 = AppComponent.dispatchHolder(component);
                EnvironmentSettings environmentSettings8 = component.getEnvironmentSettings();
                RemoteConfigHandler remoteConfigHandler11 = component.getRemoteConfigHandler();
                LanguageRepository languageRepository15 = component.getLocalDataSource();
                return new ShippingCourierViewModel(dispatchHolder2, environmentSettings8, remoteConfigHandler11, languageRepository15);
            case 58:
                DispatchHolder dispatchHolder3 = AppComponent.dispatchHolder(component);
                SessionPreferences sessionPreferences25 = component.getSessionManager();
                EnvironmentSettings environmentSettings9 = component.getEnvironmentSettings();
                return new ShippingAddressViewModel(dispatchHolder3, sessionPreferences25, environmentSettings9);
            case 59:
                DispatchHolder dispatchHolder4 = AppComponent.dispatchHolder(component);
                // The info view model needs only the dispatch holder.
                return new ShippingInfoViewModel(dispatchHolder4);
            case 60:
                SearchHistoryDao searchHistoryDaoImpl = AppComponent.searchHistoryDao(component);
                // The history view model is built solely from the searchHistoryDao helper.
                return new ShippingHistoryViewModel(searchHistoryDaoImpl);
            case 61:
                // Key 61 needs no dependencies.
                return new ShippingGuideViewModel();
            case 62:
                DispatchingAdapter dispatchingAdapter = AppComponent.dispatchingAdapter(component);
                ViewHolderItem viewHolderItem = AppComponent.viewHolderItem(component);
                // The list view model uses the dispatchingAdapter helper, which is distinct from
                // the brandDispatchingAdapter used by case 68.
                return new ShippingListViewModel(dispatchingAdapter, viewHolderItem);
            case 63:
                ReportHolder dispatchHolder5 = AppComponent.reportHolder(component);
                return new ShippingReportViewModel(dispatchHolder5);
            case 64:
                RemoteConfigHandler remoteConfigHandler12 = component.getRemoteConfigHandler();
                EnvironmentSettings environmentSettings10 = component.getEnvironmentSettings();
                LanguageRepository languageRepository16 = component.getLocalDataSource();
                SessionPreferences sessionPreferences26 = component.getSessionManager();
                DispatchHolder dispatchHolder6 = AppComponent.dispatchHolder(component);
                // The option view model passes the dispatch holder last, whereas cases 56, 57, 58
                // and 65 pass it first.
                return new ShippingOptionViewModel(remoteConfigHandler12, environmentSettings10, languageRepository16, sessionPreferences26, dispatchHolder6);
            case 65:
                DispatchHolder dispatchHolder7 = AppComponent.dispatchHolder(component);
                RemoteConfigHandler remoteConfigHandler13 = component.getRemoteConfigHandler();
                return new ShippingAreaViewModel(dispatchHolder7, remoteConfigHandler13);
            case 66:
                // Voucher list and create (cases 66 and 67) read the same voucherFormStoreProvider
                // field and the voucher-specific promo product adapter, not the
                // getPromoProductAdapter() used by case 31.
                VoucherFormStore voucherFormViewModel = (VoucherFormStore) component.voucherFormStoreProvider.get();
                ConfigRepository configRepository4 = component.getConfigRepository();
                PromoProductAdapter promoProductAdapter2 = component.getVoucherPromoProductAdapter();
                return new VoucherListViewModel(voucherFormViewModel, configRepository4, promoProductAdapter2);
            case 67:
                VoucherFormStore voucherFormViewModel2 = (VoucherFormStore) component.voucherFormStoreProvider.get();
                ConfigRepository configRepository5 = component.getConfigRepository();
                DispatchHolder dispatchHolder8 = AppComponent.voucherDispatchHolder(component);
                PromoProductAdapter promoProductAdapter3 = component.getVoucherPromoProductAdapter();
                return new VoucherCreateViewModel(voucherFormViewModel2, configRepository5, dispatchHolder8, promoProductAdapter3);
            case 68:
                BrandFormBinding brandFormBinding = AppComponent.brandFormBinding(component);
                TaggedHolder taggedHolder2 = AppComponent.taggedHolder(component);
                DispatchingAdapter dispatchingAdapter2 = AppComponent.brandDispatchingAdapter(component);
                Compressor compressor = AppComponent.compressor(component);
                EventDispatcher dispatcher2 = component.getEventDispatcher();
                // The brand request view model takes five arguments: brand form binding, tagged
                // holder, brand dispatching adapter, compressor and event dispatcher.
                return new BrandRequestViewModel(brandFormBinding, taggedHolder2, dispatchingAdapter2, compressor, dispatcher2);
            case 69:
                EventDispatcher dispatcher3 = component.getEventDispatcher();
                return new BrandEventViewModel(dispatcher3);
            case 70:
                // Cases 70 to 74 each take the productCatalogService helper; only case 74 adds
                // Gson.
                ProductCatalogService productCatalogService = AppComponent.productCatalogService(component);
                return new BrandListViewModel(productCatalogService);
            case 71:
                ProductCatalogService productCatalogService2 = AppComponent.productCatalogService(component);
                return new BrandSearchViewModel(productCatalogService2);
            case 72:
                ProductCatalogService productCatalogService3 = AppComponent.productCatalogService(component);
                return new BrandDetailViewModel(productCatalogService3);
            case 73:
                ProductCatalogService productCatalogService4 = AppComponent.productCatalogService(component);
                return new BrandHistoryViewModel(productCatalogService4);
            case 74:
                ProductCatalogService productCatalogService5 = AppComponent.productCatalogService(component);
                Gson gson5 = (Gson) component.gsonProvider.get();
                return new BrandSubmitViewModel(productCatalogService5, gson5);
            case 75:
                CampaignRepository campaignRepository = AppComponent.campaignRepository(component);
                BusinessPartnerApi businessPartnerApi = component.getBusinessPartnerApi();
                // BusinessPartnerApi is fetched twice: once for a DialogCancelCallback with the
                // argument 3, and once for a new ExplainExcuseRepository. Case 77 instead obtains
                // ExplainExcuseRepository from a static helper.
                DialogCancelCallback dialogCancelCallback3 = new DialogCancelCallback(businessPartnerApi, 3);
                BusinessPartnerApi businessPartnerApi2 = component.getBusinessPartnerApi();
                ExplainExcuseRepository explainExcuseRepository = new ExplainExcuseRepository(businessPartnerApi2);
                return new BrandCampaignViewModel(campaignRepository, dialogCancelCallback3, explainExcuseRepository);
            case 76:
                ErrorRetryCallback errorRetryCallback = AppComponent.errorRetryCallback(component);
                EventDispatcher dispatcher4 = component.getEventDispatcher();
                SessionPreferences sessionPreferences27 = component.getSessionManager();
                // The retry view model combines the errorRetryCallback helper with the
                // instance-getter event dispatcher and the session preferences.
                return new BrandRetryViewModel(errorRetryCallback, dispatcher4, sessionPreferences27);
            case 77:
                ExplainExcuseRepository explainExcuseRepository2 = AppComponent.explainExcuseRepository(component);
                return new BrandExcuseViewModel(explainExcuseRepository2);
            case 78:
                // The album view model uses albumMediaRepository, a different helper from the
                // mediaRepository used by case 13.
                return new AlbumViewModel(AppComponent.albumMediaRepository(component));
            case 79:
                AppPreferences appPreferences2 = component.getAppPreferences();
                // Notification settings use getNotificationEnvironmentSettings(), not the
                // getEnvironmentSettings() used elsewhere. They reuse the notificationRepository
                // helper of cases 0 to 4.
                EnvironmentSettings environmentSettings11 = component.getNotificationEnvironmentSettings();
                CardBinding cardBinding = AppComponent.cardBinding(component);
                NotificationRepository notificationRepo11 = AppComponent.notificationRepository(component);
                LanguageRepository languageRepository17 = component.getLocalDataSource();
                return new NotificationSettingsViewModel(appPreferences2, environmentSettings11, cardBinding, notificationRepo11, languageRepository17);
            case 80:
                SessionPreferences sessionPreferences28 = component.getSessionManager();
                ShareRepository shareRepoImpl = component.getShareRepository();
                // The share view model gets the session preferences and the share repository from
                // instance getters.
                return new ShareViewModel(sessionPreferences28, shareRepoImpl);
            case 81:
                SellerChatSettings cylaRiaRepository2 = component.getCylaRiaSettings();
                SessionPreferences sessionPreferences29 = component.getSessionManager();
                // The chat view model gets the settings from getCylaRiaSettings() and the session
                // preferences.
                return new CylaRiaViewModel(cylaRiaRepository2, sessionPreferences29);
            default:
                // Reached for any id outside 0 to 81. AssertionError(int) sets the message to the
                // id's decimal text, so id 82 gives the message "82". As an Error rather than an
                // Exception, it escapes catch blocks that catch only Exception.
                throw new AssertionError(id);
        }
    }
}
