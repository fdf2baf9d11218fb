/*
 * Subclass forwarding title, description and code directly to TypedRecord.
 */
package app.result;

public final class VariantOne extends TypedRecord {


    public VariantOne(String str, String str2, Integer state) {
        super(str, str2, state);
    }
}
