/*
 * Captures every argument of one FilterPickupPointScreenKt.FilterPickupPointScreen call. That
 * includes the dismiss, select, retry, search, close, confirm, cancel and filter callbacks, the
 * pickup point list, several display flags, the screen's ui state and a content block. invoke
 * replays the call against the Composer it receives and returns Unit. The Integer argument is
 * cast, but its value is not used.
 */
package app.pickup.filter;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.compose.ComposableBlock;
import com.midarix.blibli.mta.cylaria.model.FilterPickupPointUiState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FilterPickupPointContent implements Function2 {

    public final Function0 onDismiss;

    public final Function1 onPickupPointSelected;

    public final List pickupPoints;

    public final Function0 onRetry;

    public final Function1 onSearchChanged;
    public final boolean showSearch;
    public final boolean isEnabled;

    public final Function0 onClose;

    public final Function0 onConfirm;

    public final Function0 onCancel;
    public final boolean isExpanded;
    public final boolean isVisible;

    /**
     * uiState is handed on exactly as given; this class reads nothing from it.
     */
    public final FilterPickupPointUiState uiState;

    public final Function1 onFilterChange;

    public final ComposableBlock content;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Every argument is stored unchanged and unchecked. Adding a parameter means adding it at the
     * same position in the constructor, the fields and the call in invoke.
     */
    public FilterPickupPointContent(Function0 onDismiss, Function1 onPickupPointSelected, List pickupPoints, Function0 onRetry, Function1 onSearchChanged, boolean showSearch, boolean isEnabled, Function0 onClose, Function0 onConfirm, Function0 onCancel, boolean isExpanded, boolean isVisible, FilterPickupPointUiState uiState, Function1 onFilterChange, ComposableBlock content, int changedFlags, int defaultFlags) {
        this.onDismiss = onDismiss;
        this.onPickupPointSelected = onPickupPointSelected;
        this.pickupPoints = pickupPoints;
        this.onRetry = onRetry;
        this.onSearchChanged = onSearchChanged;
        this.showSearch = showSearch;
        this.isEnabled = isEnabled;
        this.onClose = onClose;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.isExpanded = isExpanded;
        this.isVisible = isVisible;
        this.uiState = uiState;
        this.onFilterChange = onFilterChange;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The call mirrors the constructor order, with the Composer inserted after content.
        // changedFlags has bit 0 set before updateChangedFlags, so for example 16 becomes 17.
        // defaultFlags also goes through updateChangedFlags but without the OR.
        FilterPickupPointScreenKt.FilterPickupPointScreen(this.onDismiss, this.onPickupPointSelected, this.pickupPoints, this.onRetry, this.onSearchChanged, showSearch, this.isEnabled, this.onClose, this.onConfirm, this.onCancel, isExpanded, isVisible, this.uiState, this.onFilterChange, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags));
        return Unit.INSTANCE;
    }
}
