/*
 * Subclass handing title, description and code unchanged to TypedRecord.
 */
package app.result;

public final class VariantFour extends TypedRecord {


    public VariantFour(String str, String str2, Integer state) {
        super(str, str2, state);
    }
}
