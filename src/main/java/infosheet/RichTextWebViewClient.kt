package infosheet

import android.webkit.WebView
import android.webkit.WebViewClient
import com.midarix.blibli.mta.lib.richtexteditor.RichTextEditorView

/**
 * Web view client of the rich text editor's page (RichTextEditorView builds it with kind 1).
 * When the editor page has loaded, the scripts that runScript holds back are let through
 * (isEditorReady) and the load listener hears of it; the flag is set on the first load only.
 */
class RichTextWebViewClient(
    val kind: Int,
    private val editor: RichTextEditorView,
    private val url: String
) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        if (url != this.url) return
        val initialLoad = !editor.isEditorReady
        editor.isEditorReady = true
        editor.loadListener?.afterInitialLoad(initialLoad)
    }
}
