/*
 * A CategoryState variant holding a tree of CategoryOptionUiModel nodes and the lastCategory
 * string.
 */
package category

import com.midarix.blibli.mta.lib.model.collection.TreeNode
import com.midarix.blibli.mta.product.model.CategoryOptionUiModel

public data class Success(
    public val categoryTree: TreeNode<CategoryOptionUiModel>,
    public val lastCategory: String
) : CategoryState()
