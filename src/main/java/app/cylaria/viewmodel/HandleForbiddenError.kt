package app.cylaria.viewmodel

import app.util4.intOrMinusOne

/**
 * 禁止访问错误处理器
 * 负责处理HTTP 403禁止访问错误，当用户没有权限访问聊天列表时显示错误状态
 *
 * @param errorCode 错误代码
 */
class HandleForbiddenError(
  private val viewModel: CylaRiaListViewModel,
  private val errorCode: Int?
) {

  // Handle HTTP error codes and update UI state accordingly
  suspend operator fun invoke() {
    // A null code maps to minus one, so it falls through; only 403 changes state, and every other
    // code is ignored.
    when (intOrMinusOne(errorCode)) {
      403 -> {
        val currentState = viewModel.getShownState()
        // Only showError changes; the other fields keep their current values.
        viewModel._state.emit(
          currentState.copy(
            noAccess = true
          )
        )
      }
    }
  }

}
