package app.bundle;

/**
 * Holds a single code value.
 */
public final class CodeWrapper {
    public final int code;

    public CodeWrapper(final int code)
    {
        this.code = code;
    }
}
