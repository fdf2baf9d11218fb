/*
 * Holds direct references to the views of one detail screen layout, so callers reach each widget
 * through a field instead of looking it up by id. Every reference is passed into the constructor
 * and kept in a public final field, so the set is fixed once the binding is built. getRoot exposes
 * topContainer as the outermost view. buildOptionPositiveImage is itself a nested
 * SectionRowBinding, not a single view.
 */
package app.binding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.ui.binding2.SectionRowBinding;

import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Dropdown;
import com.google.android.material.imageview.ShapeableImageView;

public final class DetailLayoutBinding implements ViewBinding {

    /**
     * Root of the layout, and the view getRoot returns, so this is what gets attached to a parent
     * or set as content.
     */
    public final ConstraintLayout topContainer;

    public final Blue3Button popup;

    public final Blue3Button showDetail;

    public final Blue3Dropdown legendOptionLayout;

    public final ConstraintLayout buildOption;

    public final ConstraintLayout buildOptionPositive;

    /**
     * Nested binding for an included row; its views are reached through its own fields, not as one
     * view.
     */
    public final SectionRowBinding buildOptionPositiveImage;

    public final ImageView buildOptionSelect;

    public final ImageView buildOptionSelectPrice;

    public final RecyclerView legendIconRecyclerView;

    public final RecyclerView legendTextRecyclerView;

    public final ShapeableImageView fourLogo;

    public final Toolbar legendOptionMenu;

    public final TextView fourText;

    public final TextView fourTextDescription;

    public final TextView menuOption;

    public final View buildDivider;

    public final View motorDescription;

    /**
     * Stores each argument in the field of the same name without checks, so a null argument
     * becomes a null field.
     */
    public DetailLayoutBinding(ConstraintLayout topContainer, Blue3Button popup, Blue3Button showDetail, Blue3Dropdown legendOptionLayout, ConstraintLayout buildOption, ConstraintLayout buildOptionPositive, SectionRowBinding buildOptionPositiveImage, ImageView buildOptionSelect, ImageView buildOptionSelectPrice, RecyclerView legendIconRecyclerView, RecyclerView legendTextRecyclerView, ShapeableImageView fourLogo, Toolbar legendOptionMenu, TextView fourText, TextView fourTextDescription, TextView menuOption, View buildDivider, View motorDescription) {
        this.topContainer = topContainer;
        this.popup = popup;
        this.showDetail = showDetail;
        this.legendOptionLayout = legendOptionLayout;
        this.buildOption = buildOption;
        this.buildOptionPositive = buildOptionPositive;
        this.buildOptionPositiveImage = buildOptionPositiveImage;
        this.buildOptionSelect = buildOptionSelect;
        this.buildOptionSelectPrice = buildOptionSelectPrice;
        this.legendIconRecyclerView = legendIconRecyclerView;
        this.legendTextRecyclerView = legendTextRecyclerView;
        this.fourLogo = fourLogo;
        this.legendOptionMenu = legendOptionMenu;
        this.fourText = fourText;
        this.fourTextDescription = fourTextDescription;
        this.menuOption = menuOption;
        this.buildDivider = buildDivider;
        this.motorDescription = motorDescription;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return topContainer;
    }
}
