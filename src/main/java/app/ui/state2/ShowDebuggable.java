/*
 * Visibility state carrying a single debuggable flag. Equality and hash code depend on that flag
 * alone, so any two instances with the same value compare equal and hash alike.
 */
package app.ui.state2;

import strings.StringUtils;

public final class ShowDebuggable extends VisibilityState {

    public final boolean isDebuggable;

    public ShowDebuggable(boolean isDebuggable) {
        this.isDebuggable = isDebuggable;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        else if (!(object instanceof ShowDebuggable)) {
            return false;
        } else {
            ShowDebuggable other = (ShowDebuggable) object;
            if (this.isDebuggable != other.isDebuggable) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        int i = Boolean.hashCode(this.isDebuggable);
        return i;
    }

    @Override
    public final String toString() {
        // The builder starts with the prefix; the flag and a closing parenthesis are handed over
        // to be appended after it.
        return StringUtils.appendWithSuffix(new StringBuilder("Show(isDebuggable="), this.isDebuggable, ')');
    }
}
