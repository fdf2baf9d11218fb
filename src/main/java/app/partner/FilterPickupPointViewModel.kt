package app.partner

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.model.status.StateKind
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.shared.product.model.PickupPointDropdownUiModel
import io.reactivex.functions.Consumer
import pickuppoint.CoreDispatchHolder

/**
 * State of the product list's pickup point filter sheet: the seller's pickup points and the codes
 * selected among them. [selectedCodes] is what the sheet reports on apply; [selectedPickupPoints]
 * carries the same selection to the sheet's observers.
 */
class FilterPickupPointViewModel(val pickupPointMapper: CoreDispatchHolder) : BaseViewModel() {

    val selectedCodes: MutableSet<String> = linkedSetOf()

    /** Setting a selection (the sheet's preselected codes, or a reset) also sets [selectedCodes]. */
    val selectedPickupPoints: MutableLiveData<Set<String>> = CodeSelection(selectedCodes)

    val pickupPoints = MutableLiveData<List<PickupPointDropdownUiModel>>()

    /** The view states (loading, errors) the sheet observes. */
    val state: LiveData<StateKind> get() = messages

    override fun getViewModelName(): String = "com.midarix.blibli.mta.product.list.viewmodel.FilterPickupPointViewModel"

    fun onPickupPointSelected(pickupPoint: PickupPointDropdownUiModel, isChecked: Boolean) {
        if (isChecked) selectedCodes.add(pickupPoint.pickupPointCode) else selectedCodes.remove(pickupPoint.pickupPointCode)
        selectedPickupPoints.value = selectedCodes.toSet()
    }

    fun setPickupPoints(): Consumer<List<PickupPointDropdownUiModel>> = Consumer { pickupPoints.value = it }

    fun setError(): Consumer<Throwable> = Consumer { showError(it) }

    private class CodeSelection(private val codes: MutableSet<String>) : MutableLiveData<Set<String>>() {
        override fun setValue(value: Set<String>?) {
            codes.clear()
            codes.addAll(value.orEmpty())
            super.setValue(value)
        }
    }
}
