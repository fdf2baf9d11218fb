/*
 * Abstract Logback pattern-layout encoder base that adds no members of its own.
 */
package app.datepicker.encoder;

import ch.qos.logback.core.pattern.PatternLayoutEncoderBase;

public abstract class LogEncoderBase extends PatternLayoutEncoderBase {}
