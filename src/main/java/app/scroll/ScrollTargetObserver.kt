/*
 * Builds a ScrollTargetCollector for the owner and runs collect inside Y3.a_2.E's block.
 */
package app.scroll

import d1.B_2

class ScrollTargetObserver(val owner: BaseFragment) {

    suspend fun observe(scope: B_2) {
        val collector = ScrollTargetCollector(owner)
        Y3.a_2.E(scope) { collector.collect(this) }
    }
}
