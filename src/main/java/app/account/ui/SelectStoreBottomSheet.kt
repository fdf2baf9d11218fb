/*
 * Drives a store-picker sheet. onViewCreated wires a debounced search stream and the store list
 * with its adapter and scroll listener. Presenter callbacks, partly through PartnersView, then
 * toggle loading indicators and end in onSuccess, onUnauthorized or a dialog. The view binding
 * exists only between createContentView and onDestroyView, and every !! access assumes that
 * window. onSuccess navigates and dismisses, and onDismiss then tidies focus and keyboard and
 * fires the one-shot dismiss callback.
 */
package app.account.ui

import com.midarix.blibli.mta.R
import app.ui.dialog.ModalDialogHelper
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.extension.ListDividerDecoration
import app.callback.SheetActionCallback
import app.core.AppSessionRepository
import analytics.SessionPreferences as LoginSessionRepository
import app.databinding.SellerFragmentSelectStoreBinding
import app.dialog.CallToBackgroundHelper
import app.featureflag.FeatureFlagRepository
import app.router.LevelRouter as AppNavigator
import app.rx.FunctionConsumer as ConsumerAdapter
import app.rx.binding.TextChangeObservable
import app.session.SelectStorePresenterImpl
import app.partners.PartnersView
import app.ui.adapter.StoreLoadMoreAdapter
import app.util4.gone
import app.util4.NotificationHelper.scheduleFcmTokenUpdate as logFeatureEvent
import app.util4.visible
import app.banner2.BannerController as AppSnackbar
import com.midarix.blibli.mta.base.root.core.base.BaseBottomSheetFragment
import com.midarix.blibli.mta.base.root.core.base.BasePresenter
import com.midarix.blibli.mta.base.root.core.base.LoadingLayoutType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import app.account.ui.MultipleBusinessPartnersFragment as AppPresenter

/**
 * Bottom sheet for selecting a store from the business-partner list.
 * The search input is debounced before it reaches the presenter, and the
 * store list loads more items while scrolling. Which loading indicator is
 * shown depends on [loadingLayoutType].
 */
class SelectStoreBottomSheetFragment : BaseBottomSheetFragment(), PartnersView {

    /**
     * The presenter is lateinit, so it must be assigned before dismissLoadingDialog reads its
     * totalRecords or showMaintenanceDialog casts it, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: SelectStorePresenterImpl

    lateinit var appSessionRepository: AppSessionRepository

    lateinit var featureFlagRepository: FeatureFlagRepository

    lateinit var loginSessionRepository: LoginSessionRepository

    /**
     * The binding is non-null only from createContentView until onDestroyView; the !! reads
     * elsewhere throw a NullPointerException outside that span.
     */
    var viewBinding: SellerFragmentSelectStoreBinding? = null

    /**
     * Set in onAttach only when the parent fragment has the expected type, otherwise null; it is
     * cleared again in onDetach.
     */
    var listener: AppPresenter? = null

    /**
     * Replaced in onViewCreated when null or disposed and disposed in onDestroyView. A recreated
     * view therefore gets a fresh container, because a disposed CompositeDisposable immediately
     * disposes anything added to it.
     */
    var compositeDisposable: CompositeDisposable? = null

    var storeCode: String? = null

    /**
     * onDismiss nulls this after invoking it, so a callback that is set once runs at most once.
     */
    var onDismissCallback: (() -> Any?)? = null

    /**
     * True from showLoadingDialog until the next dismissLoadingDialog.
     */
    var loading: Boolean = false

    /**
     * Both loading methods branch on this value's ordinal, so it must not change between a show
     * and its matching dismiss, and reordering the enum constants changes which indicator is used.
     */
    var loadingLayoutType: LoadingLayoutType = LoadingLayoutType.DIALOG

    /**
     * Substituted into the success message in onSuccess.
     */
    var storeName: String = ""

    /** The success banner onSuccess shows (the toast popup of app.banner2). */
    var snackbar: AppSnackbar? = null

    /**
     * The NONE mode skips synchronization, so first access must happen on one thread. The same
     * instance serves as the list adapter and as the footer indicator for ordinal 1.
     */
    val storeLoadMoreAdapter: StoreLoadMoreAdapter by lazy(LazyThreadSafetyMode.NONE) {
        StoreLoadMoreAdapter(arrayListOf(), StoreSearchListener(this, 1))
    }

    /**
     * Does nothing while detached; otherwise it clears the saved business-partner code before
     * logging out.
     */
    fun onLogout() {
        val context = context ?: return
        loginSessionRepository.saveBusinessPartnerCode(null)
        logout()
    }

    override fun getTitle(): String = getString(2131952277)

    /**
     * The binding is kept so that later callbacks can reach the views; only its root is handed to
     * the base sheet.
     */
    override fun createContentView(): View {
        val binding = SellerFragmentSelectStoreBinding.inflate(layoutInflater)
        viewBinding = binding
        return binding.root
    }

    override fun isBottomSheet(): Boolean = true

    fun showStoreList() {
        viewBinding!!.rvStoreList.visible()
        viewBinding!!.tvEmptyState.gone()
    }

    /**
     * Clears the loading flag first, then hides whichever indicator showLoadingDialog showed for
     * the same layout type.
     */
    override fun dismissLoadingDialog() {
        loading = false
        // 0: base loading dialog, 1: adapter footer, 2: shimmer placeholder
        when (loadingLayoutType.ordinal) {
            0 -> {
                super.dismissLoadingDialog()
            }
            1 -> {
                storeLoadMoreAdapter.hideLoadMore()
            }
            2 -> {
                viewBinding!!.shimmerHolder.shimmer.gone()
                viewBinding!!.rvStoreList.visible()
            }
        }
        // This check runs after every branch, so for the shimmer case the list that was just made
        // visible is hidden again when the record count is zero.
        if (presenter.selectStoreUiModel.totalRecords == 0) {
            viewBinding!!.rvStoreList.gone()
            viewBinding!!.tvEmptyState.visible()
        }
    }

    override fun getLogName(): String =
        "com.midarix.blibli.mta.root.module.login.view.impl.SelectStoreBottomSheetFragment"

    override fun getScreenName(): String = "Select Store Bottom Sheet"

    // PartnersView (what SessionPresenter calls), on this sheet's own steps; the inactive-store and access-error
    // dialogs as the login screen (the other PartnersView) shows them.
    override fun onSessionActive() = onSuccess()

    /**
     * Invalid-store and access-error reports reuse this sheet's own login-required and
     * system-error dialogs.
     */
    override fun showInvalidStoreDialog(message: String) = showLoginRequired(message)

    override fun showGenerateAccessError() = showSystemError()

    /**
     * A null partner name becomes an empty string, and the primary button closes the dialog
     * itself.
     */
    override fun showInactiveStoreDialog(businessPartnerName: String?) {
        val dialog = ModalDialogHelper(requireContext(), 1, businessPartnerName ?: "", getString(R.string.inactive))
        dialog.setPrimaryButton(getString(R.string.ok)) { it.dismissDialog() }
        dialog.showDialog(false)
    }

    /**
     * Forwards the event together with the feature-flag repository.
     */
    fun logEvent(eventName: String?, label: String?) {
        logFeatureEvent(eventName, label, featureFlagRepository)
    }

    /**
     * Skipped while detached; otherwise the error dialog receives the saved business-partner state
     * and a SheetActionCallback bound to this sheet.
     */
    fun showLoginRequired(message: String?) {
        val context = context ?: return
        CallToBackgroundHelper.createErrorDialog(
            context,
            message,
            loginSessionRepository.getBusinessPartnerState(),
            SheetActionCallback(this, 29),
        ).show(false)
    }

    /**
     * When verification is needed it opens Google login and shows no banner; otherwise it shows
     * the banner and opens the main screen. The sheet is dismissed in both cases, which triggers
     * onDismiss cleanup. For example, if the format string holds one %s and storeName is "Toko A",
     * the banner text contains "Toko A".
     */
    fun onSuccess() {
        val context = context ?: return
        if (loginSessionRepository.isNeedVerification) {
            AppNavigator.openGoogleLogin(context)
        } else {
            val message = getString(2131955215).format(storeName)
            val toastContext = getContext()
            if (toastContext != null) {
                snackbar = AppSnackbar.make(toastContext, message, 5000L)
            }
            snackbar?.show()
            AppNavigator.openMain(context)
        }
        dismiss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A safe cast leaves the listener null instead of throwing when the parent has another
        // type.
        listener = parentFragment as? AppPresenter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing before the binding is nulled stops further debounced search results from
        // reaching a view that no longer exists.
        compositeDisposable?.dispose()
        viewBinding = null
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /** Clears the search focus, hides the keyboard and runs the dismiss callback once. */
    override fun onDismiss(dialog: DialogInterface) {
        val logger = this.logger
        super.onDismiss(dialog)
        // Each cleanup step has its own try, so a failure such as a null binding after
        // onDestroyView is logged and the remaining steps and the callback still run.
        try {
            viewBinding!!.searchBar.clearFocus()
        } catch (e: Exception) {
            logger.error("failed to clear search focus", e)
        }
        try {
            val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(
                viewBinding!!.searchBar.searchTextField.getEditText().windowToken,
                0,
            )
        } catch (e: Exception) {
            logger.error("failed to hide keyboard", e)
        }
        // The callback is invoked and then cleared, so a later dismiss does not repeat it.
        onDismissCallback?.invoke()
        onDismissCallback = null
    }

    override fun onUnauthorized(message: String?, bpCode: Int?) {
        // The dashboard refresh flag is set before the attach check, so it is set even when the
        // page cannot be opened.
        appSessionRepository.setRefreshDashboardWebView(true)
        val context = context ?: return
        AppNavigator.openPage(context, "Select Store Bottom Sheet", "Select Store Bottom Sheet", message, bpCode)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new container is only needed when there is none or the old one was disposed
        val disposables = compositeDisposable
        if (disposables == null || disposables.isDisposed) {
            compositeDisposable = CompositeDisposable()
        }

        val searchEditText = viewBinding!!.searchBar.searchTextField.getEditText()
        // A change is forwarded only after 1000 ms without further typing: typing "abc" quickly
        // yields one emission of "abc" about a second after the last key. Timed debounce emits on
        // a background scheduler, so observeOn moves delivery to the main thread.
        val searchDisposable = TextChangeObservable.from(searchEditText)
            .debounce(1000L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ConsumerAdapter(StoreSearchListener(this, 0), 10))
        compositeDisposable?.add(searchDisposable)

        // When detached, the list setup is skipped, but the search subscription above is already
        // active.
        val context = context ?: return
        val binding = viewBinding!!
        val linearLayoutManager = LinearLayoutManager(context)
        binding.rvStoreList.apply {
            layoutManager = linearLayoutManager
            adapter = storeLoadMoreAdapter
            addItemDecoration(ListDividerDecoration(context))
            addOnScrollListener(PullRefreshTokens(linearLayoutManager, this@SelectStoreBottomSheetFragment))
        }
    }

    override fun showLoadingDialog() {
        // The flag is set before the indicator for the current layout type is shown.
        loading = true
        // 0: base loading dialog, 1: adapter footer, 2: shimmer placeholder
        when (loadingLayoutType.ordinal) {
            0 -> super.showLoadingDialog()
            1 -> storeLoadMoreAdapter.showLoadMore()
            2 -> {
                viewBinding!!.shimmerHolder.shimmer.visible()
                viewBinding!!.rvStoreList.gone()
            }
        }
    }

    override fun showMaintenanceDialog(message: String?, code: Int?) {
        // The flag blocks stacked maintenance dialogs and is not reset here. With no context
        // nothing happens, and the flag stays as it was.
        if (isShowingDialog) return
        if (context != null) {
            isShowingDialog = true
            // The saved business-partner code is cleared and the presenter notified before the
            // base dialog is shown.
            loginSessionRepository.saveBusinessPartnerCode(null)
            (presenter as BasePresenter).onPageShown()
            super.showMaintenanceDialog(message, code)
        }
    }
}
