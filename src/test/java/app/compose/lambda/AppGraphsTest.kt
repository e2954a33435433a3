/*
 * Robolectric tests that navigate a fresh MainActivity to each route and check the texts its
 * screen shows, including how query arguments are parsed, defaulted and converted. open builds the
 * activity, with a launch intent if one is given, and navigates inside Screen.errorsDuring. It
 * fails if anything threw and returns the visible texts. A route's expected texts only need to be
 * a subset of what the screen shows.
 */
package app.compose.lambda

import android.content.Intent
import android.net.Uri
import com.dalnera.barceloog.Screen
import com.dalnera.barceloog.mainactivity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Every destination of the app's graphs, reached by its route as MainActivity registers it. */
@RunWith(RobolectricTestRunner::class)
class AppGraphsTest {
    private fun open(route: String, intent: Intent? = null): List<String> {
        // With an intent, the activity is built as if that intent launched it, and the deeplink
        // route reads it.
        val controller = intent?.let { Robolectric.buildActivity(MainActivity::class.java, it) } ?: Robolectric.buildActivity(MainActivity::class.java)
        val activity = controller.setup().get()
        var texts = emptyList<String>()
        // Navigating and reading both happen inside errorsDuring, so a screen that throws fails
        // this assertion with its errors listed instead of escaping the test.
        assertEquals(emptyList<Throwable>(), Screen.errorsDuring {
            activity.navController.navigate(route)
            texts = Screen.texts(activity)
        })
        return texts
    }

    @Test
    fun eachDestinationShowsItsScreenAndArguments() {
        // Every expected text must appear. Absent optional arguments show their defaults, such as
        // "sort: default", a null followManyFilter and the session's userId 0. Lower-case values
        // such as tab=replies show as REPLIES, userIds=1,2 becomes [1, 2], and a non-numeric
        // notificationType becomes null.
        mapOf(
            "main" to listOf("Home"),
            "logged_out_privacy_selector" to listOf("Privacy selector"),
            "logged_out_profile_picture" to listOf("Profile picture"),
            "toa_account_switch_sheet" to listOf("Account switch"),
            "info_sheet?infoType=age" to listOf("Info type", "infoType: age", "userId: 0"),
            "suggestions_sheet" to listOf("Suggestions"),
            "follow_list_screen" to listOf("Follow list"),
            "unreciprocated_follows" to listOf("Unreciprocated follows"),
            "follow_requests" to listOf("Follow request"),
            "people_saved" to listOf("People tab", "showSearch: false"),
            "people_activity" to listOf("People tab", "showSuggestions: false"),
            "people" to listOf("People tab", "showSearch: true", "showSuggestions: true"),
            "fetch_suggestions?fetch_suggestions_filter=new" to listOf("Fetch suggestions", "fetchFilter: new", "followManyFilter: null"),
            "tab_prompt" to listOf("Tab prompt"),
            "landing" to listOf("Landing"),
            "tabbed_posts?id=7" to listOf("Post list", "id: 7", "sort: default"),
            "tabbed_posts?id=7&tab=replies&sort=new" to listOf("Tabbed post list", "tab: REPLIES", "sort: new"),
            "follows?unreciprocatedFollowsOnly=true" to listOf("Follows", "unreciprocatedFollowsOnly: true"),
            "header_user_list?headertitle=Likes&followSource=post&userIds=1,2" to listOf("Header user list", "headerTitle: Likes", "users: [1, 2]"),
            "follow_list?headertitle=Likes&followSource=post&userIds=1,2&entryTrigger=tap" to listOf("User list", "users: [1, 2]", "entryTrigger: tap"),
            "media_user?followSource=feed&mediaId=3&userId=4&trackingKey=t" to listOf("Media user", "mediaId: 3", "userId: 4", "trackingValue: t"),
            "profile_picture_step?hasProfilePicture=true" to listOf("Profile picture step", "hasProfilePicture: true"),
            "post_composer?mediaId=3&postId=5&creationSource=reply" to listOf("Post composer", "creationSource: REPLY", "sourceReplyId: null", "isContextualPost: false"),
            "entry_point?entryPoint=share" to listOf("Entry point", "entryPoint: share"),
            "account_switch_sheet" to listOf("Account switch"),
            "post_detail?postId=5&targetMediaId=3&isVideoMuted=true&videoStartPosition=9&analytics_module_name=ig_text_feed_timeline" to
                listOf("Post detail", "postId: 5", "playback: VideoPlaybackArgs(isVideoMuted=true, startPosition=9, playCount=1)", "fromTextFeed: true"),
            "post_detail?postId=5&targetMediaId=3" to listOf("fromTextFeed: false"),
            "disclaimer?disclaimer_title=Note" to listOf("Disclaimer", "title: Note", "text: ", "learnMoreUrl: null"),
            "notification_feedback?clickPoint=bell&pk=8&notificationType=3&canShowSeeLess=true" to
                listOf("Notification feedback", "notificationType: 3", "pk: 8", "canShowSeeLess: true", "userId: 0"),
            "notification_feedback?clickPoint=bell&pk=8&notificationType=x" to listOf("notificationType: null"),
            "switch_account_login?isAddAccount=true" to listOf("Login with account", "isAddAccount: true", "isFromSwitchAccountsScreen: false"),
            "add_account_login" to listOf("Add account", "isAddAccount: false"),
            "login" to listOf("Login"),
            "edit_profile?openDirectBioEdit=true" to listOf("Edit profile", "openDirectBioEdit: true"),
            OnboardingGraph.ROUTE to listOf("Onboarding welcome"),
            OnboardingGraph.INTRO to listOf("Onboarding intro"),
            OnboardingGraph.PAGER to listOf("Onboarding pager"),
            OnboardingGraph.BOTTOM to listOf("Onboarding bottom"),
            OnboardingGraph.STEP to listOf("Onboarding step"),
            OnboardingGraph.FINISH to listOf("Onboarding finish"),
            OnboardingGraph.FOLLOW to listOf("Onboarding follow"),
            InternalSettingsGraph.ROUTE to listOf("Internal settings"),
            InternalSettingsGraph.ACCOUNT to listOf("Internal account"),
            InternalSettingsGraph.FLAGS to listOf("Internal flags"),
            InternalSettingsGraph.DEBUG to listOf("Internal debug menu"),
            InternalSettingsGraph.NAVIGATION to listOf("Internal navigation", "currentRoute: internal_navigation"),
            InternalSettingsGraph.CACHE to listOf("Internal cache"),
            InternalSettingsGraph.EXPERIMENTS to listOf("Internal experiments"),
            InternalSettingsGraph.NETWORK to listOf("Internal network"),
            InternalSettingsGraph.NOTIFICATIONS to listOf("Internal notifications"),
            InternalSettingsGraph.STORAGE to listOf("Internal storage"),
        ).forEach { (route, expected) ->
            val texts = open(route)
            // The message names the route and what it showed, so a failing route can be found at
            // once.
            assertTrue("$route shows $texts", texts.containsAll(expected))
        }
    }

    @Test
    fun deepLinkDestinationOpensTheActivitysLink() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("app://open/media_user?followSource=link&mediaId=3&userId=4&trackingKey=t"))
        assertTrue(open("deeplink", link).containsAll(listOf("Media user", "followSource: link")))
    }

    @Test
    fun missingRequiredArgumentFailsTheDestination() {
        // The first route lacks followSource, and the second lacks headertitle and userIds. Each
        // must fail with one IllegalArgumentException carrying requireNotNull's default message.
        listOf("media_user?mediaId=3&userId=4&trackingKey=t", "header_user_list?followSource=post").forEach { route ->
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            // Nodes are read inside errorsDuring, so a failure during composition is caught as
            // well.
            val errors = Screen.errorsDuring { activity.navController.navigate(route); Screen.nodes(activity) }
            assertEquals(listOf("Required value was null."), errors.map { (it as IllegalArgumentException).message })
        }
    }
}
