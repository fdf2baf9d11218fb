/*
 * Shows the ready-to-ship screen for one package and relays the seller's actions to the injected
 * presenter. initViews reads the parcelled OrderReadyToShipUiModel from the intent, binds it to
 * the layout and the AWB footer, and switches title, button and listener for cashless handover.
 * Menu items, swipe refresh, barcode scans and the automatic label download all become presenter
 * calls. The presenter answers through the OrderReadyToShipView callbacks here: printing bytes,
 * filling in the AWB number, toggling the refresh spinner or opening the next order screen.
 * autoShippingLabelPending connects the automatic label request in onCreate with the print that
 * follows it.
 */
package com.midarix.blibli.mta.root.module.order.detail.view.impl

import adapter.OrderReadyToShipAdapter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.print.PrintManager
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import click.ClickListener
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.aboutus.view.ActionClickListener
import com.midarix.blibli.mta.aboutus.view.SubmitClickListener
import com.midarix.blibli.mta.base.root.core.base.BaseActivity
import com.midarix.blibli.mta.lib.model.TrackerModel
import com.midarix.blibli.mta.root.module.order.detail.model.OrderConfirmationPickupFulfilledCombineShippingUiModel
import com.midarix.blibli.mta.root.module.order.detail.model.OrderConfirmationPickupFulfilledSummaryUiModel
import com.midarix.blibli.mta.root.module.order.detail.model.OrderDetailSummaryParamModel
import com.midarix.blibli.mta.root.module.order.detail.model.OrderReadyToShipUiModel
import com.google.android.gms.internal.firebase_auth_api.s3_2
import contract.OrderReadyToShipView
import databinding.ActivityOrderReadyToShipBinding
import databinding.LayoutAwbNumberBinding
import feedback.SellerFeedbackController
import html.fromHtml
import javax.inject.Inject
import kotlinx.coroutines.delay
import longpress.LongPressUtil
import mvp.BasePresenter
import navigation.NavigationClickListener
import navigator.OrderNavigator
import parcel.ParcelWrapper2
import presenter.OrderReadyToShipPresenter
import print.ByteArrayPrintAdapter
import refresh.OrderReadyToShipRefreshListener
import resource.ResourceProvider
import scan.ScanDialogUtil
import util.AnalyticsConfig
import util.gone
import util.orFalse
import util.setOnDebounceListener
import util.setOnLongPressListener
import util.show

class OrderReadyToShipActivity : BaseActivity(), OrderReadyToShipView {

    @Inject
    lateinit var presenter: OrderReadyToShipPresenter

    @Inject
    lateinit var resourceProvider: ResourceProvider

    @Inject
    lateinit var longPressUtil: LongPressUtil

    @Inject
    lateinit var sellerFeedbackController: SellerFeedbackController

    lateinit var viewBinding: ActivityOrderReadyToShipBinding
    lateinit var viewModel: OrderReadyToShipUiModel
    lateinit var awbNumberBinding: LayoutAwbNumberBinding
    lateinit var orderReadyToShipAdapter: OrderReadyToShipAdapter
    lateinit var orderInfo: OrderDetailSummaryParamModel
    /**
     * Both listeners are built with code 7 and this activity, and initViews puts only one of them
     * on the footer button: this one by default.
     */
    val submitClickListener: SubmitClickListener = SubmitClickListener(7, this)
    /**
     * Replaces submitClickListener on the footer button when the order is a cashless handover.
     */
    val secondaryClickListener: ActionClickListener = ActionClickListener(7, this)
    /**
     * Set when onCreate requests the label on its own. The next printAwb call that does not throw
     * clears it, whichever request produced the bytes, and then tells the presenter once.
     */
    private var autoShippingLabelPending = false

    override fun getActivityName(): String {
        return OrderReadyToShipActivity::class.java.name
    }

    override fun providePresenter(): BasePresenter {
        return requirePresenter()
    }

    override fun initViews() {
        // If the extra is missing or not parcelable, a default OrderReadyToShipUiModel is used.
        intent.extras?.let {
            viewModel = it.getParcelable<OrderReadyToShipUiModel>("orderReadyToShipModel")
                ?: OrderReadyToShipUiModel()
        }
        viewBinding = ActivityOrderReadyToShipBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        viewBinding.toolbar.title = getReadyToShipTitle()
        viewBinding.footer.actionButtonText = getString(R.string.ready_to_ship)
        viewBinding.srlContainer.setOnRefreshListener(
            OrderReadyToShipRefreshListener(
                this
            )
        )

        // Cached for getScreenName and the open* callbacks, which read productType from it.
        orderInfo = viewModel.orderInfo

        viewBinding.labelPackageId.text = fromHtml(
            String.format(
                getString(R.string.label_package_with_id),
                viewModel.packageId
            )
        )

        // Initialize order item list
        val layoutManager = LinearLayoutManager(this)
        orderReadyToShipAdapter = OrderReadyToShipAdapter(
            this,
            viewModel.combineShippings,
            SelectableFunction(this)
        )
        // Sums totalWeight over every combined shipping before formatting. For example, shippings
        // weighing 2 and 3 give formatWeight(5), and an empty list gives formatWeight(0).
        viewModel.textTotalWeight = getString(
            R.string.total_weight_with_amount,
            resourceProvider.formatWeight(viewModel.combineShippings.sumOf { v -> v.totalWeight })
        )

        viewBinding.footer.isBodySectionVisible = true
        // The AWB layout must be inflated into the footer body before it can be bound on the next
        // line. The !! throws if that body has no data binding.
        viewBinding.footer.inflateBodyView(R.layout.layout_order_ready_to_ship_input_awb_number)
        awbNumberBinding =
            DataBindingUtil.bind<LayoutAwbNumberBinding>(viewBinding.footer.bodySectionLayout)!!
        awbNumberBinding.vm = viewModel

        viewBinding.orderItemList.layoutManager = layoutManager
        viewBinding.orderItemList.adapter = orderReadyToShipAdapter
        viewBinding.orderItemList.isNestedScrollingEnabled = false
        viewBinding.orderItemList.setHasFixedSize(false)
        viewBinding.orderItemList.isFocusable = false

        // Initialize customer info
        viewBinding.sectionCustomerInfo.model = viewModel.customerInfo

        // Set footer action button
        viewBinding.footer.setActionButtonOnClickListener(submitClickListener)

        // Set pre order label
        if (viewModel.preOrder) {
            viewBinding.tvPreOrder.show()
        } else {
            viewBinding.tvPreOrder.visibility = View.INVISIBLE
        }

        // The presenter picks the label by product type: "AWB no" for AWB product types, otherwise
        // "receipt or AWB no".
        viewModel.textAwbNumber = if (requirePresenter().isAwbProductType(viewModel.orderInfo.productType)) {
            getString(R.string.awb_no)
        } else {
            getString(R.string.receipt_or_awb_no)
        }

        // This block runs after the defaults above, so it overrides the toolbar title, button text
        // and click listener set earlier.
        if(orderInfo.isCashlessHandover){
            viewBinding.clCashlessTutorialHeader.show()
            viewBinding.clCashlessTutorialContent.show()
            viewBinding.toolbar.setTitle(R.string.check_package)
            viewBinding.footer.actionButtonText = getString(R.string.update_status_cashless)
            viewModel.showCashlessHeader = true
            viewBinding.acivHeaderExpand.setOnClickListener(ClickListener(5, this))
            viewBinding.labelCreatePackageMessage.gone()
            // When the presenter reports that cashless updates are disabled, the whole footer is
            // hidden, not just the button.
            if (!requirePresenter().isCashlessUpdateEnabled()) {
                viewBinding.footer.setFooterVisibility(false)
            }
            viewBinding.footer.setActionButtonOnClickListener(secondaryClickListener)
        }

        if (orderInfo.isShowInputAwbNumberSection) {
            // Opening the scanner is debounced to once per second. Its requestCode 1 must match
            // the check in onActivityResult, or the scanned result is dropped.
            awbNumberBinding.buttonScanBarcode.setOnDebounceListener(1000L) {
                ScanDialogUtil.openDialog(
                    activity = this,
                    requestCode = 1,
                    descriptionSpannable = getString(R.string.scan_settlement_code),
                    descriptionManual = getString(R.string.scan_barcode_fulfill_order),
                    validate = null
                )
            }
        }

        // Applies pending binding changes now instead of on the next frame, so the footer shows
        // the viewModel values set above right away.
        awbNumberBinding.executePendingBindings()
        setSupportActionBar(viewBinding.toolbar)
        viewBinding.toolbar.setNavigationOnClickListener(
            NavigationClickListener(
                this,
                3
            )
        )
        // Asks for the menu to be rebuilt after the toolbar becomes the action bar, so
        // onCreateOptionsMenu applies the print-AWB visibility rule.
        invalidateOptionsMenu()
        with(viewBinding) {
            setSelectable(labelPackageId, "Package ID")
            with(sectionCustomerInfo) {
                setSelectable(labelCustomerAddress, "Customer Address")
                setSelectable(textCustomerEmail, "Email")
                setSelectable(labelCustomerPhone, "Phone Number")
                setSelectable(tvVirtualPhoneNumber, "Virtual Phone Number")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        s3_2.d(this)
        super.onCreate(savedInstanceState)
        // The flag is raised before the request so printAwb can tell this automatic print apart
        // from one the user starts from the menu.
        if (shouldDownloadShippingLabel()) {
            autoShippingLabelPending = true
            requirePresenter().requestShippingLabel(viewModel.orderInfo.orderItemNo)
        }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsConfig.trackScreenView(
            this,
            userSession.userId(),
            userSession.storeCode(),
            userSession.storeName(),
            getScreenName()
        )
    }

    /**
     * launchWhenStarted suspends while the activity is below STARTED, so the form opens at least
     * one second later and only when the screen is visible.
     */
    override fun showSFSBottomSheet(code: String) {
        // Show the seller feedback form after a short delay
        lifecycleScope.launchWhenStarted {
            delay(1000L)
            sellerFeedbackController.showFeedbackForm(
                this@OrderReadyToShipActivity,
                getScreenName(),
                null,
                "ORDER_CREATE_PACKAGE_AND_LABEL"
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful scan for requestCode 1 is handled. Null data or a missing "scanResult"
        // extra is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            data?.getStringExtra("scanResult")?.let { noAwb ->
                requirePresenter().submitScannedAwb(noAwb)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_order_detail, menu)
        // Print AWB shows only when the presenter neither hides it nor rejects the product type.
        // The print-label item is left as the menu resource defines it.
        menu?.findItem(R.id.i_print_awb)?.let {
            it.isVisible =
                !requirePresenter().isPrintAwbHidden() && requirePresenter().isAwbProductType(viewModel.orderInfo.productType)
        }
        return true
    }

    /**
     * Each print choice is logged to the tracker and to analytics before the presenter request.
     * Unknown ids return false so the event is not consumed here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.i_print_awb -> {
                tracker.logMenuClick("Print AWB")
                AnalyticsConfig.trackEvent(
                    this,
                    userSession.userId(),
                    userSession.storeCode(),
                    userSession.storeName(),
                    getScreenName(),
                    "Menu",
                    "Click",
                    "Print AWB"
                )
                requirePresenter().requestAwbPrint(viewModel.orderInfo.orderItemNo)
            }

            R.id.i_print_label -> {
                tracker.logMenuClick("Print Label")
                AnalyticsConfig.trackEvent(
                    this,
                    userSession.userId(),
                    userSession.storeCode(),
                    userSession.storeName(),
                    getScreenName(),
                    "Menu",
                    "Click",
                    "Print Label"
                )
                requirePresenter().requestShippingLabel(viewModel.orderInfo.orderItemNo)
            }

            else -> return false
        }
        return true
    }

    override fun getOrderReadyToShipModel(): OrderReadyToShipUiModel {
        return viewModel
    }

    override fun getReadyToShipTitle(): String {
        return getString(R.string.ready_to_ship)
    }

    override fun showLoadingSwipeRefresh() {
        // The presenter may answer after the activity is finishing or destroyed, so view access is
        // skipped then.
        if (isDestroyedOrFinishing) return
        viewBinding.srlContainer.isRefreshing = true
    }

    override fun dismissLoadingSwipeRefresh() {
        if (isDestroyedOrFinishing) return
        viewBinding.srlContainer.isRefreshing = false
    }

    override fun openOrderConfirmation(
        orderNo: String,
        orderItemNo: String,
        orderConfirmationPickupFulfilledSummaryUiModel: OrderConfirmationPickupFulfilledSummaryUiModel,
        orderConfirmationPickupFulfilledCombineShippingUiModel: OrderConfirmationPickupFulfilledCombineShippingUiModel
    ) {
        val productType = orderInfo.productType
        // Inside apply, this is the Intent, so OrderNavigator.setupIntent works on the intent
        // being built. The two UI models are wrapped with ParcelWrapper2 before being put in as
        // extras.
        startActivity(Intent(this, OrderConfirmationActivity::class.java).apply {
            putExtra("screenType", 9)
            putExtra("orderNo", orderNo)
            putExtra("orderItemNo", orderItemNo)
            putExtra("productType", productType)
            putExtra(
                "orderConfirmationSummaryModel",
                ParcelWrapper2.wrap(orderConfirmationPickupFulfilledSummaryUiModel)
            )
            putExtra(
                "orderConfirmationCombineShippingModel",
                ParcelWrapper2.wrap(orderConfirmationPickupFulfilledCombineShippingUiModel)
            )
            OrderNavigator.setupIntent(this)
        })
    }

    override fun openOrderFulfillBigProduct(
        orderDetailSummaryModel: OrderDetailSummaryParamModel,
        orderConfirmationPickupFulfilledCombineShippingUiModel: OrderConfirmationPickupFulfilledCombineShippingUiModel
    ) {
        // Unlike the other navigations, this one passes no productType and no order numbers, only
        // the two wrapped models.
        startActivity(Intent(this, OrderFulfillBigProductActivity::class.java).apply {
            putExtra(
                "orderDetailSummaryModel",
                ParcelWrapper2.wrap(orderDetailSummaryModel)
            )
            putExtra(
                "orderConfirmationCombineShippingModel",
                ParcelWrapper2.wrap(orderConfirmationPickupFulfilledCombineShippingUiModel)
            )
        })
    }

    override fun openPickupFulfilledOrder(
        orderNo: String,
        orderItemNo: String,
        orderConfirmationPickupFulfilledSummaryUiModel: OrderConfirmationPickupFulfilledSummaryUiModel,
        orderConfirmationPickupFulfilledCombineShippingUiModel: OrderConfirmationPickupFulfilledCombineShippingUiModel
    ) {
        val productType = orderInfo.productType
        OrderNavigator.startPickupFulfilled(
            this,
            orderNo,
            orderItemNo,
            productType,
            orderConfirmationPickupFulfilledSummaryUiModel,
            orderConfirmationPickupFulfilledCombineShippingUiModel
        )
    }

    override fun setAwbNumber(noAwb: String) {
        awbNumberBinding.textAwbNumber.text = noAwb
    }

    override fun printAwb(byteArray: ByteArray) {
        // The job name is the app name followed by "print spooler job".
        val jobName = String.format("%s print spooler job", getString(R.string.app_name))
        try {
            val pda = ByteArrayPrintAdapter(byteArray)
            val printManager: PrintManager =
                this.getSystemService(Context.PRINT_SERVICE) as PrintManager
            printManager.print(jobName, pda, null)
            // The flag is cleared only after print returns. If print throws, it stays set, and a
            // later successful print triggers onShippingLabelPrinted.
            if (autoShippingLabelPending) {
                autoShippingLabelPending = false
                requirePresenter().onShippingLabelPrinted(viewModel.orderInfo.productType)
            }
        } catch (exception: Exception) {
            // Any failure in building the adapter or starting the print job shows the generic
            // system error and does not crash.
            showSystemError()
        }
    }

    override fun getScreenName(): String {
        // The same name is used for analytics screen views, events and tracker models. For
        // example, productType 2 gives "Big Product Ready to Ship Page", and unknown types get the
        // generic name.
        return when (orderInfo.productType) {
            1 -> "Regular Ready to Ship Page"
            2 -> "Big Product Ready to Ship Page"
            3 -> "BOPIS Ready to Ship Page"
            else -> "Ready to Ship Page"
        }
    }

    /**
     * Resolves the resource here and passes the text to the String overload.
     */
    override fun showMessage(@StringRes id: Int) {
        showMessage(getString(id))
    }

    /**
     * Reading the lateinit presenter throws before injection, so callers in onCreate rely on
     * injection having run first.
     */
    fun requirePresenter(): OrderReadyToShipPresenter = presenter

    /**
     * Returns false when the intent has no extras or no "downloadShippingLabel" flag.
     */
    fun shouldDownloadShippingLabel(): Boolean =
        intent?.extras?.getBoolean("downloadShippingLabel", false).orFalse()

    /**
     * Each model is labelled with the package id, so tracked icon clicks can be tied to this
     * package.
     */
    fun createTrackerModel(action: String): TrackerModel = TrackerModel(
        "buttonIconClick", userSession.storeCode(), userSession.storeName(),
        getScreenName(), action = action, label = viewModel.packageId
    )

    /**
     * A long press on the view passes only dataName to longPressUtil, not the view's text.
     */
    fun setSelectable(view: TextView, dataName: String) {
        view.setOnLongPressListener {
            longPressUtil.handleLongPress(dataName)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
