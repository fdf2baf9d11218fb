/*
 * Marker interface that adds no members beyond those inherited from BaseView.
 */
package app.callbacks2;

import baseview.BaseView;

public interface ResultCallback extends BaseView {
}
