/*
 * Composable body that lays out the returns list screen through BottomSheetScaffold.render. Unless
 * Compose reports that it can skip, it reads the background colour from AppColors and remembers
 * three composable lambdas: TopBarContent for the top bar, HeaderContent for the header and
 * ScaffoldBodyContent for the body. It passes these with fixed flag ints to render. The nineteen
 * captured values are spread across the three lambdas, and $filterConfig,
 * $filterButtonContentColor and $onInfoClick reach both the header and the body.
 */
package com.midarix.blibli.mta.returns.view.list;

import app.onboarding3.CoachMarkHost;
import app.state.FlagHolder;
import app.state.NavControllerHolder;
import app.state.ReturnsViewState;
import appbar.TopBarContent;
import composition.ComposableFactory;
import composition.ComposableLambda;
import config.ReturnListConfig;
import kotlin.Unit;
import flows.FlowState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import headers.HeaderContent;
import material.BottomSheetScaffold;
import returns.viewmodel.ReturnListViewModel;
import androidx.compose.runtime.Composer;
import runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import theme.AppColors;

public final class ReturnListScaffoldContent implements Function2 {
    public final Function0 $filterButtonIcon;
    public final Function0 $filterButtonIcon2;
    public final Function0 $filterButtonTextResId;
    public final ReturnListViewModel $filterConfig;
    public final ReturnListConfig $filterButtonContentColor;
    public final NavControllerHolder $onApply;
    public final MutableState $onInfoClick;
    public final Function1 $onItemSelected;
    public final Function1 $isSearchSubmittedState;
    public final Function1 $onQueryChanged;
    public final ReturnsViewState $isChoiceMode;
    public final FlagHolder $isShowingAppModal;
    public final CoachMarkHost $onNavigateToLogin;
    public final boolean $showInfoDialog;
    public final FlowState $state;
    public final MutableState $isLoading;
    public final MutableState $stateController;
    public final MutableState $van;
    public final MutableState $filterButtonIcon$delegate;

    public ReturnListScaffoldContent(final Function0 $filterButtonIcon, final Function0 $filterButtonIcon2, final Function0 $filterButtonTextResId, final ReturnListViewModel $filterConfig, final ReturnListConfig $filterButtonContentColor, final NavControllerHolder $onApply, final MutableState $onInfoClick, final Function1 $onItemSelected, final Function1 $isSearchSubmittedState, final Function1 $onQueryChanged, final ReturnsViewState $isChoiceMode, final FlagHolder $isShowingAppModal, final CoachMarkHost $onNavigateToLogin, final boolean $showInfoDialog, final FlowState $state, final MutableState $isLoading, final MutableState $stateController, final MutableState $van, final MutableState $filterButtonIcon$delegate) {
        this.$filterButtonIcon = $filterButtonIcon;
        this.$filterButtonIcon2 = $filterButtonIcon2;
        this.$filterButtonTextResId = $filterButtonTextResId;
        this.$filterConfig = $filterConfig;
        this.$filterButtonContentColor = $filterButtonContentColor;
        this.$onApply = $onApply;
        this.$onInfoClick = $onInfoClick;
        this.$onItemSelected = $onItemSelected;
        this.$isSearchSubmittedState = $isSearchSubmittedState;
        this.$onQueryChanged = $onQueryChanged;
        this.$isChoiceMode = $isChoiceMode;
        this.$isShowingAppModal = $isShowingAppModal;
        this.$onNavigateToLogin = $onNavigateToLogin;
        this.$showInfoDialog = $showInfoDialog;
        this.$state = $state;
        this.$isLoading = $isLoading;
        this.$stateController = $stateController;
        this.$van = $van;
        this.$filterButtonIcon$delegate = $filterButtonIcon$delegate;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        final ComposerImpl composerImpl;
        // Skips only when the low two bits of the flags equal 2 (flags 6 give 6 & 3 = 2) and the
        // composer is skipping; flags 7 give 3 and always take the render branch. The cast to
        // ComposerImpl happens only after the bit test passes.
        if ((((Number)o2).intValue() & 0x3) == 0x2 && (composerImpl = (ComposerImpl)composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        }
        else {
            // The colour is read on each pass that is not skipped and handed to render as a long.
            final long background = AppColors.INSTANCE.getBackground();
            // The top bar depends only on the three Function0 fields, so changes to the other
            // captured values do not reach it.
            final ComposableLambda topBar = ComposableFactory.rememberLambda(-1625252244, new TopBarContent(this.$filterButtonIcon, this.$filterButtonIcon2, this.$filterButtonTextResId, 1), composer);
            // HeaderContent receives the view model, the config, the NavControllerHolder and the
            // info-click state, and the body below receives three of these same values as well.
            final ComposableLambda header = ComposableFactory.rememberLambda(-410048759, new HeaderContent(this.$filterConfig, this.$filterButtonContentColor, this.$onApply, this.$onInfoClick, 13), composer);
            // Apart from the three lambdas and the background, the arguments are nulls, falses,
            // zeros or fixed constants, and the last three ints are flag values passed as is. The
            // body lambda takes fifteen fields, including all five MutableState values.
            BottomSheetScaffold.render(null, null, topBar, null, null, header, 1, false, null, false, null, 0.0F, 0L, 0L, 0L, background, 0L, ComposableFactory.rememberLambda(-836012461, new ScaffoldBodyContent(this.$filterConfig, this.$onItemSelected, this.$isSearchSubmittedState, this.$filterButtonContentColor, this.$onQueryChanged, this.$isChoiceMode, this.$isShowingAppModal, this.$onNavigateToLogin, this.$showInfoDialog, this.$state, this.$isLoading, this.$onInfoClick, this.$stateController, this.$van, this.$filterButtonIcon$delegate), composer), composer, 196992, 12582912, 98203);
        }
        return Unit.INSTANCE;
    }
}
