/*
 * Adds the fragment's webFragment to a fragment transaction at the given container id; type 0 and
 * every other type take exactly the same steps.
 */
package app.order.pickup

import androidx.fragment.app.FragmentTransaction

class FragmentContainerAction(
    private val fragment: CentralizedOrderFragment,
    private val type: Int,
) : (FragmentTransaction, Int) -> Unit {

    override fun invoke(container: FragmentTransaction, containerId: Int) {
        // The last argument 1 is the add operation
        when (type) {
            // with(CentralizedOrderFragment) only brings that class's companion object into scope;
            // the work reads the instance passed in.
            0 -> with(CentralizedOrderFragment) {
                val webFragment = fragment.webFragment
                // A null webFragment adds nothing, so the transaction is left as it was.
                if (webFragment != null) {
                    container.doAddOp(containerId, webFragment, null, 1)
                }
            }
            else -> with(CentralizedOrderFragment) {
                val webFragment = fragment.webFragment
                if (webFragment != null) {
                    container.doAddOp(containerId, webFragment, null, 1)
                }
            }
        }
    }
}
