/*
 * Span-size lookup for the image picker gallery grid: it passes 3 to its base class and, for each
 * position, returns 3 or 1 depending on the adapter's view type and the activity's guide-line
 * flag.
 */
package app.sort;

import grid.DataSourceFactory;

import recycler.ItemAdapterHolder;

import com.midarix.blibli.mta.imagepicker.gallery.ImagePickerGalleryActivity;

public final class GalleryPageTypeProvider extends DataSourceFactory {
    public final ImagePickerGalleryActivity activity;

    public GalleryPageTypeProvider(ImagePickerGalleryActivity activity) {
        super(3);
        this.activity = activity;
    }

    @Override
    public final int spanSizeAt(int position) {
        // View type 2222 always spans 3, and 1111 also spans 3 while shouldShowGuideLine is set.
        // With no adapter holder every position spans 1, and position 0 of type 1111 spans 1 while
        // the guide line is hidden.
        ItemAdapterHolder itemAdapterHolder = this.activity.imageRequestManager;
        int spanSize = 1;
        if (itemAdapterHolder != null && itemAdapterHolder.itemViewType(position) == 2222) {
            spanSize = 3;
        } else if (this.activity.shouldShowGuideLine) {
            ItemAdapterHolder currentHolder = this.activity.imageRequestManager;
            Integer itemViewType = null;
            if (currentHolder != null) {
                itemViewType = Integer.valueOf(currentHolder.itemViewType(position));
            }
            if ((itemViewType != null && itemViewType.intValue() == 1111) || (itemViewType != null && itemViewType.intValue() == 2222)) {
                spanSize = 3;
            }
        }
        return spanSize;
    }
}
