/*
 * View binding for the home_screen layout. inflate builds the layout without a parent and hands
 * its root to bind, which looks up each required child by id through find and passes them all to
 * the constructor, including a ContentHostBinding built from the contentHost view. find turns a
 * missing view into a NullPointerException that names the id's resource, so a layout lacking any
 * listed id fails at bind time rather than later. The fields are final and set only by the
 * constructor, and getRoot returns the ConstraintLayout root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;

import com.midarix.blibli.mta.base.root.core.ui.swiperefreshlayout.VerticalTouchSwipeRefreshLayout;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Banner;
import com.google.android.material.imageview.ShapeableImageView;

import com.midarix.blibli.mta.R;
import extras.ContentHostBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeScreenBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final Blue3Banner banner;

  public final ComposeView composeOne;

  public final ComposeView composeTwo;

  public final FragmentContainerView fragmentContainer;

  public final FrameLayout frameOne;

  public final FrameLayout frameTwo;

  public final ContentHostBinding contentHost;

  public final ImageView imageOne;

  public final ImageView imageTwo;

  public final ImageView imageThree;

  public final ImageView imageFour;

  public final ShapeableImageView avatarImage;

  public final LinearLayout contentLayout;

  public final NestedScrollView scrollView;

  public final Toolbar toolbar;

  public final TextView titleText;

  public final TextView subtitleText;

  public final VerticalTouchSwipeRefreshLayout refreshLayout;

  public final FrameLayout loadingLayout;

  public HomeScreenBinding(ConstraintLayout rootView, Blue3Banner banner,
      ComposeView composeOne, ComposeView composeTwo, FragmentContainerView fragmentContainer,
      FrameLayout frameOne, FrameLayout frameTwo, ContentHostBinding contentHost, ImageView imageOne,
      ImageView imageTwo, ImageView imageThree, ImageView imageFour, ShapeableImageView avatarImage,
      LinearLayout contentLayout, NestedScrollView scrollView, Toolbar toolbar, TextView titleText,
      TextView subtitleText, VerticalTouchSwipeRefreshLayout refreshLayout, FrameLayout loadingLayout) {
    this.rootView = rootView;
    this.banner = banner;
    this.composeOne = composeOne;
    this.composeTwo = composeTwo;
    this.fragmentContainer = fragmentContainer;
    this.frameOne = frameOne;
    this.frameTwo = frameTwo;
    this.contentHost = contentHost;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.avatarImage = avatarImage;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.refreshLayout = refreshLayout;
    this.loadingLayout = loadingLayout;
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the root's layout_ attributes have no
   * parent to apply to and the caller must attach getRoot() to a container itself.
   */
  public static HomeScreenBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.home_screen, null, false));
  }

  /**
   * Arguments are evaluated left to right, so when several ids are missing the exception names the
   * first one in this list, starting with banner. Each result is cast to its field type, and a
   * view of another class throws ClassCastException. A root that is not a ConstraintLayout fails
   * on the first cast.
   */
  public static HomeScreenBinding bind(View view) {
    return new HomeScreenBinding((ConstraintLayout) view, (Blue3Banner) find(view, R.id.banner),
        (ComposeView) find(view, R.id.composeOne), (ComposeView) find(view, R.id.composeTwo),
        (FragmentContainerView) find(view, R.id.fragmentContainer),
        (FrameLayout) find(view, R.id.frameOne), (FrameLayout) find(view, R.id.frameTwo),
        ContentHostBinding.bind(find(view, R.id.contentHost)), (ImageView) find(view, R.id.imageOne),
        (ImageView) find(view, R.id.imageTwo), (ImageView) find(view, R.id.imageThree),
        (ImageView) find(view, R.id.imageFour), (ShapeableImageView) find(view, R.id.avatarImage),
        (LinearLayout) find(view, R.id.contentLayout), (NestedScrollView) find(view, R.id.scrollView),
        (Toolbar) find(view, R.id.toolbar), (TextView) find(view, R.id.titleText),
        (TextView) find(view, R.id.subtitleText),
        (VerticalTouchSwipeRefreshLayout) find(view, R.id.refreshLayout),
        (FrameLayout) find(view, R.id.loadingLayout));
  }

  /**
   * Searches the root's descendants for the id and returns the view. When findChildViewById
   * returns null it throws, with the id's resource name in the message, so bind never passes a
   * null view to the constructor.
   */
  private static View find(View view, int id) {
    View found = ViewBindings.findChildViewById(view, id);
    if (found == null) {
      throw new NullPointerException("Missing required view with ID: "
          + view.getResources().getResourceName(id));
    }
    return found;
  }

  /**
   * Part of the ViewBinding contract: returns the same ConstraintLayout that bind received, which
   * callers attach or pass to setContentView.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }
}
