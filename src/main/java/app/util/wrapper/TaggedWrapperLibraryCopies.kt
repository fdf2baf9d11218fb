/*
 * One class answers callbacks for many unrelated libraries. Which methods make sense depends on
 * what target holds, and each override casts target to the type it expects, so calling a method
 * whose cast does not fit target throws ClassCastException. The type code passed at construction
 * picks the target that the type-only constructor builds, and it decides whether toString writes
 * JSON. The coach-mark callbacks move currentStep and redraw, clearing notifyDismiss first so that
 * onDismiss does not run dismissAction for a step change.
 */
package app.util.wrapper

// Library copies that stood in app.util.wrapper.TaggedWrapper with its project role (one name for unrelated classes), moved
// here unchanged: AppCompat's menu presenter callback, the accessibility node provider compat, Material's
// swipe-dismiss listener, a Room Rx emitter, a futures completer, the coach-mark library's guide listener,
// the identity provider's App Check continuation and the MoEngage trigger JSON. Nothing in the program
// constructs these kinds; the file stays out (README, "stays out").

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.accessibility.AccessibilityNodeProvider
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter
import androidx.room.EmptyResultSetException
import ui.tooltip.CoachMark
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.material.behavior.SwipeDismissBehavior
import guide.GuideListener
import java.util.concurrent.Callable
import org.json.JSONException
import org.json.JSONObject
import product.ProductRepository

/**
 * Adapter whose behaviour depends on [type]; [target] holds the object each role delegates to.
 */
open class TaggedWrapperLibraryCopy(@JvmField var target: Any?, @JvmField val type: Int) :
    o2.t_2,
    Xs.c_2<Any?, Any?, Any?>,
    Ss.z_2<Any?>,
    GuideListener,
    MenuPresenter.Callback,
    Continuation<qo.b_2, Uri>,
    us.f_2 {

    /**
     * Type 13 with the repository as target, which loadProducts casts back.
     */
    constructor(productRepository: ProductRepository) : this(productRepository, 13)

    /**
     * Type 7 gets a new Bundle and 11 leaves target null. Every other type gets an o2 object built
     * over this wrapper, chosen by whether the SDK is at least 26.
     */
    constructor(type: Int) : this(null, type) {
        when (type) {
            7 -> target = Bundle()
            11 -> {}
            else -> target = if (Build.VERSION.SDK_INT >= 26) o2.l_2(this) else o2.k_2(this)
        }
    }

    override fun onCloseClicked() {
        (target as CoachMark).closeAction.invoke()
    }

    /**
     * Advances only when not on the last step; with three steps, currentStep 2 stays 2 and nothing
     * is redrawn.
     */
    override fun onNextClicked() {
        val coachMark = target as CoachMark
        coachMark.notifyDismiss = false
        if (coachMark.currentStep != coachMark.steps.size - 1) {
            coachMark.currentStep++
            coachMark.showStep()
        }
    }

    open fun addExtraData(virtualViewId: Int, info: o2.j_2?, extraDataKey: String?, arguments: Bundle?) {}

    override fun onCloseMenu(menu: MenuBuilder, allMenusAreClosing: Boolean) {
        (target as n.w_2).r(menu)
    }

    open fun createNodeInfo(virtualViewId: Int): o2.j_2? {
        return null
    }

    open fun findFocusedNode(focus: Int): o2.j_2? {
        return null
    }

    /**
     * When the behavior allows dismissing, the view is shifted a full width sideways and made
     * transparent, and the method returns true. Otherwise the view is left alone and it returns
     * false.
     */
    override fun e(view: View): Boolean {
        val behavior = target as SwipeDismissBehavior<*>
        if (behavior.canSwipeDismissView(view)) {
            val isRtl = view.layoutDirection == 1
            // Direction 0 in a right-to-left layout, or 1 in a left-to-right one, shifts the view
            // left by its width; every other combination shifts it right.
            val direction = behavior.d
            // Slides the view out of bounds in its swipe direction.
            view.offsetLeftAndRight(if (direction == 0 && isRtl || direction == 1 && !isRtl) -view.width else view.width)
            view.alpha = 0.0f
            return true
        }
        return false
    }

    override fun onOpenSubMenu(subMenu: MenuBuilder): Boolean {
        val callback = (target as n.w_2).U.callback
        callback?.onMenuOpened(108, subMenu)
        return true
    }

    /**
     * Emits the callable's result. An EmptyResultSetException is passed to emitter.b instead, and
     * any other exception propagates out of g.
     */
    override fun g(emitter: ht.a_2<Any?>) {
        try {
            emitter.a((target as Callable<*>).call())
        } catch (e: EmptyResultSetException) {
            emitter.b(e)
        }
    }

    override fun h(result: Any?, value: Any?): Any? {
        (target as Xs.f_2).g(value as Ss.e_2)
        return result
    }

    open fun nodeProvider(): Any? {
        return target as AccessibilityNodeProvider?
    }

    /**
     * fromCallable reads the cached products only on subscription, then flatMap hands them to
     * refreshProducts.
     */
    open fun loadProducts(): io.reactivex.Observable<*> {
        val products = io.reactivex.Observable.fromCallable { (target as ProductRepository).getCachedProducts() }
        return products.flatMap { cached -> (target as ProductRepository).refreshProducts(cached) }
    }

    open fun performNodeAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {
        return false
    }

    open fun setResult(result: Any?) {
        (target as wo.h_2).n(result)
    }

    override fun log(message: String) {
        val logger = target as sb.b_2
        ls.c_2.a(logger.a + ": " + message)
    }

    override fun onTargetClicked(view: View) {
        (target as CoachMark).targetClickAction.invoke()
    }

    open fun setException(e: Exception) {
        (target as wo.h_2).o(e)
    }

    /**
     * Runs dismissAction(false) only while notifyDismiss is still set; the step-change callbacks
     * clear it.
     */
    override fun onDismiss() {
        val coachMark = target as CoachMark
        if (coachMark.notifyDismiss) {
            coachMark.dismissAction.invoke(false)
        }
    }

    /**
     * Builds on the Uri in target. A successful task adds the fragment "fac=" plus result.a,
     * logging a warning first when result.b is not null. A failed task logs its exception message
     * and returns the Uri with no fragment added.
     */
    override fun then(task: Task<qo.b_2>): Uri {
        val builder = (target as Uri).buildUpon()
        if (task.isSuccessful) {
            val result = task.result
            val error = result.b
            if (error != null) {
                Log.w(
                    "GenericIdpActivity",
                    "Error getting App Check token; using placeholder token instead. Error: " + error
                )
            }
            builder.fragment("fac=" + result.a)
        } else {
            Log.e("GenericIdpActivity", "Unexpected error getting App Check token: " + task.exception!!.message)
        }
        return builder.build()
    }

    override fun toString(): String {
        // Only type 3 prints JSON, indented by four spaces. A null JSON or a JSONException falls
        // back to the default Object text.
        when (type) {
            3 -> {
                try {
                    val json = toJson(this)
                    if (json != null) {
                        return json.toString(4)
                    }
                } catch (e: JSONException) {
                }
                return super.toString()
            }

            else -> return super.toString()
        }
    }

    override fun onPreviousClicked() {
        val coachMark = target as CoachMark
        coachMark.notifyDismiss = false
        val index = coachMark.currentStep
        // Going back from step 0 does nothing; any later step moves back by one and redraws.
        if (index != 0) {
            coachMark.currentStep = index - 1
            coachMark.showStep()
        }
    }

    /**
     * Sets currentStep to position and redraws, clearing notifyDismiss as the next and previous
     * buttons do.
     */
    override fun onStepSelected(position: Int) {
        val coachMark = target as CoachMark
        coachMark.notifyDismiss = false
        coachMark.currentStep = position
        coachMark.showStep()
    }

    companion object {
        @JvmStatic
        fun toJson(wrapper: TaggedWrapperLibraryCopy?): JSONObject? {
            if (wrapper == null) {
                return null
            }
            return try {
                val json = JSONObject()
                json.put("primary_condition", Lr.a_2.a(wrapper.target as Lr.a_2))
                json
            } catch (e: Exception) {
                Fq.e_2.c("Trigger toJson() : Exception ", e)
                null
            }
        }
    }
}
