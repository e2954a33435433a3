/*
 * Callback objects that destinations remember in composition slots and hand to screens as plain
 * Kotlin function types. Most switch on the index they are built with: a matching branch navigates
 * by route through navTo, pops through pop, or opens posts or a thread. An index with no branch
 * falls to else, which either logs or opens something. The companion remember helpers build a
 * callback and store it in the composer's current slot. They therefore belong at the slot position
 * where the destination read an empty or stale value.
 */
package app.compose.lambda

import android.app.Activity
import android.content.Intent
import com.dalnera.common.session.UserSession
import com.dalnera.server.AppServer

/*
 * The callbacks that DestinationContent's destinations remember, each one class switching on the
 * index it is built with: leave the screen, open the destination its screen leads to, open the
 * posts or the thread of the id it is handed, or log what nothing in the app serves.
 */

internal fun navTo(captured: Any?, route: String) = navOf(captured).navigate(route).let { Unit }

/**
 * A null folder becomes FolderType.INBOX: openThread(o, "t1", null) navigates with threadId t1 and
 * folderType INBOX.
 */
internal fun openThread(captured: Any?, threadId: Any?, folder: Any?) =
    navTo(captured, ThreadDetailsDestination.with("threadId" to threadId, "folderType" to (folder ?: FolderType.INBOX)))

/** Starts a chat with [userId] on the server and opens it. */
internal fun startChat(captured: Any?, userId: Any?) =
    openThread(captured, AppServer.createThread(listOfNotNull(userId?.toString())).id, FolderType.INBOX)

/**
 * Fetches every server user on each call; the filter openers pass these ids as the members of the
 * list.
 */
private fun serverUserIds() = AppServer.users().map { it.id }

/** A destination's way out: back to where it was opened from. */
open class NavigationCallback(@JvmField val index: Int, @JvmField val entry: Any?, @JvmField val captured: Any?) : () -> Any? {
    /**
     * The index and entry do not change the outcome: every invocation pops the captured
     * navigation.
     */
    override fun invoke(): Any? = pop(captured)

    companion object {
        // Builds a new callback, writes it into the composer's current slot with
        // updateRememberedValue and returns it, so the caller uses the value just stored.
        @JvmStatic
        fun remember(composer: ComposerApi, entry: Any?, captured: Any?, index: Int): Any =
            NavigationCallback(index, entry, captured).also(composer::updateRememberedValue)
    }
}

/** A destination's back action on its entry; see [NavigationCallback]. */
class EntryCallback(index: Int, entry: Any?, captured: Any?) : NavigationCallback(index, entry, captured) {
    companion object {
        /**
         * Makes the same slot write as NavigationCallback's helper, but the stored object is an
         * EntryCallback.
         */
        @JvmStatic
        fun remember(composer: ComposerApi, entry: Any?, captured: Any?, index: Int): Any =
            EntryCallback(index, entry, captured).also(composer::updateRememberedValue)
    }
}

/** The thread lists' listeners (a thread id and its folder), the profile tags intro's, and the home tab's content. */
class EntryHandler(@JvmField val index: Int, @JvmField val entry: Any?, @JvmField val captured: Any?) : (Any?, Any?) -> Any? {
    /**
     * 43 logs both arguments. 47 treats the first argument as the composer and renders the home
     * tab, so anything else there fails with ClassCastException. Every other index opens thread
     * first in folder second.
     */
    override fun invoke(first: Any?, second: Any?): Any? = when (index) {
        43 -> logAction("EntryHandler", index, first, second)
        47 -> HomeTabContent.render(first as ComposerApi)
        else -> openThread(captured, first, second)
    }

    companion object {
        @JvmStatic
        fun remember(composer: ComposerApi, entry: Any?, captured: Any?, index: Int): Any =
            EntryHandler(index, entry, captured).also(composer::updateRememberedValue)
    }
}

/** A host's action: opens the destination that its screen leads to, leaves it, or is logged. */
class HostCallback(@JvmField val owner: Any?, @JvmField val index: Int) : () -> Any? {
    /**
     * 14 and 25 pop; an index with no branch, such as 17, only logs "HostCallback" with that
     * index.
     */
    override fun invoke(): Any? = when (index) {
        14, 25 -> pop(owner)
        15 -> navTo(owner, InboxDestination.routeName)
        16 -> navTo(owner, RecapNotificationSettingsDestination.routeName)
        18 -> navTo(owner, CreateChatDestination.routeName)
        19 -> navTo(owner, InboxSearchDestination.routeName)
        20, 23 -> navTo(owner, MessageRequestsDestination.routeName)
        21 -> navTo(owner, HiddenRequestsDestination.routeName)
        22 -> navTo(owner, MessageRequestsNuxFullScreenDestination.routeName)
        // These three go to literal route strings rather than to a destination's routeName.
        26 -> navTo(owner, "follow_requests")
        27 -> navTo(owner, "suggestions_sheet")
        28 -> navTo(owner, "unreciprocated_follows")
        31 -> navTo(owner, EditProfileRoute.routeName)
        32 -> navTo(owner, SelfShareProfileMenuDestination.routeName)
        33 -> navTo(owner, InsightsDestination.routeName)
        else -> logAction("HostCallback", index)
    }

    companion object {
        /**
         * Unlike the entry callbacks' helpers, this one takes no entry: the callback knows only
         * its owner and index.
         */
        @JvmStatic
        fun remember(composer: ComposerApi, owner: Any?, index: Int): Any = HostCallback(owner, index).also(composer::updateRememberedValue)
    }
}

/** A host's one-argument action: opens what it is handed (posts, a thread, a post, a tag's search, a user's follows). */
class HostAction(@JvmField val owner: Any?, @JvmField val index: Int) : (Any?) -> Any? {
    /**
     * Branches are matched top to bottom. 20 passes a null folder, which openThread turns into
     * INBOX; an index with no branch, such as 12, opens the posts of value.
     */
    override fun invoke(value: Any?): Any? = when (index) {
        17 -> navTo(owner, SearchResultsDestination.with("tag_id" to value))
        20 -> openThread(owner, value, null)
        21, 25, 29 -> navTo(owner, PermalinkDestination.with("id" to value))
        28 -> navTo(owner, FollowingGraphDestination.with("userId" to value))
        // These four log the value and navigate nowhere.
        23, 26, 27, 31 -> logAction("HostAction", index, value)
        else -> openPosts(owner, value)
    }

    companion object {
        @JvmStatic
        fun remember(composer: ComposerApi, owner: Any?, index: Int): Any = HostAction(owner, index).also(composer::updateRememberedValue)
    }
}

/** A host's listener of a user (and what goes with it): opens the user's posts. */
class HostHandler(@JvmField val owner: Any?, @JvmField val index: Int) : (Any?, Any?) -> Any? {
    /**
     * Only userId matters; extra is taken so that the object fits a two-argument listener.
     */
    override fun invoke(userId: Any?, extra: Any?): Any? = openPosts(owner, userId)
}

/** A host's listener of a list item (a user id) and its position: opens the user's posts. */
class HostFunction(@JvmField val owner: Any?, @JvmField val index: Int) : (Any?, Any?) -> Any? {
    override fun invoke(item: Any?, position: Any?): Any? = openPosts(owner, item)
}

/** A host's callback of a value that nothing in the app serves: logged. */
class HostValueCallback(@JvmField val owner: Any?, @JvmField val index: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = logAction("HostValueCallback", index, value)
}

/** The router's list openers: (title, user ids, follow source, tracking value), as a screen (0) or a sheet (1). */
class SearchCallbacks(@JvmField val router: RouteNavigator, @JvmField val index: Int) : FunctionRef, (Any?, Any?, Any?, Any?) -> Any? {
    /**
     * Casts its arguments: title and followSource must be Strings, trackingValue a String or null,
     * and userIds a List, or the call fails with ClassCastException. Index 0 opens the screen and
     * any other index opens the sheet. The screen call also passes a null that the sheet call has
     * no place for.
     */
    override fun invoke(title: Any?, userIds: Any?, followSource: Any?, trackingValue: Any?): Any? {
        if (index == 0) {
            FilterListNavigation.open(router.navController, title as String, followSource as String, trackingValue as String?, null, userIds as List<*>)
        } else {
            FilterListSheetNavigation.open(router.navController, title as String, followSource as String, trackingValue as String?, userIds as List<*>)
        }
        return Unit
    }
}

/** The router's user opener (12), and the filter navigator's list openers of a filter category, as a screen (13) or a sheet (14). */
class SearchHandlers(@JvmField val receiver: Any?, @JvmField val index: Int) : FunctionRef, (Any?) -> Any? {
    /**
     * 13 and 14 cast the receiver to FilterNavigator and fetch all server users on each call, with
     * "activity_feed" as the source; any other index, 12 included, opens posts.
     */
    override fun invoke(value: Any?): Any? = when (index) {
        13 -> (receiver as FilterNavigator).openList(value, serverUserIds(), "activity_feed", null)
        14 -> (receiver as FilterNavigator).openSheet(value, serverUserIds(), "activity_feed", null)
        else -> openPosts(receiver, value)
    }
}

/** The router's searches of a text (8) or a tag (9); the profile actions' callback (10) is logged. */
class SearchActions(@JvmField val receiver: Any?, @JvmField val index: Int) : FunctionRef, (Any?) -> Any? {
    /**
     * 8 searches the value as text and 9 as a tag id; any other index only logs.
     */
    override fun invoke(value: Any?): Any? = when (index) {
        8 -> navTo(receiver, SearchResultsDestination.with("search_text" to value))
        9 -> navTo(receiver, SearchResultsDestination.with("tag_id" to value))
        else -> logAction("SearchActions", index, value)
    }
}

/** The router's listener of a result (a user id) and its position: opens the user's posts. */
class SearchListeners(@JvmField val router: RouteNavigator, @JvmField val index: Int) : FunctionRef, (Any?, Any?) -> Any? {
    /**
     * The router is the owner that openPosts receives; the item alone picks the user.
     */
    override fun invoke(item: Any?, position: Any?): Any? = openPosts(router, item)
}

/** The profile events' listener: logged. */
class ProfileHandlers(@JvmField val events: ProfileEvents, @JvmField val index: Int) : FunctionRef, (Any?, Any?) -> Any? {
    override fun invoke(event: Any?, value: Any?): Any? = logAction("ProfileHandlers", index, event, value)
}

/** An activity feed event: opens the list of the event's filter category. */
class ActivityCallback(@JvmField val filterNavigator: FilterNavigator) : FunctionRef, (Any?) -> Any? {
    /**
     * Fetches all server user ids on each event and opens the event's list with "activity_feed" as
     * the source.
     */
    override fun invoke(event: Any?): Any? = filterNavigator.openFromEvent(event, serverUserIds(), "activity_feed", null)
}

/** The custom feeds' actions with their source module: open a feed (3), or start a new one (4). */
class ModuleAction(@JvmField val sourceModule: String, @JvmField val owner: Any?, @JvmField val index: Int) : (Any?, Any?) -> Any? {
    /**
     * 3 opens feedId's shared feed; every other index opens the edit sheet for sourceModule and
     * ignores feedId.
     */
    override fun invoke(feedId: Any?, extra: Any?): Any? = when (index) {
        3 -> navTo(owner, SharedFeedDestination.with("feed_id" to feedId))
        else -> navTo(owner, EditFeedSheetDestination.with("source_module" to sourceModule))
    }
}

/** The custom feeds' new-feed action. */
class ModuleCallback(@JvmField val sourceModule: String, @JvmField val owner: Any?, @JvmField val index: Int) : () -> Any? {
    override fun invoke(): Any? = navTo(owner, EditFeedSheetDestination.with("source_module" to sourceModule))
}

/** A feed's add-people action: the people search, to add to [feedId]. */
class FeedEditCallback(
    @JvmField val owner: Any?, @JvmField val feedId: String?, @JvmField val sourceModule: String?, @JvmField val index: Int,
) : () -> Any? {
    /**
     * Always sends is_from_edit_list as true; a ListSelectionCallback built with fromEditList true
     * then pops back instead of opening the feeds.
     */
    override fun invoke(): Any? = navTo(
        owner,
        AddToListTypeaheadDestination.with("feed_id" to feedId, "source_module" to sourceModule, "is_from_edit_list" to true),
    )
}

/** The people search's done: back to the feed being edited, or on to the feeds. */
class ListSelectionCallback(
    @JvmField val entry: Any?, @JvmField val owner: Any?, @JvmField val sourceModule: String?, @JvmField val index: Int,
    @JvmField val fromEditList: Boolean,
) : () -> Any? {
    override fun invoke(): Any? =
        if (fromEditList) pop(owner) else navTo(owner, EditFeedsDestination.with("source_module" to sourceModule))
}

/** A follow bundle member's opener: the member's posts. */
class CacheAwareAction(@JvmField val index: Int, @JvmField val owner: Any?, @JvmField val readFromCache: Boolean) : (Any?) -> Any? {
    override fun invoke(userId: Any?): Any? = openPosts(owner, userId)
}

/** Shares the profile it is handed through the activity's share sheet; without an activity it is logged. */
class ProfileShareAction(@JvmField val index: Int, @JvmField val activity: Any?, @JvmField val session: Any?, @JvmField val host: Any?) :
    (Any?) -> Any? {
    override fun invoke(userId: Any?): Any? {
        // A null or non-Activity value skips sharing and returns whatever logAction returns.
        val activity = activity as? Activity ?: return logAction("ProfileShareAction", index, userId)
        // A session that is not a UserSession puts "null" into the text.
        val text = "Profile $userId, shared by ${(session as? UserSession)?.userId}"
        // The chooser gets a null title, so the system shows its default title.
        activity.startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null))
        return Unit
    }
}

/** A thread's rename action. */
class ThreadCallback(
    @JvmField val owner: Any?, @JvmField val folderType: FolderType, @JvmField val threadId: String, @JvmField val index: Int,
) : () -> Any? {
    /**
     * Only threadId reaches the route; folderType is kept on the object but not sent.
     */
    override fun invoke(): Any? = navTo(owner, EditGroupNameDestination.with("threadId" to threadId))

    companion object {
        // Writes the new callback into the current slot every time it is called, replacing
        // whatever was remembered there.
        @JvmStatic
        fun remember(composer: ComposerApi, owner: Any?, folderType: FolderType, threadId: String, index: Int): Any =
            ThreadCallback(owner, folderType, threadId, index).also(composer::updateRememberedValue)
    }
}
