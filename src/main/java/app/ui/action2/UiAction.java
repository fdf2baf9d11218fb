/*
 * A marker with no members that makes UI actions ViewEvent subtypes.
 */
package app.ui.action2;

import app.state.ViewEvent;

public interface UiAction extends ViewEvent {

}
