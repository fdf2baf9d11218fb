/*
 * Fixed list of three voucher code strings, built at class load and returned as-is by getCodes.
 */
package app.voucher2;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class VoucherCodes {

    public static final List<String> codes = CollectionsKt.listOf("XBP-400179", "XBP-400181", "XBP-400199");

    public static List<String> getCodes() {
        return codes;
    }
}
