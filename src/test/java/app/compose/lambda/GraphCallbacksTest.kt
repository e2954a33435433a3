/*
 * Clicks callbacks on destinations of the app graph and checks what each one does: the route it
 * leads to, the texts shown, a started intent, a finished activity or a log line. Here open
 * navigates directly without collecting texts. route keeps the full route string, so assertions
 * compare it with the constants on AppScreenNavGraphBuilder, OnboardingGraph,
 * InternalSettingsGraph and the destination objects.
 */
package app.compose.lambda

import android.content.Intent
import com.dalnera.barceloog.Screen
import com.dalnera.barceloog.mainactivity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** The destinations' callbacks, clicked on their screens: each does what its call site names. */
@RunWith(RobolectricTestRunner::class)
class GraphCallbacksTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Not cut at '?', so it equals a destination's whole registered route constant.
     */
    private val route get() = activity.navController.currentBackStackEntry?.destination?.route

    private fun open(route: String) = activity.navController.navigate(route)

    private fun click(vararg texts: String) = texts.forEach { Screen.click(activity, it) }

    /**
     * containsAll against the current texts; the message prints all of them when it fails.
     */
    private fun assertShows(vararg texts: String) =
        assertTrue(Screen.texts(activity).toString(), Screen.texts(activity).containsAll(texts.toList()))

    @Test
    fun closeLeavesTheScreen() {
        open("suggestions_sheet")
        click("Close")
        assertEquals(AppScreenNavGraphBuilder.START, route)
    }

    @Test
    fun postCallbacksOpenThePostsOfTheirIdOrOfTheSignedInUser() {
        open("post_detail?postId=5&targetMediaId=3")
        // Open post passes its own postId 5. From people, Open posts falls back to the signed-in
        // user's id, which is 0 here.
        click("Open post")
        assertShows("Post list", "id: 5")
        open("people")
        click("Open posts")
        assertShows("Post list", "id: 0")
    }

    @Test
    fun tabCallbacksKeepTheListsIdAndTab() {
        open("tabbed_posts?id=7&tab=replies&sort=new")
        // Selecting a sort navigates to the same list again, keeping id and tab and setting the
        // new sort. The back stack then holds two entries of that route.
        click("Select sort")
        assertShows("Tabbed post list", "id: 7", "tab: REPLIES", "sort: new")
        assertEquals(2, activity.navController.currentBackStack.value.count { it.destination.route == TabbedPostsRoute.route })
    }

    @Test
    fun accountActionsOpenTheLoginRoutes() {
        open("login")
        // Both account actions open a login route with a flag recording which screen they came
        // from.
        click("Switch account")
        assertShows("Login with account", "isFromSwitchAccountsScreen: true")
        open("edit_profile")
        click("Add account")
        assertShows("Add account", "isAddAccount: true")
    }

    @Test
    fun revokeDeletionOpensTheConsentTermsWithItsTokens() {
        open("switch_account_login")
        // The consent screen echoes the tokens each login route passes: an empty authorization
        // token and null device and machine ids here.
        click("Revoke deletion")
        assertShows("Deletion revoke consent terms", "authorizationToken: ", "deviceId: null")
        open("add_account_login")
        click("Revoke deletion")
        assertShows("Deletion revoke consent terms", "machineId: null")
    }

    @Test
    fun entryPointExitFinishesTheActivity() {
        open("entry_point?entryPoint=share")
        // Exit finishes the host activity instead of navigating.
        click("Exit")
        assertTrue(activity.isFinishing)
    }

    @Test
    fun onboardingGoesStepByStepThenBackToTheStart() {
        open(OnboardingGraph.ROUTE)
        // Start enters the intro, and four Continues reach FINISH. One more Continue returns to
        // START with the whole onboarding graph popped, so no back-stack entry has its route.
        click("Start")
        assertEquals(OnboardingGraph.INTRO, route)
        click("Continue", "Continue", "Continue", "Continue")
        assertEquals(OnboardingGraph.FINISH, route)
        click("Continue")
        assertEquals(AppScreenNavGraphBuilder.START, route)
        assertEquals(null, activity.navController.currentBackStack.value.firstOrNull { it.destination.route == OnboardingGraph.ROUTE })
        open(OnboardingGraph.PAGER)
        // Skip from the pager jumps straight to FINISH, passing over the steps in between.
        click("Skip")
        assertEquals(OnboardingGraph.FINISH, route)
    }

    @Test
    fun loggedOutOnboardingGoesFromPrivacyToPictureAndBack() {
        open(LoggedOutOnboardingPrivacySelectorDestination.ROUTE)
        // Continue opens the picture step, and Done pops back to the privacy selector rather than
        // moving on.
        click("Continue")
        assertShows("Profile picture")
        click("Done")
        assertEquals(LoggedOutOnboardingPrivacySelectorDestination.ROUTE, route)
    }

    @Test
    fun internalSettingsShareTheSessionsLogAndGoBack() {
        open(InternalSettingsGraph.ROUTE)
        click("Share log")
        // The chooser's EXTRA_INTENT carries the log text naming user 0, and Back then returns to
        // START.
        val chooser = shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("Log of user 0", send.getStringExtra(Intent.EXTRA_TEXT))
        click("Back")
        assertEquals(AppScreenNavGraphBuilder.START, route)
    }

    @Test
    fun actionsWithNothingToServeThemAreLogged() {
        open("people")
        // Callbacks with no screen to serve them only log. Each tag must hold exactly one message,
        // so a repeated or missing log fails.
        click("Change tab")
        open(InternalSettingsGraph.DEBUG)
        click("Log file")
        assertEquals(listOf("9 tab changed"), ShadowLog.getLogsForTag("EntryAction").map { it.msg })
        assertEquals(listOf("19 "), ShadowLog.getLogsForTag("InternalSettingsAction").map { it.msg })
    }
}
