/*
 * Decides whether content can be shared and then starts the share, with the integer mode choosing
 * one of five flows. Modes 0, 2 and 3 attach a new handle to the feature found for the content's
 * class. Mode 1 and every other value fill a Bundle and submit it. Both methods read mode and
 * shareDialog on each call, so reassigning either var switches the flow for later calls. The same
 * ToastFactory.lookup gates canShow in mode 2 and decides whether startShare returns a handle in
 * modes 0, 2 and 3.
 */
package app.sharing

import android.os.Bundle
import app.bundle.BaseActivity
import app.bundle.ShareFeature
import app.cache2.ContextProvider
import app.common.DateConstants
import app.login.InternalUtils
import app.login.ModeSentinel
import app.login.ShareHandle
import app.login.VerificationDialogFragment
import biometric.crypto.ToastFactory
import java.util.Date
import media.MediaShareContent
import media.ShareContent

// mode selects which share flow this delegate serves (0..3, anything else is the web share flow)
class ShareDelegate(var shareDialog: ShareDialog, var mode: Int) {

    val sentinel: Any = ModeSentinel.DEFAULT

    /**
     * Returns whether content can be shared under the current mode. skipChecks only matters in
     * mode 2, where it bypasses the hashtag and quote feature checks but not the class lookup.
     */
    fun canShow(content: ShareContent, skipChecks: Boolean): Boolean {
        when (mode) {
            0 -> return false
            1 -> return true
            2 -> {
                var f: Boolean

                if (skipChecks) {
                    f = true
                } else {
                    // c starts true, so content without a hashtag passes this step; a hashtag
                    // makes the result depend on the HASHTAG feature.
                    var c = true
                    val h = content.hashtag

                    if (h != null) {
                        c = skipChecks || VerificationDialogFragment.isFeatureEnabled(ShareFeature.HASHTAG)
                    }

                    val g = content.quote

                    // An empty quote counts as no quote. With a hashtag and quote "", f is the
                    // HASHTAG check alone; with quote "hi", both features must be enabled.
                    f = if (g != null && g.isNotEmpty()) {
                        c && VerificationDialogFragment.isFeatureEnabled(ShareFeature.LINK_SHARE_QUOTES)
                    } else {
                        c
                    }
                }

                if (!f) {
                    return false
                }

                val h = ShareDialog.requestCode
                // A null lookup for the content's class rejects the content even when f is true.
                val l = ToastFactory.lookup(content.javaClass)
                return l?.let { VerificationDialogFragment.isFeatureEnabled(it) } ?: false
            }
            3 -> return false
        }

        // Modes outside 0..3 fall through to this class-based test.
        val h = ShareDialog.requestCode
        val contentClass = content.javaClass
        // A MediaShareContent is only accepted while a session is active; any other class is
        // accepted when it is a ShareContent.
        if (!ShareContent::class.java.isAssignableFrom(contentClass) ||
            MediaShareContent::class.java.isAssignableFrom(contentClass)) {
            if (!MediaShareContent::class.java.isAssignableFrom(contentClass)) {
                return false
            }
            val date: Date = DateConstants.defaultDate
            // media content is only shareable here with an active session
            return InternalUtils.isSessionActive()
        }
        return true
    }

    /**
     * Starts the share for the current mode and returns its handle. In modes 0, 2 and 3 it returns
     * null when no feature is found for the content's class.
     */
    fun startShare(content: ShareContent): ShareHandle? {
        val action = BaseActivity.nativeAction
        val feedAction = BaseActivity.feedAction
        var handle: ShareHandle? = null
        val dialog = shareDialog

        when (mode) {
            0 -> {
                // Mode 0 binds the native action and, unlike mode 1, mode 2 and the default flow,
                // logs no event.
                BaseActivity.bind(content, action)
                val newHandle = dialog.newHandle()
                val h = ShareDialog.requestCode
                val l = ToastFactory.lookup(content.javaClass)
                l?.let {
                    VerificationDialogFragment.attach(
                        newHandle,
                        LoginSentinel(newHandle, content, 0),
                        it
                    )
                    // handle is set only inside let, so it stays null when the lookup yields
                    // nothing.
                    handle = newHandle
                }

                return handle
            }
            1 -> {
                ShareDialog.logEvent(dialog, dialog.context(), content, ShareMode.FEED)
                val newHandle = dialog.newHandle()
                BaseActivity.bind(content, feedAction)
                // Mode 1 sends link, quote and hashtag text under the feed action, and the link is
                // turned into a string only when it is present.
                var params = Bundle()
                var href = content.link
                InternalUtils.putOptional("link", if (href == null) null else href.toString(), params)
                InternalUtils.putOptional("quote", content.quote, params)
                val hashTag = content.hashtag
                InternalUtils.putOptional("hashtag", if (hashTag == null) null else hashTag.text, params)
                VerificationDialogFragment.submit(newHandle, "feed", params)
                return newHandle
            }
            2 -> {
                ShareDialog.logEvent(dialog, dialog.context(), content, ShareMode.NATIVE)
                BaseActivity.bind(content, action)
                val newHandle = dialog.newHandle()
                val h = ShareDialog.requestCode
                val l = ToastFactory.lookup(content.javaClass)
                l?.let {
                    // Mode 2 attaches a ContextProvider instead of the LoginSentinel used by modes
                    // 0 and 3.
                    VerificationDialogFragment.attach(
                        newHandle,
                        ContextProvider(newHandle, content, false, 16),
                        it
                    )
                    handle = newHandle
                }

                return handle
            }
            3 -> {
                BaseActivity.bind(content, BaseActivity.directAction)
                val newHandle = dialog.newHandle()
                val h = ShareDialog.requestCode
                val l = ToastFactory.lookup(content.javaClass)
                l?.let {
                    // Mode 3 differs from mode 0 by binding the direct action and by passing 1
                    // instead of 0 to LoginSentinel.
                    VerificationDialogFragment.attach(
                        newHandle,
                        LoginSentinel(newHandle, content, 1),
                        it
                    )
                    handle = newHandle
                }

                return handle
            }
            else -> {
                ShareDialog.logEvent(dialog, dialog.context(), content, ShareMode.WEB)
                val newHandle = dialog.newHandle()
                BaseActivity.bind(content, feedAction)
                // The default flow names the link key "href" and submits under "share", where mode
                // 1 uses "link" and "feed".
                val params = Bundle()
                val h = content.hashtag
                InternalUtils.putOptional("hashtag", h?.text, params)
                val href = content.link
                href?.let { InternalUtils.putOptional("href", it.toString(), params) }
                InternalUtils.putOptional("quote", content.quote, params)
                VerificationDialogFragment.submit(newHandle, "share", params)
                return newHandle
            }
        }
    }
}
