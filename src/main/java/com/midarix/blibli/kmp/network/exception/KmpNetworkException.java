/*
 * Checked exception that carries only a message string and no cause.
 */
package com.midarix.blibli.kmp.network.exception;

public class KmpNetworkException extends Exception {
    public KmpNetworkException(String msg) {
        super(msg);
    }
}
