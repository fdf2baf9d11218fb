/*
 * Ten untyped slots and a variant number let one class serve several uses. inflate fills the slots
 * with views once every required child is found, giving variant 0; the general constructor takes
 * views and any variant. The RelativeLayout and ShimmerFrameLayout constructors give variants 1
 * and 2, each with its own slot order, and getRoot casts root by variant. For variant 4 the
 * factory constructor stores a source factory, a load config and an invalidation callback.
 * computeList reads those slots while replacing the source in sixth and the list in fifth, so it
 * relies on that constructor having filled them.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.midarix.blibli.mta.base.root.core.database.AppDatabase_Impl;
import com.midarix.blibli.mta.base.root.core.ui.input.ChangePasswordView;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Banner;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3ToggleWithLabelView;

import history.SearchHistorySource;
import history.SearchHistorySourceFactory;
import pages.ContiguousList;
import pages.InvalidationCallback;
import pages.LoadCallback;
import pages.LoadConfig;
import pages.LoadedList;
import pages.PageStorage;
import pages.TiledList;
import pages.WrappedSource;
import query.QueryStatement;
import source.ItemSource;
import views.RootBinding;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds either the views of one of several layouts or, for variant 4, the state of a
 * live list of search history entries; the slots are shared between those uses.
 */
public final class SearchBinding implements RootBinding {
  /**
   * Set to 0 by inflate, 1 and 2 by the typed view constructors, 4 by the factory constructor, or
   * any value passed to the general constructor; getRoot picks its cast from it.
   */
  public final int variant;

  /**
   * A ViewGroup for the view variants; for variant 4 it holds the object the factory constructor
   * builds from this binding.
   */
  @NonNull
  public final Object root;

  @NonNull
  public final Object first;

  @NonNull
  public final Object second;

  @NonNull
  public final Object third;

  @NonNull
  public final Object fourth;

  /**
   * Not final because computeList replaces it. For variant 4 it holds the current LoadedList and
   * is null until the first call; variant 1 puts the toolbar here.
   */
  public Object fifth;

  /**
   * For variant 4, the ItemSource in use: null before the first computeList and replaced on each
   * pass. Variant 1 puts the password view here.
   */
  public Object sixth;

  /**
   * For variant 4, the InvalidationCallback that computeList moves from each old source to its
   * replacement.
   */
  @NonNull
  public final Object seventh;

  /**
   * For variant 4, the SearchHistorySourceFactory that every new source is built from.
   */
  @NonNull
  public final Object eighth;

  /**
   * For variant 4, the LoadConfig handed to each list computeList builds.
   */
  @NonNull
  public final Object ninth;

  /**
   * Stores each view in the slot of the same name; inflate passes variant 0, other callers any
   * value.
   */
  public SearchBinding(@NonNull ViewGroup root, @NonNull View first, @NonNull View second,
      @NonNull View third, @NonNull View fourth, @NonNull View fifth, @NonNull View sixth,
      @NonNull View seventh, @NonNull View eighth, @NonNull View ninth, int variant) {
    this.variant = variant;
    this.root = root;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
    this.fifth = fifth;
    this.sixth = sixth;
    this.seventh = seventh;
    this.eighth = eighth;
    this.ninth = ninth;
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(2131558498, null, false);
    // id always holds the ID being looked up, and a failed lookup breaks out of the labeled block
    // with id still set. The code after the block can therefore name the exact missing view. For
    // example, if the banner is absent, the first two lookups succeed, id is the banner's ID, and
    // the message carries that resource name.
    int id;
    missingId: {
      id = 2131361923;
      Blue3Button actionButton = (Blue3Button) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131361923);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131361989;
      Blue3Button secondButton = (Blue3Button) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131361989);
      if (secondButton == null) {
        break missingId;
      }

      id = 2131362102;
      Blue3Banner banner = (Blue3Banner) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362102);
      if (banner == null) {
        break missingId;
      }

      id = 2131362734;
      FrameLayout frame = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362734);
      if (frame == null) {
        break missingId;
      }

      id = 2131363721;
      NestedScrollView nestedScroll = (NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131363721);
      if (nestedScroll == null) {
        break missingId;
      }

      id = 2131364027;
      RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131364027);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131364247;
      Toolbar toolbar = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131364247);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131365209;
      Blue3ToggleWithLabelView toggle =
          (Blue3ToggleWithLabelView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131365209);
      if (toggle == null) {
        break missingId;
      }

      id = 2131365268;
      View firstDivider = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131365268);
      if (firstDivider == null) {
        break missingId;
      }

      id = 2131365363;
      View secondDivider = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131365363);
      if (secondDivider == null) {
        break missingId;
      }

      id = 2131365376;
      View thirdDivider = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131365376);
      if (thirdDivider == null) {
        break missingId;
      }

      // Slot order: the two buttons go to first and second, the banner to third, the list to
      // fourth, the toolbar to fifth and the toggle to sixth. The three dividers fill seventh to
      // ninth.
      return new SearchBinding((ConstraintLayout) root, actionButton, secondButton, banner,
          recyclerView, toolbar, toggle, firstDivider, secondDivider, thirdDivider, 0);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Builds a new list from a fresh search history source, starting near the last key of the
   * previous list, and repeats while the built list is already detached.
   */
  public LoadedList computeList() {
    // The new list starts from the last key of the list built by the previous call; on the first
    // call fifth is null and lastKey stays null.
    LoadedList previous = (LoadedList) this.fifth;
    Integer lastKey;
    if (previous != null) {
      lastKey = previous.getLastKey();
    } else {
      lastKey = null;
    }
    LoadedList list;
    do {
      ItemSource oldSource = (ItemSource) this.sixth;
      InvalidationCallback callback = (InvalidationCallback) this.seventh;
      // The shared callback is unregistered from the source being replaced before it is registered
      // on the new one. sixth is null on the first pass, so nothing is removed then.
      if (oldSource != null) {
        oldSource.removeInvalidatedCallback(callback);
      }
      SearchHistorySourceFactory factory = (SearchHistorySourceFactory) this.eighth;
      ItemSource newSource;
      // Both branches build a SearchHistorySource over the "search_history" table from the
      // factory's DAO database and query. They differ only in the last argument: 0 for type 0, and
      // 1 for any other type.
      switch (factory.type) {
        case 0:
          {
            AppDatabase_Impl database = (AppDatabase_Impl) factory.dao.database;
            String[] tables = {"search_history"};
            QueryStatement query = factory.query;
            newSource = new SearchHistorySource(database, query, tables, 0);
            break;
          }
        default:
          {
            AppDatabase_Impl database = (AppDatabase_Impl) factory.dao.database;
            String[] tables = {"search_history"};
            QueryStatement query = factory.query;
            newSource = new SearchHistorySource(database, query, tables, 1);
            break;
          }
      }
      // sixth is updated before the callback is added, so the next pass or call removes the
      // callback from this source.
      this.sixth = newSource;
      newSource.addInvalidatedCallback(callback);
      ItemSource source = (ItemSource) this.sixth;
      if (source == null) {
        throw new IllegalArgumentException("DataSource may not be null");
      }
      LoadConfig config = (LoadConfig) ninth;
      // Reads the static field of the list class; the value itself is not used.
      int baseCount = LoadedList.baseCount;
      // A non-contiguous source gets a TiledList filled from a page-aligned start; a contiguous
      // one gets a ContiguousList.
      if (!source.isContiguous()) {
        SearchHistorySource historySource = (SearchHistorySource) source;
        int position;
        if (lastKey != null) {
          position = lastKey;
        } else {
          position = 0;
        }
        PageStorage storage = new PageStorage();
        list = new TiledList(storage, config);
        LoadCallback loadCallback = new LoadCallback(list, 1);
        LoadConfig listConfig = list.config;
        int pageSize = listConfig.pageSize;
        list.lastLoad = position;
        // A source that is already invalid is not loaded; instead the list is detached and the
        // loop builds a fresh source.
        if (historySource.isInvalid()) {
          list.detach();
        } else {
          // Initial load of at least two pages, aligned to the page size around the position.
          int loadSize = Math.max(listConfig.initialLoadSize / pageSize, 2) * pageSize;
          // Worked example: with initialLoadSize 100 and pageSize 20, loadSize is max(5, 2) × 20 =
          // 100. For position 130 the start is (130 − 50) / 20 × 20 = 80, so items 80 to 179 are
          // requested. For position 30 the value −20 is clamped to 0.
          historySource.loadInitial(true,
              Math.max(0, (position - loadSize / 2) / pageSize * pageSize), loadSize, pageSize,
              list.executor, loadCallback);
        }
      } else {
        boolean contiguous = source.isContiguous();
        int position = -1;
        if (!contiguous) {
          SearchHistorySource historySource = (SearchHistorySource) source;
          source = new WrappedSource(historySource);
          if (lastKey != null) {
            position = lastKey;
          }
        }
        WrappedSource wrapped = (WrappedSource) source;
        // The contiguous list receives the previous last key directly, with position left at -1 on
        // this path.
        list = new ContiguousList(wrapped, config, lastKey, position);
      }
      // The loop repeats while the newly built list's detached flag is set; each retry keeps the
      // same lastKey but builds a fresh source.
      this.fifth = list;
    } while (list.detached.get());
    return (LoadedList) this.fifth;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    // Casts root without checking variant, so it fits only variants whose root is a
    // ConstraintLayout (0 and 3 in getRoot); any other root throws ClassCastException.
    return (ConstraintLayout) root;
  }

  @NonNull
  public ShimmerFrameLayout getShimmerLayout() {
    // Likewise casts without a check, so it fits only variant 2.
    return (ShimmerFrameLayout) root;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Variants 0 and 3 cast root to ConstraintLayout, 1 to RelativeLayout and 2 to
    // ShimmerFrameLayout; any other value casts to LinearLayout.
    switch (variant) {
      case 0:
        return (ConstraintLayout) root;
      case 1:
        return (RelativeLayout) root;
      case 2:
        return (ShimmerFrameLayout) root;
      case 3:
        return (ConstraintLayout) root;
      default:
        return (LinearLayout) root;
    }
  }

  /**
   * Variant 4 setup: fifth and sixth stay null until computeList runs, first starts true and
   * second false, and third and fourth are built from this binding with 0 and 1.
   */
  public SearchBinding(@NonNull SearchHistorySourceFactory factory, @NonNull LoadConfig config) {
    variant = 4;
    this.eighth = factory;
    ninth = config;
    root = new androidx.lifecycle.j_2(this);
    first = new AtomicBoolean(true);
    second = new AtomicBoolean(false);
    third = new androidx.lifecycle.i_2(this, 0);
    fourth = new androidx.lifecycle.i_2(this, 1);
    seventh = new InvalidationCallback(this);
  }

  /**
   * Variant 1 uses its own slot order: the button goes to first and the three text fields to
   * second through fourth. The toolbar fills fifth, the password view sixth, the layout seventh,
   * the scroll view eighth and the text view ninth.
   */
  public SearchBinding(@NonNull RelativeLayout root, @NonNull Blue3Button button,
      @NonNull Blue3TextField firstField, @NonNull Blue3TextField secondField,
      @NonNull Blue3TextField thirdField, @NonNull ChangePasswordView passwordView,
      @NonNull LinearLayout layout, @NonNull ScrollView scrollView, @NonNull Toolbar toolbar,
      @NonNull TextView textView) {
    variant = 1;
    this.root = root;
    this.first = button;
    this.second = firstField;
    this.third = secondField;
    fourth = thirdField;
    this.sixth = passwordView;
    this.seventh = layout;
    this.eighth = scrollView;
    this.fifth = toolbar;
    ninth = textView;
  }

  /**
   * Variant 2 lists seventh to ninth first among its parameters, but each view is still stored in
   * the slot of the same name.
   */
  public SearchBinding(@NonNull ShimmerFrameLayout root, @NonNull View seventh,
      @NonNull View eighth, @NonNull View ninth, @NonNull View first, @NonNull View second,
      @NonNull View third, @NonNull View fourth, @NonNull View fifth, @NonNull View sixth) {
    variant = 2;
    this.root = root;
    this.seventh = seventh;
    this.eighth = eighth;
    this.ninth = ninth;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
    this.fifth = fifth;
    this.sixth = sixth;
  }
}
