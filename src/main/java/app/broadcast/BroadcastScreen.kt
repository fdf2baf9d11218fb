/*
 * Shows one of four broadcast entry points chosen by an integer mode, and every variant passes its
 * tap to the same onClick. Modes 0 and 2 hand off to ready-made boxes and mode 1 shows an icon
 * button. Any other value, including negative ones, builds a padded column holding a full-width
 * create-broadcast button.
 */
package app.broadcast

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import app.R
import app.dls.DlsAttributeStore
import app.ui.compose.BliButtonInput
import app.ui.compose4.Callback
import app.ui.content.ActionContentBox
import app.ui.dimens.dpOf
import app.ui.dimens.screenHorizontalPadding
import app.ui.icons.IconButtonContents
import app.ui.res.StringResources

/**
 * The opt-in is needed because testTagsAsResourceId, which the icon button below sets, is an
 * experimental Compose UI API.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun BroadcastScreen(
    mode: Int,
    onClick: () -> Unit
) {
    when (mode) {
        0 -> ContentBoxPlaceholder(onClick)
        // testTagsAsResourceId exposes the test tags in this subtree as resource IDs to UI
        // automation, and mergeDescendants = false keeps the children's semantics separate.
        1 -> IconButton(
            onClick = { onClick() },
            modifier = Modifier.semantics(mergeDescendants = false) { testTagsAsResourceId = true },
            content = IconButtonContents.broadcastIcon
        )
        2 -> ActionContentBox(onClick)
        else -> {
            // The column's modifier combines the screen horizontal padding with the vertical
            // padding from the DLS layout config, passed through dpOf.
            Column(
                modifier = androidx.compose.foundation.layout.a_2.m(
                    Modifier,
                    screenHorizontalPadding(),
                    dpOf(DlsAttributeStore.getLayoutConfig().verticalPadding)
                )
            ) {
                // The button is tagged "b_create_broadcast" for tests and takes its label from the
                // create_broadcast string resource.
                Callback(
                    withTestTag(
                        modifier = Modifier.fillMaxWidth(1.0f),
                        tag = "b_create_broadcast"
                    ),
                    BliButtonInput(text = StringResources.getString(R.string.create_broadcast), variant = 1),
                    onClick
                )
            }
        }
    }
}
