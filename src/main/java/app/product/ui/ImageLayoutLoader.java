/*
 * Acts as a one-shot layout listener. On the first layout change of the view it is attached to, it
 * detaches itself, hides the header's title view and loads the image's URI into the header's image
 * view.
 */
package app.product.ui;

import android.net.Uri;
import android.view.View;

import app.binding3.StoreHeaderBinding;
import app.startup2.ImageLoader;
import app.util4.AppUtils2;
import com.midarix.blibli.mta.shared.product.model.ProductImageUiModel;

public final class ImageLayoutLoader implements View.OnLayoutChangeListener {

    public final StoreHeaderBinding holder;
    public final ProductImageUiModel image;

    public ImageLayoutLoader(StoreHeaderBinding storeHeaderBinding, ProductImageUiModel productImageUiModel) {
        this.holder = storeHeaderBinding;
        this.image = productImageUiModel;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        // Removing the listener first keeps later layout passes from hiding the title and loading
        // the image again.
        view.removeOnLayoutChangeListener(this);
        StoreHeaderBinding storeHeaderBinding = this.holder;
        AppUtils2.setGone(storeHeaderBinding.titleView);
        ImageLoader.loadUri(storeHeaderBinding.imageView, Uri.parse(this.image.getImageUri()), null);
    }
}
