package app.storeinfo.ui

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

/**
 * Provides the hosting activity's ViewModelStore (selector 0) or its
 * default CreationExtras (any other selector) for a [Fragment].
 */
class ActivityViewModelLookup(
    private val fragment: Fragment,
    private val selector: Int,
) : Lambda<Any?>(0), () -> Any? {
    /**
     * Both values come from the activity, so fragments sharing this lookup share one view model;
     * calling before attach throws.
     */
    override fun invoke(): Any? = when (this.selector) {
        0 -> this.fragment.requireActivity().viewModelStore
        else -> this.fragment.requireActivity().defaultViewModelCreationExtras
    }
}
