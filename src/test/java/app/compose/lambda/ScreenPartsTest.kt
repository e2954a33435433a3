/*
 * Opens routes whose screens are built from ScreenContentLambda's cases and small composables, and
 * checks their texts, content descriptions, click logging, colors and selection. Expected labels,
 * numeric ones included, are compared as plain strings against the list Screen.open returns.
 * Clicks are traced through ShadowLog messages. Two tests compose directly in fresh activities,
 * and one switches Robolectric's qualifiers to night mode.
 */
package app.compose.lambda

import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.dalnera.barceloog.Screen
import com.dalnera.barceloog.mainactivity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

/** ScreenContentLambda's cases and the small composable files, in the owners that show them. */
@RunWith(RobolectricTestRunner::class)
class ScreenPartsTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun open(route: String) = Screen.open(activity, route)

    /**
     * True when any log line, under any tag, has exactly this message.
     */
    private fun logged(text: String) = ShadowLog.getLogs().any { it.msg == text }

    @Test
    fun eachPartShowsInItsOwner() {
        // Several routes appear here and again in labelRulesPickStringsAndSkipAbsentLabels with
        // fewer arguments, showing which text each argument adds.
        mapOf(
            "standalone_feed?title=News" to listOf("Feed", "News"),
            "insights?days=7" to listOf("Days: 7", "7"),
            "media_pivot?mediaId=3&audioName=song" to listOf("2131893493", "2131893492 song"),
            "login" to listOf("2131887541", "2131887543"),
            "onboarding_bottom" to listOf("Continue"),
            "edit_profile?openDirectBioEdit=true" to listOf("Bio"),
            "profile_links_edit?link=a.b" to listOf("a.b"),
            "search_topic_members?tagId=1&query=cats" to listOf("cats"),
            "topic_posts?topic=dogs" to listOf("Topic posts", "dogs"),
            "manage_info" to listOf("Manage info", "0"),
            "delete_profile" to listOf("Delete profile", "0"),
            "add_to_list_typeahead?feed_id=3" to listOf("2131899663"),
            "add_to_list_typeahead" to listOf("2131899640"),
            "edit_feed_sheet" to listOf("Add people"),
            "igds_action_bar?title=T&subtitle=S" to listOf("Action bar", "T", "S"),
            "onboarding_intro" to listOf("2131887661"),
            "onboarding_step" to listOf("2131887532", "Onboarding ig creation get ready subtitle"),
            "new_create_chat" to listOf("2131897292"),
            "thread_details?threadId=1&folderType=INBOX" to listOf("2131899511"),
            "notification_feedback?clickPoint=a&pk=1&canShowSeeLess=true" to listOf("2131887498"),
            "private_reply_constraints" to listOf("Private reply everyone", "Private reply followers", "Private reply mentioned"),
        ).forEach { (route, expected) ->
            val texts = open(route)
            assertTrue("$route shows $texts", texts.containsAll(expected))
        }
        // also runs open for its navigation and hands the activity on. The typing indicator is
        // found by content description, not by text.
        assertTrue(Screen.descriptions(activity.also { open("thread_details?threadId=1&folderType=INBOX") }).contains("Typing indicator"))
    }

    @Test
    fun labelRulesPickStringsAndSkipAbsentLabels() {
        // Recap settings must come right after Days: all, so the test checks its position, not
        // just its presence. Without days the label reads all.
        val insights = open("insights")
        assertEquals(insights.indexOf("Days: all") + 1, insights.indexOf("Recap settings"))
        val pivot = open("media_pivot")
        assertTrue(pivot.toString(), "2131893494" in pivot && pivot.none { it.startsWith("2131893492") })
        // With title and subtitle given but empty, exactly one empty text appears. With neither
        // given, none appears, so an absent label adds no node.
        assertEquals(1, open("igds_action_bar?title=&subtitle=").count { it == "" })
        assertEquals(0, open("igds_action_bar").count { it == "" })
        // Without canShowSeeLess=true, the label the earlier table expects for this route is gone.
        assertFalse("2131887498" in open("notification_feedback?clickPoint=a&pk=1"))
    }

    @Test
    fun continueButtonsClickThroughTheirLambdas() {
        open("login")
        // Each continue button logs its own message when clicked, showing that the click reaches
        // that button's lambda.
        Screen.click(activity, "2131887541")
        assertTrue(logged("Continue with Facebook"))
        Screen.click(activity, "2131887543")
        assertTrue(logged("Continue with Instagram"))
    }

    @Test
    fun seeMoreSeeLessRowExpandsThroughItsButtons() {
        // Collapsing logs See less, shows its confirmation and hides the row's label. Undo
        // restores the row so the other button can be clicked, which logs See more and shows its
        // own confirmation.
        open("notification_feedback?clickPoint=a&pk=1&canShowSeeLess=true")
        assertTrue(Screen.descriptions(activity).containsAll(listOf("Button collapse content desc", "2131887497")))
        Screen.click(activity, "Button collapse content desc")
        assertTrue(logged("See less"))
        assertTrue("You'll see less like this" in Screen.texts(activity) && "2131887498" !in Screen.texts(activity))
        Screen.click(activity, "Undo")
        Screen.click(activity, "2131887497")
        assertTrue(logged("See more"))
        assertTrue("You'll see more like this" in Screen.texts(activity))
    }

    @Test
    fun iconInvertedPrimaryDiffersInDarkMode() {
        // Builds a new activity on each call, so the style is read under the qualifiers in force
        // at that moment.
        fun contentColor(): Long {
            var color = 0L
            Robolectric.buildActivity(MainActivity::class.java).setup().get().apply {
                setContent { color = BdsButtonStyles.iconInvertedPrimary(ComposerWrapper.wrap(androidx.compose.runtime.currentComposer)).contentColor }
                Screen.nodes(this)
            }
            return color
        }
        val light = contentColor()
        // Adds night mode for activities built afterwards, so the second read must differ from the
        // light one taken before.
        RuntimeEnvironment.setQualifiers("+night")
        assertEquals(0xFFCCCCCCL shl 32, contentColor())
        assertEquals(0xFF424242L shl 32, light)
    }

    @Test
    fun aPrivacyOptionIsSelectedWhenPicked() {
        open("private_reply_constraints")
        // Texts of the children of nodes marked Selected.
        fun selected() = Screen.nodes(activity).filter { it.config.getOrNull(SemanticsProperties.Selected) == true }
            .flatMap { node -> node.children.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } } }
        // Everyone starts selected, and picking followers moves the selection, leaving exactly one
        // option selected.
        assertEquals(listOf("Private reply everyone"), selected())
        Screen.click(activity, "Private reply followers")
        assertEquals(listOf("Private reply followers"), selected())
    }
}
