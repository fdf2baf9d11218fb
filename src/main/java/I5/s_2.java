package I5;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Compose layout-node code that the compiler's output shares between call sites (the name is
 * scrambled). Only the member the code calls is here.
 */
public final class s_2 {
    private s_2() {
    }

    /**
     * Sets a new or changed composite key hash on the current layout node, as the code emitted for
     * a layout does after checking {@code composer.getInserting()} or the remembered hash: the hash
     * is remembered, then applied to the node with the given setter
     * ({@code ComposeUiNode.SetCompositeKeyHash}).
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void m(int hash, Composer composer, int key, Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(key), setter);
    }
}
