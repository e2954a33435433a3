/*
 * Wraps Compose foundation and ui calls under the names the rest of this package uses: modifier
 * helpers hand their result to ModifierOf, and composable helpers run inside composer.compose.
 * Painters carry an optional description, which images and icons pass on as their content
 * description. PainterValue takes over alpha and colour filter and hands them to the painter it
 * wraps. Colours travel as packed Long values and go through color() where they are drawn. Scopes,
 * shapes and alignments are thin holders of the real Compose values, which the helpers unwrap
 * before calling Compose.
 */
package app.compose.lambda

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.remember
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.dalnera.common.typedurl.ImageUrl
import kotlin.math.roundToInt
import androidx.compose.ui.Alignment as RealAlignment
import androidx.compose.ui.Modifier as RealModifier
import androidx.compose.ui.graphics.Shape as RealShape
import androidx.compose.ui.graphics.painter.Painter as RealPainter
import androidx.compose.ui.text.TextStyle as RealTextStyle

/*
 * The design system's modifiers, shapes, alignments, scopes, colours, texts, painters, images and
 * icons as ComposeLambda2 calls them: thin names over the real foundation and ui calls.
 */

// ---- Modifiers ----

/** Moves a modifier's content by an offset in dp. */
object Offsets {
    /**
     * x and y are taken as dp, so offset(m, 4f, -2f) moves the content 4 dp right and 2 dp up.
     */
    @JvmStatic
    fun offset(modifier: RealModifier, x: Float, y: Float): UiModifier = ModifierOf(modifier.offset(x.dp, y.dp))
}

/** Clips a modifier's content to a shape. */
object Clips {
    /**
     * Drawing is cut to the shape; a CornerShape is itself a real Shape, so it passes straight to
     * clip.
     */
    @JvmStatic
    fun clip(modifier: RealModifier, shape: CornerShape): UiModifier = ModifierOf(modifier.clip(shape))
}

/** Clickable modifiers. */
object Clickables {
    /** [modifier], clickable as a button: a click calls [onClick]. */
    @JvmStatic
    fun clickable(modifier: RealModifier, indication: Any?, onClick: () -> Any?): UiModifier =
        ModifierOf(modifier.clickable(role = Role.Button) { onClick() })
}

/** Clickable modifiers under the name the people-tag button uses; see [Clickables]. */
object ClickableModifiers {
    /** [modifier], clickable as a button; see [Clickables.clickable]. */
    @JvmStatic
    fun clickable(composer: ComposerApi, modifier: RealModifier, indication: Any?, onClick: () -> Any?, changed: Int): UiModifier =
        Clickables.clickable(modifier, indication, onClick)
}

/** Rotated modifiers. */
object Rotations {
    /** [modifier], turned by [degrees]. */
    @JvmStatic
    fun rotate(modifier: RealModifier, degrees: Float): UiModifier = ModifierOf(modifier.rotate(degrees))
}

// ---- Shapes, alignments, scopes ----

/** A shape with rounded corners (or a circle): the real [RealShape]. */
class CornerShape(real: RealShape) : RealShape by real

/** The shapes the parts clip and fill with. */
object ShapeValues {
    /**
     * One shared circle; CornerShape delegates every Shape call to CircleShape.
     */
    @JvmField
    val CIRCLE = CornerShape(CircleShape)

    /** Corners rounded by [radius] dp. */
    @JvmStatic
    fun rounded(radius: Float) = CornerShape(RoundedCornerShape(radius.dp))
}

/** Where a layout places its children by default: the real alignment ([RealAlignment.Vertical] for a row, [RealAlignment] for a box). */
open class AlignmentValue(@JvmField val real: Any)

/** Where a box places a child: the real [RealAlignment]. */
class BoxAlignment(@JvmField val alignment: RealAlignment) : AlignmentValue(alignment)

/** The alignments the parts place their children with. */
object AlignmentConstants {
    /**
     * CENTER and STICKER_ALIGNMENT are separate objects that hold the same Center alignment.
     */
    @JvmField
    val CENTER = BoxAlignment(RealAlignment.Center)

    /** The sticker's drawable, in the middle of the avatar it covers. */
    @JvmField
    val STICKER_ALIGNMENT = BoxAlignment(RealAlignment.Center)

    /** A tab, centred in its row. */
    @JvmField
    val TAB_ALIGNMENT = VerticalAlignment(RealAlignment.CenterVertically)
}

/** The scope a row hands its content: the real [RowScope]. */
class RowScopeHandle(@JvmField val scope: RowScope) {
    /** [modifier], taking [weight] of the row's room left over. */
    fun weight(modifier: RealModifier, weight: Float, fill: Boolean): UiModifier = ModifierOf(with(scope) { modifier.weight(weight, fill) })

    /**
     * Uses the row scope's align with the vertical alignment held in alignment.real, so it applies
     * only to modifiers of this row's children.
     */
    fun align(alignment: VerticalAlignment, modifier: RealModifier): UiModifier = ModifierOf(with(scope) { modifier.align(alignment.real) })

    /**
     * Two handles are equal when they wrap equal scopes.
     */
    override fun equals(other: Any?) = other is RowScopeHandle && other.scope == scope

    /**
     * Follows the scope's hash, so equal handles hash alike.
     */
    override fun hashCode() = scope.hashCode()
}

/** The scope a box hands its content: the real [BoxScope]. */
class BoxScopeHandle(@JvmField val scope: BoxScope) {
    /**
     * Uses the box scope's align with the alignment held in alignment, so it applies only to
     * modifiers of this box's children.
     */
    fun align(alignment: BoxAlignment, modifier: RealModifier): UiModifier = ModifierOf(with(scope) { modifier.align(alignment.alignment) })

    /**
     * Two box handles are equal when they wrap equal scopes, and hashCode below follows the scope
     * to match.
     */
    override fun equals(other: Any?) = other is BoxScopeHandle && other.scope == scope

    override fun hashCode() = scope.hashCode()
}

// ---- Colours and text ----

/** Colours as the app passes them: packed Compose colours. */
object ColorValues {
    /**
     * Computed once, when ColorValues is first used, and shared by every caller.
     */
    @JvmField
    val WHITE = Color.White.packed()

    @JvmField
    val BLACK = Color.Black.packed()

    /**
     * Forwards to Colors.withAlpha with the same arguments in the same order.
     */
    @JvmStatic
    fun withAlpha(alpha: Float, color: Long) = Colors.withAlpha(alpha, color)
}

/** A text's look: the real [RealTextStyle]. */
class TextStyleValue(@JvmField val real: RealTextStyle) {
    /**
     * A style of its parts: the weight, style, family and decoration (real values or null), the
     * alignment (1 left to 6 end as [TextAlign.values] counts them, 0 unset), the colour (packed),
     * and the size, letter spacing and line height in sp (0 unset).
     */
    constructor(
        fontWeight: Any?, fontStyle: Any?, fontFamily: Any?, textDecoration: Any?, textAlign: Int, defaults: Int, color: Long,
        fontSize: Long, letterSpacing: Long, lineHeight: Long,
    ) : this(
        RealTextStyle(
            color = color.color(), fontSize = fontSize.fontSize(), fontWeight = fontWeight as FontWeight?, fontStyle = fontStyle as FontStyle?,
            fontFamily = fontFamily as FontFamily?, letterSpacing = letterSpacing.fontSize(), textDecoration = textDecoration as TextDecoration?,
            textAlign = TextAlign.values().getOrElse(textAlign - 1) { TextAlign.Unspecified }, lineHeight = lineHeight.fontSize(),
        ),
    )

    /** This style with what [other] sets laid over it. */
    fun merge(other: TextStyleValue) = TextStyleValue(real.merge(other.real))
}

/** The theme's text styles. */
class TypeScale(@JvmField val caption: TextStyleValue) {
    companion object {
        /**
         * Built once, when TypeScale is first used, from BdsTypography's caption, so current
         * returns this same instance whatever composer it is given.
         */
        private val scale = TypeScale(TextStyleValue(BdsTypography().caption.real))

        @JvmStatic
        fun current(composer: ComposerApi) = scale
    }
}

/** A text with styled spans: the real [AnnotatedString]. */
class AnnotatedText(@JvmField val real: AnnotatedString) {
    /**
     * Wraps plain text as an AnnotatedString with no spans.
     */
    constructor(text: String) : this(AnnotatedString(text))
}

/** Plain texts in a given style. */
object TextCalls {
    /** [text] in [style], in [color]. */
    @JvmStatic
    fun text(composer: ComposerApi, modifier: RealModifier, style: TextStyleValue, text: String, color: Long) =
        composer.compose { BasicText(text, modifier, style.real.copy(color = color.color())) }
}

/** An annotated text in [style]: what [TextViews.styledText] draws. */
fun styledText(composer: ComposerApi, modifier: RealModifier, text: AnnotatedText, style: TextStyleValue) =
    composer.compose { BasicText(text.real, modifier, style.real) }

// ---- Painters, images, icons ----

/**
 * A painter as the app passes it: the real [RealPainter], and what it shows (a drawable's name),
 * which the images and icons drawn with it give as their content description.
 */
class PainterValue(@JvmField val real: RealPainter, @JvmField val description: String?) : RealPainter() {
    /**
     * Starts fully opaque with no filter; these are used until the framework applies others.
     */
    private var alpha = 1f
    private var colorFilter: ColorFilter? = null

    override val intrinsicSize get() = real.intrinsicSize

    /**
     * Returning true tells Painter that this class applies alpha itself, so the framework adds no
     * layer of its own; the value is stored for onDraw.
     */
    override fun applyAlpha(alpha: Float): Boolean {
        this.alpha = alpha
        return true
    }

    /**
     * Likewise for the colour filter, which a tinted Image sets here before drawing.
     */
    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        this.colorFilter = colorFilter
        return true
    }

    /**
     * Draws the wrapped painter at this scope's size with the stored alpha and filter, so a tint
     * set on the wrapper reaches the real painter.
     */
    override fun DrawScope.onDraw() = with(real) { draw(size, alpha, colorFilter) }
}

/** Painters of bitmaps. */
object BitmapPainters {
    /**
     * The bitmap is passed to BitmapPainter as an ImageBitmap; no description is attached, so
     * images drawn with it carry no content description.
     */
    @JvmStatic
    fun painterOf(composer: ComposerApi, bitmap: Bitmap) = PainterValue(BitmapPainter(bitmap.asImageBitmap()), null)
}

/** Draws an Android [Drawable] over the whole area it is given. */
private class DrawablePainter(private val drawable: Drawable) : RealPainter() {
    /**
     * Android drawables report a width or height of 0 or -1 when they have no size of their own,
     * as a colour drawable does; Size.Unspecified then lets the layout size the image. A 24×24
     * drawable gives Size(24, 24).
     */
    override val intrinsicSize
        get() = if (drawable.intrinsicWidth > 0 && drawable.intrinsicHeight > 0) {
            Size(drawable.intrinsicWidth.toFloat(), drawable.intrinsicHeight.toFloat())
        } else {
            Size.Unspecified
        }

    override fun DrawScope.onDraw() = drawIntoCanvas {
        // Bounds are reset on every draw to the current size, rounded: an area of 47.6×20.4 px
        // gives bounds (0, 0, 48, 20).
        drawable.setBounds(0, 0, size.width.roundToInt(), size.height.roundToInt())
        // Draws on the Android canvas that lies under the Compose canvas.
        drawable.draw(it.nativeCanvas)
    }
}

/** Painters of Android drawables. */
object DrawablePainters {
    /** A painter of [drawable], kept while the drawable stays the same. */
    @JvmStatic
    fun remember(drawable: Drawable, composer: ComposerApi): PainterValue =
        composer.compose { remember(drawable) { PainterValue(DrawablePainter(drawable), null) } }
}

/** How an image fills its bounds: the real [ContentScale]s. */
object ContentScales {
    /**
     * CROP fills the bounds and cuts off what overflows.
     */
    @JvmField
    val CROP = ContentScale.Crop

    /**
     * FIT shows the whole image inside the bounds, keeping its aspect ratio.
     */
    @JvmField
    val FIT = ContentScale.Fit
}

/** Images, drawn with the real [Image]. */
object ImageCalls {
    /**
     * An image at [url]. Nothing is fetched from the network here, so it is a placeholder box in the
     * theme's variant surface colour, described by [contentDescription].
     */
    @JvmStatic
    fun asyncImage(
        composer: ComposerApi, modifier: RealModifier, scale: ContentScale, url: ImageUrl, contentDescription: String, changed: Int,
        defaults: Int, placeholderColor: Long,
    ) = composer.compose {
        // The box takes its size only from modifier and paints the theme's surfaceVariant; the
        // semantics block gives it contentDescription, so accessibility services still read a
        // label for it.
        Box(modifier.background(BdsTheme.colors(composer).surfaceVariant.color()).semantics { this.contentDescription = contentDescription })
    }

    /**
     * The painter's description becomes the image's content description; a null one leaves the
     * image without a label for accessibility.
     */
    @JvmStatic
    fun image(composer: ComposerApi, modifier: RealModifier, painter: PainterValue) =
        composer.compose { Image(painter, painter.description, modifier) }

    /**
     * As image, with scale choosing how the painter fits the bounds, e.g. CROP fills them and cuts
     * off the overflow.
     */
    @JvmStatic
    fun scaledImage(composer: ComposerApi, modifier: RealModifier, painter: PainterValue, scale: ContentScale, changed: Int) =
        composer.compose { Image(painter, painter.description, modifier, contentScale = scale) }
}

/** Canvases, drawn with the real [Canvas]. */
object CanvasCalls {
    /** A canvas that [draw] paints on (a function of the real [DrawScope]). */
    @JvmStatic
    fun canvas(composer: ComposerApi, modifier: RealModifier, draw: (DrawScope) -> Any?, contentDescription: Any?, changed: Int, defaults: Int) =
        composer.compose { Canvas(modifier) { draw(this) } }
}

/** Icons: tinted images of a painter. */
object IconViews {
    /** An icon in the theme's text colour. */
    @JvmStatic
    fun icon(composer: ComposerApi, modifier: RealModifier, painter: PainterValue) =
        coloredIcon(composer, modifier, painter, BdsTheme.colors(composer).primaryText)

    /**
     * Forwards to coloredIcon with the tint given, in place of the theme's text colour that icon
     * uses.
     */
    @JvmStatic
    fun tintedIcon(composer: ComposerApi, modifier: RealModifier, painter: PainterValue, changed: Int, defaults: Int, tint: Long) =
        coloredIcon(composer, modifier, painter, tint)

    /** An icon tinted with [tint], described by its drawable's name. */
    @JvmStatic
    fun coloredIcon(composer: ComposerApi, modifier: RealModifier, painter: PainterValue, tint: Long) =
        composer.compose { Image(painter, painter.description, modifier, colorFilter = ColorFilter.tint(tint.color())) }
}

/** Which icon set a part draws with: the "cotton" set or the default one. */
class IconConfig(@JvmField val useCottonIcons: Boolean)

/** Which icon set a part uses. */
object IconChoice {
    /**
     * Reads the flag straight from config.
     */
    @JvmStatic
    fun useCottonIcons(config: IconConfig) = config.useCottonIcons
}
