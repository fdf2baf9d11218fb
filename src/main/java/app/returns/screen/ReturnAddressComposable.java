/*
 * Adapts a stored set of screen arguments to the two-argument (Composer, Integer) function shape
 * so the set-return-address screen can be re-invoked with the same values. The constructor
 * captures the banner controller, view model, address, edit and default flags, the callbacks, a
 * content slot and two flag ints. invoke() null-checks the incoming int without using it,
 * normalizes the stored flags through ComposeUtils.updateChangedFlags, and passes everything with
 * the given composer to ReturnComposables.SetReturnAddressScreen.
 */
package app.returns.screen;

import app.banner.BannerController;
import directreturn.viewmodel.SetReturnAddressViewModel;
import com.midarix.blibli.mta.returns.model.Address;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import runtime.ComposeUtils;
import returnui.ReturnComposables;

public final class ReturnAddressComposable implements Function2 {
    public final BannerController bannerController;
    public final SetReturnAddressViewModel viewModel;
    public final Function0 onBack;
    public final Function0 onSave;
    public final Function0 onCancel;
    public final Address address;
    public final boolean editable;
    public final Function0 onEditAddress;
    public final Function1 onNoteChange;
    public final Function0 onDismiss;
    public final Boolean isDefault;
    public final Function0 onConfirm;
    public final Function1 onDefaultChange;
    public final Function0 onRetry;
    public final ComposableLambda content;
    /**
     * Changed-flag bits from the original call; invoke() sets bit 0 on them before normalizing.
     */
    public final int changed;
    /**
     * Second flag int for the target screen; unlike changed, it is normalized without setting bit
     * 0.
     */
    public final int defaults;

    public ReturnAddressComposable(BannerController bannerController, SetReturnAddressViewModel viewModel,
            Function0 onBack, Function0 onSave, Function0 onCancel, Address address, boolean editable,
            Function0 onEditAddress, Function1 onNoteChange, Function0 onDismiss, Boolean isDefault,
            Function0 onConfirm, Function1 onDefaultChange, Function0 onRetry, ComposableLambda content, int changed,
            int defaults) {
        this.bannerController = bannerController;
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.onSave = onSave;
        this.onCancel = onCancel;
        this.address = address;
        this.editable = editable;
        this.onEditAddress = onEditAddress;
        this.onNoteChange = onNoteChange;
        this.onDismiss = onDismiss;
        this.isDefault = isDefault;
        this.onConfirm = onConfirm;
        this.onDefaultChange = onDefaultChange;
        this.onRetry = onRetry;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changedA = ComposeUtils.updateChangedFlags(this.changed | 1);
        int changedB = ComposeUtils.updateChangedFlags(this.defaults);
        BannerController bannerController = this.bannerController;
        ComposableLambda content = this.content;
        // Argument order must match SetReturnAddressScreen's parameter order exactly, with the
        // composer and the two derived flag ints last.
        ReturnComposables.SetReturnAddressScreen(bannerController, viewModel, onBack, onSave, onCancel, address,
                editable, onEditAddress, onNoteChange, onDismiss, isDefault, onConfirm, onDefaultChange, onRetry,
                content, composer, changedA, changedB);
        return Unit.INSTANCE;
    }
}
