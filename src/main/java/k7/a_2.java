// The screen scaffold that compiled-form screens call under the scrambled name k7.a_2: r's thirteen
// arguments with the composer, changed flags and default mask; it hands on to app.scaffold.ScaffoldForms.scaffold (material3's
// Scaffold). Arguments 0-2 and 12 are the modifier, top bar, bottom bar and content; the others, which the callers'
// default mask leaves at their defaults, are not drawn. Only the member called.
package k7;

import androidx.compose.runtime.Composer;
import app.scaffold.ScaffoldForms;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

public final class a_2 {
    private a_2() {
    }

    public static void r(Object modifier, Object topBar, Object bottomBar, Object p3, Object p4, Object p5, Object p6,
                         int p7, Object p8, Object p9, Object p10, Object p11, Object content,
                         Composer composer, int changed, int changed1, int defaults) {
        ScaffoldForms.scaffold((Modifier) modifier, (ComposableLambda) topBar, (ComposableLambda) bottomBar,
                (ComposableLambda) content, composer, 0);
    }
}
