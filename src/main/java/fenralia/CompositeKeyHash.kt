package fenralia

import androidx.compose.runtime.Composer

/**
 * The step of an emitted layout node that stores the composite key hash: the hash is remembered in
 * the current slot and handed to the node through [setter] (ComposeUiNode.SetCompositeKeyHash).
 * Callers run it only when inserting or when the remembered hash differs from [keyHash].
 */
fun <T> applyCompositeKeyHash(keyHash: Int, composer: Composer, hash: Int, setter: T.(Int) -> Unit) {
    composer.updateRememberedValue(keyHash)
    composer.apply(hash, setter)
}
