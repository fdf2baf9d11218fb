/*
 * View binding for the toolbar_sections layout. inflate looks up six section views and a toolbar
 * by id, one after another, and wraps each section in an ImageTextBinding. Only when all seven are
 * present does it build the binding on the LinearLayout root. A missing view ends the chain and
 * throws a NullPointerException naming that view's resource. getRoot and getRootLayout return the
 * same root, typed as LinearLayout and as View.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBinding;
import com.midarix.blibli.mta.R;

public final class ToolbarSectionsBinding implements ViewBinding {
  public final LinearLayout root;

  public final ImageTextBinding sectionOne;

  public final ImageTextBinding sectionTwo;

  public final ImageTextBinding sectionThree;

  public final ImageTextBinding sectionFour;

  public final ImageTextBinding sectionFive;

  public final ImageTextBinding sectionSix;

  public final Toolbar toolbar;

  public ToolbarSectionsBinding(LinearLayout root, ImageTextBinding sectionOne,
      ImageTextBinding sectionTwo, ImageTextBinding sectionThree, ImageTextBinding sectionFour,
      ImageTextBinding sectionFive, ImageTextBinding sectionSix, Toolbar toolbar) {
    this.root = root;
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    this.sectionThree = sectionThree;
    this.sectionFour = sectionFour;
    this.sectionFive = sectionFive;
    this.sectionSix = sectionSix;
    this.toolbar = toolbar;
  }

  public final LinearLayout getRoot() {
    return root;
  }

  public final View getRootLayout() {
    return root;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller attaches the returned root
   * itself.
   */
  public static ToolbarSectionsBinding inflate(LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.toolbar_sections, null, false);
    // id always holds the id currently being looked up, so after a failed lookup it names the
    // missing view. For example, if sectionOne to sectionThree are found but sectionFour is not,
    // the message names sectionFour.
    int id = R.id.sectionOne;
    View sectionOneView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.sectionOne);
    if (sectionOneView != null) {
      // A section is wrapped only after its view is found, so ImageTextBinding.bind never receives
      // null here.
      ImageTextBinding sectionOne=ImageTextBinding.bind(sectionOneView);
      id = R.id.sectionTwo;
      View sectionTwoView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.sectionTwo);
      if (sectionTwoView != null) {
        ImageTextBinding sectionTwo=ImageTextBinding.bind(sectionTwoView);
        id = R.id.sectionThree;
        View sectionThreeView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.sectionThree);
        if (sectionThreeView != null) {
          ImageTextBinding sectionThree=ImageTextBinding.bind(sectionThreeView);
          id = R.id.sectionFour;
          View sectionFourView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.sectionFour);
          if (sectionFourView != null) {
            ImageTextBinding sectionFour=ImageTextBinding.bind(sectionFourView);
            id = R.id.sectionFive;
            View sectionFiveView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.sectionFive);
            if (sectionFiveView != null) {
              ImageTextBinding sectionFive=ImageTextBinding.bind(sectionFiveView);
              id = R.id.sectionSix;
              View sectionSixView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.sectionSix);
              if (sectionSixView != null) {
                ImageTextBinding sectionSix=ImageTextBinding.bind(sectionSixView);
                id = R.id.toolbar;
                Toolbar toolbar = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.toolbar);
                if (toolbar != null) {
                  // The root is cast to LinearLayout only here, after all seven lookups have
                  // succeeded.
                  return new ToolbarSectionsBinding((LinearLayout) rootView, sectionOne, sectionTwo, sectionThree, sectionFour, sectionFive, sectionSix, toolbar);
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null; getResourceName turns the id into its resource
    // name for the message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
