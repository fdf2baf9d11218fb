package svg;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * A binding shared by several layouts of a root and five views; kind tells which layout built it
 * (9: the product detail dialog, 12: the voucher form's price attribute card).
 */
public final class AttributeItemBinding implements ViewBinding {
    public final View root, firstView, secondView, thirdView, fourthView, fifthView;
    public final int kind;

    public AttributeItemBinding(View root, View firstView, View secondView, View thirdView, View fourthView,
            View fifthView, int kind) {
        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
