/*
 * Calls OrderScreenComponents.ImageList again with arguments and flags captured at construction,
 * so the list can be redrawn later with exactly the inputs of an earlier call. It takes only a
 * Composer from its caller and never reads the second argument.
 */
package app.compose5;

import com.midarix.blibli.mta.lib.model.config.ImageConfig;

import app.order.ui3.OrderScreenComponents;
import kotlin.Unit;
import app.order.filter.CodeFilter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import material.BottomSheetState;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import app.model.status.StateKind;

import java.util.List;

public final class ImageListComposable implements Function2 {

  /**
   * Field names follow argument position, not meaning. $padding holds the constructor's selected
   * list, $selected holds selectedItems, $displayName holds a BottomSheetState and $seller holds
   * the ImageConfig.
   */
  public final CodeFilter $config;
  public final List $padding;
  public final List $selected;
  public final long $itemScale;
  public final StateKind $selectedProgress;
  public final Function0 $onPrimaryClick;
  public final Function0 $onSecondaryClick;
  public final boolean $visible;
  public final int $weight;
  public final BottomSheetState $displayName;
  public final String $imageUrl;
  public final ImageConfig $seller;
  public final Function1 $onTrackAddSeller;
  public final Function1 $onTrackUseFilter;
  public final Function1 $onTrackClick;
  public final Function1 $onTrackUseSort;
  public final Function0 $onTrackGotoShop;
  /**
   * $$changed and $$dirty are the flag words of the call being repeated. They reach ImageList
   * again only after passing through updateChangedFlags.
   */
  public final int $$changed;
  public final int $$dirty;

  public ImageListComposable(
      CodeFilter codeFilter, List selected,
      List selectedItems,
      long itemScale,
      StateKind stateKind,
      Function0 onPrimaryClick,
      Function0 onSecondaryClick,
      boolean visible,
      int weight,
      BottomSheetState bottomSheetState,
      String imageUrl,
      ImageConfig imageConfig,
      Function1 onTrackAddSeller,
      Function1 onTrackUseFilter,
      Function1 onTrackClick,
      Function1 onTrackUseSort,
      Function0 onTrackGotoShop,
      int changed,
      int dirty) {
    this.$config = codeFilter;
    this.$padding = selected;
    this.$selected = selectedItems;
    this.$itemScale = itemScale;
    this.$selectedProgress = stateKind;
    this.$onPrimaryClick = onPrimaryClick;
    this.$onSecondaryClick = onSecondaryClick;
    this.$visible = visible;
    this.$weight = weight;
    this.$displayName = bottomSheetState;
    this.$imageUrl = imageUrl;
    this.$seller = imageConfig;
    this.$onTrackAddSeller = onTrackAddSeller;
    this.$onTrackUseFilter = onTrackUseFilter;
    this.$onTrackClick = onTrackClick;
    this.$onTrackUseSort = onTrackUseSort;
    this.$onTrackGotoShop = onTrackGotoShop;
    this.$$changed = changed;
    this.$$dirty = dirty;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    final Composer composer = (Composer) obj;
    // Only the changed word gets bit 0 set before conversion, while $$dirty goes through as given.
    // Example: a $$changed of 4 becomes 5, and 5 stays 5, before updateChangedFlags runs.
    int changedFlags = ComposeUtils.updateChangedFlags(this.$$changed | 1);
    int dirtyFlags = ComposeUtils.updateChangedFlags(this.$$dirty);
    // Arguments go in constructor order, with the composer and the two converted flag words last.
    // Any change to ImageList's parameter order must be matched here, since nothing checks it by
    // name.
    OrderScreenComponents.ImageList(
        this.$config,
        this.$padding,
        this.$selected,
        this.$itemScale,
        this.$selectedProgress,
        this.$onPrimaryClick,
        this.$onSecondaryClick,
        this.$visible,
        this.$weight,
        this.$displayName,
        this.$imageUrl,
        this.$seller,
        this.$onTrackAddSeller,
        this.$onTrackUseFilter,
        this.$onTrackClick,
        this.$onTrackUseSort,
        this.$onTrackGotoShop,
        composer,
        changedFlags,
        dirtyFlags);
    return Unit.INSTANCE;
  }
}
