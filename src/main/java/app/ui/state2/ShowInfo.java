/*
 * Debug-info state wrapping a list of info entries. Two states are equal when their lists are
 * equal element by element, and the hash code is the list's. Since the list is held by reference,
 * changes to it alter both.
 */
package app.ui.state2;

import java.util.ArrayList;

public final class ShowInfo extends DebugInfoState {

    public final ArrayList info;

    public ShowInfo(ArrayList info) {
        this.info = info;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        else if (!(object instanceof ShowInfo)) {
            return false;
        } else {
            ShowInfo other = (ShowInfo) object;
            if (!info.equals(other.info)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        int i = info.hashCode();
        return i;
    }

    @Override
    public final String toString() {
        return "Show(info=" + info + ")";
    }
}
