/*
 * Single-method callback interface with a no-argument onConfirm.
 */
package app.dialog2;

public interface RetryCallback {

    void onConfirm();
}
