/*
 * Holds three included child bindings of type StoreInfoClickListener and four plain views as
 * public final fields, set once by a subclass from its mapped layout.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class MultiSelectionBinding extends ViewDataBinding {

    public final StoreInfoClickListener firstItem;
    public final StoreInfoClickListener secondItem;
    public final StoreInfoClickListener thirdItem;
    public final android.view.View contentViewA;
    public final android.view.View contentViewB;
    public final android.view.View contentViewC;
    public final android.view.View contentViewD;

    public MultiSelectionBinding(DataBindingComponent component, android.view.View view, StoreInfoClickListener firstItem, StoreInfoClickListener secondItem, StoreInfoClickListener thirdItem, android.view.View contentViewA, android.view.View contentViewB, android.view.View contentViewC, android.view.View contentViewD) {
        // The 3 is ViewDataBinding's local field count, so the base class sizes its per-field
        // listener storage for three fields, where the other abstract bindings here pass 0.
        super(component, view, 3);
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.contentViewA = contentViewA;
        this.contentViewB = contentViewB;
        this.contentViewC = contentViewC;
        this.contentViewD = contentViewD;
    }
}
