package inflater;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** View helpers of the list adapters. */
public final class FragmentTransactionUtil {
    private FragmentTransactionUtil() {
    }

    /**
     * Inflates a row layout with the inflater of the given view's context. {@code paramName} names
     * the argument that must not be null in the error thrown when it is.
     */
    public static View inflate(ViewGroup context, String paramName, int layoutId, ViewGroup root,
            boolean attachToRoot) {
        if (context == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + paramName);
        }
        return LayoutInflater.from(context.getContext()).inflate(layoutId, root, attachToRoot);
    }

    /** The message followed by the value. */
    public static String format(Object value, String message) {
        return message + value;
    }
}
