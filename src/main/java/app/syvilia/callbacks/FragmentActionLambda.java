/*
 * Wraps three SyviLiaFragment navigation actions as a no-argument Kotlin function chosen by index:
 * 0 presses back on the fragment's activity if one is attached, 1 opens search, and any other
 * index returns to the dashboard; each returns Unit.
 */
package app.syvilia.callbacks;

import com.midarix.blibli.mta.syvilia.view.SyviLiaFragment;

import activities.ComponentHolder;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class FragmentActionLambda implements Function0 {
    public final int index;
    public final SyviLiaFragment fragment;

    public FragmentActionLambda(SyviLiaFragment syviLiaFragment, int index) {
        this.index = index;
        this.fragment = syviLiaFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                ComponentHolder activity = this.fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                return unit;
            case 1:
                this.fragment.goToSyviLiaSearch();
                return unit;
            default:
                this.fragment.backToDashboard();
                return unit;
        }
    }
}
