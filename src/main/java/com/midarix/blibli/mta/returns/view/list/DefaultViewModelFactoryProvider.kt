package com.midarix.blibli.mta.returns.view.list

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

// Prefers the owner's own factory and falls back to the fragment's default one.
internal fun ReturnListFragment.defaultViewModelProviderFactory(viewModelLazy: Lazy<ViewModelStoreOwner>) =
    {
        (viewModelLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: this.defaultViewModelProviderFactory
    }
