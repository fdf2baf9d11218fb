package app.ui5

import android.graphics.drawable.Drawable
import android.security.identity.IdentityCredential
import android.security.identity.PresentationSession
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.chat2.ChatSendCallback
import app.chat2.CylaRiaRepository
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.base.firebase.model.cylaria.CustomerChatSession
import com.midarix.blibli.mta.base.firebase.model.cylaria.SessionChat
import com.midarix.blibli.mta.base.firebase.model.cylaria.Text
import com.midarix.blibli.mta.base.ui.image.SquareFrameLayout
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Banner
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import com.midarix.blibli.mta.lib.dls.widget.GdnFilePicker
import com.midarix.blibli.mta.shared.notification.push.model.MessageData
import com.google.android.gms.internal.firebase_auth_api.zzah
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.tabs.TabLayout
import com.google.android.recaptcha.RecaptchaAction
import com.google.firebase.auth.FirebaseAuth
import app.login.PromoProductAdapter
import holder.FutureTaskHolder
import java.security.Signature
import javax.crypto.Cipher
import javax.crypto.Mac
import app.logging3.Logger2 as Logger
import snapshot.SnapshotWrapper
import store.ProductError
import store.ProductListConsumer
import app.product.creation.ProductPresenter
import app.util4.CompletionListener
import text.Part
import app.delegate.ActivityTracker
import app.util4.AppUtils2
import viewroot.RootViewProvider

/**
 * Five untyped slots whose meaning depends on `kind`. Each constructor fixes `kind` and fills the
 * slots, and every accessor casts a slot to the type its kind stores. Calling an accessor meant
 * for another kind fails with a ClassCastException or NullPointerException.
 */
class NotificationActivityBinding : RootViewProvider, CompletionListener, ProductPresenter {
    // Selects which role the stored values play.
    @JvmField
    val kind: Int
    @JvmField
    var first: Any? = null
    @JvmField
    var second: Any? = null
    @JvmField
    var third: Any? = null
    @JvmField
    var fourth: Any? = null
    @JvmField
    var fifth: Any? = null

    public constructor() {
        kind = 8
    }

    /**
     * The fourth argument is stored in `fifth` and the fifth argument in `fourth`. The inflate
     * helpers below pass their views in that order.
     */
    public constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fifth = fourth
        this.fourth = fifth
    }

    /**
     * Slot `first` is the root for the view kinds. Kinds without a branch here, including 13 from
     * inflateTabsView, are cast as LinearLayout.
     */
    public override fun getRootView(): View {
        when (this@NotificationActivityBinding.kind) {
            0 -> return first as MaterialCardView
            1 -> return first as ConstraintLayout
            3 -> return first as SquareFrameLayout
            4 -> return first as ConstraintLayout
            10 -> return first as LinearLayout
            11 -> return first as ConstraintLayout
            else -> return first as LinearLayout
        }

    }

    /**
     * The AssetManager is only available when the callback is a View. Otherwise `fifth` stays null
     * and a warning is logged. `fourth` holds the ".ttf" suffix, which setSuffix can replace.
     */
    public constructor(callback: Drawable.Callback) {
        kind = 6
        this.first = FutureTaskHolder(21, false)
        this.second = HashMap<Any?, Any?>()
        this.third = HashMap<Any?, Any?>()
        this.fourth = ".ttf"
        if (callback !is View) {
            Logger.warning("LottieDrawable must be inside of a view for images to work.")
            this.fifth = null
        } else {
            this.fifth = callback.getContext().getAssets()
        }

    }

    public constructor(first: ConstraintLayout, second: ConstraintLayout, third: ImageView, fourth: TextView, fifth: TextView) {
        kind = 1
        this.first = first
        this.second = second
        this.fifth = third
        this.third = fourth
        this.fourth = fifth
    }

    public constructor(first: SquareFrameLayout, fifth: ImageView, fourth: ImageView, second: ShapeableImageView, third: View) {
        kind = 3
        this.first = first
        this.fifth = fifth
        this.fourth = fourth
        this.second = second
        this.third = third
    }

    public constructor(first: ConstraintLayout, fifth: ImageView, second: RecyclerView, third: TextView, fourth: View) {
        kind = 4
        this.first = first
        this.fifth = fifth
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * `fourth` is the identifier built from the three strings. A null `third` is joined as "null",
     * as in "a-b-null".
     */
    public constructor(first: String, second: String, third: String?, fifth: List<*>) {
        this@NotificationActivityBinding.kind = 2
        this@NotificationActivityBinding.first = first
        this@NotificationActivityBinding.second = second
        this@NotificationActivityBinding.third = third
        this@NotificationActivityBinding.fifth = fifth
        this@NotificationActivityBinding.fourth = first + "-" + second + "-" + third
    }

    /**
     * Kind 12 keeps exactly one slot set: Signature in `first`, Cipher in `second`, Mac in
     * `third`, PresentationSession in `fourth`, IdentityCredential in `fifth`.
     */
    public constructor(first: Signature) {
        this@NotificationActivityBinding.kind = 12
        this@NotificationActivityBinding.first = first
        this@NotificationActivityBinding.second = null
        this@NotificationActivityBinding.third = null
        this@NotificationActivityBinding.fifth = null
        this@NotificationActivityBinding.fourth = null
    }

    public constructor(first: Cipher) {
        this@NotificationActivityBinding.kind = 12
        this@NotificationActivityBinding.first = null
        this@NotificationActivityBinding.second = first
        this@NotificationActivityBinding.third = null
        this@NotificationActivityBinding.fifth = null
        this@NotificationActivityBinding.fourth = null
    }

    public constructor(first: Mac) {
        this@NotificationActivityBinding.kind = 12
        this@NotificationActivityBinding.first = null
        this@NotificationActivityBinding.second = null
        this@NotificationActivityBinding.third = first
        this@NotificationActivityBinding.fifth = null
        this@NotificationActivityBinding.fourth = null
    }

    public constructor(first: IdentityCredential) {
        this@NotificationActivityBinding.kind = 12
        this@NotificationActivityBinding.first = null
        this@NotificationActivityBinding.second = null
        this@NotificationActivityBinding.third = null
        this@NotificationActivityBinding.fifth = first
        this@NotificationActivityBinding.fourth = null
    }

    public constructor(first: PresentationSession) {
        this@NotificationActivityBinding.kind = 12
        this@NotificationActivityBinding.first = null
        this@NotificationActivityBinding.second = null
        this@NotificationActivityBinding.third = null
        this@NotificationActivityBinding.fifth = null
        this@NotificationActivityBinding.fourth = first
    }

    companion object {
        @JvmStatic
        public fun inflateSessionItem(inflater: LayoutInflater): NotificationActivityBinding {
            var view = inflater.inflate(2131558915, null, false)
            var rootView = view as ConstraintLayout
            var missingViewId: Int = 2131363188
            var contactIconVariable = ViewBindings.findChildViewById(view, 2131363188) as ImageView?
            if (contactIconVariable != null) {
                missingViewId = 2131364617
                var contactNameVariable = ViewBindings.findChildViewById(view, 2131364617) as TextView?
                if (contactNameVariable != null) {
                    missingViewId = 2131364622
                    var lastMessageVariable = ViewBindings.findChildViewById(view, 2131364622) as TextView?
                    if (lastMessageVariable != null) {
                        return NotificationActivityBinding(rootView, rootView, contactIconVariable, contactNameVariable, lastMessageVariable)
                    }

                }

            }

            var missingId = view.getResources().getResourceName(missingViewId)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }

        @JvmStatic
        public fun inflatePickerView(inflater: LayoutInflater): NotificationActivityBinding {
            var view = inflater.inflate(2131558645, null, false)
            var missingViewId: Int = 2131362057
            var submitButtonVariable = ViewBindings.findChildViewById(view, 2131362057) as Blue3Button?
            if (submitButtonVariable != null) {
                missingViewId = 2131362080
                var pickerWarningVariable = ViewBindings.findChildViewById(view, 2131362080) as Blue3Banner?
                if (pickerWarningVariable != null) {
                    missingViewId = 2131362099
                    var closeButtonVariable = ViewBindings.findChildViewById(view, 2131362099) as Blue3Button?
                    if (closeButtonVariable != null) {
                        missingViewId = 2131362219
                        var feedbackFieldVariable = ViewBindings.findChildViewById(view, 2131362219) as Blue3TextField?
                        if (feedbackFieldVariable != null) {
                            missingViewId = 2131362811
                            var descriptionVariable = ViewBindings.findChildViewById(view, 2131362811) as GdnFilePicker?
                            if (descriptionVariable != null) {
                                // As in inflateFormView, the file picker ends up in `fourth` and
                                // the feedback field in `fifth`.
                                return NotificationActivityBinding(view as ConstraintLayout, submitButtonVariable, closeButtonVariable, feedbackFieldVariable, descriptionVariable, 11)
                            }

                        }

                    }

                }

            }

            var missingId = view.getResources().getResourceName(missingViewId)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }

        @JvmStatic
        public fun inflateTabsView(inflater: LayoutInflater): NotificationActivityBinding {
            var view = inflater.inflate(2131558466, null, false)
            var missingViewId: Int = 2131362068
            var layoutAccreditationMarketplaceBannerVariable = ViewBindings.findChildViewById(view, 2131362068) as Blue3Banner?
            if (layoutAccreditationMarketplaceBannerVariable != null) {
                missingViewId = 2131364247
                var layoutAppToolbarMarketplaceMainVariable = ViewBindings.findChildViewById(view, 2131364247) as Toolbar?
                if (layoutAppToolbarMarketplaceMainVariable != null) {
                    missingViewId = 2131364306
                    var veltaZaTabsVariable = ViewBindings.findChildViewById(view, 2131364306) as TabLayout?
                    if (veltaZaTabsVariable != null) {
                        missingViewId = 2131365404
                        var veltaZaViewpagerVariable = ViewBindings.findChildViewById(view, 2131365404) as ViewPager?
                        if (veltaZaViewpagerVariable != null) {
                            return NotificationActivityBinding(view as LinearLayout, layoutAccreditationMarketplaceBannerVariable, layoutAppToolbarMarketplaceMainVariable, veltaZaTabsVariable, veltaZaViewpagerVariable, 13)
                        }

                    }

                }

            }

            var missingId = view.getResources().getResourceName(missingViewId)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
    }

    /**
     * This is for kind 5 only. It returns true as soon as any paragraph's intrinsics reports a
     * flag.
     */
    public override fun hasAnyFlag(): Boolean {
        var flags: ArrayList<Part> = fourth as ArrayList<Part>
        var size: Int = flags.size
        var i: Int = 0
        while (i < size) {
            if (flags.get(i).intrinsics.hasAnyFlag()) {
                return true
            }

            i++
        }

        return false
    }

    public override fun onError(error: ProductError) {
        // Errors are ignored.
    }

    /**
     * Slot `third` is computed on first access and reused afterwards. getMaxValue does the same
     * with `fifth`.
     */
    public override fun getMinValue(): Float {
        return ((this@NotificationActivityBinding.third as Lazy<*>).value as Number).toFloat()
    }

    public override fun getMaxValue(): Float {
        return ((this@NotificationActivityBinding.fifth as Lazy<*>).value as Number).toFloat()
    }

    public override fun sendTextMessage(interactor: ActivityTracker) {
        // A value that does not parse as an Int counts as 0. The new session is stored with that
        // value plus one.
        var time: Int = try {
            (interactor.payload as SnapshotWrapper).snapshot.getValue().toString().toInt()
        } catch (e: NumberFormatException) {
            0
        }

        var repository: CylaRiaRepository = first as CylaRiaRepository
        var chatContent: SessionChat = SessionChat(third as Text?, "TEXT")
        var senderInfo: MessageData? = second as MessageData?
        var senderId: String? = senderInfo?.senderId
        // A missing or non-numeric sender id becomes null here.
        var userId: Long? = if (senderInfo != null && senderId != null) senderId.toLongOrNull() else null
        var session: CustomerChatSession = CustomerChatSession(chatContent, AppUtils2.longOrZero(userId), false, repository.logger.getSenderName(), repository.getSenderType(), time + 1, System.currentTimeMillis())
        // The map is keyed by the sender's store code, which may be null.
        var sessionMap: Map<String?, CustomerChatSession> = mapOf(senderInfo?.storeCode to session)
        var callback: ChatSendCallback = ChatSendCallback(repository, (fourth as TaskCompletionSource<Void?>), 1)
        (fifth as ProductListConsumer).update(sessionMap, callback)
    }

    /**
     * Returns null unless this object was built from a Cipher.
     */
    public fun getCipher(): Cipher? {
        return second as Cipher?
    }

    public fun getConstraintRoot(): ConstraintLayout {
        return first as ConstraintLayout
    }

    public fun getLinearRoot(): LinearLayout {
        return first as LinearLayout
    }

    public fun setSuffix(text: String) {
        fourth = text
    }

    /**
     * `IS_USAGE_ENABLED` must be non-null. When true, a new task is always requested. Otherwise a
     * cached task for the key is reused, and names matching zzah.zzc share the "*" key.
     */
    public fun getRecaptchaTask(name: String?, IS_USAGE_ENABLED: Boolean?, action: RecaptchaAction): Task<String?> {
        var cacheKey: String? = name
        if (zzah.zzc(name)) {
            cacheKey = "*"
        }

        var taskCache: HashMap<String?, Task<String?>> = (first as HashMap<String?, Task<String?>>)
        var task: Task<String?>? = (taskCache).get(cacheKey)
        if (IS_USAGE_ENABLED!! || task == null) {
            var recaptchaKey: String? = if (zzah.zzc(cacheKey)) "*" else cacheKey
            if (IS_USAGE_ENABLED || (taskCache).get(recaptchaKey).also { task = it } == null) {
                var firebaseAuth: FirebaseAuth = (fifth as FirebaseAuth)
                task = firebaseAuth.e.zza(firebaseAuth.i, "RECAPTCHA_ENTERPRISE").continueWithTask(FutureTaskHolder(23, this@NotificationActivityBinding, recaptchaKey))
            }

        }

        return task!!.continueWithTask(PromoProductAdapter(action))
    }

    /**
     * Only kind 2 gets a field listing. Certificates are encoded with Base64 flag 0, which adds
     * line breaks into the output.
     */
    public override fun toString(): String {
        if (this@NotificationActivityBinding.kind != 2) {
            return super.toString()
        }

        var str: StringBuilder = StringBuilder()
        str.append("FontRequest {mProviderAuthority: ".plus(first as String?).plus(", mProviderPackage: ").plus(second as String?).plus(", mQuery: ").plus(third as String?).plus(", mCertificates:"))
        var i: Int = 0
        while (i < (fifth as List<List<ByteArray>>).size) {
            str.append(" [")
            var set: List<ByteArray> = (fifth as List<List<ByteArray>>).get(i)
            var j: Int = 0
            while (j < set.size) {
                str.append(" \"")
                str.append(Base64.encodeToString(set.get(j), 0))
                str.append("\"")
                j++
            }

            str.append(" ]")
            i++
        }

        str.append("}mCertificatesArray: 0")
        return str.toString()
    }

}
