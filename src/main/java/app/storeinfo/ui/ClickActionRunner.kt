/*
 * Runs one of many unrelated click and callback actions, picked by the integer handlerKind in a
 * single when. Each branch casts target and extra to the types it needs, so the caller must pair
 * each kind with matching arguments; a mismatch throws ClassCastException. Several branches start
 * Rx calls through withLoading and hand the subscription to the view model's addDisposable. Others
 * start activities, send tracker events, or reset state holders. Most kinds return Unit; kinds 12
 * and 13 return a computed value and kind 23 returns null.
 */
package app.storeinfo.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.support.v4.media.session.b_2
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import app.measure.event.AnalyticsPlatform
import app.api.CncApi
import api.ReturnApi
import app.binding.ExcuseFormBinding
import app.productform.ProductPromoInfoLabelBinding
import bli.upload.BliUploadedFileInput
import app.cache.PageCache
import calendar.CalendarState
import app.alteza.AlteZaDetailFragment
import app.alteza.viewmodel.AcceptOrderObserver
import app.config.AppConfig
import app.config.AppConfigProvider
import directreturn.viewmodel.IndexedConsumer
import app.directreturn.viewmodel.ReturnDetailContent
import directreturn.viewmodel.ReturnDetailViewModelV2
import directreturn.viewmodel.ReturnGiveSolutionCallback
import directreturn.viewmodel.ReturnGiveSolutionViewModel
import directreturn.viewmodel.ReturnListViewModel
import app.launcher.ResultLauncher
import app.logging.AppLogger
import app.mapper.FunctionAdapter
import app.mapper.ResponseMapper
import app.navigation.openUri
import pickup.sheet.PickupPointSheet
import app.productdraft.DraftNavigationDialog
import app.returnlist.SurveyActionHandler
import app.returns.feedback.FilterDialogState
import app.returns.filter.ReturnFilterState
import app.returns.filter.ReturnNavigator
import returns.viewmodel.ReturnDetailViewModel
import app.returnsurvey.ReturnSurveyDialog
import app.returnsurvey.SurveyActionListener
import cylaria.chat.CylaRiaChatButtonController
import app.session.BusinessPartnerPresenter
import app.session.SelectStorePresenterImpl
import app.session.store.SessionPresenter
import app.settlement.adapter.SettlementSummaryAdapter
import app.settlement.adapter.SettlementSummaryViewHolder
import app.state.ValueState
import app.storeinfo.SubmitExcuseObserver
import app.text.safeString
import app.ui.adapter.UsernameFilterAdapter
import app.ui.compose.DialogInput
import app.util.sendTrackerModel
import app.util.withLoading
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.directreturn.model.ReturnDetailUiModelV2
import com.midarix.blibli.mta.directreturn.view.filter.model.ReturnFilterModelV2
import com.midarix.blibli.mta.lib.dls.widget.GdnFilePicker
import com.midarix.blibli.mta.lib.dls.widget.GdnTextField
import com.midarix.blibli.mta.lib.model.TrackerModel
import com.midarix.blibli.mta.lib.model.UsernameFilterModel
import com.midarix.blibli.mta.lib.model.request.cnc.CNCAcceptOrderRequest
import com.midarix.blibli.mta.product.draft.view.ProductDraftActivity
import com.midarix.blibli.mta.product.model.ProductShippingTypeUiModel
import com.midarix.blibli.mta.returns.view.list.ReturnListFragment
import com.midarix.blibli.mta.root.module.deeplink.view.impl.DeepLinkParserActivity
import com.midarix.blibli.mta.settlement.model.SettlementSummaryUiModel
import com.midarix.blibli.mta.settlement.view.impl.SettlementDetailActivity
import com.midarix.blibli.mta.settlement.view.impl.SettlementSummaryFragment
import com.midarix.blibli.mta.share.view.impl.ShareDetailActivity
import com.midarix.blibli.mta.shared.product.widget.ProductPromoInfoLabelView
import com.midarix.blibli.mta.storeinfo.model.ui.BrandUIModel
import com.midarix.blibli.mta.storeinfo.view.StoreInfoProfileActivity
import com.midarix.blibli.mta.user.model.StoreUiModel
import com.midarix.blibli.mta.user.view.LoginActivity

/**
 * Runs one of several click and callback actions, chosen by [handlerKind];
 * [target] and [extra] are the values the action works on.
 */
class ClickActionRunner(
    private val handlerKind: Int,
    private val target: Any?,
    private val extra: Any?,
) : () -> Any? {
    /**
     * Branches that end with return (12, 13, 23) skip the Unit at the end.
     */
    override fun invoke(): Any? {
        when (handlerKind) {
            // Submits the typed excuse text through the sheet's view model.
            0 -> {
                // The text is read at click time, so whatever is in the field when tapped is
                // submitted.
                val viewModel = (target as ExcuseBottomSheetFragment).viewModel
                val text = ((extra as ExcuseFormBinding).excuseField as GdnTextField).text
                // Errors show as a dialog; the result is handled by SubmitExcuseObserver.
                val observer = viewModel.submitExcuseUseCase.execute(text)
                    .withLoading(viewModel, ErrorDisplayMode.DIALOG)
                    .subscribeWith(SubmitExcuseObserver(viewModel))
                viewModel.addDisposable(observer)
            }
            // Removes the clicked brand from the current list and pushes the updated list.
            1 -> {
                val viewModel = (target as BrandSheetHost).getViewModel()
                val brand = extra as BrandUIModel
                val categories = viewModel.categories
                // The list is read from categories, not from a brand stream; a null value means
                // nothing below happens.
                val value = categories.value as List<BrandUIModel>?
                var list: MutableList<BrandUIModel>? = null
                if (value != null) {
                    // A copy is made so a new list instance is assigned to the LiveData.
                    list = value.toMutableList()
                }
                // remove drops the first element equal to brand. Example: [A, B, C] with B clicked
                // gives [A, C], which is then set and passed to updateBrands. If no element is
                // equal, the unchanged copy is still pushed.
                list?.remove(brand)
                if (list != null) {
                    categories.value = list
                    viewModel.updateBrands(list)
                }
            }
            // Sends a section-view tracker event for the store info page.
            2 -> {
                val host = target as StoreInfoProfileActivity
                // Username and seller id come from the host's login session at click time.
                val username = host.getLoginSessionRepository().getUsername()
                val sellerId = host.getLoginSessionRepository().getSellerId()
                val name = extra as String
                // The section name passed in extra becomes the event's elementList.
                sendTrackerModel(
                    host,
                    TrackerModel("sectionView", username, sellerId, "Store Info Page", elementList = name)
                )
            }
            // Opens the seller care live chat, or the login screen when the chat is not available.
            3 -> {
                val context = extra as Context
                val controller = target as CylaRiaChatButtonController
                controller.logger.info("on click seller care chat button")
                // Any exception from parsing, opening or starting is logged here rather than
                // thrown out of the click.
                try {
                    // When showOnLaunch is true, the live chat URL is opened directly; otherwise
                    // login opens with a flag extra for the live chat.
                    if (controller.showOnLaunch) {
                        val uri = Uri.parse(controller.liveChatUrl)
                        openUri(context, uri)
                    } else {
                        val intent = Intent(context, LoginActivity::class.java)
                        intent.putExtra("activeCylaRiaLiveChat", true)
                        context.startActivity(intent)
                    }
                } catch (e: Exception) {
                    controller.logger.error("Exception when go to seller care live chat", e)
                }
            }
            // Emits every analytics platform when the detail flag is set.
            4 -> {
                // Nothing is emitted unless detailLoaded is true; the emit order is always INT,
                // PLT, ALL.
                if ((target as ReturnDetailViewModel).detailLoaded) {
                    val doEmit = extra as (AnalyticsPlatform) -> Any?
                    doEmit.invoke(AnalyticsPlatform.INT)
                    doEmit.invoke(AnalyticsPlatform.PLT)
                    doEmit.invoke(AnalyticsPlatform.ALL)
                }
            }
            // Same as kind 4 for the V2 return detail.
            5 -> {
                // This branch is gated on the V2 view model's isLoading; the emit order is INT,
                // PLT, ALL.
                if ((target as ReturnDetailViewModelV2).isLoading) {
                    val doEmit = extra as (AnalyticsPlatform) -> Any?
                    doEmit.invoke(AnalyticsPlatform.INT)
                    doEmit.invoke(AnalyticsPlatform.PLT)
                    doEmit.invoke(AnalyticsPlatform.ALL)
                }
            }
            // Loads the logistic options for the current return number.
            6 -> {
                // The return number is read from the state's current value when the action runs.
                val rmaNumber = (extra as ValueState<ReturnDetailUiModelV2>).value.rmaNumber
                val viewModel = target as ReturnGiveSolutionViewModel
                val useCase = viewModel.logisticOptionUseCase
                // The API response passes through two mapping steps, and errors show in shimmer
                // mode.
                val observable = (useCase.repository.api as ReturnApi).getReturnLogisticOptions(rmaNumber)
                    .map(FunctionAdapter(ResponseMapper(28), 24))
                    .map(FunctionAdapter(ResponseMapper(29), 25))
                    .withLoading(viewModel, ErrorDisplayMode.SHIMMER)
                // Success and error are each routed to ReturnGiveSolutionCallback, with indexes 2
                // and 3.
                val disposable = observable.subscribe(
                    IndexedConsumer(20, ReturnGiveSolutionCallback(viewModel, 2)),
                    IndexedConsumer(21, ReturnGiveSolutionCallback(viewModel, 3))
                )
                // Registering the subscription lets the view model dispose it.
                viewModel.addDisposable(disposable)
            }
            // Runs the paired callback, then replaces the dialog state with an updated copy.
            7 -> {
                ((target as Pair<*, *>).second as () -> Any?).invoke()
                val dialogState = extra as FilterDialogState
                // The new value is a copy of the current DialogInput made by DialogInput.copyOf,
                // and it replaces the state's value.
                val updated = DialogInput.copyOf(dialogState.state.value as DialogInput, 239)
                dialogState.state.value = updated
            }
            // Opens the settlement detail screen for the clicked row.
            8 -> {
                val holder = target as SettlementSummaryViewHolder
                // The click is tracked before navigation, so it is recorded even if starting the
                // activity fails.
                holder.tracker.trackClick("Settlement Summary Item")
                val context = holder.rootView.context
                val settlementId = (extra as SettlementSummaryUiModel).settlementId
                val intent = Intent(context, SettlementDetailActivity::class.java)
                // The detail screen receives the row's settlementId under the key "settlementId".
                intent.putExtra("settlementId", settlementId)
                context.startActivity(intent)
            }
            // Forwards the report path of the clicked row to the adapter's download callback.
            9 -> {
                val holder = target as SettlementSummaryViewHolder
                holder.tracker.trackClick("Settlement Summary Download")
                // Nothing happens when holder.c() returns -1; otherwise that value indexes the
                // adapter's items.
                if (holder.c() != -1) {
                    val adapter = extra as SettlementSummaryAdapter
                    val items = adapter.items
                    // getOrNull gives null for an index outside items, so a stale position does
                    // not throw.
                    val item = items.getOrNull(holder.c()) as SettlementSummaryUiModel?
                    if (item != null) {
                        val reportPath = item.reportPath
                        // Rows without a reportPath are ignored, so the listener only receives
                        // non-null paths.
                        if (reportPath != null) {
                            adapter.reportClickListener.invoke(reportPath)
                        }
                    }
                }
            }
            // Opens the product draft screen and dismisses the dialog.
            10 -> {
                val context = target as Context
                // A failure to start the draft screen is logged, and the dialog is dismissed
                // either way.
                try {
                    context.startActivity(Intent(context, ProductDraftActivity::class.java))
                } catch (e: Exception) {
                    AppLogger.get().error(e.message, e)
                }
                (extra as DraftNavigationDialog).dismiss()
            }
            // Accepts the click-and-collect order with the given id.
            11 -> {
                val fragment = target as AlteZaDetailFragment
                val orderId = extra as String
                val viewModel = fragment.viewModel
                // The request wraps only the order id from extra.
                val request = CNCAcceptOrderRequest(orderId)
                // Errors show as a dialog; AcceptOrderObserver handles the result.
                val observer = (viewModel.orderRepository.api as CncApi).acceptOrder(request)
                    .withLoading(viewModel, ErrorDisplayMode.DIALOG)
                    .subscribeWith(AcceptOrderObserver(viewModel))
                viewModel.addDisposable(observer)
            }
            // Returns prepareDownload's result instead of Unit.
            12 -> return SettlementSummaryFragment.prepareDownload(target as Context, extra as SettlementSummaryFragment)
            // Inflates the promo info label into its view and returns the binding.
            13 -> {
                val inflater = LayoutInflater.from(target as Context)
                val container = extra as ProductPromoInfoLabelView
                // Inflated without attaching, then added to the container by hand.
                val root = inflater.inflate(2131558981, container, false)
                container.addView(root)

                // id always holds the view being looked up, so the error names the first one
                // missing. Example: the label is found but the value is not, so id is 2131364884
                // when the throw is reached.
                var id = 2131364753
                val txtLabel = ViewBindings.findChildViewById(root, 2131364753) as TextView?
                if (txtLabel != null) {
                    id = 2131364884
                    val txtValue = ViewBindings.findChildViewById(root, 2131364884) as TextView?
                    if (txtValue != null) {
                        return ProductPromoInfoLabelBinding(root as FrameLayout, txtLabel, txtValue)
                    }
                }
                // Reached when either child is missing; throws with that view's resource name.
                val missingId: String = root.resources.getResourceName(id)
                val errMsg = "Missing required view with ID: ".plus(missingId)
                throw NullPointerException(errMsg)
            }
            // Clears the filter values; the keyword is cleared too when a handler is present.
            14 -> {
                val state = extra as ReturnFilterState
                val handler = target as ((Any?) -> Any?)?
                val deliveryToState = state.deliveryToState
                val resolutionState2 = state.resolutionState2
                val endDateState = state.endDateState
                val resolutionState = state.resolutionState
                // Both paths clear resolution, end date, second resolution and delivery-to; only
                // the handler-present path also clears the keyword.
                if (handler != null) {
                    resolutionState.value = null
                    endDateState.value = null
                    resolutionState2.value = null
                    deliveryToState.value = null
                    state.keywordState.value = null
                } else {
                    resolutionState.value = null
                    endDateState.value = null
                    resolutionState2.value = null
                    deliveryToState.value = null
                }
            }
            // The callback runs first, then the calendar's selection is restored.
            15 -> {
                (target as () -> Any?).invoke()
                (extra as CalendarState).restoreSelection()
            }
            // Launches the picker with the given intent and reports the removal.
            16 -> {
                val filePickerView = target as GdnFilePicker
                val launcher = filePickerView.activityResultLauncher
                // With no launcher, the launch is skipped, but onFileRemoved still runs.
                if (launcher != null) {
                    launcher.launch(extra as Intent)
                }
                filePickerView.onFileRemoved.invoke()
            }
            // Resets the file picker selection and runs the callback.
            17 -> {
                val picker = target as GdnFilePicker
                // Clears the selection flag, name and uri before setState(1), then runs the
                // caller's callback last.
                picker.isFileSelected = false
                picker.fileName = ""
                picker.fileUri = null
                picker.setState(1)
                (extra as () -> Any?).invoke()
            }
            // Opens the deep link parser for the given uri.
            18 -> {
                val context = target as Context
                val intent = Intent(context, DeepLinkParserActivity::class.java)
                // The intent's flags are set only when the app config reports the app is not
                // opened.
                if (!(AppConfigProvider.get() as AppConfig).isAppOpened) {
                    intent.flags = 268435456
                }
                // The uri is passed as a string; launchFromDeepLink is always false on this path.
                intent.putExtra("deepLinkData", (extra as Uri).toString())
                intent.putExtra("launchFromDeepLink", false)
                context.startActivity(intent)
            }
            // Forwards the chosen shipping type model to the callback.
            19 -> {
                (target as (ProductShippingTypeUiModel) -> Any?).invoke(extra as ProductShippingTypeUiModel)
            }
            // Opens the return list filter screen.
            20 -> {
                ((target as ReturnListViewModel).filterModelState.value as ReturnFilterModelV2).isFilterApplied()
                (extra as ReturnNavigator).navController.navigate("returnListFilterV2")
            }
            // Tracks the cancel of the return survey popup, then runs the callback.
            21 -> {
                // With a null listener or a null fragment context, no tracking is sent, but the
                // callback at the end still runs.
                val listener = target as SurveyActionListener?
                if (listener != null) {
                    val handler = listener as SurveyActionHandler
                    val fragment = handler.host as ReturnListFragment
                    val context = fragment.context
                    if (context != null) {
                        (handler.surveyDialog as ReturnSurveyDialog).tracker.trackClick("Popup Cancel Survey")
                        // safeString is applied to the session values before they go into the
                        // tracker model.
                        val sellerId = safeString(fragment.getLoginSessionRepository().getSellerId())
                        val screenName = fragment.getScreenName()
                        val tab = fragment.getTabTrackerValue()
                        val username = safeString(fragment.getLoginSessionRepository().getUsername())
                        sendTrackerModel(
                            context,
                            TrackerModel(
                                "buttonIconClick",
                                username,
                                sellerId,
                                screenName,
                                buttonName = "Cancel",
                                tabName = tab,
                                elementList = "Return Process Survey Popup"
                            )
                        )
                    }
                }
                (extra as () -> Any?).invoke()
            }
            // Forwards the clicked username row to the adapter's listener.
            22 -> {
                val listener = (target as UsernameFilterAdapter).listener
                // A null listener means the click is ignored.
                if (listener != null) {
                    listener.invoke(extra as UsernameFilterModel)
                }
            }
            // This kind returns null rather than Unit.
            23 -> {
                (target as BusinessPartnerPresenter).selectItem(extra as String)
                return null
            }
            // Forwards the clicked store's code to the presenter.
            24 -> {
                val presenter: SessionPresenter = target as SelectStorePresenterImpl
                val storeCode = (extra as StoreUiModel).code
                // A store with a null code selects nothing.
                if (storeCode != null) {
                    presenter.selectItem(storeCode)
                }
            }
            // Notifies the listener with an empty value and message, then dismisses the sheet.
            25 -> {
                val sheet = target as PickupPointSheet
                val listener = sheet.listener
                if (listener != null) {
                    // The listener must be a ShareDetailActivity, or the cast throws; it gets an
                    // empty first value and a string resource as the message.
                    val string = (extra as Context).getString(2131953664)
                    (listener as ShareDetailActivity).setPickupPoint("", string)
                }
                // The sheet is dismissed whether or not a listener was set.
                sheet.dismiss()
            }
            26 -> {
                // A null callback skips the call and nothing else happens.
                val callback = target as ((BliUploadedFileInput) -> Any?)?
                if (callback != null) {
                    callback.invoke(extra as BliUploadedFileInput)
                }
            }
            // Passes the first pending item to the callback, then removes it.
            27 -> {
                val callback = target as ((Any?) -> Any?)?
                val cache = extra as PageCache
                if (callback != null) {
                    // Index 0 of the snapshot throws if it is empty; the snapshot is read again
                    // below.
                    callback.invoke(cache.getSnapshot()[0])
                }
                // The first item is removed from pending even when no callback was given, and it
                // must be a BliUploadedFileInput.
                val item = cache.getSnapshot()[0] as BliUploadedFileInput
                cache.pending.remove(item)
            }
            28 -> {
                // The text comes from the return detail content's getTextValue.
                val text = (extra as ReturnDetailContent).getTextValue()
                b_2.O(target as Context, text)
            }
            // Launches the media picker for the given media type.
            else -> {
                // This branch catches every kind not listed above, so extra must be a
                // VisualMediaType and target a ResultLauncher.
                val type = extra as ActivityResultContracts.PickVisualMedia.VisualMediaType
                val request = PickVisualMediaRequest(type)
                (target as ResultLauncher).launch(request)
            }
        }
        // The result for every branch that has no return of its own.
        return Unit
    }
}
