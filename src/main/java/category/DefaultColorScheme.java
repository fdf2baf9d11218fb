package category;

/**
 * Default scheme variant, shared through a single instance.
 */
public final class DefaultColorScheme extends SchemeVariant {

    public static final DefaultColorScheme Default = new DefaultColorScheme();
}
