/*
 * Wraps one of many single-argument callbacks behind a Function1, choosing the behavior by the
 * integer kind fixed at construction and running it against the bound receiver. The primary
 * constructor passes the arity, receiver, owning class, method name and JVM signature to the
 * superclass, and the three secondary constructors fill those in for specific receivers. invoke
 * casts both the receiver and the argument to the types its kind expects, so a kind that does not
 * match its receiver fails with ClassCastException only when called. Branches cover rendering load
 * states, moving focus into and out of an interop host view, applying session and access data,
 * search, tracking and filter updates.
 */
package app.ui.callback

import android.view.FocusFinder
import android.view.View
import android.view.ViewGroup
import app.order.detail2.AlteZaDetailViewModel
import com.midarix.blibli.mta.base.root.core.base.BaseActivity
import com.midarix.blibli.mta.base.root.core.base.BaseFragment
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.directreturn.view.detail.ReturnDetailActivityV2
import com.midarix.blibli.mta.directreturn.view.search.ReturnSearchActivityV2
import com.midarix.blibli.mta.imageeditor.view.ImageEditorMultipleImagePreviewActivity
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import com.midarix.blibli.mta.lib.model.TrackerModel
import com.midarix.blibli.mta.lib.model.exception.ApiErrorException
import com.midarix.blibli.mta.lib.model.exception.InvalidStoreException
import com.midarix.blibli.mta.lib.model.response.MetaData
import com.midarix.blibli.mta.lib.model.response.main.SessionResponse
import com.midarix.blibli.mta.returns.model.ReturnSearchTrackerModel
import com.midarix.blibli.mta.returns.view.detail.ReturnDetailActivity
import com.midarix.blibli.mta.returns.view.search.ReturnSearchActivity
import com.midarix.blibli.mta.shared.product.model.ProductImageUiModel
import app.deleteaccount.DeleteAccountViewModel
import events.ScreenEvents
import filter.FilterHolder
import filterselection.FilterSelectionViewModel
import focus.FocusDirections
import focus.FocusKey
import focus.FocusResult
import imageeditor.ImageEditorLauncher
import interop.FocusHolder
import interop.FocusViews
import keyword.KeywordSearchViewModel
import kotlin.jvm.internal.k_2
import kotlin.jvm.internal.m_2
import listing.ItemListViewModel
import loading.renderLoadState
import app.account.ui.LoginOtpVerificationFragment
import navigation.WebViewNavigator
import node.NodeOwners
import platform.OwnerView
import app.coroutine2.ProductDraftListScreen
import app.product.creation.ProductEditCommonPhotoViewModel
import retrofit2.Response
import app.returns.filter.ReturnFilterState
import directreturn.viewmodel.ReturnSearchViewModel
import app.gson.AccessMapListType
import app.gson.SellerSessionController
import app.gson.StringListType
import app.model.status.StateKind
import status.LoadStatus
import app.compat.util.BaseSurveyDialogFragment
import app.util4.ApiResponses
import utils.NumberExtensions
import utils.TrackerUtils

/**
 * Each instance acts as exactly one reference, and invoke only casts the receiver without checking
 * it first, so kind must agree with the receiver passed here.
 */
class FunctionReferenceAdapter(
  arity: Int,
  boundReceiver: Any?,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int,
  // selects which bound method reference invoke() dispatches to
  val kind: Int
) : k_2(arity, flags, owner, boundReceiver, name, signature), Function1<Any?, Any?> {

  /**
   * Always dispatches to kind 2, which reads only its argument, so the view model is held purely
   * as the bound receiver.
   */
  constructor(viewModel: ItemListViewModel) : this(
    1, viewModel, ItemListViewModel::class.java, "hasNoItems",
    "hasNoItems(Lcom/midarix/blibli/mta/lib/model/response/MetaData;)Z", 0, 2
  )

  /**
   * The caller picks the kind; branches 8 and 9 both call validateFeedback, so either value
   * behaves the same.
   */
  constructor(fragment: BaseSurveyDialogFragment, kind: Int) : this(
    1, fragment, BaseSurveyDialogFragment::class.java, "validateFeedback",
    "validateFeedback(Lcom/midarix/blibli/mta/lib/blue3/widget/Blue3TextField;)V", 0, kind
  )

  /**
   * Kind 22 is recorded as getSelectedImage and any other kind as getImagesWithDefault, which
   * invoke reaches through kind 21.
   */
  constructor(viewModel: ProductEditCommonPhotoViewModel, kind: Int) : this(
    1, viewModel, ProductEditCommonPhotoViewModel::class.java,
    if (kind == 22) "getSelectedImage" else "getImagesWithDefault",
    if (kind == 22) "getSelectedImage(Ljava/util/List;)Lcom/midarix/blibli/mta/shared/product/model/ProductImageUiModel;"
    else "getImagesWithDefault(Ljava/util/List;)Ljava/util/List;",
    0, kind
  )

  /**
   * Side-effect branches return Unit, while kinds 2, 5, 6, 21 and 22 return a value; any kind
   * outside 0 to 28, negative values included, falls through to the filter-selection branch.
   */
  override fun invoke(arg: Any?): Any? {
    when (kind) {
      0 -> {
        (receiver as FutureTaskHolder).handleText(arg as String)
        return Unit
      }
      1 -> {
        val status = arg as LoadStatus
        val activity = receiver as ReturnDetailActivity
        activity.binding.renderLoadState(state = status, isFirstSuccessLoad = activity.firstSuccessLoad)
        // ALL and FAIL are treated as final states, so only then is the activity's first-load flag
        // copied into the view model; other statuses only re-render.
        if (status == LoadStatus.ALL || status == LoadStatus.FAIL) {
          activity.viewModel.firstSuccessLoad = activity.firstSuccessLoad
        }
        return Unit
      }
      2 -> {
        val data = arg as MetaData
        // With totalItems 0 the result is true and with 5 it is false; any count at or below zero
        // counts as empty.
        return NumberExtensions.orZero(data.totalItems) <= 0
      }
      3 -> {
        val status = arg as LoadStatus
        val activity = receiver as ReturnDetailActivityV2
        activity.binding.renderLoadState(state = status, isFirstSuccessLoad = activity.firstSuccessLoad)
        // Same final-state rule as kind 1, applied to the V2 detail activity.
        if (status == LoadStatus.ALL || status == LoadStatus.FAIL) {
          activity.viewModel.firstSuccessLoad = activity.firstSuccessLoad
        }
        return Unit
      }
      4 -> {
        val activity = receiver as ReturnDetailActivityV2
        // The string argument goes to the remote-config repository to get the URL the web view
        // then opens.
        val url = activity.urlRemoteConfigRepository.getUrl(arg as String)
        WebViewNavigator.open(activity, url)
        return Unit
      }
      5 -> {
        // focus entering the interop host view
        val direction = (arg as FocusKey).direction
        val holder = receiver as FocusHolder
        val view = FocusViews.getHostView(holder)
        // Focus is requested only when neither the view nor any descendant holds it; if it already
        // does, the move proceeds with Default.
        return if (!view.isFocused && !view.hasFocus()) {
          val focusOwner = (NodeOwners.requireOwner(holder) as OwnerView).focusOwner
          val hostView = NodeOwners.requireOwner(holder) as View
          // The focus owner's current rect is passed as the previous focus area so the view can
          // pick a child near it; Cancel is returned when the view refuses focus.
          if (FocusDirections.requestFocus(
              view,
              FocusDirections.toViewDirection(direction),
              FocusViews.getFocusedRect(focusOwner, hostView, view)
            )
          ) FocusResult.Default else FocusResult.Cancel
        } else {
          FocusResult.Default
        }
      }
      6 -> {
        // focus leaving the interop host view
        val direction = (arg as FocusKey).direction
        val holder = receiver as FocusHolder
        val view = FocusViews.getHostView(holder)
        // Nothing to do when focus is not inside the view.
        if (!view.hasFocus()) {
          return FocusResult.Default
        }
        val focusOwner = (NodeOwners.requireOwner(holder) as OwnerView).focusOwner
        val hostView = NodeOwners.requireOwner(holder) as View
        // A plain View has no children to move between, so focus goes straight back to the host
        // view.
        if (view !is ViewGroup) {
          if (!hostView.requestFocus()) {
            throw IllegalStateException("host view did not take focus")
          }
          return FocusResult.Default
        }
        val rect = FocusViews.getFocusedRect(focusOwner, hostView, view)
        // When the key direction has no View equivalent, the search runs downward.
        val viewDirection = FocusDirections.toViewDirection(direction) ?: View.FOCUS_DOWN
        val focusFinder = FocusFinder.getInstance()
        val focusedChild = holder.focusedChild
        // Searching from the focused child finds its neighbor in the hierarchy; without one, the
        // search starts from the focused rect.
        val next = if (focusedChild != null) {
          focusFinder.findNextFocus(hostView as ViewGroup, focusedChild, viewDirection)
        } else {
          focusFinder.findNextFocusFromRect(hostView as ViewGroup, rect, viewDirection)
        }
        // If the next candidate is still inside the view, focus moves there and Cancel stops the
        // outer focus system from moving it; otherwise focus exits to the host view.
        if (next != null && FocusViews.containsView(view, next)) {
          next.requestFocus(viewDirection, rect)
          return FocusResult.Cancel
        }
        if (!hostView.requestFocus()) {
          throw IllegalStateException("host view did not take focus")
        }
        return FocusResult.Default
      }
      7 -> {
        val holder = receiver as FilterHolder
        // findIndex maps the selected text to the index stored in selectedIndex; a null argument
        // is passed through as is.
        holder.selectedIndex.value = holder.findIndex(arg as String?)
        return Unit
      }
      8 -> {
        (receiver as BaseSurveyDialogFragment).validateFeedback(arg as Blue3TextField)
        return Unit
      }
      9 -> {
        (receiver as BaseSurveyDialogFragment).validateFeedback(arg as Blue3TextField)
        return Unit
      }
      10 -> {
        (receiver as ReturnFilterState).primaryText.value = arg as String?
        return Unit
      }
      11 -> {
        (receiver as ReturnFilterState).secondaryText.value = arg as String?
        return Unit
      }
      12 -> {
        val text = arg as String?
        val screen = receiver as ProductDraftListScreen
        // The final flag records whether any text was given, so a null query still sends an event.
        ScreenEvents.send(4, screen.trackingSource, text, text != null)
        return Unit
      }
      13 -> {
        val error = arg as Throwable
        val fragment: BaseFragment = receiver as LoginOtpVerificationFragment
        // The failure is logged with its cause, then the user is logged out; the error is not
        // rethrown.
        fragment.appLogger.logError("logging out because failed to get session after otp verification success", error)
        fragment.logout()
        return Unit
      }
      14 -> {
        val response = arg as Response<*>
        val controller = receiver as SellerSessionController
        // Only non-main accounts apply access here; the untyped access value is written to JSON
        // and read back so Gson yields a string list, with null becoming an empty list, and it
        // relies on controller.accessList already being filled by kind 16.
        if (!controller.sessionStorage.isMainAccount()) {
          val access = (ApiResponses.getBody(response, true) as Map<*, *>)["access"]
          val gson = controller.gson
          val list: List<Any?>? = gson.fromJson(gson.toJson(access), StringListType().type)
          val accessList = list ?: emptyList()
          controller.accessManager.applyAccess(
            controller.accessList,
            controller.accessibilityCodes,
            accessList.toHashSet()
          )
        }
        return Unit
      }
      15 -> {
        val response = arg as Response<*>
        val controller = receiver as SellerSessionController
        val session = try {
          ApiResponses.getBody(response, true) as SessionResponse
        } catch (e: ApiErrorException) {
          // This error code becomes InvalidStoreException; every other API error is rethrown
          // unchanged.
          if ("ERR-PE500006" == e.code) {
            throw InvalidStoreException("")
          }
          throw e
        }
        val state = session.mode?.state
        // The session is saved before the state check, so a resigned, rejected or terminated store
        // still has its session stored when InvalidStoreException is thrown.
        controller.sessionStorage.saveSession(session)
        if (state == "RESIGN" || state == "REJECTED" || state == "TERMINATED") {
          controller.logger.log("Store state not accepted, state is $state")
          throw InvalidStoreException("")
        }
        val stores = session.stores
        if (stores != null) {
          val storeRepository = controller.storeRepository
          // Existing stores are updated, otherwise saved fresh; a null store list leaves the
          // repository untouched.
          if (storeRepository.hasStores()) {
            storeRepository.updateStores(stores)
          } else {
            storeRepository.saveStores(stores)
          }
        }
        // The notification goes out before accessibilityCodes is replaced.
        controller.sessionNotifier.notifySessionUpdated()
        // The codes are cleared and refilled from a set, so duplicates collapse and a null
        // accessibility list leaves it empty.
        controller.accessibilityCodes.clear()
        controller.accessibilityCodes.addAll(
          session.accessibilities?.map { it.code ?: "" }?.toSet() ?: emptySet()
        )
        return Unit
      }
      16 -> {
        val response = arg as Response<*>
        val controller = receiver as SellerSessionController
        val body = ApiResponses.getBody(response, true) as Map<*, *>
        val storage = controller.sessionStorage
        // Stored access is cleared and accessList fully replaced, so entries from an earlier
        // response never linger; a null access entry leaves accessList empty.
        storage.clearAccess()
        val access = body["access"]
        val gson = controller.gson
        val list: List<Any?>? = gson.fromJson(gson.toJson(access), AccessMapListType().type)
        val accessList = list ?: emptyList()
        controller.accessList.clear()
        controller.accessList.addAll(accessList)
        // Main accounts apply access with no extra set; non-main accounts apply it in kind 14 with
        // their string list.
        if (storage.isMainAccount()) {
          controller.accessManager.applyAccess(controller.accessList, controller.accessibilityCodes, null)
        }
        return Unit
      }
      17 -> {
        val viewModel: BaseViewModel = receiver as AlteZaDetailViewModel
        viewModel.handleError(arg as Throwable)
        return Unit
      }
      18 -> {
        // Kinds 18 and 23 make the same call for the two search activities, differing only in the
        // flag, which is true for the V2 activity.
        m_2.h0(receiver as ReturnSearchActivityV2, arg as String, true)
        return Unit
      }
      19 -> {
        val model = arg as ReturnSearchTrackerModel
        val activity: BaseActivity = receiver as ReturnSearchActivityV2
        // The label joins a fixed prefix with the keyword, and the value is the result count as
        // text.
        TrackerUtils.sendTracker(
          activity,
          TrackerModel(
            "buttonIconClick", activity.getUserSession().getStoreId(), activity.getUserSession().getUserId(),
            "Return Search Page",
            label = "search\u00a3" + model.keyword,
            value = model.results.toString()
          )
        )
        return Unit
      }
      20 -> {
        (receiver as ReturnSearchViewModel).search(arg as String)
        return Unit
      }
      21 -> {
        @Suppress("UNCHECKED_CAST")
        return (receiver as ProductEditCommonPhotoViewModel).getImagesWithDefault(arg as List<ProductImageUiModel>)
      }
      22 -> {
        @Suppress("UNCHECKED_CAST")
        return (receiver as ProductEditCommonPhotoViewModel).getSelectedImage(arg as List<ProductImageUiModel>)
      }
      23 -> {
        m_2.h0(receiver as ReturnSearchActivity, arg as String, false)
        return Unit
      }
      24 -> {
        val model = arg as ReturnSearchTrackerModel
        val activity: BaseActivity = receiver as ReturnSearchActivity
        TrackerUtils.sendTracker(
          activity,
          TrackerModel(
            "buttonIconClick", activity.getUserSession().getStoreId(), activity.getUserSession().getUserId(),
            "Return Search Page",
            label = "search\u00a3" + model.keyword,
            value = model.results.toString()
          )
        )
        return Unit
      }
      25 -> {
        (receiver as KeywordSearchViewModel).search(arg as String)
        return Unit
      }
      26 -> {
        val viewModel: BaseViewModel = receiver as DeleteAccountViewModel
        // Kinds 26 and 27 behave the same, pushing the state straight into viewState.
        viewModel.viewState.value = arg as StateKind
        return Unit
      }
      27 -> {
        val viewModel: BaseViewModel = receiver as DeleteAccountViewModel
        viewModel.viewState.value = arg as StateKind
        return Unit
      }
      28 -> {
        val index = (arg as Number).toInt()
        val activity = receiver as ImageEditorMultipleImagePreviewActivity
        // getOrNull turns an out-of-range index into a no-op; with three images, index 5 opens
        // nothing.
        val model = activity.images.getOrNull(index)
        if (model != null) {
          ImageEditorLauncher.open(activity, model.editedImage, model.originalImage, index, 1)
        }
        return Unit
      }
      else -> {
        val index = (arg as Number).toInt()
        val viewModel = receiver as FilterSelectionViewModel
        // 0 selects true, 1 selects false, anything else clears the filter
        val statusFilter = when (index) {
          0 -> true
          1 -> false
          else -> null
        }
        viewModel.statusFilter = statusFilter
        // noFilterApplied is true only when both other filters are null, no status is chosen and
        // the tab is at position 1; with no other filters on tab 1, index 2 gives true and index 0
        // gives false.
        viewModel.noFilterApplied.value = viewModel.firstFilter == null &&
          viewModel.secondFilter == null &&
          statusFilter == null &&
          viewModel.tabState.getPosition() == 1
        return Unit
      }
    }
  }
}
