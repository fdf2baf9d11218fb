/*
 * Routes many unrelated callbacks through a single Function1, where the integer kind picks a
 * branch and target is the receiver captured for that branch. Each branch casts p1 and target to
 * the types it expects. An instance built with a kind and a target of mismatched types fails with
 * ClassCastException on its first call. Branches update text fields, bottom sheets, developer-menu
 * screens, the promo calendar screen and voucher screens, add descriptor elements for serializers,
 * and post order auto-cancel notifications from a worker. Most branches return Unit, but kinds 9,
 * 10, 11, 12 and 16 return computed values, so callers must pair each kind with the result type
 * they read.
 */
package app.blue3.listeners

import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.view.View
import android.view.animation.Animation
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.midarix.blibli.mta.base.firebase.model.cylaria.CustomerChat
import com.midarix.blibli.mta.base.model.OrderAutoCancelItemCountModel
import com.midarix.blibli.mta.base.model.OrderItemCountModel
import com.midarix.blibli.mta.base.root.core.base.DispatchRunnable
import com.midarix.blibli.mta.garnemex.view.DebugInfoActivity
import com.midarix.blibli.mta.garnemex.view.FeatureFlagActivity
import com.midarix.blibli.mta.garnemex.view.RemoteConfigActivity
import com.midarix.blibli.mta.garnemex.view.TrunkToggleActivity
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import com.midarix.blibli.mta.lib.dls.widget.GdnCheckbox
import com.midarix.blibli.mta.lib.dls.widget.GdnInputField
import com.midarix.blibli.mta.lib.model.TrackerModel
import com.midarix.blibli.mta.lib.model.calendar.PromoCalendarUiModel
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.order.list.view.widget.SelriTorBroadcastReceiver
import com.midarix.blibli.mta.product.search.view.ProductSearchCatalogActivity
import com.midarix.blibli.mta.root.module.promotion.model.voucher.VoucherProductUiModel
import com.midarix.blibli.mta.root.module.promotion.view.impl.PromoCalendarSyncActivity
import com.midarix.blibli.mta.root.module.promotion.view.impl.voucher.CreateOrEditVoucherActivity
import com.midarix.blibli.mta.root.module.promotion.view.impl.voucher.EditVoucherDeepLinkActivity
import com.midarix.blibli.mta.shared.order.worker.OrderAutoCancelReminderWorker
import com.midarix.blibli.mta.shared.product.model.FilterCategoryUiModel
import com.midarix.blibli.mta.shared.webview.view.impl.DelegateWrapper
import com.midarix.blibli.mta.storeinfo.model.ui.OnlineStoreUIModel
import app.selritor.SelriTorBottomSheetFragment
import app.filter.FilterCategoryItem
import app.util4.NotificationHelper
import app.util4.onThrottledClick
import app.util4.setGone
import app.util4.setVisibilityOrGone
import app.util4.setVisible
import app.util4.toBooleanOrFalse
import app.util4.toLongOrZero
import app.product.ui.SwitchedFunctionReference
import app.config2.PushNotificationPreferences
import app.ui.state2.DebugInfoState
import app.ui.state2.ShowInfo
import app.ui.state2.IdleState
import app.ui.state2.FeatureFlagState
import app.ui.state2.ShowFlags
import app.ui.state2.ClearFlags
import app.ui.state2.ConfigState
import app.ui.state2.ShowConfigs
import app.ui.state2.ResetConfigs
import app.adapter.DevMenuAdapter
import app.ui.binding5.PageBinding
import app.ui.binding5.ListBinding
import app.ui.binding5.GridBinding
import app.order.ui3.SerialDescriptorBuilder
import app.order.ui3.SerialElementDescriptor
import app.order.ui3.SerialDescriptorImpl
import app.order.ui3.ButtonSection
import app.order.ui3.SerialKind
import app.order.cancel.OrderCancelHelper
import app.product.edit2.ProductEditRepository
import app.bubble.position.TooltipPopup
import app.router.LevelRouter
import app.router2.Router
import app.startup2.ErrorDialogs
import app.voucher.redirection.EditActiveVoucherPageRedirection
import app.voucher.redirection.EditPendingVoucherPageRedirection
import app.voucher.redirection.ErrorPageRedirection
import app.voucher.redirection.VoucherEditState
import app.promo2.AddProductFragment
import app.hilt.CategorySuggestionFragment
import app.hilt.CategoryFilterBottomSheetFragment
import app.product3.BlibliPromoDetailWebViewFragment
import app.promotion.voucher.VoucherListFragment
import app.promotion.voucher.VoucherProductListFragment
import app.ui.dialog.ModalDialogHelper
import app.ui.compose6.AppCompatActivityBase
import app.cylaria.CylaRiaListRepository
import app.serialization.PolymorphicSerializerHolder
import app.serializers.SerializerHolder
import app.serializers.SealedClassSerializer
import app.serializers.NullSerializer
import app.serializers.TripleSerializer
import app.widget.AppWidgetHelper
import app.quota.QuotaDialogFragment
import com.midarix.blibli.mta.root.module.promotion.view.impl.PromoCalendarAction
import com.midarix.blibli.mta.root.module.promotion.view.impl.PromoCalendarClickListener
import app.categoryfilter.CategoryFilterCallback
import app.notification.BigTextStyle
import app.reflection.FilterRuleValue
import app.lambdas.CapturingLambda
import app.numbers.NumberParser
import app.calendarcheck.PromoCalendarChecks
import kotlin.jvm.internal.G_2

/**
 * One [Function1] shared by many call sites; [kind] selects the behaviour and
 * [target] holds the captured receiver of that call site.
 */
class DispatchingLambda(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : Function1<Any?, Any?> {

    /**
     * Casts are unchecked, so a wrong p1 or target type is only detected here, at call time, never
     * at construction. Any kind not listed below, including negative values, lands in the else
     * branch, which treats target as an OnlineStoreUIModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Recomputes the captured field's counter text only while its counter is visible, so
            // hidden counters cost nothing.
            0 -> {
                val text = p1 as Blue3TextField
                val field = target as Blue3TextField
                if (field.counterVisible) {
                    field.updateCounterText()
                }
                return Unit
            }
            1 -> {
                val clicked = p1 as View
                // Kind 1 is a click handler on the bottom sheet that asks the launcher to pin the
                // widget, then closes the sheet.
                val fragment = target as SelriTorBottomSheetFragment
                // With a null context (fragment detached), no PendingIntent is built and no pin
                // request is made, but the sheet is still dismissed below. From Android 12 (API
                // 31, S) a PendingIntent must declare its mutability, so FLAG_MUTABLE is added
                // there; older versions get FLAG_UPDATE_CURRENT alone.
                fragment.context?.let { context ->
                    val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                    else
                        PendingIntent.FLAG_UPDATE_CURRENT
                    // Request code 0 plus FLAG_UPDATE_CURRENT makes repeated taps reuse and
                    // refresh one broadcast PendingIntent aimed at SelriTorBroadcastReceiver
                    // rather than creating new ones.
                    val pending = PendingIntent.getBroadcast(
                        context, 0,
                        Intent(context, SelriTorBroadcastReceiver::class.java),
                        flags
                    )
                    // The pin request needs both the component name and the widget manager; if
                    // either is null the request is skipped without error.
                    val componentName = fragment.componentName
                    if (componentName != null) {
                        val manager = fragment.appWidgetManager
                        if (manager != null) {
                            AppWidgetHelper.requestPinWidget(manager, componentName, pending)
                        }
                    }
                }
                fragment.dismiss()
                return Unit
            }
            2 -> {
                // A null list is accepted only when the captured item is also null. With a
                // non-null item, the !! below throws NullPointerException.
                val subCategories = p1 as List<FilterCategoryUiModel>?
                val item = target as FilterCategoryItem?
                if (item != null) {
                    // Children are attached to the parent model before the listener is told, so a
                    // listener that reads the model already sees them. The checkbox is then synced
                    // from parent.checked, where null counts as unchecked.
                    val parent = item.model
                    parent.setChildren(subCategories!!)
                    item.listener.onChildrenLoaded(subCategories)
                    val checked = toBooleanOrFalse(parent.checked)
                    item.selection.setChecked(checked)
                }
                return Unit
            }
            3 -> {
                // Kinds 3 to 6 follow one pattern for developer-menu screens. A "show" state
                // installs a new DevMenuAdapter whose callback is bound to a method of the
                // activity, then hides the loading dialog. The matching idle or clear state shows
                // the loading dialog, and any other subtype throws NoWhenBranchMatchedException.
                val state = p1 as DebugInfoState
                val activity = target as DebugInfoActivity
                if (state is ShowInfo) {
                    // The lazy binding is cast to PageBinding, so this branch only fits an
                    // activity whose binding is of that type.
                    val binding = activity.binding.value as PageBinding
                    binding.recyclerView.setAdapter(
                        DevMenuAdapter(
                            state.info,
                            SwitchedFunctionReference(2, activity, DebugInfoActivity::class.java, "onTapCopy", "onTapCopy(Ljava/lang/String;Ljava/lang/String;)V", 0, 13)
                        )
                    )
                    activity.dismissLoadingDialog()
                } else {
                    if (state !is IdleState) throw NoWhenBranchMatchedException()
                    activity.showLoadingDialog()
                }
                return Unit
            }
            4 -> {
                // Uses the same FeatureFlagState type as kind 6. Kind 4 binds to
                // FeatureFlagActivity through a ListBinding, while kind 6 binds to
                // TrunkToggleActivity through a GridBinding.
                val state = p1 as FeatureFlagState
                val activity = target as FeatureFlagActivity
                if (state is ShowFlags) {
                    val binding = activity.binding.value as ListBinding
                    binding.recyclerView.setAdapter(
                        DevMenuAdapter(
                            state.flags,
                            SwitchedFunctionReference(2, activity, FeatureFlagActivity::class.java, "onChangeFeatureFlag", "onChangeFeatureFlag(Ljava/lang/String;Z)V", 0, 14),
                            0.toByte()
                        )
                    )
                    activity.dismissLoadingDialog()
                } else {
                    if (state !is ClearFlags) throw NoWhenBranchMatchedException()
                    activity.showLoadingDialog()
                }
                return Unit
            }
            5 -> {
                // Here the binding comes from getBinding() rather than a lazy value, and the
                // adapter callback opens a JSON config entry by key and value.
                val state = p1 as ConfigState
                val activity = target as RemoteConfigActivity
                if (state is ShowConfigs) {
                    activity.getBinding().recyclerView.setAdapter(
                        DevMenuAdapter(
                            state.configs,
                            SwitchedFunctionReference(2, activity, RemoteConfigActivity::class.java, "onTapJsonConfig", "onTapJsonConfig(Ljava/lang/String;Ljava/lang/String;)V", 0, 15),
                            '\u0000'
                        )
                    )
                    activity.dismissLoadingDialog()
                } else {
                    if (state !is ResetConfigs) throw NoWhenBranchMatchedException()
                    activity.showLoadingDialog()
                }
                return Unit
            }
            6 -> {
                val state = p1 as FeatureFlagState
                // A new adapter is installed on every ShowFlags emission, so scroll position and
                // adapter state are not kept between emissions.
                val activity = target as TrunkToggleActivity
                if (state is ShowFlags) {
                    val binding = activity.binding.value as GridBinding
                    binding.recyclerView.setAdapter(
                        DevMenuAdapter(
                            state.flags,
                            SwitchedFunctionReference(2, activity, TrunkToggleActivity::class.java, "onChangeToggle", "onChangeToggle(Ljava/lang/String;Z)V", 0, 16),
                            0
                        )
                    )
                    activity.dismissLoadingDialog()
                } else {
                    if (state !is ClearFlags) throw NoWhenBranchMatchedException()
                    activity.showLoadingDialog()
                }
                return Unit
            }
            7 -> {
                // Adds two elements in a fixed order, "type" at index 0 and "value" at index 1.
                // Code that reads or writes by element index depends on that order.
                val builder = p1 as SerialDescriptorBuilder
                builder.element("type", NullSerializer.descriptor)
                val holder = target as PolymorphicSerializerHolder<*>
                // For a base class whose simple name is Shape, the value descriptor is named
                // "kotlinx.serialization.Polymorphic<Shape>". It is built with the value kind and
                // no child elements.
                val name = "kotlinx.serialization.Polymorphic<" + holder.baseClass.simpleName + ">"
                val kind = SerialKind.valueKind
                val noElements = arrayOf<SerialElementDescriptor>()
                builder.element("value", ButtonSection.buildDescriptor(name, kind, noElements))
                return Unit
            }
            8 -> {
                val text = p1 as GdnInputField
                // Text that does not parse as an Int becomes 0. That leaves the save button
                // disabled, because it is enabled only for a quota strictly above zero.
                val parsed = NumberParser.parseIntOrZero(text.text)
                val dialog = target as QuotaDialogFragment
                dialog.inputQuota = parsed
                // Both binding reads use !!, so this throws if the dialog's view is already gone
                // when the text changes.
                val binding = dialog.binding!!
                (binding.saveButton as Button).setEnabled(dialog.inputQuota > 0)
                // Both operands are widened to Long before adding, so the sum itself cannot
                // overflow. For example, input 2,000,000,000 plus a QUOTA argument of 500,000,000
                // gives 2,500,000,000, which is shown as 2147483647.
                val totalBinding = dialog.binding!!
                // Sum is clamped to the Int range before display
                val total = (dialog.inputQuota.toLong() + dialog.arguments?.getInt("QUOTA").toLongOrZero())
                    .coerceIn(Int.MIN_VALUE.toLong(), Int.MAX_VALUE.toLong())
                (totalBinding.totalText as TextView).setText(total.toInt().toString())
                return Unit
            }
            9 -> {
                val chat = p1 as CustomerChat
                val caller = target as CylaRiaListRepository
                // The cutoff passed on is the current time minus the configured window. With now
                // at 100,000,000 ms and a window of 86,400,000 ms, the cutoff is 13,600,000 ms.
                // The mapped UI model is returned as this lambda's result.
                val now = System.currentTimeMillis()
                return OrderCancelHelper.toUiModel(
                    chat,
                    now - caller.cylaRiaListConfig.maxChatDateDisplayedInMillis,
                    caller.cylaRiaListConfig.highlightedTextLabel,
                    caller.dateFormatter.format(chat.updatedDate)
                )
            }
            10 -> {
                // Renders a rule as text: a null mode gives "*". Otherwise the mode's ordinal plus
                // one chooses the form: ordinal 0 gives the bare value, 1 gives "in value", and 2
                // gives "out value". With ordinal 1 and a type rendered as "String", the result is
                // "in String".
                val rule = p1 as FilterRuleValue
                val mode = rule.mode
                if (mode == null)
                    return "*"
                val type = rule.type
                // If the type is not a G_2, its toString() is used as the rendered value.
                val value = (type as? G_2)?.a(true) ?: type.toString()
                // An enum with more than three constants reaching this when would throw
                // NoWhenBranchMatchedException for ordinal 3 and above.
                return when (1 + mode.ordinal) {
                    2 -> "in $value"
                    3 -> "out $value"
                    1 -> value
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            11 -> {
                // Any throwable maps to the response captured at construction, so callers receive
                // the same object on every failure.
                val error = p1 as Throwable
                return target as GdnRestCommonResponse
            }
            12 -> {
                // Builds a "name: serialName" line for one element. For index 0, with name "id"
                // and an element serial name "kotlin.Int", it returns "id: kotlin.Int". An index
                // outside either list throws IndexOutOfBoundsException.
                val index = p1 as Int
                val descriptor = target as SerialDescriptorImpl
                return "${descriptor.elementNames[index]}: ${descriptor.elementDescriptors[index].serialName}"
            }
            13 -> {
                // The error is logged with a fixed message on the pickup state. A null throwable
                // fails at the !! before anything is logged.
                val error = p1 as Throwable?
                val state = (target as ProductEditRepository).pickupState.value
                state.logError("onError insert category", error!!)
                return Unit
            }
            14 -> {
                val animation = p1 as Animation
                val popup = target as TooltipPopup
                // Runs when the animation finishes. The flag is cleared and queued callbacks are
                // removed before dismissing, so no pending callback acts on a popup that is
                // already dismissed.
                popup.dismissing = false
                popup.removeCallbacks()
                popup.dismiss()
                return Unit
            }
            15 -> {
                val builder = p1 as SerialDescriptorBuilder
                val holder = target as SerializerHolder<*>
                return Unit
            }
            16 -> {
                // Same "name: serialName" format as kind 12, but the element descriptor comes from
                // getElementDescriptor(index) instead of a list lookup.
                val index = p1 as Int
                val descriptor = target as SealedClassSerializer<*>
                return "${descriptor.elementNames[index]}: ${descriptor.getElementDescriptor(index).serialName}"
            }
            17 -> {
                // Elements are added as first, second and third, giving them indices 0, 1 and 2,
                // each with its component serializer's descriptor.
                val builder = p1 as SerialDescriptorBuilder
                val serializer = target as TripleSerializer<*, *, *>
                builder.element("first", serializer.firstSerializer.descriptor)
                builder.element("second", serializer.secondSerializer.descriptor)
                builder.element("third", serializer.thirdSerializer.descriptor)
                return Unit
            }
            18 -> {
                // Renders a promo calendar state by comparing each field with the previous state
                // in activity.promoCalendar and touching only views whose field changed. When
                // there is no previous state (the first render), every view is set.
                val calendar = p1 as PromoCalendarUiModel
                val activity = target as PromoCalendarSyncActivity
                // Check listeners are removed before the programmatic setChecked calls and rebound
                // afterwards, so restoring state does not fire user-change callbacks and feed
                // values back into the view model.
                val binding = activity.viewBinding
                (binding.listener as GdnCheckbox).clearOnCheckListener()
                (binding.labels as GdnCheckbox).clearOnCheckListener()
                (binding.contentTag as GdnCheckbox).clearOnCheckListener()
                (binding.stepCount as GdnCheckbox).clearOnCheckListener()
                val prev = activity.promoCalendar
                if (prev == null || prev.startEndReminder != calendar.startEndReminder) {
                    (binding.listener as GdnCheckbox).setChecked(calendar.startEndReminder)
                }
                val prev2 = activity.promoCalendar
                if (prev2 == null || prev2.isBeforeEndReminder != calendar.isBeforeEndReminder) {
                    (binding.labels as GdnCheckbox).setChecked(calendar.isBeforeEndReminder)
                }
                val prev3 = activity.promoCalendar
                if (prev3 == null || prev3.oneDayBeforeEndReminder != calendar.oneDayBeforeEndReminder) {
                    (binding.contentTag as GdnCheckbox).setChecked(calendar.oneDayBeforeEndReminder)
                }
                val prev4 = activity.promoCalendar
                if (prev4 == null || prev4.twoDayBeforeEndReminder != calendar.twoDayBeforeEndReminder) {
                    (binding.stepCount as GdnCheckbox).setChecked(calendar.twoDayBeforeEndReminder)
                }
                // Rebinding here, after the four checkboxes are synced, is what stops the
                // setChecked calls above from reaching the listeners.
                activity.bindCheckListeners()
                val prev5 = activity.promoCalendar
                // A one-day promo disables the three end-reminder checkboxes and shows bigImage.
                // Leaving one-day mode enables them and hides it. The start/end reminder checkbox
                // is never disabled here.
                if (prev5 == null || prev5.isOneDayPromo != calendar.isOneDayPromo) {
                    val enabled = !calendar.isOneDayPromo
                    (binding.contentTag as GdnCheckbox).setEnabled(enabled)
                    (binding.stepCount as GdnCheckbox).setEnabled(enabled)
                    (binding.labels as GdnCheckbox).setEnabled(enabled)
                    if (calendar.isOneDayPromo) {
                        (binding.bigImage as TextView).setVisible()
                    } else {
                        (binding.bigImage as TextView).setGone()
                    }
                }
                val prev6 = activity.promoCalendar
                // Two-day handling is skipped while the promo is one-day, so the one-day disabling
                // above is not undone. In two-day mode only stepCount is disabled, smallImage is
                // shown, and contentTag is re-anchored under smallImage. Otherwise contentTag is
                // anchored back under stepCount.
                if (prev6 == null || prev6.isTwoDaysPromo != calendar.isTwoDaysPromo) {
                    if (!calendar.isOneDayPromo) {
                        if (calendar.isTwoDaysPromo) {
                            (binding.stepCount as GdnCheckbox).setEnabled(false)
                            (binding.smallImage as TextView).setVisible()
                            ((binding.contentTag as GdnCheckbox).layoutParams as ConstraintLayout.LayoutParams).topToBottom = (binding.smallImage as TextView).id
                            (binding.contentTag as GdnCheckbox).requestLayout()
                        } else {
                            (binding.stepCount as GdnCheckbox).setEnabled(true)
                            (binding.smallImage as TextView).setGone()
                            ((binding.contentTag as GdnCheckbox).layoutParams as ConstraintLayout.LayoutParams).topToBottom = (binding.stepCount as GdnCheckbox).id
                            (binding.contentTag as GdnCheckbox).requestLayout()
                        }
                    }
                }
                val prev7 = activity.promoCalendar
                // Edit mode and create mode each set their own toolbar title and button labels
                // from string resources. The primary button gets a 1000 ms throttled click so
                // quick double taps send only one action. Each mode passes a different action
                // index to PromoCalendarAction and PromoCalendarClickListener.
                if (prev7 == null || prev7.edit != calendar.edit) {
                    if (calendar.edit) {
                        val title = activity.getString(2131952676)
                        (binding.actionText as Toolbar).setTitle(title)
                        val confirmLabel = activity.getString(2131952543)
                        (binding.anchor as Button).setText(confirmLabel)
                        val deleteLabel = activity.getString(2131954741)
                        (binding.title as Button).setText(deleteLabel)
                        (binding.anchor as Button).onThrottledClick(1000L, PromoCalendarAction(activity, 2))
                        (binding.title as Button).setOnClickListener(PromoCalendarClickListener(activity, 1))
                    } else {
                        val title = activity.getString(2131951887)
                        (binding.actionText as Toolbar).setTitle(title)
                        val confirmLabel = activity.getString(2131952286)
                        (binding.anchor as Button).setText(confirmLabel)
                        (binding.title as Button).setText(activity.getString(2131951887))
                        (binding.anchor as Button).onThrottledClick(1000L, PromoCalendarAction(activity, 1))
                        (binding.title as Button).setOnClickListener(PromoCalendarClickListener(activity, 0))
                    }
                }
                val prev8 = activity.promoCalendar
                // A null previous state is compared as null here. A first render with successAdd
                // null does nothing, while a change from null or false to true finishes the screen
                // with result true.
                if (prev8?.successAdd != calendar.successAdd) {
                    val success = calendar.successAdd
                    if (success != null && success) {
                        activity.finishWithResult(true)
                    }
                }
                val prev9 = activity.promoCalendar
                // Same rule as successAdd, but a successful delete finishes with result false.
                if (prev9?.successDelete != calendar.successDelete) {
                    val success = calendar.successDelete
                    if (success != null && success) {
                        activity.finishWithResult(false)
                    }
                }
                // When auto-sync is hidden, the two buttons' margins are recomputed to fill the
                // space left by the hidden checkbox and icon.
                val prev10 = activity.promoCalendar
                // Visibility is recomputed when isAutoSyncVisible changes, and the shown state
                // follows isAutoSyncVisible.
                if (prev10 == null || prev10.isAutoSyncVisible() != calendar.isAutoSyncVisible()) {
                    if (calendar.isAutoSyncVisible()) {
                        (binding.contentText as GdnCheckbox).setVisible()
                        (binding.offset as ImageView).setVisible()
                    } else {
                        (binding.contentText as GdnCheckbox).setGone()
                        (binding.offset as ImageView).setGone()
                        LevelRouter.updateMargins(binding.anchor as Button)
                        LevelRouter.updateMargins(binding.title as Button)
                    }
                }
                val prev11 = activity.promoCalendar
                // The open-screen event is sent once. After tracking, a copy with
                // firstOpenScreenTracked set to true is written back into the LiveData, so the
                // next emission sees true and sends nothing more. If the LiveData holds null,
                // nothing is written back.
                if (prev11 == null || prev11.firstOpenScreenTracked != calendar.firstOpenScreenTracked) {
                    if (!calendar.firstOpenScreenTracked) {
                        val tracker = activity.createTrackerModel()
                        tracker.setValue(activity.getCurrentPromoCalendar()?.promoCode)
                        NotificationHelper.sendTrackerModel(activity, tracker)
                        val liveData = activity.obtainViewModel().calendarLiveData
                        val current = liveData.value
                        current?.let { liveData.setValue(it.copy(firstOpenScreenTracked = true)) }
                    }
                }
                // In edit mode the second button needs a filled calendar and a change from the
                // original in at least one of startEndReminder, oneDayBeforeEndReminder or
                // twoDayBeforeEndReminder. For example, an original with startEndReminder true and
                // a current value of false enables it. In create mode being filled is enough.
                val viewModel = activity.obtainViewModel()
                if (viewModel.isEditMode()) {
                    val current = viewModel.calendarLiveData.value
                    val original = viewModel.currentCalendar
                    val enabled = PromoCalendarChecks.isFilled(current) && (
                        current?.startEndReminder != original?.startEndReminder ||
                        current?.oneDayBeforeEndReminder != original?.oneDayBeforeEndReminder ||
                        current?.twoDayBeforeEndReminder != original?.twoDayBeforeEndReminder)
                    (binding.title as Button).setEnabled(enabled)
                } else {
                    (binding.title as Button).setEnabled(PromoCalendarChecks.isFilled(viewModel.calendarLiveData.value))
                }
                // Stored last so that the next call compares against this state. Setting it
                // earlier would make every comparison above see no change.
                activity.promoCalendar = calendar
                return Unit
            }
            19 -> {
                val list = p1 as List<OrderAutoCancelItemCountModel>
                // Posts one notification per store group in the list, and an empty list posts
                // nothing. Each group gets a new notification id, which is also used as the
                // PendingIntent request code, so groups do not overwrite each other's tap intents.
                val worker = target as OrderAutoCancelReminderWorker
                list.forEach { orderGroup ->
                    val notificationId = NotificationHelper.generateNotificationId()
                    val language = worker.languagePreferenceRepository.getSelectedLanguage()
                    // The title is a formatted string resource filled with the store name. The
                    // body joins the group's items with a separator resource, using a per-item
                    // formatter that captures the selected language and the worker.
                    val title = worker.context.getString(2131953059, orderGroup.storeName)
                    val orderItems: Iterable<OrderItemCountModel> = orderGroup.orderItems
                    val itemSeparator = worker.context.getString(2131955056)
                    val body = worker.context.getString(
                        2131955154,
                        orderItems.joinToString(
                            itemSeparator,
                            transform = CapturingLambda(26, language, worker) as (OrderItemCountModel) -> CharSequence
                        )
                    )
                    // The tap target opens the order list on tab 0, sorted by autoCancelTimestamp
                    // ascending, page 0 with 10 items, scoped to this group's store code.
                    val bundle = ErrorDialogs.buildFcmBundle(
                        messageId = notificationId.toString(),
                        tag = "pushNotification",
                        cid = notificationId.toString(),
                        fcmNotificationType = "ORDER_REMINDER",
                        navigationUrl = String.format(
                            "mta://order/list?menuTab=%s&sortBy=%s&orderBy=%s&page=%s&size=%s",
                            "0", "autoCancelTimestamp", "asc", "0", "10"
                        ),
                        storeCode = orderGroup.storeCode
                    )
                    val intent = PendingIntent.getActivity(
                        worker.context,
                        notificationId,
                        LevelRouter.createIntent(worker.context, bundle),
                        NotificationHelper.pendingIntentFlags()
                    )
                    // An empty stored channel id falls back to a name built from two string
                    // resources, so a channel id is always passed to the builder.
                    val channelId = (worker.pushNotificationRepository.preferences as PushNotificationPreferences).getAutoCancelChannelId()
                        .ifEmpty {
                            worker.context.getString(2131953811, worker.context.getString(2131953812))
                        }
                    val builder = NotificationHelper.createNotificationBuilder(
                        worker.context,
                        NotificationHelper.getNotificationSoundUri(worker.fileRepository, worker.context),
                        channelId
                    )
                    builder.setContentTitle(title)
                    builder.setContentText(body)
                    builder.contentIntent = intent
                    // The body is set both as content text and as big text, so it shows in one
                    // line when collapsed and in full when expanded.
                    val style = BigTextStyle(false)
                    style.bigText(body)
                    builder.setStyle(style)
                    NotificationHelper.getNotificationManager(worker.context)
                        .notify(notificationId, builder.build())
                    val notificationIdText = notificationId.toString()
                    val storeCode = orderGroup.storeCode
                    // Tracking runs after notify, so the delivered event is recorded only once the
                    // notification was posted without throwing. The flag is 1 for a local
                    // environment and 0 otherwise.
                    val localFlag = if (worker.getLoginSessionRepository().isLocalEnvironment()) 1 else 0
                    val userId = worker.getLoginSessionRepository().getUserId()
                    val eventDetails = listOf(Pair("eventDetailsLabel", "${localFlag}Local\u00a3"))
                    val tracker = TrackerModel(
                        action = "deliveredNotification",
                        category = userId,
                        storeId = storeCode,
                        notificationId = notificationIdText,
                        notificationType = "ORDER_REMINDER",
                        allowCta = false,
                        eventDetails = eventDetails
                    )
                    // Two tracking calls follow each notification: a delivered-notification
                    // tracker sent with the application context, and a receive record carrying the
                    // same id and store code.
                    NotificationHelper.sendTrackerModel(worker.applicationContext, tracker)
                    NotificationHelper.trackReceiveNotification(
                        worker.context,
                        worker.getLoginSessionRepository().getUserId(),
                        "ORDER_REMINDER",
                        orderGroup.storeCode,
                        notificationId.toString()
                    )
                }
                return Unit
            }
            20 -> {
                val helper = p1 as ModalDialogHelper
                val activity = target as AppCompatActivityBase
                // The dialog is dismissed only while the activity is not finishing. If it is
                // finishing, the helper is left alone.
                if (!activity.isFinishing) {
                    helper.dismissDialog()
                }
                return Unit
            }
            21 -> {
                // A null visibility value throws at the !!, and so does a null binding on the next
                // line.
                val visible = (p1 as Boolean?)!!
                val binding = (target as BlibliPromoDetailWebViewFragment).binding!!
                // If the view is missing from the layout, the lookup returns null and visibility
                // is left unchanged.
                val groupView = binding.root.findViewById<View>(2131364565) as TextView?
                if (groupView != null) {
                    if (visible) groupView.setVisible() else groupView.setGone()
                }
                return Unit
            }
            22 -> {
                val result = p1 as List<*>
                val fragment = target as CategorySuggestionFragment
                val binding = fragment.binding!!
                ((binding.secondary as DelegateWrapper).target as LinearLayout).setVisibilityOrGone(result.isEmpty())
                (binding.tertiary as RecyclerView).setVisibilityOrGone(result.isNotEmpty())
                val adapter = fragment.adapterDelegate.value
                // The new list goes to the adapter's differ along with a DispatchRunnable that
                // captures the fragment.
                adapter.differ.submitList(result, DispatchRunnable(fragment, 21))
                return Unit
            }
            23 -> {
                val text = p1 as Blue3TextField
                (target as ProductSearchCatalogActivity).onKeywordSubmitted(text.text)
                return Unit
            }
            24 -> {
                val clicked = p1 as View
                val sheet = target as CategoryFilterBottomSheetFragment
                // LinkedHashSet drops duplicate codes and keeps the order in which they are first
                // found. With leaf A checked and parent P holding checked B and unchecked C, the
                // result is A then B. A parent's own flag is not read; only its descendants count.
                val selectedCodes = LinkedHashSet<String>()
                val items = sheet.adapterDelegate.value.differ.currentList
                for (item in items) {
                    if (item.hasChild()) {
                        val childCodes = CategoryFilterBottomSheetFragment.collectCheckedCategoryCodes(item.children ?: emptyList())
                        selectedCodes.addAll(childCodes)
                    } else {
                        // A null checked value counts as unchecked, so that leaf contributes no
                        // code.
                        val isChecked = toBooleanOrFalse(item.checked)
                        if (isChecked) {
                            selectedCodes.add(item.categoryCode)
                        }
                    }
                }
                val callback = sheet.listener
                if (callback != null) {
                    // A listener of any type other than ProductSearchCatalogActivity throws
                    // ClassCastException here.
                    val activity = callback as ProductSearchCatalogActivity
                    activity.selectedItems = selectedCodes
                    val currentFragment = activity.currentFragment
                    val filterFragment = (currentFragment as? CategoryFilterCallback)
                    // The filter is applied only when the current fragment implements
                    // CategoryFilterCallback. The selection is still stored and the menu refreshed
                    // in either case.
                    if (filterFragment != null) {
                        val keyword = activity.keyword
                        filterFragment.applyCategoryFilter(keyword, selectedCodes.toList())
                    }
                    activity.invalidateOptionsMenu()
                }
                // The sheet closes whether or not a listener was set.
                sheet.dismiss()
                return Unit
            }
            25 -> {
                val query = p1 as String
                val fragment = target as AddProductFragment
                // The product list is cleared and the adapter refreshed before searching, so stale
                // rows disappear before new results arrive. The true argument is passed to
                // searchProducts each time.
                fragment.products.clear()
                val adapter = fragment.adapter
                if (adapter != null) {
                    adapter.refresh()
                }
                fragment.searchProducts(true)
                return Unit
            }
            26 -> {
                val state = p1 as VoucherEditState
                val activity = target as EditVoucherDeepLinkActivity
                // Active vouchers open the edit screen with request code 2, sent both as an extra
                // and as the result code. Pending vouchers go through the router with argument 1.
                // Error states and any other state return to the voucher list.
                if (state is EditActiveVoucherPageRedirection) {
                    val code = state.voucherCode
                    activity.startActivityForResult(
                        Intent(activity, CreateOrEditVoucherActivity::class.java)
                            .putExtra("requestCode", 2)
                            .putExtra("voucherCode", code),
                        2
                    )
                } else if (state is EditPendingVoucherPageRedirection) {
                    val code = state.voucherCode
                    Router.openPendingVoucher(activity, 1, code)
                } else if (state is ErrorPageRedirection) {
                    activity.redirectToVoucherList()
                } else {
                    activity.redirectToVoucherList()
                }
                return Unit
            }
            27 -> {
                val code = p1 as String
                val fragment = target as VoucherListFragment
                // Request code 0 is sent both as the "requestCode" extra and as the
                // startActivityForResult code, so the result handler can tell this launch apart
                // from kind 26's code 2.
                fragment.startActivityForResult(
                    Intent(fragment.context, CreateOrEditVoucherActivity::class.java)
                        .putExtra("voucherCode", code)
                        .putExtra("requestCode", 0),
                    0
                )
                return Unit
            }
            28 -> {
                val result = p1 as VoucherProductUiModel
                val fragment = target as VoucherProductListFragment
                // Products go to the lazily created adapter, and the count shown comes from
                // totalItems, not from the list size. The !! throws if the fragment view is gone.
                fragment.productAdapterLazy.value.setProducts(result.productList)
                val binding = fragment.binding!!
                (binding.totalItemsText as TextView).setText(result.totalItems.toString())
                return Unit
            }
            else -> {
                // This fallback takes every kind not handled above and stores the field's current
                // text as the link.
                val text = p1 as Blue3TextField
                (target as OnlineStoreUIModel).setLink(text.text)
                return Unit
            }
        }
    }
}
