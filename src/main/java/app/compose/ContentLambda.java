/*
 * Captures the arguments of a parameters UI call so a composer can run it again. invoke casts the
 * first argument to the composer, ignores the second, and forwards the stored fields to
 * SizeModifiers.ParametersUI.
 */
package app.compose;

import app.returns.SizeModifiers;

import java.util.List;

import xt.A_2;

public final class ContentLambda implements Kt.p_2 {
    public final boolean enabled;
    public final String hint;
    public final int flags;
    public final int limit;
    public final List options;
    public final int minCount;
    public final int maxCount;
    public final String title;

    public ContentLambda(String title, List options, int minCount, int maxCount, int limit, boolean enabled, String hint, int flags) {
        this.title = title;
        this.options = options;
        this.minCount = minCount;
        this.maxCount = maxCount;
        this.limit = limit;
        this.enabled = enabled;
        this.hint = hint;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        x0.l_2 composer = (x0.l_2) obj;
        ((Integer) obj2).intValue();
        // Sets the lowest bit of the stored flags before passing them to x0.d_2.X. For example,
        // flags 6 go in as 7.
        int updateChangedFlags = x0.d_2.X(this.flags | 1);
        SizeModifiers.ParametersUI(title, options, minCount, maxCount, limit, enabled, hint, composer, updateChangedFlags);
        return A_2.a;
    }
}
