/*
 * Zero-argument lambda over a Brush whose result depends on variant: 0 returns whether
 * scrollPosition.indexState holds 0, and any other value returns the current value of scrollInfo.
 */
package com.midarix.blibli.mta.returns.view.list;

import drawing.Brush;
import kotlin.jvm.functions.Function0;

public final class ListEmptyStateProvider implements Function0 {
    public final int variant;
    public final Brush owner;

    public ListEmptyStateProvider(final Brush owner, final int variant) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return this.owner.scrollPosition.indexState.getIntValue() == 0;
            default:
                return this.owner.scrollInfo.getValue();
        }
    }
}
