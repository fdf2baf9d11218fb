/*
 * Runs one of two add-product choices from a bottom-sheet dialog when called as a no-argument
 * Kotlin function, picking the choice by the option number given at construction. Each branch logs
 * a button click with its own event label, opens its flow and then dismisses the dialog. Both
 * branches return Unit.
 */
package addproduct;

import app.router.LevelRouter;

import android.content.Context;

import utils.ClipboardUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class DialogOptionLambda implements Function0 {

    public final int option;

    public final ProductAddBottomSheetFragment dialog;

    public DialogOptionLambda(ProductAddBottomSheetFragment productAddBottomSheetFragment, int constant) {
        this.option = constant;
        this.dialog = productAddBottomSheetFragment;
    }

    @Override
    public Object invoke() {

        // Option 0 selects the first flow; every other value, negative ones included, falls
        // through to the second flow.
        switch (option) {
            case 0:
                ProductAddBottomSheetFragment dialogOption1 = dialog;
                Context context = dialogOption1.getContext();

                // A fragment no longer attached has no context, so the click is neither tracked
                // nor acted on and the dialog stays open.
                if (context != null) {
                    String event = "Add Product Flow 1";
                    ProductAddBottomSheetFragment.trackButtonClick(dialogOption1, context, event);
                    LevelRouter router = LevelRouter.INSTANCE;
                    ClipboardUtils.navigateToAddProduct(dialogOption1, false, false, null,false, 46);
                    dialogOption1.dismiss();
                }

                break;
            default:
                ProductAddBottomSheetFragment dialogOption2 = dialog;
                Context context2 = dialogOption2.getContext();

                if (context2 != null) {
                    ProductAddBottomSheetFragment.trackButtonClick(dialogOption2, context2, "Add Product Flow 2");
                    LevelRouter router = LevelRouter.INSTANCE;
                    ClipboardUtils.navigateToAddProductV2(context2);
                    dialogOption2.dismiss();
                }

        }

        return Unit.INSTANCE;
    }
}
