/*
 * Restart callback that re-invokes ReturnListScreen.ReturnListContent with the eighteen values
 * captured at construction plus the Composer passed in. The second invocation argument is read as
 * an Int and ignored. Before the call, $$changed1 gets bit 1 set and both flag ints pass through
 * ComposeUtils.updateChangedFlags. The fields feed ReturnListContent strictly in declaration
 * order, which is the order to keep when either side changes.
 */
package com.midarix.blibli.mta.returns.view.list;

import app.onboarding3.CoachMarkHost;
import app.state.FlagHolder;
import app.state.ReturnTracker;
import app.state.ReturnsViewState;
import app.state.UiState;
import com.midarix.blibli.mta.returns.view.filter.model.ReturnFilterModel;
import config.ReturnListConfig;
import kotlin.Unit;
import flows.FlowState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import graph.ReturnListScreen;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import profile.Modifier2;

import java.util.List;

public final class ReturnListContentComposable implements Function2 {
    public final List $contentProvider;
    public final ReturnFilterModel $filterButtonIcon;
    public final UiState $items;
    public final ReturnTracker $tracker;
    /**
     * A String, passed as the fifth argument to ReturnListContent.
     */
    public final String $$changed;
    public final Function1 $sortProvider;
    public final Function1 $layoutInfo;
    public final Function0 $showDialog;
    public final Function1 $sheetSwipe;
    public final Modifier2 $state;
    public final ReturnsViewState $query;
    public final ReturnListConfig $isShowingAppModal;
    public final Function2 $viewModel;
    public final Function2 $sheetEnabled;
    public final FlagHolder $sheetSettings;
    public final CoachMarkHost $bottomSheetContent;
    public final boolean $useSoftInput;
    public final FlowState $companyId;
    /**
     * Changed-flag bits from the constructor's n; invoke ORs in 1 before conversion, so 0 becomes
     * 1 and 6 becomes 7.
     */
    public final int $$changed1;
    /**
     * Bitmask from the constructor's n2, passed through updateChangedFlags without the extra bit.
     */
    public final int $$default;

    /**
     * The last two ints are stored as $$changed1 and $$default, and every other parameter is kept
     * as given.
     */
    public ReturnListContentComposable(final List $contentProvider, final ReturnFilterModel $filterButtonIcon, final UiState $items, final ReturnTracker $tracker, final String $$changed, final Function1 $sortProvider, final Function1 $layoutInfo, final Function0 $showDialog, final Function1 $sheetSwipe, final Modifier2 $state, final ReturnsViewState $query, final ReturnListConfig $isShowingAppModal, final Function2 $viewModel, final Function2 $sheetEnabled, final FlagHolder $sheetSettings, final CoachMarkHost $bottomSheetContent, final boolean $useSoftInput, final FlowState $companyId, final int n, final int n2) {
        this.$contentProvider = $contentProvider;
        this.$filterButtonIcon = $filterButtonIcon;
        this.$items = $items;
        this.$tracker = $tracker;
        this.$$changed = $$changed;
        this.$sortProvider = $sortProvider;
        this.$layoutInfo = $layoutInfo;
        this.$showDialog = $showDialog;
        this.$sheetSwipe = $sheetSwipe;
        this.$state = $state;
        this.$query = $query;
        this.$isShowingAppModal = $isShowingAppModal;
        this.$viewModel = $viewModel;
        this.$sheetEnabled = $sheetEnabled;
        this.$sheetSettings = $sheetSettings;
        this.$bottomSheetContent = $bottomSheetContent;
        this.$useSoftInput = $useSoftInput;
        this.$companyId = $companyId;
        this.$$changed1 = n;
        this.$$default = n2;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        ((Number)o2).intValue();
        final Composer composer = (Composer)o;
        // Bit 1 is forced on for every re-invocation; for example, 0x10 becomes 0x11 before
        // conversion.
        final int updateChangedFlags = ComposeUtils.updateChangedFlags(this.$$changed1 | 0x1);
        final int updateChangedFlags2 = ComposeUtils.updateChangedFlags(this.$$default);
        final String $$changed = (String)this.$$changed;
        final boolean $useSoftInput = this.$useSoftInput;
        // Each cast matches its field's declared type, so none can fail. The argument order must
        // match ReturnListContent's parameter list exactly, including the Composer and both flag
        // ints at the end.
        ReturnListScreen.ReturnListContent((List)this.$contentProvider, (ReturnFilterModel)this.$filterButtonIcon, (UiState)this.$items, (ReturnTracker)this.$tracker, $$changed, (Function1)this.$sortProvider, (Function1)this.$layoutInfo, (Function0)this.$showDialog, (Function1)this.$sheetSwipe, (Modifier2)this.$state, (ReturnsViewState)this.$query, (ReturnListConfig)this.$isShowingAppModal, (Function2)this.$viewModel, (Function2)this.$sheetEnabled, (FlagHolder)this.$sheetSettings, (CoachMarkHost)this.$bottomSheetContent, (boolean)$useSoftInput, (FlowState)this.$companyId, composer, updateChangedFlags, updateChangedFlags2);
        return Unit.INSTANCE;
    }
}
