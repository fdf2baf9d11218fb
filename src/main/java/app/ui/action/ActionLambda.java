package app.ui.action;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.onboarding3.CoachMarkHost;
import app.onboarding.CoachMarkUiKt;
import app.order.view.ExternalPackageInfoUiKt;
import app.returns.ReturnComposeUtils;
import app.returns.address.ReturnAddressUiKt;
import app.returns.view.ReturnUiKt;
import app.returns.viewmodel.ReturnAddressViewModel;

import com.midarix.blibli.mta.base.root.core.base.BaseViewModel;
import com.midarix.blibli.mta.lib.model.sharedpreference.SettlementInfoModel;
import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageInfoUiModel;
import com.midarix.blibli.mta.returns.model.Address;

import directreturn.viewmodel.SetReturnAddressViewModel;

import java.util.List;

import androidx.compose.material.ModalBottomSheetState;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Function;

/**
 * One two-argument composable callback shared by several sheets; kind picks which composable runs,
 * and the generic fields hold differently typed arguments per kind.
 */
public final class ActionLambda implements Function2 {
    // selects the composable rendered by invoke
    public final int kind;
    public final Object subject;
    public final boolean flag;
    public final kotlin.jvm.functions.Function0 onAction;
    public final Function1 onDismiss;
    public final Object onSecond;
    public final Function onThird;
    public final Object payload;
    public final Object onFourth;
    public final int flags;

    /**
     * Always kind 4: the coach mark content, with onFourth holding a function and payload the
     * host.
     */
    public ActionLambda(Modifier modifier, boolean z, kotlin.jvm.functions.Function0 function0, Function1 function1, kotlin.jvm.functions.Function0 function02, kotlin.jvm.functions.Function0 function03, CoachMarkHost coachMarkHost, kotlin.jvm.functions.Function0 function04, int i) {
        this.kind = 4;
        this.subject = modifier;
        this.flag = z;
        this.onAction = function0;
        this.onDismiss = function1;
        this.onSecond = function02;
        this.onThird = function03;
        this.payload = coachMarkHost;
        this.onFourth = function04;
        this.flags = i;
    }

    /**
     * Kind comes from the caller; invoke treats 0 and 1 as address detail sheets using this field
     * layout.
     */
    public ActionLambda(BaseViewModel baseViewModel, Address address, boolean z, ModalBottomSheetState sheetState, kotlin.jvm.functions.Function0 function0, Function1 function1, kotlin.jvm.functions.Function0 function02, kotlin.jvm.functions.Function0 function03, int i, int i2) {
        this.kind = i2;
        this.subject = baseViewModel;
        this.payload = address;
        this.flag = z;
        this.onFourth = sheetState;
        this.onAction = function0;
        this.onDismiss = function1;
        this.onSecond = function02;
        this.onThird = function03;
        this.flags = i;
    }

    /**
     * Kind comes from the caller; invoke treats 2 and 3 as address picker sheets, with onSecond
     * holding the second address and onThird a one-argument callback.
     */
    public ActionLambda(BaseViewModel baseViewModel, ModalBottomSheetState sheetState, Address address, Address address2, boolean z, Function1 function1, Function1 function12, kotlin.jvm.functions.Function0 function0, int i, int i2) {
        this.kind = i2;
        this.subject = baseViewModel;
        this.onFourth = sheetState;
        this.payload = address;
        this.onSecond = address2;
        this.flag = z;
        this.onDismiss = function1;
        this.onThird = function12;
        this.onAction = function0;
        this.flags = i;
    }

    /**
     * Always kind 5, which invoke reaches through its default branch; onFourth holds the
     * settlement info.
     */
    public ActionLambda(OrderExternalPackageInfoUiModel orderExternalPackageInfoUiModel, List list, SettlementInfoModel settlementInfoModel, Function1 function1, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, boolean z, Function1 function12, int i) {
        this.kind = 5;
        this.subject = orderExternalPackageInfoUiModel;
        this.payload = list;
        this.onFourth = settlementInfoModel;
        this.onDismiss = function1;
        this.onAction = function0;
        this.onSecond = function02;
        this.flag = z;
        this.onThird = function12;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts in each branch must match the constructor that set kind; a mismatched kind
        // fails with ClassCastException.
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // Sets the low bit of the stored flags before passing them on, so the callee
                    // always receives that bit set.
                    int i = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    kotlin.jvm.functions.Function0 function02 = (kotlin.jvm.functions.Function0) this.onSecond;
                    kotlin.jvm.functions.Function0 function03 = (kotlin.jvm.functions.Function0) this.onThird;
                    ReturnUiKt.AddressDetailSheet((SetReturnAddressViewModel) this.subject, (Address) this.payload, this.flag, (ModalBottomSheetState) this.onFourth, this.onAction, this.onDismiss, function02, function03, composer, i);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int i = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    kotlin.jvm.functions.Function0 function02 = (kotlin.jvm.functions.Function0) this.onSecond;
                    kotlin.jvm.functions.Function0 function03 = (kotlin.jvm.functions.Function0) this.onThird;
                    ReturnComposeUtils.AddressDetailSheet((ReturnAddressViewModel) this.subject, (Address) this.payload, this.flag, (ModalBottomSheetState) this.onFourth, this.onAction, this.onDismiss, function02, function03, composer, i);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int i = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    Function1 function12 = (Function1) this.onThird;
                    kotlin.jvm.functions.Function0 function0 = this.onAction;
                    ReturnAddressUiKt.AddressPickerSheet((SetReturnAddressViewModel) this.subject, (ModalBottomSheetState) this.onFourth, (Address) this.payload, (Address) this.onSecond, this.flag, this.onDismiss, function12, function0, composer, i);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int i = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    Function1 function12 = (Function1) this.onThird;
                    kotlin.jvm.functions.Function0 function0 = this.onAction;
                    ReturnUiKt.AddressPickerSheet((ReturnAddressViewModel) this.subject, (ModalBottomSheetState) this.onFourth, (Address) this.payload, (Address) this.onSecond, this.flag, this.onDismiss, function12, function0, composer, i);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int i = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    CoachMarkHost coachMarkHost = (CoachMarkHost) this.payload;
                    kotlin.jvm.functions.Function0 function04 = (kotlin.jvm.functions.Function0) this.onFourth;
                    CoachMarkUiKt.CoachMarkContent((Modifier) this.subject, this.flag, this.onAction, this.onDismiss, (kotlin.jvm.functions.Function0) this.onSecond, (kotlin.jvm.functions.Function0) this.onThird, coachMarkHost, function04, composer, i);
                    return Unit.INSTANCE;
                }
            // Reached for kind 5 and any other value not matched above.
            default:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int i = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    boolean z = this.flag;
                    Function1 function12 = (Function1) this.onThird;
                    ExternalPackageInfoUiKt.ExternalPackageInfoContent((OrderExternalPackageInfoUiModel) this.subject, (List) this.payload, (SettlementInfoModel) this.onFourth, this.onDismiss, this.onAction,
                            (kotlin.jvm.functions.Function0) this.onSecond, z, function12, composer, i);
                    return Unit.INSTANCE;
                }
        }
    }
}
