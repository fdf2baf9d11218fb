package app.config5;

/**
 * The config flags that ConfigHolder builds once (through StartupFactory) and hands out; DefaultConfigFlags is the one
 * implementation. No caller reads a member through this type.
 */
public interface ConfigFlags {
}
