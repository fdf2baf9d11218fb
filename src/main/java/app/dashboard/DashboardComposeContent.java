package app.dashboard;

import com.midarix.blibli.mta.root.module.dashboard.model.DashboardBliklanUiModel;
import com.midarix.blibli.mta.root.module.dashboard.model.DashboardWalletUiModel;

import dashboard2.DashboardSectionKt;
import app.activityresult.ActivityResultHelper;
import app.compose.runtime.AnimationState;
import app.compose.runtime.ComposeEmptyHolder;
import app.compose.runtime.ComposeUtils;
import app.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.ComposerImpl;
import app.compose.ui.ModifierCompanion;
import app.functions.Function0;
import app.functions.SuspendFunction2;
import app.kotlin.Unit;
import app.ui.action.ActionDispatcher;

/**
 * Composable that wires the dashboard's state, startup effects and refresh actions into the
 * balance section.
 */
public final class DashboardComposeContent implements SuspendFunction2 {
    public final DashboardWebViewFragment fragment;

    public DashboardComposeContent(DashboardWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        int changedBits = ((Number) p2).intValue() & 3;
        Unit unit = Unit.INSTANCE;
        // Skips recomposition only when no parameter changed and the composer allows skipping.
        if (changedBits == 2) {
            ComposerImpl skippingComposer = (ComposerImpl) $composer;
            if (skippingComposer.getSkipping()) {
                skippingComposer.skipToGroupEnd();
                return unit;
            }
        }
        DashboardWebViewFragment fragment = this.fragment;
        // Both states are collected here so changes to either recompose the section.
        AnimationState bliklanState = ActivityResultHelper.collectAsState(fragment.getDashboardViewModel().bliklanState, null, null, $composer, 0, 7);
        AnimationState walletState = ActivityResultHelper.collectAsState(fragment.getDashboardViewModel().walletState, null, null, $composer, 0, 7);
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        composerImpl.startReplaceGroup(1678158121);
        boolean changed = composerImpl.changedInstance(fragment);
        Object startupEffect = composerImpl.rememberedValue();
        ComposeEmptyHolder empty = ComposerEmpty.INSTANCE;
        // Each effect and action is remembered per fragment instance and rebuilt only when the
        // fragment changes.
        if (changed || startupEffect == empty) {
            startupEffect = new StartupCollectAction(fragment, null);
            composerImpl.updateRememberedValue(startupEffect);
        }
        SuspendFunction2 startupBlock = (SuspendFunction2) startupEffect;
        composerImpl.end(false);
        // Keyed on Unit, so each launched effect starts once per entry into composition and is not
        // restarted on recomposition.
        ComposeUtils.launchedEffect(startupBlock, unit, composerImpl);
        composerImpl.startReplaceGroup(1678170334);
        boolean changed2 = composerImpl.changedInstance(fragment);
        Object dataEffect = composerImpl.rememberedValue();
        if (changed2 || dataEffect == empty) {
            dataEffect = new LaunchDashboardDataCoroutine(fragment, null);
            composerImpl.updateRememberedValue(dataEffect);
        }
        SuspendFunction2 dataBlock = (SuspendFunction2) dataEffect;
        composerImpl.end(false);
        ComposeUtils.launchedEffect(dataBlock, unit, composerImpl);
        composerImpl.startReplaceGroup(1678176913);
        boolean changed3 = composerImpl.changedInstance(fragment);
        Object walletEffect = composerImpl.rememberedValue();
        if (changed3 || walletEffect == empty) {
            walletEffect = new WalletFlowCollectAction(fragment, null);
            composerImpl.updateRememberedValue(walletEffect);
        }
        SuspendFunction2 walletBlock = (SuspendFunction2) walletEffect;
        composerImpl.end(false);
        ComposeUtils.launchedEffect(walletBlock, unit, composerImpl);
        composerImpl.startReplaceGroup(1678203181);
        // This side-effect action also depends on the wallet state, so it is rebuilt when the
        // wallet state object changes.
        boolean changed4 = composerImpl.changed(walletState) | composerImpl.changedInstance(fragment);
        Object sideEffect = composerImpl.rememberedValue();
        if (changed4 || sideEffect == empty) {
            sideEffect = new ActionDispatcher(9, fragment, walletState);
            composerImpl.updateRememberedValue(sideEffect);
        }
        Function0 sideEffectBlock = (Function0) sideEffect;
        composerImpl.end(false);
        // The side effect runs after every successful recomposition.
        ComposeUtils.sideEffect(sideEffectBlock, composerImpl);
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        DashboardWalletUiModel walletInfo = (DashboardWalletUiModel) walletState.getValue();
        DashboardBliklanUiModel bliklanInfo = (DashboardBliklanUiModel) bliklanState.getValue();
        composerImpl.startReplaceGroup(1678221409);
        boolean changed5 = composerImpl.changedInstance(fragment);
        // The four refresh actions differ only by their code, from 1 to 4, passed to the same
        // action class.
        Object action1 = composerImpl.rememberedValue();
        if (changed5 || action1 == empty) {
            action1 = new DashboardRefreshAction(fragment, 1);
            composerImpl.updateRememberedValue(action1);
        }
        Function0 function01 = (Function0) action1;
        composerImpl.end(false);
        composerImpl.startReplaceGroup(1678228630);
        boolean changed6 = composerImpl.changedInstance(fragment);
        Object action2 = composerImpl.rememberedValue();
        if (changed6 || action2 == empty) {
            action2 = new DashboardRefreshAction(fragment, 2);
            composerImpl.updateRememberedValue(action2);
        }
        Function0 function02 = (Function0) action2;
        composerImpl.end(false);
        composerImpl.startReplaceGroup(1678243165);
        boolean changed7 = composerImpl.changedInstance(fragment);
        Object action3 = composerImpl.rememberedValue();
        if (changed7 || action3 == empty) {
            action3 = new DashboardRefreshAction(fragment, 3);
            composerImpl.updateRememberedValue(action3);
        }
        Function0 function03 = (Function0) action3;
        composerImpl.end(false);
        composerImpl.startReplaceGroup(1678240252);
        boolean changed8 = composerImpl.changedInstance(fragment);
        Object action4 = composerImpl.rememberedValue();
        if (changed8 || action4 == empty) {
            action4 = new DashboardRefreshAction(fragment, 4);
            composerImpl.updateRememberedValue(action4);
        }
        Function0 function04 = (Function0) action4;
        composerImpl.end(false);
        // The balance section gets the four actions and the current ad and wallet values read in
        // this composition.
        DashboardSectionKt.BalanceSection(modifier, function01, function02, function03, function04, bliklanInfo, walletInfo, composerImpl, 6);
        return unit;
    }
}
