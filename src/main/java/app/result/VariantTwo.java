/*
 * Subclass giving title, description and code as is to TypedRecord.
 */
package app.result;

public final class VariantTwo extends TypedRecord {


    public VariantTwo(String str, String str2, Integer state) {
        super(str, str2, state);
    }
}
