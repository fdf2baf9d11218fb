/*
 * The second stateless SellerState singleton, reached through INSTANCE and compared by identity.
 */
package app.returns.seller;

public final class SecondStrategy implements SellerState {
    public static final SecondStrategy INSTANCE = new SecondStrategy();
}
