/*
 * Explains the product upload limit in a sheet. It shows a title, a sentence with a link that
 * opens the workshop join URL from remote config, and two counts read from a parcelled
 * ProductLimitArgument.
 */
package product.list.bottomsheet

import android.os.Build
import android.os.Bundle
import android.view.View
import app.binding4.SpannableCardBinding
import app.remoteconfig.UrlConfigProvider
import app.router.LevelRouter
import app.text.SpannableTextBuilder
import com.midarix.blibli.mta.base.root.core.base.BaseBottomSheetFragment
import com.midarix.blibli.mta.product.list.model.ProductLimitArgument
import java.util.Locale
import javax.inject.Inject
import com.midarix.blibli.mta.R

class ProductLimitInformationBottomSheetFragment : BaseBottomSheetFragment() {

  @Inject
  lateinit var urlRemoteConfigRepository: UrlConfigProvider

  private var binding: SpannableCardBinding? = null

  override fun createContentView(): View {
    val viewBinding = SpannableCardBinding.inflate(layoutInflater)
    binding = viewBinding
    return viewBinding.root
  }

  /**
   * Uses the typed getParcelable on API 33 and later, and the older generic form below that. Falls
   * back to a default ProductLimitArgument when the arguments or the entry are missing, so callers
   * never get null.
   */
  fun getProductLimitArgument(): ProductLimitArgument {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      arguments?.getParcelable("productLimitArgument", ProductLimitArgument::class.java)
    } else {
      arguments?.getParcelable<ProductLimitArgument>("productLimitArgument")
    } ?: ProductLimitArgument()
  }

  override fun getLogName(): String {
    return "com.midarix.blibli.mta.product.list.view.bottomsheet.ProductLimitInformationBottomSheetFragment"
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Returns early when the fragment has no context, leaving the view unfilled.
    val context = context ?: return
    setTitle(getString(R.string.product_active_product_limit_informational_title))
    // The builder fills binding.container with the join sentence followed by the clickable link;
    // build applies them.
    val textBuilder = SpannableTextBuilder(binding!!.container, context)
    textBuilder.addText(getString(R.string.product_limit_information_second_info_join))
    // The URL is read from urlRemoteConfigRepository when the link is tapped, not when the sheet
    // is built.
    textBuilder.addLink(getString(R.string.product_limit_information_second_info_link)) {
      LevelRouter.openUrl(context, urlRemoteConfigRepository.workshopJoinButtonUrl)
    }
    textBuilder.build()
    // Tertiary shows the uploaded count and secondary the limit; each reads the argument with its
    // own call to getProductLimitArgument.
    binding?.tertiary?.text = String.format(
      Locale.getDefault(),
      getProductLimitArgument().uploaded.toString()
    )
    binding?.secondary?.text = String.format(
      getProductLimitArgument().limit.toString()
    )
  }
}
