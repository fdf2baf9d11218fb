package app.tracking

import javax.inject.Inject

/** The order list's tracker that CentralizedOrderFragment holds (injected; the fragment calls nothing on it). */
class OrderTracker @Inject constructor()
