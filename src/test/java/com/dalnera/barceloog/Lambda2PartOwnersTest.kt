/*
 * Opens the screens that host ComposeLambda2's parts by route from one MainActivity per test. It
 * checks what each part shows and what its callbacks hand back to the owner screen, which echoes
 * them as texts such as "picked: ..." or "selected: ...". Before each test, AppServer is reset and
 * seeded with users ann, bob and cid, so routes taking a user or post id resolve against them.
 * Assertions read texts, content descriptions, the Selected semantics flag and the current route.
 * A few tests set mobileconfig.enabled, which the After hook clears along with the store, and
 * pinch dispatches raw multi-touch events to drive the zoom gesture.
 */
package com.dalnera.barceloog

import android.os.SystemClock
import android.view.InputDevice
import android.view.MotionEvent
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.compose.lambda.ComposeLambda2
import app.compose.lambda.DateLabels
import app.compose.lambda.DraftSchedule
import app.compose.lambda.ObservableValue
import app.compose.lambda.SuggestionCache
import app.compose.lambda.ComposerWrapper
import com.dalnera.barceloog.mainactivity.MainActivity
import com.dalnera.common.session.UserSession
import com.dalnera.common.typedurl.ImageUrl
import com.dalnera.server.AppServer
import com.dalnera.server.ServerPost
import com.dalnera.server.ServerTheme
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
import org.robolectric.shadows.ShadowLooper

/** ComposeLambda2's parts in the owners that Lambda2PartOwners registers, reached from MainActivity by their routes. */
@RunWith(RobolectricTestRunner::class)
class Lambda2PartOwnersTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Before
    fun fillServer() {
        AppServer.clear()
        // The users get ids 1, 2 and 3, upper-cased display names and an avatar url ending in the
        // username.
        listOf("ann", "bob", "cid").forEachIndexed { i, name -> AppServer.addUser(ServerUser("${i + 1}", name, name.uppercase(), "https://img/$name")) }
    }

    @After
    fun emptyServer() {
        AppServer.clear()
        System.clearProperty("mobileconfig.enabled")
    }

    private fun open(route: String) = Screen.open(activity, route)

    private fun texts() = Screen.texts(activity)

    private fun shows(vararg texts: String) = Screen.assertShows(activity, *texts)

    private fun click(text: String) = Screen.click(activity, text)

    /**
     * Drops the query part, so a route pattern with arguments compares by its path alone, e.g.
     * "topic_posts".
     */
    private fun route() = activity.navController.currentBackStackEntry?.destination?.route?.substringBefore('?')

    /** The texts of the nodes marked selected (and of their children). */
    private fun selected(): List<String> {
        fun textsOf(node: SemanticsNode): List<String> =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::textsOf)
        // Children's texts are included because a selected node may carry its label on a child.
        return Screen.nodes(activity).filter { it.config.getOrNull(SemanticsProperties.Selected) == true }.flatMap(::textsOf)
    }

    @Test
    fun eachOwnerShowsItsParts() {
        AppServer.addPost(ServerPost("1", "2", "Beach with @ann #sun"))
        AppServer.addPost(ServerPost("2", "1", "Loud clip", "clips"))
        AppServer.createThread(listOf("1", "2"))
        // Each route maps to texts its screen must contain; arguments travel in the route's query,
        // e.g. the percent-encoded image url must be shown decoded.
        mapOf(
            "gif_picker" to listOf("Stickers", "GIFs", "category: STICKER"),
            "snippets_composer" to listOf("Snippet composer", "rotation: 0.0"),
            "tag_typeahead" to listOf("2131888299", "2131888300", "#sun"),
            "tag_typeahead?recentsTitle=Recent&trendingTitle=Trending" to listOf("Recent", "Trending"),
            "alt_text?imageUrl=https%3A%2F%2Fimg%2Fa.jpg" to listOf("imageUrl: https://img/a.jpg"),
            "media_viewer?postId=1" to listOf("Beach with @ann #sun", "@ann", "zoom: 1.0"),
            "share_sheet?postId=1" to listOf("Send to ann", "Pick cid", "ann, bob"),
            "login_suggestions" to listOf("ann", "bob", "cid"),
            "suggestions" to listOf("Select ann", "Remove cid"),
            "onboarding_terms" to listOf("Terms of use", "Agree"),
            "igds_segmented_pill" to listOf("Edit", "selected: instagram_camera_outline_24"),
            "album_picker" to listOf("ann (0)", "bob (1)"),
            "clips_negative_guidance" to listOf("Not interested?", "Loud clip", "Dismiss"),
            "contextual_background?userId=1" to listOf("Generate backgrounds"),
            "search_typeahead" to listOf("Popular topics", "sun"),
        ).forEach { (route, expected) ->
            val shown = open(route)
            // open returns the shown texts, and containsAll tolerates extra ones.
            assertTrue("$route shows $shown", shown.containsAll(expected))
        }
        // also reopens the route before descriptions are read from the same activity.
        assertTrue(Screen.descriptions(activity.also { open("alt_text?imageUrl=a") }).contains("2131887203"))
        // Share sheet avatars are described by their image urls.
        assertTrue(Screen.descriptions(activity.also { open("share_sheet?postId=1") }).containsAll(listOf("https://img/ann", "https://img/bob")))
        assertTrue(Screen.descriptions(activity.also { open("contextual_background?userId=1") }).contains("Mention sticker ann"))
    }

    @Test
    fun datePickersLabelTheNextSlotsAndPickOne() {
        mapOf("date_time_picker_12_hour" to "Schedule (12-hour)", "date_time_picker_24_hour" to "Schedule (24-hour)").forEach { (route, title) ->
            open(route)
            // Expected labels come from DraftSchedule.slots for the current time, formatted by
            // DateLabels, and all of them must appear.
            val labels = DraftSchedule.slots(System.currentTimeMillis()).map { DateLabels.format(activity, it.time) }
            shows(title, *labels.toTypedArray(), "scheduled: null")
            // Picking the second slot must set the scheduled text and make that slot the only
            // selected node.
            click(labels[1])
            shows("scheduled: ${labels[1]}")
            assertEquals(listOf(labels[1]), selected())
        }
    }

    @Test
    fun gifTabsFollowTheStateAndSwitchIt() {
        open("gif_picker")
        // Stickers is the tab selected when the picker opens.
        assertEquals(listOf("Stickers"), selected())
        click("GIFs")
        assertEquals(listOf("GIFs"), selected())
        shows("category: GIF")
    }

    @Test
    fun thePlusOpensTheStylingBarWhoseTogglesToggleAndHighlightFollowsItsFlag() {
        open("snippets_composer")
        assertFalse("Bold" in texts())
        // Screen.click finds the plus by this label; opening the bar rotates the plus to 45
        // degrees and shows the style toggles.
        click("barcelona_plus_filled_12")
        shows("rotation: 45.0", "Bold", "Italic", "Underline", "Strikethrough", "Bullet", "Exit")
        // Highlight stays hidden while the flag property is unset.
        assertFalse("Highlight" in texts())
        click("Bold")
        shows("styles: BOLD")
        assertEquals(listOf("Bold"), selected())
        click("Bold")
        // Toggling Bold twice leaves the style set empty.
        shows("styles: ")
        click("barcelona_plus_filled_12")
        shows("rotation: 0.0")
        assertFalse("Bold" in texts())

        // With this property value, a freshly opened composer also offers Highlight.
        System.setProperty("mobileconfig.enabled", "36331394644990610")
        open("snippets_composer")
        click("barcelona_plus_filled_12")
        click("Highlight")
        shows("styles: HIGHLIGHT")
    }

    @Test
    fun aTagClickJoinsTheRecents() {
        AppServer.addPost(ServerPost("1", "1", "#cats and #dogs"))
        AppServer.addPost(ServerPost("2", "1", "more #cats"))
        open("tag_typeahead")
        // Each tag is listed once, in the order first seen, even though #cats occurs twice.
        assertEquals(listOf("#cats", "#dogs"), texts().filter { it.startsWith("#") })
        click("#dogs")
        shows("picked: #dogs")
        // The picked tag is put first as a recent ahead of the existing list, so #dogs appears
        // twice.
        assertEquals(listOf("#dogs", "#cats", "#dogs"), texts().filter { it.startsWith("#") })
    }

    @Test
    fun theTagButtonTogglesTheTagsAndAPinchZoomsTheMedia() {
        AppServer.addPost(ServerPost("1", "2", "Beach with @ann"))
        open("media_viewer?postId=1")
        // The user icon toggles the tag overlay: the first click hides @ann and the second shows
        // it again.
        click("barcelona_user_filled_12")
        assertFalse("@ann" in texts())
        click("barcelona_user_filled_12")
        shows("@ann")

        val media = Screen.nodes(activity).first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Media") == true }
        // Spreading from 20 px to 80 px either side quadruples the finger distance, from 40 to
        // 160, so zoom must exceed 2.
        pinch(media.boundsInWindow.center, from = 20f, to = 80f)
        val zoom = texts().first { it.startsWith("zoom: ") }.removePrefix("zoom: ").toFloat()
        assertTrue("zoom $zoom", zoom > 2f)
    }

    /** Two fingers at [center], [from] px either side, spread to [to] px. */
    private fun pinch(center: Offset, from: Float, to: Float) {
        // All events share one down time; each send advances the event time by 20 ms and idles the
        // looper by the same amount.
        val down = SystemClock.uptimeMillis()
        var time = down
        fun send(action: Int, vararg spreads: Float) {
            val properties = Array(spreads.size) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
            val coords = Array(spreads.size) { i ->
                MotionEvent.PointerCoords().apply { x = center.x + if (i == 0) -spreads[i] else spreads[i]; y = center.y; pressure = 1f; size = 1f }
            }
            time += 20
            val event = MotionEvent.obtain(down, time, action, spreads.size, properties, coords, 0, 0, 1f, 1f, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0)
            activity.window.decorView.dispatchTouchEvent(event)
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS)
        }
        // Pointer index 1 is shifted into the action bits, marking the second finger as the one
        // going down or up.
        val second = 1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT
        send(MotionEvent.ACTION_DOWN, from)
        send(MotionEvent.ACTION_POINTER_DOWN or second, from, from)
        (1..6).forEach { step -> (from + (to - from) * step / 6).let { send(MotionEvent.ACTION_MOVE, it, it) } }
        send(MotionEvent.ACTION_POINTER_UP or second, to, to)
        send(MotionEvent.ACTION_UP, to)
    }

    @Test
    fun theShareSheetSendsAndPicksAndSelectsGroupsAndAnUnknownUserGetsNothing() {
        AppServer.createThread(listOf("1", "2"))
        AppServer.createThread(listOf("3"))
        // Post 7 is not in the store, yet the sheet still opens; cid must not be offered.
        open("share_sheet?postId=7")
        assertFalse("cid" in texts())
        click("Send to ann")
        shows("sent: ann")
        click("Pick bob")
        shows("picked: bob")
        click("ann, bob")
        assertEquals(listOf("ann, bob"), selected())

        // With the store emptied, the send must not take effect, so the last sent text still names
        // ann.
        AppServer.clear()
        click("Send to bob")
        shows("sent: ann")
    }

    @Test
    fun theDoubleAvatarNeedsTwoAvatars() {
        val fresh = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // errorsDuring collects what is thrown while composing and reading the nodes, instead of
        // failing at once.
        val errors = Screen.errorsDuring {
            fresh.setContent {
                // Built with a single avatar and 54, the part is invoked directly with the current
                // composer wrapped.
                ComposeLambda2.create(ObservableValue(false), listOf(ImageUrl("a")), 54).invoke(null, ComposerWrapper.wrap(currentComposer), 0)
            }
            Screen.nodes(fresh)
        }
        // Exactly one error must occur, an IndexOutOfBoundsException from having only one avatar.
        assertTrue(errors.toString(), errors.single() is IndexOutOfBoundsException)
    }

    @Test
    fun aSuggestedUserListEntryPicksItsName() {
        open("login_suggestions")
        click("bob")
        shows("username: bob")
    }

    @Test
    fun aSuggestionClickSelectsItAndARemovedOneLeavesTheList() {
        open("suggestions")
        click("Select ann")
        shows("selected: ann")
        click("Remove bob")
        assertFalse("bob" in texts())
        shows("selected: ann", "ann", "cid")
        // The removal is kept in the session's SuggestionCache, so reopening the screen still
        // hides bob.
        assertTrue(SuggestionCache.getInstance(UserSession("0")).removed.any { it.id == "2" })
        open("suggestions")
        assertFalse("bob" in texts())
    }

    @Test
    fun termsAlbumsAndPillsHandTheirPickToTheirOwner() {
        AppServer.addPost(ServerPost("1", "2", "a"))
        open("onboarding_terms")
        click("Agree")
        // Each owner echoes its part's pick: the terms title, the album with its index, the pill
        // label.
        shows("accepted: Terms of use")
        open("album_picker")
        click("bob (1)")
        // "bob (1)" is bob with his one post, listed second, so it is picked at index 1.
        shows("picked: bob (1) at 1")
        open("igds_segmented_pill")
        click("Edit")
        shows("selected: Edit")
        assertEquals(listOf("Edit"), selected())
    }

    @Test
    fun theGuidancePanelPicksAndDismisses() {
        listOf("Loud clip", "Cat clip").forEachIndexed { i, text -> AppServer.addPost(ServerPost("$i", "1", text, "clips")) }
        open("clips_negative_guidance")
        click("Cat clip")
        shows("picked: Cat clip")
        click("Dismiss")
        // Dismiss closes the panel but keeps the earlier pick.
        shows("Dismissed", "picked: Cat clip")
        assertFalse("Not interested?" in texts())
    }

    @Test
    fun theBackgroundPickerShowsOnlyOnceGeneratedAndPicks() {
        listOf("t1", "t2").forEach { AppServer.addTheme(ServerTheme(it, "#FF0000", "#00FF00", "#0000FF")) }
        open("contextual_background")
        // Themes stay hidden and a loading sticker is described until generation is requested.
        assertFalse("t1" in texts())
        assertTrue(Screen.descriptions(activity).contains("Mention sticker loading"))
        click("Generate backgrounds")
        shows("t1", "t2")
        click("t2")
        shows("background: t2")
        assertEquals(listOf("t2"), selected())
    }

    @Test
    fun typeaheadTapsOpenTopicsAndProfiles() {
        AppServer.addPost(ServerPost("1", "1", "#cats rule"))
        AppServer.addPost(ServerPost("2", "1", "#cats and #dogs"))
        fun openedWith(key: String) = activity.navController.currentBackStackEntry?.arguments?.getString(key)
        open("search_typeahead")
        // Topics are the hashtags without the sign, in the order first seen, listed after the
        // heading.
        assertEquals(listOf("cats", "dogs"), texts().dropWhile { it != "Popular topics" }.drop(1))
        click("dogs")
        // A topic tap opens topic_posts with that topic as its argument.
        assertEquals("topic_posts" to "dogs", route() to openedWith("topic"))
        // Typing "an" finds @ann and "ca" finds #cats; each tap pushes a destination, a profile
        // and then a topic.
        listOf("an" to "@ann", "ca" to "#cats").forEach { (query, result) ->
            open("search_typeahead")
            Screen.type(activity, query)
            click(result)
        }
        assertEquals("topic_posts" to "cats", route() to openedWith("topic"))
        activity.navController.popBackStack()
        activity.navController.popBackStack()
        // Two pops pass the cats topic and the search screen reopened above the profile, reaching
        // the profile opened from @ann, id 1.
        assertEquals("profile" to "1", route() to openedWith("id"))
    }
}
