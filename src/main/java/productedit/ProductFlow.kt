package productedit

/** The correction load flow under the name OnboardingBinding gives it. */
typealias ProductFlow = app.productedit.FeedbackConfigPresenter
