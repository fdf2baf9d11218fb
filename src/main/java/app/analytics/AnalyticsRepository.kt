package app.analytics

/** The analytics repository that the seller feedback sheet is handed (SellerFeedbackSheet); it calls none of its members. */
class AnalyticsRepository
