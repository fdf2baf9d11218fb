/*
 * Exposes callbacks that the rich text editor's web page calls from JavaScript; each forwards to
 * the editor's current listener and is dropped when none is set.
 */
package richtext

import android.net.Uri
import android.webkit.JavascriptInterface
import com.midarix.blibli.mta.lib.richtexteditor.RichTextEditorView

class JsBridge(val editor: RichTextEditorView) {

    @JavascriptInterface
    fun calculateHtmlLength(data: String) {
        editor.richTextEditorListener?.calculateHtmlLength(data)
    }

    @JavascriptInterface
    fun getCurrentAppliedStyles(appliedStyles: String) {
        editor.richTextEditorListener?.onTextEditorCursorChange(appliedStyles)
    }

    @JavascriptInterface
    fun openProhibitedWordsBottomSheet() {
        editor.richTextEditorListener?.openProhibitedKeyword()
    }

    @JavascriptInterface
    fun setEncodedHTML(data: String, isEditorHasFocus: Boolean) {
        // The page sends HTML URI-encoded, so escapes such as %3C are decoded to characters before
        // they reach the listener.
        val html = Uri.decode(data)
        editor.richTextEditorListener?.onHTMLChanged(html, isEditorHasFocus)
    }

    @JavascriptInterface
    fun setError(maxHtmlExceededError: Boolean) {
        editor.richTextEditorListener?.setError(maxHtmlExceededError)
    }
}
