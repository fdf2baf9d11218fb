package app.directreturn.submit;

import com.midarix.blibli.mta.directreturn.model.ReturnDetailUiModelV2;

import java.util.ArrayList;

import app.banner.BannerController;
import app.ui.common.ComposeHelpersKt;
import directreturn.viewmodel.ReturnGiveSolutionViewModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.foundation.lazy.LazyListState;

/**
 * Two-argument callback that replays showReturnDetailContent with the values captured at
 * construction, so the same content can be redrawn later from a stored lambda.
 */
public final class ReturnDetailAction implements kotlin.jvm.functions.Function2 {
    public final ReturnGiveSolutionViewModel viewModel;
    public final ArrayList items;
    public final ReturnDetailUiModelV2 detail;
    public final BannerController dispatcher;
    public final LazyListState callbacks;
    public final kotlin.jvm.functions.Function0 onConfirm;
    public final kotlin.jvm.functions.Function0 onCancel;
    public final kotlin.jvm.functions.Function2 onSelect;
    public final int requestCode;
    public final kotlin.jvm.functions.Function1 onDismiss;
    public final kotlin.jvm.functions.Function3 onChange;
    public final kotlin.jvm.functions.Function0 onRetry;
    public final F0.e_2 uiState;
    public final int flags;
    public final int flags2;

    public ReturnDetailAction(
            ReturnGiveSolutionViewModel viewModel,
            ArrayList items,
            ReturnDetailUiModelV2 detail,
            BannerController dispatcher,
            LazyListState callbacks,
            kotlin.jvm.functions.Function0 onConfirm,
            kotlin.jvm.functions.Function0 onCancel,
            kotlin.jvm.functions.Function2 onSelect,
            int requestCode,
            kotlin.jvm.functions.Function1 onDismiss,
            kotlin.jvm.functions.Function3 onChange,
            kotlin.jvm.functions.Function0 onRetry,
            F0.e_2 uiState,
            int flags,
            int flags2
    ) {
        this.viewModel = viewModel;
        this.items = items;
        this.detail = detail;
        this.dispatcher = dispatcher;
        this.callbacks = callbacks;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onSelect = onSelect;
        this.requestCode = requestCode;
        this.onDismiss = onDismiss;
        this.onChange = onChange;
        this.onRetry = onRetry;
        this.uiState = uiState;
        this.flags = flags;
        this.flags2 = flags2;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ((Integer) o1).getClass();
        // Arguments go in the order showReturnDetailContent declares; the first argument o is cast
        // to Composer and slotted after uiState, not first.
        ComposeHelpersKt.showReturnDetailContent(
                viewModel,
                items,
                detail,
                dispatcher,
                callbacks,
                onConfirm,
                onCancel,
                onSelect,
                requestCode,
                onDismiss,
                onChange,
                onRetry,
                uiState,
                (Composer) o,
                RecomposeScopeImplKt.updateChangedFlags(flags | 1),
                RecomposeScopeImplKt.updateChangedFlags(flags2)
        );
        // Returns the same shared Unit.INSTANCE value on every path, so callers get no result back from
        // the call.
        return Unit.INSTANCE;
    }
}
