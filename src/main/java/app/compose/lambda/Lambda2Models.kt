/*
 * Declares the models, state holders and small interfaces that the callbacks and screens pass
 * around. The interfaces are the contracts that the index-switching callbacks cast their captured
 * values to: load more, tab and category selection, removal, query changes and feed clicks. Most
 * classes only carry values. The few with behaviour log through android.util.Log, keep lists in
 * memory, or, in SnippetsViewModel, replace the style set on each toggle. SuggestionCache keeps
 * one instance per user id in a synchronized map on its companion.
 */
package app.compose.lambda

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.dalnera.common.session.UserSession
import com.dalnera.common.typedurl.ImageUrl
import com.dalnera.server.AppServer
import com.dalnera.server.ServerPost
import com.dalnera.user.model.FollowStatus
import com.dalnera.user.model.User
import kotlinx.coroutines.flow.MutableStateFlow

/** What a load-more footer calls: fetch the next page. */
interface LoadsMore {
    fun loadMore()
}

/** Selects a screen's tab by its index. */
interface TabSelector {
    /**
     * index is a zero-based tab position; the callbacks pass 0 or 1.
     */
    fun selectTab(index: Int)
}

/** Removes an item (a user, a tag) from a screen's list. */
interface RemovesItem {
    fun remove(item: Any?)
}

/** Takes the text typed into a search field. */
interface QueryChanges {
    fun onQueryChange(query: String)
}

/** Shows a media category's tab. */
interface MediaCategorySelector {
    fun selectCategory(category: MediaCategory)
}

/** What a feed post's clicks do: open it, open its author, or run one of its actions. */
interface FeedActions {
    fun onPostClick(post: Any?)

    fun onAuthorClick(post: Any?)

    fun onAction(post: Any?, action: Any?)
}

// Posts and reporting

class PostMedia(@JvmField val isOwnPost: Boolean)

class PostModel(@JvmField val id: String, @JvmField val media: PostMedia)

enum class ReportTarget { POST, USER }

/** Takes a report on a post: logs it. */
class ReportHandler {
    /**
     * One summary line per report, appended, so the list grows for the handler's lifetime and last
     * is always the newest.
     */
    val reports = mutableListOf<String>()

    fun onReport(target: ReportTarget, a: Any?, b: Any?, reason: String, subject: String, c: Any?, d: Any?, isOwn: Boolean) {
        // The record joins target, reason, subject and the own flag, for example "POST spam p7
        // own=false".
        reports += "$target $reason $subject own=$isOwn"
        Log.i("Report", reports.last())
    }
}

/** The composer that mentions are typed into: its session and logging module. */
class ComposerController(@JvmField val session: UserSession, @JvmField val module: String)

object MentionLogger {
    /**
     * query and extra are joined with no separator, so query "ann" with extra "_x" logs as
     * "ann_x".
     */
    @JvmStatic
    fun logSelection(module: String, session: UserSession, query: String, extra: String) = Log.i("Analytics", "mention_selected $module ${session.userId} $query$extra")
}

// Sharing

/** The events a view model sends to its screen. */
class EventChannel {
    /**
     * Events are only appended; nothing in this class removes or delivers them.
     */
    val events = mutableListOf<Any?>()

    fun emit(event: Any?) {
        events += event
    }
}

/** A share to a user, as the share sheet's event carries it. */
class ShareEvent(val identifier: String?, val source: Int?, val userKey: String, val position: Int)

/** The share sheet's model: who shares ([session]) what ([sourceId]), and the users it was sent to. */
class ShareViewModel(@JvmField val session: UserSession, @JvmField val sourceId: String) : ViewModel() {
    @JvmField val events = EventChannel()
    /**
     * One identifier per send, in order, with duplicates kept.
     */
    val sent = mutableStateListOf<String>()

    /** Sends [sourceId] to [user]. */
    suspend fun sendTo(context: Context, user: User, extra: Any?, position: Int) {
        // Records the recipient before logging. The body never suspends, but callers still need a
        // coroutine because the function is suspend.
        sent += user.getIdentifier()
        Log.i("Share", "sent $sourceId to ${user.username} at $position")
    }

    companion object {
        @JvmStatic
        fun buildEvent(model: ShareViewModel, identifier: String?, source: Int?, userKey: String, position: Int) = ShareEvent(identifier, source, userKey, position)
    }
}

object ShareLogger {
    fun logShare(session: UserSession, sourceId: String, userKey: String) = Log.i("Analytics", "share ${session.userId} $sourceId $userKey")
}

/** The users a session knows: the server stand-in's, by id. */
class UserCache(private val session: UserSession) {
    /**
     * Scans all of AppServer's users on each call and maps the first matching id's username,
     * picture URL and id into a User. Returns null when no id matches.
     */
    fun getUser(key: String): User? = AppServer.users().firstOrNull { it.id == key }?.let { User(it.username, it.profilePicUrl, it.id) }
}

object UserCaches {
    /**
     * Returns a new UserCache on every call, so no instance is shared between callers.
     */
    @JvmStatic
    fun forSession(session: UserSession) = UserCache(session)
}

// Graph import, inbox, profile

enum class ImportStatus { IDLE, LOADING }

class GraphImportState(@JvmField val searchText: String?, @JvmField val status: ImportStatus)

class InboxHeaderState(@JvmField val avatarUrl: ImageUrl, @JvmField val badges: ItemCollection<String>, @JvmField val clickable: Boolean, @JvmField val loading: Boolean)

enum class InboxFolder { PRIMARY, MESSAGE_REQUESTS }

/** The inbox's folders, the unread count of message requests and the folder shown. */
class InboxState(@JvmField val items: ItemCollection<InboxFolder>, @JvmField val unreadCount: Int, @JvmField val selectedFolder: InboxFolder)

class ProfileEditColors(@JvmField val textColor: Long)

sealed class FollowButtonState

class FollowButtonVisible(@JvmField val status: FollowStatus) : FollowButtonState()

object FollowButtonHidden : FollowButtonState()

/** A follow whose answer has not come yet: the cell has no button for it. */
object FollowButtonPending : FollowButtonState()

class FollowingRow(@JvmField val userId: String, @JvmField val buttonState: FollowButtonState, @JvmField val isSelf: Boolean, @JvmField val requested: Boolean)

/** A profile-completion step: its button's label and icon (a drawable). */
class ProfileStep(@JvmField val actionLabel: String, @JvmField val icon: Int)

enum class RequestStatus { Idle, Loading, Success }

// Paged screens

class MediaPivotState(@JvmField val feed: FeedState)

class MediaSearchState(@JvmField val results: FeedState)

enum class FeedbackLoadState { IDLE, LOADING_MORE }

class FeedbackHubState(@JvmField val loadState: FeedbackLoadState)

enum class SerpLoadState { IDLE, LOADING_MORE }

/** The feedback hub's list: the server's posts in its "feedback" feed, LOADING_MORE while a page loads. */
class FeedbackHubViewModel : PagedViewModel<ServerPost>({ offset, count -> AppServer.page(AppServer.posts("feedback"), offset, count) }) {
    val state: ObservableState<FeedbackHubState> =
        DerivedValue { FeedbackHubState(if (list.loading) FeedbackLoadState.LOADING_MORE else FeedbackLoadState.IDLE) }
}

// Settings, guidance, backgrounds

class SettingsSection(@JvmField val title: String, @JvmField val items: ItemCollection<Any?>)

class GuidanceContent(@JvmField val title: String, @JvmField val body: String)

/** The negative-guidance panel: which items were picked and whether it is dismissed. */
class GuidanceController {
    val picked = mutableStateListOf<Any?>()
    /**
     * Both fields are snapshot state, so composables reading picked or dismissed recompose when
     * they change.
     */
    var dismissed by mutableStateOf(false)
}

class BackgroundOption(@JvmField val id: String, @JvmField val label: String)

class ContextualBackgroundState(@JvmField val status: Int?, @JvmField val selection: BackgroundOption?, @JvmField val options: List<BackgroundOption>)

class SharedFeedProfile(@JvmField val userId: String, @JvmField val showButton: Boolean, @JvmField val isLoading: Boolean, @JvmField val followStatus: FollowStatus, @JvmField val requested: Boolean)

class InternalSettingsState(@JvmField val searchField: Any?)

// Tags, terms, snippets

class TagNullState(
    @JvmField val recentsTitle: String?, @JvmField val trendingTitle: String?,
    @JvmField val recentTags: ItemCollection<String>, @JvmField val trendingTags: ItemCollection<String>,
)

/** What a tag click does. */
fun interface TagClickHandler {
    fun onTagClick(tag: String)
}

enum class TagSectionType { RECENTS, TRENDING }

class TermsState(@JvmField val title: String, @JvmField val body: String, @JvmField val buttonText: String)

enum class TextStyleOption { BOLD, ITALIC, UNDERLINE, STRIKETHROUGH, BULLET, HIGHLIGHT, EXIT }

class SnippetsUiState(@JvmField val activeStyles: Set<TextStyleOption>)

/** The snippet composer's model: the active text styles, which a toggle adds or removes. */
class SnippetsViewModel(@JvmField val session: UserSession) {
    /**
     * Starts with no active styles.
     */
    val uiState = ObservableValue(SnippetsUiState(PersistentStyleSet.EMPTY))

    fun toggle(option: TextStyleOption) {
        val styles = uiState.value.activeStyles
        // Builds a new SnippetsUiState rather than mutating the set. For example, with BOLD
        // active, toggling ITALIC gives BOLD and ITALIC, while toggling BOLD gives an empty set.
        uiState.value = SnippetsUiState(if (option in styles) styles - option else styles + option)
    }
}

// Media, stickers, rows, topics

class AltTextState(@JvmField val imageUrl: ImageUrl)

class FeedItemModel(@JvmField val post: ServerPost)

/** A sticker's avatar: a plain square of its colour. */
class StickerAvatar(private val color: Int) {
    /**
     * Creates a new 48 by 48 ARGB_8888 bitmap on every call and fills every pixel with color.
     */
    fun toBitmap(context: Context): Bitmap = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
}

class MentionStickerModel(@JvmField val isLoading: Boolean, @JvmField val avatar: StickerAvatar)

class GreatAccountRow(@JvmField val userId: String, @JvmField val buttonType: UserButtonType)

class TopicHeader(@JvmField val title: String, @JvmField val tabs: List<String>)

class TopicMembersState(@JvmField val selectedTab: Int, @JvmField val header: TopicHeader)

enum class MediaCategory { STICKER, GIF }

class GifPickerState(@JvmField val category: MediaCategory)

// Suggestions

class SuggestedItem(val key: String?, val id: String, val title: String?)

class SuggestionClick(@JvmField val item: SuggestedItem, @JvmField val removed: Boolean, @JvmField val kind: Int?)

class SelectedSuggestion(val id: String, val kind: Int?, val title: String)

enum class SuggestionSource { SUGGESTED }

class SuggestionLogger(@JvmField val session: UserSession) {
    /**
     * The String parameter session shadows the class's session property inside this function, so
     * the log line prints the argument.
     */
    fun logClick(source: SuggestionSource, item: SuggestedItem, tab: String, session: String, position: Int, removed: Boolean) =
        Log.i("Analytics", "suggestion_click $source ${item.id} $tab $session $position removed=$removed")
}

/** The suggestions a session has removed. */
class SuggestionCache {
    val removed = mutableListOf<SuggestedItem>()

    /**
     * Appends on every call, so an item removed twice is listed twice.
     */
    fun remove(key: String, item: SuggestedItem) {
        removed += item
    }

    companion object {
        /**
         * Keyed by the session's user id and shared by every caller in the process.
         */
        private val caches = mutableMapOf<String, SuggestionCache>()

        /**
         * Synchronizing on the map makes getOrPut atomic, so two threads asking for the same user
         * get one instance.
         */
        @JvmStatic
        fun getInstance(session: UserSession) = synchronized(caches) { caches.getOrPut(session.userId) { SuggestionCache() } }
    }
}

class SuggestionsUiState(
    @JvmField val header: String, @JvmField val selected: SelectedSuggestion?, @JvmField val query: String, @JvmField val title: String,
    @JvmField val suggestedItems: ItemCollection<SuggestedItem>, @JvmField val recentItems: ItemCollection<SuggestedItem>,
    @JvmField val trendingItems: ItemCollection<SuggestedItem>,
) {
    companion object {
        @JvmStatic
        fun create(
            header: String, selected: SelectedSuggestion?, query: String, title: String, suggested: ItemCollection<SuggestedItem>,
            recent: ItemCollection<SuggestedItem>, trending: ItemCollection<SuggestedItem>,
        ) = SuggestionsUiState(header, selected, query, title, suggested, recent, trending)

        @JvmStatic
        fun describe(tab: Any?) = tab.toString().lowercase()
    }
}

class SuggestionsViewModel(@JvmField val logger: SuggestionLogger, @JvmField val uiState: MutableStateFlow<SuggestionsUiState>, @JvmField val tab: Any?, @JvmField val sessionId: String)
