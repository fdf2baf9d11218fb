package app.analytics

/** The older name of the performance trace kinds. */
typealias LegacyAnalyticsPlatform = app.measure.event.AnalyticsPlatform
