/*
 * ConfigFlags implementation that carries a single mutable enabled switch.
 */
package app.config5;

public final class DefaultConfigFlags implements ConfigFlags {
    public boolean enabled;
}
