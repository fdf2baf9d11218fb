package contract

import com.midarix.blibli.mta.base.root.core.base.BaseViewModel

/** A screen whose page load is measured from the loading state of its view model. */
interface PerformanceTracked {
    fun getStateHolder(): BaseViewModel
}
