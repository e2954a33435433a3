/*
 * Renders each destination as a plain screen through composer.plainScreen: a title, the name/value
 * pairs it was handed, and one button per callback. Some screens add live parts in a trailing
 * content block. The render entry points take the destination's full argument list, including
 * modifiers, view models and changed/default masks, and pass on only what plainScreen or the
 * content needs. Lists are read from AppServer on every composition. The shared composables at the
 * top supply text fields, user searches and thread buttons. Parts that keep view models remember
 * them keyed on the session and ids they were built from.
 */
package app.compose.lambda

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.dalnera.server.AppServer
import com.dalnera.server.ServerThread
import com.dalnera.server.ServerUser
import androidx.compose.ui.Modifier as RealModifier

/*
 * The screens of DestinationContent's destinations, in their plain form (see PlainScreen.kt): the
 * title, the values each is handed, its parts, and a button for each callback. Lists come from
 * the server stand-in.
 */

/** A button that runs [block]. */
internal fun act(label: String, block: () -> Any?): Pair<String, () -> Unit> = label to { block(); Unit }

/** A text field: what is typed, kept while the screen shows. */
@Composable
internal fun SearchField(onChange: (String) -> Unit): String {
    // Remembered without a key, so the text survives recompositions and starts empty again once
    // the field leaves the composition.
    var text by remember { mutableStateOf("") }
    // onChange sees the new text after the state is set. The first padding spaces the field out,
    // the border is drawn around what follows, and the second padding insets the text inside the
    // border.
    BasicTextField(text, { text = it; onChange(it) }, RealModifier.fillMaxWidth().padding(vertical = 8.dp).border(1.dp, Color.Gray).padding(8.dp))
    // Callers get the text as of this composition; typing sets the state and recomposes them with
    // the new value.
    return text
}

/** The server's users matching what is typed, a button each; when a search finds no one, [failure] shows with a retry. */
@Composable
internal fun UserSearch(label: String, failure: Function2<*, *, *>? = null, onPick: (ServerUser) -> Unit) {
    // Counts retries; incrementing it recomposes this part and so repeats the search.
    var attempt by remember { mutableIntStateOf(0) }
    val query = SearchField {}
    // The let reads attempt, so this composition depends on it. A blank query lists every server
    // user, and any other text searches.
    val found = attempt.let { if (query.isBlank()) AppServer.users() else AppServer.searchUsers(query) }
    // The failure part shows only for a non-blank query with no match when a failure lambda is
    // given; a blank query never shows it.
    if (found.isEmpty() && query.isNotBlank() && failure != null) {
        content(failure)()
        // Retry increments attempt, and the next composition calls the server again.
        PlainButton("Retry") { attempt++ }
    }
    // Each match gets a button labelled with label and the username; pressing it hands the
    // ServerUser to onPick.
    found.forEach { PlainButton("$label ${it.username}") { onPick(it) } }
}

/** The threads given, a button each that opens one through [onOpen] (id, folder). */
@Composable
internal fun ThreadButtons(threads: List<ServerThread>, onOpen: (String, String) -> Unit) = threads.forEach { thread ->
    val names = thread.userIds.map { id -> AppServer.users().firstOrNull { it.id == id }?.username ?: id }
    // A user id with no matching server user shows as the raw id in the label; onOpen gets the
    // thread id and its folder as a string.
    PlainButton("Thread ${names.joinToString()}") { onOpen(thread.id, thread.folder) }
}

object FediversePromiseScreen {
    /**
     * modifier, viewModel and the masks are taken to match the call; only userId and onClose reach
     * the screen.
     */
    @JvmStatic
    fun render(composer: ComposerApi, modifier: Any?, viewModel: Any?, userId: String, onClose: () -> Any?, changed: Int, defaults: Int) =
        composer.plainScreen("Fediverse promise", listOf("userId" to userId), listOf(button("Close", onClose)))
}

object ProfilePromiseScreen {
    /**
     * No buttons: the screen shows userId and offers nothing to press.
     */
    @JvmStatic
    fun render(composer: ComposerApi, modifier: Any?, viewModel: Any?, userId: String, changed: Int, defaults: Int) =
        composer.plainScreen("Profile promise", listOf("userId" to userId), emptyList())
}

object HiddenRequestsScreen {
    /**
     * onOpenThread takes the thread id and folder string that ThreadButtons hands it.
     */
    @JvmStatic
    fun render(composer: ComposerApi, onBack: () -> Any?, onOpenThread: Function2<Any?, Any?, Any?>, changed: Int) =
        composer.plainScreen("Hidden requests", emptyList(), listOf(button("Back", onBack))) {
            content(HiddenRequestsScreenLambda1.INSTANCE)()
            // Threads are matched by comparing their folder string with the enum's name, here
            // HIDDEN.
            ThreadButtons(AppServer.threads().filter { it.folder == FolderType.HIDDEN.name }) { id, folder -> onOpenThread(id, folder) }
        }
}

object MessageRequestsNuxScreen {
    @JvmStatic
    fun render(composer: ComposerApi, onClose: () -> Any?, onSeeRequests: () -> Any?, changed: Int) =
        composer.plainScreen("Message requests intro", emptyList(), listOf(button("Close", onClose), button("See requests", onSeeRequests)))
}

object FxThreadsUpsellSheet {
    @JvmStatic
    fun render(composer: ComposerApi, modifier: Any?, entryPoint: String, onClose: () -> Any?, changed: Int, defaults: Int) =
        composer.plainScreen("Accounts center upsell", listOf("entryPoint" to entryPoint), listOf(button("Close", onClose)))
}

object InboxActionMenuSheet {
    @JvmStatic
    fun render(composer: ComposerApi, modifier: Any?, threadId: String, onClose: () -> Any?, changed: Int, defaults: Int) =
        composer.plainScreen("Inbox action menu", listOf("threadId" to threadId), listOf(button("Close", onClose)))
}

object EditGroupNameScreen {
    @JvmStatic
    fun render(composer: ComposerApi, threadId: String, onDone: () -> Any?, changed: Int) =
        composer.plainScreen("Edit group name", listOf("threadId" to threadId), listOf(button("Done", onDone))) {
            // The two lambdas draw in the order written, one after the other.
            content(EditGroupNameScreenLambda1.INSTANCE)()
            content(EditGroupNameScreenLambda2.INSTANCE)()
        }
}

object PostInsightsScreen {
    @JvmStatic
    fun render(composer: ComposerApi, postId: String, onBack: () -> Any?, changed: Int) =
        composer.plainScreen("Post insights", listOf("postId" to postId), listOf(button("Back", onBack)))
}

object MediaQualitySettingsScreen {
    @JvmStatic
    fun render(composer: ComposerApi, modifier: Any?, viewModel: Any?, onBack: () -> Any?, changed: Int, defaults: Int) =
        composer.plainScreen("Media quality settings", emptyList(), listOf(button("Back", onBack)))
}

object ActivationBadgeConfirmSheet {
    @JvmStatic
    fun render(composer: ComposerApi, modifier: Any?, onClose: () -> Any?, changed: Int, defaults: Int) =
        composer.plainScreen("Activation badge", emptyList(), listOf(button("Close", onClose)))
}

object TakeABreakSettingsScreen {
    @JvmStatic
    fun render(composer: ComposerApi, modifier: Any?, onBack: () -> Any?, changed: Int, defaults: Int) =
        composer.plainScreen("Take a break", emptyList(), listOf(button("Back", onBack)))
}

object UnsendNuxScreen {
    @JvmStatic
    fun render(composer: ComposerApi, modifier: Any?, onClose: () -> Any?, changed: Int, defaults: Int) =
        composer.plainScreen("Unsend intro", emptyList(), listOf(button("Close", onClose)))
}

object AddToListTypeaheadScreen {
    /**
     * fromEditList is only shown here; where Done leads is decided by the onDone callback handed
     * in.
     */
    @JvmStatic
    fun render(composer: ComposerApi, feedId: String?, onBack: () -> Any?, onDone: () -> Any?, changed: Int, fromEditList: Boolean) =
        composer.plainScreen(
            "Add to list", listOf("feedId" to feedId, "fromEditList" to fromEditList), listOf(button("Back", onBack), button("Done", onDone)),
        ) {
            // Tag 14 draws feedId, which may be null.
            LabelPart(feedId, 14)
            // Picking a user adds no one: it logs feedId and the user's id under index 0.
            UserSearch("Add") { logAction("AddToListTypeahead", 0, feedId, it.id) }
        }
}

object RecapNotificationSettingsScreen {
    @JvmStatic
    fun render(composer: ComposerApi, onBack: () -> Any?, changed: Int) =
        composer.plainScreen("Recap notification settings", emptyList(), listOf(button("Back", onBack)))
}

object ThreadDetailsScreen {
    /**
     * users is null when AppServer has no thread with threadId; folderType and threadId are shown
     * as handed.
     */
    @JvmStatic
    fun render(
        composer: ComposerApi, modifier: Any?, folderType: FolderType, threadId: String, onBack: () -> Any?, onEditName: () -> Any?,
        changed: Int, defaults: Int,
    ) = composer.plainScreen(
        "Thread details",
        listOf("threadId" to threadId, "folderType" to folderType, "users" to AppServer.thread(threadId)?.userIds),
        listOf(button("Back", onBack), button("Edit group name", onEditName)),
    ) {
        // The two app lambdas draw after the screen's values, in the order written.
        content(ThreadViewSocialContextLambda1.INSTANCE)()
        content(TypingIndicatorRowLambda1.INSTANCE)()
    }
}

object MessageRequestsScreen {
    /**
     * onOpenThread gets each pending thread's id and folder.
     */
    @JvmStatic
    fun render(
        composer: ComposerApi, onHiddenRequests: () -> Any?, onBack: () -> Any?, onAbout: () -> Any?, onOpenThread: Function2<Any?, Any?, Any?>, changed: Int,
    ) = composer.plainScreen(
        "Message requests", emptyList(),
        listOf(button("Hidden requests", onHiddenRequests), button("Back", onBack), button("About requests", onAbout)),
    ) {
        content(MessageRequestsScreenLambda1.INSTANCE)()
        // Only threads whose folder string equals PENDING's name appear.
        ThreadButtons(AppServer.threads().filter { it.folder == FolderType.PENDING.name }) { id, folder -> onOpenThread(id, folder) }
    }
}

object ListsInfoBottomSheet {
    /**
     * The create button passes null first and userId second to the two-argument onCreate.
     */
    @JvmStatic
    fun render(
        composer: ComposerApi, sourceModule: String, query: String?, userId: String?, onClose: () -> Any?,
        onCreate: Function2<Any?, Any?, Any?>, changed: Int,
    ) = composer.plainScreen(
        "About lists", listOf("sourceModule" to sourceModule, "query" to query, "userId" to userId),
        listOf(button("Close", onClose), button("Create list", onCreate, null, userId)),
    )
}

object LinkShareSheet {
    /**
     * The content string is shown among the values and is what every share button sends.
     */
    @JvmStatic
    fun render(
        composer: ComposerApi, modifier: Any?, router: RouteNavigator, linkType: LinkType, content: String, preselectedTargetName: String?,
        onClose: () -> Any?, changed: Int, defaults: Int, toDirect: Boolean,
    ) = composer.plainScreen(
        "Share link",
        listOf("linkType" to linkType, "content" to content, "preselectedTargetName" to preselectedTargetName, "toDirect" to toDirect),
        listOf(button("Close", onClose)),
    ) {
        // The four share states are remembered without keys, so each lasts while the sheet stays
        // composed.
        val app = remember { ShareToAppState() }
        val feed = remember { ShareToInstagramFeedState() }
        val instagram = remember { ShareToInstagramState() }
        val whatsApp = remember { ShareToWhatsAppStatusState() }
        // Each button shares content through its state; the same state object then goes to the
        // matching composable below, which is how a press reaches it.
        listOf("Share to app" to app, "Share to Instagram feed" to feed, "Share to Instagram" to instagram, "Share to WhatsApp status" to whatsApp)
            .forEach { (label, state) -> PlainButton(label) { state.share(content) } }
        ShareToApp(app)
        ShareToInstagramFeed(feed)
        ShareToInstagram(instagram)
        ShareToWhatsAppStatus(whatsApp)
    }
}

object QuickMessageScreen {
    @JvmStatic
    fun render(
        composer: ComposerApi, modifier: Any?, viewModel: Any?, targetUserId: String, sourceModule: String, onOpenInbox: () -> Any?,
        onClose: () -> Any?, changed: Int, defaults: Int,
    ) = composer.plainScreen(
        "Quick message", listOf("targetUserId" to targetUserId, "sourceModule" to sourceModule),
        listOf(button("Open inbox", onOpenInbox), button("Close", onClose)),
    )
}

object RetrySendSheet {
    /**
     * permanentFailure is only shown as a value; the Close button is the same either way.
     */
    @JvmStatic
    fun render(composer: ComposerApi, modifier: Any?, messageId: String, onClose: () -> Any?, changed: Int, defaults: Int, permanentFailure: Boolean) =
        composer.plainScreen(
            "Retry send", listOf("messageId" to messageId, "permanentFailure" to permanentFailure), listOf(button("Close", onClose)),
        )
}

object MessageMediaViewer {
    @JvmStatic
    fun render(composer: ComposerApi, modifier: Any?, threadId: String, messageId: String, onClose: () -> Any?, changed: Int, defaults: Int) =
        composer.plainScreen("Message media", listOf("threadId" to threadId, "messageId" to messageId), listOf(button("Close", onClose)))
}

object SearchTopicMembersScreen {
    /**
     * userCount is shown as handed, not counted from the members list.
     */
    @JvmStatic
    fun render(
        composer: ComposerApi, modifier: Any?, navigator: Navigator, tagId: String, query: String, onBack: () -> Any?,
        onOpenUser: (Any?, Any?) -> Any?, userCount: Int, changed: Int, defaults: Int,
    ) = composer.plainScreen(
        "Topic members", listOf("tagId" to tagId, "query" to query, "userCount" to userCount), listOf(button("Back", onBack)),
    ) {
        // Tag 10 draws the query.
        LabelPart(query, 10)
        // Keyed on query: a new query builds a new view model and drops the old one's state.
        val model = remember(query) { TopicMembersViewModel(query) }
        // Tag 43 gets the model's state, the model itself and the Column scope.
        Column { Part2(model.state, model, 43, this) }
        // onOpenUser gets the member's id and its index in the list loaded so far.
        model.members.items.forEachIndexed { i, user -> PlainButton("Open ${user.username}") { onOpenUser(user.id, i) } }
        // The footer is handed the members twice; tag 44 draws the members' paged state for the
        // model.
        PagedFooter(model.members, model.members) { Part2(model.members.pagedState(), model, 44) }
    }
}

object SerpProfilesScreen {
    @JvmStatic
    fun render(
        composer: ComposerApi, modifier: Any?, navigator: Navigator, query: String, searchSessionId: String, serpSessionId: String,
        onBack: () -> Any?, changed: Int, defaults: Int,
    ): Any? {
        // The view model is remembered before plainScreen so that the values list can carry the
        // profile names; a new query builds a new one.
        val model = composer.compose { remember(query) { SerpProfilesViewModel(query) } }
        return composer.plainScreen(
            "Profiles",
            listOf("query" to query, "searchSessionId" to searchSessionId, "serpSessionId" to serpSessionId, "profiles" to model.items.map { it.username }),
            listOf(button("Back", onBack)),
        ) {
            model.items.forEach { BasicText(it.username) }
            // Tag 42 draws the model's load state inside the paging footer.
            PagedFooter(model) { Part2(model.loadState, model, 42) }
        }
    }
}

object ProfileTagsView {
    /**
     * The open-tag button is handed userId as its one argument.
     */
    @JvmStatic
    fun render(
        composer: ComposerApi, modifier: Any?, userId: String, onClose: () -> Any?, onOpenTag: Function1<Any?, Any?>, changed: Int, defaults: Int,
    ) = composer.plainScreen("Profile tags", listOf("userId" to userId), listOf(button("Close", onClose), button("Open tag", onOpenTag, userId)))
}

object SelfShareProfileMenu {
    @JvmStatic
    fun render(composer: ComposerApi, modifier: Any?, viewModel: Any?, onClose: () -> Any?, changed: Int, defaults: Int) =
        composer.plainScreen("Share your profile", emptyList(), listOf(button("Close", onClose)))
}

object FollowBundleMembersSheet {
    /**
     * listOfNotNull drops the member and profile buttons when their callbacks are null; Open posts
     * is always there and passes null.
     */
    @JvmStatic
    fun render(
        composer: ComposerApi, modifier: Any?, viewModel: Any?, bundleId: String, sourceModule: String, followSource: String,
        onOpenMember: Function1<Any?, Any?>?, onOpenProfile: Function1<Any?, Any?>?, onOpenPosts: (Any?) -> Any?, defaults: Int,
        changed: Int, readFromCache: Boolean,
    ) = composer.plainScreen(
        "Follow bundle",
        listOf("bundleId" to bundleId, "sourceModule" to sourceModule, "followSource" to followSource, "readFromCache" to readFromCache),
        listOfNotNull(
            onOpenMember?.let { button("Open member", it, null) }, onOpenProfile?.let { button("Open profile", it, null) },
            act("Open posts") { onOpenPosts(null) },
        ),
    )
}

object ProfileTagsNuxScreen {
    /**
     * The title comes from the caller; the CTA button is labelled ctaText and hands ctaAction and
     * null to onCta.
     */
    @JvmStatic
    fun render(
        composer: ComposerApi, modifier: Any?, ctaAction: CtaAction, title: String, firstBody: String, secondBody: String, ctaText: String,
        onClose: () -> Any?, onCta: Function2<Any?, Any?, Any?>, changed: Int, defaults: Int,
    ) = composer.plainScreen(
        title, listOf("body1" to firstBody, "body2" to secondBody, "ctaAction" to ctaAction),
        listOf(button("Close", onClose), button(ctaText, onCta, ctaAction, null)),
    )
}

object UserProfileMenu {
    /**
     * The open-user button passes userId and sourcePostId, which may be null.
     */
    @JvmStatic
    fun render(
        composer: ComposerApi, modifier: Any?, owner: EntryOwner, viewModel: Any?, userId: String, sourceModule: String, sourcePostId: String?,
        onClose: () -> Any?, onOpenUser: Function2<Any?, Any?, Any?>, changed: Int, defaults: Int,
    ) = composer.plainScreen(
        "Profile menu", listOf("userId" to userId, "sourceModule" to sourceModule, "sourcePostId" to sourcePostId),
        listOf(button("Close", onClose), button("Open user", onOpenUser, userId, sourcePostId)),
    )
}

object SearchResultsScreen {
    /**
     * A null searchText is searched as an empty string. When nothing matches, every button that
     * takes the first id gets null.
     */
    @JvmStatic
    fun render(
        composer: ComposerApi, shown: MutableState<Any?>, toggle: MutableState<Any?>, searchText: MutableState<Any?>, tagId: MutableState<Any?>,
        locationTagId: MutableState<Any?>, trendFbid: MutableState<Any?>, pinnedPostIds: MutableState<Any?>, action: MutableState<Any?>, userId: MutableState<Any?>,
        otherToggle: MutableState<Any?>, modifier: FillElement, entryState: EntryState, navigator: Navigator, viewModel: Any?, serpType: SerpType,
        header: Any?, onBack: () -> Any?, onOpenUser: Function1<Any?, Any?>, footer: Any?, onOpenProfile: Function1<Any?, Any?>,
        onUser: Function2<Any?, Any?, Any?>, onOtherUser: Function2<Any?, Any?, Any?>, onValue: (Any?) -> Any?, onSearch: (Any?) -> Any?,
        onSearchTag: (Any?) -> Any?, onOpenList: (Any?, Any?, Any?, Any?) -> Any?, onOpenFollowList: (Any?, Any?, Any?, Any?) -> Any?, onOpenListSheet: (Any?, Any?, Any?, Any?) -> Any?,
        onResult: (Any?, Any?) -> Any?, changed: Int, changed1: Int, changed2: Int, changed3: Int, changed4: Int, defaults: Int,
        showTabs: Boolean, includeSuggestedUsers: Boolean, inline: Boolean,
    ) = composer.plainScreen(
        "Search results",
        listOf(
            "searchText" to searchText.value, "serpType" to serpType, "tagId" to tagId.value, "locationTagId" to locationTagId.value,
            "trendFbid" to trendFbid.value, "pinnedPostIds" to pinnedPostIds.value, "action" to action.value, "userId" to userId.value,
            "includeSuggestedUsers" to includeSuggestedUsers,
        ),
        AppServer.searchUsers(searchText.value as String? ?: "").map { it.id }.let { ids ->
            listOf(
                button("Back", onBack), button("Open user", onOpenUser, ids.firstOrNull()), button("Open profile", onOpenProfile, ids.firstOrNull()),
                button("User", onUser, ids.firstOrNull(), null), button("Other user", onOtherUser, ids.firstOrNull(), null),
                button("Value", onValue, searchText.value), button("Search again", onSearch, searchText.value),
                button("Search tag", onSearchTag, tagId.value), button("Results list", onOpenList, "Results", ids, "search", null),
                button("Follow list", onOpenFollowList, "Results", ids, "search", null),
                button("Results sheet", onOpenListSheet, "Results", ids, "search", null), button("First result", onResult, ids.firstOrNull(), 0),
            )
        },
    ) {
        // Searches the server a second time for this list; every result button reports position 0.
        AppServer.searchUsers(searchText.value as String? ?: "").forEach { PlainButton("Result ${it.username}") { onResult(it.id, 0) } }
    }
}

object IgMentionSheet {
    /**
     * All values may be null and are shown as handed; the mention picker draws after them.
     */
    @JvmStatic
    fun render(
        composer: ComposerApi, modifier: Any?, viewModel: Any?, trackingValue: String?, userId: String?, sourcePostId: String?,
        sourcePostAuthorId: String?, onClose: () -> Any?, changed: Int, defaults: Int,
    ) = composer.plainScreen(
        "Mention",
        listOf("trackingValue" to trackingValue, "userId" to userId, "sourcePostId" to sourcePostId, "sourcePostAuthorId" to sourcePostAuthorId),
        listOf(button("Close", onClose)),
    ) { MentionPick(composer) }

    /** What is typed, the server's users that match it, a button each that mentions one (ComposeLambda2's tag 19), and the mention picked. */
    @Composable
    private fun MentionPick(composer: ComposerApi) {
        // The session comes from the composer handed in and keys the onPick remembered below.
        val session = composer.session()
        // Kept for the sheet's lifetime, so a pick survives recomposition.
        val picker = remember { MentionPicker() }
        // Rebuilt only when the session changes; tag 19 wires picker.pick to a controller for that
        // session, logging under MODULE.
        val onPick = remember(session) { ComposeLambda2.create(picker.pick, ComposerController(session, MODULE), 19) }
        val query = SearchField {}
        // onPick receives the user, the query as typed and the user's position in this search's
        // results.
        AppServer.searchUsers(query).forEachIndexed { position, user -> PlainButton("Mention ${user.username}") { onPick(user, query, position) } }
        // Nothing shows until a mention has been picked.
        picker.picked?.let { BasicText("Mentioned: $it") }
    }

    /** The module mentions picked here are logged under. */
    const val MODULE = "ig_mention_sheet"
}

object InsightsScreen {
    /**
     * canShowRecapEntrypoint is only shown as a value; the Recap settings button is there either
     * way.
     */
    @JvmStatic
    fun render(
        composer: ComposerApi, days: String?, onRecapSettings: () -> Any?, onMore: () -> Any?, onBack: () -> Any?, changed: Int, defaults: Int,
        canShowRecapEntrypoint: Boolean,
    ) = composer.plainScreen(
        "Insights", listOf("days" to days, "canShowRecapEntrypoint" to canShowRecapEntrypoint),
        listOf(button("Recap settings", onRecapSettings), button("More", onMore), button("Back", onBack)),
    ) {
        // A null days reads as "all" in the first label; the second label gets days as it is, null
        // included.
        LabelPart("Days: ${days ?: "all"}", 1)
        LabelPart(days, 2)
    }
}

object CreateChatScreen {
    @JvmStatic
    fun render(composer: ComposerApi, navigator: Navigator, chatNavigator: ChatNavigator, onBack: () -> Any?, onPick: (Any?) -> Any?, changed: Int) =
        composer.plainScreen("New chat", emptyList(), listOf(button("Back", onBack))) {
            content(CreateChatScreenLambda1.INSTANCE)()
            content(CreateChatScreenLambda2.INSTANCE)()
            // The search shows the retry lambda when a typed name finds no user; picking a user
            // hands the user's id to onPick.
            UserSearch("Chat with", CreateChatSearchFailureRetryLambda1.INSTANCE) { onPick(it.id) }
        }
}

object CreateChatStepScreen {
    /**
     * The same search with no failure part, so an empty result shows nothing.
     */
    @JvmStatic
    fun render(composer: ComposerApi, onBack: () -> Any?, onPick: (Any?) -> Any?, changed: Int) =
        composer.plainScreen("New chat step", emptyList(), listOf(button("Back", onBack))) { UserSearch("Chat with") { onPick(it.id) } }
}

object InboxScreen {
    /**
     * onRequests reaches both the Requests button and the tabs in the header.
     */
    @JvmStatic
    fun render(
        composer: ComposerApi, model: InboxModel, onNewChat: () -> Any?, onSearch: () -> Any?, onRequests: () -> Any?, onBack: () -> Any?,
        onOpenThread: Function1<Any?, Any?>, onThread: Function2<Any?, Any?, Any?>, changed: Int,
    ) = composer.plainScreen(
        "Inbox", emptyList(),
        listOf(button("New chat", onNewChat), button("Search", onSearch), button("Requests", onRequests), button("Back", onBack)),
    ) {
        // The header and tabs draw first, above the inbox's threads.
        InboxHeaderAndTabs(composer, model, onRequests)
        // Only INBOX threads are listed here.
        val threads = model.threads(FolderType.INBOX)
        // With no threads, the null-state lambda draws and ThreadButtons adds nothing.
        if (threads.isEmpty()) content(InboxNullStateContentLambda1.INSTANCE)()
        // The folder from ThreadButtons is dropped: onOpenThread takes the id alone.
        ThreadButtons(threads) { id, _ -> onOpenThread(id) }
        // The actions button hands both the id and the folder to onThread.
        threads.forEach { PlainButton("Actions ${it.id}") { onThread(it.id, it.folder) } }
    }
}

/**
 * The inbox's header (ComposeLambda2's tag 32: the viewer's avatar and name; a click reads the inbox from the server
 * again) and its message requests tab (tag 33: the pending threads' count; a click opens them through [onRequests]).
 */
@Composable
private fun InboxHeaderAndTabs(composer: ComposerApi, model: InboxModel, onRequests: () -> Any?) {
    val session = composer.session()
    // Keyed on session and model, so a change to either builds a new InboxViewModel.
    val inbox = remember(session, model) { InboxViewModel(session, model) }
    // Remembered on inbox, so the refresh call and the header stay tied to the same view model.
    Part2(remember(inbox) { NoArgCall(inbox::refresh) }, inbox.header, 32)
    // Keyed on onRequests: a new callback makes a new NoArgCall.
    Part2(remember(onRequests) { NoArgCall(onRequests) }, inbox.inbox, 33)
}

object InboxSearchScreen {
    @JvmStatic
    fun render(composer: ComposerApi, onBack: () -> Any?, onOpenThread: (Any?) -> Any?, changed: Int) =
        composer.plainScreen("Inbox search", emptyList(), listOf(button("Back", onBack))) {
            val query = SearchField {}
            val users = AppServer.searchUsers(query).map { it.id }
            // A thread shows when any of its users matches, whatever its folder; onOpenThread gets
            // only the thread id.
            ThreadButtons(AppServer.threads().filter { thread -> thread.userIds.any { it in users } }) { id, _ -> onOpenThread(id) }
        }
}

object HiddenRepliesScreen {
    @JvmStatic
    fun render(composer: ComposerApi, navigator: Navigator, viewModel: Any?, rootPostId: String, postId: String, onBack: () -> Any?, changed: Int, defaults: Int) =
        composer.plainScreen("Hidden replies", listOf("rootPostId" to rootPostId, "postId" to postId), listOf(button("Back", onBack)))
}

object PermalinkScreen {
    @JvmStatic
    fun render(
        composer: ComposerApi, modifier: Any?, navigator: Navigator, services: PermalinkServices, postNavigator: PostNavigator, viewModel: Any?,
        postId: String, sourceModule: String?, sourceReplyId: String?, sourceQuotePostId: String?, loggingTokens: String?, action: String,
        userId: String, onBack: () -> Any?, onMore: () -> Any?, onOpenPost: Function1<Any?, Any?>, onOpenUser: Function2<Any?, Any?, Any?>,
        onOpenReplyAuthor: Function2<Any?, Any?, Any?>, prioritizedReplies: ImmutableItems?, changed: Int, changed1: Int, changed2: Int,
        defaults: Int, igTifu: Boolean, fbTifu: Boolean, contextualPost: Boolean, autoFocusComposer: Boolean,
    ) = composer.plainScreen(
        "Permalink",
        listOf(
            "postId" to postId, "sourceModule" to sourceModule, "sourceReplyId" to sourceReplyId, "sourceQuotePostId" to sourceQuotePostId,
            "loggingTokens" to loggingTokens, "action" to action, "userId" to userId, "prioritizedReplies" to prioritizedReplies,
            "igTifu" to igTifu, "fbTifu" to fbTifu, "contextualPost" to contextualPost, "autoFocusComposer" to autoFocusComposer,
        ),
        listOf(
            button("Back", onBack), button("More", onMore), button("Open reply", onOpenPost, sourceReplyId),
            button("Open user", onOpenUser, userId, postId), button("Open reply author", onOpenReplyAuthor, userId, sourceReplyId),
        ),
    ) {
        // Remembered without a key, so the share state lasts while the permalink stays composed.
        val share = remember { PermalinkShareState() }
        // The bundle carries postId and a text built from it.
        PlainButton("Share post") { share.share(ShareInfoBundle(postId, "barcelona://permalink?id=$postId")) }
        // The sheet gets the same state object that the button shares through.
        PermalinkShareSheet(share)
    }
}

object FocusedProfilePicture {
    @JvmStatic
    fun render(composer: ComposerApi, modifier: Any?, userId: String, onClose: () -> Any?, changed: Int, defaults: Int) =
        composer.plainScreen("Profile picture", listOf("userId" to userId), listOf(button("Close", onClose)))
}

object FollowingGraphScreen {
    /**
     * FollowingGraph draws in the content block; Open user passes userId and Tab passes activeTab,
     * which may be null.
     */
    @JvmStatic
    fun render(
        composer: ComposerApi, modifier: FillElement, entryState: EntryState, viewModel: Any?, userId: String, entryTrigger: String?,
        activeTab: String?, onBack: () -> Any?, onFollowRequests: () -> Any?, onSuggestions: () -> Any?, onUnreciprocated: () -> Any?,
        onOpenUser: Function1<Any?, Any?>, onTab: Function1<Any?, Any?>, changed: Int, changed1: Int, defaults: Int,
    ) = composer.plainScreen(
        "Following", listOf("userId" to userId, "entryTrigger" to entryTrigger, "activeTab" to activeTab),
        listOf(
            button("Back", onBack), button("Follow requests", onFollowRequests), button("Suggestions", onSuggestions),
            button("Unreciprocated", onUnreciprocated), button("Open user", onOpenUser, userId), button("Tab", onTab, activeTab),
        ),
    ) { FollowingGraph(composer) }

    /** The server's users, each a cell with its follow button, then the clear-all button while there are follows to clear. */
    @Composable
    private fun FollowingGraph(composer: ComposerApi) {
        // The session keys the view model, so a new session starts a new graph.
        val session = composer.session()
        val model = remember(session) { FollowingGraphViewModel(session.userId) }
        // The follow lambda is remembered on model, so every row gets the same instance across
        // recompositions.
        val onFollow = remember(model) { { row: FollowingRow -> model.follow(row) } }
        // rows() is called on every composition.
        model.rows().forEach { FollowingGraphUserCellRow(it, onFollow) }
        // The clear-all button appears only while hasFollows is true; its NoArgCall is kept as
        // long as the model stays the same.
        if (model.hasFollows) FollowingGraphClearAllButton(remember(model) { NoArgCall(model::clearAll) }, model.clearStatus)
    }
}

/** A user's cell in the following graph: the username, and ComposeLambda2's follow button (tag 38) as the row's state says. */
@Composable
fun FollowingGraphUserCellRow(row: FollowingRow, onFollow: (FollowingRow) -> Unit) =
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Falls back to the raw userId when the server has no such user.
        BasicText(serverUser(row.userId)?.username ?: row.userId, RealModifier.padding(end = 8.dp))
        // Tag 38 gets the follow lambda, the row and the Row scope.
        Part2(onFollow, row, 38, this)
    }

/** The following graph's clear-all button (ComposeLambda2's tag 37), busy while [status] says the clearing runs or ran. */
@Composable
fun FollowingGraphClearAllButton(onClear: () -> Any?, status: RequestStatus) = Box { Part2(onClear, status, 37, this) }

object ProfileDeepLinkScreen {
    /**
     * Each button that takes an id passes id, which may be null. Event passes "tap" first, and the
     * two item buttons pass positions 0 and 1.
     */
    @JvmStatic
    fun render(
        composer: ComposerApi, modifier: Any?, viewModel: Any?, navigator: Navigator, tabNavigator: TabNavigator, tab: ProfileTab,
        id: String?, trackingValue: String?, header: Any?, footer: Any?, emptyState: Any?, referrer: String, sourceApplication: String?,
        utmSource: String?, onEditProfile: () -> Any?, onShareMenu: () -> Any?, onInsights: () -> Any?, onMore: () -> Any?, onPeople: () -> Any?,
        onOther: () -> Any?, onBack: () -> Any?, onOpenFollows: Function1<Any?, Any?>, onOpenPosts: Function1<Any?, Any?>, extra: Any?,
        onOpenPost: Function1<Any?, Any?>, onLog: Function1<Any?, Any?>, onShare: Function1<Any?, Any?>, onLogOther: Function1<Any?, Any?>,
        onUser: Function2<Any?, Any?, Any?>, onEvent: Function2<Any?, Any?, Any?>, onValue: (Any?) -> Any?, onAction: (Any?) -> Any?,
        onOtherValue: (Any?) -> Any?, onLastValue: (Any?) -> Any?, onItem: (Any?, Any?) -> Any?, onOtherItem: (Any?, Any?) -> Any?,
        changed: Int, changed1: Int, changed2: Int, changed3: Int, changed4: Int, defaults: Int, isSelf: Boolean, isBlocked: Boolean,
        showTabs: Boolean, isPreview: Boolean,
    ) = composer.plainScreen(
        "Profile",
        listOf(
            "id" to id, "tab" to tab, "trackingValue" to trackingValue, "referrer" to referrer, "sourceApplication" to sourceApplication,
            "utmSource" to utmSource,
        ),
        listOf(
            button("Edit profile", onEditProfile), button("Share menu", onShareMenu), button("Insights", onInsights),
            button("More", onMore), button("People", onPeople), button("Other", onOther), button("Back", onBack),
            button("Open follows", onOpenFollows, id), button("Open posts", onOpenPosts, id), button("Open post", onOpenPost, id),
            button("Log", onLog, id), button("Share profile", onShare, id), button("Log other", onLogOther, id),
            button("User", onUser, id, null), button("Event", onEvent, "tap", id), button("Value", onValue, id),
            button("Action", onAction, id), button("Other value", onOtherValue, id), button("Last value", onLastValue, id),
            button("Item", onItem, id, 0), button("Other item", onOtherItem, id, 1),
        ),
    )
}

object EditFeedSheet {
    /**
     * Add people is a tag-15 label button rather than an entry in the button list.
     */
    @JvmStatic
    fun render(
        composer: ComposerApi, feedId: String?, userId: String?, topicName: String?, sourceModule: String?, onClose: () -> Any?,
        onAddPeople: () -> Any?, onOpenUser: Function2<Any?, Any?, Any?>, changed: Int, isPublic: Boolean,
    ) = composer.plainScreen(
        "Edit feed",
        listOf("feedId" to feedId, "userId" to userId, "topicName" to topicName, "sourceModule" to sourceModule, "isPublic" to isPublic),
        listOf(button("Close", onClose), button("Open user", onOpenUser, userId, feedId)),
    ) { LabelButton("Add people", 15) { onAddPeople() } }
}

object EditFeedsScreen {
    /**
     * Open feed hands the fixed feed id "1" and null.
     */
    @JvmStatic
    fun render(composer: ComposerApi, onBack: () -> Any?, onNewFeed: () -> Any?, onOpenFeed: Function2<Any?, Any?, Any?>, changed: Int) =
        composer.plainScreen("Your feeds", emptyList(), listOf(button("Back", onBack), button("New feed", onNewFeed), button("Open feed", onOpenFeed, "1", null)))
}

object SharedFeedScreen {
    /**
     * Open user and User pass null for the user.
     */
    @JvmStatic
    fun render(
        composer: ComposerApi, modifier: Any?, navigator: Navigator, tab: FeedTab, viewModel: Any?, feedId: String, onBack: () -> Any?,
        onOpenPost: Function1<Any?, Any?>, onOpenUser: Function1<Any?, Any?>, onLog: Function1<Any?, Any?>,
        onUser: Function2<Any?, Any?, Any?>, changed: Int, defaults: Int,
    ) = composer.plainScreen(
        "Shared feed", listOf("feedId" to feedId, "tab" to tab),
        listOf(
            button("Back", onBack), button("Open post", onOpenPost, feedId), button("Open user", onOpenUser, null),
            button("Log", onLog, feedId), button("User", onUser, null, feedId),
        ),
    ) { SharedFeed(composer, feedId) }

    /**
     * The feed's profiles (the authors of its posts, each with ComposeLambda2's follow button, tag 59), then its
     * posts, page by page from the server through the load-more footer (tag 60).
     */
    @Composable
    private fun SharedFeed(composer: ComposerApi, feedId: String) {
        // The session's userId both keys and feeds the view model.
        val session = composer.session()
        // Coroutines launched in this scope are cancelled when this part leaves the composition.
        val scope = rememberCoroutineScope()
        // Keyed on feedId and session; a change to either builds a new view model and, with it, a
        // new follow lambda below.
        val model = remember(feedId, session) { SharedFeedViewModel(feedId, session.userId, scope) }
        val onFollow = remember(model) { { profile: SharedFeedProfile -> model.follow(profile) } }
        model.profiles().forEach { SharedFeedProfileRow(it, onFollow) }
        // Only posts loaded so far are drawn; more come through the footer.
        model.posts.items.forEach { BasicText(it.text) }
        // Kept on model, so tag 60 gets the same load-more call each time.
        val onLoadMore = remember(model) { NoArgCall(model.posts::loadMore) }
        // Tag 60 gets the posts' feed state and the load-more call.
        PagedFooter(model.posts) { Part2(model.posts.feedState(), onLoadMore, 60) }
    }
}

/** A shared feed's profile: the username, and ComposeLambda2's follow button (tag 59) while the profile shows one. */
@Composable
fun SharedFeedProfileRow(profile: SharedFeedProfile, onFollow: (SharedFeedProfile) -> Unit) =
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The raw userId shows when the server has no such user.
        BasicText(serverUser(profile.userId)?.username ?: profile.userId, RealModifier.padding(end = 8.dp))
        // Tag 59 gets the follow lambda, the profile and the Row scope.
        Part2(onFollow, profile, 59, this)
    }

object ActivityFeedScreen {
    /**
     * state.value is shown as the activity; the filter buttons pass "Followers" and the event
     * button passes "Mentions".
     */
    @JvmStatic
    fun render(
        composer: ComposerApi, state: MutableState<Any?>, modifier: FillElement, viewModel: Any?, navigator: Navigator, tabNavigator: TabNavigator,
        sourceModule: String?, subTab: String?, onFilterList: Function1<Any?, Any?>, onFilterSheet: Function1<Any?, Any?>,
        onOpenUser: Function1<Any?, Any?>, onUser: Function2<Any?, Any?, Any?>, onEvent: (Any?) -> Any?, changed: Int, changed1: Int, defaults: Int,
    ) = composer.plainScreen(
        "Activity", listOf("subTab" to subTab, "sourceModule" to sourceModule, "activity" to state.value),
        listOf(
            button("Filter list", onFilterList, "Followers"), button("Filter sheet", onFilterSheet, "Followers"),
            button("Open user", onOpenUser, null), button("User", onUser, null, null), button("Filter event", onEvent, "Mentions"),
        ),
    ) { QualityControl() }

    /** The quality-control prompt: a question and its two answers side by side (ComposeLambda2's tag 4); an answer is logged and hides it. */
    @Composable
    private fun QualityControl() {
        // The prompt is remembered without a key, so once answered it stays hidden while the
        // screen stays composed.
        val prompt = remember { QualityControlPrompt() }
        // Once shown is false nothing below runs, so the question and the answers both disappear.
        if (!prompt.shown) return
        BasicText(QUALITY_QUESTION, RealModifier.padding(top = 8.dp))
        // Remembered on prompt, so the answers' lambda stays the same instance across
        // recompositions.
        val onAnswer = remember(prompt) { { useful: Boolean -> prompt.answer(useful) } }
        // The answers sit in a full-width row, 8dp apart; tag 4 gets them with the row scope
        // wrapped in a RowScopeHandle.
        Row(RealModifier.fillMaxWidth(), Arrangement.spacedBy(8.dp)) { Part2(QUALITY_ANSWERS, onAnswer, 4, RowScopeHandle(this)) }
    }

    const val QUALITY_QUESTION = "Is your activity useful?"
    val QUALITY_ANSWERS = listOf("Yes", "No")
}

/** The home tab: the module that its analytics and logging locals hold, logged by the automated-logging element. */
object HomeTabContent {
    /**
     * Unlike the other renders, this one draws inside composer.compose so it can read locals and
     * remember the element; EntryHandler's index 47 calls it.
     */
    fun render(composer: ComposerApi) = composer.compose {
        // Reads the logging local as provided above this point, or null if none is provided.
        val module = LoggingLocals.MODULE.local.current
        // The element is rebuilt only when the module changes; a null module becomes the text
        // "null".
        val element = remember(module) {
            com.dalnera.barceloog.analytics.automatedlogging.BarcelonaAutomatedLoggingModifierElement(
                shared.LoggingModule(module.toString()), shared.LoggingConfig(logImpressions = true), true,
            )
        }
        // The element is chained onto the Box's modifier, so the logging applies to the whole
        // screen inside it.
        androidx.compose.foundation.layout.Box(RealModifier.then(element)) {
            // Both locals are read here; the analytics one is shown next to the logging module.
            composer.plainScreen("Home tab", listOf("analytics" to AnalyticsLocals.MODULE.local.current, "logging" to module), emptyList())
        }
    }
}
