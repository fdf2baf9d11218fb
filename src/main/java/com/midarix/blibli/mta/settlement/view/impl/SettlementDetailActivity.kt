/*
 * Shows the detail screen for one settlement. It reads the "settlementId" intent extra and asks
 * the injected presenter to load that settlement and show seller feedback. The download menu item
 * appears only when the user has the download-settlement access and reportPath is non-null. Its
 * visibility is computed only while the menu is built, so invalidateOptionsMenu must run again
 * after reportPath changes. Choosing download checks a storage or media permission first, and the
 * presenter downloads either at once or after request code 0 is granted.
 */
package com.midarix.blibli.mta.settlement.view.impl

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import app.activity.MultiActionHandler
import app.binding.SettlementDetailBinding as ContentLayoutBinding
import app.feedback.SellerFenviVoController
import com.midarix.blibli.mta.base.root.core.base.BasePresenter
import app.product.ui.CloseIconClickListener
import app.screen.ScreenInfo
import androidx.core.app.ActivityCompat
import app.util4.NotificationHelper
import app.util4.NumberFormatUtils
import com.midarix.blibli.mta.base.root.core.base.BaseActivity
import com.midarix.blibli.mta.lib.model.TrackerModel
import com.midarix.blibli.mta.settlement.R
import javax.inject.Inject
import settlement.SettlementDetailPresenter

class SettlementDetailActivity : BaseActivity(), ScreenInfo {

    @Inject
    lateinit var presenter: SettlementDetailPresenter

    lateinit var viewBinding: ContentLayoutBinding

    var reportPath: String? = null

    @Inject
    lateinit var tracker: SellerFenviVoController

    override fun initViews() {
        viewBinding = ContentLayoutBinding.inflateBlue(layoutInflater)
        setContentView(viewBinding.root)

        setSupportActionBar(viewBinding.toolbar)
        // setSupportActionBar has to come first so the options menu inflated later attaches to
        // this toolbar.
        viewBinding.toolbar.setNavigationOnClickListener(CloseIconClickListener(this, 13))
        viewBinding.actionButton.buttonOnClickListener = { MultiActionHandler(this, 8)(null) }
        // Rebuilds the menu so the download item's visibility matches the current reportPath.
        invalidateOptionsMenu()
    }

    /**
     * Builds a "buttonIconClick" event from the session's store code and username, this screen's
     * name, the given action and the presenter's tracking value. The eight-argument call inside
     * resolves to the TrackerModel constructor, because this member takes only one argument.
     */
    fun TrackerModel(action: String?): TrackerModel {
        return TrackerModel("buttonIconClick", userSession.getStoreCode(), userSession.getUsername(), "Settlement Detail Page", null, null, action, presenter.getTrackingValue())
    }

    /**
     * A null amount, or one the formatter returns null for, shows the N/A label. A negative amount
     * such as -5000.0 also switches the view to the error text style before showing the formatted
     * value.
     */
    fun setAmountText(view: TextView, amount: Double?) {
        val text = if (amount != null) {
            if (amount < 0) {
                view.setTextAppearance(com.midarix.blibli.mta.uicore.R.style.tv_blue_h4_error)
            }
            NumberFormatUtils.formatRupiah(amount) ?: getString(R.string.na_label)
        } else {
            getString(R.string.na_label)
        }
        view.text = text
    }

    fun setStatusIcon(iconRes: Int) {
        viewBinding.ivSettlementStatus.setImageDrawable(ContextCompat.getDrawable(this, iconRes))
    }

    override fun getAccessName(): String {
        return "ACCESS_MENU_SETTLEMENT"
    }

    override fun getScreenName(): String {
        return "Settlement Detail Page"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the extra is absent, nothing is loaded and no feedback is shown.
        val settlementId = intent.getStringExtra("settlementId")
        settlementId?.let {
            presenter.loadSettlementDetail(it)
            presenter.showSellerFeedback()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_settlement_download, menu)
        menu?.let { menu ->
            menu.findItem(R.id.download)?.let { menuItem ->
                menuItem.isVisible = accessChecker.hasAccess("ACCESS_FUNCTION_DOWNLOAD_SETTLEMENT") && reportPath != null
            }
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (R.id.download == item.itemId) {
            logger.log("Download settlement")
            NotificationHelper.sendTrackerModel(this, TrackerModel("Download"))
            reportPath?.let {
                // On Android 13 and later the check uses READ_MEDIA_IMAGES; on earlier versions it
                // uses WRITE_EXTERNAL_STORAGE.
                val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.WRITE_EXTERNAL_STORAGE
                if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
                    presenter.downloadReport(it)
                } else {
                    // Request code 0 is the value that onRequestPermissionsResult matches to
                    // resume the download.
                    ActivityCompat.requestPermissions(this, arrayOf(permission), 0)
                }
            }
            // The click counts as handled and stays tracked even when reportPath is null and
            // nothing downloads.
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first grant result is checked; an empty array (a cancelled request) gives null
        // and skips the download.
        if (requestCode == 0 && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            reportPath?.let {
                presenter.downloadReport(it)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen logs another page view.
        presenter.trackPageView()
    }

    override fun showLoadingDialog() {
        // The shimmer placeholder already shows progress, so the base loading dialog is shown only
        // when the shimmer is hidden.
        if (viewBinding.sflSettlementSummary.visibility == View.VISIBLE) {
            // Shimmer already covering the screen content
            return
        } else {
            super.showLoadingDialog()
        }
    }

    override val logTag: String get() = SettlementDetailActivity::class.java.canonicalName

    override val defaultErrorTitle: String get() = getString(R.string.settlement_something_wrong_retry)

    /**
     * The presenter doubles as the page-view handler the base activity asks for.
     */
    override fun createPageViewHandler(): BasePresenter {
        return presenter
    }
}
