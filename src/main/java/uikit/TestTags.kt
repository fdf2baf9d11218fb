package uikit

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/** Tags this element with [tag], so UI tests can find it. */
fun Modifier.withTestTag(tag: String): Modifier = testTag(tag)
