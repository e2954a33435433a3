/*
 * Declares one render entry point per screen or sheet, each a static function on its own object
 * that hands composer.plainScreen a title, a list of label and value pairs to show, and a list of
 * labelled actions, plus an optional composable body for extra content. Actions come either from
 * button(label, callback, …), whose trailing arguments are the values the callback is invoked with
 * and in every call here match its arity, or from inline label-to-lambda pairs where the callback
 * is not a function type. The callbacks come from the caller, so these screens decide only what is
 * shown and which arguments each action receives.
 */
package app.compose.lambda

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import com.dalnera.barceloog.settings.navigation.SettingsGraph
import com.dalnera.common.session.UserSession
import com.dalnera.server.AppServer

/** The app's start screen. */
object AppScaffold {
    /**
     * The home screen shows no fields, only a list of destinations. Every action body runs when it
     * is tapped, not while rendering, so Followers lists the ids AppServer holds at that moment
     * and Profile reads the user id of the session current at tap time. Followers goes through
     * call with a ComposeLambda built on feedModel. The others navigate screenNavigator to a fixed
     * route name, and Profile fills that route's id argument.
     */
    @JvmStatic
    fun render(
        composer: ComposerApi, primaryTabState: Any?, secondaryTabState: Any?, viewModel: Any?, creationLauncher: Any?,
        mediaController: Any?, screenNavigator: AppNavController, topBarState: Any?, bottomBarState: Any?, inboxModel: Any?,
        feedModel: FeedScreenState, searchModel: Any?, profileModel: Any?, activityModel: Any?, windowState: Any?,
        changed: Int, changed1: Int, defaults: Int,
    ) = composer.plainScreen(
        "Home",
        emptyList(),
        listOf(
            "Followers" to { call(ComposeLambda(feedModel, 41), "Followers", AppServer.users().map { it.id }, "feed", null) },
            "Feed" to { screenNavigator.navigate(HomeTabDestination.routeName) },
            "Inbox" to { screenNavigator.navigate(InboxDestination.routeName) },
            "Search" to { screenNavigator.navigate(SearchResultsDestination.routeName) },
            "Profile" to { screenNavigator.navigate(ProfileDeepLinkDestination.with("id" to feedModel.host.userSession.userId)) },
            "Activity" to { screenNavigator.navigate(ActivityFeedDestination.routeName) },
            "Settings" to { screenNavigator.navigate(SettingsGraph.ROUTE) },
        ),
    )
}

/**
 * Shows the two visibility flags as fields. The three no-argument callbacks are bound as they are,
 * while Open posts invokes its two-argument callback with null for both arguments.
 */
object PeopleTabScreen {
    @JvmStatic
    fun render(
        composer: ComposerApi, onTabChanged: () -> Any?, onClearPageParams: () -> Any?, onRenameSavedCollection: () -> Any?,
        onOpenPosts: Function2<*, *, *>, changed: Int, defaults: Int, showSearch: Boolean, showSuggestions: Boolean,
    ) = composer.plainScreen(
        "People tab",
        listOf("showSearch" to showSearch, "showSuggestions" to showSuggestions),
        listOf(
            button("Change tab", onTabChanged), button("Clear page params", onClearPageParams),
            button("Rename saved collection", onRenameSavedCollection), button("Open posts", onOpenPosts, null, null),
        ),
    )
}

/**
 * All four string arguments are shown as fields. Close passes userId first and mediaId second to
 * its two-argument callback, so a callback that reads them must keep that order.
 */
object MediaUserScreen {
    @JvmStatic
    fun render(
        composer: ComposerApi, modifier: Any?, viewModel: Any?, followSource: String, mediaId: String, userId: String,
        trackingValue: String, onClose: Function2<*, *, *>, changed: Int, defaults: Int,
    ) = composer.plainScreen(
        "Media user",
        listOf("followSource" to followSource, "mediaId" to mediaId, "userId" to userId, "trackingValue" to trackingValue),
        listOf(button("Close", onClose, userId, mediaId)),
    )
}

/**
 * Close takes no arguments. Choose picture invokes its one-argument callback with null, so that
 * callback gets no picture from this screen and must accept null.
 */
object ProfilePictureStepScreen {
    @JvmStatic
    fun render(
        composer: ComposerApi, modifier: Any?, onClose: () -> Any?, onPictureChosen: Function1<*, *>, changed: Int, defaults: Int,
        hasProfilePicture: Boolean,
    ) = composer.plainScreen(
        "Profile picture step",
        listOf("hasProfilePicture" to hasProfilePicture),
        listOf(button("Close", onClose), button("Choose picture", onPictureChosen, null)),
    )
}

/**
 * The nullable source ids are shown as fields even when null. Open post gets postId, Open media
 * gets mediaId, and Notify change gets postId then mediaId. The body adds tagging and voice review
 * content.
 */
object PostComposerScreen {
    @JvmStatic
    fun render(
        composer: ComposerApi, modifier: Any?, creationSource: CreationSource?, viewModel: Any?, mediaId: String, postId: String,
        sourceReplyId: String?, sourceQuotePostId: String?, onClose: () -> Any?, onOpenPost: Function1<*, *>,
        onOpenMedia: Function1<*, *>, notifyChange: Function2<*, *, *>, changed: Int, changed1: Int, defaults: Int,
        isContextualPost: Boolean,
    ) = composer.plainScreen(
        "Post composer",
        listOf(
            "creationSource" to creationSource, "mediaId" to mediaId, "postId" to postId, "sourceReplyId" to sourceReplyId,
            "sourceQuotePostId" to sourceQuotePostId, "isContextualPost" to isContextualPost,
        ),
        listOf(
            button("Close", onClose), button("Open post", onOpenPost, postId), button("Open media", onOpenMedia, mediaId),
            button("Notify change", notifyChange, postId, mediaId),
        ),
    ) {
        // remember keeps one PhotoTagState across recompositions of this body. Without it, every
        // recomposition would start from a fresh tag state.
        val tags = remember { PhotoTagState() }
        // The selected-tags list and the query results are given the same instance, so a change
        // made through one is seen by the other.
        PhotoTagSelectedList(tags)
        UserQueryResults(tags)
        // The review screen starts in VoiceReviewIdle with an empty waveform. Its VoicePostState
        // is remembered too, so a flag flipped on it, such as the playing value that VoiceAction
        // toggles, survives recomposition.
        VoicePostReviewScreen(VoiceReviewIdle, remember { VoicePostState(WaveformData(emptyList())) })
    }
}

/**
 * Shows the entry point string and four independent no-argument actions. Which navigation each one
 * performs is up to the callbacks passed in.
 */
object EntryPointScreen {
    @JvmStatic
    fun render(
        composer: ComposerApi, modifier: Any?, viewModel: Any?, entryPoint: String, onClose: () -> Any?, onBack: () -> Any?,
        onExit: () -> Any?, onDone: () -> Any?, changed: Int, defaults: Int,
    ) = composer.plainScreen(
        "Entry point",
        listOf("entryPoint" to entryPoint),
        listOf(button("Close", onClose), button("Back", onBack), button("Exit", onExit), button("Done", onDone)),
    )
}

/**
 * Each two-argument action receives its own target first and the post id second: Open media gets
 * targetMediaId, and Open reply and Open quote get their source ids, which may be null. Like and
 * Share are written as inline pairs because their handlers are interfaces rather than function
 * types. They are called through onPostAction and onPostEvent with the fixed strings "like" and
 * "shared".
 */
object PostDetailScreen {
    @JvmStatic
    fun render(
        composer: ComposerApi, modifier: Any?, playbackArgs: VideoPlaybackArgs, viewModel: Any?, navigator: AppNavController,
        postId: String, targetMediaId: String, sourceQuotePostId: String?, sourceReplyId: String?, onClose: () -> Any?,
        onOpenPost: Function1<*, *>, onOpenMedia: Function2<*, *, *>, onOpenReply: Function2<*, *, *>,
        onOpenQuote: Function2<*, *, *>, onPostAction: PostActionHandler, postEvents: PostEventHandler, onPostEvent: Any?,
        changed: Int, changed1: Int, defaults: Int, isContextualPost: Boolean, fromTextFeed: Boolean,
    ) = composer.plainScreen(
        "Post detail",
        listOf(
            "postId" to postId, "targetMediaId" to targetMediaId, "sourceQuotePostId" to sourceQuotePostId,
            "sourceReplyId" to sourceReplyId, "playback" to playbackArgs, "isContextualPost" to isContextualPost,
            "fromTextFeed" to fromTextFeed,
        ),
        listOf(
            button("Close", onClose), button("Open post", onOpenPost, postId), button("Open media", onOpenMedia, targetMediaId, postId),
            button("Open reply", onOpenReply, sourceReplyId, postId), button("Open quote", onOpenQuote, sourceQuotePostId, postId),
            "Like" to { onPostAction.onPostAction("like") }, "Share" to { postEvents.onPostEvent("shared") },
        ),
    )
}

/**
 * Title, link and trend id may be null and are shown as given. Only text is required, and the one
 * action is Close.
 */
object DisclaimerSheet {
    @JvmStatic
    fun render(
        composer: ComposerApi, modifier: Any?, viewModel: Any?, title: String?, text: String, learnMoreUrl: String?,
        trendId: String?, onClose: () -> Any?, changed: Int, defaults: Int,
    ) = composer.plainScreen(
        "Disclaimer",
        listOf("title" to title, "text" to text, "learnMoreUrl" to learnMoreUrl, "trendId" to trendId),
        listOf(button("Close", onClose)),
    )
}

/**
 * Shows the signed-in user's id, read from session, alongside the notification's details, nullable
 * ones included.
 */
object NotificationFeedbackSheet {
    @JvmStatic
    fun render(
        composer: ComposerApi, modifier: Any?, viewModel: Any?, session: UserSession, notificationType: Int?, clickPoint: String,
        pk: String, mediaId: String?, mediaAuthorId: String?, tuuid: String?, notificationName: String?, onClose: () -> Any?,
        changed: Int, changed1: Int, defaults: Int, canShowSeeLess: Boolean,
    ) = composer.plainScreen(
        "Notification feedback",
        listOf(
            "userId" to session.userId, "notificationType" to notificationType, "clickPoint" to clickPoint, "pk" to pk,
            "mediaId" to mediaId, "mediaAuthorId" to mediaAuthorId, "tuuid" to tuuid, "notificationName" to notificationName,
            "canShowSeeLess" to canShowSeeLess,
        ),
        listOf(button("Close", onClose)),
    ) {
        // The see-more and see-less row appears only when canShowSeeLess is true. Each side gets a
        // LoggedClick labelled with its text, and the row is rendered through the same composer
        // the screen received.
        if (canShowSeeLess) SeeMoreSeeLessRow.render(composer, LoggedClick("See more"), LoggedClick("See less"))
    }
}

/**
 * Eight actions cover navigation and account switching, and Open posts and Open profile invoke
 * their one-argument callbacks with null. The body shows a heading, the signed-in user's name and
 * username, and one completion card per profile step.
 */
object EditProfileScreen {
    @JvmStatic
    fun render(
        composer: ComposerApi, modifier: UiModifier, lifecycleOwner: LifecycleOwner, profileModel: Any?, viewModel: Any?,
        onBack: () -> Any?, onClose: () -> Any?, onOpenActivity: () -> Any?, onDone: () -> Any?, onAddAccount: () -> Any?, onSwitchAccount: () -> Any?,
        onOpenPosts: Function1<*, *>, onOpenProfile: Function1<*, *>, changed: Int, changed1: Int, defaults: Int,
        openDirectBioEdit: Boolean,
    ) = composer.plainScreen(
        "Edit profile",
        listOf("openDirectBioEdit" to openDirectBioEdit),
        listOf(
            button("Back", onBack), button("Close", onClose), button("Open activity", onOpenActivity), button("Done", onDone),
            button("Add account", onAddAccount), button("Switch account", onSwitchAccount),
            button("Open posts", onOpenPosts, null), button("Open profile", onOpenProfile, null),
        ),
    ) {
        // The heading reads Bio when the screen was opened straight into bio editing, otherwise
        // Profile.
        LabelPart(if (openDirectBioEdit) "Bio" else "Profile", 8)
        val session = composer.session()
        // The user is looked up by the session's id in AppServer's list on every recomposition.
        // When no user matches, user is null and the rows below fall back.
        val user = AppServer.users().firstOrNull { it.id == session.userId }
        // A missing user or full name shows as an empty name.
        ProfileEditRowItem("Name", user?.fullName.orEmpty(), null)
        // Without a username, the session's user id stands in both as the shown value and as the
        // input to usernameHelp, so the help always matches what is displayed.
        ProfileEditRowItem("Username", user?.username ?: session.userId, usernameHelp(user?.username ?: session.userId))
        // Builds one card per ProfileStepType entry, in declaration order. remember is keyed by
        // the entry, so each step's ProfileStepItem is built once and reused across recompositions
        // instead of being rebuilt.
        ProfileStepType.entries.forEach { ProfileCompletionStepCard(remember(it) { ProfileStepItem(it) }) }
    }
}

/** A profile field: its label and value, and under them its [help] text (ComposeLambda2's tag 35) when it has one. */
@Composable
fun ProfileEditRowItem(label: String, value: String, help: AnnotatedText?) = Column(Modifier.padding(vertical = 4.dp)) {
    // Label and value share one line of text, separated by a colon and a space.
    BasicText("$label: $value")
    // The help text is drawn only when given, in the theme's secondary text colour, which is read
    // from the current composer wrapped for BdsTheme.
    if (help != null) Part2(help, ProfileEditColors(BdsTheme.colors(ComposerWrapper.wrap(currentComposer)).textSecondary), 35, this)
}

/**
 * No fields. Switch account and Close are the only actions, and each takes no arguments.
 */
object AccountSwitchSheet {
    @JvmStatic
    fun render(composer: ComposerApi, modifier: Any?, onSwitchAccount: () -> Any?, onClose: () -> Any?, changed: Int, defaults: Int) =
        composer.plainScreen("Account switch", emptyList(), listOf(button("Switch account", onSwitchAccount), button("Close", onClose)))
}

/**
 * A title and a single Close action, nothing else.
 */
object LandingScreen {
    @JvmStatic
    fun render(composer: ComposerApi, modifier: Any?, onClose: () -> Any?, changed: Int, defaults: Int) =
        composer.plainScreen("Landing", emptyList(), listOf(button("Close", onClose)))
}

/**
 * Four no-argument actions. The body shows the username of the first user AppServer lists.
 */
object LoginScreen {
    @JvmStatic
    fun render(
        composer: ComposerApi, modifier: Any?, onLogIn: () -> Any?, onSignUp: () -> Any?, onSwitchAccount: () -> Any?, onClose: () -> Any?,
        changed: Int, defaults: Int,
    ) = composer.plainScreen(
        "Login",
        emptyList(),
        listOf(button("Log in", onLogIn), button("Sign up", onSignUp), button("Switch account", onSwitchAccount), button("Close", onClose)),
    ) {
        // An empty user list, or a first user without a username, gives an empty string rather
        // than a failure.
        val account = AppServer.users().firstOrNull()?.username.orEmpty()
        // The same name is passed to two label parts that differ only in their second argument.
        LabelPart(account, 3)
        LabelPart(account, 4)
    }
}

/**
 * The two nullable flags are shown as fields, null included. Open profile gets null for both of
 * its arguments. Revoke deletion fills the two non-null token slots with empty strings and the
 * device and machine id slots with null, in the order its comment gives.
 */
object LoginWithAccountScreen {
    /** [onRevokeDeletion] takes the authorization and stop-deletion tokens (non-null), then device and machine ids. */
    @JvmStatic
    fun render(
        composer: ComposerApi, modifier: Any?, viewModel: Any?, isAddAccount: Boolean?, isFromSwitchAccountsScreen: Boolean?,
        onClose: () -> Any?, onLogIn: () -> Any?, onAddAccount: () -> Any?, onOpenProfile: Function2<*, *, *>,
        onRevokeDeletion: (Any?, Any?, Any?, Any?) -> Any?, changed: Int, defaults: Int,
    ) = composer.plainScreen(
        "Login with account",
        listOf("isAddAccount" to isAddAccount, "isFromSwitchAccountsScreen" to isFromSwitchAccountsScreen),
        listOf(
            button("Close", onClose), button("Log in", onLogIn), button("Add account", onAddAccount),
            button("Open profile", onOpenProfile, null, null), button("Revoke deletion", onRevokeDeletion, "", "", null, null),
        ),
    )
}

/**
 * Uses the same argument shapes as the login-with-account screen, with Switch account in place of
 * Add account and only isAddAccount shown.
 */
object AddAccountScreen {
    /** [onRevokeDeletion] as in [LoginWithAccountScreen]. */
    @JvmStatic
    fun render(
        composer: ComposerApi, modifier: Any?, viewModel: Any?, isAddAccount: Boolean?, onClose: () -> Any?, onLogIn: () -> Any?,
        onSwitchAccount: () -> Any?, onOpenProfile: Function2<*, *, *>, onRevokeDeletion: (Any?, Any?, Any?, Any?) -> Any?, changed: Int, defaults: Int,
    ) = composer.plainScreen(
        "Add account",
        listOf("isAddAccount" to isAddAccount),
        listOf(
            button("Close", onClose), button("Log in", onLogIn), button("Switch account", onSwitchAccount),
            button("Open profile", onOpenProfile, null, null), button("Revoke deletion", onRevokeDeletion, "", "", null, null),
        ),
    )
}

/**
 * Open user gets the first user of the list, or null when the list is empty, followed by
 * followSource. The whole list is also shown as a field.
 */
object UserListScreen {
    @JvmStatic
    fun render(
        composer: ComposerApi, modifier: Any?, viewModel: Any?, headerTitle: String, followSource: String, trackingValue: String?,
        entryTrigger: String?, users: List<*>, onOpenUser: Function2<*, *, *>, changed: Int, defaults: Int,
    ) = composer.plainScreen(
        "User list",
        listOf(
            "headerTitle" to headerTitle, "followSource" to followSource, "trackingValue" to trackingValue,
            "entryTrigger" to entryTrigger, "users" to users,
        ),
        listOf(button("Open user", onOpenUser, users.firstOrNull(), followSource)),
    )
}

/**
 * Works like the user list, with a Close action first. In this signature the users list comes
 * after the callbacks.
 */
object HeaderUserListScreen {
    @JvmStatic
    fun render(
        composer: ComposerApi, modifier: Any?, viewModel: Any?, headerTitle: String, followSource: String, trackingValue: String?,
        entryTrigger: String?, onClose: () -> Any?, onOpenUser: Function2<*, *, *>, users: List<*>, changed: Int, defaults: Int,
    ) = composer.plainScreen(
        "Header user list",
        listOf(
            "headerTitle" to headerTitle, "followSource" to followSource, "trackingValue" to trackingValue,
            "entryTrigger" to entryTrigger, "users" to users,
        ),
        listOf(button("Close", onClose), button("Open user", onOpenUser, users.firstOrNull(), followSource)),
    )
}

/**
 * Shows whether only unreciprocated follows are listed. Open posts passes null for both of its
 * arguments.
 */
object FollowsScreen {
    @JvmStatic
    fun render(
        composer: ComposerApi, modifier: Any?, viewModel: Any?, onClose: () -> Any?, onOpenPosts: Function2<*, *, *>, changed: Int,
        defaults: Int, unreciprocatedFollowsOnly: Boolean,
    ) = composer.plainScreen(
        "Follows",
        listOf("unreciprocatedFollowsOnly" to unreciprocatedFollowsOnly),
        listOf(button("Close", onClose), button("Open posts", onOpenPosts, null, null)),
    )
}

/**
 * Unlike its neighbours, it takes no modifier, view model or defaults. Both filters may be null
 * and are shown as given.
 */
object FetchSuggestionsScreen {
    @JvmStatic
    fun render(composer: ComposerApi, fetchFilter: String?, followManyFilter: String?, onClose: () -> Any?, changed: Int) =
        composer.plainScreen(
            "Fetch suggestions",
            listOf("fetchFilter" to fetchFilter, "followManyFilter" to followManyFilter),
            listOf(button("Close", onClose)),
        )
}

/**
 * A title and Close only.
 */
object SuggestionsSheet {
    @JvmStatic
    fun render(composer: ComposerApi, modifier: Any?, viewModel: Any?, onClose: () -> Any?, changed: Int, defaults: Int) =
        composer.plainScreen("Suggestions", emptyList(), listOf(button("Close", onClose)))
}

/**
 * A title and Close only.
 */
object FollowListScreen {
    @JvmStatic
    fun render(composer: ComposerApi, modifier: Any?, viewModel: Any?, onClose: () -> Any?, changed: Int, defaults: Int) =
        composer.plainScreen("Follow list", emptyList(), listOf(button("Close", onClose)))
}

/**
 * A title and Close only.
 */
object UnreciprocatedFollowsScreen {
    @JvmStatic
    fun render(composer: ComposerApi, modifier: Any?, viewModel: Any?, onClose: () -> Any?, changed: Int, defaults: Int) =
        composer.plainScreen("Unreciprocated follows", emptyList(), listOf(button("Close", onClose)))
}

/**
 * Back and Close are separate actions, so a caller can give them different behaviour.
 */
object FollowRequestScreen {
    @JvmStatic
    fun render(composer: ComposerApi, modifier: Any?, onBack: () -> Any?, onClose: () -> Any?, changed: Int, defaults: Int) =
        composer.plainScreen("Follow request", emptyList(), listOf(button("Back", onBack), button("Close", onClose)))
}

/**
 * The user id shown comes from the typed view model's session at render time, so viewModel cannot
 * be null here, unlike the loosely typed view models of the other screens.
 */
object InfoTypeSheet {
    @JvmStatic
    fun render(
        composer: ComposerApi, modifier: Any?, navigator: AppNavController, viewModel: InfoViewModel, infoType: String,
        onClose: () -> Any?, changed: Int, defaults: Int,
    ) = composer.plainScreen(
        "Info type",
        listOf("infoType" to infoType, "userId" to viewModel.session.userId),
        listOf(button("Close", onClose)),
    )
}

/**
 * Open posts passes null to its one-argument callback.
 */
object TabPromptScreen {
    @JvmStatic
    fun render(
        composer: ComposerApi, modifier: Any?, viewModel: Any?, onClose: () -> Any?, onOpenPosts: Function1<*, *>, changed: Int,
        defaults: Int,
    ) = composer.plainScreen("Tab prompt", emptyList(), listOf(button("Close", onClose), button("Open posts", onOpenPosts, null)))
}

/**
 * Select tab passes null, which leaves the choice of tab to its callback. Open profile and Open
 * post both receive the list's id.
 */
object PostListScreen {
    @JvmStatic
    fun render(
        composer: ComposerApi, modifier: UiModifier, lifecycleOwner: LifecycleOwner, navigator: AppNavController,
        viewModel: Any?, header: Any?, emptyState: Any?, id: String, sort: String, onClose: () -> Any?,
        onSelectTab: Function1<*, *>, onOpenProfile: Function1<*, *>, onOpenPost: Function1<*, *>, changed: Int,
        changed1: Int, defaults: Int,
    ) = composer.plainScreen(
        "Post list",
        listOf("id" to id, "sort" to sort),
        listOf(
            button("Close", onClose), button("Select tab", onSelectTab, null), button("Open profile", onOpenProfile, id),
            button("Open post", onOpenPost, id),
        ),
    )
}

/**
 * Select sort passes the current sort, and Open profile and Open post get the list's id, as in the
 * untabbed list. The tab itself is shown as a field.
 */
object TabbedPostListScreen {
    @JvmStatic
    fun render(
        composer: ComposerApi, modifier: UiModifier, lifecycleOwner: LifecycleOwner, navigator: AppNavController,
        viewModel: Any?, tab: PostListTab, header: Any?, emptyState: Any?, id: String, sort: String, onClose: () -> Any?,
        onSelectSort: Function1<*, *>, onOpenProfile: Function1<*, *>, onOpenPost: Function1<*, *>, changed: Int,
        changed1: Int, defaults: Int,
    ) = composer.plainScreen(
        "Tabbed post list",
        listOf("id" to id, "tab" to tab, "sort" to sort),
        listOf(
            button("Close", onClose), button("Select sort", onSelectSort, sort), button("Open profile", onOpenProfile, id),
            button("Open post", onOpenPost, id),
        ),
    )
}
