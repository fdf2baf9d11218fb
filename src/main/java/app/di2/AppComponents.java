package app.di2;

import app.product.creation.DefaultPickupPointSupplier;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.CompositionLocalKt;

public abstract class AppComponents {

    /**
     * Built once at class load and shared by every caller through this static field.
     */
    public static final ProvidableCompositionLocal components = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), new DefaultPickupPointSupplier(20));

}
