/*
 * Robolectric tests for ComposeLambda's tags that are not destinations. Each ComposeLambda is
 * built from a target and a tag number, and invoke acts according to the tag. Tag 0 drags a
 * selection handle, tag 1 runs an action, tag 4 reports an interaction and tag 49 draws a profile
 * step's icon. The other tags are reached through MainActivity's screens: the followers list,
 * photo tagging and voice review.
 */
package app.compose.lambda

import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import com.dalnera.barceloog.Screen
import com.dalnera.barceloog.mainactivity.MainActivity
import com.dalnera.server.AppServer
import com.dalnera.server.ServerUser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** ComposeLambda's tags that are not destinations, through the owners that use them. */
@RunWith(RobolectricTestRunner::class)
class ComposeLambdaTagsTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @After
    fun emptyServer() = AppServer.clear()

    /**
     * Wraps the packed x and y that KeyHelpers.offsetOf makes, which is the form the drag tag
     * takes.
     */
    private fun offset(x: Float, y: Float) = PackedOffset(KeyHelpers.offsetOf(x, y))

    @Test
    fun selectionDragClampsIntoTheLayoutAndMovesTheHandle() {
        var changes = 0
        val manager = SelectionHandleManager { changes++ }
        val layout = SelectionLayout(200, 100, KeyHelpers.offsetOf(10f, 20f))
        // The layout is 200 by 100, placed at (10, 20). The drag point (-5, 130) is clamped to (0,
        // 100) and then shifted by the layout's position to (10, 120).
        ComposeLambda(manager, 0).invoke(true, layout, offset(-5f, 130f), SelectionAdjustment.WORD)
        assertEquals(KeyHelpers.offsetOf(10f, 120f), manager.handlePosition)
        // A drag with true sets touch mode, keeps the adjustment, fires the change callback once,
        // ends dragging and shows the toolbar.
        assertTrue(manager.touchMode)
        assertEquals(SelectionAdjustment.WORD, manager.adjustment)
        assertEquals(1, changes)
        assertFalse(manager.draggingHandle)
        assertTrue(manager.toolbarShown)
        // A point inside the layout is only shifted, so (50, 40) becomes (60, 60).
        ComposeLambda(manager, 0).invoke(false, layout, offset(50f, 40f), SelectionAdjustment.NONE)
        assertEquals(KeyHelpers.offsetOf(60f, 60f), manager.handlePosition)
    }

    @Test
    fun selectionDragOnAnUnplacedLayoutChangesNothing() {
        var changes = 0
        val manager = SelectionHandleManager { changes++ }
        // When the layout has no position, nothing moves and no change fires, yet the handle still
        // counts as dragging.
        ComposeLambda(manager, 0).invoke(true, SelectionLayout(200, 100, null), offset(5f, 5f), SelectionAdjustment.WORD)
        assertNull(manager.handlePosition)
        assertEquals(0, changes)
        assertTrue(manager.draggingHandle)
    }

    @Test
    fun actionAndInteractionTagsCallTheirTarget() {
        var ran = false
        // Tag 1 runs its target whatever four values invoke receives.
        ComposeLambda(object : () -> Any? { override fun invoke(): Any? { ran = true; return null } }, 1).invoke(1, 2, 3, 4)
        assertTrue(ran)
        val reports = mutableListOf<List<Any>>()
        val tracker = InteractionTracker("feed") { source, owner, id, interactionId, enabled -> reports += listOf(source, owner, id, interactionId, enabled) }
        // Tag 4 reports the tracker's source with the owner, the id, the interaction id cut to an
        // Int (2.9 becomes 2) and the flag.
        ComposeLambda(tracker, 4).invoke("post", "5", 2.9, true)
        assertEquals(listOf(listOf("feed", "post", "5", 2, true)), reports)
    }

    @Test
    fun followersTagOpensTheListWithTheServersUsers() {
        AppServer.addUser(ServerUser("1", "ann", "Ann"))
        AppServer.addUser(ServerUser("2", "bob", "Bob"))
        // The Followers button opens the user list with every server user's id, in order.
        Screen.click(activity, "Followers")
        assertTrue(Screen.texts(activity).containsAll(listOf("User list", "headerTitle: Followers", "users: [1, 2]")))
    }

    @Test
    fun photoTagsComeFromTheServersUsersAndCanBeRemoved() {
        AppServer.addUser(ServerUser("1", "ann", "Ann Lee", verified = true))
        AppServer.addUser(ServerUser("2", "bob", "Bob"))
        // On the composer, typing "ann" into the only text field suggests only the matching user.
        // Picking that user adds a tag, so the name shows twice, and close removes the tag.
        activity.navController.navigate(PostComposerRoute.with("mediaId" to "3", "postId" to "5"))
        val field = Screen.nodes(activity).single { SemanticsActions.SetText in it.config }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("ann"))
        assertTrue(Screen.texts(activity).containsAll(listOf("ann", "Ann Lee", "Verified")))
        assertFalse(Screen.texts(activity).contains("bob"))
        Screen.click(activity, "ann")
        assertEquals(2, Screen.texts(activity).count { it == "Ann Lee" })
        Screen.click(activity, "close")
        assertEquals(1, Screen.texts(activity).count { it == "Ann Lee" })
    }

    @Test
    fun voiceReviewShowsEachStateAndRefusesAnOther() {
        // Each review state draws its own content: loading shows only a description, loaded shows
        // its text and a Play button that sets playing, idle shows nothing and failed shows one
        // string.
        val voice = VoicePostState(WaveformData(listOf(0.2f, 0.8f)))
        val current = mutableStateOf<VoiceReviewState>(VoiceReviewLoading)
        activity.setContent { VoicePostReviewScreen(current.value, voice) }
        assertEquals(listOf("Loading"), Screen.descriptions(activity))
        current.value = VoiceReviewLoaded("memo")
        Screen.click(activity, "Play")
        assertTrue(voice.playing.value)
        assertTrue(Screen.texts(activity).contains("memo"))
        current.value = VoiceReviewIdle
        assertEquals(emptyList<String>(), Screen.texts(activity))
        current.value = VoiceReviewFailed
        assertEquals(listOf("2131887274"), Screen.texts(activity))
        // A state of no known subtype makes the screen's when throw NoWhenBranchMatchedException
        // during composition.
        val errors = Screen.errorsDuring { current.value = object : VoiceReviewState() {}; Screen.nodes(activity) }
        assertTrue(errors.single() is NoWhenBranchMatchedException)
    }

    @Test
    fun profileStepIconNeedsTheStepOnlyUntilItIsCompleted() {
        activity.setContent { ProfileCompletionStepCard(ProfileStepItem(ProfileStepType.CREATE_POST)) }
        // Clicking the card for a real step must not throw.
        Screen.click(activity, "CREATE_POST")
        assertEquals(emptyList<Throwable>(), Screen.errorsDuring {
            // With true as the second argument, tag 49's body never reads its target, which is not
            // a step. With false it treats the target as a step and throws ClassCastException.
            activity.setContent { content(ComposeLambdaAsContent(ComposeLambda("not a step", 49), true))() }
            Screen.nodes(activity)
        })
        val errors = Screen.errorsDuring {
            activity.setContent { content(ComposeLambdaAsContent(ComposeLambda("not a step", 49), false))() }
            Screen.nodes(activity)
        }
        assertTrue(errors.single() is ClassCastException)
    }

    /** A tag's body as (composer, changed) content, with [value] as its second argument. */
    private class ComposeLambdaAsContent(val lambda: ComposeLambda, val value: Any?) : (Any?, Any?) -> Any? {
        /**
         * Passes null first, the value second and the composer and changed flags last, which is
         * the order the tag's invoke takes.
         */
        override fun invoke(composer: Any?, changed: Any?) = lambda.invoke(null, value, composer, changed)
    }
}
