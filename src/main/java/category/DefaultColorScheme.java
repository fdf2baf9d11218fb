/*
 * A single shared CategoryState instance, exposed through the static Default field.
 */
package category;

public final class DefaultColorScheme extends CategoryState {

    public static final DefaultColorScheme Default = new DefaultColorScheme();
}
