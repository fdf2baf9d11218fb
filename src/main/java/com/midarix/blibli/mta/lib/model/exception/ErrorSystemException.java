/*
 * A checked exception with no fields and only the default constructor.
 */
package com.midarix.blibli.mta.lib.model.exception;

public final class ErrorSystemException extends Exception {
}
