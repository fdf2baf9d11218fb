package com.midarix.blibli.mta.root.core.ui.linearlayoutmanager;

import androidx.recyclerview.widget.LinearLayoutManager;

import g4.k0_2;
import g4.q0_2;

public class WrapContentLinearLayoutManager extends LinearLayoutManager {
    @Override
    public final boolean o() {
        return false;
    }

    // Add this to fix IndexOutOfBoundsException error
    @Override
    public final void m0(k0_2 recycler, q0_2 state) {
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
