/*
 * Shows a bottom sheet whose header comes from TITLE_ARGUMENT and whose body comes from
 * DESCRIPTION_ARGUMENT. A missing argument gives an empty string, and the binding is held from
 * content creation until onDestroy.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.promo.bottomsheet

import android.os.Bundle
import android.view.View
import app.databinding.TextRowBinding
import com.midarix.blibli.mta.base.root.core.base.BaseBottomSheetFragment

class BasicTitleAndDescriptionBottomSheet : BaseBottomSheetFragment() {
  override fun getLogName(): String = "com.midarix.blibli.mta.product.view.BasicTitleAndDescriptionBottomSheetFragment"
  override fun getTitle(): String = arguments?.getString("TITLE_ARGUMENT") ?: ""
  var binding: TextRowBinding? = null
  override fun createContentView(): View { return TextRowBinding.inflateTextRow(layoutInflater).also { binding = it }.root }

  override fun onDestroy() {
    super.onDestroy()
    binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val body = arguments?.getString("DESCRIPTION_ARGUMENT") ?: ""
    // The description goes into titleView. The !! relies on createContentView having already
    // stored the binding.
    binding!!.titleView.text = body
  }
}
