package com.midarix.blibli.mta.root.module.promotion.view.impl.voucher

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.feedback.SellerFenviVoController
import app.promotion.voucher.VoucherActivityClickListener
import app.promotion.voucher.VoucherListener
import app.ui.promotion.PromoPagerAdapter
import app.util4.NotificationHelper
import app.voucher.VoucherMainPresenterImpl
import baseview.PageLifecycleListener
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.midarix.blibli.mta.base.root.core.base.BaseActivity
import com.midarix.blibli.mta.lib.model.TrackerModel
import com.midarix.blibli.mta.root.R
import com.midarix.blibli.mta.shared.promotion.model.voucher.VoucherListUiModel
import core.ApplicationContextHolder
import listener.VoucherListListener
import javax.inject.Inject

/**
 * Lists the seller's vouchers in tabs filtered by status (one VoucherListFragment per tab); the add
 * button opens the create voucher screen. The companion holds the voucher list's row actions.
 */
class VoucherActivity : BaseActivity(), VoucherListListener {
    companion object {
        /** Tab positions index this list, in the order of PromoPagerAdapter's voucher pages. */
        val voucherStatusTabs: List<String> = listOf("ALL", "ACTIVE", "PENDING", "EXPIRED")

        /** Opens the voucher's detail page; its result comes back to the fragment under requestCode. */
        fun startVoucherDetail(fragment: Fragment, voucherCode: String, requestCode: Int) {
            val intent = Intent(fragment.requireContext(), VoucherDetailActivity::class.java)
            intent.putExtra("voucherDetailId", voucherCode)
            fragment.startActivityForResult(intent, requestCode)
        }

        /** Opens the edit form of the voucher, as the detail page's edit menu does. */
        fun startEditVoucher(fragment: Fragment, voucherCode: String, requestCode: Int) {
            val intent = Intent(fragment.requireContext(), CreateOrEditVoucherActivity::class.java)
            intent.putExtra("requestCode", requestCode)
            intent.putExtra("voucherCode", voucherCode)
            fragment.startActivityForResult(intent, requestCode)
        }

        /** Puts the text on the clipboard and tells the listener which row was copied. */
        fun copyVoucherCode(activity: Activity, text: String, listener: VoucherListener, position: Int) {
            val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
            clipboard.setPrimaryClip(ClipData.newPlainText("voucher", text))
            listener.onVoucherCopied(position)
        }

        /**
         * Records that a voucher code was copied, as an event of the app's own tracker (as
         * trackClickCopyCode sends); the attribution SDK whose parameters the name speaks of is not
         * in the tree.
         */
        fun setAdjustParamsVoucherCopied() {
            val model = TrackerModel("voucherCodeCopied", null, null, "Seller Voucher List Page")
            NotificationHelper.sendTrackerModel(ApplicationContextHolder.applicationContext, model)
        }

        fun trackClickCopyCode(
            voucherData: VoucherListUiModel?,
            screenName: String,
            labelCode: String,
            source: String,
            barcode: String
        ) {
            val model = TrackerModel(
                "buttonClick", null, null, screenName,
                category = "Button",
                action = labelCode,
                label = voucherData?.voucherCode,
                tab = source,
                customParams = listOf("barcode" to barcode)
            )
            NotificationHelper.sendTrackerModel(ApplicationContextHolder.applicationContext, model)
        }
    }

    /** Tracker labels of the two copy actions of a voucher row. */
    object ClickLabelConstant {
        const val LABEL_COPY_VOUCHER_CODE = "Copy Voucher Code"
        const val LABEL_COPY_VOUCHER_NAME = "Copy Voucher Name"
    }

    @Inject
    lateinit var presenter: VoucherMainPresenterImpl

    /** The survey controller; the injector sets it under the name voucherAdapter. */
    @Inject
    lateinit var sellerFeedbackController: SellerFenviVoController

    var voucherAdapter: SellerFenviVoController
        get() = sellerFeedbackController
        set(value) {
            sellerFeedbackController = value
        }

    override val logTag: String
        get() = VoucherActivity::class.java.name

    override fun createPageViewHandler(): PageLifecycleListener = presenter

    override fun initViews() {
        setContentView(R.layout.activity_promotion_voucher)
        val toolbar = requireViewById<Toolbar>(R.id.voucher_toolbar)
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener(VoucherActivityClickListener(this, 0))
        requireViewById<FloatingActionButton>(R.id.voucher_add_button)
            .setOnClickListener(VoucherActivityClickListener(this, 1))
        val viewPager = requireViewById<ViewPager>(R.id.voucher_view_pager)
        viewPager.adapter = PromoPagerAdapter(supportFragmentManager, 1)
        val tabLayout = requireViewById<TabLayout>(R.id.voucher_tab_layout)
        tabLayout.setupWithViewPager(viewPager)
        for (i in 0 until tabLayout.tabCount) {
            tabLayout.getTabAt(i)?.text = getTabTitle(voucherStatusTabs[i])
        }
    }

    fun getTabTitle(status: String?): String =
        when (status) {
            "ACTIVE" -> getString(R.string.active_status)
            "PENDING" -> getString(R.string.pending_status)
            "EXPIRED" -> getString(R.string.expired_status)
            "ALL" -> getString(R.string.promoDiscountAll)
            else -> ""
        }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1122 is the create voucher screen opened by the add button.
        if (requestCode == 1122 && resultCode == Activity.RESULT_OK) {
            presenter.setCanCreate(data?.getBooleanExtra("createVoucherShowSellerFenviVo", false))
            presenter.showSellerFeedback()
        }
    }

    override fun isAboutUsScreen(): Boolean = true

    override fun getAccessName(): String = "ACCESS_MENU_PROMOTION_VOUCHER"

    override fun getScreenName(): String = "Seller Voucher List Page"
}
