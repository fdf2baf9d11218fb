/*
 * Fills the dependency fields of either a dashboard web view fragment or the main activity from
 * one AppComponent, choosing the target by the int mode given at construction. The constructor
 * builds 82 SwitchingProvider3 objects, each given the component and its own index, and keeps them
 * for the injector's lifetime. Both injectMembers and inject end in one switch on mode: 0 casts
 * the argument to DashboardWebViewFragment, and any other value casts it to MainActivity. Each
 * path copies services from the component into the target's fields. It also builds an 83-entry map
 * from classes to providers (the 82 stored ones plus a survey view model made on demand) and wraps
 * that map in an AppViewModelFactory for the target. Callers must therefore create the injector
 * with the mode that matches the object later passed to it.
 */
package app.factory2;

import adapter.AppViewModelFactory;
import dagger.internal.MapBuilder;
import checkout.BillingPresenter;
import com.midarix.blibli.mta.base.root.core.base.SimpleViewModel;
import com.midarix.blibli.mta.root.module.main.view.MainActivity;
import com.google.gson.Gson;
import app.dashboard.DashboardWebViewFragment;
import app.dashboard3.DashboardWebViewViewModel;
import debug.DebugActionViewModel;
import dagger.android.AndroidInjector;
import javax.inject.Provider;
import app.instagram.auth.InstagramAuthViewModel;
import app.instagram.auth.InstagramRefreshViewModel;
import app.viewmodel.ImageLoader;
import main.CacheSync;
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
import app.ui.product.ProductPickupViewModel;
import app.product.creation.AddEditProductDescriptionViewModel;
import app.product.creation.AddEditProductKeyFeaturesViewModel;
import app.product.creation.AddEditProductPriceAndStockViewModel;
import app.product.creation.AddEditProductShippingViewModel;
import app.product.creation.AddEditProductSpecificationsViewModel;
import app.product.creation.ProductBrandSuggestionViewModel;
import app.product.creation.AddEditProductViewModel;
import app.product.creation.MultiPickupPointSelectionViewModel;
import app.product.creation.PriceStockSearchViewModel;
import app.product.creation.PriceWholesaleViewModelTag;
import app.product.creation.ProductAddVariantViewModel;
import app.product.creation.ProductAllBrandViewModel;
import app.product.creation.ProductCategoryViewModel;
import app.product.creation.ProductEditCommonPhotoViewModel;
import app.product.creation.ProductMediaGalleryViewModel;
import app.product.creation.ProductNameRecommendationViewModel;
import app.product.creation.ProductPredefinedAttributeOptionViewModel;
import app.product.creation.ProductPriceCalculatorViewModel;
import app.product.creation.ProductPreviewViewModel;
import app.product.creation.ProductPriceStockWholesaleSetupViewModel;
import app.product.creation.ProductViewModel;
import app.product.creation.RecommendationDetailViewModel;
import app.product.creation.StoreAndFulfillmentViewModel;
import app.promo.product.AddProductPromoViewModel;
import app.promo.product.AddEditProductPromoItemViewModel;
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
import app.startup3.StartupPresenter;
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
import util.ActivityHostHelper;
import app.wallet.biometric.SellerWalletViewModel;

/**
 * Implements injection.MembersInjector and also carries an AndroidInjector-style inject, and both
 * calls reach the same switch. An instance is bound to one target type for life, since mode is
 * final. It holds one set of 82 providers that every injection it performs reuses, while the maps
 * and factories it builds are new on each call. No field changes after construction: each call
 * only reads fields and writes into the target.
 */
public final class ActivityInjector implements injection.MembersInjector {
    /**
     * Decides two things: the third argument given to every SwitchingProvider3 in the constructor,
     * and the target type in inject. The constructor tests for 1 and inject tests for 0. Tracing
     * values: 0 gives argument 1 and the fragment path; 1 gives argument 2 and the main activity
     * path; 2 gives argument 1 and the main activity path.
     */
    public final int mode;
    /**
     * The one AppComponent shared by all 82 providers and by both injection methods. The methods
     * read it through provider fields, instance accessors and static AppComponent helpers that
     * take it as an argument. Every dependency the target receives comes through it, apart from
     * the SurveyRepository each survey request builds itself.
     */
    public final AppComponent component;
    /**
     * provider00 through provider81 are 82 fields typed as Provider. Both constructor branches
     * assign them SwitchingProvider3 objects, so the casts in both maps succeed. The number in a
     * field's name equals the index passed to its SwitchingProvider3 and its position in both put
     * sequences; for example, provider30 is built with index 30 and is put under BarcodeViewModel.
     */
    public final Provider provider00;
    public final Provider provider01;
    public final Provider provider02;
    public final Provider provider03;
    public final Provider provider04;
    public final Provider provider05;
    public final Provider provider06;
    public final Provider provider07;
    public final Provider provider08;
    public final Provider provider09;
    public final Provider provider10;
    public final Provider provider11;
    public final Provider provider12;
    public final Provider provider13;
    public final Provider provider14;
    public final Provider provider15;
    public final Provider provider16;
    public final Provider provider17;
    public final Provider provider18;
    public final Provider provider19;
    public final Provider provider20;
    public final Provider provider21;
    public final Provider provider22;
    public final Provider provider23;
    public final Provider provider24;
    public final Provider provider25;
    public final Provider provider26;
    public final Provider provider27;
    public final Provider provider28;
    public final Provider provider29;
    public final Provider provider30;
    public final Provider provider31;
    public final Provider provider32;
    public final Provider provider33;
    public final Provider provider34;
    public final Provider provider35;
    public final Provider provider36;
    public final Provider provider37;
    public final Provider provider38;
    public final Provider provider39;
    public final Provider provider40;
    public final Provider provider41;
    public final Provider provider42;
    public final Provider provider43;
    public final Provider provider44;
    public final Provider provider45;
    public final Provider provider46;
    public final Provider provider47;
    public final Provider provider48;
    public final Provider provider49;
    public final Provider provider50;
    public final Provider provider51;
    public final Provider provider52;
    public final Provider provider53;
    public final Provider provider54;
    public final Provider provider55;
    public final Provider provider56;
    public final Provider provider57;
    public final Provider provider58;
    public final Provider provider59;
    public final Provider provider60;
    public final Provider provider61;
    public final Provider provider62;
    public final Provider provider63;
    public final Provider provider64;
    public final Provider provider65;
    public final Provider provider66;
    public final Provider provider67;
    public final Provider provider68;
    public final Provider provider69;
    public final Provider provider70;
    public final Provider provider71;
    public final Provider provider72;
    public final Provider provider73;
    public final Provider provider74;
    public final Provider provider75;
    public final Provider provider76;
    public final Provider provider77;
    public final Provider provider78;
    public final Provider provider79;
    public final Provider provider80;
    /**
     * Last of the 82 providers, which span indexes 0 to 81. Adding a provider means adding a new
     * final field and an assignment in each constructor branch, since every final field must be
     * set on every path or the class does not compile. It also needs a put in both maps and a
     * raise of both presize counts by one.
     */
    public final Provider provider81;

    /**
     * Creates all 82 providers eagerly, and no get() is called on them here. The switch tests only
     * for 1, and the same value is kept in mode for inject, which tests it differently.
     */
    public ActivityInjector(AppComponent appComponent, int i) {
        // Stored before the switch so it is set on every path. inject reads it on each call to
        // choose the cast, so it must match the object the caller will later pass.
        this.mode = i;
        switch (i) {
            // Mode 1 is the only value that reaches this branch. Worked case: i = 1 sets
            // provider12 to new SwitchingProvider3(appComponent, 12, 2), and a later inject(obj)
            // casts obj to MainActivity.
            case 1:
                // component is assigned inside each branch instead of once before the switch. Each
                // path still assigns every final field exactly once, and the compiler checks that.
                this.component = appComponent;
                // The middle argument runs from 0 to 81 in field order, the same run as in the
                // default branch. A field's map key therefore does not depend on which branch
                // built it.
                this.provider00 = new SwitchingProvider3(appComponent, 0, 2);
                this.provider01 = new SwitchingProvider3(appComponent, 1, 2);
                this.provider02 = new SwitchingProvider3(appComponent, 2, 2);
                this.provider03 = new SwitchingProvider3(appComponent, 3, 2);
                this.provider04 = new SwitchingProvider3(appComponent, 4, 2);
                this.provider05 = new SwitchingProvider3(appComponent, 5, 2);
                this.provider06 = new SwitchingProvider3(appComponent, 6, 2);
                this.provider07 = new SwitchingProvider3(appComponent, 7, 2);
                this.provider08 = new SwitchingProvider3(appComponent, 8, 2);
                this.provider09 = new SwitchingProvider3(appComponent, 9, 2);
                this.provider10 = new SwitchingProvider3(appComponent, 10, 2);
                this.provider11 = new SwitchingProvider3(appComponent, 11, 2);
                this.provider12 = new SwitchingProvider3(appComponent, 12, 2);
                this.provider13 = new SwitchingProvider3(appComponent, 13, 2);
                this.provider14 = new SwitchingProvider3(appComponent, 14, 2);
                this.provider15 = new SwitchingProvider3(appComponent, 15, 2);
                this.provider16 = new SwitchingProvider3(appComponent, 16, 2);
                this.provider17 = new SwitchingProvider3(appComponent, 17, 2);
                this.provider18 = new SwitchingProvider3(appComponent, 18, 2);
                this.provider19 = new SwitchingProvider3(appComponent, 19, 2);
                this.provider20 = new SwitchingProvider3(appComponent, 20, 2);
                this.provider21 = new SwitchingProvider3(appComponent, 21, 2);
                this.provider22 = new SwitchingProvider3(appComponent, 22, 2);
                this.provider23 = new SwitchingProvider3(appComponent, 23, 2);
                this.provider24 = new SwitchingProvider3(appComponent, 24, 2);
                this.provider25 = new SwitchingProvider3(appComponent, 25, 2);
                this.provider26 = new SwitchingProvider3(appComponent, 26, 2);
                this.provider27 = new SwitchingProvider3(appComponent, 27, 2);
                this.provider28 = new SwitchingProvider3(appComponent, 28, 2);
                this.provider29 = new SwitchingProvider3(appComponent, 29, 2);
                this.provider30 = new SwitchingProvider3(appComponent, 30, 2);
                this.provider31 = new SwitchingProvider3(appComponent, 31, 2);
                this.provider32 = new SwitchingProvider3(appComponent, 32, 2);
                this.provider33 = new SwitchingProvider3(appComponent, 33, 2);
                this.provider34 = new SwitchingProvider3(appComponent, 34, 2);
                this.provider35 = new SwitchingProvider3(appComponent, 35, 2);
                this.provider36 = new SwitchingProvider3(appComponent, 36, 2);
                this.provider37 = new SwitchingProvider3(appComponent, 37, 2);
                this.provider38 = new SwitchingProvider3(appComponent, 38, 2);
                this.provider39 = new SwitchingProvider3(appComponent, 39, 2);
                this.provider40 = new SwitchingProvider3(appComponent, 40, 2);
                this.provider41 = new SwitchingProvider3(appComponent, 41, 2);
                this.provider42 = new SwitchingProvider3(appComponent, 42, 2);
                this.provider43 = new SwitchingProvider3(appComponent, 43, 2);
                this.provider44 = new SwitchingProvider3(appComponent, 44, 2);
                this.provider45 = new SwitchingProvider3(appComponent, 45, 2);
                this.provider46 = new SwitchingProvider3(appComponent, 46, 2);
                this.provider47 = new SwitchingProvider3(appComponent, 47, 2);
                this.provider48 = new SwitchingProvider3(appComponent, 48, 2);
                this.provider49 = new SwitchingProvider3(appComponent, 49, 2);
                this.provider50 = new SwitchingProvider3(appComponent, 50, 2);
                this.provider51 = new SwitchingProvider3(appComponent, 51, 2);
                this.provider52 = new SwitchingProvider3(appComponent, 52, 2);
                this.provider53 = new SwitchingProvider3(appComponent, 53, 2);
                this.provider54 = new SwitchingProvider3(appComponent, 54, 2);
                this.provider55 = new SwitchingProvider3(appComponent, 55, 2);
                this.provider56 = new SwitchingProvider3(appComponent, 56, 2);
                this.provider57 = new SwitchingProvider3(appComponent, 57, 2);
                this.provider58 = new SwitchingProvider3(appComponent, 58, 2);
                this.provider59 = new SwitchingProvider3(appComponent, 59, 2);
                this.provider60 = new SwitchingProvider3(appComponent, 60, 2);
                this.provider61 = new SwitchingProvider3(appComponent, 61, 2);
                this.provider62 = new SwitchingProvider3(appComponent, 62, 2);
                this.provider63 = new SwitchingProvider3(appComponent, 63, 2);
                this.provider64 = new SwitchingProvider3(appComponent, 64, 2);
                this.provider65 = new SwitchingProvider3(appComponent, 65, 2);
                this.provider66 = new SwitchingProvider3(appComponent, 66, 2);
                this.provider67 = new SwitchingProvider3(appComponent, 67, 2);
                this.provider68 = new SwitchingProvider3(appComponent, 68, 2);
                this.provider69 = new SwitchingProvider3(appComponent, 69, 2);
                this.provider70 = new SwitchingProvider3(appComponent, 70, 2);
                this.provider71 = new SwitchingProvider3(appComponent, 71, 2);
                this.provider72 = new SwitchingProvider3(appComponent, 72, 2);
                this.provider73 = new SwitchingProvider3(appComponent, 73, 2);
                this.provider74 = new SwitchingProvider3(appComponent, 74, 2);
                this.provider75 = new SwitchingProvider3(appComponent, 75, 2);
                this.provider76 = new SwitchingProvider3(appComponent, 76, 2);
                this.provider77 = new SwitchingProvider3(appComponent, 77, 2);
                this.provider78 = new SwitchingProvider3(appComponent, 78, 2);
                this.provider79 = new SwitchingProvider3(appComponent, 79, 2);
                this.provider80 = new SwitchingProvider3(appComponent, 80, 2);
                this.provider81 = new SwitchingProvider3(appComponent, 81, 2);
                // Without this return, control would fall through into default and assign the
                // final fields a second time, which the compiler rejects.
                return;
            // Reached by 0 and by every value other than 1, including negative ones. Worked case:
            // i = 0 sets provider12 to new SwitchingProvider3(appComponent, 12, 1), and inject
            // casts its argument to DashboardWebViewFragment. With i = 3, the same providers are
            // built, but inject casts to MainActivity.
            default:
                this.component = appComponent;
                // Uses the same 82 indexes as the branch above; only the trailing 1 differs from
                // that branch's 2.
                this.provider00 = new SwitchingProvider3(appComponent, 0, 1);
                this.provider01 = new SwitchingProvider3(appComponent, 1, 1);
                this.provider02 = new SwitchingProvider3(appComponent, 2, 1);
                this.provider03 = new SwitchingProvider3(appComponent, 3, 1);
                this.provider04 = new SwitchingProvider3(appComponent, 4, 1);
                this.provider05 = new SwitchingProvider3(appComponent, 5, 1);
                this.provider06 = new SwitchingProvider3(appComponent, 6, 1);
                this.provider07 = new SwitchingProvider3(appComponent, 7, 1);
                this.provider08 = new SwitchingProvider3(appComponent, 8, 1);
                this.provider09 = new SwitchingProvider3(appComponent, 9, 1);
                this.provider10 = new SwitchingProvider3(appComponent, 10, 1);
                this.provider11 = new SwitchingProvider3(appComponent, 11, 1);
                this.provider12 = new SwitchingProvider3(appComponent, 12, 1);
                this.provider13 = new SwitchingProvider3(appComponent, 13, 1);
                this.provider14 = new SwitchingProvider3(appComponent, 14, 1);
                this.provider15 = new SwitchingProvider3(appComponent, 15, 1);
                this.provider16 = new SwitchingProvider3(appComponent, 16, 1);
                this.provider17 = new SwitchingProvider3(appComponent, 17, 1);
                this.provider18 = new SwitchingProvider3(appComponent, 18, 1);
                this.provider19 = new SwitchingProvider3(appComponent, 19, 1);
                this.provider20 = new SwitchingProvider3(appComponent, 20, 1);
                this.provider21 = new SwitchingProvider3(appComponent, 21, 1);
                this.provider22 = new SwitchingProvider3(appComponent, 22, 1);
                this.provider23 = new SwitchingProvider3(appComponent, 23, 1);
                this.provider24 = new SwitchingProvider3(appComponent, 24, 1);
                this.provider25 = new SwitchingProvider3(appComponent, 25, 1);
                this.provider26 = new SwitchingProvider3(appComponent, 26, 1);
                this.provider27 = new SwitchingProvider3(appComponent, 27, 1);
                this.provider28 = new SwitchingProvider3(appComponent, 28, 1);
                this.provider29 = new SwitchingProvider3(appComponent, 29, 1);
                this.provider30 = new SwitchingProvider3(appComponent, 30, 1);
                this.provider31 = new SwitchingProvider3(appComponent, 31, 1);
                this.provider32 = new SwitchingProvider3(appComponent, 32, 1);
                this.provider33 = new SwitchingProvider3(appComponent, 33, 1);
                this.provider34 = new SwitchingProvider3(appComponent, 34, 1);
                this.provider35 = new SwitchingProvider3(appComponent, 35, 1);
                this.provider36 = new SwitchingProvider3(appComponent, 36, 1);
                this.provider37 = new SwitchingProvider3(appComponent, 37, 1);
                this.provider38 = new SwitchingProvider3(appComponent, 38, 1);
                this.provider39 = new SwitchingProvider3(appComponent, 39, 1);
                this.provider40 = new SwitchingProvider3(appComponent, 40, 1);
                this.provider41 = new SwitchingProvider3(appComponent, 41, 1);
                this.provider42 = new SwitchingProvider3(appComponent, 42, 1);
                this.provider43 = new SwitchingProvider3(appComponent, 43, 1);
                this.provider44 = new SwitchingProvider3(appComponent, 44, 1);
                this.provider45 = new SwitchingProvider3(appComponent, 45, 1);
                this.provider46 = new SwitchingProvider3(appComponent, 46, 1);
                this.provider47 = new SwitchingProvider3(appComponent, 47, 1);
                this.provider48 = new SwitchingProvider3(appComponent, 48, 1);
                this.provider49 = new SwitchingProvider3(appComponent, 49, 1);
                this.provider50 = new SwitchingProvider3(appComponent, 50, 1);
                this.provider51 = new SwitchingProvider3(appComponent, 51, 1);
                this.provider52 = new SwitchingProvider3(appComponent, 52, 1);
                this.provider53 = new SwitchingProvider3(appComponent, 53, 1);
                this.provider54 = new SwitchingProvider3(appComponent, 54, 1);
                this.provider55 = new SwitchingProvider3(appComponent, 55, 1);
                this.provider56 = new SwitchingProvider3(appComponent, 56, 1);
                this.provider57 = new SwitchingProvider3(appComponent, 57, 1);
                this.provider58 = new SwitchingProvider3(appComponent, 58, 1);
                this.provider59 = new SwitchingProvider3(appComponent, 59, 1);
                this.provider60 = new SwitchingProvider3(appComponent, 60, 1);
                this.provider61 = new SwitchingProvider3(appComponent, 61, 1);
                this.provider62 = new SwitchingProvider3(appComponent, 62, 1);
                this.provider63 = new SwitchingProvider3(appComponent, 63, 1);
                this.provider64 = new SwitchingProvider3(appComponent, 64, 1);
                this.provider65 = new SwitchingProvider3(appComponent, 65, 1);
                this.provider66 = new SwitchingProvider3(appComponent, 66, 1);
                this.provider67 = new SwitchingProvider3(appComponent, 67, 1);
                this.provider68 = new SwitchingProvider3(appComponent, 68, 1);
                this.provider69 = new SwitchingProvider3(appComponent, 69, 1);
                this.provider70 = new SwitchingProvider3(appComponent, 70, 1);
                this.provider71 = new SwitchingProvider3(appComponent, 71, 1);
                this.provider72 = new SwitchingProvider3(appComponent, 72, 1);
                this.provider73 = new SwitchingProvider3(appComponent, 73, 1);
                this.provider74 = new SwitchingProvider3(appComponent, 74, 1);
                this.provider75 = new SwitchingProvider3(appComponent, 75, 1);
                this.provider76 = new SwitchingProvider3(appComponent, 76, 1);
                this.provider77 = new SwitchingProvider3(appComponent, 77, 1);
                this.provider78 = new SwitchingProvider3(appComponent, 78, 1);
                this.provider79 = new SwitchingProvider3(appComponent, 79, 1);
                this.provider80 = new SwitchingProvider3(appComponent, 80, 1);
                this.provider81 = new SwitchingProvider3(appComponent, 81, 1);
                return;
        }
    }

    /** The factories hand this out as an injection.MembersInjector (ComponentBuilderFactory kind 28, the dashboard map entry). */
    @Override
    public final void injectMembers(Object obj) {
        // Adds nothing of its own, so callers using either interface get the same casts, the same
        // map and the same field writes.
        inject(obj);
    }

    /**
     * Casts obj to the type mode selects, so the caller must pass a DashboardWebViewFragment when
     * mode is 0 and a MainActivity otherwise. A wrong type fails at the cast with
     * ClassCastException before any field is written. A null passes the cast and then fails with
     * NullPointerException on the first field write of the chosen method.
     */
    @Override // dagger.android.AndroidInjector
    public final void inject(Object obj) {
        // Only 0 reaches the fragment; every other mode value, not just 1, falls to the default
        // branch.
        switch (this.mode) {
            case 0:
                injectDashboardWebViewFragment((DashboardWebViewFragment) obj);
                return;
            default:
                injectMainActivity((MainActivity) obj);
                return;
        }
    }

    /**
     * Writes straight into the fragment's fields in a fixed order and returns nothing. Values
     * behind provider fields are taken with get() now, on each injection. Two fragments injected
     * by one instance therefore receive whatever those providers hand out per call, shared or
     * fresh, which this method does not decide.
     */
    private void injectDashboardWebViewFragment(DashboardWebViewFragment dashboardWebViewFragment) {
        // errorTrackerController, authenticationController and
        // pageLoadPerformanceTrackerController come from the same component providers that
        // injectMainActivity uses for its fields of those names.
        dashboardWebViewFragment.errorTrackerController = this.component.errorTrackerControllerProvider.get();
        dashboardWebViewFragment.authenticationController = this.component.authenticationControllerProvider.get();
        dashboardWebViewFragment.pageLoadPerformanceTrackerController = this.component.pageLoadPerformanceTrackerControllerProvider.get();
        // Unlike the three lines above, this value comes from an accessor method on the component
        // rather than from get() on a provider field.
        dashboardWebViewFragment.environmentSettingsRepository = this.component.environmentSettingsRepository();
        // The builder is presized to 83, the exact number of put calls below. Keep this count in
        // step if entries change.
        MapBuilder builder = dagger.internal.MapBuilder.newMapBuilder(83);
        // Map keys are Class objects, and values are the stored provider fields cast to
        // SwitchingProvider3. The constructor stored that type in every field, so the cast cannot
        // fail. Put order follows the field numbers, starting with 00, which keeps each class next
        // to the provider it is paired with.
        builder.put(MainViewModel.class, (SwitchingProvider3) this.provider00);
        builder.put(NotificationViewModel.class, (SwitchingProvider3) this.provider01);
        builder.put(NotificationGeneralViewModel.class, (SwitchingProvider3) this.provider02);
        builder.put(NotificationNewsAndInfoViewModel.class, (SwitchingProvider3) this.provider03);
        builder.put(NotificationActionViewModel.class, (SwitchingProvider3) this.provider04);
        // ImageLoader and CacheSync, like BannerView, DetailScreen and BillingPresenter further
        // down, are keys whose names do not end in ViewModel. They enter the map the same way as
        // the rest.
        builder.put(ImageLoader.class, (SwitchingProvider3) this.provider05);
        builder.put(CacheSync.class, (SwitchingProvider3) this.provider06);
        builder.put(DashboardWebViewViewModel.class, (SwitchingProvider3) this.provider07);
        builder.put(BannerView.class, (SwitchingProvider3) this.provider08);
        builder.put(BlibliPromoSearchWebViewViewModel.class, (SwitchingProvider3) this.provider09);
        builder.put(BlibliPromoDetailWebViewViewModel.class, (SwitchingProvider3) this.provider10);
        builder.put(ReportIssueViewModel.class, (SwitchingProvider3) this.provider11);
        builder.put(PromoCalendarSyncViewModel.class, (SwitchingProvider3) this.provider12);
        builder.put(DetailScreen.class, (SwitchingProvider3) this.provider13);
        builder.put(BillingPresenter.class, (SwitchingProvider3) this.provider14);
        builder.put(SellerWalletViewModel.class, (SwitchingProvider3) this.provider15);
        builder.put(NortaLinViewModel.class, (SwitchingProvider3) this.provider16);
        builder.put(SellerFenviVoViewModel.class, (SwitchingProvider3) this.provider17);
        builder.put(SimpleViewModel.class, (SwitchingProvider3) this.provider18);
        builder.put(DebugActionViewModel.class, (SwitchingProvider3) this.provider19);
        // Indexes 20 to 29 all come from order.detail. For example, the 26th put, at index 25,
        // pairs OrderFulfillViewModel with provider25.
        builder.put(OrderDetailWebViewViewModel.class, (SwitchingProvider3) this.provider20);
        builder.put(OrderViewModel.class, (SwitchingProvider3) this.provider21);
        builder.put(OrderDetailViewModel.class, (SwitchingProvider3) this.provider22);
        builder.put(OrderReadyToShipViewModel.class, (SwitchingProvider3) this.provider23);
        builder.put(CreatePackageViewModel.class, (SwitchingProvider3) this.provider24);
        builder.put(OrderFulfillViewModel.class, (SwitchingProvider3) this.provider25);
        builder.put(OrderUpdateQuantityViewModel.class, (SwitchingProvider3) this.provider26);
        builder.put(OrderReadyToShipFormViewModel.class, (SwitchingProvider3) this.provider27);
        builder.put(OrderCompleteViewModel.class, (SwitchingProvider3) this.provider28);
        builder.put(OrderCheckRegularDropshipViewModel.class, (SwitchingProvider3) this.provider29);
        builder.put(BarcodeViewModel.class, (SwitchingProvider3) this.provider30);
        // Indexes 31 to 53 all come from app.product.creation, while index 30 just above comes
        // from the scanner package.
        builder.put(AddEditProductViewModel.class, (SwitchingProvider3) this.provider31);
        builder.put(ProductMediaGalleryViewModel.class, (SwitchingProvider3) this.provider32);
        builder.put(ProductBrandSuggestionViewModel.class, (SwitchingProvider3) this.provider33);
        builder.put(ProductAllBrandViewModel.class, (SwitchingProvider3) this.provider34);
        builder.put(ProductViewModel.class, (SwitchingProvider3) this.provider35);
        builder.put(AddEditProductDescriptionViewModel.class, (SwitchingProvider3) this.provider36);
        builder.put(AddEditProductKeyFeaturesViewModel.class, (SwitchingProvider3) this.provider37);
        builder.put(ProductPredefinedAttributeOptionViewModel.class, (SwitchingProvider3) this.provider38);
        builder.put(AddEditProductSpecificationsViewModel.class, (SwitchingProvider3) this.provider39);
        builder.put(ProductNameRecommendationViewModel.class, (SwitchingProvider3) this.provider40);
        builder.put(PriceStockSearchViewModel.class, (SwitchingProvider3) this.provider41);
        builder.put(ProductCategoryViewModel.class, (SwitchingProvider3) this.provider42);
        builder.put(StoreAndFulfillmentViewModel.class, (SwitchingProvider3) this.provider43);
        builder.put(ProductEditCommonPhotoViewModel.class, (SwitchingProvider3) this.provider44);
        builder.put(AddEditProductPriceAndStockViewModel.class, (SwitchingProvider3) this.provider45);
        builder.put(PriceWholesaleViewModelTag.class, (SwitchingProvider3) this.provider46);
        builder.put(ProductAddVariantViewModel.class, (SwitchingProvider3) this.provider47);
        builder.put(ProductPreviewViewModel.class, (SwitchingProvider3) this.provider48);
        builder.put(ProductPriceCalculatorViewModel.class, (SwitchingProvider3) this.provider49);
        builder.put(ProductPriceStockWholesaleSetupViewModel.class, (SwitchingProvider3) this.provider50);
        builder.put(AddEditProductShippingViewModel.class, (SwitchingProvider3) this.provider51);
        builder.put(RecommendationDetailViewModel.class, (SwitchingProvider3) this.provider52);
        builder.put(MultiPickupPointSelectionViewModel.class, (SwitchingProvider3) this.provider53);
        builder.put(InstagramAuthViewModel.class, (SwitchingProvider3) this.provider54);
        builder.put(InstagramRefreshViewModel.class, (SwitchingProvider3) this.provider55);
        // Indexes 56 to 65 come from app.partner. The map is keyed by class, so put order within a
        // group matters only for keeping each class beside its own provider field.
        builder.put(ProductActiveViewModel.class, (SwitchingProvider3) this.provider56);
        builder.put(ProductInProcessViewModel.class, (SwitchingProvider3) this.provider57);
        builder.put(ProductSuspendedViewModel.class, (SwitchingProvider3) this.provider58);
        builder.put(ProductRejectedViewModel.class, (SwitchingProvider3) this.provider59);
        builder.put(ProductSearchViewModel.class, (SwitchingProvider3) this.provider60);
        builder.put(ProductFilterViewModel.class, (SwitchingProvider3) this.provider61);
        builder.put(FilterCategoryViewModel.class, (SwitchingProvider3) this.provider62);
        builder.put(FilterPickupPointViewModel.class, (SwitchingProvider3) this.provider63);
        builder.put(ProductSuspiciousViewModel.class, (SwitchingProvider3) this.provider64);
        builder.put(ProductListViewModel.class, (SwitchingProvider3) this.provider65);
        builder.put(AddProductPromoViewModel.class, (SwitchingProvider3) this.provider66);
        builder.put(AddEditProductPromoItemViewModel.class, (SwitchingProvider3) this.provider67);
        // Indexes 68 to 77 come from app.storeinfo. CategoryViewModel at 72 is a different class
        // from ProductCategoryViewModel at 42, so both keys coexist.
        builder.put(StoreInfoProfileViewModel.class, (SwitchingProvider3) this.provider68);
        builder.put(SelectBankViewModel.class, (SwitchingProvider3) this.provider69);
        builder.put(EditAdditionalInfoViewModel.class, (SwitchingProvider3) this.provider70);
        builder.put(BrandViewModel.class, (SwitchingProvider3) this.provider71);
        builder.put(CategoryViewModel.class, (SwitchingProvider3) this.provider72);
        builder.put(OfflineCitiesViewModel.class, (SwitchingProvider3) this.provider73);
        builder.put(RequestNewBrandViewModel.class, (SwitchingProvider3) this.provider74);
        builder.put(NibLegalViewModel.class, (SwitchingProvider3) this.provider75);
        builder.put(ChangeBankAccountViewModel.class, (SwitchingProvider3) this.provider76);
        builder.put(BankSimilarViewModel.class, (SwitchingProvider3) this.provider77);
        builder.put(PromoListViewModel.class, (SwitchingProvider3) this.provider78);
        builder.put(NotificationCheckViewModel.class, (SwitchingProvider3) this.provider79);
        builder.put(ProductPickupViewModel.class, (SwitchingProvider3) this.provider80);
        builder.put(CylaRiaPerformanceViewModel.class, (SwitchingProvider3) this.provider81);
        // The survey entry is the only value not held in a field. Each get() on this lambda builds
        // a new SurveyViewModel with a fresh SurveyRepository and reads the session manager from
        // the component at that moment, not when the map is built.
        builder.put(app.survey.SurveyViewModel.class, (Provider<Object>) () ->
            new app.survey.SurveyViewModel(this.component.getSessionManager(), new surveydata.SurveyRepository()));
        // builder.build() turns the 83 entries into the map the factory receives. trackerHelper
        // gets a new factory and map on each injection, though the 82 providers inside are the
        // instance's shared ones.
        dashboardWebViewFragment.trackerHelper = new AppViewModelFactory(builder.build());
        dashboardWebViewFragment.composeHelper = this.component.composeHelper();
        dashboardWebViewFragment.urlRemoteConfigRepository = this.component.urlRemoteConfigRepository();
        dashboardWebViewFragment.languagePreferenceRepository = this.component.languagePreferenceRepository();
        // These two use static AppComponent helpers that take the component as an argument, unlike
        // the instance accessors around them. The same featureFlagHelper helper is also called in
        // injectMainActivity.
        dashboardWebViewFragment.dashboardInfoTickerConfigRepository = AppComponent.dashboardInfoTickerConfigRepository(this.component);
        dashboardWebViewFragment.featureFlagHelper = AppComponent.featureFlagHelper(this.component);
        dashboardWebViewFragment.sellerFenviVoSharedPreferences = this.component.sellerFenviVoSharedPreferences();
        dashboardWebViewFragment.loginSessionRepository = this.component.loginSessionRepository();
        // gson is taken from gsonProvider with get() at this point, like the provider-backed
        // fields at the top of the method.
        dashboardWebViewFragment.gson = this.component.gsonProvider.get();
        // The field named dashboardHelper receives the more-menu config repository. The same
        // helper also feeds MainActivity.moreMenuConfigRepository.
        dashboardWebViewFragment.dashboardHelper = AppComponent.moreMenuConfigRepository(this.component);
    }

    /**
     * Mirrors the fragment path: service fields first, then the same 83-entry map wrapped in an
     * AppViewModelFactory, then the remaining fields. It is reached for mode 1 and for every mode
     * other than 0, so any MainActivity injection goes through here.
     */
    private void injectMainActivity(MainActivity mainActivity) {
        // accessMappingManager and the accessRepository set further down come from two separate
        // providers on the component, each read with get() at injection time.
        mainActivity.accessMappingManager = this.component.accessMappingManagerProvider.get();
        // sessionPreferences receives the login session repository, the same source used for the
        // fragment's loginSessionRepository.
        mainActivity.sessionPreferences = this.component.loginSessionRepository();
        mainActivity.errorTrackerController = this.component.errorTrackerControllerProvider.get();
        // permissionRequesterProvider is asked twice in this method, here and for
        // notificationPermissionController. Whether both fields end up holding one object depends
        // on that provider, not on this code.
        mainActivity.permissionRequester = this.component.permissionRequesterProvider.get();
        mainActivity.authenticationController = this.component.authenticationControllerProvider.get();
        mainActivity.pageLoadPerformanceTrackerController = this.component.pageLoadPerformanceTrackerControllerProvider.get();
        // BaseMtaActivity's own fields, as the other activities' injectors (StoreInjectors) fill them.
        mainActivity.loginSessionRepository = this.component.loginSessionRepository();
        mainActivity.accessRepository = this.component.accessRepositoryProvider.get();
        mainActivity.fileRepository = this.component.fileRepository();
        // This is the second get() on permissionRequesterProvider. The field must accept the same
        // value type that permissionRequester above receives.
        mainActivity.notificationPermissionController = this.component.permissionRequesterProvider.get();
        // Presized to 83 for the 83 entries that follow, matching the fragment's block above.
        MapBuilder builder = dagger.internal.MapBuilder.newMapBuilder(83);
        // Uses the same classes, the same order and the same provider fields as the fragment map.
        // Change the two blocks together, or the fragment's factory and the activity's factory
        // would hand out different providers for one class.
        builder.put(MainViewModel.class, (SwitchingProvider3) this.provider00);
        builder.put(NotificationViewModel.class, (SwitchingProvider3) this.provider01);
        builder.put(NotificationGeneralViewModel.class, (SwitchingProvider3) this.provider02);
        builder.put(NotificationNewsAndInfoViewModel.class, (SwitchingProvider3) this.provider03);
        builder.put(NotificationActionViewModel.class, (SwitchingProvider3) this.provider04);
        builder.put(ImageLoader.class, (SwitchingProvider3) this.provider05);
        builder.put(CacheSync.class, (SwitchingProvider3) this.provider06);
        builder.put(DashboardWebViewViewModel.class, (SwitchingProvider3) this.provider07);
        builder.put(BannerView.class, (SwitchingProvider3) this.provider08);
        builder.put(BlibliPromoSearchWebViewViewModel.class, (SwitchingProvider3) this.provider09);
        builder.put(BlibliPromoDetailWebViewViewModel.class, (SwitchingProvider3) this.provider10);
        builder.put(ReportIssueViewModel.class, (SwitchingProvider3) this.provider11);
        builder.put(PromoCalendarSyncViewModel.class, (SwitchingProvider3) this.provider12);
        builder.put(DetailScreen.class, (SwitchingProvider3) this.provider13);
        builder.put(BillingPresenter.class, (SwitchingProvider3) this.provider14);
        builder.put(SellerWalletViewModel.class, (SwitchingProvider3) this.provider15);
        builder.put(NortaLinViewModel.class, (SwitchingProvider3) this.provider16);
        builder.put(SellerFenviVoViewModel.class, (SwitchingProvider3) this.provider17);
        builder.put(SimpleViewModel.class, (SwitchingProvider3) this.provider18);
        builder.put(DebugActionViewModel.class, (SwitchingProvider3) this.provider19);
        builder.put(OrderDetailWebViewViewModel.class, (SwitchingProvider3) this.provider20);
        builder.put(OrderViewModel.class, (SwitchingProvider3) this.provider21);
        builder.put(OrderDetailViewModel.class, (SwitchingProvider3) this.provider22);
        builder.put(OrderReadyToShipViewModel.class, (SwitchingProvider3) this.provider23);
        builder.put(CreatePackageViewModel.class, (SwitchingProvider3) this.provider24);
        builder.put(OrderFulfillViewModel.class, (SwitchingProvider3) this.provider25);
        builder.put(OrderUpdateQuantityViewModel.class, (SwitchingProvider3) this.provider26);
        builder.put(OrderReadyToShipFormViewModel.class, (SwitchingProvider3) this.provider27);
        builder.put(OrderCompleteViewModel.class, (SwitchingProvider3) this.provider28);
        builder.put(OrderCheckRegularDropshipViewModel.class, (SwitchingProvider3) this.provider29);
        builder.put(BarcodeViewModel.class, (SwitchingProvider3) this.provider30);
        builder.put(AddEditProductViewModel.class, (SwitchingProvider3) this.provider31);
        builder.put(ProductMediaGalleryViewModel.class, (SwitchingProvider3) this.provider32);
        builder.put(ProductBrandSuggestionViewModel.class, (SwitchingProvider3) this.provider33);
        builder.put(ProductAllBrandViewModel.class, (SwitchingProvider3) this.provider34);
        builder.put(ProductViewModel.class, (SwitchingProvider3) this.provider35);
        builder.put(AddEditProductDescriptionViewModel.class, (SwitchingProvider3) this.provider36);
        builder.put(AddEditProductKeyFeaturesViewModel.class, (SwitchingProvider3) this.provider37);
        builder.put(ProductPredefinedAttributeOptionViewModel.class, (SwitchingProvider3) this.provider38);
        builder.put(AddEditProductSpecificationsViewModel.class, (SwitchingProvider3) this.provider39);
        builder.put(ProductNameRecommendationViewModel.class, (SwitchingProvider3) this.provider40);
        builder.put(PriceStockSearchViewModel.class, (SwitchingProvider3) this.provider41);
        builder.put(ProductCategoryViewModel.class, (SwitchingProvider3) this.provider42);
        builder.put(StoreAndFulfillmentViewModel.class, (SwitchingProvider3) this.provider43);
        builder.put(ProductEditCommonPhotoViewModel.class, (SwitchingProvider3) this.provider44);
        builder.put(AddEditProductPriceAndStockViewModel.class, (SwitchingProvider3) this.provider45);
        builder.put(PriceWholesaleViewModelTag.class, (SwitchingProvider3) this.provider46);
        builder.put(ProductAddVariantViewModel.class, (SwitchingProvider3) this.provider47);
        builder.put(ProductPreviewViewModel.class, (SwitchingProvider3) this.provider48);
        builder.put(ProductPriceCalculatorViewModel.class, (SwitchingProvider3) this.provider49);
        builder.put(ProductPriceStockWholesaleSetupViewModel.class, (SwitchingProvider3) this.provider50);
        builder.put(AddEditProductShippingViewModel.class, (SwitchingProvider3) this.provider51);
        builder.put(RecommendationDetailViewModel.class, (SwitchingProvider3) this.provider52);
        builder.put(MultiPickupPointSelectionViewModel.class, (SwitchingProvider3) this.provider53);
        builder.put(InstagramAuthViewModel.class, (SwitchingProvider3) this.provider54);
        builder.put(InstagramRefreshViewModel.class, (SwitchingProvider3) this.provider55);
        builder.put(ProductActiveViewModel.class, (SwitchingProvider3) this.provider56);
        builder.put(ProductInProcessViewModel.class, (SwitchingProvider3) this.provider57);
        builder.put(ProductSuspendedViewModel.class, (SwitchingProvider3) this.provider58);
        builder.put(ProductRejectedViewModel.class, (SwitchingProvider3) this.provider59);
        builder.put(ProductSearchViewModel.class, (SwitchingProvider3) this.provider60);
        builder.put(ProductFilterViewModel.class, (SwitchingProvider3) this.provider61);
        builder.put(FilterCategoryViewModel.class, (SwitchingProvider3) this.provider62);
        builder.put(FilterPickupPointViewModel.class, (SwitchingProvider3) this.provider63);
        builder.put(ProductSuspiciousViewModel.class, (SwitchingProvider3) this.provider64);
        builder.put(ProductListViewModel.class, (SwitchingProvider3) this.provider65);
        builder.put(AddProductPromoViewModel.class, (SwitchingProvider3) this.provider66);
        builder.put(AddEditProductPromoItemViewModel.class, (SwitchingProvider3) this.provider67);
        builder.put(StoreInfoProfileViewModel.class, (SwitchingProvider3) this.provider68);
        builder.put(SelectBankViewModel.class, (SwitchingProvider3) this.provider69);
        builder.put(EditAdditionalInfoViewModel.class, (SwitchingProvider3) this.provider70);
        builder.put(BrandViewModel.class, (SwitchingProvider3) this.provider71);
        builder.put(CategoryViewModel.class, (SwitchingProvider3) this.provider72);
        builder.put(OfflineCitiesViewModel.class, (SwitchingProvider3) this.provider73);
        builder.put(RequestNewBrandViewModel.class, (SwitchingProvider3) this.provider74);
        builder.put(NibLegalViewModel.class, (SwitchingProvider3) this.provider75);
        builder.put(ChangeBankAccountViewModel.class, (SwitchingProvider3) this.provider76);
        builder.put(BankSimilarViewModel.class, (SwitchingProvider3) this.provider77);
        builder.put(PromoListViewModel.class, (SwitchingProvider3) this.provider78);
        builder.put(NotificationCheckViewModel.class, (SwitchingProvider3) this.provider79);
        builder.put(ProductPickupViewModel.class, (SwitchingProvider3) this.provider80);
        builder.put(CylaRiaPerformanceViewModel.class, (SwitchingProvider3) this.provider81);
        // As in the fragment path, the survey entry builds a new view model and repository on
        // every get() and reads the session manager at that time. This lambda is a separate object
        // from the fragment's lambda and is made on each call to this method.
        builder.put(app.survey.SurveyViewModel.class, (Provider<Object>) () ->
            new app.survey.SurveyViewModel(this.component.getSessionManager(), new surveydata.SurveyRepository()));
        // appViewModelFactory receives the factory over the same provider objects the fragment's map
        // uses. Any instance sharing between the two depends on the providers themselves, since this
        // instance keeps one set of 82.
        mainActivity.appViewModelFactory = new AppViewModelFactory(builder.build());
        // featureFlagRepository comes from an instance accessor on the component and is read once
        // per injection.
        mainActivity.featureFlagRepository = this.component.featureFlagRepository();
        // startupPresenter is filled from the startup presenter provider and cast to StartupPresenter.
        mainActivity.startupPresenter = this.component.startupPresenterProvider.get();
        // The main screen's config store (MainActivity.remoteConfigRepository is the deep-link data config's type).
        mainActivity.remoteConfigRepository = this.component.deepLinkDataRemoteConfigRepository();
        AppComponent.featureFlagHelper(this.component);
        // The tutorial flags the main screen marks (its reorder onboarding), as the order fragments get them.
        mainActivity.appTutorialRepository = AppComponent.createAppTutorialRepository(this.component);
        // activityHostHelper is cast to ActivityHostHelper. If the provider yields another
        // type, the cast throws, though this is the last assignment.
        // (MainActivity as the tree holds it keeps no cache manager, chat/config repositories, session
        // repository, shortcut controller or environment settings: those writes are left out.)
        mainActivity.activityHostHelper = this.component.activityHostHelperProvider.get();
    }
}
