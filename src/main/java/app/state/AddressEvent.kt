package app.state

/**
 * What the return list shows about the return address: nothing yet ([IdleState]), the address
 * ([AddressShown]), no address ([EmptyState]), a failed load ([ErrorState]) or the survey ticker
 * ([SurveyTickerShown]).
 */
interface AddressEvent
