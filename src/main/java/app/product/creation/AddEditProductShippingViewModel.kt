/*
 * Holds the shipping step of product editing as mutable state flows, each also exposed as a
 * read-only StateFlow, and rewrites a list of shipping types using package weight, product and
 * category flags, and session flags. applyShippingTypeRules processes the types in list order and
 * may switch off cncEnabled and dimensionEnabled along the way. It then passes a validity flag to
 * updateSelectionState, which always ends in refreshShippingTypes emitting into sameDayEnabled.
 * fetchShippingDimensions starts a retried repository request, handled by SingleResponseCallback
 * and registered through addDisposable. Product data is read live from the repository, while
 * dimension and logistic comparisons use the locally held shippingSpecification.
 */
package app.product.creation

import analytics.SessionPreferences
import app.util4.orDefault as getOrPut
import app.product.edit2.ProductEditRepository
import app.product.edit2.ProductRevisionStore
import app.remoteconfig2.RemoteConfigHandler
import app.room.dao.ObjectTriple
import app.util4.doubleOrZero
import app.util4.orFalse
import app.util4.withRetry
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.product.model.PackageDimensionUiModel
import com.midarix.blibli.mta.product.model.ProductShippingEligible
import com.midarix.blibli.mta.product.model.ProductShippingTypeUiModel
import com.midarix.blibli.mta.shared.product.model.AddEditProductUiModel
import com.midarix.blibli.mta.shared.product.model.LogisticUiModel
import com.midarix.blibli.mta.shared.product.model.ProductPreOrderUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductSpecificationShippingUiModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel for managing product shipping configuration.
 * Handles delivery options, pre-order settings, and logistics eligibility.
 */
class AddEditProductShippingViewModel(
    val productRepository: ProductEditRepository,
    val productRevisionRepository: ProductRevisionStore,
    private val appConfig: RemoteConfigHandler,
    val dispatcherProvider: ObjectTriple,
    private val sessionPreferences: SessionPreferences,
) : BaseViewModel() {

    /**
     * Written in this class only by fetchShippingDimensions, which clears it when the length is
     * not positive.
     */
    val shippingTypes = MutableStateFlow<List<ProductShippingTypeUiModel>>(emptyList())
    /**
     * Starts true. applyShippingTypeRules sets it to false for code "1" once the weight is above
     * the limit, and fetchShippingDimensions sets it back to true before each request.
     */
    val dimensionEnabled = MutableStateFlow(true)
    val bopisChecked = MutableStateFlow(false)
    /**
     * Read by isShippingWeightAboveLimit, hasDimensionChanged and updateSelectionState. Exactly
     * 0.0 forces sameDayEnabled to false for any selection other than code "3".
     */
    val packageWeight = MutableStateFlow(0.0)
    val preOrderState = MutableStateFlow(ProductPreOrderUiModel())
    /**
     * Only ever set to false in this class, when a selected code "3" entry passes through
     * applyShippingTypeRules.
     */
    val cncEnabled = MutableStateFlow(true)
    val sameDayEnabled = MutableStateFlow(false)
    /**
     * Local copy used by buildPackageDimensions, hasDimensionChanged and hasLogisticsSelected.
     * applyShippingTypeRules reads the repository's copy instead, so the two can differ.
     */
    var shippingSpecification: ProductSpecificationShippingUiModel = ProductSpecificationShippingUiModel()
    /**
     * Sent with the dimension request, so it must be set before fetchShippingDimensions runs.
     */
    var productId: String = ""

    val bopisCheckedFlow = bopisChecked.asStateFlow()

    val cncEnabledFlow = cncEnabled.asStateFlow()

    val shippingTypesFlow = shippingTypes.asStateFlow()

    val sameDayEnabledFlow = sameDayEnabled.asStateFlow()

    val packageWeightFlow = packageWeight.asStateFlow()

    val dimensionEnabledFlow = dimensionEnabled.asStateFlow()

    val preOrderStateFlow = preOrderState.asStateFlow()

    fun getProductUiModel(): AddEditProductUiModel {
        // Reads the current state value on every call, so each of the repeated reads in
        // applyShippingTypeRules sees the state at that moment.
        return productRepository.getState().value
    }

    /**
     * toInt drops the fraction for length, width, height and weight, while shippingWeight keeps
     * its decimals: a length of 12.7 becomes "12", and a shipping weight of 1.5 stays "1.5".
     */
    fun buildPackageDimensions(): PackageDimensionUiModel {
        with(shippingSpecification) {
            return PackageDimensionUiModel(
                doubleOrZero(length).toInt().toString(),
                doubleOrZero(width).toInt().toString(),
                doubleOrZero(height).toInt().toString(),
                doubleOrZero(weight).toInt().toString(),
                doubleOrZero(shippingWeight).toString()
            )
        }
    }

    /**
     * Applies business rules to shipping type configurations based on product attributes.
     */
    fun applyShippingTypeRules(
        types: List<ProductShippingTypeUiModel>,
        dimensions: PackageDimensionUiModel
    ): List<ProductShippingTypeUiModel> {
        // Early return for non-editable products
        if (!getProductUiModel().productInformationUiModel.isProductEditableBySynchronize()) {
            // Returned unchanged, and updateSelectionState is skipped, so sameDayEnabled keeps its
            // value.
            return types
        }

        val bigProductEligible = getProductUiModel().productSpecificationShippingUiModel.bigProductEligible

        // Set by a code "1" entry above the weight limit and read by a later code "2" entry. The
        // result therefore depends on "1" coming before "2" in the list, since map visits entries
        // in order.
        var isSingleOptionDeliverySelected = false
        val updatedTypes = types.map { shippingType ->

            if (shippingType.shippingTypeCode == "3" && shippingType.selected) {
                cncEnabled.value = false
            }

            val updateOtherShippingType = { logisticEligible: ProductShippingEligible ->
                shippingType.copy(
                    disableWeightForm = false,
                    productShippingEligible = logisticEligible
                )
            }

            when {
                shippingType.shippingTypeCode == "1" &&
                        isShippingWeightAboveLimit() -> {
                    this@AddEditProductShippingViewModel.dimensionEnabled.value = false
                    isSingleOptionDeliverySelected = shippingType.selected
                    shippingType.copy(
                        disableWeightForm = true,
                        onlyLarge = false,
                        productShippingEligible = ProductShippingEligible(enable = false),
                    )
                }

                shippingType.shippingTypeCode == "2" &&
                        isShippingWeightAboveLimit() -> {
                    // With the weight above the limit, there are three cases. If code "1" was
                    // selected and bigProductEligible is true, onlyLarge and applyWeightSoon are
                    // both true. If bigProductEligible is false, both are false. If it is true but
                    // code "1" was not selected, onlyLarge keeps its incoming value and
                    // applyWeightSoon is true. showRemark is true in all three cases.
                    when {
                        isSingleOptionDeliverySelected && bigProductEligible -> {
                            shippingType.copy(
                                disableWeightForm = false,
                                onlyLarge = true,
                                showRemark = true,
                                applyWeightSoon = true,
                            )
                        }

                        !bigProductEligible -> {
                            shippingType.copy(
                                disableWeightForm = false,
                                onlyLarge = false,
                                showRemark = true,
                                applyWeightSoon = bigProductEligible,
                            )
                        }

                        else -> {
                            shippingType.copy(
                                disableWeightForm = false,
                                showRemark = true,
                                applyWeightSoon = bigProductEligible,
                            )
                        }
                    }
                }

                else -> {
                    // Reached for codes "1" and "2" when the weight is not above the limit, and
                    // for every other code. Codes other than "2" and "3" get a default
                    // ProductShippingEligible.
                    val shippingSpec = getProductUiModel().productSpecificationShippingUiModel
                    val logisticEligibility = when (shippingType.shippingTypeCode) {
                        "2" -> {
                            ProductShippingEligible(eligible = shippingSpec.bigProductEligible)
                        }

                        "3" -> {
                            val canBopis =
                                getProductUiModel().productInformationUiModel.categoryUiModel.categoryBopisEligible
                            val isUserAmphibian = sessionPreferences.isAmphibianUser()
                            val isTdOrTc = sessionPreferences.isTcOrTdCommission()

                            val bopisActivated = shippingSpec.cncActivated

                            val allowedCNC = shippingSpec.userBopisEligible

                            // Because isNonBopisCategorySelected is !canBopis && selected, the
                            // last two terms reduce to selected || canBopis. With allowedCNC true,
                            // no session flag and categoryBopisEligible false, an unselected entry
                            // is not eligible but a selected one is.
                            val userEligible =
                                allowedCNC && (
                                    isUserAmphibian || isTdOrTc ||
                                        isNonBopisCategorySelected(shippingType.selected) ||
                                        canBopis
                                    )

                            val enabled = !bopisActivated && (
                                canBopis ||
                                    isUserAmphibian ||
                                    isTdOrTc
                                )

                            val baseEligibility = ProductShippingEligible(
                                eligible = userEligible,
                                enable = enabled,
                                cncActivated = bopisActivated
                            )

                            // Every other case adds a banner: typeBanner is 0 when neither session
                            // flag holds, and 2 otherwise. For example, canBopis false,
                            // isAmphibianUser true and cncActivated false give enabled true but
                            // still a type 2 banner.
                            if (enabled && canBopis) {
                                baseEligibility
                            } else {
                                baseEligibility.copy(
                                    useBliBanner = true,
                                    typeBanner = if (!isTdOrTc && !isUserAmphibian) 0 else 2,
                                )
                            }
                        }

                        else -> ProductShippingEligible()
                    }
                    updateOtherShippingType(logisticEligibility)
                }
            }
        }

        // Update selection state
        val hasSelectedShippingMethod =
            dimensions.isValueValid() && updatedTypes.any { it.selected }

        // The flag is true only when the passed dimensions pass isValueValid and at least one
        // rewritten entry is selected.
        updateSelectionState(updatedTypes, hasSelectedShippingMethod)

        return updatedTypes
    }

    fun isNonBopisCategorySelected(selected: Boolean): Boolean {
        val categoryBopisEligible = getProductUiModel().productInformationUiModel.categoryUiModel.categoryBopisEligible
        return !categoryBopisEligible && selected
    }

    fun updateSelectionState(
        productShippingTypeUiModelList: List<ProductShippingTypeUiModel>,
        condition: Boolean
    ) {
        // Uses the first selected entry, or a fresh ProductShippingTypeUiModel when none is
        // selected. A selected code "3" yields true. Otherwise a package weight of exactly 0.0
        // yields false, and any other weight passes condition through.
        productShippingTypeUiModelList.firstOrNull { shipping ->
            shipping.selected
        }.getOrPut {
            ProductShippingTypeUiModel()
        }.let { selectedMethod ->
            if (selectedMethod.shippingTypeCode == "3") {
                refreshShippingTypes(true)
            } else {
                val packageWeight = packageWeightFlow.value
                if (packageWeight == 0.0) {
                    refreshShippingTypes(false)
                } else {
                    refreshShippingTypes(condition)
                }
            }
        }
    }

    fun hasLogisticsSelected(): Boolean {
        // True when any logistic's selected differs from its defaultSelected. A null logistics
        // list makes the safe call give null, which orFalse resolves.
        return shippingSpecification.logistics?.any { logistic: LogisticUiModel ->
            logistic.defaultSelected != logistic.selected
        }.orFalse()
    }

    fun hasDimensionChanged(dimensions: PackageDimensionUiModel): Boolean {
        val packageDimension = shippingSpecification
        return with(packageDimension) {
            // A dimension string that is not a number parses to null and never equals a Double, so
            // it counts as changed: a stored 10.0 equals "10" but differs from "". Shipping weight
            // is compared with packageWeight, not with the passed dimensions.
            doubleOrZero(length) != dimensions.length.toDoubleOrNull() ||
                    doubleOrZero(width) != dimensions.width.toDoubleOrNull() ||
                    doubleOrZero(height) != dimensions.height.toDoubleOrNull() ||
                    doubleOrZero(weight) != dimensions.weight.toDoubleOrNull() ||
                    doubleOrZero(shippingWeight) != packageWeight.value
        }
    }

    fun isShippingWeightAboveLimit(): Boolean {
        // The comparison is strict: with appConfig.maxRetryDelay at 50, a weight of 50.0 is not
        // above the limit, but 50.1 is.
        return doubleOrZero(packageWeight.value) > appConfig.maxRetryDelay
    }

    fun fetchShippingDimensions(
        weight: Double,
        height: Double,
        width: Double,
        length: Double,
    ) {
        // Only the length is checked. Zero or negative clears the type list, emits false to
        // sameDayEnabled and skips the request.
        if (length <= 0) {
            viewModelScope.launch(dispatcherProvider.tertiaryValue) {
                shippingTypes.emit(emptyList())
                refreshShippingTypes(false)
            }
            return
        }
        viewModelScope.launch(dispatcherProvider.tertiaryValue) {
            dimensionEnabled.emit(true)
        }
        // Passed in the API's order (length, width, height, weight); the weight, typed in grams, is sent in kilograms.
        productRepository.fetchCategoryNode(
            productId, length, width, height, weight / 1000
        ).withRetry(this)
            .subscribeWith(SingleResponseCallback(this, weight, height, width, length))
            .let { disposable ->
                addDisposable(disposable)
            }
    }

    /**
     * The new state takes true as its first argument, keeps the previous preOrderDate and parses
     * inputText with toIntOrNull. So "7" becomes 7, while "7d" or an empty field becomes null.
     */
    fun updatePreOrder(inputText: String, orderType: String) {
        val preOrderDate = preOrderState.value.preOrderDate
        preOrderState.value = ProductPreOrderUiModel(true, orderType, inputText.toIntOrNull(), preOrderDate)
    }

    /**
     * Hands the package validity (dimensions filled, a logistic changed, a shipping type selected)
     * on to the same flag as the selection state.
     */
    fun updatePackageWeight(isValid: Boolean) {
        refreshShippingTypes(isValid)
    }

    fun refreshShippingTypes(enabled: Boolean) {
        // Launched rather than awaited, so sameDayEnabled receives the value after this call
        // returns.
        viewModelScope.launch(dispatcherProvider.tertiaryValue) {
            sameDayEnabled.emit(enabled)
        }
    }

    override fun getViewModelName(): String {
        return "com.midarix.blibli.mta.product.viewmodel.AddEditProductShippingViewModel"
    }

}
