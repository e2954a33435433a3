/*
 * View-system helpers and the holders that binders fill. A binder gets an inflated View through
 * ViewBinder.bind and writes what it finds into holders such as DiceController, ProgressRingHolder
 * and DebugSwipeUpState, whose fields stay null until then. Text is sized by multiplying a
 * ViewTextStyle's size by the user's font scale. User lookups match the session's id against the
 * server's users, and flag reads go through QuickExperiments and MobileConfig to ConfigChecks.
 * Notification values come through NotificationConfig, and its actions end in NotificationActions.
 */
package app.compose.lambda

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.dalnera.common.session.UserSession
import com.dalnera.server.AppServer
import com.dalnera.user.model.User
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext

/*
 * What the view binders, the hand-indicator controller and the notification configuration use:
 * their data holders, the view helpers and the config flags (through the one flags stand-in).
 */

/** Binds an inflated view. */
interface ViewBinder {
    fun bind(view: View)
}

/** A dice animation's controller: the view that hosts it, and the animation it runs once attached. */
class DiceController(@JvmField val host: View) {
    /**
     * Null until DiceAnimationHelper.attach hands it the drawable, which is the same object that
     * attach then starts.
     */
    var animation: AnimatedDrawable? = null
}

object ViewUtil {
    fun requireContext(host: View): Context = host.context
}

object DiceAnimationHelper {
    /** Hands the controller its animation and starts it. */
    fun attach(view: ImageView, drawable: AnimatedDrawable, controller: DiceController, index: Int) {
        // The controller takes the drawable before start is called, so it already holds the
        // animation when it begins to run.
        controller.animation = drawable
        drawable.start()
    }
}

/** The progress rings of a screen. */
class ProgressRingHolder {
    /**
     * Both stay null until a binder sets them from an inflated layout.
     */
    var progressRing1: ProgressBar? = null
    var progressRing2: ProgressBar? = null
}

/** The debug swipe-up overlay's text. */
class DebugSwipeUpState {
    var infoTextView: TextView? = null
}

/** A text's look in the view system: size (sp) and colour. */
class ViewTextStyle(@JvmField val sizeSp: Float, @JvmField val color: Int)

object TextStyles {
    @JvmField
    val DEBUG_TEXT = ViewTextStyle(12f, Color.YELLOW)
}

/** The text scale the user chose. */
class TextStyleProvider(@JvmField val fontScale: Float) {
    companion object {
        /**
         * The font scale is read from the context's current configuration: 1.0 by default, and
         * larger when the user picks bigger text.
         */
        fun get(context: Context) = TextStyleProvider(context.resources.configuration.fontScale)
    }
}

object TextStyleHelper {
    fun applyStyle(view: TextView, style: ViewTextStyle, provider: TextStyleProvider) {
        // The size set is the style's sp size times the font scale, so DEBUG_TEXT's 12sp at a
        // scale of 1.5 is set as 18sp.
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, style.sizeSp * provider.fontScale)
        view.setTextColor(style.color)
    }
}

/** A header's data: the signed-in session and who hears of its images' loads. */
class AlignmentHeaderData(@JvmField val session: UserSession, @JvmField val listener: Any?)

/**
 * getUser takes the first server user whose id equals the session's userId and keeps only its
 * username and picture URL. With no match it returns null, and callers that need a user must
 * handle that.
 */
object UserRepository {
    /** The session's user on the server, or null. */
    fun getUser(session: UserSession) = AppServer.users().firstOrNull { it.id == session.userId }?.let { User(it.username, it.profilePicUrl) }
}

object CaptionHelper {
    /** The caption shows two lines at most. */
    fun setup(view: View) {
        view.findViewById<TextView>(com.dalnera.barceloog.R.id.video_caption).maxLines = 2
    }
}

/** The session's config flags; see the flags stand-in. */
object QuickExperiments {
    /**
     * The result of ConfigChecks.asConfig is passed on as it is, so it may be null.
     */
    fun get(session: UserSession): MobileConfigUnsafeContext? = ConfigChecks.asConfig(session)
}

object MobileConfig {
    /**
     * The key is a numeric flag id, and the answer comes from ConfigChecks.isEnabled for that
     * config.
     */
    fun getBoolean(config: MobileConfigUnsafeContext, key: Long) = ConfigChecks.isEnabled(config, key)
}

enum class LoadingStatus { LOADING, DONE }

/** The hand indicator's animator: it plays the keyframes (none yet). */
class IndicatorAnimator

/** What the app's notifications are shown with. */
interface NotificationConfig {
    fun getActionHandler(): ActionHandler
    fun getAccentColor(): Int?
    fun getBackgroundColor(): Int?
    fun getDisplayName(): String
    fun getNotificationIcon(): Int
    fun getPriority(): Int
    fun shouldShowBadge(): Boolean
    fun getSubtitle(): String
    fun getTitle(): String
}

/** What a notification's actions do. */
fun interface ActionHandler {
    fun onAction(action: String)
}

object NotificationActions : ActionHandler {
    override fun onAction(action: String) {
        // Each action goes to logAction under this object's name together with 0, and nothing more
        // happens.
        logAction("NotificationActions", 0, action)
    }
}

object ThemeAttrs {
    /** The resource that the theme's attribute [attr] points at, 0 when it sets none. */
    @JvmStatic
    fun getResourceIdFromAttr(context: Context, attr: Int): Int {
        val value = TypedValue()
        // Passing true follows chains of references to the final value. If that final value comes
        // from no resource, such as a literal colour, resourceId is 0 as well.
        return if (context.theme.resolveAttribute(attr, value, true)) value.resourceId else 0
    }
}
