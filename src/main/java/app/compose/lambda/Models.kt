/*
 * Holds the plain data that screen code passes around: navigation argument values, enums for
 * sources and tabs, single-method handler interfaces, and small state holders. The state holders
 * are backed by Compose snapshot state, so composables that read them recompose on change. The
 * info sheet's view model is built here too: InfoViewModelFactory creates it from a session, and
 * ViewModels.get fetches it from an owner's store or creates it there.
 */
package app.compose.lambda

import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.dalnera.barceloog.search.model.ResultUserInfo
import com.dalnera.common.session.UserSession
import kotlin.reflect.KClass

/** How a post detail starts its video. */
data class VideoPlaybackArgs(val isVideoMuted: Boolean, val startPosition: Int, val playCount: Int)

/** Where a post composition was started from. */
enum class CreationSource { FEED, PROFILE, REPLY, QUOTE, SHARE }

/**
 * Matching ignores case, so "feed" and "Feed" both give FEED. An unknown name yields null rather
 * than throwing as valueOf would.
 */
object CreationSourceParser {
    /** The source named by [name] (case-insensitive), or null for an unknown name. */
    fun parse(name: String) = CreationSource.entries.firstOrNull { it.name.equals(name, ignoreCase = true) }
}

/**
 * A limit of 0 means no cap, and a limit of 2 on "a,b,c" with a comma delimiter gives ["a",
 * "b,c"]. A negative limit makes Kotlin's split throw IllegalArgumentException.
 */
object TextSplitter {
    /** [text] split on any of [delimiters]; a positive [limit] caps the number of parts. */
    fun split(text: String, delimiters: CharArray, limit: Int) = text.split(*delimiters, limit = limit)
}

object ImmutableLists {
    @JvmStatic
    fun from(list: List<*>) = ImmutableItems(list)

    /**
     * The elements are copied first, so later changes to list are not seen, and the returned view
     * throws UnsupportedOperationException on any write.
     */
    fun copyOf(list: List<*>): List<Any?> = java.util.Collections.unmodifiableList(ArrayList(list))
}

/** The tabs of a post list route. */
enum class PostListTab { POSTS, REPLIES, MEDIA, REPOSTS }

/** A handler of the events of a post (liked, shared, ...). */
fun interface PostEventHandler {
    fun onPostEvent(event: String)
}

/** A handler of the actions taken on a post. */
fun interface PostActionHandler {
    fun onPostAction(action: String)
}

/** A handler of an onboarding step's outcome. */
fun interface StepHandler {
    fun onStep(step: String)
}

/** Where the app reports the interactions it logs. */
fun interface InteractionReporter {
    fun report(source: String, owner: String, id: String, interactionId: Int, enabled: Boolean)
}

/** Logs the interactions of one surface, named by [source]. */
class InteractionTracker(@JvmField val source: String, @JvmField val reporter: InteractionReporter = InteractionReporter { src, owner, id, interactionId, enabled ->
    Log.i("Interaction", "$src $owner $id $interactionId $enabled")
})

/** A step of the profile completion card. */
class ProfileStepItem(@JvmField val type: ProfileStepType)

enum class ProfileStepType { ADD_FOLLOWERS, ADD_BIO, CREATE_POST, FOLLOW_PEOPLE, ADD_PHOTO }

/** The states of a voice post's review. */
abstract class VoiceReviewState
object VoiceReviewLoading : VoiceReviewState()
class VoiceReviewLoaded(@JvmField val recording: String) : VoiceReviewState()
object VoiceReviewIdle : VoiceReviewState()
object VoiceReviewFailed : VoiceReviewState()

/** A recording's waveform: its sample levels. */
class WaveformData(@JvmField val levels: List<Float>)

/** A voice post under review: its waveform, and whether it plays. */
class VoicePostState(waveform: WaveformData) {
    @JvmField val waveform = SnapshotValue(waveform)
    @JvmField val playing = mutableStateOf(false)
}

/** A value held in snapshot state, read with a Java-style getter. */
class SnapshotValue<T>(initial: T) {
    /**
     * Reading getValue during composition subscribes the reader to this state.
     */
    private val state = mutableStateOf(initial)

    fun getValue(): T = state.value
}

/** The users tagged on a photo. */
class PhotoTagState : RemovesItem {
    val tagged = androidx.compose.runtime.mutableStateListOf<ResultUserInfo>()

    /** Takes the tag off [item], a tagged user. */
    override fun remove(item: Any?) {
        // This removes the first equal element from the snapshot list, so readers of tagged
        // recompose. An item not in the list leaves it unchanged.
        tagged.remove(item)
    }
}

/** The info sheet's model: the signed-in user it speaks of. */
class InfoViewModel(val session: UserSession) : ViewModel()

class InfoViewModelFactory(private val session: UserSession) : ViewModelProvider.Factory {
    /**
     * Whatever class is requested, create builds an InfoViewModel around the session given at
     * construction; the extras are not read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = InfoViewModel(session) as T
}

object ViewModels {
    @Suppress("UNCHECKED_CAST")
    fun get(factory: ViewModelProvider.Factory, owner: ViewModelStoreOwner, extras: CreationExtras, key: String?, type: KClass<*>): Any {
        // The provider keeps view models in the owner's store, so a second call with the same
        // owner and key returns the existing instance instead of calling the factory.
        val provider = ViewModelProvider.create(owner.viewModelStore, factory, extras)
        val modelClass = type as KClass<ViewModel>
        // A null key uses the provider's default key, which is derived from the class, so each
        // owner holds one unkeyed instance per class.
        return if (key == null) provider[modelClass] else provider[key, modelClass]
    }
}
