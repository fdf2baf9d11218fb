/*
 * Both tables are filled once in the static initializer and sized by the enums' values().length,
 * and any entry not written stays 0. Each write sits in its own try that ignores NoSuchFieldError,
 * so one failing step leaves only its own entry at 0 while the others are still written.
 */
package tooltipstyle;

import tooltip.HorizontalPosition;
import tooltip.VerticalPosition;

// Lookup tables from enum ordinals to switch case numbers.
public abstract class EnumSwitchMaps {
    public static final int[] horizontalPositionMap;
    public static final int[] verticalPositionMap;

    static {
        // Values 1 to 5 are written to indexes 0, 1, 4, 2 and 3 in that order, so index 4 holds 3
        // and index 2 holds 4. HorizontalPosition needs at least five constants, or index 4 is out
        // of range.
        int[] horizontal = new int[HorizontalPosition.values().length];
        try {
            HorizontalPosition position = HorizontalPosition.Left;
            horizontal[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            HorizontalPosition position = HorizontalPosition.Left;
            horizontal[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            HorizontalPosition position = HorizontalPosition.Left;
            horizontal[4] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            HorizontalPosition position = HorizontalPosition.Left;
            horizontal[2] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            HorizontalPosition position = HorizontalPosition.Left;
            horizontal[3] = 5;
        } catch (NoSuchFieldError e) {}
        horizontalPositionMap = horizontal;
        // Indexes 0 to 3 get 1 to 4 in order, which needs at least four VerticalPosition
        // constants.
        int[] vertical = new int[VerticalPosition.values().length];
        try {
            VerticalPosition position = VerticalPosition.Top;
            vertical[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            VerticalPosition position = VerticalPosition.Top;
            vertical[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            VerticalPosition position = VerticalPosition.Top;
            vertical[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            VerticalPosition position = VerticalPosition.Top;
            vertical[3] = 4;
        } catch (NoSuchFieldError e) {}
        verticalPositionMap = vertical;
    }
}
