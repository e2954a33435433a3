/*
 * Runs a four-argument callback whose behaviour is chosen by the integer tag stored with it, and
 * most tags compose one navigation destination, sheet or row. invoke handles some tags itself and
 * passes the rest to dispatchLambda. dispatchLambda handles more and forwards the remainder,
 * reordered, to dispatchGraphLambda, where any unmatched tag yields null. Each tag from 0 to 59
 * has a body. Screen bodies share one sequence: an optional trace start, reading back stack
 * arguments, building or reusing callbacks through the composer's remembered slots, rendering,
 * then a trace end. A few tags don't compose: one runs a captured function, one reports an
 * interaction, one clamps and applies a selection-handle drag, and several navigate.
 */
package app.compose.lambda

import android.app.Activity
import android.content.Context
import androidx.compose.ui.platform.LocalContext
import com.dalnera.barceloog.R
import com.dalnera.barceloog.search.model.ResultUserInfo
import com.dalnera.common.session.UserSession
import com.dalnera.common.typedurl.ImageUrl
import dalvik.annotation.optimization.NeverInline
import kotlin.jvm.internal.Lambda

// Shared lambda body for many screens: [tag] selects the body, [target] holds the captured value.
class ComposeLambda @NeverInline constructor(
    @JvmField val target: Any?,
    @JvmField val tag: Int,
) : Lambda<Any?>(4), (Any?, Any?, Any?, Any?) -> Any? {

    /**
     * Every body casts its arguments to the types it expects, so calling a tag with the wrong
     * argument shapes fails with ClassCastException instead of being ignored. The four parameters
     * mean different things per tag. For most destinations p2 is a back stack entry, p3 the
     * composer and p4 an integer. Tag 0 takes a flag, a layout, a packed offset and an adjustment,
     * and tag 4 takes two strings, a number and a boolean. Composing bodies return Unit, and a tag
     * that matches nothing anywhere returns null.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val index = this.tag
        // The tag is copied into a local once and then matched. A tag not listed here goes to
        // dispatchLambda together with this lambda, so bodies there reach the captured value
        // through that argument rather than through this.
        return when (index) {
            // Tag 0 forwards all four arguments unchanged, and dragSelectionHandle decides what
            // happens with them.
            0 -> dragSelectionHandle(this, p1, p2, p3, p4)
            1 -> {
                // The target must be a Function0. It runs with no arguments, and all four parameters
                // are ignored.
                val captured = this.target as () -> Any?
                captured.invoke()
                // Unit is returned in place of the function's result, so a caller of tag 1 never
                // sees what the captured function returned.
                Unit
            }
            // Tags 2 and 3 both render a user row built from a ResultUserInfo in p2, with p3 as
            // the composer and p4 as the integer. They differ in row layout and in how the tap
            // callback is remembered.
            2 -> renderPhotoTagItem(this, p1, p2, p3, p4)
            3 -> renderUserQueryItem(this, p1, p2, p3, p4)
            4 -> {
                // Tag 4 requires exactly String, String, Number and Boolean in that order. The
                // number is narrowed with toInt, so a Long outside the Int range wraps instead of
                // failing.
                val owner = p1 as String
                val id = p2 as String
                val interactionId = (p3 as Number).toInt()
                val enabled = p4 as Boolean
                val captured = this.target as InteractionTracker
                // The source handed to the reporter is read from the captured tracker at call
                // time, not taken from the arguments, so the caller can't change it.
                captured.reporter.report(captured.source, owner, id, interactionId, enabled)
                Unit
            }
            // Tag 5 hands all four arguments to renderVoicePostReview, which takes p2 as the state
            // and builds the composer from p3 and p4.
            5 -> renderVoicePostReview(this, p1, p2, p3, p4)
            // Tags 6 to 8 ignore p1 and p2. They pass this, the composer in p3 and the integer in
            // p4, and the targets take these as p0, p1 and p2.
            6 -> renderPrivacySelectorDestination(this, p3, p4)
            7 -> renderProfilePictureDestination(this, p3, p4)
            8 -> renderToaAccountSwitchSheet(this, p3, p4)
            // Tags 9 to 15 pass p2, p3 and p4. Inside the targets this is p0, p2 arrives as p1,
            // the composer as p2 and the integer as p3.
            9 -> renderInfoTypeSheet(this, p2, p3, p4)
            10 -> renderSuggestionsSheet(this, p2, p3, p4)
            11 -> renderFollowList(this, p2, p3, p4)
            12 -> renderUnreciprocatedFollows(this, p2, p3, p4)
            13 -> renderFollowRequest(this, p2, p3, p4)
            14 -> renderSavedTab(this, p2, p3, p4)
            15 -> renderActivityTab(this, p2, p3, p4)
            16 -> {
                // Tag 16 builds the same four kinds of callback as renderSavedTab and
                // renderActivityTab, but inline and with its own tags. It then renders
                // PeopleTabScreen with both trailing booleans true, where those two bodies pass
                // false.
                val composer = p3 as ComposerApi
                (p4 as Number).toInt()
                // Start and end are each guarded by a fresh isTraceInProgress check, so the trace
                // label and key are only used while a trace is being recorded.
                if (ComposerTracing.isTraceInProgress()) {
                    ComposerTracing.traceEventStart("com.dalnera.barceloog.mainactivity.compose.AppScreenNavGraphBuilder.createGraph.<anonymous> (AppScreenNavGraphBuilder.kt:472)", -1351390178)
                }
                val captured = this.target
                // The non-short-circuiting or runs both changedInstance and changed on every pass,
                // so the composer gets the same calls whichever key changed. The callback is
                // rebuilt when the target is a different instance or p2 reports a change.
                var changed = composer.changedInstance(captured) or composer.changed(p2)
                // rememberedValue takes no key, so each read depends on its position among the
                // composer calls of this pass. The four blocks therefore run unconditionally and
                // always in the same order.
                var remembered = composer.rememberedValue()
                // EMPTY marks a slot that holds nothing yet. On the first pass this forces the
                // callback to be built even when no key reports a change, and the new value is
                // then stored for later passes.
                if (changed || remembered === ComposerSlots.EMPTY) {
                    // EntryAction closes over both the entry in p2 and the target. That is why
                    // both feed the change check above, while the rename and navigation callbacks
                    // further down are keyed on the target alone.
                    remembered = EntryAction(9, p2, captured)
                    composer.updateRememberedValue(remembered)
                }
                val onTabChanged = remembered as () -> Any?
                changed = composer.changedInstance(captured) or composer.changed(p2)
                remembered = composer.rememberedValue()
                if (changed || remembered === ComposerSlots.EMPTY) {
                    remembered = EntryAction(10, p2, captured)
                    composer.updateRememberedValue(remembered)
                }
                val onClearPageParams = remembered as () -> Any?
                changed = composer.changedInstance(captured)
                // Because only the target is checked for this and the next callback, a new p2 with
                // the same target reuses the cached ScreenAction and NavigationFunction.
                remembered = composer.rememberedValue()
                if (changed || remembered === ComposerSlots.EMPTY) {
                    remembered = ScreenAction(captured, 62)
                    composer.updateRememberedValue(remembered)
                }
                val onRenameSavedCollection = remembered as () -> Any?
                changed = composer.changedInstance(captured)
                remembered = composer.rememberedValue()
                if (changed || remembered === ComposerSlots.EMPTY) {
                    remembered = NavigationFunction(captured, 48)
                    composer.updateRememberedValue(remembered)
                }
                // The callbacks are passed in the order they were remembered. The last one goes in
                // cast to Function2 straight from the slot, without a named local.
                PeopleTabScreen.render(composer, onTabChanged, onClearPageParams, onRenameSavedCollection, remembered as Function2<*, *, *>, 27648, 0, true, true)
                if (ComposerTracing.isTraceInProgress()) {
                    ComposerTracing.traceEventEnd(-1592851153)
                }
                Unit
            }
            17 -> renderFetchSuggestions(this, p2, p3, p4)
            18 -> renderTabPrompt(this, p2, p3, p4)
            19 -> {
                val composer = p3 as ComposerApi
                (p4 as Number).toInt()
                if (ComposerTracing.isTraceInProgress()) {
                    ComposerTracing.traceEventStart("com.dalnera.barceloog.mainactivity.compose.AppScreenNavGraphBuilder.createGraph.<anonymous> (AppScreenNavGraphBuilder.kt:150)", 2090238738)
                }
                // Tag 19 reads its whole input from the captured graph. Nothing is remembered, so
                // AppScaffold gets the fields' current values on every pass, with null fixed in
                // the fourth position.
                val graph = this.target as AppNavGraph
                // The graph's tab states, launcher, media controller, navigator, bar states and
                // five models are passed in the order the scaffold expects. Adding a field means
                // matching AppScaffold.render's parameter order.
                AppScaffold.render(composer, graph.primaryTabState, graph.secondaryTabState, null, graph.creationLauncher, graph.mediaController, graph.screenNavigator, graph.topBarState, graph.bottomBarState, graph.inboxModel, graph.feedModel, graph.searchModel, graph.profileModel, graph.activityModel, graph.windowState, 2101248, 0, 4096)
                if (ComposerTracing.isTraceInProgress()) {
                    ComposerTracing.traceEventEnd(1823367329)
                }
                Unit
            }
            25 -> {
                // From tag 25 on, each destination's route arguments come from the back stack
                // entry in p2.
                val entry = p2 as BackStackEntry
                val composer = p3 as ComposerApi
                (p4 as Number).toInt()
                if (ComposerTracing.isTraceInProgress()) {
                    ComposerTracing.traceEventStart("com.dalnera.barceloog.mainactivity.compose.AppScreenNavGraphBuilder.createGraph.<anonymous> (AppScreenNavGraphBuilder.kt:627)", 1136789679)
                }
                // Each required argument throws IllegalArgumentException when arguments() is null
                // or the lookup gives null. The reads run in order, so a missing followSource is
                // reported before mediaId, userId or the tracking value is looked at.
                val followSource = entry.arguments()?.getString("followSource") ?: throw IllegalArgumentException("Required value was null.")
                val mediaId = entry.arguments()?.getString("mediaId") ?: throw IllegalArgumentException("Required value was null.")
                val userId = entry.arguments()?.getString("userId") ?: throw IllegalArgumentException("Required value was null.")
                // The key for the tracking value comes from RouteKeys.trackingKey() rather than a
                // literal, so it is the same key every destination here uses for it.
                val trackingValue = entry.arguments()?.getString(RouteKeys.trackingKey()) ?: throw IllegalArgumentException("Required value was null.")
                val captured = this.target
                // onClose depends only on the target, so a new entry with the same target keeps
                // the cached NavigationFunction.
                val changed = composer.changedInstance(captured)
                var onClose = composer.rememberedValue()
                if (changed || onClose === ComposerSlots.EMPTY) {
                    onClose = NavigationFunction(captured, 53)
                    composer.updateRememberedValue(onClose)
                }
                // The four strings read above go into the screen's fourth to seventh positions,
                // and the remembered callback comes last, cast to Function2.
                MediaUserScreen.render(composer, null, null, followSource, mediaId, userId, trackingValue, onClose as Function2<*, *, *>, 0, 96)
                if (ComposerTracing.isTraceInProgress()) {
                    ComposerTracing.traceEventEnd(-1295858197)
                }
                Unit
            }
            26 -> {
                val entry = p2 as BackStackEntry
                val composer = p3 as ComposerApi
                (p4 as Number).toInt()
                if (ComposerTracing.isTraceInProgress()) {
                    ComposerTracing.traceEventStart("com.dalnera.barceloog.mainactivity.compose.AppScreenNavGraphBuilder.createGraph.<anonymous> (AppScreenNavGraphBuilder.kt:643)", 2056976968)
                }
                // hasProfilePicture is required. The elvis throws only when arguments() or the
                // lookup yields null, and not because of the value false.
                val hasProfilePicture = entry.arguments()?.getBoolean("hasProfilePicture") ?: throw IllegalArgumentException("Required value was null.")
                val captured = this.target
                // Both callbacks on this screen capture the entry, so each is keyed on target and
                // entry together, and a new entry rebuilds both.
                var changed = composer.changedInstance(captured) or composer.changed(entry)
                var remembered = composer.rememberedValue()
                if (changed || remembered === ComposerSlots.EMPTY) {
                    // PictureCallback is built first but is passed after the EntryAction close
                    // callback in the render call. The slot order follows the build order, not the
                    // argument order.
                    remembered = PictureCallback(37, entry, captured)
                    composer.updateRememberedValue(remembered)
                }
                val pageParams = remembered as Function1<*, *>
                changed = composer.changedInstance(captured) or composer.changed(entry)
                remembered = composer.rememberedValue()
                if (changed || remembered === ComposerSlots.EMPTY) {
                    remembered = EntryAction(19, entry, captured)
                    composer.updateRememberedValue(remembered)
                }
                // The boolean read at the start goes in last, after the two integers 0 and 4.
                ProfilePictureStepScreen.render(composer, null, remembered as () -> Any?, pageParams, 0, 4, hasProfilePicture)
                if (ComposerTracing.isTraceInProgress()) {
                    ComposerTracing.traceEventEnd(260855459)
                }
                Unit
            }
            27 -> {
                val entry = p2 as BackStackEntry
                val composer = p3 as ComposerApi
                (p4 as Number).toInt()
                if (ComposerTracing.isTraceInProgress()) {
                    ComposerTracing.traceEventStart("com.dalnera.barceloog.mainactivity.compose.AppScreenNavGraphBuilder.createGraph.<anonymous> (AppScreenNavGraphBuilder.kt:656)", 612286277)
                }
                // mediaId and postId are required. sourceReplyId and sourceQuotePostId stay null
                // when absent, and isContextualPost falls back to false instead of throwing.
                val mediaId = entry.arguments()?.getString("mediaId") ?: throw IllegalArgumentException("Required value was null.")
                val postId = entry.arguments()?.getString("postId") ?: throw IllegalArgumentException("Required value was null.")
                val sourceReplyId = entry.arguments()?.getString("sourceReplyId")
                val sourceQuotePostId = entry.arguments()?.getString("sourceQuotePostId")
                val isContextualPost = entry.arguments()?.getBoolean("isContextualPost") ?: false
                val captured = this.target
                // Only the close callback captures the entry. The three callbacks after it are
                // keyed on the target alone and survive a change of entry.
                var changed = composer.changedInstance(captured) or composer.changed(entry)
                var remembered = composer.rememberedValue()
                if (changed || remembered === ComposerSlots.EMPTY) {
                    remembered = EntryAction(20, entry, captured)
                    composer.updateRememberedValue(remembered)
                }
                val onClose = remembered as () -> Any?
                changed = composer.changedInstance(captured)
                // The remaining three slots hold a NavigationFunction and two ScreenFunctions.
                // Their tags, 54, 4 and 5, tell apart callbacks that otherwise capture the same
                // target.
                remembered = composer.rememberedValue()
                if (changed || remembered === ComposerSlots.EMPTY) {
                    remembered = NavigationFunction(captured, 54)
                    composer.updateRememberedValue(remembered)
                }
                val notifyChange = remembered as Function2<*, *, *>
                changed = composer.changedInstance(captured)
                remembered = composer.rememberedValue()
                if (changed || remembered === ComposerSlots.EMPTY) {
                    remembered = ScreenFunction(captured, 4)
                    composer.updateRememberedValue(remembered)
                }
                val onOpenPost = remembered as Function1<*, *>
                changed = composer.changedInstance(captured)
                remembered = composer.rememberedValue()
                if (changed || remembered === ComposerSlots.EMPTY) {
                    remembered = ScreenFunction(captured, 5)
                    composer.updateRememberedValue(remembered)
                }
                val onOpenMedia = remembered as Function1<*, *>
                // The creation source is parsed only when the argument is present. When it is
                // absent, the let block is skipped and null reaches the screen.
                val creationSource = entry.arguments()?.getString("creationSource")?.let { CreationSourceParser.parse(it) }
                // render takes onClose, onOpenPost, onOpenMedia and then notifyChange, unlike the
                // order the callbacks were remembered. Only the remembering order decides which
                // slot each one uses.
                PostComposerScreen.render(composer, null, creationSource, null, mediaId, postId, sourceReplyId, sourceQuotePostId, onClose, onOpenPost, onOpenMedia, notifyChange, 0, 0, 3072, isContextualPost)
                if (ComposerTracing.isTraceInProgress()) {
                    ComposerTracing.traceEventEnd(1463157834)
                }
                Unit
            }
            28 -> {
                val entry = p2 as BackStackEntry
                val composer = p3 as ComposerApi
                (p4 as Number).toInt()
                if (ComposerTracing.isTraceInProgress()) {
                    ComposerTracing.traceEventStart("com.dalnera.barceloog.mainactivity.compose.AppScreenNavGraphBuilder.createGraph.<anonymous> (AppScreenNavGraphBuilder.kt:679)", 1020139776)
                }
                // LocalContext is read from the composer's locals and cast to Activity, so a
                // context that is not an Activity throws ClassCastException. The composer must
                // also be a ComposerWrapper for the locals lookup.
                val activity = CompositionLocalReader.read(LocalContext, ComposerWrapper.localsOf(composer as ComposerWrapper)) as Activity
                // entryPoint is the only route argument here and is required. It is read after the
                // activity, so a missing activity cast fails first.
                val entryPoint = entry.arguments()?.getString("entryPoint") ?: throw IllegalArgumentException("Required value was null.")
                val captured = this.target
                var changed = composer.changedInstance(captured)
                // onClose, onBack and the last callback all capture the target and differ only by
                // their ScreenAction tags 63, 64 and 66. A new target rebuilds all three.
                var remembered = composer.rememberedValue()
                if (changed || remembered === ComposerSlots.EMPTY) {
                    remembered = ScreenAction(captured, 63)
                    composer.updateRememberedValue(remembered)
                }
                val onClose = remembered as () -> Any?
                changed = composer.changedInstance(captured)
                remembered = composer.rememberedValue()
                if (changed || remembered === ComposerSlots.EMPTY) {
                    remembered = ScreenAction(captured, 64)
                    composer.updateRememberedValue(remembered)
                }
                val onBack = remembered as () -> Any?
                // onExit depends only on the activity, not on the captured target. It is
                // rebuilt when composer.changed reports a different activity.
                changed = composer.changed(activity)
                remembered = composer.rememberedValue()
                if (changed || remembered === ComposerSlots.EMPTY) {
                    // ScreenAction receives the activity in place of a navigation target here, so
                    // the same class serves both kinds of capture.
                    remembered = ScreenAction(activity, 65)
                    composer.updateRememberedValue(remembered)
                }
                val onExit = remembered as () -> Any?
                changed = composer.changedInstance(captured)
                remembered = composer.rememberedValue()
                if (changed || remembered === ComposerSlots.EMPTY) {
                    remembered = ScreenAction(captured, 66)
                    composer.updateRememberedValue(remembered)
                }
                // The four callbacks follow the entry point string. The last one is cast straight
                // from its slot.
                EntryPointScreen.render(composer, null, null, entryPoint, onClose, onBack, onExit, remembered as () -> Any?, 0, 96)
                if (ComposerTracing.isTraceInProgress()) {
                    ComposerTracing.traceEventEnd(-1076529360)
                }
                Unit
            }
            30 -> {
                val entry = p2 as BackStackEntry
                val composer = p3 as ComposerApi
                (p4 as Number).toInt()
                if (ComposerTracing.isTraceInProgress()) {
                    ComposerTracing.traceEventStart("com.dalnera.barceloog.mainactivity.compose.AppScreenNavGraphBuilder.createGraph.<anonymous> (AppScreenNavGraphBuilder.kt:180)", -597970695)
                }
                // postId and targetMediaId are required, the two source ids are optional, and
                // isContextualPost defaults to false. The video values after them are required
                // again.
                val postId = entry.arguments()?.getString("postId") ?: throw IllegalArgumentException("Required value was null.")
                val targetMediaId = entry.arguments()?.getString("targetMediaId") ?: throw IllegalArgumentException("Required value was null.")
                val sourceReplyId = entry.arguments()?.getString("sourceReplyId")
                val sourceQuotePostId = entry.arguments()?.getString("sourceQuotePostId")
                val isContextualPost = entry.arguments()?.getBoolean("isContextualPost") ?: false
                // isVideoMuted and videoStartPosition are bundled with a literal 1 into
                // VideoPlaybackArgs. A missing value for either throws before any callback is
                // remembered.
                val isVideoMuted: Boolean = entry.arguments()?.getBoolean("isVideoMuted") ?: throw IllegalArgumentException("Required value was null.")
                val videoStartPosition = entry.arguments()?.getInt("videoStartPosition") ?: throw IllegalArgumentException("Required value was null.")
                val playbackArgs = VideoPlaybackArgs(isVideoMuted, videoStartPosition, 1)
                val graph = this.target as AppNavGraph
                // The quote callback closes over the navigator rather than the graph, so it is
                // keyed on the navigator instance. A graph swap that keeps the same navigator
                // keeps the callback.
                val navigator = graph.screenNavigator
                var changed = composer.changedInstance(navigator)
                var remembered = composer.rememberedValue()
                if (changed || remembered === ComposerSlots.EMPTY) {
                    remembered = NavigatorFunction(navigator, 4)
                    composer.updateRememberedValue(remembered)
                }
                val onOpenQuote = remembered as Function2<*, *, *>
                // onPostEvent is passed straight from the graph without remembering, so the screen
                // receives the graph's current value each pass.
                val onPostEvent = graph.onPostEvent
                // The module name comes from the navController's current back stack entry, which
                // need not be the entry being composed here. With no current entry, no arguments
                // or no such key, it is null.
                val moduleName = graph.navController.currentBackStackEntry()?.arguments()?.getString("analytics_module_name")
                // Only an exact string match gives true. Null or any other module name gives
                // false.
                val fromTextFeed = moduleName == "ig_text_feed_timeline"
                changed = composer.changedInstance(graph) or composer.changed(entry)
                remembered = composer.rememberedValue()
                if (changed || remembered === ComposerSlots.EMPTY) {
                    remembered = EntryAction(13, entry, graph)
                    composer.updateRememberedValue(remembered)
                }
                val onClose = remembered as () -> Any?
                changed = composer.changedInstance(graph) or composer.changed(entry)
                remembered = composer.rememberedValue()
                if (changed || remembered === ComposerSlots.EMPTY) {
                    // PostEventLambda and, later, PostActionLambda are cast to handler interfaces
                    // instead of function types. Both capture the entry and the graph, so both are
                    // rebuilt on a new entry.
                    remembered = PostEventLambda(2, entry, graph)
                    composer.updateRememberedValue(remembered)
                }
                val postEvents = remembered as PostEventHandler
                changed = composer.changedInstance(graph) or composer.changed(entry)
                remembered = composer.rememberedValue()
                if (changed || remembered === ComposerSlots.EMPTY) {
                    remembered = PostFunction(41, entry, graph)
                    composer.updateRememberedValue(remembered)
                }
                val onOpenMedia = remembered as Function2<*, *, *>
                changed = composer.changedInstance(graph)
                remembered = composer.rememberedValue()
                if (changed || remembered === ComposerSlots.EMPTY) {
                    remembered = ScreenFunction(graph, 1)
                    composer.updateRememberedValue(remembered)
                }
                val onOpenPost = remembered as Function1<*, *>
                changed = composer.changedInstance(graph)
                remembered = composer.rememberedValue()
                if (changed || remembered === ComposerSlots.EMPTY) {
                    remembered = NavigationFunction(graph, 49)
                    composer.updateRememberedValue(remembered)
                }
                val onOpenReply = remembered as Function2<*, *, *>
                changed = composer.changedInstance(graph) or composer.changed(entry)
                remembered = composer.rememberedValue()
                if (changed || remembered === ComposerSlots.EMPTY) {
                    remembered = PostActionLambda(2, entry, graph)
                    composer.updateRememberedValue(remembered)
                }
                // The screen takes sourceQuotePostId before sourceReplyId, the reverse of the
                // order they were read. playbackArgs and the navigator come before the ids, and
                // the two booleans come last.
                PostDetailScreen.render(composer, null, playbackArgs, null, navigator, postId, targetMediaId, sourceQuotePostId, sourceReplyId, onClose, onOpenPost, onOpenMedia, onOpenReply, onOpenQuote, remembered as PostActionHandler, postEvents, onPostEvent, 0, 0, 49152, isContextualPost, fromTextFeed)
                if (ComposerTracing.isTraceInProgress()) {
                    ComposerTracing.traceEventEnd(112280673)
                }
                Unit
            }
            31 -> {
                val entry = p2 as BackStackEntry
                val composer = p3 as ComposerApi
                (p4 as Number).toInt()
                if (ComposerTracing.isTraceInProgress()) {
                    ComposerTracing.traceEventStart("com.dalnera.barceloog.mainactivity.compose.AppScreenNavGraphBuilder.createGraph.<anonymous> (AppScreenNavGraphBuilder.kt:711)", -1467909162)
                }
                // Nothing in this destination throws. The title, link and trend id stay null when
                // absent, and only the text has a fallback.
                val title = entry.arguments()?.getString("disclaimer_title")
                val text = entry.arguments()?.getString("disclaimer_text") ?: ""
                val learnMoreUrl = entry.arguments()?.getString("learn_more_url")
                val trendId = entry.arguments()?.getString("trend_fbid")
                val captured = this.target
                val changed = composer.changedInstance(captured) or composer.changed(entry)
                var remembered = composer.rememberedValue()
                if (changed || remembered === ComposerSlots.EMPTY) {
                    // The dismiss callback captures the entry, so a new entry with the same target
                    // rebuilds it.
                    remembered = EntryAction(21, entry, captured)
                    composer.updateRememberedValue(remembered)
                }
                // The four argument values are passed in read order, followed by the dismiss
                // callback.
                DisclaimerSheet.render(composer, null, null, title, text, learnMoreUrl, trendId, remembered as () -> Any?, 0, 96)
                if (ComposerTracing.isTraceInProgress()) {
                    ComposerTracing.traceEventEnd(-134963558)
                }
                Unit
            }
            32 -> {
                val entry = p2 as BackStackEntry
                val composer = p3 as ComposerApi
                (p4 as Number).toInt()
                if (ComposerTracing.isTraceInProgress()) {
                    ComposerTracing.traceEventStart("com.dalnera.barceloog.mainactivity.compose.AppScreenNavGraphBuilder.createGraph.<anonymous> (AppScreenNavGraphBuilder.kt:726)", -1000217578)
                }
                val graph = this.target as AppNavGraph
                // The session is taken from the graph rather than from composition locals, unlike
                // the internal settings home body.
                val session: UserSession = graph.userSession
                val clickPoint = entry.arguments()?.getString("clickPoint") ?: throw IllegalArgumentException("Required value was null.")
                val pk = entry.arguments()?.getString("pk") ?: throw IllegalArgumentException("Required value was null.")
                val mediaId = entry.arguments()?.getString("mediaId")
                val mediaAuthorId = entry.arguments()?.getString("mediaAuthorId")
                val tuuid = entry.arguments()?.getString("tuuid")
                val notificationName = entry.arguments()?.getString("notificationName")
                // The type arrives as a string and is parsed with toIntOrNull: "12" becomes 12,
                // while a missing or non-numeric value becomes null without throwing.
                val notificationType = entry.arguments()?.getString("notificationType")?.toIntOrNull()
                // canShowSeeLess is required and read last, so missing optional values never stop
                // the sheet, but a missing clickPoint, pk or this flag does.
                val canShowSeeLess = entry.arguments()?.getBoolean("canShowSeeLess") ?: throw IllegalArgumentException("Required value was null.")
                val changed = composer.changedInstance(graph) or composer.changed(entry)
                var remembered = composer.rememberedValue()
                if (changed || remembered === ComposerSlots.EMPTY) {
                    remembered = EntryAction(22, entry, graph)
                    composer.updateRememberedValue(remembered)
                }
                // The screen takes the session and the parsed type before clickPoint and pk, then
                // the optional ids in read order, and the boolean goes last.
                NotificationFeedbackSheet.render(composer, null, null, session, notificationType, clickPoint, pk, mediaId, mediaAuthorId, tuuid, notificationName, remembered as () -> Any?, 0, 0, 3072, canShowSeeLess)
                if (ComposerTracing.isTraceInProgress()) {
                    ComposerTracing.traceEventEnd(-1158688609)
                }
                Unit
            }
            39 -> {
                val entry = p2 as BackStackEntry
                val composer = p3 as ComposerApi
                (p4 as Number).toInt()
                if (ComposerTracing.isTraceInProgress()) {
                    ComposerTracing.traceEventStart("com.dalnera.barceloog.mainactivity.compose.AppScreenNavGraphBuilder.createGraph.<anonymous> (AppScreenNavGraphBuilder.kt:366)", -44312921)
                }
                // The activity is read first because the activity callback below captures it
                // together with the graph.
                val activity = CompositionLocalReader.read(LocalContext, ComposerWrapper.localsOf(composer as ComposerWrapper)) as Activity
                val graph = this.target as AppNavGraph
                // The profile navigator is read from the graph once. The two ProfileAction slots
                // that use it are rebuilt only when that navigator instance changes.
                val profileNavigator = graph.profileNavigator
                var changed = composer.changedInstance(profileNavigator)
                var remembered = composer.rememberedValue()
                if (changed || remembered === ComposerSlots.EMPTY) {
                    remembered = ProfileAction(profileNavigator, 10)
                    composer.updateRememberedValue(remembered)
                }
                // Both profile callbacks are keyed on profileNavigator only.
                val onBack = remembered as () -> Any?
                val lifecycle = entry.lifecycleOwner()
                // The fill-max-size modifier and the entry's lifecycle owner are passed as the
                // first two arguments of EditProfileScreen.
                val element: FillElement = SizeModifiers.FILL_MAX_SIZE
                changed = composer.changedInstance(profileNavigator)
                remembered = composer.rememberedValue()
                if (changed || remembered === ComposerSlots.EMPTY) {
                    remembered = ProfileAction(profileNavigator, 11)
                    composer.updateRememberedValue(remembered)
                }
                val onDone = remembered as () -> Any?
                val profileModel = graph.profileModel
                // openDirectBioEdit is required and is read after two callbacks have been
                // remembered, so a missing value throws partway through the slot reads.
                val openDirectBioEdit = entry.arguments()?.getBoolean("openDirectBioEdit") ?: throw IllegalArgumentException("Required value was null.")
                changed = composer.changedInstance(graph) or composer.changed(entry)
                remembered = composer.rememberedValue()
                if (changed || remembered === ComposerSlots.EMPTY) {
                    // The close callback is the only one here that captures the entry, so it alone
                    // is keyed on target and entry.
                    remembered = EntryAction(26, entry, graph)
                    composer.updateRememberedValue(remembered)
                }
                val onClose = remembered as () -> Any?
                changed = composer.changedInstance(graph)
                remembered = composer.rememberedValue()
                if (changed || remembered === ComposerSlots.EMPTY) {
                    remembered = ScreenFunction(graph, 6)
                    composer.updateRememberedValue(remembered)
                }
                val onOpenPosts = remembered as Function1<*, *>
                // onOpenActivity captures both the activity and the graph, so a change in either
                // rebuilds it.
                changed = composer.changedInstance(graph) or composer.changed(activity)
                remembered = composer.rememberedValue()
                if (changed || remembered === ComposerSlots.EMPTY) {
                    remembered = ActivityNavAction(21, activity, graph)
                    composer.updateRememberedValue(remembered)
                }
                val onOpenActivity = remembered as () -> Any?
                changed = composer.changedInstance(graph)
                remembered = composer.rememberedValue()
                if (changed || remembered === ComposerSlots.EMPTY) {
                    remembered = ScreenFunction(graph, 7)
                    composer.updateRememberedValue(remembered)
                }
                val onOpenProfile = remembered as Function1<*, *>
                changed = composer.changedInstance(graph)
                remembered = composer.rememberedValue()
                if (changed || remembered === ComposerSlots.EMPTY) {
                    // AccountAction tags 7 and 8 both capture the graph. The second is passed cast
                    // from the slot as the eleventh argument.
                    remembered = AccountAction(graph, 7)
                    composer.updateRememberedValue(remembered)
                }
                val onAddAccount = remembered as () -> Any?
                changed = composer.changedInstance(graph)
                remembered = composer.rememberedValue()
                if (changed || remembered === ComposerSlots.EMPTY) {
                    remembered = AccountAction(graph, 8)
                    composer.updateRememberedValue(remembered)
                }
                // The screen takes onBack, onClose, onOpenActivity, onDone, onAddAccount and the
                // final account action, then onOpenPosts and onOpenProfile. This is not the order
                // in which they were remembered.
                EditProfileScreen.render(composer, element, lifecycle, profileModel, null, onBack, onClose, onOpenActivity, onDone, onAddAccount, remembered as () -> Any?, onOpenPosts, onOpenProfile, 384, 8, 4096, openDirectBioEdit)
                if (ComposerTracing.isTraceInProgress()) {
                    ComposerTracing.traceEventEnd(-1752874383)
                }
                Unit
            }
            49 -> {
                // In tag 49, p2 is a Boolean completion flag rather than a back stack entry.
                val isCompleted = p2 as Boolean
                val composer = p3 as ComposerApi
                (p4 as Number).toInt()
                if (ComposerTracing.isTraceInProgress()) {
                    ComposerTracing.traceEventStart("com.dalnera.barceloog.profilecompletion.ui.ProfileCompletionStepCard.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ProfileCompletionStepCard.kt:111)", 1935687331)
                }
                // Each branch opens its own replace group with a distinct key. Switching between
                // completed and incomplete therefore replaces the group's content instead of
                // reusing the other branch's slots. The single endReplaceGroup after rendering
                // closes whichever group was opened.
                val iconRes = if (isCompleted) {
                    composer.startReplaceGroup(-1938692289)
                    R.drawable.barcelona_outline_check_24
                } else {
                    composer.startReplaceGroup(-1938421039)
                    // The target is cast only for an incomplete step, so a completed card never
                    // needs a ProfileStepItem target.
                    val step = this.target as ProfileStepItem
                    // The icon is chosen by the enum's ordinal. Ordinal 3 gives the add-users
                    // icon, while ordinal 0 or any ordinal above 4 falls to the add icon.
                    // Reordering the enum's constants changes this mapping.
                    when (step.type.ordinal) {
                        1 -> R.drawable.instagram_edit_outline_24
                        2 -> R.drawable.barcelona_creation_outline_26
                        3 -> R.drawable.instagram_add_users_outline_24
                        4 -> R.drawable.instagram_camera_outline_24
                        else -> R.drawable.instagram_add_outline_24
                    }
                }
                // The painter is loaded from the chosen resource on every pass. The icon is then
                // sized with 60.0f and drawn in the standard style.
                val painter = PainterResources.painter(composer, iconRes, 0)
                IconImage.render(composer, SizeModifiers.size(ModifierCompanion, 60.0f), painter, IconStyles.STANDARD, null, 25008, 8, 0L)
                // The cast to ComposerWrapper means this body needs that implementation of
                // ComposerApi to close the group.
                ComposerWrapper.endReplaceGroup(composer as ComposerWrapper, false)
                if (ComposerTracing.isTraceInProgress()) {
                    ComposerTracing.traceEventEnd(-1507580275)
                }
                Unit
            }
            else -> dispatchLambda(index, this, p1, p2, p3, p4)
        }
    }

    /**
     * The companion holds the bodies for the remaining tags as static functions. Each takes every
     * argument as Any? and casts inside.
     */
    companion object {
        /**
         * dispatchLambda gets this lambda as p0 followed by invoke's four arguments unchanged, so
         * p3 is usually the composer and p4 the integer. The helpers are called with p4, p3 and p0
         * first, to match their parameter order of integer, composer and lambda.
         */
        @JvmStatic
        fun dispatchLambda(index: Int, p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
            return when (index) {
                // renderLanding receives invoke's p2 as its own p3. The same shift applies to
                // renderFollows, renderUserList and renderLogin.
                20 -> renderLanding(p4, p3, p0, p2)
                // The five-argument helpers also get invoke's p1 as their fourth argument, and
                // invoke's p2, the entry, as their fifth.
                21 -> renderTabbedPosts(p4, p3, p0, p1, p2)
                22 -> renderFollows(p4, p3, p0, p2)
                23 -> renderHeaderListDestination(p4, p3, p0, p1, p2)
                24 -> renderUserList(p4, p3, p0, p2)
                29 -> renderAccountSwitchSheet(p4, p3, p0)
                33 -> {
                    val captured = p0 as ComposeLambda
                    val composer = p3 as ComposerApi
                    (p4 as Number).toInt()
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventStart("com.dalnera.barceloog.mainactivity.compose.AppScreenNavGraphBuilder.createGraph.<anonymous> (AppScreenNavGraphBuilder.kt:755)", 899306341)
                    }
                    // The activity comes from LocalContext and must be an Activity.
                    val activity = CompositionLocalReader.read(LocalContext, ComposerWrapper.localsOf(composer as ComposerWrapper)) as Activity
                    val graph = captured.target as AppNavGraph
                    val session: UserSession = graph.userSession
                    // DeepLinkOpener gets the activity, the graph's navController and session, the
                    // literal "deeplink" and two nulls. Nothing is remembered, so the call runs
                    // every time this body composes.
                    DeepLinkOpener.open(activity, graph.navController, session, null, "deeplink", null)
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventEnd(-845637384)
                    }
                    Unit
                }
                // Tags 34 and 36 are created as ComposeLambda(graph, 34) and ComposeLambda(graph,
                // 36) by renderSwitchAccountsDestination and renderAddAccountDestination and
                // handed to their screens as four-argument callbacks. invoke has no case for them,
                // so the call arrives here with the screen's four strings in p1 to p4.
                34, 36 -> {
                    val captured = p0 as ComposeLambda
                    val authorizationToken = p1 as String
                    val stopDeletionToken = p2 as String
                    val deviceId = p3 as String?
                    val machineId = p4 as String?
                    val navController = (captured.target as AppNavGraph).navController
                    // The four values are joined into one route in a fixed order, and the two ids
                    // may be null when passed to Strings.concat. For example, tokens A and B give
                    // a route that starts
                    // "deletion_revoke_consent_terms?authorizationToken=A&stopDeletionToken=B".
                    navController.navigate(Strings.concat("deletion_revoke_consent_terms?authorizationToken=", authorizationToken, "&stopDeletionToken=", stopDeletionToken, "&deviceId=", deviceId, "&machineId=", machineId))
                    Unit
                }
                35 -> renderSwitchAccountsDestination(p4, p3, p0, p1, p2)
                37 -> renderAddAccountDestination(p4, p3, p0, p1, p2)
                38 -> renderLogin(p4, p3, p0, p2)
                // openFollowList receives p3 before p2, in the order title, followSource,
                // trackingValue, null, then the list from p2.
                40 -> {
                    val captured = p0 as ComposeLambda
                    val title = p1 as String
                    val userIds = p2 as List<*>
                    val followSource = p3 as String
                    val trackingValue = p4 as String?
                    val host = captured.target as FollowListHost
                    // The target must be a FollowListHost, and the list is opened through its
                    // navigator rather than through a route.
                    host.navigator.openFollowList(title, followSource, trackingValue, null, userIds)
                    Unit
                }
                41 -> {
                    // Tag 41 takes the same four arguments as tag 40 but navigates through
                    // FollowListRoute, using the navController of the FeedScreenState's host.
                    val captured = p0 as ComposeLambda
                    val title = p1 as String
                    val userIds = p2 as List<*>
                    val followSource = p3 as String
                    val trackingValue = p4 as String?
                    val feedState = captured.target as FeedScreenState
                    // FollowListRoute receives title, followSource, trackingValue, null and the
                    // user list, the same order tag 40 uses.
                    FollowListRoute.navigate(feedState.host.navController, title, followSource, trackingValue, null, userIds)
                    Unit
                }
                42 -> renderOnboardingFollow(p4, p3, p0, p2)
                43 -> renderOnboardingWelcome(p4, p3, p0)
                else -> dispatchGraphLambda(index, p4, p3, p0, p1, p2)
            }
        }

        /**
         * dispatchLambda calls this as dispatchGraphLambda(index, p4, p3, p0, p1, p2). Here p0 is
         * the integer, p1 the composer and p2 the ComposeLambda, while p3 and p4 are invoke's p1
         * and p2. For example, a tag 45 call invoke(a, b, composer, 0) arrives with p4 = b, which
         * renderOnboardingPager receives as its p3.
         */
        @JvmStatic
        fun dispatchGraphLambda(index: Int, p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
            // A tag that reaches this when without a match, such as 60 or a negative number,
            // returns null instead of throwing.
            return when (index) {
                44 -> renderOnboardingIntro(p0, p1, p2)
                45 -> renderOnboardingPager(p0, p1, p2, p4)
                46 -> renderOnboardingBottom(p0, p1, p2, p4)
                47 -> renderOnboardingStep(p0, p1, p2, p4)
                48 -> {
                    val captured = p2 as ComposeLambda
                    val composer = p1 as ComposerApi
                    (p0 as Number).toInt()
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventStart("com.dalnera.barceloog.onboarding.navigation.onboardingGraph.<anonymous> (OnboardingGraph.kt:129)", -2102795168)
                    }
                    // Tag 48's target is itself the continue callback and goes to the screen as it
                    // is, without remembering.
                    val onContinue = captured.target as () -> Any?
                    OnboardingFinishScreen.render(composer, ModifierCompanion, null, onContinue, 48, 4)
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventEnd(515746401)
                    }
                    Unit
                }
                50 -> {
                    val captured = p2 as ComposeLambda
                    val composer = p1 as ComposerApi
                    (p0 as Number).toInt()
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventStart("com.dalnera.barceloog.settings.internal.internalSettingsGraph.<anonymous> (InternalSettingsGraph.kt:92)", -1548240830)
                    }
                    // The internal settings bodies key their callbacks with
                    // composer.changed(target), while the main graph bodies use changedInstance.
                    val target = captured.target
                    val changed = composer.changed(target)
                    var remembered = composer.rememberedValue()
                    if (changed || remembered === ComposerSlots.EMPTY) {
                        // InternalSettingsAction tag 9 is the only callback this screen receives.
                        remembered = InternalSettingsAction(target, 9)
                        composer.updateRememberedValue(remembered)
                    }
                    InternalAccountScreen.render(composer, remembered as () -> Any?, 0)
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventEnd(898652547)
                    }
                    Unit
                }
                51 -> {
                    val captured = p2 as ComposeLambda
                    val composer = p1 as ComposerApi
                    (p0 as Number).toInt()
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventStart("com.dalnera.barceloog.settings.internal.internalSettingsGraph.<anonymous> (InternalSettingsGraph.kt:23)", -1889922914)
                    }
                    // The composer is cast once and reused for both locals lookups. The context
                    // and the user session come from composition locals rather than from the
                    // target.
                    val composerImpl = composer as ComposerWrapper
                    // LocalContext is cast only to Context here, so any context works, unlike the
                    // Activity casts elsewhere.
                    val context = CompositionLocalReader.read(LocalContext, ComposerWrapper.localsOf(composerImpl)) as Context
                    val userSession = CompositionLocalReader.read(SessionLocals.LOCAL_USER_SESSION, ComposerWrapper.localsOf(composerImpl)) as UserSession
                    val navController = captured.target as AppNavController
                    var changed = composer.changed(navController)
                    var remembered = composer.rememberedValue()
                    if (changed || remembered === ComposerSlots.EMPTY) {
                        remembered = InternalSettingsAction(navController, 5)
                        composer.updateRememberedValue(remembered)
                    }
                    val onBack = remembered as () -> Any?
                    changed = composer.changed(navController)
                    remembered = composer.rememberedValue()
                    if (changed || remembered === ComposerSlots.EMPTY) {
                        remembered = InternalSettingsAction(navController, 6)
                        composer.updateRememberedValue(remembered)
                    }
                    val openLogHistory = remembered as () -> Any?
                    changed = composer.changed(navController)
                    remembered = composer.rememberedValue()
                    if (changed || remembered === ComposerSlots.EMPTY) {
                        remembered = InternalSettingsAction(navController, 7)
                        composer.updateRememberedValue(remembered)
                    }
                    val openLogDetail = remembered as () -> Any?
                    changed = composer.changed(context) or composer.changed(userSession) or composer.changed(navController)
                    remembered = composer.rememberedValue()
                    // The share callback captures context, navController and session, and is
                    // rebuilt when any of the three changes. Thanks to or, all three changed calls
                    // run every pass.
                    if (changed || remembered === ComposerSlots.EMPTY) {
                        remembered = ShareLogAction(context, navController, userSession, 25)
                        composer.updateRememberedValue(remembered)
                    }
                    val shareLog = remembered as () -> Any?
                    changed = composer.changed(navController)
                    remembered = composer.rememberedValue()
                    if (changed || remembered === ComposerSlots.EMPTY) {
                        remembered = InternalSettingsAction(navController, 8)
                        composer.updateRememberedValue(remembered)
                    }
                    // InternalSettingsHome takes null before the composer, unlike the other
                    // renders here. The five callbacks follow in the order they were remembered.
                    InternalSettingsHome.render(null, composer, null, null, onBack, openLogHistory, openLogDetail, shareLog, remembered as () -> Any?, 0, 224)
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventEnd(-585775308)
                    }
                    Unit
                }
                52 -> renderInternalFlags(p0, p1, p2)
                53 -> {
                    val captured = p2 as ComposeLambda
                    val composer = p1 as ComposerApi
                    (p0 as Number).toInt()
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventStart("com.dalnera.barceloog.settings.internal.internalSettingsGraph.<anonymous> (InternalSettingsGraph.kt:56)", 1715659619)
                    }
                    // Tag 53 fills seven consecutive slots with InternalSettingsAction tags 14 to
                    // 20, all keyed only on the same target.
                    val target = captured.target
                    var changed = composer.changed(target)
                    var remembered = composer.rememberedValue()
                    if (changed || remembered === ComposerSlots.EMPTY) {
                        remembered = InternalSettingsAction(target, 14)
                        composer.updateRememberedValue(remembered)
                    }
                    val onBack = remembered as () -> Any?
                    changed = composer.changed(target)
                    remembered = composer.rememberedValue()
                    if (changed || remembered === ComposerSlots.EMPTY) {
                        remembered = InternalSettingsAction(target, 15)
                        composer.updateRememberedValue(remembered)
                    }
                    val secondAction = remembered as () -> Any?
                    changed = composer.changed(target)
                    remembered = composer.rememberedValue()
                    if (changed || remembered === ComposerSlots.EMPTY) {
                        remembered = InternalSettingsAction(target, 16)
                        composer.updateRememberedValue(remembered)
                    }
                    val thirdAction = remembered as () -> Any?
                    changed = composer.changed(target)
                    remembered = composer.rememberedValue()
                    if (changed || remembered === ComposerSlots.EMPTY) {
                        remembered = InternalSettingsAction(target, 17)
                        composer.updateRememberedValue(remembered)
                    }
                    val fourthAction = remembered as () -> Any?
                    changed = composer.changed(target)
                    remembered = composer.rememberedValue()
                    if (changed || remembered === ComposerSlots.EMPTY) {
                        remembered = InternalSettingsAction(target, 18)
                        composer.updateRememberedValue(remembered)
                    }
                    val openMediaPicker = remembered as () -> Any?
                    changed = composer.changed(target)
                    remembered = composer.rememberedValue()
                    if (changed || remembered === ComposerSlots.EMPTY) {
                        remembered = InternalSettingsAction(target, 19)
                        composer.updateRememberedValue(remembered)
                    }
                    val logFile = remembered as () -> Any?
                    changed = composer.changed(target)
                    remembered = composer.rememberedValue()
                    if (changed || remembered === ComposerSlots.EMPTY) {
                        remembered = InternalSettingsAction(target, 20)
                        composer.updateRememberedValue(remembered)
                    }
                    // The seven callbacks are passed in creation order. The last comes straight
                    // from its slot.
                    InternalDebugMenuScreen.render(composer, onBack, secondAction, thirdAction, fourthAction, openMediaPicker, logFile, remembered as () -> Any?, 0)
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventEnd(-1361675578)
                    }
                    Unit
                }
                54 -> {
                    val captured = p2 as ComposeLambda
                    val composer = p1 as ComposerApi
                    (p0 as Number).toInt()
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventStart("com.dalnera.barceloog.settings.internal.internalSettingsGraph.<anonymous> (InternalSettingsGraph.kt:71)", -212776009)
                    }
                    // Tag 54's target is cast to AppNavController because the screen receives the
                    // controller itself, not only a callback over it.
                    val target = captured.target as AppNavController
                    val changed = composer.changed(target)
                    var remembered = composer.rememberedValue()
                    if (changed || remembered === ComposerSlots.EMPTY) {
                        remembered = InternalSettingsAction(target, 21)
                        composer.updateRememberedValue(remembered)
                    }
                    // The controller goes in as the screen's first argument, followed by its
                    // single remembered callback.
                    InternalNavigationScreen.render(composer, target, remembered as () -> Any?, 0)
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventEnd(1948452920)
                    }
                    Unit
                }
                55 -> {
                    val captured = p2 as ComposeLambda
                    val composer = p1 as ComposerApi
                    (p0 as Number).toInt()
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventStart("com.dalnera.barceloog.settings.internal.internalSettingsGraph.<anonymous> (InternalSettingsGraph.kt:77)", -1818679435)
                    }
                    val target = captured.target
                    val changed = composer.changed(target)
                    var remembered = composer.rememberedValue()
                    if (changed || remembered === ComposerSlots.EMPTY) {
                        remembered = InternalSettingsAction(target, 22)
                        composer.updateRememberedValue(remembered)
                    }
                    // Tags 55 to 59 share one shape: a single InternalSettingsAction, tags 22 to
                    // 26 in turn, keyed on the target and passed to one screen.
                    InternalCacheScreen.render(composer, remembered as () -> Any?, 0)
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventEnd(1927557450)
                    }
                    Unit
                }
                56 -> {
                    val captured = p2 as ComposeLambda
                    val composer = p1 as ComposerApi
                    (p0 as Number).toInt()
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventStart("com.dalnera.barceloog.settings.internal.internalSettingsGraph.<anonymous> (InternalSettingsGraph.kt:80)", 1751940124)
                    }
                    val target = captured.target
                    val changed = composer.changed(target)
                    var remembered = composer.rememberedValue()
                    if (changed || remembered === ComposerSlots.EMPTY) {
                        remembered = InternalSettingsAction(target, 23)
                        composer.updateRememberedValue(remembered)
                    }
                    InternalExperimentsScreen.render(composer, remembered as () -> Any?, 0)
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventEnd(-1021314476)
                    }
                    Unit
                }
                57 -> {
                    val captured = p2 as ComposeLambda
                    val composer = p1 as ComposerApi
                    (p0 as Number).toInt()
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventStart("com.dalnera.barceloog.settings.internal.internalSettingsGraph.<anonymous> (InternalSettingsGraph.kt:83)", 768602583)
                    }
                    val target = captured.target
                    val changed = composer.changed(target)
                    var remembered = composer.rememberedValue()
                    if (changed || remembered === ComposerSlots.EMPTY) {
                        remembered = InternalSettingsAction(target, 24)
                        composer.updateRememberedValue(remembered)
                    }
                    InternalNetworkScreen.render(composer, remembered as () -> Any?, 0)
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventEnd(876477269)
                    }
                    Unit
                }
                58 -> {
                    val captured = p2 as ComposeLambda
                    val composer = p1 as ComposerApi
                    (p0 as Number).toInt()
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventStart("com.dalnera.barceloog.settings.internal.internalSettingsGraph.<anonymous> (InternalSettingsGraph.kt:86)", 1545107494)
                    }
                    val target = captured.target
                    val changed = composer.changed(target)
                    var remembered = composer.rememberedValue()
                    if (changed || remembered === ComposerSlots.EMPTY) {
                        remembered = InternalSettingsAction(target, 25)
                        composer.updateRememberedValue(remembered)
                    }
                    InternalNotificationsScreen.render(composer, remembered as () -> Any?, 0)
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventEnd(1159123511)
                    }
                    Unit
                }
                59 -> {
                    val captured = p2 as ComposeLambda
                    val composer = p1 as ComposerApi
                    (p0 as Number).toInt()
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventStart("com.dalnera.barceloog.settings.internal.internalSettingsGraph.<anonymous> (InternalSettingsGraph.kt:89)", 301988749)
                    }
                    val target = captured.target
                    val changed = composer.changed(target)
                    var remembered = composer.rememberedValue()
                    if (changed || remembered === ComposerSlots.EMPTY) {
                        remembered = InternalSettingsAction(target, 26)
                        composer.updateRememberedValue(remembered)
                    }
                    InternalStorageScreen.render(composer, remembered as () -> Any?, 0)
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventEnd(-822259964)
                    }
                    Unit
                }
                else -> null
            }
        }

        /**
         * Tag 52's body builds four InternalSettingsAction callbacks, tags 10 to 13, over the same
         * target. Each is keyed only on that target and all four go to InternalFlagsScreen in
         * creation order.
         */
        @JvmStatic
        fun renderInternalFlags(p0: Any?, p1: Any?, p2: Any?): Any {
            val lambda = p2 as ComposeLambda
            val composer = p1 as ComposerApi
            (p0 as Number).toInt()
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart("com.dalnera.barceloog.settings.internal.internalSettingsGraph.<anonymous> (InternalSettingsGraph.kt:44)", -1682781722)
            }
            val target = lambda.target
            // Every changed(target) call here compares the same target, but each is paired with
            // its own slot read, so all four run on every pass.
            var changed = composer.changed(target)
            var remembered = composer.rememberedValue()
            if (changed || remembered === ComposerSlots.EMPTY) {
                remembered = InternalSettingsAction(target, 10)
                composer.updateRememberedValue(remembered)
            }
            val onBack = remembered as () -> Any?
            changed = composer.changed(target)
            remembered = composer.rememberedValue()
            if (changed || remembered === ComposerSlots.EMPTY) {
                remembered = InternalSettingsAction(target, 11)
                composer.updateRememberedValue(remembered)
            }
            val secondAction = remembered as () -> Any?
            changed = composer.changed(target)
            remembered = composer.rememberedValue()
            if (changed || remembered === ComposerSlots.EMPTY) {
                remembered = InternalSettingsAction(target, 12)
                composer.updateRememberedValue(remembered)
            }
            val thirdAction = remembered as () -> Any?
            changed = composer.changed(target)
            remembered = composer.rememberedValue()
            if (changed || remembered === ComposerSlots.EMPTY) {
                remembered = InternalSettingsAction(target, 13)
                composer.updateRememberedValue(remembered)
            }
            InternalFlagsScreen.render(composer, onBack, secondAction, thirdAction, remembered as () -> Any?, 0)
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd(1461160222)
            }
            return Unit
        }

        /**
         * Tag 44's body builds one OnboardingInputCallback, tag 15, keyed on the target, and
         * passes it to the intro screen as a one-argument function.
         */
        @JvmStatic
        fun renderOnboardingIntro(p0: Any?, p1: Any?, p2: Any?): Any {
            val lambda = p2 as ComposeLambda
            val composer = p1 as ComposerApi
            (p0 as Number).toInt()
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart("com.dalnera.barceloog.onboarding.navigation.onboardingGraph.<anonymous> (OnboardingGraph.kt:59)", -2026036681)
            }
            val captured = lambda.target
            val changed = composer.changed(captured)
            var remembered = composer.rememberedValue()
            if (changed || remembered === ComposerSlots.EMPTY) {
                remembered = OnboardingInputCallback(captured, 15)
                composer.updateRememberedValue(remembered)
            }
            val onContinue = remembered as Function1<*, *>
            OnboardingIntroScreen.render(composer, ModifierCompanion, null, null, onContinue, 48, 12)
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd(-310109484)
            }
            return Unit
        }

        /**
         * Tag 43's body. unboxAndCheckTracing takes the integer in p0 and its result decides
         * whether tracing starts.
         */
        @JvmStatic
        fun renderOnboardingWelcome(p0: Any?, p1: Any?, p2: Any?): Any {
            val lambda = p2 as ComposeLambda
            val composer = p1 as ComposerApi
            if (ComposeChecks.unboxAndCheckTracing(p0)) {
                ComposerTracing.traceEventStart("com.dalnera.barceloog.onboarding.navigation.onboardingGraph.<anonymous> (OnboardingGraph.kt:48)", -1937385507)
            }
            val captured = lambda.target
            val changed = composer.changed(captured)
            val remembered = composer.rememberedValue()
            // OnboardingStartCallback.remember gets the composer and is called only when a new
            // value is needed. Otherwise the cached slot value is used, cast to Function2.
            OnboardingWelcomeScreen.render(composer, null, null, (if (changed || remembered === ComposerSlots.EMPTY) OnboardingStartCallback.remember(composer, captured, 2) else remembered) as Function2<*, *, *>, 0, 6)
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd(-1091277910)
            }
            return Unit
        }

        /**
         * Tag 29's body gets the integer, the composer and the lambda. It builds two callbacks,
         * one over the host and one over the target.
         */
        @JvmStatic
        fun renderAccountSwitchSheet(p0: Any?, p1: Any?, p2: Any?): Any {
            val lambda = p2 as ComposeLambda
            val composer = p1 as ComposerApi
            if (ComposeChecks.unboxAndCheckTracing(p0)) {
                ComposerTracing.traceEventStart("com.dalnera.barceloog.mainactivity.compose.AppScreenNavGraphBuilder.createGraph.<anonymous> (AppScreenNavGraphBuilder.kt:696)", -1247625478)
            }
            // The host is read from the composer and checked for null before it keys the first
            // callback.
            val host = ComposeArgs.currentHost(composer)
            MiscHelpers.checkNotNullValue(host)
            val hostChanged = composer.changed(host)
            val rememberedHostAction = composer.rememberedValue()
            // ScreenAction tag 67 captures the host, so it is keyed on the host.
            val hostAction = (if (hostChanged || rememberedHostAction === ComposerSlots.EMPTY) ScreenAction.remember(composer, host, 67) else rememberedHostAction) as () -> Any?
            val captured = lambda.target
            // The second callback uses changedInstance on the target. The sheet body for tag 8
            // keys the same position with changed.
            val capturedChanged = composer.changedInstance(captured)
            val remembered = composer.rememberedValue()
            // AccountSwitchSheet gets the host callback before the target callback.
            AccountSwitchSheet.render(composer, null, hostAction, (if (capturedChanged || remembered === ComposerSlots.EMPTY) ScreenAction.remember(composer, captured, 68) else remembered) as () -> Any?, 0, 4)
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd(-153207280)
            }
            return Unit
        }

        /**
         * Tag 6's body, called straight from invoke as (this, p3, p4), so p0 is the lambda, p1 the
         * composer and p2 the integer.
         */
        @JvmStatic
        fun renderPrivacySelectorDestination(p0: Any?, p1: Any?, p2: Any?): Any {
            val lambda = p0 as ComposeLambda
            val composer = p1 as ComposerApi
            if (ComposeChecks.unboxAndCheckTracing(p2)) {
                ComposerTracing.traceEventStart("com.dalnera.barceloog.login.ui.LoggedOutOnboardingPrivacySelectorDestination.createDestination.<anonymous> (LoggedOutOnboardingPrivacySelectorDestination.kt:19)", 1230961612)
            }
            val captured = lambda.target
            val changed = composer.changed(captured)
            val remembered = composer.rememberedValue()
            // LoggedOutOnboardingAction tag 63 is built through its remember helper only when the
            // target changes or the slot is empty.
            PrivacySelectorScreen.render(composer, null, (if (changed || remembered === ComposerSlots.EMPTY) LoggedOutOnboardingAction.remember(composer, captured, 63) else remembered) as () -> Any?, 0, 2)
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd(-770137992)
            }
            return Unit
        }

        /**
         * Tag 7's body has the same shape as tag 6, with action tag 64 and a different screen.
         */
        @JvmStatic
        fun renderProfilePictureDestination(p0: Any?, p1: Any?, p2: Any?): Any {
            val lambda = p0 as ComposeLambda
            val composer = p1 as ComposerApi
            if (ComposeChecks.unboxAndCheckTracing(p2)) {
                ComposerTracing.traceEventStart("com.dalnera.barceloog.login.ui.LoggedOutOnboardingProfilePictureDestination.createDestination.<anonymous> (LoggedOutOnboardingProfilePictureDestination.kt:19)", -1120089320)
            }
            val captured = lambda.target
            val changed = composer.changed(captured)
            val remembered = composer.rememberedValue()
            ProfilePictureScreen.render(composer, null, (if (changed || remembered === ComposerSlots.EMPTY) LoggedOutOnboardingAction.remember(composer, captured, 64) else remembered) as () -> Any?, 0, 2)
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd(-805480659)
            }
            return Unit
        }

        /**
         * Tag 8's body shows the same sheet as tag 29, with ScreenAction tags 44 and 45 instead of
         * 67 and 68.
         */
        @JvmStatic
        fun renderToaAccountSwitchSheet(p0: Any?, p1: Any?, p2: Any?): Any {
            val lambda = p0 as ComposeLambda
            val composer = p1 as ComposerApi
            if (ComposeChecks.unboxAndCheckTracing(p2)) {
                ComposerTracing.traceEventStart("com.dalnera.barceloog.login.ui.ToaAccountSwitchSheetDestination.createDestination.<anonymous> (ToaAccountSwitchSheetDestination.kt:23)", -1299354646)
            }
            val host = ComposeArgs.currentHost(composer)
            MiscHelpers.checkNotNullValue(host)
            val hostChanged = composer.changed(host)
            val rememberedHostAction = composer.rememberedValue()
            val hostAction = (if (hostChanged || rememberedHostAction === ComposerSlots.EMPTY) ScreenAction.remember(composer, host, 44) else rememberedHostAction) as () -> Any?
            val captured = lambda.target
            // The target is keyed here with changed rather than changedInstance.
            val capturedChanged = composer.changed(captured)
            val remembered = composer.rememberedValue()
            AccountSwitchSheet.render(composer, null, hostAction, (if (capturedChanged || remembered === ComposerSlots.EMPTY) ScreenAction.remember(composer, captured, 45) else remembered) as () -> Any?, 0, 4)
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd(1556070410)
            }
            return Unit
        }

        /**
         * Tag 47's body. p3 is invoke's p2, received through dispatchGraphLambda's p4, and it is
         * captured together with the target by the continue callback.
         */
        @JvmStatic
        fun renderOnboardingStep(p0: Any?, p1: Any?, p2: Any?, p3: Any?): Any {
            val lambda = p2 as ComposeLambda
            val composer = p1 as ComposerApi
            (p0 as Number).toInt()
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart("com.dalnera.barceloog.onboarding.navigation.onboardingGraph.<anonymous> (OnboardingGraph.kt:92)", -1177554195)
            }
            val captured = lambda.target
            // The continue callback captures both p3 and the target, so it is rebuilt when either
            // reports a change. The two step handlers depend only on the target.
            var changed = composer.changed(captured) or composer.changed(p3)
            var remembered = composer.rememberedValue()
            if (changed || remembered === ComposerSlots.EMPTY) {
                remembered = OnboardingContinueAction(16, p3, captured)
                composer.updateRememberedValue(remembered)
            }
            val onContinue = remembered as () -> Any?
            changed = composer.changed(captured)
            remembered = composer.rememberedValue()
            if (changed || remembered === ComposerSlots.EMPTY) {
                // OnboardingStepLambda tags 35 and 36 are cast to StepHandler and passed as the
                // two handler arguments, in that order.
                remembered = OnboardingStepLambda(captured, 35)
                composer.updateRememberedValue(remembered)
            }
            val firstStep = remembered as StepHandler
            changed = composer.changed(captured)
            remembered = composer.rememberedValue()
            if (changed || remembered === ComposerSlots.EMPTY) {
                remembered = OnboardingStepLambda(captured, 36)
                composer.updateRememberedValue(remembered)
            }
            OnboardingStepScreen.render(composer, null, onContinue, firstStep, remembered as StepHandler, 0, 1)
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd(-449660537)
            }
            return Unit
        }

        /**
         * Tag 45's body. p3 comes from invoke's p2, as in renderOnboardingStep.
         */
        @JvmStatic
        fun renderOnboardingPager(p0: Any?, p1: Any?, p2: Any?, p3: Any?): Any {
            val lambda = p2 as ComposeLambda
            val composer = p1 as ComposerApi
            (p0 as Number).toInt()
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart("com.dalnera.barceloog.onboarding.navigation.onboardingGraph.<anonymous> (OnboardingGraph.kt:70)", -1519644448)
            }
            val captured = lambda.target
            // OnboardingContinueAction tag 13 captures p3 and the target, while the skip action
            // below, tag 18, captures only the target.
            var changed = composer.changed(captured) or composer.changed(p3)
            var remembered = composer.rememberedValue()
            if (changed || remembered === ComposerSlots.EMPTY) {
                remembered = OnboardingContinueAction(13, p3, captured)
                composer.updateRememberedValue(remembered)
            }
            val onContinue = remembered as () -> Any?
            changed = composer.changed(captured)
            remembered = composer.rememberedValue()
            if (changed || remembered === ComposerSlots.EMPTY) {
                remembered = OnboardingSkipAction(captured, 18)
                composer.updateRememberedValue(remembered)
            }
            val onSkip = remembered as () -> Any?
            OnboardingPagerScreen.render(composer, ModifierCompanion, null, onContinue, onSkip, 384, 8)
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd(197764563)
            }
            return Unit
        }

        /**
         * Tag 46's body builds one OnboardingContinueAction, tag 15, keyed on the target and p3.
         */
        @JvmStatic
        fun renderOnboardingBottom(p0: Any?, p1: Any?, p2: Any?, p3: Any?): Any {
            val lambda = p2 as ComposeLambda
            val composer = p1 as ComposerApi
            (p0 as Number).toInt()
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart("com.dalnera.barceloog.onboarding.navigation.onboardingGraph.<anonymous> (OnboardingGraph.kt:86)", -1741908681)
            }
            val captured = lambda.target
            val changed = composer.changed(captured) or composer.changed(p3)
            var remembered = composer.rememberedValue()
            if (changed || remembered === ComposerSlots.EMPTY) {
                remembered = OnboardingContinueAction(15, p3, captured)
                composer.updateRememberedValue(remembered)
            }
            OnboardingBottomScreen.render(composer, null, null, remembered as () -> Any?, 0, 6)
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd(1656231856)
            }
            return Unit
        }

        /**
         * Tag 20's body. p3 is invoke's p2, and the flag from unboxAndCheck is passed as the
         * screen's last argument.
         */
        @JvmStatic
        fun renderLanding(p0: Any?, p1: Any?, p2: Any?, p3: Any?): Any {
            val lambda = p2 as ComposeLambda
            val composer = p1 as ComposerApi
            // flag is 1 or 0 and is only used as the final render argument.
            val flag = if (TraceArgs.unboxAndCheck(p0, p3)) 1 else 0
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart("com.dalnera.barceloog.mainactivity.compose.AppScreenNavGraphBuilder.createGraph.<anonymous> (AppScreenNavGraphBuilder.kt:511)", 1612257066)
            }
            val captured = lambda.target
            // changedInstanceOrArg combines the target instance check with a check on p3 in one
            // call, and the remembered callback captures both.
            val changed = RememberHelpers.changedInstanceOrArg(composer, captured, p3)
            val remembered = composer.rememberedValue()
            LandingScreen.render(composer, null, (if (changed || remembered === ComposerSlots.EMPTY) EntryAction.remember(composer, p3, captured, 14) else remembered) as () -> Any?, 0, flag)
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd(2112253047)
            }
            return Unit
        }

        /**
         * Tag 38's body builds four callbacks, two over the host, one over the target and one over
         * the target and p3.
         */
        @JvmStatic
        fun renderLogin(p0: Any?, p1: Any?, p2: Any?, p3: Any?): Any {
            val lambda = p2 as ComposeLambda
            val composer = p1 as ComposerApi
            if (ComposeArgs.unboxCheckAndTrace(p0, p3)) {
                ComposerTracing.traceEventStart("com.dalnera.barceloog.mainactivity.compose.AppScreenNavGraphBuilder.createGraph.<anonymous> (AppScreenNavGraphBuilder.kt:351)", -1929863425)
            }
            val host = ComposeArgs.currentHost(composer)
            MiscHelpers.checkNotNullValue(host)
            var changed = composer.changed(host)
            var remembered = composer.rememberedValue()
            // AccountAction tags 4 and 5 capture the host and are keyed only on it, so a new
            // target keeps them.
            val onLogIn = (if (changed || remembered === ComposerSlots.EMPTY) AccountAction.remember(composer, host, 4) else remembered) as () -> Any?
            changed = composer.changed(host)
            remembered = composer.rememberedValue()
            val onSignUp = (if (changed || remembered === ComposerSlots.EMPTY) AccountAction.remember(composer, host, 5) else remembered) as () -> Any?
            val captured = lambda.target
            changed = composer.changedInstance(captured)
            remembered = composer.rememberedValue()
            // The switch-account action, tag 6, captures the target and is keyed with
            // changedInstance.
            val onSwitchAccount = (if (changed || remembered === ComposerSlots.EMPTY) AccountAction.remember(composer, captured, 6) else remembered) as () -> Any?
            changed = RememberHelpers.changedInstanceOrArg(composer, captured, p3)
            remembered = composer.rememberedValue()
            // The last callback, EntryAction tag 25, captures p3 and the target.
            LoginScreen.render(composer, null, onLogIn, onSignUp, onSwitchAccount, (if (changed || remembered === ComposerSlots.EMPTY) EntryAction.remember(composer, p3, captured, 25) else remembered) as () -> Any?, 0, 16)
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd(1231596092)
            }
            return Unit
        }

        /**
         * Tag 24's body. The result of unboxAndCheck is not used, and tracing is gated only by
         * isTraceInProgress.
         */
        @JvmStatic
        fun renderUserList(p0: Any?, p1: Any?, p2: Any?, p3: Any?): Any {
            val lambda = p2 as ComposeLambda
            val entry = p3 as BackStackEntry
            val composer = p1 as ComposerApi
            TraceArgs.unboxAndCheck(p0, entry)
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart("com.dalnera.barceloog.mainactivity.compose.AppScreenNavGraphBuilder.createGraph.<anonymous> (AppScreenNavGraphBuilder.kt:610)", 596364853)
            }
            // headerTitle and followSource are required and throw through requiredValueMissing.
            // The user ids, tracking value and entry trigger are optional.
            val headerTitle = entry.arguments()?.getString("headertitle") ?: throw ValueHelpers.requiredValueMissing()
            val userIds = entry.arguments()?.getString("userIds")
            // The ids arrive as one comma-separated string and are split on commas with limit 0. A
            // missing argument gives an empty list instead of throwing.
            val users = if (userIds != null) {
                val delimiters = CharArray(1)
                delimiters[0] = ','
                TextSplitter.split(userIds, delimiters, 0)
            } else {
                emptyList()
            }
            val followSource = entry.arguments()?.getString("followSource") ?: throw ValueHelpers.requiredValueMissing()
            val trackingValue = entry.arguments()?.getString(RouteKeys.trackingKey())
            val entryTrigger = entry.arguments()?.getString("entryTrigger")
            val captured = lambda.target
            val changed = composer.changedInstance(captured)
            val remembered = composer.rememberedValue()
            // The screen gets the strings, the list and then a NavigationFunction, tag 52, keyed
            // on the target.
            UserListScreen.render(composer, null, null, headerTitle, followSource, trackingValue, entryTrigger, users,
                (if (changed || remembered === ComposerSlots.EMPTY) NavigationFunction.remember(composer, captured, 52) else remembered) as Function2<*, *, *>, 0, 192)
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd(-834559265)
            }
            return Unit
        }

        /**
         * Tag 22's body. unreciprocatedFollowsOnly is required and goes in as the screen's last
         * argument.
         */
        @JvmStatic
        fun renderFollows(p0: Any?, p1: Any?, p2: Any?, p3: Any?): Any {
            val lambda = p2 as ComposeLambda
            val entry = p3 as BackStackEntry
            val composer = p1 as ComposerApi
            if (ComposeArgs.unboxCheckAndTrace(p0, entry)) {
                ComposerTracing.traceEventStart("com.dalnera.barceloog.mainactivity.compose.AppScreenNavGraphBuilder.createGraph.<anonymous> (AppScreenNavGraphBuilder.kt:575)", -2060136297)
            }
            val unreciprocatedOnly = entry.arguments()?.getBoolean("unreciprocatedFollowsOnly") ?: throw ValueHelpers.requiredValueMissing()
            val captured = lambda.target
            var changed = composer.changedInstance(captured)
            var remembered = composer.rememberedValue()
            // NavigationFunction tag 50 is keyed on the target only. The EntryAction below, tag
            // 17, also checks the entry.
            val onOpenPosts = (if (changed || remembered === ComposerSlots.EMPTY) NavigationFunction.remember(composer, captured, 50) else remembered) as Function2<*, *, *>
            changed = RememberHelpers.changedInstanceOrArg(composer, captured, entry)
            remembered = composer.rememberedValue()
            FollowsScreen.render(composer, null, null, (if (changed || remembered === ComposerSlots.EMPTY) EntryAction.remember(composer, entry, captured, 17) else remembered) as () -> Any?, onOpenPosts,
                0, 24, unreciprocatedOnly)
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd(1465509618)
            }
            return Unit
        }

        /**
         * Tag 42's body builds one continue action that captures p3 and the target, keyed through
         * changedEither on both.
         */
        @JvmStatic
        fun renderOnboardingFollow(p0: Any?, p1: Any?, p2: Any?, p3: Any?): Any {
            val lambda = p2 as ComposeLambda
            val composer = p1 as ComposerApi
            if (ComposeArgs.unboxCheckAndTrace(p0, p3)) {
                ComposerTracing.traceEventStart("com.dalnera.barceloog.onboarding.navigation.onboardingGraph.<anonymous> (OnboardingGraph.kt:132)", -1643616125)
            }
            val captured = lambda.target
            val changed = RememberHelpers.changedEither(composer, captured, p3)
            val remembered = composer.rememberedValue()
            OnboardingFollowScreen.render(composer, null, (if (changed || remembered === ComposerSlots.EMPTY) OnboardingContinueAction.remember(composer, p3, captured, 12) else remembered) as () -> Any?, 0, 2)
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd(166461920)
            }
            return Unit
        }

        /**
         * Tag 17's body, called straight from invoke with (this, p2, p3, p4), so here p0 is the
         * lambda and p1 the entry.
         */
        @JvmStatic
        fun renderFetchSuggestions(p0: Any?, p1: Any?, p2: Any?, p3: Any?): Any {
            val lambda = p0 as ComposeLambda
            val entry = p1 as BackStackEntry
            val composer = p2 as ComposerApi
            if (ComposeArgs.unboxCheckAndTrace(p3, entry)) {
                ComposerTracing.traceEventStart("com.dalnera.barceloog.mainactivity.compose.AppScreenNavGraphBuilder.createGraph.<anonymous> (AppScreenNavGraphBuilder.kt:488)", -1165056084)
            }
            // Both filters are optional and pass through as null when absent. The screen gets them
            // before the close callback.
            val fetchFilter = entry.arguments()?.getString("fetch_suggestions_filter")
            val followManyFilter = entry.arguments()?.getString("follow_many_suggestions_filter")
            val captured = lambda.target
            val changed = RememberHelpers.changedInstanceOrArg(composer, captured, entry)
            val remembered = composer.rememberedValue()
            FetchSuggestionsScreen.render(composer, fetchFilter, followManyFilter, (if (changed || remembered === ComposerSlots.EMPTY) EntryAction.remember(composer, entry, captured, 11) else remembered) as () -> Any?, 0)
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd(961956412)
            }
            return Unit
        }

        /**
         * Tag 10's body passes p1 to unboxCheckAndTrace and to the change check without casting
         * it, and the EntryAction captures p1 as it is.
         */
        @JvmStatic
        fun renderSuggestionsSheet(p0: Any?, p1: Any?, p2: Any?, p3: Any?): Any {
            val lambda = p0 as ComposeLambda
            val composer = p2 as ComposerApi
            if (ComposeArgs.unboxCheckAndTrace(p3, p1)) {
                ComposerTracing.traceEventStart("com.dalnera.barceloog.mainactivity.compose.AppScreenNavGraphBuilder.createGraph.<anonymous> (AppScreenNavGraphBuilder.kt:419)", -441313977)
            }
            val captured = lambda.target
            val changed = RememberHelpers.changedInstanceOrArg(composer, captured, p1)
            val remembered = composer.rememberedValue()
            // EntryAction tag 0 is the sheet's single callback.
            SuggestionsSheet.render(composer, null, null, (if (changed || remembered === ComposerSlots.EMPTY) EntryAction.remember(composer, p1, captured, 0) else remembered) as () -> Any?, 0, 5)
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd(-1536382505)
            }
            return Unit
        }

        /**
         * Tag 11's body. The flag from unboxAndCheck, 1 or 0, is passed as the EntryAction tag.
         */
        @JvmStatic
        fun renderFollowList(p0: Any?, p1: Any?, p2: Any?, p3: Any?): Any {
            val lambda = p0 as ComposeLambda
            val composer = p2 as ComposerApi
            val flag = if (TraceArgs.unboxAndCheck(p3, p1)) 1 else 0
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart("com.dalnera.barceloog.mainactivity.compose.AppScreenNavGraphBuilder.createGraph.<anonymous> (AppScreenNavGraphBuilder.kt:424)", 1611017973)
            }
            val captured = lambda.target
            val changed = RememberHelpers.changedInstanceOrArg(composer, captured, p1)
            val remembered = composer.rememberedValue()
            FollowListScreen.render(composer, null, null, (if (changed || remembered === ComposerSlots.EMPTY) EntryAction.remember(composer, p1, captured, flag) else remembered) as () -> Any?, 0, 5)
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd(1341637658)
            }
            return Unit
        }

        /**
         * Tag 12's body has the same shape as tag 10, with EntryAction tag 2 and a different
         * screen.
         */
        @JvmStatic
        fun renderUnreciprocatedFollows(p0: Any?, p1: Any?, p2: Any?, p3: Any?): Any {
            val lambda = p0 as ComposeLambda
            val composer = p2 as ComposerApi
            if (ComposeArgs.unboxCheckAndTrace(p3, p1)) {
                ComposerTracing.traceEventStart("com.dalnera.barceloog.mainactivity.compose.AppScreenNavGraphBuilder.createGraph.<anonymous> (AppScreenNavGraphBuilder.kt:429)", -69846613)
            }
            val captured = lambda.target
            val changed = RememberHelpers.changedInstanceOrArg(composer, captured, p1)
            val remembered = composer.rememberedValue()
            UnreciprocatedFollowsScreen.render(composer, null, null, (if (changed || remembered === ComposerSlots.EMPTY) EntryAction.remember(composer, p1, captured, 2) else remembered) as () -> Any?, 0, 5)
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd(1167881751)
            }
            return Unit
        }

        /**
         * Tag 14's body. Two EntryActions, tags 5 and 6, capture p1 and the target, a
         * ScreenAction, tag 60, and a NavigationFunction, tag 46, capture the target alone, and
         * both trailing booleans are false.
         */
        @JvmStatic
        fun renderSavedTab(p0: Any?, p1: Any?, p2: Any?, p3: Any?): Any {
            val lambda = p0 as ComposeLambda
            val composer = p2 as ComposerApi
            if (ComposeArgs.unboxCheckAndTrace(p3, p1)) {
                ComposerTracing.traceEventStart("com.dalnera.barceloog.mainactivity.compose.AppScreenNavGraphBuilder.createGraph.<anonymous> (AppScreenNavGraphBuilder.kt:444)", 1936013821)
            }
            val captured = lambda.target
            var changed = RememberHelpers.changedInstanceOrArg(composer, captured, p1)
            var remembered = composer.rememberedValue()
            val onTabChanged = (if (changed || remembered === ComposerSlots.EMPTY) EntryAction.remember(composer, p1, captured, 5) else remembered) as () -> Any?
            changed = RememberHelpers.changedInstanceOrArg(composer, captured, p1)
            remembered = composer.rememberedValue()
            val onClearPageParams = (if (changed || remembered === ComposerSlots.EMPTY) EntryAction.remember(composer, p1, captured, 6) else remembered) as () -> Any?
            changed = composer.changedInstance(captured)
            remembered = composer.rememberedValue()
            val onRenameSavedCollection = (if (changed || remembered === ComposerSlots.EMPTY) ScreenAction.remember(composer, captured, 60) else remembered) as () -> Any?
            changed = composer.changedInstance(captured)
            remembered = composer.rememberedValue()
            PeopleTabScreen.render(composer, onTabChanged, onClearPageParams, onRenameSavedCollection, (if (changed || remembered === ComposerSlots.EMPTY) NavigationFunction.remember(composer, captured, 46) else remembered) as Function2<*, *, *>, 0, 24, false,
                false)
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd(-950887095)
            }
            return Unit
        }

        /**
         * Tag 15's body mirrors tag 14 with EntryAction tags 7 and 8, ScreenAction 61 and
         * NavigationFunction 47.
         */
        @JvmStatic
        fun renderActivityTab(p0: Any?, p1: Any?, p2: Any?, p3: Any?): Any {
            val lambda = p0 as ComposeLambda
            val composer = p2 as ComposerApi
            if (ComposeArgs.unboxCheckAndTrace(p3, p1)) {
                ComposerTracing.traceEventStart("com.dalnera.barceloog.mainactivity.compose.AppScreenNavGraphBuilder.createGraph.<anonymous> (AppScreenNavGraphBuilder.kt:458)", -1531943796)
            }
            val captured = lambda.target
            var changed = RememberHelpers.changedInstanceOrArg(composer, captured, p1)
            var remembered = composer.rememberedValue()
            val onTabChanged = (if (changed || remembered === ComposerSlots.EMPTY) EntryAction.remember(composer, p1, captured, 7) else remembered) as () -> Any?
            changed = RememberHelpers.changedInstanceOrArg(composer, captured, p1)
            remembered = composer.rememberedValue()
            val onClearPageParams = (if (changed || remembered === ComposerSlots.EMPTY) EntryAction.remember(composer, p1, captured, 8) else remembered) as () -> Any?
            changed = composer.changedInstance(captured)
            remembered = composer.rememberedValue()
            val onRenameSavedCollection = (if (changed || remembered === ComposerSlots.EMPTY) ScreenAction.remember(composer, captured, 61) else remembered) as () -> Any?
            changed = composer.changedInstance(captured)
            remembered = composer.rememberedValue()
            PeopleTabScreen.render(composer, onTabChanged, onClearPageParams, onRenameSavedCollection, (if (changed || remembered === ComposerSlots.EMPTY) NavigationFunction.remember(composer, captured, 47) else remembered) as Function2<*, *, *>, 0, 24, false,
                false)
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd(1440892281)
            }
            return Unit
        }

        /**
         * Tag 9's body reads a required infoType, gets a view model through a factory built from
         * the graph's session, and passes the graph's navigator.
         */
        @JvmStatic
        fun renderInfoTypeSheet(p0: Any?, p1: Any?, p2: Any?, p3: Any?): Any {
            val lambda = p0 as ComposeLambda
            val entry = p1 as BackStackEntry
            val composer = p2 as ComposerApi
            if (ComposeArgs.unboxCheckAndTrace(p3, entry)) {
                ComposerTracing.traceEventStart("com.dalnera.barceloog.mainactivity.compose.AppScreenNavGraphBuilder.createGraph.<anonymous> (AppScreenNavGraphBuilder.kt:410)", -1655272797)
            }
            val infoType = entry.arguments()?.getString("infoType") ?: throw ValueHelpers.requiredValueMissing()
            val graph = lambda.target as AppNavGraph
            val session: UserSession = graph.userSession
            // A new factory is made on every pass. ViewModels.get receives it together with the
            // owner and its creation extras.
            val factory = InfoViewModelFactory(session)
            // A missing view-model owner throws through missingViewModelOwner before any callback
            // is remembered.
            val owner = LocalViewModelOwner.current(composer) ?: throw CommonHelpers.missingViewModelOwner()
            // The class passed to ViewModels.get is Any, and the result is then cast to
            // InfoViewModel.
            val handle = ViewModels.get(factory, owner, ComposeArgs.creationExtras(owner), null, MiscHelpers.kotlinClassOf(Any::class.java))
            val navigator = graph.screenNavigator
            val viewModel = handle as InfoViewModel
            val changed = RememberHelpers.changedInstanceOrArg(composer, graph, entry)
            val remembered = composer.rememberedValue()
            // InfoSheetAction tag 70 captures the entry and the graph, and is keyed on both
            // through changedInstanceOrArg.
            InfoTypeSheet.render(composer, null, navigator, viewModel, infoType,
                (if (changed || remembered === ComposerSlots.EMPTY) InfoSheetAction.remember(composer, entry, graph, 70) else remembered) as () -> Any?, 0, 16)
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd(1965576202)
            }
            return Unit
        }

        /**
         * Tag 13's body. Both callbacks, EntryAction tags 3 and 4, capture p1 and the target, and
         * each has its own change check.
         */
        @JvmStatic
        fun renderFollowRequest(p0: Any?, p1: Any?, p2: Any?, p3: Any?): Any {
            val lambda = p0 as ComposeLambda
            val composer = p2 as ComposerApi
            if (ComposeArgs.unboxCheckAndTrace(p3, p1)) {
                ComposerTracing.traceEventStart("com.dalnera.barceloog.mainactivity.compose.AppScreenNavGraphBuilder.createGraph.<anonymous> (AppScreenNavGraphBuilder.kt:434)", -589981974)
            }
            val captured = lambda.target
            var changed = RememberHelpers.changedInstanceOrArg(composer, captured, p1)
            var remembered = composer.rememberedValue()
            val onBack = (if (changed || remembered === ComposerSlots.EMPTY) EntryAction.remember(composer, p1, captured, 3) else remembered) as () -> Any?
            changed = RememberHelpers.changedInstanceOrArg(composer, captured, p1)
            remembered = composer.rememberedValue()
            FollowRequestScreen.render(composer, null, onBack, (if (changed || remembered === ComposerSlots.EMPTY) EntryAction.remember(composer, p1, captured, 4) else remembered) as () -> Any?, 0, 4)
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd(283193712)
            }
            return Unit
        }

        /**
         * Tag 18's body. ScreenFunction tag 0 is keyed on the target only, and EntryAction tag 12
         * on the target and p1.
         */
        @JvmStatic
        fun renderTabPrompt(p0: Any?, p1: Any?, p2: Any?, p3: Any?): Any {
            val lambda = p0 as ComposeLambda
            val composer = p2 as ComposerApi
            if (ComposeArgs.unboxCheckAndTrace(p3, p1)) {
                ComposerTracing.traceEventStart("com.dalnera.barceloog.mainactivity.compose.AppScreenNavGraphBuilder.createGraph.<anonymous> (AppScreenNavGraphBuilder.kt:497)", 684759272)
            }
            val captured = lambda.target
            var changed = composer.changedInstance(captured)
            var remembered = composer.rememberedValue()
            val onOpenPosts = (if (changed || remembered === ComposerSlots.EMPTY) ScreenFunction.remember(composer, captured, 0) else remembered) as Function1<*, *>
            changed = RememberHelpers.changedInstanceOrArg(composer, captured, p1)
            remembered = composer.rememberedValue()
            // The close callback is passed before onOpenPosts, although it is remembered second.
            TabPromptScreen.render(composer, null, null, (if (changed || remembered === ComposerSlots.EMPTY) EntryAction.remember(composer, p1, captured, 12) else remembered) as () -> Any?, onOpenPosts, 0, 12)
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd(273648455)
            }
            return Unit
        }

        /**
         * Tag 21's body. It renders a plain post list when the route has no tab and a tabbed list
         * when it has one.
         */
        @JvmStatic
        fun renderTabbedPosts(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
            val lambda = p2 as ComposeLambda
            val entry = p4 as BackStackEntry
            val composer = p1 as ComposerApi
            // flag is 1 or 0. It is passed to render and to TabFilterCallback, and it decides how
            // the group is closed at the end.
            val flag = if (TraceArgs.unboxAndVerify(p0, p3)) 1 else 0
            if (CommonHelpers.checkArgAndTrace(1, entry)) {
                ComposerTracing.traceEventStart("com.dalnera.barceloog.mainactivity.compose.AppScreenNavGraphBuilder.createGraph.<anonymous> (AppScreenNavGraphBuilder.kt:515)", -974307836)
            }
            // id is required, while tab and sort are optional. A missing sort becomes "default" in
            // either branch.
            val tab = entry.arguments()?.getString("tab")
            val id = entry.arguments()?.getString("id") ?: throw ValueHelpers.requiredValueMissing()
            var sort = entry.arguments()?.getString("sort")
            val routeName = TabbedPostsRoute.routeName
            // Each branch opens a replace group with its own key, so switching between tab and no
            // tab replaces the group's slots instead of reusing them.
            if (tab == null) {
                composer.startReplaceGroup(-1845018964)
                if (sort == null) {
                    sort = "default"
                }
                val lifecycle = entry.lifecycleOwner()
                val graph = lambda.target as AppNavGraph
                val navigator = graph.screenNavigator
                // changedAny compares the graph, the id and the route name together, and
                // TabSelectionCallback captures all three.
                var changed = KeyHelpers.changedAny(composer, graph, id, routeName)
                var remembered = composer.rememberedValue()
                if (changed || remembered === ComposerSlots.EMPTY) {
                    remembered = TabSelectionCallback(graph, routeName, id, 3)
                    composer.updateRememberedValue(remembered)
                }
                val onSelect = remembered as Function1<*, *>
                val profileNavigator = graph.profileNavigator
                changed = composer.changedInstance(profileNavigator)
                remembered = composer.rememberedValue()
                // The profile callback captures only the profile navigator and is keyed on that
                // instance.
                val onOpenProfile = (if (changed || remembered === ComposerSlots.EMPTY) RememberHelpers.rememberProfileCallback(composer, profileNavigator, 1) else remembered) as Function1<*, *>
                changed = RememberHelpers.changedInstanceOrArg(composer, graph, entry)
                remembered = composer.rememberedValue()
                val onClose = (if (changed || remembered === ComposerSlots.EMPTY) EntryAction.remember(composer, entry, graph, 15) else remembered) as () -> Any?
                changed = composer.changedInstance(graph)
                remembered = composer.rememberedValue()
                val onOpenPost = (if (changed || remembered === ComposerSlots.EMPTY) ScreenFunction.remember(composer, graph, 2) else remembered) as Function1<*, *>
                // The plain list gets the fill-max-size modifier, lifecycle, navigator, id and
                // sort, then onClose, onSelect, onOpenProfile and onOpenPost.
                PostListScreen.render(composer, SizeModifiers.FILL_MAX_SIZE, lifecycle, navigator, null, null, null, id, sort, onClose, onSelect, onOpenProfile,
                    onOpenPost, 100663296, flag, 3584)
            } else {
                composer.startReplaceGroup(-1843937157)
                if (sort == null) {
                    sort = "default"
                }
                val lifecycle = entry.lifecycleOwner()
                // The tab string is converted with toEnumName and then looked up with valueOf. A
                // value with no matching PostListTab constant throws IllegalArgumentException.
                val tabType = PostListTab.valueOf(RememberHelpers.toEnumName(tab))
                val graph = lambda.target as AppNavGraph
                val navigator = graph.screenNavigator
                // changedAnyOr compares id, tab and route name, and also takes the graph's
                // changedInstance result. That call runs before the helper, so it runs even when
                // the others change.
                var changed = KeyHelpers.changedAnyOr(composer, id, tab, routeName, composer.changedInstance(graph))
                var remembered = composer.rememberedValue()
                if (changed || remembered === ComposerSlots.EMPTY) {
                    // TabFilterCallback captures graph, id, tab, route name and the flag.
                    remembered = TabFilterCallback(graph, id, tab, routeName, flag)
                    composer.updateRememberedValue(remembered)
                }
                val onSelect = remembered as Function1<*, *>
                val profileNavigator = graph.profileNavigator
                changed = composer.changedInstance(profileNavigator)
                remembered = composer.rememberedValue()
                val onOpenProfile = (if (changed || remembered === ComposerSlots.EMPTY) RememberHelpers.rememberProfileCallback(composer, profileNavigator, 2) else remembered) as Function1<*, *>
                changed = RememberHelpers.changedInstanceOrArg(composer, graph, entry)
                remembered = composer.rememberedValue()
                val onClose = (if (changed || remembered === ComposerSlots.EMPTY) EntryAction.remember(composer, entry, graph, 16) else remembered) as () -> Any?
                changed = composer.changedInstance(graph)
                remembered = composer.rememberedValue()
                val onOpenPost = (if (changed || remembered === ComposerSlots.EMPTY) ScreenFunction.remember(composer, graph, 3) else remembered) as Function1<*, *>
                TabbedPostListScreen.render(composer, SizeModifiers.FILL_MAX_SIZE, lifecycle, navigator, null, tabType, null, null, id, sort, onClose, onSelect,
                    onOpenProfile, onOpenPost, 805306368, flag, 7168)
            }
            // The group opened in either branch is closed here, and the helper's result decides
            // whether tracing ends.
            if (ComposeChecks.endGroupAndCheckTracing(composer, flag != 0)) {
                ComposerTracing.traceEventEnd(2041826355)
            }
            return Unit
        }

        /**
         * Tag 35's body builds five callbacks for the login-with-account screen. The last is
         * another ComposeLambda, tag 34, which dispatchLambda later runs to navigate.
         */
        @JvmStatic
        fun renderSwitchAccountsDestination(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
            val lambda = p2 as ComposeLambda
            val entry = p4 as BackStackEntry
            val composer = p1 as ComposerApi
            val flag = if (TraceArgs.unboxAndVerify(p0, p3)) 1 else 0
            if (CommonHelpers.checkArgAndTrace(1, entry)) {
                ComposerTracing.traceEventStart("com.dalnera.barceloog.mainactivity.compose.AppScreenNavGraphBuilder.createGraph.<anonymous> (AppScreenNavGraphBuilder.kt:291)", -1832557050)
            }
            val host = ComposeArgs.currentHost(composer)
            MiscHelpers.checkNotNullValue(host)
            val graph = lambda.target as AppNavGraph
            var changed = RememberHelpers.changedInstanceOrArg(composer, graph, entry)
            var remembered = composer.rememberedValue()
            // EntryAction tag 23 captures the entry and the graph.
            val entryAction = (if (changed || remembered === ComposerSlots.EMPTY) EntryAction.remember(composer, entry, graph, 23) else remembered) as () -> Any?
            changed = composer.changed(host)
            remembered = composer.rememberedValue()
            // The host callback is keyed on the host only, and its AccountAction tag is the flag
            // computed above.
            val hostAction = (if (changed || remembered === ComposerSlots.EMPTY) AccountAction.remember(composer, host, flag) else remembered) as () -> Any?
            val profileNavigator = graph.profileNavigator
            changed = composer.changedInstance(profileNavigator)
            remembered = composer.rememberedValue()
            // rememberProfileFunction tag 6 over the profile navigator gives a two-argument
            // callback.
            val profileCallback = (if (changed || remembered === ComposerSlots.EMPTY) RememberHelpers.rememberProfileFunction(composer, profileNavigator, 6) else remembered) as Function2<*, *, *>
            changed = composer.changedInstance(graph)
            remembered = composer.rememberedValue()
            val accountAction = (if (changed || remembered === ComposerSlots.EMPTY) AccountAction.remember(composer, graph, 1) else remembered) as () -> Any?
            val isAddAccount: Boolean? = entry.arguments()?.getBoolean("isAddAccount")
            val isFromSwitchAccountsScreen: Boolean? = entry.arguments()?.getBoolean("isFromSwitchAccountsScreen")
            changed = composer.changedInstance(graph)
            remembered = composer.rememberedValue()
            // A new ComposeLambda is created only when the graph instance changes or the slot is
            // empty. The screen then gets the cached instance, whose invoke reaches case 34.
            if (changed || remembered === ComposerSlots.EMPTY) {
                remembered = ComposeLambda(graph, 34)
                composer.updateRememberedValue(remembered)
            }
            LoginWithAccountScreen.render(composer, null, null, isAddAccount, isFromSwitchAccountsScreen, entryAction, hostAction, accountAction, profileCallback, remembered as (Any?, Any?, Any?, Any?) -> Any?, flag, 272)
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd(1120426359)
            }
            return Unit
        }

        /**
         * Tag 37's body mirrors tag 35 with entry tag 24, account tags 2 and 3, profile tag 7 and
         * a ComposeLambda with tag 36.
         */
        @JvmStatic
        fun renderAddAccountDestination(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
            val lambda = p2 as ComposeLambda
            val entry = p4 as BackStackEntry
            // castComposer builds the composer from p1 and p0, and checkParameters then checks p3
            // together with the entry.
            val composer = CastHelpers.castComposer(p1, p0)
            ComposeChecks.checkParameters(p3, 0, entry)
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart("com.dalnera.barceloog.mainactivity.compose.AppScreenNavGraphBuilder.createGraph.<anonymous> (AppScreenNavGraphBuilder.kt:322)", 2065336222)
            }
            val host = ComposeArgs.currentHost(composer)
            MiscHelpers.checkNotNullValue(host)
            val graph = lambda.target as AppNavGraph
            var changed = RememberHelpers.changedInstanceOrArg(composer, graph, entry)
            var remembered = composer.rememberedValue()
            val entryAction = (if (changed || remembered === ComposerSlots.EMPTY) EntryAction.remember(composer, entry, graph, 24) else remembered) as () -> Any?
            changed = composer.changed(host)
            remembered = composer.rememberedValue()
            val hostAction = (if (changed || remembered === ComposerSlots.EMPTY) AccountAction.remember(composer, host, 2) else remembered) as () -> Any?
            val profileNavigator = graph.profileNavigator
            changed = composer.changedInstance(profileNavigator)
            remembered = composer.rememberedValue()
            val profileCallback = (if (changed || remembered === ComposerSlots.EMPTY) RememberHelpers.rememberProfileFunction(composer, profileNavigator, 7) else remembered) as Function2<*, *, *>
            changed = composer.changedInstance(graph)
            remembered = composer.rememberedValue()
            val accountAction = (if (changed || remembered === ComposerSlots.EMPTY) AccountAction.remember(composer, graph, 3) else remembered) as () -> Any?
            val isAddAccount: Boolean? = entry.arguments()?.getBoolean("isAddAccount")
            changed = composer.changedInstance(graph)
            remembered = composer.rememberedValue()
            if (changed || remembered === ComposerSlots.EMPTY) {
                remembered = ComposeLambda(graph, 36)
                composer.updateRememberedValue(remembered)
            }
            AddAccountScreen.render(composer, null, null, isAddAccount, entryAction, hostAction, accountAction, profileCallback, remembered as (Any?, Any?, Any?, Any?) -> Any?, 0, 144)
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd(224318765)
            }
            return Unit
        }

        /**
         * Tag 23's body reads the same arguments as tag 24, but copies the id list before passing
         * it on, and builds a close callback too.
         */
        @JvmStatic
        fun renderHeaderListDestination(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
            val lambda = p2 as ComposeLambda
            val entry = p4 as BackStackEntry
            val composer = p1 as ComposerApi
            val flag = if (TraceArgs.unboxAndVerify(p0, p3)) 1 else 0
            if (CommonHelpers.checkArgAndTrace(1, entry)) {
                ComposerTracing.traceEventStart("com.dalnera.barceloog.mainactivity.compose.AppScreenNavGraphBuilder.createGraph.<anonymous> (AppScreenNavGraphBuilder.kt:591)", -1850018223)
            }
            val headerTitle = entry.arguments()?.getString("headertitle") ?: throw ValueHelpers.requiredValueMissing()
            val userIds = entry.arguments()?.getString("userIds")
            // The comma-separated ids are split as in renderUserList. A missing argument gives an
            // empty list.
            val userIdList = if (userIds != null) {
                val delimiters = CharArray(1)
                delimiters[flag] = ','
                TextSplitter.split(userIds, delimiters, flag)
            } else {
                emptyList()
            }
            // The list is copied through ImmutableLists.copyOf, and that copy is what the screen
            // receives.
            val users = ImmutableLists.copyOf(userIdList)
            val followSource = entry.arguments()?.getString("followSource") ?: throw ValueHelpers.requiredValueMissing()
            val trackingValue = entry.arguments()?.getString(RouteKeys.trackingKey())
            val entryTrigger = entry.arguments()?.getString("entryTrigger")
            val captured = lambda.target
            var changed = composer.changedInstance(captured)
            var remembered = composer.rememberedValue()
            // NavigationFunction tag 51 is keyed on the target only. EntryAction tag 18 also
            // depends on the entry.
            val onOpenUser = (if (changed || remembered === ComposerSlots.EMPTY) NavigationFunction.remember(composer, captured, 51) else remembered) as Function2<*, *, *>
            changed = RememberHelpers.changedInstanceOrArg(composer, captured, entry)
            remembered = composer.rememberedValue()
            HeaderUserListScreen.render(composer, null, null, headerTitle, followSource, trackingValue, entryTrigger,
                (if (changed || remembered === ComposerSlots.EMPTY) EntryAction.remember(composer, entry, captured, 18) else remembered) as () -> Any?, onOpenUser, users, flag,
                384)
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd(1535305658)
            }
            return Unit
        }

        /**
         * Tag 5's body picks its content from p2's state type. Each branch opens one group, and
         * that group is closed after the when.
         */
        @JvmStatic
        fun renderVoicePostReview(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
            val lambda = p0 as ComposeLambda
            val state = p2 as VoiceReviewState
            // castComposer builds the composer from p3 and p4, and checkParameters checks p1
            // together with the state.
            val composer = CastHelpers.castComposer(p3, p4)
            ComposeChecks.checkParameters(p1, 0, state)
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart("com.dalnera.barceloog.creation.voiceclips.VoicePostReviewScreen.<anonymous>.<anonymous>.<anonymous> (VoicePostReviewScreen.kt:156)", 1824291876)
            }
            // The loading branch opens its group through startGroupForModifier while building the
            // spinner's modifier, not through startReplaceGroup.
            if (state is VoiceReviewLoading) {
                ProgressSpinner.render(composer, CommonHelpers.fillMaxWidth(MiscHelpers.startGroupForModifier(composer, -1935928793)), SpinnerDefaults.style(composer), 70, 0)
            } else if (state is VoiceReviewLoaded) {
                composer.startReplaceGroup(-1170819990)
                val voiceState = lambda.target as VoicePostState
                // The play callback is read from the slot with no key check, so it is built only
                // once, when the slot is empty. A later change of target keeps the first one.
                val remembered = composer.rememberedValue()
                val onPlay = (if (remembered === ComposerSlots.EMPTY) VoiceAction.remember(composer, voiceState, 59) else remembered) as () -> Any?
                WaveformPlayer.render(composer, ValueHelpers.padding(MiscHelpers.fillMaxSize(ModifierCompanion), 24.0f), voiceState.waveform.getValue(), onPlay, state.recording, 54, 0)
            } else if (state is VoiceReviewIdle) {
                composer.startReplaceGroup(-1935319705)
            } else {
                // A state that is none of the four types throws through invalidBranch instead of
                // rendering nothing.
                if (state !is VoiceReviewFailed) {
                    throw ComposeErrors.invalidBranch(composer, -1170830096, false)
                }
                composer.startReplaceGroup(-1935244375)
                // The failure text is loaded from a string resource by id and fills the width.
                val message = StringResources.stringResource(composer, 2131887274)
                TextRenderer.render(composer, CommonHelpers.fillMaxWidth(ModifierCompanion), message)
            }
            if (ComposeChecks.endGroupAndCheckTracing(composer, false)) {
                ComposerTracing.traceEventEnd(753403464)
            }
            return Unit
        }

        /**
         * Tag 0's body moves a selection handle: a position outside the layout is clamped into it,
         * converted to container coordinates and applied to the captured manager.
         */
        @JvmStatic
        fun dragSelectionHandle(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
            val lambda = p0 as ComposeLambda
            // p1 is unboxed to a Boolean that tells the start handle from the end handle, and it
            // sets the touch mode below.
            val isStartHandle = CommonHelpers.unboxBoolean(p1)
            val layout = p2 as SelectionLayout
            var position = (p3 as PackedOffset).packedValue
            val adjustment = p4 as SelectionAdjustment
            val size = layout.size()
            val width = MiscHelpers.widthOf(size)
            val height = ValueHelpers.heightOf(size)
            val bounds = BoundsRect(0.0f, 0.0f, width, height)
            // Only a position outside the layout's bounds is clamped. For a 100 by 50 layout, a
            // drag at (120, -5) becomes (100, 0), and (-3, 20) becomes (0, 20).
            if (!RectMath.contains(bounds, position)) {
                var x = ValueHelpers.xOf(position)
                var maxX = 0.0f
                if (!(x < 0.0f)) {
                    maxX = bounds.right
                    if (x > maxX) {
                        x = maxX
                    }
                } else {
                    x = maxX
                }
                // y is clamped the same way as x: below 0 becomes 0, and above the bottom becomes
                // the bottom.
                var y = ValueHelpers.yOf(position, 4294967295L)
                var maxY = 0.0f
                if (!(y < 0.0f)) {
                    maxY = bounds.bottom
                    if (y > maxY) {
                        y = maxY
                    }
                } else {
                    y = maxY
                }
                // The clamped coordinates are repacked into one offset, replacing the original
                // position.
                position = KeyHelpers.offsetOf(x, y)
            }
            val manager = lambda.target as SelectionHandleManager
            // The conversion uses the unclamped layout together with the possibly clamped
            // position.
            val containerPosition = SelectionHandleManager.convertToContainer(manager, layout, position)
            // UNSPECIFIED is the packed NaN/NaN offset, i.e. an unspecified position
            if ((0x7fffffff7fffffffL and containerPosition) != SelectionHandleManager.UNSPECIFIED) {
                // The order is fixed: touch mode, clearing the previous handle position, updating
                // the selection from the converted point, notifying the callback, ending the drag
                // and refreshing the toolbar. A position with no container equivalent skips all of
                // it.
                manager.setTouchMode(isStartHandle)
                manager.previousHandlePosition = null
                manager.updateSelection(adjustment, containerPosition, SelectionHandleManager.UNSPECIFIED, false)
                manager.selectionCallback.onChanged()
                manager.draggingHandle = false
                SelectionHandleManager.refreshToolbar(manager)
            }
            return Unit
        }

        /**
         * Tag 3's body. p1 and the info in p2 feed the skip test. When composition can't be
         * skipped, it renders a full user row whose tap callback captures the target and the info.
         */
        @JvmStatic
        fun renderUserQueryItem(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
            val lambda = p0 as ComposeLambda
            val info = p2 as ResultUserInfo
            val composer = p3 as ComposerApi
            val changed = CommonHelpers.unboxInt(p4)
            ComposeChecks.checkParameters(p1, 0, info)
            var flags: Int
            // Bits 6 of the incoming integer are checked first. When they are all clear, flags are
            // computed from p1 and OR'd in. Otherwise the incoming value is kept.
            if ((changed and 6) == 0) {
                flags = ComposeArgs.changedFlags(composer, p1) or changed
            } else {
                flags = changed
            }
            // The info's flags are added only when bits 0x30 of the incoming integer are all
            // clear.
            if ((changed and 0x30) == 0) {
                flags = flags or ComposeArgs.changedInfoFlags(composer, info)
            }
            // The body is skipped only when the bits under mask 0x93 equal exactly 146 and the
            // composer is skipping. For example, an incoming 54 calls neither helper and gives 54
            // and 0x93 = 18, so it renders. An incoming 146 gives 146 and skips.
            if ((flags and 0x93) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (ComposerTracing.isTraceInProgress()) {
                    ComposerTracing.traceEventStart("com.dalnera.barceloog.creation.phototag.ui.UserQueryResults.<anonymous>.<anonymous>.<anonymous> (UserQueryResults.kt:41)", 667864881)
                }
                val url: ImageUrl = info.profilePicUrl
                // The insets, shape and the three sizes are fixed, so every row here gets the same
                // style.
                val insets = InsetValues(16.0f, 0.0f, 16.0f, 0.0f)
                val shape = RowShapes.DEFAULT
                val style = UserRowStyle(insets, shape, 64.0f, 16.0f, 4.0f)
                val verified = info.verified
                val privateAccount = info.privateAccount
                // enabled is the opposite of the info's disabled flag.
                val enabled = !info.disabled
                val username = info.username
                val fullName = info.fullName
                val modifier = RowModifiers.build(null, ModifierCompanion, 7)
                val captured = lambda.target
                // The tap callback is rebuilt when the target instance changes or the flags report
                // a change in the info. This ties the cached UserTagAction to the current info.
                val rememberChanged = composer.changedInstance(captured) or ValueHelpers.argChanged(flags)
                val remembered = composer.rememberedValue()
                UserRow.render(composer, modifier, null, null, style, url, username, null, fullName, null, null, null,
                    (if (rememberChanged || remembered === ComposerSlots.EMPTY) UserTagAction.remember(composer, captured, info, 62) else remembered) as () -> Any?, null, null, null, null, null, 0,
                    0, 0, 0, 15989352, privateAccount, verified, false, enabled, false, false)
                if (ComposerTracing.isTraceInProgress()) {
                    ComposerTracing.traceEventEnd(-1910325523)
                }
            }
            return Unit
        }

        /**
         * Tag 2's body. It uses the same skip test as renderUserQueryItem, but renders the compact
         * row, whose content is a remembered composable lambda.
         */
        @JvmStatic
        fun renderPhotoTagItem(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
            val lambda = p0 as ComposeLambda
            val info = p2 as ResultUserInfo
            val composer = p3 as ComposerApi
            val changed = CommonHelpers.unboxInt(p4)
            ComposeChecks.checkParameters(p1, 0, info)
            val flags: Int
            if ((changed and 6) == 0) {
                flags = changed or ComposeArgs.changedFlags(composer, p1)
            } else {
                flags = changed
            }
            // The info flags are OR'd in only for the skip test and are not kept, unlike in
            // renderUserQueryItem.
            if (((if ((changed and 0x30) == 0) flags or ComposeArgs.changedInfoFlags(composer, info) else flags) and 0x93) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (ComposerTracing.isTraceInProgress()) {
                    ComposerTracing.traceEventStart("com.dalnera.barceloog.creation.phototag.ui.PhotoTagSelectedList.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PhotoTagSelectedList.kt:57)", -1989384206)
                }
                val url: ImageUrl = info.profilePicUrl
                val insets = InsetValues(16.0f, 0.0f, 16.0f, 0.0f)
                val shape = RowShapes.DEFAULT
                val style = UserRowStyle(insets, shape, 64.0f, 16.0f, 4.0f)
                val username = info.username
                val fullName = info.fullName
                val verified = info.verified
                val privateAccount = info.privateAccount
                // The row's content comes from ComposableLambdaFactory.remember, with a fixed key
                // and a UserTagLambdas value built from the target, the info and tag 9.
                UserRow.renderCompact(composer, RowModifiers.build(null, SizeModifiers.FILL_MAX_WIDTH, 7), style, url, username, fullName, null, null,
                    ComposableLambdaFactory.remember(composer, UserTagLambdas.create(lambda.target, info, 9), 1037994113), 0, 0, 3072, 8126056, privateAccount, verified, false)
                if (ComposerTracing.isTraceInProgress()) {
                    ComposerTracing.traceEventEnd(2120969912)
                }
            }
            return Unit
        }
    }
}
