/*
 * Abstract immutable holder of a title, a description and a code; the constructor takes them in
 * that order, and the Integer code may be null.
 */
package app.result;

public abstract class TypedRecord {
    public final Integer code;
    public final String description;
    public final String title;


    public TypedRecord(String title, String description, Integer code) {
        this.title = title;
        this.code = code;
        this.description = description;
    }

}
