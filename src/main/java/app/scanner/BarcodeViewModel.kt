package app.scanner

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.model.status.StateKind
import app.scanner.usecase.UseCaseType
import barcode.BarcodeProvider
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.scanner.model.BarcodeValidationResult

/**
 * State of the barcode scanner screen. The analyzer (ActionDispatcher kind 14) counts repeated
 * reads of one barcode and, from the third, validates it through [validationRepository];
 * BarcodeValidationCallback publishes the outcome in [validationResult].
 */
class BarcodeViewModel(val validationRepository: BarcodeProvider) : BaseViewModel() {

    /** The loading state that withLoading posts while a validation runs. */
    val stateLiveData: LiveData<StateKind> get() = messages

    var useCase: UseCaseType = UseCaseType.CNC_PICKUP

    val useCaseType: UseCaseType get() = useCase

    var scanCount: Int = 0

    var lastBarcode: String? = null

    val barcodeChanged = MutableLiveData<Boolean>()

    var isLoading: Boolean = false

    /** Off after a pickup code is taken, on again after an error or a plain result. */
    var scanEnabled: Boolean = true

    var isStillOnCurrentPage: Boolean = false

    val isValidationEnabled: Boolean get() = scanEnabled && isStillOnCurrentPage

    val validationResult = MutableLiveData<BarcodeValidationResult>()

    val barcodeValidationResult: LiveData<BarcodeValidationResult> get() = validationResult

    val errorToasterMessage = MutableLiveData<String>()

    /** The barcode that was validated. */
    val barcodeScanned: String? get() = lastBarcode

    val barcodeResult: String? get() = lastBarcode

    val packageId: String? get() = (validationResult.value as? BarcodeValidationResult.CncPickUpCode)?.packageId

    val orderStatus: String? get() = (validationResult.value as? BarcodeValidationResult.CncPickUpCode)?.orderStatus
}
