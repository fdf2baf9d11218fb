/*
 * Immutable node with a key, an integer size and child nodes of the same type.
 */
package app.tree

data class SizeTree(
    val key: String,
    val totalSize: Int,
    val subTrees: List<SizeTree>
)
