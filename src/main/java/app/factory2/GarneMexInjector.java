/*
 * Fills the fields of debug activities and web-view fragments from an AppComponent, one target
 * type per injector, chosen by switchId. Each constructor fills the 87 raw Provider slots,
 * provider0 to provider86, with one kind of cell built from the component. The fragment
 * constructors also wrap the fragment and a presenter cell in DoubleCheck. injectMembers switches
 * on switchId, casts the instance, copies objects out of the component, takes the presenter from
 * provider4 and keys the slots by class into a map for a new AppViewModelFactory. The branch and
 * the constructor must agree, because each branch casts the slots to the exact cell class its
 * constructor stored.
 */
package app.factory2;

import adapter.AppViewModelFactory;
import filerepository.FileDownloadRepository;
import app.activity.OrderDetailWebViewFragment;
import app.config2.SellerMobileSharedConfig;
import app.core.DownloadMimeRepository;
import app.dashboard3.DashboardWebViewViewModel;
import app.inapp.WebViewUrlHelper;
import app.instagram.auth.InstagramAuthViewModel;
import app.instagram.auth.InstagramRefreshViewModel;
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
import app.product3.PromoDetailWebViewFragment;
import promo.PromoSearchWebViewFragment;
import app.promo.product.AddProductPromoViewModel;
import app.promo.product.AddEditProductPromoItemViewModel;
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
import app.ui.product.ProductPickupViewModel;
import app.wallet.biometric.SellerWalletViewModel;
import biometric.crypto.BiometricCryptoHelper;
import checkout.BillingPresenter;
import dagger.internal.MapBuilder;
import com.midarix.blibli.mta.base.root.core.base.BaseFragment3;
import com.midarix.blibli.mta.base.root.core.base.SimpleViewModel;
import com.midarix.blibli.mta.garnemex.view.DebugInfoActivity;
import com.midarix.blibli.mta.garnemex.view.DebugWebViewActivity;
import com.midarix.blibli.mta.garnemex.view.FeatureFlagActivity;
import com.midarix.blibli.mta.garnemex.view.FeatureFlagSettingActivity;
import com.midarix.blibli.mta.garnemex.view.RemoteConfigActivity;
import com.midarix.blibli.mta.garnemex.view.TrunkToggleActivity;
import com.midarix.blibli.mta.root.module.sellerwallet.view.impl.SellerWalletWebViewFragment;
import debug.DebugActionViewModel;
import garnemex.viewmodel.DebugInfoViewModel;
import garnemex.viewmodel.DebugWebViewViewModel;
import garnemex.viewmodel.FeatureFlagViewModel;
import garnemex.viewmodel.RemoteConfigViewModel;
import garnemex.viewmodel.TrunkToggleViewModel;
import injection.MembersInjector;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;
import dagger.internal.DoubleCheck;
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
import profile.BannerView;
import profile.DetailScreen;
import profile.PromoCalendarSyncViewModel;
import promo.PromoListViewModel;
import promotion.viewmodel.BlibliPromoDetailWebViewViewModel;
import promotion.viewmodel.BlibliPromoSearchWebViewViewModel;
import app.api.callback.VeltaZaWebViewPresenter;

/**
 * Implements the MembersInjector contract through injectMembers alone. All state is fixed by the
 * constructor except switchId, which stays public and writable. One instance can serve many
 * targets of the same type: the slots are built once, while each injectMembers call builds a new
 * map and a new factory around those same slot objects. Calling injectMembers with an object of
 * another type than the branch expects ends in a ClassCastException at that branch's first cast,
 * before any field is written.
 */
public final class GarneMexInjector implements MembersInjector {
  /**
   * The AppComponent every slot is built from, and the source every branch of injectMembers reads
   * provider fields, getters and static helpers from. The fragment constructors assign it before
   * building any cell that receives this injector, so the field is already set when that reference
   * to the injector is handed out.
   */
  public final AppComponent component;

  /**
   * First of 87 raw Provider slots, provider0 to provider86, all final and filled by every
   * constructor. In the activity constructors provider0 holds cell 0, which the activity maps key
   * to MainViewModel. In the fragment constructors it is an InstanceFactory around the fragment
   * passed in, so its get() returns that fragment. Being raw, get() yields Object, and the casts
   * in injectMembers decide the type.
   */
  @SuppressWarnings("rawtypes")
  public final Provider provider0;

  /**
   * For the activity constructors this is cell 1, keyed to NotificationViewModel in the activity
   * maps. For the fragment constructors it is a DoubleCheck around provider0, so its get() hands
   * back the same fragment object that provider0 holds.
   */
  @SuppressWarnings("rawtypes")
  public final Provider provider1;

  /**
   * On the fragment path this mirrors provider1, wrapping provider0 again after an explicit cast
   * to InstanceFactory, and so also returns the fragment. On the activity path it is cell 2, which
   * the activity maps key to NotificationGeneralViewModel.
   */
  @SuppressWarnings("rawtypes")
  public final Provider provider2;

  /**
   * Cell 3 for activities, keyed to NotificationNewsAndInfoViewModel. For fragments it is a
   * DoubleCheck around cell 1 of that fragment's cell kind, so the value of that cell is produced
   * on the first get() and the same object is returned on later calls.
   */
  @SuppressWarnings("rawtypes")
  public final Provider provider3;

  /**
   * This slot has two roles. For fragments it is the DoubleCheck around cell 0, and every fragment
   * branch casts its get() result to VeltaZaWebViewPresenter, so all fragments injected through
   * one injector receive the same presenter object. For activities it is plain cell 4, keyed to
   * NotificationActionViewModel, and no activity branch reads it as a presenter.
   */
  @SuppressWarnings("rawtypes")
  public final Provider provider4;

  /**
   * Start of the run that both kinds of map share. On the fragment path providerN holds cell N
   * minus 3, so provider5 is cell 2 and is keyed to MainViewModel. On the activity path providerN
   * is cell N, and provider5 is keyed to ImageLoader instead, because the activity maps start at
   * provider0.
   */
  @SuppressWarnings("rawtypes")
  public final Provider provider5;

  @SuppressWarnings("rawtypes")
  public final Provider provider6;

  @SuppressWarnings("rawtypes")
  public final Provider provider7;

  @SuppressWarnings("rawtypes")
  public final Provider provider8;

  @SuppressWarnings("rawtypes")
  public final Provider provider9;

  @SuppressWarnings("rawtypes")
  public final Provider provider10;

  @SuppressWarnings("rawtypes")
  public final Provider provider11;

  @SuppressWarnings("rawtypes")
  public final Provider provider12;

  @SuppressWarnings("rawtypes")
  public final Provider provider13;

  @SuppressWarnings("rawtypes")
  public final Provider provider14;

  @SuppressWarnings("rawtypes")
  public final Provider provider15;

  @SuppressWarnings("rawtypes")
  public final Provider provider16;

  @SuppressWarnings("rawtypes")
  public final Provider provider17;

  @SuppressWarnings("rawtypes")
  public final Provider provider18;

  @SuppressWarnings("rawtypes")
  public final Provider provider19;

  @SuppressWarnings("rawtypes")
  public final Provider provider20;

  @SuppressWarnings("rawtypes")
  public final Provider provider21;

  @SuppressWarnings("rawtypes")
  public final Provider provider22;

  @SuppressWarnings("rawtypes")
  public final Provider provider23;

  @SuppressWarnings("rawtypes")
  public final Provider provider24;

  @SuppressWarnings("rawtypes")
  public final Provider provider25;

  @SuppressWarnings("rawtypes")
  public final Provider provider26;

  @SuppressWarnings("rawtypes")
  public final Provider provider27;

  @SuppressWarnings("rawtypes")
  public final Provider provider28;

  @SuppressWarnings("rawtypes")
  public final Provider provider29;

  @SuppressWarnings("rawtypes")
  public final Provider provider30;

  @SuppressWarnings("rawtypes")
  public final Provider provider31;

  @SuppressWarnings("rawtypes")
  public final Provider provider32;

  @SuppressWarnings("rawtypes")
  public final Provider provider33;

  @SuppressWarnings("rawtypes")
  public final Provider provider34;

  @SuppressWarnings("rawtypes")
  public final Provider provider35;

  @SuppressWarnings("rawtypes")
  public final Provider provider36;

  @SuppressWarnings("rawtypes")
  public final Provider provider37;

  @SuppressWarnings("rawtypes")
  public final Provider provider38;

  @SuppressWarnings("rawtypes")
  public final Provider provider39;

  @SuppressWarnings("rawtypes")
  public final Provider provider40;

  @SuppressWarnings("rawtypes")
  public final Provider provider41;

  @SuppressWarnings("rawtypes")
  public final Provider provider42;

  @SuppressWarnings("rawtypes")
  public final Provider provider43;

  @SuppressWarnings("rawtypes")
  public final Provider provider44;

  @SuppressWarnings("rawtypes")
  public final Provider provider45;

  @SuppressWarnings("rawtypes")
  public final Provider provider46;

  @SuppressWarnings("rawtypes")
  public final Provider provider47;

  @SuppressWarnings("rawtypes")
  public final Provider provider48;

  @SuppressWarnings("rawtypes")
  public final Provider provider49;

  @SuppressWarnings("rawtypes")
  public final Provider provider50;

  @SuppressWarnings("rawtypes")
  public final Provider provider51;

  @SuppressWarnings("rawtypes")
  public final Provider provider52;

  @SuppressWarnings("rawtypes")
  public final Provider provider53;

  @SuppressWarnings("rawtypes")
  public final Provider provider54;

  @SuppressWarnings("rawtypes")
  public final Provider provider55;

  @SuppressWarnings("rawtypes")
  public final Provider provider56;

  @SuppressWarnings("rawtypes")
  public final Provider provider57;

  @SuppressWarnings("rawtypes")
  public final Provider provider58;

  @SuppressWarnings("rawtypes")
  public final Provider provider59;

  @SuppressWarnings("rawtypes")
  public final Provider provider60;

  @SuppressWarnings("rawtypes")
  public final Provider provider61;

  @SuppressWarnings("rawtypes")
  public final Provider provider62;

  @SuppressWarnings("rawtypes")
  public final Provider provider63;

  @SuppressWarnings("rawtypes")
  public final Provider provider64;

  @SuppressWarnings("rawtypes")
  public final Provider provider65;

  @SuppressWarnings("rawtypes")
  public final Provider provider66;

  @SuppressWarnings("rawtypes")
  public final Provider provider67;

  @SuppressWarnings("rawtypes")
  public final Provider provider68;

  @SuppressWarnings("rawtypes")
  public final Provider provider69;

  @SuppressWarnings("rawtypes")
  public final Provider provider70;

  @SuppressWarnings("rawtypes")
  public final Provider provider71;

  @SuppressWarnings("rawtypes")
  public final Provider provider72;

  @SuppressWarnings("rawtypes")
  public final Provider provider73;

  @SuppressWarnings("rawtypes")
  public final Provider provider74;

  @SuppressWarnings("rawtypes")
  public final Provider provider75;

  @SuppressWarnings("rawtypes")
  public final Provider provider76;

  @SuppressWarnings("rawtypes")
  public final Provider provider77;

  @SuppressWarnings("rawtypes")
  public final Provider provider78;

  @SuppressWarnings("rawtypes")
  public final Provider provider79;

  @SuppressWarnings("rawtypes")
  public final Provider provider80;

  @SuppressWarnings("rawtypes")
  public final Provider provider81;

  @SuppressWarnings("rawtypes")
  public final Provider provider82;

  @SuppressWarnings("rawtypes")
  public final Provider provider83;

  @SuppressWarnings("rawtypes")
  public final Provider provider84;

  @SuppressWarnings("rawtypes")
  public final Provider provider85;

  /**
   * Last slot: cell 83 and the CylaRiaPerformanceViewModel key on the fragment path (86 minus 3),
   * cell 86 and the DebugInfoViewModel key on the activity path. Adding a slot means adding a
   * field here, an assignment in every constructor and a put in each matching map branch, or the
   * final field is left unassigned and the class does not compile.
   */
  @SuppressWarnings("rawtypes")
  public final Provider provider86;

  // Selects which target type inject() handles.
  public int switchId;

  /**
   * Builds the same 87 Cell2 cells, with third argument 26, that the int constructor builds for
   * switchId 4, which injectFeatureFlagActivity casts back to Cell2. The byte value is never read;
   * it only selects this overload over the char, int and boolean ones.
   */
  public GarneMexInjector(AppComponent component, byte ignore) {
    this.component = component;
    // Each slot gets a new Cell2 whose second argument equals the slot number, from 0 here to 86
    // at the end, so provider37 holds cell 37. The activity map branches depend on that one-to-one
    // numbering when they key provider0 to MainViewModel and provider86 to DebugInfoViewModel.
    provider0 = new Cell2(component, 0, 26);
    provider1 = new Cell2(component, 1, 26);
    provider2 = new Cell2(component, 2, 26);
    provider3 = new Cell2(component, 3, 26);
    provider4 = new Cell2(component, 4, 26);
    provider5 = new Cell2(component, 5, 26);
    provider6 = new Cell2(component, 6, 26);
    provider7 = new Cell2(component, 7, 26);
    provider8 = new Cell2(component, 8, 26);
    provider9 = new Cell2(component, 9, 26);
    provider10 = new Cell2(component, 10, 26);
    provider11 = new Cell2(component, 11, 26);
    provider12 = new Cell2(component, 12, 26);
    provider13 = new Cell2(component, 13, 26);
    provider14 = new Cell2(component, 14, 26);
    provider15 = new Cell2(component, 15, 26);
    provider16 = new Cell2(component, 16, 26);
    provider17 = new Cell2(component, 17, 26);
    provider18 = new Cell2(component, 18, 26);
    provider19 = new Cell2(component, 19, 26);
    provider20 = new Cell2(component, 20, 26);
    provider21 = new Cell2(component, 21, 26);
    provider22 = new Cell2(component, 22, 26);
    provider23 = new Cell2(component, 23, 26);
    provider24 = new Cell2(component, 24, 26);
    provider25 = new Cell2(component, 25, 26);
    provider26 = new Cell2(component, 26, 26);
    provider27 = new Cell2(component, 27, 26);
    provider28 = new Cell2(component, 28, 26);
    provider29 = new Cell2(component, 29, 26);
    provider30 = new Cell2(component, 30, 26);
    provider31 = new Cell2(component, 31, 26);
    provider32 = new Cell2(component, 32, 26);
    provider33 = new Cell2(component, 33, 26);
    provider34 = new Cell2(component, 34, 26);
    provider35 = new Cell2(component, 35, 26);
    provider36 = new Cell2(component, 36, 26);
    provider37 = new Cell2(component, 37, 26);
    provider38 = new Cell2(component, 38, 26);
    provider39 = new Cell2(component, 39, 26);
    provider40 = new Cell2(component, 40, 26);
    provider41 = new Cell2(component, 41, 26);
    provider42 = new Cell2(component, 42, 26);
    provider43 = new Cell2(component, 43, 26);
    provider44 = new Cell2(component, 44, 26);
    provider45 = new Cell2(component, 45, 26);
    provider46 = new Cell2(component, 46, 26);
    provider47 = new Cell2(component, 47, 26);
    provider48 = new Cell2(component, 48, 26);
    provider49 = new Cell2(component, 49, 26);
    provider50 = new Cell2(component, 50, 26);
    provider51 = new Cell2(component, 51, 26);
    provider52 = new Cell2(component, 52, 26);
    provider53 = new Cell2(component, 53, 26);
    provider54 = new Cell2(component, 54, 26);
    provider55 = new Cell2(component, 55, 26);
    provider56 = new Cell2(component, 56, 26);
    provider57 = new Cell2(component, 57, 26);
    provider58 = new Cell2(component, 58, 26);
    provider59 = new Cell2(component, 59, 26);
    provider60 = new Cell2(component, 60, 26);
    provider61 = new Cell2(component, 61, 26);
    provider62 = new Cell2(component, 62, 26);
    provider63 = new Cell2(component, 63, 26);
    provider64 = new Cell2(component, 64, 26);
    provider65 = new Cell2(component, 65, 26);
    provider66 = new Cell2(component, 66, 26);
    provider67 = new Cell2(component, 67, 26);
    provider68 = new Cell2(component, 68, 26);
    provider69 = new Cell2(component, 69, 26);
    provider70 = new Cell2(component, 70, 26);
    provider71 = new Cell2(component, 71, 26);
    provider72 = new Cell2(component, 72, 26);
    provider73 = new Cell2(component, 73, 26);
    provider74 = new Cell2(component, 74, 26);
    provider75 = new Cell2(component, 75, 26);
    provider76 = new Cell2(component, 76, 26);
    provider77 = new Cell2(component, 77, 26);
    provider78 = new Cell2(component, 78, 26);
    provider79 = new Cell2(component, 79, 26);
    provider80 = new Cell2(component, 80, 26);
    provider81 = new Cell2(component, 81, 26);
    provider82 = new Cell2(component, 82, 26);
    provider83 = new Cell2(component, 83, 26);
    provider84 = new Cell2(component, 84, 26);
    provider85 = new Cell2(component, 85, 26);
    // Last of the 87 assignments. Every final field must be definitely assigned on each
    // constructor path, so dropping any one of these lines stops the class from compiling; the
    // same holds for every constructor below and for each case of the switch.
    provider86 = new Cell2(component, 86, 26);
  }

  /**
   * Same shape as the byte overload, but the third argument is 27, matching case 5 of the int
   * constructor. The char value is never read and only picks this overload.
   */
  public GarneMexInjector(AppComponent component, char ignore) {
    this.component = component;
    // Cells 0 to 86 with argument 27. The FeatureFlagSettingActivity branch casts each slot back
    // to Cell2, so these slots stay usable by that branch only as long as they remain Cell2
    // objects.
    provider0 = new Cell2(component, 0, 27);
    provider1 = new Cell2(component, 1, 27);
    provider2 = new Cell2(component, 2, 27);
    provider3 = new Cell2(component, 3, 27);
    provider4 = new Cell2(component, 4, 27);
    provider5 = new Cell2(component, 5, 27);
    provider6 = new Cell2(component, 6, 27);
    provider7 = new Cell2(component, 7, 27);
    provider8 = new Cell2(component, 8, 27);
    provider9 = new Cell2(component, 9, 27);
    provider10 = new Cell2(component, 10, 27);
    provider11 = new Cell2(component, 11, 27);
    provider12 = new Cell2(component, 12, 27);
    provider13 = new Cell2(component, 13, 27);
    provider14 = new Cell2(component, 14, 27);
    provider15 = new Cell2(component, 15, 27);
    provider16 = new Cell2(component, 16, 27);
    provider17 = new Cell2(component, 17, 27);
    provider18 = new Cell2(component, 18, 27);
    provider19 = new Cell2(component, 19, 27);
    provider20 = new Cell2(component, 20, 27);
    provider21 = new Cell2(component, 21, 27);
    provider22 = new Cell2(component, 22, 27);
    provider23 = new Cell2(component, 23, 27);
    provider24 = new Cell2(component, 24, 27);
    provider25 = new Cell2(component, 25, 27);
    provider26 = new Cell2(component, 26, 27);
    provider27 = new Cell2(component, 27, 27);
    provider28 = new Cell2(component, 28, 27);
    provider29 = new Cell2(component, 29, 27);
    provider30 = new Cell2(component, 30, 27);
    provider31 = new Cell2(component, 31, 27);
    provider32 = new Cell2(component, 32, 27);
    provider33 = new Cell2(component, 33, 27);
    provider34 = new Cell2(component, 34, 27);
    provider35 = new Cell2(component, 35, 27);
    provider36 = new Cell2(component, 36, 27);
    provider37 = new Cell2(component, 37, 27);
    provider38 = new Cell2(component, 38, 27);
    provider39 = new Cell2(component, 39, 27);
    provider40 = new Cell2(component, 40, 27);
    provider41 = new Cell2(component, 41, 27);
    provider42 = new Cell2(component, 42, 27);
    provider43 = new Cell2(component, 43, 27);
    provider44 = new Cell2(component, 44, 27);
    provider45 = new Cell2(component, 45, 27);
    provider46 = new Cell2(component, 46, 27);
    provider47 = new Cell2(component, 47, 27);
    provider48 = new Cell2(component, 48, 27);
    provider49 = new Cell2(component, 49, 27);
    provider50 = new Cell2(component, 50, 27);
    provider51 = new Cell2(component, 51, 27);
    provider52 = new Cell2(component, 52, 27);
    provider53 = new Cell2(component, 53, 27);
    provider54 = new Cell2(component, 54, 27);
    provider55 = new Cell2(component, 55, 27);
    provider56 = new Cell2(component, 56, 27);
    provider57 = new Cell2(component, 57, 27);
    provider58 = new Cell2(component, 58, 27);
    provider59 = new Cell2(component, 59, 27);
    provider60 = new Cell2(component, 60, 27);
    provider61 = new Cell2(component, 61, 27);
    provider62 = new Cell2(component, 62, 27);
    provider63 = new Cell2(component, 63, 27);
    provider64 = new Cell2(component, 64, 27);
    provider65 = new Cell2(component, 65, 27);
    provider66 = new Cell2(component, 66, 27);
    provider67 = new Cell2(component, 67, 27);
    provider68 = new Cell2(component, 68, 27);
    provider69 = new Cell2(component, 69, 27);
    provider70 = new Cell2(component, 70, 27);
    provider71 = new Cell2(component, 71, 27);
    provider72 = new Cell2(component, 72, 27);
    provider73 = new Cell2(component, 73, 27);
    provider74 = new Cell2(component, 74, 27);
    provider75 = new Cell2(component, 75, 27);
    provider76 = new Cell2(component, 76, 27);
    provider77 = new Cell2(component, 77, 27);
    provider78 = new Cell2(component, 78, 27);
    provider79 = new Cell2(component, 79, 27);
    provider80 = new Cell2(component, 80, 27);
    provider81 = new Cell2(component, 81, 27);
    provider82 = new Cell2(component, 82, 27);
    provider83 = new Cell2(component, 83, 27);
    provider84 = new Cell2(component, 84, 27);
    provider85 = new Cell2(component, 85, 27);
    // Final slot, cell 86 with argument 27; after it all 87 final fields are assigned.
    provider86 = new Cell2(component, 86, 27);
  }

  // The switch id also picks the provider kind and group built for this injector.
  public GarneMexInjector(AppComponent component, int switchId) {
    // The stored value and the case taken below must lead to matching branches. Worked case:
    // switchId 7 stores 7, the switch builds CellBase cells with argument 14, and injectMembers
    // later routes 7 to injectRemoteConfigActivity, which casts every slot to CellBase; both
    // halves agree.
    this.switchId = switchId;
    this.component = component;
    // Only 3, 4, 5, 7 and 9 have their own cases; every other value falls to default and gets
    // Cell2 with argument 22. For 2 that matches injectDebugInfoActivity, which casts to Cell2.
    // The fragment values 0, 1, 6 and 8 come from the fragment constructors, whose slots are the
    // InjectorCell or WalletInjectorCell objects those branches cast to.
    switch (switchId) {
      // switchId 3 routes injectMembers to injectDebugWebViewActivity, which casts every slot to
      // Cell2; the cells here carry third argument 23, the same set the boolean overload builds.
      case 3:
        // Slot numbers and cell numbers coincide throughout this case, from 0 here to 86 at the
        // end of the run.
        provider0 = new Cell2(component, 0, 23);
        provider1 = new Cell2(component, 1, 23);
        provider2 = new Cell2(component, 2, 23);
        provider3 = new Cell2(component, 3, 23);
        provider4 = new Cell2(component, 4, 23);
        provider5 = new Cell2(component, 5, 23);
        provider6 = new Cell2(component, 6, 23);
        provider7 = new Cell2(component, 7, 23);
        provider8 = new Cell2(component, 8, 23);
        provider9 = new Cell2(component, 9, 23);
        provider10 = new Cell2(component, 10, 23);
        provider11 = new Cell2(component, 11, 23);
        provider12 = new Cell2(component, 12, 23);
        provider13 = new Cell2(component, 13, 23);
        provider14 = new Cell2(component, 14, 23);
        provider15 = new Cell2(component, 15, 23);
        provider16 = new Cell2(component, 16, 23);
        provider17 = new Cell2(component, 17, 23);
        provider18 = new Cell2(component, 18, 23);
        provider19 = new Cell2(component, 19, 23);
        provider20 = new Cell2(component, 20, 23);
        provider21 = new Cell2(component, 21, 23);
        provider22 = new Cell2(component, 22, 23);
        provider23 = new Cell2(component, 23, 23);
        provider24 = new Cell2(component, 24, 23);
        provider25 = new Cell2(component, 25, 23);
        provider26 = new Cell2(component, 26, 23);
        provider27 = new Cell2(component, 27, 23);
        provider28 = new Cell2(component, 28, 23);
        provider29 = new Cell2(component, 29, 23);
        provider30 = new Cell2(component, 30, 23);
        provider31 = new Cell2(component, 31, 23);
        provider32 = new Cell2(component, 32, 23);
        provider33 = new Cell2(component, 33, 23);
        provider34 = new Cell2(component, 34, 23);
        provider35 = new Cell2(component, 35, 23);
        provider36 = new Cell2(component, 36, 23);
        provider37 = new Cell2(component, 37, 23);
        provider38 = new Cell2(component, 38, 23);
        provider39 = new Cell2(component, 39, 23);
        provider40 = new Cell2(component, 40, 23);
        provider41 = new Cell2(component, 41, 23);
        provider42 = new Cell2(component, 42, 23);
        provider43 = new Cell2(component, 43, 23);
        provider44 = new Cell2(component, 44, 23);
        provider45 = new Cell2(component, 45, 23);
        provider46 = new Cell2(component, 46, 23);
        provider47 = new Cell2(component, 47, 23);
        provider48 = new Cell2(component, 48, 23);
        provider49 = new Cell2(component, 49, 23);
        provider50 = new Cell2(component, 50, 23);
        provider51 = new Cell2(component, 51, 23);
        provider52 = new Cell2(component, 52, 23);
        provider53 = new Cell2(component, 53, 23);
        provider54 = new Cell2(component, 54, 23);
        provider55 = new Cell2(component, 55, 23);
        provider56 = new Cell2(component, 56, 23);
        provider57 = new Cell2(component, 57, 23);
        provider58 = new Cell2(component, 58, 23);
        provider59 = new Cell2(component, 59, 23);
        provider60 = new Cell2(component, 60, 23);
        provider61 = new Cell2(component, 61, 23);
        provider62 = new Cell2(component, 62, 23);
        provider63 = new Cell2(component, 63, 23);
        provider64 = new Cell2(component, 64, 23);
        provider65 = new Cell2(component, 65, 23);
        provider66 = new Cell2(component, 66, 23);
        provider67 = new Cell2(component, 67, 23);
        provider68 = new Cell2(component, 68, 23);
        provider69 = new Cell2(component, 69, 23);
        provider70 = new Cell2(component, 70, 23);
        provider71 = new Cell2(component, 71, 23);
        provider72 = new Cell2(component, 72, 23);
        provider73 = new Cell2(component, 73, 23);
        provider74 = new Cell2(component, 74, 23);
        provider75 = new Cell2(component, 75, 23);
        provider76 = new Cell2(component, 76, 23);
        provider77 = new Cell2(component, 77, 23);
        provider78 = new Cell2(component, 78, 23);
        provider79 = new Cell2(component, 79, 23);
        provider80 = new Cell2(component, 80, 23);
        provider81 = new Cell2(component, 81, 23);
        provider82 = new Cell2(component, 82, 23);
        provider83 = new Cell2(component, 83, 23);
        provider84 = new Cell2(component, 84, 23);
        provider85 = new Cell2(component, 85, 23);
        provider86 = new Cell2(component, 86, 23);
        // Each case returns right after its last assignment, so no case runs on into the next one
        // and overwrites the slots with cells of another kind or argument.
        return;
      // switchId 4 serves FeatureFlagActivity. Its cells use argument 26, the same set the byte
      // overload builds, and injectFeatureFlagActivity casts them to Cell2.
      case 4:
        provider0 = new Cell2(component, 0, 26);
        provider1 = new Cell2(component, 1, 26);
        provider2 = new Cell2(component, 2, 26);
        provider3 = new Cell2(component, 3, 26);
        provider4 = new Cell2(component, 4, 26);
        provider5 = new Cell2(component, 5, 26);
        provider6 = new Cell2(component, 6, 26);
        provider7 = new Cell2(component, 7, 26);
        provider8 = new Cell2(component, 8, 26);
        provider9 = new Cell2(component, 9, 26);
        provider10 = new Cell2(component, 10, 26);
        provider11 = new Cell2(component, 11, 26);
        provider12 = new Cell2(component, 12, 26);
        provider13 = new Cell2(component, 13, 26);
        provider14 = new Cell2(component, 14, 26);
        provider15 = new Cell2(component, 15, 26);
        provider16 = new Cell2(component, 16, 26);
        provider17 = new Cell2(component, 17, 26);
        provider18 = new Cell2(component, 18, 26);
        provider19 = new Cell2(component, 19, 26);
        provider20 = new Cell2(component, 20, 26);
        provider21 = new Cell2(component, 21, 26);
        provider22 = new Cell2(component, 22, 26);
        provider23 = new Cell2(component, 23, 26);
        provider24 = new Cell2(component, 24, 26);
        provider25 = new Cell2(component, 25, 26);
        provider26 = new Cell2(component, 26, 26);
        provider27 = new Cell2(component, 27, 26);
        provider28 = new Cell2(component, 28, 26);
        provider29 = new Cell2(component, 29, 26);
        provider30 = new Cell2(component, 30, 26);
        provider31 = new Cell2(component, 31, 26);
        provider32 = new Cell2(component, 32, 26);
        provider33 = new Cell2(component, 33, 26);
        provider34 = new Cell2(component, 34, 26);
        provider35 = new Cell2(component, 35, 26);
        provider36 = new Cell2(component, 36, 26);
        provider37 = new Cell2(component, 37, 26);
        provider38 = new Cell2(component, 38, 26);
        provider39 = new Cell2(component, 39, 26);
        provider40 = new Cell2(component, 40, 26);
        provider41 = new Cell2(component, 41, 26);
        provider42 = new Cell2(component, 42, 26);
        provider43 = new Cell2(component, 43, 26);
        provider44 = new Cell2(component, 44, 26);
        provider45 = new Cell2(component, 45, 26);
        provider46 = new Cell2(component, 46, 26);
        provider47 = new Cell2(component, 47, 26);
        provider48 = new Cell2(component, 48, 26);
        provider49 = new Cell2(component, 49, 26);
        provider50 = new Cell2(component, 50, 26);
        provider51 = new Cell2(component, 51, 26);
        provider52 = new Cell2(component, 52, 26);
        provider53 = new Cell2(component, 53, 26);
        provider54 = new Cell2(component, 54, 26);
        provider55 = new Cell2(component, 55, 26);
        provider56 = new Cell2(component, 56, 26);
        provider57 = new Cell2(component, 57, 26);
        provider58 = new Cell2(component, 58, 26);
        provider59 = new Cell2(component, 59, 26);
        provider60 = new Cell2(component, 60, 26);
        provider61 = new Cell2(component, 61, 26);
        provider62 = new Cell2(component, 62, 26);
        provider63 = new Cell2(component, 63, 26);
        provider64 = new Cell2(component, 64, 26);
        provider65 = new Cell2(component, 65, 26);
        provider66 = new Cell2(component, 66, 26);
        provider67 = new Cell2(component, 67, 26);
        provider68 = new Cell2(component, 68, 26);
        provider69 = new Cell2(component, 69, 26);
        provider70 = new Cell2(component, 70, 26);
        provider71 = new Cell2(component, 71, 26);
        provider72 = new Cell2(component, 72, 26);
        provider73 = new Cell2(component, 73, 26);
        provider74 = new Cell2(component, 74, 26);
        provider75 = new Cell2(component, 75, 26);
        provider76 = new Cell2(component, 76, 26);
        provider77 = new Cell2(component, 77, 26);
        provider78 = new Cell2(component, 78, 26);
        provider79 = new Cell2(component, 79, 26);
        provider80 = new Cell2(component, 80, 26);
        provider81 = new Cell2(component, 81, 26);
        provider82 = new Cell2(component, 82, 26);
        provider83 = new Cell2(component, 83, 26);
        provider84 = new Cell2(component, 84, 26);
        provider85 = new Cell2(component, 85, 26);
        provider86 = new Cell2(component, 86, 26);
        return;
      // switchId 5 serves FeatureFlagSettingActivity with argument 27, the same set the char
      // overload builds, and injectFeatureFlagSettingActivity casts them to Cell2.
      case 5:
        provider0 = new Cell2(component, 0, 27);
        provider1 = new Cell2(component, 1, 27);
        provider2 = new Cell2(component, 2, 27);
        provider3 = new Cell2(component, 3, 27);
        provider4 = new Cell2(component, 4, 27);
        provider5 = new Cell2(component, 5, 27);
        provider6 = new Cell2(component, 6, 27);
        provider7 = new Cell2(component, 7, 27);
        provider8 = new Cell2(component, 8, 27);
        provider9 = new Cell2(component, 9, 27);
        provider10 = new Cell2(component, 10, 27);
        provider11 = new Cell2(component, 11, 27);
        provider12 = new Cell2(component, 12, 27);
        provider13 = new Cell2(component, 13, 27);
        provider14 = new Cell2(component, 14, 27);
        provider15 = new Cell2(component, 15, 27);
        provider16 = new Cell2(component, 16, 27);
        provider17 = new Cell2(component, 17, 27);
        provider18 = new Cell2(component, 18, 27);
        provider19 = new Cell2(component, 19, 27);
        provider20 = new Cell2(component, 20, 27);
        provider21 = new Cell2(component, 21, 27);
        provider22 = new Cell2(component, 22, 27);
        provider23 = new Cell2(component, 23, 27);
        provider24 = new Cell2(component, 24, 27);
        provider25 = new Cell2(component, 25, 27);
        provider26 = new Cell2(component, 26, 27);
        provider27 = new Cell2(component, 27, 27);
        provider28 = new Cell2(component, 28, 27);
        provider29 = new Cell2(component, 29, 27);
        provider30 = new Cell2(component, 30, 27);
        provider31 = new Cell2(component, 31, 27);
        provider32 = new Cell2(component, 32, 27);
        provider33 = new Cell2(component, 33, 27);
        provider34 = new Cell2(component, 34, 27);
        provider35 = new Cell2(component, 35, 27);
        provider36 = new Cell2(component, 36, 27);
        provider37 = new Cell2(component, 37, 27);
        provider38 = new Cell2(component, 38, 27);
        provider39 = new Cell2(component, 39, 27);
        provider40 = new Cell2(component, 40, 27);
        provider41 = new Cell2(component, 41, 27);
        provider42 = new Cell2(component, 42, 27);
        provider43 = new Cell2(component, 43, 27);
        provider44 = new Cell2(component, 44, 27);
        provider45 = new Cell2(component, 45, 27);
        provider46 = new Cell2(component, 46, 27);
        provider47 = new Cell2(component, 47, 27);
        provider48 = new Cell2(component, 48, 27);
        provider49 = new Cell2(component, 49, 27);
        provider50 = new Cell2(component, 50, 27);
        provider51 = new Cell2(component, 51, 27);
        provider52 = new Cell2(component, 52, 27);
        provider53 = new Cell2(component, 53, 27);
        provider54 = new Cell2(component, 54, 27);
        provider55 = new Cell2(component, 55, 27);
        provider56 = new Cell2(component, 56, 27);
        provider57 = new Cell2(component, 57, 27);
        provider58 = new Cell2(component, 58, 27);
        provider59 = new Cell2(component, 59, 27);
        provider60 = new Cell2(component, 60, 27);
        provider61 = new Cell2(component, 61, 27);
        provider62 = new Cell2(component, 62, 27);
        provider63 = new Cell2(component, 63, 27);
        provider64 = new Cell2(component, 64, 27);
        provider65 = new Cell2(component, 65, 27);
        provider66 = new Cell2(component, 66, 27);
        provider67 = new Cell2(component, 67, 27);
        provider68 = new Cell2(component, 68, 27);
        provider69 = new Cell2(component, 69, 27);
        provider70 = new Cell2(component, 70, 27);
        provider71 = new Cell2(component, 71, 27);
        provider72 = new Cell2(component, 72, 27);
        provider73 = new Cell2(component, 73, 27);
        provider74 = new Cell2(component, 74, 27);
        provider75 = new Cell2(component, 75, 27);
        provider76 = new Cell2(component, 76, 27);
        provider77 = new Cell2(component, 77, 27);
        provider78 = new Cell2(component, 78, 27);
        provider79 = new Cell2(component, 79, 27);
        provider80 = new Cell2(component, 80, 27);
        provider81 = new Cell2(component, 81, 27);
        provider82 = new Cell2(component, 82, 27);
        provider83 = new Cell2(component, 83, 27);
        provider84 = new Cell2(component, 84, 27);
        provider85 = new Cell2(component, 85, 27);
        provider86 = new Cell2(component, 86, 27);
        return;
      // switchId 7 serves RemoteConfigActivity, whose inject helper casts to CellBase, so this is
      // the one case that builds CellBase rather than Cell2.
      case 7:
        // CellBase takes the same argument shape as Cell2: the component, the slot number, then 14
        // for every cell in this case.
        provider0 = new CellBase(component, 0, 14);
        provider1 = new CellBase(component, 1, 14);
        provider2 = new CellBase(component, 2, 14);
        provider3 = new CellBase(component, 3, 14);
        provider4 = new CellBase(component, 4, 14);
        provider5 = new CellBase(component, 5, 14);
        provider6 = new CellBase(component, 6, 14);
        provider7 = new CellBase(component, 7, 14);
        provider8 = new CellBase(component, 8, 14);
        provider9 = new CellBase(component, 9, 14);
        provider10 = new CellBase(component, 10, 14);
        provider11 = new CellBase(component, 11, 14);
        provider12 = new CellBase(component, 12, 14);
        provider13 = new CellBase(component, 13, 14);
        provider14 = new CellBase(component, 14, 14);
        provider15 = new CellBase(component, 15, 14);
        provider16 = new CellBase(component, 16, 14);
        provider17 = new CellBase(component, 17, 14);
        provider18 = new CellBase(component, 18, 14);
        provider19 = new CellBase(component, 19, 14);
        provider20 = new CellBase(component, 20, 14);
        provider21 = new CellBase(component, 21, 14);
        provider22 = new CellBase(component, 22, 14);
        provider23 = new CellBase(component, 23, 14);
        provider24 = new CellBase(component, 24, 14);
        provider25 = new CellBase(component, 25, 14);
        provider26 = new CellBase(component, 26, 14);
        provider27 = new CellBase(component, 27, 14);
        provider28 = new CellBase(component, 28, 14);
        provider29 = new CellBase(component, 29, 14);
        provider30 = new CellBase(component, 30, 14);
        provider31 = new CellBase(component, 31, 14);
        provider32 = new CellBase(component, 32, 14);
        provider33 = new CellBase(component, 33, 14);
        provider34 = new CellBase(component, 34, 14);
        provider35 = new CellBase(component, 35, 14);
        provider36 = new CellBase(component, 36, 14);
        provider37 = new CellBase(component, 37, 14);
        provider38 = new CellBase(component, 38, 14);
        provider39 = new CellBase(component, 39, 14);
        provider40 = new CellBase(component, 40, 14);
        provider41 = new CellBase(component, 41, 14);
        provider42 = new CellBase(component, 42, 14);
        provider43 = new CellBase(component, 43, 14);
        provider44 = new CellBase(component, 44, 14);
        provider45 = new CellBase(component, 45, 14);
        provider46 = new CellBase(component, 46, 14);
        provider47 = new CellBase(component, 47, 14);
        provider48 = new CellBase(component, 48, 14);
        provider49 = new CellBase(component, 49, 14);
        provider50 = new CellBase(component, 50, 14);
        provider51 = new CellBase(component, 51, 14);
        provider52 = new CellBase(component, 52, 14);
        provider53 = new CellBase(component, 53, 14);
        provider54 = new CellBase(component, 54, 14);
        provider55 = new CellBase(component, 55, 14);
        provider56 = new CellBase(component, 56, 14);
        provider57 = new CellBase(component, 57, 14);
        provider58 = new CellBase(component, 58, 14);
        provider59 = new CellBase(component, 59, 14);
        provider60 = new CellBase(component, 60, 14);
        provider61 = new CellBase(component, 61, 14);
        provider62 = new CellBase(component, 62, 14);
        provider63 = new CellBase(component, 63, 14);
        provider64 = new CellBase(component, 64, 14);
        provider65 = new CellBase(component, 65, 14);
        provider66 = new CellBase(component, 66, 14);
        provider67 = new CellBase(component, 67, 14);
        provider68 = new CellBase(component, 68, 14);
        provider69 = new CellBase(component, 69, 14);
        provider70 = new CellBase(component, 70, 14);
        provider71 = new CellBase(component, 71, 14);
        provider72 = new CellBase(component, 72, 14);
        provider73 = new CellBase(component, 73, 14);
        provider74 = new CellBase(component, 74, 14);
        provider75 = new CellBase(component, 75, 14);
        provider76 = new CellBase(component, 76, 14);
        provider77 = new CellBase(component, 77, 14);
        provider78 = new CellBase(component, 78, 14);
        provider79 = new CellBase(component, 79, 14);
        provider80 = new CellBase(component, 80, 14);
        provider81 = new CellBase(component, 81, 14);
        provider82 = new CellBase(component, 82, 14);
        provider83 = new CellBase(component, 83, 14);
        provider84 = new CellBase(component, 84, 14);
        provider85 = new CellBase(component, 85, 14);
        provider86 = new CellBase(component, 86, 14);
        return;
      // switchId 9 has no numbered case in injectMembers, so it reaches that switch's default
      // branch, which injects a TrunkToggleActivity and casts each slot to IndexedSlot. Of the
      // values that reach that branch, only 9 gets IndexedSlot slots from this constructor.
      case 9:
        // IndexedSlot cells take third argument 1; as in the other cases, the second argument is
        // the slot number, 0 here to 86 at the end.
        provider0 = new IndexedSlot(component, 0, 1);
        provider1 = new IndexedSlot(component, 1, 1);
        provider2 = new IndexedSlot(component, 2, 1);
        provider3 = new IndexedSlot(component, 3, 1);
        provider4 = new IndexedSlot(component, 4, 1);
        provider5 = new IndexedSlot(component, 5, 1);
        provider6 = new IndexedSlot(component, 6, 1);
        provider7 = new IndexedSlot(component, 7, 1);
        provider8 = new IndexedSlot(component, 8, 1);
        provider9 = new IndexedSlot(component, 9, 1);
        provider10 = new IndexedSlot(component, 10, 1);
        provider11 = new IndexedSlot(component, 11, 1);
        provider12 = new IndexedSlot(component, 12, 1);
        provider13 = new IndexedSlot(component, 13, 1);
        provider14 = new IndexedSlot(component, 14, 1);
        provider15 = new IndexedSlot(component, 15, 1);
        provider16 = new IndexedSlot(component, 16, 1);
        provider17 = new IndexedSlot(component, 17, 1);
        provider18 = new IndexedSlot(component, 18, 1);
        provider19 = new IndexedSlot(component, 19, 1);
        provider20 = new IndexedSlot(component, 20, 1);
        provider21 = new IndexedSlot(component, 21, 1);
        provider22 = new IndexedSlot(component, 22, 1);
        provider23 = new IndexedSlot(component, 23, 1);
        provider24 = new IndexedSlot(component, 24, 1);
        provider25 = new IndexedSlot(component, 25, 1);
        provider26 = new IndexedSlot(component, 26, 1);
        provider27 = new IndexedSlot(component, 27, 1);
        provider28 = new IndexedSlot(component, 28, 1);
        provider29 = new IndexedSlot(component, 29, 1);
        provider30 = new IndexedSlot(component, 30, 1);
        provider31 = new IndexedSlot(component, 31, 1);
        provider32 = new IndexedSlot(component, 32, 1);
        provider33 = new IndexedSlot(component, 33, 1);
        provider34 = new IndexedSlot(component, 34, 1);
        provider35 = new IndexedSlot(component, 35, 1);
        provider36 = new IndexedSlot(component, 36, 1);
        provider37 = new IndexedSlot(component, 37, 1);
        provider38 = new IndexedSlot(component, 38, 1);
        provider39 = new IndexedSlot(component, 39, 1);
        provider40 = new IndexedSlot(component, 40, 1);
        provider41 = new IndexedSlot(component, 41, 1);
        provider42 = new IndexedSlot(component, 42, 1);
        provider43 = new IndexedSlot(component, 43, 1);
        provider44 = new IndexedSlot(component, 44, 1);
        provider45 = new IndexedSlot(component, 45, 1);
        provider46 = new IndexedSlot(component, 46, 1);
        provider47 = new IndexedSlot(component, 47, 1);
        provider48 = new IndexedSlot(component, 48, 1);
        provider49 = new IndexedSlot(component, 49, 1);
        provider50 = new IndexedSlot(component, 50, 1);
        provider51 = new IndexedSlot(component, 51, 1);
        provider52 = new IndexedSlot(component, 52, 1);
        provider53 = new IndexedSlot(component, 53, 1);
        provider54 = new IndexedSlot(component, 54, 1);
        provider55 = new IndexedSlot(component, 55, 1);
        provider56 = new IndexedSlot(component, 56, 1);
        provider57 = new IndexedSlot(component, 57, 1);
        provider58 = new IndexedSlot(component, 58, 1);
        provider59 = new IndexedSlot(component, 59, 1);
        provider60 = new IndexedSlot(component, 60, 1);
        provider61 = new IndexedSlot(component, 61, 1);
        provider62 = new IndexedSlot(component, 62, 1);
        provider63 = new IndexedSlot(component, 63, 1);
        provider64 = new IndexedSlot(component, 64, 1);
        provider65 = new IndexedSlot(component, 65, 1);
        provider66 = new IndexedSlot(component, 66, 1);
        provider67 = new IndexedSlot(component, 67, 1);
        provider68 = new IndexedSlot(component, 68, 1);
        provider69 = new IndexedSlot(component, 69, 1);
        provider70 = new IndexedSlot(component, 70, 1);
        provider71 = new IndexedSlot(component, 71, 1);
        provider72 = new IndexedSlot(component, 72, 1);
        provider73 = new IndexedSlot(component, 73, 1);
        provider74 = new IndexedSlot(component, 74, 1);
        provider75 = new IndexedSlot(component, 75, 1);
        provider76 = new IndexedSlot(component, 76, 1);
        provider77 = new IndexedSlot(component, 77, 1);
        provider78 = new IndexedSlot(component, 78, 1);
        provider79 = new IndexedSlot(component, 79, 1);
        provider80 = new IndexedSlot(component, 80, 1);
        provider81 = new IndexedSlot(component, 81, 1);
        provider82 = new IndexedSlot(component, 82, 1);
        provider83 = new IndexedSlot(component, 83, 1);
        provider84 = new IndexedSlot(component, 84, 1);
        provider85 = new IndexedSlot(component, 85, 1);
        provider86 = new IndexedSlot(component, 86, 1);
        return;
      // Catches every value not listed above. For switchId 2 this pairs with
      // injectDebugInfoActivity, which casts each slot to Cell2 and so accepts these cells.
      default:
        // Default cells use third argument 22, the only place in the file where 22 is passed.
        provider0 = new Cell2(component, 0, 22);
        provider1 = new Cell2(component, 1, 22);
        provider2 = new Cell2(component, 2, 22);
        provider3 = new Cell2(component, 3, 22);
        provider4 = new Cell2(component, 4, 22);
        provider5 = new Cell2(component, 5, 22);
        provider6 = new Cell2(component, 6, 22);
        provider7 = new Cell2(component, 7, 22);
        provider8 = new Cell2(component, 8, 22);
        provider9 = new Cell2(component, 9, 22);
        provider10 = new Cell2(component, 10, 22);
        provider11 = new Cell2(component, 11, 22);
        provider12 = new Cell2(component, 12, 22);
        provider13 = new Cell2(component, 13, 22);
        provider14 = new Cell2(component, 14, 22);
        provider15 = new Cell2(component, 15, 22);
        provider16 = new Cell2(component, 16, 22);
        provider17 = new Cell2(component, 17, 22);
        provider18 = new Cell2(component, 18, 22);
        provider19 = new Cell2(component, 19, 22);
        provider20 = new Cell2(component, 20, 22);
        provider21 = new Cell2(component, 21, 22);
        provider22 = new Cell2(component, 22, 22);
        provider23 = new Cell2(component, 23, 22);
        provider24 = new Cell2(component, 24, 22);
        provider25 = new Cell2(component, 25, 22);
        provider26 = new Cell2(component, 26, 22);
        provider27 = new Cell2(component, 27, 22);
        provider28 = new Cell2(component, 28, 22);
        provider29 = new Cell2(component, 29, 22);
        provider30 = new Cell2(component, 30, 22);
        provider31 = new Cell2(component, 31, 22);
        provider32 = new Cell2(component, 32, 22);
        provider33 = new Cell2(component, 33, 22);
        provider34 = new Cell2(component, 34, 22);
        provider35 = new Cell2(component, 35, 22);
        provider36 = new Cell2(component, 36, 22);
        provider37 = new Cell2(component, 37, 22);
        provider38 = new Cell2(component, 38, 22);
        provider39 = new Cell2(component, 39, 22);
        provider40 = new Cell2(component, 40, 22);
        provider41 = new Cell2(component, 41, 22);
        provider42 = new Cell2(component, 42, 22);
        provider43 = new Cell2(component, 43, 22);
        provider44 = new Cell2(component, 44, 22);
        provider45 = new Cell2(component, 45, 22);
        provider46 = new Cell2(component, 46, 22);
        provider47 = new Cell2(component, 47, 22);
        provider48 = new Cell2(component, 48, 22);
        provider49 = new Cell2(component, 49, 22);
        provider50 = new Cell2(component, 50, 22);
        provider51 = new Cell2(component, 51, 22);
        provider52 = new Cell2(component, 52, 22);
        provider53 = new Cell2(component, 53, 22);
        provider54 = new Cell2(component, 54, 22);
        provider55 = new Cell2(component, 55, 22);
        provider56 = new Cell2(component, 56, 22);
        provider57 = new Cell2(component, 57, 22);
        provider58 = new Cell2(component, 58, 22);
        provider59 = new Cell2(component, 59, 22);
        provider60 = new Cell2(component, 60, 22);
        provider61 = new Cell2(component, 61, 22);
        provider62 = new Cell2(component, 62, 22);
        provider63 = new Cell2(component, 63, 22);
        provider64 = new Cell2(component, 64, 22);
        provider65 = new Cell2(component, 65, 22);
        provider66 = new Cell2(component, 66, 22);
        provider67 = new Cell2(component, 67, 22);
        provider68 = new Cell2(component, 68, 22);
        provider69 = new Cell2(component, 69, 22);
        provider70 = new Cell2(component, 70, 22);
        provider71 = new Cell2(component, 71, 22);
        provider72 = new Cell2(component, 72, 22);
        provider73 = new Cell2(component, 73, 22);
        provider74 = new Cell2(component, 74, 22);
        provider75 = new Cell2(component, 75, 22);
        provider76 = new Cell2(component, 76, 22);
        provider77 = new Cell2(component, 77, 22);
        provider78 = new Cell2(component, 78, 22);
        provider79 = new Cell2(component, 79, 22);
        provider80 = new Cell2(component, 80, 22);
        provider81 = new Cell2(component, 81, 22);
        provider82 = new Cell2(component, 82, 22);
        provider83 = new Cell2(component, 83, 22);
        provider84 = new Cell2(component, 84, 22);
        provider85 = new Cell2(component, 85, 22);
        provider86 = new Cell2(component, 86, 22);
        // This return ends the last path through the switch; whichever path ran, all 87 final
        // slots are assigned when the constructor finishes.
        return;
    }
  }

  /**
   * Builds the injector for one SellerWalletWebViewFragment. Slots 0 to 2 give back the fragment,
   * slots 3 and 4 are memoized WalletInjectorCells, and slots 5 to 86 are plain
   * WalletInjectorCells for the view-model map. Every cell gets the component, this injector and
   * third argument 11.
   */
  public GarneMexInjector(AppComponent component, SellerWalletWebViewFragment fragment) {
    // 8 routes injectMembers to injectSellerWalletWebViewFragment, the only branch that casts
    // slots to WalletInjectorCell; fixing it here keeps the branch and the cell kind paired for
    // this injector.
    switchId = 8;
    this.component = component;
    // The fragment is captured in provider0 before anything else because the next two lines wrap
    // this slot; provider0 is a blank final field, so reading it before this assignment would not
    // compile.
    provider0 = InstanceFactory.create(fragment);
    // DoubleCheck.provider caches the first get() result of what it wraps, so provider1 returns
    // the fragment captured above on every call.
    provider1 = DoubleCheck.provider(provider0);
    // The same wrap again, written with an explicit cast to InstanceFactory; provider2 also
    // returns that fragment.
    provider2 = DoubleCheck.provider((InstanceFactory) provider0);
    // Cells 1 and 0 are wrapped in DoubleCheck, unlike the rest. provider4 (cell 0) is the one
    // read as the presenter in the inject method.
    provider3 = DoubleCheck.provider(new WalletInjectorCell(component, this, 1, 11));
    provider4 = DoubleCheck.provider(new WalletInjectorCell(component, this, 0, 11));
    // From provider5 on, the cell number is the slot number minus 3: provider5 is cell 2,
    // provider6 cell 3, and so on. Cells 1 and 0 went to provider3 and provider4, and slots 0 to 2
    // hold the fragment. Unlike those two, these cells are not wrapped in DoubleCheck.
    provider5 = new WalletInjectorCell(component, this, 2, 11);
    provider6 = new WalletInjectorCell(component, this, 3, 11);
    provider7 = new WalletInjectorCell(component, this, 4, 11);
    provider8 = new WalletInjectorCell(component, this, 5, 11);
    provider9 = new WalletInjectorCell(component, this, 6, 11);
    provider10 = new WalletInjectorCell(component, this, 7, 11);
    provider11 = new WalletInjectorCell(component, this, 8, 11);
    provider12 = new WalletInjectorCell(component, this, 9, 11);
    provider13 = new WalletInjectorCell(component, this, 10, 11);
    provider14 = new WalletInjectorCell(component, this, 11, 11);
    provider15 = new WalletInjectorCell(component, this, 12, 11);
    provider16 = new WalletInjectorCell(component, this, 13, 11);
    provider17 = new WalletInjectorCell(component, this, 14, 11);
    provider18 = new WalletInjectorCell(component, this, 15, 11);
    provider19 = new WalletInjectorCell(component, this, 16, 11);
    provider20 = new WalletInjectorCell(component, this, 17, 11);
    provider21 = new WalletInjectorCell(component, this, 18, 11);
    provider22 = new WalletInjectorCell(component, this, 19, 11);
    provider23 = new WalletInjectorCell(component, this, 20, 11);
    provider24 = new WalletInjectorCell(component, this, 21, 11);
    provider25 = new WalletInjectorCell(component, this, 22, 11);
    provider26 = new WalletInjectorCell(component, this, 23, 11);
    provider27 = new WalletInjectorCell(component, this, 24, 11);
    provider28 = new WalletInjectorCell(component, this, 25, 11);
    provider29 = new WalletInjectorCell(component, this, 26, 11);
    provider30 = new WalletInjectorCell(component, this, 27, 11);
    provider31 = new WalletInjectorCell(component, this, 28, 11);
    provider32 = new WalletInjectorCell(component, this, 29, 11);
    provider33 = new WalletInjectorCell(component, this, 30, 11);
    provider34 = new WalletInjectorCell(component, this, 31, 11);
    provider35 = new WalletInjectorCell(component, this, 32, 11);
    provider36 = new WalletInjectorCell(component, this, 33, 11);
    provider37 = new WalletInjectorCell(component, this, 34, 11);
    provider38 = new WalletInjectorCell(component, this, 35, 11);
    provider39 = new WalletInjectorCell(component, this, 36, 11);
    provider40 = new WalletInjectorCell(component, this, 37, 11);
    provider41 = new WalletInjectorCell(component, this, 38, 11);
    provider42 = new WalletInjectorCell(component, this, 39, 11);
    provider43 = new WalletInjectorCell(component, this, 40, 11);
    provider44 = new WalletInjectorCell(component, this, 41, 11);
    provider45 = new WalletInjectorCell(component, this, 42, 11);
    provider46 = new WalletInjectorCell(component, this, 43, 11);
    provider47 = new WalletInjectorCell(component, this, 44, 11);
    provider48 = new WalletInjectorCell(component, this, 45, 11);
    provider49 = new WalletInjectorCell(component, this, 46, 11);
    provider50 = new WalletInjectorCell(component, this, 47, 11);
    provider51 = new WalletInjectorCell(component, this, 48, 11);
    provider52 = new WalletInjectorCell(component, this, 49, 11);
    provider53 = new WalletInjectorCell(component, this, 50, 11);
    provider54 = new WalletInjectorCell(component, this, 51, 11);
    provider55 = new WalletInjectorCell(component, this, 52, 11);
    provider56 = new WalletInjectorCell(component, this, 53, 11);
    provider57 = new WalletInjectorCell(component, this, 54, 11);
    provider58 = new WalletInjectorCell(component, this, 55, 11);
    provider59 = new WalletInjectorCell(component, this, 56, 11);
    provider60 = new WalletInjectorCell(component, this, 57, 11);
    provider61 = new WalletInjectorCell(component, this, 58, 11);
    provider62 = new WalletInjectorCell(component, this, 59, 11);
    provider63 = new WalletInjectorCell(component, this, 60, 11);
    provider64 = new WalletInjectorCell(component, this, 61, 11);
    provider65 = new WalletInjectorCell(component, this, 62, 11);
    provider66 = new WalletInjectorCell(component, this, 63, 11);
    provider67 = new WalletInjectorCell(component, this, 64, 11);
    provider68 = new WalletInjectorCell(component, this, 65, 11);
    provider69 = new WalletInjectorCell(component, this, 66, 11);
    provider70 = new WalletInjectorCell(component, this, 67, 11);
    provider71 = new WalletInjectorCell(component, this, 68, 11);
    provider72 = new WalletInjectorCell(component, this, 69, 11);
    provider73 = new WalletInjectorCell(component, this, 70, 11);
    provider74 = new WalletInjectorCell(component, this, 71, 11);
    provider75 = new WalletInjectorCell(component, this, 72, 11);
    provider76 = new WalletInjectorCell(component, this, 73, 11);
    provider77 = new WalletInjectorCell(component, this, 74, 11);
    provider78 = new WalletInjectorCell(component, this, 75, 11);
    provider79 = new WalletInjectorCell(component, this, 76, 11);
    provider80 = new WalletInjectorCell(component, this, 77, 11);
    provider81 = new WalletInjectorCell(component, this, 78, 11);
    provider82 = new WalletInjectorCell(component, this, 79, 11);
    provider83 = new WalletInjectorCell(component, this, 80, 11);
    provider84 = new WalletInjectorCell(component, this, 81, 11);
    provider85 = new WalletInjectorCell(component, this, 82, 11);
    // Last cell, 83 = 86 minus 3; the map in injectSellerWalletWebViewFragment keys it to
    // CylaRiaPerformanceViewModel.
    provider86 = new WalletInjectorCell(component, this, 83, 11);
  }

  /**
   * Builds the injector for PromoDetailWebViewFragment, laid out like the wallet constructor but
   * with InjectorCell cells and third argument 2.
   */
  public GarneMexInjector(AppComponent component, PromoDetailWebViewFragment fragment) {
    // 0 selects the first case of injectMembers, which casts the instance to
    // PromoDetailWebViewFragment and stores the finished factory in its productSelector field.
    switchId = 0;
    this.component = component;
    // provider0 returns the fragment itself. It has to come first because the next two lines wrap
    // it, and a blank final field cannot be read before it is assigned.
    provider0 = InstanceFactory.create(fragment);
    provider1 = DoubleCheck.provider(provider0);
    provider2 = DoubleCheck.provider((InstanceFactory) provider0);
    // As in the other fragment constructors, cells 1 and 0 sit behind DoubleCheck in provider3
    // and provider4. The presenter is read from provider4.
    provider3 = DoubleCheck.provider(new InjectorCell(component, this, 1, 2));
    provider4 = DoubleCheck.provider(new InjectorCell(component, this, 0, 2));
    // provider5 to provider86 are plain InjectorCells numbered 2 to 83; unlike provider3 and
    // provider4, none of them is wrapped in DoubleCheck.
    provider5 = new InjectorCell(component, this, 2, 2);
    provider6 = new InjectorCell(component, this, 3, 2);
    provider7 = new InjectorCell(component, this, 4, 2);
    provider8 = new InjectorCell(component, this, 5, 2);
    provider9 = new InjectorCell(component, this, 6, 2);
    provider10 = new InjectorCell(component, this, 7, 2);
    provider11 = new InjectorCell(component, this, 8, 2);
    provider12 = new InjectorCell(component, this, 9, 2);
    provider13 = new InjectorCell(component, this, 10, 2);
    provider14 = new InjectorCell(component, this, 11, 2);
    provider15 = new InjectorCell(component, this, 12, 2);
    provider16 = new InjectorCell(component, this, 13, 2);
    provider17 = new InjectorCell(component, this, 14, 2);
    provider18 = new InjectorCell(component, this, 15, 2);
    provider19 = new InjectorCell(component, this, 16, 2);
    provider20 = new InjectorCell(component, this, 17, 2);
    provider21 = new InjectorCell(component, this, 18, 2);
    provider22 = new InjectorCell(component, this, 19, 2);
    provider23 = new InjectorCell(component, this, 20, 2);
    provider24 = new InjectorCell(component, this, 21, 2);
    provider25 = new InjectorCell(component, this, 22, 2);
    provider26 = new InjectorCell(component, this, 23, 2);
    provider27 = new InjectorCell(component, this, 24, 2);
    provider28 = new InjectorCell(component, this, 25, 2);
    provider29 = new InjectorCell(component, this, 26, 2);
    provider30 = new InjectorCell(component, this, 27, 2);
    provider31 = new InjectorCell(component, this, 28, 2);
    provider32 = new InjectorCell(component, this, 29, 2);
    provider33 = new InjectorCell(component, this, 30, 2);
    provider34 = new InjectorCell(component, this, 31, 2);
    provider35 = new InjectorCell(component, this, 32, 2);
    provider36 = new InjectorCell(component, this, 33, 2);
    provider37 = new InjectorCell(component, this, 34, 2);
    provider38 = new InjectorCell(component, this, 35, 2);
    provider39 = new InjectorCell(component, this, 36, 2);
    provider40 = new InjectorCell(component, this, 37, 2);
    provider41 = new InjectorCell(component, this, 38, 2);
    provider42 = new InjectorCell(component, this, 39, 2);
    provider43 = new InjectorCell(component, this, 40, 2);
    provider44 = new InjectorCell(component, this, 41, 2);
    provider45 = new InjectorCell(component, this, 42, 2);
    provider46 = new InjectorCell(component, this, 43, 2);
    provider47 = new InjectorCell(component, this, 44, 2);
    provider48 = new InjectorCell(component, this, 45, 2);
    provider49 = new InjectorCell(component, this, 46, 2);
    provider50 = new InjectorCell(component, this, 47, 2);
    provider51 = new InjectorCell(component, this, 48, 2);
    provider52 = new InjectorCell(component, this, 49, 2);
    provider53 = new InjectorCell(component, this, 50, 2);
    provider54 = new InjectorCell(component, this, 51, 2);
    provider55 = new InjectorCell(component, this, 52, 2);
    provider56 = new InjectorCell(component, this, 53, 2);
    provider57 = new InjectorCell(component, this, 54, 2);
    provider58 = new InjectorCell(component, this, 55, 2);
    provider59 = new InjectorCell(component, this, 56, 2);
    provider60 = new InjectorCell(component, this, 57, 2);
    provider61 = new InjectorCell(component, this, 58, 2);
    provider62 = new InjectorCell(component, this, 59, 2);
    provider63 = new InjectorCell(component, this, 60, 2);
    provider64 = new InjectorCell(component, this, 61, 2);
    provider65 = new InjectorCell(component, this, 62, 2);
    provider66 = new InjectorCell(component, this, 63, 2);
    provider67 = new InjectorCell(component, this, 64, 2);
    provider68 = new InjectorCell(component, this, 65, 2);
    provider69 = new InjectorCell(component, this, 66, 2);
    provider70 = new InjectorCell(component, this, 67, 2);
    provider71 = new InjectorCell(component, this, 68, 2);
    provider72 = new InjectorCell(component, this, 69, 2);
    provider73 = new InjectorCell(component, this, 70, 2);
    provider74 = new InjectorCell(component, this, 71, 2);
    provider75 = new InjectorCell(component, this, 72, 2);
    provider76 = new InjectorCell(component, this, 73, 2);
    provider77 = new InjectorCell(component, this, 74, 2);
    provider78 = new InjectorCell(component, this, 75, 2);
    provider79 = new InjectorCell(component, this, 76, 2);
    provider80 = new InjectorCell(component, this, 77, 2);
    provider81 = new InjectorCell(component, this, 78, 2);
    provider82 = new InjectorCell(component, this, 79, 2);
    provider83 = new InjectorCell(component, this, 80, 2);
    provider84 = new InjectorCell(component, this, 81, 2);
    provider85 = new InjectorCell(component, this, 82, 2);
    // Cell 83 in slot 86; case 0 of injectMembers keys it to CylaRiaPerformanceViewModel.
    provider86 = new InjectorCell(component, this, 83, 2);
  }

  /**
   * Builds the injector for PromoSearchWebViewFragment. Apart from switchId 1 and third argument
   * 4, it matches the PromoDetailWebViewFragment constructor slot for slot.
   */
  public GarneMexInjector(AppComponent component, PromoSearchWebViewFragment fragment) {
    // 1 routes injectMembers to its second case, which casts to PromoSearchWebViewFragment and
    // stores the factory in viewModelFactory.
    switchId = 1;
    this.component = component;
    provider0 = InstanceFactory.create(fragment);
    provider1 = DoubleCheck.provider(provider0);
    provider2 = DoubleCheck.provider((InstanceFactory) provider0);
    // Cell 1 behind DoubleCheck, as provider3 is in the other fragment constructors; cell 0
    // follows in provider4 and becomes the presenter.
    provider3 = DoubleCheck.provider(new InjectorCell(component, this, 1, 4));
    provider4 = DoubleCheck.provider(new InjectorCell(component, this, 0, 4));
    // Plain cells 2 to 83 fill provider5 to provider86, all with argument 4.
    provider5 = new InjectorCell(component, this, 2, 4);
    provider6 = new InjectorCell(component, this, 3, 4);
    provider7 = new InjectorCell(component, this, 4, 4);
    provider8 = new InjectorCell(component, this, 5, 4);
    provider9 = new InjectorCell(component, this, 6, 4);
    provider10 = new InjectorCell(component, this, 7, 4);
    provider11 = new InjectorCell(component, this, 8, 4);
    provider12 = new InjectorCell(component, this, 9, 4);
    provider13 = new InjectorCell(component, this, 10, 4);
    provider14 = new InjectorCell(component, this, 11, 4);
    provider15 = new InjectorCell(component, this, 12, 4);
    provider16 = new InjectorCell(component, this, 13, 4);
    provider17 = new InjectorCell(component, this, 14, 4);
    provider18 = new InjectorCell(component, this, 15, 4);
    provider19 = new InjectorCell(component, this, 16, 4);
    provider20 = new InjectorCell(component, this, 17, 4);
    provider21 = new InjectorCell(component, this, 18, 4);
    provider22 = new InjectorCell(component, this, 19, 4);
    provider23 = new InjectorCell(component, this, 20, 4);
    provider24 = new InjectorCell(component, this, 21, 4);
    provider25 = new InjectorCell(component, this, 22, 4);
    provider26 = new InjectorCell(component, this, 23, 4);
    provider27 = new InjectorCell(component, this, 24, 4);
    provider28 = new InjectorCell(component, this, 25, 4);
    provider29 = new InjectorCell(component, this, 26, 4);
    provider30 = new InjectorCell(component, this, 27, 4);
    provider31 = new InjectorCell(component, this, 28, 4);
    provider32 = new InjectorCell(component, this, 29, 4);
    provider33 = new InjectorCell(component, this, 30, 4);
    provider34 = new InjectorCell(component, this, 31, 4);
    provider35 = new InjectorCell(component, this, 32, 4);
    provider36 = new InjectorCell(component, this, 33, 4);
    provider37 = new InjectorCell(component, this, 34, 4);
    provider38 = new InjectorCell(component, this, 35, 4);
    provider39 = new InjectorCell(component, this, 36, 4);
    provider40 = new InjectorCell(component, this, 37, 4);
    provider41 = new InjectorCell(component, this, 38, 4);
    provider42 = new InjectorCell(component, this, 39, 4);
    provider43 = new InjectorCell(component, this, 40, 4);
    provider44 = new InjectorCell(component, this, 41, 4);
    provider45 = new InjectorCell(component, this, 42, 4);
    provider46 = new InjectorCell(component, this, 43, 4);
    provider47 = new InjectorCell(component, this, 44, 4);
    provider48 = new InjectorCell(component, this, 45, 4);
    provider49 = new InjectorCell(component, this, 46, 4);
    provider50 = new InjectorCell(component, this, 47, 4);
    provider51 = new InjectorCell(component, this, 48, 4);
    provider52 = new InjectorCell(component, this, 49, 4);
    provider53 = new InjectorCell(component, this, 50, 4);
    provider54 = new InjectorCell(component, this, 51, 4);
    provider55 = new InjectorCell(component, this, 52, 4);
    provider56 = new InjectorCell(component, this, 53, 4);
    provider57 = new InjectorCell(component, this, 54, 4);
    provider58 = new InjectorCell(component, this, 55, 4);
    provider59 = new InjectorCell(component, this, 56, 4);
    provider60 = new InjectorCell(component, this, 57, 4);
    provider61 = new InjectorCell(component, this, 58, 4);
    provider62 = new InjectorCell(component, this, 59, 4);
    provider63 = new InjectorCell(component, this, 60, 4);
    provider64 = new InjectorCell(component, this, 61, 4);
    provider65 = new InjectorCell(component, this, 62, 4);
    provider66 = new InjectorCell(component, this, 63, 4);
    provider67 = new InjectorCell(component, this, 64, 4);
    provider68 = new InjectorCell(component, this, 65, 4);
    provider69 = new InjectorCell(component, this, 66, 4);
    provider70 = new InjectorCell(component, this, 67, 4);
    provider71 = new InjectorCell(component, this, 68, 4);
    provider72 = new InjectorCell(component, this, 69, 4);
    provider73 = new InjectorCell(component, this, 70, 4);
    provider74 = new InjectorCell(component, this, 71, 4);
    provider75 = new InjectorCell(component, this, 72, 4);
    provider76 = new InjectorCell(component, this, 73, 4);
    provider77 = new InjectorCell(component, this, 74, 4);
    provider78 = new InjectorCell(component, this, 75, 4);
    provider79 = new InjectorCell(component, this, 76, 4);
    provider80 = new InjectorCell(component, this, 77, 4);
    provider81 = new InjectorCell(component, this, 78, 4);
    provider82 = new InjectorCell(component, this, 79, 4);
    provider83 = new InjectorCell(component, this, 80, 4);
    provider84 = new InjectorCell(component, this, 81, 4);
    provider85 = new InjectorCell(component, this, 82, 4);
    // Slot 86 holds cell 83 with argument 4, the CylaRiaPerformanceViewModel entry in case 1.
    provider86 = new InjectorCell(component, this, 83, 4);
  }

  /**
   * Builds the same cells as case 3 of the int constructor, Cell2 with argument 23, which is what
   * injectDebugWebViewActivity casts to. The boolean value is never read; it only picks this
   * overload.
   */
  public GarneMexInjector(AppComponent component, boolean ignore) {
    this.component = component;
    // Slot number and cell number coincide, from 0 here through 86.
    provider0 = new Cell2(component, 0, 23);
    provider1 = new Cell2(component, 1, 23);
    provider2 = new Cell2(component, 2, 23);
    provider3 = new Cell2(component, 3, 23);
    provider4 = new Cell2(component, 4, 23);
    provider5 = new Cell2(component, 5, 23);
    provider6 = new Cell2(component, 6, 23);
    provider7 = new Cell2(component, 7, 23);
    provider8 = new Cell2(component, 8, 23);
    provider9 = new Cell2(component, 9, 23);
    provider10 = new Cell2(component, 10, 23);
    provider11 = new Cell2(component, 11, 23);
    provider12 = new Cell2(component, 12, 23);
    provider13 = new Cell2(component, 13, 23);
    provider14 = new Cell2(component, 14, 23);
    provider15 = new Cell2(component, 15, 23);
    provider16 = new Cell2(component, 16, 23);
    provider17 = new Cell2(component, 17, 23);
    provider18 = new Cell2(component, 18, 23);
    provider19 = new Cell2(component, 19, 23);
    provider20 = new Cell2(component, 20, 23);
    provider21 = new Cell2(component, 21, 23);
    provider22 = new Cell2(component, 22, 23);
    provider23 = new Cell2(component, 23, 23);
    provider24 = new Cell2(component, 24, 23);
    provider25 = new Cell2(component, 25, 23);
    provider26 = new Cell2(component, 26, 23);
    provider27 = new Cell2(component, 27, 23);
    provider28 = new Cell2(component, 28, 23);
    provider29 = new Cell2(component, 29, 23);
    provider30 = new Cell2(component, 30, 23);
    provider31 = new Cell2(component, 31, 23);
    provider32 = new Cell2(component, 32, 23);
    provider33 = new Cell2(component, 33, 23);
    provider34 = new Cell2(component, 34, 23);
    provider35 = new Cell2(component, 35, 23);
    provider36 = new Cell2(component, 36, 23);
    provider37 = new Cell2(component, 37, 23);
    provider38 = new Cell2(component, 38, 23);
    provider39 = new Cell2(component, 39, 23);
    provider40 = new Cell2(component, 40, 23);
    provider41 = new Cell2(component, 41, 23);
    provider42 = new Cell2(component, 42, 23);
    provider43 = new Cell2(component, 43, 23);
    provider44 = new Cell2(component, 44, 23);
    provider45 = new Cell2(component, 45, 23);
    provider46 = new Cell2(component, 46, 23);
    provider47 = new Cell2(component, 47, 23);
    provider48 = new Cell2(component, 48, 23);
    provider49 = new Cell2(component, 49, 23);
    provider50 = new Cell2(component, 50, 23);
    provider51 = new Cell2(component, 51, 23);
    provider52 = new Cell2(component, 52, 23);
    provider53 = new Cell2(component, 53, 23);
    provider54 = new Cell2(component, 54, 23);
    provider55 = new Cell2(component, 55, 23);
    provider56 = new Cell2(component, 56, 23);
    provider57 = new Cell2(component, 57, 23);
    provider58 = new Cell2(component, 58, 23);
    provider59 = new Cell2(component, 59, 23);
    provider60 = new Cell2(component, 60, 23);
    provider61 = new Cell2(component, 61, 23);
    provider62 = new Cell2(component, 62, 23);
    provider63 = new Cell2(component, 63, 23);
    provider64 = new Cell2(component, 64, 23);
    provider65 = new Cell2(component, 65, 23);
    provider66 = new Cell2(component, 66, 23);
    provider67 = new Cell2(component, 67, 23);
    provider68 = new Cell2(component, 68, 23);
    provider69 = new Cell2(component, 69, 23);
    provider70 = new Cell2(component, 70, 23);
    provider71 = new Cell2(component, 71, 23);
    provider72 = new Cell2(component, 72, 23);
    provider73 = new Cell2(component, 73, 23);
    provider74 = new Cell2(component, 74, 23);
    provider75 = new Cell2(component, 75, 23);
    provider76 = new Cell2(component, 76, 23);
    provider77 = new Cell2(component, 77, 23);
    provider78 = new Cell2(component, 78, 23);
    provider79 = new Cell2(component, 79, 23);
    provider80 = new Cell2(component, 80, 23);
    provider81 = new Cell2(component, 81, 23);
    provider82 = new Cell2(component, 82, 23);
    provider83 = new Cell2(component, 83, 23);
    provider84 = new Cell2(component, 84, 23);
    provider85 = new Cell2(component, 85, 23);
    // Last of the 87 Cell2 cells with argument 23.
    provider86 = new Cell2(component, 86, 23);
  }

  /**
   * Builds the injector for OrderDetailWebViewFragment: InjectorCell cells with third argument 23,
   * the fragment in slots 0 to 2, and memoized cells 1 and 0 in slots 3 and 4.
   */
  public GarneMexInjector(AppComponent component, OrderDetailWebViewFragment fragment) {
    // 6 leads to injectBaseFragmentMembers, which casts the instance to OrderDetailWebViewFragment
    // and reads provider4 as the presenter.
    switchId = 6;
    this.component = component;
    provider0 = InstanceFactory.create(fragment);
    provider1 = DoubleCheck.provider(provider0);
    provider2 = DoubleCheck.provider((InstanceFactory) provider0);
    // Argument 23 is also passed to Cell2 for switchId 3, but these are InjectorCell objects, so
    // the two sets cannot stand in for each other under the casts in injectMembers.
    provider3 = DoubleCheck.provider(new InjectorCell(component, this, 1, 23));
    provider4 = DoubleCheck.provider(new InjectorCell(component, this, 0, 23));
    // provider5 to provider86 hold cells 2 to 83, unwrapped.
    provider5 = new InjectorCell(component, this, 2, 23);
    provider6 = new InjectorCell(component, this, 3, 23);
    provider7 = new InjectorCell(component, this, 4, 23);
    provider8 = new InjectorCell(component, this, 5, 23);
    provider9 = new InjectorCell(component, this, 6, 23);
    provider10 = new InjectorCell(component, this, 7, 23);
    provider11 = new InjectorCell(component, this, 8, 23);
    provider12 = new InjectorCell(component, this, 9, 23);
    provider13 = new InjectorCell(component, this, 10, 23);
    provider14 = new InjectorCell(component, this, 11, 23);
    provider15 = new InjectorCell(component, this, 12, 23);
    provider16 = new InjectorCell(component, this, 13, 23);
    provider17 = new InjectorCell(component, this, 14, 23);
    provider18 = new InjectorCell(component, this, 15, 23);
    provider19 = new InjectorCell(component, this, 16, 23);
    provider20 = new InjectorCell(component, this, 17, 23);
    provider21 = new InjectorCell(component, this, 18, 23);
    provider22 = new InjectorCell(component, this, 19, 23);
    provider23 = new InjectorCell(component, this, 20, 23);
    provider24 = new InjectorCell(component, this, 21, 23);
    provider25 = new InjectorCell(component, this, 22, 23);
    provider26 = new InjectorCell(component, this, 23, 23);
    provider27 = new InjectorCell(component, this, 24, 23);
    provider28 = new InjectorCell(component, this, 25, 23);
    provider29 = new InjectorCell(component, this, 26, 23);
    provider30 = new InjectorCell(component, this, 27, 23);
    provider31 = new InjectorCell(component, this, 28, 23);
    provider32 = new InjectorCell(component, this, 29, 23);
    provider33 = new InjectorCell(component, this, 30, 23);
    provider34 = new InjectorCell(component, this, 31, 23);
    provider35 = new InjectorCell(component, this, 32, 23);
    provider36 = new InjectorCell(component, this, 33, 23);
    provider37 = new InjectorCell(component, this, 34, 23);
    provider38 = new InjectorCell(component, this, 35, 23);
    provider39 = new InjectorCell(component, this, 36, 23);
    provider40 = new InjectorCell(component, this, 37, 23);
    provider41 = new InjectorCell(component, this, 38, 23);
    provider42 = new InjectorCell(component, this, 39, 23);
    provider43 = new InjectorCell(component, this, 40, 23);
    provider44 = new InjectorCell(component, this, 41, 23);
    provider45 = new InjectorCell(component, this, 42, 23);
    provider46 = new InjectorCell(component, this, 43, 23);
    provider47 = new InjectorCell(component, this, 44, 23);
    provider48 = new InjectorCell(component, this, 45, 23);
    provider49 = new InjectorCell(component, this, 46, 23);
    provider50 = new InjectorCell(component, this, 47, 23);
    provider51 = new InjectorCell(component, this, 48, 23);
    provider52 = new InjectorCell(component, this, 49, 23);
    provider53 = new InjectorCell(component, this, 50, 23);
    provider54 = new InjectorCell(component, this, 51, 23);
    provider55 = new InjectorCell(component, this, 52, 23);
    provider56 = new InjectorCell(component, this, 53, 23);
    provider57 = new InjectorCell(component, this, 54, 23);
    provider58 = new InjectorCell(component, this, 55, 23);
    provider59 = new InjectorCell(component, this, 56, 23);
    provider60 = new InjectorCell(component, this, 57, 23);
    provider61 = new InjectorCell(component, this, 58, 23);
    provider62 = new InjectorCell(component, this, 59, 23);
    provider63 = new InjectorCell(component, this, 60, 23);
    provider64 = new InjectorCell(component, this, 61, 23);
    provider65 = new InjectorCell(component, this, 62, 23);
    provider66 = new InjectorCell(component, this, 63, 23);
    provider67 = new InjectorCell(component, this, 64, 23);
    provider68 = new InjectorCell(component, this, 65, 23);
    provider69 = new InjectorCell(component, this, 66, 23);
    provider70 = new InjectorCell(component, this, 67, 23);
    provider71 = new InjectorCell(component, this, 68, 23);
    provider72 = new InjectorCell(component, this, 69, 23);
    provider73 = new InjectorCell(component, this, 70, 23);
    provider74 = new InjectorCell(component, this, 71, 23);
    provider75 = new InjectorCell(component, this, 72, 23);
    provider76 = new InjectorCell(component, this, 73, 23);
    provider77 = new InjectorCell(component, this, 74, 23);
    provider78 = new InjectorCell(component, this, 75, 23);
    provider79 = new InjectorCell(component, this, 76, 23);
    provider80 = new InjectorCell(component, this, 77, 23);
    provider81 = new InjectorCell(component, this, 78, 23);
    provider82 = new InjectorCell(component, this, 79, 23);
    provider83 = new InjectorCell(component, this, 80, 23);
    provider84 = new InjectorCell(component, this, 81, 23);
    provider85 = new InjectorCell(component, this, 82, 23);
    // Last slot, cell 83; every final field is now assigned.
    provider86 = new InjectorCell(component, this, 83, 23);
  }

  /**
   * Single entry point. The branch is fixed by switchId, not by the runtime class of instance, so
   * an object of another class fails at the cast in that branch. Each branch assigns fields,
   * builds a new map from this injector's slots, wraps it in a new AppViewModelFactory, then
   * returns.
   */
  @Override
  public final void injectMembers(Object instance) {
    // Case numbers match the values the constructors set: 0 PromoDetailWebViewFragment, 1
    // PromoSearchWebViewFragment, 6 OrderDetailWebViewFragment and 8 SellerWalletWebViewFragment
    // for fragments; 2, 3, 4, 5 and 7 for the debug, feature-flag and remote-config activities;
    // default, reached with 9, for TrunkToggleActivity.
    switch (switchId) {
      // Injects a PromoDetailWebViewFragment in a fixed sequence: base-class fields through a
      // BaseFragment3 view, then component providers and getters, then new helper objects, then
      // the memoized presenter, and last the view-model map.
      case 0: {
        // The cast fails unless the instance is a PromoDetailWebViewFragment. The next line writes
        // errorTrackerController through a BaseFragment3 view; Java resolves field access by
        // static type, so if the fragment class declares its own field with that name, that write
        // lands in BaseFragment3's copy and the later plain write fills the subclass copy.
        PromoDetailWebViewFragment fragment = (PromoDetailWebViewFragment) instance;
        ((BaseFragment3) fragment).errorTrackerController = component.errorTrackerControllerProvider.get();
        // Provider fields of the component are read with a new get() at each use, while other
        // dependencies come from getter methods or from static AppComponent helpers that take the
        // component; which of these return shared objects is decided inside AppComponent.
        fragment.authenticationController = component.authenticationControllerProvider.get();
        ((BaseFragment3) fragment).fileRepository = component.getFileRepository();
        // Push notification, environment settings, splash-screen and deep-link config repositories
        // all come from component getters, in the same order on every fragment path.
        fragment.pushNotificationRepository = component.getPushNotification();
        fragment.environmentSettingsRepository = component.getEnvironmentSettingsRepository();
        fragment.splashScreenRemoteConfigRepository = component.getSplashScreenRemoteConfig();
        fragment.deepLinkDataRemoteConfigRepository = component.getDeepLinkDataRemoteConfig();
        // Static helper on AppComponent taking the component as its argument, unlike the instance
        // getters used just above; analyticsUtil on the next line comes the same way.
        fragment.debugWebViewRepository = AppComponent.getDebugWebViewRepository(component);
        fragment.analyticsUtil = AppComponent.getAnalyticsUtil(component);
        // A new WebViewUrlHelper is made on each injection rather than taken from the component,
        // so no two fragments share one.
        fragment.webViewUrlUtil = new WebViewUrlHelper(9);
        // Second write of fileRepository, this time through the fragment's own static type.
        // Together with the BaseFragment3 write above it fills both fields when the class hides
        // the base one; otherwise it writes the same field again.
        fragment.fileRepository = component.getFileRepository();
        // The field appRepository is filled from getAppPreferences; the names differ, so trace it
        // by the getter rather than the field name.
        fragment.appRepository = component.getAppPreferences();
        fragment.loginSessionRepository = component.getLoginSessionRepository();
        // The download repository (the fragment's file saver) is built fresh, not taken from the
        // component; the mime repository read first is not handed to it.
        DownloadMimeRepository downloadMimeRepository = component.getDownloadMimeRepository();
        fragment.fileRepositoryV2 = new FileDownloadRepository();
        // commonConfigSharedPreference and, a few lines down,
        // sellerMobileSharedConfigSharedPreferences each get their own new
        // SellerMobileSharedConfig, so the fragment ends up holding two distinct objects of that
        // class.
        fragment.commonConfigSharedPreference = new SellerMobileSharedConfig();
        // firebaseRemoteConfigRepository and gson on the next line come from component provider
        // fields, read with get() at this point of the injection.
        fragment.firebaseRemoteConfigRepository = component.firebaseRemoteConfigRepositoryProvider.get();
        fragment.gson = component.gsonProvider.get();
        fragment.languagePreferenceRepository = component.getLanguagePreferenceRepository();
        // appSessionRepository comes from a static AppComponent helper, while the URL
        // remote-config repository after it comes from an instance getter.
        fragment.appSessionRepository = AppComponent.getAppSessionRepository(component);
        fragment.urlRemoteConfigRepository = component.getUrlRemoteConfigRepository();
        // The field named featureFlagRepository is filled from getVeltaZaRemoteConfigRepository;
        // the names do not match, so a search by field name will not find its source.
        fragment.featureFlagRepository = component.getVeltaZaRemoteConfigRepository();
        fragment.sellerMobileSharedConfigSharedPreferences = new SellerMobileSharedConfig();
        // moEngageUtil and chatOnlineStatusController both come from component provider fields.
        fragment.moEngageUtil = component.moEngageUtilProvider.get();
        fragment.chatOnlineStatusController = component.chatOnlineStatusControllerProvider.get();
        // sellerFenviVoSharedPreferences comes from a component getter, networkUtil after it from
        // a static helper.
        fragment.sellerFenviVoSharedPreferences = component.getSellerFenviVoSharedPreferences();
        fragment.networkUtil = AppComponent.getNetworkUtil(component);
        // errorTrackerController is written a second time with a new get() call, now without the
        // BaseFragment3 cast, the same pairing as the fileRepository writes above.
        fragment.errorTrackerController = component.errorTrackerControllerProvider.get();
        // The web-view page-load and URL config repositories, the galbeNia settings and the seller
        // feedback controller all come from static AppComponent helpers.
        fragment.webViewPageLoadTrackerConfigRepository = AppComponent.getWebViewPageLoadTrackerConfigRepository(component);
        fragment.webViewUrlConfigRepository = AppComponent.getWebViewUrlConfigRepository(component);
        // pageLoadPerformanceTrackerController is the one provider read among these static-helper
        // lines.
        fragment.pageLoadPerformanceTrackerController = component.pageLoadPerformanceTrackerControllerProvider.get();
        fragment.galbeNiaSettingsRepository = AppComponent.getGalbeNiaSettingsRepository(component);
        fragment.sellerFeedbackController = AppComponent.getSellerFeedbackController(component);
        // The presenter comes from provider4, the DoubleCheck around cell 0 set up in the
        // constructor, not from the component.
        fragment.presenter = (VeltaZaWebViewPresenter) provider4.get();
        // The capacity 82 equals the number of puts below: provider5 to provider86 is 86 minus 5
        // plus 1 = 82 entries.
        MapBuilder builder = MapBuilder.newMapBuilder(82);
        // Keys are Class objects and values are the slot objects themselves, not their get()
        // results. The cast to InjectorCell holds because the PromoDetailWebViewFragment
        // constructor stored InjectorCells in provider5 to provider86; slots from any other
        // constructor would fail here.
        builder.put(MainViewModel.class, (InjectorCell) provider5);
        builder.put(NotificationViewModel.class, (InjectorCell) provider6);
        builder.put(NotificationGeneralViewModel.class, (InjectorCell) provider7);
        builder.put(NotificationNewsAndInfoViewModel.class, (InjectorCell) provider8);
        builder.put(NotificationActionViewModel.class, (InjectorCell) provider9);
        builder.put(ImageLoader.class, (InjectorCell) provider10);
        builder.put(CacheSync.class, (InjectorCell) provider11);
        builder.put(DashboardWebViewViewModel.class, (InjectorCell) provider12);
        builder.put(BannerView.class, (InjectorCell) provider13);
        builder.put(BlibliPromoSearchWebViewViewModel.class, (InjectorCell) provider14);
        builder.put(BlibliPromoDetailWebViewViewModel.class, (InjectorCell) provider15);
        builder.put(ReportIssueViewModel.class, (InjectorCell) provider16);
        builder.put(PromoCalendarSyncViewModel.class, (InjectorCell) provider17);
        builder.put(DetailScreen.class, (InjectorCell) provider18);
        builder.put(BillingPresenter.class, (InjectorCell) provider19);
        builder.put(SellerWalletViewModel.class, (InjectorCell) provider20);
        builder.put(NortaLinViewModel.class, (InjectorCell) provider21);
        builder.put(SellerFenviVoViewModel.class, (InjectorCell) provider22);
        // SimpleViewModel from the core base package is keyed to provider23, which is cell 20 in
        // this layout.
        builder.put(SimpleViewModel.class, (InjectorCell) provider23);
        builder.put(DebugActionViewModel.class, (InjectorCell) provider24);
        builder.put(OrderDetailWebViewViewModel.class, (InjectorCell) provider25);
        builder.put(OrderViewModel.class, (InjectorCell) provider26);
        builder.put(OrderDetailViewModel.class, (InjectorCell) provider27);
        builder.put(OrderReadyToShipViewModel.class, (InjectorCell) provider28);
        builder.put(CreatePackageViewModel.class, (InjectorCell) provider29);
        builder.put(OrderFulfillViewModel.class, (InjectorCell) provider30);
        builder.put(OrderUpdateQuantityViewModel.class, (InjectorCell) provider31);
        builder.put(OrderReadyToShipFormViewModel.class, (InjectorCell) provider32);
        builder.put(OrderCompleteViewModel.class, (InjectorCell) provider33);
        builder.put(OrderCheckRegularDropshipViewModel.class, (InjectorCell) provider34);
        builder.put(BarcodeViewModel.class, (InjectorCell) provider35);
        // AddEditProductViewModel opens the run of product-creation keys, provider36 to
        // provider58, cells 33 to 55.
        builder.put(AddEditProductViewModel.class, (InjectorCell) provider36);
        builder.put(ProductMediaGalleryViewModel.class, (InjectorCell) provider37);
        builder.put(ProductBrandSuggestionViewModel.class, (InjectorCell) provider38);
        builder.put(ProductAllBrandViewModel.class, (InjectorCell) provider39);
        builder.put(ProductViewModel.class, (InjectorCell) provider40);
        builder.put(AddEditProductDescriptionViewModel.class, (InjectorCell) provider41);
        builder.put(AddEditProductKeyFeaturesViewModel.class, (InjectorCell) provider42);
        builder.put(ProductPredefinedAttributeOptionViewModel.class, (InjectorCell) provider43);
        builder.put(AddEditProductSpecificationsViewModel.class, (InjectorCell) provider44);
        builder.put(ProductNameRecommendationViewModel.class, (InjectorCell) provider45);
        builder.put(ProductPreviewViewModel.class, (InjectorCell) provider46);
        builder.put(ProductCategoryViewModel.class, (InjectorCell) provider47);
        builder.put(StoreAndFulfillmentViewModel.class, (InjectorCell) provider48);
        builder.put(ProductEditCommonPhotoViewModel.class, (InjectorCell) provider49);
        builder.put(AddEditProductPriceAndStockViewModel.class, (InjectorCell) provider50);
        builder.put(PriceWholesaleViewModelTag.class, (InjectorCell) provider51);
        builder.put(ProductAddVariantViewModel.class, (InjectorCell) provider52);
        builder.put(PriceStockSearchViewModel.class, (InjectorCell) provider53);
        builder.put(ProductPriceCalculatorViewModel.class, (InjectorCell) provider54);
        builder.put(ProductPriceStockWholesaleSetupViewModel.class, (InjectorCell) provider55);
        builder.put(AddEditProductShippingViewModel.class, (InjectorCell) provider56);
        builder.put(RecommendationDetailViewModel.class, (InjectorCell) provider57);
        builder.put(MultiPickupPointSelectionViewModel.class, (InjectorCell) provider58);
        builder.put(InstagramAuthViewModel.class, (InjectorCell) provider59);
        builder.put(InstagramRefreshViewModel.class, (InjectorCell) provider60);
        // The product list keys run from provider61 to provider70, cells 58 to 67.
        builder.put(ProductActiveViewModel.class, (InjectorCell) provider61);
        builder.put(ProductInProcessViewModel.class, (InjectorCell) provider62);
        builder.put(ProductSuspendedViewModel.class, (InjectorCell) provider63);
        builder.put(ProductRejectedViewModel.class, (InjectorCell) provider64);
        builder.put(ProductSearchViewModel.class, (InjectorCell) provider65);
        builder.put(ProductFilterViewModel.class, (InjectorCell) provider66);
        builder.put(FilterCategoryViewModel.class, (InjectorCell) provider67);
        builder.put(FilterPickupPointViewModel.class, (InjectorCell) provider68);
        builder.put(ProductSuspiciousViewModel.class, (InjectorCell) provider69);
        builder.put(ProductListViewModel.class, (InjectorCell) provider70);
        builder.put(AddProductPromoViewModel.class, (InjectorCell) provider71);
        builder.put(AddEditProductPromoItemViewModel.class, (InjectorCell) provider72);
        builder.put(StoreInfoProfileViewModel.class, (InjectorCell) provider73);
        builder.put(SelectBankViewModel.class, (InjectorCell) provider74);
        builder.put(EditAdditionalInfoViewModel.class, (InjectorCell) provider75);
        builder.put(BrandViewModel.class, (InjectorCell) provider76);
        builder.put(CategoryViewModel.class, (InjectorCell) provider77);
        builder.put(OfflineCitiesViewModel.class, (InjectorCell) provider78);
        builder.put(RequestNewBrandViewModel.class, (InjectorCell) provider79);
        builder.put(NibLegalViewModel.class, (InjectorCell) provider80);
        builder.put(ChangeBankAccountViewModel.class, (InjectorCell) provider81);
        builder.put(BankSimilarViewModel.class, (InjectorCell) provider82);
        builder.put(PromoListViewModel.class, (InjectorCell) provider83);
        builder.put(NotificationCheckViewModel.class, (InjectorCell) provider84);
        builder.put(ProductPickupViewModel.class, (InjectorCell) provider85);
        // Last entry. The five debug keys that the activity maps add at the end,
        // TrunkToggleViewModel through DebugInfoViewModel, are absent from this map.
        builder.put(CylaRiaPerformanceViewModel.class, (InjectorCell) provider86);
        // build() turns the builder into the Map handed to the factory; a new map is built on
        // every injection, though it holds the same slot objects each time.
        java.util.Map viewModels = builder.build();
        // In this branch the factory is stored in the productSelector field; the other fragment
        // branches store it in viewModelFactory.
        fragment.productSelector = new AppViewModelFactory(viewModels);
        // Returning here ends the branch; nothing follows the switch, so no later case runs.
        return;
      }
      // Injects a PromoSearchWebViewFragment with the same field sequence as case 0; the two
      // differ only in the target class and in the field that receives the factory.
      case 1: {
        // Requires a PromoSearchWebViewFragment, and the InjectorCell casts below need slots from
        // the PromoSearchWebViewFragment constructor, which stores InjectorCells with argument 4.
        PromoSearchWebViewFragment fragment = (PromoSearchWebViewFragment) instance;
        ((BaseFragment3) fragment).errorTrackerController = component.errorTrackerControllerProvider.get();
        fragment.authenticationController = component.authenticationControllerProvider.get();
        ((BaseFragment3) fragment).fileRepository = component.getFileRepository();
        fragment.pushNotificationRepository = component.getPushNotification();
        fragment.environmentSettingsRepository = component.getEnvironmentSettingsRepository();
        fragment.splashScreenRemoteConfigRepository = component.getSplashScreenRemoteConfig();
        fragment.deepLinkDataRemoteConfigRepository = component.getDeepLinkDataRemoteConfig();
        fragment.debugWebViewRepository = AppComponent.getDebugWebViewRepository(component);
        fragment.analyticsUtil = AppComponent.getAnalyticsUtil(component);
        // As in case 0, a new WebViewUrlHelper per injection.
        fragment.webViewUrlUtil = new WebViewUrlHelper(9);
        fragment.fileRepository = component.getFileRepository();
        fragment.appRepository = component.getAppPreferences();
        fragment.loginSessionRepository = component.getLoginSessionRepository();
        DownloadMimeRepository downloadMimeRepository = component.getDownloadMimeRepository();
        fragment.fileRepositoryV2 = new FileDownloadRepository();
        // Again two separate SellerMobileSharedConfig objects, here and a few lines down.
        fragment.commonConfigSharedPreference = new SellerMobileSharedConfig();
        fragment.firebaseRemoteConfigRepository = component.firebaseRemoteConfigRepositoryProvider.get();
        fragment.gson = component.gsonProvider.get();
        fragment.languagePreferenceRepository = component.getLanguagePreferenceRepository();
        fragment.appSessionRepository = AppComponent.getAppSessionRepository(component);
        fragment.urlRemoteConfigRepository = component.getUrlRemoteConfigRepository();
        fragment.featureFlagRepository = component.getVeltaZaRemoteConfigRepository();
        fragment.sellerMobileSharedConfigSharedPreferences = new SellerMobileSharedConfig();
        fragment.moEngageUtil = component.moEngageUtilProvider.get();
        fragment.chatOnlineStatusController = component.chatOnlineStatusControllerProvider.get();
        fragment.sellerFenviVoSharedPreferences = component.getSellerFenviVoSharedPreferences();
        fragment.networkUtil = AppComponent.getNetworkUtil(component);
        fragment.errorTrackerController = component.errorTrackerControllerProvider.get();
        fragment.webViewPageLoadTrackerConfigRepository = AppComponent.getWebViewPageLoadTrackerConfigRepository(component);
        fragment.webViewUrlConfigRepository = AppComponent.getWebViewUrlConfigRepository(component);
        fragment.pageLoadPerformanceTrackerController = component.pageLoadPerformanceTrackerControllerProvider.get();
        fragment.galbeNiaSettingsRepository = AppComponent.getGalbeNiaSettingsRepository(component);
        fragment.sellerFeedbackController = AppComponent.getSellerFeedbackController(component);
        // provider4 wraps cell 0 in DoubleCheck, so repeated injections through one injector
        // receive the same presenter object.
        fragment.presenter = (VeltaZaWebViewPresenter) provider4.get();
        // Same 82 entries as case 0, provider5 to provider86, cast to InjectorCell.
        MapBuilder builder = MapBuilder.newMapBuilder(82);
        // MainViewModel at provider5, cell 2 with argument 4 for this fragment.
        builder.put(MainViewModel.class, (InjectorCell) provider5);
        builder.put(NotificationViewModel.class, (InjectorCell) provider6);
        builder.put(NotificationGeneralViewModel.class, (InjectorCell) provider7);
        builder.put(NotificationNewsAndInfoViewModel.class, (InjectorCell) provider8);
        builder.put(NotificationActionViewModel.class, (InjectorCell) provider9);
        builder.put(ImageLoader.class, (InjectorCell) provider10);
        builder.put(CacheSync.class, (InjectorCell) provider11);
        builder.put(DashboardWebViewViewModel.class, (InjectorCell) provider12);
        builder.put(BannerView.class, (InjectorCell) provider13);
        builder.put(BlibliPromoSearchWebViewViewModel.class, (InjectorCell) provider14);
        builder.put(BlibliPromoDetailWebViewViewModel.class, (InjectorCell) provider15);
        builder.put(ReportIssueViewModel.class, (InjectorCell) provider16);
        builder.put(PromoCalendarSyncViewModel.class, (InjectorCell) provider17);
        builder.put(DetailScreen.class, (InjectorCell) provider18);
        builder.put(BillingPresenter.class, (InjectorCell) provider19);
        builder.put(SellerWalletViewModel.class, (InjectorCell) provider20);
        builder.put(NortaLinViewModel.class, (InjectorCell) provider21);
        builder.put(SellerFenviVoViewModel.class, (InjectorCell) provider22);
        builder.put(SimpleViewModel.class, (InjectorCell) provider23);
        builder.put(DebugActionViewModel.class, (InjectorCell) provider24);
        builder.put(OrderDetailWebViewViewModel.class, (InjectorCell) provider25);
        builder.put(OrderViewModel.class, (InjectorCell) provider26);
        builder.put(OrderDetailViewModel.class, (InjectorCell) provider27);
        builder.put(OrderReadyToShipViewModel.class, (InjectorCell) provider28);
        builder.put(CreatePackageViewModel.class, (InjectorCell) provider29);
        builder.put(OrderFulfillViewModel.class, (InjectorCell) provider30);
        builder.put(OrderUpdateQuantityViewModel.class, (InjectorCell) provider31);
        builder.put(OrderReadyToShipFormViewModel.class, (InjectorCell) provider32);
        builder.put(OrderCompleteViewModel.class, (InjectorCell) provider33);
        builder.put(OrderCheckRegularDropshipViewModel.class, (InjectorCell) provider34);
        builder.put(BarcodeViewModel.class, (InjectorCell) provider35);
        builder.put(AddEditProductViewModel.class, (InjectorCell) provider36);
        builder.put(ProductMediaGalleryViewModel.class, (InjectorCell) provider37);
        builder.put(ProductBrandSuggestionViewModel.class, (InjectorCell) provider38);
        builder.put(ProductAllBrandViewModel.class, (InjectorCell) provider39);
        builder.put(ProductViewModel.class, (InjectorCell) provider40);
        builder.put(AddEditProductDescriptionViewModel.class, (InjectorCell) provider41);
        builder.put(AddEditProductKeyFeaturesViewModel.class, (InjectorCell) provider42);
        builder.put(ProductPredefinedAttributeOptionViewModel.class, (InjectorCell) provider43);
        builder.put(AddEditProductSpecificationsViewModel.class, (InjectorCell) provider44);
        builder.put(ProductNameRecommendationViewModel.class, (InjectorCell) provider45);
        builder.put(ProductPreviewViewModel.class, (InjectorCell) provider46);
        builder.put(ProductCategoryViewModel.class, (InjectorCell) provider47);
        builder.put(StoreAndFulfillmentViewModel.class, (InjectorCell) provider48);
        builder.put(ProductEditCommonPhotoViewModel.class, (InjectorCell) provider49);
        builder.put(AddEditProductPriceAndStockViewModel.class, (InjectorCell) provider50);
        builder.put(PriceWholesaleViewModelTag.class, (InjectorCell) provider51);
        builder.put(ProductAddVariantViewModel.class, (InjectorCell) provider52);
        builder.put(PriceStockSearchViewModel.class, (InjectorCell) provider53);
        builder.put(ProductPriceCalculatorViewModel.class, (InjectorCell) provider54);
        builder.put(ProductPriceStockWholesaleSetupViewModel.class, (InjectorCell) provider55);
        builder.put(AddEditProductShippingViewModel.class, (InjectorCell) provider56);
        builder.put(RecommendationDetailViewModel.class, (InjectorCell) provider57);
        builder.put(MultiPickupPointSelectionViewModel.class, (InjectorCell) provider58);
        builder.put(InstagramAuthViewModel.class, (InjectorCell) provider59);
        builder.put(InstagramRefreshViewModel.class, (InjectorCell) provider60);
        builder.put(ProductActiveViewModel.class, (InjectorCell) provider61);
        builder.put(ProductInProcessViewModel.class, (InjectorCell) provider62);
        builder.put(ProductSuspendedViewModel.class, (InjectorCell) provider63);
        builder.put(ProductRejectedViewModel.class, (InjectorCell) provider64);
        builder.put(ProductSearchViewModel.class, (InjectorCell) provider65);
        builder.put(ProductFilterViewModel.class, (InjectorCell) provider66);
        builder.put(FilterCategoryViewModel.class, (InjectorCell) provider67);
        builder.put(FilterPickupPointViewModel.class, (InjectorCell) provider68);
        builder.put(ProductSuspiciousViewModel.class, (InjectorCell) provider69);
        builder.put(ProductListViewModel.class, (InjectorCell) provider70);
        builder.put(AddProductPromoViewModel.class, (InjectorCell) provider71);
        builder.put(AddEditProductPromoItemViewModel.class, (InjectorCell) provider72);
        builder.put(StoreInfoProfileViewModel.class, (InjectorCell) provider73);
        builder.put(SelectBankViewModel.class, (InjectorCell) provider74);
        builder.put(EditAdditionalInfoViewModel.class, (InjectorCell) provider75);
        builder.put(BrandViewModel.class, (InjectorCell) provider76);
        builder.put(CategoryViewModel.class, (InjectorCell) provider77);
        builder.put(OfflineCitiesViewModel.class, (InjectorCell) provider78);
        builder.put(RequestNewBrandViewModel.class, (InjectorCell) provider79);
        builder.put(NibLegalViewModel.class, (InjectorCell) provider80);
        builder.put(ChangeBankAccountViewModel.class, (InjectorCell) provider81);
        builder.put(BankSimilarViewModel.class, (InjectorCell) provider82);
        builder.put(PromoListViewModel.class, (InjectorCell) provider83);
        builder.put(NotificationCheckViewModel.class, (InjectorCell) provider84);
        builder.put(ProductPickupViewModel.class, (InjectorCell) provider85);
        // CylaRiaPerformanceViewModel keyed to provider86, cell 83.
        builder.put(CylaRiaPerformanceViewModel.class, (InjectorCell) provider86);
        java.util.Map viewModels = builder.build();
        // Here the factory is stored in viewModelFactory.
        fragment.viewModelFactory = new AppViewModelFactory(viewModels);
        return;
      }
      // switchId 2 reaches injectDebugInfoActivity; its slots must be Cell2, which the int
      // constructor's default case supplies for 2.
      case 2: {
        injectDebugInfoActivity(instance);
        return;
      }
      // switchId 3: the slots are Cell2 with argument 23, built by case 3 of the int constructor.
      case 3: {
        injectDebugWebViewActivity(instance);
        return;
      }
      // switchId 4: FeatureFlagActivity, Cell2 with argument 26 from case 4 of the int
      // constructor.
      case 4: {
        injectFeatureFlagActivity(instance);
        return;
      }
      // switchId 5: FeatureFlagSettingActivity, Cell2 with argument 27 from case 5 of the int
      // constructor.
      case 5: {
        injectFeatureFlagSettingActivity(instance);
        return;
      }
      // switchId 6: despite its name, the helper casts to OrderDetailWebViewFragment and sets more
      // than base members, including orderConfigRepository.
      case 6: {
        injectBaseFragmentMembers(instance);
        return;
      }
      // switchId 7: RemoteConfigActivity, the only branch that casts the slots to CellBase.
      case 7: {
        injectRemoteConfigActivity(instance);
        return;
      }
      // switchId 8: SellerWalletWebViewFragment, whose slots are WalletInjectorCells from its own
      // constructor.
      case 8: {
        injectSellerWalletWebViewFragment(instance);
        return;
      }
      // Every value not listed lands here. The branch casts the instance to TrunkToggleActivity
      // and the slots to IndexedSlot, which only case 9 of the int constructor builds.
      default: {
        // Requires a TrunkToggleActivity; the activity fields are set first, then the 87-entry
        // map.
        TrunkToggleActivity target = (TrunkToggleActivity) instance;
        // accessRepository is filled from accessMappingManagerProvider; the field and provider
        // names differ.
        target.accessRepository = component.accessMappingManagerProvider.get();
        target.loginSessionRepository = component.getLoginSessionRepository();
        target.errorTrackerController = component.errorTrackerControllerProvider.get();
        // notificationPermissionController comes from permissionRequesterProvider, another pair of
        // names that do not match.
        target.notificationPermissionController = component.permissionRequesterProvider.get();
        target.authenticationController = component.authenticationControllerProvider.get();
        target.pageLoadPerformanceTrackerController = component.pageLoadPerformanceTrackerControllerProvider.get();
        target.fileRepository = component.getFileRepository();
        // Activity maps hold 87 entries, one per slot from provider0 to provider86, five more than
        // the fragment maps because they also carry the debug view models.
        MapBuilder builder = MapBuilder.newMapBuilder(87);
        // MainViewModel maps to provider0 here, five slots earlier than on the fragment path,
        // since activity slots hold no fragment or presenter. Worked case:
        // CylaRiaPerformanceViewModel is provider81 and cell 81 here, but provider86 and cell 83
        // in the fragment maps.
        builder.put(MainViewModel.class, (IndexedSlot) provider0);
        builder.put(NotificationViewModel.class, (IndexedSlot) provider1);
        builder.put(NotificationGeneralViewModel.class, (IndexedSlot) provider2);
        builder.put(NotificationNewsAndInfoViewModel.class, (IndexedSlot) provider3);
        builder.put(NotificationActionViewModel.class, (IndexedSlot) provider4);
        builder.put(ImageLoader.class, (IndexedSlot) provider5);
        builder.put(CacheSync.class, (IndexedSlot) provider6);
        builder.put(DashboardWebViewViewModel.class, (IndexedSlot) provider7);
        builder.put(BannerView.class, (IndexedSlot) provider8);
        builder.put(BlibliPromoSearchWebViewViewModel.class, (IndexedSlot) provider9);
        builder.put(BlibliPromoDetailWebViewViewModel.class, (IndexedSlot) provider10);
        builder.put(ReportIssueViewModel.class, (IndexedSlot) provider11);
        builder.put(PromoCalendarSyncViewModel.class, (IndexedSlot) provider12);
        builder.put(DetailScreen.class, (IndexedSlot) provider13);
        builder.put(BillingPresenter.class, (IndexedSlot) provider14);
        builder.put(SellerWalletViewModel.class, (IndexedSlot) provider15);
        builder.put(NortaLinViewModel.class, (IndexedSlot) provider16);
        builder.put(SellerFenviVoViewModel.class, (IndexedSlot) provider17);
        builder.put(SimpleViewModel.class, (IndexedSlot) provider18);
        builder.put(DebugActionViewModel.class, (IndexedSlot) provider19);
        builder.put(OrderDetailWebViewViewModel.class, (IndexedSlot) provider20);
        builder.put(OrderViewModel.class, (IndexedSlot) provider21);
        builder.put(OrderDetailViewModel.class, (IndexedSlot) provider22);
        builder.put(OrderReadyToShipViewModel.class, (IndexedSlot) provider23);
        builder.put(CreatePackageViewModel.class, (IndexedSlot) provider24);
        builder.put(OrderFulfillViewModel.class, (IndexedSlot) provider25);
        builder.put(OrderUpdateQuantityViewModel.class, (IndexedSlot) provider26);
        builder.put(OrderReadyToShipFormViewModel.class, (IndexedSlot) provider27);
        builder.put(OrderCompleteViewModel.class, (IndexedSlot) provider28);
        builder.put(OrderCheckRegularDropshipViewModel.class, (IndexedSlot) provider29);
        builder.put(BarcodeViewModel.class, (IndexedSlot) provider30);
        builder.put(AddEditProductViewModel.class, (IndexedSlot) provider31);
        builder.put(ProductMediaGalleryViewModel.class, (IndexedSlot) provider32);
        builder.put(ProductBrandSuggestionViewModel.class, (IndexedSlot) provider33);
        builder.put(ProductAllBrandViewModel.class, (IndexedSlot) provider34);
        builder.put(ProductViewModel.class, (IndexedSlot) provider35);
        builder.put(AddEditProductDescriptionViewModel.class, (IndexedSlot) provider36);
        builder.put(AddEditProductKeyFeaturesViewModel.class, (IndexedSlot) provider37);
        builder.put(ProductPredefinedAttributeOptionViewModel.class, (IndexedSlot) provider38);
        builder.put(AddEditProductSpecificationsViewModel.class, (IndexedSlot) provider39);
        builder.put(ProductNameRecommendationViewModel.class, (IndexedSlot) provider40);
        builder.put(ProductPreviewViewModel.class, (IndexedSlot) provider41);
        builder.put(ProductCategoryViewModel.class, (IndexedSlot) provider42);
        builder.put(StoreAndFulfillmentViewModel.class, (IndexedSlot) provider43);
        builder.put(ProductEditCommonPhotoViewModel.class, (IndexedSlot) provider44);
        builder.put(AddEditProductPriceAndStockViewModel.class, (IndexedSlot) provider45);
        builder.put(PriceWholesaleViewModelTag.class, (IndexedSlot) provider46);
        builder.put(ProductAddVariantViewModel.class, (IndexedSlot) provider47);
        builder.put(PriceStockSearchViewModel.class, (IndexedSlot) provider48);
        builder.put(ProductPriceCalculatorViewModel.class, (IndexedSlot) provider49);
        builder.put(ProductPriceStockWholesaleSetupViewModel.class, (IndexedSlot) provider50);
        builder.put(AddEditProductShippingViewModel.class, (IndexedSlot) provider51);
        builder.put(RecommendationDetailViewModel.class, (IndexedSlot) provider52);
        builder.put(MultiPickupPointSelectionViewModel.class, (IndexedSlot) provider53);
        builder.put(InstagramAuthViewModel.class, (IndexedSlot) provider54);
        builder.put(InstagramRefreshViewModel.class, (IndexedSlot) provider55);
        builder.put(ProductActiveViewModel.class, (IndexedSlot) provider56);
        builder.put(ProductInProcessViewModel.class, (IndexedSlot) provider57);
        builder.put(ProductSuspendedViewModel.class, (IndexedSlot) provider58);
        builder.put(ProductRejectedViewModel.class, (IndexedSlot) provider59);
        builder.put(ProductSearchViewModel.class, (IndexedSlot) provider60);
        builder.put(ProductFilterViewModel.class, (IndexedSlot) provider61);
        builder.put(FilterCategoryViewModel.class, (IndexedSlot) provider62);
        builder.put(FilterPickupPointViewModel.class, (IndexedSlot) provider63);
        builder.put(ProductSuspiciousViewModel.class, (IndexedSlot) provider64);
        builder.put(ProductListViewModel.class, (IndexedSlot) provider65);
        builder.put(AddProductPromoViewModel.class, (IndexedSlot) provider66);
        builder.put(AddEditProductPromoItemViewModel.class, (IndexedSlot) provider67);
        builder.put(StoreInfoProfileViewModel.class, (IndexedSlot) provider68);
        builder.put(SelectBankViewModel.class, (IndexedSlot) provider69);
        builder.put(EditAdditionalInfoViewModel.class, (IndexedSlot) provider70);
        builder.put(BrandViewModel.class, (IndexedSlot) provider71);
        builder.put(CategoryViewModel.class, (IndexedSlot) provider72);
        builder.put(OfflineCitiesViewModel.class, (IndexedSlot) provider73);
        builder.put(RequestNewBrandViewModel.class, (IndexedSlot) provider74);
        builder.put(NibLegalViewModel.class, (IndexedSlot) provider75);
        builder.put(ChangeBankAccountViewModel.class, (IndexedSlot) provider76);
        builder.put(BankSimilarViewModel.class, (IndexedSlot) provider77);
        builder.put(PromoListViewModel.class, (IndexedSlot) provider78);
        builder.put(NotificationCheckViewModel.class, (IndexedSlot) provider79);
        builder.put(ProductPickupViewModel.class, (IndexedSlot) provider80);
        builder.put(CylaRiaPerformanceViewModel.class, (IndexedSlot) provider81);
        // The five keys from here on, TrunkToggleViewModel through DebugInfoViewModel, exist only
        // in the activity maps.
        builder.put(TrunkToggleViewModel.class, (IndexedSlot) provider82);
        builder.put(RemoteConfigViewModel.class, (IndexedSlot) provider83);
        builder.put(FeatureFlagViewModel.class, (IndexedSlot) provider84);
        builder.put(DebugWebViewViewModel.class, (IndexedSlot) provider85);
        // Last entry: the IndexedSlot in provider86.
        builder.put(DebugInfoViewModel.class, (IndexedSlot) provider86);
        java.util.Map viewModels = builder.build();
        // A new factory per injection, around a map of this injector's IndexedSlot cells.
        target.viewModelFactory = new AppViewModelFactory(viewModels);
        return;
      }
    }
  }

  /**
   * Injects a DebugInfoActivity in the same order as the TrunkToggleActivity branch; only the
   * target class and the slot cast, Cell2 here, differ. It expects an injector whose switchId is
   * 2, whose slots are the Cell2 cells with argument 22.
   */
  private final void injectDebugInfoActivity(Object received) {
    // The cast fails for any instance that is not a DebugInfoActivity, before any field is
    // written.
    DebugInfoActivity target = (DebugInfoActivity) received;
    target.accessRepository = component.accessMappingManagerProvider.get();
    target.loginSessionRepository = component.getLoginSessionRepository();
    target.errorTrackerController = component.errorTrackerControllerProvider.get();
    target.notificationPermissionController = component.permissionRequesterProvider.get();
    target.authenticationController = component.authenticationControllerProvider.get();
    target.pageLoadPerformanceTrackerController = component.pageLoadPerformanceTrackerControllerProvider.get();
    target.fileRepository = component.getFileRepository();
    // 87 entries, provider0 to provider86 inclusive.
    MapBuilder builder = MapBuilder.newMapBuilder(87);
    // The Cell2 cast holds for cells built by the int constructor's default case; slots built as
    // CellBase, IndexedSlot or injector cells would fail here.
    builder.put(MainViewModel.class, (Cell2) provider0);
    builder.put(NotificationViewModel.class, (Cell2) provider1);
    builder.put(NotificationGeneralViewModel.class, (Cell2) provider2);
    builder.put(NotificationNewsAndInfoViewModel.class, (Cell2) provider3);
    builder.put(NotificationActionViewModel.class, (Cell2) provider4);
    builder.put(ImageLoader.class, (Cell2) provider5);
    builder.put(CacheSync.class, (Cell2) provider6);
    builder.put(DashboardWebViewViewModel.class, (Cell2) provider7);
    builder.put(BannerView.class, (Cell2) provider8);
    builder.put(BlibliPromoSearchWebViewViewModel.class, (Cell2) provider9);
    builder.put(BlibliPromoDetailWebViewViewModel.class, (Cell2) provider10);
    builder.put(ReportIssueViewModel.class, (Cell2) provider11);
    builder.put(PromoCalendarSyncViewModel.class, (Cell2) provider12);
    builder.put(DetailScreen.class, (Cell2) provider13);
    builder.put(BillingPresenter.class, (Cell2) provider14);
    builder.put(SellerWalletViewModel.class, (Cell2) provider15);
    builder.put(NortaLinViewModel.class, (Cell2) provider16);
    builder.put(SellerFenviVoViewModel.class, (Cell2) provider17);
    builder.put(SimpleViewModel.class, (Cell2) provider18);
    builder.put(DebugActionViewModel.class, (Cell2) provider19);
    builder.put(OrderDetailWebViewViewModel.class, (Cell2) provider20);
    builder.put(OrderViewModel.class, (Cell2) provider21);
    builder.put(OrderDetailViewModel.class, (Cell2) provider22);
    builder.put(OrderReadyToShipViewModel.class, (Cell2) provider23);
    builder.put(CreatePackageViewModel.class, (Cell2) provider24);
    builder.put(OrderFulfillViewModel.class, (Cell2) provider25);
    builder.put(OrderUpdateQuantityViewModel.class, (Cell2) provider26);
    builder.put(OrderReadyToShipFormViewModel.class, (Cell2) provider27);
    builder.put(OrderCompleteViewModel.class, (Cell2) provider28);
    builder.put(OrderCheckRegularDropshipViewModel.class, (Cell2) provider29);
    builder.put(BarcodeViewModel.class, (Cell2) provider30);
    builder.put(AddEditProductViewModel.class, (Cell2) provider31);
    builder.put(ProductMediaGalleryViewModel.class, (Cell2) provider32);
    builder.put(ProductBrandSuggestionViewModel.class, (Cell2) provider33);
    builder.put(ProductAllBrandViewModel.class, (Cell2) provider34);
    builder.put(ProductViewModel.class, (Cell2) provider35);
    builder.put(AddEditProductDescriptionViewModel.class, (Cell2) provider36);
    builder.put(AddEditProductKeyFeaturesViewModel.class, (Cell2) provider37);
    builder.put(ProductPredefinedAttributeOptionViewModel.class, (Cell2) provider38);
    builder.put(AddEditProductSpecificationsViewModel.class, (Cell2) provider39);
    builder.put(ProductNameRecommendationViewModel.class, (Cell2) provider40);
    builder.put(ProductPreviewViewModel.class, (Cell2) provider41);
    builder.put(ProductCategoryViewModel.class, (Cell2) provider42);
    builder.put(StoreAndFulfillmentViewModel.class, (Cell2) provider43);
    builder.put(ProductEditCommonPhotoViewModel.class, (Cell2) provider44);
    builder.put(AddEditProductPriceAndStockViewModel.class, (Cell2) provider45);
    builder.put(PriceWholesaleViewModelTag.class, (Cell2) provider46);
    builder.put(ProductAddVariantViewModel.class, (Cell2) provider47);
    builder.put(PriceStockSearchViewModel.class, (Cell2) provider48);
    builder.put(ProductPriceCalculatorViewModel.class, (Cell2) provider49);
    builder.put(ProductPriceStockWholesaleSetupViewModel.class, (Cell2) provider50);
    builder.put(AddEditProductShippingViewModel.class, (Cell2) provider51);
    builder.put(RecommendationDetailViewModel.class, (Cell2) provider52);
    builder.put(MultiPickupPointSelectionViewModel.class, (Cell2) provider53);
    builder.put(InstagramAuthViewModel.class, (Cell2) provider54);
    builder.put(InstagramRefreshViewModel.class, (Cell2) provider55);
    builder.put(ProductActiveViewModel.class, (Cell2) provider56);
    builder.put(ProductInProcessViewModel.class, (Cell2) provider57);
    builder.put(ProductSuspendedViewModel.class, (Cell2) provider58);
    builder.put(ProductRejectedViewModel.class, (Cell2) provider59);
    builder.put(ProductSearchViewModel.class, (Cell2) provider60);
    builder.put(ProductFilterViewModel.class, (Cell2) provider61);
    builder.put(FilterCategoryViewModel.class, (Cell2) provider62);
    builder.put(FilterPickupPointViewModel.class, (Cell2) provider63);
    builder.put(ProductSuspiciousViewModel.class, (Cell2) provider64);
    builder.put(ProductListViewModel.class, (Cell2) provider65);
    builder.put(AddProductPromoViewModel.class, (Cell2) provider66);
    builder.put(AddEditProductPromoItemViewModel.class, (Cell2) provider67);
    builder.put(StoreInfoProfileViewModel.class, (Cell2) provider68);
    builder.put(SelectBankViewModel.class, (Cell2) provider69);
    builder.put(EditAdditionalInfoViewModel.class, (Cell2) provider70);
    builder.put(BrandViewModel.class, (Cell2) provider71);
    builder.put(CategoryViewModel.class, (Cell2) provider72);
    builder.put(OfflineCitiesViewModel.class, (Cell2) provider73);
    builder.put(RequestNewBrandViewModel.class, (Cell2) provider74);
    builder.put(NibLegalViewModel.class, (Cell2) provider75);
    builder.put(ChangeBankAccountViewModel.class, (Cell2) provider76);
    builder.put(BankSimilarViewModel.class, (Cell2) provider77);
    builder.put(PromoListViewModel.class, (Cell2) provider78);
    builder.put(NotificationCheckViewModel.class, (Cell2) provider79);
    builder.put(ProductPickupViewModel.class, (Cell2) provider80);
    // CylaRiaPerformanceViewModel sits at provider81 in every activity map.
    builder.put(CylaRiaPerformanceViewModel.class, (Cell2) provider81);
    // The five debug keys start here, provider82 to provider86.
    builder.put(TrunkToggleViewModel.class, (Cell2) provider82);
    builder.put(RemoteConfigViewModel.class, (Cell2) provider83);
    builder.put(FeatureFlagViewModel.class, (Cell2) provider84);
    builder.put(DebugWebViewViewModel.class, (Cell2) provider85);
    builder.put(DebugInfoViewModel.class, (Cell2) provider86);
    java.util.Map viewModels = builder.build();
    // The factory goes to viewModelFactory, as in every activity branch.
    target.viewModelFactory = new AppViewModelFactory(viewModels);
  }

  /**
   * Injects a DebugWebViewActivity; expects the Cell2 slots with argument 23 from case 3 of the
   * int constructor or from the boolean overload.
   */
  private final void injectDebugWebViewActivity(Object received) {
    // The cast fails for any instance that is not a DebugWebViewActivity.
    DebugWebViewActivity target = (DebugWebViewActivity) received;
    target.accessRepository = component.accessMappingManagerProvider.get();
    target.loginSessionRepository = component.getLoginSessionRepository();
    target.errorTrackerController = component.errorTrackerControllerProvider.get();
    target.notificationPermissionController = component.permissionRequesterProvider.get();
    target.authenticationController = component.authenticationControllerProvider.get();
    target.pageLoadPerformanceTrackerController = component.pageLoadPerformanceTrackerControllerProvider.get();
    target.fileRepository = component.getFileRepository();
    // 87 entries, one per slot.
    MapBuilder builder = MapBuilder.newMapBuilder(87);
    // Cell2 cast; slots of any other kind fail here.
    builder.put(MainViewModel.class, (Cell2) provider0);
    builder.put(NotificationViewModel.class, (Cell2) provider1);
    builder.put(NotificationGeneralViewModel.class, (Cell2) provider2);
    builder.put(NotificationNewsAndInfoViewModel.class, (Cell2) provider3);
    builder.put(NotificationActionViewModel.class, (Cell2) provider4);
    builder.put(ImageLoader.class, (Cell2) provider5);
    builder.put(CacheSync.class, (Cell2) provider6);
    builder.put(DashboardWebViewViewModel.class, (Cell2) provider7);
    builder.put(BannerView.class, (Cell2) provider8);
    builder.put(BlibliPromoSearchWebViewViewModel.class, (Cell2) provider9);
    builder.put(BlibliPromoDetailWebViewViewModel.class, (Cell2) provider10);
    builder.put(ReportIssueViewModel.class, (Cell2) provider11);
    builder.put(PromoCalendarSyncViewModel.class, (Cell2) provider12);
    builder.put(DetailScreen.class, (Cell2) provider13);
    builder.put(BillingPresenter.class, (Cell2) provider14);
    builder.put(SellerWalletViewModel.class, (Cell2) provider15);
    builder.put(NortaLinViewModel.class, (Cell2) provider16);
    builder.put(SellerFenviVoViewModel.class, (Cell2) provider17);
    builder.put(SimpleViewModel.class, (Cell2) provider18);
    builder.put(DebugActionViewModel.class, (Cell2) provider19);
    builder.put(OrderDetailWebViewViewModel.class, (Cell2) provider20);
    builder.put(OrderViewModel.class, (Cell2) provider21);
    builder.put(OrderDetailViewModel.class, (Cell2) provider22);
    builder.put(OrderReadyToShipViewModel.class, (Cell2) provider23);
    builder.put(CreatePackageViewModel.class, (Cell2) provider24);
    builder.put(OrderFulfillViewModel.class, (Cell2) provider25);
    builder.put(OrderUpdateQuantityViewModel.class, (Cell2) provider26);
    builder.put(OrderReadyToShipFormViewModel.class, (Cell2) provider27);
    builder.put(OrderCompleteViewModel.class, (Cell2) provider28);
    builder.put(OrderCheckRegularDropshipViewModel.class, (Cell2) provider29);
    builder.put(BarcodeViewModel.class, (Cell2) provider30);
    builder.put(AddEditProductViewModel.class, (Cell2) provider31);
    builder.put(ProductMediaGalleryViewModel.class, (Cell2) provider32);
    builder.put(ProductBrandSuggestionViewModel.class, (Cell2) provider33);
    builder.put(ProductAllBrandViewModel.class, (Cell2) provider34);
    builder.put(ProductViewModel.class, (Cell2) provider35);
    builder.put(AddEditProductDescriptionViewModel.class, (Cell2) provider36);
    builder.put(AddEditProductKeyFeaturesViewModel.class, (Cell2) provider37);
    builder.put(ProductPredefinedAttributeOptionViewModel.class, (Cell2) provider38);
    builder.put(AddEditProductSpecificationsViewModel.class, (Cell2) provider39);
    builder.put(ProductNameRecommendationViewModel.class, (Cell2) provider40);
    builder.put(ProductPreviewViewModel.class, (Cell2) provider41);
    builder.put(ProductCategoryViewModel.class, (Cell2) provider42);
    builder.put(StoreAndFulfillmentViewModel.class, (Cell2) provider43);
    builder.put(ProductEditCommonPhotoViewModel.class, (Cell2) provider44);
    builder.put(AddEditProductPriceAndStockViewModel.class, (Cell2) provider45);
    builder.put(PriceWholesaleViewModelTag.class, (Cell2) provider46);
    builder.put(ProductAddVariantViewModel.class, (Cell2) provider47);
    builder.put(PriceStockSearchViewModel.class, (Cell2) provider48);
    builder.put(ProductPriceCalculatorViewModel.class, (Cell2) provider49);
    builder.put(ProductPriceStockWholesaleSetupViewModel.class, (Cell2) provider50);
    builder.put(AddEditProductShippingViewModel.class, (Cell2) provider51);
    builder.put(RecommendationDetailViewModel.class, (Cell2) provider52);
    builder.put(MultiPickupPointSelectionViewModel.class, (Cell2) provider53);
    builder.put(InstagramAuthViewModel.class, (Cell2) provider54);
    builder.put(InstagramRefreshViewModel.class, (Cell2) provider55);
    builder.put(ProductActiveViewModel.class, (Cell2) provider56);
    builder.put(ProductInProcessViewModel.class, (Cell2) provider57);
    builder.put(ProductSuspendedViewModel.class, (Cell2) provider58);
    builder.put(ProductRejectedViewModel.class, (Cell2) provider59);
    builder.put(ProductSearchViewModel.class, (Cell2) provider60);
    builder.put(ProductFilterViewModel.class, (Cell2) provider61);
    builder.put(FilterCategoryViewModel.class, (Cell2) provider62);
    builder.put(FilterPickupPointViewModel.class, (Cell2) provider63);
    builder.put(ProductSuspiciousViewModel.class, (Cell2) provider64);
    builder.put(ProductListViewModel.class, (Cell2) provider65);
    builder.put(AddProductPromoViewModel.class, (Cell2) provider66);
    builder.put(AddEditProductPromoItemViewModel.class, (Cell2) provider67);
    builder.put(StoreInfoProfileViewModel.class, (Cell2) provider68);
    builder.put(SelectBankViewModel.class, (Cell2) provider69);
    builder.put(EditAdditionalInfoViewModel.class, (Cell2) provider70);
    builder.put(BrandViewModel.class, (Cell2) provider71);
    builder.put(CategoryViewModel.class, (Cell2) provider72);
    builder.put(OfflineCitiesViewModel.class, (Cell2) provider73);
    builder.put(RequestNewBrandViewModel.class, (Cell2) provider74);
    builder.put(NibLegalViewModel.class, (Cell2) provider75);
    builder.put(ChangeBankAccountViewModel.class, (Cell2) provider76);
    builder.put(BankSimilarViewModel.class, (Cell2) provider77);
    builder.put(PromoListViewModel.class, (Cell2) provider78);
    builder.put(NotificationCheckViewModel.class, (Cell2) provider79);
    builder.put(ProductPickupViewModel.class, (Cell2) provider80);
    builder.put(CylaRiaPerformanceViewModel.class, (Cell2) provider81);
    builder.put(TrunkToggleViewModel.class, (Cell2) provider82);
    builder.put(RemoteConfigViewModel.class, (Cell2) provider83);
    builder.put(FeatureFlagViewModel.class, (Cell2) provider84);
    builder.put(DebugWebViewViewModel.class, (Cell2) provider85);
    builder.put(DebugInfoViewModel.class, (Cell2) provider86);
    java.util.Map viewModels = builder.build();
    // New factory per injection around the Cell2 map.
    target.viewModelFactory = new AppViewModelFactory(viewModels);
  }

  /**
   * Injects a FeatureFlagActivity; expects the Cell2 slots with argument 26 from case 4 of the int
   * constructor or from the byte overload.
   */
  private final void injectFeatureFlagActivity(Object received) {
    // The cast fails for any instance that is not a FeatureFlagActivity.
    FeatureFlagActivity target = (FeatureFlagActivity) received;
    target.accessRepository = component.accessMappingManagerProvider.get();
    target.loginSessionRepository = component.getLoginSessionRepository();
    target.errorTrackerController = component.errorTrackerControllerProvider.get();
    target.notificationPermissionController = component.permissionRequesterProvider.get();
    target.authenticationController = component.authenticationControllerProvider.get();
    target.pageLoadPerformanceTrackerController = component.pageLoadPerformanceTrackerControllerProvider.get();
    target.fileRepository = component.getFileRepository();
    // 87 entries, provider0 to provider86.
    MapBuilder builder = MapBuilder.newMapBuilder(87);
    // Cell2 cast, as in the other Cell2 activity helpers.
    builder.put(MainViewModel.class, (Cell2) provider0);
    builder.put(NotificationViewModel.class, (Cell2) provider1);
    builder.put(NotificationGeneralViewModel.class, (Cell2) provider2);
    builder.put(NotificationNewsAndInfoViewModel.class, (Cell2) provider3);
    builder.put(NotificationActionViewModel.class, (Cell2) provider4);
    builder.put(ImageLoader.class, (Cell2) provider5);
    builder.put(CacheSync.class, (Cell2) provider6);
    builder.put(DashboardWebViewViewModel.class, (Cell2) provider7);
    builder.put(BannerView.class, (Cell2) provider8);
    builder.put(BlibliPromoSearchWebViewViewModel.class, (Cell2) provider9);
    builder.put(BlibliPromoDetailWebViewViewModel.class, (Cell2) provider10);
    builder.put(ReportIssueViewModel.class, (Cell2) provider11);
    builder.put(PromoCalendarSyncViewModel.class, (Cell2) provider12);
    builder.put(DetailScreen.class, (Cell2) provider13);
    builder.put(BillingPresenter.class, (Cell2) provider14);
    builder.put(SellerWalletViewModel.class, (Cell2) provider15);
    builder.put(NortaLinViewModel.class, (Cell2) provider16);
    builder.put(SellerFenviVoViewModel.class, (Cell2) provider17);
    builder.put(SimpleViewModel.class, (Cell2) provider18);
    builder.put(DebugActionViewModel.class, (Cell2) provider19);
    builder.put(OrderDetailWebViewViewModel.class, (Cell2) provider20);
    builder.put(OrderViewModel.class, (Cell2) provider21);
    builder.put(OrderDetailViewModel.class, (Cell2) provider22);
    builder.put(OrderReadyToShipViewModel.class, (Cell2) provider23);
    builder.put(CreatePackageViewModel.class, (Cell2) provider24);
    builder.put(OrderFulfillViewModel.class, (Cell2) provider25);
    builder.put(OrderUpdateQuantityViewModel.class, (Cell2) provider26);
    builder.put(OrderReadyToShipFormViewModel.class, (Cell2) provider27);
    builder.put(OrderCompleteViewModel.class, (Cell2) provider28);
    builder.put(OrderCheckRegularDropshipViewModel.class, (Cell2) provider29);
    builder.put(BarcodeViewModel.class, (Cell2) provider30);
    builder.put(AddEditProductViewModel.class, (Cell2) provider31);
    builder.put(ProductMediaGalleryViewModel.class, (Cell2) provider32);
    builder.put(ProductBrandSuggestionViewModel.class, (Cell2) provider33);
    builder.put(ProductAllBrandViewModel.class, (Cell2) provider34);
    builder.put(ProductViewModel.class, (Cell2) provider35);
    builder.put(AddEditProductDescriptionViewModel.class, (Cell2) provider36);
    builder.put(AddEditProductKeyFeaturesViewModel.class, (Cell2) provider37);
    builder.put(ProductPredefinedAttributeOptionViewModel.class, (Cell2) provider38);
    builder.put(AddEditProductSpecificationsViewModel.class, (Cell2) provider39);
    builder.put(ProductNameRecommendationViewModel.class, (Cell2) provider40);
    builder.put(ProductPreviewViewModel.class, (Cell2) provider41);
    builder.put(ProductCategoryViewModel.class, (Cell2) provider42);
    builder.put(StoreAndFulfillmentViewModel.class, (Cell2) provider43);
    builder.put(ProductEditCommonPhotoViewModel.class, (Cell2) provider44);
    builder.put(AddEditProductPriceAndStockViewModel.class, (Cell2) provider45);
    builder.put(PriceWholesaleViewModelTag.class, (Cell2) provider46);
    builder.put(ProductAddVariantViewModel.class, (Cell2) provider47);
    builder.put(PriceStockSearchViewModel.class, (Cell2) provider48);
    builder.put(ProductPriceCalculatorViewModel.class, (Cell2) provider49);
    builder.put(ProductPriceStockWholesaleSetupViewModel.class, (Cell2) provider50);
    builder.put(AddEditProductShippingViewModel.class, (Cell2) provider51);
    builder.put(RecommendationDetailViewModel.class, (Cell2) provider52);
    builder.put(MultiPickupPointSelectionViewModel.class, (Cell2) provider53);
    builder.put(InstagramAuthViewModel.class, (Cell2) provider54);
    builder.put(InstagramRefreshViewModel.class, (Cell2) provider55);
    builder.put(ProductActiveViewModel.class, (Cell2) provider56);
    builder.put(ProductInProcessViewModel.class, (Cell2) provider57);
    builder.put(ProductSuspendedViewModel.class, (Cell2) provider58);
    builder.put(ProductRejectedViewModel.class, (Cell2) provider59);
    builder.put(ProductSearchViewModel.class, (Cell2) provider60);
    builder.put(ProductFilterViewModel.class, (Cell2) provider61);
    builder.put(FilterCategoryViewModel.class, (Cell2) provider62);
    builder.put(FilterPickupPointViewModel.class, (Cell2) provider63);
    builder.put(ProductSuspiciousViewModel.class, (Cell2) provider64);
    builder.put(ProductListViewModel.class, (Cell2) provider65);
    builder.put(AddProductPromoViewModel.class, (Cell2) provider66);
    builder.put(AddEditProductPromoItemViewModel.class, (Cell2) provider67);
    builder.put(StoreInfoProfileViewModel.class, (Cell2) provider68);
    builder.put(SelectBankViewModel.class, (Cell2) provider69);
    builder.put(EditAdditionalInfoViewModel.class, (Cell2) provider70);
    builder.put(BrandViewModel.class, (Cell2) provider71);
    builder.put(CategoryViewModel.class, (Cell2) provider72);
    builder.put(OfflineCitiesViewModel.class, (Cell2) provider73);
    builder.put(RequestNewBrandViewModel.class, (Cell2) provider74);
    builder.put(NibLegalViewModel.class, (Cell2) provider75);
    builder.put(ChangeBankAccountViewModel.class, (Cell2) provider76);
    builder.put(BankSimilarViewModel.class, (Cell2) provider77);
    builder.put(PromoListViewModel.class, (Cell2) provider78);
    builder.put(NotificationCheckViewModel.class, (Cell2) provider79);
    builder.put(ProductPickupViewModel.class, (Cell2) provider80);
    builder.put(CylaRiaPerformanceViewModel.class, (Cell2) provider81);
    builder.put(TrunkToggleViewModel.class, (Cell2) provider82);
    builder.put(RemoteConfigViewModel.class, (Cell2) provider83);
    builder.put(FeatureFlagViewModel.class, (Cell2) provider84);
    builder.put(DebugWebViewViewModel.class, (Cell2) provider85);
    builder.put(DebugInfoViewModel.class, (Cell2) provider86);
    java.util.Map viewModels = builder.build();
    // New factory stored in viewModelFactory.
    target.viewModelFactory = new AppViewModelFactory(viewModels);
  }

  /**
   * Injects a FeatureFlagSettingActivity; expects the Cell2 slots with argument 27 from case 5 of
   * the int constructor or from the char overload.
   */
  private final void injectFeatureFlagSettingActivity(Object received) {
    // The cast fails for any instance that is not a FeatureFlagSettingActivity.
    FeatureFlagSettingActivity target = (FeatureFlagSettingActivity) received;
    target.accessRepository = component.accessMappingManagerProvider.get();
    target.loginSessionRepository = component.getLoginSessionRepository();
    target.errorTrackerController = component.errorTrackerControllerProvider.get();
    target.notificationPermissionController = component.permissionRequesterProvider.get();
    target.authenticationController = component.authenticationControllerProvider.get();
    target.pageLoadPerformanceTrackerController = component.pageLoadPerformanceTrackerControllerProvider.get();
    target.fileRepository = component.getFileRepository();
    // 87 entries again.
    MapBuilder builder = MapBuilder.newMapBuilder(87);
    // Cell2 cast for every slot.
    builder.put(MainViewModel.class, (Cell2) provider0);
    builder.put(NotificationViewModel.class, (Cell2) provider1);
    builder.put(NotificationGeneralViewModel.class, (Cell2) provider2);
    builder.put(NotificationNewsAndInfoViewModel.class, (Cell2) provider3);
    builder.put(NotificationActionViewModel.class, (Cell2) provider4);
    builder.put(ImageLoader.class, (Cell2) provider5);
    builder.put(CacheSync.class, (Cell2) provider6);
    builder.put(DashboardWebViewViewModel.class, (Cell2) provider7);
    builder.put(BannerView.class, (Cell2) provider8);
    builder.put(BlibliPromoSearchWebViewViewModel.class, (Cell2) provider9);
    builder.put(BlibliPromoDetailWebViewViewModel.class, (Cell2) provider10);
    builder.put(ReportIssueViewModel.class, (Cell2) provider11);
    builder.put(PromoCalendarSyncViewModel.class, (Cell2) provider12);
    builder.put(DetailScreen.class, (Cell2) provider13);
    builder.put(BillingPresenter.class, (Cell2) provider14);
    builder.put(SellerWalletViewModel.class, (Cell2) provider15);
    builder.put(NortaLinViewModel.class, (Cell2) provider16);
    builder.put(SellerFenviVoViewModel.class, (Cell2) provider17);
    builder.put(SimpleViewModel.class, (Cell2) provider18);
    builder.put(DebugActionViewModel.class, (Cell2) provider19);
    builder.put(OrderDetailWebViewViewModel.class, (Cell2) provider20);
    builder.put(OrderViewModel.class, (Cell2) provider21);
    builder.put(OrderDetailViewModel.class, (Cell2) provider22);
    builder.put(OrderReadyToShipViewModel.class, (Cell2) provider23);
    builder.put(CreatePackageViewModel.class, (Cell2) provider24);
    builder.put(OrderFulfillViewModel.class, (Cell2) provider25);
    builder.put(OrderUpdateQuantityViewModel.class, (Cell2) provider26);
    builder.put(OrderReadyToShipFormViewModel.class, (Cell2) provider27);
    builder.put(OrderCompleteViewModel.class, (Cell2) provider28);
    builder.put(OrderCheckRegularDropshipViewModel.class, (Cell2) provider29);
    builder.put(BarcodeViewModel.class, (Cell2) provider30);
    builder.put(AddEditProductViewModel.class, (Cell2) provider31);
    builder.put(ProductMediaGalleryViewModel.class, (Cell2) provider32);
    builder.put(ProductBrandSuggestionViewModel.class, (Cell2) provider33);
    builder.put(ProductAllBrandViewModel.class, (Cell2) provider34);
    builder.put(ProductViewModel.class, (Cell2) provider35);
    builder.put(AddEditProductDescriptionViewModel.class, (Cell2) provider36);
    builder.put(AddEditProductKeyFeaturesViewModel.class, (Cell2) provider37);
    builder.put(ProductPredefinedAttributeOptionViewModel.class, (Cell2) provider38);
    builder.put(AddEditProductSpecificationsViewModel.class, (Cell2) provider39);
    builder.put(ProductNameRecommendationViewModel.class, (Cell2) provider40);
    builder.put(ProductPreviewViewModel.class, (Cell2) provider41);
    builder.put(ProductCategoryViewModel.class, (Cell2) provider42);
    builder.put(StoreAndFulfillmentViewModel.class, (Cell2) provider43);
    builder.put(ProductEditCommonPhotoViewModel.class, (Cell2) provider44);
    builder.put(AddEditProductPriceAndStockViewModel.class, (Cell2) provider45);
    builder.put(PriceWholesaleViewModelTag.class, (Cell2) provider46);
    builder.put(ProductAddVariantViewModel.class, (Cell2) provider47);
    builder.put(PriceStockSearchViewModel.class, (Cell2) provider48);
    builder.put(ProductPriceCalculatorViewModel.class, (Cell2) provider49);
    builder.put(ProductPriceStockWholesaleSetupViewModel.class, (Cell2) provider50);
    builder.put(AddEditProductShippingViewModel.class, (Cell2) provider51);
    builder.put(RecommendationDetailViewModel.class, (Cell2) provider52);
    builder.put(MultiPickupPointSelectionViewModel.class, (Cell2) provider53);
    builder.put(InstagramAuthViewModel.class, (Cell2) provider54);
    builder.put(InstagramRefreshViewModel.class, (Cell2) provider55);
    builder.put(ProductActiveViewModel.class, (Cell2) provider56);
    builder.put(ProductInProcessViewModel.class, (Cell2) provider57);
    builder.put(ProductSuspendedViewModel.class, (Cell2) provider58);
    builder.put(ProductRejectedViewModel.class, (Cell2) provider59);
    builder.put(ProductSearchViewModel.class, (Cell2) provider60);
    builder.put(ProductFilterViewModel.class, (Cell2) provider61);
    builder.put(FilterCategoryViewModel.class, (Cell2) provider62);
    builder.put(FilterPickupPointViewModel.class, (Cell2) provider63);
    builder.put(ProductSuspiciousViewModel.class, (Cell2) provider64);
    builder.put(ProductListViewModel.class, (Cell2) provider65);
    builder.put(AddProductPromoViewModel.class, (Cell2) provider66);
    builder.put(AddEditProductPromoItemViewModel.class, (Cell2) provider67);
    builder.put(StoreInfoProfileViewModel.class, (Cell2) provider68);
    builder.put(SelectBankViewModel.class, (Cell2) provider69);
    builder.put(EditAdditionalInfoViewModel.class, (Cell2) provider70);
    builder.put(BrandViewModel.class, (Cell2) provider71);
    builder.put(CategoryViewModel.class, (Cell2) provider72);
    builder.put(OfflineCitiesViewModel.class, (Cell2) provider73);
    builder.put(RequestNewBrandViewModel.class, (Cell2) provider74);
    builder.put(NibLegalViewModel.class, (Cell2) provider75);
    builder.put(ChangeBankAccountViewModel.class, (Cell2) provider76);
    builder.put(BankSimilarViewModel.class, (Cell2) provider77);
    builder.put(PromoListViewModel.class, (Cell2) provider78);
    builder.put(NotificationCheckViewModel.class, (Cell2) provider79);
    builder.put(ProductPickupViewModel.class, (Cell2) provider80);
    builder.put(CylaRiaPerformanceViewModel.class, (Cell2) provider81);
    builder.put(TrunkToggleViewModel.class, (Cell2) provider82);
    builder.put(RemoteConfigViewModel.class, (Cell2) provider83);
    builder.put(FeatureFlagViewModel.class, (Cell2) provider84);
    builder.put(DebugWebViewViewModel.class, (Cell2) provider85);
    builder.put(DebugInfoViewModel.class, (Cell2) provider86);
    java.util.Map viewModels = builder.build();
    // New factory stored in viewModelFactory.
    target.viewModelFactory = new AppViewModelFactory(viewModels);
  }

  /**
   * Injects an OrderDetailWebViewFragment. It runs the same field sequence as the promo fragment
   * branches, then adds orderConfigRepository and a call to initCommonConfig before the map, which
   * has the 82 InjectorCell entries from provider5 to provider86.
   */
  private final void injectBaseFragmentMembers(Object received) {
    // The cast fails for any instance that is not an OrderDetailWebViewFragment.
    OrderDetailWebViewFragment target = (OrderDetailWebViewFragment) received;
    ((BaseFragment3) target).errorTrackerController = component.errorTrackerControllerProvider.get();
    target.authenticationController = component.authenticationControllerProvider.get();
    ((BaseFragment3) target).fileRepository = component.getFileRepository();
    // Push notification, environment and remote-config repositories follow in the same order as
    // the other fragment branches.
    target.pushNotificationRepository = component.getPushNotification();
    target.environmentSettingsRepository = component.getEnvironmentSettingsRepository();
    target.splashScreenRemoteConfigRepository = component.getSplashScreenRemoteConfig();
    target.deepLinkDataRemoteConfigRepository = component.getDeepLinkDataRemoteConfig();
    target.debugWebViewRepository = AppComponent.getDebugWebViewRepository(component);
    target.analyticsUtil = AppComponent.getAnalyticsUtil(component);
    // A new WebViewUrlHelper per injection.
    target.webViewUrlUtil = new WebViewUrlHelper(9);
    // Second fileRepository write, through the fragment's own type.
    target.fileRepository = component.getFileRepository();
    target.appRepository = component.getAppPreferences();
    target.loginSessionRepository = component.getLoginSessionRepository();
    // The download repository is created here, so each injection gets its own.
    DownloadMimeRepository downloadMimeRepository = component.getDownloadMimeRepository();
    target.fileRepositoryV2 = new FileDownloadRepository();
    // Two separate SellerMobileSharedConfig objects again, here and a few lines down.
    target.commonConfigSharedPreference = new SellerMobileSharedConfig();
    target.firebaseRemoteConfigRepository = component.firebaseRemoteConfigRepositoryProvider.get();
    target.gson = component.gsonProvider.get();
    target.languagePreferenceRepository = component.getLanguagePreferenceRepository();
    target.appSessionRepository = AppComponent.getAppSessionRepository(component);
    target.urlRemoteConfigRepository = component.getUrlRemoteConfigRepository();
    target.featureFlagRepository = component.getVeltaZaRemoteConfigRepository();
    target.sellerMobileSharedConfigSharedPreferences = new SellerMobileSharedConfig();
    target.moEngageUtil = component.moEngageUtilProvider.get();
    target.chatOnlineStatusController = component.chatOnlineStatusControllerProvider.get();
    target.sellerFenviVoSharedPreferences = component.getSellerFenviVoSharedPreferences();
    target.networkUtil = AppComponent.getNetworkUtil(component);
    // Second errorTrackerController write, without the BaseFragment3 cast.
    target.errorTrackerController = component.errorTrackerControllerProvider.get();
    target.webViewPageLoadTrackerConfigRepository = AppComponent.getWebViewPageLoadTrackerConfigRepository(component);
    target.webViewUrlConfigRepository = AppComponent.getWebViewUrlConfigRepository(component);
    target.pageLoadPerformanceTrackerController = component.pageLoadPerformanceTrackerControllerProvider.get();
    target.galbeNiaSettingsRepository = AppComponent.getGalbeNiaSettingsRepository(component);
    target.sellerFeedbackController = AppComponent.getSellerFeedbackController(component);
    // Presenter from the DoubleCheck in provider4, built with argument 23 by this fragment's
    // constructor.
    target.presenter = (VeltaZaWebViewPresenter) provider4.get();
    // Only this branch sets orderConfigRepository; it comes after the presenter and before the
    // common config call.
    target.orderConfigRepository = component.getOrderConfigRepository();
    // The component's common config is asked for here, after all direct fields are set and before
    // the view-model map is built; the result is not kept.
    component.initCommonConfig();
    // 82 entries, provider5 to provider86.
    MapBuilder builder = MapBuilder.newMapBuilder(82);
    // InjectorCell cast; provider5 is cell 2 with argument 23.
    builder.put(MainViewModel.class, (InjectorCell) provider5);
    builder.put(NotificationViewModel.class, (InjectorCell) provider6);
    builder.put(NotificationGeneralViewModel.class, (InjectorCell) provider7);
    builder.put(NotificationNewsAndInfoViewModel.class, (InjectorCell) provider8);
    builder.put(NotificationActionViewModel.class, (InjectorCell) provider9);
    builder.put(ImageLoader.class, (InjectorCell) provider10);
    builder.put(CacheSync.class, (InjectorCell) provider11);
    builder.put(DashboardWebViewViewModel.class, (InjectorCell) provider12);
    builder.put(BannerView.class, (InjectorCell) provider13);
    builder.put(BlibliPromoSearchWebViewViewModel.class, (InjectorCell) provider14);
    builder.put(BlibliPromoDetailWebViewViewModel.class, (InjectorCell) provider15);
    builder.put(ReportIssueViewModel.class, (InjectorCell) provider16);
    builder.put(PromoCalendarSyncViewModel.class, (InjectorCell) provider17);
    builder.put(DetailScreen.class, (InjectorCell) provider18);
    builder.put(BillingPresenter.class, (InjectorCell) provider19);
    builder.put(SellerWalletViewModel.class, (InjectorCell) provider20);
    builder.put(NortaLinViewModel.class, (InjectorCell) provider21);
    builder.put(SellerFenviVoViewModel.class, (InjectorCell) provider22);
    builder.put(SimpleViewModel.class, (InjectorCell) provider23);
    builder.put(DebugActionViewModel.class, (InjectorCell) provider24);
    builder.put(OrderDetailWebViewViewModel.class, (InjectorCell) provider25);
    builder.put(OrderViewModel.class, (InjectorCell) provider26);
    builder.put(OrderDetailViewModel.class, (InjectorCell) provider27);
    builder.put(OrderReadyToShipViewModel.class, (InjectorCell) provider28);
    builder.put(CreatePackageViewModel.class, (InjectorCell) provider29);
    builder.put(OrderFulfillViewModel.class, (InjectorCell) provider30);
    builder.put(OrderUpdateQuantityViewModel.class, (InjectorCell) provider31);
    builder.put(OrderReadyToShipFormViewModel.class, (InjectorCell) provider32);
    builder.put(OrderCompleteViewModel.class, (InjectorCell) provider33);
    builder.put(OrderCheckRegularDropshipViewModel.class, (InjectorCell) provider34);
    builder.put(BarcodeViewModel.class, (InjectorCell) provider35);
    builder.put(AddEditProductViewModel.class, (InjectorCell) provider36);
    builder.put(ProductMediaGalleryViewModel.class, (InjectorCell) provider37);
    builder.put(ProductBrandSuggestionViewModel.class, (InjectorCell) provider38);
    builder.put(ProductAllBrandViewModel.class, (InjectorCell) provider39);
    builder.put(ProductViewModel.class, (InjectorCell) provider40);
    builder.put(AddEditProductDescriptionViewModel.class, (InjectorCell) provider41);
    builder.put(AddEditProductKeyFeaturesViewModel.class, (InjectorCell) provider42);
    builder.put(ProductPredefinedAttributeOptionViewModel.class, (InjectorCell) provider43);
    builder.put(AddEditProductSpecificationsViewModel.class, (InjectorCell) provider44);
    builder.put(ProductNameRecommendationViewModel.class, (InjectorCell) provider45);
    builder.put(ProductPreviewViewModel.class, (InjectorCell) provider46);
    builder.put(ProductCategoryViewModel.class, (InjectorCell) provider47);
    builder.put(StoreAndFulfillmentViewModel.class, (InjectorCell) provider48);
    builder.put(ProductEditCommonPhotoViewModel.class, (InjectorCell) provider49);
    builder.put(AddEditProductPriceAndStockViewModel.class, (InjectorCell) provider50);
    builder.put(PriceWholesaleViewModelTag.class, (InjectorCell) provider51);
    builder.put(ProductAddVariantViewModel.class, (InjectorCell) provider52);
    builder.put(PriceStockSearchViewModel.class, (InjectorCell) provider53);
    builder.put(ProductPriceCalculatorViewModel.class, (InjectorCell) provider54);
    builder.put(ProductPriceStockWholesaleSetupViewModel.class, (InjectorCell) provider55);
    builder.put(AddEditProductShippingViewModel.class, (InjectorCell) provider56);
    builder.put(RecommendationDetailViewModel.class, (InjectorCell) provider57);
    builder.put(MultiPickupPointSelectionViewModel.class, (InjectorCell) provider58);
    builder.put(InstagramAuthViewModel.class, (InjectorCell) provider59);
    builder.put(InstagramRefreshViewModel.class, (InjectorCell) provider60);
    builder.put(ProductActiveViewModel.class, (InjectorCell) provider61);
    builder.put(ProductInProcessViewModel.class, (InjectorCell) provider62);
    builder.put(ProductSuspendedViewModel.class, (InjectorCell) provider63);
    builder.put(ProductRejectedViewModel.class, (InjectorCell) provider64);
    builder.put(ProductSearchViewModel.class, (InjectorCell) provider65);
    builder.put(ProductFilterViewModel.class, (InjectorCell) provider66);
    builder.put(FilterCategoryViewModel.class, (InjectorCell) provider67);
    builder.put(FilterPickupPointViewModel.class, (InjectorCell) provider68);
    builder.put(ProductSuspiciousViewModel.class, (InjectorCell) provider69);
    builder.put(ProductListViewModel.class, (InjectorCell) provider70);
    builder.put(AddProductPromoViewModel.class, (InjectorCell) provider71);
    builder.put(AddEditProductPromoItemViewModel.class, (InjectorCell) provider72);
    builder.put(StoreInfoProfileViewModel.class, (InjectorCell) provider73);
    builder.put(SelectBankViewModel.class, (InjectorCell) provider74);
    builder.put(EditAdditionalInfoViewModel.class, (InjectorCell) provider75);
    builder.put(BrandViewModel.class, (InjectorCell) provider76);
    builder.put(CategoryViewModel.class, (InjectorCell) provider77);
    builder.put(OfflineCitiesViewModel.class, (InjectorCell) provider78);
    builder.put(RequestNewBrandViewModel.class, (InjectorCell) provider79);
    builder.put(NibLegalViewModel.class, (InjectorCell) provider80);
    builder.put(ChangeBankAccountViewModel.class, (InjectorCell) provider81);
    builder.put(BankSimilarViewModel.class, (InjectorCell) provider82);
    builder.put(PromoListViewModel.class, (InjectorCell) provider83);
    builder.put(NotificationCheckViewModel.class, (InjectorCell) provider84);
    builder.put(ProductPickupViewModel.class, (InjectorCell) provider85);
    // Last entry, provider86, cell 83.
    builder.put(CylaRiaPerformanceViewModel.class, (InjectorCell) provider86);
    java.util.Map viewModels = builder.build();
    // Stored in viewModelFactory.
    target.viewModelFactory = new AppViewModelFactory(viewModels);
  }

  /**
   * Injects a RemoteConfigActivity; expects the CellBase slots with argument 14 from case 7 of the
   * int constructor.
   */
  private final void injectRemoteConfigActivity(Object received) {
    // The cast fails for any instance that is not a RemoteConfigActivity.
    RemoteConfigActivity target = (RemoteConfigActivity) received;
    target.accessRepository = component.accessMappingManagerProvider.get();
    target.loginSessionRepository = component.getLoginSessionRepository();
    target.errorTrackerController = component.errorTrackerControllerProvider.get();
    target.notificationPermissionController = component.permissionRequesterProvider.get();
    target.authenticationController = component.authenticationControllerProvider.get();
    target.pageLoadPerformanceTrackerController = component.pageLoadPerformanceTrackerControllerProvider.get();
    target.fileRepository = component.getFileRepository();
    // 87 entries.
    MapBuilder builder = MapBuilder.newMapBuilder(87);
    // CellBase cast; this is the only helper that accepts CellBase slots.
    builder.put(MainViewModel.class, (CellBase) provider0);
    builder.put(NotificationViewModel.class, (CellBase) provider1);
    builder.put(NotificationGeneralViewModel.class, (CellBase) provider2);
    builder.put(NotificationNewsAndInfoViewModel.class, (CellBase) provider3);
    builder.put(NotificationActionViewModel.class, (CellBase) provider4);
    builder.put(ImageLoader.class, (CellBase) provider5);
    builder.put(CacheSync.class, (CellBase) provider6);
    builder.put(DashboardWebViewViewModel.class, (CellBase) provider7);
    builder.put(BannerView.class, (CellBase) provider8);
    builder.put(BlibliPromoSearchWebViewViewModel.class, (CellBase) provider9);
    builder.put(BlibliPromoDetailWebViewViewModel.class, (CellBase) provider10);
    builder.put(ReportIssueViewModel.class, (CellBase) provider11);
    builder.put(PromoCalendarSyncViewModel.class, (CellBase) provider12);
    builder.put(DetailScreen.class, (CellBase) provider13);
    builder.put(BillingPresenter.class, (CellBase) provider14);
    builder.put(SellerWalletViewModel.class, (CellBase) provider15);
    builder.put(NortaLinViewModel.class, (CellBase) provider16);
    builder.put(SellerFenviVoViewModel.class, (CellBase) provider17);
    builder.put(SimpleViewModel.class, (CellBase) provider18);
    builder.put(DebugActionViewModel.class, (CellBase) provider19);
    builder.put(OrderDetailWebViewViewModel.class, (CellBase) provider20);
    builder.put(OrderViewModel.class, (CellBase) provider21);
    builder.put(OrderDetailViewModel.class, (CellBase) provider22);
    builder.put(OrderReadyToShipViewModel.class, (CellBase) provider23);
    builder.put(CreatePackageViewModel.class, (CellBase) provider24);
    builder.put(OrderFulfillViewModel.class, (CellBase) provider25);
    builder.put(OrderUpdateQuantityViewModel.class, (CellBase) provider26);
    builder.put(OrderReadyToShipFormViewModel.class, (CellBase) provider27);
    builder.put(OrderCompleteViewModel.class, (CellBase) provider28);
    builder.put(OrderCheckRegularDropshipViewModel.class, (CellBase) provider29);
    builder.put(BarcodeViewModel.class, (CellBase) provider30);
    builder.put(AddEditProductViewModel.class, (CellBase) provider31);
    builder.put(ProductMediaGalleryViewModel.class, (CellBase) provider32);
    builder.put(ProductBrandSuggestionViewModel.class, (CellBase) provider33);
    builder.put(ProductAllBrandViewModel.class, (CellBase) provider34);
    builder.put(ProductViewModel.class, (CellBase) provider35);
    builder.put(AddEditProductDescriptionViewModel.class, (CellBase) provider36);
    builder.put(AddEditProductKeyFeaturesViewModel.class, (CellBase) provider37);
    builder.put(ProductPredefinedAttributeOptionViewModel.class, (CellBase) provider38);
    builder.put(AddEditProductSpecificationsViewModel.class, (CellBase) provider39);
    builder.put(ProductNameRecommendationViewModel.class, (CellBase) provider40);
    builder.put(ProductPreviewViewModel.class, (CellBase) provider41);
    builder.put(ProductCategoryViewModel.class, (CellBase) provider42);
    builder.put(StoreAndFulfillmentViewModel.class, (CellBase) provider43);
    builder.put(ProductEditCommonPhotoViewModel.class, (CellBase) provider44);
    builder.put(AddEditProductPriceAndStockViewModel.class, (CellBase) provider45);
    builder.put(PriceWholesaleViewModelTag.class, (CellBase) provider46);
    builder.put(ProductAddVariantViewModel.class, (CellBase) provider47);
    builder.put(PriceStockSearchViewModel.class, (CellBase) provider48);
    builder.put(ProductPriceCalculatorViewModel.class, (CellBase) provider49);
    builder.put(ProductPriceStockWholesaleSetupViewModel.class, (CellBase) provider50);
    builder.put(AddEditProductShippingViewModel.class, (CellBase) provider51);
    builder.put(RecommendationDetailViewModel.class, (CellBase) provider52);
    builder.put(MultiPickupPointSelectionViewModel.class, (CellBase) provider53);
    builder.put(InstagramAuthViewModel.class, (CellBase) provider54);
    builder.put(InstagramRefreshViewModel.class, (CellBase) provider55);
    builder.put(ProductActiveViewModel.class, (CellBase) provider56);
    builder.put(ProductInProcessViewModel.class, (CellBase) provider57);
    builder.put(ProductSuspendedViewModel.class, (CellBase) provider58);
    builder.put(ProductRejectedViewModel.class, (CellBase) provider59);
    builder.put(ProductSearchViewModel.class, (CellBase) provider60);
    builder.put(ProductFilterViewModel.class, (CellBase) provider61);
    builder.put(FilterCategoryViewModel.class, (CellBase) provider62);
    builder.put(FilterPickupPointViewModel.class, (CellBase) provider63);
    builder.put(ProductSuspiciousViewModel.class, (CellBase) provider64);
    builder.put(ProductListViewModel.class, (CellBase) provider65);
    builder.put(AddProductPromoViewModel.class, (CellBase) provider66);
    builder.put(AddEditProductPromoItemViewModel.class, (CellBase) provider67);
    builder.put(StoreInfoProfileViewModel.class, (CellBase) provider68);
    builder.put(SelectBankViewModel.class, (CellBase) provider69);
    builder.put(EditAdditionalInfoViewModel.class, (CellBase) provider70);
    builder.put(BrandViewModel.class, (CellBase) provider71);
    builder.put(CategoryViewModel.class, (CellBase) provider72);
    builder.put(OfflineCitiesViewModel.class, (CellBase) provider73);
    builder.put(RequestNewBrandViewModel.class, (CellBase) provider74);
    builder.put(NibLegalViewModel.class, (CellBase) provider75);
    builder.put(ChangeBankAccountViewModel.class, (CellBase) provider76);
    builder.put(BankSimilarViewModel.class, (CellBase) provider77);
    builder.put(PromoListViewModel.class, (CellBase) provider78);
    builder.put(NotificationCheckViewModel.class, (CellBase) provider79);
    builder.put(ProductPickupViewModel.class, (CellBase) provider80);
    builder.put(CylaRiaPerformanceViewModel.class, (CellBase) provider81);
    builder.put(TrunkToggleViewModel.class, (CellBase) provider82);
    builder.put(RemoteConfigViewModel.class, (CellBase) provider83);
    builder.put(FeatureFlagViewModel.class, (CellBase) provider84);
    builder.put(DebugWebViewViewModel.class, (CellBase) provider85);
    // DebugInfoViewModel at provider86, cell 86.
    builder.put(DebugInfoViewModel.class, (CellBase) provider86);
    java.util.Map viewModels = builder.build();
    // New factory stored in viewModelFactory.
    target.viewModelFactory = new AppViewModelFactory(viewModels);
  }

  /**
   * Injects a SellerWalletWebViewFragment with the shared fragment sequence, then builds its map
   * from WalletInjectorCells and, as the last step, gives it a new BiometricCryptoHelper.
   */
  private final void injectSellerWalletWebViewFragment(Object received) {
    // The cast fails for any instance that is not a SellerWalletWebViewFragment.
    SellerWalletWebViewFragment target = (SellerWalletWebViewFragment) received;
    ((BaseFragment3) target).errorTrackerController = component.errorTrackerControllerProvider.get();
    target.authenticationController = component.authenticationControllerProvider.get();
    ((BaseFragment3) target).fileRepository = component.getFileRepository();
    target.pushNotificationRepository = component.getPushNotification();
    target.environmentSettingsRepository = component.getEnvironmentSettingsRepository();
    target.splashScreenRemoteConfigRepository = component.getSplashScreenRemoteConfig();
    target.deepLinkDataRemoteConfigRepository = component.getDeepLinkDataRemoteConfig();
    target.debugWebViewRepository = AppComponent.getDebugWebViewRepository(component);
    target.analyticsUtil = AppComponent.getAnalyticsUtil(component);
    // A new WebViewUrlHelper per injection.
    target.webViewUrlUtil = new WebViewUrlHelper(9);
    target.fileRepository = component.getFileRepository();
    target.appRepository = component.getAppPreferences();
    target.loginSessionRepository = component.getLoginSessionRepository();
    DownloadMimeRepository downloadMimeRepository = component.getDownloadMimeRepository();
    target.fileRepositoryV2 = new FileDownloadRepository();
    // Two separate SellerMobileSharedConfig objects again.
    target.commonConfigSharedPreference = new SellerMobileSharedConfig();
    target.firebaseRemoteConfigRepository = component.firebaseRemoteConfigRepositoryProvider.get();
    target.gson = component.gsonProvider.get();
    target.languagePreferenceRepository = component.getLanguagePreferenceRepository();
    target.appSessionRepository = AppComponent.getAppSessionRepository(component);
    target.urlRemoteConfigRepository = component.getUrlRemoteConfigRepository();
    target.featureFlagRepository = component.getVeltaZaRemoteConfigRepository();
    target.sellerMobileSharedConfigSharedPreferences = new SellerMobileSharedConfig();
    target.moEngageUtil = component.moEngageUtilProvider.get();
    target.chatOnlineStatusController = component.chatOnlineStatusControllerProvider.get();
    target.sellerFenviVoSharedPreferences = component.getSellerFenviVoSharedPreferences();
    target.networkUtil = AppComponent.getNetworkUtil(component);
    // Second errorTrackerController write, without the BaseFragment3 cast.
    target.errorTrackerController = component.errorTrackerControllerProvider.get();
    target.webViewPageLoadTrackerConfigRepository = AppComponent.getWebViewPageLoadTrackerConfigRepository(component);
    target.webViewUrlConfigRepository = AppComponent.getWebViewUrlConfigRepository(component);
    target.pageLoadPerformanceTrackerController = component.pageLoadPerformanceTrackerControllerProvider.get();
    target.galbeNiaSettingsRepository = AppComponent.getGalbeNiaSettingsRepository(component);
    target.sellerFeedbackController = AppComponent.getSellerFeedbackController(component);
    // Presenter from provider4, the DoubleCheck around wallet cell 0.
    target.presenter = (VeltaZaWebViewPresenter) provider4.get();
    // 82 entries, provider5 to provider86.
    MapBuilder builder = MapBuilder.newMapBuilder(82);
    // WalletInjectorCell cast; only the SellerWalletWebViewFragment constructor stores that class
    // in these slots.
    builder.put(MainViewModel.class, (WalletInjectorCell) provider5);
    builder.put(NotificationViewModel.class, (WalletInjectorCell) provider6);
    builder.put(NotificationGeneralViewModel.class, (WalletInjectorCell) provider7);
    builder.put(NotificationNewsAndInfoViewModel.class, (WalletInjectorCell) provider8);
    builder.put(NotificationActionViewModel.class, (WalletInjectorCell) provider9);
    builder.put(ImageLoader.class, (WalletInjectorCell) provider10);
    builder.put(CacheSync.class, (WalletInjectorCell) provider11);
    builder.put(DashboardWebViewViewModel.class, (WalletInjectorCell) provider12);
    builder.put(BannerView.class, (WalletInjectorCell) provider13);
    builder.put(BlibliPromoSearchWebViewViewModel.class, (WalletInjectorCell) provider14);
    builder.put(BlibliPromoDetailWebViewViewModel.class, (WalletInjectorCell) provider15);
    builder.put(ReportIssueViewModel.class, (WalletInjectorCell) provider16);
    builder.put(PromoCalendarSyncViewModel.class, (WalletInjectorCell) provider17);
    builder.put(DetailScreen.class, (WalletInjectorCell) provider18);
    builder.put(BillingPresenter.class, (WalletInjectorCell) provider19);
    builder.put(SellerWalletViewModel.class, (WalletInjectorCell) provider20);
    builder.put(NortaLinViewModel.class, (WalletInjectorCell) provider21);
    builder.put(SellerFenviVoViewModel.class, (WalletInjectorCell) provider22);
    builder.put(SimpleViewModel.class, (WalletInjectorCell) provider23);
    builder.put(DebugActionViewModel.class, (WalletInjectorCell) provider24);
    builder.put(OrderDetailWebViewViewModel.class, (WalletInjectorCell) provider25);
    builder.put(OrderViewModel.class, (WalletInjectorCell) provider26);
    builder.put(OrderDetailViewModel.class, (WalletInjectorCell) provider27);
    builder.put(OrderReadyToShipViewModel.class, (WalletInjectorCell) provider28);
    builder.put(CreatePackageViewModel.class, (WalletInjectorCell) provider29);
    builder.put(OrderFulfillViewModel.class, (WalletInjectorCell) provider30);
    builder.put(OrderUpdateQuantityViewModel.class, (WalletInjectorCell) provider31);
    builder.put(OrderReadyToShipFormViewModel.class, (WalletInjectorCell) provider32);
    builder.put(OrderCompleteViewModel.class, (WalletInjectorCell) provider33);
    builder.put(OrderCheckRegularDropshipViewModel.class, (WalletInjectorCell) provider34);
    builder.put(BarcodeViewModel.class, (WalletInjectorCell) provider35);
    builder.put(AddEditProductViewModel.class, (WalletInjectorCell) provider36);
    builder.put(ProductMediaGalleryViewModel.class, (WalletInjectorCell) provider37);
    builder.put(ProductBrandSuggestionViewModel.class, (WalletInjectorCell) provider38);
    builder.put(ProductAllBrandViewModel.class, (WalletInjectorCell) provider39);
    builder.put(ProductViewModel.class, (WalletInjectorCell) provider40);
    builder.put(AddEditProductDescriptionViewModel.class, (WalletInjectorCell) provider41);
    builder.put(AddEditProductKeyFeaturesViewModel.class, (WalletInjectorCell) provider42);
    builder.put(ProductPredefinedAttributeOptionViewModel.class, (WalletInjectorCell) provider43);
    builder.put(AddEditProductSpecificationsViewModel.class, (WalletInjectorCell) provider44);
    builder.put(ProductNameRecommendationViewModel.class, (WalletInjectorCell) provider45);
    builder.put(ProductPreviewViewModel.class, (WalletInjectorCell) provider46);
    builder.put(ProductCategoryViewModel.class, (WalletInjectorCell) provider47);
    builder.put(StoreAndFulfillmentViewModel.class, (WalletInjectorCell) provider48);
    builder.put(ProductEditCommonPhotoViewModel.class, (WalletInjectorCell) provider49);
    builder.put(AddEditProductPriceAndStockViewModel.class, (WalletInjectorCell) provider50);
    builder.put(PriceWholesaleViewModelTag.class, (WalletInjectorCell) provider51);
    builder.put(ProductAddVariantViewModel.class, (WalletInjectorCell) provider52);
    builder.put(PriceStockSearchViewModel.class, (WalletInjectorCell) provider53);
    builder.put(ProductPriceCalculatorViewModel.class, (WalletInjectorCell) provider54);
    builder.put(ProductPriceStockWholesaleSetupViewModel.class, (WalletInjectorCell) provider55);
    builder.put(AddEditProductShippingViewModel.class, (WalletInjectorCell) provider56);
    builder.put(RecommendationDetailViewModel.class, (WalletInjectorCell) provider57);
    builder.put(MultiPickupPointSelectionViewModel.class, (WalletInjectorCell) provider58);
    builder.put(InstagramAuthViewModel.class, (WalletInjectorCell) provider59);
    builder.put(InstagramRefreshViewModel.class, (WalletInjectorCell) provider60);
    builder.put(ProductActiveViewModel.class, (WalletInjectorCell) provider61);
    builder.put(ProductInProcessViewModel.class, (WalletInjectorCell) provider62);
    builder.put(ProductSuspendedViewModel.class, (WalletInjectorCell) provider63);
    builder.put(ProductRejectedViewModel.class, (WalletInjectorCell) provider64);
    builder.put(ProductSearchViewModel.class, (WalletInjectorCell) provider65);
    builder.put(ProductFilterViewModel.class, (WalletInjectorCell) provider66);
    builder.put(FilterCategoryViewModel.class, (WalletInjectorCell) provider67);
    builder.put(FilterPickupPointViewModel.class, (WalletInjectorCell) provider68);
    builder.put(ProductSuspiciousViewModel.class, (WalletInjectorCell) provider69);
    builder.put(ProductListViewModel.class, (WalletInjectorCell) provider70);
    builder.put(AddProductPromoViewModel.class, (WalletInjectorCell) provider71);
    builder.put(AddEditProductPromoItemViewModel.class, (WalletInjectorCell) provider72);
    builder.put(StoreInfoProfileViewModel.class, (WalletInjectorCell) provider73);
    builder.put(SelectBankViewModel.class, (WalletInjectorCell) provider74);
    builder.put(EditAdditionalInfoViewModel.class, (WalletInjectorCell) provider75);
    builder.put(BrandViewModel.class, (WalletInjectorCell) provider76);
    builder.put(CategoryViewModel.class, (WalletInjectorCell) provider77);
    builder.put(OfflineCitiesViewModel.class, (WalletInjectorCell) provider78);
    builder.put(RequestNewBrandViewModel.class, (WalletInjectorCell) provider79);
    builder.put(NibLegalViewModel.class, (WalletInjectorCell) provider80);
    builder.put(ChangeBankAccountViewModel.class, (WalletInjectorCell) provider81);
    builder.put(BankSimilarViewModel.class, (WalletInjectorCell) provider82);
    builder.put(PromoListViewModel.class, (WalletInjectorCell) provider83);
    builder.put(NotificationCheckViewModel.class, (WalletInjectorCell) provider84);
    builder.put(ProductPickupViewModel.class, (WalletInjectorCell) provider85);
    // Last entry, provider86, wallet cell 83.
    builder.put(CylaRiaPerformanceViewModel.class, (WalletInjectorCell) provider86);
    java.util.Map viewModels = builder.build();
    // Stored in viewModelFactory.
    target.viewModelFactory = new AppViewModelFactory(viewModels);
    // A new BiometricCryptoHelper per injection, set after the factory; no other branch sets
    // cryptographyManager.
    target.cryptographyManager = new BiometricCryptoHelper(0);
  }
}
