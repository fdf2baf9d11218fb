/*
 * A stateless UiAction; code refers to it through Instance.
 */
package app.ui.action2;

public final class SecondaryAction implements UiAction {

    public static final SecondaryAction Instance = new SecondaryAction();

}
