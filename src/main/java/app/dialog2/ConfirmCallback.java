/*
 * Callback that ActionClickListener runs after its kind-0 button is clicked.
 */
package app.dialog2;

public interface ConfirmCallback {

    void onConfirm();
}
