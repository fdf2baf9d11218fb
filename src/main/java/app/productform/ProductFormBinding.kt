/*
 * Bundles several unrelated jobs into one object, chosen by the integer variant. The variant fixes
 * what the four untyped slots hold: inflated views for the companion inflaters and the card
 * constructor, services for more-menu ordering (1) or product validation (14), reCAPTCHA retry
 * state for the task Continuation (5 and 6), or chat-session state for the listener callbacks.
 * Every method reads its inputs by casting slots to the types its variant stores. A method called
 * on an object built for a different variant therefore throws at the cast, unless that slot
 * happens to hold a compatible type.
 */
package app.productform

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.login.ObjectDelegate
import chat.ChatSessionHandle
import chatflow.ChatSessionChannel
import chatflow.ChatSessionScope
import chatlistener.ChatSessionError
import chatlistener.ChatSessionListener
import androidx.viewbinding.ViewBindings
import com.facebook.shimmer.ShimmerFrameLayout
import com.midarix.blibli.mta.base.root.core.model.sharedpreference.MoreMenuItem
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button
import com.midarix.blibli.mta.lib.blue3.widget.Blue3SearchBar
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import com.midarix.blibli.mta.lib.dls.widget.GdnInputField
import com.midarix.blibli.mta.lib.dls.widget.GdnTextField
import com.midarix.blibli.mta.moremenu.model.MoreMenuOrder
import com.midarix.blibli.mta.shared.product.model.AddEditProductUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductSpecificationShippingUiModel
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.firebase_auth_api.zzach
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.recaptcha.RecaptchaAction
import com.google.firebase.auth.FirebaseAuth
import app.remoteconfig.RemoteConfigStore
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineStart
import extensions.booleanOrTrue
import extensions.intOrZero
import featureflag.FeatureFlagRepository
import menusource.MoreMenuLocalSource
import moremenu.MoreMenuSyncMapper
import product.wholesale.PriceCriteriaChecker
import productname.ProductNameValidator
import reactive.EventStream
import recaptcha.NotificationActivityBinding
import recaptchaclient.RecaptchaClientProvider
import remoteconfig.ProductConfig
import app.remoteconfig2.RemoteConfigHandler
import result.ResultUtils
import rxfunction.FunctionAdapter
import cylaria.ChatSessionJob
import cylaria.ChatSettingCallback
import app.chat2.CylaRiaRepository
import analytics.AccessMappingManager
import analytics.ResultKt
import analytics.SessionPreferences
import app.binding3.ShimmerCardBinding
import app.shimmer3.ShimmerViewProvider
import tracker.ActivityTracker
import androidx.viewbinding.ViewBinding
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean

// One class serving several roles; the variant selects the role and first..fourth hold its parts.
class ProductFormBinding : ViewBinding, Continuation<Any?, Any?>, ChatSessionListener {
    /**
     * Fixed at construction. getRoot and then branch on it, and it records which slot layout the
     * other methods may assume.
     */
    @JvmField
    val variant: Int

    /**
     * Holds the root view for view variants, AccessMappingManager for 1, ProductConfig for 14,
     * RecaptchaAction for 5, the tenant id string for 6, and an AtomicBoolean guard for
     * onChildAdded.
     */
    @JvmField
    var first: Any? = null

    /**
     * Holds a child view, SessionPreferences for 1 and 14, FirebaseAuth for 5, the token helper
     * for 6, or the chat channel or scope used by the listener callbacks.
     */
    @JvmField
    var second: Any? = null

    /**
     * Holds RemoteConfigHandler for 1, FeatureFlagRepository for 14, the tenant id for 5,
     * RecaptchaAction for 6, or CylaRiaRepository for the chat callbacks.
     */
    @JvmField
    var third: Any? = null

    /**
     * Holds MoreMenuLocalSource for 1, the prohibited-word list for 14, the ObjectDelegate
     * continuation for 5 and 6, or the ChatSessionHandle for onChildAdded.
     */
    @JvmField
    var fourth: Any? = null

    /**
     * Leaves every slot null, but the variant-5 path of then casts all four slots to non-null
     * types. The public fields must therefore be assigned before the object is used as a
     * Continuation.
     */
    constructor() {
        variant = 5
    }

    /**
     * The last two views are stored crosswise: fieldView goes to fourth and labelView to third,
     * unlike the positional order of the generic constructor below.
     */
    constructor(
        root: LinearLayout,
        actionView: View,
        fieldView: View,
        labelView: TextView,
        variant: Int
    ) {
        this.variant = variant
        this.first = root
        this.second = actionView
        this.fourth = fieldView
        this.third = labelView
    }

    /**
     * Stores each argument in the slot of the same position, with no type checks. Callers must
     * match the slot layout that the given variant's methods cast to.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        variant: Int
    ) {
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    constructor(
        accessRepository: AccessMappingManager,
        sessionPreferences: SessionPreferences,
        remoteConfigHandler: RemoteConfigHandler,
        moreMenuLocalSource: MoreMenuLocalSource
    ) {
        // Variant 1 supplies what sortMenuByOrder, applyFbbFlags, hasAllAccessibilities and
        // loadMoreMenu cast from the slots.
        variant = 1
        this.first = accessRepository
        this.second = sessionPreferences
        this.third = remoteConfigHandler
        this.fourth = moreMenuLocalSource
    }

    constructor(
        productConfig: ProductConfig,
        sessionPreferences: SessionPreferences,
        featureFlagRepository: FeatureFlagRepository
    ) {
        // Variant 14 supplies isProductValid and its helpers. fourth starts as an empty word list
        // for the prohibited-word check and can be reassigned through the public field.
        variant = 14
        this.first = productConfig
        this.second = sessionPreferences
        this.third = featureFlagRepository
        this.fourth = emptyList<String>()
    }

    constructor(
        cardView: CardView,
        textView: TextView,
        textView1: TextView,
        textView2: TextView
    ) {
        // The last text view goes to second and the first two go to third and fourth, so slot
        // order differs from parameter order.
        variant = 4
        this.first = cardView
        this.third = textView
        this.fourth = textView1
        this.second = textView2
    }

    /**
     * Every branch casts the same slot first; the branches differ only in which class the cast
     * checks. Variants not listed, such as 13, fall to the ConstraintLayout cast.
     */
    override fun getRoot(): View =
        when (variant) {
            0 -> first as ConstraintLayout
            3 -> first as LinearLayout
            4 -> first as CardView
            8, 10, 11, 12 -> first as LinearLayout
            9 -> first as ConstraintLayout
            else -> first as ConstraintLayout
        }

    /**
     * All branches perform the same cast. This succeeds for the LinearLayout roots (3, 8, 10, 11)
     * and throws for ConstraintLayout or CardView roots.
     */
    fun getLinearRoot(): LinearLayout =
        when (variant) {
            3 -> first as LinearLayout
            8, 10 -> first as LinearLayout
            else -> first as LinearLayout
        }

    /**
     * Suits variants 9 and 13, whose inflaters store a ConstraintLayout root.
     */
    fun getConstraintRoot(): ConstraintLayout =
        when (variant) {
            9 -> first as ConstraintLayout
            else -> first as ConstraintLayout
        }

    /**
     * Example: defaults [A,B,C,D] with orders A→2 and C→0. Placement gives [C,_,A,_] and holds
     * back [D,B]. Inserting at index 3 gives [C,_,A,D,B,_], and the non-null filter leaves
     * [C,A,D,B]. Each order must lie in 0 until the default size, or removeAt throws. When two
     * items share an order, the later one evicts the earlier, which is then lost.
     */
    fun sortMenuByOrder(menuOrders: List<MoreMenuOrder>): ArrayList<MoreMenuItem> {
        val originalDefaultList = applyFbbFlags((third as RemoteConfigHandler).getMenuItems())
        // This early return skips the permission-code filter at the end, so items with a null code
        // stay in the list.
        if (menuOrders.isEmpty()) return originalDefaultList
        // The list is pre-filled to full size so removeAt and add can target any order index, not
        // only the current end.
        val mappedList = ArrayList<MoreMenuItem>(originalDefaultList.size)
        for (i in originalDefaultList.indices) {
            mappedList.add(MoreMenuItem())
        }
        val unorderedItems = ArrayList<MoreMenuItem>()
        for (moreMenuItem in originalDefaultList) {
            // Only the first order entry with a matching permission code is used; later duplicates
            // are ignored.
            val menuOrder =
                menuOrders.firstOrNull { moreMenuItem.getPermissionCode() == it.getPermissionCode() }
            if (menuOrder != null) {
                // Removing before adding keeps the list size constant, so later order indices
                // still point to the same slots.
                mappedList.removeAt(menuOrder.getOrder())
                mappedList.add(menuOrder.getOrder(), moreMenuItem)
            } else {
                // An item with no matching order is held back and, once all ordered items are
                // placed, inserted before the last slot, ahead of the items held before it, pushing
                // the slot's occupant to the end. The leftover blank placeholders are removed by
                // the filter below.
                unorderedItems.add(0, moreMenuItem)
            }
        }

        if (unorderedItems.isNotEmpty()) mappedList.addAll(originalDefaultList.size - 1, unorderedItems)

        // filter returns a read-only List, so the result is copied into the ArrayList that the
        // signature promises.
        return ArrayList(mappedList.filter { it.getPermissionCode() != null })
    }

    /**
     * Leaves the input items unchanged and returns copies with hasAccess recomputed. "fbb" is
     * granted if either all accessibilities pass or the "everBeFbb" preference is set.
     * "clickAndCollect" also needs click-and-collect activation; all other items depend only on
     * accessibilities.
     */
    fun applyFbbFlags(items: List<MoreMenuItem>): ArrayList<MoreMenuItem> {
        val fbb = items.map { item ->
            when (val id = item.id) {
                "fbb" -> item.copy(
                    hasAccess = hasAllAccessibilities(item.accessibilities) ||
                            (second as SessionPreferences).preferences.getBoolean("everBeFbb", false)
                )
                else -> item.copy(
                    hasAccess = hasAllAccessibilities(item.accessibilities) &&
                            when (id) {
                                "clickAndCollect" -> (second as SessionPreferences).isCncActivated()
                                else -> true
                            }
                )
            }
        }
        return ArrayList(fbb)
    }

    /**
     * Checks each code against the AccessMappingManager in first and stops at the first denial. An
     * empty list passes, because all is true for an empty collection.
     */
    fun hasAllAccessibilities(accessibilities: List<String>?): Boolean = accessibilities?.all { access ->
        (first as AccessMappingManager).hasAccess(access)
    }.booleanOrTrue()

    /**
     * With hasSync the flagged remote-config list is emitted at once and no order is fetched.
     * Otherwise the fetched order, or an error, goes through MoreMenuSyncMapper in mode 0 or mode
     * 1 respectively, so errors become a value rather than ending the stream.
     */
    fun loadMoreMenu(hasSync: Boolean): EventStream<*> {
        return if (hasSync) {
            EventStream.just(applyFbbFlags((third as RemoteConfigHandler).getMenuItems()))
        } else {
            (fourth as MoreMenuLocalSource).api.fetchMenuOrder()
                .map(FunctionAdapter(MoreMenuSyncMapper(this, 0), 13))
                .onErrorReturn(FunctionAdapter(MoreMenuSyncMapper(this, 1), 14))
        }
    }

    /**
     * Variant 5 handles the first attempt and, on a failure that zzach.zzc accepts, starts a token
     * fetch chained to a new variant-6 object. Any other variant runs the retry step: a failure
     * accepted by zzach.zzb triggers one more fetch, and everything else is returned unchanged.
     */
    override fun then(task: Task<Any?>): Any? {
        if (variant == 5) {
            val recaptchaAction = first as RecaptchaAction
            val firebaseAuth = second as FirebaseAuth
            val tenantId = third as String
            val continuation = fourth as ObjectDelegate
            if (task.isSuccessful) {
                // Re-wraps the successful result in a completed task so both branches return a
                // Task.
                return Tasks.forResult(task.result)
            }

            // A failed task is expected to carry an exception; checkNotNull throws if it does not.
            val ex = Preconditions.checkNotNull(task.exception)
            if (zzach.zzc(ex)) {
                // 4 is the value of Log.INFO, so the fallback message is written only when that
                // tag logs at INFO.
                if (Log.isLoggable("RecaptchaCallWrapper", 4)) {
                    Log.i(
                        "RecaptchaCallWrapper",
                        "Falling back to recaptcha enterprise flow for action ".plus(
                            recaptchaAction
                        )
                    )
                }
                // firebaseAuth.j is read and written only while holding firebaseAuth's monitor. A
                // new NotificationActivityBinding is built only when the field is still null.
                val existingHelper = synchronized(firebaseAuth) { firebaseAuth.j }
                if (existingHelper == null) {
                    val firebaseApp = firebaseAuth.a
                    val clientProvider = RecaptchaClientProvider()
                    val notificationActivityBinding = NotificationActivityBinding()
                    // The new helper starts with an empty config cache, firebaseAuth.a, the auth
                    // instance and a fresh client provider.
                    notificationActivityBinding.configCache = HashMap()
                    notificationActivityBinding.firebaseApp = firebaseApp
                    notificationActivityBinding.firebaseAuth = firebaseAuth
                    notificationActivityBinding.clientProvider = clientProvider
                    synchronized(firebaseAuth) {
                        firebaseAuth.j = notificationActivityBinding
                    }
                }
                // Reads the field again under the lock, so the helper used is whichever one is
                // stored at this point.
                val recaptchaEnterpriseHelper = synchronized(firebaseAuth) { firebaseAuth.j }
                // Passing false here, versus true in the retry step, is the only difference
                // between the two fetches. The variant-6 object gets tenant id, helper, action and
                // continuation in first to fourth, matching the casts of the retry branch.
                return recaptchaEnterpriseHelper.fetchToken(tenantId, false, recaptchaAction)
                    .continueWithTask(continuation)
                    .continueWithTask(ProductFormBinding(tenantId, recaptchaEnterpriseHelper, recaptchaAction, continuation, 6))
            } else {
                // Failures that zzach.zzc rejects are logged and returned as a failed task with
                // the same exception.
                Log.e("RecaptchaCallWrapper", "Initial task failed for action " + recaptchaAction + "with exception - " + ex.message)
                return Tasks.forException(ex)
            }
        } else {
            if (!task.isSuccessful) {
                val ex = Preconditions.checkNotNull(task.exception)
                if (zzach.zzb(ex)) {
                    val loggable = Log.isLoggable("RecaptchaCallWrapper", 4)
                    // In the retry step the slots hold tenant id, helper, action and continuation,
                    // the order the variant-5 branch passed them in.
                    val tenantId = first as String
                    if (loggable) {
                        Log.i("RecaptchaCallWrapper", "Invalid token - Refreshing Recaptcha Enterprise config and fetching new token for tenant $tenantId")
                    }
                    // This fetch is chained only to the continuation, not to another variant-6
                    // step, so at most one refresh retry follows the initial fallback.
                    return (second as NotificationActivityBinding).fetchToken(
                        tenantId, true, third as RecaptchaAction
                    ).continueWithTask(fourth as ObjectDelegate)
                }
            }
            // Successful tasks, and failures that zzach.zzb does not accept, pass through
            // untouched.
            return task
        }
    }

    fun isInstoreEligible(addEditProduct: AddEditProductUiModel): Boolean {
        // Both the in-store-only flag and the "featureFlagInstoreCreation" feature flag must hold.
        return addEditProduct.productSpecificationShippingUiModel.isInstoreOnly &&
                (third as FeatureFlagRepository).isEnabled("featureFlagInstoreCreation", true)
    }

    /**
     * Needs variant 14 slots. Checks run in a fixed order and the first failing one returns false;
     * only a model that passes every stage returns true.
     */
    fun isProductValid(addEditProduct: AddEditProductUiModel, isPickupPointFromEndpoint: Boolean): Boolean {
        val productInformationUiModel = addEditProduct.productInformationUiModel
        // A blank name fails only when the name is editable; a locked, blank name passes this
        // check.
        if (productInformationUiModel.productNameEditable && productInformationUiModel.productName.isBlank()) {
            return false
        }
        // Images are checked only for editable products, while the word check, category code and
        // brand name apply to every product.
        if (!(ProductNameValidator.findProhibitedWords(productInformationUiModel.productName, fourth as List<String>).isEmpty()
                    && productInformationUiModel.categoryUiModel.categoryCode.isNotEmpty()
                    && productInformationUiModel.brand.brandName.isNotEmpty()
                    && (!addEditProduct.productEditable || addEditProduct.mediaGalleryUiModel.areImagesValid()))
        ) {
            return false
        }
        // "&nbsp;" counts as a space, so a description holding only "&nbsp;&nbsp;" is blank.
        // In-store-eligible products pass regardless.
        val isDescriptionValid =
            !addEditProduct.productInformationUiModel.description.replace("&nbsp;", " ").isBlank() ||
                    isInstoreEligible(addEditProduct)
        val productConfig = first as ProductConfig
        // Description and selling point limits only apply to products edited through synchronization
        if (addEditProduct.productInformationUiModel.isProductEditableBySynchronize) {
            if (!isDescriptionValid) return false
            val uniqueSellingPoint = addEditProduct.productInformationUiModel.uniqueSellingPoint
            // Example: "<ul><li>Fast</li><li>Cheap</li></ul>" becomes "FastCheap", length 9. Empty
            // bullets are dropped, and each "&nbsp;" counts as one character. Only a length above
            // the limit fails; equal to the limit passes.
            if (uniqueSellingPoint.removePrefix("<ul><li>").removeSuffix("</li></ul>")
                    .replace("<li></li>", "").replace("</li><li>", "").replace("&nbsp;", " ").length >
                productConfig.maxUniqueSellingPointLength
            ) {
                return false
            }
        }
        // Invalid attributes fail only when they are not disabled; disabled ones are ignored.
        if (addEditProduct.productSpecificationShippingUiModel.specificationAttributes.any { !it.valid && !it.disabled }) {
            return false
        }
        // Products not edited through synchronization need only a pickup point or in-store
        // eligibility. Synchronized products must also meet the shipping-type eligibility, have
        // all five dimensions set, and pass isShippingValid. In-store eligibility alone still
        // satisfies them.
        val hasValidShipping = if (!addEditProduct.productInformationUiModel.isProductEditableBySynchronize) {
            hasPickupPoints(addEditProduct.productSpecificationShippingUiModel) || isInstoreEligible(addEditProduct)
        } else {
            addEditProduct.productSpecificationShippingUiModel.run {
                (when (selectedShippingType) {
                    // Type 3 requires userBopisEligible and type 2 bigProductEligible; any other
                    // type passes this part.
                    3 -> userBopisEligible
                    2 -> bigProductEligible
                    else -> true
                } && hasPickupPoints(this)
                        && length != null && width != null
                        && height != null && weight != null
                        && shippingWeight != null
                        && (second as SessionPreferences).let { sessionPreferences ->
                    addEditProduct.isShippingValid(
                        sessionPreferences.isTcOrTdCommission() || sessionPreferences.isAmphibianUser()
                    )
                }) || isInstoreEligible(addEditProduct)
            }
        }
        if (!hasValidShipping) return false
        // Requires at least one item, complete selected required defining attributes, and every
        // item within stock, price, UPC and price-criteria limits. Example: reservedStock 500 caps
        // stock at 10000000 - 500 = 9,999,500. With endpoint pickup points, each item needs at
        // least one point, and each point's stock and price are checked against the item's
        // reservedStock.
        return addEditProduct.productVariantUiModel.productItems.run {
            this.isNotEmpty()
                    && addEditProduct.productVariantUiModel.definingAttributes.all {
                // An attribute passes if it is unselected, has values, or is optional.
                !it.selected || it.attributeValues.isNotEmpty() || !it.required
            }
                    && all {
                (
                        if (isPickupPointFromEndpoint)
                            it.productItemPickupPoints.run { isNotEmpty() && all { pickupPoint -> pickupPoint.stock >= 0 && pickupPoint.stock <= (10000000 - it.reservedStock) && pickupPoint.sellingPrice >= (productConfig.store as RemoteConfigStore).minimumProductPrice } }
                        else
                            it.stock >= 0 && it.stock <= (10000000 - it.reservedStock) && it.sellingPrice >= (productConfig.store as RemoteConfigStore).minimumProductPrice
                        ) && PriceCriteriaChecker.isUpcCodeValid(it.upcCode, true) && PriceCriteriaChecker.isPriceCriteriaViolated(it).not()
            }
        }
    }

    /**
     * With FBB active, any regular or FBB pickup point, single or in the distinct list, is enough.
     * Otherwise TC/TD-commission sellers count only FBB points and all other sellers only regular
     * points.
     */
    fun hasPickupPoints(productSpecificationShippingUiModel: ProductSpecificationShippingUiModel): Boolean {
        return if (productSpecificationShippingUiModel.fbbActive) {
            (productSpecificationShippingUiModel.pickupPoint != null) || (productSpecificationShippingUiModel.distinctPickupPoints?.size.intOrZero() > 0) || (productSpecificationShippingUiModel.fbbPickupPoint != null) || (productSpecificationShippingUiModel.distinctFbbPickupPoints?.size.intOrZero() > 0)
        } else {
            if ((second as SessionPreferences).isTcOrTdCommission())
                (productSpecificationShippingUiModel.fbbPickupPoint != null) || (productSpecificationShippingUiModel.distinctFbbPickupPoints?.size.intOrZero() > 0)
            else
                (productSpecificationShippingUiModel.pickupPoint != null) || (productSpecificationShippingUiModel.distinctPickupPoints?.size.intOrZero() > 0)
        }
    }

    /**
     * Logs the error, then sends it as a failure result into the channel held in second, so a
     * collector receives the error as a value.
     */
    override fun onCancelled(error: ChatSessionError) {
        (third as CylaRiaRepository).logger
            .error("onCancceled listenChatSessionChanged error: ${error.code}, ${error.message}", error.toException())
        val failure = ResultKt.createFailure(error.toException())
        (second as ChatSessionChannel).trySend(ResultUtils(failure))
    }

    /**
     * Removal events are ignored.
     */
    override fun onChildRemoved(activity: ActivityTracker) {
    }

    /**
     * Move events are ignored.
     */
    override fun onChildMoved(activity: ActivityTracker, id: String) {
    }

    override fun onChildChanged(activity: ActivityTracker, id: String) {
        // Each change event triggers a customer-chat validation, with a callback in mode 0 bound
        // to the scope in second.
        val callback = ChatSettingCallback(second as ChatSessionScope, 0)
        CylaRiaRepository.validateCustomerChat(third as CylaRiaRepository, activity, callback)
    }

    override fun onChildAdded(activity: ActivityTracker, id: String) {
        // Starts the session job only for the first event
        if (!(first as AtomicBoolean).getAndSet(true)) {
            // getAndSet is atomic, so concurrent first events still start only one job. That job
            // runs on the repository's io dispatcher and wraps the handle held in fourth.
            val dispatcher = (third as CylaRiaRepository).dispatcherProvider.io()
            val job = ChatSessionJob(fourth as ChatSessionHandle, null)
            (second as ChatSessionScope).launch(dispatcher, CoroutineStart.DEFAULT, job)
        }
    }

    companion object {
        @JvmStatic
        fun inflateInputList(inflater: LayoutInflater): ProductFormBinding {
            val view = inflater.inflate(2131558704, null, false)
            var id = 2131362836
            val inputField = ViewBindings.findChildViewById(view, 2131362836) as GdnInputField?
            if (inputField != null) {
                id = 2131362992
                val shimmerView = ViewBindings.findChildViewById(view, 2131362992)
                if (shimmerView != null) {
                    val shimmerLayout = shimmerView as ShimmerFrameLayout
                    // The shimmer child is stored wrapped in a ShimmerCardBinding, not as the raw
                    // view.
                    val shimmerBinding = ShimmerCardBinding(shimmerLayout, 1)
                    id = 2131363986
                    val recyclerView = ViewBindings.findChildViewById(view, 2131363986) as RecyclerView?
                    if (recyclerView != null) {
                        // Variant 3 stores root, input field, shimmer binding and list in first to
                        // fourth.
                        return ProductFormBinding(view as LinearLayout, inputField, shimmerBinding, recyclerView, 3)
                    }
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }

        @JvmStatic
        fun inflateTextFieldForm(inflater: LayoutInflater): ProductFormBinding {
            val view = inflater.inflate(2131558597, null, false)
            var id = 2131362009
            val button = ViewBindings.findChildViewById(view, 2131362009) as Button?
            if (button != null) {
                id = 2131362892
                val textField = ViewBindings.findChildViewById(view, 2131362892) as GdnTextField?
                if (textField != null) {
                    id = 2131364910
                    val labelView = ViewBindings.findChildViewById(view, 2131364910) as TextView?
                    if (labelView != null) {
                        // Variant 8 stores a LinearLayout root, which getRoot and getLinearRoot
                        // both expect.
                        return ProductFormBinding(view as LinearLayout, button, textField, labelView, 8)
                    }
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }

        @JvmStatic
        fun inflateTextFieldDialog(inflater: LayoutInflater): ProductFormBinding {
            val view = inflater.inflate(2131558644, null, false)
            var id = 2131362057
            val button = ViewBindings.findChildViewById(view, 2131362057) as Blue3Button?
            if (button != null) {
                id = 2131362099
                val button1 = ViewBindings.findChildViewById(view, 2131362099) as Blue3Button?
                if (button1 != null) {
                    id = 2131362220
                    val textField = ViewBindings.findChildViewById(view, 2131362220) as Blue3TextField?
                    if (textField != null) {
                        id = 2131365120
                        if (ViewBindings.findChildViewById(view, 2131365120) as TextView? != null) {
                            // Variant 9 stores a ConstraintLayout root, matching
                            // getConstraintRoot.
                            return ProductFormBinding(view as ConstraintLayout, button, button1, textField, 9)
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }

        @JvmStatic
        fun inflateSearchBarList(inflater: LayoutInflater): ProductFormBinding {
            val view = inflater.inflate(2131558703, null, false)
            var id = 2131362176
            val searchBar = ViewBindings.findChildViewById(view, 2131362176) as Blue3SearchBar?
            if (searchBar != null) {
                id = 2131362999
                val shimmerView = ViewBindings.findChildViewById(view, 2131362999)
                if (shimmerView != null) {
                    val shimmerLayout = shimmerView as ShimmerFrameLayout
                    val shimmerViewProvider = ShimmerViewProvider(shimmerLayout, 1)
                    id = 2131363941
                    val recyclerView = ViewBindings.findChildViewById(view, 2131363941) as RecyclerView?
                    if (recyclerView != null) {
                        // Variant 10 stores root, search bar, shimmer provider and list.
                        return ProductFormBinding(view as LinearLayout, searchBar, shimmerViewProvider, recyclerView, 10)
                    }
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }

        @JvmStatic
        fun inflateTextFieldSheet(inflater: LayoutInflater): ProductFormBinding {
            val view = inflater.inflate(2131558717, null, false)
            var id = 2131362056
            val button = ViewBindings.findChildViewById(view, 2131362056) as Blue3Button?
            if (button != null) {
                id = 2131362091
                val button1 = ViewBindings.findChildViewById(view, 2131362091) as Blue3Button?
                if (button1 != null) {
                    id = 2131362245
                    val textField = ViewBindings.findChildViewById(view, 2131362245) as Blue3TextField?
                    if (textField != null) {
                        // The two buttons and the text field fill second to fourth, in lookup
                        // order.
                        return ProductFormBinding(view as LinearLayout, button, button1, textField, 11)
                    }
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }

        @JvmStatic
        fun inflateImageDialog(inflater: LayoutInflater): ProductFormBinding {
            val view = inflater.inflate(2131559049, null, false)
            var id = 2131362063
            val button = ViewBindings.findChildViewById(view, 2131362063) as Blue3Button?
            if (button != null) {
                id = 2131362064
                val button1 = ViewBindings.findChildViewById(view, 2131362064) as Blue3Button?
                if (button1 != null) {
                    id = 2131364140
                    val imageView = ViewBindings.findChildViewById(view, 2131364140) as ShapeableImageView?
                    if (imageView != null) {
                        id = 2131364277
                        if (ViewBindings.findChildViewById(view, 2131364277) as TextView? != null) {
                            // Variant 13 has no branch of its own in getRoot and uses the
                            // ConstraintLayout else case.
                            return ProductFormBinding(view as ConstraintLayout, button, button1, imageView, 13)
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(id)
            // Reached only when a lookup fails; id still holds the missing child's identifier.
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }
    }
}
