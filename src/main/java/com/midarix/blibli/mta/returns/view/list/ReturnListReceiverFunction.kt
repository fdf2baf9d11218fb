package com.midarix.blibli.mta.returns.view.list

import android.content.Intent
import android.os.Build
import android.view.View
import categoryselection.CategorySelectionFragment
import com.midarix.blibli.mta.base.root.core.base.LoadingMode
import com.midarix.blibli.mta.device.view.DeviceActivity
import com.midarix.blibli.mta.imagepicker.instagramgallery.view.InstagramAuthorizationWebViewActivity
import com.midarix.blibli.mta.imagepicker.instagramgallery.view.InstagramGalleryActivity
import com.midarix.blibli.mta.reportissue.view.ReportIssueActivity
import com.midarix.blibli.mta.root.module.main.view.MainActivity
import com.midarix.blibli.mta.root.module.promotion.view.impl.voucher.CreateOrEditVoucherActivity
import com.midarix.blibli.mta.cylaria.view.chatroom.CylaRiaRoomActivity
import androidx.core.view.ViewCompat
import androidx.core.view.contentcapture.ContentCaptureSessionCompat
import hostview.ComposeHostView
import app.router2.Router
import launchutil.FeatureFlagSync
import app.util4.AppUtils2
import listing.ListingPresenter
import loginview.LoginEntryView
import overlay.OverlayController
import selection.SelectionFragment
import sellerchatstate.ChatListViewModel
import sellerchatstate.ChatReadTask
import sellerchatstate.ChatRefreshTask
import sellerchatstate.ChatRetryTask
import sellerchatstate.ChatSyncTask
import sellerchatstate.ChatViewModel
import sellerchatstate.LoadMoreChatTask
import settings.SettingsProviderImpl
import storestatus.ContinueInActiveStoreTask
import storestatus.StoreDialogTask
import storestatus.StoreStatusViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import textselection.SelectionController
import androidx.lifecycle.viewModelScope

/**
 * A single function object that serves many bound member references and chooses its action by
 * kind. Each kind expects a specific receiver type, and a mismatched receiver fails with a
 * ClassCastException at the cast.
 */
class ReturnListReceiverFunction : kotlin.jvm.internal.FunctionReferenceImpl, () -> Any? {
    val kind: Int

    constructor(
        arity: Int,
        boundReceiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        kind: Int
    ) : super(arity, boundReceiver, owner, name, signature, flags) {
        this.kind = kind
    }

    override fun invoke(): Any? {
        val emptySet = emptySet<Any?>()
        var result: Any? = null
        val done = Unit
        // Each branch returns Unit for actions run only for their side effect, or a value for
        // references that produce one.
        return when (kind) {
            0 -> {
                (receiver as ReturnListFragment).goToCreateStoreAddress()
                done
            }
            1 -> {
                val value = (receiver as SelectionFragment).viewModel().selectedItems.value as Set<*>?
                value ?: emptySet
            }
            2 -> {
                StoreStatusViewModel.dismissDialog(receiver as StoreStatusViewModel)
                done
            }
            3 -> {
                val viewModel = receiver as StoreStatusViewModel
                viewModel.scope.launch(block = ContinueInActiveStoreTask(viewModel, null))
                done
            }
            4 -> {
                StoreStatusViewModel.dismissDialog(receiver as StoreStatusViewModel)
                done
            }
            5 -> {
                StoreStatusViewModel.dismissDialog(receiver as StoreStatusViewModel)
                done
            }
            6 -> {
                val viewModel = receiver as StoreStatusViewModel
                viewModel.scope.launch(block = StoreDialogTask(viewModel, null))
                done
            }
            7 -> {
                (receiver as InstagramAuthorizationWebViewActivity).loadInstagramAuthorizationUrl()
                done
            }
            8 -> {
                val activity = receiver as InstagramGalleryActivity
                val value = activity.galleryViewModel().photos.value as List<*>?
                // Existing photos load more in place, otherwise a non-blocking dialog is shown
                activity.loadingMode = if ((value ?: ArrayList<Any>()).size > 0)
                    LoadingMode.LOAD_MORE
                else
                    LoadingMode.NON_BLOCKING_DIALOG
                activity.galleryViewModel().fetchPhotos()
                done
            }
            9 -> {
                (receiver as OverlayController).close()
                done
            }
            10 -> {
                (receiver as OverlayController).close()
                done
            }
            11 -> {
                val view = receiver as View
                val sdk = Build.VERSION.SDK_INT
                // Marking the view important for content capture needs API 30. Getting the session
                // needs API 29, so on API 29 only the session lookup runs.
                if (sdk >= 30) {
                    ViewCompat.setImportantForContentCapture(view, 1)
                }
                if (sdk >= 29) {
                    val session = view.contentCaptureSession
                    if (session != null) {
                        result = ContentCaptureSessionCompat.toContentCaptureSessionCompat(session, view)
                    }
                }
                // Returns null below API 29 or when there is no capture session.
                result
            }
            12 -> {
                val hostView = receiver as ComposeHostView
                // Focus is cleared only when the host view or one of its descendants holds it.
                if (hostView.isFocused || hostView.hasFocus()) {
                    hostView.clearFocus()
                }
                done
            }
            13 -> (receiver as ComposeHostView).captureState()
            14 -> {
                (receiver as ListingPresenter).reload()
                done
            }
            15 -> {
                (receiver as DeviceActivity).finish()
                done
            }
            16 -> {
                val viewModel = receiver as ChatViewModel
                // The chat refresh, sync, read and retry tasks all run in the view model's scope
                // through launchSafely with the same flag value. Only the task differs.
                AppUtils2.launchSafely(viewModel.viewModelScope, null, null, null, ChatRefreshTask(viewModel, null), 15)
                done
            }
            17 -> {
                val viewModel = receiver as ChatViewModel
                viewModel.loadPage(viewModel.pagingState, "loadMore")
                done
            }
            18 -> {
                val viewModel = receiver as ChatViewModel
                AppUtils2.launchSafely(viewModel.viewModelScope, null, null, null, ChatSyncTask(viewModel, null), 15)
                done
            }
            19 -> {
                val viewModel = receiver as ChatViewModel
                AppUtils2.launchSafely(viewModel.viewModelScope, null, null, null, ChatReadTask(viewModel, null), 15)
                done
            }
            20 -> {
                val viewModel = receiver as ChatViewModel
                AppUtils2.launchSafely(viewModel.viewModelScope, null, null, null, ChatRetryTask(viewModel, null), 15)
                done
            }
            21 -> {
                val viewModel = receiver as ChatListViewModel
                viewModel.logger.debug("load more chat list")
                // Loading more of the chat list runs on the view model's IO dispatcher rather than
                // the scope default.
                viewModel.viewModelScope.launch(
                    viewModel.ioDispatcher.value as CoroutineDispatcher,
                    block = LoadMoreChatTask(viewModel, null)
                )
                done
            }
            22 -> {
                (receiver as CylaRiaRoomActivity).onBackPressed()
                done
            }
            23 -> (receiver as SettingsProviderImpl).preferences.storedValue
            24 -> {
                val selection = receiver as SelectionController
                // The selection is cleared before the toolbar is hidden.
                selection.clearSelection()
                selection.hideToolbar()
                done
            }
            25 -> {
                (receiver as SelectionController).showToolbar()
                done
            }
            26 -> {
                val arguments = (receiver as CategorySelectionFragment).arguments
                if (arguments != null) {
                    val codes = arguments.getStringArrayList("SELECTED_CATEGORY_CODES")
                    if (codes != null) {
                        result = codes.toSet()
                    }
                }
                // Returns the empty set when there are no arguments or no stored codes. Duplicate
                // codes collapse once converted to a set.
                result ?: emptySet
            }
            27 -> {
                (receiver as ReportIssueActivity).closeReport()
                done
            }
            // True only when voucherMode is 2.
            28 -> (receiver as CreateOrEditVoucherActivity).voucherMode == 2
            else -> {
                val loginView = receiver as LoginEntryView
                val context = loginView.context
                // Nothing happens without a context. Otherwise the login state is saved first, and
                // then the code either goes to the main screen after a flag sync or opens login.
                if (context != null) {
                    loginView.loginSessionRepository.saveLoginState(true)
                    if (loginView.loginSessionRepository.hasLoginSession()) {
                        FeatureFlagSync.sync(null, null, loginView.featureFlagRepository)
                        val intent = Intent(context, MainActivity::class.java)
                        Router.applyMainFlags(intent)
                        context.startActivity(intent)
                    } else {
                        Router.openLogin(context)
                    }
                }
                done
            }
        }
    }

    /**
     * These secondary constructors fix the kind to match the referenced method: 7 for loading the
     * authorization URL, 8 for refreshing the gallery and 3 for continuing in the active store.
     */
    constructor(activity: InstagramAuthorizationWebViewActivity) : super(
        0,
        0,
        InstagramAuthorizationWebViewActivity::class.java,
        activity,
        "loadInstagramAuthorizationUrl",
        "loadInstagramAuthorizationUrl()V"
    ) {
        kind = 7
    }

    constructor(activity: InstagramGalleryActivity) : super(
        0,
        0,
        InstagramGalleryActivity::class.java,
        activity,
        "refreshPage",
        "refreshPage()V"
    ) {
        kind = 8
    }

    constructor(viewModel: StoreStatusViewModel) : super(
        0,
        0,
        StoreStatusViewModel::class.java,
        viewModel,
        "onContinueInActiveStoreDialog",
        "onContinueInActiveStoreDialog()V"
    ) {
        kind = 3
    }
}
