package com.midarix.blibli.mta.lib.richtexteditor

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.webkit.WebView

import infosheet.RichTextWebViewClient
import app.dialog2.DispatchRunnable

import com.midarix.blibli.mta.lib.richtexteditor.listener.RichTextEditorListener
import com.midarix.blibli.mta.lib.richtexteditor.listener.RichTextEditorLoadListener

import richtext.JsBridge
import richtext.RemovePlaceholderListener
import richtext.RichTextAttrs

import java.io.UnsupportedEncodingException
import java.net.URLEncoder

class RichTextEditorView(context: Context, attrs: AttributeSet?) : WebView(context, attrs) {

  internal var richTextEditorListener: RichTextEditorListener? = null
  internal var loadListener: RichTextEditorLoadListener? = null
  internal var isEditorReady = false
  override fun onCheckIsTextEditor(): Boolean {
    return true
  }

  init {
    // Index 0 of the styleable holds an optional asset path relative to android_asset.
    val styledAttrs = context.obtainStyledAttributes(attrs, RichTextAttrs.styleableIds)
    // Asset page given in the layout, or the bundled product description editor
    val url = "file:///android_asset/" +
        (styledAttrs.getString(0) ?: "customwebview/addeditproduct/description/index.html")
    isVerticalScrollBarEnabled = false
    isHorizontalScrollBarEnabled = false
    settings.javaScriptEnabled = true;
    // The client is attached before loadUrl so it sees this first page load.
    webViewClient = RichTextWebViewClient(1, this, url)
    loadUrl(url)
    addJavascriptInterface(JsBridge(this), "BlibliRichTextEditor")
    setOnLongClickListener(RemovePlaceholderListener(this))
    isLongClickable = true
    // Typed arrays must be recycled once their values are read.
    styledAttrs.recycle()
  }

  companion object {
    const val UNSET_STATE = 0
  }

  fun setValue(value: String) {
    runScript(value)
  }

  /**
   * Commands sent before the page reports ready are re-posted after 100 ms and repeat until
   * isEditorReady turns true, so calls made during loading are delayed rather than dropped.
   */
  fun runScript(script: String) {
    if (isEditorReady) {
      evaluateJavascript("javascript:editor.$script", null)
    } else {
      // Editor page not ready yet; try again shortly
      postDelayed(DispatchRunnable(13, this, script), 100)
    }
  }

  /** The editor screens' name for [runScript] (a script such as "setInformation('...');"). */
  fun exec(script: String) = runScript(script)

  fun setHtml(value: String, undoable: Boolean = false) {
    var encodedHtml = ""
    try {
      // URL-encoding keeps quotes and line breaks in the HTML from ending the single-quoted
      // JavaScript string literal; the page side has to decode it.
      encodedHtml = URLEncoder.encode(value, "UTF-8")
    } catch (ex: UnsupportedEncodingException) {
    }
    // If encoding throws, an empty string is sent to the editor.
    runScript("setHtml('$encodedHtml', $undoable);")
  }

  /** The keyword checks' name for [setHtml]: the text is encoded here, as setHtml does. */
  fun setEncodedHtml(value: String, undoable: Boolean) = setHtml(value, undoable)

  fun setListener(listener: RichTextEditorListener) {
    this.richTextEditorListener = listener
  }

  fun setLoadListener(listener: RichTextEditorLoadListener) {
    this.loadListener = listener
  }

  fun setMaxLength(maxLength: Int) {
    runScript("setMaxLength('$maxLength');")
  }

  fun setPlaceHolderHtml(value: String) {
    runScript("setPlaceHolderHTML('$value');")
  }

  override fun dispatchKeyEvent(event: KeyEvent): Boolean {
    val handled = super.dispatchKeyEvent(event)
    // Key-up for Space and Enter is forwarded to the page, after the WebView has already
    // handled the event; the result from the WebView is what gets returned.
    if (event.action == KeyEvent.ACTION_UP) {
      when (event.keyCode) {
        KeyEvent.KEYCODE_SPACE,
        KeyEvent.KEYCODE_ENTER
        -> onEnterPress()
      }
    }
    return handled
  }

  fun setContentEditable(contentEditable: Boolean) {
    runScript("setContentEditable(" + contentEditable + ");")
  }

  private fun onEnterPress() {
    runScript("onSpaceOrEnterEvent();")
  }

  fun setHeading(i: Int) {
    runScript("setHeading($i);")
  }

  // The description screen's style buttons; each runs the page function of its own name, as the
  // commands above do.
  fun toggleBold() = runScript("toggleBold();")

  fun toggleItalic() = runScript("toggleItalic();")

  fun toggleJustifyAlignment() = runScript("toggleJustifyAlignment();")

  fun toggleAlignCenter() = runScript("toggleAlignCenter();")

  fun toggleAlignLeft() = runScript("toggleAlignLeft();")

  fun toggleAlignRight() = runScript("toggleAlignRight();")

  fun toggleUnorderedList() = runScript("toggleUnorderedList();")

  fun toggleOrderedList() = runScript("toggleOrderedList();")

  fun insertLink() = runScript("insertLink();")

  fun removeLink() = runScript("removeLink();")

  fun insertImage(url: String) = runScript("insertImage('$url');")
}
