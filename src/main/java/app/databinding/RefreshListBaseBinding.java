/*
 * Base binding for a pull-to-refresh list screen with an image, title and subtitle. The six views
 * arrive through the constructor in the order image, scroll view, list, refresh layout, title,
 * subtitle, and are kept as final public fields. The component and root go to ViewDataBinding with
 * zero observable local fields, so this base observes nothing itself.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RefreshListBaseBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final NestedScrollView scrollView;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public RefreshListBaseBinding(DataBindingComponent _internalViewComponent, View rootView, ImageView imageView,
      NestedScrollView scrollView, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
      TextView titleText, TextView subtitleText) {
    super(_internalViewComponent, rootView, 0);
    this.imageView = imageView;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
