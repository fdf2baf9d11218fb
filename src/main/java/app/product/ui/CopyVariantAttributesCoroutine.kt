/*
 * Rebuilds the view model's colorGroups as a deep copy of its attributeList, then hands
 * attributeList to the variant adapter. This only happens while the captured loadVersion still
 * equals the view model's pendingCount.
 */
package app.product.ui

import com.midarix.blibli.mta.product.view.AddEditProductAddVariantActivity

private class CopyVariantAttributesCoroutine(
    private val activity: AddEditProductAddVariantActivity,
    private val loadVersion: Int
) {
    operator fun invoke() {
        val viewModel = activity.getViewModel()
        // A result from an older load is dropped. For example, loadVersion 3 against pendingCount
        // 4 returns here, so colorGroups and the adapter stay as they are.
        if (loadVersion != viewModel.pendingCount) return
        // A new HashMap and new mutable lists are built at every level, and each nullable selected
        // color model is copied. Editing colorGroups' lists therefore does not change
        // attributeList's lists.
        viewModel.colorGroups = viewModel.attributeList.map { productAttribute ->
            productAttribute.copy(
                familyColorMap = HashMap(productAttribute.familyColorMap),
                colorGroupList = productAttribute.colorGroupList.map { group ->
                    group.copy(
                        colorAttributes = group.colorAttributes.map { value ->
                            value.copy(
                                selectedColorAttributeUiModel = value.selectedColorAttributeUiModel?.copy()
                            )
                        }.toMutableList()
                    )
                }.toMutableList(),
                attributeValues = productAttribute.attributeValues.map { value ->
                    value.copy(
                        selectedColorAttributeUiModel = value.selectedColorAttributeUiModel?.copy()
                    )
                }.toMutableList()
            )
        }
        activity.variantAdapter?.submit(activity.getViewModel().attributeList)
    }
}
