package profile

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import product.list.bottomsheet.ComposeBottomSheetFragment

/**
 * The content of the product Compose sheet ([ComposeBottomSheetFragment]; its header shows the sheet's title): the text
 * it is handed as its "CONTENT" argument, as the product info sheet shows its own; nothing when none is handed.
 */
@Composable
fun ScreenContent(fragment: ComposeBottomSheetFragment) {
    val content = fragment.arguments?.getString("CONTENT").orEmpty()
    if (content.isNotBlank()) {
        Text(text = content, modifier = Modifier.fillMaxWidth().padding(16.dp))
    }
}
