/*
 * Maps a fixed integer id to a members injector for one screen, bottom sheet or fragment type. The
 * id is stored at construction and read on every create call, so one instance always takes the
 * same branch and always expects the same target class. create casts its argument to that class
 * and calls getClass on it, so a wrong type throws ClassCastException and a null argument throws
 * NullPointerException before any injector exists. Each call then allocates a new injector from
 * the shared AppComponent and a per-case int.
 */
package app.factory2;

import app.product.ui.BasicTitleAndInputFieldWithButtonBottomSheetFragment;
import app.order.callcustomer.CallCustomerTutorialBottomSheet;
import app.ui.callback.EditPhoneNumberFragment;
import app.promo.bottomsheet.BasicTitleAndDescriptionBottomSheet;
import app.storeinfo.ui.StoreNameBottomSheet;
import app.storeinfo.ui.NibUploadBottomSheet;
import product.list.bottomsheet.FilterCategoryBottomSheetFragment;
import product.list.bottomsheet.FilterPickupPointBottomSheetFragment;
import richtexteditor.InsertImageLinkBottomSheetDialogFragment;

import com.midarix.blibli.mta.aboutus.view.AboutUsActivity;
import com.midarix.blibli.mta.aboutus.view.ContactUsFragment;
import com.midarix.blibli.mta.imagepicker.gallery.ImageGuideLineActivity;
import com.midarix.blibli.mta.imagepicker.gallery.ImagePickerGalleryActivity;
import com.midarix.blibli.mta.imagepicker.instagramgallery.view.InstagramAuthorizationWebViewActivity;
import com.midarix.blibli.mta.imagepicker.instagramgallery.view.InstagramGalleryActivity;
import com.midarix.blibli.mta.order.view.OrderDetailActivityV2;
import com.midarix.blibli.mta.product.view.AddEditProductActivity;
import com.midarix.blibli.mta.product.view.AddEditProductAddVariantActivity;
import com.midarix.blibli.mta.product.view.AddEditProductDescriptionActivity;
import com.midarix.blibli.mta.product.view.AddEditProductKeyFeaturesActivity;
import com.midarix.blibli.mta.product.view.AddEditProductMediaGalleryActivity;
import com.midarix.blibli.mta.product.view.AddEditProductPriceAndStockActivity;
import com.midarix.blibli.mta.product.view.AddEditProductRequestNewBrandActivity;
import com.midarix.blibli.mta.product.view.AddEditProductShippingActivity;
import com.midarix.blibli.mta.product.view.AddEditProductSpecificationsActivity;
import com.midarix.blibli.mta.product.view.MultiPickupPointSelectionActivity;
import com.midarix.blibli.mta.promotion.view.impl.product.AddEditProductPromoActivity;
import com.midarix.blibli.mta.promotion.view.impl.product.AddEditProductPromoItemActivity;
import com.midarix.blibli.mta.scanner.view.BarcodeScannerActivity;

/**
 * Callers must pass create an object of the class matching the index they chose here, because the
 * index alone decides the cast.
 */
public final class ActivitySwitchProvider implements injection.ComponentFactory {

    /**
     * Selects the branch in create. Ids 0 to 17 and 19 to 28 have their own case; 18 and every
     * other value reach the default branch, which expects an OrderDetailActivityV2.
     */
    public final int switchingId;
    /**
     * Handed unchanged to every injector this factory builds; it is never replaced after
     * construction.
     */
    public final AppComponent component;

    /**
     * Stores both arguments without any check, so an out-of-range index is only noticed when
     * create runs and a cast fails.
     */
    public ActivitySwitchProvider(AppComponent component, int index) {
        switchingId = index;
        this.component = component;
    }

    // Null-checks the injection target, then builds the injector selected by switchingId.
    @Override
    public final injection.MembersInjector create(Object codegenComponent) {
        // Each case casts before building anything. For example, id 3 given an
        // AddEditProductActivity fails on the cast to AddEditProductDescriptionActivity, and no
        // injector is created.
        switch (switchingId) {
            case 0: {
                ((AboutUsActivity) codegenComponent).getClass();
                return new MemberInjector(component, 0);
                }
            case 1: {
                ((AddEditProductActivity) codegenComponent).getClass();
                // Ids 1 to 10 all use the two-argument AddEditProductInjectors constructor and
                // pass the switch index itself as the int, so id 4 builds
                // AddEditProductInjectors(component, 4).
                return new AddEditProductInjectors(component, 1);
                }
            case 2: {
                ((AddEditProductAddVariantActivity) codegenComponent).getClass();
                return new AddEditProductInjectors(component, 2);
                }
            case 3: {
                ((AddEditProductDescriptionActivity) codegenComponent).getClass();
                return new AddEditProductInjectors(component, 3);
                }
            case 4: {
                ((AddEditProductKeyFeaturesActivity) codegenComponent).getClass();
                return new AddEditProductInjectors(component, 4);
                }
            case 5: {
                ((AddEditProductMediaGalleryActivity) codegenComponent).getClass();
                return new AddEditProductInjectors(component, 5);
                }
            case 6: {
                ((AddEditProductPriceAndStockActivity) codegenComponent).getClass();
                return new AddEditProductInjectors(component, 6);
                }
            case 7: {
                ((AddEditProductPromoActivity) codegenComponent).getClass();
                return new AddEditProductInjectors(component, 7);
                }
            case 8: {
                ((AddEditProductPromoItemActivity) codegenComponent).getClass();
                return new AddEditProductInjectors(component, 8);
                }
            case 9: {
                ((AddEditProductRequestNewBrandActivity) codegenComponent).getClass();
                return new AddEditProductInjectors(component, 9);
                }
            case 10: {
                ((AddEditProductShippingActivity) codegenComponent).getClass();
                return new AddEditProductInjectors(component, 10);
                }
            case 11: {
                ((AddEditProductSpecificationsActivity) codegenComponent).getClass();
                // From here on the int no longer tracks the switch index. Id 11 adds a false flag,
                // and id 12 passes 13 with the same flag.
                return new AddEditProductInjectors(component, 11, false);
                }
            case 12: {
                ((BarcodeScannerActivity) codegenComponent).getClass();
                return new AddEditProductInjectors(component, 13, false);
                }
            case 13: {
                ((BasicTitleAndDescriptionBottomSheet) codegenComponent).getClass();
                // Ids 13 to 17 each use a different injector class. An int is only read together
                // with its class: MembersInjector, ComponentMembersInjector2 and
                // MembersInjectorSwitch all get 1 here, for three different targets.
                return new MembersInjector(component, 1);
                }
            case 14: {
                ((BasicTitleAndInputFieldWithButtonBottomSheetFragment) codegenComponent).getClass();
                return new ComponentMembersInjector2(component, 1);
                }
            case 15: {
                ((CallCustomerTutorialBottomSheet) codegenComponent).getClass();
                return new MembersInjectorSwitch(component, 1);
                }
            case 16: {
                ((ContactUsFragment) codegenComponent).getClass();
                return new MembersInjector2(component, 2);
                }
            case 17: {
                ((EditPhoneNumberFragment) codegenComponent).getClass();
                return new ComponentInjector(component, 0);
                }
            // There is no case 18, so that id skips this branch and falls through to the default
            // branch at the end of the switch.
            case 19: {
                ((StoreNameBottomSheet) codegenComponent).getClass();
                return new ComponentInjector(component, 2);
                }
            case 20: {
                ((FilterCategoryBottomSheetFragment) codegenComponent).getClass();
                // Ids 20, 21, 25 and 26 use the three-argument AddEditProductInjectors constructor
                // with a trailing 0, carrying 24, 25, 26 and 27 in that order.
                return new AddEditProductInjectors(component, 24, 0);
                }
            case 21: {
                ((FilterPickupPointBottomSheetFragment) codegenComponent).getClass();
                return new AddEditProductInjectors(component, 25, 0);
                }
            case 22: {
                ((ImageGuideLineActivity) codegenComponent).getClass();
                return new MembersInjector(component, 5);
                }
            case 23: {
                ((ImagePickerGalleryActivity) codegenComponent).getClass();
                return new MembersInjectorSwitch(component, 5);
                }
            case 24: {
                ((InsertImageLinkBottomSheetDialogFragment) codegenComponent).getClass();
                return new MembersInjector2(component, 5);
                }
            case 25: {
                ((InstagramAuthorizationWebViewActivity) codegenComponent).getClass();
                return new AddEditProductInjectors(component, 26, 0);
                }
            case 26: {
                ((InstagramGalleryActivity) codegenComponent).getClass();
                return new AddEditProductInjectors(component, 27, 0);
                }
            case 27: {
                ((MultiPickupPointSelectionActivity) codegenComponent).getClass();
                // Ids 27, 28 and the default branch share MultiPickupPointInjectors, with ints 0,
                // 2 and 8.
                return new MultiPickupPointInjectors(component, 0);
                }
            case 28: {
                ((NibUploadBottomSheet) codegenComponent).getClass();
                return new MultiPickupPointInjectors(component, 2);
                }
            // Catches 18, every id above 28 and any negative id. A wrong id therefore surfaces as
            // a ClassCastException on OrderDetailActivityV2 unless the object really is one.
            default: {
                ((OrderDetailActivityV2) codegenComponent).getClass();
                return new MultiPickupPointInjectors(component, 8);
                }
        }
    }

}
