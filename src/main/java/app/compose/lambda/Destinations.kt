/*
 * Declares the app's route objects, the host objects that destination bodies get as their owner,
 * and the code that binds each route to a numbered variant of DestinationContent.
 * MainDestinations.createDestinations pairs every route with an owner and a variant index. The
 * owner is the AppNavGraph itself unless a host subclass is passed. Hosts are built at
 * registration time, so each one wraps the graph's navController and reads fields such as
 * inboxModel or activityModel once, when it is constructed. The variant number is the only link
 * between a route and the body that DestinationContent draws, so renumbering an add call changes
 * which screen that route shows.
 */
package app.compose.lambda

import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.navDeepLink
import com.dalnera.server.AppServer

/*
 * The destinations of DestinationContent: their routes (with their argument keys as query
 * parameters), the hosts that their bodies cast the owner to, and their registration in the
 * app's main graph.
 */

object ProfileTagsFullScreenNuxDestination : AppRoute("profile_tags_nux", "title", "body_1_text", "body_2_text", "cta_text", "cta_action")
object ProfileTagsViewDestination : AppRoute("profile_tags", "userId")
object SelfShareProfileMenuDestination : AppRoute("self_share_profile_menu")
object UserProfileMenuDestination : AppRoute("user_profile_menu", "userId", "sourceModule", "sourcePostId")
object SearchResultsDestination : AppRoute(
    "search_results", "search_text", "pinnedPostIds", "action", "user_id", "serp_type", "tag_id", "location_tag_id", "trend_fbid",
    "include_suggested_users",
) {
    /** The search deep link; with is_trend=true it shows the trends. */
    const val DEEP_LINK = "barcelona://search"
}
object SearchTopicMembersDestination : AppRoute("search_topic_members", "tagId", "query", "userCount")
object SerpProfilesDestination : AppRoute("serp_profiles", "query", "search_session_id", "serp_session_id")
object FxThreadsUnifiedACUpsellBottomSheetDestination : AppRoute("fx_unified_ac_upsell_sheet", "entryPoint")
object MediaQualitySettingsScreenDestination : AppRoute("media_quality_settings")
object TakeABreakSettingsDestination : AppRoute("take_a_break_settings")
object ActivationBadgeConfirmSheetDestination : AppRoute("activation_badge_confirm_sheet")
object FollowBundleMembersSheetDestination : AppRoute(
    "follow_bundle_members_sheet", "bundleId", "sourceModule", "followSource", "isNavigationEnabled", "readFromCache",
)
/**
 * The second key comes from ArgumentKeys.lookupKey() rather than a literal, so this route uses the
 * same key name that FilterListSheetNavigation puts under RouteKeys.trackingKey().
 */
object IgMentionSheetDestination : AppRoute("mention_sheet", ArgumentKeys.lookupKey(), "userId", "sourcePostId", "sourcePostAuthorId")
object LinkShareSheetDestination : AppRoute("link_share_sheet", "content", "linkType", "isToIGD", "preselectedTargetName")
object QuickMessageDestination : AppRoute("quick_message", "targetUserId", "sourceModule")
object InsightsDestination : AppRoute("insights", "canShowRecapEntrypoint", "days")
object PostInsightsDestination : AppRoute("post_insights", "postId")
object RecapNotificationSettingsDestination : AppRoute("recap_notification_settings")
object CreateChatDestination : AppRoute("create_chat") {
    const val STEP = "create_chat_step"
}
object EditGroupNameDestination : AppRoute("edit_group_name", "threadId")
object HiddenRequestsDestination : AppRoute("hidden_requests")
object InboxActionMenuSheetDestination : AppRoute("inbox_action_menu_sheet", "threadId")
object InboxDestination : AppRoute("inbox")
object InboxSearchDestination : AppRoute("inbox_search")
object MessageMediaViewerDestination : AppRoute("message_media_viewer", "threadId", "messageId")
object MessageRequestsDestination : AppRoute("message_requests")
object MessageRequestsNuxFullScreenDestination : AppRoute("message_requests_nux")
object RetrySendSheetDestination : AppRoute("retry_send_sheet", "messageId", "isPermanentFailure")
object ThreadDetailsDestination : AppRoute("thread_details", "threadId", "folderType")
object UnsendNuxDestination : AppRoute("unsend_nux")
object HiddenRepliesDestination : AppRoute("hidden_replies", "rootPostId", "postId")
object PermalinkDestination : AppRoute(
    "permalink", "id", "shortcode", "prioritized_reply_ids", "action", "user_id", "source_module", "is_deeplink_ig_tifu",
    "is_deeplink_fb_tifu", "is_contextual_post", "source_reply_id", "source_quote_post_id", "auto_focus_inline_composer",
    "injected_media_logging_info_tokens",
)
object FediversePromiseDestination : AppRoute("fediverse_promise", "userId")
object FocusedProfilePictureDestination : AppRoute("focused_profile_picture", "userId")
object FollowingGraphDestination : AppRoute("following_graph", "userId", "activeTab", "entryTrigger")
/**
 * Like the mention sheet, this profile route takes its lookup key from RouteKeys. Its "tab"
 * argument lines up with the value strings of ProfileTab.
 */
object ProfileDeepLinkDestination : AppRoute("profile", "id", ArgumentKeys.lookupKey(), "utm_source", "source_application", "tab")
object AddToListTypeaheadDestination : AppRoute("add_to_list_typeahead", "is_from_edit_list", "source_module", "feed_id")
object EditFeedSheetDestination : AppRoute("edit_feed_sheet", "feed_id", "source_module", "user_id", "topic_name", "is_public")
object EditFeedsDestination : AppRoute("edit_feeds", "source_module")
object ListsInfoBottomSheetDestination : AppRoute("lists_info_sheet", "source_module", "query", "user_id")
object SharedFeedDestination : AppRoute("shared_feed", "feed_id", "landing_tab")
object ActivityFeedDestination : AppRoute("activity_feed", "sub_tab", "sourceModule")
object HomeTabDestination : AppRoute("home_tab")

/**
 * The key name comes straight from RouteKeys.trackingKey(). The route objects call it when they
 * initialize, so they hold whatever it returns at that moment.
 */
object ArgumentKeys {
    @JvmStatic
    fun lookupKey() = RouteKeys.trackingKey()
}

/**
 * Navigation stores the launching Intent under KEY_DEEP_LINK_INTENT only when an entry is opened
 * from a deep link. The safe cast turns a missing or non-Intent value into null instead of
 * throwing.
 */
object DeepLinks {
    /** The link that [entry] was opened with (for a route, its android-app:// form), or null. */
    @JvmStatic
    fun uriOf(entry: DestinationEntry) =
        (entry.arguments()?.get(NavController.KEY_DEEP_LINK_INTENT) as? Intent)?.data
}

/** A screen navigator: opens the app's routes through its controller. */
open class Navigator(@JvmField val navController: AppNavController) : FollowListNavigator {
    /**
     * Passes every argument unchanged to FollowListRoute.navigate on this navigator's controller,
     * the same call that FilterListNavigation.open makes.
     */
    override fun openFollowList(title: String, followSource: String, trackingValue: String?, entryTrigger: String?, userIds: List<*>) =
        FollowListRoute.navigate(navController, title, followSource, trackingValue, entryTrigger, userIds)
}

/**
 * These four subclasses add no behaviour. Hosts hold them as separate types, and each instance
 * wraps the same controller that the host's own navigator uses.
 */
class RouteNavigator(navController: AppNavController) : Navigator(navController)
class ChatNavigator(navController: AppNavController) : Navigator(navController)
class PostNavigator(navController: AppNavController) : Navigator(navController)
class TabNavigator(navController: AppNavController) : Navigator(navController)

/** What a destination body captures: the app's graph, and the navigator its screen reads. */
open class DestinationHost(@JvmField val graph: AppNavGraph) {
    /**
     * Built once per host, from graph.navController as it is when the host is constructed.
     */
    @JvmField val navigator = Navigator(graph.navController)
}

class TopicMembersHost(graph: AppNavGraph) : DestinationHost(graph)
class SerpProfilesHost(graph: AppNavGraph) : DestinationHost(graph)
class HiddenRepliesHost(graph: AppNavGraph) : DestinationHost(graph)
class SharedFeedHost(graph: AppNavGraph) : DestinationHost(graph)

class LinkShareHost(graph: AppNavGraph) : DestinationHost(graph) {
    /**
     * This router sits beside the inherited navigator, so the link share body has two navigators
     * on one controller.
     */
    @JvmField val router = RouteNavigator(graph.navController)
}

class CreateChatHost(graph: AppNavGraph) : DestinationHost(graph) {
    @JvmField val chatNavigator = ChatNavigator(graph.navController)
}

class InboxHost(graph: AppNavGraph) : DestinationHost(graph) {
    /**
     * Reads graph.inboxModel once, at construction, and keeps that instance for the life of the
     * host.
     */
    @JvmField val model = graph.inboxModel
}

/** The services a permalink uses: the signed-in session's. */
class PermalinkServices(@JvmField val graph: AppNavGraph)

/**
 * A permalink body reaches the graph three ways: through the inherited navigator, through
 * postNavigator, and through services, which wraps the same graph.
 */
class PermalinkHost(graph: AppNavGraph) : DestinationHost(graph) {
    @JvmField val postNavigator = PostNavigator(graph.navController)
    @JvmField val services = PermalinkServices(graph)
}

/** A profile's actions and events, on the app's navigation. */
class ProfileActions(@JvmField val navController: AppNavController)
class ProfileEvents(@JvmField val navController: AppNavController)

/**
 * Every helper here wraps the same graph.navController. A profile opened from a link therefore
 * navigates on the main graph, whichever helper it uses.
 */
class ProfileDeepLinkHost(graph: AppNavGraph) : DestinationHost(graph) {
    @JvmField val tabNavigator = TabNavigator(graph.navController)
    @JvmField val actions = ProfileActions(graph.navController)
    @JvmField val events = ProfileEvents(graph.navController)
}

/** Opens the lists that the activity feed's filters offer, through variants 44 to 46 of [DestinationContent]. */
class FilterNavigator(@JvmField val controller: AppNavController) {
    /**
     * Each property passes this FilterNavigator as the owner, so variants 44 to 46 reach the
     * controller through it. createDestinations never registers these variants; its numbering
     * stops at 43.
     */
    @JvmField val openList = DestinationContent(this, 44)
    @JvmField val openSheet = DestinationContent(this, 45)
    @JvmField val openFromEvent = DestinationContent(this, 46)
}

/** The activity feed's state: the activity it shows, none until there is some. */
class ActivityFeedModel {
    /**
     * Starts as null. currentState hands back this same MutableState on every call, so a value
     * written through it is seen by every composable that reads it.
     */
    private val state = mutableStateOf<Any?>(null)

    fun currentState(): MutableState<Any?> = state
}

class ActivityFeedHost(graph: AppNavGraph) : DestinationHost(graph) {
    /**
     * Holds the graph's activityModel instance as read at construction.
     */
    @JvmField val stateSource = graph.activityModel
    @JvmField val filterNavigator = FilterNavigator(graph.navController)
    @JvmField val tabNavigator = TabNavigator(graph.navController)
    /**
     * Always null here; nothing in this class ever assigns it.
     */
    @JvmField val sourceModule: String? = null
}

/** The analytics module that a surface logs under. */
fun interface AnalyticsModule {
    /**
     * As a fun interface, it can be built from a lambda, as HomeTabHost does.
     */
    fun getModuleName(): String
}

object ModuleValues {
    /** What the analytics and logging locals hold for a module: its name. */
    @JvmStatic
    fun of(moduleName: String): Any = moduleName
}

class HomeTabHost(graph: AppNavGraph) : DestinationHost(graph) {
    /**
     * Created once per host. The provider below returns this same instance on every call, and its
     * getModuleName() gives "home_tab".
     */
    private val module = AnalyticsModule { "home_tab" }
    @JvmField val moduleProvider: () -> AnalyticsModule = { module }
}

/** The inbox's threads: the server stand-in's, by folder. */
class InboxModel {
    /**
     * Fetches every thread from AppServer on each call, then keeps those whose folder string
     * equals the enum's name exactly. FolderType.PENDING matches only "PENDING", not "pending".
     * When no thread matches, the result is an empty list.
     */
    fun threads(folder: FolderType) = AppServer.threads().filter { it.folder == folder.name }
}

object FilterListNavigation {
    /** Opens the user list titled [title] as a screen. */
    @JvmStatic
    fun open(controller: AppNavController, title: String, followSource: String, trackingValue: String?, entryTrigger: Any?, userIds: List<*>) =
        FollowListRoute.navigate(controller, title, followSource, trackingValue, entryTrigger, userIds)
}

object FilterListSheetNavigation {
    /** Opens the user list titled [title] as a sheet, with its close button. */
    @JvmStatic
    fun open(controller: AppNavController, title: String, followSource: String, trackingValue: String?, userIds: List<*>) =
        controller.navigate(
            HeaderListRoute.with(
                "headertitle" to title, "userIds" to userIds.joinToString(","), "followSource" to followSource,
                RouteKeys.trackingKey() to trackingValue,
            ),
        )
}

/**
 * The value string, not the constant name, is what a route argument such as cta_action carries.
 */
enum class CtaAction(@JvmField val value: String) { AddInterests("add_interests") }

/**
 * The lowercase values match what the serp_type argument of SearchResultsDestination carries.
 */
enum class SerpType(@JvmField val value: String) { TOP("top"), RECENT("recent"), PROFILES("profiles"), TRENDS("trends"), DEEPLINK("deeplink") }

enum class ProfileTab(@JvmField val value: String) { Posts("posts"), Replies("replies"), Media("media"), Reposts("reposts") }

enum class FeedTab(@JvmField val value: String) {
    RECENT("recent"), TOP("top");

    companion object {
        @JvmField
        val ENTRIES = entries
    }
}

/**
 * InboxModel matches on these constant names, so renaming one changes which threads that folder
 * shows.
 */
enum class FolderType { INBOX, PENDING, HIDDEN }

enum class LinkType { PROFILE, POST }

/** Registers every destination of [DestinationContent] in the app's main graph. */
object MainDestinations {
    fun createDestinations(builder: NavGraphBuilder, graph: AppNavGraph) = with(builder) {
        // The owner defaults to the graph. Passing a host replaces it, and the host then becomes
        // the object that the variant's body receives.
        fun add(route: AppRoute, variant: Int, owner: Any = graph) = destination(route, DestinationContent(owner, variant))
        add(ProfileTagsFullScreenNuxDestination, 0)
        add(ProfileTagsViewDestination, 1)
        add(SelfShareProfileMenuDestination, 2)
        add(UserProfileMenuDestination, 3)
        // Registered with destination directly rather than add, because this route also takes a
        // deep link list. Opening a URI that matches DEEP_LINK lands here, and DeepLinks.uriOf can
        // then read that URI back.
        destination(SearchResultsDestination, DestinationContent(SearchResultsHost(graph), 4), listOf(navDeepLink { uriPattern = SearchResultsDestination.DEEP_LINK }))
        add(SearchTopicMembersDestination, 5, TopicMembersHost(graph))
        add(SerpProfilesDestination, 6, SerpProfilesHost(graph))
        add(FxThreadsUnifiedACUpsellBottomSheetDestination, 7)
        add(MediaQualitySettingsScreenDestination, 8)
        add(TakeABreakSettingsDestination, 9)
        add(ActivationBadgeConfirmSheetDestination, 10)
        add(FollowBundleMembersSheetDestination, 11)
        add(IgMentionSheetDestination, 12)
        add(LinkShareSheetDestination, 13, LinkShareHost(graph))
        add(QuickMessageDestination, 14)
        add(InsightsDestination, 15)
        add(PostInsightsDestination, 16)
        add(RecapNotificationSettingsDestination, 17)
        add(CreateChatDestination, 18, CreateChatHost(graph))
        // The step route is a plain string with no argument keys. It reuses the graph as owner
        // with variant 19, while CreateChatDestination itself gets a CreateChatHost.
        destination(CreateChatDestination.STEP, DestinationContent(graph, 19))
        add(EditGroupNameDestination, 20)
        add(HiddenRequestsDestination, 21)
        add(InboxActionMenuSheetDestination, 22)
        add(InboxDestination, 23, InboxHost(graph))
        add(InboxSearchDestination, 24)
        add(MessageMediaViewerDestination, 25)
        add(MessageRequestsDestination, 26)
        add(MessageRequestsNuxFullScreenDestination, 27)
        add(RetrySendSheetDestination, 28)
        add(ThreadDetailsDestination, 29)
        add(UnsendNuxDestination, 30)
        add(HiddenRepliesDestination, 31, HiddenRepliesHost(graph))
        add(PermalinkDestination, 32, PermalinkHost(graph))
        add(FediversePromiseDestination, 33)
        add(FocusedProfilePictureDestination, 34)
        add(FollowingGraphDestination, 35)
        add(ProfileDeepLinkDestination, 36, ProfileDeepLinkHost(graph))
        add(AddToListTypeaheadDestination, 37)
        add(EditFeedSheetDestination, 38)
        add(EditFeedsDestination, 39)
        add(ListsInfoBottomSheetDestination, 40)
        add(SharedFeedDestination, 41, SharedFeedHost(graph))
        add(ActivityFeedDestination, 42, ActivityFeedHost(graph))
        // Variant 43 is the last one registered here. Any new route must take a number that
        // FilterNavigator's 44 to 46 do not already use.
        add(HomeTabDestination, 43, HomeTabHost(graph))
    }
}
