/*
 * Routes a single-argument callback to one of many unrelated handlers chosen by caseId. Each
 * handler casts the stored receiver and the incoming argument to the types it expects, so a value
 * of the wrong type fails with a ClassCastException when invoke runs. Most cases act for their
 * side effects and return Unit; case 24 returns a Boolean and case 26 returns a list of requests.
 * The secondary constructor turns a no-argument lambda into case 27. Case 14 keeps its scan
 * counters on the scanner view model, so its outcome depends on the order of earlier calls.
 */
package app.ui.callback2

import android.content.IntentFilter
import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.webkit.MimeTypeMap
import app.logging.download.downloadLogger
import app.handle.CallbackHandle
import com.midarix.blibli.mta.product.list.view.SubmittedEvidenceDetailActivity
import android.os.Build
import android.view.View
import api.AlteZaApi
import app.mapper.ResponseMapper
import app.measure.event.PageLoadMeasurementDrop
import app.measure.event.PageLoadMeasurementEnd
import app.measure.event.PageLoadMeasurementStart
import app.measure.event.PageLoadMeasurementState
import app.model.status.Loading
import app.utils.LaunchHelpers as ClipboardUtils
import product.list.bottomsheet.ProductInfoBottomSheetFragment as ProductInfoBottomSheet
import app.promo.presenter.CreateDiscountPromoPresenter
import app.receiver.registerExportedReceiver
import app.scanner.BarcodeValidationCallback
import scanner.barcode.BarcodeScreenRef
import app.scanner.usecase.UseCaseType
import scanner.EmptyUseCaseFactory as EmptyValidationCallable
import scanner.ScannerCallbacks
import app.session.SessionRefresher
import app.binding.LayoutBinding as SmsRetrieverHelper
import app.logging3.Logger2
import app.sms.SmsOtpListener as SmsRetrieverManager
import ext.isNotNullOrEmpty
import app.util4.StringMapType
import app.util4.AppUtils2 as StringUtils
import controller.PageLoadPerformanceTrackerController
import com.midarix.blibli.mta.base.root.core.base.BaseFragment
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.base.root.core.ui.input.ChangePasswordView
import com.midarix.blibli.mta.lib.blue3.widget.Blue3SearchTextField
import com.midarix.blibli.mta.lib.model.request.promo.PromoProductItemInfoRequest
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse
import com.midarix.blibli.mta.lib.model.response.promo.ProductItemResponse
import com.midarix.blibli.mta.syvilia.view.SyviLiaSearchActivity
import com.midarix.blibli.mta.scanner.view.BarcodeScannerActivity
import com.midarix.blibli.mta.shared.promotion.model.product.ProductPromoItemUiModel
import com.midarix.blibli.mta.shared.promotion.model.product.ProductPromoStatusModel
import com.google.android.gms.auth.api.phone.SmsRetriever
import retrofit2.Response
import java.util.Calendar

class ActionDispatcher(
    val receiver: Any,
    val caseId: Int) : Function1<Any?, Any?> {

    /**
     * Wraps the lambda as the receiver with case 27, which runs it and then releases the
     * CallbackHandle passed to invoke.
     */
    constructor(onInvoke: () -> Unit) : this(onInvoke, 27)

    override fun invoke(it: Any?): Any? {

        // Each branch reads receiver and it under its own types; a caseId outside the listed
        // numbers falls through to the final else branch rather than failing.
        when (caseId) {

            // Reading value on the Lazy creates the logger on first use, so this branch can also
            // trigger that initialisation.
            5 -> {
                (((receiver as SmsRetrieverHelper).third as Lazy<*>).value as Logger2).info("success started sms retriever client")
                return Unit
            }

            6 -> {
                val filter =  IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
                val manager = receiver as SmsRetrieverManager

                // Both paths throw if the manager's context is null. Before API 33 the receiver is
                // registered with a broadcast permission, so only senders holding that permission
                // can deliver the retrieved SMS, and the null handler runs onReceive on the main
                // thread.
                if (Build.VERSION.SDK_INT >= 33) { registerExportedReceiver(manager.context!!, manager.smsReceiver, filter) }
                else { manager.context!!.registerReceiver(manager.smsReceiver, filter, "com.google.android.gms.auth.api.phone.permission.SEND", null) }

                // Set only after registration returns, so an exception from registerReceiver
                // leaves the flag false.
                manager.isRegistered = true

                return Unit
            }

            8 -> {
                val questionCode = it as String
                val activity = receiver as SyviLiaSearchActivity
                // openDiscussionDetail is an extension declared in the ClipboardUtils scope, so
                // with brings it into reach for the activity.
                with(ClipboardUtils) { activity.openDiscussionDetail(questionCode) }
                return Unit
            }

            10 -> {
                val error = it as Throwable
                (receiver as SessionRefresher).getAppLogger().error("Failed refresh session", error)
                return Unit
            }

            // Posts Loading(true) to the view model's messages; nothing in this branch turns
            // loading off again.
            11 -> {
                (receiver as BaseViewModel).messages.postValue(Loading(true))
                return Unit
            }

            12 -> {
                val container = receiver as ChangePasswordView
                // Indicators are refreshed before onInputChanged runs, so a listener that reads
                // them sees the current input's state; a null listener is skipped.
                container.updateRuleIndicators()
                container.onInputChanged?.invoke()
                return Unit
            }

            14 -> {
                val results = it as List<com.google.mlkit.vision.barcode.common.Barcode>
                val activity = (receiver as BarcodeScreenRef).callback as BarcodeScannerActivity

                // Only the first barcode of a frame is considered, and an empty list leaves every
                // counter unchanged.
                if (results.isNotEmpty()) {
                    val loadingState = activity.viewModel.stateLiveData.getValue() as? Loading
                    // Frames that arrive while the state holds Loading(true) are ignored; any
                    // other state, including none, lets the frame through.
                    if (loadingState == null || !loadingState.isLoading) {
                        val viewModel = activity.viewModel
                        val barcode = results[0].rawValue
                        if (barcode != null) {
                            // Counter trace: reads A, A, A give scanCount 1, 2, 3 and validate on
                            // the third. If B arrives at count 2, the count resets to 0 without
                            // storing B; the next B then becomes lastBarcode at count 1, so B
                            // needs four reads in total before validation.
                            if (viewModel.scanCount == 0) {
                                viewModel.lastBarcode = barcode

                                viewModel.scanCount += 1
                                viewModel.barcodeChanged.setValue(false)
                            } else {
                                if (barcode == viewModel.lastBarcode) {
                                    viewModel.scanCount += 1
                                } else {
                                    viewModel.scanCount = 0
                                    viewModel.barcodeChanged.setValue(true)
                                }
                            }
                            // With validation disabled the counter keeps rising past 3 and is
                            // never reset here.
                            if (((viewModel.scanCount >= 3 && viewModel.isValidationEnabled))) {
                                val value = viewModel.useCaseType
                                val validationSource = viewModel.validationRepository
                                // Only CNC_PICKUP looks the code up through the API, mapping the
                                // response twice and turning an error into a value through
                                // onErrorReturn; every other use case type gets a fromCallable
                                // built from EmptyValidationCallable(0).
                                val result = when (value) {
                                    UseCaseType.CNC_PICKUP -> {
                                        (validationSource.serviceProvider.service as AlteZaApi)
                                            .getPackageByPickupCode(barcode)
                                            .map(ScannerCallbacks(ResponseMapper(11), 0))
                                            .map(ScannerCallbacks(ResponseMapper(12), 1))
                                            .onErrorReturn(ScannerCallbacks(ResponseMapper(13), 2))
                                    }
                                    else -> io.reactivex.Observable.fromCallable(EmptyValidationCallable(0))
                                }
                                val disposable = StringUtils.withLoading(result, viewModel, ErrorDisplayMode.DIALOG)
                                    .subscribe(
                                        { BarcodeValidationCallback(viewModel)(it as com.midarix.blibli.mta.scanner.model.BarcodeValidationResult) },
                                        { app.scanner.BarcodeValidationErrorCallback(viewModel)(it) })

                                // The disposable is handed to addDisposable on the view model, and
                                // scanCount is then reset, so a further validation needs three
                                // more matching reads.
                                viewModel.addDisposable(disposable)
                                viewModel.scanCount = 0

                            }
                        }
                    }
                }
                return Unit
            }

            15 -> {
                val model = it as PageLoadMeasurementState
                val fragment = receiver as BaseFragment
                // A null tracker key skips all three measurement events. Start and drop pass the
                // key first; end passes it third, after the model's performanceManagerType and a 1
                // or 0 for getFirstSuccessLoad.
                fragment.getPerformanceTrackerKey()?.let { trackerKey ->
                  when (model) {

                      is PageLoadMeasurementStart -> {
                          (fragment.pageLoadPerformanceTrackerController as PageLoadPerformanceTrackerController)
                              .startPageLoad(trackerKey, model.performanceManagerType, fragment.trackerUniqueId)
                      }
                      is PageLoadMeasurementEnd -> {
                          val tracker = fragment.pageLoadPerformanceTrackerController
                          val trackerModel = model.performanceManagerType
                          val activityName = fragment.trackerUniqueId
                          val isFirstLoad = fragment.getFirstSuccessLoad()
                          (tracker as PageLoadPerformanceTrackerController).endPageLoad(
                              trackerModel, if (isFirstLoad) 1 else 0, trackerKey, activityName
                          )
                      }
                      is PageLoadMeasurementDrop -> {
                          val tracker = fragment.pageLoadPerformanceTrackerController
                          val trackerModel = model.performanceManagerType
                          val activityName = fragment.trackerUniqueId

                          (tracker as PageLoadPerformanceTrackerController)
                              .logPageLoad(trackerKey, trackerModel, activityName)
                      }
                      else -> throw NoWhenBranchMatchedException()
                  }
                }
                return Unit
            }

            // Dismisses the product info bottom sheet; the argument is ignored.
            20 -> {
                (receiver as ProductInfoBottomSheet).dismiss()
                return Unit
            }

            23 -> {
                val result = it as String
                val presenter = receiver as CreateDiscountPromoPresenter

                val appLogger = presenter.logger
                val gson = presenter.gson
                // The result string is parsed as JSON into a map; a parse failure is logged and
                // yields null, which skips every write below, including the max-length update.
                val urlMap: Map<String, Any?>? = try {
                    gson.fromJson(result, StringMapType().type)
                } catch (e: Throwable) {
                    appLogger.error("failed when map to general map", e)
                    null
                }

                if (urlMap != null) {

                    val promoConfigRepository = presenter.appConfigRepository
                    // Every entry is written as a string through its own edit and apply, and
                    // Kotlin's toString on a null value stores the text null. Example: a key
                    // promoNameMaxCharacter with value "50" is stored as "50" and read back below.
                    urlMap.forEach { (key, value) ->
                        promoConfigRepository.preferences
                            .edit()
                            .putString(key, value.toString())
                            .apply()
                    }

                    // The update time is written after all entries, as milliseconds since the
                    // epoch from Calendar.getInstance().
                    promoConfigRepository.preferences
                        .edit()
                        .putLong("promoConfigUpdatedTime", Calendar.getInstance().timeInMillis)
                        .apply()

                    val fragment = presenter.view

                    val binding = fragment.viewBinding
                    val config = presenter.appConfigRepository
                    // Reads the stored limit back; with no stored value the input field gets 100,
                    // otherwise whatever config.parseInt returns for the string.
                    val maxCharacter = config.preferences.getString("promoNameMaxCharacter", null)
                    binding.inputField.setMaxLength(
                        if (maxCharacter != null) config.parseInt(maxCharacter) else 100
                    )
                }

                return Unit
            }

            24 -> {
                val productPromoTabData = it as ProductPromoItemUiModel
                // Returns a Boolean: whether the argument and the receiver share an id per
                // isIdEquals, usable as a match predicate.
                return productPromoTabData.isIdEquals(receiver as ProductPromoItemUiModel)
            }

            26 -> {
                // Turns an array of paged product responses into requests for the items that stay
                // enabled. Responses whose body content fails isNotNullOrEmpty are dropped before
                // the items are flattened.
                val responses = it as Array<*>

                return responses
                    .map {
                        it as? Response<PartnersRestListResponse<ProductItemResponse>>
                    }
                    .filter {
                        it?.body()?.content.isNotNullOrEmpty()
                    }
                    .flatMap {
                        it?.body()?.content ?: emptyList()
                    }
                    .mapNotNull {
                        val productItemEntity = it as ProductItemResponse

                        // The first status flag checks stockLv1 when synchronizeStock is true and
                        // stockLv2 otherwise; for example synchronizeStock true, stockLv1 0 and
                        // stockLv2 5 give true. The other two flags come from archived and the
                        // negation of buyable.
                        ProductPromoStatusModel(
                            StringUtils.orZero(if (StringUtils.isTrue(productItemEntity.synchronizeStock)) productItemEntity.stockLv1 else productItemEntity.stockLv2) == 0,
                            StringUtils.isTrue(productItemEntity.archived),
                            StringUtils.isTrue(productItemEntity.buyable?.not())
                        )
                            .takeUnless(ProductPromoStatusModel::isDisabled)
                            ?.let {
                                // Items whose status model reports isDisabled map to null and are
                                // removed by mapNotNull; the rest become requests keyed by item
                                // pickup point id, item SKU and pickup point code.
                                PromoProductItemInfoRequest(
                                    productItemEntity.itemPickupPointId,
                                    productItemEntity.itemSku,
                                    productItemEntity.pickupPointCode
                                )
                            }
                    }
            }

            13 -> {
                val evidenceUrl = it as String
                val activity = receiver as SubmittedEvidenceDetailActivity

                // From API 33 the image media read permission is checked; below it, the external
                // storage write permission.
                val permission = if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.WRITE_EXTERNAL_STORAGE
                when (androidx.core.content.ContextCompat.checkSelfPermission(activity, permission)) {

                    PackageManager.PERMISSION_GRANTED -> {
                        try {
                            val uri = Uri.parse(evidenceUrl)
                            val manager = activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                            // The file name is the URL's last path segment, or Evidence File when
                            // there is none, and its extension picks the MIME type, which may be
                            // null for an unknown extension.
                            val filename = uri.lastPathSegment ?: "Evidence File"
                            val mimeType =  MimeTypeMap.getSingleton()
                                .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(filename))
                            // The download id returned by enqueue is kept on the activity; the
                            // file lands in the public Downloads directory with a notification
                            // that stays after completion.
                            activity.downloadId = manager.enqueue(DownloadManager.Request(uri)
                                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename)
                                .setMimeType(mimeType))
                            downloadLogger.info("Success download url: $evidenceUrl")
                        } catch (e: Exception) {
                            // Any failure while parsing, building or enqueuing resets the stored
                            // download id to 0 and shows an error message before logging.
                            activity.downloadId = 0L
                            activity.showErrorMessage(null, activity.getString(2131953009))
                            downloadLogger.error("Failed to download file from url: $evidenceUrl", e)
                        }
                    }
                    else -> {
                        val params = arrayOf(permission)
                        // Without the permission nothing is downloaded; the permission is
                        // requested with request code 2924 and this call ends.
                        androidx.core.app.ActivityCompat.requestPermissions(activity, params, 2924)
                    }
                }

                return Unit
            }

            27 -> {
                // The wrapped lambda runs before the handle is released; if it throws, release is
                // not reached.
                val disposingState = it as CallbackHandle
                (receiver as () -> Unit).invoke()
                disposingState.release()
                return Unit
            }

            // Kinds 0-4, 7, 9, 16-19, 21, 22, 25, 28: ActionDispatcherUnbuiltKinds (nothing constructs them).
            else -> {
                // The removal icon shows only while the search field holds text.
                val view = receiver as Blue3SearchTextField
                view.setRemoveIconVisible(view.getText().isNotEmpty())
                return Unit
            }
        }

    }
}
