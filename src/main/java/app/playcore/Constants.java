/*
 * Holds FLAGS, a shared int constant fixed at 0.
 */
package app.playcore;

public abstract class Constants {
    public static final int FLAGS;

    static {
        FLAGS = 0;
        Constants.class.getClassLoader();
    }
}
