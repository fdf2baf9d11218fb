/*
 * Presenter built from one snapshot of the list screen: filter state, connectivity, chats,
 * selection, paging and search flags. Two derived values turn the optional UI state into a Shown
 * state and a loading type, and showSnackbar keeps a single banner by releasing the previous one
 * before showing a new one.
 */
package cylaria.filter

import android.content.Context
import com.midarix.blibli.mta.cylaria.model.CylaRiaListUiState
import app.di2.BaseDialogPresenter
import app.sheet.ModalSheetController
import app.model.status.StateKind
import app.ui.compose7.DialogState
import controller.ErrorTrackerController
import app.banner2.BannerController
import app.toast.createBanner

class CylaRiaListViewModel(
    val filterState: CylaRiaListFilterUiState?,
    val isOnline: Boolean,
    val chatList: List<String>?,
    val selectedChatIds: Set<String>?,
    val hasMoreChats: Boolean,
    val uiState: CylaRiaListUiState?,
    val isSearching: Boolean,
    val context: Context,
    baseLoadingEvent: ErrorTrackerController?,
    bottomSheetController: ModalSheetController,
    stateHolder: StateKind?,
    dialogState: DialogState
) : BaseDialogPresenter(
    baseLoadingEvent,
    stateHolder,
    dialogState,
    bottomSheetController,
    context
) {
    /**
     * Falls back to an empty Shown state whenever the UI state is null or another kind, so readers
     * never handle null.
     */
    val shownState: CylaRiaListUiState.Shown =
        uiState as? CylaRiaListUiState.Shown ?: CylaRiaListUiState.Shown()

    /**
     * Gives "noLoading" unless the UI state is Loading.
     */
    val loadingType: String =
        (uiState as? CylaRiaListUiState.Loading)?.type ?: "noLoading"

    fun showSnackbar(duration: Int, message: String?) {
        // Releases any earlier banner first, so only one stays active. If createBanner returns
        // null, the stored banner becomes null and nothing is shown.
        closeActionToast?.release()
        val toast = BannerController.createBanner(
            context,
            message,
            duration = duration,
        )
        closeActionToast = toast
        toast?.show()
    }
}
