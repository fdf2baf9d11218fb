package app.product.ui

import com.midarix.blibli.mta.product.view.AddEditProductAddVariantActivity
import com.midarix.blibli.mta.product.view.AddEditProductShippingActivity
import kotlin.jvm.internal.FunctionReferenceImpl

// The kinds of ScreenActionRef that the program builds (5: AddEditProductAddVariantActivity, 6: the logistic list of
// AddEditProductShippingActivity); the other kinds stay in
// ScreenActionRef.kt, which stays out (nothing live builds them; they name members declared nowhere).
// Bound no-argument function reference; kind selects the target action.
class ScreenActionRef(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), () -> Any? {

    constructor(activity: AddEditProductAddVariantActivity) : this(
        0,
        activity,
        AddEditProductAddVariantActivity::class.java,
        "onCheckedChangeAttribute",
        "onCheckedChangeAttribute()V",
        0,
        5,
    )

    override fun invoke(): Any? {
        val unit = Unit
        return when (kind) {
            5 -> { // AddEditProductAddVariantActivity::onCheckedChangeAttribute
                val activity = receiver as AddEditProductAddVariantActivity
                val viewModel = activity.viewModel
                // Validity is true when at least one attribute with values has a pending selection
                // that differs from its saved one. Toggling an attribute that has no values never
                // enables submission.
                val hasVariantChanged = viewModel.attributeList.any {
                    (it.selected != it.selectedChange) && it.attributeValues.isNotEmpty()
                }
                viewModel.validityLiveData.value = hasVariantChanged
                unit
            }
            6 -> {
                val activity = receiver as AddEditProductShippingActivity
                // Package weight is marked valid only when the dimensions are filled, a logistics
                // option is chosen and at least one shipping type is selected; missing dimensions
                // always clear it.
                if (activity.areDimensionsFilled()) {
                    val viewModel = activity.getViewModelInstance()
                    viewModel.updatePackageWeight(
                        viewModel.hasLogisticsSelected() && viewModel.shippingTypes.value.any { it.selected },
                    )
                } else {
                    activity.getViewModelInstance().updatePackageWeight(false)
                }
                unit
            }
            else -> unit
        }
    }
}
