/*
 * On a long press, runs removePlaceholderIfExists() as a script in the rich text editor.
 */
package richtext;

import android.view.View;

import com.midarix.blibli.mta.lib.richtexteditor.RichTextEditorView;

public final class RemovePlaceholderListener implements View.OnLongClickListener {

    public final RichTextEditorView editor;

    public RemovePlaceholderListener(RichTextEditorView editorView) {
        this.editor = editorView;
    }

    @Override
    public final boolean onLongClick(View view) {
        int i = RichTextEditorView.UNSET_STATE;
        RichTextEditorView editorView = this.editor;
        editorView.runScript("removePlaceholderIfExists();");
        // Returning false leaves the long click unconsumed, so the view's default long-press
        // handling still runs.
        return false;
    }
}
