// Stand-in: a Media3 player-control-view menu item under the scrambled name that compiled-form click handlers use
// (app/registration/dialog/ButtonClickDispatcher kinds 3 and 5, which nothing builds); h is its control view.
// Media3 is not served; ControlView holds only the members those handlers read: the player (Q0), the settings
// texts (f.e), the settings popup (T), the anchor (l0), the two sub-menus (g, x) and f(subMenu, anchor), which the tree does not show
// (nothing here).
package V3;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

public class f_2 {
    public ControlView h;

    /** The control view: a plain view holding the player and its settings popup. */
    public static class ControlView extends View {
        public Object Q0;
        public Settings f = new Settings();
        public PopupWindow T;
        public View l0;
        public Object g;
        public Object x;

        public ControlView(Context context) {
            super(context);
            T = new PopupWindow(context);
        }

        public void f(Object subMenu, View anchor) {
        }
    }

    /** The settings list: its item texts. */
    public static class Settings {
        public String[] e = new String[2];
    }
}
