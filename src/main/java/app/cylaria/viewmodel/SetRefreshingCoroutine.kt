package app.cylaria.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class SetRefreshingCoroutine(
    val viewModel: CylaRiaListViewModel,
    val shouldRefresh: Boolean,
)
{
    suspend fun run() {
        viewModel.isRefreshing.emit(shouldRefresh)

        if (shouldRefresh) {
            viewModel.viewModelScope.launch(
                viewModel.ioDispatcher.value
            ) { LoadChatListCoroutine(viewModel).run() }
        }
    }
}
