/*
 * Draws the app's composite parts (icons, themed text, a spinner, a waveform player and user rows)
 * with real Compose. Each static entry point takes the composer wrapper first and builds its
 * content inside compose. Colours come from BdsTheme as packed Longs and are unpacked with
 * color(). UserRow's two entry points share UserRowContent, which lays out the username, markers
 * and full name and leaves a trailing slot that only renderCompact fills.
 */
package app.compose.lambda

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dalnera.common.typedurl.ImageUrl
import androidx.compose.ui.Modifier as RealModifier

/**
 * painter goes through Painters.painterResource, so it gets the remembered PainterValue for the
 * id; painterResource wraps that result in the app's Painter type.
 */
object PainterResources {
    @JvmStatic
    fun painter(composer: ComposerApi, id: Int, changed: Int): Painter = Painters.painterResource(composer, id, changed)

    @JvmStatic
    fun painterResource(composer: ComposerApi, id: Int, changed: Int) = app.compose.lambda.Painter(painter(composer, id, changed))
}

/** How an icon is drawn: its tint, a packed colour. */
enum class IconStyles(val tint: Long) { STANDARD(BdsColors().primaryText) }

object IconImage {
    /** An icon, tinted with [tint] or, when that is 0, with the style's tint. */
    @JvmStatic
    fun render(
        composer: ComposerApi, modifier: UiModifier, painter: Painter, style: IconStyles, contentDescription: String?,
        changed: Int, defaults: Int, tint: Long,
    ) = composer.compose {
        // A tint of 0L means none was given, so the style's tint applies: with STANDARD that is
        // primaryText, from its own BdsColors with the same values as the theme's, while a tint of
        // accent draws the icon in accent.
        Image(painter, contentDescription, modifier, colorFilter = ColorFilter.tint((if (tint != 0L) tint else style.tint).color()))
    }
}

object TextRenderer {
    @JvmStatic
    fun render(composer: ComposerApi, modifier: UiModifier, text: String) = composer.compose {
        // Always the theme's primaryText colour, at BasicText's default size.
        BasicText(text, modifier, TextStyle(color = BdsTheme.colors(composer).primaryText.color()))
    }
}

/** A spinner's look: its colour (packed), size and stroke width in dp. */
data class SpinnerStyle(val color: Long, val size: Float, val strokeWidth: Float)

object SpinnerDefaults {
    /**
     * The accent colour, a 32dp ring and a 3dp stroke.
     */
    @JvmStatic
    fun style(composer: ComposerApi) = SpinnerStyle(BdsTheme.colors(composer).accent, 32f, 3f)
}

/**
 * Draws a static circle outline of style.size with a style.strokeWidth border in style.color,
 * centred in the outer box.
 */
object ProgressSpinner {
    /** An indeterminate progress indicator: a ring, centred in [modifier]. */
    @JvmStatic
    fun render(composer: ComposerApi, modifier: UiModifier, style: SpinnerStyle, changed: Int, defaults: Int) = composer.compose {
        // The semantics mark it as indeterminate progress described as Loading, so accessibility
        // services announce it without a value.
        Box(
            modifier.semantics {
                contentDescription = "Loading"
                progressBarRangeInfo = ProgressBarRangeInfo.Indeterminate
            },
            contentAlignment = Alignment.Center,
        ) { Box(RealModifier.size(style.size.dp).border(style.strokeWidth.dp, style.color.color(), CircleShape)) }
    }
}

object WaveformPlayer {
    /** A recording: a bar per level of its waveform, its name, and a button that plays it. */
    @JvmStatic
    fun render(
        composer: ComposerApi, modifier: UiModifier, waveform: WaveformData, onPlay: () -> Any?, recording: String,
        changed: Int, defaults: Int,
    ) = composer.compose {
        // The palette is read once for both the bars and the name.
        val colors = BdsTheme.colors(composer)
        Column(modifier) {
            // The row is 48dp tall, matching the tallest bar.
            Row(RealModifier.height(48.dp), Arrangement.spacedBy(2.dp), Alignment.CenterVertically) {
                // Each level is clamped to 0..1 and mapped to 4 + 44 × level dp: 0 gives a 4dp
                // bar, 0.5 gives 26dp, 1 or more gives 48dp, and a negative level still shows 4dp.
                // Bars are 3dp wide with 2dp gaps.
                waveform.levels.forEach { level ->
                    Box(RealModifier.width(3.dp).height((4 + 44 * level.coerceIn(0f, 1f)).dp).background(colors.accent.color()))
                }
            }
            BasicText(recording, style = TextStyle(color = colors.primaryText.color()))
            // The button calls onPlay and discards what it returns.
            PlainButton("Play") { onPlay() }
        }
    }
}

/**
 * build appends fillMaxWidth and wraps the result in ModifierOf, so it stays an app modifier that
 * can be chained with then.
 */
object RowModifiers {
    /** [modifier], filling the width. */
    @JvmStatic
    fun build(scope: Any?, modifier: UiModifier, changed: Int): UiModifier = ModifierOf(modifier.fillMaxWidth())
}

/**
 * A rectangle, so a row's background has square corners.
 */
object RowShapes {
    @JvmField
    val DEFAULT: Shape = RectangleShape
}

/** Padding on each side, in dp. */
data class InsetValues(val start: Float, val top: Float, val end: Float, val bottom: Float)

/** A user row's look: its padding, shape, minimum height, gap between its parts and between its texts (dp). */
data class UserRowStyle(val insets: InsetValues, val shape: Shape, val minHeight: Float, val gap: Float, val textSpacing: Float)

object UserRow {
    /** A user: username (bold), full name and markers; clickable when [enabled]. */
    @JvmStatic
    fun render(
        composer: ComposerApi, modifier: UiModifier, avatarModifier: Any?, avatarBadge: Any?, style: UserRowStyle,
        profilePicUrl: ImageUrl, username: String, usernameSuffix: Any?, fullName: String, subtitle: Any?,
        socialContext: Any?, trailing: Any?, onClick: () -> Any?, onLongClick: Any?, onAvatarClick: Any?,
        contentDescription: Any?, testTag: Any?, interactionSource: Any?, changed: Int, changed1: Int, changed2: Int,
        defaults: Int, defaults1: Int, isPrivate: Boolean, isVerified: Boolean, showsBadge: Boolean, enabled: Boolean,
        isSelected: Boolean, showsDivider: Boolean,
    ) = composer.compose {
        // Clicks are ignored while enabled is false, and the row is announced with the Button
        // role; the trailing slot stays empty.
        UserRowContent(composer, modifier.clickable(enabled, role = Role.Button) { onClick() }, style, username, fullName, isPrivate, isVerified) {}
    }

    /** A user as [render] draws one, unclickable, followed by [trailing], an app lambda of (composer, changed). */
    @JvmStatic
    fun renderCompact(
        composer: ComposerApi, modifier: UiModifier, style: UserRowStyle, profilePicUrl: ImageUrl, username: String,
        fullName: String, subtitle: Any?, socialContext: Any?, trailing: Any, changed: Int, changed1: Int,
        defaults: Int, defaults1: Int, isPrivate: Boolean, isVerified: Boolean, showsBadge: Boolean,
    ) = composer.compose {
        // Unlike render, the modifier is used as given, so this row is not clickable.
        UserRowContent(composer, modifier, style, username, fullName, isPrivate, isVerified) {
            // trailing runs the way content() runs an app lambda: it is cast to a two-argument
            // function and called with the wrapped current composer and 0, and anything else fails
            // the cast when the row composes.
            @Suppress("UNCHECKED_CAST")
            (trailing as Function2<Any?, Any?, Any?>).invoke(ComposerWrapper.wrap(currentComposer), 0)
        }
    }
}

@Composable
private fun UserRowContent(
    composer: ComposerApi, modifier: RealModifier, style: UserRowStyle, username: String, fullName: String,
    isPrivate: Boolean, isVerified: Boolean, trailing: @Composable () -> Unit,
) {
    val colors = BdsTheme.colors(composer)
    val insets = style.insets
    // The background and minimum height come before the padding, so the background fills the
    // padded area and the padding counts toward minHeight.
    Row(
        modifier.background(colors.surface.color(), style.shape).heightIn(min = style.minHeight.dp)
            .padding(insets.start.dp, insets.top.dp, insets.end.dp, insets.bottom.dp),
        Arrangement.spacedBy(style.gap.dp),
        Alignment.CenterVertically,
    ) {
        // weight(1f) gives the texts all the width the trailing slot leaves, pushing trailing to
        // the row's end.
        Column(RealModifier.weight(1f), Arrangement.spacedBy(style.textSpacing.dp)) {
            Row(horizontalArrangement = Arrangement.spacedBy(style.textSpacing.dp)) {
                BasicText(username, style = TextStyle(color = colors.primaryText.color(), fontWeight = FontWeight.Bold))
                // The Verified and Private labels follow the username in that order, each only
                // when its flag is set.
                if (isVerified) BasicText("Verified", style = TextStyle(color = colors.accent.color()))
                if (isPrivate) BasicText("Private", style = TextStyle(color = colors.textSecondary.color()))
            }
            BasicText(fullName, style = TextStyle(color = colors.textSecondary.color()))
        }
        // Placed after the text column, separated from it by style.gap.
        trailing()
    }
}
