/*
 * Adapts several composable screens to a two-argument callback that takes a composer and an
 * integer, so each screen can be rendered later with arguments captured now. The fields are
 * generic slots: each constructor fills them in its own order, and invoke casts them back
 * according to kind. Kinds 0 to 3 render return address sheets, kind 4 a coach mark, and any other
 * kind the external package info content. The integer argument is only null-checked; flags with
 * its lowest bit set, passed through x0.d_2.X, goes to the composable instead.
 */
package app.ui.action;

import K0.o;

import Kt.l_2;
import Kt.p_2;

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

import r0.l1;

import xt.A_2;

public final class ActionLambda implements p_2 {
    // selects the composable rendered by invoke
    public final int kind;
    /**
     * Holds the view model, the modifier or the package model, depending on kind.
     */
    public final Object subject;
    public final boolean flag;
    public final Kt.a_2 onAction;
    public final l_2 onDismiss;
    /**
     * onSecond, onFourth and payload are typed Object because different kinds store functions,
     * addresses, sheet state, lists or settlement info in them.
     */
    public final Object onSecond;
    public final xt.e_2 onThird;
    public final Object payload;
    public final Object onFourth;
    /**
     * Passed on to the composable once invoke sets its lowest bit.
     */
    public final int flags;

    /**
     * Coach mark constructor; it always sets kind 4.
     */
    public ActionLambda(o modifier, boolean z, Kt.a_2 function0, l_2 function1, Kt.a_2 function02, Kt.a_2 function03, CoachMarkHost coachMarkHost, Kt.a_2 function04, int i) {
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
     * Address detail constructor. The kind given must be 0 for a SetReturnAddressViewModel or 1
     * for a ReturnAddressViewModel, to match the casts in invoke.
     */
    public ActionLambda(BaseViewModel baseViewModel, Address address, boolean z, l1 sheetState, Kt.a_2 function0, l_2 function1, Kt.a_2 function02, Kt.a_2 function03, int i, int i2) {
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
     * Address picker constructor. Kind 2 expects a SetReturnAddressViewModel and kind 3 a
     * ReturnAddressViewModel. The second address is kept in onSecond, so onSecond is not a
     * function for these kinds.
     */
    public ActionLambda(BaseViewModel baseViewModel, l1 sheetState, Address address, Address address2, boolean z, l_2 function1, l_2 function12, Kt.a_2 function0, int i, int i2) {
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
     * External package info constructor; it always sets kind 5, and any kind above 4 reaches the
     * default branch.
     */
    public ActionLambda(OrderExternalPackageInfoUiModel orderExternalPackageInfoUiModel, List list, SettlementInfoModel settlementInfoModel, l_2 function1, Kt.a_2 function0, Kt.a_2 function02, boolean z, l_2 function12, int i) {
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
        switch (this.kind) {
            case 0:
                {
                    x0.l_2 composer = (x0.l_2) obj;
                    ((Integer) obj2).getClass();
                    // For example, flags 6 becomes 7 before it reaches x0.d_2.X, while a flags
                    // value that is already odd stays the same.
                    int i = x0.d_2.X(this.flags | 1);
                    Kt.a_2 function02 = (Kt.a_2) this.onSecond;
                    Kt.a_2 function03 = (Kt.a_2) this.onThird;
                    // Argument order differs from field order: payload holds the address and
                    // onFourth the sheet state.
                    ReturnUiKt.AddressDetailSheet((SetReturnAddressViewModel) this.subject, (Address) this.payload, this.flag, (l1) this.onFourth, this.onAction, this.onDismiss, function02, function03, composer, i);
                    // Every branch returns the unit value, never what the composable call yields.
                    return A_2.a;
                }
            case 1:
                {
                    x0.l_2 composer = (x0.l_2) obj;
                    ((Integer) obj2).getClass();
                    int i = x0.d_2.X(this.flags | 1);
                    Kt.a_2 function02 = (Kt.a_2) this.onSecond;
                    Kt.a_2 function03 = (Kt.a_2) this.onThird;
                    ReturnComposeUtils.AddressDetailSheet((ReturnAddressViewModel) this.subject, (Address) this.payload, this.flag, (l1) this.onFourth, this.onAction, this.onDismiss, function02, function03, composer, i);
                    return A_2.a;
                }
            case 2:
                {
                    x0.l_2 composer = (x0.l_2) obj;
                    ((Integer) obj2).getClass();
                    int i = x0.d_2.X(this.flags | 1);
                    l_2 function12 = (l_2) this.onThird;
                    Kt.a_2 function0 = this.onAction;
                    // Here onThird holds a one-argument function and onSecond the second address.
                    // In kinds 0 and 1, both slots hold no-argument functions.
                    ReturnAddressUiKt.AddressPickerSheet((SetReturnAddressViewModel) this.subject, (l1) this.onFourth, (Address) this.payload, (Address) this.onSecond, this.flag, this.onDismiss, function12, function0, composer, i);
                    return A_2.a;
                }
            case 3:
                {
                    x0.l_2 composer = (x0.l_2) obj;
                    ((Integer) obj2).getClass();
                    int i = x0.d_2.X(this.flags | 1);
                    l_2 function12 = (l_2) this.onThird;
                    Kt.a_2 function0 = this.onAction;
                    ReturnUiKt.AddressPickerSheet((ReturnAddressViewModel) this.subject, (l1) this.onFourth, (Address) this.payload, (Address) this.onSecond, this.flag, this.onDismiss, function12, function0, composer, i);
                    return A_2.a;
                }
            case 4:
                {
                    x0.l_2 composer = (x0.l_2) obj;
                    ((Integer) obj2).getClass();
                    int i = x0.d_2.X(this.flags | 1);
                    CoachMarkHost coachMarkHost = (CoachMarkHost) this.payload;
                    Kt.a_2 function04 = (Kt.a_2) this.onFourth;
                    // The modifier comes from subject and the host from payload, as the coach mark
                    // constructor stored them.
                    CoachMarkUiKt.CoachMarkContent((o) this.subject, this.flag, this.onAction, this.onDismiss, (Kt.a_2) this.onSecond, (Kt.a_2) this.onThird, coachMarkHost, function04, composer, i);
                    return A_2.a;
                }
            default:
                {
                    x0.l_2 composer = (x0.l_2) obj;
                    ((Integer) obj2).getClass();
                    int i = x0.d_2.X(this.flags | 1);
                    boolean z = this.flag;
                    l_2 function12 = (l_2) this.onThird;
                    // The list comes from payload and the settlement info from onFourth; flag goes
                    // in as the seventh argument.
                    ExternalPackageInfoUiKt.ExternalPackageInfoContent((OrderExternalPackageInfoUiModel) this.subject, (List) this.payload, (SettlementInfoModel) this.onFourth, this.onDismiss, this.onAction,
                            (Kt.a_2) this.onSecond, z, function12, composer, i);
                    return A_2.a;
                }
        }
    }
}
