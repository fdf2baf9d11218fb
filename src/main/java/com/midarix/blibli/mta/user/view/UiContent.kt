package com.midarix.blibli.mta.user.view

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.returns.feedback.BottomSheetState
import app.returns.feedback.SnackbarState
import app.ui.compose7.DialogState
import app.ui.state.GlobalUiStateHolder

/**
 * Sets the activity's Compose content: [content] runs on a [GlobalUiStateHolder] (toast, dialog and
 * bottom sheet state) that is built once for the composition.
 */
fun ComponentActivity.setUiContent(content: @Composable GlobalUiStateHolder.() -> Unit) {
    setContent {
        val scope = rememberCoroutineScope()
        val stateHolder = remember {
            GlobalUiStateHolder(SnackbarState(this), DialogState(), BottomSheetState(scope), this)
        }
        stateHolder.content()
    }
}
