package app.user.viewmodel

import kotlinx.coroutines.channels.Channel

import kotlinx.coroutines.flow.receiveAsFlow

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.ChangePasswordApi
import app.util.wrapper.TaggedWrapper as DialogCancelCallback
import retry.ErrorRetryCallback
import app.util.AppUtils
import campaign.rtt.CampaignRepository
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.lib.model.UsernameFilterModel
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse
import com.midarix.blibli.mta.lib.model.response.changepassword.FilterByTokenResponse
import app.network.observer.ViewModelErrorObserver
import com.midarix.blibli.mta.lib.model.request.changepassword.FilterByTokenRequest
import com.midarix.blibli.mta.lib.model.request.changepassword.ChangePasswordRequest

class ResetPasswordViewModel(
        val appContext: DialogCancelCallback,
        val repository: ErrorRetryCallback
) : BaseViewModel() {

    override fun viewModelName(): String {
        return "com.midarix.blibli.mta.user.viewmodel.ResetPasswordViewModel"
    }

    @get:JvmName("messageLiveDataValue")
    val messageLiveData = MutableLiveData<String>()
    internal val usernameLiveData = MutableLiveData<String>()
    val resultState = MutableLiveData<Int>()
    val otpLiveData = MutableLiveData<List<UsernameFilterModel>>()
    var username: String? = null
    /**
     * Token and resend events share the same construction arguments but are separate streams, each
     * exposed through its own flow.
     */
    val tokenEvents = Channel<String>()
    val tokenFlow = tokenEvents.receiveAsFlow()
    val resendEvents = Channel<String>()
    val resendFlow = resendEvents.receiveAsFlow()

    /**
     * Public; filterByToken never advances it, so that lookup keeps asking for page zero unless a caller
     * changes it. getUsernames moves it on a page at a time.
     */
    var pageNumber = 0
    private val pageSize = 10

    fun getUsernameLiveData(): LiveData<String> {
        return usernameLiveData
    }

    fun getMessageLiveData(): MutableLiveData<String> {
        return messageLiveData
    }

    fun getResultLiveData(): MutableLiveData<Int> {
        return resultState
    }

    fun filterByToken(token: String) {
        // The screen was opened from a reset link: its token goes along with the new password.
        this.token = token
        checkingTokenMode = token.isNotEmpty()
         // The lookup is retried through withRetry and asks for the current page with at most ten
         // results, and its subscription is tracked by addDisposable.
         val disposable = AppUtils.withRetry(((repository.target as CampaignRepository).first as ChangePasswordApi).filterByEmailToken(FilterByTokenRequest(token), pageNumber, pageSize), this)
            .subscribeWith(ResetPasswordObserver(this))
        addDisposable(disposable)
    }

    /** The reset link's token (filterByToken), sent with the new password. */
    var token: String = ""

    /** The screen checks a reset link's token (a signed-in user outside this mode is sent to password validation). */
    var checkingTokenMode = false

    /** True once the password has been reset (ResetPasswordActivity then finishes the flow). */
    @get:JvmName("getPasswordResetLiveData")
    val resultLiveData = MutableLiveData<Boolean>()

    /**
     * The reset form's submit: the account's current and new password go to the change-password request with the
     * link's token (AccountRepository.changePassword's shape); success posts true to resultLiveData.
     */
    fun submitForm(oldPassword: String, newPassword: String, confirmNewPassword: String) {
        val api = (repository.target as CampaignRepository).first as ChangePasswordApi
        val disposable = AppUtils.withLoading(api.changePassword(ChangePasswordRequest(username, oldPassword, newPassword), token), this, ErrorDisplayMode.DIALOG)
            .subscribeWith(object : ViewModelErrorObserver<Any?>(this) {
                override fun onSuccess(responseBody: GdnRestCommonResponse) {
                    resultLiveData.value = true
                }
            })
        addDisposable(disposable)
    }

    /** The username sheet's total: how many accounts the token's lookup holds (its load-more stops there). */
    val totalCount = MutableLiveData<Int>()

    /**
     * The username sheet's paged lookup (SelectUsernameBottomSheetFragment): the token's accounts at pageNumber,
     * posted to otpLiveData as one page of usernames, the total to totalCount; the next call asks for the page after.
     */
    fun getUsernames(token: String) {
        val disposable = AppUtils.withLoading(((repository.target as CampaignRepository).first as ChangePasswordApi).filterByEmailToken(FilterByTokenRequest(token), pageNumber, pageSize), this, ErrorDisplayMode.LOAD_MORE)
            .subscribeWith(object : ViewModelErrorObserver<Any?>(this) {
                override fun onSuccess(responseBody: GdnRestCommonResponse) {
                    val page = responseBody as PartnersRestListResponse<*>
                    totalCount.value = AppUtils.intOrZero(page.metaData?.totalItems)
                    otpLiveData.value = page.content.orEmpty().map { UsernameFilterModel((it as FilterByTokenResponse?)?.username) }
                    pageNumber++
                }
            })
        addDisposable(disposable)
    }

    /**
     * Success means exactly one account matched the token; zero or several matches count as
     * failure.
     */
    fun isResultSuccess(): Boolean {
        return resultState.value == 1
    }
}
