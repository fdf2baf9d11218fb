// Kotlin's string functions (kotlin.text.StringsKt) under the scrambled name that compiled-form code calls them by
// (Tt.w_2: Q startsWith, J contains, O replace, each with its ignoreCase flag); each hands on to the real member.
package Tt;

import kotlin.text.StringsKt;

public final class w_2 {
    private w_2() {
    }

    /** startsWith(prefix, ignoreCase). */
    public static boolean Q(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** contains(other, ignoreCase). */
    public static boolean J(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** replace(oldValue, newValue, ignoreCase): every occurrence. */
    public static String O(String text, String oldValue, String newValue, boolean ignoreCase) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }
}
