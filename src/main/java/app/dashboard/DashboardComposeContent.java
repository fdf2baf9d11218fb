/*
 * Composable body of the dashboard balance area, called with a composer and a changed mask. It
 * collects the view model's bliklan and wallet flows as lifecycle-aware State and passes three
 * effect blocks to launchedEffect with a constant key. It also registers a side effect tied to the
 * wallet State, then hands both current values and four remembered actions to BalanceSection.
 * Every remembered object includes the fragment instance in its key, so a new fragment rebuilds
 * them, while plain recompositions reuse them.
 */
package app.dashboard;

import com.midarix.blibli.mta.root.module.dashboard.model.DashboardBliklanUiModel;
import com.midarix.blibli.mta.root.module.dashboard.model.DashboardWalletUiModel;

import dashboard2.DashboardSectionKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.ComposeUtils;
import app.ui.action.ActionDispatcher;

public final class DashboardComposeContent implements Function2<Object, Object, Object> {
    /**
     * Fragment captured at construction; each effect and action below reaches the view model
     * through it.
     */
    public final DashboardWebViewFragment fragment;

    public DashboardComposeContent(DashboardWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        // Only the low two bits of the changed mask count; for example mask 6 gives 6 & 3 = 2 and
        // permits skipping, while mask 7 gives 3 and always runs the body.
        int changedBits = ((Number) p2).intValue() & 3;
        Unit unit = Unit.INSTANCE;
        if (changedBits == 2) {
            Composer skippingComposer = $composer;
            if (skippingComposer.getSkipping()) {
                skippingComposer.skipToGroupEnd();
                return unit;
            }
        }
        DashboardWebViewFragment fragment = this.fragment;
        // Default mask 7 marks all three optional arguments as defaulted, so the nulls passed are
        // not used and the lifecycle owner is taken from the composition.
        State bliklanState = FlowExtKt.collectAsStateWithLifecycle(fragment.getDashboardViewModel().bliklanState, (LifecycleOwner) null, null, null, $composer, 0, 7);
        State walletState = FlowExtKt.collectAsStateWithLifecycle(fragment.getDashboardViewModel().walletState, (LifecycleOwner) null, null, null, $composer, 0, 7);
        Composer composerImpl = $composer;
        // Each remember step sits in its own replace group, which must be ended before the next
        // one starts; an unbalanced start or end corrupts the composer's slot table.
        composerImpl.startReplaceGroup(1678158121);
        boolean changed = composerImpl.changedInstance(fragment);
        Object startupEffect = composerImpl.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // Rebuilt when the fragment differs from the previous composition or nothing is stored yet
        // (the Empty sentinel); otherwise the stored block is reused.
        if (changed || startupEffect == empty) {
            startupEffect = new StartupCollectAction(fragment, null);
            composerImpl.updateRememberedValue(startupEffect);
        }
        Function2 startupBlock = (Function2) startupEffect;
        composerImpl.endReplaceGroup();
        // The key passed is the constant Unit, which is equal on every composition.
        ComposeUtils.launchedEffect(startupBlock, unit, composerImpl);
        composerImpl.startReplaceGroup(1678170334);
        boolean changed2 = composerImpl.changedInstance(fragment);
        Object dataEffect = composerImpl.rememberedValue();
        if (changed2 || dataEffect == empty) {
            dataEffect = new LaunchDashboardDataCoroutine(fragment, null);
            composerImpl.updateRememberedValue(dataEffect);
        }
        Function2 dataBlock = (Function2) dataEffect;
        composerImpl.endReplaceGroup();
        ComposeUtils.launchedEffect(dataBlock, unit, composerImpl);
        composerImpl.startReplaceGroup(1678176913);
        boolean changed3 = composerImpl.changedInstance(fragment);
        Object walletEffect = composerImpl.rememberedValue();
        if (changed3 || walletEffect == empty) {
            // Unlike the two blocks above, this one is a lambda that builds a fresh
            // WalletFlowCollectAction on each run and suspends inside its run.
            walletEffect = (Function2<Object, Object, Object>) (scope, continuation) -> new WalletFlowCollectAction(fragment).run((kotlin.coroutines.Continuation) continuation);
            composerImpl.updateRememberedValue(walletEffect);
        }
        Function2 walletBlock = (Function2) walletEffect;
        composerImpl.endReplaceGroup();
        ComposeUtils.launchedEffect(walletBlock, unit, composerImpl);
        composerImpl.startReplaceGroup(1678203181);
        // The non-short-circuit | makes both checks run and record their slots; a change to either
        // the wallet State object or the fragment rebuilds the dispatcher.
        boolean changed4 = composerImpl.changed(walletState) | composerImpl.changedInstance(fragment);
        Object sideEffect = composerImpl.rememberedValue();
        if (changed4 || sideEffect == empty) {
            sideEffect = new ActionDispatcher(9, fragment, walletState);
            composerImpl.updateRememberedValue(sideEffect);
        }
        Function0 sideEffectBlock = (Function0) sideEffect;
        composerImpl.endReplaceGroup();
        // SideEffect runs the block after each successful composition of this content, not only
        // the first.
        EffectsKt.SideEffect(sideEffectBlock, composerImpl, 0);
        Modifier modifier = Modifier.Companion;
        // Both values are read during composition, so a later emission on either flow recomposes
        // this body.
        DashboardWalletUiModel walletInfo = (DashboardWalletUiModel) walletState.getValue();
        DashboardBliklanUiModel bliklanInfo = (DashboardBliklanUiModel) bliklanState.getValue();
        composerImpl.startReplaceGroup(1678221409);
        boolean changed5 = composerImpl.changedInstance(fragment);
        Object action1 = composerImpl.rememberedValue();
        if (changed5 || action1 == empty) {
            // The four actions differ only in the variant number given to DashboardRefreshAction,
            // and each is remembered under its own group.
            action1 = new DashboardRefreshAction(fragment, 1);
            composerImpl.updateRememberedValue(action1);
        }
        Function0 function01 = (Function0) action1;
        composerImpl.endReplaceGroup();
        composerImpl.startReplaceGroup(1678228630);
        boolean changed6 = composerImpl.changedInstance(fragment);
        Object action2 = composerImpl.rememberedValue();
        if (changed6 || action2 == empty) {
            action2 = new DashboardRefreshAction(fragment, 2);
            composerImpl.updateRememberedValue(action2);
        }
        Function0 function02 = (Function0) action2;
        composerImpl.endReplaceGroup();
        composerImpl.startReplaceGroup(1678243165);
        boolean changed7 = composerImpl.changedInstance(fragment);
        Object action3 = composerImpl.rememberedValue();
        if (changed7 || action3 == empty) {
            action3 = new DashboardRefreshAction(fragment, 3);
            composerImpl.updateRememberedValue(action3);
        }
        Function0 function03 = (Function0) action3;
        composerImpl.endReplaceGroup();
        composerImpl.startReplaceGroup(1678240252);
        boolean changed8 = composerImpl.changedInstance(fragment);
        Object action4 = composerImpl.rememberedValue();
        if (changed8 || action4 == empty) {
            action4 = new DashboardRefreshAction(fragment, 4);
            composerImpl.updateRememberedValue(action4);
        }
        Function0 function04 = (Function0) action4;
        composerImpl.endReplaceGroup();
        DashboardSectionKt.BalanceSection(modifier, function01, function02, function03, function04, bliklanInfo, walletInfo, composerImpl, 6);
        return unit;
    }
}
