/*
 * Wraps real Compose modifiers so they also count as the app's UiModifier. Each helper appends a
 * foundation-layout size or fill modifier to the one it is given and wraps the result, taking
 * plain floats as dp. Every Modifier call on a wrapper is forwarded to the modifier it wraps, and
 * ModifierCompanion forwards to the real empty modifier, so combining with it behaves like
 * combining with Modifier.
 */
package app.compose.lambda

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.unit.dp

/** The empty modifier, as the real `Modifier.Companion`. */
object ModifierCompanion : UiModifier, androidx.compose.ui.Modifier by androidx.compose.ui.Modifier

/** A real modifier as the app's [UiModifier]. */
open class ModifierOf(modifier: androidx.compose.ui.Modifier) : UiModifier, androidx.compose.ui.Modifier by modifier

/** A fill modifier (the real FillElement is private to foundation-layout). */
class FillElement(modifier: androidx.compose.ui.Modifier) : ModifierOf(modifier)

object SizeModifiers {
    @JvmField
    val FILL_MAX = FillElement(androidx.compose.ui.Modifier.fillMaxWidth())

    /**
     * FILL_MAX_WIDTH is the same instance as FILL_MAX, not a second fill modifier.
     */
    @JvmField
    val FILL_MAX_WIDTH = FILL_MAX

    @JvmField
    val FILL_MAX_SIZE = FillElement(androidx.compose.ui.Modifier.fillMaxSize())

    /**
     * One value sets both width and height, so 40f gives a 40dp square.
     */
    @JvmStatic
    fun size(modifier: UiModifier, size: Float): UiModifier = ModifierOf(modifier.size(size.dp))

    @JvmStatic
    fun wrapContentHeight(modifier: androidx.compose.ui.Modifier): UiModifier = ModifierOf(modifier.wrapContentHeight())

    @JvmStatic
    fun wrapContentSize(modifier: androidx.compose.ui.Modifier): UiModifier = ModifierOf(modifier.wrapContentSize())

    @JvmStatic
    fun height(modifier: androidx.compose.ui.Modifier, height: Float): UiModifier = ModifierOf(modifier.height(height.dp))

    /** A width between [min] and [max] dp; NaN leaves that bound open. */
    @JvmStatic
    fun widthRange(modifier: androidx.compose.ui.Modifier, min: Float, max: Float): UiModifier = ModifierOf(modifier.widthIn(min.dp, max.dp))

    /**
     * The fraction scales the available maximum width, so 0.5 of a 360dp maximum gives 180dp.
     */
    @JvmStatic
    fun fillMaxWidthFraction(modifier: androidx.compose.ui.Modifier, fraction: Float): UiModifier = ModifierOf(modifier.fillMaxWidth(fraction))

    @JvmStatic
    fun fillMaxHeightFraction(modifier: androidx.compose.ui.Modifier, fraction: Float): UiModifier = ModifierOf(modifier.fillMaxHeight(fraction))
}
