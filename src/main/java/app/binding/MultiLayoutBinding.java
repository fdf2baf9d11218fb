/*
 * Binds one of several unrelated layouts into a single class whose generic fields hold different
 * views depending on the layout, with variant recording which layout it was. Each static factory
 * inflates its layout and does its required lookups in a fixed order, tracking the current id. It
 * throws a NullPointerException naming the first id that is missing. The factories for variants 0
 * to 3 get their variant from whichever typed constructor overload their argument types select,
 * while inflateTabs and inflateSearchChips pass 4 and 5 to the general constructor. getRoot and
 * the typed getters cast layout or firstView by variant, so each reader must know which factory
 * built the binding.
 */
package app.binding;

import app.binding3.ShimmerCardBinding;
import app.binding3.TroubleshootBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.midarix.blibli.mta.base.root.core.ui.viewpager.WrappingViewPager;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Banner;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Chip;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3SearchBar;
import com.midarix.blibli.mta.lib.richtexteditor.RichTextEditorView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

/**
 * All fields are final and set only in the constructors, so a binding's variant and views never
 * change after construction.
 */
public final class MultiLayoutBinding implements ViewBinding {
  // Tells which layout this binding was created for; decides the root view.
  public final int variant;

  /**
   * Usually the inflated root, except in variant 2, where it holds the clButton child and the root
   * sits in firstView.
   */
  public final ViewGroup layout;

  /**
   * What each field holds depends on variant: firstView, for example, is clDatePicker in variant
   * 0, the root itself in variants 1 and 2, ivShipping in variant 3, ivNext in variant 4 and
   * collapsingSearch in variant 5.
   */
  public final View firstView,
      secondView,
      thirdView,
      fourthView;

  /**
   * Typed Object because variant 1 stores a TroubleshootBinding here and variant 2 a
   * ShimmerCardBinding, neither of them a View; the other factories store a view.
   */
  public final Object fifthView;

  /**
   * These follow the parameter order of whichever constructor built the binding, which need not
   * match the order of lookups in the factory.
   */
  public final View sixthView,
      seventhView,
      eighthView;

  public final LinearLayout getLinearLayout() {
    // Variant 2 keeps its LinearLayout root in firstView; for every other variant layout is cast,
    // which succeeds for the LinearLayout-rooted variant 3 and throws ClassCastException where
    // layout is a ConstraintLayout or ScrollView.
    switch (variant) {
      case 2:
      return (LinearLayout) firstView;
      default:
      return (LinearLayout) layout;
    }
  }

  public final ScrollView getScrollView() {
    // Casts without checking variant; of the factories here, only inflateTabs (variant 4) stores a
    // ScrollView in layout, and the others throw ClassCastException.
    return (ScrollView) layout;
  }

  /** The refresh-list layout's pull-to-refresh view (inflateRefreshList: fifthView). */
  public final Object getSwipeRefreshLayout() {
    // Callers must cast the result themselves; in the other variants it is whatever object that
    // variant stored in fifthView.
    return fifthView;
  }

  public final ConstraintLayout getConstraintLayout() {
    // Every branch does the same cast; layout holds a ConstraintLayout in variants 0, 1 and 5 (the
    // root) and in variant 2 (clButton), and the cast throws for variants 3 and 4.
    switch (variant) {
      case 0:
      return (ConstraintLayout) layout;
      case 1:
      return (ConstraintLayout) layout;
      default:
      return (ConstraintLayout) layout;
    }
  }

  @Override
  public final View getRoot() {
    // The casts only check the stored type; a variant passed to the general constructor that does
    // not match the actual root type fails here with ClassCastException. None of the factories
    // here produces variant 6, variant 7 or higher values.
    switch (variant) {
      case 0:
      return (ConstraintLayout) layout;
      case 1:
      return (ConstraintLayout) layout;
      case 2:
      return (LinearLayout) firstView;
      case 3:
      return (LinearLayout) layout;
      case 4:
      return (ScrollView) layout;
      case 5:
      return (ConstraintLayout) layout;
      case 6:
      return (ConstraintLayout) layout;
      case 7:
      return (LinearLayout) layout;
      default:
      // Any variant outside 0 to 7, negatives included, lands here and needs a MaterialCardView in
      // layout.
      return (MaterialCardView) layout;
    }
  }

  /**
   * General constructor taking the variant explicitly; callers must pass a variant whose getRoot() cast
   * matches the type of the given root.
   */
  public MultiLayoutBinding(ViewGroup layout, View firstView, View secondView, View
      thirdView, View fourthView, View fifthView, View sixthView, View seventhView, View
      eighthView, int i) {
    // fifthView is widened to Object on storage, so the general constructor accepts only views
    // there, unlike the typed overloads.
    this.variant = i;
    this.layout = layout;
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.fourthView = fourthView;
    this.fifthView = fifthView;
    this.sixthView = sixthView;
    this.seventhView = seventhView;
    this.eighthView = eighthView;
  }

  public static MultiLayoutBinding inflateButtons(LayoutInflater inflater) {
    // No parent is given, so the root comes back detached for the caller to attach.
    View view = inflater.inflate(2131558561, null, false);
    // As in every factory here, id is set before each lookup so that the throw at the end can
    // report the first missing view by name.
    int id = 2131361924;
    Blue3Button btnReset = (Blue3Button) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361924);
    if (btnReset != null) {
      id = 2131361987;
      Blue3Button btnSubmit = (Blue3Button) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361987);
      if (btnSubmit != null) {
        id = 2131362108;
        Blue3Chip chipCollected = (Blue3Chip) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362108);
        if (chipCollected != null) {
          id = 2131362110;
          Blue3Chip chipSlow = (Blue3Chip) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362110);
          if (chipSlow != null) {
            id = 2131362381;
            ConstraintLayout clDatePicker = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362381);
            if (clDatePicker != null) {
              id = 2131362410;
              ConstraintLayout clStatus = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362410);
              if (clStatus != null) {
                id = 2131363222;
                // These two image views, and the two text views below, must exist but are not
                // stored in the binding.
                if (((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363222)) != null) {
                  id = 2131363223;
                  if (((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363223)) != null) {
                    id = 2131364247;
                    Toolbar tool = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364247);
                    if (tool != null) {
                      id = 2131364779;
                      if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364779)) != null) {
                        id = 2131364988;
                        if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364988)) != null) {
                          id = 2131365280;
                          View viewSpace = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131365280);
                          if (viewSpace != null) {
                            // These argument types select the variant-0 constructor, which puts
                            // clDatePicker in firstView, clStatus in secondView, the two buttons
                            // in thirdView and fourthView, and the chips in fifthView and
                            // sixthView.
                            return new MultiLayoutBinding((ConstraintLayout) view, btnReset, btnSubmit,
                                chipCollected, chipSlow, clDatePicker, clStatus, tool, viewSpace);
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Maps the tracked id to its resource name for the exception message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static MultiLayoutBinding inflateBanner(LayoutInflater inflater) {
    View view = inflater.inflate(2131558434, null, false);
    int id = 2131361930;
    Blue3Button btnCancel = (Blue3Button) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361930);
    // The label lets a failure after the included-layout block jump to the root-level throw
    // instead of the included layout's throw.
    lookup: {
      if (btnCancel != null) {
        id = 2131361989;
        Blue3Button btnSubmit = (Blue3Button) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361989);
        if (btnSubmit != null) {
          id = 2131362096;
          Blue3Banner cataloguePopMessageView = (Blue3Banner) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362096);
          if (cataloguePopMessageView != null) {
            // clButton is the root itself cast again, so in variant 1 firstView and layout refer
            // to the same object.
            ConstraintLayout clButton = (ConstraintLayout) view;
            id = 2131362734;
            // This FrameLayout must exist but is not kept.
            if (((FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362734)) != null) {
              id = 2131362928;
              View llContent = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362928);
              if (llContent != null) {
                // Views of the included layout are looked up inside it, not in the root.
                int childId = 2131363303;
                // childId tracks lookups inside llContent the same way id tracks lookups in the
                // root.
                ImageView firstIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(llContent, 2131363303);
                if (firstIcon != null) {
                  childId = 2131363304;
                  ImageView secondIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(llContent, 2131363304);
                  if (secondIcon != null) {
                    childId = 2131363305;
                    ImageView thirdIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(llContent, 2131363305);
                    if (thirdIcon != null) {
                      childId = 2131363306;
                      ImageView fourthIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(llContent, 2131363306);
                      if (fourthIcon != null) {
                        childId = 2131363307;
                        ImageView fifthIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(llContent, 2131363307);
                        if (fifthIcon != null) {
                          childId = 2131363308;
                          ImageView sixthIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(llContent, 2131363308);
                          if (sixthIcon != null) {
                            childId = 2131363309;
                            ImageView seventhIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(llContent, 2131363309);
                            if (seventhIcon != null) {
                              childId = 2131363310;
                              ImageView eighthIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(llContent, 2131363310);
                              if (eighthIcon != null) {
                                childId = 2131363311;
                                ImageView ninthIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(llContent, 2131363311);
                                if (ninthIcon != null) {
                                  childId = 2131363312;
                                  ImageView tenthIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(llContent, 2131363312);
                                  if (tenthIcon != null) {
                                    // The ten icons and llContent, cast to HorizontalScrollView,
                                    // are wrapped in a TroubleshootBinding that becomes fifthView.
                                    TroubleshootBinding llContent2 = new TroubleshootBinding(
                                        (HorizontalScrollView) llContent, firstIcon, secondIcon, thirdIcon,
                                        fourthIcon, fifthIcon, sixthIcon, seventhIcon, eighthIcon, ninthIcon,
                                        tenthIcon);
                                    // Lookups resume on the root view, so id takes over again from
                                    // childId.
                                    id = 2131363933;
                                    RichTextEditorView materialRichTextEditor =
                                        (RichTextEditorView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363933);
                                    if (materialRichTextEditor != null) {
                                      id = 2131364247;
                                      Toolbar toolbar = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364247);
                                      if (toolbar != null) {
                                        id = 2131365268;
                                        View view1 = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131365268);
                                        if (view1 != null) {
                                          // These types select the variant-1 constructor: the
                                          // Blue3Banner goes to secondView, the rich text editor
                                          // to sixthView and the toolbar to seventhView.
                                          return new MultiLayoutBinding((ConstraintLayout) view, btnCancel,
                                              btnSubmit, cataloguePopMessageView, clButton, llContent2,
                                              materialRichTextEditor, toolbar, view1);
                                        }
                                      }
                                    }
                                    // Reached when a root-level lookup after the icons fails;
                                    // leaving the block skips the childId throw, so the message
                                    // reports id, for example the toolbar's id if only the toolbar
                                    // is missing.
                                    break lookup;
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
                // Reached only when one of the ten icon lookups fails; the name is resolved
                // through llContent's resources.
                String missingChildId = llContent.getResources().getResourceName(childId);
                throw new NullPointerException("Missing required view with ID: ".concat(missingChildId));
              }
            }
          }
        }
      }
    }
    // Reached either by falling out of the nested checks before the included layout or through
    // break lookup.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Produces variant 2: the LinearLayout root goes to firstView and the ConstraintLayout clButton
   * to layout, which is why getRoot() and getLinearLayout() read firstView for this variant.
   */
  public static MultiLayoutBinding inflateSearch(LayoutInflater inflater) {
    View view = inflater.inflate(2131558669, null, false);
    int id = 2131361986;
    Blue3Button btnDelete = (Blue3Button) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361986);
    if (btnDelete != null) {
      id = 2131362001;
      Blue3Button btnSave = (Blue3Button) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362001);
      if (btnSave != null) {
        id = 2131362342;
        ConstraintLayout clButton = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362342);
        if (clButton != null) {
          id = 2131362836;
          Blue3SearchBar edtAddress = (Blue3SearchBar) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362836);
          if (edtAddress != null) {
            id = 2131363004;
            // Found as a plain View, then cast to ShimmerFrameLayout and wrapped in a
            // ShimmerCardBinding that is stored as fifthView.
            View shimmer = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363004);
            if (shimmer != null) {
              ShimmerFrameLayout shimmerView = (ShimmerFrameLayout) shimmer;
              ShimmerCardBinding shimmer2 = new ShimmerCardBinding(shimmerView, 0);
              id = 2131363460;
              LinearLayout shippingView = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363460);
              if (shippingView != null) {
                id = 2131363626;
                LinearLayout storeView = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363626);
                if (storeView != null) {
                  id = 2131363944;
                  // Stored as eighthView.
                  RecyclerView textInputLayout = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363944);
                  if (textInputLayout != null) {
                    // This argument list, with a LinearLayout first, selects the variant-2
                    // constructor, which stores the root in firstView, clButton in layout and
                    // edtAddress in secondView.
                    return new MultiLayoutBinding((LinearLayout) view, btnDelete, btnSave, clButton,
                        edtAddress, shimmer2, shippingView, storeView, textInputLayout);
                  }
                }
              }
            }
          }
        }
      }
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static MultiLayoutBinding inflateRefreshList(LayoutInflater inflater) {
    View view = inflater.inflate(2131558444, null, false);
    int id = 2131363158;
    // This image view and the LinearLayout checked below must exist but are not stored.
    if (((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363158)) != null) {
      id = 2131363224;
      ImageView ivShipping = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363224);
      if (ivShipping != null) {
        id = 2131363457;
        LinearLayout llContent = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363457);
        if (llContent != null) {
          id = 2131363485;
          if (((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363485)) != null) {
            id = 2131363716;
            NestedScrollView nestedScrollView = (NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363716);
            if (nestedScrollView != null) {
              id = 2131363954;
              RecyclerView rvProduct = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363954);
              if (rvProduct != null) {
                id = 2131364176;
                SwipeRefreshLayout swipeRefreshLayout =
                    (SwipeRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364176);
                if (swipeRefreshLayout != null) {
                  id = 2131364317;
                  Toolbar toolbar = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364317);
                  if (toolbar != null) {
                    id = 2131364528;
                    if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364528)) != null) {
                      id = 2131364694;
                      TextView tvAddress = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364694);
                      if (tvAddress != null) {
                        id = 2131364695;
                        TextView tvTrackingNumber = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364695);
                        if (tvTrackingNumber != null) {
                          // These types select the variant-3 constructor; because of its parameter
                          // order, the Toolbar lands in seventhView, tvAddress in sixthView and
                          // tvTrackingNumber in eighthView, with the SwipeRefreshLayout in
                          // fifthView.
                          return new MultiLayoutBinding((LinearLayout) view, ivShipping, llContent,
                              nestedScrollView, rvProduct, swipeRefreshLayout, toolbar, tvAddress,
                              tvTrackingNumber);
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Passes variant 4 explicitly, matching getRoot() and getScrollView(), which expect a ScrollView root.
   * The barrier is required but not kept.
   */
  public static MultiLayoutBinding inflateTabs(LayoutInflater inflater) {
    View view = inflater.inflate(2131558642, null, false);
    int id = 2131362017;
    Barrier barrier = (Barrier) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362017);
    if (barrier != null) {
      id = 2131363222;
      ImageView ivNext = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363222);
      if (ivNext != null) {
        id = 2131363243;
        ImageView ivPrevious = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363243);
        if (ivPrevious != null) {
          id = 2131364305;
          TabLayout labelTabLayout = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364305);
          if (labelTabLayout != null) {
            id = 2131364521;
            TextView tv1y = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364521);
            if (tv1y != null) {
              id = 2131364541;
              TextView tv1yy = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364541);
              if (tv1yy != null) {
                id = 2131365017;
                TextView tvMonth = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131365017);
                if (tvMonth != null) {
                  id = 2131365085;
                  TextView tvMonth2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131365085);
                  if (tvMonth2 != null) {
                    id = 2131365410;
                    WrappingViewPager viewPager = (WrappingViewPager) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131365410);
                    if (viewPager != null) {
                      // The general constructor maps the arguments in order, from ivNext as
                      // firstView to viewPager as eighthView, with tv1yy in the Object-typed
                      // fifthView.
                      return new MultiLayoutBinding((ScrollView) view, ivNext, ivPrevious, labelTabLayout,
                          tv1y, tv1yy, tvMonth, tvMonth2, viewPager, 4);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Passes variant 5, whose getRoot() case expects a ConstraintLayout root.
   */
  public static MultiLayoutBinding inflateSearchChips(LayoutInflater inflater) {
    View view = inflater.inflate(2131558472, null, false);
    int id = 2131362178;
    Blue3SearchBar collapsingSearch = (Blue3SearchBar) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362178);
    if (collapsingSearch != null) {
      id = 2131362475;
      ChipGroup filterChipGroup = (ChipGroup) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362475);
      if (filterChipGroup != null) {
        id = 2131362682;
        FragmentContainerView fragmentContainerView =
            (FragmentContainerView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362682);
        if (fragmentContainerView != null) {
          id = 2131362784;
          Group group1 = (Group) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362784);
          if (group1 != null) {
            id = 2131363129;
            ImageView ivCart = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363129);
            if (ivCart != null) {
              id = 2131364235;
              ScrollView nsvSearchResult = (ScrollView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364235);
              if (nsvSearchResult != null) {
                id = 2131364244;
                // This LinearLayout and the TextView checked next must exist but are not stored.
                if (((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364244)) != null) {
                  id = 2131364517;
                  TextView tvFindProduct = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364517);
                  if (tvFindProduct != null) {
                    id = 2131364945;
                    if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364945)) != null) {
                      id = 2131365321;
                      View view2 = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131365321);
                      if (view2 != null) {
                        // The general constructor maps these in order: collapsingSearch is
                        // firstView, the Group is fourthView, ivCart is fifthView, nsvSearchResult
                        // is sixthView and view2 is eighthView.
                        return new MultiLayoutBinding((ConstraintLayout) view, collapsingSearch,
                            filterChipGroup, fragmentContainerView, group1, ivCart, nsvSearchResult,
                            tvFindProduct, view2, 5);
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Sets variant 2 itself, so getRoot and getLinearLayout read the LinearLayout passed as
   * firstView.
   */
  public MultiLayoutBinding(LinearLayout firstView, Blue3Button thirdView, Blue3Button fourthView,
      ConstraintLayout layout, Blue3SearchBar secondView, ShimmerCardBinding fifthView,
      LinearLayout sixthView, LinearLayout seventhView, RecyclerView eighthView) {
    this.variant = 2;
    this.firstView = firstView;
    this.thirdView = thirdView;
    this.fourthView = fourthView;
    this.layout = layout;
    this.secondView = secondView;
    this.fifthView = fifthView;
    this.sixthView = sixthView;
    this.seventhView = seventhView;
    this.eighthView = eighthView;
  }

  /**
   * Sets variant 1 itself; getRoot then casts layout to ConstraintLayout.
   */
  public MultiLayoutBinding(ConstraintLayout layout, Blue3Button thirdView, Blue3Button fourthView,
      Blue3Banner secondView, ConstraintLayout firstView, TroubleshootBinding fifthView,
      RichTextEditorView sixthView, Toolbar seventhView, View eighthView) {
    this.variant = 1;
    this.layout = layout;
    this.thirdView = thirdView;
    this.fourthView = fourthView;
    this.secondView = secondView;
    this.firstView = firstView;
    this.fifthView = fifthView;
    this.sixthView = sixthView;
    this.seventhView = seventhView;
    this.eighthView = eighthView;
  }

  /**
   * Sets variant 3 itself; the Toolbar parameter is seventhView but comes before sixthView in the
   * list, so argument order differs from field order.
   */
  public MultiLayoutBinding(LinearLayout layout, ImageView firstView, LinearLayout secondView,
      NestedScrollView thirdView, RecyclerView fourthView, SwipeRefreshLayout fifthView,
      Toolbar seventhView, TextView sixthView, TextView eighthView) {
    this.variant = 3;
    this.layout = layout;
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.fourthView = fourthView;
    this.fifthView = fifthView;
    this.seventhView = seventhView;
    this.sixthView = sixthView;
    this.eighthView = eighthView;
  }

  /**
   * Sets variant 0 itself; this is the ConstraintLayout-rooted shape that inflateButtons builds.
   */
  public MultiLayoutBinding(ConstraintLayout layout, Blue3Button thirdView, Blue3Button fourthView,
      Blue3Chip fifthView, Blue3Chip sixthView, ConstraintLayout firstView,
      ConstraintLayout secondView, Toolbar seventhView, View eighthView) {
    this.variant = 0;
    this.layout = layout;
    this.thirdView = thirdView;
    this.fourthView = fourthView;
    this.fifthView = fifthView;
    this.sixthView = sixthView;
    this.firstView = firstView;
    this.secondView = secondView;
    this.seventhView = seventhView;
    this.eighthView = eighthView;
  }
}
