/*
 * Most callbacks here end in one of four moves: pop the back stack, navigate to a route, change a
 * piece of shared state, or write a Log.i line tagged with the class name and its index.
 * Navigation goes through navOf, which accepts a graph, a feed state, a destination host, either
 * navigator type or a controller itself, and throws ClassCastException for anything else, null
 * included. Opening posts always builds a TabbedPostsRoute through openPosts. The remember helpers
 * construct a new callback, store it with the composer's updateRememberedValue, and return the
 * stored object.
 */
package app.compose.lambda

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import com.dalnera.barceloog.search.model.ResultUserInfo
import com.dalnera.common.session.UserSession

/*
 * The callbacks that the graphs' destinations remember, each one class switching on the index it
 * is built with. Each index does what its call site names: leave the screen (pop the back stack),
 * open a route, set state, or log what was asked for where nothing in the app serves it.
 */

internal fun logAction(owner: String, index: Int, vararg args: Any?) =
    Log.i(owner, "$index ${args.joinToString()}").let { Unit }

/** The navigation of a graph, whichever of its holders a callback captured. */
internal fun navOf(captured: Any?): AppNavController = when (captured) {
    is AppNavGraph -> captured.navController
    is FeedScreenState -> captured.host.navController
    is DestinationHost -> captured.graph.navController
    is Navigator -> captured.navController
    is FilterNavigator -> captured.controller
    else -> captured as AppNavController
}

/** Opens the posts of [id] (with none, the signed-in user's), on [tab] in [sort] order when given. */
internal fun openPosts(captured: Any?, id: Any?, tab: Any? = null, sort: Any? = null): Any? {
    // A null id falls back to the signed-in user only when captured is an AppNavGraph.
    // openPosts(graph, null) uses graph.userSession.userId, while openPosts(feedState, null)
    // leaves the owner null.
    val owner = id ?: (captured as? AppNavGraph)?.userSession?.userId
    // tab and sort are added to the route even when null. With the defaults, a plain
    // openPosts(captured, id) passes null for both.
    navOf(captured).navigate(TabbedPostsRoute.with("id" to owner, "tab" to tab, "sort" to sort))
    return Unit
}

/**
 * Whatever popBackStack returns is dropped, so the callback returns Unit whether or not anything
 * was popped.
 */
internal fun pop(captured: Any?) = navOf(captured).popBackStack().let { Unit }

/** A destination's action on its back stack entry; with an argument, it opens what it is handed. */
class EntryAction(@JvmField val index: Int, @JvmField val entry: Any?, @JvmField val captured: Any?) : () -> Any?, (Any?) -> Any? {
    /**
     * The zero-argument form gives indices 5 to 10 their own handling. Every other index pops the
     * back stack of the captured holder.
     */
    override fun invoke(): Any? = when (index) {
        // The people tabs' onTabChanged, then their onClearPageParams.
        5, 7, 9 -> logAction("EntryAction", index, "tab changed")
        // entry must be a BackStackEntry here. When it has no arguments, the safe call skips the
        // clear and the action still returns Unit.
        6, 8, 10 -> (entry as BackStackEntry).arguments()?.clear().let { Unit }
        else -> pop(captured)
    }

    /** Create chat's pick of a user (47, 48) starts a chat; inbox search's pick (49) opens the thread; 46 opens the posts. */
    override fun invoke(value: Any?): Any? = when (index) {
        // Both chat-creation indices share startChat, which is given the captured holder and the
        // picked user.
        47, 48 -> startChat(captured, value)
        // The third argument of openThread is always null from here. Every index other than 47, 48
        // and 49 reaches openPosts, so 46 is only one of them.
        49 -> openThread(captured, value, null)
        else -> openPosts(captured, value)
    }

    /**
     * Each remember builds a new instance, stores it as the composer's remembered value and
     * returns that same object. The other remember helpers here follow the same pattern.
     */
    companion object {
        @JvmStatic
        fun remember(composer: ComposerApi, entry: Any?, captured: Any?, index: Int): Any =
            EntryAction(index, entry, captured).also(composer::updateRememberedValue)
    }
}

/** A screen's action on its graph, its host activity or itself. */
class ScreenAction(@JvmField val captured: Any?, @JvmField val index: Int) : () -> Any? {
    /**
     * captured is used differently per index, so it must be of the type that index expects.
     */
    override fun invoke(): Any? = when (index) {
        45, 63, 64, 66, 68 -> pop(captured)
        // Index 65 finishes the host activity. captured must be an Activity, or the cast throws.
        65 -> (captured as Activity).finish().let { Unit }
        else -> logAction("ScreenAction", index)
    }

    companion object {
        @JvmStatic
        fun remember(composer: ComposerApi, captured: Any?, index: Int): Any =
            ScreenAction(captured, index).also(composer::updateRememberedValue)
    }
}

/** Navigation asked for by a screen: open the posts of the id it passes, close, or note a change. */
class NavigationFunction(@JvmField val captured: Any?, @JvmField val index: Int) : (Any?, Any?) -> Any? {
    /**
     * Only the log and open-posts branches read the arguments. Index 53 goes back and ignores
     * both.
     */
    override fun invoke(id: Any?, extra: Any?): Any? = when (index) {
        53 -> pop(captured)
        54 -> logAction("NavigationFunction", index, id, extra)
        else -> openPosts(captured, id)
    }

    companion object {
        @JvmStatic
        fun remember(composer: ComposerApi, captured: Any?, index: Int): Any =
            NavigationFunction(captured, index).also(composer::updateRememberedValue)
    }
}

/** A screen's one-argument callback: opens the posts of the id it passes. */
class ScreenFunction(@JvmField val captured: Any?, @JvmField val index: Int) : (Any?) -> Any? {
    /**
     * Every index opens posts the same way. With a null id, the owner falls back as openPosts
     * describes.
     */
    override fun invoke(id: Any?): Any? = openPosts(captured, id)

    companion object {
        @JvmStatic
        fun remember(composer: ComposerApi, captured: Any?, index: Int): Any =
            ScreenFunction(captured, index).also(composer::updateRememberedValue)
    }
}

/** Account actions: the graph's open the login routes; the host activity's are logged. */
class AccountAction(@JvmField val captured: Any?, @JvmField val index: Int) : () -> Any? {
    /**
     * Indices 1 and 7 open the add-account login, and 3, 6 and 8 open the switch-account login.
     * Any other index is only logged.
     */
    override fun invoke(): Any? = when (index) {
        1, 7 -> navOf(captured).navigate(AddAccountLoginRoute.with("isAddAccount" to true)).let { Unit }
        3, 6, 8 -> navOf(captured).navigate(SwitchAccountLoginRoute.with("isFromSwitchAccountsScreen" to true)).let { Unit }
        else -> logAction("AccountAction", index)
    }

    companion object {
        @JvmStatic
        fun remember(composer: ComposerApi, captured: Any?, index: Int): Any =
            AccountAction(captured, index).also(composer::updateRememberedValue)
    }
}

/** The internal settings' actions: each screen's first goes back; the rest are logged. */
class InternalSettingsAction(@JvmField val captured: Any?, @JvmField val index: Int) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        // 21..26 is inclusive, so six consecutive indices go back alongside 5, 9, 10 and 14.
        5, 9, 10, 14, in 21..26 -> pop(captured)
        else -> logAction("InternalSettingsAction", index)
    }
}

/** Shares the session's log through the system's share sheet. */
class ShareLogAction(
    @JvmField val context: Context,
    @JvmField val navController: AppNavController,
    @JvmField val session: UserSession,
    @JvmField val index: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        // The shared text is a single plain-text line naming the session's user id.
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Log of user ${session.userId}")
        // FLAG_ACTIVITY_NEW_TASK lets context be any Context, not only an Activity; starting an
        // activity from a non-Activity context without it throws. A null chooser title leaves the
        // system's default title.
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        return Unit
    }
}

/** Onboarding's continue actions: each goes on to the next step of the onboarding graph. */
class OnboardingContinueAction(@JvmField val index: Int, @JvmField val entry: Any?, @JvmField val captured: Any?) : () -> Any? {
    /**
     * Index 13 goes to BOTTOM and 15 to STEP. Index 16 and every other index go to FINISH, so an
     * unknown index ends onboarding rather than failing.
     */
    override fun invoke(): Any? = when (index) {
        13 -> navOf(captured).navigate(OnboardingGraph.BOTTOM)
        15 -> navOf(captured).navigate(OnboardingGraph.STEP)
        16 -> navOf(captured).navigate(OnboardingGraph.FINISH)
        else -> navOf(captured).navigate(OnboardingGraph.FINISH)
    }.let { Unit }

    companion object {
        @JvmStatic
        fun remember(composer: ComposerApi, entry: Any?, captured: Any?, index: Int): Any =
            OnboardingContinueAction(index, entry, captured).also(composer::updateRememberedValue)
    }
}

/** Onboarding's skip: straight to the finish. */
class OnboardingSkipAction(@JvmField val captured: Any?, @JvmField val index: Int) : () -> Any? {
    /**
     * Every instance navigates to FINISH, whatever its index.
     */
    override fun invoke(): Any? = navOf(captured).navigate(OnboardingGraph.FINISH).let { Unit }
}

/** The onboarding intro's input: what was entered is logged and onboarding goes on to the pager. */
class OnboardingInputCallback(@JvmField val captured: Any?, @JvmField val index: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        // The input is logged before navigating, so it is recorded even if the navigation throws.
        logAction("OnboardingInputCallback", index, input)
        return navOf(captured).navigate(OnboardingGraph.PAGER).let { Unit }
    }
}

/** The onboarding welcome's callbacks: go on to the intro. */
object OnboardingStartCallback {
    /**
     * The stored lambda takes two arguments and ignores both. Unlike the classes here, it returns
     * what navigate returns instead of Unit.
     */
    fun remember(composer: ComposerApi, captured: Any?, index: Int): Any =
        { _: Any?, _: Any? -> navOf(captured).navigate(OnboardingGraph.INTRO) }.also(composer::updateRememberedValue)
}

/** An onboarding step's outcome, logged. */
class OnboardingStepLambda(@JvmField val captured: Any?, @JvmField val index: Int) : StepHandler {
    override fun onStep(step: String) {
        // Steps are only recorded, and nothing navigates.
        logAction("OnboardingStepLambda", index, step)
    }
}

/** Logged-out onboarding: the privacy choice goes on to the profile picture, which ends it. */
object LoggedOutOnboardingAction {
    /**
     * The anonymous object captures captured and index, so each remembered instance keeps the
     * values it was built with.
     */
    fun remember(composer: ComposerApi, captured: Any?, index: Int): Any = object : () -> Any? {
        override fun invoke(): Any? = when (index) {
            // Index 63 opens the profile picture step. Every other index goes back.
            63 -> navOf(captured).navigate(LoggedOutOnboardingProfilePictureDestination.ROUTE)
            else -> navOf(captured).popBackStack()
        }.let { Unit }
    }.also(composer::updateRememberedValue)
}

/** The info sheet's dismissal. */
object InfoSheetAction {
    /**
     * Reuses EntryAction, so with an index outside 5 to 10 its zero-argument call pops the graph's
     * back stack.
     */
    fun remember(composer: ComposerApi, entry: BackStackEntry, graph: AppNavGraph, index: Int): Any =
        EntryAction(index, entry, graph).also(composer::updateRememberedValue)
}

/** The chosen profile picture, logged. */
class PictureCallback(@JvmField val index: Int, @JvmField val entry: Any?, @JvmField val captured: Any?) : (Any?) -> Any? {
    /**
     * The picture is only logged, together with the index.
     */
    override fun invoke(picture: Any?): Any? = logAction("PictureCallback", index, picture)
}

/** A post's events, logged. */
class PostEventLambda(@JvmField val index: Int, @JvmField val entry: Any?, @JvmField val graph: Any?) : PostEventHandler {
    /**
     * The event text is only logged.
     */
    override fun onPostEvent(event: String) {
        logAction("PostEventLambda", index, event)
    }
}

/** A post's actions, logged. */
class PostActionLambda(@JvmField val index: Int, @JvmField val entry: Any?, @JvmField val graph: Any?) : PostActionHandler {
    /**
     * The action text is only logged.
     */
    override fun onPostAction(action: String) {
        logAction("PostActionLambda", index, action)
    }
}

/** Opens the posts of the id a post detail passes. */
class PostFunction(@JvmField val index: Int, @JvmField val entry: Any?, @JvmField val graph: Any?) : (Any?, Any?) -> Any? {
    /**
     * The graph, not entry, resolves the navigation, and extra plays no part.
     */
    override fun invoke(id: Any?, extra: Any?): Any? = openPosts(graph, id)
}

/** The screen navigator's callback: opens the posts of the id it is given. */
class NavigatorFunction(@JvmField val navigator: Any?, @JvmField val index: Int) : (Any?, Any?) -> Any? {
    /**
     * navigator may be any holder that navOf accepts.
     */
    override fun invoke(id: Any?, extra: Any?): Any? = openPosts(navigator, id)
}

/** The profile navigator's action: go back. */
class ProfileAction(@JvmField val navigator: Any?, @JvmField val index: Int) : () -> Any? {
    /**
     * Goes back on whatever navigator it holds.
     */
    override fun invoke(): Any? = pop(navigator)
}

/** The profile navigator's callback: opens the posts of the user it is given. */
class ProfileCallback(@JvmField val navigator: Any?, @JvmField val index: Int) : (Any?) -> Any? {
    /**
     * A null userId falls back only when navigator is an AppNavGraph, as in openPosts.
     */
    override fun invoke(userId: Any?): Any? = openPosts(navigator, userId)
}

/** The profile navigator's two-argument callback: opens the posts of the user it is given. */
class ProfileFunction(@JvmField val navigator: Any?, @JvmField val index: Int) : (Any?, Any?) -> Any? {
    /**
     * Works like the one-argument profile callback. The second argument plays no part.
     */
    override fun invoke(userId: Any?, extra: Any?): Any? = openPosts(navigator, userId)
}

/** Edit profile's activity action, logged with the activity it would act on. */
class ActivityNavAction(@JvmField val index: Int, @JvmField val activity: Activity, @JvmField val graph: AppNavGraph) : () -> Any? {
    /**
     * Only the activity's local class name is logged.
     */
    override fun invoke(): Any? = logAction("ActivityNavAction", index, activity.localClassName)
}

/** Picks a tab of the post list of [id]. */
class TabSelectionCallback(
    @JvmField val graph: AppNavGraph,
    @JvmField val routeName: String,
    @JvmField val id: String,
    @JvmField val index: Int,
) : (Any?) -> Any? {
    /**
     * Reopens the posts of id on the picked tab with sort null. For example, picking tab "media"
     * for id "u1" opens TabbedPostsRoute with id u1, tab media and no sort.
     */
    override fun invoke(tab: Any?): Any? = openPosts(graph, id, tab)
}

/** Picks the sort order of the tab [tab] of the post list of [id]. */
class TabFilterCallback(
    @JvmField val graph: AppNavGraph,
    @JvmField val id: String,
    @JvmField val tab: String,
    @JvmField val routeName: String,
    @JvmField val index: Int,
) : (Any?) -> Any? {
    /**
     * Keeps id and tab and sets only the order. For example, sort "new" on tab "media" of "u1"
     * opens id u1, tab media, sort new.
     */
    override fun invoke(sort: Any?): Any? = openPosts(graph, id, tab, sort)
}

/** Plays or stops a voice post. */
object VoiceAction {
    fun remember(composer: ComposerApi, state: VoicePostState, index: Int): Any = object : () -> Any? {
        override fun invoke(): Any? {
            // Each call flips playing: false becomes true, and a second call makes it false again.
            state.playing.value = !state.playing.value
            return Unit
        }
    }.also(composer::updateRememberedValue)
}

/** Tags a user on a photo. */
object UserTagAction {
    fun remember(composer: ComposerApi, captured: Any?, info: ResultUserInfo, index: Int): Any = object : () -> Any? {
        override fun invoke(): Any? {
            // captured must be a PhotoTagState. tagged is the list it shares with everything that
            // holds the same state.
            val tags = (captured as PhotoTagState).tagged
            // The membership check uses ResultUserInfo's equality and keeps a user from being
            // tagged twice.
            if (info !in tags) tags += info
            return Unit
        }
    }.also(composer::updateRememberedValue)
}

/** The trailing part of a tagged user's row: ComposeLambda2's close icon ([index] 9), which removes the tag. */
object UserTagLambdas {
    /**
     * Unlike the remember helpers, this returns a new lambda on every call and stores nothing. Its
     * first argument must be a ComposerApi, and the second is ignored.
     */
    fun create(captured: Any?, info: ResultUserInfo, index: Int): Any = { composer: Any?, _: Any? ->
        (composer as ComposerApi).compose { androidx.compose.foundation.layout.Row { Part2(captured, info, index, this) } }
    }
}
