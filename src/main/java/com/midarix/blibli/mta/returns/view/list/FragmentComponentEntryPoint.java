/*
 * Memberless marker type; HiltReturnListFragment.inject casts the generated component to it.
 */
package com.midarix.blibli.mta.returns.view.list;

public interface FragmentComponentEntryPoint {
}
