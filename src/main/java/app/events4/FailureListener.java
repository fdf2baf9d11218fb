/*
 * Callback receiving the exception from a failed operation.
 */
package app.events4;

public interface FailureListener {
    void onFailure(Exception exc);
}
