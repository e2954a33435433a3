/*
 * Opens MainActivity's screens by navigation route and drives them through Screen's
 * semantics-based clicks and typing. It then checks the texts shown, the destination reached and
 * what was logged to ShadowLog. AppServer is reached statically and so shared across tests:
 * fillServer empties it and adds users "0" ("me") and "1" ("ann") before each test, tests add
 * threads, posts and users, and emptyServer clears it afterwards. The table-driven test runs every
 * Case in order on one activity, each navigating on top of the last. The last two tests compose
 * single parts alone, under a session for user "0", to check their branches.
 */
package com.dalnera.barceloog

import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import app.compose.lambda.FollowButtonHidden
import app.compose.lambda.FollowButtonPending
import app.compose.lambda.FollowButtonVisible
import app.compose.lambda.FollowingGraphClearAllButton
import app.compose.lambda.FollowingGraphUserCellRow
import app.compose.lambda.FollowingRow
import app.compose.lambda.NoArgCall
import app.compose.lambda.RequestStatus
import app.compose.lambda.SessionLocals
import com.dalnera.common.session.UserSession
import com.dalnera.barceloog.mainactivity.MainActivity
import com.dalnera.server.AppServer
import com.dalnera.server.ServerPost
import com.dalnera.server.ServerUser
import com.dalnera.user.model.FollowStatus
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

/** ComposeLambda2's parts in the existing screens that own them, reached from MainActivity by their routes. */
@RunWith(RobolectricTestRunner::class)
class Lambda2ScreensTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Re-read on every access; drops the query part of the destination's route pattern, so
     * "post_composer?mediaId={mediaId}" compares as "post_composer", and gives null when nothing
     * is on the back stack.
     */
    private val route get() = activity.navController.currentBackStackEntry?.destination?.route?.substringBefore('?')

    private fun texts() = Screen.texts(activity)

    @Before
    fun fillServer() {
        // AppServer is used as a single shared object, so without this clear an earlier test's
        // threads, posts and extra users would still be there.
        AppServer.clear()
        AppServer.addUser(ServerUser("0", "me", "Me Myself"))
        AppServer.addUser(ServerUser("1", "ann", "Ann"))
    }

    @After
    fun emptyServer() = AppServer.clear()

    /**
     * An owner's route, what it shows, then the steps (a text to click, or "type:" and a text to type), after which it
     * shows [after] and not [gone], is at [at] (when given), and has logged [logs].
     */
    private class Case(
        val route: String, val shows: List<String>, val steps: List<String>, val after: List<String>, val gone: List<String> = emptyList(),
        val at: String? = null, val logs: List<String> = emptyList(),
    )

    @Test
    fun eachPartShowsInItsOwnerAndItsClickHasItsEffect() {
        // The two PENDING threads with user "1" make the inbox case read "Message requests (2)".
        // They are loaded once before the loop, so they stay in place for every case.
        AppServer.load("""{"threads": [{"id": "1", "userIds": ["1"], "folder": "PENDING"}, {"id": "2", "userIds": ["1"], "folder": "PENDING"}]}""")
        // Cases share one activity and run in order, each navigating over the previous one. The
        // second "settings" case expects nothing shown and only checks where its click leads.
        listOf(
            // 4: the activity feed's quality-control answers
            Case("activity_feed", listOf("Is your activity useful?", "Yes", "No"), listOf("No"), emptyList(), listOf("Is your activity useful?", "Yes"),
                logs = listOf("activity_feed_quality_control useful=false")),
            // 9: a tagged person's close icon
            Case("post_composer?mediaId=3&postId=5", emptyList(), listOf("type:ann", "ann", "close"), listOf("ann"), listOf("close")),
            // 19: the mention pick, logged then forwarded
            Case("mention_sheet?trackingKey=t", listOf("Mention"), listOf("type:an", "Mention ann"), listOf("Mentioned: @ann"),
                logs = listOf("mention_selected ig_mention_sheet 0 an")),
            // 32, 33: the inbox header and the message requests tab
            Case("inbox", listOf("me", "Message requests (2)"), listOf("Message requests (2)"), listOf("Message requests"), at = "message_requests"),
            // 35, 39: the username's helper text, a pending step's button and its done state
            Case("edit_profile", listOf("Username: me", "People find you as @me", "Create post"), listOf("Create post"), listOf("2131887181"),
                listOf("Create post")),
            // 37, 38: a user cell's follow button and the clear-all column
            Case("following_graph?userId=0", listOf("me", "ann", "Follow"), listOf("Follow"), listOf("Following", "Clear all"), listOf("Follow")),
            // 43: the topic header's tabs
            Case("search_topic_members?tagId=1&query=an", listOf("an", "All", "Verified", "Open ann"), listOf("Verified"), emptyList(), listOf("Open ann")),
            // 49: the internal settings' search field filters the settings
            Case("internal_settings", listOf("2131888131", "Share log", "Last action"), listOf("type:log"), listOf("Share log", "Open log detail"),
                listOf("Last action")),
            // 52: a settings section's row, 53: the translatable row
            Case("settings", listOf("Your account", "Account", "About this app", "Internal settings"), listOf("Account"), listOf("Profile settings"),
                at = "settings_profile"),
            Case("settings", emptyList(), listOf("Internal settings"), listOf("Share log"), at = "internal_home"),
            Case("settings_list", listOf("More", "Items", "About settings"), listOf("About settings"), listOf("Settings footer"), at = "settings_footer"),
        ).forEach { case ->
            ShadowLog.clear()
            // open fails the test at once if navigating or composing raised anything, before any
            // of the case's own checks.
            val shown = Screen.open(activity, case.route)
            // containsAll ignores order and repeats, so extra texts on the screen never fail this
            // check.
            assertTrue("${case.route} shows $shown", shown.containsAll(case.shows))
            // A step such as "type:an" sets the first text field to "an". Any other step clicks
            // the first clickable node that shows exactly that text.
            case.steps.forEach { if (it.startsWith("type:")) Screen.type(activity, it.removePrefix("type:")) else Screen.click(activity, it) }
            // Every text in after must appear and none in gone may remain. An empty after only
            // checks removals, as in the activity-feed case, where answering "No" must remove the
            // question and "Yes".
            assertTrue("${case.route} then shows ${texts()}", texts().containsAll(case.after) && texts().none { it in case.gone })
            // Checked only when a case names a destination. Since route strips queries, at is a
            // bare route name.
            case.at?.let { assertEquals(it, route) }
            // ShadowLog was cleared at the start of this case, so a matching message must come
            // from this case's steps. Matching is on the exact message, whatever its tag.
            case.logs.forEach { log -> assertTrue("${case.route} logs $log", ShadowLog.getLogs().any { it.msg == log }) }
        }
    }

    @Test
    fun theInboxHeaderReadsTheServerAgain() {
        // No threads exist yet after fillServer, so the header shows the label without a count.
        Screen.open(activity, "inbox")
        assertTrue("Message requests" in texts())
        // The new pending thread is added while the inbox is already on screen.
        AppServer.load("""{"threads": [{"id": "7", "userIds": ["1"], "folder": "PENDING"}]}""")
        // Clicking the header's "me" is what must make the inbox read the server again; the count
        // then shows the one loaded thread.
        Screen.click(activity, "me")
        assertTrue("Message requests (1)" in texts())
    }

    @Test
    fun followsAreClearedAndSharedFeedProfilesFollowed() {
        Screen.open(activity, "following_graph?userId=0")
        // Following ann, then clearing all, must bring back a Follow button, leave exactly one
        // "Following" text and remove the "Clear all" control.
        Screen.click(activity, "Follow")
        Screen.click(activity, "Clear all")
        assertTrue(texts().toString(), "Follow" in texts() && texts().count { it == "Following" } == 1 && "Clear all" !in texts())
        // The post's fourth argument "3" matches the route's feed_id=3. Its author is user "1",
        // which is why the feed lists "ann" with a Follow button.
        AppServer.addPost(ServerPost("1", "1", "hello", "3"))
        Screen.open(activity, "shared_feed?feed_id=3")
        assertTrue(texts().containsAll(listOf("ann", "Follow", "hello")))
        // The shared feed's Follow turns into Following, like the graph's did.
        Screen.click(activity, "Follow")
        assertTrue("Following" in texts())
    }

    /**
     * Twelve users (the even-numbered ones verified) and twelve-item lists are used so each list
     * must finish loading through its footer. Each route's full list must appear, with no
     * "Loading…" left.
     */
    @Test
    fun footersLoadTheNextPagesFromTheServer() {
        (1..12).forEach { AppServer.addUser(ServerUser("u$it", "user$it", "User $it", verified = it % 2 == 0)) }
        (1..12).forEach { AppServer.addPost(ServerPost("c$it", "1", "cats $it", "main")) }
        // "dogs" is in the same "main" feed as the cat posts. The check after the loop requires
        // the cats topic to leave it out, so the topic filters by more than the feed.
        AppServer.addPost(ServerPost("d", "1", "dogs", "main"))
        (1..11).forEach { AppServer.addPost(ServerPost("m$it", "1", "clip $it", "media_pivot")) }
        // This post is in the "saved" feed, yet the media_pivot route for audioName=song must list
        // it next to the eleven clips.
        AppServer.addPost(ServerPost("s", "1", "song remix", "saved"))
        (1..12).forEach { AppServer.addPost(ServerPost("f$it", "1", "shared $it", "3")) }
        // Each route is opened in turn; the items are read after open has drained the looper.
        mapOf(
            // 42
            "serp_profiles?query=user&search_session_id=1&serp_session_id=2" to (1..12).map { "user$it" },
            // 44, and the Verified tab's list
            "search_topic_members?tagId=1&query=user" to (1..12).map { "Open user$it" },
            // 45
            "topic_posts?topic=cats" to (1..12).map { "cats $it" },
            // 30
            "media_pivot?mediaId=1&audioName=song" to (1..11).map { "clip $it" } + "song remix",
            // 60
            "shared_feed?feed_id=3" to (1..12).map { "shared $it" },
        ).forEach { (route, items) ->
            val shown = Screen.open(activity, route)
            assertTrue("$route shows $shown", shown.containsAll(items) && "Loading…" !in shown)
        }
        assertFalse("dogs" in Screen.open(activity, "topic_posts?topic=cats"))
        // The Verified tab keeps only the users flagged verified, the even numbers. The list must
        // be exactly Open user2, user4, …, user12, and assertEquals also checks that order.
        Screen.open(activity, "search_topic_members?tagId=1&query=user")
        Screen.click(activity, "Verified")
        assertEquals((2..12 step 2).map { "Open user$it" }, texts().filter { it.startsWith("Open user") })
    }

    /** The texts that [part] shows, composed alone for the signed-in user. */
    private fun textsOf(part: @Composable () -> Unit): List<String> {
        // setContent replaces whatever the shared activity showed, so texts sees only this part
        // once the looper drains.
        activity.setContent { Signed(part) }
        return texts()
    }

    /**
     * Parts composed outside any screen get the signed-in user "0" through this composition local.
     */
    @Composable
    private fun Signed(part: @Composable () -> Unit) = CompositionLocalProvider(SessionLocals.LOCAL_USER_SESSION provides UserSession("0"), content = part)

    @Test
    fun followButtonIsDrawnForVisibleNothingForHiddenAndThrowsOtherwise() {
        // User id "1" is drawn as "ann", from the users fillServer added. A visible button with
        // FOLLOWING status adds its label after the name, and the hidden variant draws the name
        // alone.
        assertEquals(listOf("ann", "Following"), textsOf { FollowingGraphUserCellRow(FollowingRow("1", FollowButtonVisible(FollowStatus.FOLLOWING), false, false)) {} })
        assertEquals(listOf("ann"), textsOf { FollowingGraphUserCellRow(FollowingRow("1", FollowButtonHidden, false, false)) {} })
        // The pending case composes in its own activity, so its throw happens in a composition
        // that no other check reads.
        val fresh = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The throw reaches the thread's uncaught handler instead of the test. Screen.nodes drains
        // the looper, which is when the content actually composes.
        val errors = Screen.errorsDuring {
            fresh.setContent { Signed { FollowingGraphUserCellRow(FollowingRow("1", FollowButtonPending, false, false)) {} } }
            Screen.nodes(fresh)
        }
        // single() also fails if the error was raised zero times or more than once. The pending
        // button must fall through every when branch.
        assertTrue(errors.toString(), errors.single() is NoWhenBranchMatchedException)
    }

    @Test
    fun clearAllIsBusyWhileLoadingAndAfterSuccess() {
        // Success still shows "Loading…", just as Loading does; only Idle shows the "Clear all"
        // label. NoArgCall {} is a click that does nothing.
        mapOf(RequestStatus.Idle to "Clear all", RequestStatus.Loading to "Loading…", RequestStatus.Success to "Loading…").forEach { (status, shown) ->
            assertEquals(listOf(shown), textsOf { FollowingGraphClearAllButton(NoArgCall {}, status) })
        }
    }
}
