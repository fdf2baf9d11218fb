/*
 * Compose content lambda with two layouts picked by variant, each reading the six generic fields
 * as a different set of types. Variant 0 lays out a filter screen: the Function0 in first feeds
 * both the BroadcastScreen top bar and the FilterBarLambda bottom bar, and the ReturnFilterState
 * in second is shared by that bar and the FilterBodyLambda body. Any other variant wraps an
 * OrderComposableLambda in androidx.compose.animation.a_2.b, gated by the search view model of the
 * CentralizedOrderFragment in first. Each child lambda is wrapped by F0.f_2.d with a fixed integer
 * key and the current composer.
 */
package app.broadcast;

import androidx.compose.foundation.layout.FillElement;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import X.t_2;
import X.y_2;
import X.z_2;

import app.directreturn.submit.OrderComposableLambda;

import app.onboarding3.CoachMarkHost;

import app.returns.compose.ReturnComposeHolder;

import app.returns.filter.ReturnFilterState;

import app.returns.filterbar.FilterBarLambda;

import app.returns.filterbody.FilterBodyLambda;

import app.order.pickup.CentralizedOrderFragment;

import idreader.IdReaderImpl;

import r0.I1_2;

import androidx.compose.runtime.Composer;

import x0.ComposerImpl;

import ui.theme3.Spacing;

import kotlin.Unit;

public final class FilterContentLambda implements Function2 {
    // Selects which composable content this lambda renders.
    public final int variant;
    /**
     * Roles by variant: in 0, first is the shared Function0, second the ReturnFilterState, third
     * to fifth Function1 callbacks and sixth the title String; otherwise first is the fragment,
     * second a ReturnComposeHolder, third and fourth f.i_2 values, fifth a bu.c_2 and sixth a
     * CoachMarkHost. A cast fails if the stored objects do not match the variant.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    public FilterContentLambda(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    // When the low two bits of the second argument equal 2 and composerImpl.E()
                    // returns true, R() is called and the layout below is not built; for example 6
                    // & 3 = 2 can take this path, while 7 & 3 = 3 always builds it.
                    if ((((Number) obj2).intValue() & 3) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.E()) {
                            composerImpl.R();
                            return unit;
                        }
                    }
                    FillElement modifier = androidx.compose.foundation.layout.c_2.c;
                    long backgroundColor = Spacing.contentColor;
                    Function0 action = (Function0) this.first;
                    F0.e_2 topBar = F0.f_2.d(-1858933138, new BroadcastScreen(0, action), composer);
                    ReturnFilterState filterState = (ReturnFilterState) this.second;
                    Function1 fourthCallback = (Function1) this.fourth;
                    Function1 thirdCallback = (Function1) this.third;
                    // The bottom bar receives third, fourth and the same action as the top bar,
                    // while the body below reuses third together with fifth, so the third callback
                    // reaches both bar and body.
                    F0.e_2 bottomBar = F0.f_2.d(1016710127, new FilterBarLambda(filterState, thirdCallback, fourthCallback, action, 1), composer);
                    Function1 fifthCallback = (Function1) this.fifth;
                    String title = (String) this.sixth;
                    I1_2.a(modifier, null, topBar, bottomBar, null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, backgroundColor, 0L,
                            F0.f_2.d(-967627801, new FilterBodyLambda(thirdCallback, fifthCallback, filterState, title, 5), composer), composer, 3462, 12582912, 98290);
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.E()) {
                            composerImpl.R();
                            return unit;
                        }
                    }
                    IdReaderImpl idReader = CentralizedOrderFragment.idReader;
                    // Visibility is read from the fragment's search view model on each invocation
                    // and passed as the first argument, next to the enter and exit values built
                    // just below.
                    boolean visible = ((CentralizedOrderFragment) this.first).getSearchViewModel().isVisible();
                    y_2 enter = t_2.b(K0.b_2.y, 13);
                    z_2 exit = t_2.f(K0.b_2.U, 13);
                    ReturnComposeHolder holder = (ReturnComposeHolder) this.second;
                    bu.c_2 scope = (bu.c_2) this.fifth;
                    CoachMarkHost coachMarkHost = (CoachMarkHost) this.sixth;
                    CentralizedOrderFragment fragment = (CentralizedOrderFragment) this.first;
                    f.i_2 thirdArg = (f.i_2) this.third;
                    f.i_2 fourthArg = (f.i_2) this.fourth;
                    androidx.compose.animation.a_2.b(visible, null, enter, exit, null,
                            F0.f_2.d(279321620, new OrderComposableLambda(holder, fragment, thirdArg, fourthArg, scope, coachMarkHost, 2), composer), composer, 200064);
                    return unit;
                }
        }
    }
}
