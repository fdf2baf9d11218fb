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
            super.m0(recycler, state);
        } catch (IndexOutOfBoundsException e) {}
    }

    protected WrapContentLinearLayoutManager() {
        super(0);
    }
}
