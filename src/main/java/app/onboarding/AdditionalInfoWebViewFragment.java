/*
 * Onboarding web-view fragment whose only behavior is returning fixed log and screen names for the
 * additional-info step.
 */
package app.onboarding;

public final class AdditionalInfoWebViewFragment extends OnboardingWebViewFragment {
    @Override
    public final String getLogName() {
        return "com.midarix.blibli.mta.root.module.register.view.impl.AdditionInfoWebViewFragment";
    }

    @Override
    public final String getScreenName() {
        return "Onboarding Additional Info Page";
    }
}
