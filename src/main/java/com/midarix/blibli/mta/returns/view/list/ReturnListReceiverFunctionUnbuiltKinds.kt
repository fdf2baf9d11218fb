// Stays out of the build: the kinds of com.midarix.blibli.mta.returns.view.list.ReturnListReceiverFunction that nothing constructs and whose receivers' members are declared nowhere (1-6, 12, 13, 16-21, 23, 26) and its StoreStatusViewModel constructor (kind 3); callers build 7 and 8 (the Instagram screens), 28 (the voucher form's product adapter) and the else branch (SocialLoginResponseHandler). Moved here unchanged.
package com.midarix.blibli.mta.returns.view.list

import categoryselection.CategorySelectionFragment
import hostview.ComposeHostView
import app.util4.AppUtils2
import selection.SelectionFragment
import sellerchatstate.ChatListViewModel
import sellerchatstate.ChatReadTask
import sellerchatstate.ChatRefreshTask
import sellerchatstate.ChatRetryTask
import sellerchatstate.ChatSyncTask
import sellerchatstate.ChatViewModel
import sellerchatstate.LoadMoreChatTask
import settings.SettingsProviderImpl
import storestatus.ContinueInActiveStoreTask
import storestatus.StoreDialogTask
import storestatus.StoreStatusViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

/**
 * A bound, zero-argument function reference whose invoke works on the bound receiver, with the
 * branch chosen by kind.
 */
class ReturnListReceiverFunctionUnbuiltKinds : kotlin.jvm.internal.FunctionReferenceImpl, () -> Any? {
    /**
     * Set once at construction. The only constructor shown sets it to 3.
     */
    val kind: Int

    /**
     * Binds viewModel as the receiver of onContinueInActiveStoreDialog, with arity 0 and the JVM
     * descriptor "()V" (no parameters, void return).
     */
    constructor(viewModel: StoreStatusViewModel) : super(
        0,
        0,
        StoreStatusViewModel::class.java,
        viewModel,
        "onContinueInActiveStoreDialog",
        "onContinueInActiveStoreDialog()V"
    ) {
        kind = 3
    }

    /**
     * Kinds 1 and 26 return a set, 13 the captured state and 23 the stored preference value. Every
     * other kind, including unknown ones, returns Unit.
     */
    override fun invoke(): Any? {
        val emptySet = emptySet<Any?>()
        var result: Any? = null
        val done = Unit
        return when (kind) {
            1 -> {
                // If the selection holds no value yet, an empty set is returned instead of null.
                val value = (receiver as SelectionFragment).viewModel().selectedItems.value as Set<*>?
                value ?: emptySet
            }
            // Kinds 2, 4 and 5 all just dismiss the store status dialog.
            2 -> {
                StoreStatusViewModel.dismissDialog(receiver as StoreStatusViewModel)
                done
            }
            3 -> {
                val viewModel = receiver as StoreStatusViewModel
                // The task is launched on the view model's scope, so Unit is returned before it
                // finishes. Kind 6 works the same way with StoreDialogTask.
                viewModel.scope.launch(block = ContinueInActiveStoreTask(viewModel, null))
                done
            }
            4 -> {
                StoreStatusViewModel.dismissDialog(receiver as StoreStatusViewModel)
                done
            }
            5 -> {
                StoreStatusViewModel.dismissDialog(receiver as StoreStatusViewModel)
                done
            }
            6 -> {
                val viewModel = receiver as StoreStatusViewModel
                viewModel.scope.launch(block = StoreDialogTask(viewModel, null))
                done
            }
            12 -> {
                val hostView = receiver as ComposeHostView
                // Focus is cleared only when the view itself or one of its descendants holds it.
                if (hostView.isFocused || hostView.hasFocus()) {
                    hostView.clearFocus()
                }
                done
            }
            13 -> (receiver as ComposeHostView).captureState()
            16 -> {
                val viewModel = receiver as ChatViewModel
                // Kinds 16, 18, 19 and 20 each launch their own chat task through launchSafely on
                // the view model's scope, with the same three nulls and 15, and return Unit
                // without waiting.
                AppUtils2.launchSafely(viewModel.viewModelScope, null, null, null, ChatRefreshTask(viewModel, null), 15)
                done
            }
            17 -> {
                val viewModel = receiver as ChatViewModel
                // Unlike the kinds around it, kind 17 calls loadPage directly with the current
                // paging state and the "loadMore" tag.
                viewModel.loadPage(viewModel.pagingState, "loadMore")
                done
            }
            18 -> {
                val viewModel = receiver as ChatViewModel
                AppUtils2.launchSafely(viewModel.viewModelScope, null, null, null, ChatSyncTask(viewModel, null), 15)
                done
            }
            19 -> {
                val viewModel = receiver as ChatViewModel
                AppUtils2.launchSafely(viewModel.viewModelScope, null, null, null, ChatReadTask(viewModel, null), 15)
                done
            }
            20 -> {
                val viewModel = receiver as ChatViewModel
                AppUtils2.launchSafely(viewModel.viewModelScope, null, null, null, ChatRetryTask(viewModel, null), 15)
                done
            }
            21 -> {
                val viewModel = receiver as ChatListViewModel
                viewModel.logger.debug("load more chat list")
                // The load-more task runs on the view model's IO dispatcher, read from its holder
                // and cast to CoroutineDispatcher. The debug log comes first.
                viewModel.viewModelScope.launch(
                    viewModel.ioDispatcher.value as CoroutineDispatcher,
                    block = LoadMoreChatTask(viewModel, null)
                )
                done
            }
            23 -> (receiver as SettingsProviderImpl).preferences.storedValue
            26 -> {
                // Kind 26 turns the "SELECTED_CATEGORY_CODES" argument list into a set, so ["A",
                // "B", "A"] becomes {"A", "B"}. Missing arguments or a missing list leave result
                // null, and the empty set is returned.
                val arguments = (receiver as CategorySelectionFragment).arguments
                if (arguments != null) {
                    val codes = arguments.getStringArrayList("SELECTED_CATEGORY_CODES")
                    if (codes != null) {
                        result = codes.toSet()
                    }
                }
                result ?: emptySet
            }
            else -> done
        }
    }
}
