/*
 * Declares per-thread slots for temporary matrices and rectangles, and maps a view's coordinates
 * into its CoordinatorLayout's space.
 */
package ui.coordinator;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class MatrixUtils {
    public static final ThreadLocal tempMatrices;
    public static final ThreadLocal tempRects;

    static {
        tempRects = new ThreadLocal();
        tempMatrices = new ThreadLocal();
    }

    // Builds the transform from the view's coordinates into the coordinator layout's coordinates.
    public static void accumulateMatrix(CoordinatorLayout coordinatorLayout, View view, Matrix matrix) {
        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            if (parent != coordinatorLayout) {
                View parentView = (View)parent;
                // Recursing first builds the ancestors' part of the matrix, and each later
                // preTranslate or preConcat applies before it. A point therefore passes through
                // the view's own matrix, then its left/top offset, then each parent's scroll, and
                // so on up to the layout.
                MatrixUtils.accumulateMatrix(coordinatorLayout, parentView, matrix);
                matrix.preTranslate(-parentView.getScrollX(), -parentView.getScrollY());
            }
        }
        matrix.preTranslate(view.getLeft(), view.getTop());
        if(!view.getMatrix().isIdentity()) {
            matrix.preConcat(view.getMatrix());
        }
    }
}
