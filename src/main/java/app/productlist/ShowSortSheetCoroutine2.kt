/*
 * Opens the product sort bottom sheet for the fragment. It logs the button event and picks the
 * sort options for the fragment's type argument. It packs those options and the currently checked
 * sort into the sheet's arguments. Then it shows the sheet on the child fragment manager and calls
 * onSortSheetShown.
 */
package app.productlist

import android.os.Bundle
import app.util4.AppUtils2
import com.midarix.blibli.mta.product.list.model.ProductSortUiModel
import product.list.bottomsheet.ProductSortBottomSheetFragment

suspend fun showSortSheetCoroutine2(viewModel: ProductActiveFragment) {


        viewModel.appLogger.logEvent("Product Active Sort Button")

        // ALL, OUT_OF_STOCK and ACTIVE get the four price sorts. ARCHIVE adds updatedDate in both
        // directions, for six options. Any other type gives an empty list, and the sheet is still
        // shown.
        val productSortUiModels: List<ProductSortUiModel> = when (viewModel.typeArgument) {
            "ALL",
            "OUT_OF_STOCK",
            "ACTIVE" -> listOf(
              ProductSortUiModel("normalPrice", "ASC", 2131953362),
                ProductSortUiModel("normalPrice", "DESC", 2131953132),
                ProductSortUiModel("sellingPrice", "ASC", 2131953365),
                ProductSortUiModel("sellingPrice", "DESC", 2131953133)
            )

            "ARCHIVE" -> listOf(
                ProductSortUiModel("normalPrice", "ASC", 2131953362),
                ProductSortUiModel("normalPrice", "DESC", 2131953132),
                ProductSortUiModel("sellingPrice", "ASC", 2131953365),
                ProductSortUiModel("sellingPrice", "DESC", 2131953133),
              ProductSortUiModel("updatedDate", "DESC", 2131953691),
              ProductSortUiModel("updatedDate", "ASC", 2131953875)
            )

            else -> listOf()
        }

        val checkedSort = viewModel.productViewModel.checkedProductSort
        val bundle = Bundle()
        bundle.putParcelableArrayList(
              "PRODUCT_SORTS",
            AppUtils2.copyList(productSortUiModels)
        )
      bundle.putParcelable("CHECKED_PRODUCT_SORT", checkedSort)
        val bottomSheetFragment =
              ProductSortBottomSheetFragment()

        bottomSheetFragment.arguments = bundle
        bottomSheetFragment.show(
            viewModel.childFragmentManager,
            "ProductSortBottomSheetFragment"
        )
        viewModel.onSortSheetShown()

}
