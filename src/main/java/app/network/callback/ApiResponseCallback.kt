/*
 * Routes the results of several unrelated API calls through one observer class, choosing the
 * receiving presenter by the integer callbackType. extraParam carries the argument each type
 * needs, such as a voucher code, a login tracking label, a product item or a locale key. The
 * target and extraParam are cast to the types expected by that callbackType, so a mismatched pair
 * fails with ClassCastException. Successes go to type-specific handling, and the
 * notification-settings list is the fallback for unlisted types. Failures and errors go to the
 * base observer, except that login failures are also tracked and announcement failures are
 * dropped.
 */
package app.network.callback

import app.announcement.BaseAnnouncementPresenter
import baseview.BaseView
import app.network.observer.ApiResponseObserver
import app.promo.presenter.PromoProductDetailPresenter
import app.promo.presenter.VoucherOrderDetailsCallback as VoucherResponseCallback
import app.session.LoginPresenterImpl
import app.util4.AppUtils2
import app.voucher.VoucherDetailInfoPresenter
import app.voucher.VoucherDetailPresenter
import app.voucher.VoucherFetchCoroutine
import app.voucher.VoucherFetchRetryCoroutine
import app.voucher.VoucherListPresenterImpl
import app.device.CursorUtils
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.base.root.core.base.BasePresenter
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.lib.model.response.GdnRestListResponse
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import com.midarix.blibli.mta.shared.promotion.model.voucher.VoucherListUiModel
import com.midarix.blibli.mta.lib.model.response.promo.MerchantVoucherDetailResponse
import com.midarix.blibli.mta.lib.model.response.setting.SettingResponse
import com.midarix.blibli.mta.lib.model.response.share.ShareDetailResponse
import com.midarix.blibli.mta.root.module.promotion.view.impl.voucher.VoucherDetailActivity
import com.midarix.blibli.mta.setting.model.SettingUiModel
import com.midarix.blibli.mta.setting.view.impl.NotificationSettingActivity
import com.midarix.blibli.mta.shared.promotion.model.product.ProductPromoItemUiModel
import com.midarix.blibli.mta.user.view.LoginActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import setting.presenter.NotificationSettingPresenter

// callbackType selects which presenter handles the response and how extraParam is read
class ApiResponseCallback(private val target: BasePresenter?,
                          private val extraParam : Any?,
                          view: BaseView?,
                          private val callbackType: Int) : ApiResponseObserver<Any?>(view!!) {

    /**
     * Login shortcut: the tracking label becomes extraParam, the activity becomes the view, and
     * callbackType is fixed at 1.
     */
    constructor(presenter: LoginPresenterImpl?,
                activity: LoginActivity?,
                trackingLabel: String?) : this(presenter, trackingLabel, activity, 1)

    override fun onApiSuccess(s: GdnRestCommonResponse) {
        when(callbackType){
            0 -> (target as ShareDetailPresenter).onShareDetailResponse(s as GdnRestSingleResponse<ShareDetailResponse>, extraParam as String)
            // A successful login response takes no action here; type 1 is handled only in
            // onApiFailure and onError.
            1 -> {

            }
            2 -> {
                (target as PromoProductDetailPresenter).removeItem(extraParam as ProductPromoItemUiModel)
            }
            3 ->{
                val restList = s as GdnRestListResponse<*>
                var content = restList.content
                val presenter = target as VoucherDetailInfoPresenter
                if (content != null) {
                    if(!content.isEmpty()) {
                        // Only the first element of the list is used; any further entries are
                        // ignored.
                        val voucherDetail = CursorUtils.toVoucherDetailUiModel((content as List<MerchantVoucherDetailResponse>).get(0))
                        presenter.voucherDetail = voucherDetail
                        (presenter.view.activityListener as? VoucherDetailActivity)?.voucherDetailInformation = voucherDetail
                        // Chains a second request for the voucher's order details, keyed by the
                        // voucher code in extraParam, wrapped with progress display and the
                        // presenter's retry handler; its result goes to VoucherResponseCallback
                        // with type 1.
                        presenter.addDisposable2(AppUtils2.withViewProgress(presenter.repository.getVoucherOrderDetails(extraParam as String, null, null), presenter.view, presenter.retryHandler(presenter.view)).subscribeWith(VoucherResponseCallback(presenter, presenter.view, 1)))
                    } else {
                        // An empty list and a null content both end in the same system-error
                        // screen.
                        presenter.view.showSystemError()
                    }
                } else {
                    presenter.view.showSystemError()
                }
            }
            4 ->{
                val presenter = target as VoucherDetailPresenter
                // The coroutine is launched in a new scope built from
                // presenter.sessionStore.primaryValue and is not joined, so the UI updates below
                // do not wait for it.
                CoroutineScope(presenter.sessionStore.primaryValue).launch(block = VoucherFetchCoroutine(presenter,extraParam as String))
                val view = presenter.view as VoucherDetailActivity
                view.voucherParam?.markForStop = true
                // Rebuilding the options menu after setting markForStop lets the menu reflect the
                // new flag.
                view.invalidateOptionsMenu()
                view.showSuccessSnackbar(view.getString(R.string.voucher_success_snackbar,view.voucherParam?.voucherName))
            }
            5 -> {
                val presenter = target as VoucherListPresenterImpl
                CoroutineScope(presenter.resourceHelper.primaryValue).launch(block = VoucherFetchRetryCoroutine(presenter,extraParam as String))
                // Picks the first voucher whose code equals extraParam; if none matches, the flag
                // is not set and the toast shows an empty voucher name.
                val voucherAtIndex = presenter.vouchers.firstOrNull { (it as VoucherListUiModel).voucherCode == extraParam } as VoucherListUiModel?
                voucherAtIndex?.markForStop = true
                val view = presenter.view
                // pendingResultCode is used as the adapter position to refresh; when it is null,
                // no row is refreshed.
                view.pendingResultCode?.let {
                    view.voucherListAdapter.notifyItemChanged(it)
                }
                view.showLongSuccessGdnToast(view.getString(R.string.voucher_success_snackbar, voucherAtIndex?.voucherName ?: ""))

            }
            // On success the code is recorded as requested; on failure it is ignored (see
            // onApiFailure).
            6 -> {
                (target as BaseAnnouncementPresenter).requestedCodes.add(extraParam as String)
            }
            else-> {
                // Keeps only settings whose eventChannel includes PUSH_NOTIFICATION, and marks
                // each one on when userChannel also includes it. For example, eventChannel
                // [PUSH_NOTIFICATION, EMAIL] with userChannel [EMAIL] yields an entry with status
                // false. The name is looked up in featureName by the key in extraParam, or is ""
                // if that key is absent.
                val restList = s as GdnRestListResponse<*>
                val settings = arrayListOf<SettingUiModel>()
                restList.content?.asSequence()
                        ?.map { it -> it as SettingResponse }
                        ?.filter { it.eventChannel.contains("PUSH_NOTIFICATION") }
                        ?.forEach {
                            val code = it.featureCode
                            val name = it.featureName[extraParam as String] ?: ""
                            val status = it.userChannel.contains("PUSH_NOTIFICATION")
                            settings.add(SettingUiModel(code,
                                    name,
                                    status))
                        }
                val presenter = target as NotificationSettingPresenter
                // Replaces the presenter's list in place, so a null response content empties it,
                // and the adapter is given that same list instance.
                presenter.settingModels.let {
                    it.clear()
                    it.addAll(settings)
                    val adapter = (presenter.view as NotificationSettingActivity).adapter
                    adapter.setItems(it)
                }

            }
        }
    }

    private fun discardResponse(s: GdnRestCommonResponse) {

    }

    override fun onApiFailure(s: GdnRestCommonResponse) {
        when(callbackType){
            1 -> {
                // Base failure handling runs first, then the attempt is tracked as "failed" with
                // the tracking label from extraParam.
                super.onApiFailure(s)
                (target as LoginPresenterImpl).loginActivity.trackLogin("", "failed", extraParam as String)
            }
            6 -> {
                // failure is ignored
            }
            else -> super.onApiFailure(s)
        }

    }

    override fun onError(throwable: Throwable) {
        when(callbackType){
            1 -> {
                // Thrown errors follow the same order as API failures: base handling first, then
                // tracking of the failed login.
                super.onError(throwable)
                (target as LoginPresenterImpl).loginActivity.trackLogin("", "failed", extraParam as String)
            }
            else -> super.onError(throwable)
        }
    }
}
