/*
 * One Compose callback type that serves two screens: the kind set by each constructor decides
 * whether invoke draws an order item notes card or the chat room screen. The Object fields are
 * shared slots whose real types depend on kind. Each branch of invoke casts them back to the types
 * its constructor stored, so a field must never receive a value of another type for the same kind.
 */
package app.order.detail3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.midarix.blibli.mta.lib.model.config.ImageConfig;
import com.midarix.blibli.mta.order.model.dto.OrderExternalItemDetailUiModel;

import java.text.DecimalFormat;

import app.cylaria.compose.ChatRoomScreenKt;
import app.cylaria.viewmodel.CylaRiaRoomViewModel;
import app.ui.compose6.ComposeDialogs;

import errortracker.ErrorTrackerController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import x0.d_2;

public final class ItemDetailContent implements Function2 {
    /**
     * Holds the OrderExternalItemDetailUiModel for kind 0 and the ErrorTrackerController for kind
     * 1.
     */
    public final Object item;
    /**
     * Holds a Modifier for kind 0 and a Function0 for kind 1.
     */
    public final Object state;
    /**
     * Holds an ImageConfig for kind 0 and the Function1 order callback for kind 1.
     */
    public final Object image;
    public final Function0 onClick;
    public final int changed;
    public final int kind;
    /**
     * Holds a DecimalFormat for kind 0 and a CylaRiaRoomViewModel for kind 1.
     */
    public final Object formatter;

    /**
     * Sets kind 1; the product callback goes into onClick and the order callback into the image
     * slot.
     */
    public ItemDetailContent(CylaRiaRoomViewModel viewModel, ErrorTrackerController controller, Function0 onOpenProduct, Function1 onOpenOrder, Function0 state, int changed) {
        this.kind = 1;
        this.formatter = viewModel;
        this.item = controller;
        this.onClick = onOpenProduct;
        this.image = onOpenOrder;
        this.state = state;
        this.changed = changed;
    }

    /**
     * Sets kind 0, which draws the order item notes card.
     */
    public ItemDetailContent(DecimalFormat formatter, OrderExternalItemDetailUiModel item, ImageConfig imageMap, Function0 onClick, Modifier state, int changed) {
        this.kind = 0;
        this.formatter = formatter;
        this.item = item;
        this.image = imageMap;
        this.onClick = onClick;
        this.state = state;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final java.lang.Object invoke(java.lang.Object value, java.lang.Object key) {
        // Any kind other than 0 takes the chat room branch; the two constructors set kind only to
        // 0 or 1.
        switch (this.kind) {
            case 0:
                Composer composer0 = (Composer) value;
                // changed gets its lowest bit set before d_2.X, so 2 becomes 3.
                int i = d_2.X(this.changed | 1);

                ImageConfig imageMap = (ImageConfig) this.image;
                Function0 onClick = this.onClick;
                Modifier modifier = (Modifier) this.state;

                ComposeDialogs.OrderItemNotesCard((DecimalFormat) this.formatter, (OrderExternalItemDetailUiModel) this.item, imageMap, onClick, modifier, composer0, i);
                return Unit.INSTANCE;
            default:
                Composer composer1 = (Composer) value;
                ((Integer) key).intValue();
                int i2 = d_2.X(this.changed | 1);

                ChatRoomScreenKt.ChatRoomScreen((CylaRiaRoomViewModel) this.formatter, (ErrorTrackerController) this.item, this.onClick, (Function1) this.image, (Function0) this.state, composer1, i2);
                return Unit.INSTANCE;
        }
    }
}
