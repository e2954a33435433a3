/*
 * Registers a set of list and feed screens as destinations of a navigation graph, each backed by a
 * view model that pages items from AppServer. ListScreen pairs a route with a title and a
 * composable body, and Lambda2FeedOwners.createDestinations registers them all. Each body obtains
 * its view model and lays out an ItemList whose header, footer and row trailers are Part2 calls
 * tagged by an integer. Paging view models hold a PagedList that has loadMore called once when it
 * is built and again whenever a footer asks. Search view models replace the whole list on each
 * text change, and ItemList resets on the same search key.
 */
package app.compose.lambda

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import com.dalnera.common.session.UserSession
import com.dalnera.server.AppServer
import com.dalnera.server.ServerPost
import com.dalnera.server.ServerUser
import kotlin.jvm.internal.Lambda

/*
 * The owners of ComposeLambda2's feed and list parts that no file calls, in their plain form: each screen a
 * destination of the main graph under a route named after it, with its view model, the server's items as text
 * and its parts in place (the load-more footers after the items, the row buttons in the rows).
 */

/** The pages of [items] that the server stand-in serves. */
private fun <T> pagesOf(items: () -> List<T>): (Int, Int) -> List<T> = { offset, count -> AppServer.page(items(), offset, count) }

/** A screen's view model over a [PagedList]: the footer's load more fetches its next page. */
abstract class ListViewModel<T> : ViewModel(), LoadsMore {
    /**
     * Subclasses supply list. loadMore reads it at each call, so when SearchViewModel swaps the
     * list, the footer extends the current one.
     */
    abstract val list: PagedList<T>

    override fun loadMore() = list.loadMore()
}

/** A list the server serves page by page; the first page comes when the screen opens. */
open class PagedViewModel<T>(fetch: (Int, Int) -> List<T>) : ListViewModel<T>() {
    /**
     * apply calls loadMore during construction, before any footer has appeared.
     */
    override val list = PagedList(fetch = fetch).apply { loadMore() }
}

/**
 * A paged search: each search text (none while empty) starts the list again from the first page of what
 * [search] finds for it.
 */
open class SearchViewModel<T>(private val search: (String?) -> List<T>) : ListViewModel<T>() {
    /**
     * Null means no search. setSearch turns an empty string into null, so the two are never
     * separate states.
     */
    var searchText by mutableStateOf<String?>(null)
        private set

    /**
     * A snapshot state property: replacing the list is a state write, so composables reading list
     * recompose. It starts as the list for no search text.
     */
    final override var list by mutableStateOf(pagesFor(null))
        private set

    /** The text typed into the search bar, as its handler passes it. */
    val onSearchText: (Any?) -> Any? = { setSearch(it as String?) }

    /** The search text and whether a page is loading, as the search bars and the import footer read them. */
    val importState: ObservableState<GraphImportState> =
        DerivedValue { GraphImportState(searchText, if (list.loading) ImportStatus.LOADING else ImportStatus.IDLE) }

    /**
     * Always builds a fresh PagedList, even for unchanged text, so the list restarts from its
     * first page. For example, typing "" and then "a" sets searchText to null and then "a", each
     * with a new list.
     */
    fun setSearch(text: String?) {
        searchText = text?.ifEmpty { null }
        list = pagesFor(searchText)
    }

    /**
     * search runs inside the page function, so each page request calls search again with the text
     * captured here. AppServer.page then slices the result by offset and count.
     */
    private fun pagesFor(text: String?) = PagedList(fetch = pagesOf { search(text) }).apply { loadMore() }
}

// ---- Feeds of posts ----

/** A feed's posts, and the screen state its footer reads: a [ScreenState] holding the list's [FeedState]. */
open class FeedPostsViewModel(feed: String) : PagedViewModel<ServerPost>(pagesOf { AppServer.posts(feed) }) {
    val screenState: ObservableState<ScreenState> = DerivedValue { ScreenState(list.feedState()) }
}

/**
 * Each string is the feed name that the constructor hands to AppServer.posts.
 */
class ArchivedFeedViewModel : FeedPostsViewModel("archived")

class SavedFeedViewModel : FeedPostsViewModel("saved")

class YourLikesViewModel : FeedPostsViewModel("liked")

class RepliedFeedViewModel : FeedPostsViewModel("replied")

/** The quote-media search: the main feed's posts whose text holds the search text (all without one). */
class MediaSearchViewModel : SearchViewModel<ServerPost>({ text -> AppServer.posts("main").filter { text == null || it.text.contains(text, true) } }) {
    val state: ObservableState<MediaSearchState> = DerivedValue { MediaSearchState(list.feedState()) }
}

/**
 * The main feed: its posts, and what their clicks do. A post opens its detail, an author their posts, "more"
 * offers Report, which reports the post (as the viewer's own when its author is the session's user).
 */
class MainFeedViewModel(private val session: UserSession) : ViewModel(), FeedActions {
    /**
     * Read once at construction and never paged, so this feed shows the same snapshot for the view
     * model's lifetime.
     */
    val posts: List<ServerPost> = AppServer.posts("main")
    val reportHandler = ReportHandler()

    /** The route that a click asks the screen to open. */
    var openRoute by mutableStateOf<String?>(null)

    /** The post whose "more" options show. */
    var optionsFor by mutableStateOf<ServerPost?>(null)
        private set

    /**
     * Ids of reported posts, appended on every report. A post reported twice appears twice here.
     */
    val reported = mutableStateListOf<String>()

    /**
     * The post id fills both postId and targetMediaId. For example, post "p7" yields a route with
     * both set to "p7". The screen's effect then navigates and clears openRoute.
     */
    override fun onPostClick(post: Any?) {
        val id = (post as ServerPost).id
        openRoute = PostDetailRoute.with("postId" to id, "targetMediaId" to id)
    }

    override fun onAuthorClick(post: Any?) {
        openRoute = TabbedPostsRoute.with("id" to (post as ServerPost).authorId)
    }

    /**
     * Only the "more" action has an effect: it sets optionsFor, which shows a Report button under
     * that post. Other actions change nothing.
     */
    override fun onAction(post: Any?, action: Any?) {
        if (action == "more") optionsFor = post as ServerPost
    }

    /** Reports [post] through the report callback (17) with [reason]. */
    fun report(post: ServerPost, reason: String) {
        // The own-post flag is computed here by comparing the post's authorId with session.userId.
        val model = PostModel(post.id, PostMedia(post.authorId == session.userId))
        // A callback is built fresh with index 17 for each report and invoked at once with the
        // reason, the post id and POST as the target.
        ComposeLambda2.create(reportHandler, model, 17).invoke(reason, post.id, ReportTarget.POST)
        reported += post.id
        // Clearing optionsFor hides the Report button once the report is sent.
        optionsFor = null
    }
}

// ---- Lists of users ----

private val allUsers = pagesOf { AppServer.users() }

/** Users with a follow button: the server keeps no follows, so the view model keeps whom the viewer followed here. */
open class FollowUsersViewModel(fetch: (Int, Int) -> List<ServerUser>) : PagedViewModel<ServerUser>(fetch) {
    /**
     * Ids followed through this view model only; the list starts empty whenever the view model is
     * created.
     */
    val followed = mutableStateListOf<String>()

    fun buttonType(user: ServerUser) = if (user.id in followed) UserButtonType.FOLLOWING else UserButtonType.FOLLOW

    fun toggleFollow(user: ServerUser) {
        // remove returns false when the id was absent, so one call adds the id and the next
        // removes it. The button therefore alternates between FOLLOW and FOLLOWING.
        if (!followed.remove(user.id)) followed += user.id
    }
}

class IGGraphEnrichedSuggestionsViewModel : PagedViewModel<ServerUser>(allUsers) {
    val state: ObservableState<PagedState> = DerivedValue { list.pagedState() }
}

class SuggestedUsersViewModel : FollowUsersViewModel(allUsers) {
    val state: ObservableState<PagedState> = DerivedValue { list.pagedState() }
}

/**
 * The restricted-accounts list: the server's users, each with the privacy action its row offers. The server
 * keeps no restrictions, so the view model does: Restrict restricts, a restricted user's Block blocks, and a
 * blocked user's Remove lifts both.
 */
class RestrictedUserViewModel : PagedViewModel<ServerUser>(allUsers) {
    val state: ObservableState<ScreenState> = DerivedValue { ScreenState(list.pagedState()) }
    private val buttonTypes = mutableStateMapOf<String, UserButtonType>()

    /**
     * A user never clicked has no entry and shows RESTRICT.
     */
    fun buttonType(user: ServerUser) = buttonTypes[user.id] ?: UserButtonType.RESTRICT

    fun onButton(user: ServerUser) {
        // One step per click: a new user goes from RESTRICT to BlOCK on the first click, to REMOVE
        // on the second and back to RESTRICT on the third.
        buttonTypes[user.id] = when (buttonType(user)) {
            UserButtonType.RESTRICT -> UserButtonType.BlOCK
            UserButtonType.BlOCK -> UserButtonType.REMOVE
            else -> UserButtonType.RESTRICT
        }
    }
}

/** The graph import: every user of the server, or, while a search text is set, the users it finds, paged. */
class GraphImportViewModel : SearchViewModel<ServerUser>({ text -> if (text == null) emptyList() else AppServer.searchUsers(text) }) {
    /** The import list's footer's load more. */
    val loadMoreAction: () -> Any? = object : Lambda<Any?>(0), () -> Any? {
        // Calls the enclosing view model's loadMore, which extends whichever list is current at
        // that moment.
        override fun invoke(): Any? = loadMore().let { Unit }
    }
}

/** The great-account interstitial: the server's users (those the search text finds), paged, with follow buttons. */
class GreatAccountViewModel : SearchViewModel<ServerUser>({ text -> if (text == null) AppServer.users() else AppServer.searchUsers(text) }) {
    // row reads this list, so each row's button type reflects the latest toggleFollow for that
    // user.
    val followed = mutableStateListOf<String>()

    fun row(user: ServerUser) = GreatAccountRow(user.id, if (user.id in followed) UserButtonType.FOLLOWING else UserButtonType.FOLLOW)

    fun toggleFollow(user: ServerUser) {
        if (!followed.remove(user.id)) followed += user.id
    }
}

/** The great-account list's optional header slot: its argument, a title, as text. */
object GreatAccountHeader : Lambda<Any?>(3), (Any?, Any?, Any?) -> Any? {
    /**
     * Arity 3 fits a composable slot that takes an argument: title, then the composer and the
     * changed flags. Only title and composer are read.
     */
    override fun invoke(title: Any?, composer: Any?, changed: Any?): Any? =
        (composer as ComposerApi).compose { BasicText(title as String, style = TextStyle(fontWeight = FontWeight.Bold)) }.let { Unit }
}

/** The deactivated accounts: the server's users, which a Remove takes off the list. */
class DeactivatedUsersViewModel : ViewModel(), RemovesItem {
    /**
     * Filled once from AppServer.users at construction. Removals change only this in-memory list.
     */
    val users = mutableStateListOf<ServerUser>().apply { addAll(AppServer.users()) }

    override fun remove(item: Any?) {
        // Removes by equality. An item that is not in the list leaves it unchanged.
        users.remove(item)
    }
}

// ---- Screens ----

object ArchivedFeedRoute : AppRoute("archived_feed")
/**
 * Each string is the route name that its destination registers under.
 */
object FeedbackHubTabRoute : AppRoute("feedback_hub_tab")
object GraphImportRoute : AppRoute("graph_import")
object IGGraphEnrichedSuggestionsRoute : AppRoute("ig_graph_enriched_suggestions")
object InterstitialGreatAccountRoute : AppRoute("interstitial_great_account")
object MediaSearchRoute : AppRoute("media_search")
object SavedFeedRoute : AppRoute("saved_feed")
object YourLikesRoute : AppRoute("your_likes")
object RepliedFeedRoute : AppRoute("replied_feed")
object RestrictedUserRoute : AppRoute("restricted_user")
object SuggestedUsersSheetRoute : AppRoute("suggested_users_sheet")
object DeactivatedUsersRoute : AppRoute("deactivated_users")
object MainFeedRoute : AppRoute("main_feed")

/** A destination of the main graph: its title over its [body], which the graph is handed. */
private class ListScreen(val route: AppRoute, val title: String, val body: @Composable ColumnScope.(AppNavGraph) -> Unit) {
    /**
     * The destination content is an anonymous four-argument function taking the scope, the back
     * stack entry, the composer and the changed flags. Only the composer is read, to compose a
     * padded column of the title followed by body with the graph.
     */
    fun register(builder: NavGraphBuilder, graph: AppNavGraph) = builder.destination(
        route,
        object : (Any?, Any?, Any?, Any?) -> Any? {
            override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?): Any? = (composer as ComposerApi).compose {
                Column(Modifier.fillMaxSize().padding(16.dp), Arrangement.spacedBy(8.dp)) {
                    BasicText(title, style = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold))
                    body(graph)
                }
            }.let { Unit }
        },
    )
}

/**
 * A lazy list: [header], a row per item (its [label], then [trailing]), then [footer]. The footer comes into the
 * composition when the list's end shows, and again each time the list grows (its key counts the items), so that it
 * asks for the next page. A new [search] shows the list from its top.
 */
@Composable
private fun <T> ItemList(
    items: List<T>, key: (T) -> Any, label: (T) -> String, search: String? = null, header: (@Composable () -> Unit)? = null,
    footer: (@Composable () -> Unit)? = null, trailing: @Composable RowScope.(T) -> Unit = {},
) = key(search) {
    // key(search) wraps the LazyColumn, so a different search value composes a fresh group with
    // its own remembered scroll state instead of updating the old one.
    LazyColumn(Modifier.fillMaxSize()) {
        if (header != null) item(key = "header") { header() }
        // Rows are keyed by the caller's key function, so keys must be unique within items;
        // LazyColumn throws on a duplicate key.
        items(items, key) { item ->
            Row(Modifier.fillMaxWidth().heightIn(min = 56.dp), Arrangement.spacedBy(8.dp), Alignment.CenterVertically) {
                BasicText(label(item), Modifier.weight(1f))
                trailing(item)
            }
        }
        // For example, the footer is keyed footer:3 with three items and footer:6 once three more
        // arrive, which gives it a new item identity each time.
        if (footer != null) item(key = "footer:${items.size}") { footer() }
    }
}

/** A feed of posts whose footer is [tag], with the screen state and view model of [model]. */
private fun feedScreen(route: AppRoute, title: String, tag: Int, model: @Composable () -> FeedPostsViewModel) = ListScreen(route, title) {
    // model runs inside the composable body, so viewModel() returns the instance stored for this
    // destination, and it survives recomposition.
    val viewModel = model()
    ItemList(viewModel.list.items, { it.id }, { it.text }, footer = { Part2(viewModel.screenState, viewModel, tag) })
}


object Lambda2FeedOwners {
    /**
     * The screen list is built once, when this object is first used, and the integer each Part2
     * call gets is that screen's tag.
     */
    private val screens = listOf(
        feedScreen(ArchivedFeedRoute, "Archived", 5) { viewModel<ArchivedFeedViewModel>() },
        feedScreen(SavedFeedRoute, "Saved", 41) { viewModel<SavedFeedViewModel>() },
        feedScreen(YourLikesRoute, "Your likes", 57) { viewModel<YourLikesViewModel>() },
        feedScreen(RepliedFeedRoute, "Replies", 58) { viewModel<RepliedFeedViewModel>() },
        ListScreen(FeedbackHubTabRoute, "Feedback") {
            val viewModel = viewModel<FeedbackHubViewModel>()
            ItemList(viewModel.list.items, { it.id }, { it.text }, footer = { Part2(viewModel.state, viewModel, 20) })
        },
        ListScreen(MediaSearchRoute, "Search media") {
            val viewModel = viewModel<MediaSearchViewModel>()
            SearchField(viewModel.searchText, viewModel.onSearchText)
            ItemList(viewModel.list.items, { it.id }, { it.text }, viewModel.searchText, footer = { Part2(viewModel.state, viewModel, 40) })
        },
        ListScreen(GraphImportRoute, "Import accounts") {
            val viewModel = viewModel<GraphImportViewModel>()
            SearchField(viewModel.searchText, viewModel.onSearchText)
            // state is read once per composition. Its searchText both picks the data source and
            // keys ItemList.
            val state = viewModel.importState.value
            // With no search text the rows come straight from AppServer.users, because the view
            // model's search returns an empty list for null. The footer still gets loadMoreAction,
            // which pages the view model's own list.
            ItemList(
                if (state.searchText == null) AppServer.users() else viewModel.list.items, { it.id }, { it.username }, state.searchText,
                footer = { Part2(state, viewModel.loadMoreAction, 21) },
            )
        },
        ListScreen(IGGraphEnrichedSuggestionsRoute, "Suggested for you") {
            val viewModel = viewModel<IGGraphEnrichedSuggestionsViewModel>()
            ItemList(viewModel.list.items, { it.id }, { it.username }, footer = { Part2(viewModel.state, viewModel, 22) })
        },
        ListScreen(InterstitialGreatAccountRoute, "Great accounts") {
            val viewModel = viewModel<GreatAccountViewModel>()
            // Passes the enclosing ColumnScope as the last argument.
            Part2(viewModel.importState, viewModel.onSearchText, 25, this)
            // The header slot holds GreatAccountHeader only while no search text is set, and null
            // otherwise. Part2 gets the title text either way.
            val header = GreatAccountHeader.takeIf { viewModel.searchText == null }
            ItemList(
                viewModel.list.items, { it.id }, { it.username }, viewModel.searchText,
                header = { Part2(header, "Follow accounts that make your feed great", 26) },
                footer = { Part2(viewModel.list.pagedState(), viewModel, 27) },
            ) { user -> Part2({ viewModel.toggleFollow(user) }, viewModel.row(user), 28, this) }
        },
        ListScreen(RestrictedUserRoute, "Restricted accounts") {
            val viewModel = viewModel<RestrictedUserViewModel>()
            // Each row's trailer gets the user's current button type and a click callback bound to
            // that user.
            ItemList(viewModel.list.items, { it.id }, { it.username }, footer = { Part2(viewModel.state, viewModel, 51) }) { user ->
                Part2(viewModel.buttonType(user), { viewModel.onButton(user) }, 50, this)
            }
        },
        ListScreen(SuggestedUsersSheetRoute, "Suggested users") {
            val viewModel = viewModel<SuggestedUsersViewModel>()
            ItemList(viewModel.list.items, { it.id }, { it.username }, footer = { Part2(viewModel.state, viewModel, 55) }) { user ->
                Part2(viewModel.buttonType(user), { viewModel.toggleFollow(user) }, 56, this)
            }
        },
        ListScreen(DeactivatedUsersRoute, "Deactivated accounts") {
            val viewModel = viewModel<DeactivatedUsersViewModel>()
            // This list has no footer or paging, because users already holds every user. Each
            // row's Part2 gets the view model and its user.
            ItemList(viewModel.users, { it.id }, { it.username }) { user -> Part2(viewModel, user, 36, this) }
        },
        ListScreen(MainFeedRoute, "Feed") { graph ->
            val session = session()
            // The factory lambda runs only when no MainFeedViewModel is stored yet, so the session
            // captured at that moment is the one the view model keeps.
            val viewModel = viewModel<MainFeedViewModel> { MainFeedViewModel(session) }
            viewModel.openRoute?.let { route ->
                LaunchedEffect(route) {
                    // openRoute is cleared before navigate, and navigate does not suspend, so it
                    // finishes before the recomposition that drops this effect. A later click on
                    // the same post sets openRoute again and reopens it.
                    viewModel.openRoute = null
                    graph.navController.navigate(route)
                }
            }
            LazyColumn(Modifier.fillMaxSize()) {
                items(viewModel.posts, { it.id }) { post ->
                    Column {
                        Part2(FeedItemModel(post), viewModel, 18)
                        // optionsFor is compared by equality, and Report always passes "spam" as
                        // the reason.
                        if (viewModel.optionsFor == post) PlainButton("Report") { viewModel.report(post, "spam") }
                        if (post.id in viewModel.reported) BasicText("Reported")
                    }
                }
            }
        },
    )

    /**
     * Must be called inside the graph's builder; each screen adds one destination, in list order.
     */
    fun createDestinations(builder: NavGraphBuilder, graph: AppNavGraph) = screens.forEach { it.register(builder, graph) }
}

/** The design system's search bar over [text]; each edit goes to [onChange]. */
@Composable
private fun SearchField(text: String?, onChange: (Any?) -> Any?) = SearchBars.searchBar(
    ComposerWrapper.wrap(androidx.compose.runtime.currentComposer), Modifier, TextInputValue(text.orEmpty()), "Search", { Unit },
    { onChange((it as TextInputValue).text) }, 0,
)
