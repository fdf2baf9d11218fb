/*
 * Provides the composable content for SyviLiaFragment as a two-argument Kotlin function over a
 * Composer and a change mask. Any non-zero index wraps a new index-0 instance with the same
 * fragment and lowerBound and passes it on. Index 0 reads the fragment's view model, remembers six
 * callbacks keyed on the fragment, and renders SyviLiaScreen with them and lowerBound. Both
 * branches skip their body when the mask's low two bits equal 2 and the composer is skipping.
 */
package app.syvilia.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.midarix.blibli.mta.syvilia.view.SyviLiaFragment;

import app.syvilia.SyviLiaListViewModel;
import app.ui.util.UiHelpers;

import composition.ComposableFactory;

import runtime.ComposeEmptyHolder;
import androidx.compose.runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerImpl;

import kotlin.Unit;

public final class SyviLiaContentLambda implements Function2 {
    public final int index;
    public final SyviLiaFragment fragment;
    /**
     * Forwarded unchanged to SyviLiaScreen and to the index-0 instance that the other branch
     * builds; being a boxed Integer, it may be null.
     */
    public final Integer lowerBound;

    public SyviLiaContentLambda(SyviLiaFragment syviLiaFragment, Integer num, int index) {
        this.index = index;
        this.fragment = syviLiaFragment;
        this.lowerBound = num;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                Composer composer = (Composer) obj;
                // With mask 2 while skipping, the whole body is skipped; with mask 0, every
                // callback is looked up again and the screen is called.
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    SyviLiaFragment syviLiaFragment = this.fragment;
                    SyviLiaListViewModel viewModel = syviLiaFragment.getViewModel();
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // Each callback is remembered and only recreated when the fragment changes
                    composerImpl.startReplaceGroup(-1766572933);
                    boolean backChanged = composerImpl.changed(syviLiaFragment);
                    Object backValue = composerImpl.rememberedValue();
                    ComposerEmpty empty = ComposeEmptyHolder.EMPTY;
                    // An EMPTY slot marks an unfilled entry, so the first composition always
                    // creates the callback; later passes reuse it unless changed reports a
                    // different fragment.
                    if (backChanged || backValue == empty) {
                        // Index 0 presses back, 1 opens search and 2 returns to the dashboard, as
                        // FragmentActionLambda dispatches.
                        backValue = new FragmentActionLambda(syviLiaFragment, 0);
                        composerImpl.updateRememberedValue(backValue);
                    }
                    Function0 onBackClick = (Function0) backValue;
                    composerImpl.end(false);
                    composerImpl.startReplaceGroup(-1766570593);
                    boolean searchChanged = composerImpl.changed(syviLiaFragment);
                    Object searchValue = composerImpl.rememberedValue();
                    if (searchChanged || searchValue == empty) {
                        searchValue = new FragmentActionLambda(syviLiaFragment, 1);
                        composerImpl.updateRememberedValue(searchValue);
                    }
                    Function0 onSearchClick = (Function0) searchValue;
                    composerImpl.end(false);
                    composerImpl.startReplaceGroup(-1766562202);
                    boolean firstChanged = composerImpl.changed(syviLiaFragment);
                    Object firstValue = composerImpl.rememberedValue();
                    if (firstChanged || firstValue == empty) {
                        // The three selection callbacks differ only in the index passed, which is
                        // 0, 1 and 2 in turn.
                        firstValue = new FragmentSelectionCallback(syviLiaFragment, 0);
                        composerImpl.updateRememberedValue(firstValue);
                    }
                    Function1 firstSelectionCallback = (Function1) firstValue;
                    composerImpl.end(false);
                    composerImpl.startReplaceGroup(-1766567170);
                    boolean secondChanged = composerImpl.changed(syviLiaFragment);
                    Object secondValue = composerImpl.rememberedValue();
                    if (secondChanged || secondValue == empty) {
                        secondValue = new FragmentSelectionCallback(syviLiaFragment, 1);
                        composerImpl.updateRememberedValue(secondValue);
                    }
                    Function1 secondSelectionCallback = (Function1) secondValue;
                    composerImpl.end(false);
                    composerImpl.startReplaceGroup(-1766558950);
                    boolean thirdChanged = composerImpl.changed(syviLiaFragment);
                    Object thirdValue = composerImpl.rememberedValue();
                    if (thirdChanged || thirdValue == empty) {
                        thirdValue = new FragmentSelectionCallback(syviLiaFragment, 2);
                        composerImpl.updateRememberedValue(thirdValue);
                    }
                    Function1 thirdSelectionCallback = (Function1) thirdValue;
                    composerImpl.end(false);
                    composerImpl.startReplaceGroup(-1766555725);
                    boolean dashboardChanged = composerImpl.changed(syviLiaFragment);
                    Object dashboardValue = composerImpl.rememberedValue();
                    if (dashboardChanged || dashboardValue == empty) {
                        // The dashboard action reuses FragmentActionLambda with index 2, separate
                        // from the back and search instances remembered above.
                        dashboardValue = new FragmentActionLambda(syviLiaFragment, 2);
                        composerImpl.updateRememberedValue(dashboardValue);
                    }
                    Function0 onDashboardClick = (Function0) dashboardValue;
                    composerImpl.end(false);
                    // lowerBound is passed exactly as stored, null included, alongside the six
                    // remembered callbacks in a fixed order.
                    UiHelpers.SyviLiaScreen(viewModel, this.lowerBound, onBackClick, onSearchClick, firstSelectionCallback, secondSelectionCallback, thirdSelectionCallback, onDashboardClick, composerImpl, 0);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer2).getSkipping()) {
                    // Builds an index-0 instance with the current fragment and lowerBound each
                    // time this branch runs, so the nested content always reads these values.
                    androidx.camera.core.c_2.p(ComposableFactory.create(2032493669, new SyviLiaContentLambda(this.fragment, this.lowerBound, 0), composer2), composer2, 6);
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                return unit;
        }
    }
}
