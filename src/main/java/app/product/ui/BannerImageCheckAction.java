/*
 * One no-argument action serves two image slots on the new-brand request screen, and
 * $switching_field picks the slot: 0 handles the store banner and any other value the brand logo.
 * Each run records the current image type on the activity. It then opens one of two sheets in the
 * activity's lifecycle scope, depending on whether that slot's overlay message is showing.
 */
package app.product.ui;

import androidx.lifecycle.LifecycleOwnerKt;
import app.binding3.ActivityAddEditProductRequestNewBrandBinding;
import com.midarix.blibli.mta.base.root.core.ui.image.OverlayImageView;
import com.midarix.blibli.mta.product.view.AddEditProductRequestNewBrandActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BannerImageCheckAction implements Function0 {
    /**
     * Selects the slot: 0 is the store banner and every other value is the brand logo.
     */
    public final int $switching_field;
    public final AddEditProductRequestNewBrandActivity $this_invoke;
    public final ActivityAddEditProductRequestNewBrandBinding $this_with;

    public BannerImageCheckAction(AddEditProductRequestNewBrandActivity addEditProductRequestNewBrandActivity, ActivityAddEditProductRequestNewBrandBinding activityAddEditProductRequestNewBrandBinding, int i) {
        this.$switching_field = i;
        this.$this_invoke = addEditProductRequestNewBrandActivity;
        this.$this_with = activityAddEditProductRequestNewBrandBinding;
    }

    @Override
    public final Object invoke() {
        switch (this.$switching_field) {
            case 0:
                ActivityAddEditProductRequestNewBrandBinding activityAddEditProductRequestNewBrandBinding = this.$this_with;
                AddEditProductRequestNewBrandActivity addEditProductRequestNewBrandActivity = this.$this_invoke;
                // The type is stored on the activity before any sheet is launched, so the activity
                // state already names this slot when the coroutine starts.
                addEditProductRequestNewBrandActivity.currentImageType = "storeBanner";
                if (((OverlayImageView) activityAddEditProductRequestNewBrandBinding.storeBannerImage).isOverlayMessageVisible()) {
                    // When the overlay message is showing, the info sheet gets the negation of the
                    // slot's validity flag: an invalid banner passes true and a valid one passes
                    // false.
                    LifecycleOwnerKt.getLifecycleScope(addEditProductRequestNewBrandActivity).launchWhenCreated(new ShowBrandInfoSheetAction(addEditProductRequestNewBrandActivity, true ^ addEditProductRequestNewBrandActivity.getViewModel().getState().getStoreBannerValid(), null));
                } else {
                    // With no overlay message the image sheet opens instead; launchWhenCreated
                    // holds the coroutine until the activity is at least created.
                    LifecycleOwnerKt.getLifecycleScope(addEditProductRequestNewBrandActivity).launchWhenCreated(new ShowBrandImageSheetCoroutine(addEditProductRequestNewBrandActivity, null));
                }
                return Unit.INSTANCE;
            default:
                ActivityAddEditProductRequestNewBrandBinding activityAddEditProductRequestNewBrandBinding2 = this.$this_with;
                AddEditProductRequestNewBrandActivity addEditProductRequestNewBrandActivity2 = this.$this_invoke;
                // Same flow as case 0, but for the brand logo slot and its brandLogoValid flag.
                addEditProductRequestNewBrandActivity2.currentImageType = "brandLogo";
                if (((OverlayImageView) activityAddEditProductRequestNewBrandBinding2.brandLogoImage).isOverlayMessageVisible()) {
                    LifecycleOwnerKt.getLifecycleScope(addEditProductRequestNewBrandActivity2).launchWhenCreated(new ShowBrandInfoSheetAction(addEditProductRequestNewBrandActivity2, true ^ addEditProductRequestNewBrandActivity2.getViewModel().getState().getBrandLogoValid(), null));
                } else {
                    LifecycleOwnerKt.getLifecycleScope(addEditProductRequestNewBrandActivity2).launchWhenCreated(new ShowBrandImageSheetCoroutine(addEditProductRequestNewBrandActivity2, null));
                }
                return Unit.INSTANCE;
        }
    }
}
