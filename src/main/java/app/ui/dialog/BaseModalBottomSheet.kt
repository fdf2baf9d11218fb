/*
 * A bottom-sheet dialog fragment base that inflates a fixed modal layout, wraps its children in a
 * binding object and fills the header, icon and content area from values subclasses override. The
 * flow is onCreateView (build the binding), then onViewCreated (style the window, shape the
 * background, fill the header, footer and icon), then onDestroyView (drop the binding). Header
 * actions are kept across recreation through onSaveInstanceState and onCreate. Subclasses whose
 * type is SellerFenviVoBottomSheetDialogFragment take the non-bottom-sheet branches for the close
 * action, the background and header visibility.
 */
package app.ui.dialog

import app.accessibility.Api26WindowController
import app.accessibility.Api30WindowController
import app.accessibility.LegacyWindowController
import android.app.Dialog
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.BackStackRecord
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.lib.blue3.widget.blue3modal.Blue3ModalFooter
import com.midarix.blibli.mta.lib.blue3.widget.blue3modal.Blue3ModalHeader
import com.google.android.material.imageview.ShapeableImageView
import app.room.dao.ObjectTriple
import helper.setThrottledClickListener
import androidx.compose.ui.geometry.CornerRadius
import inbox.RoundedCornerSize
import inbox.RoundedDrawable
import inbox.ShapeModel
import inbox.ShapeModelBuilder
import inbox.StrategyNone
import insets.InsetsListener
import keyboard.SoftKeyboardController
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.sheet2.LoadingDialog
import app.storeinfo.ui.ActionClickListener
import app.telemetry.EnvironmentSettingsRepository
import app.compat.util.SellerFenviVoBottomSheetDialogFragment
import util2.createCornerTreatment

abstract class BaseModalBottomSheet : LoadingDialog() {

  var insetsHelper: InsetsListener? = null
  /**
   * Non-null only between onCreateView and onDestroyView; the helpers below use it with !!, so
   * calling them outside that window throws.
   */
  var binding: EnvironmentSettingsRepository? = null
  /**
   * Saved and restored under the "headerActionButton" key; null means nothing is written on save.
   */
  var headerActions: List<Parcelable>? = null

  /**
   * For these four hooks, 0 or an empty string means "none": the layout and icon are skipped when
   * they return 0.
   */
  open fun getCustomLayoutId(): Int = 0
  open fun getIconBackgroundResId(): Int = 0
  open fun getIconResId(): Int = 0
  open fun getTitle(): String = ""

  /**
   * Returns 90% of the activity window's visible frame height, so a 2000 px frame gives 1800; with
   * no activity the rect stays empty and the result is 0.
   */
  fun getMaxHeight(): Int {
    val rect = Rect()
    activity?.window?.decorView?.getWindowVisibleDisplayFrame(rect)
    return (rect.height() * .90).toInt()
  }

  open fun getContentView(): View? = null

  fun setHeaderLabel(label: String) {
    binding!!.header.label = label
  }

  fun setHeaderAction(title: String, onTrigger: () -> Unit) {
    binding!!.header.binding.apply {
      btnTextAction.text = title
      btnTextAction.setOnClickListener(ActionClickListener(13, onTrigger))
    }
  }

  /**
   * True for every subclass except SellerFenviVoBottomSheetDialogFragment, which gets the dismiss,
   * background and header handling meant for a plain dialog.
   */
  open fun isBottomSheet(): Boolean {
    return this !is SellerFenviVoBottomSheetDialogFragment
  }

  /**
   * A restored fragment reads back its saved list, or gets an empty list instead of null when none
   * was saved, so onSaveInstanceState then writes a list under its key.
   */
  final override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    if (savedInstanceState != null) {
      headerActions = savedInstanceState.getParcelableArrayList<Parcelable>("headerActionButton") ?: emptyList()
    }
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
    // The listener is attached before the dialog is returned so it is in place before the first
    // show.
    dialog.setOnShowListener(BottomSheetShowListener())
    return dialog
  }

  final override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    // Each required child is looked up by id and a missing one fails at once with its resource
    // name, rather than later as a null view.
    val view = layoutInflater.inflate(2131558962, null, false)
    val contentContainer = ViewBindings.findChildViewById(view, 2131362136) as FrameLayout?
      ?: throw NullPointerException(
          "Missing required view with ID: " + view.resources.getResourceName(2131362136))
    val footer = ViewBindings.findChildViewById(view, 2131362138) as Blue3ModalFooter?
      ?: throw NullPointerException(
          "Missing required view with ID: " + view.resources.getResourceName(2131362138))
    val header = ViewBindings.findChildViewById(view, 2131362139) as Blue3ModalHeader?
      ?: throw NullPointerException(
          "Missing required view with ID: " + view.resources.getResourceName(2131362139))
    val iconLayout = ViewBindings.findChildViewById(view, 2131362140)
      ?: throw NullPointerException(
          "Missing required view with ID: " + view.resources.getResourceName(2131362140))
    // The close and icon views are searched under the icon layout, not the root.
    val closeIcon = ViewBindings.findChildViewById(iconLayout, 2131363184) as ImageView?
      ?: throw NullPointerException(
          "Missing required view with ID: " + iconLayout.resources.getResourceName(2131363184))
    val icon = ViewBindings.findChildViewById(iconLayout, 2131364135) as ShapeableImageView?
      ?: throw NullPointerException(
          "Missing required view with ID: " + iconLayout.resources.getResourceName(2131364135))
    val triple = ObjectTriple(iconLayout as FrameLayout, closeIcon, icon)
    val root = view as LinearLayout
    val title = ViewBindings.findChildViewById(view, 2131364677) as TextView?
      ?: throw NullPointerException(
          "Missing required view with ID: " + view.resources.getResourceName(2131364677))
    binding = EnvironmentSettingsRepository(root, contentContainer, footer, header, triple, root, title)
    return root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Dropping the binding keeps no references to destroyed views after the view is torn down.
    binding = null
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    headerActions?.let {
      // Copied into an ArrayList because Bundle only stores parcelable lists of that type.
      outState.putParcelableArrayList("headerActionButton", ArrayList(it))
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

    val binding = binding!!
    binding.header.visibility = View.VISIBLE
    binding.footer.visibility = View.GONE

    // navigation bar appearance and color of the dialog window
    dialog?.window?.let { window ->
      val keyboardController = SoftKeyboardController(window.decorView)
      // The controller is picked by API level: 30 and up, then 26 to 29, then older; on API 28,
      // for example, Api26WindowController is used.
      val sdkInt = Build.VERSION.SDK_INT
      val windowController =
        if (sdkInt >= 30) {
          Api30WindowController(window, keyboardController)
        } else if (sdkInt >= 26) {
          Api26WindowController(window, keyboardController)
        } else {
          LegacyWindowController(window, keyboardController)
        }
      windowController.setLightAppearance(true)
      context?.let {
        window.navigationBarColor = ContextCompat.getColor(it, R.color.color4_primary_2)
      }
    }

    binding.header.setOnCloseIconClickListener {
      // The non-bottom-sheet case dismisses allowing state loss.
      if (isBottomSheet()) {
        dismiss()
      } else {
        dismissAllowingStateLoss()
      }
    }
    binding.header.label = "Modal label here"

    val bottomRadius = 0
    // Only the top corners are rounded, using the spacing dimension; both bottom sizes are 0, so
    // the lower edge stays square.
    val topRadius = view.context.resources.getDimension(R.dimen.blue_spacing_16).toInt()
    val topStartCorner = createCornerTreatment(0)
    ShapeModelBuilder.compatCornerSize(topStartCorner)
    val topEndCorner = createCornerTreatment(0)
    ShapeModelBuilder.compatCornerSize(topEndCorner)
    val modelBuilder = ShapeModel(0)
    modelBuilder.topStartCorner = topStartCorner
    modelBuilder.topEndCorner = topEndCorner
    modelBuilder.topStartEdge = StrategyNone()
    modelBuilder.topEndEdge = StrategyNone()
    modelBuilder.topStartSize = CornerRadius(topRadius.toFloat())
    modelBuilder.topEndSize = CornerRadius(topRadius.toFloat())
    modelBuilder.bottomStartSize = CornerRadius(bottomRadius.toFloat())
    modelBuilder.bottomEndSize = CornerRadius(bottomRadius.toFloat())
    modelBuilder.bottomStartCorner = RoundedCornerSize(0)
    modelBuilder.bottomEndCorner = RoundedCornerSize(0)
    modelBuilder.bottomStartEdge = RoundedCornerSize(0)
    modelBuilder.bottomEndEdge = RoundedCornerSize(0)
    val shapeDrawable = RoundedDrawable(modelBuilder)
    shapeDrawable.setFillColor(
        ContextCompat.getColorStateList(view.context, R.color.color4_primary_2))
    // we set custom shape on BottomSheet
    if (isBottomSheet()) {
      binding.header.setCornerRadiusForBottomSheet(shapeDrawable)
    } else {
      ViewCompat.setBackground(binding.container, shapeDrawable)
    }

    binding.footer.visibility = View.GONE
    // The header stays visible only for bottom sheets; the other case hides it.
    binding.header.visibility = if (isBottomSheet()) View.VISIBLE else View.GONE
    binding.footer.orientation = LinearLayout.VERTICAL
    binding.header.iconGravity = 1
    // getTitle() supplies the label shown; an empty default gives an empty label.
    binding.header.label = getTitle()
    binding.footer.buttonPrimaryLabel =""
    binding.footer.binding.manualSectionUpdate.visibility = View.GONE
    binding.footer.buttonSecondaryLabel=""
    binding.footer.binding.trashIcon.visibility = View.GONE

    // A custom header layout is inflated only when the hook returns a non-zero id.
    val customView = if (getCustomLayoutId() != 0) {
      LayoutInflater.from(context)
        .inflate(getCustomLayoutId(), null)
    } else {
      null
    }
    if (customView != null) {
      binding.header.setCustomLayout(customView)
    }

    // Clearing first means that only the current content view sits in the container after each
    // onViewCreated.
    binding.container.removeAllViews()
    getContentView()?.let { binding.container.addView(it) }

    val container = binding.modalBottomSheet
    container.viewTreeObserver?.addOnGlobalLayoutListener(
        BottomSheetLayoutListener(container, this)
    )
    // Both the icon and its background must be non-zero; if only one is set, the whole icon area
    // is hidden.
    val hasIcon = getIconResId() != 0 && getIconBackgroundResId() != 0
    if (hasIcon) {
      binding.triple.apply {
        tertiary.setImageResource(getIconResId())
        tertiary.setBackgroundResource(getIconBackgroundResId())
        secondary.setThrottledClickListener() {
          dismiss()
        }
      }
    }else{
      binding.triple.root.visibility = View.GONE
    }
  }

  override fun show(manager: FragmentManager, tag: String?) {
    // When a fragment already holds this tag, a transaction is built on it before the normal show
    // runs; with no match, show proceeds directly.
    val existingFragment = manager.findFragmentByTag(tag)
    if (existingFragment != null) {
      val transaction = BackStackRecord(manager)
      transaction.m(existingFragment)
      transaction.h(true)
    }
    super.show(manager, tag)
  }
}
