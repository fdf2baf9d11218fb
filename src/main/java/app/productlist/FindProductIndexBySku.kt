/*
 * Returns the position of the first current item whose productSku equals sku, or -1 if none
 * matches.
 */
package app.productlist

class FindProductIndexBySku(
    private val presenter: ProductActiveFragment,
    private val sku: String
) {
    fun run(): Int {
        return presenter.getProductViewModel().getCurrentItems()
            .indexOfFirst { it.productSku == sku }
    }
}
