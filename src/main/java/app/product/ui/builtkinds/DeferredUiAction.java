// The mode of app.product.ui.DeferredUiAction that live code builds (copied unchanged from
// app/product/ui/DeferredUiAction.java, which stays out: modes 1-3 and its default are built by nothing live and name
// classes declared nowhere): mode 0, the photo editor's image pick (PhotoEditorProvider, ProductPhotoClickHandler,
// ProductEditCommonPhotoActivity), with both constructors. Only this comment, the imports
// and the default (the other modes: Unit) are new.
package app.product.ui;

import com.midarix.blibli.mta.product.view.ProductEditCommonPhotoActivity;

import app.product.creation.ProductEditCommonPhotoViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Small UI actions selected by mode. Each mode expects a different target type, and a wrong
 * pairing fails on the cast.
 */
public final class DeferredUiAction implements Function0 {

    public final int mode;
    public final Object target;
    public final boolean flag;

    public DeferredUiAction(Object obj, boolean z, int i) {
        this.mode = i;
        this.target = obj;
        this.flag = z;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object obj = this.target;
        boolean z = this.flag;
        boolean z2 = true;
        switch (this.mode) {
            case 0:
                int i = ProductEditCommonPhotoActivity.NO_VALUE;
                ProductEditCommonPhotoActivity mActivity = (ProductEditCommonPhotoActivity) obj;
                ProductEditCommonPhotoViewModel viewModel = mActivity.getViewModel();
                // The number of images still allowed is the maximum minus those already present.
                // For example, a maximum of 8 with 3 present allows 5.
                mActivity.pickImages(viewModel.imageConfig.getMaxImageCount() - viewModel.copyAllImages().size(), z);
                return unit;
            default:
                return unit;
        }
    }

    /**
     * Same fields as the other constructor, with the argument order reversed.
     */
    public DeferredUiAction(boolean z, Object obj, int i) {
        this.mode = i;
        this.flag = z;
        this.target = obj;
    }
}
