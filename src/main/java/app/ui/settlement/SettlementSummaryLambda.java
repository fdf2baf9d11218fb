/*
 * One Function1 class that serves two SettlementSummaryFragment callbacks, chosen by kind. Kind 0
 * passes a SettlementSummaryFilterUiModel to applyFilter, any other value passes a String to
 * handleDownloadClick, and the fragment's result is returned.
 */
package app.ui.settlement;

import kotlin.jvm.functions.Function1;

import com.midarix.blibli.mta.settlement.model.SettlementSummaryFilterUiModel;
import com.midarix.blibli.mta.settlement.view.impl.SettlementSummaryFragment;

public final class SettlementSummaryLambda implements Function1 {

    public final int kind;

    public final SettlementSummaryFragment fragment;

    public SettlementSummaryLambda(SettlementSummaryFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        // If kind is not 0 and the argument is not a String, this throws ClassCastException.
        switch (kind) {
            case 0x0:
                return SettlementSummaryFragment.applyFilter(fragment, (SettlementSummaryFilterUiModel) obj);
            default:
                return SettlementSummaryFragment.handleDownloadClick(fragment, (String) obj);
        }
    }

}
