/*
 * The type number decides what target holds: 6 takes a SharedComponent from the service locator, 7
 * takes a plain object and builds a main-looper Handler, and any other number leaves target null.
 * Every other method casts target to the type it needs (StoreApi, CategoryRepository,
 * ManageReviewFragment or StoreAccessPresenter), so each works only while target holds that type.
 * The store-access callbacks work this way: onSuccess parses the access list and reports it, or
 * reports an error when the store is inactive; onError forwards the throwable; onFailure and
 * onResponse pass nothing on. The two tutorial callbacks clear the fragment's tutorial flag and
 * reload its reviews.
 */
package app.view

import access.AccessListType
import access.StoreAccessPresenter
import adapters.RxFunction
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.OverScroller
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import api.CategoryApi
import api.StoreApi
import androidx.viewbinding.ViewBinding as ViewBindingSource
import category.CategoryRepository
import com.facebook.shimmer.ShimmerFrameLayout
import app.network.response.BaseApiResponse
import product.score.response.ProductScoreRulesResponse
import com.midarix.blibli.mta.base.root.core.base.BaseFragment
import com.midarix.blibli.mta.lib.model.exception.InActiveStoreException
import com.midarix.blibli.mta.lib.model.request.store.StatusStoreDataChangeRequest
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import common.Values
import defaults.DefaultValue
import di.ServiceLocator
import di.SharedComponent
import handlers.MainHandlerCallback
import io.ktor.http.HttpMethod as HttpMethods
import io.ktor.client.HttpClient as ApiClient
import io.ktor.client.request.HttpRequestBuilder as RequestBuilder
import io.ktor.client.statement.HttpStatement as RequestStatement
import java.util.TreeMap
import kotlin.jvm.internal.Intrinsics as n_2
import kotlin.reflect.typeOf
import app.logging3.Logger2 as AppLogger
import mapping.CategoryMapper
import io.ktor.client.request.parameter
import kotlin.reflect.javaType
import app.network.observer.RestCallback
import retry.RetryListener
import review.FunctionAdapter
import reviews.ManageReviewFragment
import io.reactivex.Observable as Stream
import store.StatusResponseMapper
import transforms.ResponseTransform
import tutorial.TutorialListener
import io.ktor.util.reflect.TypeInfo as ResponseTypeInfo
import io.ktor.http.appendPathSegments

/**
 * The roles that ViewHolderItem.kt held and that nothing in the tree builds, moved here unchanged:
 * the store-access RestCallback (onSuccess/onError/onFailure/onResponse: the same callback as app.session4.AccessibilityCallback,
 * which the session code builds, under other member names), the review-management tutorial listener (onTargetClicked/onDismiss),
 * the NIB status change (submitNibStatusChange), the active-category fetch (getActiveCategories) and the kind 6/7 constructor
 * branches. Each names classes that are declared nowhere (StoreAccessPresenter, ManageReviewFragment, StoreApi, StatusResponseMapper,
 * ServiceLocator, MainHandlerCallback...); no `ViewHolderItem(6)`/`(7)` and no caller of these members exists. This file stays out
 * of the build.
 */
class ViewHolderItemUnbuiltRoles : RestCallback, TutorialListener {
    var type: Int = 0
    var target: Any? = null

    /**
     * Any type other than 6 or 7 leaves target null, so every method that casts it then throws.
     */
    constructor(type: Int) {
        this.type = type

        when (type) {
            6 -> {
                target = ServiceLocator.INSTANCE.get(SharedComponent::class.java) as SharedComponent
            }
            7 -> {
                target = Any()
                // The handler itself is not kept
                Handler(Looper.getMainLooper(), MainHandlerCallback(this, 0))
            }
        }
    }

    /**
     * Sends a "NIB" status change for the given list. Each emitted item goes through the three
     * StatusResponseMapper steps in the order written.
     */
    fun submitNibStatusChange(list: List<*>): Stream<*> {
        return (target as StoreApi).changeStatusStoreData(
            StatusStoreDataChangeRequest("NIB", list)
        ).map(RxFunction(StatusResponseMapper(19), 13))
            .map(RxFunction(StatusResponseMapper(20), 14))
            .map(RxFunction(StatusResponseMapper(21), 15))
    }

    fun getActiveCategories(catalogId: String, categoryId: String?, selection: String?): Stream<*> {
        // A null categoryId is replaced through Values.orDefault. The cast throws if that gives
        // anything other than a String.
        val resolvedCategoryId = Values.orDefault(categoryId, DefaultValue(19)) as String
        val repository = target as CategoryRepository
        // Requests only categories with status "ACTIVE". The result goes through two
        // ResponseTransform steps, then through CategoryMapper with the caller's selection.
        return (repository.api as CategoryApi).getCategoryDetails(
            catalogId,
            resolvedCategoryId,
            "ACTIVE",
        ).map(FunctionAdapter(ResponseTransform(4), 6))
            .map(FunctionAdapter(ResponseTransform(5), 7))
            .map(FunctionAdapter(CategoryMapper(selection, 6), 8))
    }

    /**
     * Only this callback clears the search keyword and calls markShown before reloading. onDismiss
     * just clears the flag and reloads.
     */
    override fun onTargetClicked(view: View) {
        with(target as ManageReviewFragment) {
            isTutorialShowing = false
            with(reviewViewModel()) {
                keyword.setValue("")
                tutorialPreferences.markShown("torviViaTutorial")
                reload()
            }
        }
    }

    /**
     * The response must be a GdnRestSingleResponse whose value is a Map, otherwise a cast throws.
     * storeState.onResponse runs before the isActive check. An active store sends the list to the
     * listener and finishes loading. An inactive store reaches handleError as an
     * InActiveStoreException with an empty message.
     */
    override fun onSuccess(
        response: GdnRestCommonResponse,
        map: TreeMap<*, *>,
    ) {
        val singleResponse = response as GdnRestSingleResponse<*>
        with(target as StoreAccessPresenter) {
            storeState.onResponse()
            val access = (singleResponse.value as Map<*, *>)["access"]
            // Converts the loosely typed "access" entry into AccessListType's type by writing it
            // to JSON and parsing it back. A missing entry becomes Gson's "null", which parses to
            // null and so gives an empty list.
            val parsed: List<*>? = gson.fromJson(gson.toJson(access), AccessListType().type)
            this.accessList = parsed ?: emptyList<Any?>()
            if (storeState.isActive()) {
                accessListener.onAccessLoaded(this.accessList, accessKeys, null)
                StoreAccessPresenter.finishLoading(this)
            } else {
                handleError(InActiveStoreException(""))
            }
        }
    }

    override fun onDismiss() {
        (target as ManageReviewFragment).apply {
            isTutorialShowing = false
            reviewViewModel().reload()
        }
    }

    /**
     * Passes every throwable on unchanged.
     */
    override fun onError(throwable: Throwable) {
        (target as StoreAccessPresenter).handleError(throwable)
    }

    /**
     * Failure responses stop here and are not passed to the presenter.
     */
    override fun onFailure(
        response: GdnRestCommonResponse,
        map: TreeMap<*, *>,
        code: Int,
        message: String?,
    ) {
    }

    override fun onResponse(
        response: GdnRestCommonResponse,
        map: TreeMap<*, *>,
        code: Int,
    ) {
        // The cast's value is not used. It only throws ClassCastException when the response is of
        // another type.
        response as GdnRestSingleResponse<*>
    }
}
