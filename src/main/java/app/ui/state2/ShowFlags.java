/*
 * Feature-flag state wrapping a list of flags. Equality compares the lists element by element, and
 * the hash code delegates to the list, keeping equal states in the same hash bucket. The list is
 * held by reference, not copied.
 */
package app.ui.state2;

import java.util.ArrayList;

public final class ShowFlags extends FeatureFlagState {

    public final ArrayList flags;

    public ShowFlags(ArrayList flags) {
        this.flags = flags;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        else if (!(object instanceof ShowFlags)) {
            return false;
        } else {
            ShowFlags other = (ShowFlags) object;
            if (!flags.equals(other.flags)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        int i = flags.hashCode();
        return i;
    }

    @Override
    public final String toString() {
        return "Show(flags=" + flags + ")";
    }
}
