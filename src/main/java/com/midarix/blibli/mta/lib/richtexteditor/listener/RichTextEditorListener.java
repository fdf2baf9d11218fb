/*
 * Callback interface for rich text editor events: HTML changes with a validity flag, the selected
 * text, an HTML length check, error state and a prohibited-keyword prompt.
 */
package com.midarix.blibli.mta.lib.richtexteditor.listener;

import androidx.annotation.Keep;

@Keep
public interface RichTextEditorListener {

    void onHTMLChanged(String html, boolean valid);

    void onTextEditorCursorChange(String selectedText);

    void calculateHtmlLength(String html);

    void setError(boolean isError);

    void openProhibitedKeyword();
}
