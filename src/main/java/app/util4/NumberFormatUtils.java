/*
 * Static number-to-text helpers built on DecimalFormat. Most of them take a language code, and
 * getSymbols maps that code to separators. The Rupiah and Indonesian helpers set a comma decimal
 * and dot grouping themselves. Every call creates its own symbols and formatter.
 */
package app.util4;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;


public interface NumberFormatUtils {

    /**
     * Only "en" and "id" override the separators; any other code keeps the default-locale symbols.
     * A null lang throws NullPointerException from equals.
     */
    static DecimalFormatSymbols getSymbols(String lang) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        if (lang.equals("en")) {
            symbols.setDecimalSeparator('.');
            symbols.setGroupingSeparator(',');
        } else if (lang.equals("id")) {
            symbols.setDecimalSeparator(',');
            symbols.setGroupingSeparator('.');
        }

        return symbols;
    }

    static String formatRupiah(double number) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setDecimalSeparator(',');
        symbols.setGroupingSeparator('.');

        // With the default HALF_EVEN rounding, 1234567.5 formats as "Rp1.234.568" and 1234566.5 as
        // "Rp1.234.566".
        DecimalFormat formatter = new DecimalFormat("Rp#,##0");
        formatter.setDecimalFormatSymbols(symbols);

        return formatter.format(number);
    }

    static String formatNumber(double number) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setDecimalSeparator('.');
        symbols.setGroupingSeparator(',');

        // Comma grouping applies whatever the locale, so 1234.5 becomes "1,234" under HALF_EVEN
        // rounding.
        DecimalFormat formatter = new DecimalFormat("#,##0");
        formatter.setDecimalFormatSymbols(symbols);

        return formatter.format(number);
    }

    static String formatWithPattern(String lang, String pattern, double number) {
        DecimalFormatSymbols symbols = getSymbols(lang);

        DecimalFormat formatter = new DecimalFormat(pattern);
        formatter.setDecimalFormatSymbols(symbols);
        // CEILING rounds toward positive infinity. With pattern "#,##0" and lang "id", 1234.01
        // gives "1.235" and -1234.9 gives "-1.234".
        formatter.setRoundingMode(RoundingMode.CEILING);

        return formatter.format(number);
    }

    static String formatInteger(double number, String lang) {
        DecimalFormatSymbols symbols = getSymbols(lang);

        DecimalFormat formatter = new DecimalFormat("#,##0");
        formatter.setDecimalFormatSymbols(symbols);

        return formatter.format(number);
    }

    static String formatDecimal(double number, String lang, RoundingMode roundingMode) {
        DecimalFormatSymbols symbols = getSymbols(lang);

        // Always shows two decimals, so 2.5 with lang "id" formats as "2,50".
        DecimalFormat formatter = new DecimalFormat("0.00");
        formatter.setDecimalFormatSymbols(symbols);
        formatter.setRoundingMode(roundingMode);

        return formatter.format(number);
    }

    static String formatIdNumber(double number) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setDecimalSeparator(',');
        symbols.setGroupingSeparator('.');

        DecimalFormat formatter = new DecimalFormat("#,##0");
        formatter.setDecimalFormatSymbols(symbols);

        return formatter.format(number);
    }

    static String padTwoDigits(long number) {
        // Zero and negative values both give "00"; 7 gives "07", while 123 stays "123".
        if (number <= (long) 0) return "00";

        if (number <= (long) 9) return "0" + number;

        return String.valueOf(number);
    }
}
