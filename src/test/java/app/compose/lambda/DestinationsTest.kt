/*
 * Drives a Robolectric MainActivity through its navigation graph and checks what each destination
 * renders for given route arguments. Most tests call open, which hands a route to Screen.open and
 * gets back the texts the resulting screen shows. They then assert that this list contains the
 * expected labels and argument echoes. errorOf instead builds a fresh activity per route, because
 * a composition that throws leaves its activity unusable. Tests share server users kept in
 * AppServer and a system property, and emptyServer resets both after every test.
 */
package app.compose.lambda

import android.net.Uri
import com.dalnera.barceloog.Screen
import com.dalnera.barceloog.mainactivity.MainActivity
import com.dalnera.server.AppServer
import com.dalnera.server.ServerUser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** DestinationContent's destinations, reached by their routes as MainActivity registers them. */
@RunWith(RobolectricTestRunner::class)
class DestinationsTest {
    /**
     * JUnit creates a new instance per test method, so each test gets its own activity. setup()
     * drives it through create, start and resume, so navController is ready before any test body
     * runs.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * The route of the top back-stack entry, cut at the first '?' so that a route carrying an
     * argument template compares equal to its base name. It is null when the back stack is empty.
     */
    private val route get() = activity.navController.currentBackStackEntry?.destination?.route?.substringBefore('?')

    @After
    fun emptyServer() {
        // Server users added by one test would otherwise still be listed by screens in the next.
        AppServer.clear()
        // Cleared so that the flag set in theConfigFlagPicksTheFediversePromise cannot change
        // which screen later tests get for fediverse_promise.
        System.clearProperty("mobileconfig.enabled")
    }

    /**
     * Navigates and returns every text the resulting screen shows, which is why table tests can
     * assert on its result directly.
     */
    private fun open(route: String) = Screen.open(activity, route)

    /**
     * Reads the current screen without navigating, so it follows whatever navigation the caller
     * has just done.
     */
    private fun assertShows(vararg texts: String) = Screen.assertShows(activity, *texts)

    /** The one error that opening [route] in a new activity gives (a failed composition leaves its activity unusable). */
    private fun errorOf(route: String) = Robolectric.buildActivity(MainActivity::class.java).setup().get().let { fresh ->
        Screen.errorsDuring { fresh.navController.navigate(route); Screen.nodes(fresh) }.single()
    }

    @Test
    fun eachDestinationShowsItsScreenAndArguments() {
        // Each route maps to texts its screen must show. containsAll treats the list as a subset,
        // so extra texts never fail. Repeated routes pin defaults and fallbacks. For example,
        // cta_action=other still yields AddInterests, and serp_type=nothing yields DEEPLINK with
        // includeSuggestedUsers false. Likewise, bare profile gives tab Posts and an empty
        // referrer, while utm_source=mail with source_application=app gives referrer app:mail.
        mapOf(
            "profile_tags_nux?title=Tags&body_1_text=a&body_2_text=b&cta_text=Go&cta_action=add_interests" to listOf("Tags", "body1: a", "ctaAction: AddInterests", "Go"),
            "profile_tags_nux?title=Tags&body_1_text=a&body_2_text=b&cta_text=Go&cta_action=other" to listOf("ctaAction: AddInterests"),
            "profile_tags?userId=4" to listOf("Profile tags", "userId: 4"),
            "self_share_profile_menu" to listOf("Share your profile"),
            "user_profile_menu?userId=4&sourceModule=feed" to listOf("Profile menu", "sourcePostId: null"),
            "search_results?search_text=an&serp_type=recent&include_suggested_users=1" to
                listOf("Search results", "searchText: an", "serpType: RECENT", "pinnedPostIds: ", "includeSuggestedUsers: true"),
            "search_results?serp_type=nothing" to listOf("serpType: DEEPLINK", "includeSuggestedUsers: false"),
            "search_topic_members?tagId=3&query=an" to listOf("Topic members", "userCount: 0"),
            "serp_profiles?query=an&search_session_id=1&serp_session_id=2" to listOf("Profiles", "profiles: [ann]"),
            "fx_unified_ac_upsell_sheet?entryPoint=settings" to listOf("Accounts center upsell", "entryPoint: settings"),
            "media_quality_settings" to listOf("Media quality settings"),
            "take_a_break_settings" to listOf("Take a break"),
            "activation_badge_confirm_sheet" to listOf("Activation badge"),
            "follow_bundle_members_sheet?bundleId=1&sourceModule=m&followSource=f&readFromCache=1" to listOf("Follow bundle", "readFromCache: true"),
            "mention_sheet?trackingKey=t&userId=4" to listOf("Mention", "trackingValue: t", "sourcePostId: null"),
            "link_share_sheet?content=hi&linkType=POST" to listOf("Share link", "linkType: POST", "toDirect: false"),
            "quick_message?targetUserId=4&sourceModule=m" to listOf("Quick message", "targetUserId: 4"),
            "insights?canShowRecapEntrypoint=true&days=7" to listOf("Insights", "days: 7", "canShowRecapEntrypoint: true"),
            "post_insights?postId=5" to listOf("Post insights", "postId: 5"),
            "recap_notification_settings" to listOf("Recap notification settings"),
            "create_chat" to listOf("New chat", "2131897292"),
            "create_chat_step" to listOf("New chat step"),
            "edit_group_name?threadId=9" to listOf("Edit group name", "threadId: 9", "2131897303"),
            "hidden_requests" to listOf("Hidden requests", "2131897314"),
            "inbox_action_menu_sheet" to listOf("Inbox action menu", "threadId: "),
            "inbox" to listOf("Inbox", "Inbox null state content"),
            "inbox_search" to listOf("Inbox search"),
            "message_media_viewer?threadId=9&messageId=2" to listOf("Message media", "messageId: 2"),
            "message_requests" to listOf("Message requests", "2131897349"),
            "message_requests_nux" to listOf("Message requests intro"),
            "retry_send_sheet?messageId=2&isPermanentFailure=true" to listOf("Retry send", "permanentFailure: true"),
            "thread_details?threadId=9&folderType=PENDING" to listOf("Thread details", "folderType: PENDING"),
            "unsend_nux" to listOf("Unsend intro"),
            "hidden_replies?rootPostId=1&postId=2" to listOf("Hidden replies", "rootPostId: 1"),
            "permalink?id=5&prioritized_reply_ids=1,2&is_deeplink_ig_tifu=1" to
                listOf("Permalink", "postId: 5", "prioritizedReplies: [1, 2]", "igTifu: true", "fbTifu: false", "action: ", "userId: "),
            "permalink?shortcode=BA" to listOf("postId: 64", "prioritizedReplies: null"),
            "fediverse_promise?userId=4" to listOf("Profile promise", "userId: 4"),
            "focused_profile_picture?userId=4" to listOf("Profile picture", "userId: 4"),
            "following_graph?userId=4&activeTab=followers" to listOf("Following", "activeTab: followers", "entryTrigger: null"),
            "profile?id=4&tab=replies&utm_source=mail&source_application=app" to listOf("Profile", "tab: Replies", "referrer: app:mail"),
            "profile" to listOf("tab: Posts", "referrer: "),
            "add_to_list_typeahead?feed_id=3" to listOf("Add to list", "feedId: 3", "fromEditList: false"),
            "edit_feed_sheet?feed_id=3&is_public=1" to listOf("Edit feed", "isPublic: true"),
            "edit_feeds?source_module=m" to listOf("Your feeds"),
            "lists_info_sheet?source_module=m" to listOf("About lists", "query: null"),
            "shared_feed?feed_id=3&landing_tab=top" to listOf("Shared feed", "tab: TOP"),
            "shared_feed?feed_id=3" to listOf("tab: RECENT"),
            "activity_feed?sub_tab=mentions" to listOf("Activity", "subTab: mentions", "activity: null"),
            "home_tab" to listOf("Home tab", "analytics: home_tab", "logging: home_tab"),
        ).forEach { (route, expected) ->
            AppServer.addUser(ServerUser("1", "ann", "Ann"))
            // The user added just before lets server-backed screens such as serp_profiles list
            // ann. It is added again on every pass of the loop.
            val texts = open(route)
            // The message carries the route and the actual texts, so a failure shows which
            // destination broke and what it showed instead.
            assertTrue("$route shows $texts", texts.containsAll(expected))
        }
    }

    @Test
    fun missingOrUnknownArgumentsFailAsTheCodeSays() {
        // A missing required argument fails during composition, and errorOf returns that single
        // error. Both messages are the default text of Kotlin's requireNotNull and checkNotNull,
        // and the exception types tell them apart. post_insights without postId fails an argument
        // check (IllegalArgumentException), while edit_feeds without source_module fails a state
        // check (IllegalStateException).
        val missing = errorOf("post_insights")
        assertEquals("Required value was null.", (missing as IllegalArgumentException).message)
        assertEquals("Required value was null.", (errorOf("edit_feeds") as IllegalStateException).message)
        // An unknown linkType, and a cta_action that is absent altogether, both end in
        // IllegalArgumentException. This differs from cta_action=other in the table above, which
        // falls back to AddInterests.
        assertTrue(errorOf("link_share_sheet?content=hi&linkType=STORY") is IllegalArgumentException)
        assertTrue(errorOf("profile_tags_nux?title=Tags&body_1_text=a&body_2_text=b&cta_text=Go") is IllegalArgumentException)
    }

    @Test
    fun theTrendDeepLinkShowsTrends() {
        // Navigating by Uri goes through deep-link matching rather than a route string.
        // is_trend=true wins over serp_type=recent, so the screen shows TRENDS instead of RECENT.
        activity.navController.navigate(Uri.parse("barcelona://search?is_trend=true&serp_type=recent"))
        assertShows("Search results", "serpType: TRENDS")
    }

    @Test
    fun theConfigFlagPicksTheFediversePromise() {
        // With the property set, the same route shows the Fediverse promise, where the table test
        // without it shows the Profile promise.
        System.setProperty("mobileconfig.enabled", "36319411686156115")
        open("fediverse_promise?userId=4")
        assertShows("Fediverse promise", "userId: 4")
        // Close pops back to the graph's start destination, which route compares after cutting its
        // query.
        Screen.click(activity, "Close")
        assertEquals(AppScreenNavGraphBuilder.START, route)
    }

    @Test
    fun filterCallbacksOpenTheListAsAScreenOrASheet() {
        // Without this user the list opened by the filter would not contain id 1.
        AppServer.addUser(ServerUser("1", "ann", "Ann"))
        // popBackStack between clicks returns to the activity feed, so the next filter button is
        // on screen again. Filter list and Filter event both open the plain user list, Filter
        // sheet the header list, and the event callback sets the header to Mentions instead of
        // Followers.
        open("activity_feed")
        Screen.click(activity, "Filter list")
        assertShows("User list", "headerTitle: Followers", "users: [1]")
        activity.navController.popBackStack()
        Screen.click(activity, "Filter sheet")
        assertShows("Header user list", "headerTitle: Followers")
        activity.navController.popBackStack()
        Screen.click(activity, "Filter event")
        assertShows("User list", "headerTitle: Mentions")
    }

    @Test
    fun searchResultsOpenAFollowListThroughTheirHost() {
        AppServer.addUser(ServerUser("1", "ann", "Ann"))
        // The follow-list callback hands the user list the search results, a Results header and
        // the follow source search.
        open("search_results?search_text=an")
        Screen.click(activity, "Follow list")
        assertShows("User list", "headerTitle: Results", "users: [1]", "followSource: search")
    }

    @Test
    fun aChatStartedFromTheInboxShowsThere() {
        AppServer.addUser(ServerUser("1", "ann", "Ann"))
        // Walks a full chat flow. It starts at the start screen and opens an empty inbox. A search
        // for zz matches nobody and leaves an error with Retry. A search that does match ann opens
        // thread details in the INBOX folder.
        open(AppScreenNavGraphBuilder.START)
        Screen.click(activity, "Inbox")
        assertShows("Inbox null state content")
        Screen.click(activity, "New chat")
        Screen.type(activity, "zz")
        assertShows("2131897376", "Retry")
        Screen.type(activity, "an")
        Screen.click(activity, "Chat with ann")
        assertShows("Thread details", "users: [1]", "folderType: INBOX")
        // The two pops return to the inbox, which now lists the new thread instead of its
        // null-state content.
        activity.navController.popBackStack()
        activity.navController.popBackStack()
        assertTrue(Screen.texts(activity).toString(), "Thread ann" in Screen.texts(activity) && "Inbox null state content" !in Screen.texts(activity))
        // The thread is found again through inbox search, this time with id 1. Its details then
        // lead to editing the group name of that same thread id.
        Screen.click(activity, "Search")
        Screen.type(activity, "ann")
        Screen.click(activity, "Thread ann")
        assertShows("Thread details", "threadId: 1")
        Screen.click(activity, "Edit group name")
        assertShows("Edit group name", "threadId: 1")
    }

    @Test
    fun callbacksLeadWhereTheirScreensSay() {
        // Each click checks where its callback navigates. Hidden requests opens hidden_requests,
        // New feed opens the edit sheet with sourceModule kept, Add people opens the typeahead,
        // and Done returns to the edit sheet.
        open("message_requests")
        Screen.click(activity, "Hidden requests")
        assertEquals("hidden_requests", route)
        open("edit_feeds?source_module=m")
        Screen.click(activity, "New feed")
        assertShows("Edit feed", "sourceModule: m")
        Screen.click(activity, "Add people")
        assertShows("Add to list", "fromEditList: true")
        Screen.click(activity, "Done")
        assertEquals("edit_feed_sheet", route)
        // Opened directly rather than from the edit sheet, the typeahead's Done leads to Your
        // feeds instead.
        open("add_to_list_typeahead?source_module=m")
        Screen.click(activity, "Done")
        assertShows("Your feeds")
        open("profile?id=4")
        Screen.click(activity, "Open follows")
        assertShows("Following", "userId: 4")
        Screen.click(activity, "Follow requests")
        assertEquals("follow_requests", route)
        // Back from insights returns to follow_requests, the entry beneath it, showing that Back
        // pops rather than going to a fixed route.
        open("insights")
        Screen.click(activity, "Back")
        assertEquals("follow_requests", route)
    }

    @Test
    fun shareProfileStartsTheShareSheet() {
        // The share callback starts a chooser whose wrapped intent text holds the profile id 4 and
        // the signed-in user id, which is 0 in these tests.
        open("profile?id=4")
        Screen.click(activity, "Share profile")
        // nextStartedActivity takes the next intent the activity started; the share text sits in
        // that outer intent's EXTRA_INTENT.
        val shared = org.robolectric.Shadows.shadowOf(activity).nextStartedActivity
        assertEquals("Profile 4, shared by 0", shared.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!.getStringExtra(android.content.Intent.EXTRA_TEXT))
    }
}
