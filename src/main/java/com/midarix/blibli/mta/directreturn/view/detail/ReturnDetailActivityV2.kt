/*
 * Shows the detail of one return as a Compose screen, with ReturnDetailViewModelV2 holding the
 * state. onCreate injects the activity and copies the intent's return number into the view model.
 * It merges the status items from two configs and builds the reject-image guidelines per reason
 * code, from stored JSON or a built-in set. It then starts the detail load and two Rx requests,
 * for reject reasons and private logistics, whose results and errors go back to the view model. It
 * sets the content last, and onResume rechecks menu access each time the screen comes back.
 */
package com.midarix.blibli.mta.directreturn.view.detail

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.midarix.blibli.mta.base.root.core.base.BaseMtaActivity
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.base.root.core.model.sharedpreference.ReturnGuidelineImageItem
import com.midarix.blibli.mta.base.root.core.model.sharedpreference.ReturnRejectImageGuidelinePayloadItem
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import app.util4.withLoading as handleRequest
import javax.inject.Inject
import app.util4.launchSafely
import directreturn.viewmodel.ReturnDetailViewModelV2
import returnstatus.toStatusItems
import app.measure.event.AnalyticsPlatform
import app.config2.ReturnRejectImageGuidelineConfig

@AndroidEntryPoint
class ReturnDetailActivityV2 : BaseMtaActivity() {
    /** Set once ActivityMembersInjector has injected this screen (the once-only flag its case checks). */
    @JvmField var injected = false

    /** The app's view-model factory (the view model takes constructor arguments the default factory can't give). */
    @javax.inject.Inject
    lateinit var viewModelFactory: adapter.AppViewModelFactory

    /**
     * Created lazily with the injected factory, so nothing may read it before injection runs;
     * reading it earlier fails on the uninitialized lateinit factory.
     */
    val viewModel: ReturnDetailViewModelV2 by viewModels { viewModelFactory }

    /**
     * Returns this class's fully qualified name as a literal string.
     */
    override fun getActivityName(): String = "com.midarix.blibli.mta.directreturn.view.detail.ReturnDetailActivityV2"

    override fun getPageTitle(): String = getString(2131954654)

    override fun getBaseViewModel(): BaseViewModel = viewModel

    fun useComposeLayout(): Boolean = true

    override fun isSessionCheckEnabled(): Boolean = false

    /**
     * Starts page-load timing twice under the same page name, once for each of the two
     * AnalyticsPlatform values.
     */
    override fun sendScreenTracking() {
        getPerformanceTrackerController().startPageLoad("Return Detail Page", AnalyticsPlatform.PLT, null)
        getPerformanceTrackerController().startPageLoad("Return Detail Page", AnalyticsPlatform.PRO, null)
    }

    override fun getAccessName(): String = "ACCESS_MENU_RETURN"

    /**
     * Reports the view model's success flag, so it reads the lazy view model.
     */
    override fun getFirstSuccessLoad(): Boolean = viewModel.hasLoadedSuccessfully

    override fun getScreenName(): String = "Return Detail Page"

    override fun onCreate(savedInstanceState: Bundle?) {
        // The session check is off for this screen, so the base doesn't inject it: it injects itself first.
        app.support.AppUtils.injectActivity(this)
        super.onCreate(savedInstanceState)
        val returnNo = intent.getStringExtra("returnNo")
        // A missing or blank extra leaves viewModel.returnNo at whatever value it already holds.
        if (returnNo != null && !returnNo.isBlank()) {
            viewModel.returnNo = returnNo
        }

        val returnStatuses = toStatusItems(viewModel.statusConfig.getReturnStatuses())
        // The direct-return statuses come first and the general ones follow; plain list
        // concatenation keeps any status that appears in both.
        viewModel.statusItems = toStatusItems(viewModel.directReturnConfig.getReturnStatuses()) + returnStatuses

        val repository = viewModel.guidelineRepository
        // Any failure here is logged as a warning and treated as an empty list, and so is a parse
        // result of null. This includes a config object that isn't a
        // ReturnRejectImageGuidelineConfig, because the cast sits inside the try.
        val savedGuidelines: List<ReturnRejectImageGuidelinePayloadItem> = try {
            repository.gson.fromJson<List<ReturnRejectImageGuidelinePayloadItem>>(
                (repository.configPrefs as ReturnRejectImageGuidelineConfig).guidelineItems,
                object : TypeToken<List<ReturnRejectImageGuidelinePayloadItem>>() {}.type
            ) ?: emptyList()
        } catch (e: Exception) {
            repository.logger.value.warn("failed to parse saved guideline image item, use default value", e)
            emptyList()
        }

        // Built-in guideline images used when nothing valid is stored
        val guidelines = savedGuidelines.ifEmpty {
            listOf(
                ReturnRejectImageGuidelinePayloadItem(
                    "CUSTOMER_AGREE_PRODUCT_CORRECT_COMPLETE_NOT_DEFECT",
                    listOf(
                        ReturnGuidelineImageItem(
                            "11_2023/PRODUCT_RECEIVED_1.PNG",
                            mapOf("en" to "Product received", "id" to "Produk yang diterima")
                        ),
                        ReturnGuidelineImageItem(
                            "11_2023/TUTORIAL_USING_PRODUCT_1.PNG",
                            mapOf("en" to "Product use instructions", "id" to "Petunjuk penggunaan produk")
                        )
                    )
                ),
                ReturnRejectImageGuidelinePayloadItem(
                    "INCOMPLETE_RETURN",
                    listOf(
                        ReturnGuidelineImageItem(
                            "11_2023/PRODUCT_CONDITION_2.PNG",
                            mapOf("en" to "Received product condition", "id" to "Kondisi produk yang diterima")
                        ),
                        ReturnGuidelineImageItem(
                            "11_2023/TOTAL_PRODUCT_RECEIVED_2.PNG",
                            mapOf("en" to "Product quantity and accessories", "id" to "Jumlah produk dan kelengkapannya")
                        ),
                        ReturnGuidelineImageItem(
                            "11_2023/PACKAGING_CONDITION_2.PNG",
                            mapOf("en" to "Packaging condition", "id" to "Kondisi kemasan")
                        )
                    )
                ),
                ReturnRejectImageGuidelinePayloadItem(
                    "DAMAGE_RETURN",
                    listOf(
                        ReturnGuidelineImageItem(
                            "11_2023/DAMAGED_PRODUCT_PART_3.PNG",
                            mapOf("en" to "Received product condition", "id" to "Kondisi produk yang diterima")
                        ),
                        ReturnGuidelineImageItem(
                            "11_2023/TOTAL_PRODUCT_RECEIVED_3.PNG",
                            mapOf("en" to "Product quantity and accessories", "id" to "Jumlah produk dan kelengkapannya")
                        ),
                        ReturnGuidelineImageItem(
                            "11_2023/PACKAGING_CONDITION_3.PNG",
                            mapOf("en" to "Packaging condition", "id" to "Kondisi kemasan")
                        )
                    )
                ),
                ReturnRejectImageGuidelinePayloadItem(
                    "MISMATCH",
                    listOf(
                        ReturnGuidelineImageItem(
                            "11_2023/PRODUCT_RECEIVED_4.PNG",
                            mapOf("en" to "Product received", "id" to "Produk yang diterima")
                        ),
                        ReturnGuidelineImageItem(
                            "11_2023/TOTAL_PRODUCT_RECEIVED_4.PNG",
                            mapOf("en" to "Product quantity and accessories", "id" to "Jumlah produk dan kelengkapannya")
                        ),
                        ReturnGuidelineImageItem(
                            "11_2023/SHIPPING_LABEL_4.PNG",
                            mapOf("en" to "Shipping label", "id" to "Label pengiriman")
                        )
                    )
                ),
                ReturnRejectImageGuidelinePayloadItem(
                    "ITEM_DAMAGED_BY_CUSTOMER",
                    listOf(
                        ReturnGuidelineImageItem(
                            "11_2023/DAMAGED_FUNCTION_PART_5.PNG",
                            mapOf("en" to "Damaged physical or functional part", "id" to "Bagian fisik atau fungsi yang rusak")
                        ),
                        ReturnGuidelineImageItem(
                            "11_2023/GOOD_PRODUCT_CONDITION_5.PNG",
                            mapOf("en" to "Product in a good condition", "id" to "Produk dalam kondisi baik")
                        ),
                        ReturnGuidelineImageItem(
                            "11_2023/TOTAL_PRODUCT_RECEIVED_5.PNG",
                            mapOf("en" to "Product quantity and accessories", "id" to "Jumlah produk dan kelengkapannya")
                        )
                    )
                ),
                ReturnRejectImageGuidelinePayloadItem(
                    "IMEI_NOT_MATCH",
                    listOf(
                        ReturnGuidelineImageItem(
                            "11_2023/IMEI_PRODUCT_SENT_6.PNG",
                            mapOf("en" to "Shipped product\u2019s IMEI or serial number", "id" to "IMEI atau nomor seri produk dikirim")
                        ),
                        ReturnGuidelineImageItem(
                            "11_2023/IMEI_PRODUCT_RECEIVED_6.PNG",
                            mapOf("en" to "Received product's IMEI or serial number", "id" to "IMEI atau nomor seri produk diterima")
                        )
                    )
                ),
                ReturnRejectImageGuidelinePayloadItem(
                    "ACCOUNT_LOCKED",
                    listOf(
                        ReturnGuidelineImageItem(
                            "11_2023/ACCOUNT_LOCKED_PHOTO_7.PNG",
                            mapOf("en" to "Product in locked condition", "id" to "Produk dalam kondisi terkunci")
                        )
                    )
                )
            )
        }

        // Turn the relative image paths into full URLs
        val guidelinesWithUrl: List<ReturnRejectImageGuidelinePayloadItem> = try {
            // An image with a null path, or whose prefixed URL is null, ends up with an empty
            // path. Any exception while mapping drops every guideline, the built-in ones included,
            // and leaves an empty list.
            guidelines.map { item ->
                item.copy(images = item.images.map { image ->
                    val url = image.path?.let { path -> repository.prefixImageHost(path) }
                    image.copy(path = url ?: "")
                })
            }
        } catch (e: Exception) {
            repository.logger.value.warn("Exception when mapping imageGuideline path", e)
            emptyList()
        }

        val language = viewModel.languageManager.getSelectedLanguage()
        // Builds a map from reason code to (url, label) pairs, with each label picked by the
        // selected language and missing ones left empty. For example, with "id" selected,
        // ACCOUNT_LOCKED maps to one pair whose label is "Produk dalam kondisi terkunci". If a
        // reason code appears twice, associate keeps the later entry.
        viewModel.guidelineImages = guidelinesWithUrl.associate { item ->
            item.reasonCode to item.images.map { image -> image.path to (image.label[language] ?: "") }
        }

        // Runs only after returnNo, statusItems and guidelineImages have been assigned above.
        viewModel.loadReturnDetail()

        val rejectReasonsUseCase = viewModel.getRejectReasonsUseCase
        // Each response body's data, with null read as an empty list, goes through the use case's
        // converter. This request, the logistics request and the detail load are started
        // independently, and none of them waits for another.
        val rejectReasons = rejectReasonsUseCase.repository.api.getRejectReasons()
            .map { response -> response.body() }
            .map { body -> body.data.orEmpty() }
            .map { reasons -> rejectReasonsUseCase.toRejectReasons(reasons) }
        // Both requests below use the dialog error mode.
        val errorDisplayMode = ErrorDisplayMode.DIALOG
        // withLoading, imported under the name handleRequest, wraps the stream with the view model
        // and the error mode before subscribing. A success goes to onRejectReasonsLoaded, and an
        // error goes to onRejectReasonsFailed.
        val rejectReasonsDisposable = rejectReasons.handleRequest(viewModel, errorDisplayMode)
            .subscribe({ viewModel.onRejectReasonsLoaded(it) }, { viewModel.onRejectReasonsFailed(it) })
        // The subscription is handed to the view model instead of being kept by the activity.
        viewModel.addDisposable(rejectReasonsDisposable)

        val privateLogisticsUseCase = viewModel.getPrivateLogisticsUseCase
        val privateLogistics = privateLogisticsUseCase.repository.api.getPrivateLogistics()
            .map { response -> response.body() }
            .map { body -> body.data.orEmpty() }
            .map { logistics -> privateLogisticsUseCase.toPrivateLogistics(logistics) }
        // Built the same way as the reject-reasons request, with results going to
        // onPrivateLogisticsLoaded and errors going to onPrivateLogisticsFailed.
        val privateLogisticsDisposable = privateLogistics.handleRequest(viewModel, errorDisplayMode)
            .subscribe({ viewModel.onPrivateLogisticsLoaded(it) }, { viewModel.onPrivateLogisticsFailed(it) })
        viewModel.addDisposable(privateLogisticsDisposable)

        // The Compose content is set inside launchSafely on the lifecycle scope, only after all
        // the loads above have been started.
        lifecycleScope.launchSafely {
            setContent { ReturnDetailScreen(viewModel) }
        }
    }

    override fun onResume() {
        super.onResume()
        // Checks the same access name that getAccessName returns, on every resume and not just at
        // creation, and calls onUnauthorized with nulls when access is missing.
        if (!accessRepository.hasAccess("ACCESS_MENU_RETURN")) {
            onUnauthorized(null, null)
        }
    }
}
