/*
 * Holds pending shares in state flows and turns them into system share intents. Each state class
 * keeps one value in a MutableStateFlow: share puts it there, shared resets it to null, and null
 * means nothing is waiting. shareEffect and sharePermalink build a plain-text send intent, open
 * the system chooser and then clear the state, so each pending value is consumed once. The file
 * also provides the composition locals for the user session and image listener, and a listener
 * that mirrors the accessibility manager's enabled flag into Compose state.
 */
package app.compose.lambda

import android.app.Activity
import android.content.Intent
import android.util.Log
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import kotlinx.coroutines.flow.MutableStateFlow

/*
 * The share effects' states and the intents they start: each state holds what to share until its
 * effect has shared it.
 */

/** Where a link can be shared. */
enum class ShareTarget { INSTAGRAM_DIRECT, MESSENGER, WHATSAPP, FACEBOOK }

class ShareTargets(@JvmField val targets: List<ShareTarget>) {
    companion object {
        /**
         * Copies the arguments into a list, keeping their order and any repeats.
         */
        fun of(vararg targets: ShareTarget) = ShareTargets(targets.toList())
    }
}

/** A file to share, and the address of what it shows. */
class ShareContent(@JvmField val filePath: String, @JvmField val contentUrl: String)

/** What a share effect shares: a text, until it is shared. */
open class ShareState {
    /**
     * A StateFlow drops a value equal to its current one, so sharing the same text twice before
     * shared is called emits once; a different text replaces the pending one.
     */
    val stateFlow = MutableStateFlow<String?>(null)

    fun share(text: String) {
        stateFlow.value = text
    }

    fun shared() {
        stateFlow.value = null
    }
}

/**
 * These add no members and differ only in type.
 */
class ShareToAppState : ShareState()
class ShareToInstagramState : ShareState()
class ShareToInstagramFeedState : ShareState()
class ShareToWhatsAppStatusState : ShareState()

/** A post's share data: its id and address. */
data class ShareInfoBundle(val postId: String, val url: String)

class PermalinkShareState {
    /**
     * The same pattern as ShareState; as a data class the bundle compares by postId and url, so an
     * equal bundle set while one is pending is not emitted again.
     */
    val stateFlow = MutableStateFlow<ShareInfoBundle?>(null)

    fun share(info: ShareInfoBundle) {
        stateFlow.value = info
    }

    fun shared() {
        stateFlow.value = null
    }
}

/** Hears of the loads of the images that the app shows or shares. */
fun interface ImageRequestListener {
    fun onRequest(url: String)
}

val LocalUserSession = SessionLocals.LOCAL_USER_SESSION

/**
 * Static, so providing a new listener recomposes everything below it; with no provider the value
 * is null, which sharePermalink accepts.
 */
val LocalImageRequestListener = staticCompositionLocalOf<ImageRequestListener?> { null }

/** The targets' names in the share intents, by mode: the app (0), the Instagram feed (1), Instagram (2), WhatsApp status (3). */
private val SHARE_MODES = listOf("app", "instagram_feed", "instagram", "whatsapp_status")

/** Shares [data] (a text) through the system's share sheet, naming the target of [mode], then marks it shared. */
fun shareEffect(activity: Activity, data: Any, state: ShareState, mode: Int) {
    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, data.toString())
    // A mode outside 0..3 throws here, before anything starts, and the state stays pending.
    activity.startActivity(Intent.createChooser(send, null).putExtra(Intent.EXTRA_TITLE, SHARE_MODES[mode]))
    // Cleared only after startActivity returns; if it throws, the value stays pending.
    state.shared()
}

/** Shares a post's address through the system's share sheet, as the signed-in user, then marks it shared. */
fun sharePermalink(
    activity: Activity, info: ShareInfoBundle, state: PermalinkShareState, listener: ImageRequestListener?,
    session: com.dalnera.common.session.UserSession?,
) {
    // The listener hears the post's address before the share sheet opens.
    listener?.onRequest(info.url)
    // The subject names the session's user id; with no session the template writes null.
    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, info.url)
        .putExtra(Intent.EXTRA_SUBJECT, "Post ${info.postId}, shared by ${session?.userId}")
    activity.startActivity(Intent.createChooser(send, null))
    state.shared()
}

/** The app's image listener: logs each request. */
object LoggingImageListener : ImageRequestListener {
    override fun onRequest(url: String) {
        Log.i("Images", url)
    }
}

/** Registers itself with the accessibility manager and keeps whether accessibility is on. */
class AccessibilityListener(manager: android.view.accessibility.AccessibilityManager) :
    android.view.accessibility.AccessibilityManager.AccessibilityStateChangeListener {
    /**
     * Starts from the manager's current flag; as Compose state, its readers recompose when the
     * callback changes it.
     */
    var enabled by androidx.compose.runtime.mutableStateOf(manager.isEnabled)
        private set

    init {
        // Registered at construction, so every later change reaches onAccessibilityStateChanged.
        manager.addAccessibilityStateChangeListener(this)
    }

    override fun onAccessibilityStateChanged(enabled: Boolean) {
        this.enabled = enabled
    }
}
