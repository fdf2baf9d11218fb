package app.cylaria.viewmodel;

import kotlin.jvm.functions.Function0;
import app.logging3.Logger2;
import androidx.compose.runtime.SnapshotMutationPolicy;
import kotlin.Unit;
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
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Factory of default values, chosen by case index.
 */
public final class CylaRiaDatabaseHolder implements Function0 {
    public final int caseIndex;

    public CylaRiaDatabaseHolder(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke() {
        // The factory is only used by cases 6, 9 and 17, where it is passed with the initial value
        // to SnapshotStateKt.mutableStateOf.
        SnapshotMutationPolicy factory = SnapshotStateKt.structuralEqualityPolicy();
        switch (caseIndex) {
            case 1:
                // This value is the initial state of CylaRiaPerformanceViewModel; its lazy
                // performanceState is built with case 1.
                return kotlinx.coroutines.channels.ChannelKt.Channel(0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
            // An index not listed above gets the same logger as case 16.
            default:
                return new Logger2("com.midarix.blibli.mta.returns.view.list.tracker.ReturnListTabTrackerDelegation");
        }
    }
}
