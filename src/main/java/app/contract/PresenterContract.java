package app.contract;

import baseview.PageLifecycleListener;
import com.midarix.blibli.mta.settlement.model.SettlementSummaryFilterUiModel;
import com.midarix.blibli.mta.settlement.model.SettlementSummaryUiModel;
import java.util.List;

/**
 * Ties the presenter contract to page lifecycle callbacks.
 */
public interface PresenterContract extends PageLifecycleListener {

    /** The settlement summaries loaded so far (the summary screen's list). */
    List<SettlementSummaryUiModel> getSettlementList();

    /** The seller code the settlement trackers report. */
    String getSellerCode();

    /** Downloads the settlement summary file of that document name. */
    void downloadSettlementSummaryfile(String documentName);

    /** Reloads the summaries from the first page with the given filter. */
    void applyFilter(SettlementSummaryFilterUiModel filter);

    /** Pull-to-refresh: reloads the summaries from the first page. */
    void onRefreshSettlementSummary();

    /** Loads a page of summaries: from the first page when refresh, else the next page (the list's pager). */
    void loadSummary(boolean refresh);
}
