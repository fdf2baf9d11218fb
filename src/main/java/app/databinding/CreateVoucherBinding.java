/*
 * Holds typed references to the views of one inflated screen layout, so callers can reach those
 * views without calling findViewById themselves. The static inflate method inflates the layout and
 * looks up each required view by resource ID in a fixed order. It also builds two nested bindings
 * from included sub-layouts, then passes everything to the constructor. The lookups run inside
 * labeled blocks: the first absent view breaks out to a handler that throws NullPointerException
 * naming that view's resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.LayoutBinding;
import com.midarix.blibli.mta.lib.dls.widget.GdnDatePickerField;
import com.midarix.blibli.mta.lib.dls.widget.GdnInputField;
import com.midarix.blibli.mta.lib.dls.widget.GdnToggleSwitch;
import svg.AttributeItemBinding;
import androidx.viewbinding.ViewBinding;

/**
 * Instances come from inflate, which reaches the constructor only after every lookup succeeds. The
 * fields are final, so a binding always refers to the views of a single inflation.
 */
public final class CreateVoucherBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRootLayout and getRoot both return this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final GdnDatePickerField editTextTokoStartDatetime;

  @NonNull
  public final GdnDatePickerField editTextTokoStartDatetime2;

  @NonNull
  public final GdnInputField etMarketingVoucherCodeCustomerPickerUsageQuota;

  @NonNull
  public final GdnInputField etMarketingVoucherCodeMaxDiscount;

  @NonNull
  public final GdnInputField etMarketingVoucherCodeMaxDiscount3;

  @NonNull
  public final GdnInputField etMarketingVoucherCodeMaxDiscount4;

  @NonNull
  public final GdnInputField etMarketingVoucherCodeProductDevisor;

  @NonNull
  public final GdnInputField etMarketingVoucherCodePublicUsageQuota;

  @NonNull
  public final GdnInputField etMarketingVoucherCodeVoucherCode;

  @NonNull
  public final GdnInputField etMarketingVoucherCodeVoucherCode13;

  @NonNull
  public final GdnToggleSwitch gdnToggleSwitch2;

  @NonNull
  public final ImageView imageView5;

  /**
   * Nested binding for an included sub-layout. inflate builds it only after all nine views it
   * looks up under that included view are found.
   */
  @NonNull
  public final AttributeItemBinding itemTokoAttributePrice;

  /**
   * Nested binding for a second included sub-layout. inflate builds it after casting the included
   * root to ConstraintLayout and finding six views under it.
   */
  @NonNull
  public final LayoutBinding itemTokoProductList;

  @NonNull
  public final LinearLayout layoutTokoPrivateVoucher;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout llMarketingVoucherCodeCustomerPickerUsageQuota;

  @NonNull
  public final LinearLayout llMarketingVoucherCodeMaxDiscount;

  @NonNull
  public final RadioButton rbtnPrivateVoucher2;

  @NonNull
  public final RadioButton rbtnPrivateVoucher3;

  @NonNull
  public final ScrollView scRoot;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMarketingVoucherCodeCustomerPickerUsageQuotaDescription;

  @NonNull
  public final TextView tvMarketingVoucherCodePublicUsageQuotaLabel;

  @NonNull
  public final View viewTokoPrivateLine;

  @NonNull
  public final View viewTokoPrivateLine2;

  @NonNull
  public final View viewTokoPrivateLine3;

  @NonNull
  public final View viewTokoPrivateLine4;

  public CreateVoucherBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit,
      @NonNull GdnDatePickerField editTextTokoStartDatetime,
      @NonNull GdnDatePickerField editTextTokoStartDatetime2,
      @NonNull GdnInputField etMarketingVoucherCodeCustomerPickerUsageQuota,
      @NonNull GdnInputField etMarketingVoucherCodeMaxDiscount,
      @NonNull GdnInputField etMarketingVoucherCodeMaxDiscount3,
      @NonNull GdnInputField etMarketingVoucherCodeMaxDiscount4,
      @NonNull GdnInputField etMarketingVoucherCodeProductDevisor,
      @NonNull GdnInputField etMarketingVoucherCodePublicUsageQuota,
      @NonNull GdnInputField etMarketingVoucherCodeVoucherCode,
      @NonNull GdnInputField etMarketingVoucherCodeVoucherCode13,
      @NonNull GdnToggleSwitch gdnToggleSwitch2, @NonNull ImageView imageView5,
      @NonNull AttributeItemBinding itemTokoAttributePrice,
      @NonNull LayoutBinding itemTokoProductList,
      @NonNull LinearLayout layoutTokoPrivateVoucher, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout llMarketingVoucherCodeCustomerPickerUsageQuota,
      @NonNull LinearLayout llMarketingVoucherCodeMaxDiscount,
      @NonNull RadioButton rbtnPrivateVoucher2, @NonNull RadioButton rbtnPrivateVoucher3,
      @NonNull ScrollView scRoot, @NonNull Toolbar toolbar,
      @NonNull TextView tvMarketingVoucherCodeCustomerPickerUsageQuotaDescription,
      @NonNull TextView tvMarketingVoucherCodePublicUsageQuotaLabel,
      @NonNull View viewTokoPrivateLine, @NonNull View viewTokoPrivateLine2,
      @NonNull View viewTokoPrivateLine3, @NonNull View viewTokoPrivateLine4) {
    // Plain assignments: no view is looked up or changed here, and the order of the assignments
    // does not matter.
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.editTextTokoStartDatetime = editTextTokoStartDatetime;
    this.editTextTokoStartDatetime2 = editTextTokoStartDatetime2;
    this.etMarketingVoucherCodeCustomerPickerUsageQuota = etMarketingVoucherCodeCustomerPickerUsageQuota;
    this.etMarketingVoucherCodeMaxDiscount = etMarketingVoucherCodeMaxDiscount;
    this.etMarketingVoucherCodeMaxDiscount3 = etMarketingVoucherCodeMaxDiscount3;
    this.etMarketingVoucherCodeMaxDiscount4 = etMarketingVoucherCodeMaxDiscount4;
    this.etMarketingVoucherCodeProductDevisor = etMarketingVoucherCodeProductDevisor;
    this.etMarketingVoucherCodePublicUsageQuota = etMarketingVoucherCodePublicUsageQuota;
    this.etMarketingVoucherCodeVoucherCode = etMarketingVoucherCodeVoucherCode;
    this.etMarketingVoucherCodeVoucherCode13 = etMarketingVoucherCodeVoucherCode13;
    this.gdnToggleSwitch2 = gdnToggleSwitch2;
    this.imageView5 = imageView5;
    this.itemTokoAttributePrice = itemTokoAttributePrice;
    this.itemTokoProductList = itemTokoProductList;
    this.layoutTokoPrivateVoucher = layoutTokoPrivateVoucher;
    this.linearLayout3 = linearLayout3;
    this.llMarketingVoucherCodeCustomerPickerUsageQuota = llMarketingVoucherCodeCustomerPickerUsageQuota;
    this.llMarketingVoucherCodeMaxDiscount = llMarketingVoucherCodeMaxDiscount;
    this.rbtnPrivateVoucher2 = rbtnPrivateVoucher2;
    this.rbtnPrivateVoucher3 = rbtnPrivateVoucher3;
    this.scRoot = scRoot;
    this.toolbar = toolbar;
    this.tvMarketingVoucherCodeCustomerPickerUsageQuotaDescription = tvMarketingVoucherCodeCustomerPickerUsageQuotaDescription;
    this.tvMarketingVoucherCodePublicUsageQuotaLabel = tvMarketingVoucherCodePublicUsageQuotaLabel;
    this.viewTokoPrivateLine = viewTokoPrivateLine;
    this.viewTokoPrivateLine2 = viewTokoPrivateLine2;
    this.viewTokoPrivateLine3 = viewTokoPrivateLine3;
    this.viewTokoPrivateLine4 = viewTokoPrivateLine4;
  }

  /**
   * Typed counterpart of getRoot, for callers that need ConstraintLayout methods without casting.
   */
  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  /**
   * Returns the same object as getRootLayout, widened to View to satisfy ViewBinding.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout and resolves every required view, or throws NullPointerException naming
   * the first absent one. A view of the wrong type at a required ID throws ClassCastException from
   * its cast instead.
   */
  @NonNull
  public static CreateVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent and attachToRoot false returns the layout's own root view,
    // detached; the caller has to add getRoot() to a parent for it to be shown.
    View rootView = inflater.inflate(2131558447, null, false);
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this block to the throw at its end, so the constructor call
    // is skipped; id still holds the value used by the lookup that failed.
    missingId: {
      // id is set before each lookup so the handler can name the failing view. If btnSubmit is
      // absent, the break happens with this value still in id.
      id = 2131361989;
      // ViewBindings.findChildViewById returns null when no view with this ID is found under
      // rootView, and that null triggers the break.
      Button btnSubmit = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = 2131362382;
      // This lookup and the next make their views required: inflate fails if either is absent,
      // just as it does for the views handed to the constructor.
      ConstraintLayout clRootLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (clRootLayout == null) {
        break missingId;
      }

      id = 2131362734;
      FrameLayout flContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = 2131362803;
      // The two date-picker fields are checked separately in this order, so when both are absent
      // the error names editTextTokoStartDatetime.
      GdnDatePickerField editTextTokoStartDatetime = (GdnDatePickerField) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (editTextTokoStartDatetime == null) {
        break missingId;
      }

      id = 2131362804;
      GdnDatePickerField editTextTokoStartDatetime2 = (GdnDatePickerField) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (editTextTokoStartDatetime2 == null) {
        break missingId;
      }

      id = 2131362826;
      GdnInputField etMarketingVoucherCodeCustomerPickerUsageQuota = (GdnInputField) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (etMarketingVoucherCodeCustomerPickerUsageQuota == null) {
        break missingId;
      }

      id = 2131362828;
      GdnInputField etMarketingVoucherCodeMaxDiscount = (GdnInputField) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (etMarketingVoucherCodeMaxDiscount == null) {
        break missingId;
      }

      id = 2131362829;
      GdnInputField etMarketingVoucherCodeMaxDiscount3 = (GdnInputField) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (etMarketingVoucherCodeMaxDiscount3 == null) {
        break missingId;
      }

      id = 2131362831;
      GdnInputField etMarketingVoucherCodeMaxDiscount4 = (GdnInputField) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (etMarketingVoucherCodeMaxDiscount4 == null) {
        break missingId;
      }

      id = 2131362834;
      GdnInputField etMarketingVoucherCodeProductDevisor = (GdnInputField) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (etMarketingVoucherCodeProductDevisor == null) {
        break missingId;
      }

      id = 2131362835;
      GdnInputField etMarketingVoucherCodePublicUsageQuota = (GdnInputField) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (etMarketingVoucherCodePublicUsageQuota == null) {
        break missingId;
      }

      id = 2131362839;
      GdnInputField etMarketingVoucherCodeVoucherCode = (GdnInputField) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (etMarketingVoucherCodeVoucherCode == null) {
        break missingId;
      }

      id = 2131362842;
      GdnInputField etMarketingVoucherCodeVoucherCode13 = (GdnInputField) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (etMarketingVoucherCodeVoucherCode13 == null) {
        break missingId;
      }

      id = 2131362898;
      GdnToggleSwitch gdnToggleSwitch2 = (GdnToggleSwitch) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (gdnToggleSwitch2 == null) {
        break missingId;
      }

      id = 2131363137;
      ImageView imageView5 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = 2131363340;
      // Fetched as a plain View because it is the root of an included layout; it is cast to
      // CardView only when the nested binding is built.
      View itemTokoAttributePrice = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (itemTokoAttributePrice == null) {
        break missingId;
      }
      // Children of the included attribute layout are looked up inside the included view
      int attributeId;
      // A separate ID variable and label route a failure inside the included layout to its own
      // handler, which reports attributeId rather than id.
      missingAttributeId: {
        attributeId = 2131363118;
        ImageView attributeIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(itemTokoAttributePrice, attributeId);
        if (attributeIcon == null) {
          break missingAttributeId;
        }

        attributeId = 2131363418;
        ConstraintLayout attributeContainer = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(itemTokoAttributePrice, attributeId);
        if (attributeContainer == null) {
          break missingAttributeId;
        }

        attributeId = 2131363431;
        LinearLayout attributeFirstRow = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(itemTokoAttributePrice, attributeId);
        if (attributeFirstRow == null) {
          break missingAttributeId;
        }

        attributeId = 2131363432;
        LinearLayout attributeSecondRow = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(itemTokoAttributePrice, attributeId);
        if (attributeSecondRow == null) {
          break missingAttributeId;
        }

        attributeId = 2131363870;
        RadioButton attributeFirstOption = (RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(itemTokoAttributePrice, attributeId);
        if (attributeFirstOption == null) {
          break missingAttributeId;
        }

        attributeId = 2131363871;
        RadioButton attributeSecondOption = (RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(itemTokoAttributePrice, attributeId);
        if (attributeSecondOption == null) {
          break missingAttributeId;
        }

        attributeId = 2131364358;
        TextView attributeFirstText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemTokoAttributePrice, attributeId);
        if (attributeFirstText == null) {
          break missingAttributeId;
        }

        attributeId = 2131364857;
        TextView attributeSecondText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemTokoAttributePrice, attributeId);
        if (attributeSecondText == null) {
          break missingAttributeId;
        }

        attributeId = 2131364963;
        TextView attributeThirdText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemTokoAttributePrice, attributeId);
        if (attributeThirdText == null) {
          break missingAttributeId;
        }
        // The cast throws ClassCastException if the included root is not a CardView. The
        // constructor receives that root, the container, both rows and both options.
        AttributeItemBinding binditemTokoAttributePrice = new AttributeItemBinding(
            (CardView) itemTokoAttributePrice, attributeContainer, attributeFirstRow,
            attributeSecondRow, attributeFirstOption, attributeSecondOption, 12);

        // This lookup sits inside the attribute block, so break missingId here leaves both blocks
        // and reaches the outer handler, which reads the id set just above.
        id = 2131363357;
        View itemTokoProductList = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (itemTokoProductList == null) {
          break missingId;
        }
        // The cast happens before any child lookup, so a root of another type throws
        // ClassCastException here even if all its children exist.
        ConstraintLayout productListRoot = (ConstraintLayout) itemTokoProductList;
        // Children of the included product list layout are looked up inside the included view
        int productListId;
        // Same pattern as the attribute block: a missing child breaks to the handler that names
        // productListId through the included view's resources.
        missingProductListId: {
          productListId = 2131363460;
          LinearLayout productListContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(itemTokoProductList, productListId);
          if (productListContainer == null) {
            break missingProductListId;
          }

          productListId = 2131363993;
          RecyclerView productListRecycler = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(itemTokoProductList, productListId);
          if (productListRecycler == null) {
            break missingProductListId;
          }

          productListId = 2131364550;
          TextView productListFirstText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemTokoProductList, productListId);
          if (productListFirstText == null) {
            break missingProductListId;
          }

          productListId = 2131364551;
          TextView productListSecondText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemTokoProductList, productListId);
          if (productListSecondText == null) {
            break missingProductListId;
          }

          productListId = 2131364837;
          TextView productListThirdText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemTokoProductList, productListId);
          if (productListThirdText == null) {
            break missingProductListId;
          }

          productListId = 2131364854;
          TextView productListText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemTokoProductList, productListId);
          if (productListText == null) {
            break missingProductListId;
          }
          // Every argument is passed as Object. productListRoot fills both the first and second
          // positions, followed by the container, the RecyclerView and productListText.
          LayoutBinding binditemTokoProductList = new LayoutBinding((Object) productListRoot,
              (Object) productListRoot, (Object) productListContainer, (Object) productListRecycler,
              (Object) productListText, 16);

          // The remaining outer lookups are nested inside both inner blocks. break missingId still
          // jumps straight to the outermost handler, so an absent view here is reported through
          // rootView using the current id.
          id = 2131363420;
          LinearLayout layoutTokoPrivateVoucher = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
          if (layoutTokoPrivateVoucher == null) {
            break missingId;
          }

          id = 2131363451;
          LinearLayout linearLayout3 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
          if (linearLayout3 == null) {
            break missingId;
          }

          id = 2131363487;
          LinearLayout llMarketingVoucherCodeCustomerPickerUsageQuota = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
          if (llMarketingVoucherCodeCustomerPickerUsageQuota == null) {
            break missingId;
          }

          id = 2131363506;
          LinearLayout llMarketingVoucherCodeMaxDiscount = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
          if (llMarketingVoucherCodeMaxDiscount == null) {
            break missingId;
          }

          id = 2131363876;
          RadioButton rbtnPrivateVoucher2 = (RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
          if (rbtnPrivateVoucher2 == null) {
            break missingId;
          }

          id = 2131363879;
          RadioButton rbtnPrivateVoucher3 = (RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
          if (rbtnPrivateVoucher3 == null) {
            break missingId;
          }

          id = 2131364226;
          ScrollView scRoot = (ScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
          if (scRoot == null) {
            break missingId;
          }

          id = 2131364247;
          Toolbar toolbar = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
          if (toolbar == null) {
            break missingId;
          }

          id = 2131364440;
          // Like every lookup in this method, a missing view at this ID aborts inflate, whether or
          // not the view reaches the constructor.
          TextView textView14 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
          if (textView14 == null) {
            break missingId;
          }

          id = 2131364441;
          TextView tvMarketingVoucherCodeCustomerPickerUsageQuotaDescription = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
          if (tvMarketingVoucherCodeCustomerPickerUsageQuotaDescription == null) {
            break missingId;
          }

          id = 2131364982;
          TextView tvMarketingVoucherCodePublicUsageQuotaLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
          if (tvMarketingVoucherCodePublicUsageQuotaLabel == null) {
            break missingId;
          }

          id = 2131365154;
          TextView textView15 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
          if (textView15 == null) {
            break missingId;
          }

          id = 2131365157;
          TextView textView18 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
          if (textView18 == null) {
            break missingId;
          }

          id = 2131365158;
          TextView textView19 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
          if (textView19 == null) {
            break missingId;
          }

          id = 2131365164;
          TextView textView21 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
          if (textView21 == null) {
            break missingId;
          }

          id = 2131365372;
          // These four lookups return plain View, so any view type at these IDs is accepted; only
          // absence makes inflate fail.
          View viewTokoPrivateLine = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
          if (viewTokoPrivateLine == null) {
            break missingId;
          }

          id = 2131365373;
          View viewTokoPrivateLine2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
          if (viewTokoPrivateLine2 == null) {
            break missingId;
          }

          id = 2131365374;
          View viewTokoPrivateLine3 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
          if (viewTokoPrivateLine3 == null) {
            break missingId;
          }

          id = 2131365375;
          View viewTokoPrivateLine4 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
          if (viewTokoPrivateLine4 == null) {
            break missingId;
          }

          // rootView is cast to ConstraintLayout only here, after all lookups succeed; a layout
          // whose root has another type throws ClassCastException at this point.
          return new CreateVoucherBinding((ConstraintLayout) rootView, btnSubmit, editTextTokoStartDatetime,
              editTextTokoStartDatetime2, etMarketingVoucherCodeCustomerPickerUsageQuota,
              etMarketingVoucherCodeMaxDiscount, etMarketingVoucherCodeMaxDiscount3,
              etMarketingVoucherCodeMaxDiscount4, etMarketingVoucherCodeProductDevisor,
              etMarketingVoucherCodePublicUsageQuota, etMarketingVoucherCodeVoucherCode,
              etMarketingVoucherCodeVoucherCode13, gdnToggleSwitch2, imageView5, binditemTokoAttributePrice,
              binditemTokoProductList, layoutTokoPrivateVoucher, linearLayout3,
              llMarketingVoucherCodeCustomerPickerUsageQuota, llMarketingVoucherCodeMaxDiscount,
              rbtnPrivateVoucher2, rbtnPrivateVoucher3, scRoot, toolbar,
              tvMarketingVoucherCodeCustomerPickerUsageQuotaDescription,
              tvMarketingVoucherCodePublicUsageQuotaLabel, viewTokoPrivateLine, viewTokoPrivateLine2,
              viewTokoPrivateLine3, viewTokoPrivateLine4);
        }
        // Reached only through break missingProductListId. getResourceName turns the numeric ID
        // into its package:type/entry name, which is appended to the message.
        String missingId = itemTokoProductList.getResources().getResourceName(productListId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
      // Reached only through break missingAttributeId, so attributeId holds the first absent view
      // of the attribute sub-layout, named through that included view's resources.
      String missingId = itemTokoAttributePrice.getResources().getResourceName(attributeId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Reached by every break missingId, including those issued from inside the nested blocks; id
    // names the failed view through the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
