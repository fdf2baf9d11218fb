/*
 * Supplies default values picked by a case index fixed at construction. Each invoke call returns
 * the value for that case: a newly built model or response, a Logger2, a value from qq.a_2.p, a
 * boxed number or the Unit singleton. Because the class is a Function0, an instance can be passed
 * wherever a no-argument factory is expected. CylaRiaPerformanceViewModel does this, giving case 1
 * to kotlin.LazyKt.lazy. The index cannot change after construction, so one instance keeps
 * producing the same kind of value.
 */
package app.cylaria.viewmodel;

import kotlin.jvm.functions.Function0;
import Tc.Logger2;
import tk.ConstantHolder;
import x0.R0_2;
import xt.Unit;
import com.midarix.blibli.mta.directreturn.model.DetailDialogValue;
import com.midarix.blibli.mta.lib.model.CompanyInformationModel;
import com.midarix.blibli.mta.lib.model.FamilyColorModel;
import com.midarix.blibli.mta.lib.model.ProductSettingModel;
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse;
import com.midarix.blibli.mta.lib.model.response.MetaData;
import com.midarix.blibli.mta.lib.model.response.product.ProductLevel3Response;
import com.midarix.blibli.mta.lib.model.response.product.ProductSwitchItemResponse;
import com.midarix.blibli.mta.order.model.dto.OrderExternalItemDetailUiModel;
import com.midarix.blibli.mta.order.model.dto.OrderExternalListItemUiModel;
import com.midarix.blibli.mta.order.model.dto.OrderExternalUnfulfilledOrderInfoUiModel;
import com.midarix.blibli.mta.shared.product.model.AddEditProductUiModel;

/**
 * Factory of default values, chosen by case index.
 */
public final class CylaRiaDatabaseHolder implements Function0 {
    /**
     * The index chooses the branch of invoke, and it is final, so an instance serves one case for
     * its whole life. Values 0 to 28 have their own branches; any other value, including a
     * negative one, takes the default branch.
     */
    public final int caseIndex;

    /**
     * No range check is made here, so an unknown index is accepted and only shows up when invoke
     * returns the default Logger2.
     */
    public CylaRiaDatabaseHolder(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke() {
        // Only cases 6, 9 and 17 pass this R0_2.a object on, each to qq.a_2.p; every other case
        // ignores it.
        R0_2 factory = R0_2.a;
        switch (caseIndex) {
            case 0:
                // Cases 0 and 4 return the same boxed 503, so changing one branch does not change
                // the other.
                return 503;
            // CylaRiaPerformanceViewModel casts this case's result to a Channel and exposes it
            // through receiveAsFlow, so whatever Tt.q_2.a returns has to stay a Channel.
            case 1:
                // This value is the initial state of CylaRiaPerformanceViewModel; its lazy
                // performanceState is built with case 1.
                return Tt.q_2.a(0, 7, null);
            case 2:
                return AddEditProductUiModel.createEmptyProductItem();
            case 3:
                return AddEditProductUiModel.defaultShippingWeight();
            case 4:
                return 503;
            case 5:
                return -1;
            case 6:
                // Cases 6, 9 and 17 give qq.a_2.p an initial value together with the shared
                // factory object: an empty string here and Boolean.FALSE in 9 and 17, which make
                // identical calls.
                return qq.a_2.p("", factory);
            case 7:
                // Cases 7 and 10 build identical empty item details, with nulls, zeros and false
                // everywhere except the closing -1 and 1, so edit both if they are meant to stay
                // alike.
                return new OrderExternalItemDetailUiModel(
                        null,
                        0.0d,
                        null,
                        null,
                        null,
                        null,
                        null,
                        0.0d,
                        false,
                        false,
                        0.0d,
                        null,
                        null,
                        false,
                        false,
                        0.0d,
                        null,
                        0,
                        false,
                        null,
                        false,
                        false,
                        0,
                        null,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        -1,
                        1,
                        null);
            case 8:
                return new OrderExternalUnfulfilledOrderInfoUiModel(null, 0, null, null, null, 31, null);
            case 9:
                return qq.a_2.p(Boolean.FALSE, factory);
            case 10:
                return new OrderExternalItemDetailUiModel(
                        null,
                        0.0d,
                        null,
                        null,
                        null,
                        null,
                        null,
                        0.0d,
                        false,
                        false,
                        0.0d,
                        null,
                        null,
                        false,
                        false,
                        0.0d,
                        null,
                        0,
                        false,
                        null,
                        false,
                        false,
                        0,
                        null,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        -1,
                        1,
                        null);
            case 11:
                // Case 11 returns the Unit singleton, so unlike the constructor cases every call
                // gives back the same object.
                int i = ConstantHolder.value;
                return Unit.INSTANCE;
            case 12:
                return DetailDialogValue.defaultOnButtonPrimaryClick();
            case 13:
                return DetailDialogValue.defaultOnButtonSecondaryClick();
            case 14:
                // Every Logger2 case builds a new logger on each call, named with a fully
                // qualified class name. Case 16 and the default branch use the same name, so an
                // out-of-range index yields a logger just like case 16's.
                return new Logger2("com.midarix.blibli.mta.order.view.screen.orderdetail.uiState.BaseOrderDetailState");
            case 15:
                return new Logger2("com.midarix.blibli.mta.returns.view.list.tracker.ReturnListScreenTrackerDelegation");
            case 16:
                return new Logger2("com.midarix.blibli.mta.returns.view.list.tracker.ReturnListTabTrackerDelegation");
            case 17:
                return qq.a_2.p(Boolean.FALSE, factory);
            case 18:
                return new OrderExternalListItemUiModel(
                        null,
                        null,
                        null,
                        null,
                        0.0d,
                        null,
                        null,
                        null,
                        false,
                        null,
                        0,
                        null,
                        null,
                        0.0d,
                        null,
                        null,
                        null,
                        null,
                        false,
                        524287,
                        null);
            case 19:
                // Every field of this response is null except the closing -1 and the int before
                // the trailing null, so case 19 gives an empty product.
                return new ProductLevel3Response(
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        -1,
                        268435455,
                        null);
            case 20:
                // Cases 20, 21 and 22 each set exactly one of the four settings to Boolean.FALSE
                // (the first, fourth and second in turn) and leave the rest null. The int that
                // follows differs from case to case.
                return new ProductSettingModel(Boolean.FALSE, null, null, null, 14, null);
            case 21:
                return new ProductSettingModel(null, null, null, Boolean.FALSE, 7, null);
            case 22:
                return new ProductSettingModel(null, Boolean.FALSE, null, null, 13, null);
            case 23:
                return new CompanyInformationModel();
            case 24:
                // Empty strings take the first and last positions, and the same label is repeated
                // in the two middle positions.
                return new FamilyColorModel("", "No Family Color", "No Family Color", "");
            case 25:
                // Cases 23 to 27 create a fresh, mostly empty object on every call, so no two
                // invoke calls share an instance.
                return new MetaData(null, null, null, 7, null);
            case 26:
                return new GdnRestSingleResponse();
            case 27:
                return new ProductSwitchItemResponse(null, 1, null);
            case 28:
                return new Logger2("com.midarix.blibli.mta.product.usecase.impl.SaveProductPreviewUseCaseImpl");
            // Reached for any index other than 0 to 28. It builds the same logger as case 16.
            default:
                return new Logger2("com.midarix.blibli.mta.returns.view.list.tracker.ReturnListTabTrackerDelegation");
        }
    }
}
