package app.reportissue

import com.midarix.blibli.mta.reportissue.view.ReportIssueActivity

/** Supplies the view model store (0) or the default creation extras of [activity]. */
class ReportIssueStoreProvider(val activity: ReportIssueActivity, val kind: Int) : Function0<Any?> {
    /**
     * Any kind other than 0 returns the creation extras.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                return this.activity.viewModelStore
            }
            else -> {
                return this.activity.defaultViewModelCreationExtras
            }
        }
    }
}
