/*
 * Captures every argument needed by ComposeHelpersKt.showReturnDetailContent and replays them when
 * invoked with two values. The constructor only stores its fifteen arguments. invoke adds its
 * first argument as the x0.l_2 value and derives the last two ints from flags and flags2, so the
 * same instance can be invoked again with its stored values unchanged.
 */
package app.directreturn.submit;

import com.midarix.blibli.mta.directreturn.model.ReturnDetailUiModelV2;

import java.util.ArrayList;

import app.banner.BannerController;
import app.ui.common.ComposeHelpersKt;
import directreturn.viewmodel.ReturnGiveSolutionViewModel;

public final class ReturnDetailAction implements Kt.p_2 {
    public final ReturnGiveSolutionViewModel viewModel;
    public final ArrayList items;
    public final ReturnDetailUiModelV2 detail;
    public final BannerController dispatcher;
    public final f0.z_2 callbacks;
    public final Kt.a_2 onConfirm;
    public final Kt.a_2 onCancel;
    public final Kt.p_2 onSelect;
    public final int requestCode;
    public final Kt.l_2 onDismiss;
    public final Kt.q_2 onChange;
    public final Kt.a_2 onRetry;
    public final F0.e_2 uiState;
    public final int flags;
    public final int flags2;

    public ReturnDetailAction(
            ReturnGiveSolutionViewModel viewModel,
            ArrayList items,
            ReturnDetailUiModelV2 detail,
            BannerController dispatcher,
            f0.z_2 callbacks,
            Kt.a_2 onConfirm,
            Kt.a_2 onCancel,
            Kt.p_2 onSelect,
            int requestCode,
            Kt.l_2 onDismiss,
            Kt.q_2 onChange,
            Kt.a_2 onRetry,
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

    /**
     * The cast and getClass() call on o1 throw a ClassCastException when it is not an Integer and
     * a NullPointerException when it is null; apart from that check, o1's value is not used.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        ((Integer) o1).getClass();
        // flags has its lowest bit forced on before x0.d_2.X, so flags 4 goes in as 5 and flags 5
        // stays 5; flags2 goes to x0.d_2.X unchanged.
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
                (x0.l_2) o,
                x0.d_2.X(flags | 1),
                x0.d_2.X(flags2)
        );
        return xt.A_2.a;
    }
}
