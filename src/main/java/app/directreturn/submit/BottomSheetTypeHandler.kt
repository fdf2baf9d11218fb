/*
 * Launches a coroutine in coroutineScope for the given banner content, with the block chosen by
 * sheetKind: zero uses ProductListLoadCoroutine, any other value uses ProductListFragment, both
 * built with viewModel and the content.
 */
package app.directreturn.submit

import app.banner.BannerContent
import app.banner.BannerController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BottomSheetTypeHandler(
  val coroutineScope: CoroutineScope,
  val viewModel: BannerController,
  val sheetKind: Int,
) : (BannerContent) -> Unit {
  override fun invoke(bottomSheetType: BannerContent) {
    when (sheetKind) {
      0 ->  coroutineScope.launch(block = ProductListLoadCoroutine(viewModel, bottomSheetType, null))
      else ->  coroutineScope.launch(block = ProductListFragment(viewModel, bottomSheetType, null))
    }
  }
}
