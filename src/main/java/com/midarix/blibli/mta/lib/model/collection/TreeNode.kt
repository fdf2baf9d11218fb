/*
 * Builds a tree of nodes, each holding a value, an optional id, a parent link and an
 * insertion-ordered synchronized set of children. Equality and hashing use only the id, so the
 * children set and lookups treat nodes with the same id as one. addChild links both directions;
 * the depth-first walk serves findById and search, while forEachLevelOrder walks breadth-first
 * through a queue.
 */
package com.midarix.blibli.mta.lib.model.collection

import java.util.Collections
import app.logging3.Logger2 as AppLogger

class TreeNode<T> {
    var value: T
    var children: MutableSet<TreeNode<T>> = Collections.synchronizedSet(LinkedHashSet())
    var parent: TreeNode<T>? = null
    private val appLogger by lazy { AppLogger("com.midarix.blibli.mta.lib.model.collection.TreeNode") }
    var id: String? = null

    constructor(value: T) {
        this.value = value
    }

    constructor(id: String, value: T) : this(value) {
        this.id = id
        this.value = value
    }

    fun addChild(node: TreeNode<T>) {
        // If a child with an equal id (two null ids count as equal) is already present, add leaves
        // the set unchanged, but the next line still points the node's parent at this node.
        children.add(node)
        node.parent = this
    }

    override fun equals(other: Any?): Boolean {
        val otherTreeNode = other as? TreeNode<*>
        otherTreeNode?.let {
            return this.id == otherTreeNode.id
        } ?: kotlin.run {
            return false
        }
    }

    /**
     * The whole tree is walked, so the last depth-first match wins; this node is returned when
     * nothing matches.
     */
    fun findById(id: String) : TreeNode<T>{
        var output : TreeNode<T>? = null
        forEachDepthFirst { currentNode ->
            try {
                if (currentNode.id == id) {
                    output = currentNode
                }
            } catch (e: Exception) {
                appLogger.error(message = "ConcurrentModificationException caught", throwable = e)
            }
        }
        return output?: this
    }

    /**
     * Visits a node before its children and holds the children set's lock while recursing; a
     * thrown exception is logged and skips the remaining siblings.
     */
    private fun forEachDepthFirst(visit: (TreeNode<T>) -> Unit) {
        visit(this)
        try {
            synchronized(children) {
                children.forEach { it.forEachDepthFirst(visit) }
            }

        } catch (e: Exception) {
            appLogger.error(message = "Exception caught", throwable = e)
        }
    }

    fun forEachLevelOrder(visit: (TreeNode<T>) -> Unit) {
        visit(this)

        val queue = ArrayListQueue<TreeNode<T>>()
        children.forEach {
            queue.enqueue(it)
        }

        var node = queue.dequeue()
        while (node != null) {
            visit(node)
            node.children.forEach {
                queue.enqueue(it)
            }
            node = queue.dequeue()
        }
    }

    fun getChildrenList(): List<TreeNode<T>> {
        // Locks the children set itself, so the copy excludes writers that lock the set.
        val set = children
        return synchronized(set){
            set.toList()
        }
    }

    /**
     * Collects ids from this node upward, stopping before the root, with null ids as empty
     * strings; for root R, child A and grandchild B, B yields [B, A].
     */
    fun getTreePathId(): List<String> {
        val paths = mutableListOf<String>()

        paths.add(id.orEmpty())
        var node = parent
        while (true) {
            node ?: break
            if (node.parent != null) {
                paths.add(node.id.orEmpty())
                node = node.parent
            } else {
                break
            }
        }

        return paths
    }

    override fun hashCode(): Int = id?.hashCode() ?: 0
    fun removeChild() = children.clear()

    fun search(searchItem: T): TreeNode<T>? {
        var output: TreeNode<T>? = null
        forEachDepthFirst { currentNode ->
            //reference in case when currentNode value is the same of parameter
            if (currentNode.value == searchItem) {
                output = currentNode
            }
        }
        return output
    }

}
