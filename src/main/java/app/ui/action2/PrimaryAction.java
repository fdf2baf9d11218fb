/*
 * A fieldless UiAction, exposed through the shared static Instance.
 */
package app.ui.action2;

public final class PrimaryAction implements UiAction {

    public static final PrimaryAction Instance = new PrimaryAction();

}
