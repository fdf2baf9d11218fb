package dls

import app.dls.DlsAttributeStore
import app.ui.style2.BorderRadius
import app.ui.style2.DlsAttribute
import app.ui.style2.SizeAlias
import app.ui.style2.Spacing

/**
 * The loaded design-system attributes and their dimension scales (the design-system theme's
 * attribute role: callers that name it DlsTheme import it under that name). Each scale step is
 * the global size that its alias token names ("size40" -> the style file's number); a token the
 * file lacks reads as the step's plain default (in dp), and a scale the file lacks as its default
 * tokens (Gson leaves a missing key null).
 */
object Dls {

    /** The style attributes that DlsAttributeStore loaded (its default style until one is loaded). */
    @JvmStatic
    val dlsAttribute: DlsAttribute
        get() {
            ensureInitialized()
            return DlsAttributeStore.dlsAttribute
        }

    /** Sets the store's default style when nothing was loaded yet; a loaded style stays. */
    @JvmStatic
    fun ensureInitialized() {
        DlsAttributeStore.initDlsAttribute()
    }

    /** The same as [ensureInitialized]. */
    @JvmStatic
    fun init() = ensureInitialized()

    /** A card's corner radius (the medium radius step) and elevation. */
    @JvmStatic
    fun card(): Card = Card(radius())

    /** The paddings (the same as [paddings]). */
    @JvmStatic
    fun padding(): Paddings = paddings()

    /** The spacing scale (alias "spacing"). */
    @JvmStatic
    @Suppress("USELESS_CAST", "USELESS_ELVIS")
    fun spacing(): Scale = ((dlsAttribute.aliasToken.spacing as Spacing?) ?: Spacing()).let {
        Scale(it.spacingS, it.spacingM, it.spacingL, it.spacingXl, 8, 16, 24, 32)
    }

    /** The size scale (alias "size"), for gaps and widths. */
    @JvmStatic
    @Suppress("USELESS_CAST", "USELESS_ELVIS")
    fun gaps(): Scale = ((dlsAttribute.aliasToken.size as SizeAlias?) ?: SizeAlias()).let {
        Scale(it.sizeS, it.sizeM, it.sizeL, it.sizeXl, 8, 16, 24, 32)
    }

    /** The corner radius scale (alias "border-radius"). */
    @JvmStatic
    @Suppress("USELESS_CAST", "USELESS_ELVIS")
    fun radius(): Scale = ((dlsAttribute.aliasToken.borderRadius as BorderRadius?) ?: BorderRadius()).let {
        Scale(it.radiusS, it.radiusM, it.radiusL, it.radiusXl, 4, 8, 12, 16)
    }

    /** Sizes of icons and thumbnails (in dp). */
    @JvmStatic
    fun sizes(): Sizes = Sizes()

    /** Paddings inside a screen: between items and around the screen's content. */
    @JvmStatic
    fun paddings(): Paddings = Paddings(spacing())

    /** Gaps between the lists and sections of a screen. */
    @JvmStatic
    fun spacings(): Spacings = Spacings(spacing())

    /** Sizes of fixed screen parts (in dp). */
    @JvmStatic
    fun dimensions(): Dimensions = Dimensions(gaps())

    /** The spacing between laid-out items (in dp). */
    @JvmStatic
    val layoutConfig: LayoutMetrics
        get() = LayoutMetrics(spacing().small())

    /** The corner radius of text containers such as tags (in dp). */
    @JvmStatic
    @get:JvmName("textStyleMetrics")
    val textStyle: ShapeMetrics
        get() = ShapeMetrics(radius().small())

    /** The corner radius of fields and search bars (in dp): the medium radius step. */
    @JvmStatic
    val shapeConfig: Radius
        get() = Radius(radius().medium())

    /** The text blocks' metrics (in dp): their corner radius, the gaps around them and the icon beside them. */
    @JvmStatic
    fun getTextStyle(): ShapeMetrics = textStyle

    /** The border width of outlined buttons and tags (in dp). */
    @JvmStatic
    val buttonStyle: StrokeMetrics
        get() = StrokeMetrics(BORDER_WIDTH)

    /** One dp: the border width the design-system components draw. */
    const val BORDER_WIDTH = 1

    /** The named spacings of screen parts (in dp), steps of the spacing scale. */
    @JvmStatic
    val spacing: Spacings
        get() = Spacings(spacing())

    /** Sizes of fixed screen parts (in dp), as a property. */
    @JvmStatic
    val dimension: Dimensions
        get() = dimensions()

    /** Spacings inside components (in dp). */
    @JvmStatic
    fun dimens(): Spacings = Spacings(spacing())

    @JvmStatic
    val dimens: Spacings
        get() = dimens()

    /** Four steps of one scale, each read from the global size table. */
    class Scale(
        private val smallToken: String,
        private val mediumToken: String,
        private val largeToken: String,
        private val extraLargeToken: String,
        private val smallDefault: Int,
        private val mediumDefault: Int,
        private val largeDefault: Int,
        private val extraLargeDefault: Int
    ) {
        fun small(): Int = size(smallToken, smallDefault)

        fun medium(): Int = size(mediumToken, mediumDefault)

        fun large(): Int = size(largeToken, largeDefault)

        fun extraLarge(): Int = size(extraLargeToken, extraLargeDefault)

        /** The thinnest step: a one-dp line. */
        fun hairline(): Int = BORDER_WIDTH

        /** Below the small step: 4 dp. */
        fun xSmall(): Int = 4

        /** Named gaps read from the steps: around a container, between list items, items and row items. */
        fun containerPadding(): Int = medium()

        fun listGap(): Int = small()

        fun itemGap(): Int = small()

        fun rowGap(): Int = small()

        /** The same steps read as properties. */
        val small: Int get() = small()

        val medium: Int get() = medium()

        val large: Int get() = large()

        /** The gap above a sheet's content (the pickup point sheet's): the medium step. */
        val top: Int get() = medium()
    }

    class Paddings(private val scale: Scale) {
        fun itemGap(): Int = scale.small()

        /** Above and below a row of text: the small step. */
        fun vertical(): Int = scale.small()

        fun screenPadding(): Int = scale.medium()
    }

    class Spacings(private val scale: Scale) {
        fun listGap(): Int = scale.small()

        fun sectionGap(): Int = scale.medium()

        fun spacing(): Int = scale.small()

        fun iconBottomSpacing(): Int = scale.small()

        val spacing: Int get() = scale.small()

        val itemGap: Int get() = scale.small()

        val labelGap: Int get() = scale.small()

        val chipPadding: Int get() = scale.small()

        val contentPadding: Int get() = scale.medium()

        val medium: Int get() = scale.medium()

        /** Between neighbouring parts, around a screen's content, and before a trailing part. */
        val gap: Int get() = scale.small()

        val screenMargin: Int get() = scale.medium()

        val trailing: Int get() = scale.small()

        /** A sheet's side padding, the gap between a list's bullet points and the nudge of a bullet icon. */
        val contentHorizontal: Int get() = scale.medium()

        val pointsSpacing: Int get() = scale.small()

        val iconTopOffset: Int get() = 4
    }

    class Dimensions(private val scale: Scale) {
        /** The height of a tab row (48 dp, the usual touch height). */
        val tabBarHeight: Int
            get() = TAB_BAR_HEIGHT

        /** The base size step. */
        fun base(): Int = scale.medium()

        /** The gaps beside a search field's filter button and between toolbar icons. */
        fun searchFilterGap(): Int = scale.small()

        fun toolbarIconGap(): Int = scale.small()

        /** A header's elevation: 4 dp. */
        fun headerElevation(): Int = 4

        /** A divider line: one dp. */
        val dividerThickness: Int
            get() = BORDER_WIDTH
    }

    class Sizes {
        fun iconSize(): Int = 24

        fun iconPadding(): Int = spacing().small()

        fun thumbnailSmall(): Int = 48

        fun thumbnailLarge(): Int = 72
    }

    class Card(private val radius: Scale) {
        fun radius(): Int = radius.medium()

        /** A card's raise, in dp. */
        fun elevation(): Int = CARD_ELEVATION
    }

    class LayoutMetrics(val itemSpacing: Int) {
        /** A screen's side padding: the medium step. */
        val horizontalPadding: Int get() = spacing().medium()
    }

    class Radius(val radius: Int)

    class ShapeMetrics(val cornerRadius: Int) {
        val spacingMedium: Int get() = spacing().medium()

        val spacingLarge: Int get() = spacing().large()

        val iconSize: Int get() = sizes().iconSize()
    }

    class StrokeMetrics(val borderWidth: Int)

    private const val TAB_BAR_HEIGHT = 48

    private const val CARD_ELEVATION = 2

    /** A size token's number; the style file may hold no size table at all (Gson leaves it null). */
    @Suppress("USELESS_CAST")
    private fun size(token: String?, default: Int): Int {
        val table = dlsAttribute.globalToken.size as Map<String, Int>?
        return token?.let { table?.get(it) } ?: default
    }
}
