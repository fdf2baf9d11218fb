/*
 * Static int arrays that let code switch on ReturnSolutionV2 and ReturnSolution by looking up a
 * case number at each constant's ordinal. Each array is sized to its enum's constant count at
 * class load. The listed constants are numbered from 1 in the order shown, and any constant not
 * listed keeps the default 0. Both arrays are filled once, in the static initialiser, before any
 * reader can see them.
 */
package returns2;

import com.midarix.blibli.mta.directreturn.model.ReturnSolutionV2;
import com.midarix.blibli.mta.returns.model.ReturnSolution;

public abstract class ReturnSolutionSwitchMap {
    public static final int[] $SwitchMap$com$gdn$blibli$mta$directreturn$model$ReturnSolutionV2;
    public static final int[] $SwitchMap$com$gdn$blibli$mta$returns$model$ReturnSolution;

    // Maps each enum ordinal to its switch case; constants missing at runtime are skipped.
    static {
        // Eleven V2 constants get case numbers 1 to 11. For example, if CASH_REFUND has ordinal 1,
        // slot 1 holds 2, and a switch on case 2 handles it wherever that constant sits in the
        // enum.
        int[] v2Mapping = new int[ReturnSolutionV2.values().length];
        try {
            v2Mapping[ReturnSolutionV2.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            v2Mapping[ReturnSolutionV2.CASH_REFUND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            v2Mapping[ReturnSolutionV2.VOUCHER_REFUND.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            v2Mapping[ReturnSolutionV2.PRODUCT_REPLACEMENT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            v2Mapping[ReturnSolutionV2.BLIPAY_CASHBACK.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            v2Mapping[ReturnSolutionV2.REPLACE_PRODUCT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            v2Mapping[ReturnSolutionV2.REFUND.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            v2Mapping[ReturnSolutionV2.VOUCHER_BELANJA.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            v2Mapping[ReturnSolutionV2.SERVICE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            v2Mapping[ReturnSolutionV2.KIRIM_KEKURANGAN.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            v2Mapping[ReturnSolutionV2.KEMBALIKAN_KELEBIHAN.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        // The field is assigned only after all eleven slots have been tried.
        $SwitchMap$com$gdn$blibli$mta$directreturn$model$ReturnSolutionV2 = v2Mapping;
        // ReturnSolution gets five entries, numbered 1 to 5 for the same constant names as the
        // first five V2 entries. Each enum still has its own array indexed by its own ordinals.
        int[] mapping = new int[ReturnSolution.values().length];
        try {
            mapping[ReturnSolution.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ReturnSolution.CASH_REFUND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ReturnSolution.VOUCHER_REFUND.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ReturnSolution.PRODUCT_REPLACEMENT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ReturnSolution.BLIPAY_CASHBACK.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$gdn$blibli$mta$returns$model$ReturnSolution = mapping;
    }
}
