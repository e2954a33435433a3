/*
 * Wraps the AndroidX Navigation types in the app's own classes and defines the app's routes. Each
 * AppRoute turns a name and its argument keys into a route pattern with query parameters and the
 * matching typed NamedNavArguments; its with method fills that pattern in with encoded values to
 * pass to navigate. AppNavGraph bundles the controller, the session and the shared screen state
 * that graph builders close over. DeepLinkOpener turns the activity's link into a route string of
 * the same shape.
 */
package app.compose.lambda

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.dalnera.common.session.UserSession

/** The app's name for a back stack entry: the real [NavBackStackEntry]. */
open class BackStackEntry(val entry: NavBackStackEntry) {
    fun arguments(): Bundle? = entry.arguments

    fun lifecycleOwner(): LifecycleOwner = entry

    /**
     * Equality goes by the wrapped entry, because currentBackStackEntry creates a new wrapper on
     * each call. hashCode follows the entry, so wrappers also work as map keys.
     */
    override fun equals(other: Any?) = other is BackStackEntry && other.entry == entry

    override fun hashCode() = entry.hashCode()
}

/** A destination's entry: the app's [BackStackEntry], with its saved state. */
class DestinationEntry(entry: NavBackStackEntry) : BackStackEntry(entry) {
    /**
     * Each call makes a new wrapper around the same SavedStateHandle, so state written through one
     * wrapper is seen through the others.
     */
    fun savedState() = EntryState(entry.savedStateHandle)
}

/** An entry's saved state: the real [SavedStateHandle]. */
class EntryState(@JvmField val handle: SavedStateHandle)

/** The owner of an entry's view models: the entry itself. */
class EntryOwner(@JvmField val entry: BackStackEntry) : ViewModelStoreOwner by entry.entry

/** The app's navigation: the real [NavHostController]. */
class AppNavController(val controller: NavHostController) {
    fun navigate(route: String) = controller.navigate(route)

    fun popBackStack() = controller.popBackStack()

    fun currentBackStackEntry(): BackStackEntry? = controller.currentBackStackEntry?.let(::BackStackEntry)
}

/** What the app's graph builders capture: its navigation and session, and the screens' shared state. */
class AppNavGraph(@JvmField val navController: AppNavController, @JvmField val userSession: UserSession) {
    @JvmField val screenNavigator = navController
    @JvmField val profileNavigator: Any = this
    @JvmField val primaryTabState: Any? = null
    @JvmField val secondaryTabState: Any? = null
    @JvmField val creationLauncher: Any? = null
    @JvmField val mediaController: Any? = null
    @JvmField val topBarState: Any? = null
    @JvmField val bottomBarState: Any? = null
    @JvmField val inboxModel = InboxModel()
    /**
     * The feed state keeps a reference back to this graph. Like the inbox and activity models, it
     * is created once per graph.
     */
    @JvmField val feedModel = FeedScreenState(this)
    @JvmField val searchModel: Any? = null
    @JvmField val profileModel: Any? = null
    @JvmField val activityModel = ActivityFeedModel()
    @JvmField val windowState: Any? = null
    @JvmField val onPostEvent: Any? = null
}

/** The feed's state: the graph that hosts it. */
class FeedScreenState(@JvmField val host: AppNavGraph)

/** What opens a follow list. */
interface FollowListHost {
    val navigator: FollowListNavigator
}

fun interface FollowListNavigator {
    fun openFollowList(title: String, followSource: String, trackingValue: String?, entryTrigger: String?, userIds: List<*>)
}

/** A route: its name, then its arguments as query parameters ("name?key={key}&..."). */
open class AppRoute(@JvmField val routeName: String, private vararg val keys: String) {
    /**
     * For example, MediaUserRoute gives
     * "media_user?followSource={followSource}&mediaId={mediaId}&userId={userId}&trackingKey={trackingKey}",
     * and a route with no keys is just its name.
     */
    val route: String
        get() = if (keys.isEmpty()) routeName else routeName + keys.joinToString("&", "?") { "$it={$it}" }

    val arguments: List<NamedNavArgument>
        get() = keys.map { key ->
            navArgument(key) {
                // Every argument must be optional because query parameters may be missing. Boolean
                // keys default to false, int keys to 0, and all other keys are nullable strings
                // that read as null when absent.
                when (key) {
                    in BOOLEAN_KEYS -> { type = NavType.BoolType; defaultValue = false }
                    in INT_KEYS -> { type = NavType.IntType; defaultValue = 0 }
                    else -> { type = NavType.StringType; nullable = true }
                }
            }
        }

    /** This route with the given arguments filled in; null ones are left out. */
    fun with(vararg values: Pair<String, Any?>) =
        routeName + values.filter { it.second != null }.joinToString("&", "?") { "${it.first}=${android.net.Uri.encode(it.second.toString())}" }

    private companion object {
        /**
         * Keys are matched by exact name, so a key in neither set is typed as a string even if its
         * values look numeric.
         */
        val BOOLEAN_KEYS = setOf(
            "hasProfilePicture", "isContextualPost", "isVideoMuted", "canShowSeeLess", "openDirectBioEdit",
            "unreciprocatedFollowsOnly", "isAddAccount", "isFromSwitchAccountsScreen", "isNavigationEnabled", "isToIGD",
            "canShowRecapEntrypoint", "isPermanentFailure", "is_contextual_post", "auto_focus_inline_composer", "is_from_edit_list",
        )
        val INT_KEYS = setOf("videoStartPosition", "userCount", "is_deeplink_ig_tifu", "is_deeplink_fb_tifu")
    }
}

object RouteKeys {
    /**
     * Routes read the key through this function both where they declare it and where values are
     * filled in, so the two always agree.
     */
    fun trackingKey() = "trackingKey"
}

object MediaUserRoute : AppRoute("media_user", "followSource", "mediaId", "userId", RouteKeys.trackingKey())
object ProfilePictureRoute : AppRoute("profile_picture_step", "hasProfilePicture")
object PostComposerRoute : AppRoute(
    "post_composer", "mediaId", "postId", "sourceReplyId", "sourceQuotePostId", "isContextualPost", "creationSource",
)
object EntryPointRoute : AppRoute("entry_point", "entryPoint")
/**
 * isContextualPost, isVideoMuted and videoStartPosition are typed by AppRoute's key sets; the
 * other keys are nullable strings.
 */
object PostDetailRoute : AppRoute(
    "post_detail", "postId", "targetMediaId", "sourceReplyId", "sourceQuotePostId", "isContextualPost", "isVideoMuted",
    "videoStartPosition", "analytics_module_name",
)
object DisclaimerRoute : AppRoute("disclaimer", "disclaimer_title", "disclaimer_text", "learn_more_url", "trend_fbid")
object NotificationRoute : AppRoute(
    "notification_feedback", "clickPoint", "pk", "mediaId", "mediaAuthorId", "tuuid", "notificationName",
    "notificationType", "canShowSeeLess",
)
object EditProfileRoute : AppRoute("edit_profile", "openDirectBioEdit")
object DeletionRevokeRoute : AppRoute(
    "deletion_revoke_consent_terms", "authorizationToken", "stopDeletionToken", "deviceId", "machineId",
)
object FollowsRoute : AppRoute("follows", "unreciprocatedFollowsOnly")
/**
 * This route has the same argument keys as FollowListRoute under a different name, so values built
 * for one fit the other's pattern.
 */
object HeaderListRoute : AppRoute(
    "header_user_list", "headertitle", "userIds", "followSource", RouteKeys.trackingKey(), "entryTrigger",
)
object InfoRoute : AppRoute("info_sheet", "infoType")
object SuggestionsRoute : AppRoute("fetch_suggestions", "fetch_suggestions_filter", "follow_many_suggestions_filter")
object SwitchAccountLoginRoute : AppRoute("switch_account_login", "isAddAccount", "isFromSwitchAccountsScreen")
object AddAccountLoginRoute : AppRoute("add_account_login", "isAddAccount")
object TabbedPostsRoute : AppRoute("tabbed_posts", "id", "tab", "sort")

/**
 * navigate joins the users into one comma-separated parameter and drops null arguments. For
 * example, title "Followers", source "profile", no tracking value or trigger, and users [1, 2]
 * give "follow_list?headertitle=Followers&userIds=1%2C2&followSource=profile", where Uri.encode
 * has encoded the comma.
 */
object FollowListRoute : AppRoute(
    "follow_list", "headertitle", "userIds", "followSource", RouteKeys.trackingKey(), "entryTrigger",
) {
    /** Opens the user list titled [title] with the given users. */
    @JvmStatic
    fun navigate(navController: AppNavController, title: String, followSource: String, trackingValue: String?, entryTrigger: Any?, userIds: List<*>) =
        navController.navigate(
            with(
                "headertitle" to title, "userIds" to userIds.joinToString(","), "followSource" to followSource,
                RouteKeys.trackingKey() to trackingValue, "entryTrigger" to entryTrigger,
            ),
        )
}

/** Opens the link that started the activity, once, as a route of the app's graph. */
object DeepLinkOpener {
    fun open(activity: Activity, navController: AppNavController, session: UserSession, referrer: Any?, source: String, extras: Any?) {
        // Without an intent or link data there is nothing to open, and nothing changes.
        val link = activity.intent?.data ?: return
        // Clearing the link before navigating means a second call on the same intent returns at
        // once instead of opening the route again.
        activity.intent.data = null
        // The path loses its leading slash and the query is reattached, so a link with path
        // "/post_detail" and query "postId=5" navigates to "post_detail?postId=5", the shape of
        // the AppRoute patterns.
        navController.navigate(link.path.orEmpty().trimStart('/') + (link.query?.let { "?$it" } ?: ""))
    }
}
