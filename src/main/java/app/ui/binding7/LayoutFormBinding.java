/*
 * Holds typed references to the views of one inflated form layout whose root is a LinearLayout,
 * and is built through inflate. inflate inflates the layout without a parent, then looks up each
 * required child id in a fixed order inside one labeled block. The first missing id breaks out of
 * the block and becomes a NullPointerException naming that resource. An included header is
 * resolved in a nested block into a ProductFormBinding, which has its own error path. Once every
 * lookup succeeds, the constructor stores a subset of the found views in final fields, and the
 * named getters expose some of them under section names.
 */
package app.ui.binding7;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.productform.ProductFormBinding;

import androidx.viewbinding.ViewBindings;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Checkbox;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3RadioButton;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField;
import com.google.android.material.chip.ChipGroup;
import androidx.viewbinding.ViewBinding;

public final class LayoutFormBinding implements ViewBinding {
  public final Blue3Button cancelButton;

  public final Blue3Button submitButton;

  public final Blue3Checkbox checkboxOne;

  public final Blue3Checkbox checkboxTwo;

  public final Blue3Checkbox checkboxThree;

  public final Blue3RadioButton radioOne;

  public final Blue3RadioButton radioTwo;

  public final Blue3RadioButton radioThree;

  public final Blue3RadioButton radioFour;

  public final Blue3RadioButton radioFive;

  public final Blue3RadioButton radioSix;

  public final Blue3TextField textFieldOne;

  public final Blue3TextField textFieldTwo;

  public final Blue3TextField textFieldThree;

  public final Blue3TextField textFieldFour;

  public final Blue3TextField textFieldFive;

  public final ChipGroup chipGroupOne;

  public final ChipGroup chipGroupTwo;

  public final ChipGroup chipGroupThree;

  public final ChipGroup chipGroupFour;

  public final ChipGroup chipGroupFive;

  public final ConstraintLayout constraintLayout;

  /**
   * Binding of the included header, built inside inflate from that include's root. inflate either
   * passes a non-null binding here or throws before reaching the constructor.
   */
  public final ProductFormBinding headerBinding;

  public final LinearLayout layoutOne;

  public final LinearLayout layoutTwo;

  public final LinearLayout layoutThree;

  public final LinearLayout layoutFour;

  public final LinearLayout layoutFive;

  public final RecyclerView recyclerOne;

  public final RecyclerView recyclerTwo;

  public final TextView textView;

  public final View dividerOne;

  public final View dividerTwo;

  /**
   * The inflated layout's root, returned by both getRootView and getRoot. inflate casts the
   * inflated view to LinearLayout, so the layout's top-level element must be one.
   */
  public final LinearLayout rootView;

  /**
   * Stores the views as given, without checks. Parameters follow inflate's lookup order rather
   * than field order; for example, textFieldFive comes after constraintLayout. Several parameters
   * share a type, so a swapped argument compiles silently and binds the wrong view to a field.
   */
  public LayoutFormBinding(LinearLayout rootView, Blue3Button cancelButton,
      Blue3Button submitButton, Blue3Checkbox checkboxOne, Blue3Checkbox checkboxTwo,
      Blue3Checkbox checkboxThree, Blue3RadioButton radioOne, Blue3RadioButton radioTwo,
      Blue3RadioButton radioThree, Blue3RadioButton radioFour, Blue3RadioButton radioFive,
      Blue3RadioButton radioSix, Blue3TextField textFieldOne, Blue3TextField textFieldTwo,
      Blue3TextField textFieldThree, Blue3TextField textFieldFour,
      ChipGroup chipGroupOne, ChipGroup chipGroupTwo, ChipGroup chipGroupThree,
      ChipGroup chipGroupFour, ChipGroup chipGroupFive, ConstraintLayout constraintLayout,
      Blue3TextField textFieldFive, ProductFormBinding headerBinding, LinearLayout layoutOne,
      LinearLayout layoutTwo, LinearLayout layoutThree, LinearLayout layoutFour,
      LinearLayout layoutFive, RecyclerView recyclerOne, RecyclerView recyclerTwo,
      TextView textView, View dividerOne, View dividerTwo) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.submitButton = submitButton;
    this.checkboxOne = checkboxOne;
    this.checkboxTwo = checkboxTwo;
    this.checkboxThree = checkboxThree;
    this.radioOne = radioOne;
    this.radioTwo = radioTwo;
    this.radioThree = radioThree;
    this.radioFour = radioFour;
    this.radioFive = radioFive;
    this.radioSix = radioSix;
    this.textFieldOne = textFieldOne;
    this.textFieldTwo = textFieldTwo;
    this.textFieldThree = textFieldThree;
    this.textFieldFour = textFieldFour;
    this.textFieldFive = textFieldFive;
    this.chipGroupOne = chipGroupOne;
    this.chipGroupTwo = chipGroupTwo;
    this.chipGroupThree = chipGroupThree;
    this.chipGroupFour = chipGroupFour;
    this.chipGroupFive = chipGroupFive;
    this.constraintLayout = constraintLayout;
    this.headerBinding = headerBinding;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.layoutFive = layoutFive;
    this.recyclerOne = recyclerOne;
    this.recyclerTwo = recyclerTwo;
    this.textView = textView;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
  }

  /**
   * Gives callers the root as a LinearLayout, so they can use its layout methods without a cast.
   * It is the same object that getRoot returns.
   */
  public final LinearLayout getRootView() {
    return rootView;
  }

  @Override
  public final View getRoot() {
    // Satisfies the ViewBinding contract with the same root object that getRootView returns.
    return rootView;
  }

  /*
   * Names EditAdditionalInfoBottomSheet reads: the offline-store section is the one ConstraintLayout
   * below the root, and the store list the RecyclerView that is not recyclerTwo (the social media
   * links' list).
   */
  public final ConstraintLayout getClOfflineStores() {
    return constraintLayout;
  }

  public final RecyclerView getRvStoreLink() {
    return recyclerOne;
  }

  /*
   * The two section rows EditAdditionalInfoBottomSheet toggles: the five stored LinearLayouts are in
   * id (name) order, layoutTwo/layoutThree are read under those names and layoutFive is the button bar
   * ContextShowListener kind 4 moves to the sheet's bottom, so llAddStore < llProtectedCategory are
   * layoutOne and layoutFour.
   */
  public final LinearLayout getLlAddStore() {
    return layoutOne;
  }

  public final LinearLayout getLlProtectedCategory() {
    return layoutFour;
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root has no parent and the
   * layout root's layout_ attributes are not applied. The caller must add getRoot() to a container
   * itself.
   */
  public static LayoutFormBinding inflate(LayoutInflater inflater) {
    View rootView = inflater.inflate(2131558630, null, false);
    // Holds the id of the lookup in progress. Each step assigns it before searching, so when a
    // step breaks out, the message after the block names exactly the missing view. For example, if
    // the submit button is absent, id still holds the second id when control reaches the throw.
    int id;
    // Every success path ends in the return inside this block, so reaching the code after it means
    // some lookup returned null. Lookups stop at the first missing view, so at most one missing id
    // is reported per call.
    missingId: {
      id = 2131362056;
      // findChildViewById is generic, and its result is cast to the declared type on assignment. A
      // view with this id but an unrelated class therefore fails with ClassCastException rather
      // than reaching the null check.
      Blue3Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = 2131362091;
      Blue3Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = 2131362103;
      Blue3Checkbox checkboxOne = ViewBindings.findChildViewById(rootView, id);
      if (checkboxOne == null) {
        break missingId;
      }

      id = 2131362107;
      Blue3Checkbox checkboxTwo = ViewBindings.findChildViewById(rootView, id);
      if (checkboxTwo == null) {
        break missingId;
      }

      id = 2131362109;
      Blue3Checkbox checkboxThree = ViewBindings.findChildViewById(rootView, id);
      if (checkboxThree == null) {
        break missingId;
      }

      id = 2131362153;
      Blue3RadioButton radioOne = ViewBindings.findChildViewById(rootView, id);
      if (radioOne == null) {
        break missingId;
      }

      id = 2131362154;
      Blue3RadioButton radioTwo = ViewBindings.findChildViewById(rootView, id);
      if (radioTwo == null) {
        break missingId;
      }

      id = 2131362155;
      Blue3RadioButton radioThree = ViewBindings.findChildViewById(rootView, id);
      if (radioThree == null) {
        break missingId;
      }

      id = 2131362156;
      Blue3RadioButton radioFour = ViewBindings.findChildViewById(rootView, id);
      if (radioFour == null) {
        break missingId;
      }

      id = 2131362159;
      Blue3RadioButton radioFive = ViewBindings.findChildViewById(rootView, id);
      if (radioFive == null) {
        break missingId;
      }

      id = 2131362160;
      Blue3RadioButton radioSix = ViewBindings.findChildViewById(rootView, id);
      if (radioSix == null) {
        break missingId;
      }

      id = 2131362193;
      Blue3TextField textFieldOne = ViewBindings.findChildViewById(rootView, id);
      if (textFieldOne == null) {
        break missingId;
      }

      id = 2131362197;
      Blue3TextField textFieldTwo = ViewBindings.findChildViewById(rootView, id);
      if (textFieldTwo == null) {
        break missingId;
      }

      id = 2131362223;
      Blue3TextField textFieldThree = ViewBindings.findChildViewById(rootView, id);
      if (textFieldThree == null) {
        break missingId;
      }

      id = 2131362235;
      Blue3TextField textFieldFour = ViewBindings.findChildViewById(rootView, id);
      if (textFieldFour == null) {
        break missingId;
      }

      id = 2131362307;
      ChipGroup chipGroupOne = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupOne == null) {
        break missingId;
      }

      id = 2131362308;
      ChipGroup chipGroupTwo = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupTwo == null) {
        break missingId;
      }

      id = 2131362315;
      ChipGroup chipGroupThree = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupThree == null) {
        break missingId;
      }

      id = 2131362316;
      ChipGroup chipGroupFour = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupFour == null) {
        break missingId;
      }

      id = 2131362319;
      ChipGroup chipGroupFive = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupFive == null) {
        break missingId;
      }

      id = 2131362379;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = 2131362832;
      Blue3TextField textFieldFive = ViewBindings.findChildViewById(rootView, id);
      if (textFieldFive == null) {
        break missingId;
      }

      id = 2131362930;
      // Kept as a plain View because it is the include's root. It is cast to LinearLayout below,
      // when the header binding is built.
      View headerBinding = ViewBindings.findChildViewById(rootView, id);
      if (headerBinding == null) {
        break missingId;
      }
      // Views missing inside the included header are reported through the header's own resources.
      ProductFormBinding binding_headerBinding;
      // A separate tracker, so a missing header child is reported by its own id and the outer id
      // stays untouched.
      int headerId;
      // Nested ifs run the three header lookups in order. Only when all three are found does the
      // break skip past the throw; otherwise the last assigned headerId names the first one
      // missing. This failure throws directly and never reaches the outer message.
      bindHeader: {
        headerId = 2131363218;
        ImageView headerImageOne = ViewBindings.findChildViewById(headerBinding, headerId);
        if (headerImageOne != null) {
          headerId = 2131363236;
          ImageView headerImageTwo = ViewBindings.findChildViewById(headerBinding, headerId);
          if (headerImageTwo != null) {
            headerId = 2131364495;
            TextView headerText = ViewBindings.findChildViewById(headerBinding, headerId);
            if (headerText != null) {
              // The cast requires the header include's root to be a LinearLayout; any other class
              // throws ClassCastException here.
              binding_headerBinding = new ProductFormBinding((LinearLayout) headerBinding,
                  headerImageOne, headerImageTwo, headerText, 12);
              break bindHeader;
            }
          }
        }
        String missingHeaderId = headerBinding.getResources().getResourceName(headerId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingHeaderId));
      }

      id = 2131363120;
      // From here on, several lookups (these images, the extra LinearLayouts, the scroll view and
      // most TextViews) are not passed to the constructor. They still break on null, so each of
      // their ids must stay in the layout for inflate to succeed.
      ImageView imageViewFour = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFour == null) {
        break missingId;
      }

      id = 2131363121;
      ImageView imageViewFive = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFive == null) {
        break missingId;
      }

      id = 2131363421;
      LinearLayout layoutOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutOne == null) {
        break missingId;
      }

      id = 2131363422;
      LinearLayout layoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTwo == null) {
        break missingId;
      }

      id = 2131363456;
      LinearLayout layoutSix = ViewBindings.findChildViewById(rootView, id);
      if (layoutSix == null) {
        break missingId;
      }

      id = 2131363484;
      LinearLayout layoutSeven = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeven == null) {
        break missingId;
      }

      id = 2131363490;
      LinearLayout layoutEight = ViewBindings.findChildViewById(rootView, id);
      if (layoutEight == null) {
        break missingId;
      }

      id = 2131363491;
      LinearLayout layoutNine = ViewBindings.findChildViewById(rootView, id);
      if (layoutNine == null) {
        break missingId;
      }

      id = 2131363492;
      LinearLayout layoutTen = ViewBindings.findChildViewById(rootView, id);
      if (layoutTen == null) {
        break missingId;
      }

      id = 2131363493;
      LinearLayout layoutEleven = ViewBindings.findChildViewById(rootView, id);
      if (layoutEleven == null) {
        break missingId;
      }

      id = 2131363495;
      LinearLayout layoutTwelve = ViewBindings.findChildViewById(rootView, id);
      if (layoutTwelve == null) {
        break missingId;
      }

      id = 2131363496;
      LinearLayout layoutThirteen = ViewBindings.findChildViewById(rootView, id);
      if (layoutThirteen == null) {
        break missingId;
      }

      id = 2131363500;
      LinearLayout layoutThree = ViewBindings.findChildViewById(rootView, id);
      if (layoutThree == null) {
        break missingId;
      }

      id = 2131363535;
      LinearLayout layoutFour = ViewBindings.findChildViewById(rootView, id);
      if (layoutFour == null) {
        break missingId;
      }

      id = 2131363540;
      LinearLayout layoutFive = ViewBindings.findChildViewById(rootView, id);
      if (layoutFive == null) {
        break missingId;
      }

      id = 2131363541;
      LinearLayout layoutFourteen = ViewBindings.findChildViewById(rootView, id);
      if (layoutFourteen == null) {
        break missingId;
      }

      id = 2131363581;
      LinearLayout layoutFifteen = ViewBindings.findChildViewById(rootView, id);
      if (layoutFifteen == null) {
        break missingId;
      }

      id = 2131363711;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = 2131364011;
      RecyclerView recyclerOne = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOne == null) {
        break missingId;
      }

      id = 2131364015;
      RecyclerView recyclerTwo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTwo == null) {
        break missingId;
      }

      id = 2131364365;
      TextView textViewOne = ViewBindings.findChildViewById(rootView, id);
      if (textViewOne == null) {
        break missingId;
      }

      id = 2131364366;
      TextView textViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (textViewTwo == null) {
        break missingId;
      }

      id = 2131364438;
      // Of the ten TextView lookups, only this one is passed on, where it becomes field textView.
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = 2131364519;
      TextView textViewFour = ViewBindings.findChildViewById(rootView, id);
      if (textViewFour == null) {
        break missingId;
      }

      id = 2131364723;
      TextView textViewFive = ViewBindings.findChildViewById(rootView, id);
      if (textViewFive == null) {
        break missingId;
      }

      id = 2131364724;
      TextView textViewSix = ViewBindings.findChildViewById(rootView, id);
      if (textViewSix == null) {
        break missingId;
      }

      id = 2131364736;
      TextView textViewSeven = ViewBindings.findChildViewById(rootView, id);
      if (textViewSeven == null) {
        break missingId;
      }

      id = 2131364894;
      TextView textViewEight = ViewBindings.findChildViewById(rootView, id);
      if (textViewEight == null) {
        break missingId;
      }

      id = 2131364896;
      TextView textViewNine = ViewBindings.findChildViewById(rootView, id);
      if (textViewNine == null) {
        break missingId;
      }

      id = 2131365092;
      TextView textViewTen = ViewBindings.findChildViewById(rootView, id);
      if (textViewTen == null) {
        break missingId;
      }

      id = 2131365246;
      View dividerOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerOne == null) {
        break missingId;
      }

      id = 2131365247;
      View dividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (dividerTwo == null) {
        break missingId;
      }

      // Reached only after all lookups succeed, so every argument is non-null. The cast requires
      // the layout's top-level element to be a LinearLayout; otherwise a ClassCastException
      // escapes instead of the missing-view error.
      return new LayoutFormBinding((LinearLayout) rootView, cancelButton, submitButton,
          checkboxOne, checkboxTwo, checkboxThree, radioOne, radioTwo, radioThree, radioFour,
          radioFive, radioSix, textFieldOne, textFieldTwo, textFieldThree, textFieldFour,
          chipGroupOne, chipGroupTwo, chipGroupThree, chipGroupFour, chipGroupFive,
          constraintLayout, textFieldFive, binding_headerBinding, layoutOne, layoutTwo,
          layoutThree, layoutFour, layoutFive, recyclerOne, recyclerTwo, textView, dividerOne,
          dividerTwo);
    }
    // getResourceName turns the failed id into a package:type/entry string, so the message names
    // the view rather than a raw number. It throws Resources.NotFoundException if the id is not a
    // known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for the first missing view only; the views after it are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
