/*
 * Exercises the internal login screen reached from the internal settings account page, together
 * with the SwapSessionStateProgress composable that reports a session swap. The login tests click
 * buttons and read back texts, toasts and the current route. The last test composes
 * SwapSessionStateProgress directly, in a fresh activity for every SwapSessionState. AppServer
 * users are cleared after each test, because whether a swap succeeds depends on another user
 * existing.
 */
package app.compose.lambda

import androidx.activity.compose.setContent
import com.dalnera.barceloog.Screen
import com.dalnera.barceloog.mainactivity.MainActivity
import com.dalnera.server.AppServer
import com.dalnera.server.ServerUser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The internal settings login (InternalSettingsLoginScreen.kt), as the internal settings graph joins it. */
@RunWith(RobolectricTestRunner::class)
class InternalLoginTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @After
    fun emptyServer() = AppServer.clear()

    private fun texts() = Screen.texts(activity)

    /**
     * Every login test starts here: the account page, then its Log in button.
     */
    private fun openLogin() {
        activity.navController.navigate(InternalSettingsGraph.ACCOUNT)
        Screen.click(activity, "Log in")
    }

    @Test
    fun theResetPromptShowsIsCancelledAndConfirmed() {
        // The button reads "Reset onboarding state" and the prompt "Reset Onboarding state", and
        // the checks tell them apart by that capital O. The prompt appears only after the button
        // is clicked and closes on Cancel. Confirm shows a toast and moves to the onboarding
        // welcome destination.
        openLogin()
        assertTrue(texts().toString(), texts().containsAll(listOf("Internal login", "primary: IDLE")))
        assertFalse("Reset Onboarding state" in texts())
        Screen.click(activity, "Reset onboarding state")
        assertTrue("Reset Onboarding state" in texts())
        Screen.click(activity, "Cancel")
        assertFalse("Reset Onboarding state" in texts())
        Screen.click(activity, "Reset onboarding state")
        Screen.click(activity, "Confirm")
        assertEquals("Onboarding state reset", ShadowToast.getTextOfLatestToast())
        assertEquals(OnboardingGraph.WELCOME, activity.navController.currentDestination?.route)
    }

    @Test
    fun aSwapEndsSwappedWithAnotherUserOrFailedWithNone() {
        openLogin()
        // With no other user on the server the swap fails. Once ann is added, the swap ends
        // SWAPPED to her id 1 and a toast confirms it.
        Screen.click(activity, "Swap primary")
        assertTrue(texts().toString(), "primary: FAILED" in texts())
        AppServer.addUser(ServerUser("1", "ann", "Ann"))
        Screen.click(activity, "Swap secondary")
        assertTrue(texts().toString(), texts().containsAll(listOf("secondary: SWAPPED", "swappedTo: 1")))
        assertEquals("Session swapped", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun eachSwapStateShowsNothingADialogOrRunsItsDone() {
        // Counts runs of the done lambda. Each state composes in its own activity, so one
        // composition cannot leave texts or runs behind for the next.
        var done = 0
        // Passed through unchanged as the content argument; the star-projected Function2 lets it
        // be held without naming its parameter types.
        val content: Function2<*, *, *> = LoginScreenSingletons.firstSwapContent
        // Only SWAPPING shows the swapping text, and only SWAPPED runs done, exactly once. IDLE
        // and FAILED show nothing and run nothing.
        mapOf(SwapSessionState.IDLE to 0, SwapSessionState.SWAPPING to 0, SwapSessionState.SWAPPED to 1, SwapSessionState.FAILED to 0).forEach { (state, runs) ->
            val shown = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            shown.setContent { SwapSessionStateProgress(ComposerWrapper.wrap(androidx.compose.runtime.currentComposer), state, { done++ }, content, 0) }
            val before = done
            // The state name is the assertion message, so a failure says which state misbehaved.
            assertEquals(state.toString(), state == SwapSessionState.SWAPPING, "Swapping the primary session" in Screen.texts(shown))
            assertEquals(state.toString(), runs, done - before)
        }
        val unknown = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // UNKNOWN matches no branch of the when that picks what to show. Composing it throws
        // NoWhenBranchMatchedException, which errorsDuring collects as the one error.
        val errors = Screen.errorsDuring {
            unknown.setContent { SwapSessionStateProgress(ComposerWrapper.wrap(androidx.compose.runtime.currentComposer), SwapSessionState.UNKNOWN, {}, content, 0) }
            Screen.nodes(unknown)
        }
        assertTrue(errors.toString(), errors.single() is NoWhenBranchMatchedException)
    }
}
