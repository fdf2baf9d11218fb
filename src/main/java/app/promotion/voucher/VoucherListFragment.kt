/*
 * Shows a seller's vouchers of one status in a paged, refreshable list and sends row actions to
 * copy, edit and stop handlers. onCreate reads the status argument and builds the adapter from
 * access flags, the session, feature flags and click callbacks. onViewCreated asks the presenter
 * for the first load, fills the adapter from the presenter's vouchers, and wires scroll-to-end and
 * pull-to-refresh to more presenter loads. Results from voucher screens show toasts, and a create
 * result can lead the host activity to seller feedback.
 */
package app.promotion.voucher

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.LinearLayoutManager
import app.product.ui.LoadMoreScrollListener2 as LoadMoreScrollListener
import app.promotion.VoucherListAdapter
import app.promotion.VoucherListViewHolder
import app.ui.list.BaseListFragment
import app.ui.list.BaseListView as ListFragmentHost
import app.voucher.VoucherListPresenterImpl
import featureflag.FeatureFlagRepository
import listener.VoucherListListener
import com.midarix.blibli.mta.base.root.core.base.BasePresenter
import permission.PermissionManager2
import analytics.AccessMappingManager
import analytics.SessionPreferences
import com.midarix.blibli.mta.root.module.promotion.view.adapter.model.VoucherListAdapterModel
import com.midarix.blibli.mta.root.module.promotion.view.impl.voucher.VoucherActivity
import com.midarix.blibli.mta.shared.promotion.model.voucher.VoucherListUiModel
import javax.inject.Inject
import com.midarix.blibli.mta.R

class VoucherListFragment : BaseListFragment<VoucherListUiModel, VoucherListViewHolder>(), ListFragmentHost {

    @Inject
    lateinit var presenter: VoucherListPresenterImpl
    @Inject
    lateinit var featureFlagRepository : FeatureFlagRepository

    @Inject
    lateinit var accessRepository : AccessMappingManager
    @Inject
    lateinit var loginSessionRepository : SessionPreferences

    /**
     * Built in onCreate, so createAdapter and the copy callbacks depend on onCreate having run
     * first.
     */
    lateinit var voucherListAdapter: VoucherListAdapter
    /**
     * Holds the host context only when it implements VoucherListListener. onDetach clears it, so a
     * detached fragment keeps no reference to the host.
     */
    private var attachedListener: VoucherListListener? = null
    /**
     * Set in onCreate and again by every createLayoutManager call. The load-more listener takes
     * whichever value the field holds when onViewCreated runs.
     */
    private lateinit var voucherListLayoutManager: LinearLayoutManager
    /**
     * Receives the grant results for request code 7. When it is null, those results are dropped.
     */
    var permissionHandler: PermissionManager2? = null
    /** The list position of the voucher being stopped (VoucherListAction sets it; the stop reply redraws that row). */
    var pendingResultCode: Int? = null
    /**
     * Empty when the "voucherStatus" argument is missing. The value "ALL" decides whether
     * showEmptyState may hand over to unauthorized handling.
     */
    lateinit var voucherStatus : String

    override fun getPresenter(): BasePresenter = presenter

    override fun createAdapter() = voucherListAdapter
    // A new layout manager for each view, since the one of a destroyed view stays attached to its list.
    override fun createLayoutManager() = LinearLayoutManager(context).also { voucherListLayoutManager = it }

    override fun getLogName(): String =
        "com.midarix.blibli.mta.root.module.promotion.view.impl.voucher.VoucherListFragment"

    override fun getScreenName(): String = "Seller Voucher List Page"

    override fun getPageTitle(): String = getString(R.string.promotion_module_voucher_tab)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read before the adapter model, because the model and the copy tracking both carry this
        // status.
        voucherStatus = arguments?.getString("voucherStatus").orEmpty()
        // Access flags are all the entries of accessPrefs, passed as a String-to-Boolean map. Edit
        // and stop go through VoucherListAction with 0 and 1. Copy looks up the row whose
        // voucherCode matches, which gives -1 when no row matches.
        val voucherListAdapterModel = VoucherListAdapterModel(
            screenName = screenName,
            voucherStatus = voucherStatus,
            accessRepositoryMapModel = accessRepository.accessPrefs.all as Map<String, Boolean>,
            loginSessionRepository = loginSessionRepository,
            featureFlagRepository = featureFlagRepository,
            onEditVoucherClickListener = { code, status -> VoucherListAction(this, 0).invoke(code, status) },
            onCopyVoucherClickListener = { code -> onCopyVoucherCodeClicked(code, voucherListAdapter.currentList.indexOfFirst { (it as? VoucherListUiModel)?.voucherCode == code }) },
            onStopVoucherClickListener = { voucher, position -> VoucherListAction(this, 1).invoke(voucher, position) },
            onLabelCoveredByBlibliClickListener = {}
        )
        voucherListAdapter = VoucherListAdapter(voucherListAdapterModel)
        // A first layout manager from before any view exists. createLayoutManager overwrites this
        // field whenever it runs.
        voucherListLayoutManager = LinearLayoutManager(context)
    }

    private fun onVoucherDetailClicked(voucherCode: String) {
        // Request code 1: on RESULT_OK with data, onActivityResult shows the edit-success toast.
        VoucherActivity.startVoucherDetail(this, voucherCode, 1)
    }

    private fun onEditVoucherClicked(voucherCode: String) {
        // Request code 2 shares the branch for code 1 in onActivityResult.
        VoucherActivity.startEditVoucher(this, voucherCode, 2)
    }

    /**
     * Does nothing without an attached activity. The callback reads the row at the position that
     * copyVoucherCode reports back, and tracks it with the copy-code label and the row's barcode,
     * or an empty barcode when there is none.
     */
    private fun onCopyVoucherCodeClicked(voucherCode: String, voucherPosition: Int) {
        activity?.let {
            val onVoucherCopyCallback = object : VoucherListener {
                override fun onVoucherCopied(copiedPosition: Int) {
                    val message =
                        getString(R.string.promotion_module_copied_param_voucher_code)
                    showShortSuccessGdnToast(message)
                    // Only the code copy sets these params; onCopyVoucherName skips this step.
                    VoucherActivity.setAdjustParamsVoucherCopied()
                    VoucherActivity.trackClickCopyCode(
                        voucherData = voucherListAdapter.getItemData(copiedPosition),
                        screenName = screenName,
                        labelCode = VoucherActivity.ClickLabelConstant.LABEL_COPY_VOUCHER_CODE,
                        source = voucherStatus,
                        barcode = voucherListAdapter.getItemData(copiedPosition)?.toUsersResponse?.barcodeData?.barcode.orEmpty()
                    )
                }
            }

            VoucherActivity.copyVoucherCode(
                it, voucherCode, onVoucherCopyCallback, voucherPosition
            )
        }

    }

    /**
     * Follows the code-copy flow but passes the voucher name as the copied text and tracks with
     * the copy-name label.
     */
    private fun onCopyVoucherName(voucherName: String, voucherPosition: Int) {
        activity?.let {
            val onVoucherCopyCallback = object : VoucherListener {
                override fun onVoucherCopied(copiedPosition: Int) {
                    val message =
                        getString(R.string.promotion_module_copied_param_voucher_code)
                    showShortSuccessGdnToast(message)
                    VoucherActivity.trackClickCopyCode(
                        voucherData = voucherListAdapter.getItemData(copiedPosition),
                        screenName = screenName,
                        labelCode = VoucherActivity.ClickLabelConstant.LABEL_COPY_VOUCHER_NAME,
                        source = voucherStatus,
                        barcode = voucherListAdapter.getItemData(copiedPosition)?.toUsersResponse?.barcodeData?.barcode.orEmpty()
                    )
                }
            }

            VoucherActivity.copyVoucherCode(
                it, voucherName, onVoucherCopyCallback, voucherPosition
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // as? leaves the listener null instead of throwing when the host does not implement
        // VoucherListListener.
        attachedListener = context as? VoucherListListener
    }

    override fun onDetach() {
        super.onDetach()
        attachedListener = null
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only code 7 is handled; any other code goes no further than super.
        when(requestCode){
            7 ->{
                permissionHandler?.handler(grantResults)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is filled from getVouchers right after the load request, so it shows what
        // the presenter holds at that moment.
        presenter.loadVouchersOnce(voucherStatus)
        voucherListAdapter.setItems(presenter.getVouchers())
        // Reaching the end of the list calls loadVouchers with false, false. Pull-to-refresh below
        // calls it with true, false for the same status.
        viewBinding.recyclerView.addOnScrollListener(
            LoadMoreScrollListener(
                layoutManager = voucherListLayoutManager,
                onLoadMore = { presenter.loadVouchers(voucherStatus, false, false) }
            )
        )
        viewBinding.refreshLayout.setOnRefreshListener {
            presenter.loadVouchers(voucherStatus, true, false)
        }
    }

    override fun showEmptyState(@DrawableRes imageRes: Int, title: String, description: String) {
        // On the ALL tab, when seller vouchers are off, the host's unauthorized handling replaces
        // the empty view. If the host is not a VoucherActivity, nothing is shown. In every other
        // case the icon, title and description passed in are ignored in favour of this module's
        // own voucher empty state.
        if (voucherStatus == "ALL" && !loginSessionRepository.isSellerVoucherEnabled){
            (activity as? VoucherActivity)?.onUnauthorized(null, null)
        } else {

            val emptyStateTitle = getString(R.string.promotion_module_voucher_list_empty_state_title)
            val emptyStateDescription = getString(R.string.promotion_module_voucher_list_empty_state_description)
            super.showEmptyState(
                icon = R.drawable.promotion_module_ic_voucher_list_empty_state,
                title = emptyStateTitle,
                description = emptyStateDescription
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK is ignored, whatever the request code.
        if(resultCode != RESULT_OK) return
        when(requestCode){
            // Code 0 shows the create-success toast with the returned name, or an empty name when
            // none is returned. It runs only when data is present.
            0 ->{
                if (data != null){
                    val voucherName = data.getStringExtra("voucherName")
                    val successMessage = getString(R.string.promotion_module_create_voucher_success, voucherName.orEmpty())
                    showShortSuccessGdnToast(successMessage)
                    // The seller feedback step runs only with an attached listener. The listener
                    // is used as a VoucherActivity, and setCanCreate gets the returned flag
                    // (default false) before showSellerFeedback is called.
                    attachedListener?.let{
                        val showSellerFeedbackCsat = data.getBooleanExtra("createVoucherShowSellerFenviVo", false)
                        (it as VoucherActivity).apply {
                            presenter.setCanCreate(showSellerFeedbackCsat)
                            presenter.showSellerFeedback()
                        }
                    }
                }
            }
            // Codes 1 and 2 come from the detail and edit launches. Both show the same
            // edit-success toast, and only when data comes back.
            1, 2 -> {
                if (data != null){
                    val successMessage = getString(R.string.promotion_module_edit_voucher_success)
                    showShortSuccessGdnToast(successMessage)
                }
            }
        }
    }

}
