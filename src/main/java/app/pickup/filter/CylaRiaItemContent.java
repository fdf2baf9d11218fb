/*
 * Captures every argument of one FilterPickupPointScreenKt.FilterPickupPointContent call, eighteen
 * values including two flag words, so that composable can run again against a supplied Composer.
 * invoke ignores the value of its Integer argument and returns Unit.
 */
package app.pickup.filter;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.compose.ComposableBlock;
import app.ui.Modifier2;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CylaRiaItemContent implements Function2 {

    public final Modifier2 modifier;

    public final List items;
    public final boolean showHeader;
    public final boolean showDivider;
    public final boolean isSelected;

    public final Function1 onItemClick;

    public final Function0 onLongClick;

    public final Function0 onLabelClick;

    public final Function0 onAction;
    public final boolean isHighlighted;

    public final String title;
    public final long timestamp;
    public final boolean isRead;

    public final Function1 onReply;

    public final Function0 onDelete;

    public final ComposableBlock content;
    /**
     * changedFlags and defaultFlags are the two flag words handed on at the end of the call. Only
     * changedFlags has its lowest bit forced on.
     */
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Each argument is kept exactly as given, and none is checked for null, so the list and the
     * callbacks reach the composable unchanged.
     */
    public CylaRiaItemContent(Modifier2 modifier, List items, boolean showHeader, boolean showDivider, boolean isSelected, Function1 onItemClick, Function0 onLongClick, Function0 onLabelClick, Function0 onAction, boolean isHighlighted, String title, long timestamp, boolean isRead, Function1 onReply, Function0 onDelete, ComposableBlock content, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.items = items;
        this.showHeader = showHeader;
        this.showDivider = showDivider;
        this.isSelected = isSelected;
        this.onItemClick = onItemClick;
        this.onLongClick = onLongClick;
        this.onLabelClick = onLabelClick;
        this.onAction = onAction;
        this.isHighlighted = isHighlighted;
        this.title = title;
        this.timestamp = timestamp;
        this.isRead = isRead;
        this.onReply = onReply;
        this.onDelete = onDelete;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The arguments must line up with the composable's parameter list, with the Composer after
        // content and the two flag words last. Both flag words pass through updateChangedFlags;
        // changedFlags is first ORed with 1, so 2 becomes 3, while defaultFlags goes in as stored.
        FilterPickupPointScreenKt.FilterPickupPointContent(this.modifier, this.items, this.showHeader, this.showDivider, isSelected, this.onItemClick, onLongClick, onLabelClick, onAction, this.isHighlighted, this.title, this.timestamp, isRead, this.onReply, this.onDelete, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags));
        return Unit.INSTANCE;
    }
}
