/*
 * Holds either a view binding or a set of collaborators in three Any slots, whose meaning depends
 * on type. For binding types the first slot is the root view, which getRoot casts according to
 * type. inflateCompose builds type 10 after checking three child views in turn.
 * fetchInstagramToken instead reads first as the Instagram API, second as the settings holder and
 * third as the session store, and exchanges the stored short-lived token through the API.
 */
package app.core.multi

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBinding
import app.callbacks.TaggedCallback
import app.config2.EnvironmentPrefs as InstagramSettings
import instagram.api.InstagramApi
import app.mapper.ResponseMapper as TaggedMapper
import io.reactivex.Observable
import scanner.ScannerCallbacks as TaggedRxAdapter
import app.telemetry.EnvironmentSettingsRepository as SettingsHolder
import analytics.SessionPreferences as InstagramStore
import com.midarix.blibli.mta.lib.model.response.instagram.AccessTokenResponse
import retrofit2.Response

// The kinds of TaggedHolder that the program builds or calls: the bindings (10: inflateCompose, the dashboard content
// sheet; 17: FooterViewHolder; 20: DevMenuAdapter's statement row) and the Instagram token exchange (fetchInstagramToken,
// InstagramRefreshViewModel). The other kinds stay in TaggedHolder.kt, which stays out (library internals: MoEngage triggers,
// Firebase database views, media extractors, pointer input, draw scopes).
class TaggedHolder : ViewBinding {

    /**
     * Decides what the slots hold and which root class getRoot expects.
     */
    @JvmField
    val type: Int

    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    constructor(first: Any?, second: Any?, third: Any?, type: Int) {
        this.type = type
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * This works only for the types whose root is a LinearLayout (10, 16, 17 and 20); for the
     * others the cast throws ClassCastException.
     */
    val rootLinear: LinearLayout get() = first as LinearLayout

    fun fetchInstagramToken(): Observable<*> {
        // An absent key gives the empty default, and the elvis on the next line also covers a
        // null, so the exchange still runs with an empty token instead of failing here.
        val storedToken = (third as InstagramStore).preferences.getString("instagramShortLivedToken", "")
        val token = storedToken ?: ""
        val settings = (second as SettingsHolder).source as InstagramSettings
        // Delegated property [1] of the environment prefs: the app secret, as LayoutBinding.requestAccessToken reads it.
        val value = settings.instagramBasicSecret
        val response: Observable<Response<AccessTokenResponse>> =
            (first as InstagramApi).getAccessToken(token, value, "ig_exchange_token")
        // The response is mapped before doOnNext, so the callback (kind 21, which holds this
        // holder) receives the mapped value and not the raw Response.
        val mapper = TaggedMapper(24)
        val mapped = response.map(TaggedRxAdapter(mapper, 25))
        val callback = TaggedCallback(this, 21)
        return mapped.doOnNext(TaggedRxAdapter(callback, 26))
    }

    /**
     * Each branch casts the first slot, and a root of any other class fails with
     * ClassCastException. Types not listed here expect a ConstraintLayout.
     */
    override fun getRoot(): View = when (type) {
        10 -> first as LinearLayout
        11 -> first as ConstraintLayout
        15 -> first as ConstraintLayout
        16 -> first as LinearLayout
        17 -> first as LinearLayout
        20 -> first as LinearLayout
        21 -> first as ConstraintLayout
        else -> first as ConstraintLayout
    }

    companion object {
        @JvmStatic
        fun inflateCompose(inflater: LayoutInflater): TaggedHolder {
            val view = inflater.inflate(2131558627, null, false)
            // missingId moves ahead before each lookup, so when a check fails the exception names
            // the first required child that was not found.
            var missingId = 2131362489
            val composingHost = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131362489) as ComposeView?
            if (composingHost != null) {
                missingId = 2131362492
                val mainToolbar = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131362492) as ComposeView?
                if (mainToolbar != null) {
                    missingId = 2131363710
                    if (androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131363710) as NestedScrollView? != null)
                        // The scroll view is only checked for presence and is not kept; the two
                        // ComposeViews go into the second and third slots.
                        return TaggedHolder(view as LinearLayout, composingHost, mainToolbar, 10)
                }
            }
            val resourceName = view.getResources().getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }
    }
}
