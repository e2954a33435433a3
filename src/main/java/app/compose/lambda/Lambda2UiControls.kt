/*
 * Draws buttons, user buttons, dividers, search fields, the load-more footer and pill content with
 * foundation composables, and each public call runs its composables inside composer.compose.
 * ButtonBox is the shared frame: it paints a container colour in an 8 dp rounded shape, makes
 * itself a clickable button only when given a handler and centres its content. ButtonStyles
 * supplies the colour pairs it reads. UserButtons turns a UserButtonType into a label and a filled
 * or outlined look, and LOADING takes no click. Search fields are controlled: they show the
 * TextInputValue passed in and send every edit back through onChange.
 */
package app.compose.lambda

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier as RealModifier
import kotlin.jvm.internal.Lambda

/*
 * The design system's controls as ComposeLambda2 calls them: buttons, user buttons, dividers,
 * search bars, the load-more footer and the segmented pills' content, drawn with the real
 * foundation composables. Content slots are app lambdas of (composer, changed).
 */

/** "Loading…", marked as an indeterminate progress. */
@Composable
internal fun LoadingText(composer: ComposerApi, modifier: RealModifier = RealModifier) = BasicText(
    "Loading…",
    modifier.semantics {
        // Read out in place of the visible text; the indeterminate range marks the node as
        // progress of unknown length.
        contentDescription = "Loading"
        progressBarRangeInfo = ProgressBarRangeInfo.Indeterminate
    },
    TextStyle(color = BdsTheme.colors(composer).textSecondary.color()),
)

/** A button's box: [colors]' container, rounded, clickable when [onClick] is given, holding [content]. */
@Composable
private fun ButtonBox(modifier: RealModifier, colors: ButtonColors, onClick: (() -> Unit)?, content: @Composable () -> Unit) = Box(
    modifier.background(colors.container.color(), RoundedCornerShape(8.dp))
        .then(if (onClick != null) RealModifier.clickable(role = Role.Button, onClick = onClick) else RealModifier)
        .padding(horizontal = 16.dp, vertical = 8.dp),
    contentAlignment = Alignment.Center,
) { content() }

// ---- Buttons ----

/** A button's colours: its container and its content (packed). */
class ButtonColors(@JvmField val container: Long, @JvmField val content: Long)

/** The buttons' colour schemes. */
object ButtonStyles {
    /** Variant 0 is the primary look, any other the secondary one; a [container] colour other than 0 replaces the variant's. */
    @JvmStatic
    fun colors(composer: ComposerApi, variant: Int, container: Long): ButtonColors {
        // Any variant other than 0 falls to the secondary look: variant 1 or 5 gives
        // surfaceVariant with the text colour.
        val base = if (variant == 0) primaryColors(composer) else secondaryColors(composer)
        // 0 means no override; e.g. variant 0 with a non-zero container puts that colour behind
        // primaryColors' content colour, onPrimary.
        return if (container != 0L) ButtonColors(container, base.content) else base
    }

    /** The accent colour, white text. */
    @JvmStatic
    fun primaryColors(composer: ComposerApi) = BdsTheme.colors(composer).let { ButtonColors(it.accent, it.onPrimary) }

    /** The variant surface, the text colour. */
    @JvmStatic
    fun secondaryColors(composer: ComposerApi) = BdsTheme.colors(composer).let { ButtonColors(it.surfaceVariant, it.primaryText) }
}

/** Buttons with a content slot, a label, or an icon and a label. */
object ButtonViews {
    /** A button holding [slot], an app lambda of (composer, changed); a click calls [onClick]. */
    @JvmStatic
    fun button(composer: ComposerApi, modifier: RealModifier, colors: ButtonColors, onClick: () -> Any?, slot: Any) =
        composer.compose { ButtonBox(modifier, colors, { onClick() }) { content(slot as Function2<*, *, *>)() } }

    /** A button labelled [label]. */
    @JvmStatic
    fun textButton(composer: ComposerApi, modifier: RealModifier, colors: ButtonColors, label: String, onClick: () -> Any?, changed: Int) =
        composer.compose { ButtonBox(modifier, colors, { onClick() }) { BasicText(label, style = TextStyle(color = colors.content.color())) } }

    /** A button with the drawable [icon] (a resource id) before its [label]. */
    @JvmStatic
    fun labeledButton(
        first: Any?, second: Any?, composer: ComposerApi, modifier: RealModifier, third: Any?, fourth: Any?, colors: ButtonColors,
        label: String, icon: Any, onClick: () -> Any?, changed: Int, changed1: Int, defaults: Int, a: Boolean, b: Boolean,
    ) = composer.compose {
        // The wrapper drops onClick's result, so ButtonBox gets a handler that returns Unit.
        ButtonBox(modifier, colors, { onClick() }) {
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
                // icon must be an Int resource id, or the cast throws; it is tinted with the
                // content colour so it matches the label.
                Image(painterResource(icon as Int), null, RealModifier.size(16.dp), colorFilter = ColorFilter.tint(colors.content.color()))
                BasicText(label, style = TextStyle(color = colors.content.color()))
            }
        }
    }
}

/** The primary action button of a footer. */
object ActionButtons {
    /** A primary button holding [slot], an app lambda of (composer, changed); while [busy], "Loading…" in its place. */
    @JvmStatic
    fun primaryButton(composer: ComposerApi, modifier: RealModifier, style: Any?, slot: Any, changed: Int, defaults: Int, busy: Boolean) =
        composer.compose {
            // The onClick is null, so the box itself takes no click and clicks reach only what the
            // slot draws.
            ButtonBox(modifier, ButtonStyles.primaryColors(composer), null) {
                // slot must be a two-argument function, or the cast throws; while busy,
                // LoadingText takes the slot's place inside the same box and colours.
                if (busy) LoadingText(composer) else content(slot as Function2<*, *, *>)()
            }
        }
}

/** A button's content, an app lambda of (composer, changed): 7 is the "Clear all" label, which calls [captured] when clicked. */
class ButtonContentLambda(@JvmField val captured: Any?, @JvmField val index: Int) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    /**
     * The composer argument must be a ComposerApi, or the cast throws; the result is always Unit,
     * whatever compose returns.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? = (composer as ComposerApi).compose {
        // A click hands captured to call; the text is drawn in onPrimary, the content colour that
        // primaryColors pairs with the accent container.
        BasicText(
            "Clear all",
            RealModifier.clickable(role = Role.Button) { call(captured) },
            TextStyle(color = BdsTheme.colors(composer).onPrimary.color()),
        )
    }.let { Unit }
}

/** Builds a [ButtonContentLambda]. */
object ButtonContentLambdas {
    /**
     * Builds a new instance on every call.
     */
    @JvmStatic
    fun create(captured: Any?, index: Int) = ButtonContentLambda(captured, index)
}

// ---- User buttons ----

private val UserButtonType.label
    get() = when (this) {
        // Each type maps to one fixed English label; LOADING's label matches the text LoadingText
        // shows.
        UserButtonType.FOLLOW -> "Follow"
        UserButtonType.FOLLOW_BACK -> "Follow back"
        UserButtonType.FOLLOWING -> "Following"
        UserButtonType.REQUESTED -> "Requested"
        UserButtonType.RESTRICT -> "Restrict"
        UserButtonType.BlOCK -> "Block"
        UserButtonType.LOADING -> "Loading…"
        UserButtonType.REMOVE -> "Remove"
    }

/** The follow, block, remove and similar buttons of a user row. */
object UserButtons {
    /** A user button at its natural width; [newStyle] fills it with the accent colour. */
    @JvmStatic
    fun button(composer: ComposerApi, type: UserButtonType, onClick: () -> Any?, newStyle: Boolean) =
        draw(composer, RealModifier, type, onClick, 0f, false, newStyle)

    /** A user button in [modifier], [width] dp wide (0: its natural width); [highlighted] fills it. */
    @JvmStatic
    fun modifiedButton(
        composer: ComposerApi, modifier: RealModifier, style: Any?, type: UserButtonType, onClick: () -> Any?, width: Float, changed: Int,
        changed1: Int, defaults: Int, highlighted: Boolean,
    ) = draw(composer, modifier, type, onClick, width, highlighted, false)

    /** A user button [width] dp wide (0: its natural width). */
    @JvmStatic
    fun sizedButton(composer: ComposerApi, type: UserButtonType, onClick: () -> Any?, width: Float, changed: Int, defaults: Int, newStyle: Boolean) =
        draw(composer, RealModifier, type, onClick, width, false, newStyle)

    /**
     * A button labelled with [type]: follow buttons (and [highlighted] ones) are filled, in the accent
     * colour with [newStyle], the others outlined. LOADING shows "Loading…" and takes no click.
     */
    private fun draw(
        composer: ComposerApi, modifier: RealModifier, type: UserButtonType, onClick: () -> Any?, width: Float, highlighted: Boolean,
        newStyle: Boolean,
    ) = composer.compose {
        // The theme's colours are read through the composer each time the button composes.
        val theme = BdsTheme.colors(composer)
        // FOLLOW and FOLLOW_BACK are always filled; any other type is filled only when
        // highlighted.
        val filled = highlighted || type == UserButtonType.FOLLOW || type == UserButtonType.FOLLOW_BACK
        // Worked cases: FOLLOWING, not highlighted, gives surface with primaryText; FOLLOW with
        // newStyle gives accent with onPrimary; FOLLOW without newStyle gives primaryText as the
        // fill with onPrimary on it.
        val colors = when {
            !filled -> ButtonColors(theme.surface, theme.primaryText)
            newStyle -> ButtonColors(theme.accent, theme.onPrimary)
            else -> ButtonColors(theme.primaryText, theme.onPrimary)
        }
        // A width of 0 or less adds nothing, so the button is its label's width plus ButtonBox's
        // 16 dp side padding, while 96 fixes it at 96 dp; only unfilled buttons get the 1 dp
        // border, on the same 8 dp rounding as the background.
        val sized = modifier.then(if (width > 0f) RealModifier.width(width.dp) else RealModifier)
            .then(if (filled) RealModifier else RealModifier.border(1.dp, theme.border.color(), RoundedCornerShape(8.dp)))
        // LOADING passes a null click, so ButtonBox adds no clickable and onClick is never called
        // while it shows.
        if (type == UserButtonType.LOADING) {
            ButtonBox(sized, colors, null) { LoadingText(composer) }
        } else {
            // Every other type passes a click that drops onClick's result.
            ButtonBox(sized, colors, { onClick() }) { BasicText(type.label, style = TextStyle(color = colors.content.color())) }
        }
    }
}

// ---- Dividers ----

/** Dividers and spacers. */
object DividerViews {
    /** A full-width line [thickness] dp thick (0: one dp) in [color]. */
    @JvmStatic
    fun divider(composer: ComposerApi, modifier: Any?, thickness: Float, changed: Int, defaults: Int, color: Long) = composer.compose {
        // A null modifier falls back to the empty Modifier; thickness 0 gives 1 dp and thickness
        // 0.5 gives 0.5 dp, always at full width.
        Box((modifier as RealModifier? ?: RealModifier).fillMaxWidth().height(if (thickness > 0f) thickness.dp else 1.dp).background(color.color()))
    }

    /** The room above a footer's button. */
    @JvmStatic
    fun topSpacer(composer: ComposerApi) = composer.compose { Spacer(RealModifier.height(16.dp)) }
}

// ---- Search bars ----

/** A one-line search field over [value], showing [hint] while empty; each edit goes to [onChange] as a new [TextInputValue]. */
@Composable
private fun SearchField(
    composer: ComposerApi, modifier: RealModifier, value: TextInputValue, hint: String, onSearch: () -> Any?, onChange: (Any?) -> Any?,
    enabled: Boolean,
) = BasicTextField(
    value.text,
    { onChange(TextInputValue(it)) },
    modifier.semantics { contentDescription = hint },
    enabled = enabled,
    singleLine = true,
    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
    keyboardActions = KeyboardActions(onSearch = { onSearch() }),
    decorationBox = { field ->
        Box(
            RealModifier.background(BdsTheme.colors(composer).surfaceVariant.color(), RoundedCornerShape(10.dp))
                .padding(horizontal = 12.dp, vertical = 8.dp),
        ) {
            // The hint is drawn first, under the field in the same box, and only while the passed
            // value is empty, so it disappears once the caller stores the first edit.
            if (value.text.isEmpty()) BasicText(hint, style = TextStyle(color = BdsTheme.colors(composer).textSecondary.color()))
            // field is the editable text that BasicTextField supplies, and the decoration must
            // call it exactly once.
            field()
        }
    },
)

/** Search fields over a [TextInputValue]. */
object SearchBars {
    // Always enabled and stretched to full width.
    @JvmStatic
    fun searchBar(
        composer: ComposerApi, modifier: RealModifier, value: TextInputValue, hint: String, onSearch: () -> Any?, onChange: (Any?) -> Any?,
        changed: Int,
    ) = composer.compose { SearchField(composer, modifier.fillMaxWidth(), value, hint, onSearch, onChange, true) }

    /** A search field with a "Clear" button while it holds text (which sets it empty); focus changes go to [onFocus] as a Boolean. */
    @JvmStatic
    fun searchBarWithClear(
        composer: ComposerApi, modifier: RealModifier, value: TextInputValue, hint: String, onSearch: () -> Any?, onChange: (Any?) -> Any?,
        onFocus: (Any?) -> Any?, changed: Int, changed1: Int, defaults: Int, enabled: Boolean,
    ) = composer.compose {
        // 8 dp separates the field from the Clear label, and both are centred vertically.
        Row(modifier.fillMaxWidth(), Arrangement.spacedBy(8.dp), Alignment.CenterVertically) {
            // weight(1f) gives the field all the width the Clear label leaves over; onFocus
            // receives the focus state as a Boolean each time it changes.
            SearchField(composer, RealModifier.weight(1f).onFocusChanged { onFocus(it.isFocused) }, value, hint, onSearch, onChange, enabled)
            // Clear shows only while value holds text, and it sends an empty TextInputValue
            // through onChange in place of editing the field, so the caller's stored value decides
            // what shows.
            if (value.text.isNotEmpty()) {
                BasicText(
                    "Clear",
                    RealModifier.clickable(role = Role.Button) { onChange(TextInputValue("")) },
                    TextStyle(color = BdsTheme.colors(composer).accent.color()),
                )
            }
        }
    }
}

// ---- Load more ----

/** The footer of a paged list, which asks for its next page. */
object LoadMoreTrigger {
    /**
     * The end of a list: when it comes into the composition (the list's end shows), it asks for the
     * next page once through [onLoadMore]; while [loading], it shows "Loading…".
     */
    @JvmStatic
    fun content(composer: ComposerApi, modifier: RealModifier, onLoadMore: () -> Any?, loading: Boolean) = composer.compose {
        // Keyed on onLoadMore: it runs when the footer enters the composition and again only when
        // a different onLoadMore instance is passed, not on each recomposition; a caller that
        // builds a new lambda on every recomposition therefore asks again each time.
        LaunchedEffect(onLoadMore) { onLoadMore() }
        // The vertical padding keeps the footer 24 dp tall even when nothing is loading.
        Box(modifier.padding(vertical = 12.dp), contentAlignment = Alignment.Center) {
            if (loading) LoadingText(composer)
        }
    }

    /** [content] at the list's full width, then whether a trace is in progress. */
    @JvmStatic
    fun contentAndCheckTrace(composer: ComposerApi, onLoadMore: Any, loading: Boolean): Boolean {
        // onLoadMore must be a no-argument function, or the cast throws.
        @Suppress("UNCHECKED_CAST")
        content(composer, SizeModifiers.wrapContentHeight(SizeModifiers.FILL_MAX_WIDTH), onLoadMore as () -> Any?, loading)
        // Runs after content has been composed, and returns ComposerTracing's answer as it stands
        // then.
        return ComposerTracing.isTraceInProgress()
    }
}

// ---- Pills ----

/** What a segmented pill shows. */
sealed interface PillContent

/** A pill showing only the drawable [icon] (a resource id). */
class IconPill(@JvmField val icon: Int) : PillContent

/** A pill showing the drawable [iconRes] tinted [iconTint] (packed), and [label]. */
class IconLabelPill(@JvmField val label: String, @JvmField val iconRes: Int, @JvmField val iconTint: Long) : PillContent

/** What a segmented pill shows. */
object PillContents {
    /** The drawable [icon] (a resource id), described by its name. */
    @JvmStatic
    fun iconContent(composer: ComposerApi, icon: Int, changed: Int) =
        IconViews.icon(composer, RealModifier.size(16.dp), Painters.painterResource(composer, icon, 0))

    /**
     * The painter is drawn 16 dp, tinted tint, then label follows in the theme's text colour with
     * 6 dp between them.
     */
    @JvmStatic
    fun iconLabelContent(
        composer: ComposerApi, painter: PainterValue, tint: Long, label: String, modifier: Any?, changed: Int, defaults: Int,
    ) = composer.compose {
        // A null modifier falls back to the empty Modifier.
        Row(modifier as RealModifier? ?: RealModifier, Arrangement.spacedBy(6.dp), Alignment.CenterVertically) {
            // The painter gets no description here, so only the label is read out.
            Image(painter, null, RealModifier.size(16.dp), colorFilter = ColorFilter.tint(tint.color()))
            BasicText(label, style = TextStyle(color = BdsTheme.colors(composer).primaryText.color()))
        }
    }
}

/** How tall a sheet opens. */
enum class SheetSize { MEDIUM }
