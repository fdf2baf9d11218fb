package category

import com.midarix.blibli.mta.lib.model.collection.TreeNode

/**
 * Success state pairs the loaded category tree with the lastCategory string.
 */
public data class Success(
    public val categoryTree: TreeNode,
    public val lastCategory: String
) : CategoryState()
