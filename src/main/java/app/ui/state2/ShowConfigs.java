/*
 * Config state carrying a list of configs. Two instances are equal exactly when their lists are
 * equal element by element, and the hash code is the list's own, so equal states hash alike. The
 * list reference is kept as given, so later changes to that list show through this state.
 */
package app.ui.state2;

import java.util.ArrayList;

public final class ShowConfigs extends ConfigState {

    public final ArrayList configs;

    public ShowConfigs(ArrayList configs) {
        this.configs = configs;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        else if (!(object instanceof ShowConfigs)) {
            return false;
        } else {
            ShowConfigs other = (ShowConfigs) object;
            if (!configs.equals(other.configs)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        int i = configs.hashCode();
        return i;
    }

    @Override
    public final String toString() {
        return "Show(configs=" + configs + ")";
    }
}
