/*
 * Subclass that passes its title, description and code to TypedRecord.
 */
package app.result;

public final class VariantThree extends TypedRecord {


    public VariantThree(String str, String str2, Integer state) {
        super(str, str2, state);
    }
}
