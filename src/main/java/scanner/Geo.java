/*
 * Holds one TaggedWrapper, set at construction and never reassigned.
 */
package scanner;


public final class Geo {
    public final app.util.wrapper.TaggedWrapper wrapped;

    public Geo(app.util.wrapper.TaggedWrapper wrapped2) {
        this.wrapped = wrapped2;
    }
}
