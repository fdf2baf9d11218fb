/*
 * Maps an integer index to one object construction, so a single InstanceProvider class can stand
 * for many different bindings. A caller builds a ServiceFactory from an AppComponent and an index;
 * each get() call runs the switch in createInstance and builds the chosen view model, presenter or
 * helper. The dependencies come from the component in three ways: its instance getters, its
 * provider fields, or its static AppComponent.create methods. Indices 0 through 81 each have a
 * case, and any other index fails with an AssertionError only when get() is called, not when the
 * factory is built.
 */
package app.factory2;

import app.order.WrappedValueAdapter;
import analytics.SessionManager;
import analytics.ShippingLabelRepository;
import async.TaggedHolder;
import auth.AuthToken;
import checkout.BillingPresenter;
import campaign.CampaignDetailViewModel;
import campaign.CampaignListViewModel;
import collection.BoundedCounter;
import com.midarix.blibli.mta.base.root.core.base.SimpleViewModel;
import com.midarix.blibli.mta.shared.webview.view.impl.QDSWebViewDelegate;
import app.remoteconfig.ImageConfigStore;
import config.RemoteConfigSource;
import app.remoteconfig.UrlConfigProvider;
import content.ContentDetailViewModel;
import content.ContentDispatchViewModel;
import content.ContentEditViewModel;
import content.ContentFormViewModel;
import content.ContentListViewModel;
import content.ContentPreviewViewModel;
import content.ContentRetryViewModel;
import content.ContentShareViewModel;
import content.ContentUploadViewModel;
import content.PartnerContentViewModel;
import cookie.SessionCookieStore;
import app.dashboard3.DashboardWebViewViewModel;
import data.LocalDataSource;
import app.core.NotificationRepo;
import data.PromoSettings;
import debug.DebugActionViewModel;
import app.telemetry.EnvironmentSettingsRepository;
import featureflag.FeatureFlagRepository;
import home.CacheSync;
import home.ImageLoader;
import home.MainViewModel;
import inject.InstanceProvider;
import app.room.dao.ObjectTriple;
import notification.LinkHandler;
import notification.NotificationActionViewModel;
import notification.NotificationGeneralViewModel;
import notification.NotificationNewsAndInfoViewModel;
import notification.NotificationViewModel;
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
import partner.PartnerContentSource;
import app.ui.product.ProductPickupViewModel;
import app.product.creation.AddEditProductDescriptionViewModel;
import app.product.creation.AddEditProductKeyFeaturesViewModel;
import app.product.creation.AddEditProductPriceAndStockViewModel;
import app.product.creation.AddEditProductShippingViewModel;
import app.product.creation.AddEditProductSpecificationsViewModel;
import app.product.creation.AddEditProductViewModel;
import app.product.creation.MultiPickupPointSelectionViewModel;
import app.product.creation.PriceStockSearchViewModel;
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
import product.ProductWholesaleViewModel;
import app.product.creation.RecommendationDetailViewModel;
import app.product.creation.StoreAndFulfillmentViewModel;
import productdata.ProductDraftStore;
import app.product.edit2.ProductEditRepository;
import app.product.edit2.ProductRevisionStore;
import app.productedit.SubmitAddEditProductUseCase;
import promo.PromoDetailWebViewViewModel;
import promo.PromoListViewModel;
import promodetail.PromoDetailViewModel;
import app.reportissue2.ReportIssueViewModel;
import app.scanner.BarcodeViewModel;
import app.cylaria.viewmodel.CylaRiaPerformanceViewModel;
import cylaria.CylaRiaViewModel;
import app.productedit.PickupPointConfigService;
import share.ShareViewModel;
import app.config2.SellerMobileSharedConfig;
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
import profile.BannerView;
import profile.DetailScreen;
import profile.PromoCalendarSyncViewModel;
import util.Counter;
import app.wallet.biometric.SellerWalletViewModel;

/**
 * Holds only a component and an index, both public and final, so the binding a factory produces is
 * fixed at construction and can be read from outside.
 */
public final class ServiceFactory implements InstanceProvider {
    /**
     * The source of every dependency, copied into a local at the start of each createInstance
     * call. It is not null-checked, so a null component fails with a NullPointerException in any
     * case that reads it; cases 18, 19, 46 and 61 never read it.
     */
    public final AppComponent component;
    /**
     * Selects the switch case, with valid values 0 to 81. The constructor does not check the
     * range, so a value such as 82 or -1 is accepted here and fails later inside get() with an
     * AssertionError carrying that value.
     */
    public final int index;

    /**
     * Stores both arguments without validation or lookups, so every dependency request is put off
     * until get() runs.
     */
    public ServiceFactory(AppComponent component, int index) {
        this.component = component;
        this.index = index;
    }

    /**
     * Each call rebuilds the binding from scratch. Objects made here with new, such as
     * ObjectTriple or ShippingLabelRepository, are fresh on every call; whether getter and
     * provider results are shared across calls depends on the component.
     */
    @Override
    public Object get() {
        return createInstance();
    }

    // Builds the binding selected by index.
    private Object createInstance() {
        AppComponent c = component;
        // Java evaluates constructor arguments left to right, so within a case the component is
        // queried in the written argument order. Cases that first copy values into locals set
        // their own query order instead. Example: new ServiceFactory(c, 9).get() reaches case 9,
        // calls c.gsonProvider.get() once and returns a new PromoListViewModel.
        switch (index) {
            // Combines static create calls, provider fields and getters in one argument list, and
            // adds a Counter(4) that is built here rather than taken from the component.
            case 0: return new MainViewModel(AppComponent.createOrderDao(c), AppComponent.createConfigRepository(c), AppComponent.createRepoClassNameSupplier(c), c.gsonProvider.get(), c.cylaRiaRepositoryProvider.get(), c.getSessionManager(), c.getConfigSection(), c.getPromoRepository(), c.getChatMessageMapper(), new Counter(4), c.remoteConfigStoreProvider.get());
            case 1: return new LinkHandler(AppComponent.createOrderDao(c), c.getRemoteConfigStore(), c.getAppPreferences(), c.getSessionManager());
            // Cases 2 and 3 take the same three kinds of argument, but each builds its own
            // ObjectTriple and calls createOrderDao(c) again, so nothing is cached between them by
            // this class.
            case 2: return new NotificationGeneralViewModel(AppComponent.createOrderDao(c), new ObjectTriple(), c.getLocalDataSource());
            case 3: return new NotificationNewsAndInfoViewModel(AppComponent.createOrderDao(c), new ObjectTriple(), c.getLocalDataSource());
            // Cases 1 to 4 and 79 all call AppComponent.createOrderDao(c) again rather than
            // reusing a value held here.
            case 4: return new NotificationActionViewModel(AppComponent.createOrderDao(c));
            case 5: return new ImageLoader(AppComponent.createAppTutorialStore(c), c.accessMappingManagerProvider.get());
            case 6: return new CacheSync(c.accessMappingManagerProvider.get(), AppComponent.createFeatureRepository(c), c.getSessionManager(), c.getLocalDataSource());
            // Seven arguments, mixing the static createRepoClassNameSupplier(c),
            // createDashboardConfigRepository(c) and createEncoder(c) calls with instance getters
            // on the same component.
            case 7: return new DashboardWebViewViewModel(AppComponent.createRepoClassNameSupplier(c), c.getSessionManager(), c.getBusinessPartnerDataSource(), AppComponent.createDashboardConfigRepository(c), c.getLocalDataSource(), c.getRemoteConfigRepository(), AppComponent.createEncoder(c));
            case 8: return new BannerView(c.getConfigRepository());
            case 9: return new PromoListViewModel(c.gsonProvider.get());
            case 10: return new PromoDetailWebViewViewModel(c.gsonProvider.get(), c.getUrlConfigProvider());
            // SellerMobileSharedConfig is constructed here on every get() instead of being
            // obtained from the component.
            case 11: return new ReportIssueViewModel(c.getSessionManager(), new SellerMobileSharedConfig());
            case 12: return new PromoCalendarSyncViewModel(c.getPromoCalendarSource(), c.getCalendarRepository(), new ObjectTriple(), c.getSessionManager(), c.getSellerCalendar());
            case 13: return new DetailScreen(AppComponent.createPromoRepository(c), c.getEnvironmentSettings());
            // Uses the getter c.getRepoClassNameSupplier(), while cases 0 and 7 use the static
            // AppComponent.createRepoClassNameSupplier(c). The BoundedCounter(16) is a new local
            // object on each call.
            case 14: return new BillingPresenter(c.getRepoClassNameSupplier(), AppComponent.createAppSessionRepository(c), new BoundedCounter(16), c.getSessionManager());
            case 15: return new SellerWalletViewModel(AppComponent.createActivityTracker(c), AppComponent.createTaggedWrapper(c), c.getSessionManager());
            case 16: return new NortaLinViewModel(c.getRepoClassNameSupplier());
            case 17: return new Badge(c.getRepoClassNameSupplier(), c.getLocalDataSource(), AppComponent.createConfigSection(c), c.getSessionManager());
            // Cases 18, 19, 46 and 61 are the only cases that never touch c, so they succeed even
            // when the component is null.
            case 18: return new SimpleViewModel();
            case 19: return new DebugActionViewModel(new Counter(4));
            case 20: return new OrderDetailWebViewViewModel(AppComponent.createOrderRepo(c), c.gsonProvider.get());
            case 21: return new OrderViewModel(AppComponent.createOrderRepo(c), c.getEnvironmentSettings(), c.getPromoRepository(), c.getSessionManager(), AppComponent.createAppTutorialStore(c), c.getRemoteConfigRepository(), c.getImageConfigStore());
            // Cases 22 and 23 pass argument lists that match item by item.
            // ExternalCompleteOrderSource appears twice, each a separate instance built from its
            // own getOrderExternalApi() call. Both slots have the same type, so the compiler would
            // not catch the two being swapped.
            case 22: return new OrderDetailViewModel(AppComponent.createServiceHolder(c), c.authTokenProvider.get(), AppComponent.createOrderRepo(c), c.getEnvironmentSettings(), c.getSessionManager(), new ShippingLabelRepository(c.getOrderExternalApi()), new QDSWebViewDelegate(c.getOrderExternalApi()), c.getLocalDataSource(), new ExternalCompleteOrderSource(c.getOrderExternalApi()), new ExternalCompleteOrderSource(c.getOrderExternalApi()), c.getUrlConfigProvider(), c.getPromoRepository(), c.getRemoteConfigRepository(), c.getImageConfigStore());
            // Mirrors case 22 argument for argument; only the constructed class differs.
            case 23: return new OrderReadyToShipViewModel(AppComponent.createServiceHolder(c), c.authTokenProvider.get(), AppComponent.createOrderRepo(c), c.getEnvironmentSettings(), c.getSessionManager(), new ShippingLabelRepository(c.getOrderExternalApi()), new QDSWebViewDelegate(c.getOrderExternalApi()), c.getLocalDataSource(), new ExternalCompleteOrderSource(c.getOrderExternalApi()), new ExternalCompleteOrderSource(c.getOrderExternalApi()), c.getUrlConfigProvider(), c.getPromoRepository(), c.getRemoteConfigRepository(), c.getImageConfigStore());
            // Uses createPackageServiceHolder(c) where cases 22 and 23 use createServiceHolder(c).
            // It passes the auth token seventh rather than second.
            case 24: return new CreatePackageViewModel(AppComponent.createPackageServiceHolder(c), new ObjectTriple(), c.getLocalDataSource(), c.getSessionManager(), new ShippingLabelRepository(c.getOrderExternalApi()), new QDSWebViewDelegate(c.getOrderExternalApi()), c.authTokenProvider.get(), c.getRemoteConfigRepository(), c.getImageConfigStore());
            // The braces give this case its own scope. All case labels share one switch block, so
            // without them the locals declared here would clash with the same names declared in
            // case 27.
            case 25: {
                // The cancel source comes from the static factory here and in case 27, while case
                // 26 builds ExternalCancelOrderSource directly with new.
                ExternalCancelOrderSource cancelOrderSource = AppComponent.createExternalCancelOrderSource(c);
                WrappedValueAdapter wrappedValueAdapter = new WrappedValueAdapter(c.getOrderExternalApi());
                ServiceHolder serviceHolder = new ServiceHolder(c.getOrderExternalApi());
                NotificationRepo orderRepo = AppComponent.createOrderRepo(c);
                ExternalCompleteOrderSource completeOrderSource = new ExternalCompleteOrderSource(c.getOrderExternalApi());
                EnvironmentSettingsRepository environmentSettings = c.getEnvironmentSettings();
                SessionManager sessionManager = c.getSessionManager();
                LocalDataSource localDataSource = c.getLocalDataSource();
                ShippingLabelRepository shippingLabelRepository = new ShippingLabelRepository(c.getOrderExternalApi());
                QDSWebViewDelegate webViewDelegate = new QDSWebViewDelegate(c.getOrderExternalApi());
                AuthToken authToken = c.authTokenProvider.get();
                UrlConfigProvider urlConfigProvider = c.getUrlConfigProvider();
                ExternalCompleteOrderSource otherCompleteOrderSource = new ExternalCompleteOrderSource(c.getOrderExternalApi());
                // The declared local types show how the results are used here.
                // getPromoRepository() is held as a PromoSettings and getRemoteConfigRepository()
                // as a FeatureFlagRepository.
                PromoSettings promoSettings = c.getPromoRepository();
                FeatureFlagRepository featureFlagRepository = c.getRemoteConfigRepository();
                ImageConfigStore imageConfigStore = c.getImageConfigStore();
                // Sixteen arguments are passed in an order unlike the one in which the locals were
                // built. completeOrderSource goes fourteenth and otherCompleteOrderSource
                // fifteenth. Both share one static type, so exchanging the two names compiles
                // cleanly but changes which instance lands in which slot.
                return new OrderCheckRegularDropshipViewModel(environmentSettings, sessionManager, shippingLabelRepository, imageConfigStore, urlConfigProvider, featureFlagRepository, localDataSource, orderRepo, promoSettings, webViewDelegate, wrappedValueAdapter, authToken, cancelOrderSource, completeOrderSource, otherCompleteOrderSource, serviceHolder);
            }
            // Thirteen arguments with the cancel source built inline, unlike cases 25 and 27. It
            // has a single ExternalCancelOrderSource and no ExternalCompleteOrderSource.
            case 26: return new OrderCompleteViewModel(c.authTokenProvider.get(), new ObjectTriple(), AppComponent.createOrderRepo(c), new ExternalCancelOrderSource(c.getOrderExternalApi()), c.getLocalDataSource(), c.getSessionManager(), new QDSWebViewDelegate(c.getOrderExternalApi()), new ShippingLabelRepository(c.getOrderExternalApi()), c.getEnvironmentSettings(), c.getUrlConfigProvider(), c.getPromoRepository(), c.getRemoteConfigRepository(), c.getImageConfigStore());
            // Builds the same sixteen dependencies as case 25, but requests the auth token before
            // the shipping label repository and the local data source after the web view delegate.
            // The component is therefore queried in a different order.
            case 27: {
                ExternalCancelOrderSource cancelOrderSource = AppComponent.createExternalCancelOrderSource(c);
                WrappedValueAdapter wrappedValueAdapter = new WrappedValueAdapter(c.getOrderExternalApi());
                ServiceHolder serviceHolder = new ServiceHolder(c.getOrderExternalApi());
                NotificationRepo orderRepo = AppComponent.createOrderRepo(c);
                ExternalCompleteOrderSource completeOrderSource = new ExternalCompleteOrderSource(c.getOrderExternalApi());
                EnvironmentSettingsRepository environmentSettings = c.getEnvironmentSettings();
                SessionManager sessionManager = c.getSessionManager();
                AuthToken authToken = c.authTokenProvider.get();
                ShippingLabelRepository shippingLabelRepository = new ShippingLabelRepository(c.getOrderExternalApi());
                QDSWebViewDelegate webViewDelegate = new QDSWebViewDelegate(c.getOrderExternalApi());
                LocalDataSource localDataSource = c.getLocalDataSource();
                UrlConfigProvider urlConfigProvider = c.getUrlConfigProvider();
                ExternalCompleteOrderSource otherCompleteOrderSource = new ExternalCompleteOrderSource(c.getOrderExternalApi());
                PromoSettings promoSettings = c.getPromoRepository();
                FeatureFlagRepository featureFlagRepository = c.getRemoteConfigRepository();
                ImageConfigStore imageConfigStore = c.getImageConfigStore();
                // Uses the same positional order as case 25's constructor call, including the two
                // same-typed ExternalCompleteOrderSource slots at fourteen and fifteen.
                return new OrderFulfillViewModel(environmentSettings, sessionManager, shippingLabelRepository, imageConfigStore, urlConfigProvider, featureFlagRepository, localDataSource, orderRepo, promoSettings, webViewDelegate, wrappedValueAdapter, authToken, cancelOrderSource, completeOrderSource, otherCompleteOrderSource, serviceHolder);
            }
            // Gets its complete-order source from
            // AppComponent.createExternalCompleteOrderSource(c), while the other order cases build
            // it with new.
            case 28: return new OrderUpdateQuantityViewModel(AppComponent.createExternalCompleteOrderSource(c), c.authTokenProvider.get(), new ShippingLabelRepository(c.getOrderExternalApi()), new QDSWebViewDelegate(c.getOrderExternalApi()), c.getLocalDataSource(), c.getSessionManager());
            // Eight arguments, with the event tracker from createOrderEventTracker(c) first and
            // the shipping label and web view objects built fresh with new.
            case 29: return new OrderReadyToShipFormViewModel(AppComponent.createOrderEventTracker(c), c.getRemoteConfigRepository(), c.getImageConfigStore(), c.authTokenProvider.get(), new ShippingLabelRepository(c.getOrderExternalApi()), new QDSWebViewDelegate(c.getOrderExternalApi()), c.getLocalDataSource(), c.getSessionManager());
            case 30: return new ProductPickupViewModel(AppComponent.createPickupPointRepository(c));
            // Twenty-five arguments. The draft, revision and edit stores come from provider fields
            // that many product-creation cases from 32 to 53 also read. Whether those cases
            // receive the same store instance depends on the providers, not on this class.
            case 31: return new AddEditProductViewModel(c.productDraftStoreProvider.get(), c.productRevisionStoreProvider.get(), c.productEditRepositoryProvider.get(), c.getVideoConverterManager(), c.getPickupPointConfigService(), c.getEnvironmentSettings(), c.getLocalDataSource(), c.getRemoteConfigRepository(), c.accessMappingManagerProvider.get(), AppComponent.createAppSessionRepository(c), c.getSessionManager(), c.getEventLogger(), AppComponent.createMediaUploader(c), new ObjectTriple(), AppComponent.createProductAttributeRepository(c), AppComponent.createProductTracker(c), AppComponent.createTaskDispatcher(c), AppComponent.createSubmitRevisionUseCase(c), AppComponent.createSubmitEditProductUseCase(c), AppComponent.createSubmitVariantUseCase(c), AppComponent.createScreenTracker(c), AppComponent.createAddEditProductAddFlowTwoUseCase(c), c.preferenceStoreProvider.get(), AppComponent.createSellerProfileRepository(c), AppComponent.createProductQuotaChecker(c));
            // Same four store-like dependencies as case 44, with the pickup-point service first.
            // Keep the positional order matching this constructor, not case 31's.
            case 32: return new AddEditProductDescriptionViewModel(c.getPickupPointConfigService(), c.productRevisionStoreProvider.get(), c.productEditRepositoryProvider.get(), c.productDraftStoreProvider.get());
            case 33: return new ProductCategoryViewModel(AppComponent.createCategoryRepository(c));
            case 34: return new ProductBrandSuggestionViewModel(c.productDraftStoreProvider.get());
            case 35: return new AddEditProductSpecificationsViewModel(c.productDraftStoreProvider.get(), c.gsonProvider.get());
            // Cases 36 and 37 pass identical argument lists, including c.getWrappedValueAdapter().
            // The order cases build WrappedValueAdapter with new instead.
            case 36: return new AddEditProductKeyFeaturesViewModel(c.productDraftStoreProvider.get(), c.getPickupPointConfigService(), c.productRevisionStoreProvider.get(), c.getWrappedValueAdapter());
            case 37: return new AddEditProductPriceAndStockViewModel(c.productDraftStoreProvider.get(), c.getPickupPointConfigService(), c.productRevisionStoreProvider.get(), c.getWrappedValueAdapter());
            case 38: return new ProductPreviewViewModel(c.productDraftStoreProvider.get());
            case 39: return new AddEditProductShippingViewModel(c.productDraftStoreProvider.get(), c.productRevisionStoreProvider.get());
            case 40: return new ProductPredefinedAttributeOptionViewModel(c.productDraftStoreProvider.get());
            // The only case that reads productPreviewFileRepositoryProvider.
            case 41: return new ProductPriceCalculatorViewModel(c.productDraftStoreProvider.get(), c.getPickupPointConfigService(), c.productPreviewFileRepositoryProvider.get(), new ObjectTriple());
            case 42: return new ProductMediaGalleryViewModel(c.productDraftStoreProvider.get(), AppComponent.createAppSessionRepository(c), AppComponent.createMediaUploader(c), new ObjectTriple());
            // Builds TaggedHolder from c.getProductApi() and 2, the same two arguments case 56
            // uses. Each get() makes a new holder.
            case 43: return new StoreAndFulfillmentViewModel(AppComponent.createEventTracker(c), c.getAddEditProductAddFlowTwoUseCase(), c.productDraftStoreProvider.get(), c.getSessionManager(), c.getBusinessPartnerDataSource(), new TaggedHolder(c.getProductApi(), 2));
            case 44: return new ProductPriceStockWholesaleSetupViewModel(c.getPickupPointConfigService(), c.productRevisionStoreProvider.get(), c.productEditRepositoryProvider.get(), c.productDraftStoreProvider.get());
            // Eleven arguments. Case 48 requests the same dependencies except the product
            // attribute repository.
            case 45: return new ProductAddVariantViewModel(new ObjectTriple(), c.productDraftStoreProvider.get(), c.productEditRepositoryProvider.get(), c.getPickupPointConfigService(), AppComponent.createProductAttributeRepository(c), c.getSessionManager(), c.getRemoteConfigStore(), c.getSessionCookieStore(), AppComponent.createSubmitAddEditProductUseCase(c), c.productRevisionStoreProvider.get(), c.getRemoteConfigRepository());
            case 46: return new PriceStockSearchViewModel();
            // The draft store is fetched into a local first, so the provider is queried before
            // getPickupPointConfigService(). This is the reverse of the order inline arguments
            // would give.
            case 47: {
                ProductDraftStore draftStore = c.productDraftStoreProvider.get();
                return new ProductAllBrandViewModel(c.getPickupPointConfigService(), draftStore);
            }
            // Braced for the same scoping reason as cases 25 and 27, since names such as
            // sessionManager are reused. The ObjectTriple is built first but passed ninth.
            case 48: {
                ObjectTriple objectTriple = new ObjectTriple();
                ProductDraftStore draftStore = c.productDraftStoreProvider.get();
                ProductEditRepository editRepository = c.productEditRepositoryProvider.get();
                RemoteConfigSource remoteConfigSource = c.getRemoteConfigStore();
                PickupPointConfigService pickupPointConfigService = c.getPickupPointConfigService();
                SessionManager sessionManager = c.getSessionManager();
                SessionCookieStore sessionCookieStore = c.getSessionCookieStore();
                SubmitAddEditProductUseCase submitUseCase = AppComponent.createSubmitAddEditProductUseCase(c);
                ProductRevisionStore revisionStore = c.productRevisionStoreProvider.get();
                FeatureFlagRepository featureFlagRepository = c.getRemoteConfigRepository();
                // Ten arguments in an order unrelated to how the locals were built. submitUseCase
                // comes last and sessionManager first.
                return new ProductEditCommonPhotoViewModel(sessionManager, remoteConfigSource, featureFlagRepository, sessionCookieStore, pickupPointConfigService, editRepository, draftStore, revisionStore, objectTriple, submitUseCase);
            }
            case 49: return new ProductNameRecommendationViewModel(c.productDraftStoreProvider.get(), c.getSessionManager());
            case 50: return new RecommendationDetailViewModel(c.productDraftStoreProvider.get());
            case 51: return new MultiPickupPointSelectionViewModel(c.productDraftStoreProvider.get(), c.productRevisionStoreProvider.get(), c.getPickupPointConfigService(), new ObjectTriple(), c.getSessionManager());
            case 52: return new ProductViewModel(c.getProductStatusUseCase());
            case 53: return new ProductWholesaleViewModel(AppComponent.createEventTracker(c), c.getSessionManager(), c.productDraftStoreProvider.get());
            case 54: return new CylaRiaPerformanceViewModel(c.getSessionManager(), AppComponent.createIxdaRoRepository(c));
            case 55: return new CylaRiaViewModel(c.getSessionManager(), AppComponent.createChatRepository(c), AppComponent.createChatMessageSender(c));
            // Repeats case 43's TaggedHolder(c.getProductApi(), 2) as a new instance.
            case 56: return new StoreInfoProfileViewModel(AppComponent.createStoreInfoRepository(c), new TaggedHolder(c.getProductApi(), 2), c.getSessionManager(), c.getEnvironmentSettings(), c.getLocalDataSource());
            // Cases 56 to 59, 64 and 65 all call AppComponent.createStoreInfoRepository(c) afresh
            // per get().
            case 57: return new EditAdditionalInfoViewModel(AppComponent.createStoreInfoRepository(c), c.getEnvironmentSettings(), c.getPickupPointConfigService(), c.getLocalDataSource());
            case 58: return new ChangeBankAccountViewModel(AppComponent.createStoreInfoRepository(c), c.getSessionManager(), c.getEnvironmentSettings());
            case 59: return new NibLegalViewModel(AppComponent.createStoreInfoRepository(c));
            // Depends only on createCityRepository(c), and case 63 only on
            // createCategoryListRepository(c).
            case 60: return new OfflineCitiesViewModel(AppComponent.createCityRepository(c));
            // Built with no dependencies, like cases 18 and 46.
            case 61: return new BankSimilarViewModel();
            case 62: return new BrandViewModel(AppComponent.createSourceHolder(c), AppComponent.createBrandRepository(c));
            case 63: return new CategoryViewModel(AppComponent.createCategoryListRepository(c));
            case 64: return new RequestNewBrandViewModel(c.getPickupPointConfigService(), c.getEnvironmentSettings(), c.getLocalDataSource(), c.getSessionManager(), AppComponent.createStoreInfoRepository(c));
            case 65: return new SelectBankViewModel(AppComponent.createStoreInfoRepository(c), c.getPickupPointConfigService());
            // Cases 66 and 67 both read campaignRepositoryProvider, getConfigRepository() and
            // getCampaignEventLogger(). Only case 67 adds createPromoStoreInfoRepository(c).
            case 66: return new CampaignListViewModel(c.campaignRepositoryProvider.get(), c.getConfigRepository(), c.getCampaignEventLogger());
            case 67: return new CampaignDetailViewModel(c.campaignRepositoryProvider.get(), c.getConfigRepository(), AppComponent.createPromoStoreInfoRepository(c), c.getCampaignEventLogger());
            // Five arguments. It shares c.getTaskDispatcher() with cases 69 and 76, while case 31
            // uses the static createTaskDispatcher(c).
            case 68: return new ContentUploadViewModel(AppComponent.createContentUploader(c), AppComponent.createMediaPicker(c), AppComponent.createMediaSourceHolder(c), AppComponent.createCompressor(c), c.getTaskDispatcher());
            case 69: return new ContentDispatchViewModel(c.getTaskDispatcher());
            // Cases 70 to 74 each call createContentRepository(c); only case 74 also takes a gson
            // instance.
            case 70: return new ContentListViewModel(AppComponent.createContentRepository(c));
            case 71: return new ContentDetailViewModel(AppComponent.createContentRepository(c));
            case 72: return new ContentEditViewModel(AppComponent.createContentRepository(c));
            case 73: return new ContentPreviewViewModel(AppComponent.createContentRepository(c));
            case 74: return new ContentFormViewModel(AppComponent.createContentRepository(c), c.gsonProvider.get());
            // Makes two objects from separate getBusinessPartnerApi() calls: a TaggedHolder with 3
            // and a PartnerContentSource built with new. Case 77 instead obtains its
            // PartnerContentSource from createPartnerContentSource(c).
            case 75: return new ContentShareViewModel(AppComponent.createContentShareRepository(c), new TaggedHolder(c.getBusinessPartnerApi(), 3), new PartnerContentSource(c.getBusinessPartnerApi()));
            case 76: return new ContentRetryViewModel(AppComponent.createRetryHandler(c), c.getTaskDispatcher(), c.getSessionManager());
            case 77: return new PartnerContentViewModel(AppComponent.createPartnerContentSource(c));
            case 78: return new PromoDetailViewModel(AppComponent.createPromoDetailRepository(c));
            // Reads getDefaultEnvironmentSettings(), which no other case uses; the rest use
            // getEnvironmentSettings().
            case 79: return new NotificationViewModel(c.getAppPreferences(), c.getDefaultEnvironmentSettings(), AppComponent.createPushTokenStore(c), AppComponent.createOrderDao(c), c.getLocalDataSource());
            case 80: return new ShareViewModel(c.getSessionManager(), c.getShareRepository());
            // The highest valid index; any larger value falls through to default.
            case 81: return new BarcodeViewModel(c.getScannerSettings(), c.getSessionManager());
            // Reached for any index outside 0 to 81. The AssertionError message is the bad index,
            // such as 82.
            default: throw new AssertionError(index);
        }
    }

}
