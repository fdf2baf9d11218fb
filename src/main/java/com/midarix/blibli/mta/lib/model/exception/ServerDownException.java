/*
 * Another checked exception type that has no message or state of its own.
 */
package com.midarix.blibli.mta.lib.model.exception;

public final class ServerDownException extends Exception {
}
