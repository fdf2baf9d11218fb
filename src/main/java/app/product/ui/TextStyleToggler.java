/*
 * Coroutine body that syncs the description editor's toolbar with a list of style tag strings. For
 * each tool it checks the list for that tool's tag, sets the matching flag on the view model's
 * editorStyle, and tints the tool's icon with activeColor or inactiveColor. Headings also record a
 * pending level on the activity. The tools are handled in a fixed sequence, each independent of
 * the others: bold, italic, strike, underline, superscript, subscript, heading, bullet and
 * numbering.
 */
package app.product.ui;

import android.graphics.PorterDuff;
import android.widget.ImageView;

import app.binding3.TroubleshootBinding;

import com.midarix.blibli.mta.product.view.AddEditProductDescriptionActivity;

import java.util.ArrayList;

public final class TextStyleToggler extends Dt.j_2 implements Kt.p_2 {
    public final AddEditProductDescriptionActivity activity;
    /**
     * Tint for icons whose style is in the list; inactiveColor is used otherwise.
     */
    public final int activeColor;
    public final TroubleshootBinding binding;
    public final int inactiveColor;
    /**
     * Tags such as "b", "i" or "h2". Membership is tested with contains, so order matters only for
     * the heading level.
     */
    public final ArrayList styles;

    public TextStyleToggler(TroubleshootBinding troubleshootBinding, AddEditProductDescriptionActivity addEditProductDescriptionActivity, ArrayList arrayList, int i, int i2, Bt.d_2 continuation) {
        super(2, continuation);
        this.binding = troubleshootBinding;
        this.activity = addEditProductDescriptionActivity;
        this.styles = arrayList;
        this.activeColor = i;
        this.inactiveColor = i2;
    }

    @Override
    public final Bt.d_2 create(Object obj, Bt.d_2 continuation) {
        TroubleshootBinding troubleshootBinding = this.binding;
        ArrayList arrayList = this.styles;
        return new TextStyleToggler(troubleshootBinding, this.activity, arrayList, this.activeColor, this.inactiveColor, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TextStyleToggler textStyleToggler = (TextStyleToggler) create((Wt.C_2) obj, (Bt.d_2) obj2);
        xt.A_2 unit = xt.A_2.a;
        textStyleToggler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Ct.a_2 coroutineSingletons = Ct.a_2.COROUTINE_SUSPENDED;
        E8.x_2.F(obj);
        TroubleshootBinding troubleshootBinding = this.binding;
        // Each binding slot is cast to ImageView. primaryView is bold, contentView italic,
        // extraView strike, scope underline, workScheduler superscript, lazyLogger subscript,
        // tertiaryView heading, secondaryView bullet and footerView numbering.
        ImageView imageView = (ImageView) troubleshootBinding.primaryView;
        int i = AddEditProductDescriptionActivity.$r8$clinit;
        AddEditProductDescriptionActivity addEditProductDescriptionActivity = this.activity;
        addEditProductDescriptionActivity.getClass();
        ArrayList arrayList = this.styles;
        boolean contains = arrayList.contains("b");
        // Both colours are read once and reused for every icon. i4 is also reused as the numbering
        // colour at the end.
        int i4 = this.inactiveColor;
        int i3 = this.activeColor;
        int boldColor;
        if (contains) {
            // The view model flag and the icon tint come from the same check, so for each tool
            // they agree.
            addEditProductDescriptionActivity.getViewModel().editorStyle.setBold(true);
            boldColor = i3;
        } else {
            addEditProductDescriptionActivity.getViewModel().editorStyle.setBold(false);
            boldColor = i4;
        }
        // SRC_IN keeps the icon's shape but replaces its colour with the chosen tint.
        PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
        imageView.setColorFilter(boldColor, mode);
        ImageView italicView = (ImageView) troubleshootBinding.contentView;
        int italicColor;
        if (arrayList.contains("i")) {
            addEditProductDescriptionActivity.getViewModel().editorStyle.setItalic(true);
            italicColor = i3;
        } else {
            addEditProductDescriptionActivity.getViewModel().editorStyle.setItalic(false);
            italicColor = i4;
        }
        italicView.setColorFilter(italicColor, mode);
        ImageView strikeView = (ImageView) troubleshootBinding.extraView;
        int strikeColor;
        if (arrayList.contains("strike")) {
            addEditProductDescriptionActivity.getViewModel().editorStyle.setStrikeThrough(true);
            strikeColor = i3;
        } else {
            addEditProductDescriptionActivity.getViewModel().editorStyle.setStrikeThrough(false);
            strikeColor = i4;
        }
        strikeView.setColorFilter(strikeColor, mode);
        ImageView underlineView = (ImageView) troubleshootBinding.scope;
        int underlineColor;
        if (arrayList.contains("u")) {
            addEditProductDescriptionActivity.getViewModel().editorStyle.setUnderline(true);
            underlineColor = i3;
        } else {
            addEditProductDescriptionActivity.getViewModel().editorStyle.setUnderline(false);
            underlineColor = i4;
        }
        underlineView.setColorFilter(underlineColor, mode);
        ImageView superscriptView = (ImageView) troubleshootBinding.workScheduler;
        int superscriptColor;
        if (arrayList.contains("sup")) {
            addEditProductDescriptionActivity.getViewModel().editorStyle.setSuperscript(true);
            superscriptColor = i3;
        } else {
            addEditProductDescriptionActivity.getViewModel().editorStyle.setSuperscript(false);
            superscriptColor = i4;
        }
        superscriptView.setColorFilter(superscriptColor, mode);
        ImageView subscriptView = (ImageView) troubleshootBinding.lazyLogger;
        int subscriptColor;
        if (arrayList.contains("sub")) {
            addEditProductDescriptionActivity.getViewModel().editorStyle.setSubscript(true);
            subscriptColor = i3;
        } else {
            addEditProductDescriptionActivity.getViewModel().editorStyle.setSubscript(false);
            subscriptColor = i4;
        }
        subscriptView.setColorFilter(subscriptColor, mode);
        ImageView headingView = (ImageView) troubleshootBinding.tertiaryView;
        int headingColor;
        // Any of h1 to h6 counts as a heading. If none is present, both the heading flag and the
        // pending level are cleared.
        if (!arrayList.contains("h1") && !arrayList.contains("h2") && !arrayList.contains("h3") && !arrayList.contains("h4") && !arrayList.contains("h5")
                && !arrayList.contains("h6")) {
            addEditProductDescriptionActivity.getViewModel().editorStyle.setHeading(false);
            addEditProductDescriptionActivity.pendingHeight = null;
            headingColor = i4;
        } else {
            addEditProductDescriptionActivity.getViewModel().editorStyle.setHeading(true);
            // heading level is the last character of the last style tag
            addEditProductDescriptionActivity.pendingHeight = Tt.w_2.S(String.valueOf(Tt.p_2.h0((CharSequence) yt.n_2.b0(arrayList))));
            headingColor = i3;
        }
        headingView.setColorFilter(headingColor, mode);
        ImageView bulletView = (ImageView) troubleshootBinding.secondaryView;
        int bulletColor;
        if (arrayList.contains("ul")) {
            // "ul" and "ol" are checked separately, so bullet and numbering can both show as
            // active.
            addEditProductDescriptionActivity.getViewModel().editorStyle.setBullet(true);
            bulletColor = i3;
        } else {
            addEditProductDescriptionActivity.getViewModel().editorStyle.setBullet(false);
            bulletColor = i4;
        }
        bulletView.setColorFilter(bulletColor, mode);
        ImageView numberingView = (ImageView) troubleshootBinding.footerView;
        if (arrayList.contains("ol")) {
            addEditProductDescriptionActivity.getViewModel().editorStyle.setNumbering(true);
            // Numbering stores its colour in i4, replacing the inactive colour only for this last
            // icon.
            i4 = i3;
        } else {
            addEditProductDescriptionActivity.getViewModel().editorStyle.setNumbering(false);
        }
        numberingView.setColorFilter(i4, mode);
        return xt.A_2.a;
    }
}
