package app.product.creation

import androidx.lifecycle.MutableLiveData
import app.product.edit2.ProductEditRepository
import app.remoteconfig2.RemoteConfigHandler
import app.util4.emptyIfNull
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.shared.product.model.AddEditProductUiModel
import com.midarix.blibli.mta.product.model.DefiningAttributeOptionUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.AttributeValueUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ColorGroupUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.FamilyColorUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductAttributeUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.SelectedColorUiModel
import kotlinx.coroutines.flow.MutableStateFlow
import rx.applySchedulers

class ProductAddVariantViewModel(
	val stateSaver: RemoteConfigHandler?,
	val productRepository: ProductEditRepository
) : BaseViewModel() {
	override fun getTag(): String = "com.midarix.blibli.mta.base.root.core.base.BaseViewModel.ProductAddVariantViewModel"

	val shippingTypeFlow = MutableStateFlow<Int?>(0)

	var selectedCount = 0

	var pendingCount = 0

	var familyColors = ArrayList<FamilyColorUiModel>()

	/**
	 * The options of each defining attribute, by the attribute's position in attributeList: what the option sheet
	 * (VariantDefiningAttributeSheet) shows, selects and filters for its selectedIndex.
	 */
	val colorGroups = LinkedHashMap<Int, List<DefiningAttributeOptionUiModel>>()


	var attributeList: MutableList<ProductAttributeUiModel> = ArrayList()

	var selectedColorValues: MutableList<String?> = ArrayList()

	/** The product's variant items, as the add-variant screen hands them over (its productVariantParcelable). */
	var attributes: MutableList<ProductItemUiModel> = mutableListOf()

	val validityLiveData = MutableLiveData<Boolean>()

	/**
	 * An empty selection counts as valid; otherwise every selected attribute needs at least one
	 * value.
	 */
	fun validateSelectedAttributes() {
		val selectedAttributes: List<ProductAttributeUiModel> = attributeList.filter { it.selected }
		val isValid = selectedAttributes.isEmpty() || selectedAttributes.all { !it.attributeValues.isEmpty() }
		validityLiveData.setValue(isValid)
	}

	/**
	 * Loads the values that attribute [attributeCode] allows; AttributeValuesCallback keeps them as the options of the
	 * attribute at [index] (colorGroups) and counts the load in shippingTypeFlow, whose collector shows the list once
	 * every pending attribute has arrived.
	 */
	fun getAttributeValues(attributeCode: String, index: Int) {
		addDisposable(
			productRepository.catalogApi.getAttributeValues(attributeCode)
				.applySchedulers()
				.subscribeWith(AttributeValuesCallback(this, index))
		)
	}

	/**
	 * Loads the colour attribute's values the same way (the attribute flagged colorAttributeCode; its family colours
	 * are not matched here, their loader names members this view model does not hold).
	 */
	fun getColor() {
		val index = attributeList.indexOfFirst { it.colorAttributeCode }
		if (index >= 0) getAttributeValues(attributeList[index].attributeCode, index)
	}

	val productUiModel: AddEditProductUiModel
		get() = productRepository.getState().value

	fun getColorAttributeCode(): String? {
		// Picks the first attribute flagged as the color one; if none is flagged, the code comes
		// back through emptyIfNull.
		val attribute: ProductAttributeUiModel? = attributeList.firstOrNull { it.colorAttributeCode }
		return emptyIfNull(attribute?.attributeCode)
	}

	/**
	 * Clears the output list and rebuilds it from the given values. Values that already carry a
	 * color choice are left as they are.
	 */
	fun assignColorGroups(
		currentAttributeValueList: List<AttributeValueUiModel>,
		currentColorGroupList: MutableList<ColorGroupUiModel?>
	) {
		currentColorGroupList.clear()
		val updatedList: List<AttributeValueUiModel> = currentAttributeValueList.map { attrValue: AttributeValueUiModel ->
			if (attrValue.selectedColorAttributeUiModel == null) {
				// Matching ignores case and surrounding spaces, so " Merah " matches a family
				// color named "merah" in either language.
				val valueWithNoEnglishText: String = attrValue.value.lowercase().trim()
				// for perfect match
				val matchingFamilyColor: FamilyColorUiModel? =
					familyColors.stream().filter { fc -> valueWithNoEnglishText == fc.familyColorName.lowercase()
							.trim() || valueWithNoEnglishText == fc.familyColorNameEn.lowercase().trim() }
						.findFirst().orElse(null)
				// The first family color that matches wins, so order in familyColors decides ties.
				if (matchingFamilyColor != null) {
					attrValue.selectedColorAttributeUiModel = SelectedColorUiModel(
						attrValue.value,
						matchingFamilyColor.familyColorName,
						matchingFamilyColor.familyColorNameEn,
						matchingFamilyColor.familyColorKey,
						false,
						matchingFamilyColor.familyColorHex
					)
				} else {
					// Values with no match share the "No Family Color" key, so they end up in one
					// group.
					attrValue.selectedColorAttributeUiModel = SelectedColorUiModel(
						attrValue.value,
						"No Family Color",
						"No Family Color",
						"No Family Color",
						false,
						""
					)
				}
			}
			attrValue
		}
		// Every value has a color choice by this point, so the !! cannot fail. groupBy keeps
		// first-seen key order, which sets the group order.
		val colorGroupMap: Map<String, List<AttributeValueUiModel>> = updatedList
			.groupBy { attr -> attr.selectedColorAttributeUiModel!!.familyColorKey }
		colorGroupMap.forEach { (key, attributes) ->
			val colorGroup = ColorGroupUiModel(key, attributes)
			currentColorGroupList.add(colorGroup)
		}
	}
}
