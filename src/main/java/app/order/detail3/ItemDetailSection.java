/*
 * Compose callback that draws an external order item card. Given a Composer, it passes the two
 * visibility flags, the item, its image config, the click callback and the r_2 handler to
 * DeviceScreens.orderExternalItemCard. The second invoke argument is unused.
 */
package app.order.detail3;

import androidx.compose.runtime.Composer;

import com.midarix.blibli.mta.lib.model.config.ImageConfig;
import com.midarix.blibli.mta.order.model.dto.OrderExternalItemDetailUiModel;

import Kt.r_2;

import app.accessibility.DeviceScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import x0.d_2;

public final class ItemDetailSection implements Function2 {
    public final boolean showNotes;
    public final boolean showImage;
    public final OrderExternalItemDetailUiModel item;
    public final ImageConfig image;
    public final Function1 onClick;
    public final r_2 onEvent;
    public final int changed;

    /**
     * All values are stored unchanged and reused on every invoke.
     */
    public ItemDetailSection(boolean showNotes, boolean showImage, OrderExternalItemDetailUiModel item, ImageConfig image, Function1 onClick, r_2 onEvent, int changed) {
        this.showNotes = showNotes;
        this.showImage = showImage;
        this.item = item;
        this.image = image;
        this.onClick = onClick;
        this.onEvent = onEvent;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final java.lang.Object invoke(java.lang.Object value, java.lang.Object key) {
        Composer composer0 = (Composer) value;
        // The stored changed value gets its lowest bit set before d_2.X, so 0 becomes 1 and 1
        // stays 1.
        int i = d_2.X(this.changed | 1);
        boolean z = this.showNotes;
        boolean z2 = this.showImage;
        OrderExternalItemDetailUiModel orderExternalItemDetailUiModel = this.item;
        ImageConfig imageConfig = this.image;
        Function1 function1 = this.onClick;
        r_2 eventHandler = this.onEvent;
        // The argument order must stay as it is; showNotes comes before showImage, and because
        // both are plain booleans a swap would compile without error.
        DeviceScreens.orderExternalItemCard(z, z2, orderExternalItemDetailUiModel, imageConfig, function1, eventHandler, composer0, i);
        return Unit.INSTANCE;
    }
}
