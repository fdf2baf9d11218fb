/*
 * Shows a bottom sheet whose title and message come from its arguments; its two buttons appear
 * only when the saveImageFailed argument is true. The host context becomes the listener on attach
 * and is dropped on detach. The view binding exists from createView until onDestroyView. Clicks on
 * the two buttons go to BrandDialogCallback instances tagged 0 and 1, and each of them holds this
 * fragment.
 */
package app.product.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import app.product.databinding.BrandInfoSheetBinding as FragmentBinding
import dialog.BrandDialogListener
import app.product.ui.BrandDialogCallback as BrandInfoButtonHandler
import app.util4.setGone
import app.util4.setVisible
import app.util4.toBooleanOrFalse
import com.midarix.blibli.mta.base.root.core.base.BaseBottomSheetFragment

class BrandInfoBottomSheet : BaseBottomSheetFragment() {
    private var binding: FragmentBinding? = null
    var listener: BrandDialogListener? = null

    override fun getLogName() = "com.midarix.blibli.mta.product.view.ProductBrandInfoBottomSheetFragment"

    override fun getTitle(): String {
        return arguments?.getString("title") ?: ""
    }

    override fun createView(): View {
        val fragmentBinding = FragmentBinding.inflateButtonLayout(layoutInflater)
        this.binding = fragmentBinding
        val root = fragmentBinding.root
        return root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The as? cast leaves listener null when the host does not implement BrandDialogListener,
        // instead of throwing.
        this.listener = context as? BrandDialogListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is set in createView, which runs before this callback, so the !! holds here;
        // onDestroyView clears it again.
        val binding = binding!!
        val arguments = arguments
        binding.extra.setText(arguments?.getString("message") ?: "")
        // getBoolean yields false for a missing key, so both buttons stay hidden unless a caller
        // set the flag to true.
        val saveToDisk = toBooleanOrFalse(arguments?.getBoolean("saveImageFailed"))
        val blue3ButtonPrimary = binding.cameraRegistry
        val blue3ButtonSecondary = binding.helper
        if (saveToDisk) {
            blue3ButtonSecondary.setVisible()
            blue3ButtonPrimary.setVisible()
            blue3ButtonSecondary.onClickListener = BrandInfoButtonHandler(this, 0)
            blue3ButtonPrimary.onClickListener = BrandInfoButtonHandler(this, 1)
            // Returning early means the hiding code below runs only when the flag is false.
            return
        }
        blue3ButtonSecondary.setGone()
        blue3ButtonPrimary.setGone()
    }

    override fun onDetach() {
        super.onDetach()
        this.listener = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.binding = null
    }
}
