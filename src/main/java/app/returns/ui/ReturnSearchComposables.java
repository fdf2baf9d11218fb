/*
 * Keeps one shared F0.e_2 wrapping ReturnScaffoldLambda.INSTANCE, created once when the class
 * loads.
 */
package app.returns.ui;

public abstract class ReturnSearchComposables {
   public static final F0.e_2 searchComposable = (new F0.e_2(ReturnScaffoldLambda.INSTANCE, false, -650968888));
}
