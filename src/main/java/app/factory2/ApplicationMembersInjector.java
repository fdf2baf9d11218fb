/*
 * Builds a table that maps 83 view model classes to 83 factory objects, and on each injection
 * writes shared component dependencies plus a view model factory over that table into an
 * AnnouncementGeneralDialog. The constructor creates the factories once, numbered 0 to 82, and
 * keeps each in its own field. injectMembers then puts those same factory objects into a new map
 * on every call, in the same index order, and wraps the map in a new AppViewModelFactory. Dialogs
 * filled by one injector therefore share the factory objects but never share a map.
 */
package app.factory2;

import analytics.AccessMappingManager;
import announcement2.AnnouncementViewModel;
import announcement.survey.view.AnnouncementGeneralDialog;
import checkout.BillingPresenter;
import com.midarix.blibli.mta.base.root.core.base.SimpleViewModel;
import app.dashboard3.DashboardWebViewViewModel;
import debug.DebugActionViewModel;
import app.instagram.auth.InstagramAuthViewModel;
import app.instagram.auth.InstagramRefreshViewModel;
import main.CacheSync;
import app.viewmodel.ImageLoader;
import main.MainViewModel;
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
import app.promo.product.AddProductPromoViewModel;
import app.promo.product.AddEditProductPromoItemViewModel;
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
import profile.BannerView;
import profile.DetailScreen;
import profile.PromoCalendarSyncViewModel;
import promo.PromoListViewModel;
import promotion.viewmodel.BlibliPromoDetailWebViewViewModel;
import promotion.viewmodel.BlibliPromoSearchWebViewViewModel;
import app.reportissue2.ReportIssueViewModel;
import app.scanner.BarcodeViewModel;
import app.cylaria.viewmodel.CylaRiaPerformanceViewModel;
import app.nortalin.SellerFenviVoViewModel;
import app.nortalin.NortaLinViewModel;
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
import adapter.AppViewModelFactory;
import app.wallet.biometric.SellerWalletViewModel;

/**
 * Fills an AnnouncementGeneralDialog. Besides the direct fields, it also builds the
 * class-keyed factory map that becomes the fragment's view model factory.
 */
public final class ApplicationMembersInjector implements injection.MembersInjector {
    /**
     * Source of every dependency written into the dialog, and also handed to each factory in the
     * constructor. injectMembers calls its getters and providers again on every call, so whether a
     * dialog receives a new or a shared instance depends on the component, not on this class.
     */
    public final AppComponent component;
    /**
     * Field injectorN is always built with index N and always stored under the Nth key in
     * injectMembers, so the field, the index and the map position line up. To add a view model,
     * add a field, a constructor line with the next index and a put call, and raise the builder
     * size to match.
     */
    public final ComponentFactory injector0;
    public final ComponentFactory injector1;
    public final ComponentFactory injector2;
    public final ComponentFactory injector3;
    public final ComponentFactory injector4;
    public final ComponentFactory injector5;
    public final ComponentFactory injector6;
    public final ComponentFactory injector7;
    public final ComponentFactory injector8;
    public final ComponentFactory injector9;
    public final ComponentFactory injector10;
    public final ComponentFactory injector11;
    public final ComponentFactory injector12;
    public final ComponentFactory injector13;
    public final ComponentFactory injector14;
    public final ComponentFactory injector15;
    public final ComponentFactory injector16;
    public final ComponentFactory injector17;
    public final ComponentFactory injector18;
    public final ComponentFactory injector19;
    public final ComponentFactory injector20;
    public final ComponentFactory injector21;
    public final ComponentFactory injector22;
    public final ComponentFactory injector23;
    public final ComponentFactory injector24;
    public final ComponentFactory injector25;
    public final ComponentFactory injector26;
    public final ComponentFactory injector27;
    public final ComponentFactory injector28;
    public final ComponentFactory injector29;
    public final ComponentFactory injector30;
    public final ComponentFactory injector31;
    public final ComponentFactory injector32;
    public final ComponentFactory injector33;
    public final ComponentFactory injector34;
    public final ComponentFactory injector35;
    public final ComponentFactory injector36;
    public final ComponentFactory injector37;
    public final ComponentFactory injector38;
    public final ComponentFactory injector39;
    public final ComponentFactory injector40;
    public final ComponentFactory injector41;
    public final ComponentFactory injector42;
    public final ComponentFactory injector43;
    public final ComponentFactory injector44;
    public final ComponentFactory injector45;
    public final ComponentFactory injector46;
    public final ComponentFactory injector47;
    public final ComponentFactory injector48;
    public final ComponentFactory injector49;
    public final ComponentFactory injector50;
    public final ComponentFactory injector51;
    public final ComponentFactory injector52;
    public final ComponentFactory injector53;
    public final ComponentFactory injector54;
    public final ComponentFactory injector55;
    public final ComponentFactory injector56;
    public final ComponentFactory injector57;
    public final ComponentFactory injector58;
    public final ComponentFactory injector59;
    public final ComponentFactory injector60;
    public final ComponentFactory injector61;
    public final ComponentFactory injector62;
    public final ComponentFactory injector63;
    public final ComponentFactory injector64;
    public final ComponentFactory injector65;
    public final ComponentFactory injector66;
    public final ComponentFactory injector67;
    public final ComponentFactory injector68;
    public final ComponentFactory injector69;
    public final ComponentFactory injector70;
    public final ComponentFactory injector71;
    public final ComponentFactory injector72;
    public final ComponentFactory injector73;
    public final ComponentFactory injector74;
    public final ComponentFactory injector75;
    public final ComponentFactory injector76;
    public final ComponentFactory injector77;
    public final ComponentFactory injector78;
    public final ComponentFactory injector79;
    public final ComponentFactory injector80;
    public final ComponentFactory injector81;
    /**
     * Last of the 83 factory fields, injector0 through injector82, which matches the 83 put calls
     * in injectMembers.
     */
    public final ComponentFactory injector82;

    /**
     * Runs once for each injector. Every later injectMembers call reuses the factories built here,
     * so two dialogs filled by the same injector receive the same factory objects inside their
     * separate maps.
     */
    public ApplicationMembersInjector(AppComponent component) {
        this.component = component;
        // Every factory gets the same component, this injector, its own index and the same
        // trailing 1. For example, injector5 is built with index 5 and is later registered under
        // ImageLoader, the sixth key.
        injector0 = new ComponentFactory(component, this, 0, 1);
        injector1 = new ComponentFactory(component, this, 1, 1);
        injector2 = new ComponentFactory(component, this, 2, 1);
        injector3 = new ComponentFactory(component, this, 3, 1);
        injector4 = new ComponentFactory(component, this, 4, 1);
        injector5 = new ComponentFactory(component, this, 5, 1);
        injector6 = new ComponentFactory(component, this, 6, 1);
        injector7 = new ComponentFactory(component, this, 7, 1);
        injector8 = new ComponentFactory(component, this, 8, 1);
        injector9 = new ComponentFactory(component, this, 9, 1);
        injector10 = new ComponentFactory(component, this, 10, 1);
        injector11 = new ComponentFactory(component, this, 11, 1);
        injector12 = new ComponentFactory(component, this, 12, 1);
        injector13 = new ComponentFactory(component, this, 13, 1);
        injector14 = new ComponentFactory(component, this, 14, 1);
        injector15 = new ComponentFactory(component, this, 15, 1);
        injector16 = new ComponentFactory(component, this, 16, 1);
        injector17 = new ComponentFactory(component, this, 17, 1);
        injector18 = new ComponentFactory(component, this, 18, 1);
        injector19 = new ComponentFactory(component, this, 19, 1);
        injector20 = new ComponentFactory(component, this, 20, 1);
        injector21 = new ComponentFactory(component, this, 21, 1);
        injector22 = new ComponentFactory(component, this, 22, 1);
        injector23 = new ComponentFactory(component, this, 23, 1);
        injector24 = new ComponentFactory(component, this, 24, 1);
        injector25 = new ComponentFactory(component, this, 25, 1);
        injector26 = new ComponentFactory(component, this, 26, 1);
        injector27 = new ComponentFactory(component, this, 27, 1);
        injector28 = new ComponentFactory(component, this, 28, 1);
        injector29 = new ComponentFactory(component, this, 29, 1);
        injector30 = new ComponentFactory(component, this, 30, 1);
        injector31 = new ComponentFactory(component, this, 31, 1);
        injector32 = new ComponentFactory(component, this, 32, 1);
        injector33 = new ComponentFactory(component, this, 33, 1);
        injector34 = new ComponentFactory(component, this, 34, 1);
        injector35 = new ComponentFactory(component, this, 35, 1);
        injector36 = new ComponentFactory(component, this, 36, 1);
        injector37 = new ComponentFactory(component, this, 37, 1);
        injector38 = new ComponentFactory(component, this, 38, 1);
        injector39 = new ComponentFactory(component, this, 39, 1);
        injector40 = new ComponentFactory(component, this, 40, 1);
        injector41 = new ComponentFactory(component, this, 41, 1);
        injector42 = new ComponentFactory(component, this, 42, 1);
        injector43 = new ComponentFactory(component, this, 43, 1);
        injector44 = new ComponentFactory(component, this, 44, 1);
        injector45 = new ComponentFactory(component, this, 45, 1);
        injector46 = new ComponentFactory(component, this, 46, 1);
        injector47 = new ComponentFactory(component, this, 47, 1);
        injector48 = new ComponentFactory(component, this, 48, 1);
        injector49 = new ComponentFactory(component, this, 49, 1);
        injector50 = new ComponentFactory(component, this, 50, 1);
        injector51 = new ComponentFactory(component, this, 51, 1);
        injector52 = new ComponentFactory(component, this, 52, 1);
        injector53 = new ComponentFactory(component, this, 53, 1);
        injector54 = new ComponentFactory(component, this, 54, 1);
        injector55 = new ComponentFactory(component, this, 55, 1);
        injector56 = new ComponentFactory(component, this, 56, 1);
        injector57 = new ComponentFactory(component, this, 57, 1);
        injector58 = new ComponentFactory(component, this, 58, 1);
        injector59 = new ComponentFactory(component, this, 59, 1);
        injector60 = new ComponentFactory(component, this, 60, 1);
        injector61 = new ComponentFactory(component, this, 61, 1);
        injector62 = new ComponentFactory(component, this, 62, 1);
        injector63 = new ComponentFactory(component, this, 63, 1);
        injector64 = new ComponentFactory(component, this, 64, 1);
        injector65 = new ComponentFactory(component, this, 65, 1);
        injector66 = new ComponentFactory(component, this, 66, 1);
        injector67 = new ComponentFactory(component, this, 67, 1);
        injector68 = new ComponentFactory(component, this, 68, 1);
        injector69 = new ComponentFactory(component, this, 69, 1);
        injector70 = new ComponentFactory(component, this, 70, 1);
        injector71 = new ComponentFactory(component, this, 71, 1);
        injector72 = new ComponentFactory(component, this, 72, 1);
        injector73 = new ComponentFactory(component, this, 73, 1);
        injector74 = new ComponentFactory(component, this, 74, 1);
        injector75 = new ComponentFactory(component, this, 75, 1);
        injector76 = new ComponentFactory(component, this, 76, 1);
        injector77 = new ComponentFactory(component, this, 77, 1);
        injector78 = new ComponentFactory(component, this, 78, 1);
        injector79 = new ComponentFactory(component, this, 79, 1);
        injector80 = new ComponentFactory(component, this, 80, 1);
        injector81 = new ComponentFactory(component, this, 81, 1);
        // Index 82 is the highest. If the count changes here without the same change to the map
        // size and the put calls, a factory is left out of the map.
        injector82 = new ComponentFactory(component, this, 82, 1);
    }

    /**
     * The instance must be an AnnouncementGeneralDialog. Any other type fails the cast with
     * a ClassCastException before any field is set.
     */
    @Override
    public final void injectMembers(Object instance) {
        // A null instance passes the cast, and the first field write on the next line then throws
        // NullPointerException. In either failure case nothing is set.
        AnnouncementGeneralDialog fragment = (AnnouncementGeneralDialog) instance;
        // Fields are written in a fixed order: screen tracker, error tracker, authentication,
        // session, and last the view model factory. If a getter or provider throws partway
        // through, the fields before it stay set and the later ones, including the view model
        // factory, stay unset.
        fragment.screenTracker = this.component.getScreenTracker();
        AccessMappingManager accessMappingManager = this.component.accessMappingManagerProvider.get();
        // The error tracker and the authentication controller come from providers through get() on
        // every call. The screen tracker and the session come from plain component methods
        // instead.
        fragment.errorTrackerController = this.component.errorTrackerControllerProvider.get();
        fragment.authenticationController = this.component.authenticationControllerProvider.get();
        // The field named loginSessionRepository receives the result of the component's
        // getSessionManager.
        fragment.loginSessionRepository = this.component.getSessionManager();
        // The size 83 matches the number of put calls that follow, one for each factory. The
        // builder is created again on every call, so each dialog gets a map of its own.
        dagger.internal.MapBuilder builder = dagger.internal.MapBuilder.newMapBuilder(83);
        // Each key is a class, and each value is the factory with the matching index:
        // MainViewModel maps to injector0, NotificationViewModel to injector1, and so on up to
        // AnnouncementViewModel at injector82. Every key class appears only once, so no later put
        // replaces an earlier entry and the map ends with 83 entries.
        builder.put(MainViewModel.class, injector0);
        builder.put(NotificationViewModel.class, injector1);
        builder.put(NotificationGeneralViewModel.class, injector2);
        builder.put(NotificationNewsAndInfoViewModel.class, injector3);
        builder.put(NotificationActionViewModel.class, injector4);
        // Not every key has a view model name. ImageLoader, CacheSync, BannerView, DetailScreen
        // and BillingPresenter are registered the same way as the others, with injector5,
        // injector6, injector8, injector13 and injector14.
        builder.put(ImageLoader.class, injector5);
        builder.put(CacheSync.class, injector6);
        builder.put(DashboardWebViewViewModel.class, injector7);
        builder.put(BannerView.class, injector8);
        builder.put(BlibliPromoSearchWebViewViewModel.class, injector9);
        builder.put(BlibliPromoDetailWebViewViewModel.class, injector10);
        builder.put(ReportIssueViewModel.class, injector11);
        builder.put(PromoCalendarSyncViewModel.class, injector12);
        builder.put(DetailScreen.class, injector13);
        builder.put(BillingPresenter.class, injector14);
        builder.put(SellerWalletViewModel.class, injector15);
        builder.put(NortaLinViewModel.class, injector16);
        builder.put(SellerFenviVoViewModel.class, injector17);
        builder.put(SimpleViewModel.class, injector18);
        builder.put(DebugActionViewModel.class, injector19);
        // Indices 20 to 29 all come from the order detail package. Keeping them together only
        // helps reading, because the map is looked up by class, not by position.
        builder.put(OrderDetailWebViewViewModel.class, injector20);
        builder.put(OrderViewModel.class, injector21);
        builder.put(OrderDetailViewModel.class, injector22);
        builder.put(OrderReadyToShipViewModel.class, injector23);
        builder.put(CreatePackageViewModel.class, injector24);
        builder.put(OrderFulfillViewModel.class, injector25);
        builder.put(OrderUpdateQuantityViewModel.class, injector26);
        builder.put(OrderReadyToShipFormViewModel.class, injector27);
        builder.put(OrderCompleteViewModel.class, injector28);
        builder.put(OrderCheckRegularDropshipViewModel.class, injector29);
        builder.put(BarcodeViewModel.class, injector30);
        // Indices 31 to 53 all come from the product creation package, PriceWholesaleViewModelTag
        // at 46 included.
        builder.put(AddEditProductViewModel.class, injector31);
        builder.put(ProductMediaGalleryViewModel.class, injector32);
        builder.put(ProductBrandSuggestionViewModel.class, injector33);
        builder.put(ProductAllBrandViewModel.class, injector34);
        builder.put(ProductViewModel.class, injector35);
        builder.put(AddEditProductDescriptionViewModel.class, injector36);
        builder.put(AddEditProductKeyFeaturesViewModel.class, injector37);
        builder.put(ProductPredefinedAttributeOptionViewModel.class, injector38);
        builder.put(AddEditProductSpecificationsViewModel.class, injector39);
        builder.put(ProductNameRecommendationViewModel.class, injector40);
        builder.put(ProductPreviewViewModel.class, injector41);
        builder.put(ProductCategoryViewModel.class, injector42);
        builder.put(StoreAndFulfillmentViewModel.class, injector43);
        builder.put(ProductEditCommonPhotoViewModel.class, injector44);
        builder.put(AddEditProductPriceAndStockViewModel.class, injector45);
        builder.put(PriceWholesaleViewModelTag.class, injector46);
        builder.put(ProductAddVariantViewModel.class, injector47);
        builder.put(PriceStockSearchViewModel.class, injector48);
        builder.put(ProductPriceCalculatorViewModel.class, injector49);
        builder.put(ProductPriceStockWholesaleSetupViewModel.class, injector50);
        builder.put(AddEditProductShippingViewModel.class, injector51);
        builder.put(RecommendationDetailViewModel.class, injector52);
        builder.put(MultiPickupPointSelectionViewModel.class, injector53);
        builder.put(InstagramAuthViewModel.class, injector54);
        builder.put(InstagramRefreshViewModel.class, injector55);
        // Indices 56 to 65 all come from the partner package: the product list tabs, search and
        // filters.
        builder.put(ProductActiveViewModel.class, injector56);
        builder.put(ProductInProcessViewModel.class, injector57);
        builder.put(ProductSuspendedViewModel.class, injector58);
        builder.put(ProductRejectedViewModel.class, injector59);
        builder.put(ProductSearchViewModel.class, injector60);
        builder.put(ProductFilterViewModel.class, injector61);
        builder.put(FilterCategoryViewModel.class, injector62);
        builder.put(FilterPickupPointViewModel.class, injector63);
        builder.put(ProductSuspiciousViewModel.class, injector64);
        builder.put(ProductListViewModel.class, injector65);
        builder.put(AddProductPromoViewModel.class, injector66);
        builder.put(AddEditProductPromoItemViewModel.class, injector67);
        // Indices 68 to 77 all come from the store info package.
        builder.put(StoreInfoProfileViewModel.class, injector68);
        builder.put(SelectBankViewModel.class, injector69);
        builder.put(EditAdditionalInfoViewModel.class, injector70);
        builder.put(BrandViewModel.class, injector71);
        builder.put(CategoryViewModel.class, injector72);
        builder.put(OfflineCitiesViewModel.class, injector73);
        builder.put(RequestNewBrandViewModel.class, injector74);
        builder.put(NibLegalViewModel.class, injector75);
        builder.put(ChangeBankAccountViewModel.class, injector76);
        builder.put(BankSimilarViewModel.class, injector77);
        builder.put(PromoListViewModel.class, injector78);
        // The table is not sorted by package. NotificationCheckViewModel sits at 79, apart from
        // the other notification classes at 1 to 4, so find an entry by its class, not by its
        // neighbours.
        builder.put(NotificationCheckViewModel.class, injector79);
        builder.put(ProductPickupViewModel.class, injector80);
        builder.put(CylaRiaPerformanceViewModel.class, injector81);
        // AnnouncementViewModel is the last key, at index 82. Its position in the builder matters
        // only if the map keeps insertion order; lookups go by class.
        builder.put(AnnouncementViewModel.class, injector82);
        // The raw Map type drops the key and value generics, so the compiler does not check the
        // entry types when the map is passed to AppViewModelFactory.
        java.util.Map map = builder.build();
        // Written last, after every dependency field and after the whole map is built. The field
        // named analyticsHelper receives a new AppViewModelFactory on each call, while the
        // factories inside it are the shared fields built by the constructor.
        fragment.analyticsHelper = new AppViewModelFactory(map);
    }
}
