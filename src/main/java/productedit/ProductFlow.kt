package productedit

/** The correction load flow under the name GetAddEditProductUseCase gives it. */
typealias ProductFlow = app.productedit.FeedbackConfigPresenter
