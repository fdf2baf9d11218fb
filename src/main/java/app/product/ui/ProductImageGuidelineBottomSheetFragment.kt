/*
 * Bottom sheet that shows image guidelines built from remote configuration values. The maximum
 * image size (converted to megabytes), the reject limit and the image quality are formatted into a
 * string resource, which goes into the description view. The binding exists only from createView
 * until onDestroyView. addEditProductConfigRepository is lateinit, so it must be assigned before
 * onViewCreated reads it. The action button's clicks go to a DispatchLambda built with this
 * fragment and kind 5.
 */
package app.product.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.remoteconfig2.RemoteConfigHandler
import app.ui.action.DispatchLambda
import app.product.databinding.ImageGuidelineSheetBinding as ScreenBinding
import app.util4.AppUtils2
import com.midarix.blibli.mta.base.root.core.base.BaseBottomSheetFragment
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button

class ProductImageGuidelineBottomSheetFragment : BaseBottomSheetFragment() {
    private var binding: ScreenBinding? = null
    lateinit var addEditProductConfigRepository: RemoteConfigHandler
    override fun getLogName(): String = "com.midarix.blibli.mta.product.view.ProductImageGuidelineBottomSheetFragment"
    override fun getTitle(): String = getString(2131954151)
    override fun createView(): View {
        val newBinding = ScreenBinding.inflateTextGrid(layoutInflater)
        binding = newBinding
        return newBinding.root()
    }
    override fun fixedHeight(): Boolean = true
    /**
     * Clearing the binding drops view references once the view is destroyed. After this, the !!
     * reads in onViewCreated would throw.
     */
    override fun onDestroyView() { super.onDestroyView(); binding = null }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This relies on createView having set the binding before onViewCreated runs.
        val currentBinding = binding!!
        val configRepository = addEditProductConfigRepository
        val message = currentBinding.root().context.getString(
            2131953036,
            AppUtils2.bytesToMegabytes(configRepository.getProductImageMaxSize()),
            configRepository.getRejectImageLimit(),
            configRepository.getImageQuality()
        )
        (currentBinding.descriptionView as TextView).setText(message)
        val buttonBinding = binding!!
        val onClick = DispatchLambda(this, 5)
        (buttonBinding.actionButton as Blue3Button).onClickListener = onClick
    }
}
