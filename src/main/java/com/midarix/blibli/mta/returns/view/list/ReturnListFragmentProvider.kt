/*
 * Returns a lambda that always yields the same fragment.
 */
package com.midarix.blibli.mta.returns.view.list

internal fun viewModelFragment(fragment: ReturnListFragment): () -> ReturnListFragment {
    return {
        fragment
    }
}
