/*
 * Routes three-argument callbacks by kind to several screens and view models, casting the bound
 * receiver and each argument to the types that kind expects. A wrong type throws
 * ClassCastException. Two secondary constructors fill in function-reference metadata: one for a
 * Yt.e_2 receiver (kinds 5 and 6), one for the add-variant activity (kinds 0 and 1). Kinds 0 and 1
 * add or delete colour attribute values. Kinds 2 to 4 serve the price-and-stock fragments, and
 * kind 7 loads filter categories. Other kinds pass values derived from the screen density to
 * k1.F_2.a.a.
 */
package app.product.ui

import android.content.Intent
import android.view.View
import app.blue3.listeners.DispatchingLambda
import app.ui.action.ActionDispatcher
import app.partner.IndexedActionFunction
import app.filter.PartnerFilterCategoryViewModel
import app.filter.FilterCategoryItem
import app.router.LevelRouter
import app.product.bottomsheet.CopyOptionsBottomSheetFragment
import app.dispatch3.FunctionAdapter
import app.util.withLoading
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.product.view.AddEditProductAddVariantActivity
import com.midarix.blibli.mta.product.view.PriceAndStockDiscountWholesaleSetupActivity
import com.midarix.blibli.mta.shared.product.model.productcreation.AttributeValueUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ColorGroupUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.FamilyColorUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemPickupPoint
import com.midarix.blibli.mta.shared.product.model.productcreation.SelectedColorUiModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Three-argument function reference bound to a receiver; [kind] selects which callback it runs.
 */
class VariantCallbackAdapter(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : kotlin.jvm.internal.k_2(arity, flags, owner, boundReceiver, name, signature),
    Function3<Any?, Any?, Any?, Any?> {

    /**
     * Kind 6 takes the channel-result name and signature; any other kind takes the plain
     * cancellation ones. Arity is 3 and flags are 0.
     */
    constructor(channel: Yt.e_2<*>, kind: Int) : this(
        3,
        channel,
        Yt.e_2::class.java,
        if (kind == 6) "onCancellationChannelResultImplDoNotCall" else "onCancellationImplDoNotCall",
        if (kind == 6) {
            "onCancellationChannelResultImplDoNotCall-5_sEAP8(Ljava/lang/Throwable;Ljava/lang/Object;Lkotlin/coroutines/CoroutineContext;)V"
        } else {
            "onCancellationImplDoNotCall(Ljava/lang/Throwable;Ljava/lang/Object;Lkotlin/coroutines/CoroutineContext;)V"
        },
        0,
        kind,
    )

    /**
     * Kind 1 pairs with the onColorAttributeDelete metadata, any other kind with
     * onColorAttributeSelection. invoke dispatches on kind alone, so these strings never change
     * which branch runs.
     */
    constructor(activity: AddEditProductAddVariantActivity, kind: Int) : this(
        3,
        activity,
        AddEditProductAddVariantActivity::class.java,
        if (kind == 1) "onColorAttributeDelete" else "onColorAttributeSelection",
        if (kind == 1) {
            "onColorAttributeDelete(ILcom/midarix/blibli/mta/shared/product/model/productcreation/AttributeValueUiModel;Z)V"
        } else {
            "onColorAttributeSelection(ILjava/lang/String;Lcom/midarix/blibli/mta/shared/product/model/productcreation/FamilyColorUiModel;)V"
        },
        0,
        kind,
    )

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(v0: Any?, v1: Any?, v2: Any?): Any? {
        // Kinds 0 to 7 have their own branches; every other value falls through to the last
        // branch.
        return when (kind) {
            0 -> {
                val attributeIndex = (v0 as Number).toInt()
                val processedValue = v1 as String
                val selectedFamilyColor = v2 as FamilyColorUiModel?
                val activity = receiver as AddEditProductAddVariantActivity
                val viewModel = activity.viewModel
                val attributePosition = attributeIndex
                // getOrNull returns null for an out-of-range index. That case shows the same
                // formatted message as a duplicate value.
                val attribute = viewModel.attributeList.getOrNull(attributePosition)
                if (attribute == null) {
                    val message = activity.getString(2131955508, processedValue)
                    activity.showMessage(message)
                } else {
                    // The comparison ignores case, so an existing "Red" blocks adding "red".
                    val isDuplicate = attribute.attributeValues.firstOrNull { it.value.equals(processedValue, ignoreCase = true) } != null
                    if (!isDuplicate) {
                        // A SKU id is generated only once the value is known to be new.
                        val assignedSkuId = viewModel.generateSkuId()
                        // With a family colour, the new value copies that colour's attribute id,
                        // family fields and isNewAdd. Without one, it gets an empty attribute id,
                        // "No Family Color" placeholders, an empty hex and isNewAdd false.
                        val newValue = if (selectedFamilyColor != null) {
                            AttributeValueUiModel(
                                skuId = assignedSkuId,
                                attributeId = selectedFamilyColor.attributeId,
                                value = processedValue,
                                selectedColor = SelectedColorUiModel(
                                    colorName = processedValue,
                                    familyColorName = selectedFamilyColor.familyColorName,
                                    familyColorNameEn = selectedFamilyColor.familyColorNameEn,
                                    familyColorKey = selectedFamilyColor.familyColorKey,
                                    familyColorHex = selectedFamilyColor.familyColorHex,
                                ),
                                isNewAdd = selectedFamilyColor.isNewAdd,
                            )
                        } else {
                            AttributeValueUiModel(
                                skuId = assignedSkuId,
                                attributeId = "",
                                value = processedValue,
                                selectedColor = SelectedColorUiModel(
                                    colorName = processedValue,
                                    familyColorName = "No Family Color",
                                    familyColorNameEn = "No Family Color",
                                    familyColorKey = "No Family Color",
                                    familyColorHex = "",
                                ),
                                isNewAdd = false,
                            )
                        }
                        val currentValues: MutableList<AttributeValueUiModel> = viewModel.attributeList[attributePosition].attributeValues
                        val colorGroups: MutableList<ColorGroupUiModel> = viewModel.attributeList[attributePosition].colorGroupList
                        currentValues.add(newValue)
                        // These steps come after add, so colour grouping, validation, the adapter
                        // call and the change callback all see the new value.
                        viewModel.assignColorGroups(currentValues, colorGroups)
                        viewModel.validateSelectedAttributes()
                        activity.attributeAdapter?.g(attributeIndex)
                        activity.onAttributeValuesChanged()
                    } else {
                        val message = activity.getString(2131955508, processedValue)
                        activity.showMessage(message)
                    }
                }
                Unit
            }
            1 -> {
                val position = (v0 as Number).toInt()
                val item = v1 as AttributeValueUiModel
                val expanded = v2 as Boolean
                val activity = receiver as AddEditProductAddVariantActivity
                // Nothing is deleted here. confirmAttributeDelete receives a ClickActionLambda
                // built from the position, the item and kind 0, along with the value text and the
                // expanded flag.
                activity.confirmAttributeDelete(ClickActionLambda(activity, position, item, 0), item.value, expanded)
                Unit
            }

            2 -> {
                val anchor = v0 as View
                val absX = (v1 as Number).toInt()
                val absY = (v2 as Number).toInt()
                val fragment = receiver as PriceAndStockBasicInfoFragment
                // The job is skipped only when both coordinates are -1. For example, (-1, 200)
                // still launches it.
                if (absX != -1 || absY != -1) {
                    val context = fragment.context
                    // getContext() returns null when the fragment is not attached, and then
                    // nothing is launched.
                    if (context != null) {
                        // A new scope on Dispatchers.Main runs the job. That scope is not tied to
                        // the fragment's lifecycle.
                        CoroutineScope(Dispatchers.Main).launch(block = AnchorViewJob(fragment, absX, anchor, context))
                    }
                }
                Unit
            }

            3 -> {
                val pickupPoint = v0 as ProductItemPickupPoint
                val hasOptions = v1 as Boolean
                val position = (v2 as Number).toInt()
                val fragment = receiver as PriceAndStockBasicInfoFragment
                fragment.appLogger.log("copyToAllVariantBasicInfo with param $pickupPoint")
                // With options, a bottom sheet offers two callbacks: apply the selected option or
                // go to bulk mapping. Without options, the view model copies straight away with
                // both the basic-info and wholesale copy flags false.
                if (hasOptions) {
                    val onApplySelectedOption = ClickActionLambda(fragment, pickupPoint, position, 1)
                    val onNavigateToBulkMapping = ActionDispatcher(3, fragment, pickupPoint)
                    val bottomSheet = CopyOptionsBottomSheetFragment()
                    bottomSheet.isChecked = false
                    bottomSheet.onApplySelectedOption = onApplySelectedOption
                    bottomSheet.onNavigateToBulkMapping = onNavigateToBulkMapping
                    bottomSheet.show(
                        fragment.parentFragmentManager,
                        "com.midarix.blibli.mta.product.view.bottomsheet.PriceAndStockCopyOptionsBottomSheetFragment",
                    )
                } else {
                    fragment.viewModel.copyToAllVariants(
                        productItemPickupPoint = pickupPoint,
                        includeBasicInfoCopy = false,
                        includeWholesaleCopy = false,
                        currentDistributionInfoPosition = position,
                    )
                }
                // The click is tracked in both branches, after the copy or the sheet.
                PriceAndStockBasicInfoFragment.trackClick(fragment, "Copy to all variants", "buttonIconClick", null, "Basic info", 12)
                Unit
            }

            4 -> {
                val variantPosition = (v0 as Number).toInt()
                val warehousePosition = (v1 as Number).toInt()
                val pickupPoint = v2 as ProductItemPickupPoint
                val fragment = receiver as PriceAndStockWholesaleFragment
                PriceAndStockWholesaleFragment.trackClick(fragment, "Wholesale price", "buttonIconClick", null, 12)
                val launcher = fragment.wholesaleSetupLauncher
                // Any exception from building or launching the intent is logged and not rethrown.
                // Tracking has already run by then.
                try {
                    val context = fragment.getContext()
                    val intent = Intent(context, PriceAndStockDiscountWholesaleSetupActivity::class.java)
                    intent.putExtra("priceStockWholesaleAdapterPosition", warehousePosition)
                    intent.putExtra("priceStockWholesaleWarehousePosition", variantPosition)
                    intent.putExtra("priceStockProductItemPickupPointParam", pickupPoint)
                    intent.putExtra("priceStockFromWarehouse", true)
                    launcher.launch(intent)
                } catch (e: Exception) {
                    LevelRouter.getLogger().error(e.message, e)
                }
                Unit
            }

            5 -> {
                val t = v0 as Throwable
                val result = v1
                val continuation = v2 as CoroutineContext
                // The receiver's b must be non-null; !! throws NullPointerException otherwise.
                val mediator = (receiver as Yt.e_2<Any?>).b!!
                Xn.a_2.t(mediator, result, continuation)
                Unit
            }

            6 -> {
                val t = v0 as Throwable
                // This differs from kind 5 only in unwrapping v1 through field a and Yt.l_2.a
                // before the call. A null result from Yt.l_2.a throws at !!.
                val result = (v1 as Yt.l_2<*>).a
                val continuation = v2 as CoroutineContext
                val mediator = (receiver as Yt.e_2<Any?>).b!!
                Xn.a_2.t(mediator, Yt.l_2.a(result)!!, continuation)
                Unit
            }

            7 -> {
                val page = v0 as String
                val keyword = v1 as String?
                val subCategory = v2 as FilterCategoryItem?
                val viewModel = receiver as PartnerFilterCategoryViewModel
                // A null tenant code becomes an empty string, and the request is still sent.
                val tenantCode = viewModel.tenantCode ?: ""
                // The fetch is wrapped by withLoading with DIALOG error mode. Success goes to a
                // DispatchingLambda built with subCategory and kind 2, adapted with kind 9. Errors
                // go to an IndexedActionFunction on the view model with kind 1, adapted with kind
                // 10.
                val disposable = withLoading(
                    viewModel.repository.fetchCategories(tenantCode, page, keyword),
                    viewModel,
                    ErrorDisplayMode.DIALOG,
                ).subscribe(
                    FunctionAdapter(DispatchingLambda(subCategory, 2), 9),
                    FunctionAdapter(IndexedActionFunction(viewModel, 1), 10),
                )
                // The subscription is registered with the view model through addDisposable.
                viewModel.addDisposable(disposable)
                Unit
            }

            else -> run {
                // The first argument's type has no instances, so only null is accepted.
                if (v0 != null) {
                    throw ClassCastException()
                }
                // Field a of the Q0.e_2 argument is passed on to N0.a_2.
                val snapshotHandle = (v1 as Q0.e_2).a
                val onStateUpdated = v2 as Function1<*, *>
                val coroutineScope = receiver as k1.t_2
                val context = coroutineScope.context
                val resources = context.resources
                val density = resources.displayMetrics.density
                val fontScale = resources.configuration.fontScale
                // Density and font scale come from the receiver's context resources, so both
                // follow the current display and font settings.
                val inputDensity = E1.c_2(density, fontScale)
                val composition = N0.a_2(inputDensity, snapshotHandle, onStateUpdated)
                // This branch returns the value of this call rather than Unit, because it is the
                // last expression of run.
                k1.F_2.a.a(coroutineScope, null, composition)
            }
        }
    }
}
