/*
 * Draws the app's screen parts with foundation composables. Every public entry point is a
 * @JvmStatic function on an object, so Java callers reach it as a static method; each takes a
 * ComposerApi and runs its body through composer.compose. The bodies build on shared private
 * helpers for themed text, padded clickable or selectable rows, round avatar placeholders, and
 * labels for list items of unknown type. Theme colours are read through BdsTheme.colors(composer)
 * on every composition. Callbacks receive the clicked item itself rather than a label or index,
 * except where an index or key is passed explicitly.
 */
package app.compose.lambda

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dalnera.common.typedurl.ImageUrl
import com.dalnera.server.AppServer
import com.dalnera.settings2.core.model.FbtModel
import androidx.compose.ui.Modifier as RealModifier

/*
 * The screen parts that ComposeLambda2's bodies end in: feed posts, settings rows, pickers, headers,
 * tabs, tag sections and toggles, drawn with the real foundation composables. A selected tab or
 * toggle carries the real `selected` semantics.
 */

/** A text in the theme's text colour, bold when [bold]. */
@Composable
private fun PartText(composer: ComposerApi, text: String, modifier: RealModifier = RealModifier, bold: Boolean = false) = BasicText(
    text,
    modifier,
    TextStyle(color = BdsTheme.colors(composer).primaryText.color(), fontWeight = if (bold) FontWeight.Bold else null),
)

/** A full-width row showing [label]; a click calls [onClick]. */
@Composable
private fun ClickRow(composer: ComposerApi, label: String, onClick: () -> Unit) =
    PartText(
        composer,
        label,
        RealModifier.fillMaxWidth().clickable(role = Role.Button, onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
    )

/** A row showing [label], marked selected when [selected]; a click calls [onClick]. */
@Composable
private fun SelectRow(
    composer: ComposerApi, label: String, selected: Boolean, modifier: RealModifier = RealModifier, role: Role = Role.Tab, onClick: () -> Unit,
) = PartText(
    composer,
    label,
    modifier.selectable(selected, role = role, onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
    bold = selected,
)

/** A round avatar placeholder (no images are fetched here), described by its [url]. */
@Composable
private fun AvatarPlaceholder(composer: ComposerApi, url: ImageUrl, modifier: RealModifier = RealModifier) = Box(
    modifier.size(40.dp).background(BdsTheme.colors(composer).surfaceVariant.color(), CircleShape).semantics { contentDescription = url.url },
)

/** What a list item of unknown type shows: a translatable text's text, else the item itself. */
private fun labelOf(item: Any?) = (item as? FbtModel)?.text ?: item.toString()

// ---- Feeds, settings, pickers ----

/** A feed's post rows. */
object FeedItems {
    /**
     * A post: its author (the server's username for the author id) and text. A click on the author calls
     * [onAuthorClick] with the post, its "More" button [onAction] with the post and "more", and a click
     * on the rest of the row [onPostClick] with the post.
     */
    @JvmStatic
    fun postItem(
        composer: ComposerApi, item: FeedItemModel, onPostClick: (Any?) -> Any?, onAuthorClick: (Any?) -> Any?, onAction: (Any?, Any?) -> Any?,
        changed: Int, defaults: Int, flag: Boolean,
    ) = composer.compose {
        // The post is read once from the item and handed unchanged to every callback below.
        val post = item.post
        // The label comes from a linear search of AppServer.users() for an id equal to
        // post.authorId, repeated on each composition; with no match the raw authorId is shown, so
        // a post by an unknown user still gets a label.
        val author = AppServer.users().firstOrNull { it.id == post.authorId }?.username ?: post.authorId
        // The 4dp spacing separates the header row from the text. The 16dp padding wraps both and
        // carries no click handler.
        Column(RealModifier.fillMaxWidth().padding(16.dp), Arrangement.spacedBy(4.dp)) {
            // Centred vertically so the author and the More button line up even when their heights
            // differ.
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The author handler receives the whole post, not the author id.
                PartText(composer, author, RealModifier.clickable(role = Role.Button) { onAuthorClick(post) }, bold = true)
                // The weighted spacer takes all free width in the row and pushes More to the
                // trailing edge; weight exists only in RowScope, which is why it is applied inside
                // the Row.
                Spacer(RealModifier.weight(1f))
                // The second argument is always the literal "more". The 4dp padding comes after
                // clickable, so it enlarges the touch target.
                PartText(composer, "More", RealModifier.clickable(role = Role.Button) { onAction(post, "more") }.padding(4.dp))
            }
            // Only this text line calls onPostClick; the header row and the column's padding do
            // not, so a click on empty space around the post does nothing.
            PartText(composer, post.text, RealModifier.fillMaxWidth().clickable(role = Role.Button) { onPostClick(post) })
        }
    }
}

/** The rows of the settings screen. */
object SettingsRows {
    /** A row per item of a settings section; a click calls [onClick] with the item. */
    @JvmStatic
    fun sectionList(composer: ComposerApi, modifier: RealModifier?, onClick: (Any?) -> Any?, items: List<*>, changed: Int, defaults: Int) =
        composer.compose { Column(modifier ?: RealModifier) { items.forEach { item -> ClickRow(composer, labelOf(item)) { onClick(item) } } } }

    /** A row with the model's text; a click calls [onClick] with its key. */
    @JvmStatic
    fun fbtRow(composer: ComposerApi, modifier: RealModifier?, model: FbtModel, onClick: (Any?) -> Any?, changed: Int, defaults: Int, flag: Boolean) =
        composer.compose { Box(modifier ?: RealModifier) { ClickRow(composer, model.text) { onClick(model.key) } } }
}

/** The album picker's list. */
object AlbumPickerViews {
    /** A row per album; a click calls [onPick] with the album and its index. */
    @JvmStatic
    fun albumList(composer: ComposerApi, modifier: RealModifier?, onPick: (Any?, Any?) -> Any?, albums: List<*>, changed: Int, defaults: Int) =
        composer.compose {
            // The index is the album's 0-based position in albums, so a click on the third row
            // calls onPick(album, 2). A null modifier falls back to the empty modifier, as in the
            // other lists here.
            Column(modifier ?: RealModifier) { albums.forEachIndexed { index, album -> ClickRow(composer, labelOf(album)) { onPick(album, index) } } }
        }
}

/** The negative-guidance panel's header and items. */
object NegativeGuidanceViews {
    /** The panel's title and body, and a "Dismiss" button that marks the panel dismissed. */
    @JvmStatic
    fun guidanceHeader(
        composer: ComposerApi, modifier: RealModifier?, controller: GuidanceController, content: GuidanceContent, changed: Int, defaults: Int,
    ) = composer.compose {
        // The padding is added after the caller's modifier, so it sits inside any size or
        // background the caller set.
        Column((modifier ?: RealModifier).padding(16.dp), Arrangement.spacedBy(4.dp)) {
            // Title and body are plain themed text; only the title is bold.
            PartText(composer, content.title, bold = true)
            PartText(composer, content.body)
            // Dismissing only sets the controller's flag; hiding the panel is left to whatever
            // reads dismissed.
            PlainButton("Dismiss") { controller.dismissed = true }
        }
    }

    /** A row per item; a click adds the item to the picked ones. */
    @JvmStatic
    fun guidanceItems(composer: ComposerApi, modifier: RealModifier?, controller: GuidanceController, items: List<*>, changed: Int, defaults: Int) =
        composer.compose {
            // Each click applies += to controller.picked. Rows are labelled through labelOf:
            // FbtModel items show their text, other items their toString, and a null item the text
            // "null".
            Column(modifier ?: RealModifier) { items.forEach { item -> ClickRow(composer, labelOf(item)) { controller.picked += item } } }
        }
}

/** The onboarding terms row. */
object TermsViews {
    /** The terms' title and body, and a button labelled [buttonText] that calls [onSelect] with the title. */
    @JvmStatic
    fun termsRow(
        composer: ComposerApi, modifier: RealModifier, icon: Any?, title: String, body: String, buttonText: String, onSelect: (Any?) -> Any?,
        trailing: Any?, changed: Int, defaults: Int, flag: Boolean,
    ) = composer.compose {
        // Unlike most parts here, the modifier is non-null and used as given.
        Column(modifier, Arrangement.spacedBy(4.dp)) {
            PartText(composer, title, bold = true)
            PartText(composer, body)
            // onSelect receives the title, not the body or buttonText, so callers tell rows apart
            // by title.
            PlainButton(buttonText) { onSelect(title) }
        }
    }
}

// ---- Headers, tabs, sections ----

/** A topic's header with its tabs. */
object TopicHeaders {
    /** The topic's title, and its two tabs: the first calls [onFirst], the second [onSecond]; tab [selectedTab] is selected. */
    @JvmStatic
    fun header(
        composer: ComposerApi, modifier: RealModifier, header: TopicHeader, onFirst: () -> Any?, onSecond: () -> Any?, selectedTab: Int,
        changed: Int, defaults: Int,
    ) = composer.compose {
        Column(modifier) {
            PartText(composer, header.title, bold = true)
            Row {
                // header.tabs must hold at least two entries, because indices 0 and 1 are read
                // directly; any further tabs are not drawn. Equal weights split the row's width
                // evenly between the two tabs.
                SelectRow(composer, header.tabs[0], selectedTab == 0, RealModifier.weight(1f)) { onFirst() }
                // With a selectedTab other than 0 or 1, neither tab is selected; both still call
                // their handlers when clicked.
                SelectRow(composer, header.tabs[1], selectedTab == 1, RealModifier.weight(1f)) { onSecond() }
            }
        }
    }
}

/** The inbox's header. */
object InboxHeaders {
    /** The viewer's avatar and badges, clickable when [onClick] is given; "Loading…" while [loading]. */
    @JvmStatic
    fun header(
        composer: ComposerApi, modifier: RealModifier, avatarUrl: ImageUrl, onClick: (() -> Any?)?, badges: List<*>, changed: Int, defaults: Int,
        loading: Boolean,
    ) = composer.compose {
        // The click handling is attached only when onClick is given. Without it the row has no
        // button role, so accessibility services do not offer it as clickable.
        Row(
            modifier.then(if (onClick != null) RealModifier.clickable(role = Role.Button) { onClick() } else RealModifier),
            Arrangement.spacedBy(8.dp),
            Alignment.CenterVertically,
        ) {
            AvatarPlaceholder(composer, avatarUrl)
            // Each badge is shown by its toString, in list order after the avatar.
            badges.forEach { PartText(composer, it.toString()) }
            // The loading text is appended after the badges rather than replacing them.
            if (loading) LoadingText(composer)
        }
    }
}

/** The inbox's folder tabs. */
object InboxTabs {
    /** The folder's tab with its unread count, selected when [tab] is the [selected] folder; a click calls [onClick]. */
    @JvmStatic
    fun folderTab(
        composer: ComposerApi, modifier: RealModifier, tab: InboxFolder, selected: InboxFolder, onClick: () -> Any?, folders: List<*>,
        unreadCount: Int, changed: Int, defaults: Int,
    ) = composer.compose {
        // The enum-style name becomes a label: for example "SENT_ITEMS" becomes "sent items" and
        // then "Sent items".
        val name = tab.name.lowercase().replace('_', ' ').replaceFirstChar { it.uppercase() }
        // A count of 3 gives "Sent items (3)", while a zero or negative count shows the bare name.
        // Selection compares tab and selected with ==.
        SelectRow(composer, if (unreadCount > 0) "$name ($unreadCount)" else name, tab == selected, modifier) { onClick() }
    }
}

/** The contextual-background option picker. */
object BackgroundPicker {
    /** A row per background option, the one with [selectedId] selected; a click calls [onSelect] with the option. */
    @JvmStatic
    fun picker(
        composer: ComposerApi, modifier: RealModifier?, size: SheetSize, selectedId: String?, header: Any?, onSelect: (Any?) -> Any?,
        options: List<*>, changed: Int, defaults: Int, flag: Boolean,
    ) = composer.compose {
        Column(modifier ?: RealModifier) {
            // Every option must be a BackgroundOption; otherwise the cast on the next line throws
            // ClassCastException. The cast also smart-casts option for the row.
            options.forEach { option ->
                option as BackgroundOption
                // Rows are matched by id, so a selectedId that matches no option leaves every row
                // unselected. The radio-button role tells accessibility services that one option
                // is meant to be chosen.
                SelectRow(composer, option.label, option.id == selectedId, RealModifier.fillMaxWidth(), Role.RadioButton) { onSelect(option) }
            }
        }
    }
}

/** The tag typeahead's sections. */
object TagSections {
    /** The section's title and a row per tag (a click hands the tag to [handler]), then a divider when [divider]. */
    @JvmStatic
    fun section(composer: ComposerApi, type: TagSectionType, title: String, handler: TagClickHandler, tags: List<*>, changed: Int, divider: Boolean) =
        composer.compose {
            // The column takes no modifier, so the section sizes to its content.
            Column {
                // The title has 8dp of vertical padding, less than the 12dp of the tag rows below
                // it.
                PartText(composer, title, RealModifier.padding(horizontal = 16.dp, vertical = 8.dp), bold = true)
                // Each tag must be a String for the cast, and the handler receives the same string
                // that labels the row.
                tags.forEach { tag -> ClickRow(composer, tag as String) { handler.onTagClick(tag) } }
                // The divider comes last, so it separates this section from whatever follows; it
                // uses the theme's border colour.
                if (divider) DividerViews.divider(composer, null, 0f, 0, 0, BdsTheme.colors(composer).border)
            }
        }
}

/** The snippet composer's text-style toggles. */
object StylingButtons {
    /** A toggle named after [option], selected while [styles] holds it; a click calls [onToggle] with the option. */
    @JvmStatic
    fun styleToggle(
        composer: ComposerApi, modifier: RealModifier, option: TextStyleOption, onToggle: (Any?) -> Any?, styles: PersistentStyleSet,
        changed: Int, defaults: Int,
    ) = composer.compose {
        // Membership in styles drives both the selection semantics and the colours, so the toggle
        // shows the set it was recomposed with and keeps no local state.
        val selected = option in styles
        val colors = BdsTheme.colors(composer)
        // A selected toggle swaps colours: the pill is filled with primaryText and the label is
        // drawn in onPrimary, while an unselected one uses surfaceVariant with primaryText. The
        // label keeps only the first letter upper-case, so BOLD becomes "Bold". The checkbox role
        // marks each toggle as independently on or off.
        BasicText(
            option.name.lowercase().replaceFirstChar { it.uppercase() },
            modifier.selectable(selected, role = Role.Checkbox) { onToggle(option) }
                .background((if (selected) colors.primaryText else colors.surfaceVariant).color(), CircleShape)
                .padding(horizontal = 12.dp, vertical = 6.dp),
            TextStyle(color = (if (selected) colors.onPrimary else colors.primaryText).color()),
        )
    }
}

/** A media category tab's label. */
enum class CategoryTabLabels(@JvmField val text: String) { STICKERS("Stickers"), GIFS("GIFs") }

/** A tab's look. */
enum class TabStyle { DEFAULT }

/** The media picker's category tabs. */
object CategoryTabs {
    /** The tab labelled [label], selected when [selected]: a click calls [onClick], a long click [onLongClick], a double click [onDoubleClick]. */
    @JvmStatic
    fun tab(
        composer: ComposerApi, modifier: RealModifier, style: TabStyle, onClick: () -> Any?, onLongClick: () -> Any?, onDoubleClick: () -> Any?,
        label: CategoryTabLabels, changed: Int, defaults: Int, selected: Boolean,
    ) = composer.compose {
        // Because onDoubleClick is set, combinedClickable waits for the double-tap timeout before
        // calling onClick, so a single click reacts later than with a plain clickable. Selection
        // is set in semantics directly, since combinedClickable carries no selected state, and
        // bold shows it visually.
        PartText(
            composer,
            label.text,
            modifier.semantics { this.selected = selected }
                .combinedClickable(role = Role.Tab, onLongClick = { onLongClick() }, onDoubleClick = { onDoubleClick() }) { onClick() }
                .padding(12.dp),
            bold = selected,
        )
    }
}

/** Overlapping avatars of a group. */
object AvatarStacks {
    /** Two avatars, the second overlapping the first, described by their urls; marked selected when [selected]. */
    @JvmStatic
    fun doubleAvatar(composer: ComposerApi, first: ImageUrl, second: ImageUrl, changed: Int, selected: Boolean) = composer.compose {
        // The 56dp box holds two 40dp avatars, one pinned to the top start and one to the bottom
        // end, so they overlap by 24dp each way (40 + 40 − 56).
        Box(RealModifier.size(56.dp).semantics { this.selected = selected }) {
            AvatarPlaceholder(composer, first, RealModifier.align(Alignment.TopStart))
            // The 2dp ring in the surface colour outlines the second avatar where it covers the
            // first.
            val ring = RealModifier.border(2.dp, BdsTheme.colors(composer).surface.color(), CircleShape)
            // The second avatar is composed after the first, so it is drawn on top.
            AvatarPlaceholder(composer, second, RealModifier.align(Alignment.BottomEnd).then(ring))
        }
    }
}
