/*
 * Drives the settings navigation graph and several app.compose.lambda screens inside a
 * MainActivity built by Robolectric. It asserts on the texts that the Screen helper reads back and
 * on the nav controller's current route. Each test gets a fresh activity from the field
 * initializer and may seed the AppServer store first. The After hook then empties that store, so
 * seeded users, themes and preset pages never carry into the next test. Destinations are reached
 * either by opening a route string directly or by clicking visible texts, so callbacks are
 * exercised the way a user would trigger them.
 */
package app.compose.lambda

import com.dalnera.barceloog.Screen
import com.dalnera.barceloog.mainactivity.MainActivity
import com.dalnera.barceloog.settings.navigation.SettingsGraph
import com.dalnera.server.AppServer
import com.dalnera.server.ServerTheme
import com.dalnera.server.ServerUser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** SwitchingComposableLambda's settings graph and parts, as MainActivity joins them. */
@RunWith(RobolectricTestRunner::class)
class SettingsGraphTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Read again on every access, so it reflects the back stack after each click; it is null when
     * the stack is empty.
     */
    private val route get() = activity.navController.currentBackStackEntry?.destination?.route

    @After
    fun emptyServer() = AppServer.clear()

    private fun open(route: String) = Screen.open(activity, route)

    private fun assertShows(vararg texts: String) = Screen.assertShows(activity, *texts)

    @Test
    fun eachSettingsDestinationShowsItsScreenAndContent() {
        // Maps each destination to the title it must show; each screen also prints a "Section:"
        // line naming its route.
        mapOf(
            SettingsGraph.ROUTE to "Settings", SettingsGraph.APP to "App settings", SettingsGraph.PANEL1 to "Panel 1",
            SettingsGraph.PANEL2 to "Panel 2", SettingsGraph.PANEL3 to "Panel 3", SettingsGraph.PANEL4 to "Panel 4",
            SettingsGraph.TOOLBAR to "Toolbar settings", SettingsGraph.LIST to "Settings list", SettingsGraph.PROFILE to "Profile settings",
            SettingsGraph.ITEM to "Settings item", SettingsGraph.DETAIL to "Settings detail", SettingsGraph.FOOTER to "Settings footer",
            SettingsGraph.HEADER to "Settings header",
        ).forEach { (route, title) ->
            open(route)
            // The graph root is the one case that reports SettingsGraph.HOME; e.g. opening PANEL2
            // expects "Panel 2" and "Section: " followed by PANEL2's route.
            assertShows(title, "Section: ${if (route == SettingsGraph.ROUTE) SettingsGraph.HOME else route}")
        }
    }

    @Test
    fun settingsCallbacksLeadFromOneDestinationToAnother() {
        // Walks Settings, Profile settings, List and Panel 3 by clicks, so each screen's callback
        // must lead to the next destination.
        Screen.click(activity, "Settings")
        Screen.click(activity, "Profile settings")
        Screen.click(activity, "List")
        Screen.click(activity, "Panel 3")
        assertEquals(SettingsGraph.PANEL3, route)
        // Pops Panel 3 to return to the destination below it, where the Toolbar entry is then
        // clicked.
        activity.navController.popBackStack()
        Screen.click(activity, "Toolbar")
        assertEquals(SettingsGraph.TOOLBAR, route)
        open(SettingsGraph.HEADER)
        // The header's Back pops to whatever was beneath it, here the toolbar reached just before.
        Screen.click(activity, "Back")
        assertEquals(SettingsGraph.TOOLBAR, route)
        open(SettingsGraph.PROFILE)
        // The posts callback must open the post list for id 0.
        Screen.click(activity, "Your posts")
        assertShows("Post list", "id: 0")
        open(SettingsGraph.APP)
        Screen.click(activity, "Open app info")
        // Robolectric records the started intent instead of launching it; its action must be the
        // app-details settings action.
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, org.robolectric.Shadows.shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun presetPagesShowTheirPresetsInTheGrid() {
        // The page is stored before the route opens so that the grid composes with both presets.
        AppServer.addPresetPage(listOf("Glow", "Noir"))
        open(PresetBrowserScreen.ROUTE)
        assertShows("Presets", "Glow", "Noir")
    }

    @Test
    fun theDragCallbackForwardsTheOffsetAndBothFloats() {
        val got = mutableListOf<Any?>()
        val handler = object : LazyItemContent {
            // Records the offset's packed long followed by x and y, in call order.
            override fun invoke(offset: Any?, x: Any?, y: Any?): Any? = got.addAll(listOf((offset as PackedOffset).packedValue, x, y))
        }
        // Built with 14, the lambda ignores its null first argument and forwards the other three,
        // so the list must equal offsetOf(3, 4), 5f, 6f.
        SwitchingComposableLambda(handler, 14).invoke(null, PackedOffset(KeyHelpers.offsetOf(3f, 4f)), 5f, 6f)
        assertEquals(listOf<Any?>(KeyHelpers.offsetOf(3f, 4f), 5f, 6f), got)
    }

    @Test
    fun aThemeTileIsSelectedWhenTheStateHoldsItsId() {
        AppServer.addTheme(ServerTheme("t1", "#FF0000", "#00FF00", "#0000FF"))
        AppServer.addTheme(ServerTheme("t2", "#000000", "#FFFFFF", "#888888"))
        open(InteractiveThemeGuidedFlowScreen.ROUTE)
        assertShows("Theme #FF0000", "Theme #000000")
        Screen.click(activity, "Theme #FF0000")
        // Selection moves rather than accumulates: picking the second theme turns the first back
        // into a plain "Theme" label.
        assertShows("Selected #FF0000", "Theme #000000")
        Screen.click(activity, "Theme #000000")
        assertShows("Theme #FF0000", "Selected #000000")
    }

    @Test
    fun shareTargetsArePickedAndPutBack() {
        AppServer.addUser(ServerUser("1", "ann", "Ann"))
        AppServer.addUser(ServerUser("2", "bob", "Bob"))
        open(ShareTargetsList.ROUTE)
        Screen.click(activity, "bob")
        // Clicking a user toggles it: the first click adds bob to the picked list, and the second
        // removes him and leaves it empty.
        assertShows("picked: [bob]")
        Screen.click(activity, "bob")
        assertShows("picked: []")
    }
}
