package fields

import controller.PageLoadPerformanceTrackerController

/**
 * A page-load performance tracker of one screen, told apart by [screen] (DataModule provides screens 7 and 8
 * over the shared [controller]). Nothing reads either provider yet.
 */
class EditFieldOwner(
    val controller: PageLoadPerformanceTrackerController,
    val screen: Int,
)
