/*
 * Stateless SellerState shared through INSTANCE; with no equals, comparison is by identity.
 */
package app.returns.seller;

public final class FirstStrategy implements SellerState {
    public static final FirstStrategy INSTANCE = new FirstStrategy();
}
