/*
 * Looks up each selected attribute value in the saved color solution list and stores the matches
 * on the variant view model. One pass writes a value-to-hex map onto the color attribute, and a
 * second builds one family color UI model per selected value. It then bumps and emits the
 * selection counter and regroups the color attribute's values.
 */
package app.product.creation

import app.model.status.Loading
import com.midarix.blibli.mta.lib.model.response.product.AttributeValueResponse
import com.midarix.blibli.mta.shared.product.model.productcreation.FamilyColorUiModel

class FamilyColorLoader(
    private val viewModel: ProductAddVariantViewModel,
    private val selectedValues: List<AttributeValueResponse>
) {
    suspend fun load() {
        viewModel.loadingState.value = Loading(false)
        // Throws NoSuchElementException when no attribute has colorAttributeCode set.
        val colorAttribute = viewModel.attributeList.first { it.colorAttributeCode }
        val solutionList = viewModel.stateSaver.getSolutionList()

        // Matching ignores case on either name, so "Red" finds an entry named "red". Unmatched
        // values map to an empty hex, and a null value becomes the empty key.
        colorAttribute.familyColorMap = selectedValues.associateTo(
            destination = mutableMapOf<String, String>(),
            keySelector = { it.value.orEmpty() },
            valueTransform = { listedValue ->
                solutionList.firstOrNull {
                    it.name.equals(listedValue.value, ignoreCase = true) ||
                            it.nameEn.equals(listedValue.value, ignoreCase = true)
                }?.hex.orEmpty()
            }
        )

        val familyColorList = viewModel.stateSaver.getSolutionList()
        viewModel.familyColors = selectedValues.map {
            val familyColor = familyColorList.firstOrNull { model ->
                model.name.equals(it.value, ignoreCase = true) ||
                        model.nameEn.equals(it.value, ignoreCase = true)
            }
            // Without a match, the key and English value are empty and hex stays null.
            FamilyColorUiModel(
                id = it.id.orEmpty(),
                allowedAttributeCode = it.allowedAttributeCode.orEmpty(),
                key = familyColor?.key.orEmpty(),
                value = it.value.orEmpty(),
                englishValue = familyColor?.nameEn.orEmpty(),
                hex = familyColor?.hex
            )
        }.toList()

        viewModel.selectedCount++
        viewModel.shippingTypeFlow.emit(viewModel.selectedCount)
        viewModel.assignColorGroups(
            colorAttribute.attributeValues,
            colorAttribute.colorGroupList
        )
    }
}
