/*
 * Registers sixteen screens as destinations of the main graph, each drawing ComposeLambda2 parts
 * either through Part2 or by calling ComposeLambda2.create straight from a click handler. Each
 * screen remembers a small model whose snapshot-state fields the parts' callbacks write, so a
 * part's effect shows on the next recomposition in the Value lines under it. Data is read from
 * AppServer's posts, users, threads and themes, and some screens also read their route arguments
 * from the Bundle. createDestinations builds the OwnerScreen list and hands each entry to
 * builder.destination under its route.
 */
package app.compose.lambda

import android.content.Context
import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import com.dalnera.barceloog.R
import com.dalnera.barceloog.search.typeahead.viewmodel.TypeaheadScreenViewModel
import com.dalnera.common.session.UserSession
import com.dalnera.common.typedurl.ImageUrl
import com.dalnera.server.AppServer
import java.util.Calendar
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.compose.ui.Modifier as RealModifier

/*
 * The owners of ComposeLambda2's parts that no file calls, in their plain form: each screen a destination of the
 * main graph under a route named after it, holding just what its parts read (a small model in snapshot state, data
 * from the server stand-in), and the smaller parts (sections, buttons, rows) in the screens their names place them
 * in. Tag 67 (two null checks) has no owner.
 */

/** A value the screen holds, as text. */
@Composable
private fun Value(name: String, value: Any?) = BasicText("$name: $value")

/** A row showing [label]; a click calls [onClick]. */
@Composable
private fun ClickText(label: String, onClick: () -> Unit) =
    BasicText(label, RealModifier.fillMaxWidth().clickable(role = Role.Button, onClick = onClick).padding(vertical = 10.dp))


/** The hashtags of the server's main feed (without the #), the most used first. */
private fun hashtags(): List<String> = AppServer.posts("main")
    .flatMap { post -> Regex("#(\\w+)").findAll(post.text).map { it.groupValues[1].lowercase() } }
    .groupingBy { it }.eachCount().entries.sortedByDescending { it.value }.map { it.key }

/** The four-argument callback the typeahead's taps end in: [open] with the tapped item (the first argument). */
private class OpenItem(private val open: (Any?) -> Unit) : (Any?, Any?, Any?, Any?) -> Any? {
    /**
     * Only the first argument reaches [open]; the other three are ignored. The result is always
     * Unit, whatever [open] returns.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = open(p1).let { Unit }
}

// Models of the screens

/** The drafts' scheduling slots: the next [count] half hours from [now]. */
object DraftSchedule {
    /**
     * Zeroes the seconds and milliseconds, then rounds up to the next half hour, and steps 30
     * minutes per slot; a [count] of 0 gives an empty list.
     */
    fun slots(now: Long, count: Int = 5): List<Date> {
        // Calendar.getInstance works in the device's default time zone, so the rounding is done on
        // local minutes.
        val calendar = Calendar.getInstance().apply {
            timeInMillis = now
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
            // 10:07 adds 30 - 7 = 23 minutes and gives 10:30. At exactly 10:30 it adds 30 - 0 = 30
            // and gives 11:00, so the current half hour is never a slot.
            add(Calendar.MINUTE, 30 - get(Calendar.MINUTE) % 30)
        }
        // Each Date is taken before the 30-minute step. Starting from 10:30, five slots are 10:30,
        // 11:00, 11:30, 12:00 and 12:30.
        return List(count) { Date(calendar.timeInMillis).also { calendar.add(Calendar.MINUTE, 30) } }
    }
}

/** The GIF picker's category, which its tabs select. */
class GifPickerModel : MediaCategorySelector {
    /**
     * Starts on STICKER, and only selectCategory replaces it. Because it is snapshot state,
     * GifPicker's row and its category line recompose on each change.
     */
    var state by mutableStateOf(GifPickerState(MediaCategory.STICKER))
        private set

    /**
     * Reached through the MediaCategorySelector interface, which GifPicker hands to tag 8 along
     * with the current state.
     */
    override fun selectCategory(category: MediaCategory) {
        state = GifPickerState(category)
    }
}

/** The snippet composer: its text styles, and the styling bar that the "+" opens (turning the plus by 45°). */
class SnippetsComposerModel(session: UserSession) {
    /**
     * Built once per remembered model with the session of the moment; its uiState feeds tag 11 and
     * the styles line.
     */
    val viewModel = SnippetsViewModel(session)
    /**
     * Read by tag 10, which draws the plus button at this angle, and by the rotation line.
     */
    val rotation = ObservableValue(0f)
    var barOpen by mutableStateOf(false)
        private set
    /**
     * Each call flips barOpen and sets the angle from the new value: closed to open gives 45, open
     * to closed gives 0. Both fields therefore stay in step.
     */
    val onAddStyling: () -> Unit = {
        barOpen = !barOpen
        rotation.value = if (barOpen) 45f else 0f
    }
}

/** The tag typeahead: the tags picked here (its recents) and the last one picked. */
class TagTypeaheadModel {
    val recent = mutableStateListOf<String>()
    var picked by mutableStateOf<String?>(null)
        private set
    /**
     * Moves the tag to the front of the recents, so it appears there only once: with recents [a,
     * b], clicking b gives [b, a], and clicking c gives [c, b, a].
     */
    val onTagClick = TagClickHandler { tag ->
        recent.remove(tag)
        recent.add(0, tag)
        picked = tag
    }
}

/** The media viewer: the zoom and pan that the transformable sets, and whether the people tags show. */
class MediaViewerModel {
    /**
     * Stays within 1 to 5 through the clamp in transformState.
     */
    var zoom by mutableFloatStateOf(1f)
        private set
    /**
     * Accumulates every pan step without any bound; the reset to Offset.Zero happens only when a
     * new model is created.
     */
    var pan by mutableStateOf(Offset.Zero)
        private set
    var tagsVisible by mutableStateOf(true)
        private set
    /**
     * The zoom factor is multiplied and then clamped, so zoom 4 with a 1.5 pinch gives 5, not 6.
     * The third value, the rotation change, is ignored.
     */
    val transformState = TransformState { zoomChange, panChange, _ ->
        zoom = (zoom * zoomChange).coerceIn(1f, 5f)
        pan += panChange
    }

    /** Panning only once zoomed in. */
    val canPan: (Offset) -> Boolean = { zoom > 1f }
    /**
     * Passed to tag 15, the button in the box's bottom-start corner; MediaViewer lists the tagged
     * users only while this is true.
     */
    val onToggleTags: () -> Unit = { tagsVisible = !tagsVisible }
}

/** The suggestions: the server's users less those removed, and the view model whose state holds the selection. */
class SuggestionsModel(session: UserSession) {
    /**
     * Filled once, when the model is built: all server users except the signed-in one and those
     * whose id is among the cache's removed keys. Each user's id serves as the item's first two
     * fields.
     */
    val items = mutableStateListOf<SuggestedItem>().apply {
        val removed = SuggestionCache.getInstance(session).removed.map { it.key }
        addAll(AppServer.users().filter { it.id != session.userId && it.id !in removed }.map { SuggestedItem(it.id, it.id, it.username) })
    }
    /**
     * The flow's initial state holds a copy of items taken at construction, so later removals from
     * items do not change the view model's list.
     */
    val viewModel = SuggestionsViewModel(
        SuggestionLogger(session),
        MutableStateFlow(SuggestionsUiState.create("Suggested for you", null, "", "Suggestions", Items(items.toList()), Items(emptyList()), Items(emptyList()))),
        "suggested",
        session.userId,
    )
    /**
     * Removes by equality; tag 31 passes it the item that was clicked.
     */
    val onRemoved: (Any?) -> Unit = { items.remove(it) }
}

/** The segmented control: the segment tapped, and the pill its content reported selected. */
class SegmentedPillModel {
    /**
     * Chooses which pill SegmentedPills draws through tag 61; the other pills are drawn directly.
     */
    var index by mutableIntStateOf(0)
    /**
     * Written only by SegmentedPills' onSelect, which tag 61 calls.
     */
    var selected by mutableStateOf<String?>(null)
}

/** An album of the gallery: a user's posts in the main feed. */
class Album(val name: String, val count: Int) {
    /**
     * Shown in AlbumPicker's picked line, for example "name (3) at 1".
     */
    override fun toString() = "$name ($count)"
}

/** The contextual background: the generation's status, its options (the server's themes) and the one picked. */
class ContextualBackgroundModel {
    /**
     * Starts on ORDINAL_0 with no selection and no options.
     */
    var state by mutableStateOf(ContextualBackgroundState(IntegerEnum.ORDINAL_0, null, emptyList()))
        private set

    fun generate() {
        // Moves the status to ORDINAL_1, makes each theme an option whose two fields are both its
        // id, and keeps any selection already made.
        state = ContextualBackgroundState(IntegerEnum.ORDINAL_1, state.selection, AppServer.themes().map { BackgroundOption(it.id, it.id) })
    }

    /**
     * Keeps the status and the options and swaps in the new selection; an argument that is not a
     * BackgroundOption throws ClassCastException.
     */
    val onSelect: (Any?) -> Unit = { state = ContextualBackgroundState(state.status, it as BackgroundOption, state.options) }
}

// Routes

object DateTimePicker12HourRoute : AppRoute("date_time_picker_12_hour")
object DateTimePicker24HourRoute : AppRoute("date_time_picker_24_hour")
object GifPickerRoute : AppRoute("gif_picker")
object SnippetsComposerRoute : AppRoute("snippets_composer")
/**
 * Names after the route are its arguments; TagTypeahead reads these two from its Bundle and uses
 * them as the section titles.
 */
object TagTypeaheadRoute : AppRoute("tag_typeahead", "recentsTitle", "trendingTitle")
object AltTextRoute : AppRoute("alt_text", "imageUrl")
object MediaViewerRoute : AppRoute("media_viewer", "postId")
object ShareSheetRoute : AppRoute("share_sheet", "postId")
object LoginSuggestionsRoute : AppRoute("login_suggestions")
object SuggestedItemsRoute : AppRoute("suggestions")
object OnboardingTermsRoute : AppRoute("onboarding_terms")
object SegmentedPillRoute : AppRoute("igds_segmented_pill")
object AlbumPickerRoute : AppRoute("album_picker")
object NegativeGuidanceRoute : AppRoute("clips_negative_guidance")
object ContextualBackgroundRoute : AppRoute("contextual_background", "userId")
/**
 * Takes no arguments; SearchTypeahead navigates from here to topic and profile destinations.
 */
object SearchTypeaheadRoute : AppRoute("search_typeahead")

// Screens

/** A drafts date-time picker: the next scheduling slots, each labelled by the picker's [tag]; a tap schedules it. */
@Composable
private fun DateTimePicker(tag: Int) {
    /**
     * Tag 6 and tag 7, the 12-hour and 24-hour routes, share this body and differ only in the
     * labels they return.
     */
    val context = LocalContext.current
    /**
     * Remembered, so the slots stay fixed while the screen is shown, even after a half hour has
     * passed.
     */
    val dates = remember { DraftSchedule.slots(System.currentTimeMillis()) }
    var scheduled by remember { mutableStateOf<String?>(null) }
    dates.indices.forEach { index ->
        val label = Part2(context, dates, tag, index) as String
        // Selection compares label text, so two slots that format alike would both show as
        // selected.
        BasicText(label, RealModifier.fillMaxWidth().selectable(label == scheduled, role = Role.RadioButton) { scheduled = label }.padding(vertical = 10.dp))
    }
    Value("scheduled", scheduled)
}

/**
 * Tag 8 gets the model both as the category selector and as the current state, so a tab tap calls
 * selectCategory and the new state comes back in on recomposition. RowScopeHandle lets the tabs
 * lay out inside this Row.
 */
@Composable
private fun GifPicker() {
    val model = remember { GifPickerModel() }
    Row(RealModifier.fillMaxWidth()) { Part2(model, model.state, 8, RowScopeHandle(this)) }
    Value("category", model.state.category)
}

@Composable
private fun SnippetsComposer() {
    val session = session()
    val model = remember { SnippetsComposerModel(session) }
    // The 44 dp box holds tag 10's plus button, which turns by the rotation and calls onAddStyling
    // on a tap.
    Box(RealModifier.size(44.dp)) { Part2(model.rotation, model.onAddStyling, 10) }
    Value("rotation", model.rotation.value)
    val uiState = model.viewModel.uiState.value
    // The styling bar is drawn only while it is open; it gets the current uiState and the view
    // model to act on.
    if (model.barOpen) Part2(uiState, model.viewModel, 11)
    // Styles are listed in enum order, not in the order they were turned on.
    Value("styles", TextStyleOption.entries.filter { it in uiState.activeStyles }.joinToString())
}

@Composable
private fun TagTypeahead(arguments: Bundle?) {
    val model = remember { TagTypeaheadModel() }
    // Computed once from the main feed and prefixed with '#'.
    val trending = remember { hashtags().map { "#$it" } }
    // Rebuilt on every recomposition from a copy of the recents, so a newly picked tag shows at
    // the top. A missing Bundle gives null titles.
    val state = TagNullState(
        arguments?.getString("recentsTitle"), arguments?.getString("trendingTitle"), Items(model.recent.toList()), Items(trending),
    )
    // Tags 12 and 13 share the same click handler and state, so a pick in either one updates both
    // recents and the picked line.
    Part2(model.onTagClick, state, 12)
    Part2(model.onTagClick, state, 13)
    Value("picked", model.picked)
}

@Composable
private fun AltText(arguments: Bundle?) {
    // With no argument the URL is empty, and the part is still drawn with it.
    val url = arguments?.getString("imageUrl").orEmpty()
    Value("imageUrl", url)
    Part2(AltTextState(ImageUrl(url)), ModifierOf(RealModifier.fillMaxWidth().height(200.dp)), 14)
}

/** The post's media box (its text), zoomed and panned by the transformable, with the people tags overlaid. */
@Composable
private fun MediaViewer(arguments: Bundle?) {
    val postId = arguments?.getString("postId")
    // Looked up again only when postId changes; an id that is not in the main feed gives null.
    val post = remember(postId) { AppServer.posts("main").firstOrNull { it.id == postId } }
    val model = remember { MediaViewerModel() }
    // Everything remembered so far is called on every pass, before this early return, so the order
    // of remember calls does not depend on whether the post exists.
    if (post == null) return Value("post", null)
    // A user counts as tagged when "@username" appears anywhere in the text, so "@ann" also
    // matches "@anna".
    val tagged = remember(post) { AppServer.users().filter { "@${it.username}" in post.text } }
    // Tag 16 returns the gesture modifier, built from the pan gate and the transform callback.
    val transformable = Part2(model.canPan, model.transformState, 16) as RealModifier
    // The gesture modifier is added last, after size and background, so gestures cover the whole
    // 240 dp box.
    Box(RealModifier.size(240.dp).background(Color.LightGray).semantics { contentDescription = "Media" }.then(transformable)) {
        BasicText(post.text, RealModifier.align(Alignment.Center))
        Box(RealModifier.align(Alignment.BottomStart).padding(8.dp)) { Part2(model.onToggleTags, IconConfig(false), 15, BoxScopeHandle(this)) }
    }
    if (model.tagsVisible) tagged.forEach { BasicText("@${it.username}") }
    // Shown to one decimal place, so a zoom of 1.5 reads "1.5".
    Value("zoom", "%.1f".format(model.zoom))
    Value("pan", "%.0f, %.0f".format(model.pan.x, model.pan.y))
}

/**
 * The share sheet for a post: per user of the server a send button (tag 23) and a pick button (tag 24), then the
 * group targets (the server's threads with two users or more), each with its double avatar (tag 54).
 */
@Composable
private fun ShareSheet(arguments: Bundle?) {
    val session = session()
    val context = LocalContext.current
    val postId = arguments?.getString("postId").orEmpty()
    // Made through the viewModel factory, so the destination keeps the same ShareViewModel across
    // recompositions.
    val viewModel = viewModel { ShareViewModel(session, postId) }
    val users = remember { AppServer.users().filter { it.id != session.userId } }
    val groups = remember { AppServer.threads().filter { it.userIds.size >= 2 } }
    var picked by remember { mutableStateOf<String?>(null) }
    // Shows the picked user's username; a key that matches no user is shown as it is, and must be
    // a String.
    val onPick: (Any?) -> Unit = { key -> picked = users.firstOrNull { it.id == key }?.username ?: key as String }
    users.forEachIndexed { position, user ->
        Row {
            // Tag 23 gets the context and the view model, then runs on the click with the user id,
            // the row position and null.
            PlainButton("Send to ${user.username}") { ComposeLambda2.create(context, viewModel, 23).invoke(user.id, position, null) }
            // Tag 24 reports through onPick rather than the context, and gets 0 in place of null.
            PlainButton("Pick ${user.username}") { ComposeLambda2.create(onPick, viewModel, 24).invoke(user.id, position, 0) }
        }
    }
    // Sent ids are shown as usernames, and any unknown id is shown raw.
    Value("sent", viewModel.sent.joinToString { id -> users.firstOrNull { it.id == id }?.username ?: id })
    Value("picked", picked)
    groups.forEach { thread ->
        val selected = remember(thread.id) { ObservableValue(false) }
        val members = thread.userIds.map { id -> AppServer.users().firstOrNull { it.id == id } }
        Row(
            RealModifier.fillMaxWidth().selectable(selected.value, role = Role.Checkbox) { selected.value = !selected.value }.padding(vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Tag 54 draws the double avatar from the members' pictures; a member the server
            // doesn't know gives an empty URL.
            Part2(selected, members.map { ImageUrl(it?.profilePicUrl.orEmpty()) }, 54)
            // Falls back to the raw user id for members the server doesn't know.
            BasicText(members.mapIndexed { i, it -> it?.username ?: thread.userIds[i] }.joinToString(), RealModifier.padding(start = 8.dp))
        }
    }
}

@Composable
private fun LoginSuggestions() {
    val usernames = remember { AppServer.users().map { it.username } }
    var username by remember { mutableStateOf<String?>(null) }
    // Tag 29 gets the Column's scope to lay its rows out in, and calls back with the chosen
    // username as a String.
    Column { Part2({ name: Any? -> username = name as String }, usernames, 29, this) }
    Value("username", username)
}

@Composable
private fun Suggestions() {
    val session = session()
    val model = remember { SuggestionsModel(session) }
    // Collected as state, so a selection the view model makes redraws the selected line.
    val uiState by model.viewModel.uiState.collectAsState()
    Value("selected", uiState.selected?.title)
    // Iterates over a copy, so a Remove click that changes items does not disturb this loop;
    // positions are the indices at draw time.
    model.items.toList().forEachIndexed { position, item ->
        BasicText(item.title.orEmpty(), RealModifier.padding(top = 8.dp))
        Row {
            // The Boolean becomes SuggestionClick's second field and marks the Remove button.
            listOf("Select" to false, "Remove" to true).forEach { (action, removed) ->
                PlainButton("$action ${item.title}") {
                    // Tag 31 is created on each click with onRemoved and the view model, then runs
                    // with the click, the position and null.
                    ComposeLambda2.create(model.onRemoved, model.viewModel, 31).invoke(SuggestionClick(item, removed, null), position, null)
                }
            }
        }
    }
}

@Composable
private fun OnboardingTerms() {
    var accepted by remember { mutableStateOf<Any?>(null) }
    val terms = TermsState("Terms of use", "By continuing you agree to the terms and the data policy.", "Agree")
    // The terms are rebuilt on every pass; accepted holds whatever tag 34 passes to the callback.
    Part2(terms, { title: Any? -> accepted = title }, 34)
    Value("accepted", accepted)
}

/** A segmented control: the tapped segment draws its pill through tag 61, whose effect reports the pill selected. */
@Composable
private fun SegmentedPills() {
    val context = LocalContext.current
    val model = remember { SegmentedPillModel() }
    val pills = remember {
        listOf(IconPill(R.drawable.instagram_camera_outline_24), IconLabelPill("Edit", R.drawable.instagram_edit_outline_24, ColorValues.BLACK))
    }
    // Remembered once, with the context of the first composition. An IconPill reports its icon's
    // resource entry name, an IconLabelPill its label, and any other pill throws.
    val onSelect: (Any?) -> Unit = remember {
        { pill -> model.selected = (pill as? IconLabelPill)?.label ?: context.resources.getResourceEntryName((pill as IconPill).icon) }
    }
    Row(RealModifier.fillMaxWidth()) {
        pills.forEachIndexed { i, pill ->
            Box(RealModifier.weight(1f).selectable(i == model.index, role = Role.Tab) { model.index = i }.padding(8.dp), Alignment.Center) {
                // Only the tapped segment goes through tag 61; the others are drawn directly from
                // the same pill data through a wrapped composer.
                if (i == model.index) {
                    Part2(onSelect, pill, 61)
                } else {
                    val composer = ComposerWrapper.wrap(currentComposer)
                    when (pill) {
                        is IconPill -> PillContents.iconContent(composer, pill.icon, 0)
                        is IconLabelPill -> PillContents.iconLabelContent(composer, Painters.painterResource(composer, pill.iconRes, 0), pill.iconTint, pill.label, null, 0, 0)
                    }
                }
            }
        }
    }
    Value("selected", model.selected)
}

@Composable
private fun AlbumPicker() {
    // Each user becomes one album, counting the main-feed posts they wrote; a user with no posts
    // gets a count of 0.
    val albums = remember {
        val posts = AppServer.posts("main")
        AppServer.users().map { user -> Album(user.username, posts.count { it.authorId == user.id }) }
    }
    var picked by remember { mutableStateOf<String?>(null) }
    // Tag 62 calls back with the album and its index, and the text uses Album.toString.
    Part2(Items(albums), { album: Any?, index: Any? -> picked = "$album at $index" }, 62)
    Value("picked", picked)
}

/** The clips negative-guidance panel over the server's clips (their texts), until dismissed. */
@Composable
private fun NegativeGuidance() {
    val controller = remember { GuidanceController() }
    val items = remember { Items(AppServer.posts("clips").map { it.text }) }
    // Once the controller is dismissed, both parts are left out, and only the picked line stays.
    if (controller.dismissed) {
        BasicText("Dismissed")
    } else {
        Part2(controller, GuidanceContent("Not interested?", "Pick what you'd rather not see"), 63)
        // Tags 63 and 64 share the controller, so a pick in the list and a dismissal in the header
        // both land in it.
        Part2(controller, items, 64)
    }
    Value("picked", controller.picked.joinToString())
}

/** The contextual background: the options once generated (tag 65), and the mention sticker of [userId] (tag 66). */
@Composable
private fun ContextualBackground(arguments: Bundle?) {
    val context = LocalContext.current
    val model = remember { ContextualBackgroundModel() }
    val userId = arguments?.getString("userId")
    // Not remembered, so the user is looked up on every recomposition; an unknown or missing id
    // gives null.
    val user = AppServer.users().firstOrNull { it.id == userId }
    PlainButton("Generate backgrounds") { model.generate() }
    Part2(model.onSelect, model.state, 65)
    Value("background", model.state.selection?.label)
    // Loaded once; a drawable the resources cannot supply throws at !!.
    val drawable = remember { context.getDrawable(R.drawable.barcelona_user_filled_12)!! }
    // The first flag is true while there is no user. A null userId hashes to 0, so every missing
    // id gives the same avatar value.
    val sticker = MentionStickerModel(user == null, StickerAvatar((userId.hashCode() or 0xFF000000.toInt())))
    Box(RealModifier.size(120.dp).semantics { contentDescription = "Mention sticker ${user?.username ?: "loading"}" }) {
        Part2(drawable, sticker, 66, BoxScopeHandle(this))
    }
}

/**
 * The search typeahead: with no query, the popular topics (the main feed's hashtags; a tap goes through tag 46);
 * with one, the matching users (tag 47) and topics (tag 48). Topics open their posts, users their profile.
 */
@Composable
private fun SearchTypeahead(navController: AppNavController) {
    // A fresh random id is made for each screen instance, and remember keeps it stable across
    // recompositions.
    val viewModel = remember { TypeaheadScreenViewModel(UUID.randomUUID().toString()) }
    val topics = remember { hashtags() }
    var query by remember { mutableStateOf("") }
    // Remembered so the opener stays the same object; a tapped topic opens its posts under the
    // "topic" argument.
    val openTopic = remember { OpenItem { navController.navigate(TopicPostsRoute.with("topic" to it)) } }
    val openUser = remember { OpenItem { navController.navigate(ProfileDeepLinkDestination.with("id" to it)) } }
    BasicTextField(query, { query = it }, RealModifier.fillMaxWidth().border(1.dp, Color.Gray).padding(8.dp))
    // An empty query shows the topics without '#', while search results show them with it.
    if (query.isEmpty()) {
        BasicText("Popular topics", RealModifier.padding(top = 8.dp))
        topics.forEachIndexed { position, topic ->
            ClickText(topic) { ComposeLambda2.create(openTopic, viewModel, 46).invoke(topic, query, position) }
        }
    } else {
        // Users come from AppServer.searchUsers and topics from a case-insensitive substring
        // match, so "Food" finds "food".
        AppServer.searchUsers(query).forEachIndexed { position, user ->
            ClickText("@${user.username}") { ComposeLambda2.create(openUser, viewModel, 47).invoke(user.id, query, position) }
        }
        topics.filter { it.contains(query, true) }.forEachIndexed { position, topic ->
            ClickText("#$topic") { ComposeLambda2.create(openTopic, viewModel, 48).invoke(topic, query, position) }
        }
    }
}

object Lambda2PartOwners {
    /**
     * Registers each screen under its own route and returns Unit; graph.navController is used only
     * by the search screen.
     */
    fun createDestinations(builder: NavGraphBuilder, graph: AppNavGraph) = listOf(
        OwnerScreen(DateTimePicker12HourRoute, "Schedule (12-hour)") { DateTimePicker(6) },
        OwnerScreen(DateTimePicker24HourRoute, "Schedule (24-hour)") { DateTimePicker(7) },
        OwnerScreen(GifPickerRoute, "GIF picker") { GifPicker() },
        OwnerScreen(SnippetsComposerRoute, "Snippet composer") { SnippetsComposer() },
        OwnerScreen(TagTypeaheadRoute, "Tags") { TagTypeahead(it) },
        OwnerScreen(AltTextRoute, "Alt text") { AltText(it) },
        OwnerScreen(MediaViewerRoute, "Media") { MediaViewer(it) },
        OwnerScreen(ShareSheetRoute, "Share") { ShareSheet(it) },
        OwnerScreen(LoginSuggestionsRoute, "Log in as") { LoginSuggestions() },
        OwnerScreen(SuggestedItemsRoute, "Suggestions") { Suggestions() },
        OwnerScreen(OnboardingTermsRoute, "Terms") { OnboardingTerms() },
        OwnerScreen(SegmentedPillRoute, "Segmented control") { SegmentedPills() },
        OwnerScreen(AlbumPickerRoute, "Albums") { AlbumPicker() },
        OwnerScreen(NegativeGuidanceRoute, "Clips") { NegativeGuidance() },
        OwnerScreen(ContextualBackgroundRoute, "Contextual background") { ContextualBackground(it) },
        OwnerScreen(SearchTypeaheadRoute, "Search") { SearchTypeahead(graph.navController) },
    ).forEach { builder.destination(it.route, it) }
}
