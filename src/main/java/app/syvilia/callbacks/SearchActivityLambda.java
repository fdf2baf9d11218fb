/*
 * Supplies the composable content for SyviLiaSearchActivity as a two-argument Kotlin function that
 * takes a Composer and a change mask. Any non-zero index wraps a new index-0 instance through
 * ComposableFactory.create and passes it on with the composer. Index 0 reads the activity's view
 * model, remembers three callbacks keyed on the activity, and renders SyviLiaSearchScreen with
 * them. Both branches skip their work when the mask and the composer report nothing to redo.
 */
package app.syvilia.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.account.ui.SwitchLambda;

import references.ComposeState;

import app.ui.callback2.ActionDispatcher;

import searchui.SearchScreens;

import kotlin.reflect.KFunction;

import composition.ComposableFactory;

import com.midarix.blibli.mta.syvilia.view.SyviLiaSearchActivity;

import app.syvilia.SyviLiaSearchViewModel;

import runtime.ComposeEmptyHolder;
import androidx.compose.runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerImpl;

import kotlin.Unit;

public final class SearchActivityLambda implements Function2 {
    public final int index;
    public final SyviLiaSearchActivity activity;

    public SearchActivityLambda(SyviLiaSearchActivity syviLiaSearchActivity, int index) {
        this.index = index;
        this.activity = syviLiaSearchActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                Composer composer = (Composer) obj;
                // The body runs unless the mask's low two bits equal 2 and the composer is
                // skipping; mask 6 with skipping on goes to skipToGroupEnd, while mask 1 always
                // runs.
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    SyviLiaSearchActivity syviLiaSearchActivity = this.activity;
                    SyviLiaSearchViewModel viewModel = (SyviLiaSearchViewModel) syviLiaSearchActivity.viewModel.getValue();
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // Each callback is remembered and only recreated when the activity changes
                    composerImpl.startReplaceGroup(1544493446);
                    boolean switchChanged = composerImpl.changed(syviLiaSearchActivity);
                    Object switchValue = composerImpl.rememberedValue();
                    ComposerEmpty empty = ComposeEmptyHolder.EMPTY;
                    // An EMPTY slot means nothing has been remembered yet, as on the first
                    // composition, so a new SwitchLambda is created and stored.
                    if (switchChanged || switchValue == empty) {
                        switchValue = new SwitchLambda(syviLiaSearchActivity, 26);
                        composerImpl.updateRememberedValue(switchValue);
                    }
                    Function0 switchAction = (Function0) switchValue;
                    // Each replace group is closed before the next one opens, so every remembered
                    // callback keeps its own slot across recompositions.
                    composerImpl.end(false);
                    composerImpl.startReplaceGroup(1544495198);
                    boolean dispatchChanged = composerImpl.changed(syviLiaSearchActivity);
                    Object dispatchValue = composerImpl.rememberedValue();
                    if (dispatchChanged || dispatchValue == empty) {
                        dispatchValue = new ActionDispatcher(syviLiaSearchActivity, 8);
                        composerImpl.updateRememberedValue(dispatchValue);
                    }
                    Function1 dispatchAction = (Function1) dispatchValue;
                    composerImpl.end(false);
                    composerImpl.startReplaceGroup(1544498665);
                    SyviLiaSearchActivity searchActivity = this.activity;
                    boolean trackChanged = composerImpl.changed(searchActivity);
                    Object trackValue = composerImpl.rememberedValue();
                    if (trackChanged || trackValue == empty) {
                        // Builds a one-argument function reference to the activity's
                        // trackOnSearchKeyword, which takes a tracker model and returns nothing
                        // according to its descriptor.
                        trackValue = new ComposeState(1, searchActivity, SyviLiaSearchActivity.class, "trackOnSearchKeyword", "trackOnSearchKeyword(Lcom/midarix/blibli/mta/syvilia/model/SyviLiaSearchTrackerModel;)V", 0, 8);
                        composerImpl.updateRememberedValue(trackValue);
                    }
                    KFunction trackFunction = (KFunction) trackValue;
                    composerImpl.end(false);
                    // The stored KFunction is cast to Function1 so the screen can call it with the
                    // single tracker-model argument.
                    SearchScreens.SyviLiaSearchScreen(viewModel, switchAction, dispatchAction, (Function1) trackFunction, composerImpl, 0);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer2).getSkipping()) {
                    // Wraps a new index-0 instance as content, so the screen itself is drawn by
                    // the other branch.
                    androidx.camera.core.c_2.p(ComposableFactory.create(-1963441063, new SearchActivityLambda(this.activity, 0), composer2), composer2, 6);
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                return unit;
        }
    }
}
