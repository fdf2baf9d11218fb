/*
 * Captures one CylaRiaComposables.CylaRiaListItem call for a single chat row, so Compose can draw
 * it again with a supplied Composer. The captured call includes the row's click, label, long-press
 * and swipe callbacks and its selection and pin flags. The Integer passed to invoke is cast, but
 * its value is not used.
 */
package app.pickup.filter;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.filter.ui.CylaRiaComposables;
import app.ui.Modifier2;
import com.midarix.blibli.mta.cylaria.model.CylaRiaListUiModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CylaRiaListContent implements Function2 {

    public final Modifier2 modifier;

    public final CylaRiaListUiModel chat;

    public final Function1 onChatClick;

    public final Function1 onLabelClick;

    public final Function0 onLongClick;

    public final Function1 onSwipe;
    public final boolean isSelected;
    public final boolean isPinned;
    public final int changedFlags;
    /**
     * defaultFlags is stored as given and forwarded untouched as the last argument.
     */
    public final int defaultFlags;

    public CylaRiaListContent(Modifier2 modifier, CylaRiaListUiModel chat, Function1 onChatClick, Function1 onLabelClick, Function0 onLongClick, Function1 onSwipe, boolean isSelected, boolean isPinned, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.chat = chat;
        this.onChatClick = onChatClick;
        this.onLabelClick = onLabelClick;
        this.onLongClick = onLongClick;
        this.onSwipe = onSwipe;
        this.isSelected = isSelected;
        this.isPinned = isPinned;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only changedFlags goes through updateChangedFlags, after its lowest bit is set, so 6
        // becomes 7. defaultFlags is passed raw, whereas FilterPickupPointContent and
        // CylaRiaItemContent update both words.
        CylaRiaComposables.CylaRiaListItem(this.modifier, this.chat, this.onChatClick, this.onLabelClick, this.onLongClick, this.onSwipe, this.isSelected, this.isPinned, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
