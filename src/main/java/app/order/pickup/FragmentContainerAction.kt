package app.order.pickup

import androidx.fragment.app.FragmentTransaction

/**
 * Both type branches add the fragment's web fragment into the given container, so type changes
 * nothing here.
 */
class FragmentContainerAction(
    private val fragment: CentralizedOrderFragment,
    private val type: Int,
) : (FragmentTransaction, Int) -> Unit {

    override fun invoke(container: FragmentTransaction, containerId: Int) {
        // Both add the web fragment to the container
        when (type) {
            0 -> run {
                val webFragment = fragment.orderSearchFragment
                // When the web fragment is null, nothing is added and the transaction stays
                // unchanged.
                if (webFragment != null) {
                    container.add(containerId, webFragment)
                }
            }
            else -> run {
                val webFragment = fragment.orderSearchFragment
                if (webFragment != null) {
                    container.add(containerId, webFragment)
                }
            }
        }
    }
}
