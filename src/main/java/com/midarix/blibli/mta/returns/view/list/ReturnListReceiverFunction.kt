/*
 * Runs one of many zero-argument actions on a bound receiver, chosen by an integer kind. Each
 * constructor passes reference metadata (arity, receiver, owner class, name, signature) to
 * FunctionReferenceImpl and fixes the kind, and invoke switches on that kind. Most branches cast
 * the receiver to one type, call one or two methods, and return Unit. Kind 11 returns a
 * content-capture session or null, and kind 28 returns a Boolean.
 */
package com.midarix.blibli.mta.returns.view.list

import android.content.Intent
import android.os.Build
import android.view.View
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
import app.router2.Router
import app.util4.NotificationHelper as FeatureFlagSync
import listing.ListingPresenter
import app.onboarding.RegisterWebViewFragment as LoginEntryView
import overlay.OverlayController
import textselection.SelectionController

class ReturnListReceiverFunction : kotlin.jvm.internal.FunctionReferenceImpl, () -> Any? {
    /**
     * Selects the branch in invoke. Any value without its own branch falls to the login branch,
     * which casts the receiver to LoginEntryView.
     */
    val kind: Int

    /**
     * The kind must match the receiver's type, because each branch casts receiver unchecked. For
     * example, kind 0 needs a ReturnListFragment, and any mismatch throws ClassCastException when
     * invoked.
     */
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
            7 -> {
                (receiver as InstagramAuthorizationWebViewActivity).loadAuthorizationPage()
                done
            }
            8 -> {
                val activity = receiver as InstagramGalleryActivity
                // A null images value is treated as an empty list, so a first load with no data
                // gets the non-blocking dialog.
                val value = activity.viewModel.images.value as List<*>?
                // Existing photos load more in place, otherwise a non-blocking dialog is shown
                activity.displayMode = if ((value ?: ArrayList<Any>()).size > 0)
                    LoadingMode.LOAD_MORE
                else
                    LoadingMode.NON_BLOCKING_DIALOG
                // Called after displayMode is assigned, so the mode is already set when the next
                // page is requested.
                activity.viewModel.loadNextPage()
                done
            }
            9 -> {
                (receiver as OverlayController).close()
                done
            }
            // Kinds 9 and 10 do the same thing: both close the OverlayController receiver.
            10 -> {
                (receiver as OverlayController).close()
                done
            }
            11 -> {
                val view = receiver as View
                val sdk = Build.VERSION.SDK_INT
                // The capture flag is set only on R and above, while the session is read on Q and
                // above, so a Q device gets a session without the flag change.
                if (sdk >= Build.VERSION_CODES.R) {
                    ViewCompat.setImportantForContentCapture(view, ViewCompat.IMPORTANT_FOR_CONTENT_CAPTURE_YES)
                }
                if (sdk >= Build.VERSION_CODES.Q) {
                    val session = view.contentCaptureSession
                    if (session != null) {
                        result = ContentCaptureSessionCompat.toContentCaptureSessionCompat(session, view)
                    }
                }
                // Null below Q or when the view has no capture session; otherwise the session
                // wrapped in its compat form.
                result
            }
            14 -> {
                (receiver as ListingPresenter).reload()
                done
            }
            15 -> {
                (receiver as DeviceActivity).finish()
                done
            }
            22 -> {
                (receiver as CylaRiaRoomActivity).onBackPressed()
                done
            }
            24 -> {
                // Clearing comes before hiding, so the toolbar is not hidden while a selection
                // remains.
                val selection = receiver as SelectionController
                selection.clearSelection()
                selection.hideToolbar()
                done
            }
            25 -> {
                (receiver as SelectionController).showToolbar()
                done
            }
            27 -> {
                (receiver as ReportIssueActivity).closeReport()
                done
            }
            // True only when the voucher form edits an active voucher (requestCode 2).
            28 -> (receiver as CreateOrEditVoucherActivity).requestCode == 2
            else -> {
                val loginView = receiver as LoginEntryView
                val context = loginView.context
                // Nothing happens without a context. Otherwise the login state is saved first, and
                // then the code either goes to the main screen after scheduling the messaging-token update or opens login.
                if (context != null) {
                    loginView.loginSessionRepository.setLoggedIn(true)
                    if (loginView.loginSessionRepository.isLoggedIn()) {
                        // The token update is scheduled before the main screen starts, using the
                        // login view's feature flag repository.
                        FeatureFlagSync.scheduleFcmTokenUpdate(null, null, loginView.featureFlagRepository)
                        val intent = Intent(context, MainActivity::class.java)
                        // The router adds its main-screen flags to the intent before it is started
                        // from the view's context.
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
     * Builds a zero-arity reference bound to the authorization activity, with kind 7.
     */
    constructor(activity: InstagramAuthorizationWebViewActivity) : super(
        0,
        activity,
        InstagramAuthorizationWebViewActivity::class.java,
        "loadInstagramAuthorizationUrl",
        "loadInstagramAuthorizationUrl()V",
        0
    ) {
        kind = 7
    }

    /**
     * Builds a zero-arity reference bound to the gallery activity, with kind 8, whose branch picks
     * a loading mode and then loads the next page.
     */
    constructor(activity: InstagramGalleryActivity) : super(
        0,
        activity,
        InstagramGalleryActivity::class.java,
        "refreshPage",
        "refreshPage()V",
        0
    ) {
        kind = 8
    }

    /** The voucher form's isActiveVoucher (kind 28), the reference its product adapter holds. */
    constructor(activity: CreateOrEditVoucherActivity) : super(
        0,
        activity,
        CreateOrEditVoucherActivity::class.java,
        "isActiveVoucher",
        "isActiveVoucher()Z",
        0
    ) {
        // Makes invoke return the Boolean comparison of requestCode with 2 instead of Unit.
        kind = 28
    }
}
