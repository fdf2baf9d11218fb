/*
 * Selects, by a fixed integer id, the members injector for one store screen, rich-text style sheet
 * or product bottom sheet. create casts its argument to the class for that id and calls getClass
 * on it, so a null argument throws at once. It then builds a new injector from the shared
 * AppComponent and a per-case int.
 */
package app.factory2;

import app.product.ui.WholesaleThresholdTipBottomSheetFragment;
import app.storeinfo.ui.StoreDescriptionEditFragment;
import app.storeinfo.ui.StoreInfoFragment;
import app.storeinfo.ui.StoreInfoSheetFragment;
import product.list.bottomsheet.ComposeBottomSheetFragment;
import richtexteditor.StyleAlignmentBottomSheetDialogFragment;
import richtexteditor.StyleHeadingBottomSheetDialogFragment;

import com.midarix.blibli.mta.product.view.StoreAndFulfillmentActivity;
import com.midarix.blibli.mta.storeinfo.view.StoreInfoProfileActivity;

/**
 * Each create call allocates a new injector; nothing is cached between calls.
 */
public final class StoreSwitchProvider implements injection.ComponentFactory {

    /**
     * Valid values are 0 to 4 and 6 to 9. Anything else lands in the default branch and is cast to
     * WholesaleThresholdTipBottomSheetFragment.
     */
    public final int switchingId;
    /**
     * Passed unchanged to every injector built by create.
     */
    public final AppComponent component;

    /**
     * Stores the index without validation; an unexpected value shows up only as a failed cast in
     * create.
     */
    public StoreSwitchProvider(AppComponent component, int index) {
        switchingId = index;
        this.component = component;
    }


    // Null-checks the injection target, then builds the injector selected by switchingId.
    @Override
    public final injection.MembersInjector create(Object codegenComponent) {
        // The cast runs before the injector is built, so an object of the wrong class throws
        // ClassCastException and nothing is constructed.
        switch (switchingId) {
            case 0: {
                ((StoreAndFulfillmentActivity) codegenComponent).getClass();
                // Every StoreInjectors call passes 0 as its last argument and uses a different
                // middle value (22, 23, 24, 25, 28), one per target.
                return new StoreInjectors(component, 22, 0);
                }
            case 1: {
                ((StoreDescriptionEditFragment) codegenComponent).getClass();
                return new StoreInjectors(component, 23, 0);
                }
            case 2: {
                ((StoreInfoFragment) codegenComponent).getClass();
                // StoreInfoFragment is the only id from 0 to 4 that does not use StoreInjectors;
                // it uses SwitchMembersInjector with 15.
                return new SwitchMembersInjector(component, 15);
                }
            case 3: {
                ((StoreInfoSheetFragment) codegenComponent).getClass();
                return new StoreInjectors(component, 24, 0);
                }
            case 4: {
                ((StoreInfoProfileActivity) codegenComponent).getClass();
                return new StoreInjectors(component, 25, 0);
                }
            case 6: {
                ((StyleAlignmentBottomSheetDialogFragment) codegenComponent).getClass();
                // Cases 6 to 8 reuse injector classes from other factories, with ints 15, 16 and
                // 18.
                return new UspImagesInjectors(component, 15);
                }
            case 7: {
                ((StyleHeadingBottomSheetDialogFragment) codegenComponent).getClass();
                return new MemberInjector(component, 16);
                }
            case 8: {
                ((ComposeBottomSheetFragment) codegenComponent).getClass();
                return new MembersInjector(component, 18);
                }
            // This branch handles index 9 and any index without a case.
            default: {
                ((WholesaleThresholdTipBottomSheetFragment) codegenComponent).getClass();
                return new StoreInjectors(component, 28, 0);
                }
        }
    }

}
