/*
 * Acts as a single javax.inject.Provider class that can stand in for many bindings: each instance
 * pairs the shared AppComponent with an integer index, and get() switches on that index to
 * construct one object. Arguments come from four kinds of sources: provider fields on the
 * component, read with get() and cast; instance getters on the component; static
 * AppComponent.createX helpers that take the component explicitly; and objects built on the spot
 * with new. Nothing is resolved until get() runs. Valid indexes are 0 through 81, and any other
 * index fails only when get() is called.
 */
package factory;

import app.order.WrappedValueAdapter;
import analytics.AccessMappingManager;
import analytics.SessionPreferences;
import analytics.ShippingLabelRepository;
import auth.AuthToken;
import checkout.BillingPresenter;
import app.campaign.DialogCancelCallback;
import app.inapp.CampaignMarshaller;
import chat.SellerChatRepository;
import app.cylaria.viewmodel.CylaRiaPerformanceViewModel;
import com.midarix.blibli.mta.base.root.core.base.SimpleViewModel;
import com.midarix.blibli.mta.shared.webview.view.impl.DelegateWrapper;
import com.google.gson.Gson;
import app.room.dao.ObjectTriple;
import config.RemoteConfigCache;
import ui.observer.Cookie;
import app.core.LanguageRepository;
import app.core.NotificationRepo;
import app.core.OrderConfigPrefs;
import app.dashboard3.DashboardWebViewViewModel;
import debug.DebugActionViewModel;
import app.telemetry.EnvironmentSettingsRepository;
import app.remoteconfig2.RemoteConfigHandler;
import flags.FeatureFlagRepository;
import home.CacheSync;
import home.ImageLoader;
import home.MainViewModel;
import javax.inject.Provider;
import app.instagram.auth.InstagramAuthViewModel;
import app.instagram.auth.InstagramRefreshViewModel;
import notification.LinkHandler;
import notification.NotificationActionViewModel;
import notification.NotificationCheckViewModel;
import notification.NotificationGeneralViewModel;
import notification.NotificationNewsAndInfoViewModel;
import order.detail.CreatePackageViewModel;
import order.detail.OrderCheckRegularDropshipViewModel;
import order.detail.OrderCompleteViewModel;
import order.detail.OrderDetailViewModel;
import order.detail.OrderDetailWebViewViewModel;
import order.detail.OrderFulfillViewModel;
import order.detail.OrderReadyToShipFormViewModel;
import order.detail.OrderReadyToShipViewModel;
import order.detail.OrderUpdateQuantityViewModel;
import order.detail.OrderViewModel;
import app.order.mapping.ExternalCancelOrderSource;
import app.order.mapping.ExternalCompleteOrderSource;
import app.order.mapping.ServiceHolder;
import app.partner.FilterCategoryViewModel;
import app.partner.FilterPickupPointViewModel;
import app.partner.ProductActiveViewModel;
import app.partner.ProductFilterViewModel;
import app.partner.ProductInProcessViewModel;
import app.partner.ProductListViewModel;
import app.partner.ProductRejectedViewModel;
import app.partner.ProductSearchViewModel;
import app.partner.ProductSuspendedViewModel;
import app.partner.ProductSuspiciousViewModel;
import performance.PageLoadPerformanceTrackerController;
import app.ui.product.ProductPickupViewModel;
import app.product.creation.AddEditProductDescriptionViewModel;
import app.product.creation.AddEditProductKeyFeaturesViewModel;
import app.product.creation.AddEditProductPriceAndStockViewModel;
import app.product.creation.AddEditProductShippingViewModel;
import app.product.creation.AddEditProductSpecificationsViewModel;
import app.product.creation.AddEditProductViewModel;
import app.product.creation.MultiPickupPointSelectionViewModel;
import app.product.creation.PriceStockSearchViewModel;
import app.product.creation.PriceWholesaleViewModelTag;
import app.product.creation.ProductAddVariantViewModel;
import app.product.creation.ProductAllBrandViewModel;
import app.product.creation.ProductBrandSuggestionViewModel;
import app.product.creation.ProductCategoryViewModel;
import app.product.creation.ProductEditCommonPhotoViewModel;
import app.product.creation.ProductMediaGalleryViewModel;
import app.product.creation.ProductNameRecommendationViewModel;
import app.product.creation.ProductPredefinedAttributeOptionViewModel;
import app.product.creation.ProductPreviewViewModel;
import app.product.creation.ProductPriceCalculatorViewModel;
import app.product.creation.ProductPriceStockWholesaleSetupViewModel;
import app.product.creation.ProductViewModel;
import app.product.creation.RecommendationDetailViewModel;
import app.product.creation.StoreAndFulfillmentViewModel;
import app.product.edit2.ProductEditRepository;
import app.product.edit2.ProductImagesViewModel;
import app.product.edit2.ProductPreviewFileRepository;
import app.product.edit2.ProductRevisionStore;
import app.promo.product.AddProductPromoViewModel;
import app.promo.product.ProductPromoItemViewModel;
import app.productedit.SubmitVariantUseCase;
import profile.BannerView;
import profile.DetailScreen;
import profile.PromoCalendarSyncViewModel;
import promo.PromoListViewModel;
import promotion.PromoDetailWebViewViewModel;
import promotion.PromoSearchWebViewViewModel;
import app.remoteconfig.ImageConfigStore;
import remoteconfig.RemoteConfigStore;
import app.remoteconfig.UrlConfigProvider;
import app.reportissue2.ReportIssueViewModel;
import app.scanner.BarcodeViewModel;
import app.config2.SellerMobileSharedConfig;
import app.callback.ExplainExcuseRepository;
import app.storeinfo.BankSimilarViewModel;
import app.storeinfo.BrandViewModel;
import app.storeinfo.CategoryViewModel;
import app.storeinfo.ChangeBankAccountViewModel;
import app.storeinfo.EditAdditionalInfoViewModel;
import app.storeinfo.NibLegalViewModel;
import app.storeinfo.OfflineCitiesViewModel;
import app.storeinfo.RequestNewBrandViewModel;
import app.storeinfo.SelectBankViewModel;
import app.storeinfo.StoreInfoProfileViewModel;
import app.nortalin.Badge;
import app.nortalin.NortaLinViewModel;
import util.Counter;
import app.promo.voucher.VoucherFormViewModel;
import app.wallet.biometric.SellerWalletViewModel;

/**
 * Implements the raw Provider type, so get() is typed as Object and callers must cast the result
 * to the class built for the index they chose. A mismatched cast fails at the caller, not here.
 */
public final class Cell implements Provider
{
    /**
     * Fixed at construction and never changed, so a given Cell always builds the same kind of
     * object. It must be between 0 and 81 to match a switch case. The constructor does not check
     * it, so a bad value only shows up as an AssertionError on the first get().
     */
    public final int index;
    /**
     * Every dependency is looked up through this reference at get() time, not when the Cell is
     * built. Constructing a Cell therefore reads no provider field or getter of the component. A
     * Cell may exist before those fields are assigned, as long as get() is not called before then.
     */
    public final AppComponent component;

    /**
     * Only stores its two arguments and checks neither of them. A null component is not caught
     * here, and would surface as a NullPointerException on the first get().
     */
    public Cell(AppComponent component, int index) {
        this.component = component;
        this.index = index;
    }

    /**
     * Cell holds no cached result, so each call builds a fresh top-level object. For example, two
     * calls on a Cell with index 18 return two distinct SimpleViewModel instances. Whether the
     * dependencies passed in are shared depends on what the component's providers and getters
     * return, which this class does not control.
     */
    public Object get() {
        return create9();
    }

    // Builds the object bound to this provider's index.
    private final Object create9() {
        // Each case returns directly, so there is no fall-through between cases. An index with no
        // matching case leaves the switch and reaches the throw at the end of the method.
        switch(this.index) {
            case 0:
                // The Gson, SellerChatRepository and RemoteConfigCache values come from provider
                // fields and are cast. If a provider returned another type, a ClassCastException
                // would be thrown here before the constructor runs. The Counter is created new,
                // with the literal 4, on every call.
                return new MainViewModel(AppComponent.createOrderDao(this.component), AppComponent.createConfigRepository(this.component), AppComponent.createRepoClassNameSupplier(this.component), (Gson)this.component.gsonProvider.get(), (SellerChatRepository)this.component.cylaRiaRepositoryProvider.get(), this.component.getSessionManager(), this.component.getConfigSection(), this.component.getPromoRepository(), this.component.getChatMessageMapper(), new Counter(4), (RemoteConfigCache)this.component.remoteConfigCacheProvider.get());
            case 1:
                // Takes the same createOrderDao helper used by several other cases, calling it
                // again for this object. The other three arguments come from component getters.
                return new LinkHandler(AppComponent.createOrderDao(this.component), this.component.getRemoteConfigStore(), this.component.getAppPreferences(), this.component.getSessionManager());
            case 2:
                // Each call gets its own new ObjectTriple, not one shared with case 3, which
                // builds the same argument list for a different class.
                return new NotificationGeneralViewModel(AppComponent.createOrderDao(this.component), new ObjectTriple(), this.component.getLocalDataSource());
            case 3:
                return new NotificationNewsAndInfoViewModel(AppComponent.createOrderDao(this.component), new ObjectTriple(), this.component.getLocalDataSource());
            case 4:
                return new NotificationActionViewModel(AppComponent.createOrderDao(this.component));
            case 5:
                // The AccessMappingManager comes from the same provider field that cases 6 and 31
                // read. Whether all three receive one instance depends on that provider.
                return new ImageLoader(AppComponent.createAppTutorialStore(this.component), (AccessMappingManager)this.component.accessMappingManagerProvider.get());
            case 6:
                return new CacheSync((AccessMappingManager)this.component.accessMappingManagerProvider.get(), AppComponent.createFeatureRepository(this.component), this.component.getSessionManager(), this.component.getLocalDataSource());
            case 7:
                // Seven arguments are evaluated left to right. The getters and create helpers run
                // in that order, which matters only if any of them has side effects.
                return new DashboardWebViewViewModel(AppComponent.createRepoClassNameSupplier(this.component), this.component.getSessionManager(), this.component.getBusinessPartnerDataSource(), AppComponent.createLocalConfigRepository(this.component), this.component.getLocalDataSource(), this.component.getRemoteConfigRepository(), AppComponent.createEncoder(this.component));
            case 8:
                return new BannerView(this.component.getConfigRepository());
            case 9:
                return new PromoSearchWebViewViewModel((Gson)this.component.gsonProvider.get());
            case 10:
                return new PromoDetailWebViewViewModel((Gson)this.component.gsonProvider.get(), this.component.getUrlConfigProvider());
            case 11:
                return new ReportIssueViewModel(this.component.getSessionManager(), new SellerMobileSharedConfig());
            case 12:
                // Mixes four component getters with a new ObjectTriple in the third position. The
                // constructor's parameter order must match this argument order exactly.
                return new PromoCalendarSyncViewModel(this.component.getCalendarSyncSource(), this.component.getCalendarRepository(), new ObjectTriple(), this.component.getSessionManager(), this.component.getSellerCalendar());
            case 13:
                return new DetailScreen(AppComponent.createPromoRepository(this.component), this.component.getEnvironmentSettings());
            case 14:
                // CampaignMarshaller is constructed here with the literal 16 rather than taken
                // from the component, so every BillingPresenter gets its own marshaller.
                // getRepoClassNameSupplier() is an instance getter, unlike the static
                // createRepoClassNameSupplier used in cases 0 and 7.
                return new BillingPresenter(this.component.getRepoClassNameSupplier(), AppComponent.createAppSessionRepository(this.component), new CampaignMarshaller(16), this.component.getSessionManager());
            case 15:
                return new SellerWalletViewModel(AppComponent.createActivityTracker(this.component), AppComponent.createTaggedWrapper(this.component), this.component.getSessionManager());
            case 16:
                return new NortaLinViewModel(this.component.getRepoClassNameSupplier());
            case 17:
                return new Badge(this.component.getRepoClassNameSupplier(), this.component.getLocalDataSource(), AppComponent.createStoreRepository(this.component), this.component.getSessionManager());
            case 18:
                // Has no dependencies, so this case never touches the component.
                return new SimpleViewModel();
            case 19:
                // Like case 0, gets a fresh Counter built with the literal 4.
                return new DebugActionViewModel(new Counter(4));
            case 20:
                return new OrderDetailWebViewViewModel(AppComponent.createOrderDataSource(this.component), (Gson)this.component.gsonProvider.get());
            case 21:
                return new OrderViewModel(AppComponent.createOrderDataSource(this.component), this.component.getEnvironmentSettings(), this.component.getPromoRepository(), this.component.getSessionManager(), AppComponent.createAppTutorialStore(this.component), this.component.getRemoteConfigRepository(), this.component.getImageConfigStore());
            case 22:
                // Builds several wrappers directly around the result of getOrderExternalApi(), one
                // call per wrapper. Each ShippingLabelRepository, DelegateWrapper and
                // ExternalCompleteOrderSource here is a new instance. Two separate
                // ExternalCompleteOrderSource objects occupy the ninth and tenth argument
                // positions, each wrapping its own getOrderExternalApi() result.
                return new OrderDetailViewModel(AppComponent.createServiceHolder(this.component), (AuthToken)this.component.authTokenProvider.get(), AppComponent.createOrderDataSource(this.component), this.component.getEnvironmentSettings(), this.component.getSessionManager(), new ShippingLabelRepository(this.component.getOrderExternalApi()), new DelegateWrapper(this.component.getOrderExternalApi()), this.component.getLocalDataSource(), new ExternalCompleteOrderSource(this.component.getOrderExternalApi()), new ExternalCompleteOrderSource(this.component.getOrderExternalApi()), this.component.getUrlConfigProvider(), this.component.getPromoRepository(), this.component.getRemoteConfigRepository(), this.component.getImageConfigStore());
            case 23:
                // Uses exactly the same fourteen arguments, in the same order, as case 22, applied
                // to a different class. Changing the dependency list of one does not change the
                // other.
                return new OrderReadyToShipViewModel(AppComponent.createServiceHolder(this.component), (AuthToken)this.component.authTokenProvider.get(), AppComponent.createOrderDataSource(this.component), this.component.getEnvironmentSettings(), this.component.getSessionManager(), new ShippingLabelRepository(this.component.getOrderExternalApi()), new DelegateWrapper(this.component.getOrderExternalApi()), this.component.getLocalDataSource(), new ExternalCompleteOrderSource(this.component.getOrderExternalApi()), new ExternalCompleteOrderSource(this.component.getOrderExternalApi()), this.component.getUrlConfigProvider(), this.component.getPromoRepository(), this.component.getRemoteConfigRepository(), this.component.getImageConfigStore());
            case 24:
                // The first argument comes from createServiceHolderProvider rather than
                // createServiceHolder, the helper used by cases 22 and 23. The AuthToken is read
                // from authTokenProvider at the time this case runs.
                return new CreatePackageViewModel(AppComponent.createServiceHolderProvider(this.component), new ObjectTriple(), this.component.getLocalDataSource(), this.component.getSessionManager(), new ShippingLabelRepository(this.component.getOrderExternalApi()), new DelegateWrapper(this.component.getOrderExternalApi()), (AuthToken)this.component.authTokenProvider.get(), this.component.getRemoteConfigRepository(), this.component.getImageConfigStore());
            // The braces give this case its own scope, so case 27 can reuse the same local names.
            // The locals are evaluated in the order they are declared but passed to the
            // constructor in a different order. The getter and provider calls therefore run in
            // declaration order, not parameter order.
            case 25: {
                // Unlike case 26, which wraps getOrderExternalApi() in a new
                // ExternalCancelOrderSource, this case gets its cancel source from a static
                // AppComponent helper.
                ExternalCancelOrderSource cancelOrderSource = AppComponent.createExternalCancelOrderSource(this.component);
                WrappedValueAdapter wrappedValueAdapter = new WrappedValueAdapter(this.component.getOrderExternalApi());
                ServiceHolder serviceHolder = new ServiceHolder(this.component.getOrderExternalApi());
                NotificationRepo orderDataSource = AppComponent.createOrderDataSource(this.component);
                ExternalCompleteOrderSource completeOrderSource = new ExternalCompleteOrderSource(this.component.getOrderExternalApi());
                EnvironmentSettingsRepository environmentSettings = this.component.getEnvironmentSettings();
                SessionPreferences sessionManager = this.component.getSessionManager();
                LanguageRepository localDataSource = this.component.getLocalDataSource();
                ShippingLabelRepository shippingLabelRepository = new ShippingLabelRepository(this.component.getOrderExternalApi());
                DelegateWrapper delegateWrapper = new DelegateWrapper(this.component.getOrderExternalApi());
                AuthToken authToken = (AuthToken)this.component.authTokenProvider.get();
                UrlConfigProvider urlConfigProvider = this.component.getUrlConfigProvider();
                // A second ExternalCompleteOrderSource, separate from completeOrderSource. The
                // constructor receives both, in the fourteenth and fifteenth positions.
                ExternalCompleteOrderSource otherCompleteOrderSource = new ExternalCompleteOrderSource(this.component.getOrderExternalApi());
                OrderConfigPrefs promoRepository = this.component.getPromoRepository();
                FeatureFlagRepository remoteConfigRepository = this.component.getRemoteConfigRepository();
                ImageConfigStore imageConfigStore = this.component.getImageConfigStore();
                // The argument order here is what the constructor expects. Swapping two arguments
                // of the same type, such as completeOrderSource and otherCompleteOrderSource,
                // would still compile but would bind them to the other parameter.
                return new OrderFulfillViewModel(environmentSettings, sessionManager, shippingLabelRepository, imageConfigStore, urlConfigProvider, remoteConfigRepository, localDataSource, orderDataSource, promoRepository, delegateWrapper, wrappedValueAdapter, authToken, cancelOrderSource, completeOrderSource, otherCompleteOrderSource, serviceHolder);
            }
            case 26:
                // Builds its ExternalCancelOrderSource with new around getOrderExternalApi(),
                // where cases 25 and 27 call AppComponent.createExternalCancelOrderSource instead.
                return new OrderUpdateQuantityViewModel((AuthToken)this.component.authTokenProvider.get(), new ObjectTriple(), AppComponent.createOrderDataSource(this.component), new ExternalCancelOrderSource(this.component.getOrderExternalApi()), this.component.getLocalDataSource(), this.component.getSessionManager(), new DelegateWrapper(this.component.getOrderExternalApi()), new ShippingLabelRepository(this.component.getOrderExternalApi()), this.component.getEnvironmentSettings(), this.component.getUrlConfigProvider(), this.component.getPromoRepository(), this.component.getRemoteConfigRepository(), this.component.getImageConfigStore());
            // Uses the same sixteen dependencies and the same constructor argument order as case
            // 25. The only difference is that the AuthToken is read before the two wrappers and
            // the local data source, so the provider and getter calls run in a slightly different
            // sequence.
            case 27: {
                ExternalCancelOrderSource cancelOrderSource = AppComponent.createExternalCancelOrderSource(this.component);
                WrappedValueAdapter wrappedValueAdapter = new WrappedValueAdapter(this.component.getOrderExternalApi());
                ServiceHolder serviceHolder = new ServiceHolder(this.component.getOrderExternalApi());
                NotificationRepo orderDataSource = AppComponent.createOrderDataSource(this.component);
                ExternalCompleteOrderSource completeOrderSource = new ExternalCompleteOrderSource(this.component.getOrderExternalApi());
                EnvironmentSettingsRepository environmentSettings = this.component.getEnvironmentSettings();
                SessionPreferences sessionManager = this.component.getSessionManager();
                AuthToken authToken = (AuthToken)this.component.authTokenProvider.get();
                ShippingLabelRepository shippingLabelRepository = new ShippingLabelRepository(this.component.getOrderExternalApi());
                DelegateWrapper delegateWrapper = new DelegateWrapper(this.component.getOrderExternalApi());
                LanguageRepository localDataSource = this.component.getLocalDataSource();
                UrlConfigProvider urlConfigProvider = this.component.getUrlConfigProvider();
                ExternalCompleteOrderSource otherCompleteOrderSource = new ExternalCompleteOrderSource(this.component.getOrderExternalApi());
                OrderConfigPrefs promoRepository = this.component.getPromoRepository();
                FeatureFlagRepository remoteConfigRepository = this.component.getRemoteConfigRepository();
                ImageConfigStore imageConfigStore = this.component.getImageConfigStore();
                // As in case 25, several arguments share a type, so the compiler does not catch a
                // reordering among them. The order must match the constructor's parameters.
                return new OrderReadyToShipFormViewModel(environmentSettings, sessionManager, shippingLabelRepository, imageConfigStore, urlConfigProvider, remoteConfigRepository, localDataSource, orderDataSource, promoRepository, delegateWrapper, wrappedValueAdapter, authToken, cancelOrderSource, completeOrderSource, otherCompleteOrderSource, serviceHolder);
            }
            case 28:
                // Takes its complete-order source from
                // AppComponent.createExternalCompleteOrderSource, rather than building one with
                // new as cases 22 to 27 do.
                return new OrderCompleteViewModel(AppComponent.createExternalCompleteOrderSource(this.component), (AuthToken)this.component.authTokenProvider.get(), new ShippingLabelRepository(this.component.getOrderExternalApi()), new DelegateWrapper(this.component.getOrderExternalApi()), this.component.getLocalDataSource(), this.component.getSessionManager());
            case 29:
                // Its first argument comes from createObjectDelegate, a different helper from
                // those used by the other order cases.
                return new OrderCheckRegularDropshipViewModel(AppComponent.createObjectDelegate(this.component), this.component.getRemoteConfigRepository(), this.component.getImageConfigStore(), (AuthToken)this.component.authTokenProvider.get(), new ShippingLabelRepository(this.component.getOrderExternalApi()), new DelegateWrapper(this.component.getOrderExternalApi()), this.component.getLocalDataSource(), this.component.getSessionManager());
            case 30:
                // Needs only the value returned by AppComponent.createGeo for this component.
                return new BarcodeViewModel(AppComponent.createGeo(this.component));
            case 31:
                // The largest argument list in the switch, with twenty-five arguments. It combines
                // four provider reads (productEditRepository, productRevisionStore,
                // productImagesViewModel and accessMappingManager, plus
                // pageLoadPerformanceTracker), component getters, a fresh ObjectTriple and many
                // static create helpers. Because all the values are evaluated left to right, every
                // provider and helper call runs before the constructor is entered. A failure in
                // any of them stops construction.
                return new AddEditProductViewModel((ProductEditRepository)this.component.productEditRepositoryProvider.get(), (ProductRevisionStore)this.component.productRevisionStoreProvider.get(), (ProductImagesViewModel)this.component.productImagesViewModelProvider.get(), this.component.getProductDraftRepository(), this.component.getProductRepository(), this.component.getEnvironmentSettings(), this.component.getLocalDataSource(), this.component.getRemoteConfigRepository(), (AccessMappingManager)this.component.accessMappingManagerProvider.get(), AppComponent.createAppSessionRepository(this.component), this.component.getSessionManager(), this.component.getPromoAdapter(), AppComponent.createCacheRepository(this.component), new ObjectTriple(), AppComponent.createOnboardingBinding(this.component), AppComponent.createProductFormBinding(this.component), AppComponent.createDispatcher(this.component), AppComponent.createSubmitEditProductUseCase(this.component), AppComponent.createSubmitAddEditProductUseCase(this.component), AppComponent.createSubmitRevisionUseCase(this.component), AppComponent.createMixedDelegate(this.component), AppComponent.createPickupPointConfigService(this.component), (PageLoadPerformanceTrackerController)this.component.pageLoadPerformanceTrackerProvider.get(), AppComponent.createLoginRepository(this.component), AppComponent.createSessionStorage(this.component));
            case 32:
                // Reads the same three product provider fields as case 44 but passes them in a
                // different order. Each constructor's parameter list decides which position each
                // value goes to.
                return new ProductMediaGalleryViewModel(this.component.getProductRepository(), (ProductRevisionStore)this.component.productRevisionStoreProvider.get(), (ProductImagesViewModel)this.component.productImagesViewModelProvider.get(), (ProductEditRepository)this.component.productEditRepositoryProvider.get());
            case 33:
                return new ProductBrandSuggestionViewModel(AppComponent.createUserCache(this.component));
            case 34:
                return new ProductAllBrandViewModel((ProductEditRepository)this.component.productEditRepositoryProvider.get());
            case 35:
                return new ProductViewModel((ProductEditRepository)this.component.productEditRepositoryProvider.get(), (Gson)this.component.gsonProvider.get());
            case 36:
                // Cases 36 and 37 pass the same four arguments, in the same order, to two
                // different classes.
                return new AddEditProductDescriptionViewModel((ProductEditRepository)this.component.productEditRepositoryProvider.get(), this.component.getProductRepository(), (ProductRevisionStore)this.component.productRevisionStoreProvider.get(), this.component.getWrappedValueAdapter());
            case 37:
                return new AddEditProductKeyFeaturesViewModel((ProductEditRepository)this.component.productEditRepositoryProvider.get(), this.component.getProductRepository(), (ProductRevisionStore)this.component.productRevisionStoreProvider.get(), this.component.getWrappedValueAdapter());
            case 38:
                return new ProductPredefinedAttributeOptionViewModel((ProductEditRepository)this.component.productEditRepositoryProvider.get());
            case 39:
                return new AddEditProductSpecificationsViewModel((ProductEditRepository)this.component.productEditRepositoryProvider.get(), (ProductRevisionStore)this.component.productRevisionStoreProvider.get());
            case 40:
                return new ProductNameRecommendationViewModel((ProductEditRepository)this.component.productEditRepositoryProvider.get());
            case 41:
                // The ProductPreviewFileRepository is read from its own provider field, one that
                // no other case uses.
                return new ProductPreviewViewModel((ProductEditRepository)this.component.productEditRepositoryProvider.get(), this.component.getProductRepository(), (ProductPreviewFileRepository)this.component.productPreviewFileRepositoryProvider.get(), new ObjectTriple());
            case 42:
                return new ProductCategoryViewModel((ProductEditRepository)this.component.productEditRepositoryProvider.get(), AppComponent.createAppSessionRepository(this.component), AppComponent.createCacheRepository(this.component), new ObjectTriple());
            case 43:
                // The DialogCancelCallback is built here from getProductApi() with the literal 2,
                // the same construction as in case 56. Case 75 builds one from a different API
                // with 3.
                return new StoreAndFulfillmentViewModel(AppComponent.createProductObjectDelegate(this.component), this.component.getPickupPointConfigService(), (ProductEditRepository)this.component.productEditRepositoryProvider.get(), this.component.getSessionManager(), this.component.getBusinessPartnerDataSource(), new DialogCancelCallback(this.component.getProductApi(), 2));
            case 44:
                return new ProductEditCommonPhotoViewModel(this.component.getProductRepository(), (ProductRevisionStore)this.component.productRevisionStoreProvider.get(), (ProductImagesViewModel)this.component.productImagesViewModelProvider.get(), (ProductEditRepository)this.component.productEditRepositoryProvider.get());
            case 45:
                // The AppComponent.createSubmitVariantUseCase helper and getCookie() are also used
                // by case 48. Each case calls them separately.
                return new AddEditProductPriceAndStockViewModel(new ObjectTriple(), (ProductEditRepository)this.component.productEditRepositoryProvider.get(), (ProductImagesViewModel)this.component.productImagesViewModelProvider.get(), this.component.getProductRepository(), AppComponent.createOnboardingBinding(this.component), this.component.getSessionManager(), this.component.getRemoteConfigStore(), this.component.getCookie(), AppComponent.createSubmitVariantUseCase(this.component), (ProductRevisionStore)this.component.productRevisionStoreProvider.get(), this.component.getRemoteConfigRepository());
            case 46:
                // Built with no arguments, so this case never touches the component.
                return new PriceWholesaleViewModelTag();
            case 47: {
                // The product edit repository is read into a local first, so its provider runs
                // before getProductRepository(), even though it is passed as the second
                // constructor argument.
                ProductEditRepository productEditRepository = (ProductEditRepository)this.component.productEditRepositoryProvider.get();
                return new ProductAddVariantViewModel(this.component.getProductRepository(), productEditRepository);
            }
            case 48: {
                // The ten locals are evaluated from top to bottom, starting with a new
                // ObjectTriple. The constructor then receives them in a different order, with
                // objectTriple near the end.
                ObjectTriple objectTriple = new ObjectTriple();
                ProductEditRepository productEditRepository = (ProductEditRepository)this.component.productEditRepositoryProvider.get();
                ProductImagesViewModel productImagesViewModel = (ProductImagesViewModel)this.component.productImagesViewModelProvider.get();
                RemoteConfigStore remoteConfigStore = this.component.getRemoteConfigStore();
                RemoteConfigHandler productRepository = this.component.getProductRepository();
                SessionPreferences sessionManager = this.component.getSessionManager();
                Cookie cookie = this.component.getCookie();
                SubmitVariantUseCase submitVariantUseCase = AppComponent.createSubmitVariantUseCase(this.component);
                ProductRevisionStore productRevisionStore = (ProductRevisionStore)this.component.productRevisionStoreProvider.get();
                FeatureFlagRepository remoteConfigRepository = this.component.getRemoteConfigRepository();
                // Several arguments come from the same sources as case 45 but are passed in a
                // different order. Moving one of them requires checking the types of the
                // constructor's parameters.
                return new PriceStockSearchViewModel(sessionManager, remoteConfigStore, remoteConfigRepository, cookie, productRepository, productImagesViewModel, productEditRepository, productRevisionStore, objectTriple, submitVariantUseCase);
            }
            case 49:
                return new ProductPriceCalculatorViewModel((ProductEditRepository)this.component.productEditRepositoryProvider.get(), this.component.getSessionManager());
            case 50:
                return new ProductPriceStockWholesaleSetupViewModel((ProductEditRepository)this.component.productEditRepositoryProvider.get());
            case 51:
                return new AddEditProductShippingViewModel((ProductEditRepository)this.component.productEditRepositoryProvider.get(), (ProductRevisionStore)this.component.productRevisionStoreProvider.get(), this.component.getProductRepository(), new ObjectTriple(), this.component.getSessionManager());
            case 52:
                // Depends only on getAddEditProductAddFlowTwoUseCase(), a getter that no other
                // case calls.
                return new RecommendationDetailViewModel(this.component.getAddEditProductAddFlowTwoUseCase());
            case 53:
                return new MultiPickupPointSelectionViewModel(AppComponent.createProductObjectDelegate(this.component), this.component.getSessionManager(), (ProductEditRepository)this.component.productEditRepositoryProvider.get());
            case 54:
                return new InstagramAuthViewModel(this.component.getSessionManager(), AppComponent.createLayoutBinding(this.component));
            case 55:
                return new InstagramRefreshViewModel(this.component.getSessionManager(), AppComponent.createOrderRepository(this.component), AppComponent.createWalletRepository(this.component));
            case 56:
                // Like cases 57, 58, 59, 64 and 65, calls AppComponent.createDispatchHolder anew,
                // so each object gets whatever that helper returns on that call.
                return new ProductActiveViewModel(AppComponent.createDispatchHolder(this.component), new DialogCancelCallback(this.component.getProductApi(), 2), this.component.getSessionManager(), this.component.getEnvironmentSettings(), this.component.getLocalDataSource());
            case 57:
                return new ProductInProcessViewModel(AppComponent.createDispatchHolder(this.component), this.component.getEnvironmentSettings(), this.component.getProductRepository(), this.component.getLocalDataSource());
            case 58:
                return new ProductSuspendedViewModel(AppComponent.createDispatchHolder(this.component), this.component.getSessionManager(), this.component.getEnvironmentSettings());
            case 59:
                return new ProductRejectedViewModel(AppComponent.createDispatchHolder(this.component));
            case 60:
                return new ProductSearchViewModel(AppComponent.createProductDao(this.component));
            case 61:
                // Built with no arguments.
                return new ProductFilterViewModel();
            case 62:
                return new FilterCategoryViewModel(AppComponent.createPartnerApiClient(this.component), AppComponent.createAuthService(this.component));
            case 63:
                // Uses createCoreDispatchHolder, a helper separate from the createDispatchHolder
                // used by the neighbouring product list cases.
                return new FilterPickupPointViewModel(AppComponent.createCoreDispatchHolder(this.component));
            case 64:
                return new ProductSuspiciousViewModel(this.component.getProductRepository(), this.component.getEnvironmentSettings(), this.component.getLocalDataSource(), this.component.getSessionManager(), AppComponent.createDispatchHolder(this.component));
            case 65:
                return new ProductListViewModel(AppComponent.createDispatchHolder(this.component), this.component.getProductRepository());
            case 66:
                // Cases 66 and 67 both read the VoucherFormViewModel from its provider field.
                // Whether they share one instance depends on that provider.
                return new AddProductPromoViewModel((VoucherFormViewModel)this.component.voucherFormViewModelProvider.get(), this.component.getConfigRepository(), this.component.getPromoProductAdapter());
            case 67:
                return new ProductPromoItemViewModel((VoucherFormViewModel)this.component.voucherFormViewModelProvider.get(), this.component.getConfigRepository(), AppComponent.createPromoDispatchHolder(this.component), this.component.getPromoProductAdapter());
            case 68:
                // The only case that combines the brand form, profile holder, dispatching adapter
                // and compressor helpers, followed by getDispatcher().
                return new StoreInfoProfileViewModel(AppComponent.createBrandFormBinding(this.component), AppComponent.createProfileHolder(this.component), AppComponent.createDispatchingAdapter(this.component), AppComponent.createCompressor(this.component), this.component.getDispatcher());
            case 69:
                return new SelectBankViewModel(this.component.getDispatcher());
            case 70:
                // Cases 70 to 74 each call createProductCatalogService separately. Case 74 also
                // passes the Gson from the provider field.
                return new EditAdditionalInfoViewModel(AppComponent.createProductCatalogService(this.component));
            case 71:
                return new BrandViewModel(AppComponent.createProductCatalogService(this.component));
            case 72:
                return new CategoryViewModel(AppComponent.createProductCatalogService(this.component));
            case 73:
                return new OfflineCitiesViewModel(AppComponent.createProductCatalogService(this.component));
            case 74:
                return new RequestNewBrandViewModel(AppComponent.createProductCatalogService(this.component), (Gson)this.component.gsonProvider.get());
            case 75:
                // Wraps getBusinessPartnerApi() twice, once in a DialogCancelCallback with the
                // literal 3 and once in a new ExplainExcuseRepository. Each wrapper is a new
                // instance.
                return new NibLegalViewModel(AppComponent.createCampaignRepository(this.component), new DialogCancelCallback(this.component.getBusinessPartnerApi(), 3), new ExplainExcuseRepository(this.component.getBusinessPartnerApi()));
            case 76:
                return new ChangeBankAccountViewModel(AppComponent.createErrorRetryCallback(this.component), this.component.getDispatcher(), this.component.getSessionManager());
            case 77:
                // Gets its ExplainExcuseRepository from a static AppComponent helper rather than
                // from new, unlike case 75.
                return new BankSimilarViewModel(AppComponent.createExplainExcuseRepository(this.component));
            case 78:
                return new PromoListViewModel(AppComponent.createPromoListRepository(this.component));
            case 79:
                // Calls the same createOrderDao helper as cases 0 to 4, separately from them.
                return new NotificationCheckViewModel(this.component.getAppPreferences(), this.component.getSharedEnvironmentSettings(), AppComponent.createCardBinding(this.component), AppComponent.createOrderDao(this.component), this.component.getLocalDataSource());
            case 80:
                return new ProductPickupViewModel(this.component.getSessionManager(), this.component.getShareRepo());
            case 81:
                // Index 81 is the highest index handled. Adding a binding means adding a case with
                // the next index and creating Cells with that index.
                return new CylaRiaPerformanceViewModel(this.component.getCylaRiaStatsRepository(), this.component.getSessionManager());
        }
        // Reached only when index matches no case above. AssertionError(int) turns the index into
        // its message, so the error names the unsupported value, for example "82".
        throw new AssertionError(this.index);
    }
}
