/*
 * Wraps a text field call that goes either to ChatRoomStateHolder.textField or to
 * CampaignData.textField, picked by which constructor built the object. Both targets get the same
 * arguments in the same order: the flag word with its lowest bit set and run through X, the click
 * and change callbacks, title, subtitle, composer and the selected flag.
 */
package app.ui.compose4;

import app.room.dao.ChatRoomStateHolder;

import campaign.CampaignData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextLambda implements Function2 {
    public final int mode;
    public final String title;
    public final Function1 onChange;
    public final boolean selected;
    public final String subtitle;
    public final Function0 onClick;
    public final int flags;


    /**
     * The two constructors differ only in whether the second parameter is a Function0 or a
     * Function1, so the static type of that argument picks mode 0 or 1.
     */
    public TextLambda(String title, Function0 onClick, boolean selected, String subtitle, Function1 onChange, int flags) {
        this.mode = 0;
        this.title = title;
        this.onClick = onClick;
        this.selected = selected;
        this.subtitle = subtitle;
        this.onChange = onChange;
        this.flags = flags;
    }

    public TextLambda(String title, Function1 onChange, boolean selected, String subtitle, Function0 onClick, int flags) {
        this.mode = 1;
        this.title = title;
        this.onChange = onChange;
        this.selected = selected;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Mode 0 goes to ChatRoomStateHolder and mode 1 to CampaignData; the constructors can set
        // no other value.
        switch (this.mode) {
            case 0:
                x0.l_2 composer = (x0.l_2) obj;
                ((Integer) obj2).intValue();
                ChatRoomStateHolder.textField(x0.d_2.X(this.flags | 1), this.onClick, this.onChange, this.title, this.subtitle, composer, this.selected);
                return Unit.INSTANCE;
            default:
                x0.l_2 composer2 = (x0.l_2) obj;
                ((Integer) obj2).intValue();
                CampaignData.textField(x0.d_2.X(this.flags | 1), this.onClick, this.onChange, this.title, this.subtitle, composer2, this.selected);
                return Unit.INSTANCE;
        }
    }
}
