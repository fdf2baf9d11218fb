/*
 * Builds a members injector that fills the injectable fields of an EditPhoneNumberFragment or a
 * StoreNameBottomSheet from one AppComponent. The constructor stores the variant and creates 86
 * providers, each a ComponentFactory that gets the component, this injector, a slot number and a
 * last argument set by the variant (13 for 1, 14 for 2, 12 for any other value). injectMembers
 * reads the same variant to choose how to cast its target. It copies singletons from the
 * component, then builds an 85-entry map from view model classes to 85 of those providers and
 * wraps it in an AppViewModelFactory. The providers are created once per injector and are reused
 * by every later injectMembers call.
 */
package app.factory2;

import app.dashboard3.DashboardWebViewViewModel;
import app.di3.DataModule;
import app.inapp.EmptyConsumer;
import app.instagram.auth.InstagramAuthViewModel;
import app.instagram.auth.InstagramRefreshViewModel;
import app.partner.ProductActiveViewModel;
import app.partner.ProductInProcessViewModel;
import app.partner.ProductSuspendedViewModel;
import app.partner.ProductRejectedViewModel;
import app.partner.ProductSearchViewModel;
import app.partner.ProductFilterViewModel;
import app.partner.FilterCategoryViewModel;
import app.partner.FilterPickupPointViewModel;
import app.partner.ProductSuspiciousViewModel;
import app.partner.ProductListViewModel;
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
import app.product.creation.AddEditProductViewModel;
import app.product.creation.MultiPickupPointSelectionViewModel;
import app.product.creation.PriceWholesaleViewModelTag;
import app.product.creation.PriceStockSearchViewModel;
import app.product.creation.StoreAndFulfillmentViewModel;
import app.product.creation.ProductMediaGalleryViewModel;
import app.product.creation.ProductViewModel;
import app.product.creation.AddEditProductDescriptionViewModel;
import app.product.creation.AddEditProductKeyFeaturesViewModel;
import app.product.creation.AddEditProductSpecificationsViewModel;
import app.product.creation.AddEditProductPriceAndStockViewModel;
import app.product.creation.AddEditProductShippingViewModel;
import app.ui.product.ProductPickupViewModel;
import app.promo.product.AddProductPromoViewModel;
import app.promo.product.AddEditProductPromoItemViewModel;
import app.reportissue2.ReportIssueViewModel;
import app.scanner.BarcodeViewModel;
import app.cylaria.viewmodel.CylaRiaPerformanceViewModel;
import app.nortalin.NortaLinViewModel;
import app.nortalin.SellerFenviVoViewModel;
import app.storeinfo.ui.StoreNameBottomSheet;
import app.storeinfo.StoreInfoProfileViewModel;
import app.storeinfo.SelectBankViewModel;
import app.storeinfo.EditAdditionalInfoViewModel;
import app.storeinfo.BrandViewModel;
import app.storeinfo.CategoryViewModel;
import app.storeinfo.OfflineCitiesViewModel;
import app.storeinfo.RequestNewBrandViewModel;
import app.storeinfo.NibLegalViewModel;
import app.storeinfo.ChangeBankAccountViewModel;
import app.storeinfo.BankSimilarViewModel;
import app.storeinfo.EditPhoneNumberOtpViewModel;
import app.storeinfo.EditPhoneNumberViewModel;
import app.storeinfo.EditStoreNameViewModel;
import app.ui.callback.EditPhoneNumberFragment;
import app.wallet.biometric.SellerWalletViewModel;
import app.remoteconfig3.RemoteConfigStore;
import adapter.AppViewModelFactory;
import checkout.BillingPresenter;
import com.midarix.blibli.mta.base.root.core.base.SimpleViewModel;
import com.google.gson.Gson;
import debug.DebugActionViewModel;
import notification.NotificationCheckViewModel;
import notification.NotificationGeneralViewModel;
import notification.NotificationNewsAndInfoViewModel;
import notification.NotificationActionViewModel;
import notification.NotificationViewModel;
import order.detail.OrderDetailWebViewViewModel;
import order.detail.OrderViewModel;
import order.detail.OrderDetailViewModel;
import order.detail.OrderReadyToShipViewModel;
import order.detail.CreatePackageViewModel;
import order.detail.OrderFulfillViewModel;
import order.detail.OrderUpdateQuantityViewModel;
import order.detail.OrderReadyToShipFormViewModel;
import order.detail.OrderCompleteViewModel;
import order.detail.OrderCheckRegularDropshipViewModel;
import profile.BannerView;
import profile.PromoCalendarSyncViewModel;
import profile.DetailScreen;
import promo.PromoListViewModel;
import promotion.viewmodel.BlibliPromoDetailWebViewViewModel;
import promotion.viewmodel.BlibliPromoSearchWebViewViewModel;
import main.MainViewModel;
import app.viewmodel.ImageLoader;
import main.CacheSync;
import injection.MembersInjector;
import dagger.internal.MapBuilder;
import dagger.internal.Provider;
import dagger.internal.DoubleCheck;

/**
 * Injects one of three screens, chosen by the variant, with its dependencies and a
 * view model factory backed by the shared map of view model providers.
 */
public final class ComponentInjector implements MembersInjector {
    /**
     * Set once in the constructor and read by injectMembers. For example, new ComponentInjector(c,
     * 2) gives the providers the last argument 14 and later casts its target to
     * StoreNameBottomSheet, while new ComponentInjector(c, 0) gives them 12 and casts to
     * EditPhoneNumberFragment.
     */
    public final int variant;
    /**
     * The component passed to the constructor, the same in all three branches. injectMembers reads
     * component-level providers and the session manager from it, apart from the providers this
     * injector owns.
     */
    public final AppComponent companion;
    /**
     * Slot 0; the map value for MainViewModel.class in both branches of injectMembers. The field
     * names below do not describe their map keys, so find a provider's use by looking up its
     * builder.put line.
     */
    public final Provider recyclerItemFactory;
    /**
     * Slot 1; the map value for NotificationCheckViewModel.class.
     */
    public final Provider imageProcessor;
    /**
     * Slot 2; the map value for NotificationGeneralViewModel.class.
     */
    public final Provider listViewModelList;
    /**
     * Slot 3; the map value for NotificationNewsAndInfoViewModel.class.
     */
    public final Provider mainThreadImageProcessor;
    /**
     * Slot 4; the map value for NotificationActionViewModel.class.
     */
    public final Provider placeholderThumbnailProcessor;
    /**
     * Slot 5; the map value for ImageLoader.class.
     */
    public final Provider instagramWebViewListener;
    /**
     * Slot 6; the map value for CacheSync.class.
     */
    public final Provider mainExecutor;
    /**
     * Slot 7; the map value for DashboardWebViewViewModel.class.
     */
    public final Provider imageRequestListener;
    /**
     * Slot 8; the map value for BannerView.class.
     */
    public final Provider notificationPayload;
    /**
     * Slot 9; the map value for BlibliPromoSearchWebViewViewModel.class.
     */
    public final Provider nortaLinRepository;
    /**
     * Slot 10; the map value for BlibliPromoDetailWebViewViewModel.class.
     */
    public final Provider badgeRefresher;
    /**
     * Slot 11; the map value for ReportIssueViewModel.class.
     */
    public final Provider navigationProvider;
    /**
     * Slot 12; the map value for PromoCalendarSyncViewModel.class.
     */
    public final Provider stateHolder;
    /**
     * Slot 13; the map value for DetailScreen.class.
     */
    public final Provider linkHandler;
    /**
     * Slot 14; the map value for BillingPresenter.class.
     */
    public final Provider dashboardModule;
    /**
     * Slot 15; the map value for SellerWalletViewModel.class.
     */
    public final Provider dashboardNavigationHandler;
    /**
     * Slot 16; the map value for NortaLinViewModel.class.
     */
    public final Provider appConfiguration;
    /**
     * Slot 17; the map value for SellerFenviVoViewModel.class.
     */
    public final Provider deeplinkNavigationHandlerProcessor;
    /**
     * Slot 18; the map value for SimpleViewModel.class.
     */
    public final Provider stateHolder2;
    /**
     * Slot 19; the map value for DebugActionViewModel.class.
     */
    public final Provider credoTerminalCallback;
    /**
     * Slot 20; the map value for OrderDetailWebViewViewModel.class. It is separate from the
     * component's remoteConfigStore provider, which injectMembers reads directly.
     */
    public final Provider remoteConfig;
    /**
     * Slot 21; the map value for OrderViewModel.class.
     */
    public final Provider appName;
    /**
     * Slot 22; the map value for OrderDetailViewModel.class.
     */
    public final Provider payload;
    /**
     * Slot 23; the map value for OrderReadyToShipViewModel.class.
     */
    public final Provider factory;
    /**
     * Slot 24; the map value for CreatePackageViewModel.class.
     */
    public final Provider httpLoggingHelper;
    /**
     * Slot 25; the map value for OrderFulfillViewModel.class.
     */
    public final Provider notificationManager;
    /**
     * Slot 26; the map value for OrderUpdateQuantityViewModel.class.
     */
    public final Provider okHttpClient;
    /**
     * Slot 27; the map value for OrderReadyToShipFormViewModel.class.
     */
    public final Provider onBoardingManager;
    /**
     * Slot 28; the map value for OrderCompleteViewModel.class.
     */
    public final Provider attributionRepository;
    /**
     * Slot 29; the map value for OrderCheckRegularDropshipViewModel.class.
     */
    public final Provider factory2;
    /**
     * Slot 30; the map value for BarcodeViewModel.class.
     */
    public final Provider androidExecutor;
    /**
     * Slot 31; the map value for AddEditProductViewModel.class.
     */
    public final Provider connectionSpecs;
    /**
     * Slot 32; the map value for ProductMediaGalleryViewModel.class.
     */
    public final Provider callerUtilsLogger;
    /**
     * Slot 33; the map value for ProductBrandSuggestionViewModel.class. It is not the component's
     * authenticationController provider, which injectMembers reads as
     * appComponent.authenticationController to fill the screens' own authenticationController
     * field.
     */
    public final Provider authenticationController;
    /**
     * Slot 34; the map value for ProductAllBrandViewModel.class.
     */
    public final Provider productModule;
    /**
     * Slot 35; the map value for ProductViewModel.class.
     */
    public final Provider tokenInvalidatorInterceptor;
    /**
     * Slot 36; the map value for AddEditProductDescriptionViewModel.class.
     */
    public final Provider debugConfiguration;
    /**
     * Slot 37; the map value for AddEditProductKeyFeaturesViewModel.class.
     */
    public final Provider html;
    /**
     * Slot 38; the map value for ProductPredefinedAttributeOptionViewModel.class.
     */
    public final Provider launchRepository;
    /**
     * Slot 39; the map value for AddEditProductSpecificationsViewModel.class.
     */
    public final Provider clevertapCallback;
    /**
     * Slot 40; the map value for ProductNameRecommendationViewModel.class.
     */
    public final Provider mediaAttributionHandler;
    /**
     * Slot 41; the map value for ProductPreviewViewModel.class.
     */
    public final Provider spannedStringProcessor;
    /**
     * Slot 42; the map value for ProductCategoryViewModel.class.
     */
    public final Provider jsonResponseConsumer;
    /**
     * Slot 43; the map value for StoreAndFulfillmentViewModel.class.
     */
    public final Provider consumer;
    /**
     * Slot 44; the map value for ProductEditCommonPhotoViewModel.class.
     */
    public final Provider adobeManager;
    /**
     * Slot 45; the map value for AddEditProductPriceAndStockViewModel.class.
     */
    public final Provider mediaShareHandler;
    /**
     * Slot 46; the map value for PriceWholesaleViewModelTag.class.
     */
    public final Provider deepLinkListener;
    /**
     * Slot 47; the map value for ProductAddVariantViewModel.class.
     */
    public final Provider listViewController;
    /**
     * Slot 48; the map value for PriceStockSearchViewModel.class.
     */
    public final Provider snackbarComponentId;
    /**
     * Slot 49; the map value for ProductPriceCalculatorViewModel.class.
     */
    public final Provider spanConsumer;
    /**
     * Slot 50; the map value for ProductPriceStockWholesaleSetupViewModel.class.
     */
    public final Provider fpcRepository;
    /**
     * Slot 51; the map value for AddEditProductShippingViewModel.class.
     */
    public final Provider fpcItems;
    /**
     * Slot 52; the map value for RecommendationDetailViewModel.class.
     */
    public final Provider factory3;
    /**
     * Slot 53; the map value for MultiPickupPointSelectionViewModel.class.
     */
    public final Provider connectionSpecs2;
    /**
     * Slot 54; the map value for InstagramAuthViewModel.class.
     */
    public final Provider nativeBridgeRepository;
    /**
     * Slot 55; the map value for InstagramRefreshViewModel.class.
     */
    public final Provider singlePickupPointSelection;
    /**
     * Slot 56; the map value for ProductActiveViewModel.class.
     */
    public final Provider stateHolder3;
    /**
     * Slot 57; the map value for ProductInProcessViewModel.class.
     */
    public final Provider preferenceDelegate;
    /**
     * Slot 58; the map value for ProductSuspendedViewModel.class.
     */
    public final Provider navigationProvider2;
    /**
     * Slot 59; the map value for ProductRejectedViewModel.class.
     */
    public final Provider drawableThumbnailProcessor;
    /**
     * Slot 60; the map value for ProductSearchViewModel.class.
     */
    public final Provider attributionListener;
    /**
     * Slot 61; the map value for ProductFilterViewModel.class.
     */
    public final Provider progressUpdateReceiver;
    /**
     * Slot 62; the map value for FilterCategoryViewModel.class.
     */
    public final Provider mobileConfigRepository;
    /**
     * Slot 63; the map value for FilterPickupPointViewModel.class.
     */
    public final Provider factory4;
    /**
     * Slot 64; the map value for ProductSuspiciousViewModel.class.
     */
    public final Provider mappingManagerProvider;
    /**
     * Slot 65; the map value for ProductListViewModel.class.
     */
    public final Provider promoTrackerWrapper;
    /**
     * Slot 66; the map value for AddProductPromoViewModel.class.
     */
    public final Provider salesApiService;
    /**
     * Slot 67; the map value for AddEditProductPromoItemViewModel.class.
     */
    public final Provider promoModuleRouter;
    /**
     * Slot 68; the map value for StoreInfoProfileViewModel.class.
     */
    public final Provider retrofitServiceFactoryProcessor;
    /**
     * Slot 69; the map value for SelectBankViewModel.class.
     */
    public final Provider okhttp3BackendInterceptor;
    /**
     * Slot 70; the map value for EditAdditionalInfoViewModel.class.
     */
    public final Provider networkClientMetricsLogger;
    /**
     * Slot 71; the map value for BrandViewModel.class.
     */
    public final Provider promoAccessMappingHelper;
    /**
     * Slot 72; the map value for CategoryViewModel.class, a different key from
     * ProductCategoryViewModel.class at slot 42.
     */
    public final Provider productEnvironmentModule;
    /**
     * Slot 73; the map value for OfflineCitiesViewModel.class.
     */
    public final Provider promoContractDetailProcessor;
    /**
     * Slot 74; the map value for RequestNewBrandViewModel.class.
     */
    public final Provider intentDataProvider;
    /**
     * Slot 75; the map value for NibLegalViewModel.class.
     */
    public final Provider bitmapBytes;
    /**
     * Slot 76; the map value for ChangeBankAccountViewModel.class.
     */
    public final Provider warehouseHasAttribution;
    /**
     * Slot 77; the map value for BankSimilarViewModel.class.
     */
    public final Provider mediaQuaternionFactory;
    /**
     * Slot 78; the map value for PromoListViewModel.class.
     */
    public final Provider phoneNumber;
    /**
     * Slot 79; the map value for NotificationViewModel.class.
     */
    public final Provider storeDetailBean;
    /**
     * Slot 80; the map value for ProductPickupViewModel.class.
     */
    public final Provider firstPageLaunches;
    /**
     * Slot 81; the map value for CylaRiaPerformanceViewModel.class.
     */
    public final Provider secretKey;
    /**
     * Slot 83, wrapped in DoubleCheck in every branch. It is the only field out of the 86 with no
     * builder.put, which is why each map holds 85 entries.
     */
    public final Provider sharedPrefLocalRepository;
    /**
     * Slot 82; the map value for EditPhoneNumberOtpViewModel.class.
     */
    public final Provider externalRefererLogger;
    /**
     * Slot 84; the map value for EditPhoneNumberViewModel.class.
     */
    public final Provider argentinaValidationProcessor;
    /**
     * Slot 85, the highest slot; the map value for EditStoreNameViewModel.class.
     */
    public final Provider analyticsManagerImpl;

    /**
     * Every provider field is final, so each of the three branches must assign all 86 of them
     * exactly once. A field added to one branch must be added to the other two, or the code will
     * not compile. The branches differ only in the last ComponentFactory argument.
     */
    public ComponentInjector(AppComponent coreComponent, int i) {
        // The variant is stored before the switch so injectMembers can later pick its branch from
        // the same value. The mapping here is not the same as in injectMembers: there 0 selects
        // EditPhoneNumberFragment and every other value selects StoreNameBottomSheet (variant 1's
        // ContentFragment branch, a class declared nowhere, is in FactoryGlueUnbuilt.java).
        this.variant = i;
        // Only 1 and 2 are matched explicitly. Any other int, including 0 and negative values,
        // takes the default branch with last argument 12.
        switch (i) {
            // Variant 1 passes 13 as the last argument to every ComponentFactory. injectMembers
            // then treats its target as a StoreNameBottomSheet.
            case 1:
                this.companion = coreComponent;
                // Arguments: the component, this injector while it is still being built, the slot,
                // and the variant-dependent last argument. The slot sequence 0 to 81 follows field
                // order, which is also the order of the builder.put calls in injectMembers.
                this.recyclerItemFactory = new app.factory2.ComponentFactory(coreComponent, this, 0, 13);
                this.imageProcessor = new app.factory2.ComponentFactory(coreComponent, this, 1, 13);
                this.listViewModelList = new app.factory2.ComponentFactory(coreComponent, this, 2, 13);
                this.mainThreadImageProcessor = new app.factory2.ComponentFactory(coreComponent, this, 3, 13);
                this.placeholderThumbnailProcessor = new app.factory2.ComponentFactory(coreComponent, this, 4, 13);
                this.instagramWebViewListener = new app.factory2.ComponentFactory(coreComponent, this, 5, 13);
                this.mainExecutor = new app.factory2.ComponentFactory(coreComponent, this, 6, 13);
                this.imageRequestListener = new app.factory2.ComponentFactory(coreComponent, this, 7, 13);
                this.notificationPayload = new app.factory2.ComponentFactory(coreComponent, this, 8, 13);
                this.nortaLinRepository = new app.factory2.ComponentFactory(coreComponent, this, 9, 13);
                this.badgeRefresher = new app.factory2.ComponentFactory(coreComponent, this, 10, 13);
                this.navigationProvider = new app.factory2.ComponentFactory(coreComponent, this, 11, 13);
                this.stateHolder = new app.factory2.ComponentFactory(coreComponent, this, 12, 13);
                this.linkHandler = new app.factory2.ComponentFactory(coreComponent, this, 13, 13);
                this.dashboardModule = new app.factory2.ComponentFactory(coreComponent, this, 14, 13);
                this.dashboardNavigationHandler = new app.factory2.ComponentFactory(coreComponent, this, 15, 13);
                this.appConfiguration = new app.factory2.ComponentFactory(coreComponent, this, 16, 13);
                this.deeplinkNavigationHandlerProcessor = new app.factory2.ComponentFactory(coreComponent, this, 17, 13);
                this.stateHolder2 = new app.factory2.ComponentFactory(coreComponent, this, 18, 13);
                this.credoTerminalCallback = new app.factory2.ComponentFactory(coreComponent, this, 19, 13);
                this.remoteConfig = new app.factory2.ComponentFactory(coreComponent, this, 20, 13);
                this.appName = new app.factory2.ComponentFactory(coreComponent, this, 21, 13);
                this.payload = new app.factory2.ComponentFactory(coreComponent, this, 22, 13);
                this.factory = new app.factory2.ComponentFactory(coreComponent, this, 23, 13);
                this.httpLoggingHelper = new app.factory2.ComponentFactory(coreComponent, this, 24, 13);
                this.notificationManager = new app.factory2.ComponentFactory(coreComponent, this, 25, 13);
                this.okHttpClient = new app.factory2.ComponentFactory(coreComponent, this, 26, 13);
                this.onBoardingManager = new app.factory2.ComponentFactory(coreComponent, this, 27, 13);
                this.attributionRepository = new app.factory2.ComponentFactory(coreComponent, this, 28, 13);
                this.factory2 = new app.factory2.ComponentFactory(coreComponent, this, 29, 13);
                this.androidExecutor = new app.factory2.ComponentFactory(coreComponent, this, 30, 13);
                this.connectionSpecs = new app.factory2.ComponentFactory(coreComponent, this, 31, 13);
                this.callerUtilsLogger = new app.factory2.ComponentFactory(coreComponent, this, 32, 13);
                this.authenticationController = new app.factory2.ComponentFactory(coreComponent, this, 33, 13);
                this.productModule = new app.factory2.ComponentFactory(coreComponent, this, 34, 13);
                this.tokenInvalidatorInterceptor = new app.factory2.ComponentFactory(coreComponent, this, 35, 13);
                this.debugConfiguration = new app.factory2.ComponentFactory(coreComponent, this, 36, 13);
                this.html = new app.factory2.ComponentFactory(coreComponent, this, 37, 13);
                this.launchRepository = new app.factory2.ComponentFactory(coreComponent, this, 38, 13);
                this.clevertapCallback = new app.factory2.ComponentFactory(coreComponent, this, 39, 13);
                this.mediaAttributionHandler = new app.factory2.ComponentFactory(coreComponent, this, 40, 13);
                this.spannedStringProcessor = new app.factory2.ComponentFactory(coreComponent, this, 41, 13);
                this.jsonResponseConsumer = new app.factory2.ComponentFactory(coreComponent, this, 42, 13);
                this.consumer = new app.factory2.ComponentFactory(coreComponent, this, 43, 13);
                this.adobeManager = new app.factory2.ComponentFactory(coreComponent, this, 44, 13);
                this.mediaShareHandler = new app.factory2.ComponentFactory(coreComponent, this, 45, 13);
                this.deepLinkListener = new app.factory2.ComponentFactory(coreComponent, this, 46, 13);
                this.listViewController = new app.factory2.ComponentFactory(coreComponent, this, 47, 13);
                this.snackbarComponentId = new app.factory2.ComponentFactory(coreComponent, this, 48, 13);
                this.spanConsumer = new app.factory2.ComponentFactory(coreComponent, this, 49, 13);
                this.fpcRepository = new app.factory2.ComponentFactory(coreComponent, this, 50, 13);
                this.fpcItems = new app.factory2.ComponentFactory(coreComponent, this, 51, 13);
                this.factory3 = new app.factory2.ComponentFactory(coreComponent, this, 52, 13);
                this.connectionSpecs2 = new app.factory2.ComponentFactory(coreComponent, this, 53, 13);
                this.nativeBridgeRepository = new app.factory2.ComponentFactory(coreComponent, this, 54, 13);
                this.singlePickupPointSelection = new app.factory2.ComponentFactory(coreComponent, this, 55, 13);
                this.stateHolder3 = new app.factory2.ComponentFactory(coreComponent, this, 56, 13);
                this.preferenceDelegate = new app.factory2.ComponentFactory(coreComponent, this, 57, 13);
                this.navigationProvider2 = new app.factory2.ComponentFactory(coreComponent, this, 58, 13);
                this.drawableThumbnailProcessor = new app.factory2.ComponentFactory(coreComponent, this, 59, 13);
                this.attributionListener = new app.factory2.ComponentFactory(coreComponent, this, 60, 13);
                this.progressUpdateReceiver = new app.factory2.ComponentFactory(coreComponent, this, 61, 13);
                this.mobileConfigRepository = new app.factory2.ComponentFactory(coreComponent, this, 62, 13);
                this.factory4 = new app.factory2.ComponentFactory(coreComponent, this, 63, 13);
                this.mappingManagerProvider = new app.factory2.ComponentFactory(coreComponent, this, 64, 13);
                this.promoTrackerWrapper = new app.factory2.ComponentFactory(coreComponent, this, 65, 13);
                this.salesApiService = new app.factory2.ComponentFactory(coreComponent, this, 66, 13);
                this.promoModuleRouter = new app.factory2.ComponentFactory(coreComponent, this, 67, 13);
                this.retrofitServiceFactoryProcessor = new app.factory2.ComponentFactory(coreComponent, this, 68, 13);
                this.okhttp3BackendInterceptor = new app.factory2.ComponentFactory(coreComponent, this, 69, 13);
                this.networkClientMetricsLogger = new app.factory2.ComponentFactory(coreComponent, this, 70, 13);
                this.promoAccessMappingHelper = new app.factory2.ComponentFactory(coreComponent, this, 71, 13);
                this.productEnvironmentModule = new app.factory2.ComponentFactory(coreComponent, this, 72, 13);
                this.promoContractDetailProcessor = new app.factory2.ComponentFactory(coreComponent, this, 73, 13);
                this.intentDataProvider = new app.factory2.ComponentFactory(coreComponent, this, 74, 13);
                this.bitmapBytes = new app.factory2.ComponentFactory(coreComponent, this, 75, 13);
                this.warehouseHasAttribution = new app.factory2.ComponentFactory(coreComponent, this, 76, 13);
                this.mediaQuaternionFactory = new app.factory2.ComponentFactory(coreComponent, this, 77, 13);
                this.phoneNumber = new app.factory2.ComponentFactory(coreComponent, this, 78, 13);
                this.storeDetailBean = new app.factory2.ComponentFactory(coreComponent, this, 79, 13);
                this.firstPageLaunches = new app.factory2.ComponentFactory(coreComponent, this, 80, 13);
                this.secretKey = new app.factory2.ComponentFactory(coreComponent, this, 81, 13);
                // This is the only provider wrapped in DoubleCheck.provider. It uses slot 83, which
                // comes before slot 82 in assignment order, so the field order and the slot
                // numbers do not line up here. This field is not put into the view model map in
                // injectMembers.
                this.sharedPrefLocalRepository = DoubleCheck.provider(new app.factory2.ComponentFactory(coreComponent, this, 83, 13));
                // Slot 82 is assigned after slot 83. The mismatch is only in the order of the
                // source lines; each field's slot is fixed by its own argument.
                this.externalRefererLogger = new app.factory2.ComponentFactory(coreComponent, this, 82, 13);
                this.argentinaValidationProcessor = new app.factory2.ComponentFactory(coreComponent, this, 84, 13);
                this.analyticsManagerImpl = new app.factory2.ComponentFactory(coreComponent, this, 85, 13);
                // The return ends the constructor for this variant. Without it, control would fall
                // into case 2 and assign the final fields a second time, which Java rejects at
                // compile time.
                return;
            // Variant 2 differs from variant 1 only in the last argument, 14. injectMembers sends
            // it to the same StoreNameBottomSheet branch.
            case 2:
                this.companion = coreComponent;
                // Same slot order as the case 1 branch, with 14 as the last argument.
                this.recyclerItemFactory = new app.factory2.ComponentFactory(coreComponent, this, 0, 14);
                this.imageProcessor = new app.factory2.ComponentFactory(coreComponent, this, 1, 14);
                this.listViewModelList = new app.factory2.ComponentFactory(coreComponent, this, 2, 14);
                this.mainThreadImageProcessor = new app.factory2.ComponentFactory(coreComponent, this, 3, 14);
                this.placeholderThumbnailProcessor = new app.factory2.ComponentFactory(coreComponent, this, 4, 14);
                this.instagramWebViewListener = new app.factory2.ComponentFactory(coreComponent, this, 5, 14);
                this.mainExecutor = new app.factory2.ComponentFactory(coreComponent, this, 6, 14);
                this.imageRequestListener = new app.factory2.ComponentFactory(coreComponent, this, 7, 14);
                this.notificationPayload = new app.factory2.ComponentFactory(coreComponent, this, 8, 14);
                this.nortaLinRepository = new app.factory2.ComponentFactory(coreComponent, this, 9, 14);
                this.badgeRefresher = new app.factory2.ComponentFactory(coreComponent, this, 10, 14);
                this.navigationProvider = new app.factory2.ComponentFactory(coreComponent, this, 11, 14);
                this.stateHolder = new app.factory2.ComponentFactory(coreComponent, this, 12, 14);
                this.linkHandler = new app.factory2.ComponentFactory(coreComponent, this, 13, 14);
                this.dashboardModule = new app.factory2.ComponentFactory(coreComponent, this, 14, 14);
                this.dashboardNavigationHandler = new app.factory2.ComponentFactory(coreComponent, this, 15, 14);
                this.appConfiguration = new app.factory2.ComponentFactory(coreComponent, this, 16, 14);
                this.deeplinkNavigationHandlerProcessor = new app.factory2.ComponentFactory(coreComponent, this, 17, 14);
                this.stateHolder2 = new app.factory2.ComponentFactory(coreComponent, this, 18, 14);
                this.credoTerminalCallback = new app.factory2.ComponentFactory(coreComponent, this, 19, 14);
                this.remoteConfig = new app.factory2.ComponentFactory(coreComponent, this, 20, 14);
                this.appName = new app.factory2.ComponentFactory(coreComponent, this, 21, 14);
                this.payload = new app.factory2.ComponentFactory(coreComponent, this, 22, 14);
                this.factory = new app.factory2.ComponentFactory(coreComponent, this, 23, 14);
                this.httpLoggingHelper = new app.factory2.ComponentFactory(coreComponent, this, 24, 14);
                this.notificationManager = new app.factory2.ComponentFactory(coreComponent, this, 25, 14);
                this.okHttpClient = new app.factory2.ComponentFactory(coreComponent, this, 26, 14);
                this.onBoardingManager = new app.factory2.ComponentFactory(coreComponent, this, 27, 14);
                this.attributionRepository = new app.factory2.ComponentFactory(coreComponent, this, 28, 14);
                this.factory2 = new app.factory2.ComponentFactory(coreComponent, this, 29, 14);
                this.androidExecutor = new app.factory2.ComponentFactory(coreComponent, this, 30, 14);
                this.connectionSpecs = new app.factory2.ComponentFactory(coreComponent, this, 31, 14);
                this.callerUtilsLogger = new app.factory2.ComponentFactory(coreComponent, this, 32, 14);
                this.authenticationController = new app.factory2.ComponentFactory(coreComponent, this, 33, 14);
                this.productModule = new app.factory2.ComponentFactory(coreComponent, this, 34, 14);
                this.tokenInvalidatorInterceptor = new app.factory2.ComponentFactory(coreComponent, this, 35, 14);
                this.debugConfiguration = new app.factory2.ComponentFactory(coreComponent, this, 36, 14);
                this.html = new app.factory2.ComponentFactory(coreComponent, this, 37, 14);
                this.launchRepository = new app.factory2.ComponentFactory(coreComponent, this, 38, 14);
                this.clevertapCallback = new app.factory2.ComponentFactory(coreComponent, this, 39, 14);
                this.mediaAttributionHandler = new app.factory2.ComponentFactory(coreComponent, this, 40, 14);
                this.spannedStringProcessor = new app.factory2.ComponentFactory(coreComponent, this, 41, 14);
                this.jsonResponseConsumer = new app.factory2.ComponentFactory(coreComponent, this, 42, 14);
                this.consumer = new app.factory2.ComponentFactory(coreComponent, this, 43, 14);
                this.adobeManager = new app.factory2.ComponentFactory(coreComponent, this, 44, 14);
                this.mediaShareHandler = new app.factory2.ComponentFactory(coreComponent, this, 45, 14);
                this.deepLinkListener = new app.factory2.ComponentFactory(coreComponent, this, 46, 14);
                this.listViewController = new app.factory2.ComponentFactory(coreComponent, this, 47, 14);
                this.snackbarComponentId = new app.factory2.ComponentFactory(coreComponent, this, 48, 14);
                this.spanConsumer = new app.factory2.ComponentFactory(coreComponent, this, 49, 14);
                this.fpcRepository = new app.factory2.ComponentFactory(coreComponent, this, 50, 14);
                this.fpcItems = new app.factory2.ComponentFactory(coreComponent, this, 51, 14);
                this.factory3 = new app.factory2.ComponentFactory(coreComponent, this, 52, 14);
                this.connectionSpecs2 = new app.factory2.ComponentFactory(coreComponent, this, 53, 14);
                this.nativeBridgeRepository = new app.factory2.ComponentFactory(coreComponent, this, 54, 14);
                this.singlePickupPointSelection = new app.factory2.ComponentFactory(coreComponent, this, 55, 14);
                this.stateHolder3 = new app.factory2.ComponentFactory(coreComponent, this, 56, 14);
                this.preferenceDelegate = new app.factory2.ComponentFactory(coreComponent, this, 57, 14);
                this.navigationProvider2 = new app.factory2.ComponentFactory(coreComponent, this, 58, 14);
                this.drawableThumbnailProcessor = new app.factory2.ComponentFactory(coreComponent, this, 59, 14);
                this.attributionListener = new app.factory2.ComponentFactory(coreComponent, this, 60, 14);
                this.progressUpdateReceiver = new app.factory2.ComponentFactory(coreComponent, this, 61, 14);
                this.mobileConfigRepository = new app.factory2.ComponentFactory(coreComponent, this, 62, 14);
                this.factory4 = new app.factory2.ComponentFactory(coreComponent, this, 63, 14);
                this.mappingManagerProvider = new app.factory2.ComponentFactory(coreComponent, this, 64, 14);
                this.promoTrackerWrapper = new app.factory2.ComponentFactory(coreComponent, this, 65, 14);
                this.salesApiService = new app.factory2.ComponentFactory(coreComponent, this, 66, 14);
                this.promoModuleRouter = new app.factory2.ComponentFactory(coreComponent, this, 67, 14);
                this.retrofitServiceFactoryProcessor = new app.factory2.ComponentFactory(coreComponent, this, 68, 14);
                this.okhttp3BackendInterceptor = new app.factory2.ComponentFactory(coreComponent, this, 69, 14);
                this.networkClientMetricsLogger = new app.factory2.ComponentFactory(coreComponent, this, 70, 14);
                this.promoAccessMappingHelper = new app.factory2.ComponentFactory(coreComponent, this, 71, 14);
                this.productEnvironmentModule = new app.factory2.ComponentFactory(coreComponent, this, 72, 14);
                this.promoContractDetailProcessor = new app.factory2.ComponentFactory(coreComponent, this, 73, 14);
                this.intentDataProvider = new app.factory2.ComponentFactory(coreComponent, this, 74, 14);
                this.bitmapBytes = new app.factory2.ComponentFactory(coreComponent, this, 75, 14);
                this.warehouseHasAttribution = new app.factory2.ComponentFactory(coreComponent, this, 76, 14);
                this.mediaQuaternionFactory = new app.factory2.ComponentFactory(coreComponent, this, 77, 14);
                this.phoneNumber = new app.factory2.ComponentFactory(coreComponent, this, 78, 14);
                this.storeDetailBean = new app.factory2.ComponentFactory(coreComponent, this, 79, 14);
                this.firstPageLaunches = new app.factory2.ComponentFactory(coreComponent, this, 80, 14);
                this.secretKey = new app.factory2.ComponentFactory(coreComponent, this, 81, 14);
                // Slot 83 is again the only DoubleCheck-wrapped provider, now with last argument
                // 14.
                this.sharedPrefLocalRepository = DoubleCheck.provider(new app.factory2.ComponentFactory(coreComponent, this, 83, 14));
                // As in case 1, slot 82 follows slot 83 in assignment order.
                this.externalRefererLogger = new app.factory2.ComponentFactory(coreComponent, this, 82, 14);
                this.argentinaValidationProcessor = new app.factory2.ComponentFactory(coreComponent, this, 84, 14);
                this.analyticsManagerImpl = new app.factory2.ComponentFactory(coreComponent, this, 85, 14);
                // Keeps case 2 from falling into default and assigning the final fields twice.
                return;
            // Reached for variant 0 and for any value other than 1 or 2, all with last argument
            // 12. Only variant 0 leads to the EditPhoneNumberFragment branch in injectMembers.
            default:
                this.companion = coreComponent;
                // Same slot layout as the other two branches; only the last argument differs.
                this.recyclerItemFactory = new app.factory2.ComponentFactory(coreComponent, this, 0, 12);
                this.imageProcessor = new app.factory2.ComponentFactory(coreComponent, this, 1, 12);
                this.listViewModelList = new app.factory2.ComponentFactory(coreComponent, this, 2, 12);
                this.mainThreadImageProcessor = new app.factory2.ComponentFactory(coreComponent, this, 3, 12);
                this.placeholderThumbnailProcessor = new app.factory2.ComponentFactory(coreComponent, this, 4, 12);
                this.instagramWebViewListener = new app.factory2.ComponentFactory(coreComponent, this, 5, 12);
                this.mainExecutor = new app.factory2.ComponentFactory(coreComponent, this, 6, 12);
                this.imageRequestListener = new app.factory2.ComponentFactory(coreComponent, this, 7, 12);
                this.notificationPayload = new app.factory2.ComponentFactory(coreComponent, this, 8, 12);
                this.nortaLinRepository = new app.factory2.ComponentFactory(coreComponent, this, 9, 12);
                this.badgeRefresher = new app.factory2.ComponentFactory(coreComponent, this, 10, 12);
                this.navigationProvider = new app.factory2.ComponentFactory(coreComponent, this, 11, 12);
                this.stateHolder = new app.factory2.ComponentFactory(coreComponent, this, 12, 12);
                this.linkHandler = new app.factory2.ComponentFactory(coreComponent, this, 13, 12);
                this.dashboardModule = new app.factory2.ComponentFactory(coreComponent, this, 14, 12);
                this.dashboardNavigationHandler = new app.factory2.ComponentFactory(coreComponent, this, 15, 12);
                this.appConfiguration = new app.factory2.ComponentFactory(coreComponent, this, 16, 12);
                this.deeplinkNavigationHandlerProcessor = new app.factory2.ComponentFactory(coreComponent, this, 17, 12);
                this.stateHolder2 = new app.factory2.ComponentFactory(coreComponent, this, 18, 12);
                this.credoTerminalCallback = new app.factory2.ComponentFactory(coreComponent, this, 19, 12);
                this.remoteConfig = new app.factory2.ComponentFactory(coreComponent, this, 20, 12);
                this.appName = new app.factory2.ComponentFactory(coreComponent, this, 21, 12);
                this.payload = new app.factory2.ComponentFactory(coreComponent, this, 22, 12);
                this.factory = new app.factory2.ComponentFactory(coreComponent, this, 23, 12);
                this.httpLoggingHelper = new app.factory2.ComponentFactory(coreComponent, this, 24, 12);
                this.notificationManager = new app.factory2.ComponentFactory(coreComponent, this, 25, 12);
                this.okHttpClient = new app.factory2.ComponentFactory(coreComponent, this, 26, 12);
                this.onBoardingManager = new app.factory2.ComponentFactory(coreComponent, this, 27, 12);
                this.attributionRepository = new app.factory2.ComponentFactory(coreComponent, this, 28, 12);
                this.factory2 = new app.factory2.ComponentFactory(coreComponent, this, 29, 12);
                this.androidExecutor = new app.factory2.ComponentFactory(coreComponent, this, 30, 12);
                this.connectionSpecs = new app.factory2.ComponentFactory(coreComponent, this, 31, 12);
                this.callerUtilsLogger = new app.factory2.ComponentFactory(coreComponent, this, 32, 12);
                this.authenticationController = new app.factory2.ComponentFactory(coreComponent, this, 33, 12);
                this.productModule = new app.factory2.ComponentFactory(coreComponent, this, 34, 12);
                this.tokenInvalidatorInterceptor = new app.factory2.ComponentFactory(coreComponent, this, 35, 12);
                this.debugConfiguration = new app.factory2.ComponentFactory(coreComponent, this, 36, 12);
                this.html = new app.factory2.ComponentFactory(coreComponent, this, 37, 12);
                this.launchRepository = new app.factory2.ComponentFactory(coreComponent, this, 38, 12);
                this.clevertapCallback = new app.factory2.ComponentFactory(coreComponent, this, 39, 12);
                this.mediaAttributionHandler = new app.factory2.ComponentFactory(coreComponent, this, 40, 12);
                this.spannedStringProcessor = new app.factory2.ComponentFactory(coreComponent, this, 41, 12);
                this.jsonResponseConsumer = new app.factory2.ComponentFactory(coreComponent, this, 42, 12);
                this.consumer = new app.factory2.ComponentFactory(coreComponent, this, 43, 12);
                this.adobeManager = new app.factory2.ComponentFactory(coreComponent, this, 44, 12);
                this.mediaShareHandler = new app.factory2.ComponentFactory(coreComponent, this, 45, 12);
                this.deepLinkListener = new app.factory2.ComponentFactory(coreComponent, this, 46, 12);
                this.listViewController = new app.factory2.ComponentFactory(coreComponent, this, 47, 12);
                this.snackbarComponentId = new app.factory2.ComponentFactory(coreComponent, this, 48, 12);
                this.spanConsumer = new app.factory2.ComponentFactory(coreComponent, this, 49, 12);
                this.fpcRepository = new app.factory2.ComponentFactory(coreComponent, this, 50, 12);
                this.fpcItems = new app.factory2.ComponentFactory(coreComponent, this, 51, 12);
                this.factory3 = new app.factory2.ComponentFactory(coreComponent, this, 52, 12);
                this.connectionSpecs2 = new app.factory2.ComponentFactory(coreComponent, this, 53, 12);
                this.nativeBridgeRepository = new app.factory2.ComponentFactory(coreComponent, this, 54, 12);
                this.singlePickupPointSelection = new app.factory2.ComponentFactory(coreComponent, this, 55, 12);
                this.stateHolder3 = new app.factory2.ComponentFactory(coreComponent, this, 56, 12);
                this.preferenceDelegate = new app.factory2.ComponentFactory(coreComponent, this, 57, 12);
                this.navigationProvider2 = new app.factory2.ComponentFactory(coreComponent, this, 58, 12);
                this.drawableThumbnailProcessor = new app.factory2.ComponentFactory(coreComponent, this, 59, 12);
                this.attributionListener = new app.factory2.ComponentFactory(coreComponent, this, 60, 12);
                this.progressUpdateReceiver = new app.factory2.ComponentFactory(coreComponent, this, 61, 12);
                this.mobileConfigRepository = new app.factory2.ComponentFactory(coreComponent, this, 62, 12);
                this.factory4 = new app.factory2.ComponentFactory(coreComponent, this, 63, 12);
                this.mappingManagerProvider = new app.factory2.ComponentFactory(coreComponent, this, 64, 12);
                this.promoTrackerWrapper = new app.factory2.ComponentFactory(coreComponent, this, 65, 12);
                this.salesApiService = new app.factory2.ComponentFactory(coreComponent, this, 66, 12);
                this.promoModuleRouter = new app.factory2.ComponentFactory(coreComponent, this, 67, 12);
                this.retrofitServiceFactoryProcessor = new app.factory2.ComponentFactory(coreComponent, this, 68, 12);
                this.okhttp3BackendInterceptor = new app.factory2.ComponentFactory(coreComponent, this, 69, 12);
                this.networkClientMetricsLogger = new app.factory2.ComponentFactory(coreComponent, this, 70, 12);
                this.promoAccessMappingHelper = new app.factory2.ComponentFactory(coreComponent, this, 71, 12);
                this.productEnvironmentModule = new app.factory2.ComponentFactory(coreComponent, this, 72, 12);
                this.promoContractDetailProcessor = new app.factory2.ComponentFactory(coreComponent, this, 73, 12);
                this.intentDataProvider = new app.factory2.ComponentFactory(coreComponent, this, 74, 12);
                this.bitmapBytes = new app.factory2.ComponentFactory(coreComponent, this, 75, 12);
                this.warehouseHasAttribution = new app.factory2.ComponentFactory(coreComponent, this, 76, 12);
                this.mediaQuaternionFactory = new app.factory2.ComponentFactory(coreComponent, this, 77, 12);
                this.phoneNumber = new app.factory2.ComponentFactory(coreComponent, this, 78, 12);
                this.storeDetailBean = new app.factory2.ComponentFactory(coreComponent, this, 79, 12);
                this.firstPageLaunches = new app.factory2.ComponentFactory(coreComponent, this, 80, 12);
                this.secretKey = new app.factory2.ComponentFactory(coreComponent, this, 81, 12);
                // The cached slot 83 provider for the default branch, created with last argument
                // 12.
                this.sharedPrefLocalRepository = DoubleCheck.provider(new app.factory2.ComponentFactory(coreComponent, this, 83, 12));
                // Slot 82, again assigned after slot 83.
                this.externalRefererLogger = new app.factory2.ComponentFactory(coreComponent, this, 82, 12);
                this.argentinaValidationProcessor = new app.factory2.ComponentFactory(coreComponent, this, 84, 12);
                this.analyticsManagerImpl = new app.factory2.ComponentFactory(coreComponent, this, 85, 12);
                // The last branch; the return only ends the constructor.
                return;
        }
    }

    /**
     * Fills obj's fields from the component and from this injector's providers. It can run any
     * number of times on one injector: each call reads the same provider objects and builds a new
     * map and a new AppViewModelFactory.
     */
    @Override
    public final void injectMembers(Object obj) {
        // Must match the variant the constructor was given. Variant 0 takes the
        // EditPhoneNumberFragment branch and every other value takes the StoreNameBottomSheet
        // branch, even though the constructor gave variants 1, 2 and the rest different last
        // arguments.
        switch (this.variant) {
            case 0:
                // If obj is not an EditPhoneNumberFragment, the cast throws ClassCastException
                // before any field is written. A null obj passes the cast.
                EditPhoneNumberFragment editPhoneNumberFragment = (EditPhoneNumberFragment) obj;
                AppComponent appComponent = this.companion;
                // The android injector is requested and dropped, as the members injectors' other
                // fragment branches do (the component's providers are set up once, when it is built).
                appComponent.androidInjector();
                // Calling getClass() on a null reference throws NullPointerException. So a null
                // target fails here, before any of the fields below are assigned.
                editPhoneNumberFragment.getClass();
                // Each get() below reads a provider held by the component, not by this injector.
                // The screen's accessRepository field takes the analyticsManager value, so a field
                // name does not tell where its value comes from.
                editPhoneNumberFragment.accessRepository = appComponent.analyticsManager.get();
                editPhoneNumberFragment.errorTrackerController = appComponent.errorTrackerController.get();
                // This reads the component's authenticationController provider, not this
                // injector's field of the same name, which serves ProductBrandSuggestionViewModel
                // in the map.
                editPhoneNumberFragment.authenticationController = appComponent.authenticationController.get();
                // Sized for the 85 puts that follow. All 86 provider fields except
                // sharedPrefLocalRepository are added, each once.
                MapBuilder builder = MapBuilder.newMapBuilder(85);
                // Example: a request for MainViewModel.class resolves to recyclerItemFactory. For
                // variant 0 that provider was built as ComponentFactory(component, this, 0, 12).
                builder.put(MainViewModel.class, this.recyclerItemFactory);
                builder.put(NotificationCheckViewModel.class, this.imageProcessor);
                builder.put(NotificationGeneralViewModel.class, this.listViewModelList);
                builder.put(NotificationNewsAndInfoViewModel.class, this.mainThreadImageProcessor);
                builder.put(NotificationActionViewModel.class, this.placeholderThumbnailProcessor);
                builder.put(ImageLoader.class, this.instagramWebViewListener);
                builder.put(CacheSync.class, this.mainExecutor);
                builder.put(DashboardWebViewViewModel.class, this.imageRequestListener);
                builder.put(BannerView.class, this.notificationPayload);
                builder.put(BlibliPromoSearchWebViewViewModel.class, this.nortaLinRepository);
                builder.put(BlibliPromoDetailWebViewViewModel.class, this.badgeRefresher);
                builder.put(ReportIssueViewModel.class, this.navigationProvider);
                builder.put(PromoCalendarSyncViewModel.class, this.stateHolder);
                builder.put(DetailScreen.class, this.linkHandler);
                builder.put(BillingPresenter.class, this.dashboardModule);
                builder.put(SellerWalletViewModel.class, this.dashboardNavigationHandler);
                builder.put(NortaLinViewModel.class, this.appConfiguration);
                builder.put(SellerFenviVoViewModel.class, this.deeplinkNavigationHandlerProcessor);
                // The key is a class from an external base package. It still gets a provider from
                // this injector like the app's own view model classes.
                builder.put(SimpleViewModel.class, this.stateHolder2);
                builder.put(DebugActionViewModel.class, this.credoTerminalCallback);
                builder.put(OrderDetailWebViewViewModel.class, this.remoteConfig);
                builder.put(OrderViewModel.class, this.appName);
                builder.put(OrderDetailViewModel.class, this.payload);
                builder.put(OrderReadyToShipViewModel.class, this.factory);
                builder.put(CreatePackageViewModel.class, this.httpLoggingHelper);
                builder.put(OrderFulfillViewModel.class, this.notificationManager);
                builder.put(OrderUpdateQuantityViewModel.class, this.okHttpClient);
                builder.put(OrderReadyToShipFormViewModel.class, this.onBoardingManager);
                builder.put(OrderCompleteViewModel.class, this.attributionRepository);
                builder.put(OrderCheckRegularDropshipViewModel.class, this.factory2);
                builder.put(BarcodeViewModel.class, this.androidExecutor);
                builder.put(AddEditProductViewModel.class, this.connectionSpecs);
                builder.put(ProductMediaGalleryViewModel.class, this.callerUtilsLogger);
                builder.put(ProductBrandSuggestionViewModel.class, this.authenticationController);
                builder.put(ProductAllBrandViewModel.class, this.productModule);
                builder.put(ProductViewModel.class, this.tokenInvalidatorInterceptor);
                builder.put(AddEditProductDescriptionViewModel.class, this.debugConfiguration);
                builder.put(AddEditProductKeyFeaturesViewModel.class, this.html);
                builder.put(ProductPredefinedAttributeOptionViewModel.class, this.launchRepository);
                builder.put(AddEditProductSpecificationsViewModel.class, this.clevertapCallback);
                builder.put(ProductNameRecommendationViewModel.class, this.mediaAttributionHandler);
                builder.put(ProductPreviewViewModel.class, this.spannedStringProcessor);
                builder.put(ProductCategoryViewModel.class, this.jsonResponseConsumer);
                builder.put(StoreAndFulfillmentViewModel.class, this.consumer);
                builder.put(ProductEditCommonPhotoViewModel.class, this.adobeManager);
                builder.put(AddEditProductPriceAndStockViewModel.class, this.mediaShareHandler);
                // The key class is named with Tag, not ViewModel. It is still bound like the
                // others, to deepLinkListener at slot 46.
                builder.put(PriceWholesaleViewModelTag.class, this.deepLinkListener);
                builder.put(ProductAddVariantViewModel.class, this.listViewController);
                builder.put(PriceStockSearchViewModel.class, this.snackbarComponentId);
                builder.put(ProductPriceCalculatorViewModel.class, this.spanConsumer);
                builder.put(ProductPriceStockWholesaleSetupViewModel.class, this.fpcRepository);
                builder.put(AddEditProductShippingViewModel.class, this.fpcItems);
                builder.put(RecommendationDetailViewModel.class, this.factory3);
                builder.put(MultiPickupPointSelectionViewModel.class, this.connectionSpecs2);
                builder.put(InstagramAuthViewModel.class, this.nativeBridgeRepository);
                builder.put(InstagramRefreshViewModel.class, this.singlePickupPointSelection);
                builder.put(ProductActiveViewModel.class, this.stateHolder3);
                builder.put(ProductInProcessViewModel.class, this.preferenceDelegate);
                builder.put(ProductSuspendedViewModel.class, this.navigationProvider2);
                builder.put(ProductRejectedViewModel.class, this.drawableThumbnailProcessor);
                builder.put(ProductSearchViewModel.class, this.attributionListener);
                builder.put(ProductFilterViewModel.class, this.progressUpdateReceiver);
                builder.put(FilterCategoryViewModel.class, this.mobileConfigRepository);
                builder.put(FilterPickupPointViewModel.class, this.factory4);
                builder.put(ProductSuspiciousViewModel.class, this.mappingManagerProvider);
                builder.put(ProductListViewModel.class, this.promoTrackerWrapper);
                builder.put(AddProductPromoViewModel.class, this.salesApiService);
                builder.put(AddEditProductPromoItemViewModel.class, this.promoModuleRouter);
                builder.put(StoreInfoProfileViewModel.class, this.retrofitServiceFactoryProcessor);
                builder.put(SelectBankViewModel.class, this.okhttp3BackendInterceptor);
                builder.put(EditAdditionalInfoViewModel.class, this.networkClientMetricsLogger);
                builder.put(BrandViewModel.class, this.promoAccessMappingHelper);
                builder.put(CategoryViewModel.class, this.productEnvironmentModule);
                builder.put(OfflineCitiesViewModel.class, this.promoContractDetailProcessor);
                builder.put(RequestNewBrandViewModel.class, this.intentDataProvider);
                builder.put(NibLegalViewModel.class, this.bitmapBytes);
                builder.put(ChangeBankAccountViewModel.class, this.warehouseHasAttribution);
                builder.put(BankSimilarViewModel.class, this.mediaQuaternionFactory);
                builder.put(PromoListViewModel.class, this.phoneNumber);
                builder.put(NotificationViewModel.class, this.storeDetailBean);
                builder.put(ProductPickupViewModel.class, this.firstPageLaunches);
                // Slot 81 is the last entry whose slot matches its position in the put order. The
                // next three puts use slots 82, 84 and 85, skipping the cached slot 83.
                builder.put(CylaRiaPerformanceViewModel.class, this.secretKey);
                builder.put(EditPhoneNumberOtpViewModel.class, this.externalRefererLogger);
                builder.put(EditPhoneNumberViewModel.class, this.argentinaValidationProcessor);
                // The 85th and last put. All 85 keys are distinct classes, so no entry replaces
                // another and the map ends with exactly 85 entries.
                builder.put(EditStoreNameViewModel.class, this.analyticsManagerImpl);
                // The map is built only after every entry is in place. A class left out would have
                // no provider in the factory that receives this map.
                java.util.Map build = builder.build();
                // A new AppViewModelFactory is created on every injection, but the providers in
                // its map are the same field objects for the injector's lifetime.
                editPhoneNumberFragment.appViewModelFactory = new AppViewModelFactory(build);
                appComponent.getNavigator();
                // The screen's configRepository receives what the component's getSessionManager
                // returns. The StoreNameBottomSheet branch stores the same call's result in
                // loginSessionRepository.
                editPhoneNumberFragment.configRepository = appComponent.getSessionManager();
                return;
            default:
                // For every variant other than 0, obj is expected to be a
                // StoreNameBottomSheet.
                StoreNameBottomSheet storeNameBottomSheet = (StoreNameBottomSheet) obj;
                // Same component as in the variant 0 branch. Only the set of fields filled, and
                // where the session manager result goes, differ.
                AppComponent appComponent3 = this.companion;
                // The same android injector request as in the other branches.
                appComponent3.androidInjector();
                // As in the other branch, a null target fails here with NullPointerException,
                // before any field is written.
                storeNameBottomSheet.getClass();
                // These three assignments read the same component providers, in the same order, as
                // the EditPhoneNumberFragment branch.
                storeNameBottomSheet.accessRepository = appComponent3.analyticsManager.get();
                storeNameBottomSheet.errorTrackerController = appComponent3.errorTrackerController.get();
                storeNameBottomSheet.authenticationController = appComponent3.authenticationController.get();
                // The session manager result goes into loginSessionRepository here, not into
                // configRepository as in the variant 0 branch.
                storeNameBottomSheet.loginSessionRepository = appComponent3.getSessionManager();
                // Gson and the remote config store are read first so they can be passed as
                // arguments below.
                Gson gson = appComponent3.gson.get();
                // The provider's get() result is cast. A value of another type would throw
                // ClassCastException here, before storeInfoConfigRepository is set.
                RemoteConfigStore remoteConfigStore = (RemoteConfigStore) appComponent3.remoteConfigStore.get();
                // The same emptyConsumer instance is passed twice: once directly, and once through
                // provideConfigService.
                EmptyConsumer emptyConsumer = appComponent3.emptyConsumer;
                // This value comes from no provider field. It is built by calling the DataModule
                // methods directly on each injection. Java evaluates arguments left to right, so
                // provideConfigService runs after gson and remoteConfigStore have already been
                // read.
                storeNameBottomSheet.storeInfoConfigRepository = DataModule.provideRemoteConfigRepository(emptyConsumer, gson, remoteConfigStore, DataModule.provideConfigService(emptyConsumer));
                // Same size, same 85 keys and same providers as the variant 0 map. A change to one
                // list must be made in the other, or the two screens will resolve view model
                // classes differently.
                MapBuilder builder3 = MapBuilder.newMapBuilder(85);
                // Each key here is bound to the same provider as in the EditPhoneNumberFragment
                // branch. For example, MainViewModel.class again maps to recyclerItemFactory at
                // slot 0.
                builder3.put(MainViewModel.class, this.recyclerItemFactory);
                builder3.put(NotificationCheckViewModel.class, this.imageProcessor);
                builder3.put(NotificationGeneralViewModel.class, this.listViewModelList);
                builder3.put(NotificationNewsAndInfoViewModel.class, this.mainThreadImageProcessor);
                builder3.put(NotificationActionViewModel.class, this.placeholderThumbnailProcessor);
                builder3.put(ImageLoader.class, this.instagramWebViewListener);
                builder3.put(CacheSync.class, this.mainExecutor);
                builder3.put(DashboardWebViewViewModel.class, this.imageRequestListener);
                builder3.put(BannerView.class, this.notificationPayload);
                builder3.put(BlibliPromoSearchWebViewViewModel.class, this.nortaLinRepository);
                builder3.put(BlibliPromoDetailWebViewViewModel.class, this.badgeRefresher);
                builder3.put(ReportIssueViewModel.class, this.navigationProvider);
                builder3.put(PromoCalendarSyncViewModel.class, this.stateHolder);
                builder3.put(DetailScreen.class, this.linkHandler);
                builder3.put(BillingPresenter.class, this.dashboardModule);
                builder3.put(SellerWalletViewModel.class, this.dashboardNavigationHandler);
                builder3.put(NortaLinViewModel.class, this.appConfiguration);
                builder3.put(SellerFenviVoViewModel.class, this.deeplinkNavigationHandlerProcessor);
                builder3.put(SimpleViewModel.class, this.stateHolder2);
                builder3.put(DebugActionViewModel.class, this.credoTerminalCallback);
                builder3.put(OrderDetailWebViewViewModel.class, this.remoteConfig);
                builder3.put(OrderViewModel.class, this.appName);
                builder3.put(OrderDetailViewModel.class, this.payload);
                builder3.put(OrderReadyToShipViewModel.class, this.factory);
                builder3.put(CreatePackageViewModel.class, this.httpLoggingHelper);
                builder3.put(OrderFulfillViewModel.class, this.notificationManager);
                builder3.put(OrderUpdateQuantityViewModel.class, this.okHttpClient);
                builder3.put(OrderReadyToShipFormViewModel.class, this.onBoardingManager);
                builder3.put(OrderCompleteViewModel.class, this.attributionRepository);
                builder3.put(OrderCheckRegularDropshipViewModel.class, this.factory2);
                builder3.put(BarcodeViewModel.class, this.androidExecutor);
                builder3.put(AddEditProductViewModel.class, this.connectionSpecs);
                builder3.put(ProductMediaGalleryViewModel.class, this.callerUtilsLogger);
                builder3.put(ProductBrandSuggestionViewModel.class, this.authenticationController);
                builder3.put(ProductAllBrandViewModel.class, this.productModule);
                builder3.put(ProductViewModel.class, this.tokenInvalidatorInterceptor);
                builder3.put(AddEditProductDescriptionViewModel.class, this.debugConfiguration);
                builder3.put(AddEditProductKeyFeaturesViewModel.class, this.html);
                builder3.put(ProductPredefinedAttributeOptionViewModel.class, this.launchRepository);
                builder3.put(AddEditProductSpecificationsViewModel.class, this.clevertapCallback);
                builder3.put(ProductNameRecommendationViewModel.class, this.mediaAttributionHandler);
                builder3.put(ProductPreviewViewModel.class, this.spannedStringProcessor);
                builder3.put(ProductCategoryViewModel.class, this.jsonResponseConsumer);
                builder3.put(StoreAndFulfillmentViewModel.class, this.consumer);
                builder3.put(ProductEditCommonPhotoViewModel.class, this.adobeManager);
                builder3.put(AddEditProductPriceAndStockViewModel.class, this.mediaShareHandler);
                builder3.put(PriceWholesaleViewModelTag.class, this.deepLinkListener);
                builder3.put(ProductAddVariantViewModel.class, this.listViewController);
                builder3.put(PriceStockSearchViewModel.class, this.snackbarComponentId);
                builder3.put(ProductPriceCalculatorViewModel.class, this.spanConsumer);
                builder3.put(ProductPriceStockWholesaleSetupViewModel.class, this.fpcRepository);
                builder3.put(AddEditProductShippingViewModel.class, this.fpcItems);
                builder3.put(RecommendationDetailViewModel.class, this.factory3);
                builder3.put(MultiPickupPointSelectionViewModel.class, this.connectionSpecs2);
                builder3.put(InstagramAuthViewModel.class, this.nativeBridgeRepository);
                builder3.put(InstagramRefreshViewModel.class, this.singlePickupPointSelection);
                builder3.put(ProductActiveViewModel.class, this.stateHolder3);
                builder3.put(ProductInProcessViewModel.class, this.preferenceDelegate);
                builder3.put(ProductSuspendedViewModel.class, this.navigationProvider2);
                builder3.put(ProductRejectedViewModel.class, this.drawableThumbnailProcessor);
                builder3.put(ProductSearchViewModel.class, this.attributionListener);
                builder3.put(ProductFilterViewModel.class, this.progressUpdateReceiver);
                builder3.put(FilterCategoryViewModel.class, this.mobileConfigRepository);
                builder3.put(FilterPickupPointViewModel.class, this.factory4);
                builder3.put(ProductSuspiciousViewModel.class, this.mappingManagerProvider);
                builder3.put(ProductListViewModel.class, this.promoTrackerWrapper);
                builder3.put(AddProductPromoViewModel.class, this.salesApiService);
                builder3.put(AddEditProductPromoItemViewModel.class, this.promoModuleRouter);
                builder3.put(StoreInfoProfileViewModel.class, this.retrofitServiceFactoryProcessor);
                builder3.put(SelectBankViewModel.class, this.okhttp3BackendInterceptor);
                builder3.put(EditAdditionalInfoViewModel.class, this.networkClientMetricsLogger);
                builder3.put(BrandViewModel.class, this.promoAccessMappingHelper);
                builder3.put(CategoryViewModel.class, this.productEnvironmentModule);
                builder3.put(OfflineCitiesViewModel.class, this.promoContractDetailProcessor);
                builder3.put(RequestNewBrandViewModel.class, this.intentDataProvider);
                builder3.put(NibLegalViewModel.class, this.bitmapBytes);
                builder3.put(ChangeBankAccountViewModel.class, this.warehouseHasAttribution);
                builder3.put(BankSimilarViewModel.class, this.mediaQuaternionFactory);
                builder3.put(PromoListViewModel.class, this.phoneNumber);
                builder3.put(NotificationViewModel.class, this.storeDetailBean);
                builder3.put(ProductPickupViewModel.class, this.firstPageLaunches);
                // Slot 81 is the last in-order entry, as in the other map. The puts that follow
                // use slots 82, 84 and 85.
                builder3.put(CylaRiaPerformanceViewModel.class, this.secretKey);
                builder3.put(EditPhoneNumberOtpViewModel.class, this.externalRefererLogger);
                builder3.put(EditPhoneNumberViewModel.class, this.argentinaValidationProcessor);
                // The final put; slot 83 is again left out, which keeps the count at 85.
                builder3.put(EditStoreNameViewModel.class, this.analyticsManagerImpl);
                // The map is built only after all 85 entries are in place, as in the variant 0
                // branch.
                java.util.Map build3 = builder3.build();
                // Assigned last in this branch; any view model class missing from build3 has no
                // provider in this screen's factory.
                storeNameBottomSheet.appViewModelFactory = new AppViewModelFactory(build3);
                // Ends the default branch; nothing runs after the factory is assigned.
                return;
        }
    }
}
