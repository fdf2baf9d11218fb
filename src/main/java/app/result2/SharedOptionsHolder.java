/*
 * Single shared OptionsHolder instance, reached through INSTANCE.
 */
package app.result2;

public final class SharedOptionsHolder implements OptionsHolder {

    public static final SharedOptionsHolder INSTANCE =  new SharedOptionsHolder();
}
