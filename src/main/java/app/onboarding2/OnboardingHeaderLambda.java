/*
 * Records every argument of one OnboardingHeaderKt.OnboardingHeader call so that invoke can repeat
 * that call with a new composer. Only the first changed-flags word has bit 0 forced on. The second
 * word goes through X unchanged, and the default flags are passed through as given.
 */
package app.onboarding2;

import Kt.a_2;
import Kt.p_2;

import com.midarix.blibli.mta.lib.blue3.compose.onboarding.model.OnboardingHeaderType;

import x0.l_2;

import xt.A_2;

public final class OnboardingHeaderLambda implements p_2 {

    public final String title;
    public final String subtitle;
    public final Integer iconResId;
    public final Integer iconTintResId;
    public final a_2 onPrimaryClick;
    public final a_2 onSecondaryClick;
    public final String primaryLabel;
    public final String secondaryLabel;
    public final boolean showDivider;
    public final OnboardingHeaderType headerType;
    public final DefaultLambda modifier;
    public final int changedFlags;
    /**
     * The second word of changed flags, used for parameters beyond what the first word covers;
     * invoke never ORs 1 into it.
     */
    public final int changedFlags2;
    /**
     * Passed on untouched, so parameters that were defaulted on the first call are defaulted again
     * on replay.
     */
    public final int defaultFlags;

    public OnboardingHeaderLambda(String title, String subtitle, Integer iconResId, Integer iconTintResId, a_2 onPrimaryClick, a_2 onSecondaryClick, String primaryLabel, String secondaryLabel, boolean showDivider, OnboardingHeaderType headerType, DefaultLambda modifier, int changedFlags, int changedFlags2, int defaultFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.iconResId = iconResId;
        this.iconTintResId = iconTintResId;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.showDivider = showDivider;
        this.headerType = headerType;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p2 is unboxed and discarded on the next line; a null or non-Integer value throws there.
        l_2 composer = (l_2) p1;
        ((Integer) p2).intValue();
        OnboardingHeaderLambda source = this;
        int changed = x0.d_2.X(source.changedFlags | 1);
        // Unlike the first word, no bit is forced here, so a stored 0 reaches X as 0.
        int changed2 = x0.d_2.X(source.changedFlags2);
        OnboardingHeaderKt.OnboardingHeader(source.title, source.subtitle, source.iconResId, source.iconTintResId, source.onPrimaryClick, source.onSecondaryClick, source.primaryLabel, source.secondaryLabel, source.showDivider, source.headerType, source.modifier, composer, changed, changed2, source.defaultFlags);
        return A_2.a;
    }
}
