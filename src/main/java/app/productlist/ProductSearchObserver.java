/*
 * Declares no members, so implementing it adds no methods to a type.
 */
package app.productlist;

public interface ProductSearchObserver {}
