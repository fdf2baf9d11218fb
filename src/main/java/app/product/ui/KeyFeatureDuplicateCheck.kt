package app.product.ui

import androidx.lifecycle.lifecycleScope
import com.midarix.blibli.mta.product.view.AddEditProductKeyFeaturesActivity
import app.product.mapper.findRestrictedKeywords
import app.product.mapper.highlightKeywords
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.delegate.SdkRegistry

/**
 * Stores the edited key features, or an empty value when they are an empty list or only repeat
 * the placeholder. When [isInitialLoad] is set, the text is checked against the restricted
 * keywords: matches are highlighted in the editor, otherwise the key features are saved and the
 * screen closes.
 */
internal suspend fun keyFeatureDuplicateCheck(activity: com.midarix.blibli.mta.product.view.AddEditProductKeyFeaturesActivity, editorText: String, isInitialLoad: Boolean) {
        // Both texts are compared without whitespace
        val isDuplicate: String = if (!activity.restrictedKeywords.contains(editorText)) {
            // Normalizing and stripping whitespace first means formatting-only differences from
            // the placeholder still count as unchanged text.
            val editorSan = SdkRegistry.normalize(editorText).filterNot { it.isWhitespace() }
            val placeholderSan = SdkRegistry.normalize(activity.buildPlaceholderHtml()).filterNot { it.isWhitespace() }
            // Text equal to the placeholder is stored as empty, so an untouched editor is never
            // saved as real key features.
            if (editorSan == placeholderSan) "" else editorText
        } else ""
        // This is assigned before the restricted-keyword check, so it is set even when the screen
        // stays open for highlighting.
        activity.keyFeatures = isDuplicate
        if (isInitialLoad) {
            activity.lifecycleScope.launch {
                val viewModel = activity.viewModel
                // Keyword lookup runs on the IO dispatcher; matching and all view updates then
                // resume on the lifecycle scope's main thread.
                val restricted = withContext(Dispatchers.IO) { viewModel.getRestrictedKeywords() }
                // The raw editor text is checked, not the stored value, so placeholder text is
                // scanned too.
                val restrictedKeywords = findRestrictedKeywords(editorText, restricted)
                if (restrictedKeywords.isNotEmpty()) {
                    activity.malformedListTags = restrictedKeywords
                    val editedKeywords = highlightKeywords(editorText, restrictedKeywords)
                    activity.viewBinding.richTextEditor.setEncodedHtml(editedKeywords, true)
                    // The screen stays open here; only a match-free text is saved and finishes the
                    // activity.
                    activity.viewModel.keyFeaturesState.value = "RESTRICTED_KEYWORD"
                } else {
                    activity.viewModel.updateKeyFeatures(editorText)
                    activity.finish()
                }
            }
        }
    }
