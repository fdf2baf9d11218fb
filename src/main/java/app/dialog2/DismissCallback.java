/*
 * Callback that DialogClickListener2 runs after its kind-0 button is clicked.
 */
package app.dialog2;

public interface DismissCallback {

    void onConfirm();
}
