/*
 * Routes platform and library callbacks to one target object by casting it to whatever type each
 * callback needs. An adapter holds a target and an integer type. map, accept and combine switch on
 * that type to pick the lambda to invoke and the result cast, while every other override casts
 * target to one fixed class. Pairing a target with the wrong method fails with ClassCastException
 * at the call, not at construction. onActivityResult merges returned pickup points into the
 * StoreAndFulfillmentActivity view model and resets its default-configuration switch.
 */
package app.async

import app.callback.ErrorLoggingFunction
import app.callback.MultiCaseFunction
import app.callback.StoreInfoFunction
import app.callbacks2.CallbackResult
import app.callbacks2.ResultCallback
import app.dispatch2.CompleterResolver
import app.dispatch2.FutureCompleter
import app.exception.ImageAvailableListener
import app.exception.ImageQueueReader
import app.observer.UiCallbackLambda
import app.product.ui.BrandActionHandler
import app.product.ui.LambdaDispatcher
import app.product.ui.MediaGalleryHandler
import app.product.ui.ResponseMappingLambda
import app.product.ui.TextMappingLambda
import ui.observer.OptionListener
import ui.observer.OptionPicker
import app.util4.AppUtils2
import com.midarix.blibli.mta.base.root.core.base.LoadingMode
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button
import com.midarix.blibli.mta.lib.model.response.GdnRestListResponse
import com.midarix.blibli.mta.lib.model.response.store.ChangeBankAccountResponse
import com.midarix.blibli.mta.lib.model.response.store.SubmitDocumentNibResponse
import com.midarix.blibli.mta.lib.model.response.store.UploadDocumentResponse
import com.midarix.blibli.mta.product.view.ProductPriceAndStockSearchActivity
import com.midarix.blibli.mta.product.view.StoreAndFulfillmentActivity
import com.midarix.blibli.mta.setting.view.impl.NotificationSettingActivity
import com.midarix.blibli.mta.shared.product.model.productcreation.PickupPointUiModel
import com.midarix.blibli.mta.storeinfo.model.ChangeStoreDataModel
import com.midarix.blibli.mta.storeinfo.model.NibStatusModel
import com.midarix.blibli.mta.storeinfo.model.ui.ChangeBankAccountUiModel
import com.midarix.blibli.mta.storeinfo.model.ui.NibSubmitUiModel
import com.midarix.blibli.mta.storeinfo.model.ui.StoreInfoUIModel
import nib.NibSubmitMappingLambda
import reactive.Combiner
import reactive.Mapper
import reactive.SixArgFunction
import reactive.ValueConsumer
import refresh.SwipeRefreshListener
import retrofit2.Response
import java.util.LinkedList

/**
 * type is read only by map, accept and combine, so any value works for the other overrides.
 */
class CallbackAdapter(val target: Any?, val type: Int) :
    CompleterResolver,
    ImageAvailableListener,
    Mapper,
    ValueConsumer,
    OptionListener,
    ResultCallback,
    SwipeRefreshListener,
    Combiner,
    SixArgFunction {

    override fun onOptionPicked(position: Int, item: OptionPicker) {
        // position indexes straight into the string array resource, so an out-of-range position
        // throws ArrayIndexOutOfBoundsException.
        item.setText((target as ProductPriceAndStockSearchActivity).getResources().getStringArray(2130903051)[position])
    }

    override fun map(value: Any?): Any? {
        // Each branch invokes the target and narrows the result to the runtime class that case
        // expects, so a lambda returning another class throws, while null passes. Any type not
        // listed falls to the String cast, including types meant for accept or combine.
        when (type) {
            3 -> return (target as TextMappingLambda).invoke(value) as CharSequence?
            10 -> return (target as ResponseMappingLambda).invoke(value) as ChangeBankAccountResponse?
            11 -> return (target as ResponseMappingLambda).invoke(value) as ChangeBankAccountUiModel?
            13 -> return (target as ResponseMappingLambda).invoke(value) as Response<*>?
            14 -> return (target as ResponseMappingLambda).invoke(value) as GdnRestListResponse<*>?
            15 -> return (target as ResponseMappingLambda).invoke(value) as List<*>?
            16 -> {
                (target as ResponseMappingLambda).invoke(value)
                // The lambda runs only for its side effects, and this case always returns false.
                return false
            }
            20 -> return (target as ResponseMappingLambda).invoke(value) as List<*>?
            21 -> return (target as ResponseMappingLambda).invoke(value) as NibStatusModel?
            23 -> {
                (target as ResponseMappingLambda).invoke(value)
                // This case likewise always returns a new empty list, whatever the lambda
                // produced.
                return emptyList<Any?>()
            }
            24 -> return (target as ResponseMappingLambda).invoke(value) as Boolean?
            26 -> return (target as ResponseMappingLambda).invoke(value) as SubmitDocumentNibResponse?
            27 -> return (target as NibSubmitMappingLambda).invoke(value) as NibSubmitUiModel?
            28 -> return (target as ResponseMappingLambda).invoke(value) as UploadDocumentResponse?
            else -> return (target as ResponseMappingLambda).invoke(value) as String?
        }
    }

    /**
     * Only a successful result with a bundle under storeFulfillmentLocationBundle is processed;
     * any other result leaves the activity unchanged.
     */
    override fun onActivityResult(result: Any?) {
        val activityResult = result as CallbackResult
        // -1 is Activity.RESULT_OK
        if (activityResult.resultCode == -1) {
            val data = activityResult.data
            if (data != null) {
                val bundleExtra = data.getBundleExtra("storeFulfillmentLocationBundle")
                if (bundleExtra != null) {
                    val activity = target as StoreAndFulfillmentActivity
                    // A missing array leaves isExisting false, so the default pickup point is
                    // still marked updated, but the stored lists are not replaced.
                    val parcelableArrayList =
                        bundleExtra.getParcelableArrayList<PickupPointUiModel>("storeFulfillmentLocationParcelableArray")
                    var isExisting: Boolean
                    if (parcelableArrayList != null) {
                        isExisting = false
                        // Each returned pickup point overwrites the flag, so the last one decides
                        parcelableArrayList.map { model ->
                            val distinctPickupPoints =
                                activity.getViewModel().getPickupPointState().getDistinctPickupPoints()
                            // The distinct list is read before it is replaced below. Example: with
                            // returned points [A, B], where A is stored and B is not, the loop
                            // ends false and the update branch runs.
                            isExisting = AppUtils2.isTrue(distinctPickupPoints?.contains(model))
                        }
                    } else {
                        isExisting = false
                    }
                    // A new selection marks the default pickup point updated and clears
                    // saveDefaultConfig. The switch is unchecked only when the default-config
                    // feature is enabled.
                    if (!isExisting) {
                        activity.getViewModel().getPickupPointState().setDefaultPickupPointUpdated(true)
                        activity.saveDefaultConfig = false
                        if (activity.isDefaultConfigEnabled()) {
                            activity.getBinding().saveDefaultSwitch.setChecked(false)
                        }
                    } else {
                        activity.getViewModel().getPickupPointState().setDefaultPickupPointUpdated(false)
                    }
                    if (parcelableArrayList != null) {
                        // The returned points replace both stored lists rather than merging with
                        // them. Example: [A(fbb), B, C] stores [B, C] as distinct and [A] as
                        // distinct FBB.
                        val nonFbbPickupPoints = parcelableArrayList.filter { !it.getFbbActivated() }
                        val fbbPickupPoints = parcelableArrayList.filter { it.getFbbActivated() }
                        activity.getViewModel().getPickupPointState().setDistinctPickupPoints(nonFbbPickupPoints.toMutableList())
                        activity.getViewModel().getPickupPointState().setDistinctFbbPickupPoints(fbbPickupPoints.toMutableList())
                        // After storing, the button label is reset, the switch visibility
                        // refreshed and edit mode turned off.
                        val button: Blue3Button = activity.getSinglePickupBinding().pickupPointButton
                        val string = activity.getString(2131952678)
                        button.setText(string)
                        AppUtils2.updateVisibility(activity.getBinding().saveDefaultSwitch)
                        activity.setEditMode(false)
                    }
                }
            }
        }
    }

    override fun invoke(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): Any? {
        // All six arguments pass straight through, and type is ignored.
        return (target as StoreInfoFunction).invoke(p0, p1, p2, p3, p4, p5) as StoreInfoUIModel?
    }

    override fun onSwipeRefresh() {
        val activity = target as NotificationSettingActivity
        // The mode is set before loadSettings so it is already in place when loading starts.
        activity.loadingMode = LoadingMode.SWIPE_REFRESH
        activity.getPresenter().loadSettings()
    }

    override fun accept(value: Any?) {
        // Types 19 and 22 reach the same ErrorLoggingFunction call as the else branch.
        when (type) {
            4 -> (target as UiCallbackLambda).invoke(value)
            5 -> (target as MediaGalleryHandler).invoke(value)
            6 -> (target as BrandActionHandler).invoke(value)
            19 -> (target as ErrorLoggingFunction).invoke(value)
            22 -> (target as ErrorLoggingFunction).invoke(value)
            else -> (target as ErrorLoggingFunction).invoke(value)
        }
    }

    override fun combine(first: Any?, second: Any?): Any? {
        // Type 12 expects a NibStatusModel; every other type casts to LambdaDispatcher and expects
        // a ChangeStoreDataModel.
        when (type) {
            12 -> return (target as MultiCaseFunction).invoke(first, second) as NibStatusModel?
            else -> return (target as LambdaDispatcher).invoke(first, second) as ChangeStoreDataModel?
        }
    }

    /**
     * Needs a cache built by the CameraTransformCache constructor that stores a LinkedList in
     * transformer, since images are appended to that list. A null image is skipped.
     */
    override fun onTextWatch(reader: ImageQueueReader) {
        val cache = target as CameraTransformCache
        val image = reader.acquireLatestImage()
        if (image != null) {
            (cache.transformer as LinkedList<Any?>).add(image)
        }
    }

    /**
     * The completer is wrapped in a DispatchTask of kind 1 and run on the control's executor. The
     * returned string is a fixed label, not a result.
     */
    override fun enqueue(completer: FutureCompleter): Any? {
        val control = target as CaptureControl
        val task = DispatchTask(1, control, completer)
        control.executor.execute(task)
        return "updateSessionConfigAsync"
    }
}
