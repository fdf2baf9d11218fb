/*
 * Maps an integer index to a newly built object and gathers each constructor argument from a
 * shared AppComponent. The 82 indexes from 0 to 81 each produce a different class. A
 * ServiceFactory is created with the component and a fixed index, and every get() call runs the
 * switch in create15 once and returns a new top-level object for that index. Arguments come in
 * three ways: static AppComponent helpers that take the component, accessor methods on the
 * component, and provider fields whose get() result is cast to the expected type. A few small
 * helpers are built inline with new on each call, and an index with no case ends in an
 * AssertionError.
 */
package app.factory2;

import account.AccountDetailViewModel;
import account.AccountListViewModel;
import account.AccountNotificationViewModel;
import account.AccountSettingsViewModel;
import account.AccountViewModel;
import activity.ActivityViewModel;
import app.order.WrappedValueAdapter;
import api.BusinessPartnerApi;
import api.ExternalApi;
import api.ProductApi;
import auth.AuthToken;
import app.binding.LayoutBinding;
import app.callback.BrandFormBinding;
import brand.ExcuseRepository;
import calendarview.SellerCalendar;
import campaign.CampaignViewModel;
import campaign.rtt.CampaignRepository;
import card.CardBinding;
import app.storeinfo.BrandViewModel;
import catalog.CatalogCampaignViewModel;
import catalog.CatalogDetailViewModel;
import catalog.CatalogDispatchViewModel;
import catalog.CatalogExcuseViewModel;
import catalog.CatalogJsonViewModel;
import catalog.CatalogListViewModel;
import catalog.CatalogRetryViewModel;
import catalog.CatalogSearchViewModel;
import catalog.CatalogViewModel;
import app.product.catalog.ProductCatalogService;
import category.CategoryRepository;
import chat.SellerChatRepository;
import dashboard.flow.Encoder;
import com.midarix.blibli.mta.base.root.core.base.RootViewModel;
import com.midarix.blibli.mta.shared.webview.view.impl.WebViewDelegateWrapper;
import com.google.gson.Gson;
import compression.Compressor;
import app.remoteconfig.ConfigSection;
import app.remoteconfig.ImageConfigStore;
import config.RemoteConfigStore;
import app.remoteconfig.UrlConfigProvider;
import cookie.SessionCookie;
import counter.Counter;
import counting.CounterViewModel;
import dashboard.DashboardViewModel;
import deals.DealsViewModel;
import app.login.MixedDelegate;
import app.login.ObjectDelegate;
import app.login.PromoProductAdapter;
import di.InstanceProvider;
import app.campaign.DialogCancelCallback;
import app.campaign.DispatchingAdapter;
import dispatch.Dispatcher;
import draft.ProductDraftRepository;
import app.telemetry.EnvironmentSettingsRepository;
import feature.FeatureFlagRepository;
import feedback.FeedbackAdapterViewModel;
import feedback.FeedbackDetailViewModel;
import feedback.FeedbackFilterViewModel;
import feedback.FeedbackListViewModel;
import feedback.FeedbackReplyViewModel;
import feedback.FeedbackRouteViewModel;
import feedback.FeedbackSearchViewModel;
import feedback.FeedbackSettingsViewModel;
import feedback.FeedbackSummaryViewModel;
import feedback.FeedbackViewModel;
import geo.GeoRepository;
import history.SearchHistoryDao;
import holder.TaggedHolder;
import holders.BrandTaggedHolder;
import holding.DispatchHolder;
import home.HomeAccessViewModel;
import home.HomeViewModel;
import home.MoreMenuViewModel;
import app.inapp.tasks.Indexer;
import insight.InsightDetailViewModel;
import insight.InsightViewModel;
import lifecycle.LazyViewModelHolder;
import location.LocationViewModel;
import app.cylaria.mapping.ChatMessageMapper;
import app.inapp.CampaignMarshaller;
import messaging.ChatViewModel;
import app.binding3.OnboardingBinding;
import order.CancelOrderViewModel;
import order.CompleteOrderViewModel;
import order.OrderDelegateViewModel;
import order.detail.OrderDetailViewModel;
import order.OrderHistoryViewModel;
import order.OrderListViewModel;
import order.OrderPackingViewModel;
import order.OrderProcessViewModel;
import order.OrderSummaryViewModel;
import order.ReturnOrderViewModel;
import app.order.mapping.ExternalCancelOrderSource;
import app.order.mapping.ExternalCompleteOrderSource;
import ordersource.OrderServiceHolder;
import overview.OverviewCalendarViewModel;
import overview.OverviewConfigViewModel;
import overview.OverviewPromoViewModel;
import parsing.GsonParser;
import parsing.UrlJsonParser;
import performance.PageLoadPerformanceTracker;
import analytics.AccessMappingManager;
import analytics.AppPreferences;
import analytics.AppTutorialStore;
import prefs.ChatRepository;
import analytics.ConfigRepository;
import analytics.SessionPreferences;
import analytics.ShippingLabelRepository;
import app.product.edit2.ProductEditRepository;
import product.ProductImagesStore;
import app.product.edit2.ProductPreviewFileRepository;
import app.product.edit2.ProductRevisionStore;
import productedit.ProductAddFlowViewModel;
import productedit.ProductAttributeViewModel;
import app.product.creation.ProductCategoryViewModel;
import productedit.ProductConfirmationViewModel;
import productedit.ProductDescriptionViewModel;
import productedit.ProductDimensionViewModel;
import productedit.ProductEditNavigationViewModel;
import productedit.ProductFormViewModel;
import productedit.ProductImageViewModel;
import productedit.ProductNameViewModel;
import app.product.pickup.ProductPickupPointViewModel;
import app.product.creation.ProductPreviewViewModel;
import productedit.ProductPriceViewModel;
import productedit.ProductRevisionViewModel;
import productedit.ProductShippingViewModel;
import productedit.ProductSpecificationViewModel;
import productedit.ProductStockViewModel;
import productedit.ProductSummaryViewModel;
import productedit.ProductTagViewModel;
import productedit.ProductVariantEditViewModel;
import productedit.ProductVariantViewModel;
import productedit.ProductVideoViewModel;
import productedit.ProductWholesaleViewModel;
import app.productform.ProductFormBinding;
import app.promo.PromoRepository;
import promotion.VoucherProductViewModel;
import promotion.VoucherViewModel;
import app.remoteconfig2.MoreMenuConfig;
import app.remoteconfig2.RemoteConfigHandler;
import remoteconfig.RemoteConfigCache;
import repo.AppSessionRepository;
import repo.ClassNameSupplier;
import app.core.LanguageRepository;
import repo.NotificationRepository;
import app.core.OrderConfigPrefs;
import retry.ErrorRetryCallback;
import routing.RouteHandler;
import task.CalendarRepository;
import app.ui.binding.ScreenBinding;
import session.SessionViewModel;
import settings.SettingsDetailViewModel;
import settings.SettingsViewModel;
import share.ShareRepository;
import shared.SharedConfig;
import sharing.ShareViewModel;
import storeinfo.StoreInfoConfigRepository;
import tag.ProductTagWrapper;
import tagging.TaggedWrapper;
import tracking.ActivityTracker;
import usecase.AddFlowTwoUseCase;
import app.productedit.PickupPointConfigService;
import app.productedit.SubmitAddEditProductUseCase;
import app.productedit.SubmitEditProductUseCase;
import app.productedit.SubmitRevisionUseCase;
import app.productedit.SubmitVariantUseCase;
import app.room.dao.ObjectTriple;
import app.view.ViewHolderItem;
import voucher.VoucherFormStore;

/**
 * One class covers every binding in this group, and the index chosen at construction decides which
 * constructor get() ends up calling. The top-level object is created with new on every call and is
 * not kept, so two get() calls on the same factory return two distinct instances. Whether the
 * dependencies passed in are shared depends on what the component hands back.
 */
public final class ServiceFactory implements InstanceProvider {

    /**
     * This is the only source of dependencies. It is read on each get() call, not at construction,
     * so every new object receives whatever the component hands out at that moment.
     */
    public final AppComponent component;
    /**
     * Selects the branch in create15. The values with a case are 0 to 81, and the value is fixed
     * for the factory's lifetime because the field is final.
     */
    public final int index;

    /**
     * Only stores the two arguments and checks neither. An index without a case therefore fails
     * only at the first get() call, where create15 throws an AssertionError carrying that index.
     */
    public ServiceFactory(AppComponent component, int index) {
        this.component = component;
        this.index = index;
    }

    /**
     * Delegates entirely to create15, so the class of the returned Object depends on index. The
     * declared return type is Object, so callers cast it to the type bound to that index, and a
     * mismatch shows up as a ClassCastException on their side.
     */
    @Override
    public Object get() {
        return create15();
    }

    // Builds the instance bound to this provider's index.
    private Object create15() {
        // Both fields are copied into locals with the same names, and the branches read only these
        // locals. The local component therefore shadows the field inside this method.
        AppComponent component = this.component;
        int index = this.index;
        // Each case gathers its constructor arguments in statement order and then returns, so
        // control never falls through into the next case. The component calls run in the order
        // written, so any side effects of those accessors happen in that order. Every case body
        // sits in its own braces, which lets several cases reuse local names such as externalApi0
        // or shippingLabelRepository0; removing the braces would turn those into duplicate
        // declarations.
        switch (index) {
            // Eleven arguments, passed in the same order they are fetched. Gson, the seller chat
            // repository and the remote config cache come from provider fields. The rest come from
            // static helpers or component accessors. The Counter is the only object built here, so
            // it belongs to this HomeViewModel alone.
            case 0: {
                NotificationRepository notificationRepo0 = AppComponent.notificationRepository(component);
                ConfigRepository configRepository0 = AppComponent.homeConfigRepository(component);
                ClassNameSupplier repoClassNameSupplier0 = AppComponent.classNameSupplier(component);
                // The provider result is cast to Gson; the same provider field also feeds cases 9,
                // 10, 20, 35 and 74.
                Gson gson0 = (Gson) component.gsonProvider.get();
                // Takes a SellerChatRepository from cylaRiaRepositoryProvider, a different source
                // and type from the ChatRepository that case 81 gets through
                // component.chatRepository().
                SellerChatRepository cylaRiaRepository0 = (SellerChatRepository) component.cylaRiaRepositoryProvider.get();
                SessionPreferences sessionPreferences0 = component.sessionPreferences();
                ConfigSection configSection0 = component.configSection();
                OrderConfigPrefs orderConfigPrefs0 = component.orderConfigPrefs();
                ChatMessageMapper chatMessageMapper0 = component.chatMessageMapper();
                // The constant 4 is passed to Counter unchanged. Case 19 passes the same value to
                // its own separate Counter.
                Counter counter0 = new Counter(4);
                // The variable name says store, but it holds the RemoteConfigCache from
                // remoteConfigCacheProvider. The cast throws ClassCastException if that provider
                // yields any other type.
                RemoteConfigCache remoteConfigStore0 = (RemoteConfigCache) component.remoteConfigCacheProvider.get();

                return new HomeViewModel(notificationRepo0, configRepository0, repoClassNameSupplier0, gson0, cylaRiaRepository0, sessionPreferences0, configSection0, orderConfigPrefs0, chatMessageMapper0, counter0, remoteConfigStore0);
            }
            // Uses the general AppComponent.notificationRepository, like cases 0 to 4 and 79. The
            // order branches from case 20 on use AppComponent.orderNotificationRepository instead.
            // Here the remote config comes through the component.remoteConfigStore() accessor, not
            // the provider used in case 0.
            case 1: {
                NotificationRepository notificationRepo12 = AppComponent.notificationRepository(component);
                RemoteConfigStore remoteConfigStore12 = component.remoteConfigStore();
                AppPreferences appPreferences0 = component.appPreferences();
                SessionPreferences sessionPreferences12 = component.sessionPreferences();

                return new AccountViewModel(notificationRepo12, remoteConfigStore12, appPreferences0, sessionPreferences12);
            }
            // Cases 2 and 3 take the same three kinds of argument in the same order. Each builds
            // its own ObjectTriple, so the list and detail objects never receive the same instance
            // of it.
            case 2: {
                NotificationRepository notificationRepo1 = AppComponent.notificationRepository(component);
                ObjectTriple objectTriple0 = new ObjectTriple();
                LanguageRepository languageRepository0 = component.languageRepository();

                return new AccountListViewModel(notificationRepo1, objectTriple0, languageRepository0);
            }
            case 3: {
                NotificationRepository notificationRepo2 = AppComponent.notificationRepository(component);
                ObjectTriple objectTriple12 = new ObjectTriple();
                LanguageRepository languageRepository12 = component.languageRepository();

                return new AccountDetailViewModel(notificationRepo2, objectTriple12, languageRepository12);
            }
            // Depends on the general notification repository alone.
            case 4: {
                NotificationRepository notificationRepo3 = AppComponent.notificationRepository(component);

                return new AccountNotificationViewModel(notificationRepo3);
            }
            // The tutorial store comes from a static helper and the access mapping manager from a
            // provider field. Cases 6 and 31 read the same provider, and each call casts its
            // result again.
            case 5: {
                AppTutorialStore appTutorialStore0 = AppComponent.appTutorialStore(component);
                AccessMappingManager accessMappingManager0 = (AccessMappingManager) component.accessMappingManagerProvider.get();

                return new HomeAccessViewModel(appTutorialStore0, accessMappingManager0);
            }
            // Four arguments. The more-menu config comes from the static
            // AppComponent.moreMenuConfig helper, and the other three come from the provider field
            // and component accessors.
            case 6: {
                AccessMappingManager accessMappingManager1 = (AccessMappingManager) component.accessMappingManagerProvider.get();
                MoreMenuConfig moreMenuConfig0 = AppComponent.moreMenuConfig(component);
                SessionPreferences sessionPreferences1 = component.sessionPreferences();
                LanguageRepository languageRepository1 = component.languageRepository();

                return new MoreMenuViewModel(accessMappingManager1, moreMenuConfig0, sessionPreferences1, languageRepository1);
            }
            // Two ClassNameSupplier arguments are passed: the first from
            // AppComponent.classNameSupplier and the third from
            // component.dashboardClassNameSupplier(). They share a type, so swapping them in the
            // constructor call would still compile and would silently give each parameter the
            // other supplier.
            case 7: {
                ClassNameSupplier repoClassNameSupplier1 = AppComponent.classNameSupplier(component);
                SessionPreferences sessionPreferences3 = component.sessionPreferences();
                ClassNameSupplier repoClassNameSupplier3 = component.dashboardClassNameSupplier();
                // The config repository here comes from the dashboard-specific static helper, not
                // from homeConfigRepository (case 0) or component.configRepository() (cases 8, 66
                // and 67).
                ConfigRepository configRepository1 = AppComponent.dashboardConfigRepository(component);
                LanguageRepository languageRepository3 = component.languageRepository();
                FeatureFlagRepository featureFlagRepository0 = component.featureFlagRepository();
                Encoder encoder0 = AppComponent.encoder(component);

                return new DashboardViewModel(repoClassNameSupplier1, sessionPreferences3, repoClassNameSupplier3, configRepository1, languageRepository3, featureFlagRepository0, encoder0);
            }
            // Takes component.configRepository(), the same accessor that the voucher branches in
            // cases 66 and 67 use.
            case 8: {
                ConfigRepository configRepository2 = component.configRepository();

                return new OverviewConfigViewModel(configRepository2);
            }
            // The provided Gson is the only input. Case 10 pairs the same Gson source with the URL
            // config provider.
            case 9: {
                Gson gson1 = (Gson) component.gsonProvider.get();

                return new GsonParser(gson1);
            }
            case 10: {
                Gson gson2 = (Gson) component.gsonProvider.get();
                UrlConfigProvider urlConfigProvider0 = component.urlConfigProvider();

                return new UrlJsonParser(gson2, urlConfigProvider0);
            }
            // SharedConfig is built with its no-argument constructor, so each SessionViewModel
            // gets its own instance.
            case 11: {
                SessionPreferences sessionPreferences4 = component.sessionPreferences();
                SharedConfig sellerMobileSharedConfig0 = new SharedConfig();

                return new SessionViewModel(sessionPreferences4, sellerMobileSharedConfig0);
            }
            // Five arguments. The lazy holder, calendar repository and seller calendar come from
            // component accessors, and the ObjectTriple is new for this call.
            case 12: {
                LazyViewModelHolder viewModelLazy0 = component.viewModelLazy();
                CalendarRepository calendarRepository0 = component.calendarRepository();
                ObjectTriple objectTriple4 = new ObjectTriple();
                SessionPreferences sessionPreferences5 = component.sessionPreferences();
                SellerCalendar sellerCalendar0 = component.sellerCalendar();

                return new OverviewCalendarViewModel(viewModelLazy0, calendarRepository0, objectTriple4, sessionPreferences5, sellerCalendar0);
            }
            // Promo data comes from AppComponent.promoRepository. Case 78 uses dealPromoRepository
            // instead, so the two objects may be fed from different sources.
            case 13: {
                PromoRepository promoRepository0 = AppComponent.promoRepository(component);
                EnvironmentSettingsRepository environmentSettingsRepository0 = component.environmentSettingsRepository();

                return new OverviewPromoViewModel(promoRepository0, environmentSettingsRepository0);
            }
            // The settings ClassNameSupplier is also requested by cases 16 and 17. The constant 16
            // goes to CampaignMarshaller unchanged, and that marshaller is built here, so it
            // belongs to this CampaignViewModel alone.
            case 14: {
                ClassNameSupplier repoClassNameSupplier4 = component.settingsClassNameSupplier();
                AppSessionRepository appSessionRepository0 = AppComponent.appSessionRepository(component);
                CampaignMarshaller campaignMarshaller0 = new CampaignMarshaller(16);
                SessionPreferences sessionPreferences6 = component.sessionPreferences();

                return new CampaignViewModel(repoClassNameSupplier4, appSessionRepository0, campaignMarshaller0, sessionPreferences6);
            }
            // The tracker and the TaggedWrapper come from static helpers. Case 42 uses
            // AppComponent.productTagWrapper for its own tag wrapper instead.
            case 15: {
                ActivityTracker activityTracker0 = AppComponent.activityTracker(component);
                TaggedWrapper taggedWrapper0 = AppComponent.taggedWrapper(component);
                SessionPreferences sessionPreferences7 = component.sessionPreferences();

                return new ActivityViewModel(activityTracker0, taggedWrapper0, sessionPreferences7);
            }
            // Depends on the settings-specific class-name supplier alone.
            case 16: {
                ClassNameSupplier repoClassNameSupplier5 = component.settingsClassNameSupplier();

                return new SettingsViewModel(repoClassNameSupplier5);
            }
            // The ConfigSection comes from AppComponent.settingsConfigSection, not from the
            // component.configSection() accessor that case 0 uses.
            case 17: {
                ClassNameSupplier repoClassNameSupplier51 = component.settingsClassNameSupplier();
                LanguageRepository languageRepository6 = component.languageRepository();
                ConfigSection configSection2 = AppComponent.settingsConfigSection(component);
                SessionPreferences sessionPreferences8 = component.sessionPreferences();

                return new SettingsDetailViewModel(repoClassNameSupplier51, languageRepository6, configSection2, sessionPreferences8);
            }
            // Its constructor takes no arguments, so this branch reads neither the component nor
            // any provider.
            case 18:
                return new RootViewModel();
            // Builds a new Counter(4) on each call, separate from the one inside the HomeViewModel
            // from case 0.
            case 19: {
                Counter counter2 = new Counter(4);

                return new CounterViewModel(counter2);
            }
            // The first branch that reads notifications through
            // AppComponent.orderNotificationRepository. Cases 21 to 23 and 25 to 27 use it as
            // well.
            case 20: {
                NotificationRepository notificationRepo21 = AppComponent.orderNotificationRepository(component);
                Gson gson3 = (Gson) component.gsonProvider.get();

                return new OrderDetailViewModel(notificationRepo21, gson3);
            }
            // Seven arguments, all taken from the component, with no helper built inline. The
            // tutorial store and image config match what case 5 and the other order branches
            // request.
            case 21: {
                NotificationRepository notificationRepo22 = AppComponent.orderNotificationRepository(component);
                EnvironmentSettingsRepository environmentSettingsRepository1 = component.environmentSettingsRepository();
                OrderConfigPrefs orderConfigPrefs1 = component.orderConfigPrefs();
                SessionPreferences sessionPreferences9 = component.sessionPreferences();
                AppTutorialStore appTutorialStore2 = AppComponent.appTutorialStore(component);
                FeatureFlagRepository featureFlagRepository2 = component.featureFlagRepository();
                ImageConfigStore imageConfigStore0 = component.imageConfigStore();

                return new OrderSummaryViewModel(notificationRepo22, environmentSettingsRepository1, orderConfigPrefs1, sessionPreferences9, appTutorialStore2, featureFlagRepository2, imageConfigStore0);
            }
            // Fourteen arguments. The service holder comes from AppComponent.orderServiceHolder
            // and the auth token from a provider field. Four helpers are built inline, each from
            // its own externalApi() call: one ShippingLabelRepository, one WebViewDelegateWrapper
            // and two ExternalCompleteOrderSource objects.
            case 22: {
                OrderServiceHolder serviceHolder0 = AppComponent.orderServiceHolder(component);
                // The auth token is cast from authTokenProvider on each call. Every order branch
                // from 22 to 29 except 28's order of reads does the same, so they all depend on
                // that provider returning an AuthToken.
                AuthToken authToken0 = (AuthToken) component.authTokenProvider.get();
                NotificationRepository notificationRepo23 = AppComponent.orderNotificationRepository(component);
                EnvironmentSettingsRepository environmentSettingsRepository2 = component.environmentSettingsRepository();
                SessionPreferences sessionPreferences10 = component.sessionPreferences();
                ExternalApi externalApi0 = component.externalApi();
                // Built here on each call, so this shipping label repository belongs to the
                // returned OrderListViewModel alone.
                ShippingLabelRepository shippingLabelRepository0 = new ShippingLabelRepository(externalApi0);

                ExternalApi externalApi1 = component.externalApi();
                // Wraps the external API in a new WebViewDelegateWrapper. Each order branch from
                // 22 to 29 builds its own the same way.
                WebViewDelegateWrapper delegateWrapper0 = new WebViewDelegateWrapper(externalApi1);
                LanguageRepository languageRepository7 = component.languageRepository();
                ExternalApi externalApi3 = component.externalApi();
                // Two ExternalCompleteOrderSource objects are created one after the other and
                // passed as the ninth and tenth arguments. They share a type, so the compiler
                // cannot catch a swap of their positions.
                ExternalCompleteOrderSource externalCompleteOrderSource0 = new ExternalCompleteOrderSource(externalApi3);
                ExternalApi externalApi31 = component.externalApi();
                ExternalCompleteOrderSource externalCompleteOrderSource1 = new ExternalCompleteOrderSource(externalApi31);
                UrlConfigProvider urlConfigProvider1 = component.urlConfigProvider();
                OrderConfigPrefs orderConfigPrefs2 = component.orderConfigPrefs();
                FeatureFlagRepository featureFlagRepository21 = component.featureFlagRepository();
                ImageConfigStore imageConfigStore1 = component.imageConfigStore();

                return new OrderListViewModel(serviceHolder0, authToken0, notificationRepo23, environmentSettingsRepository2, sessionPreferences10, shippingLabelRepository0, delegateWrapper0, languageRepository7, externalCompleteOrderSource0, externalCompleteOrderSource1, urlConfigProvider1, orderConfigPrefs2, featureFlagRepository21, imageConfigStore1);
            }
            // Mirrors case 22 argument for argument and builds the same four inline helpers, but
            // returns an OrderHistoryViewModel. Local names such as externalApi0 and
            // shippingLabelRepository0 repeat those in case 22, which compiles only because each
            // case body is its own block.
            case 23: {
                OrderServiceHolder serviceHolder12 = AppComponent.orderServiceHolder(component);
                AuthToken authToken10 = (AuthToken) component.authTokenProvider.get();
                NotificationRepository notificationRepo24 = AppComponent.orderNotificationRepository(component);
                EnvironmentSettingsRepository environmentSettingsRepository12 = component.environmentSettingsRepository();
                SessionPreferences sessionPreferences11 = component.sessionPreferences();
                ExternalApi externalApi0 = component.externalApi();
                ShippingLabelRepository shippingLabelRepository0 = new ShippingLabelRepository(externalApi0);

                ExternalApi externalApi32 = component.externalApi();
                WebViewDelegateWrapper delegateWrapper12 = new WebViewDelegateWrapper(externalApi32);
                LanguageRepository languageRepository72 = component.languageRepository();
                ExternalApi externalApi33 = component.externalApi();
                ExternalCompleteOrderSource externalCompleteOrderSource0 = new ExternalCompleteOrderSource(externalApi33);
                ExternalApi externalApi321 = component.externalApi();
                ExternalCompleteOrderSource externalCompleteOrderSource11 = new ExternalCompleteOrderSource(externalApi321);
                UrlConfigProvider urlConfigProvider0 = component.urlConfigProvider();
                OrderConfigPrefs orderConfigPrefs2 = component.orderConfigPrefs();
                FeatureFlagRepository featureFlagRepository0 = component.featureFlagRepository();
                ImageConfigStore imageConfigStore0 = component.imageConfigStore();

                return new OrderHistoryViewModel(serviceHolder12, authToken10, notificationRepo24, environmentSettingsRepository12, sessionPreferences11, shippingLabelRepository0, delegateWrapper12, languageRepository72, externalCompleteOrderSource0, externalCompleteOrderSource11, urlConfigProvider0, orderConfigPrefs2, featureFlagRepository0, imageConfigStore0);
            }
            // Uses AppComponent.returnServiceHolder instead of orderServiceHolder, and takes no
            // notification repository and no ExternalCompleteOrderSource. The shipping label
            // repository and the web view wrapper are again built inline from separate
            // externalApi() calls.
            case 24: {
                OrderServiceHolder serviceHolder2 = AppComponent.returnServiceHolder(component);
                ObjectTriple objectTriple6 = new ObjectTriple();
                LanguageRepository languageRepository8 = component.languageRepository();
                SessionPreferences sessionPreferences12 = component.sessionPreferences();
                ExternalApi externalApi0 = component.externalApi();
                ShippingLabelRepository shippingLabelRepository0 = new ShippingLabelRepository(externalApi0);

                ExternalApi externalApi34 = component.externalApi();
                WebViewDelegateWrapper delegateWrapper2 = new WebViewDelegateWrapper(externalApi34);
                AuthToken authToken11 = (AuthToken) component.authTokenProvider.get();
                FeatureFlagRepository featureFlagRepository1 = component.featureFlagRepository();
                ImageConfigStore imageConfigStore1 = component.imageConfigStore();

                return new ReturnOrderViewModel(serviceHolder2, objectTriple6, languageRepository8, sessionPreferences12, shippingLabelRepository0, delegateWrapper2, authToken11, featureFlagRepository1, imageConfigStore1);
            }
            // Sixteen arguments. The cancel source comes from AppComponent.cancelOrderSource. The
            // WrappedValueAdapter, OrderServiceHolder, shipping label repository, web view wrapper
            // and two complete-order sources are each built inline from a separate externalApi()
            // call. The fetch order differs from the constructor order, so the return statement is
            // the reference for which value lands in which parameter.
            case 25: {
                ExternalCancelOrderSource externalCancelOrderSource0 = AppComponent.cancelOrderSource(component);
                ExternalApi externalApi2 = component.externalApi();
                // Builds a WrappedValueAdapter from the external API. The product media branches
                // 36 and 37 instead take theirs from component.wrappedValueAdapter().
                WrappedValueAdapter wrappedValueAdapter0 = new WrappedValueAdapter(externalApi2);
                ExternalApi externalApi31 = component.externalApi();
                // Here the OrderServiceHolder is built directly from the external API. Cases 22
                // and 23 get theirs through AppComponent.orderServiceHolder, and case 24 through
                // returnServiceHolder.
                OrderServiceHolder serviceHolder0 = new OrderServiceHolder(externalApi31);
                NotificationRepository notificationRepo3 = AppComponent.orderNotificationRepository(component);
                ExternalApi externalApi322 = component.externalApi();
                ExternalCompleteOrderSource externalCompleteOrderSource0 = new ExternalCompleteOrderSource(externalApi322);
                EnvironmentSettingsRepository environmentSettingsRepository3 = component.environmentSettingsRepository();
                SessionPreferences sessionPreferences141 = component.sessionPreferences();
                LanguageRepository languageRepository82 = component.languageRepository();
                ExternalApi externalApi3 = component.externalApi();
                ShippingLabelRepository shippingLabelRepository0 = new ShippingLabelRepository(externalApi3);

                ExternalApi externalApi35 = component.externalApi();
                WebViewDelegateWrapper delegateWrapper3 = new WebViewDelegateWrapper(externalApi35);
                AuthToken authToken14 = (AuthToken) component.authTokenProvider.get();
                UrlConfigProvider urlConfigProvider3 = component.urlConfigProvider();
                ExternalApi externalApi323 = component.externalApi();
                ExternalCompleteOrderSource externalCompleteOrderSource = new ExternalCompleteOrderSource(externalApi323);
                OrderConfigPrefs orderConfigPrefs3 = component.orderConfigPrefs();
                FeatureFlagRepository featureFlagRepository3 = component.featureFlagRepository();
                ImageConfigStore imageConfigStore3 = component.imageConfigStore();

                // The constructor starts with environment settings, session preferences and the
                // shipping label repository, and ends with the cancel source, the two
                // complete-order sources and the service holder. The complete-order source created
                // first goes first of the two.
                return new OrderProcessViewModel(environmentSettingsRepository3, sessionPreferences141, shippingLabelRepository0, imageConfigStore3, urlConfigProvider3, featureFlagRepository3, languageRepository82, notificationRepo3, orderConfigPrefs3, delegateWrapper3, wrappedValueAdapter0, authToken14, externalCancelOrderSource0, externalCompleteOrderSource0, externalCompleteOrderSource, serviceHolder0);
            }
            // Builds its own ExternalCancelOrderSource from externalApi(), unlike cases 25 and 27,
            // which take theirs from AppComponent.cancelOrderSource. Its thirteen arguments
            // include one new ObjectTriple, and it uses no complete-order source or service
            // holder.
            case 26: {
                AuthToken authToken3 = (AuthToken) component.authTokenProvider.get();
                ObjectTriple objectTriple8 = new ObjectTriple();
                NotificationRepository notificationRepo31 = AppComponent.orderNotificationRepository(component);
                ExternalApi externalApi2 = component.externalApi();
                ExternalCancelOrderSource externalCancelOrderSource1 = new ExternalCancelOrderSource(externalApi2);

                LanguageRepository languageRepository9 = component.languageRepository();
                SessionPreferences sessionPreferences142 = component.sessionPreferences();
                ExternalApi externalApi3 = component.externalApi();
                WebViewDelegateWrapper delegateWrapper5 = new WebViewDelegateWrapper(externalApi3);

                ExternalApi externalApi31 = component.externalApi();
                ShippingLabelRepository shippingLabelRepository3 = new ShippingLabelRepository(externalApi31);

                EnvironmentSettingsRepository environmentSettingsRepository4 = component.environmentSettingsRepository();
                UrlConfigProvider urlConfigProvider21 = component.urlConfigProvider();
                OrderConfigPrefs orderConfigPrefs4 = component.orderConfigPrefs();
                FeatureFlagRepository featureFlagRepository31 = component.featureFlagRepository();
                ImageConfigStore imageConfigStore31 = component.imageConfigStore();

                return new CancelOrderViewModel(authToken3, objectTriple8, notificationRepo31, externalCancelOrderSource1, languageRepository9, sessionPreferences142, delegateWrapper5, shippingLabelRepository3, environmentSettingsRepository4, urlConfigProvider21, orderConfigPrefs4, featureFlagRepository31, imageConfigStore31);
            }
            // Gathers the same sixteen kinds of argument as case 25, in a slightly different fetch
            // order, and passes them to OrderPackingViewModel in exactly the parameter order used
            // for OrderProcessViewModel. A change to either constructor's signature affects only
            // its own branch.
            case 27: {
                ExternalCancelOrderSource externalCancelOrderSource2 = AppComponent.cancelOrderSource(component);
                ExternalApi externalApi5 = component.externalApi();
                WrappedValueAdapter wrappedValueAdapter2 = new WrappedValueAdapter(externalApi5);
                ExternalApi externalApi6 = component.externalApi();
                OrderServiceHolder serviceHolder3 = new OrderServiceHolder(externalApi6);
                NotificationRepository notificationRepo32 = AppComponent.orderNotificationRepository(component);
                ExternalApi externalApi61 = component.externalApi();
                ExternalCompleteOrderSource externalCompleteOrderSource3 = new ExternalCompleteOrderSource(externalApi61);
                EnvironmentSettingsRepository environmentSettingsRepository5 = component.environmentSettingsRepository();
                SessionPreferences sessionPreferences14 = component.sessionPreferences();
                AuthToken authToken15 = (AuthToken) component.authTokenProvider.get();
                ExternalApi externalApi62 = component.externalApi();
                ShippingLabelRepository shippingLabelRepository4 = new ShippingLabelRepository(externalApi62);

                ExternalApi externalApi63 = component.externalApi();
                WebViewDelegateWrapper delegateWrapper6 = new WebViewDelegateWrapper(externalApi63);
                LanguageRepository languageRepository10 = component.languageRepository();
                UrlConfigProvider urlConfigProvider4 = component.urlConfigProvider();
                ExternalApi externalApi64 = component.externalApi();
                ExternalCompleteOrderSource externalCompleteOrderSource6 = new ExternalCompleteOrderSource(externalApi64);
                OrderConfigPrefs orderConfigPrefs5 = component.orderConfigPrefs();
                FeatureFlagRepository featureFlagRepository4 = component.featureFlagRepository();
                ImageConfigStore imageConfigStore4 = component.imageConfigStore();

                return new OrderPackingViewModel(environmentSettingsRepository5, sessionPreferences14, shippingLabelRepository4, imageConfigStore4, urlConfigProvider4, featureFlagRepository4, languageRepository10, notificationRepo32, orderConfigPrefs5, delegateWrapper6, wrappedValueAdapter2, authToken15, externalCancelOrderSource2, externalCompleteOrderSource3, externalCompleteOrderSource6, serviceHolder3);
            }
            // The complete-order source comes from AppComponent.completeOrderSource, not from an
            // inline build. As in the other order branches, the shipping label repository and the
            // web view wrapper are built here from their own externalApi() calls.
            case 28: {
                ExternalCompleteOrderSource externalCompleteOrderSource14 = AppComponent.completeOrderSource(component);
                AuthToken authToken22 = (AuthToken) component.authTokenProvider.get();
                ExternalApi externalApi7 = component.externalApi();
                ShippingLabelRepository shippingLabelRepository5 = new ShippingLabelRepository(externalApi7);

                ExternalApi externalApi65 = component.externalApi();
                WebViewDelegateWrapper delegateWrapper22 = new WebViewDelegateWrapper(externalApi65);
                LanguageRepository languageRepository11 = component.languageRepository();
                SessionPreferences sessionPreferences17 = component.sessionPreferences();

                return new CompleteOrderViewModel(externalCompleteOrderSource14, authToken22, shippingLabelRepository5, delegateWrapper22, languageRepository11, sessionPreferences17);
            }
            // Takes AppComponent.orderDelegate as its ObjectDelegate. The product branches 43 and
            // 53 use productDelegate for the same parameter type, so the two helpers are not
            // interchangeable.
            case 29: {
                ObjectDelegate objectDelegate0 = AppComponent.orderDelegate(component);
                FeatureFlagRepository featureFlagRepository41 = component.featureFlagRepository();
                ImageConfigStore imageConfigStore5 = component.imageConfigStore();
                AuthToken authToken5 = (AuthToken) component.authTokenProvider.get();
                ExternalApi externalApi8 = component.externalApi();
                ShippingLabelRepository shippingLabelRepository6 = new ShippingLabelRepository(externalApi8);

                ExternalApi externalApi66 = component.externalApi();
                WebViewDelegateWrapper delegateWrapper7 = new WebViewDelegateWrapper(externalApi66);
                LanguageRepository languageRepository12 = component.languageRepository();
                SessionPreferences sessionPreferences18 = component.sessionPreferences();

                return new OrderDelegateViewModel(objectDelegate0, featureFlagRepository41, imageConfigStore5, authToken5, shippingLabelRepository6, delegateWrapper7, languageRepository12, sessionPreferences18);
            }
            // Depends on the geo repository from a static helper alone.
            case 30: {
                GeoRepository geo0 = AppComponent.geo(component);

                return new LocationViewModel(geo0);
            }
            // The largest branch, with twenty-five arguments. The edit repository, revision store,
            // images store, access mapping manager and performance tracker come from provider
            // fields and are cast. The submit use cases, bindings, dispatcher, pickup-point config
            // and store-info config come from static AppComponent helpers. Only the ObjectTriple
            // is built inline.
            case 31: {
                ProductEditRepository productEditRepository0 = (ProductEditRepository) component.productEditRepositoryProvider.get();
                ProductRevisionStore productRevisionStore0 = (ProductRevisionStore) component.productRevisionStoreProvider.get();
                // The variable name says view model, but it holds the ProductImagesStore from
                // productImagesProvider. Cases 32, 44, 45 and 48 read the same provider.
                ProductImagesStore productImagesViewModel0 = (ProductImagesStore) component.productImagesProvider.get();
                ProductDraftRepository productDraftRepository0 = component.productDraftRepository();
                RemoteConfigHandler remoteConfigHandler0 = component.remoteConfigHandler();
                EnvironmentSettingsRepository environmentSettingsRepository6 = component.environmentSettingsRepository();
                LanguageRepository languageRepository13 = component.languageRepository();
                FeatureFlagRepository featureFlagRepository6 = component.featureFlagRepository();
                AccessMappingManager accessMappingManager2 = (AccessMappingManager) component.accessMappingManagerProvider.get();
                AppSessionRepository appSessionRepository5 = AppComponent.appSessionRepository(component);
                SessionPreferences sessionPreferences19 = component.sessionPreferences();
                PromoProductAdapter promoProductAdapter0 = component.promoProductAdapter();
                ProductTagWrapper taggedWrapper4 = AppComponent.productTagWrapper(component);
                ObjectTriple objectTriple3 = new ObjectTriple();
                OnboardingBinding onboardingBinding1 = AppComponent.onboardingBinding(component);
                ProductFormBinding productFormBinding0 = AppComponent.productFormBinding(component);
                // This Dispatcher comes from AppComponent.productDispatcher, not from the
                // component.dispatcher() accessor used by cases 68, 69 and 76.
                Dispatcher dispatcher0 = AppComponent.productDispatcher(component);
                SubmitEditProductUseCase submitEditProductUseCase0 = AppComponent.submitEditProductUseCase(component);
                SubmitAddEditProductUseCase submitAddEditProductUseCase0 = AppComponent.submitAddEditProductUseCase(component);
                SubmitRevisionUseCase submitRevisionUseCase0 = AppComponent.submitRevisionUseCase(component);
                MixedDelegate mixedDelegate0 = AppComponent.mixedDelegate(component);
                // Pickup-point config here comes from the static
                // AppComponent.pickupPointConfigService. Case 43 uses the
                // component.pickupPointService() accessor for the same type.
                PickupPointConfigService pickupPointConfigService0 = AppComponent.pickupPointConfigService(component);
                // Holds the PageLoadPerformanceTracker from performanceTrackerProvider. No other
                // case reads that provider.
                PageLoadPerformanceTracker pageLoadPerformanceTrackerController = (PageLoadPerformanceTracker) component.performanceTrackerProvider.get();
                StoreInfoConfigRepository storeInfoConfigRepository0 = AppComponent.storeInfoConfigRepository(component);
                ScreenBinding screenBinding0 = AppComponent.screenBinding(component);

                return new ProductFormViewModel(productEditRepository0, productRevisionStore0, productImagesViewModel0, productDraftRepository0, remoteConfigHandler0, environmentSettingsRepository6, languageRepository13, featureFlagRepository6, accessMappingManager2, appSessionRepository5, sessionPreferences19, promoProductAdapter0, taggedWrapper4, objectTriple3, onboardingBinding1, productFormBinding0, dispatcher0, submitEditProductUseCase0, submitAddEditProductUseCase0, submitRevisionUseCase0, mixedDelegate0, pickupPointConfigService0, pageLoadPerformanceTrackerController, storeInfoConfigRepository0, screenBinding0);
            }
            // Takes the same four kinds of input as case 44, in the same constructor order: config
            // handler, revision store, images store, edit repository.
            case 32: {
                RemoteConfigHandler remoteConfigHandler1 = component.remoteConfigHandler();
                ProductRevisionStore productRevisionStore1 = (ProductRevisionStore) component.productRevisionStoreProvider.get();
                ProductImagesStore productImagesViewModel1 = (ProductImagesStore) component.productImagesProvider.get();
                ProductEditRepository productEditRepository1 = (ProductEditRepository) component.productEditRepositoryProvider.get();

                return new ProductRevisionViewModel(remoteConfigHandler1, productRevisionStore1, productImagesViewModel1, productEditRepository1);
            }
            // Depends on the category repository from a static helper alone.
            case 33: {
                CategoryRepository categoryRepository0 = AppComponent.categoryRepository(component);

                return new ProductCategoryViewModel(categoryRepository0);
            }
            // Cases 34, 38, 40 and 50 each take nothing but the ProductEditRepository cast from
            // its provider field.
            case 34: {
                ProductEditRepository productEditRepository2 = (ProductEditRepository) component.productEditRepositoryProvider.get();

                return new ProductDescriptionViewModel(productEditRepository2);
            }
            // Adds the provided Gson to the edit repository, the same pairing case 74 uses with
            // the catalog service.
            case 35: {
                ProductEditRepository productEditRepository3 = (ProductEditRepository) component.productEditRepositoryProvider.get();
                Gson gson4 = (Gson) component.gsonProvider.get();

                return new ProductAttributeViewModel(productEditRepository3, gson4);
            }
            // Cases 36 and 37 take the same four inputs in the same order. The WrappedValueAdapter
            // comes from component.wrappedValueAdapter(), while cases 25 and 27 build their own
            // from externalApi().
            case 36: {
                ProductEditRepository productEditRepository4 = (ProductEditRepository) component.productEditRepositoryProvider.get();
                RemoteConfigHandler remoteConfigHandler4 = component.remoteConfigHandler();
                ProductRevisionStore productRevisionStore4 = (ProductRevisionStore) component.productRevisionStoreProvider.get();
                WrappedValueAdapter wrappedValueAdapter2 = component.wrappedValueAdapter();

                return new ProductImageViewModel(productEditRepository4, remoteConfigHandler4, productRevisionStore4, wrappedValueAdapter2);
            }
            case 37: {
                ProductEditRepository productEditRepository5 = (ProductEditRepository) component.productEditRepositoryProvider.get();
                RemoteConfigHandler remoteConfigHandler5 = component.remoteConfigHandler();
                ProductRevisionStore productRevisionStore5 = (ProductRevisionStore) component.productRevisionStoreProvider.get();
                WrappedValueAdapter wrappedValueAdapter3 = component.wrappedValueAdapter();

                return new ProductVideoViewModel(productEditRepository5, remoteConfigHandler5, productRevisionStore5, wrappedValueAdapter3);
            }
            case 38: {
                ProductEditRepository productEditRepository6 = (ProductEditRepository) component.productEditRepositoryProvider.get();

                return new ProductNameViewModel(productEditRepository6);
            }
            // Takes the revision store in addition to the edit repository, both cast from their
            // provider fields.
            case 39: {
                ProductEditRepository productEditRepository7 = (ProductEditRepository) component.productEditRepositoryProvider.get();
                ProductRevisionStore productRevisionStore6 = (ProductRevisionStore) component.productRevisionStoreProvider.get();

                return new ProductPriceViewModel(productEditRepository7, productRevisionStore6);
            }
            case 40: {
                ProductEditRepository productEditRepository8 = (ProductEditRepository) component.productEditRepositoryProvider.get();

                return new ProductStockViewModel(productEditRepository8);
            }
            // No other case reads productPreviewFileRepositoryProvider. A new ObjectTriple is
            // passed as the fourth argument.
            case 41: {
                ProductEditRepository productEditRepository9 = (ProductEditRepository) component.productEditRepositoryProvider.get();
                RemoteConfigHandler remoteConfigHandler50 = component.remoteConfigHandler();
                ProductPreviewFileRepository productPreviewFileRepository0 = (ProductPreviewFileRepository) component.productPreviewFileRepositoryProvider.get();
                ObjectTriple objectTriple5 = new ObjectTriple();

                return new ProductPreviewViewModel(productEditRepository9, remoteConfigHandler50, productPreviewFileRepository0, objectTriple5);
            }
            // The tag wrapper comes from AppComponent.productTagWrapper, the same helper case 31
            // uses, not the taggedWrapper helper of case 15.
            case 42: {
                ProductEditRepository productEditRepository10 = (ProductEditRepository) component.productEditRepositoryProvider.get();
                AppSessionRepository appSessionRepository6 = AppComponent.appSessionRepository(component);
                ProductTagWrapper taggedWrapper5 = AppComponent.productTagWrapper(component);
                ObjectTriple objectTriple30 = new ObjectTriple();

                return new ProductTagViewModel(productEditRepository10, appSessionRepository6, taggedWrapper5, objectTriple30);
            }
            // Uses AppComponent.productDelegate, as case 53 does. The DialogCancelCallback is
            // built here from the product API with the constant 2, the same construction as in
            // case 56, so each object gets its own callback.
            case 43: {
                ObjectDelegate objectDelegate4 = AppComponent.productDelegate(component);
                PickupPointConfigService pickupPointConfigService2 = component.pickupPointService();
                ProductEditRepository productEditRepository15 = (ProductEditRepository) component.productEditRepositoryProvider.get();
                SessionPreferences sessionPreferences51 = component.sessionPreferences();
                ClassNameSupplier repoClassNameSupplier13 = component.dashboardClassNameSupplier();
                ProductApi productApi0 = component.productApi();
                DialogCancelCallback dialogCancelCallback0 = new DialogCancelCallback(productApi0, 2);

                return new ProductPickupPointViewModel(objectDelegate4, pickupPointConfigService2, productEditRepository15, sessionPreferences51, repoClassNameSupplier13, dialogCancelCallback0);
            }
            case 44: {
                RemoteConfigHandler remoteConfigHandler7 = component.remoteConfigHandler();
                ProductRevisionStore productRevisionStore7 = (ProductRevisionStore) component.productRevisionStoreProvider.get();
                ProductImagesStore productImagesViewModel3 = (ProductImagesStore) component.productImagesProvider.get();
                ProductEditRepository productEditRepository16 = (ProductEditRepository) component.productEditRepositoryProvider.get();

                return new ProductSummaryViewModel(remoteConfigHandler7, productRevisionStore7, productImagesViewModel3, productEditRepository16);
            }
            // Eleven arguments in fetch order. Case 48 takes the same inputs except the
            // OnboardingBinding, but its constructor uses a different order, so the two calls
            // cannot be copied into each other.
            case 45: {
                ObjectTriple objectTriple50 = new ObjectTriple();
                ProductEditRepository productEditRepository17 = (ProductEditRepository) component.productEditRepositoryProvider.get();
                ProductImagesStore productImagesViewModel32 = (ProductImagesStore) component.productImagesProvider.get();
                RemoteConfigHandler remoteConfigHandler72 = component.remoteConfigHandler();
                OnboardingBinding onboardingBinding12 = AppComponent.onboardingBinding(component);
                SessionPreferences sessionPreferences12 = component.sessionPreferences();
                RemoteConfigStore remoteConfigStore13 = component.remoteConfigStore();
                SessionCookie cookie1 = component.cookie();
                // Comes from the same static helper that case 48 uses for variant submission.
                SubmitVariantUseCase submitVariantUseCase0 = AppComponent.submitVariantUseCase(component);
                ProductRevisionStore productRevisionStore31 = (ProductRevisionStore) component.productRevisionStoreProvider.get();
                FeatureFlagRepository featureFlagRepository12 = component.featureFlagRepository();

                return new ProductVariantViewModel(objectTriple50, productEditRepository17, productImagesViewModel32, remoteConfigHandler72, onboardingBinding12, sessionPreferences12, remoteConfigStore13, cookie1, submitVariantUseCase0, productRevisionStore31, featureFlagRepository12);
            }
            // Its constructor takes no arguments, so the component is not touched.
            case 46:
                return new ProductEditNavigationViewModel();
            // The edit repository is fetched first but passed second, after the config handler, to
            // match the ProductShippingViewModel parameter order.
            case 47: {
                ProductEditRepository productEditRepository18 = (ProductEditRepository) component.productEditRepositoryProvider.get();
                RemoteConfigHandler remoteConfigHandler73 = component.remoteConfigHandler();

                return new ProductShippingViewModel(remoteConfigHandler73, productEditRepository18);
            }
            // The constructor order starts with session preferences, remote config store, feature
            // flags and cookie and ends with the ObjectTriple and the submit use case, so the
            // arguments do not follow the order in which they are fetched.
            case 48: {
                ObjectTriple objectTriple51 = new ObjectTriple();
                ProductEditRepository productEditRepository19 = (ProductEditRepository) component.productEditRepositoryProvider.get();
                ProductImagesStore productImagesViewModel51 = (ProductImagesStore) component.productImagesProvider.get();
                RemoteConfigStore remoteConfigStore19 = component.remoteConfigStore();
                RemoteConfigHandler remoteConfigHandler51 = component.remoteConfigHandler();
                SessionPreferences sessionPreferences195 = component.sessionPreferences();
                SessionCookie cookie2 = component.cookie();
                SubmitVariantUseCase submitVariantUseCase1 = AppComponent.submitVariantUseCase(component);
                ProductRevisionStore productRevisionStore72 = (ProductRevisionStore) component.productRevisionStoreProvider.get();
                FeatureFlagRepository featureFlagRepository7 = component.featureFlagRepository();

                return new ProductVariantEditViewModel(sessionPreferences195, remoteConfigStore19, featureFlagRepository7, cookie2, remoteConfigHandler51, productImagesViewModel51, productEditRepository19, productRevisionStore72, objectTriple51, submitVariantUseCase1);
            }
            // Takes the edit repository plus session preferences.
            case 49: {
                ProductEditRepository productEditRepository21 = (ProductEditRepository) component.productEditRepositoryProvider.get();
                SessionPreferences sessionPreferences196 = component.sessionPreferences();

                return new ProductWholesaleViewModel(productEditRepository21, sessionPreferences196);
            }
            case 50: {
                ProductEditRepository productEditRepository22 = (ProductEditRepository) component.productEditRepositoryProvider.get();

                return new ProductDimensionViewModel(productEditRepository22);
            }
            // Five inputs, including a new ObjectTriple. The revision store and edit repository
            // both come from their provider fields.
            case 51: {
                ProductEditRepository productEditRepository23 = (ProductEditRepository) component.productEditRepositoryProvider.get();
                ProductRevisionStore productRevisionStore90 = (ProductRevisionStore) component.productRevisionStoreProvider.get();
                RemoteConfigHandler remoteConfigHandler90 = component.remoteConfigHandler();
                ObjectTriple objectTriple90 = new ObjectTriple();
                SessionPreferences sessionPreferences90 = component.sessionPreferences();

                return new ProductSpecificationViewModel(productEditRepository23, productRevisionStore90, remoteConfigHandler90, objectTriple90, sessionPreferences90);
            }
            // Depends only on the use case from component.addFlowTwoUseCase().
            case 52: {
                AddFlowTwoUseCase addFlowTwoUseCase0 = component.addFlowTwoUseCase();

                return new ProductAddFlowViewModel(addFlowTwoUseCase0);
            }
            // Three inputs. The delegate is AppComponent.productDelegate, as in case 43.
            case 53: {
                ObjectDelegate objectDelegate11 = AppComponent.productDelegate(component);
                SessionPreferences sessionPreferences199 = component.sessionPreferences();
                ProductEditRepository productEditRepository24 = (ProductEditRepository) component.productEditRepositoryProvider.get();

                return new ProductConfirmationViewModel(objectDelegate11, sessionPreferences199, productEditRepository24);
            }
            // Takes session preferences plus the layout binding from a static helper.
            case 54: {
                SessionPreferences sessionPreferences20 = component.sessionPreferences();
                LayoutBinding layoutBinding0 = AppComponent.layoutBinding(component);

                return new InsightViewModel(sessionPreferences20, layoutBinding0);
            }
            // The TaggedHolder and the Indexer come from static helpers, and session preferences
            // come through the component accessor.
            case 55: {
                SessionPreferences sessionPreferences21 = component.sessionPreferences();
                TaggedHolder taggedHolder2 = AppComponent.taggedHolder(component);
                Indexer indexer0 = AppComponent.indexer(component);

                return new InsightDetailViewModel(sessionPreferences21, taggedHolder2, indexer0);
            }
            // The first of the branches that use AppComponent.dispatchHolder; cases 57, 58, 59, 64
            // and 65 request it too. This one also builds a DialogCancelCallback from the product
            // API with the constant 2.
            case 56: {
                DispatchHolder dispatchHolder2 = AppComponent.dispatchHolder(component);
                ProductApi productApi1 = component.productApi();
                DialogCancelCallback dialogCancelCallback1 = new DialogCancelCallback(productApi1, 2);
                SessionPreferences sessionPreferences22 = component.sessionPreferences();
                EnvironmentSettingsRepository environmentSettingsRepository7 = component.environmentSettingsRepository();
                LanguageRepository languageRepository16 = component.languageRepository();

                return new FeedbackViewModel(dispatchHolder2, dialogCancelCallback1, sessionPreferences22, environmentSettingsRepository7, languageRepository16);
            }
            // Environment settings, the config handler and the language repository are passed
            // after the dispatch holder.
            case 57: {
                DispatchHolder dispatchHolder3 = AppComponent.dispatchHolder(component);
                EnvironmentSettingsRepository environmentSettingsRepository0 = component.environmentSettingsRepository();
                RemoteConfigHandler remoteConfigHandler4 = component.remoteConfigHandler();
                LanguageRepository languageRepository0 = component.languageRepository();

                return new FeedbackListViewModel(dispatchHolder3, environmentSettingsRepository0, remoteConfigHandler4, languageRepository0);
            }
            // Takes the dispatch holder plus session and environment settings.
            case 58: {
                DispatchHolder dispatchHolder32 = AppComponent.dispatchHolder(component);
                SessionPreferences sessionPreferences23 = component.sessionPreferences();
                EnvironmentSettingsRepository environmentSettingsRepository01 = component.environmentSettingsRepository();

                return new FeedbackDetailViewModel(dispatchHolder32, sessionPreferences23, environmentSettingsRepository01);
            }
            // Depends on the dispatch holder alone.
            case 59: {
                DispatchHolder dispatchHolder4 = AppComponent.dispatchHolder(component);

                return new FeedbackSummaryViewModel(dispatchHolder4);
            }
            // Reads from the search history DAO only.
            case 60: {
                SearchHistoryDao searchHistoryDao0 = AppComponent.searchHistoryDao(component);

                return new FeedbackSearchViewModel(searchHistoryDao0);
            }
            // Its constructor takes no arguments.
            case 61:
                return new FeedbackFilterViewModel();
            // Both arguments come from static helpers. Case 68 uses brandDispatchingAdapter for
            // the same adapter type.
            case 62: {
                DispatchingAdapter dispatchingAdapter0 = AppComponent.dispatchingAdapter(component);
                ViewHolderItem viewHolderItem0 = AppComponent.viewHolderItem(component);

                return new FeedbackAdapterViewModel(dispatchingAdapter0, viewHolderItem0);
            }
            // The local name says dispatch holder, but it holds the RouteHandler from
            // AppComponent.routeHandler, and that is what the constructor receives.
            case 63: {
                RouteHandler dispatchHolder44 = AppComponent.routeHandler(component);

                return new FeedbackRouteViewModel(dispatchHolder44);
            }
            // Five inputs. The dispatch holder is fetched last and passed last.
            case 64: {
                RemoteConfigHandler remoteConfigHandler40 = component.remoteConfigHandler();
                EnvironmentSettingsRepository environmentSettingsRepository40 = component.environmentSettingsRepository();
                LanguageRepository languageRepository40 = component.languageRepository();
                SessionPreferences sessionPreferences40 = component.sessionPreferences();
                DispatchHolder dispatchHolder40 = AppComponent.dispatchHolder(component);

                return new FeedbackReplyViewModel(remoteConfigHandler40, environmentSettingsRepository40, languageRepository40, sessionPreferences40, dispatchHolder40);
            }
            // Takes the dispatch holder and the config handler, in that order.
            case 65: {
                DispatchHolder dispatchHolder6 = AppComponent.dispatchHolder(component);
                RemoteConfigHandler remoteConfigHandler6 = component.remoteConfigHandler();

                return new FeedbackSettingsViewModel(dispatchHolder6, remoteConfigHandler6);
            }
            // The voucher form store comes from voucherFormProvider and the adapter from
            // component.voucherProductAdapter(), not the promoProductAdapter() accessor of case
            // 31. Case 67 reads both the same way.
            case 66: {
                VoucherFormStore voucherFormViewModel0 = (VoucherFormStore) component.voucherFormProvider.get();
                ConfigRepository configRepository3 = component.configRepository();
                PromoProductAdapter promoProductAdapter4 = component.voucherProductAdapter();

                return new VoucherViewModel(voucherFormViewModel0, configRepository3, promoProductAdapter4);
            }
            // Adds AppComponent.voucherDispatchHolder, not the dispatchHolder helper that the
            // feedback branches use.
            case 67: {
                VoucherFormStore voucherFormViewModel1 = (VoucherFormStore) component.voucherFormProvider.get();
                ConfigRepository configRepository31 = component.configRepository();
                DispatchHolder dispatchHolder21 = AppComponent.voucherDispatchHolder(component);
                PromoProductAdapter promoProductAdapter41 = component.voucherProductAdapter();

                return new VoucherProductViewModel(voucherFormViewModel1, configRepository31, dispatchHolder21, promoProductAdapter41);
            }
            // Five arguments. Four come from brand-specific static helpers, and the Dispatcher
            // comes from component.dispatcher().
            case 68: {
                BrandFormBinding brandFormBinding0 = AppComponent.brandFormBinding(component);
                BrandTaggedHolder taggedHolder3 = AppComponent.brandTaggedHolder(component);
                DispatchingAdapter dispatchingAdapter2 = AppComponent.brandDispatchingAdapter(component);
                Compressor compressor0 = AppComponent.compressor(component);
                Dispatcher dispatcher2 = component.dispatcher();

                return new BrandViewModel(brandFormBinding0, taggedHolder3, dispatchingAdapter2, compressor0, dispatcher2);
            }
            // Depends on the component's dispatcher alone.
            case 69: {
                Dispatcher dispatcher22 = component.dispatcher();

                return new CatalogDispatchViewModel(dispatcher22);
            }
            // Cases 70 to 74 each ask AppComponent.productCatalogService for the catalog service.
            // Case 74 also adds the provided Gson.
            case 70: {
                ProductCatalogService productCatalogService0 = AppComponent.productCatalogService(component);

                return new CatalogViewModel(productCatalogService0);
            }
            case 71: {
                ProductCatalogService productCatalogService1 = AppComponent.productCatalogService(component);

                return new CatalogListViewModel(productCatalogService1);
            }
            case 72: {
                ProductCatalogService productCatalogService2 = AppComponent.productCatalogService(component);

                return new CatalogDetailViewModel(productCatalogService2);
            }
            case 73: {
                ProductCatalogService productCatalogService3 = AppComponent.productCatalogService(component);

                return new CatalogSearchViewModel(productCatalogService3);
            }
            case 74: {
                ProductCatalogService productCatalogService4 = AppComponent.productCatalogService(component);
                Gson gson50 = (Gson) component.gsonProvider.get();

                return new CatalogJsonViewModel(productCatalogService4, gson50);
            }
            // Two helpers are built from separate businessPartnerApi() calls: a
            // DialogCancelCallback with the constant 3, against the 2 used with the product API in
            // cases 43 and 56, and an ExcuseRepository. Case 77 takes its ExcuseRepository from
            // AppComponent.excuseRepository instead.
            case 75: {
                CampaignRepository campaignRepository0 = AppComponent.campaignRepository(component);
                BusinessPartnerApi businessPartnerApi0 = component.businessPartnerApi();
                DialogCancelCallback dialogCancelCallback2 = new DialogCancelCallback(businessPartnerApi0, 3);
                BusinessPartnerApi businessPartnerApi32 = component.businessPartnerApi();
                ExcuseRepository excuseRepository0 = new ExcuseRepository(businessPartnerApi32);

                return new CatalogCampaignViewModel(campaignRepository0, dialogCancelCallback2, excuseRepository0);
            }
            // Takes the retry callback from a static helper, plus the dispatcher and session
            // preferences.
            case 76: {
                ErrorRetryCallback errorRetryCallback0 = AppComponent.errorRetryCallback(component);
                Dispatcher dispatcher50 = component.dispatcher();
                SessionPreferences sessionPreferences50 = component.sessionPreferences();

                return new CatalogRetryViewModel(errorRetryCallback0, dispatcher50, sessionPreferences50);
            }
            // Uses the static excuseRepository helper instead of building one from the business
            // partner API as case 75 does.
            case 77: {
                ExcuseRepository excuseRepository1 = AppComponent.excuseRepository(component);

                return new CatalogExcuseViewModel(excuseRepository1);
            }
            // Uses dealPromoRepository, not the promoRepository of case 13.
            case 78: {
                PromoRepository promoRepository2 = AppComponent.dealPromoRepository(component);

                return new DealsViewModel(promoRepository2);
            }
            // Environment settings come from component.accountEnvironmentSettingsRepository(), and
            // no other branch uses that accessor. Notifications come from the general
            // notificationRepository, as in cases 0 to 4.
            case 79: {
                AppPreferences appPreferences5 = component.appPreferences();
                EnvironmentSettingsRepository environmentSettingsRepository51 = component.accountEnvironmentSettingsRepository();
                CardBinding cardBinding0 = AppComponent.cardBinding(component);
                NotificationRepository notificationRepo35 = AppComponent.notificationRepository(component);
                LanguageRepository languageRepository17 = component.languageRepository();

                return new AccountSettingsViewModel(appPreferences5, environmentSettingsRepository51, cardBinding0, notificationRepo35, languageRepository17);
            }
            // Takes session preferences plus the share repository from
            // component.shareRepository().
            case 80: {
                SessionPreferences sessionPreferences24 = component.sessionPreferences();
                ShareRepository shareRepoImpl0 = component.shareRepository();

                return new ShareViewModel(sessionPreferences24, shareRepoImpl0);
            }
            // The chat repository here is the ChatRepository from component.chatRepository(). Case
            // 0 instead reads a SellerChatRepository from cylaRiaRepositoryProvider.
            case 81: {
                ChatRepository cylaRiaRepository0 = component.chatRepository();
                SessionPreferences sessionPreferences25 = component.sessionPreferences();

                return new ChatViewModel(cylaRiaRepository0, sessionPreferences25);
            }
        }

        // Reached only when index matches no case, for example 82 or -1. AssertionError(int) turns
        // the index into its detail message, so the failing binding shows up in the stack trace.
        throw new AssertionError(index);
    }
}
