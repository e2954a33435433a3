/*
 * Robolectric tests that drive the view binders, the notification config, the share sheet, the
 * accessibility provider and the logging element through a started MainActivity. Binders are
 * reached through ViewBinderAdapter with a kind number that picks which binder runs. The results
 * are then read back from the inflated layouts and the holders. Server users and the
 * mobileconfig.enabled property are global state shared between tests, so reset clears both after
 * every test.
 */
package app.compose.lambda

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.compose.setContent
import com.dalnera.barceloog.R
import com.dalnera.barceloog.Screen
import com.dalnera.barceloog.analytics.automatedlogging.BarcelonaAutomatedLoggingModifierElement
import com.dalnera.barceloog.mainactivity.MainActivity
import com.dalnera.common.session.UserSession
import com.dalnera.common.ui.widget.imageview.IgImageView
import com.dalnera.music.common.ui.LoadingSpinnerView
import com.dalnera.server.AppServer
import com.dalnera.server.ServerUser
import com.dalnera.ui.widget.segmentedprogressbar.SegmentedProgressBar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import shared.BarcelonaAutomatedLoggingModifierNode
import shared.LoggingConfig
import shared.LoggingModule

/** The view binders, the overlay, the notification config, the share effects, the accessibility state and the logging element. */
@RunWith(RobolectricTestRunner::class)
class AndroidPartsTest {
    /**
     * JUnit makes a new instance for each test method, so every test gets its own started
     * activity.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @After
    fun reset() {
        AppServer.clear()
        System.clearProperty("mobileconfig.enabled")
    }

    /**
     * Inflating against a throwaway FrameLayout parent without attaching to it still gives the
     * root layout params, which the size checks read.
     */
    private fun inflate(layout: Int): View = LayoutInflater.from(activity).inflate(layout, FrameLayout(activity), false)

    /**
     * Returns a dimension resource in whole pixels at the current density, for comparison with the
     * layout params.
     */
    private fun px(dimen: Int) = activity.resources.getDimensionPixelSize(dimen)

    @Test
    fun bindersSetWhatTheirKindSays() {
        val dice = inflate(R.layout.canvas_dice) as ImageView
        val controller = DiceController(dice)
        // Kind 0 binds the dice. The controller must end up with the very drawable the view shows,
        // running, with six frames.
        ViewBinderAdapter(controller, 0).bind(dice)
        assertSame(controller.animation, dice.drawable)
        assertTrue(controller.animation!!.isRunning && controller.animation!!.frames == 6)

        val rings = ProgressRingHolder()
        val ring = inflate(R.layout.progress_ring)
        // Kind 1 fills progressRing2 from the layout's ring, and kind 2 then sets progressRing1 to
        // that same view.
        ViewBinderAdapter(rings, 1).bind(ring)
        assertSame(ring.findViewById<ProgressBar>(R.id.progress_ring), rings.progressRing2)
        ViewBinderAdapter(rings, 2).bind(ring)
        assertSame(rings.progressRing2, rings.progressRing1)

        val debug = DebugSwipeUpState()
        val overlay = inflate(R.layout.debug_responsive_swipe_up)
        // Kind 3 styles the overlay's info text with DEBUG_TEXT, whose colour is yellow.
        ViewBinderAdapter(debug, 3).bind(overlay)
        assertEquals(android.graphics.Color.YELLOW, debug.infoTextView!!.currentTextColor)

        val spinner = inflate(R.layout.processing_video)
        // Once bound, the processing spinner starts in LOADING.
        ProcessingSpinnerBinder.bind(spinner)
        assertEquals(LoadingStatus.LOADING, spinner.findViewById<LoadingSpinnerView>(R.id.processing_video_spinner).status)
    }

    @Test
    fun headersShowTheSessionsUserAndTheFlagsSettings() {
        // The server user has id "0", matching the session used by MainActivity and by the data
        // below.
        AppServer.addUser(ServerUser("0", "ann", "Ann", profilePicUrl = "pic://ann"))
        val data = AlignmentHeaderData(UserSession("0"), LoggingImageListener)
        val caption = inflate(R.layout.video_caption_header)
        // Kind 4 binds the caption header from the session's user. It sets the picture URL, the
        // username and the caption text, shows the caption container and gives the call-to-action
        // a zero height.
        ViewBinderAdapter(data, 4).bind(caption)
        assertEquals(View.VISIBLE, caption.visibility)
        assertEquals("pic://ann", caption.findViewById<IgImageView>(R.id.profile_picture).url)
        assertEquals("ann", caption.findViewById<TextView>(R.id.username).text)
        assertEquals("2131889279", caption.findViewById<TextView>(R.id.video_caption).text)
        assertEquals(View.VISIBLE, caption.findViewById<View>(R.id.video_caption_container).visibility)
        assertEquals(0, caption.findViewById<View>(R.id.clips_cta).layoutParams.height)

        val header = inflate(R.layout.alignment_header)
        // Kind 5 binds the alignment header. With no flags set, it expects the icon-width picture
        // and a one-segment bar with both settings false.
        ViewBinderAdapter(data, 5).bind(header)
        assertEquals(px(R.dimen.abc_dropdownitem_icon_width), header.findViewById<View>(R.id.alignment_header_profile_picture).layoutParams.width)
        assertEquals("ann", header.findViewById<TextView>(R.id.alignment_header_title).text)
        val bar = header.findViewById<SegmentedProgressBar>(R.id.reel_viewer_progress_bar)
        assertEquals(listOf(1, false, false), listOf(bar.segments) + bar.settings)
        // Turning both flag keys on through the property changes the picture's height and sets the
        // bar's settings to false, true.
        System.setProperty("mobileconfig.enabled", "36332756149493089,36332756149624163")
        val flagged = inflate(R.layout.alignment_header)
        ViewBinderAdapter(data, 5).bind(flagged)
        assertEquals(px(R.dimen.abc_star_medium), flagged.findViewById<View>(R.id.alignment_header_profile_picture).layoutParams.height)
        assertEquals(listOf(false, true), flagged.findViewById<SegmentedProgressBar>(R.id.reel_viewer_progress_bar).settings)

        // With no server user for the session, the caption binder hits a null user and throws
        // NullPointerException.
        AppServer.clear()
        assertTrue(runCatching { ViewBinderAdapter(data, 4).bind(inflate(R.layout.video_caption_header)) }.exceptionOrNull() is NullPointerException)
    }

    @Test
    fun theHandIndicatorIsInflatedOnce() {
        val container = inflate(R.layout.pre_capture_camera) as FrameLayout
        // A second controller on the same container must not add a second keyframe view.
        val controller = HandIndicatorController(activity, container)
        HandIndicatorController(activity, container)
        assertEquals(listOf(0, 400, 800), controller.handIndicatorComposition.keyframes)
        val found = mutableListOf<View>()
        // Walks the whole view tree depth-first and collects every view with the keyframe id, so a
        // duplicate anywhere in the tree is counted.
        fun walk(view: View) {
            if (view.id == R.id.hand_indicator_keyframe_view) found += view
            (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).forEach { walk(group.getChildAt(it)) } }
        }
        walk(container)
        assertEquals(1, found.size)
    }

    @Test
    fun theNotificationConfigHoldsItsValues() {
        val config = NotificationDisplayConfig(activity)
        // Title and display name give the same text, and the subtitle gives a different one.
        assertEquals(listOf("2131888614", "2131888614", "2131888613"), listOf(config.getTitle(), config.getDisplayName(), config.getSubtitle()))
        assertEquals(R.drawable.notification_icon, config.getNotificationIcon())
        assertEquals(1, config.getPriority())
        assertFalse(config.shouldShowBadge())
        assertNull(config.getAccentColor())
        assertSame(NotificationActions, config.getActionHandler())
    }

    @Test
    fun shareEffectsStartTheirIntentWithTheirDataOnly() {
        // Opens the link share sheet with content "hi" and type POST. Composing it once must not
        // start any activity by itself.
        activity.navController.navigate("link_share_sheet?content=hi&linkType=POST")
        Screen.nodes(activity)
        assertNull(shadowOf(activity).nextStartedActivity)
        // Each button is paired with the chooser title that its target sets.
        mapOf("Share to app" to "app", "Share to Instagram feed" to "instagram_feed", "Share to Instagram" to "instagram", "Share to WhatsApp status" to "whatsapp_status")
            .forEach { (button, target) ->
                Screen.click(activity, button)
                Screen.nodes(activity)
                // Each click starts exactly one chooser. Its title names the target, its wrapped
                // intent carries the content as EXTRA_TEXT, and nothing else is queued after it.
                val chooser = shadowOf(activity).nextStartedActivity
                assertEquals(target, chooser.getStringExtra(Intent.EXTRA_TITLE))
                assertEquals("hi", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
                assertNull(shadowOf(activity).nextStartedActivity)
            }
        // Sharing from the post screen builds a link from id 5 and a subject naming the session's
        // user 0. The link is also logged under the Images tag.
        activity.navController.navigate("permalink?id=5")
        Screen.click(activity, "Share post")
        Screen.nodes(activity)
        val shared = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf("barcelona://permalink?id=5", "Post 5, shared by 0"), listOf(shared.getStringExtra(Intent.EXTRA_TEXT), shared.getStringExtra(Intent.EXTRA_SUBJECT)))
        assertTrue(ShadowLog.getLogsForTag("Images").any { it.msg == "barcelona://permalink?id=5" })
    }

    @Test
    fun theAccessibilityListenerIsProvidedAndRemovedWithItsContent() {
        // Builds a fresh activity whose content only captures the provided listener, and then, if
        // asked, replaces that content with an empty one.
        fun provided(leave: Boolean): Boolean {
            var listener: AccessibilityListener? = null
            val shown = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            shown.setContent { ProvideAccessibilityState { listener = accessibilityState.current } }
            Screen.nodes(shown)
            if (leave) shown.setContent { }
            Screen.nodes(shown)
            // True only while the listener is still registered with the manager.
            return shown.getSystemService(AccessibilityManager::class.java).removeAccessibilityStateChangeListener(listener!!)
        }
        // While the content stays, the listener stays registered. Leaving the content must
        // unregister it, so removing it afterwards reports false.
        assertTrue(provided(leave = false))
        assertFalse(provided(leave = true))
    }

    @Test
    fun theLoggingElementCreatesUpdatesAndComparesAsWritten() {
        val module = LoggingModule("feed")
        val config = LoggingConfig(logImpressions = true)
        // create copies the module, the config and the enabled flag into a new node. A null module
        // makes create throw.
        val element = BarcelonaAutomatedLoggingModifierElement(module, config, true)
        val node = element.create() as BarcelonaAutomatedLoggingModifierNode
        assertEquals(listOf(module, config, true), listOf(node.loggingModule, node.loggingConfig, node.enabled))
        assertTrue(runCatching { BarcelonaAutomatedLoggingModifierElement(null, config, true).create() }.exceptionOrNull() is NullPointerException)
        // update overwrites the node's config and enabled flag with the new element's values.
        BarcelonaAutomatedLoggingModifierElement(module, LoggingConfig(logImpressions = false), false).update(node)
        assertEquals(listOf(false, false), listOf(node.enabled, node.loggingConfig!!.logImpressions))
        // Equal elements need the same module object, an equal config and the same flag. A new
        // module with the same name does not match, because modules compare by identity.
        assertEquals(element, BarcelonaAutomatedLoggingModifierElement(module, LoggingConfig(true), true))
        assertEquals(element.hashCode(), BarcelonaAutomatedLoggingModifierElement(module, LoggingConfig(true), true).hashCode())
        assertNotEquals(element, BarcelonaAutomatedLoggingModifierElement(LoggingModule("feed"), config, true))
        assertNotEquals(element, BarcelonaAutomatedLoggingModifierElement(module, config, false))

        // Showing the home tab logs its impression under Analytics.
        activity.navController.navigate("home_tab")
        Screen.nodes(activity)
        assertTrue(ShadowLog.getLogsForTag("Analytics").any { it.msg == "impression home_tab" })
    }
}
