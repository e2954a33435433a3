/*
 * Bridges the app's composer wrapper and value types to real Compose calls. ComposerApi.compose
 * casts a composable block to a function of (Composer, Int) and calls it with the wrapper's real
 * composer and 0 as the change flags; content goes the other way, wrapping the current composer
 * with ComposerWrapper.wrap before calling an app lambda. Colours and font sizes cross this
 * boundary as Longs, unpacked by color and fontSize. The objects expose static entry points for
 * strings, painters, theme values, texts, text fields, icons and two small screens, each building
 * its UI inside compose.
 */
package app.compose.lambda

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalnera.barceloog.R
import androidx.compose.ui.Modifier as RealModifier

/** Runs a composable block on the wrapper's real composer. */
@Suppress("UNCHECKED_CAST")
fun <T> ComposerApi.compose(block: @Composable () -> T): T =
    (block as Function2<androidx.compose.runtime.Composer, Int, T>).invoke(real, 0)

/** An app lambda, invoked as (composer, changed), as the content of a real composable. */
@Suppress("UNCHECKED_CAST")
fun content(lambda: Function2<*, *, *>): @Composable () -> Unit =
    { (lambda as Function2<Any?, Any?, Any?>).invoke(ComposerWrapper.wrap(currentComposer), 0) }

/** A colour as the app passes it: the packed value of a Compose [Color]. */
internal fun Long.color() = Color(toULong())

/**
 * Keeps all 64 bits of the colour's ULong value, so some colours become negative Longs; color()
 * restores them with toULong, so the two are exact inverses.
 */
internal fun Color.packed() = value.toLong()

/** A font size as the app passes it: a number of sp, 0 when unset. */
internal fun Long.fontSize() = if (this > 0) toInt().sp else TextUnit.Unspecified

/**
 * Resolves the id through Compose's stringResource, so it must run during a composition with a
 * real composer behind the wrapper.
 */
object StringResources {
    @JvmStatic
    fun stringResource(composer: ComposerApi, id: Int): String = composer.compose { stringResource(id) }
}

/**
 * joinWith drops null parts before joining: joinWith("a", null, ',') gives "a", joinWith("a", "b",
 * ',') gives "a,b", and two nulls give an empty result.
 */
object Strings {
    /** The parts that are there, joined by [separator]. */
    @JvmStatic
    fun joinWith(first: String?, second: String?, separator: Char) = listOfNotNull(first, second).joinToString(separator.toString())

    /** The parts joined, a null one as "null". */
    fun concat(vararg parts: String?) = parts.joinToString("")
}

object Painters {
    /** A drawable's painter, described by the drawable's name. */
    @JvmStatic
    fun painterResource(composer: ComposerApi, id: Int, changed: Int): PainterValue = composer.compose {
        val painter = painterResource(id)
        // An id that is not a resource already makes painterResource throw on the line above.
        val name = LocalContext.current.resources.getResourceEntryName(id)
        // Keyed on painter and name, so the same PainterValue is returned across recompositions
        // until either changes.
        remember(painter, name) { PainterValue(painter, name) }
    }
}


object ComposeChanges {
    /** Whether the kept key hash is [keyHash]; see [ChangedKt]. */
    @JvmStatic
    fun changed(composer: ComposerApi, keyHash: Int) = ChangedKt.changed(composer, keyHash)

    /** Shows a string resource as text, then tells whether a trace is in progress. */
    @JvmStatic
    fun showText(composer: ComposerApi, id: Int): Boolean {
        // Resolves the string and draws it through ComposeOps.text; the returned flag comes only
        // from ComposerTracing, read afterwards.
        ComposeOps.text(composer, StringResources.stringResource(composer, id))
        return ComposerTracing.isTraceInProgress()
    }
}

/** The theme's colours, plain constants. */
class BdsColors {
    /**
     * Each colour is stored packed, the form color() turns back into a Color; secondaryText and
     * textSecondary hold the same value, and surface, onPrimary and onMedia are all white.
     */
    @JvmField val surface = Color.White.packed()
    @JvmField val surfaceVariant = Color(0xFFF2F2F2).packed()
    @JvmField val border = Color(0xFFDBDBDB).packed()
    @JvmField val primaryText = Color(0xFF101010).packed()
    @JvmField val onPrimary = Color.White.packed()
    @JvmField val onMedia = Color.White.packed()
    @JvmField val textSecondary = Color(0xFF737373).packed()
    @JvmField val textTertiary = Color(0xFF999999).packed()
    /**
     * A translucent white, for borders drawn over media.
     */
    @JvmField val borderOnMedia = Color(0x66FFFFFF).packed()
    @JvmField val accent = Color(0xFF0095F6).packed()
    @JvmField val secondaryText = Color(0xFF737373).packed()
}

object BdsTheme {
    /**
     * One palette and one typography, built once with the object; the composer argument is not
     * read, so every caller gets these same instances.
     */
    private val colors = BdsColors()
    private val typography = BdsTypography()

    @JvmStatic
    fun colors(composer: ComposerApi) = colors

    @JvmStatic
    fun typography(composer: ComposerApi) = typography
}

/**
 * getPrimary and getOnSurface both give the theme's primaryText; getOnSurfaceVariant gives
 * textSecondary.
 */
object UiResources {
    @JvmStatic
    fun getPrimary(composer: ComposerApi) = BdsTheme.colors(composer).primaryText

    @JvmStatic
    fun getString(context: android.content.Context, id: Int): String = context.getString(id)

    @JvmStatic
    fun getOnSurface(composer: ComposerApi) = BdsTheme.colors(composer).primaryText

    @JvmStatic
    fun getOnSurfaceVariant(composer: ComposerApi) = BdsTheme.colors(composer).textSecondary

    /**
     * The height is read as dp: 16f gives a 16.dp spacer after whatever the passed modifier holds.
     */
    @JvmStatic
    fun Spacer(composer: ComposerApi, modifier: UiModifier, height: Float) =
        composer.compose { Spacer(modifier.height(height.dp)) }
}

/**
 * Sizes travel as Longs counting sp: ofSp(14) is 14L, which fontSize turns into 14.sp, while
 * defaultSize's 0L becomes TextUnit.Unspecified so the style's own size applies.
 */
object TextUnits {
    @JvmStatic
    fun ofSp(size: Int) = size.toLong()

    /** No size of its own: the text's default. */
    @JvmStatic
    fun defaultSize() = 0L

    /** An unset size, as [defaultSize]. */
    @JvmStatic
    fun unspecified() = defaultSize()
}

/**
 * Only the weight is carried: TITLE draws bold and SUBTITLE normal, applied by StyledText and Text
 * over their own colour and size.
 */
enum class TextStyleDefaults(val weight: FontWeight) { TITLE(FontWeight.Bold), SUBTITLE(FontWeight.Normal) }

object TextComposables {
    @JvmStatic
    fun text(composer: ComposerApi, text: String) = ComposeOps.text(composer, text)

    /**
     * Uses the theme typography's body style unchanged.
     */
    @JvmStatic
    fun bodyText(composer: ComposerApi, text: String) = composer.compose { BasicText(text, style = BdsTheme.typography(composer).body.real) }

    /**
     * Only the colour is set, so size and weight stay at BasicText's defaults.
     */
    @JvmStatic
    fun coloredText(composer: ComposerApi, text: String, color: Long) = composer.compose { BasicText(text, style = TextStyle(color = color.color())) }

    /** A caption line in [color], in the caption style (or the theme's, given a colour scheme). */
    @JvmStatic
    fun captionText(composer: ComposerApi, style: Any, text: String, color: Long, fontSize: Long, lineHeight: Long) = composer.compose {
        // An app TextStyle passed as style is used; anything else falls back to the theme's
        // caption. Either way, its colour is replaced by color.
        BasicText(text, style = ((style as? app.compose.lambda.TextStyle) ?: BdsTheme.typography(composer).caption).real.copy(color = color.color()))
    }

    /**
     * The extra numbers and flags are dropped and the four-argument overload draws.
     */
    @JvmStatic
    fun titleText(
        composer: ComposerApi, modifier: Any?, colors: ColorScheme, text: String, a: Int, changed: Int, defaults: Int, b: Long, c: Long, d: Long,
    ) = titleText(composer, modifier, colors, text)

    /** A title in the scheme's colour, bold. */
    @JvmStatic
    fun titleText(composer: ComposerApi, modifier: Any?, colors: ColorScheme, text: String) = composer.compose {
        // A null modifier becomes the empty Modifier; a non-null value that is not a Compose
        // Modifier fails the cast.
        BasicText(text, modifier as RealModifier? ?: RealModifier, TextStyle(color = colors.content.color(), fontWeight = FontWeight.Bold))
    }

    @JvmStatic
    fun iconText(composer: ComposerApi, modifier: RealModifier, text: String) = composer.compose { BasicText(text, modifier) }

    /** A text that looks like a link, in [color]. */
    @JvmStatic
    fun clickableText(composer: ComposerApi, modifier: RealModifier, color: Long, text: String) =
        composer.compose { BasicText(text, modifier, TextStyle(color = color.color())) }

    /** A one-line text field that starts with [text]. */
    @JvmStatic
    fun textField(composer: ComposerApi, modifier: Any?, state: Any?, text: String, maxLines: Int, changed: Int, defaults: Int) = composer.compose {
        // remember reads text only on the first composition; afterwards the field keeps the user's
        // edits and ignores new values of text while it stays composed.
        var value by remember { mutableStateOf(text) }
        // A maxLines of 1 makes the field single-line; any other value leaves it multi-line.
        BasicTextField(value, { value = it }, modifier as RealModifier? ?: RealModifier, singleLine = maxLines == 1)
    }

    /** A button's label in the scheme's colour ([disabledColor] when it cannot be pressed). */
    @JvmStatic
    fun buttonText(composer: ComposerApi, modifier: RealModifier, colors: ColorScheme, text: String, disabledColor: Long) =
        composer.compose { BasicText(text, modifier, TextStyle(color = colors.content.color())) }

    /**
     * Like StyledText without a weight; the same modifier and size rules apply.
     */
    @JvmStatic
    fun SimpleText(composer: ComposerApi, modifier: Any?, text: String, changed: Int, defaults: Int, color: Long, fontSize: Long) =
        composer.compose { BasicText(text, modifier as RealModifier? ?: RealModifier, TextStyle(color = color.color(), fontSize = fontSize.fontSize())) }

    @JvmStatic
    fun StyledText(
        composer: ComposerApi, modifier: Any?, overflow: Any?, style: TextStyleDefaults, text: String, changed: Int, defaults: Int, color: Long,
        fontSize: Long,
    ) = composer.compose {
        // A fontSize of 0 (defaultSize) or below leaves the size unspecified: 0L draws at the
        // default size, 16L at 16.sp.
        BasicText(text, modifier as RealModifier? ?: RealModifier, TextStyle(color = color.color(), fontSize = fontSize.fontSize(), fontWeight = style.weight))
    }

    @JvmStatic
    fun Text(
        composer: ComposerApi, modifier: RealModifier, color: Long, style: TextStyleDefaults, text: String,
        changed: Int, defaults: Int, fontSize: Long,
    ) = composer.compose {
        // The same drawing as StyledText, but the modifier here cannot be null.
        BasicText(text, modifier, TextStyle(color = color.color(), fontSize = fontSize.fontSize(), fontWeight = style.weight))
    }
}

/** Whether a text field takes input. */
enum class InputState { Enabled, Disabled }

object TextFieldComposables {
    /** A text field; each change of its text goes to [onValueChange] (a one-argument function). */
    @JvmStatic
    fun TextField(
        composer: ComposerApi, modifier: RealModifier?, state: InputState, onValueChange: ComposeFunction,
        changed: Int, defaults: Int,
    ) = composer.compose {
        // The field owns its text, starting empty; callers hear edits only through onValueChange
        // and cannot set the text.
        var text by remember { mutableStateOf("") }
        // onValueChange must also be a one-argument function of String; any other ComposeFunction
        // fails this cast at the first edit.
        @Suppress("UNCHECKED_CAST")
        BasicTextField(text, {
            // The field's own state takes the edit first, then the callback gets the same new
            // text.
            text = it
            (onValueChange as (String) -> Any?)(it)
        }, modifier ?: RealModifier, enabled = state == InputState.Enabled)
    }
}

/**
 * Implements both ComposeFunction and (String) -> Unit, so it can be passed as onValueChange, pass
 * the cast there and discard every edit.
 */
object NoOpCallback : ComposeFunction, (String) -> Unit {
    override fun invoke(text: String) = Unit
}

object BdsIcon {
    @JvmStatic
    fun icon(
        composer: ComposerApi, modifier: RealModifier?, painter: Painter, size: Any?, contentDescription: String?,
        changed: Int, defaults: Int, tint: Long,
    ) = composer.compose {
        // The tint filter keeps the icon's shape from its alpha and draws every visible pixel in
        // the tint colour.
        Image(painter, contentDescription, modifier ?: RealModifier, colorFilter = ColorFilter.tint(tint.color()))
    }
}

object InboxNullStateContent {
    /** The inbox's empty state. */
    @JvmStatic
    fun InboxNullStateContent(composer: ComposerApi, changed: Int) = composer.compose {
        // 24dp of padding around one line from the inbox_null_state_content string.
        Column(RealModifier.padding(24.dp)) { BasicText(stringResource(R.string.inbox_null_state_content)) }
    }
}

object TypingIndicator {
    /** Three dots that tell that the other side is typing. */
    @JvmStatic
    fun TypingIndicator(composer: ComposerApi, modifier: RealModifier?, changed: Int, defaults: Int) = composer.compose {
        // One description covers the whole row, so accessibility services announce the indicator
        // rather than three blank dots.
        val description = stringResource(R.string.typing_indicator)
        Row((modifier ?: RealModifier).semantics { contentDescription = description }) {
            repeat(3) {
                // Padding comes before size, so each dot takes 12dp with an 8dp circle inside,
                // making the row 36dp wide.
                Spacer(RealModifier.padding(2.dp).size(8.dp).background(BdsTheme.colors(composer).textSecondary.color(), CircleShape))
            }
        }
    }
}
