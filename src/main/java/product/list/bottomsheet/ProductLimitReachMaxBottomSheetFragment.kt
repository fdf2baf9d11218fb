/*
 * Fills a bottom sheet with a title, a message with one tappable action and a close control, all
 * taken from string resources. createContentView creates the binding, and onDestroyView clears it.
 * onViewCreated sets the text, builds the message through Cookie on the third view, and wires the
 * second view to close the sheet.
 */
package product.list.bottomsheet

import android.os.Bundle
import android.view.View
import com.midarix.blibli.mta.base.root.core.base.BaseBottomSheetFragment
import app.core.multi.ProductLimitSheetBinding as TaggedHolder
import app.text.SpannableTextBuilder as Cookie
import app.remoteconfig.UrlConfigProvider
import app.product.ui.ClickActionDispatcher
import com.midarix.blibli.mta.R

class ProductLimitReachMaxBottomSheetFragment : BaseBottomSheetFragment() {

    lateinit var urlRemoteConfigRepository: UrlConfigProvider

    private var binding: TaggedHolder? = null

    override fun getLogName(): String = "com.midarix.blibli.mta.product.list.view.bottomsheet.ProductLimitReachMaxBottomSheetFragment"

    override fun createContentView(): View {
        // binding is set here and cleared in onDestroyView, so the !! reads below hold only while
        // the view exists.
        binding = TaggedHolder.inflateButtons(layoutInflater)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All setup is skipped when the fragment has no context. That context is also handed to
        // Cookie and to the click dispatcher.
        context?.let {
            setTitle(getString(R.string.product_bottom_sheet_limit_reach_max))
            Cookie(binding!!.third, it).apply {
                setMessage(getString(R.string.product_bottom_sheet_limit_reach_max_description))
                // Tapping the action text goes to a ClickActionDispatcher built with the context
                // and this fragment.
                setAction(
                    getString(R.string.product_bottom_sheet_limit_reach_max_action),
                    ClickActionDispatcher(14, it, this@ProductLimitReachMaxBottomSheetFragment)
                )
                show()
            }
            // Tapping the second view only dismisses the sheet; it triggers no other callback.
            binding!!.second.onClick = { dismiss() }
        }
    }
}
