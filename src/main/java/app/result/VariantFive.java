/*
 * Subclass passing title, description and code straight to TypedRecord.
 */
package app.result;

public final class VariantFive extends TypedRecord {

    public VariantFive(String str, String str2, Integer state) {
        super(str, str2, state);
    }
}
