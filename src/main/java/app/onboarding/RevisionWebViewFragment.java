/*
 * Onboarding web-view fragment whose only behavior is returning fixed log and screen names for the
 * revision step.
 */
package app.onboarding;

public final class RevisionWebViewFragment extends OnboardingWebViewFragment {
    @Override
    public final String getLogName() {
        return "com.midarix.blibli.mta.root.module.register.view.impl.OnBoardingRevisionWebViewFragment";
    }

    @Override
    public final String getScreenName() {
        return "Onboarding Revision Page";
    }
}
