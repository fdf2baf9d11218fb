/*
 * Writes Android log lines under a fixed tag, each one prefixed by an optional bracketed list of
 * labels. The constructor builds the prefix, checks the tag length and records the lowest enabled
 * level once. Debug and verbose calls compare against that level, while warnings and errors are
 * always written. All methods format their text through format.
 */
package log;

import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;

import java.util.Locale;

public final class TaggedLogger {

    public final String prefix;

    public final String tag;

    public final int minLevel;


    public TaggedLogger(String tag, String... prefixes) {
        int length = prefixes.length;

        String prefixText;
        if (length == 0) {
            prefixText = "";
        } else {
            StringBuilder builder = new StringBuilder();
            String open = "[";
            builder.append(open);

            for (int index = 0; index < length; ++index) {
                String item = prefixes[index];
                // A comma goes before every item but the first, judged by whether anything follows
                // the opening bracket. For example, prefixes "a" and "b" give "[a,b] ".
                String separator = builder.length() > open.length() ? "," : "";
                builder.append(separator).append(item);
            }

            builder.append("] ");
            prefixText = builder.toString();
        }

        this.prefix = prefixText;
        this.tag = tag;
        int maxLength = 23;
        // A tag over 23 characters fails with IllegalArgumentException, so no logger is ever
        // returned with a longer tag.
        Preconditions.checkArgument(tag.length() <= maxLength, "tag \"%s\" is longer than the %d character maximum", tag, maxLength);

        // Lowest level enabled for the tag; 8 when none of 2..7 is loggable.
        int level;
        for (level = 2; level <= 7 && !Log.isLoggable(this.tag, level); ++level) {
        }

        this.minLevel = level;
    }

    public final void logDebug(String message, Object... args) {
        if (this.minLevel <= 3) {
            Log.d(this.tag, this.format(message, args));
        }

    }

    public final void logErrorWithException(String message, Exception exception, Object... args) {
        Log.e(this.tag, this.format(message, args), exception);
    }

    public final void logError(String message, Object... args) {
        Log.e(this.tag, this.format(message, args));
    }

    public final String format(String message, Object... args) {
        // String.format runs only when arguments are given, so a bare message containing % is
        // logged as is. Locale.US keeps number formatting fixed; for example, ("took %d ms", 12)
        // gives "[a,b] took 12 ms".
        String formatted = args.length > 0 ? String.format(Locale.US, message, args) : message;
        return this.prefix.concat(formatted);
    }

    public final void logVerbose(String message, Object... args) {
        if (this.minLevel <= 2) {
            Log.v(this.tag, this.format(message, args));
        }

    }

    public final void logWarning(String message, Object... args) {
        Log.w(this.tag, this.format(message, args));
    }
}
