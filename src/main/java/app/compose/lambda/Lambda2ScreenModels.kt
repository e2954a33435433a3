/*
 * Reads users, posts and threads from AppServer and the signed-in session, and keeps what the
 * composables read in Compose snapshot state so that each change recomposes its readers. Most
 * models either hold ObservableValue fields that are replaced whole on refresh or on a query
 * change, or extend PagedList, whose fetch takes an offset and a count and calls AppServer.page
 * over a full list that is computed again on every call. Follow state lives in snapshot maps keyed
 * by user id, where true means following, false means requested and a missing key means neither.
 * Rows and profiles are rebuilt from those maps on each read.
 */
package app.compose.lambda

import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import com.dalnera.barceloog.R
import com.dalnera.common.session.UserSession
import com.dalnera.common.typedurl.ImageUrl
import com.dalnera.server.AppServer
import com.dalnera.server.ServerPost
import com.dalnera.server.ServerUser
import com.dalnera.user.model.FollowStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

/*
 * The view models and states that the existing screens hand ComposeLambda2's parts: each reads the
 * server stand-in and keeps what the parts read in snapshot state.
 */

/** A callback of no arguments as the parts cast it. */
class NoArgCall(private val block: () -> Any?) : Lambda<Any?>(0), () -> Any? {
    /**
     * Runs the wrapped block on every call and returns its result, so a caller that casts this to
     * a no-argument function gets the block's value; the arity 0 passed to Lambda matches that
     * shape.
     */
    override fun invoke(): Any? = block()
}

/** A state computed from other snapshot state, recomputed when they change. */
class DerivedValue<T>(calculation: () -> T) : ObservableState<T> {
    /**
     * derivedStateOf caches the result and runs calculation again only after a snapshot state it
     * read last time has changed; readers of value are tracked like readers of any other state.
     */
    private val state = derivedStateOf(calculation)

    override val value: T
        get() = state.value
}

/** The signed-in session, as the session local holds it where this composer composes. */
internal fun ComposerApi.session() = LocalReader.read(SessionLocals.CURRENT, (this as ComposerWrapper).currentLocalMap) as UserSession

/** The server's user with [id], if it holds one. */
internal fun serverUser(id: String): ServerUser? = AppServer.users().firstOrNull { it.id == id }

/** A paged list's footer: drawn by [footer] while more may come, anew after each page, so that it asks for the next one. */
@Composable
internal fun PagedFooter(list: PagedList<*>, vararg keys: Any?, footer: @Composable () -> Unit) {
    // key gives the footer a new identity whenever the item count or any of keys changes, so its
    // remembered state and effects start again after each page arrives. Example: after a first
    // page of 20 items the key goes from 0 to 20 and the footer is composed anew. Once
    // list.complete is true nothing is drawn.
    if (!list.complete) key(list.items.size, *keys) { footer() }
}

// Activity feed

/** The activity feed's quality-control prompt: shown until answered; an answer is logged. */
class QualityControlPrompt {
    /**
     * Starts true so the prompt shows on first composition; only answer writes it, and it never
     * goes back to true.
     */
    var shown by mutableStateOf(true)
        private set

    fun answer(useful: Boolean) {
        // The answer is logged under the tag Analytics as useful=true or useful=false before the
        // prompt is hidden; each call to answer logs again.
        Log.i("Analytics", "activity_feed_quality_control useful=$useful")
        shown = false
    }
}

// Mentions

/** The mention sheet's pick: the user mentioned last. */
class MentionPicker {
    /**
     * Null until the first pick; each pick overwrites it, so only the last mention is kept.
     */
    var picked by mutableStateOf<String?>(null)
        private set

    /** The pick, as (item, query, position): a server user. */
    val pick = object : (Any?, Any?, Any?) -> Any? {
        override fun invoke(item: Any?, query: Any?, position: Any?): Any? {
            // The item is cast to ServerUser, so any other type throws ClassCastException; query
            // and position are not read. The username is stored with a leading @: username jo
            // becomes @jo.
            picked = "@${(item as ServerUser).username}"
            // Returns Unit so the result matches what a callback that returns nothing gives back.
            return Unit
        }
    }
}

// Inbox

/** The inbox's header and folders, read from the server for [session]; [refresh] reads them again. */
class InboxViewModel(private val session: UserSession, private val model: InboxModel) {
    /**
     * Both values are computed once here and change only when refresh runs; ObservableValue lets
     * composables read them as state.
     */
    val header = ObservableValue(headerState())
    val inbox = ObservableValue(inboxState())

    /** The viewer's avatar and name, from the server. */
    private fun headerState(): InboxHeaderState {
        // A user the server doesn't hold gives an empty picture URL and no name rather than
        // failing.
        val user = serverUser(session.userId)
        // listOfNotNull drops a null username, so the name list is empty when the user is missing;
        // the trailing true and false flags are the same on every read.
        return InboxHeaderState(ImageUrl(user?.profilePicUrl.orEmpty()), Items(listOfNotNull(user?.username)), true, false)
    }

    /** The folders, with the message requests' unread count: the threads waiting in PENDING. */
    private fun inboxState() =
        InboxState(Items(InboxFolder.entries), model.threads(FolderType.PENDING).size, InboxFolder.PRIMARY)

    fun refresh() {
        // Each value is built fresh and assigned even if nothing changed, so every refresh reads
        // AppServer and the thread model again.
        header.value = headerState()
        inbox.value = inboxState()
    }
}

// Profile

/** A profile-completion step's button: its label and icon (those of the step's type). */
fun profileStep(type: ProfileStepType) = ProfileStep(
    type.name.lowercase().replace('_', ' ').replaceFirstChar { it.uppercase() },
    when (type) {
        // The label comes from the enum name: ADD_BIO lowercased is add_bio, the underscore
        // becomes a space and the first letter is raised, giving Add bio. The when is an
        // expression over the enum, so a new step type fails to compile until it is given an icon.
        ProfileStepType.ADD_BIO -> R.drawable.instagram_edit_outline_24
        ProfileStepType.CREATE_POST -> R.drawable.barcelona_creation_outline_26
        ProfileStepType.FOLLOW_PEOPLE -> R.drawable.instagram_add_users_outline_24
        ProfileStepType.ADD_PHOTO -> R.drawable.instagram_camera_outline_24
        ProfileStepType.ADD_FOLLOWERS -> R.drawable.instagram_add_outline_24
    },
)

/** The helper text under the username row: how people find [username], the handle in bold. */
fun usernameHelp(username: String) = AnnotatedText(
    buildAnnotatedString {
        // The lead-in and the handle are separate spans, so only the handle, such as @jo, is drawn
        // bold.
        append("People find you as ")
        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append("@$username") }
    },
)

// Following graph

/**
 * The following graph of the viewer [selfId]: the server's users, each followed (or, when private,
 * requested) by a click; the clear-all undoes every follow and request.
 */
class FollowingGraphViewModel(private val selfId: String) {
    // A missing key means not following, true means following and false means a request to a
    // private account; as snapshot state, rows read in composition update when it changes.
    private val followed = mutableStateMapOf<String, Boolean>()
    // Idle at first and after any follow; clearAll moves it through Loading to Success within one
    // call.
    var clearStatus by mutableStateOf(RequestStatus.Idle)
        private set

    /** The users' rows: the viewer's own without a button. */
    fun rows() = AppServer.users().map { user ->
        val requested = followed[user.id] == false
        // A requested user still shows NOT_FOLLOWING; the request shows only through the requested
        // flag.
        val status = if (followed[user.id] == true) FollowStatus.FOLLOWING else FollowStatus.NOT_FOLLOWING
        // The viewer's own row gets FollowButtonHidden and a true self flag; every other row gets
        // a visible button carrying status.
        FollowingRow(user.id, if (user.id == selfId) FollowButtonHidden else FollowButtonVisible(status), user.id == selfId, requested)
    }

    /** Whether any follow or request could be cleared. */
    val hasFollows get() = followed.isNotEmpty()

    /** Follows the row's user (requests a private one), or undoes it. */
    fun follow(row: FollowingRow) {
        clearStatus = RequestStatus.Idle
        // remove returns the old value, so a user already followed or requested is undone.
        // Otherwise the entry is true for a public account and false for a private one; a user the
        // server doesn't hold counts as public, since null != true.
        if (followed.remove(row.userId) == null) followed[row.userId] = serverUser(row.userId)?.privateAccount != true
    }

    fun clearAll() {
        // Both writes happen in the same call with no suspension between, so readers see Success
        // once it returns.
        clearStatus = RequestStatus.Loading
        followed.clear()
        clearStatus = RequestStatus.Success
    }
}

// Search

/** The profiles found for [query], page by page from the server. */
class SerpProfilesViewModel(query: String) : PagedList<ServerUser>(fetch = { offset, count -> AppServer.page(AppServer.searchUsers(query), offset, count) }), LoadsMore {
    // loading comes from PagedList: LOADING_MORE while a page is being fetched, otherwise IDLE.
    // The fetch runs searchUsers(query) again for every page and cuts the page from its result by
    // offset and count.
    val loadState get() = if (loading) SerpLoadState.LOADING_MORE else SerpLoadState.IDLE
}

/** A topic's members: the users matching [query], all of them (tab 0) or the verified ones (tab 1), page by page. */
class TopicMembersViewModel(private val query: String) : TabSelector, LoadsMore {
    /**
     * Tab 0 is All and tab 1 is Verified, in the order of TABS.
     */
    private var selectedTab by mutableIntStateOf(0)
    /**
     * Starts on the tab 0 list; a tab change replaces it with a new PagedList, so paging starts
     * over.
     */
    var members by mutableStateOf(listFor(0))
        private set

    /**
     * Recomputed only when selectedTab changes, since query and TABS never change.
     */
    val state = DerivedValue { TopicMembersState(selectedTab, TopicHeader(query, TABS)) }

    /**
     * tab is captured per list, so a list keeps its filter after another tab is selected; the
     * search and the filter run again for every page.
     */
    private fun listFor(tab: Int) = PagedList { offset, count ->
        AppServer.page(AppServer.searchUsers(query).filter { tab == 0 || it.verified }, offset, count)
    }

    override fun selectTab(index: Int) {
        // Selecting the current tab returns early, so its list and the pages already loaded are
        // kept.
        if (index == selectedTab) return
        selectedTab = index
        // A switch always builds a new list, so going back to an earlier tab does not reuse that
        // tab's earlier pages.
        members = listFor(index)
    }

    /**
     * Delegates to whichever list is current, so a load after a tab switch pages the new tab.
     */
    override fun loadMore() = members.loadMore()

    companion object {
        val TABS = listOf("All", "Verified")
    }
}

/** The posts that mention [topic], page by page. */
class TopicPostsViewModel(topic: String) : PagedList<ServerPost>(fetch = { offset, count -> AppServer.page(AppServer.searchPosts(topic), offset, count) }), LoadsMore {
    // Recomputed whenever snapshot state read by feedState changes.
    val state = derivedStateOf { ScreenState(feedState()) }
}

/** The media pivot's posts: those of the feed "media_pivot" and those that name [audioName], page by page. */
class MediaPivotViewModel(audioName: String?) : PagedList<ServerPost>(
    fetch = { offset, count ->
        AppServer.page((AppServer.posts("media_pivot") + audioName?.takeIf { it.isNotEmpty() }?.let(AppServer::searchPosts).orEmpty()).distinct(), offset, count)
    },
), LoadsMore {
    // The fetch joins the media_pivot feed's posts with the search results for audioName, skipping
    // the search for a null or empty name, and distinct keeps each post once, at its first place.
    // Example: feed [a, b] and search [b, c] give [a, b, c] before paging.
    val state = DerivedValue { MediaPivotState(feedState()) }
}

// Internal settings

/** The internal settings shown: those of [settings] whose name holds what the search field holds. */
class InternalSettingsViewModel(private val settings: List<String>) : QueryChanges {
    /**
     * Starts with an empty search field, so shown holds every setting.
     */
    val state = ObservableValue(InternalSettingsState(TextInputValue("")))

    /**
     * The query is trimmed and matched ignoring case: a field holding " Dark " shows every name
     * that contains dark. The field is cast to TextInputValue, so another field type throws here.
     */
    val shown get() = (state.value.searchField as TextInputValue).text.let { query -> settings.filter { it.contains(query.trim(), true) } }

    override fun onQueryChange(query: String) {
        // Each change replaces the whole state, so readers of state.value see the new query and
        // shown filters again.
        state.value = InternalSettingsState(TextInputValue(query))
    }
}

// Shared feed

/**
 * A shared feed: the server's posts of the feed named [feedId], page by page, and their authors, whom the viewer
 * [selfId] follows (or requests, when private) with a button that shows loading until the follow is done.
 */
class SharedFeedViewModel(private val feedId: String, private val selfId: String, private val scope: CoroutineScope) {
    /**
     * Every page fetch reads the feed's posts from AppServer again.
     */
    val posts = PagedList<ServerPost> { offset, count -> AppServer.page(AppServer.posts(feedId), offset, count) }
    /**
     * Same meaning as in the following graph: true is following, false is requested, a missing key
     * is neither.
     */
    private val followed = mutableStateMapOf<String, Boolean>()
    /**
     * Ids whose follow is in flight; their buttons show loading and further taps on them are
     * ignored.
     */
    private val pending = mutableStateListOf<String>()

    /**
     * One profile per distinct author, in order of first post; the second argument is false only
     * for the viewer's own id, the third marks a pending follow and the last is true for a
     * request.
     */
    fun profiles() = AppServer.posts(feedId).map { it.authorId }.distinct().map { id ->
        SharedFeedProfile(
            id, id != selfId, id in pending, if (followed[id] == true) FollowStatus.FOLLOWING else FollowStatus.NOT_FOLLOWING, followed[id] == false,
        )
    }

    /** Follows the profile's user, or undoes it; the button loads until the server has answered. */
    fun follow(profile: SharedFeedProfile) {
        val id = profile.userId
        // A tap while the follow is pending returns at once, so one follow can't be toggled twice.
        if (id in pending) return
        // Marked before launching, so the button shows loading at once even if the coroutine runs
        // later.
        pending += id
        scope.launch {
            // Toggles as the following graph does: an existing entry is removed, otherwise true
            // for a public account and false for a private one. pending is cleared only after this
            // step, so the loading state covers it.
            if (followed.remove(id) == null) followed[id] = serverUser(id)?.privateAccount != true
            pending -= id
        }
    }
}
