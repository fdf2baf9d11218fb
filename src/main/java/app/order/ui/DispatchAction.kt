/*
 * Runs one of many fixed actions, chosen by an integer kind, against a single target object, and
 * hands the outcome back as a function result. Each kind casts the target to the type that its
 * branch needs, then either returns a value taken from it or performs side effects and returns
 * Unit. Most branches are one call. Kinds 8 and 9 start network loads that are tied to a view
 * model, and kind 15 builds a tooltip and shows it in its own window. Nothing is kept between
 * calls, so the same instance can be invoked again, and each call repeats its branch.
 */
package app.order.ui

import android.graphics.Point
import android.os.Build
import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.FrameLayout

import androidx.activity.result.ActivityResultLauncher

import app.binding.ContentLayoutBinding
import app.bubble.PopupAttachListener
import app.bubble.PopupContainer
import app.bubble.position.ArrowPosition
import app.bubble.position.ClosePolicy
import app.bubble.position.PopupDetachListener
import app.bubble.position.TooltipConfig2
import app.bubble.position.TooltipPopup
import app.callback.BrandFormBinding
import app.account.ui.MultipleBusinessPartnersFragment
import app.account.ui.SelectStoreBottomSheet
import app.args.ArgumentHolder
import app.compat.util.BaseSurveyDialogFragment
import app.compat.util.SellerFeedbackSheet
import app.data.DataSource
import app.order.cnc.CancelOrderViewModel
import app.product.edit.ProductEditBaseActivity
import app.product.returns.ReturnTabRowUiModel
import app.result.ResultProvider
import app.router.LevelRouter
import app.rx.withLoading
import app.session.DeferredAction
import app.session.store.SessionPresenter
import app.snapshot.MutableState2
import app.state.ReturnsViewState
import app.ui.callback.EditPhoneNumberFragment
import app.ui.theme.ThemedContext
import app.ui.widget.PopupTextView
import app.user.binding.CreatePasswordBinding
import app.util.text.HtmlText
import api.ReturnApi
import directreturn.viewmodel.ApiResponseHandler
import directreturn.viewmodel.IndexedConsumer
import directreturn.viewmodel.ReturnDetailViewModelV2
import directreturn.viewmodel.ReturnListTabViewModel
import returns.viewmodel.ReturnDetailViewModel
import returns.viewmodel.SingleResponseCallback
import product.addedit.ProductDraftPresenter
import cylaria.chat.CylaRiaChatButtonController
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.base.root.core.model.sharedpreference.ReturnStatus
import com.midarix.blibli.mta.lib.dls.widget.GdnFilePicker
import com.midarix.blibli.mta.lib.dls.widget.GdnTicker
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import com.midarix.blibli.mta.returns.view.detail.ReturnDetailActivity
import com.midarix.blibli.mta.returns.view.list.model.ReturnTabModel
import com.midarix.blibli.mta.settlement.R
import com.midarix.blibli.mta.settlement.view.impl.SettlementDetailActivity
import com.midarix.blibli.mta.settlement.view.impl.SettlementSummaryFragment
import com.midarix.blibli.mta.user.view.CreatePasswordActivity
import com.midarix.blibli.mta.user.view.LoginActivity
import java.util.Objects

/**
 * Holds a target and a kind, both fixed at construction, and works as a Kotlin function value of
 * type () -> Any?. The target's runtime type must match what its kind expects. Nothing is checked
 * when the object is built, so a mismatch surfaces only at invoke time, as a cast exception. A
 * null target fails the cast in every branch instead of producing null.
 */
class DispatchAction(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : () -> Any? {
    /**
     * Picks the branch for kind on every call. Value branches return the value they read or
     * create, and action branches return Unit, so callers must cast the result to the type that
     * matches the kind.
     */
    override fun invoke(): Any? {
        // Any kind outside 0 to 28, including negative values, falls through to the else branch
        // and is treated as a SelectStoreBottomSheet.
        return when (kind) {
            // Returns whatever the data source's get yields, unchanged.
            0 -> (target as DataSource).get()
            // The callback is nullable. When it is null nothing runs, but the branch still returns
            // Unit.
            1 -> {
                (target as ComposeState).callback?.invoke()
                Unit
            }
            2 -> {
                (target as CylaRiaChatButtonController).endSession()
                Unit
            }
            // Returns the target itself. The cast only checks its type.
            3 -> target as GdnRestSingleResponse
            4 -> {
                (target as ProductDraftPresenter).finishActivity()
                Unit
            }
            5 -> {
                (target as ProductEditBaseActivity).priceAndStockActivity?.submitProductItems()
                Unit
            }
            6 -> (target as EditPhoneNumberFragment).appViewModelFactory
            7 -> {
                (target as ReturnDetailActivity).onBackPressed()
                Unit
            }
            8 -> {
                // Loads a return detail using the code kept in cachedText. The request is wrapped
                // by withLoading before subscribe, so the loading and error display in
                // swipe-refresh mode apply to this call. The subscription is then added to the
                // view model's disposables.
                val returnDetailViewModel = target as ReturnDetailViewModel
                val pId = returnDetailViewModel.cachedText
                // The holder's api must be a ReturnApi, otherwise this cast throws before any
                // request is made.
                val fetchReturnData = (returnDetailViewModel.networkHolder.api as ReturnApi).getReturnDetailByCode(pId)
                val withLoading = fetchReturnData.withLoading(returnDetailViewModel, ErrorDisplayMode.SWIPE_REFRESH)
                val subscribeWith = withLoading.subscribeWith(SingleResponseCallback(returnDetailViewModel))
                returnDetailViewModel.addDisposable(subscribeWith)
                Unit
            }
            9 -> {
                // Follows the same pattern as kind 8, but looks the return up by RMA number
                // through the repository's api. The result goes to an IndexedConsumer that wraps
                // an ApiResponseHandler.
                val returnDetailViewModel = target as ReturnDetailViewModelV2
                val rma = returnDetailViewModel.rmaNumber
                val returnRepository = returnDetailViewModel.returnRepository
                val source = (returnRepository.api as ReturnApi).getReturnByRma(rma)
                val withLoading = source.withLoading(returnDetailViewModel, ErrorDisplayMode.SWIPE_REFRESH)
                val callbackAndHandler = ApiResponseHandler(returnDetailViewModel, 17)
                val handleResult = withLoading.subscribe(IndexedConsumer(14, callbackAndHandler))
                // Registers the subscription with the view model, the same way as kind 8.
                returnDetailViewModel.addDisposable(handleResult)
                Unit
            }
            10 -> {
                (target as CancelOrderViewModel).handleBack()
                Unit
            }
            11 -> {
                // Launches the launcher with a fixed string input. Any Exception thrown by launch
                // is logged through LevelRouter and not rethrown, so the branch still returns
                // Unit.
                @Suppress("UNCHECKED_CAST")
                val launcher = target as ActivityResultLauncher<String>
                try {
                    launcher.launch("directEntryMethod")
                } catch (e: Exception) {
                    LevelRouter.logger.logError(e.message, e)
                }
                Unit
            }
            12 -> {
                // Toggles the selected state only while the form is not locked. For example, false
                // becomes true on one call and false again on the next, while a locked form keeps
                // its value.
                val state = target as BrandFormBinding
                if (!state.isLocked()) {
                    @Suppress("UNCHECKED_CAST")
                    val selected = state.selectedState as MutableState2<Boolean>
                    selected.value = !selected.value
                }
                Unit
            }
            13 -> (target as BaseSurveyDialogFragment).viewModelFactory
            14 -> (target as SellerFeedbackSheet).viewModelFactory
            15 -> {
                // Configures a tutorial tooltip anchored to firstText in the activity's binding,
                // then tries to show it with TOP_CENTER as the preferred arrow position.
                val settlementDetailActivity = target as SettlementDetailActivity
                val closePolicy = ClosePolicy(14)
                val builder = TooltipConfig2(settlementDetailActivity)
                val binding: ContentLayoutBinding = settlementDetailActivity.viewBinding
                builder.anchorView = binding.firstText
                builder.outsideTouch = false
                builder.anchorOffset = Point(0, 0)
                val text = settlementDetailActivity.getText(R.string.settlement_tutorial_message)
                builder.text = text
                builder.closePolicy = closePolicy
                builder.offset = 8.0f
                // Fails with IllegalArgumentException before any popup is created if the binding
                // gave no anchor view.
                if (builder.anchorView == null) {
                    throw IllegalArgumentException("missing anchor view")
                }
                val tooltip = TooltipPopup(settlementDetailActivity, builder)
                val binding1: ContentLayoutBinding = settlementDetailActivity.viewBinding
                val root = binding1.root
                val gravity = ArrowPosition.TOP_CENTER
                // Show the tooltip above the anchor in its own window
                if (!tooltip.isShowing) {
                    // Continues only when the tooltip does not follow its anchor, or when the
                    // anchor reference still yields a view.
                    val followAnchor = tooltip.followAnchor
                    val anchorReference = tooltip.anchorReference
                    if (!followAnchor || anchorReference?.get() != null) {
                        // Marked invisible first, so that the check after addView starts the entry
                        // animation and then flips this back to true.
                        tooltip.isVisible = false
                        val windowToken = root.windowToken
                        val params = WindowManager.LayoutParams()
                        // The window parameters start with fixed gravity, size and format values.
                        // Their flags are worked out next from the close policy.
                        params.gravity = 51
                        params.width = -1
                        params.height = -1
                        params.format = -3
                        val flags = params.flags
                        // Policy bits pick the touch flags. For a policy value of 14 (binary
                        // 1110), bit 2 matches, so 0x20 is added and bit 8 is cleared. Because bit
                        // 8 is set in the policy, 0x10 is not added at the next step.
                        val policy = tooltip.closePolicy.policy
                        // Focusability and outside-touch handling follow the close policy
                        val touchFlags = if ((policy and 2) == 2 || (policy and 4) == 4) {
                            (flags or 0x20) and 8.inv()
                        } else {
                            flags or 0x28
                        }
                        // Adds 0x10 only when policy bit 8 is clear. The 0x70300 bits are always
                        // added on top.
                        params.flags = (if ((policy and 8) != 8) touchFlags or 0x10 else touchFlags) or 0x70300
                        params.type = tooltip.windowType
                        params.token = windowToken
                        // Appends the tooltip's hash code in hex, so each tooltip window gets its
                        // own title.
                        params.setTitle("ToolTip:" + Integer.toHexString(tooltip.hashCode()))
                        val container = PopupContainer(tooltip, settlementDetailActivity)
                        // Inflated with the container as parent but not attached. It is added to
                        // the container later with wrap-content layout params.
                        val contentView = LayoutInflater.from(settlementDetailActivity)
                            .inflate(tooltip.layoutId, container, false)
                        tooltip.textView = PopupTextView(ThemedContext(settlementDetailActivity, tooltip.style), null)
                        tooltip.textView.id = android.R.id.text1
                        tooltip.textView.elevation = tooltip.elevation
                        (contentView as ViewGroup).addView(tooltip.textView)
                        tooltip.textView = contentView.findViewById(tooltip.textViewId)
                        val textView = tooltip.textView
                        val drawable = tooltip.drawable
                        if (drawable != null) {
                            textView.background = drawable
                        }
                        val padding = tooltip.padding
                        // Horizontal padding is 80% of the padding and vertical padding is half of
                        // it, both truncated. For example, a padding of 15 gives 12 and 7.
                        val horizontalPadding = (padding * 0.8).toInt()
                        val verticalPadding = padding / 2
                        textView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
                        // Keeps text that is already Spannable. Otherwise the tooltip text is cast
                        // to String and parsed as HTML.
                        textView.text = if (textView.text is Spannable) {
                            textView.text
                        } else {
                            HtmlText.fromHtml(tooltip.text as String, 63)
                        }
                        val maxWidth = tooltip.maxWidth
                        // Applied only when a maximum width is set, truncated to a whole number.
                        if (maxWidth != null) {
                            textView.maxWidth = maxWidth.toInt()
                        }
                        container.addView(contentView, FrameLayout.LayoutParams(-2, -2))
                        container.setMeasureAllChildren(true)
                        // Measuring with zero specs lets the content take its own size before a
                        // position is searched for.
                        container.measure(0, 0)
                        // Watches the text view's attach and detach events, using separate detach
                        // listeners for each event.
                        val attachListener = PopupAttachListener(3)
                        attachListener.onAttach = PopupDetachListener(tooltip, 0)
                        attachListener.onDetach = PopupDetachListener(tooltip, 1)
                        tooltip.textView.addOnAttachStateChangeListener(attachListener)
                        tooltip.contentView = contentView
                        tooltip.container = container
                        // Copies the gravities into a mutable list and moves the requested gravity
                        // to the front. For example, [A, TOP_CENTER, B] becomes [TOP_CENTER, A,
                        // B]. If TOP_CENTER is absent, the remove does nothing and it is simply
                        // prepended.
                        val gravities = tooltip.gravities.toCollection(ArrayList())
                        // The requested gravity is tried first
                        gravities.remove(gravity)
                        gravities.add(0, gravity)
                        val positions = tooltip.findPosition(
                            root,
                            anchorReference?.get(),
                            tooltip.anchorOffset,
                            gravities,
                            params
                        )
                        // A null result means that no position fitted. In that case nothing is
                        // added to the window manager and isShowing stays false.
                        if (positions != null) {
                            tooltip.isShowing = true
                            tooltip.currentPosition = positions
                            // When following the anchor, a detach listener is registered on the
                            // anchor. A pre-draw listener is added too, but only when
                            // followOnPreDraw is set.
                            if (followAnchor && anchorReference != null) {
                                val anchor = anchorReference.get()
                                if (anchor != null) {
                                    val anchorListener = PopupAttachListener(3)
                                    anchorListener.onDetach = PopupDetachListener(tooltip, 2)
                                    anchor.addOnAttachStateChangeListener(anchorListener)
                                    if (tooltip.followOnPreDraw) {
                                        anchor.viewTreeObserver.addOnPreDrawListener(tooltip.preDrawListener)
                                    }
                                }
                            }
                            if (drawable != null) {
                                val arrowPosition = positions.gravity
                                // Updates the arrow when the chosen gravity differs from the
                                // drawable's or when a point is set. It is redrawn only when the
                                // drawable already has non-empty bounds.
                                if (arrowPosition != drawable.gravity || !Objects.equals(drawable.point, null)) {
                                    drawable.gravity = arrowPosition
                                    drawable.arrowOffset = (0 / drawable.ratio).toInt()
                                    drawable.point = null
                                    if (!drawable.bounds.isEmpty) {
                                        drawable.updateArrow(drawable.bounds)
                                        drawable.invalidateSelf()
                                    }
                                }
                            }
                            val windowManager = tooltip.windowManager
                            // On API 30 and later, with offsetStatusBar set, the window is shifted
                            // up by the status bar's top inset. For example, an inset of 63 gives
                            // offsetBy(0, -63). Otherwise the offset is zero.
                            if (Build.VERSION.SDK_INT >= 30 && tooltip.offsetStatusBar) {
                                val insets = windowManager.currentWindowMetrics.windowInsets
                                    .getInsets(WindowInsets.Type.statusBars())
                                tooltip.offsetBy(0.0f, -insets.top.toFloat())
                            } else {
                                tooltip.offsetBy(0.0f, 0.0f)
                            }
                            val layoutParams = positions.params
                            // The layout params come from the chosen position, and the activity's
                            // package name is set on them before the window is added.
                            layoutParams.packageName = settlementDetailActivity.packageName
                            val popupContainer = tooltip.container
                            if (popupContainer != null) {
                                popupContainer.fitsSystemWindows = tooltip.fitsSystemWindows
                            }
                            windowManager.addView(tooltip.container, layoutParams)
                            // Runs the entry animation only when an animation id is set, but
                            // isVisible becomes true either way.
                            if (tooltip.isShowing && !tooltip.isVisible) {
                                val animationId = tooltip.animationId
                                if (animationId != 0) {
                                    tooltip.textView.clearAnimation()
                                    tooltip.textView.startAnimation(
                                        AnimationUtils.loadAnimation(settlementDetailActivity, animationId)
                                    )
                                }
                                tooltip.isVisible = true
                            }
                        }
                    }
                }
                Unit
            }
            // Returns the adapter the fragment creates. Each call may create a new one.
            16 -> (target as SettlementSummaryFragment).createSettlementSummaryAdapter()
            17 -> {
                // Resets the picker by clearing the selection flag, the name and the URI, and only
                // after that updating its state.
                val gdnFilePicker = target as GdnFilePicker
                gdnFilePicker.isFileSelected = false
                gdnFilePicker.fileName = ""
                gdnFilePicker.fileUri = null
                gdnFilePicker.setState(1)
                Unit
            }
            18 -> {
                val gdnTicker = target as GdnTicker
                // GONE hides the ticker and also removes the space it took in the layout.
                val visibility = View.GONE
                gdnTicker.visibility = visibility
                Unit
            }
            19 -> {
                // Passes the row's own index to its click handler.
                val returnTabRowUiModel = target as ReturnTabRowUiModel
                returnTabRowUiModel.onClick.invoke(returnTabRowUiModel.index)
                Unit
            }
            20 -> {
                // Passes the tab's own index to its click handler, in the same way as kind 19.
                val returnTabModel = target as ReturnTabModel
                returnTabModel.onClick.invoke(returnTabModel.index)
                Unit
            }
            // Returns whatever the provider produces.
            21 -> (target as ResultProvider).provideResult()
            22 -> {
                val returnTabViewModel = target as ReturnListTabViewModel
                returnTabViewModel.tracker
                Unit
            }
            23 -> {
                // Returns the packageId argument, or "" when it is missing or null. A value of
                // another type fails the String? cast.
                val argumentHolder = target as ArgumentHolder
                val oId = (argumentHolder.arguments().get("packageId") as String?)
                oId ?: ""
            }
            24 -> {
                val activeSubTabState = target as ReturnsViewState
                // Uses the active sub-tab value as an index. For example, a value of 2 returns
                // returnStatuses[2].subStatus, and an index out of range throws.
                val index = (activeSubTabState.activeSubTabState.value as Number).toInt()
                (activeSubTabState.returnStatuses[index] as ReturnStatus).subStatus
            }
            25 -> {
                // Returns a fresh binding inflated with the activity's layout inflater each time
                // this branch runs.
                val inflate = CreatePasswordBinding.inflate((target as CreatePasswordActivity).layoutInflater)
                inflate
            }
            26 -> {
                val loginActivity = target as LoginActivity
                // Clears the login view model through its clear method.
                loginActivity.loginViewModel.clear()
                Unit
            }
            27 -> {
                val activity = target as MultipleBusinessPartnersFragment
                (activity.presenter as SessionPresenter).subscribeSession()
                Unit
            }
            28 -> {
                // Runs the deferred action and discards its result, returning Unit.
                val deferredAction = target as DeferredAction
                deferredAction.invoke()
                Unit
            }
            else -> {
                (target as SelectStoreBottomSheet).getPresenter().release()
                Unit
            }
        }
    }
}
