/*
 * Compose content function that renders CylaRiaPageContent for the captured list state. When
 * Compose reports nothing changed and the composer is skipping, the body is skipped; otherwise it
 * reads whether the filter is active and remembers a ChatActionReference built from the view
 * model, scope and delegate. That reference is rebuilt only when one of those three instances
 * changes, and is passed as the chat-action callback alongside the captured back, settings,
 * tutorial and broadcast callbacks and the coach-mark host.
 */
package app.pickup.filter;

import app.coroutines.CoroutineContextHolder;

import app.cylaria.viewmodel.CylaRiaListViewModel;

import app.cylaria.page.CylaRiaPageContentKt;

import app.login.MixedDelegate;

import app.onboarding3.CoachMarkHost;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.reflect.KFunction;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;

import cylaria.filter.CylaRiaListState;

public final class CylaRiaContentLambda implements Function2 {
    public final CylaRiaListState state;
    public final Function0 onBack;
    public final CylaRiaListViewModel viewModel;
    public final CoroutineContextHolder scope;
    public final MixedDelegate delegate;
    public final Function0 onOpenSettings;
    public final Function0 onCloseTutorial;
    public final CoachMarkHost coachMarkHost;
    public final Function0 onOpenBroadcast;

    public CylaRiaContentLambda(CylaRiaListState state, Function0 onBack, CylaRiaListViewModel viewModel, CoroutineContextHolder scope, MixedDelegate delegate, Function0 onOpenSettings, Function0 onCloseTutorial, CoachMarkHost coachMarkHost, Function0 onOpenBroadcast) {
        this.state = state;
        this.onBack = onBack;
        this.viewModel = viewModel;
        this.scope = scope;
        this.delegate = delegate;
        this.onOpenSettings = onOpenSettings;
        this.onCloseTutorial = onCloseTutorial;
        this.coachMarkHost = coachMarkHost;
        this.onOpenBroadcast = onOpenBroadcast;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ComposerImpl skippingComposer;
        // When the low two bits of the flags equal 2 (e.g. 6 & 3 = 2) and the composer is
        // skipping, the whole group is skipped and nothing is redrawn.
        if ((((Number) obj2).intValue() & 3) == 2 && (skippingComposer = (ComposerImpl) composer).getSkipping()) {
            skippingComposer.skipToGroupEnd();
        } else {
            boolean filterActive = this.state.filterState.isActive();
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // Opens a replace group around the remembered value; it must stay paired with
            // end(false) below.
            composerImpl.startReplaceGroup(53251772);
            CylaRiaListViewModel viewModel = this.viewModel;
            boolean viewModelChanged = composerImpl.changedInstance(viewModel);
            CoroutineContextHolder scope = this.scope;
            // Uses non-short-circuit | so every changedInstance check runs on each pass, each
            // reading and updating its own slot.
            boolean scopeChanged = viewModelChanged | composerImpl.changedInstance(scope);
            MixedDelegate delegate = this.delegate;
            boolean changed = scopeChanged | composerImpl.changedInstance(delegate);
            Object remembered = composerImpl.rememberedValue();
            // Rebuilds on first composition, when nothing is remembered yet, or when any of the
            // three instances differs from last time.
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new ChatActionReference(viewModel, scope, delegate);
                composerImpl.updateRememberedValue(remembered);
            }
            // The remembered object is cast to KFunction and then to Function1, so it must be a
            // one-argument function reference.
            KFunction function = (KFunction) remembered;
            composerImpl.end(false);
            Function1 onChatAction = (Function1) function;
            Function0 onCloseTutorial = this.onCloseTutorial;
            // The first argument is passed as null; filterActive comes from the state read at the
            // top of this branch.
            CylaRiaPageContentKt.CylaRiaPageContent(null, filterActive, this.onBack, onChatAction, this.onOpenSettings, onCloseTutorial, this.coachMarkHost, this.onOpenBroadcast, composerImpl, 12582912);
        }
        return Unit.INSTANCE;
    }
}
