/*
 * Holds up to five collaborators or views in untyped slots, and variant decides what each slot
 * means. The companion builders look up required child views, throw when one is missing and return
 * a view-binding instance. The other constructors fill the slots for a notification builder
 * (variant 23), an SMS retriever (variant 18) or a generic caller. Each method casts the slots
 * back to the types its variant stored, so calling it on an instance of another variant throws
 * ClassCastException. getRoot reads the root view from first, and the two SMS methods share the
 * running coroutine Job through fifth.
 */
package app.binding

// The kinds of app.binding.LayoutBinding that the program builds, copied unchanged from LayoutBinding.kt, which stays
// out whole: bind (kind 0, FilterSortBinding), inflateButtons (4, ProductKeywordRestrictionBottomSheet), the generic
// constructors (6, 7, 11, 16, 25, and 27 with requestAccessToken: the adapters' rows, CreateVoucherBinding, the survey
// text question, the Instagram sign-in's data source), 18 (the SMS retriever: start/stopSmsRetriever) and 23 (the chat
// notification builder: buildNotification), with getRoot. Its other kinds (the TTML subtitle 13, the image loader's
// registry lists 22, 28, 29 and the inflate factories of kinds 3, 5, 14, 17, 19, 20, 21) are built by nothing live.
// Only this comment, the supertype list and the imports differ.

import app.telemetry.EnvironmentSettingsRepository
import kotlin.lazy
import analytics.ConfigRepository
import analytics.SessionPreferences
import app.remoteconfig.UrlConfigProvider
import app.config2.EnvironmentPrefs as AppEnvironmentPrefs
import app.config2.PushNotificationPreferences
import app.account.ui.SwitchLambda
import app.startup2.ErrorDialogs
import io.reactivex.Observable
import returns.viewmodel.ReturnValueFactory
import app.mapper.ResponseMapper
import app.sms.sendEmptySmsEvent
import app.sms.startSmsRetriever
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.coroutine3.SmsRepositoryImpl
import app.logging3.Logger2
import scanner.ScannerCallbacks
import instagram.InstagramAuthCallback
import kotlinx.coroutines.Dispatchers
import app.util4.NotificationHelper
import app.core.MoEngageFileManager
import navigation.Navigator
import instagram.api.InstagramAuthApi
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.imagepicker.widget.SquareRelativeLayout
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button
import com.midarix.blibli.mta.lib.model.response.instagram.AccessTokenResponse
import com.google.android.material.card.MaterialCardView
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import retrofit2.Response

/**
 * The slots are public JVM fields that callers read directly; only fifth is a var, because
 * startSmsRetriever replaces the Job kept there.
 */
class LayoutBinding : ViewBinding {

    // Selects what the five slots below hold for this instance.
    @JvmField
    val variant: Int

    /**
     * Holds the root view for the view-binding variants, a Context for variants 18 and 23, and the
     * auth API for requestAccessToken.
     */
    @JvmField
    val first: Any?

    @JvmField
    val fourth: Any?

    @JvmField
    var fifth: Any? = null

    @JvmField
    val third: Any?

    @JvmField
    val second: Any?

    constructor(group: ViewGroup, view: View, view1: View, view2: View, view3: View, variant: Int) {
        // This overload stores its second argument in third, view1 in fourth, view2 in fifth and
        // view3 in second, not in argument order. bind and inflateButtons cast their arguments to
        // Any, so they resolve to the Any? overload below and keep plain slot order.
        this.variant = variant
        first = group
        third = view
        fourth = view1
        fifth = view2
        second = view3
    }

    companion object {
        @JvmStatic
        fun bind(view: View): LayoutBinding {
            // Every child is required: a missing id throws NullPointerException with the resource
            // name, so a layout that lacks a view fails here rather than at first use.
            val idImagePicker = ViewBindings.findChildViewById<View>(view, 2131365265)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(2131365265)))
            val idImageView = ViewBindings.findChildViewById<View>(
                view,
                2131365307
            )
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(2131365307)))
            val idNumber = ViewBindings.findChildViewById<View>(
                view,
                2131365365
            )
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(2131365365)))
            val idTextNumber = ViewBindings.findChildViewById<View>(
                view,
                2131365366
            )
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(2131365366)))
            // With Any-typed arguments this calls the general constructor: the card goes to first,
            // where getRoot casts it for variant 0, and the four children go to second through
            // fifth in lookup order.
            return LayoutBinding((view as MaterialCardView) as Any, idImagePicker as Any, idImageView as Any, idNumber as Any, idTextNumber as Any, 0)
        }

        @JvmStatic
        fun inflateButtons(inflater: LayoutInflater): LayoutBinding {
            // Inflated with no parent and attachToRoot false, so the caller must attach the
            // returned root itself.
            val root = inflater.inflate(2131558681, null, false)
            val idBiButton = ViewBindings.findChildViewById<View>(root, 2131362258) as Blue3Button?

            if (idBiButton == null) {
                throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(2131362258)))
            } else {
                val idBiFullScreenContainer = ViewBindings.findChildViewById<View>(root, 2131362715) as FrameLayout?

                if (idBiFullScreenContainer == null) {
                    throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(2131362715)))
                } else {
                    // The root itself is the LinearLayout that getRoot casts for variant 4.
                    val idTracks = root as LinearLayout

                    val idRecyclerView = ViewBindings.findChildViewById<View>(root, 2131363973) as RecyclerView?

                    if (idRecyclerView == null) {
                        throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(2131363973)))
                    } else {
                        val idBiPositiveText = ViewBindings.findChildViewById<View>(root, 2131364522) as TextView?

                        if (idBiPositiveText == null) {
                            throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(2131364522)))
                        } else {
                            val idBiSubtitleText = ViewBindings.findChildViewById<View>(root, 2131365074) as TextView?

                            if (idBiSubtitleText == null) {
                                throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(2131365074)))
                            } else {
                                // Slot layout for variant 4: first and fourth hold the root,
                                // second the button, third the full-screen container, fifth the
                                // list.
                                return LayoutBinding(idTracks as Any, idBiButton as Any, idBiFullScreenContainer as Any, idTracks as Any, idRecyclerView as Any, 4)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Needs the variant-23 slots: Context, URL provider, session preferences, file manager and
     * config repository. The tap target is the home screen, opened with an FCM bundle carrying the
     * push URL and the user id. Title and text depend on type, and the channel comes from the push
     * preferences.
     */
    fun buildNotification(requestCode: Int, type: String): Notification {
        val bundle = ErrorDialogs.buildFcmBundle(null, "pushNotification", null, null, (second as UrlConfigProvider).getPushNotificationUrl(), (third as SessionPreferences).getUserId(), null, null, null,
            null, null, null, null)
        val context = first as Context
        // requestCode keeps this PendingIntent apart from others; with the same code and an equal
        // intent, the system hands back the existing PendingIntent.
        val activity = PendingIntent.getActivity(context, requestCode, Navigator.createHomeScreenIntent(context, bundle), NotificationHelper.pendingIntentFlags(NotificationHelper.instance, 0, 7))
        // Only the two exact chat type strings get their own title/text pair; any other type,
        // including an empty one, gets the default pair.
        val texts = if (type == "SELLER_CARE_CHAT_INITIATED") {
            kotlin.Pair(context.getString(2131952245), context.getString(2131952244))
        } else if (type == "SELLER_CARE_CHAT_MESSAGE") {
            kotlin.Pair(context.getString(2131952247), context.getString(2131952246))
        } else {
            kotlin.Pair(context.getString(2131952243), context.getString(2131952242))
        }
        var channelName = ((fifth as ConfigRepository).preferences as PushNotificationPreferences).generalNotificationChannelId
        // When no general channel id is configured, the channel name falls back to a string
        // resource.
        if (channelName.length == 0) {
            channelName = context.getString(2131953808)
        }
        val builder = NotificationHelper.createNotificationBuilder(context, NotificationHelper.largeIcon(fourth as MoEngageFileManager, context), channelName)
        builder.setContentTitle(texts.first as CharSequence)
        builder.setContentText(texts.second as CharSequence)
        builder.setContentIntent(activity)
        // Tapping the notification dismisses it.
        builder.setAutoCancel(true)
        val notification = builder.build()
        return notification
    }

    /**
     * Each listed variant maps to the root type its builder stored in first; variants with no
     * entry fall through to the ScrollView cast, and the cast throws ClassCastException if first
     * holds another type.
     */
    override fun getRoot(): View {
        return when (variant) {
            0 -> first as MaterialCardView
            1 -> first as ConstraintLayout
            2 -> first as ConstraintLayout
            3 -> first as LinearLayout
            4 -> first as LinearLayout
            5 -> first as ConstraintLayout
            6 -> first as CardView
            7 -> first as ConstraintLayout
            8 -> first as ConstraintLayout
            9 -> first as ConstraintLayout
            10 -> first as ConstraintLayout
            11 -> first as LinearLayout
            12 -> first as ConstraintLayout
            14 -> first as LinearLayout
            15 -> first as ConstraintLayout
            16 -> first as ConstraintLayout
            17 -> first as LinearLayout
            19 -> first as LinearLayout
            20 -> first as LinearLayout
            21 -> first as LinearLayout
            24 -> first as CardView
            25 -> first as LinearLayout
            26 -> first as SquareRelativeLayout
            28 -> first as MaterialCardView
            else -> first as ScrollView
        }
    }

    /**
     * Needs first to be the auth API, third the URL provider and fourth a settings repository
     * whose source is the environment prefs. It sends an authorization_code grant with the saved
     * secret and the redirect URL. The chain maps the response, runs the first callback on each
     * item and then flatMaps into the observable from the second callback. Nothing is sent until
     * the result is subscribed.
     */
    fun requestAccessToken(code: String): Observable<*> {
        val prefs = (fourth as EnvironmentSettingsRepository).source as AppEnvironmentPrefs
        // The secret is the one the remote config saved ("instagramBasicSecret").
        val clientSecret = prefs.instagramBasicSecret
        val redirectUri = (third as UrlConfigProvider).getInstagramRedirectUrl()
        val request: Observable<Response<AccessTokenResponse>> = (first as InstagramAuthApi).requestAccessToken("YOUR_INSTAGRAM_APP_ID", clientSecret, code, "authorization_code", redirectUri)
        val mapper = ResponseMapper(25)
        // The mapped value, not the raw Response, reaches both callbacks.
        val mapped = request.map(ScannerCallbacks(mapper, 27))
        // Both callbacks receive this binding, so they can read its slots.
        val tokenCallback = InstagramAuthCallback<Any?, Any?>(this, 0)
        val withToken = mapped.doOnNext(ScannerCallbacks(tokenCallback, 28))
        val nextCallback = InstagramAuthCallback<Any?, Any?>(this, 1)
        val result = withToken.flatMap(ScannerCallbacks(nextCallback, 29) as io.reactivex.functions.Function<Any?, Observable<Any?>>)
        return result
    }

    /**
     * Needs variant 18, whose third slot is the lazy logger. A Job still held in fifth is
     * cancelled before a new one replaces it, so a repeated start stops the earlier retriever
     * coroutine.
     */
    fun startSmsRetriever() {
        ((third as Lazy<*>).value as Logger2).log("starting sms retriever client")
        val job: Job? = fifth as Job?
        if (job != null) {
            job.cancel(null)
        }
        // Runs on the IO dispatcher in a fresh scope; the Job is kept in fifth so stopSmsRetriever
        // can cancel it.
        fifth = CoroutineScope(Dispatchers.IO).launch { startSmsRetriever(this@LayoutBinding) }
    }

    fun stopSmsRetriever() {
        ((third as Lazy<*>).value as Logger2).log("stopping sms retriever client")
        // The empty event is sent in its own fresh scope, so cancelling the retriever Job below
        // does not cancel this send.
        CoroutineScope(Dispatchers.IO).launch { sendEmptySmsEvent(this@LayoutBinding) }
        // fifth keeps the cancelled Job; cancelling it again on the next start has no effect.
        val job: Job? = fifth as Job?
        if (job != null) {
            job.cancel(null)
        }
    }

    /**
     * Stores each argument in the slot of the same name; any slot may be null, and the callers
     * that pass variant decide what each slot means.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, variant: Int) {
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /** Four parts and no fifth: the store screen's pickup list section (root, list, two dividers) is variant 11. */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, variant: Int) : this(first, second, third, fourth, null, variant)

    /**
     * Fills exactly the slots buildNotification casts, in the order it reads them.
     */
    constructor(context: Context, urlConfig: UrlConfigProvider, sessionPreferences: SessionPreferences, fileManager: MoEngageFileManager, configRepository: ConfigRepository) {
        variant = 23
        first = context
        second = urlConfig
        third = sessionPreferences
        fourth = fileManager
        fifth = configRepository
    }

    /**
     * Variant 18: third and fourth are synchronized lazy values, created on first access; fourth's
     * factory captures this binding, and fifth stays null until startSmsRetriever stores a Job.
     */
    constructor(context: Context, smsRepository: SmsRepositoryImpl) {
        variant = 18
        first = context
        second = smsRepository
        third = lazy(ReturnValueFactory(10))
        fourth = lazy(SwitchLambda(this, 24))
    }
}
