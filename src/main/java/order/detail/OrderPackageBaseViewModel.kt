package order.detail

import analytics.SessionPreferences
import analytics.ShippingLabelRepository
import androidx.lifecycle.MutableLiveData
import app.core.LanguageRepository
import app.measure.event.PageLoadMeasurementState
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.lib.model.TrackerModel
import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageDetailUiModel
import com.midarix.blibli.mta.shared.webview.view.impl.DelegateWrapper
import kotlinx.coroutines.flow.StateFlow
import orderdata.OrderDetailRepository

/**
 * Base of the view models behind the order package screens (detail, create package, change
 * quantity, check, complete...). They all read the one package detail held by
 * [orderDetailRepository], and send their tracking events through [trackerLiveData], which the
 * hosting activity forwards to the tracker.
 */
abstract class OrderPackageBaseViewModel(
    val orderDetailRepository: OrderDetailRepository,
    val languageRepository: LanguageRepository,
    val sessionStore: SessionPreferences,
    val shippingLabelRepository: ShippingLabelRepository,
    val delegateWrapper: DelegateWrapper,
) : BaseViewModel() {

    /** Tracker models built by [trackEvent]; the hosting activity sends each one. */
    val trackerLiveData: MutableLiveData<TrackerModel> = MutableLiveData()

    /** Page load measurement steps (start, end) for the hosting activity. */
    val measurementEvents: MutableLiveData<PageLoadMeasurementState> = MutableLiveData()

    /** True until the first "openScreen" event of this view model has been tracked. */
    var isFirstLaunch: Boolean = true

    /** Fixed name of the view model, the same whatever the class is called. */
    abstract override fun getViewModelName(): String

    override val logTag: String
        get() = getViewModelName()

    /** The package detail shown by the order package screens. */
    fun getPackageDetailState(): StateFlow<OrderExternalPackageDetailUiModel> =
        orderDetailRepository.packageDetail

    /**
     * The model every tracked event of these screens starts from: the event name with the
     * signed-in user and business partner. Subclasses add their screen name and value.
     */
    open fun buildTrackerModel(eventName: String): TrackerModel =
        TrackerModel(eventName, sessionStore.partnersUserId, sessionStore.businessPartnerCode)

    /**
     * Tracks [eventName]; [buttonName] goes in the label and [popupName] in the category, and a
     * non-null [value] replaces the value set by [buildTrackerModel].
     */
    fun trackEvent(eventName: String, buttonName: String?, value: String?, popupName: String?) {
        val model = buildTrackerModel(eventName)
        if (buttonName != null) {
            model.label = buttonName
        }
        if (value != null) {
            model.value = value
        }
        if (popupName != null) {
            model.category = popupName
        }
        trackerLiveData.value = model
    }

    /** The package id of the shown package followed by the non-empty [extras], joined by ";". */
    fun buildTrackerValue(vararg extras: String?): String {
        val parts = ArrayList<String>()
        parts.add(getPackageDetailState().value.info.packageId)
        for (extra in extras) {
            if (!extra.isNullOrEmpty()) {
                parts.add(extra)
            }
        }
        return parts.joinToString(";")
    }

    /** The tracker value of the shown package with no extras. */
    fun getTrackerValue(): String = buildTrackerValue()
}
