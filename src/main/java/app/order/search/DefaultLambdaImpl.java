/*
 * Stateless DefaultLambda implementation exposed through the shared INSTANCE field.
 */
package app.order.search;

public final class DefaultLambdaImpl implements DefaultLambda {
    public static final DefaultLambdaImpl INSTANCE = new DefaultLambdaImpl();
}
