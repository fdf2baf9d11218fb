// Stand-in for the Android data binding runtime (androidx.databinding:databinding-runtime), which no registry
// here serves. Written from the project's callers and its generated binding classes: only what they use.
package androidx.databinding.adapters;

import android.text.Spanned;
import android.widget.TextView;

/** Sets a TextView's text from a binding. */
public class TextViewBindingAdapter {
    /** Sets text unless it equals the shown text already (so the cursor and spans stay put). */
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text == null && old.length() == 0)) {
            return;
        }
        if (text instanceof Spanned) {
            if (text.equals(old)) {
                return;
            }
        } else if (text != null && old != null && text.toString().contentEquals(old)) {
            return;
        }
        view.setText(text);
    }
}
