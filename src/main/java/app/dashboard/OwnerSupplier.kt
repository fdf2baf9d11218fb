/*
 * Function object that returns the fragment it was built with.
 */
package app.dashboard

class OwnerSupplier(
    private val host: DashboardWebViewFragment,
) : () -> DashboardWebViewFragment {

    override fun invoke(): DashboardWebViewFragment {
        return host
    }
}
