/*
 * Onboarding web-view fragment whose only behavior is returning fixed log and screen names for the
 * legal and payment step.
 */
package app.onboarding;

public final class LegalAndPaymentWebViewFragment extends OnboardingWebViewFragment {
    @Override
    public final String getLogName() {
        return "com.midarix.blibli.mta.root.module.register.view.impl.FillLegalAndPaymentWebViewFragment";
    }

    @Override
    public final String getScreenName() {
        return "Onboarding Fill Payment & Legal Page";
    }
}
