/*
 * A dialog that inflates the store-info layout and holds its binding only between
 * createContentView and onDestroyView. It wires the cancel and help buttons to
 * AddPickupPointButtonAction with indexes 0 and 1, and each click is throttled to one per 1000 ms.
 * urlRemoteConfigRepository is lateinit, so it must be set before the help button is pressed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui3

import android.os.Bundle
import android.view.View
import app.binding3.FragmentStoreInfoBinding
import app.remoteconfig.UrlConfigProvider
import app.util4.onThrottledClick
import com.midarix.blibli.mta.base.root.core.base.BaseDialogFragment

class AddPickupPointBottomSheetFragment : BaseDialogFragment() {

    lateinit var urlRemoteConfigRepository: UrlConfigProvider

    var binding19: FragmentStoreInfoBinding? = null

    override fun createContentView(): View {
        return FragmentStoreInfoBinding.inflate(layoutInflater).also {
            binding19 = it
        }.root
    }

    override fun getLogName(): String {
        return "com.midarix.blibli.mta.returns.view.AddPickupPointBottomSheetFragment"
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment keeps no reference to the destroyed view; binding19 stays null
        // until createContentView runs again.
        binding19 = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding19 is set only in createContentView, so the !! throws if that has not run before
        // this point.
        val binding = binding19!!
        binding.cancelButton.onThrottledClick(1000L, AddPickupPointButtonAction(this, 0))
        binding.helpButton.onThrottledClick(1000L, AddPickupPointButtonAction(this, 1))
    }

}
