/*
 * Serves as the activity-level dependency component: it is built from the application component, a
 * retained NetworkComponent and the Activity, and turns them into view-model providers for that
 * activity's screens. The constructor creates 82 SwitchingProvider2 instances, each holding the
 * parent component, this component and an index from 0 to 81. classProviderMap pairs each of them
 * with one class, adds entries whose lambdas build their view model straight from the parent
 * component, adds entries served by a new ViewModelComponent, and wraps the whole map in an
 * AppViewModelFactory. featureFlagMap returns a lazily keyed map of 48 entries that are all TRUE,
 * fragmentComponentBuilder links fragment components under this one, and initialize hands a
 * coroutine continuation to the parent's remote config store.
 */
package app.factory2;

import android.app.Activity;

import adapter.AppViewModelFactory;

import app.activity.ActivityMarker;

import app.compose.ComposeMarker;

import app.directreturn.submit.SubmitMarker;

import app.hilt.HiltMarker;

import app.injection.InjectableMarker;

import app.main.MainMarker;

import app.moremenu.reorder.ReorderMarker;

import app.order.pickup.ActivityEntryPoint;

import app.order.pickup.ViewCallbacks;

import app.syvilia.callbacks.DiscussionCallback;

import app.syvilia.callbacks.DiscussionListener;

import app.productlist.ProductListObserver;

import app.productlist.ProductSearchObserver;

import app.returns.ui.ReturnsMarker;

import app.returns.ui2.TeldeVikMarker;

import app.cylaria.compose.CylaRiaComposeMarker;

import app.product.creation.AddEditProductDescriptionViewModel;

import app.product.creation.AddEditProductKeyFeaturesViewModel;

import app.product.creation.AddEditProductPriceAndStockViewModel;

import app.product.creation.AddEditProductShippingViewModel;

import app.product.creation.AddEditProductSpecificationsViewModel;

import app.product.creation.AddEditProductViewModel;

import app.product.creation.MultiPickupPointSelectionViewModel;

import app.product.creation.PriceWholesaleViewModelTag;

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

import app.product.creation.RecommendationDetailViewModel;

import app.product.creation.StoreAndFulfillmentViewModel;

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

import app.promo.product.AddProductPromoViewModel;

import app.promo.product.AddEditProductPromoItemViewModel;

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

import app.instagram.auth.InstagramAuthViewModel;

import app.instagram.auth.InstagramRefreshViewModel;

import app.scanner.BarcodeViewModel;

import app.cylaria.viewmodel.CylaRiaPerformanceViewModel;

import promotion.viewmodel.BlibliPromoDetailWebViewViewModel;

import promotion.viewmodel.BlibliPromoSearchWebViewViewModel;

import app.wallet.biometric.SellerWalletViewModel;

import app.nortalin.NortaLinViewModel;

import app.nortalin.SellerFenviVoViewModel;

import app.reportissue2.ReportIssueViewModel;

import app.ui.product.ProductPickupViewModel;

import app.dashboard3.DashboardWebViewViewModel;

import debug.DebugActionViewModel;

import promo.PromoListViewModel;

import checkout.BillingPresenter;

import notification.NotificationViewModel;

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

import main.CacheSync;

import app.viewmodel.ImageLoader;

import main.MainViewModel;

import profile.BannerView;

import profile.DetailScreen;

import profile.PromoCalendarSyncViewModel;

import dagger.internal.LazyClassKeyMap;
import java.util.Map;


import dagger.internal.MapBuilder;

import com.midarix.blibli.mta.base.root.core.base.SimpleViewModel;

import com.midarix.blibli.mta.biometric.permission.BiometricPermissionMarker;

import deleteaccount.DeleteAccountMarker;

import device.DeviceMarker;

import entry.EntryMarker;

import productHistory.ProductHistoryMarker;

import product.draft.compose.DraftComposeMarker;

import service.ServiceKey;

import service.ServiceKeyHolder;

import feature.FeatureInjector;

import component.ComponentMarker;

import markers.ComponentMarkerA;

import markers.ComponentMarkerB;

import app.account.ui.AccountMarkerOne;

import app.account.ui.AccountMarkerTwo;

import app.account.ui.AccountMarkerThree;

import app.account.ui.AccountMarkerFour;

import app.account.ui.AccountMarkerFive;

import counter.Counter;

public final class AppComponent2 implements
        BiometricPermissionMarker,
        DeleteAccountMarker,
        DeviceMarker,
        SubmitMarker,
        ReturnsMarker,
        EntryMarker,
        ReorderMarker,
        ActivityMarker,
        ActivityEntryPoint,
        ViewCallbacks,
        DraftComposeMarker,
        ProductHistoryMarker,
        ProductListObserver,
        ProductSearchObserver,
        HiltMarker,
        DiscussionCallback,
        DiscussionListener,
        ComposeMarker,
        TeldeVikMarker,
        MainMarker,
        CylaRiaComposeMarker,
        InjectableMarker,
        ComponentMarkerA,
        ComponentMarkerB,
        AccountMarkerOne,
        AccountMarkerTwo,
        AccountMarkerThree,
        AccountMarkerFour,
        AccountMarkerFive,
        ServiceKey,
        ServiceKeyHolder,
        FeatureInjector,
        ComponentMarker,
        dagger.hilt.android.components.ActivityComponent,
        dagger.hilt.internal.GeneratedComponent,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint {
    /**
     * Points back at this same instance; field initialisers run before the constructor body, so it
     * is already set when the providers below are created.
     */
    public final AppComponent2 selfRef = this;
    /**
     * The application-level component that every SwitchingProvider2 receives. The lambdas in
     * classProviderMap call its getters and providers inside their bodies, so those dependencies
     * are fetched each time a view model is requested, not once when the map is built.
     */
    public final AppComponent parentComponent;
    public final NetworkComponent networkComponent;
    public final Activity activity;
    /**
     * Field providerN is always built with index N and is registered under exactly one class in
     * classProviderMap, e.g. provider0 under MainViewModel and provider81 under
     * CylaRiaPerformanceViewModel; the field name, its index and its map entry have to be kept in
     * step.
     */
    public final SwitchingProvider2 provider0;
    public final SwitchingProvider2 provider1;
    public final SwitchingProvider2 provider2;
    public final SwitchingProvider2 provider3;
    public final SwitchingProvider2 provider4;
    public final SwitchingProvider2 provider5;
    public final SwitchingProvider2 provider6;
    public final SwitchingProvider2 provider7;
    public final SwitchingProvider2 provider8;
    public final SwitchingProvider2 provider9;
    public final SwitchingProvider2 provider10;
    public final SwitchingProvider2 provider11;
    public final SwitchingProvider2 provider12;
    public final SwitchingProvider2 provider13;
    public final SwitchingProvider2 provider14;
    public final SwitchingProvider2 provider15;
    public final SwitchingProvider2 provider16;
    public final SwitchingProvider2 provider17;
    public final SwitchingProvider2 provider18;
    public final SwitchingProvider2 provider19;
    public final SwitchingProvider2 provider20;
    public final SwitchingProvider2 provider21;
    public final SwitchingProvider2 provider22;
    public final SwitchingProvider2 provider23;
    public final SwitchingProvider2 provider24;
    public final SwitchingProvider2 provider25;
    public final SwitchingProvider2 provider26;
    public final SwitchingProvider2 provider27;
    public final SwitchingProvider2 provider28;
    public final SwitchingProvider2 provider29;
    public final SwitchingProvider2 provider30;
    public final SwitchingProvider2 provider31;
    public final SwitchingProvider2 provider32;
    public final SwitchingProvider2 provider33;
    public final SwitchingProvider2 provider34;
    public final SwitchingProvider2 provider35;
    public final SwitchingProvider2 provider36;
    public final SwitchingProvider2 provider37;
    public final SwitchingProvider2 provider38;
    public final SwitchingProvider2 provider39;
    public final SwitchingProvider2 provider40;
    public final SwitchingProvider2 provider41;
    public final SwitchingProvider2 provider42;
    public final SwitchingProvider2 provider43;
    public final SwitchingProvider2 provider44;
    public final SwitchingProvider2 provider45;
    public final SwitchingProvider2 provider46;
    public final SwitchingProvider2 provider47;
    public final SwitchingProvider2 provider48;
    public final SwitchingProvider2 provider49;
    public final SwitchingProvider2 provider50;
    public final SwitchingProvider2 provider51;
    public final SwitchingProvider2 provider52;
    public final SwitchingProvider2 provider53;
    public final SwitchingProvider2 provider54;
    public final SwitchingProvider2 provider55;
    public final SwitchingProvider2 provider56;
    public final SwitchingProvider2 provider57;
    public final SwitchingProvider2 provider58;
    public final SwitchingProvider2 provider59;
    public final SwitchingProvider2 provider60;
    public final SwitchingProvider2 provider61;
    public final SwitchingProvider2 provider62;
    public final SwitchingProvider2 provider63;
    public final SwitchingProvider2 provider64;
    public final SwitchingProvider2 provider65;
    public final SwitchingProvider2 provider66;
    public final SwitchingProvider2 provider67;
    public final SwitchingProvider2 provider68;
    public final SwitchingProvider2 provider69;
    public final SwitchingProvider2 provider70;
    public final SwitchingProvider2 provider71;
    public final SwitchingProvider2 provider72;
    public final SwitchingProvider2 provider73;
    public final SwitchingProvider2 provider74;
    public final SwitchingProvider2 provider75;
    public final SwitchingProvider2 provider76;
    public final SwitchingProvider2 provider77;
    public final SwitchingProvider2 provider78;
    public final SwitchingProvider2 provider79;
    public final SwitchingProvider2 provider80;
    public final SwitchingProvider2 provider81;

    /**
     * Assigns the three stored references first and then creates the providers in index order.
     * Each provider is handed this while construction is still running; at that point the provider
     * fields after the current one are still null.
     */
    public AppComponent2(
            AppComponent parentComponent,
            NetworkComponent networkComponent,
            Counter counter,
            Activity activity) {

        this.parentComponent = parentComponent;
        this.networkComponent = networkComponent;
        this.activity = activity;

        // The third argument is the provider's index and matches its field name (provider0 gets 0,
        // provider81 gets 81); the fourth argument is 0 for every provider created here.
        this.provider0 = new SwitchingProvider2(parentComponent, this, 0, 0);
        this.provider1 = new SwitchingProvider2(parentComponent, this, 1, 0);
        this.provider2 = new SwitchingProvider2(parentComponent, this, 2, 0);
        this.provider3 = new SwitchingProvider2(parentComponent, this, 3, 0);
        this.provider4 = new SwitchingProvider2(parentComponent, this, 4, 0);
        this.provider5 = new SwitchingProvider2(parentComponent, this, 5, 0);
        this.provider6 = new SwitchingProvider2(parentComponent, this, 6, 0);
        this.provider7 = new SwitchingProvider2(parentComponent, this, 7, 0);
        this.provider8 = new SwitchingProvider2(parentComponent, this, 8, 0);
        this.provider9 = new SwitchingProvider2(parentComponent, this, 9, 0);
        this.provider10 = new SwitchingProvider2(parentComponent, this, 10, 0);
        this.provider11 = new SwitchingProvider2(parentComponent, this, 11, 0);
        this.provider12 = new SwitchingProvider2(parentComponent, this, 12, 0);
        this.provider13 = new SwitchingProvider2(parentComponent, this, 13, 0);
        this.provider14 = new SwitchingProvider2(parentComponent, this, 14, 0);
        this.provider15 = new SwitchingProvider2(parentComponent, this, 15, 0);
        this.provider16 = new SwitchingProvider2(parentComponent, this, 16, 0);
        this.provider17 = new SwitchingProvider2(parentComponent, this, 17, 0);
        this.provider18 = new SwitchingProvider2(parentComponent, this, 18, 0);
        this.provider19 = new SwitchingProvider2(parentComponent, this, 19, 0);
        this.provider20 = new SwitchingProvider2(parentComponent, this, 20, 0);
        this.provider21 = new SwitchingProvider2(parentComponent, this, 21, 0);
        this.provider22 = new SwitchingProvider2(parentComponent, this, 22, 0);
        this.provider23 = new SwitchingProvider2(parentComponent, this, 23, 0);
        this.provider24 = new SwitchingProvider2(parentComponent, this, 24, 0);
        this.provider25 = new SwitchingProvider2(parentComponent, this, 25, 0);
        this.provider26 = new SwitchingProvider2(parentComponent, this, 26, 0);
        this.provider27 = new SwitchingProvider2(parentComponent, this, 27, 0);
        this.provider28 = new SwitchingProvider2(parentComponent, this, 28, 0);
        this.provider29 = new SwitchingProvider2(parentComponent, this, 29, 0);
        this.provider30 = new SwitchingProvider2(parentComponent, this, 30, 0);
        this.provider31 = new SwitchingProvider2(parentComponent, this, 31, 0);
        this.provider32 = new SwitchingProvider2(parentComponent, this, 32, 0);
        this.provider33 = new SwitchingProvider2(parentComponent, this, 33, 0);
        this.provider34 = new SwitchingProvider2(parentComponent, this, 34, 0);
        this.provider35 = new SwitchingProvider2(parentComponent, this, 35, 0);
        this.provider36 = new SwitchingProvider2(parentComponent, this, 36, 0);
        this.provider37 = new SwitchingProvider2(parentComponent, this, 37, 0);
        this.provider38 = new SwitchingProvider2(parentComponent, this, 38, 0);
        this.provider39 = new SwitchingProvider2(parentComponent, this, 39, 0);
        this.provider40 = new SwitchingProvider2(parentComponent, this, 40, 0);
        this.provider41 = new SwitchingProvider2(parentComponent, this, 41, 0);
        this.provider42 = new SwitchingProvider2(parentComponent, this, 42, 0);
        this.provider43 = new SwitchingProvider2(parentComponent, this, 43, 0);
        this.provider44 = new SwitchingProvider2(parentComponent, this, 44, 0);
        this.provider45 = new SwitchingProvider2(parentComponent, this, 45, 0);
        this.provider46 = new SwitchingProvider2(parentComponent, this, 46, 0);
        this.provider47 = new SwitchingProvider2(parentComponent, this, 47, 0);
        this.provider48 = new SwitchingProvider2(parentComponent, this, 48, 0);
        this.provider49 = new SwitchingProvider2(parentComponent, this, 49, 0);
        this.provider50 = new SwitchingProvider2(parentComponent, this, 50, 0);
        this.provider51 = new SwitchingProvider2(parentComponent, this, 51, 0);
        this.provider52 = new SwitchingProvider2(parentComponent, this, 52, 0);
        this.provider53 = new SwitchingProvider2(parentComponent, this, 53, 0);
        this.provider54 = new SwitchingProvider2(parentComponent, this, 54, 0);
        this.provider55 = new SwitchingProvider2(parentComponent, this, 55, 0);
        this.provider56 = new SwitchingProvider2(parentComponent, this, 56, 0);
        this.provider57 = new SwitchingProvider2(parentComponent, this, 57, 0);
        this.provider58 = new SwitchingProvider2(parentComponent, this, 58, 0);
        this.provider59 = new SwitchingProvider2(parentComponent, this, 59, 0);
        this.provider60 = new SwitchingProvider2(parentComponent, this, 60, 0);
        this.provider61 = new SwitchingProvider2(parentComponent, this, 61, 0);
        this.provider62 = new SwitchingProvider2(parentComponent, this, 62, 0);
        this.provider63 = new SwitchingProvider2(parentComponent, this, 63, 0);
        this.provider64 = new SwitchingProvider2(parentComponent, this, 64, 0);
        this.provider65 = new SwitchingProvider2(parentComponent, this, 65, 0);
        this.provider66 = new SwitchingProvider2(parentComponent, this, 66, 0);
        this.provider67 = new SwitchingProvider2(parentComponent, this, 67, 0);
        this.provider68 = new SwitchingProvider2(parentComponent, this, 68, 0);
        this.provider69 = new SwitchingProvider2(parentComponent, this, 69, 0);
        this.provider70 = new SwitchingProvider2(parentComponent, this, 70, 0);
        this.provider71 = new SwitchingProvider2(parentComponent, this, 71, 0);
        this.provider72 = new SwitchingProvider2(parentComponent, this, 72, 0);
        this.provider73 = new SwitchingProvider2(parentComponent, this, 73, 0);
        this.provider74 = new SwitchingProvider2(parentComponent, this, 74, 0);
        this.provider75 = new SwitchingProvider2(parentComponent, this, 75, 0);
        this.provider76 = new SwitchingProvider2(parentComponent, this, 76, 0);
        this.provider77 = new SwitchingProvider2(parentComponent, this, 77, 0);
        this.provider78 = new SwitchingProvider2(parentComponent, this, 78, 0);
        this.provider79 = new SwitchingProvider2(parentComponent, this, 79, 0);
        this.provider80 = new SwitchingProvider2(parentComponent, this, 80, 0);
        this.provider81 = new SwitchingProvider2(parentComponent, this, 81, 0);
    }

    /**
     * Builds a new map and a new factory on each call. The 82 indexed providers are shared fields,
     * but the lambda providers and the ViewModelComponent are created afresh, so two factories
     * from two calls do not share the switched view models' scoped parts.
     */
    public final AppViewModelFactory classProviderMap() {
        // 82 is the count of the indexed providers only; the lambda and ViewModelComponent entries
        // added after them make the final map larger than this starting size.
        final MapBuilder builder = dagger.internal.MapBuilder.newMapBuilder(82);
        // Each key is paired with the provider at the same position: provider0 answers
        // MainViewModel, provider1 NotificationViewModel, provider2 NotificationGeneralViewModel
        // and so on, so swapping two lines swaps which provider a class resolves to.
        builder.put(MainViewModel.class, this.provider0);
        builder.put(NotificationViewModel.class, this.provider1);
        builder.put(NotificationGeneralViewModel.class, this.provider2);
        builder.put(NotificationNewsAndInfoViewModel.class, this.provider3);
        builder.put(NotificationActionViewModel.class, this.provider4);
        // ImageLoader, CacheSync, BannerView and DetailScreen are keyed the same way as the view
        // models, so the factory serves whatever class is registered here, not only types named
        // ViewModel.
        builder.put(ImageLoader.class, this.provider5);
        builder.put(CacheSync.class, this.provider6);
        builder.put(DashboardWebViewViewModel.class, this.provider7);
        builder.put(BannerView.class, this.provider8);
        builder.put(BlibliPromoSearchWebViewViewModel.class, this.provider9);
        builder.put(BlibliPromoDetailWebViewViewModel.class, this.provider10);
        builder.put(ReportIssueViewModel.class, this.provider11);
        builder.put(PromoCalendarSyncViewModel.class, this.provider12);
        builder.put(DetailScreen.class, this.provider13);
        builder.put(BillingPresenter.class, this.provider14);
        builder.put(SellerWalletViewModel.class, this.provider15);
        builder.put(NortaLinViewModel.class, this.provider16);
        builder.put(SellerFenviVoViewModel.class, this.provider17);
        builder.put(SimpleViewModel.class, this.provider18);
        builder.put(DebugActionViewModel.class, this.provider19);
        builder.put(OrderDetailWebViewViewModel.class, this.provider20);
        builder.put(OrderViewModel.class, this.provider21);
        builder.put(OrderDetailViewModel.class, this.provider22);
        builder.put(OrderReadyToShipViewModel.class, this.provider23);
        builder.put(CreatePackageViewModel.class, this.provider24);
        builder.put(OrderFulfillViewModel.class, this.provider25);
        builder.put(OrderUpdateQuantityViewModel.class, this.provider26);
        builder.put(OrderReadyToShipFormViewModel.class, this.provider27);
        builder.put(OrderCompleteViewModel.class, this.provider28);
        builder.put(OrderCheckRegularDropshipViewModel.class, this.provider29);
        builder.put(BarcodeViewModel.class, this.provider30);
        builder.put(AddEditProductViewModel.class, this.provider31);
        builder.put(ProductMediaGalleryViewModel.class, this.provider32);
        builder.put(ProductBrandSuggestionViewModel.class, this.provider33);
        builder.put(ProductAllBrandViewModel.class, this.provider34);
        builder.put(ProductViewModel.class, this.provider35);
        builder.put(AddEditProductDescriptionViewModel.class, this.provider36);
        builder.put(AddEditProductKeyFeaturesViewModel.class, this.provider37);
        builder.put(ProductPredefinedAttributeOptionViewModel.class, this.provider38);
        builder.put(AddEditProductSpecificationsViewModel.class, this.provider39);
        builder.put(ProductNameRecommendationViewModel.class, this.provider40);
        builder.put(ProductPreviewViewModel.class, this.provider41);
        builder.put(ProductCategoryViewModel.class, this.provider42);
        builder.put(StoreAndFulfillmentViewModel.class, this.provider43);
        builder.put(ProductEditCommonPhotoViewModel.class, this.provider44);
        builder.put(AddEditProductPriceAndStockViewModel.class, this.provider45);
        builder.put(PriceWholesaleViewModelTag.class, this.provider46);
        builder.put(ProductAddVariantViewModel.class, this.provider47);
        builder.put(PriceStockSearchViewModel.class, this.provider48);
        builder.put(ProductPriceCalculatorViewModel.class, this.provider49);
        builder.put(ProductPriceStockWholesaleSetupViewModel.class, this.provider50);
        builder.put(AddEditProductShippingViewModel.class, this.provider51);
        builder.put(RecommendationDetailViewModel.class, this.provider52);
        builder.put(MultiPickupPointSelectionViewModel.class, this.provider53);
        builder.put(InstagramAuthViewModel.class, this.provider54);
        builder.put(InstagramRefreshViewModel.class, this.provider55);
        builder.put(ProductActiveViewModel.class, this.provider56);
        builder.put(ProductInProcessViewModel.class, this.provider57);
        builder.put(ProductSuspendedViewModel.class, this.provider58);
        builder.put(ProductRejectedViewModel.class, this.provider59);
        builder.put(ProductSearchViewModel.class, this.provider60);
        builder.put(ProductFilterViewModel.class, this.provider61);
        builder.put(FilterCategoryViewModel.class, this.provider62);
        builder.put(FilterPickupPointViewModel.class, this.provider63);
        builder.put(ProductSuspiciousViewModel.class, this.provider64);
        builder.put(ProductListViewModel.class, this.provider65);
        builder.put(AddProductPromoViewModel.class, this.provider66);
        builder.put(AddEditProductPromoItemViewModel.class, this.provider67);
        builder.put(StoreInfoProfileViewModel.class, this.provider68);
        builder.put(SelectBankViewModel.class, this.provider69);
        builder.put(EditAdditionalInfoViewModel.class, this.provider70);
        builder.put(BrandViewModel.class, this.provider71);
        builder.put(CategoryViewModel.class, this.provider72);
        builder.put(OfflineCitiesViewModel.class, this.provider73);
        builder.put(RequestNewBrandViewModel.class, this.provider74);
        builder.put(NibLegalViewModel.class, this.provider75);
        builder.put(ChangeBankAccountViewModel.class, this.provider76);
        builder.put(BankSimilarViewModel.class, this.provider77);
        builder.put(PromoListViewModel.class, this.provider78);
        builder.put(NotificationCheckViewModel.class, this.provider79);
        builder.put(ProductPickupViewModel.class, this.provider80);
        // provider81 is the last indexed entry; every entry after this one is backed by a lambda
        // or a ViewModelComponent field rather than by a SwitchingProvider2 field of this class.
        builder.put(CylaRiaPerformanceViewModel.class, this.provider81);
        // The dashboard's survey view model (DashboardWebViewFragment), over the session and the survey repository.
        builder.put(app.survey.SurveyViewModel.class, (javax.inject.Provider<Object>) () ->
            new app.survey.SurveyViewModel(this.parentComponent.getSessionManager(), new surveydata.SurveyRepository()));
        // The phone edit's code sheet (EditPhoneNumberOtpSheet takes this factory), as the phone sheet's factory builds it.
        builder.put(app.storeinfo.EditPhoneNumberOtpViewModel.class, (javax.inject.Provider<Object>) () -> new app.storeinfo.EditPhoneNumberOtpViewModel(
            new storeinfo.ProfileRepositoryImpl(this.parentComponent.getSessionManager(), this.parentComponent.getBusinessPartnerApi(), this.parentComponent.getPartnersApiDefault())));
        // The two @AndroidEntryPoint activities that get their view models from this factory (ProductHistoryActivity,
        // ResetPasswordActivity), built as the view-model switch (app.factory2.SwitchingProvider 31 / 34) builds them.
        final AppComponent component = this.parentComponent;
        // From here the lambdas capture the local component rather than this, so they hold only
        // the application component. Each get builds a new ProductHistoryViewModel over a new
        // TaggedWrapper that holds the product API with tag 11.
        builder.put(app.producthistory.ProductHistoryViewModel.class, (javax.inject.Provider<Object>) () ->
            new app.producthistory.ProductHistoryViewModel(new app.util.wrapper.TaggedWrapper(component.getProductApi(), 11)));
        // Each get builds two separate CampaignRepository instances from the same inputs (tag 23,
        // the change-password API and the device MFA API, both obtained through the partners
        // Retrofit). One is wrapped in a TaggedWrapper with tag 8 and the other in an
        // ErrorRetryCallback with tag 9, so a single request makes four provide calls and the two
        // wrappers never share a repository.
        builder.put(app.user.viewmodel.ResetPasswordViewModel.class, (javax.inject.Provider<Object>) () ->
            new app.user.viewmodel.ResetPasswordViewModel(
                new app.util.wrapper.TaggedWrapper(new campaign.rtt.CampaignRepository(23,
                    providers.ServiceModule.provideChangePasswordApi(component.authModule, component.getPartnersApiRetrofit()),
                    app.cylaria.di.ChatHelper.provideDeviceMfaApi(component.apiModule, component.getPartnersApiRetrofit())), 8),
                new retry.ErrorRetryCallback(new campaign.rtt.CampaignRepository(23,
                    providers.ServiceModule.provideChangePasswordApi(component.authModule, component.getPartnersApiRetrofit()),
                    app.cylaria.di.ChatHelper.provideDeviceMfaApi(component.apiModule, component.getPartnersApiRetrofit())), 9)));
        // The centralized order menu's view model (CentralizedOrderFragment takes this factory), built as the view-model
        // switch (app.factory2.SwitchingProvider 2 over 3, 4 and 5) builds it, with the tutorial store its coach marks mark.
        builder.put(order.list.viewmodel.CentralizedOrderViewModel.class, (javax.inject.Provider<Object>) () ->
            new order.list.viewmodel.CentralizedOrderViewModel(
                new order.pickup.PickupSettingsHolder(AppComponent.createOrderDataSource(component),
                    new app.wrapper.TaggedWrapper(component.getPartnersOrderApi(), 22), null),
                new order.pickup.PickupSource(component.getOrderExternalApi(), component.getSessionManager()),
                new order.pickup.PickupProvider(component.getAppPreferences(),
                    new app.wrapper.TaggedWrapper(component.getPartnersOrderApi(), 22), AppComponent.createOrderDataSource(component)),
                AppComponent.createAppTutorialStore(component)));
        // The chat room's view model (CylaRiaRoomActivity takes this factory): the chat client, its mapper, the session and the chat repository.
        builder.put(app.cylaria.viewmodel.CylaRiaRoomViewModel.class, (javax.inject.Provider<Object>) () ->
            new app.cylaria.viewmodel.CylaRiaRoomViewModel(component.cylaRiaClientProvider.get(), component.getChatMessageMapper(),
                component.getSessionManager(), component.getCylaRiaRepository()));
        // The dev menu's view models (DebugInfoActivity, DebugWebViewActivity and TrunkToggleActivity take this factory),
        // built as their constructors ask; RemoteConfig/FeatureFlag as the view-model switch copies build them (ServiceFactory.14 83/84).
        builder.put(garnemex.viewmodel.DebugInfoViewModel.class, (javax.inject.Provider<Object>) () ->
            new garnemex.viewmodel.DebugInfoViewModel(component.getEnvironmentSettings(), component.sessionPreferences()));
        // Takes no dependencies, so the provider only calls the constructor; every request yields
        // a new instance, and the trunk toggle entry below works the same way.
        builder.put(garnemex.viewmodel.DebugWebViewViewModel.class, (javax.inject.Provider<Object>) () -> new garnemex.viewmodel.DebugWebViewViewModel());
        builder.put(garnemex.viewmodel.TrunkToggleViewModel.class, (javax.inject.Provider<Object>) () -> new garnemex.viewmodel.TrunkToggleViewModel());
        // remoteConfigManagerProvider is read when the view model is requested, not when the map
        // is built, so the view model receives whatever that provider supplies at that moment.
        builder.put(garnemex.viewmodel.RemoteConfigViewModel.class, (javax.inject.Provider<Object>) () ->
            new garnemex.viewmodel.RemoteConfigViewModel(component.remoteConfigManagerProvider.get()));
        // A new FeatureFlagConfig is made on every request, while the feature flag repository
        // comes from the parent component's getter each time.
        builder.put(garnemex.viewmodel.FeatureFlagViewModel.class, (javax.inject.Provider<Object>) () ->
            new garnemex.viewmodel.FeatureFlagViewModel(new app.config2.FeatureFlagConfig(), component.getFeatureFlagRepository()));
        // The more menu's view models (MoreFragment): the menu from the more-menu config in the user's saved order, and
        // the reorder model as the view-model switch (app.factory2.SwitchingProvider 33) builds it.
        builder.put(com.midarix.blibli.mta.root.module.main.viewmodel.MoreMenuViewModel.class, (javax.inject.Provider<Object>) () ->
            new com.midarix.blibli.mta.root.module.main.viewmodel.MoreMenuViewModel(new menu.MenuRepositoryImpl(
                AppComponent.moreMenuConfigRepository(component),
                app.cylaria.di.ChatHelper.provideMoreMenuApi(component.apiModule, component.getPartnersApiRetrofit()),
                component.appTutorialStoreProvider.get())));
        // Each get builds two separate MoreMenuLocalSource objects over the same DAO and more-menu
        // API. One goes inside the ProductFormBinding together with the access mapping manager,
        // the session and the feature repository; the other is the view model's second argument.
        // As a result, databaseProvider and the more-menu API provide method are each called twice
        // per request.
        builder.put(app.order.filter2.ReorderMoreMenuViewModel.class, (javax.inject.Provider<Object>) () ->
            new app.order.filter2.ReorderMoreMenuViewModel(
                new app.productform.ProductFormBinding(component.accessMappingManagerProvider.get(), component.getSessionManager(),
                    AppComponent.createFeatureRepository(component), new moremenu.MoreMenuLocalSource(
                        providers.ServiceModule.provideMoreMenuDao(component.databaseProvider.get()),
                        app.cylaria.di.ChatHelper.provideMoreMenuApi(component.apiModule, component.getPartnersApiRetrofit()))),
                new moremenu.MoreMenuLocalSource(
                    providers.ServiceModule.provideMoreMenuDao(component.databaseProvider.get()),
                    app.cylaria.di.ChatHelper.provideMoreMenuApi(component.apiModule, component.getPartnersApiRetrofit()))));
        // The settings screen's view model (SettingActivity), built as the view-model switch (app.factory2.SwitchingProvider 54) builds it.
        builder.put(account.settings.SettingViewModel.class, (javax.inject.Provider<Object>) () ->
            new account.settings.SettingViewModel(component.contextHolder.context, AppComponent.createActivityTracker(component),
                AppComponent.createTaggedWrapper(component), new biometric.crypto.BiometricCryptoHelper(0),
                new setting.SettingRefs(new app.callback.ExplainExcuseRepository(component.getBusinessPartnerApi()), component.getSessionManager()),
                component.getSessionManager()));
        // The order search screen's view model (SearchOrderActivity), built as the view-model switch (app.factory2.SwitchingProvider 44) builds it.
        builder.put(order.list.viewmodel.SearchOrderViewModel.class, (javax.inject.Provider<Object>) () ->
            new order.list.viewmodel.SearchOrderViewModel(AppComponent.createOrderTaggedWrapper(component), AppComponent.createProductDao(component)));
        // The product drafts' view model (ProductDraftActivity), built as the view-model switch (app.factory2.SwitchingProvider 30) builds it.
        builder.put(app.product.draft2.ProductDraftViewModel.class, (javax.inject.Provider<Object>) () ->
            new app.product.draft2.ProductDraftViewModel(component.getSessionManager(), component.getLanguageManager(),
                component.getProductDraftRepository(), component.getFileCacheManager(), new app.room.dao.ObjectTriple()));
        // The return detail's view model (ReturnDetailActivity takes this factory), built as the view-model switch (app.factory2.SwitchingProvider 36) builds it.
        builder.put(returns.viewmodel.ReturnDetailViewModel.class, (javax.inject.Provider<Object>) () ->
            new returns.viewmodel.ReturnDetailViewModel(component.getReturnConfigStore(), component.getLanguageManager(),
                new network.ApiProvider<>(app.cylaria.di.ChatHelper.provideReturnApi(component.apiConfig, component.getPartnersApiRetrofit())),
                component.pageLoadTrackerProvider.get()));
        // The return search's view model (ReturnSearchActivity takes this factory), built as the view-model switch (app.factory2.SwitchingProvider 42)
        // builds it; the screen is opened without extras, so its saved state starts empty.
        builder.put(directreturn.viewmodel.ReturnSearchViewModel.class, (javax.inject.Provider<Object>) () ->
            new directreturn.viewmodel.ReturnSearchViewModel(AppComponent.createProductDao(component), AppComponent.createReturnConfigRepository(component),
                new repository.ReturnSearchRequestBuilderV2(component.getDelegateWrapper(), new biometric.crypto.TaskSuccessListener(16), component.getLanguageManager()),
                new androidx.lifecycle.SavedStateHandle(), component.getLanguageManager()));
        // The voucher detail's product list view model (VoucherProductListFragment takes this factory): its promo repository
        // over the promo API, as the promo presenters' repository (promoApiRepository).
        builder.put(profile.VoucherDetailScreenViewModel.class, (javax.inject.Provider<Object>) () ->
            new profile.VoucherDetailScreenViewModel(new app.promo.PromoRepository(component.promoApiRepository()), component.getEnvironmentSettings()));
        // The product promo sheets' view model (ProductPromoBottomSheet takes this factory), over the promo repository
        // that the view-model switch (app.factory2.SwitchingProvider2 78) gives the promo list.
        builder.put(promo.ProductPromoSheetViewModel.class, (javax.inject.Provider<Object>) () ->
            new promo.ProductPromoSheetViewModel(AppComponent.createPromoRepository(component)));
        // The view models that the view-model switch (app.factory2.SwitchingProvider) builds, as it builds them, for the screens
        // that take this factory: one retained and one view-model component a factory, so its view models share their scoped parts.
        final ViewModelComponent switched = new ViewModelComponent(component, new NetworkComponent(component), new androidx.lifecycle.SavedStateHandle());
        // These keys take the ViewModelComponent's own factory fields rather than lambdas, so the
        // same provider object answers every request made through this map. The factory numbers do
        // not follow key order (MultiFactorAuthViewModel uses factory24, AlteZaDetailViewModel
        // factory9), so each class must be paired with its number by hand. That component sits on
        // a new NetworkComponent, separate from this class's networkComponent field, so its
        // retained-scope parts come from the new one.
        builder.put(app.user.viewmodel.MultiFactorAuthViewModel.class, switched.factory24);
        builder.put(app.order.detail2.AlteZaDetailViewModel.class, switched.factory9);
        builder.put(biometric.permission.BiometricPermissionViewModel.class, switched.factory0);
        builder.put(com.midarix.blibli.mta.product.search.viewmodel.CategorySuggestionViewModel.class, switched.factory1);
        builder.put(com.midarix.blibli.mta.user.viewmodel.ChangePasswordViewModel.class, switched.factory6);
        builder.put(directreturn.viewmodel.ClosedReturnSurveyBottomSheetViewModel.class, switched.factory7);
        builder.put(app.deleteaccount.DeleteAccountViewModel.class, switched.factory12);
        builder.put(app.device3.DeviceViewModel.class, switched.factory17);
        builder.put(app.deleteaccount.InputOtpViewModel.class, switched.factory18);
        builder.put(app.user.viewmodel.OtpVerificationViewModel.class, switched.factory22);
        builder.put(app.syvilia.SyviLiaDetailViewModel.class, switched.factory27);
        builder.put(app.syvilia.SyviLiaListViewModel.class, switched.factory28);
        builder.put(app.syvilia.SyviLiaSearchViewModel.class, switched.factory29);
        builder.put(com.midarix.blibli.mta.product.search.viewmodel.ProductSuggestionViewModel.class, switched.factory32);
        // ReturnDetailViewModelV2 is a different key from returns.viewmodel.ReturnDetailViewModel
        // registered above, which a lambda builds; a request for one never reaches the other's
        // provider.
        builder.put(directreturn.viewmodel.ReturnDetailViewModelV2.class, switched.factory35);
        builder.put(app.cylaria.viewmodel.CylaRiaListViewModel.class, switched.factory50);
        // Registered under the directreturn package. The SetReturnAddressViewModel in the returns
        // package added further down is a separate class key with its own lambda, so both live in
        // the map side by side.
        builder.put(directreturn.viewmodel.SetReturnAddressViewModel.class, switched.factory52);
        builder.put(app.partner.SubmitEvidenceViewModel.class, switched.factory55);
        builder.put(app.device3.VerifyOtpViewModel.class, switched.factory57);
        // The create-password screen's view model, over the account repository as the change-password one (switch case 6).
        builder.put(com.midarix.blibli.mta.user.viewmodel.CreatePasswordViewModel.class, (javax.inject.Provider<Object>) () ->
            new com.midarix.blibli.mta.user.viewmodel.CreatePasswordViewModel(new account.AccountRepository(
                providers.ServiceModule.provideChangePasswordApi(component.authModule, component.getPartnersApiRetrofit()))));
        // The return list's view models (ReturnListFragment), built as the switch builds their twins (cases 52 and 40); the list's
        // tab use case reads the return API as the list's other parts do.
        builder.put(com.midarix.blibli.mta.returns.viewmodel.SetReturnAddressViewModel.class, (javax.inject.Provider<Object>) () ->
            new com.midarix.blibli.mta.returns.viewmodel.SetReturnAddressViewModel(new com.midarix.blibli.mta.shared.webview.view.impl.DelegateWrapper(
                component.getDelegateWrapper().getValue()), new app.product.catalog.ReturnAddressRepository(component.getDelegateWrapper()),
                component.businessPartnerRepositoryProvider.get()));
        // Each request fetches the delegate wrapper from the parent three times (for the tab use
        // case, for the new ReturnAddressRepository and as a direct argument). It also builds a
        // new return config repository and tutorial store through the static AppComponent helpers,
        // and takes the business partner repository and page-load session from their providers at
        // that moment.
        builder.put(com.midarix.blibli.mta.returns.viewmodel.ReturnListViewModel.class, (javax.inject.Provider<Object>) () ->
            new com.midarix.blibli.mta.returns.viewmodel.ReturnListViewModel(AppComponent.createReturnConfigRepository(component),
                AppComponent.createAppTutorialStore(component), component.businessPartnerRepositoryProvider.get(), component.getLanguageManager(),
                new usecaseimpl.ReturnTabUseCaseImpl(component.getDelegateWrapper()), new app.product.catalog.ReturnAddressRepository(component.getDelegateWrapper()),
                component.getDelegateWrapper(), component.pageLoadSessionProvider.get()));
        // The factory receives only this map, so a class that was not put into it has no provider
        // in the factory built here.
        return new AppViewModelFactory(builder.build());
    }

    // Keys are class names that are matched by name at runtime.
    public final Map<Class<?>, Boolean> featureFlagMap() {
        // 48 equals the number of put calls below, so the builder starts at exactly the size it
        // ends with.
        final MapBuilder builder = dagger.internal.MapBuilder.newMapBuilder(48);
        builder.put("S9.h", Boolean.TRUE);
        builder.put("uf.b", Boolean.TRUE);
        builder.put("je.e", Boolean.TRUE);
        builder.put("Tl.b", Boolean.TRUE);
        builder.put("Sa.c", Boolean.TRUE);
        builder.put("Vg.c", Boolean.TRUE);
        builder.put("Qd.g", Boolean.TRUE);
        builder.put("je.j", Boolean.TRUE);
        builder.put("Tl.d", Boolean.TRUE);
        builder.put("ga.d", Boolean.TRUE);
        builder.put("ga.f", Boolean.TRUE);
        builder.put("ra.o", Boolean.TRUE);
        builder.put("ga.n", Boolean.TRUE);
        builder.put("ga.q", Boolean.TRUE);
        builder.put("Tl.g", Boolean.TRUE);
        builder.put("Vh.o", Boolean.TRUE);
        builder.put("Tl.n", Boolean.TRUE);
        builder.put("je.k", Boolean.TRUE);
        builder.put("dg.c", Boolean.TRUE);
        builder.put("dg.f", Boolean.TRUE);
        builder.put("dg.i", Boolean.TRUE);
        builder.put("Oe.g", Boolean.TRUE);
        builder.put("Ve.b", Boolean.TRUE);
        builder.put("uf.e", Boolean.TRUE);
        builder.put("wd.d", Boolean.TRUE);
        builder.put("Tl.u", Boolean.TRUE);
        builder.put("Sa.p", Boolean.TRUE);
        builder.put("Vg.g", Boolean.TRUE);
        builder.put("Sa.t", Boolean.TRUE);
        builder.put("Sa.v", Boolean.TRUE);
        builder.put("Vg.k", Boolean.TRUE);
        builder.put("Sa.M", Boolean.TRUE);
        builder.put("Vg.v", Boolean.TRUE);
        // Differs from Sa.v only in case; string keys compare case-sensitively, so the two are
        // separate entries and both count toward the 48.
        builder.put("Sa.V", Boolean.TRUE);
        builder.put("Vg.z", Boolean.TRUE);
        builder.put("je.m", Boolean.TRUE);
        builder.put("Sa.a0", Boolean.TRUE);
        builder.put("Vg.F", Boolean.TRUE);
        builder.put("ga.s", Boolean.TRUE);
        builder.put("sj.n", Boolean.TRUE);
        builder.put("sj.V", Boolean.TRUE);
        builder.put("sj.p0", Boolean.TRUE);
        builder.put("Sa.h0", Boolean.TRUE);
        builder.put("Vg.M", Boolean.TRUE);
        builder.put("Bj.d", Boolean.TRUE);
        builder.put("if.K", Boolean.TRUE);
        builder.put("ga.w", Boolean.TRUE);
        builder.put("ra.t", Boolean.TRUE);
        // The lazy class-key map receives the built map; a fresh map is made on every call.
        return LazyClassKeyMap.of(builder.build());
    }

    /**
     * Called by the fragment bases once a fragment has taken its members from the graph: the
     * activity's providers stay with the activity, so nothing is given back here.
     */
    public final void release() {
    }

    /** Builds a fragment component (FragmentScopedComponent) under this activity component. */
    @Override
    public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
        // Each call returns a new FragmentCBuilder holding the parent and this activity component,
        // so fragment components built from it are linked to this activity component; nothing is
        // cached between calls.
        return new AppComponent.FragmentCBuilder(parentComponent, this);
    }

    /** The splash screens' launch step starts the remote config store (EntryMarker, as AppRepository names it AppEntryPoint). */
    @Override
    public Object initialize(kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
        // Forwards the continuation unchanged to the parent's remote config store and returns its
        // result as is. Under the Kotlin suspend convention, that result is either the finished
        // value or the suspension marker, and in the latter case the caller is resumed through the
        // continuation.
        return parentComponent.getRemoteConfigStore().initialize($completion);
    }
}
