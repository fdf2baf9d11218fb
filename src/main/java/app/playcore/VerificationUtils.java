/*
 * Holds one shared static PlayCoreLogger created with a fixed tag.
 */
package app.playcore;

import log.PlayCoreLogger;

public abstract class VerificationUtils {
    public static final PlayCoreLogger logger = new PlayCoreLogger("PhoneskyVerificationUtils");
}
