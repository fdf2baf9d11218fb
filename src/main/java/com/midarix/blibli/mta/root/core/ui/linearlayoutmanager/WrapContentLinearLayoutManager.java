package com.midarix.blibli.mta.root.core.ui.linearlayoutmanager;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.recyclerview.widget.RecyclerView.Recycler;
import androidx.recyclerview.widget.RecyclerView.State;

public class WrapContentLinearLayoutManager extends LinearLayoutManager {
    @Override
    public final boolean supportsPredictiveItemAnimations() {
        return false;
    }

    // Add this to fix IndexOutOfBoundsException error
    @Override
    public final void onLayoutChildren(Recycler recycler, State state) {
        // Only IndexOutOfBoundsException from the parent layout pass is swallowed, without
        // logging; every other exception still propagates.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {}
    }

    // LinearLayoutManager(Context) reads no context: it lays out vertically, not reversed.
    protected WrapContentLinearLayoutManager() {
        super(null);
    }
}
