/*
 * Runs one of three kinds of deferred action as a no-argument function: approving or declining a
 * return from a dialog, opening DeepLinkParserActivity for a link from a web view fragment, or
 * forwarding a social login response to SocialLoginResponseHandler. Each constructor fixes kind
 * and copies its arguments into code and four untyped fields, and invoke casts them back according
 * to kind. The third constructor takes kind from its caller, which chooses between the failure
 * branch for 2 and the final business-error branch.
 */
package app.directreturn.submit

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.fragment.app.Fragment
import app.banner.BannerController
import app.banner.model.Visibility
import app.product.catalog.ResponseMapper
import app.product.catalog.RxFunctionAdapter
import app.util4.AppUtils2
import api.ReturnApi
import auth.SocialLoginResponseHandler
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.directreturn.model.ReturnDetailUiModelV2
import com.midarix.blibli.mta.lib.model.request.returns.ReturnDetailActionRequest
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import com.midarix.blibli.mta.root.module.deeplink.view.impl.DeepLinkParserActivity
import com.midarix.blibli.mta.shared.webview.view.impl.BaseWebViewFragment
import com.midarix.blibli.mta.shared.webview.view.impl.DelegateWrapper
import directreturn.viewmodel.ApiResponseHandler
import directreturn.viewmodel.IndexedConsumer
import directreturn.viewmodel.ReturnDetailViewModelV2
import java.util.TreeMap

/**
 * Action shared by the return dialog, the web view deep link bridge and the social login
 * responses. [kind] selects the action; [code] is the dialog action, request code or dialog type.
 */
class WebActionInvoker : () -> Unit {
    /**
     * Selects the branch in invoke: 0 for the return dialog, 1 for the deep link, 2 for a social
     * login failure and anything else for a business error.
     */
    @JvmField val kind: Int
    @JvmField val code: Int
    @JvmField val receiver: Any?
    @JvmField val payload: Any?
    @JvmField val extra: Any?
    @JvmField val source: Any?

    /** Approves (1) or declines (0) the return shown in the dialog. */
    constructor(
        dialogAction: Int,
        hideDialog: () -> Unit,
        bannerController: BannerController,
        viewModel: ReturnDetailViewModelV2,
        returnDetailUiModel: MutableState<ReturnDetailUiModelV2?>,
    ) {
        kind = 0
        code = dialogAction
        receiver = hideDialog
        payload = bannerController
        extra = viewModel
        source = returnDetailUiModel
    }

    /**
     * Launches [DeepLinkParserActivity] for a link opened from the web page, using
     * `startActivityForResult(intent, type)` on the fragment.
     */
    constructor(
        type: Int,
        data: Uri,
        fragment: BaseWebViewFragment,
        sourceTarget: String,
        forceLogoutTarget: String,
    ) {
        kind = 1
        receiver = fragment
        payload = data
        extra = sourceTarget
        source = forceLogoutTarget
        code = type
    }

    /** Forwards a social login response to the handler; kind 2 for common, otherwise single responses. */
    constructor(
        handler: SocialLoginResponseHandler,
        response: GdnRestCommonResponse,
        properties: TreeMap<String, Any>,
        dialogType: Int,
        socialMedia: String,
        kind: Int,
    ) {
        // Because kind comes from the caller, the same arguments can reach either social login
        // branch.
        this.kind = kind
        receiver = handler
        payload = response
        extra = properties
        code = dialogType
        source = socialMedia
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                // Only action codes 0 and 1 do anything. Any other code leaves the dialog open and
                // sends no request.
                if (code == 0 || code == 1) {
                    (receiver as Function0<*>)()
                    (payload as BannerController).setState(Visibility.HIDE)

                    // The dialog and the banner are hidden before the request is sent. The return
                    // number then comes from the state's current value, which must be non-null
                    // here.
                    val rmaNumber = ((source as MutableState<*>).value as ReturnDetailUiModelV2).rmaNumber
                    val isApprove = code == 1
                    val viewModel = extra as ReturnDetailViewModelV2
                    val repository = viewModel.solutionRepository

                    val request = ReturnDetailActionRequest(isApprove)
                    // The call goes straight to ReturnApi by unwrapping the repository's
                    // DelegateWrapper target. Code 0 sends a request with false and code 1 sends
                    // one with true.
                    val observable = ((repository.target as DelegateWrapper).target as ReturnApi)
                        .approveReturn(rmaNumber, request)
                        .doOnNext(RxFunctionAdapter(5, ResponseMapper(6)))
                        .map(RxFunctionAdapter(6, ResponseMapper(7)))
                    // The call is wrapped by AppUtils2.withLoading in dialog mode before
                    // subscribing. Success and failure go to two ApiResponseHandler instances
                    // bound to the same view model.
                    val disposable = AppUtils2.withLoading(observable, viewModel, ErrorDisplayMode.DIALOG)
                        .subscribe(
                            IndexedConsumer(3, ApiResponseHandler(viewModel, 6)),
                            IndexedConsumer(4, ApiResponseHandler(viewModel, 7)),
                        )
                    // The view model keeps the disposable, so it owns the subscription's disposal.
                    viewModel.addDisposable(disposable)
                }
            }
            1 -> {
                val fragment: Fragment = receiver as BaseWebViewFragment
                val context = fragment.context
                val intent = Intent(context, DeepLinkParserActivity::class.java)
                // The link is passed in its string form and marked as coming from the web view
                // rather than from a deep-link launch.
                intent.putExtra("deepLinkData", (payload as Uri).toString())
                intent.putExtra("sourceTarget", extra as String?)
                intent.putExtra("fromWebView", true)
                intent.putExtra("launchFromDeepLink", false)
                intent.putExtra("forceLogoutTarget", source as String?)
                // Starting the activity through the fragment sends its result back to this
                // fragment. The request code is the constructor's type argument.
                fragment.startActivityForResult(intent, code)
            }
            2 -> {
                // Both social login paths call the handler's static callSuper helpers with the
                // same stored values. They differ only in the response type that payload is cast
                // to.
                SocialLoginResponseHandler.callSuperHandleFailure(
                    receiver as SocialLoginResponseHandler,
                    payload as GdnRestCommonResponse,
                    extra as TreeMap<String, Any>,
                    code,
                    source as String,
                )
            }
            else -> {
                // Any kind other than 0, 1 or 2 lands here and casts payload to a single response.
                SocialLoginResponseHandler.callSuperOnBusinessError(
                    receiver as SocialLoginResponseHandler,
                    payload as GdnRestSingleResponse<*>,
                    extra as TreeMap<String, Any>,
                    code,
                    source as String,
                )
            }
        }
    }
}
