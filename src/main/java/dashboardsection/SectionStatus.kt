package dashboardsection

/**
 * The markers of the native dashboard's sections that have loaded, as their collectors add them to
 * DashboardWebViewViewModel.urlState: the wallet ([StatusReady]), the ad balance ([StatusPending]),
 * the order info ([StatusShipped]), the order support ([StatusDelivered]) and the product needs
 * ([StatusCancelled]) sections.
 */
sealed class SectionStatus

object StatusReady : SectionStatus()

object StatusPending : SectionStatus()

object StatusShipped : SectionStatus()

object StatusDelivered : SectionStatus()

object StatusCancelled : SectionStatus()
