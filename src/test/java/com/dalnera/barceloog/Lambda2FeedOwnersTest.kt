/*
 * Tests the paged lists and row buttons of screens reached from MainActivity by route, seeding
 * AppServer users and posts before opening each one. Every text read, click and open first runs
 * settle, which idles the main looper and forces a Compose measure and layout pass twice, so items
 * that arrive after a load appear in the semantics tree. Tests then take the screen's ViewModel
 * from the current back-stack entry and set its list's loading and complete flags directly to
 * check how the footer reacts. The mobileconfig.enabled property is cleared before and after each
 * test because some row styles change with it.
 */
package com.dalnera.barceloog

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.compose.lambda.ArchivedFeedViewModel
import app.compose.lambda.FeedbackHubViewModel
import app.compose.lambda.GraphImportViewModel
import app.compose.lambda.GreatAccountViewModel
import app.compose.lambda.IGGraphEnrichedSuggestionsViewModel
import app.compose.lambda.ListViewModel
import app.compose.lambda.MediaSearchViewModel
import app.compose.lambda.RepliedFeedViewModel
import app.compose.lambda.RestrictedUserViewModel
import app.compose.lambda.SavedFeedViewModel
import app.compose.lambda.SuggestedUsersViewModel
import app.compose.lambda.YourLikesViewModel
import com.dalnera.barceloog.mainactivity.MainActivity
import com.dalnera.server.AppServer
import com.dalnera.server.ServerPost
import com.dalnera.server.ServerUser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper

/** The feed and list owners of ComposeLambda2's parts, as MainActivity shows them. */
@RunWith(RobolectricTestRunner::class)
class Lambda2FeedOwnersTest {
    /**
     * lateinit because greatAccountRowButtonStyleFollowsItsFlag rebuilds the activity mid-test;
     * every helper reads this field, so they follow the new activity.
     */
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        // Cleared before building, so the activity starts against an empty store.
        AppServer.clear()
        System.clearProperty("mobileconfig.enabled")
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @After
    fun end() {
        System.clearProperty("mobileconfig.enabled")
    }

    /**
     * Lets the looper idle and lays the screen out: Robolectric draws nothing, so a relayout that Compose asks for
     * (a lazy list showing the items that came) waits for this, as it waits for the test rule's measureAndLayout.
     */
    private fun settle() = repeat(2) {
        ShadowLooper.idleMainLooper()
        // Depth-first search of the view tree for the Compose root exposing the test layout hook;
        // if none is found, the layout step is skipped.
        fun find(view: View): ViewRootForTest? =
            view as? ViewRootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        // Done twice so that work posted by the first layout is idled and laid out as well.
        find(activity.window.decorView)?.measureAndLayoutForTest()
    }

    /**
     * The full text list is the failure message, so a miss shows what was actually on screen.
     */
    private fun assertShows(vararg expected: String) = assertTrue(texts().toString(), texts().containsAll(expected.toList()))

    /**
     * Settles before clicking so the target node is present in the semantics tree.
     */
    private fun click(text: String) = settle().also { Screen.click(activity, text) }

    private fun open(route: String) = Screen.open(activity, route).also { settle() }

    private fun texts() = settle().let { Screen.texts(activity) }

    /**
     * Ids start at 1 and display names are the upper-cased usernames, e.g. "ann" becomes user 1
     * named ANN.
     */
    private fun users(vararg names: String) = names.forEachIndexed { i, name -> AppServer.addUser(ServerUser("${i + 1}", name, name.uppercase())) }

    /**
     * Scoped to the current back-stack entry, so it returns the instance the open screen is using
     * rather than a new one.
     */
    private fun <T : ViewModel> viewModel(type: Class<T>) = ViewModelProvider(activity.navController.currentBackStackEntry!!)[type]

    /** Scrolls the screen's list to its footer (keyed "footer:" and the number of items above it), which then shows. */
    private fun scrollToFooter() {
        settle()
        // The lazy list is taken to be the first node exposing IndexForKey.
        val list = Screen.nodes(activity).first { it.config.getOrNull(SemanticsProperties.IndexForKey) != null }
        // The footer key carries the item count, which is not known here, so counts from 0 to 100
        // are tried until one yields a non-negative index; e.g. with 10 items loaded, "footer:10"
        // matches. If none matches, first throws.
        val index = (0..100).map { list.config[SemanticsProperties.IndexForKey]("footer:$it") }.first { it >= 0 }
        // Scrolling the footer into view is what composes it and asks for the next page.
        list.config[SemanticsActions.ScrollToIndex].action!!(index)
        settle()
    }

    /** The colour of the text [label]. */
    private fun textColor(label: String): Color {
        settle()
        val node = Screen.nodes(activity).first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }
        // GetTextLayoutResult fills the given list with one layout result, and the colour is read
        // from that result's input style.
        return mutableListOf<TextLayoutResult>().also { node.config[SemanticsActions.GetTextLayoutResult].action!!(it) }.single().layoutInput.style.color
    }

    /** A footer [tag] on [route]: its list of posts of [feed] (users without one), and whether Loaded shows loading. */
    private class Footer(
        val tag: Int, val route: String, val model: Class<out ListViewModel<*>>, val feed: String?, val loadedShowsLoading: Boolean,
        val search: String? = null,
    )

    @Test
    fun eachFooterLoadsTheNextPageAndShowsLoadingWhileItsStateSaysSo() {
        listOf(
            Footer(5, "archived_feed", ArchivedFeedViewModel::class.java, "archived", true),
            Footer(20, "feedback_hub_tab", FeedbackHubViewModel::class.java, "feedback", false),
            Footer(21, "graph_import", GraphImportViewModel::class.java, null, false, search = "user"),
            Footer(22, "ig_graph_enriched_suggestions", IGGraphEnrichedSuggestionsViewModel::class.java, null, false),
            Footer(27, "interstitial_great_account", GreatAccountViewModel::class.java, null, false),
            Footer(40, "media_search", MediaSearchViewModel::class.java, "main", true),
            Footer(41, "saved_feed", SavedFeedViewModel::class.java, "saved", true),
            Footer(51, "restricted_user", RestrictedUserViewModel::class.java, null, false),
            Footer(55, "suggested_users_sheet", SuggestedUsersViewModel::class.java, null, false),
            Footer(57, "your_likes", YourLikesViewModel::class.java, "liked", false),
            Footer(58, "replied_feed", RepliedFeedViewModel::class.java, "replied", true),
        ).forEach { footer ->
            AppServer.clear()
            // Posts are labelled "<feed> post i" and users "useri", so label(1) names the first
            // item of either kind, e.g. "saved post 1" or "user1".
            val label = { i: Int -> if (footer.feed != null) "${footer.feed} post $i" else "user$i" }
            (1..25).forEach { i ->
                if (footer.feed != null) AppServer.addPost(ServerPost("$i", "9", label(i), footer.feed)) else AppServer.addUser(ServerUser("$i", label(i), "User $i"))
            }
            open(footer.route)
            val model = viewModel(footer.model)
            if (footer.search != null) {
                // Without a search text the footer is left out: a loading state shows nothing.
                scrollToFooter()
                model.list.loading = true
                assertFalse("${footer.tag}", "Loading…" in texts())
                model.list.loading = false
                // Settles before typing so that the search field is laid out, then types the
                // search text that fills this screen's list.
                settle().also { Screen.type(activity, footer.search) }
            }
            // The first page must show the first label and hold exactly 10 items.
            assertTrue("${footer.tag} ${texts()}", label(1) in texts() && model.list.items.size == 10)
            scrollToFooter()
            // One footer scroll loads the second page: label 11 appears and the list reaches 20.
            assertTrue("${footer.tag} ${texts()}", label(11) in texts() && model.list.items.size == 20)
            scrollToFooter()
            // The first scroll loads the last 5 items; the second must load nothing more, leaving
            // 25.
            scrollToFooter()
            assertEquals("${footer.tag}", 25, model.list.items.size)
            // After the last page the list is complete, so no footer loading text shows.
            assertFalse("${footer.tag}", "Loading…" in texts())
            // An incomplete list that is not loading is the case where screens differ, as
            // loadedShowsLoading records.
            model.list.complete = false
            assertEquals("${footer.tag}", footer.loadedShowsLoading, "Loading…" in texts())
            model.list.loading = true
            // A loading list must show "Loading…" on every one of these screens.
            assertTrue("${footer.tag}", "Loading…" in texts())
        }
    }

    @Test
    fun privacyRowButtonsHighlightRestrictAndBlock() {
        users("ann", "bob")
        open("restricted_user")
        // The first row's Restrict button starts white.
        assertEquals(Color.White, textColor("Restrict"))
        click("Restrict")
        // After the first click, the first row offers Block and the second still Restrict, in
        // screen order.
        assertEquals(listOf("Block", "Restrict"), texts().filter { it in setOf("Restrict", "Block", "Remove") })
        assertEquals(Color.White, textColor("Block"))
        click("Block")
        // Remove is drawn in 0xFF101010, unlike the white Restrict and Block buttons.
        assertEquals(Color(0xFF101010), textColor("Remove"))
        click("Remove")
        // Remove returns the first row to its initial Restrict button.
        assertEquals(listOf("Restrict", "Restrict"), texts().filter { it in setOf("Restrict", "Block", "Remove") })
    }

    @Test
    fun greatAccountRowButtonStyleFollowsItsFlag() {
        fun followingColor(): Color {
            // A new activity is built so that the flag is read afresh when the screen composes.
            activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            open("interstitial_great_account")
            click("Follow")
            return textColor("Following")
        }
        users("ann", "bob")
        assertEquals(Color(0xFF101010), followingColor())
        // With this property value, the Following button switches from the dark style to white.
        System.setProperty("mobileconfig.enabled", "36327348785663271")
        assertEquals(Color.White, followingColor())
    }

    @Test
    fun greatAccountSearchBarSetsTheSearchTextAndTheHeaderSlotShowsWithoutOne() {
        users("ann", "bob")
        open("interstitial_great_account")
        val header = "Follow accounts that make your feed great"
        assertTrue(texts().containsAll(listOf(header, "ann", "bob")))
        settle()
        // Typing "an" filters the rows to ann, sets the ViewModel's search text, hides the header
        // slot and shows a Clear action.
        Screen.type(activity, "an")
        assertEquals("an", viewModel(GreatAccountViewModel::class.java).searchText)
        assertTrue(texts().toString(), "ann" in texts() && "bob" !in texts() && header !in texts() && "Clear" in texts())
    }

    @Test
    fun suggestedUserButtonFollows() {
        users("ann")
        open("suggested_users_sheet")
        click("Follow")
        assertTrue("Following" in texts())
    }

    @Test
    fun deactivatedUserRemoveTakesTheUserOffTheList() {
        users("ann", "bob")
        open("deactivated_users")
        click("Remove")
        // Remove on the first row takes ann, the first user, off the list.
        assertTrue(texts().toString(), "ann" !in texts() && "bob" in texts())
    }

    @Test
    fun mainFeedPostsOpenTheirPostAndAuthorAndReport() {
        AppServer.addUser(ServerUser("0", "me", "Me"))
        AppServer.addUser(ServerUser("7", "ann", "Ann"))
        AppServer.addPost(ServerPost("1", "0", "my post"))
        AppServer.addPost(ServerPost("2", "7", "ann's post"))
        open("main_feed")
        click("ann's post")
        // A post click opens the post detail with that post's id.
        assertShows("Post detail", "postId: 2")
        activity.navController.popBackStack()
        click("ann")
        // An author click opens the post list for the author's id, 7.
        assertShows("Post list", "id: 7")
        activity.navController.popBackStack()
        listOf(0, 1).forEach { index ->
            settle()
            // The More nodes are collected again each round because the previous report changes
            // the tree; the index picks the post in screen order.
            val more = Screen.nodes(activity).filter { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "More" } }
            more[index].config[SemanticsActions.OnClick].action!!()
            click("Report")
        }
        // Each report logs under the tag "Report" with the post id and whether its author is user
        // 0.
        assertEquals(listOf("POST spam 1 own=true", "POST spam 2 own=false"), ShadowLog.getLogsForTag("Report").map { it.msg })
        // Both posts show "Reported" afterwards.
        assertEquals(2, texts().count { it == "Reported" })
    }
}
