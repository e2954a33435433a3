/*
 * Builds the app's navigation graph, in which each destination pairs a route with a body taking
 * four arguments. The destination helpers wrap that body in a Navigation Compose composable, and
 * it is called with the composable's scope, a DestinationEntry around the back-stack entry, the
 * wrapped current composer and 0. AppScreenNavGraphBuilder registers the top-level routes, then
 * passes the same builder on to the nested onboarding and internal settings graphs, which start at
 * WELCOME and HOME. Onboarding's finish step and the internal login screen return to START through
 * the shared AppNavController.
 */
package app.compose.lambda

import androidx.compose.runtime.currentComposer
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import com.dalnera.barceloog.settings.navigation.settingsGraph

/** Registers [content], a destination body called as (scope, entry, composer, changed), under [route]. */
@Suppress("UNCHECKED_CAST")
fun NavGraphBuilder.destination(
    route: String, content: Function4<*, *, *, *, *>, arguments: List<NamedNavArgument> = emptyList(), deepLinks: List<NavDeepLink> = emptyList(),
) = composable(route, arguments, deepLinks) { entry ->
    (content as Function4<Any?, Any?, Any?, Any?, Any?>)(this, DestinationEntry(entry), ComposerWrapper.wrap(currentComposer), 0)
}

/**
 * For typed routes, both the route string and its NamedNavArgument list come from [route], so its
 * arguments are declared in one place; deep links stay empty unless given.
 */
fun NavGraphBuilder.destination(route: AppRoute, content: (Any?, Any?, Any?, Any?) -> Any?, deepLinks: List<NavDeepLink> = emptyList()) =
    destination(route.route, content, route.arguments, deepLinks)

/** The app's main graph: every destination of ComposeLambda's createGraph bodies. */
object AppScreenNavGraphBuilder {
    // The main screen's route; LeaveOnboarding and the internal login destination navigate here to
    // get back to the start.
    const val START = "main"

    // with(builder) makes the builder the receiver, so the destination extensions and the nested
    // graph calls all add to one graph. Keep routes distinct: in the navigation library a
    // destination added under a route already present takes the place of the earlier one.
    fun createGraph(builder: NavGraphBuilder, graph: AppNavGraph) = with(builder) {
        // Plain string routes are registered with no NamedNavArgument and no deep links, while
        // typed routes such as InfoRoute go through the AppRoute overload and bring their own
        // argument list.
        destination(START, ComposeLambda(graph, 19))
        // These objects add one route each through this same builder, so their routes sit at the
        // top level beside START rather than in a nested graph.
        LoggedOutOnboardingPrivacySelectorDestination.createDestination(this, graph)
        LoggedOutOnboardingProfilePictureDestination.createDestination(this, graph)
        ToaAccountSwitchSheetDestination.createDestination(this, graph)
        destination(InfoRoute, ComposeLambda(graph, 9))
        destination("suggestions_sheet", ComposeLambda(graph, 10))
        destination("follow_list_screen", ComposeLambda(graph, 11))
        destination("unreciprocated_follows", ComposeLambda(graph, 12))
        destination("follow_requests", ComposeLambda(graph, 13))
        destination("people_saved", ComposeLambda(graph, 14))
        destination("people_activity", ComposeLambda(graph, 15))
        destination("people", ComposeLambda(graph, 16))
        destination(SuggestionsRoute, ComposeLambda(graph, 17))
        destination("tab_prompt", ComposeLambda(graph, 18))
        destination("landing", ComposeLambda(graph, 20))
        destination(TabbedPostsRoute, ComposeLambda(graph, 21))
        destination(FollowsRoute, ComposeLambda(graph, 22))
        destination(HeaderListRoute, ComposeLambda(graph, 23))
        destination(FollowListRoute, ComposeLambda(graph, 24))
        destination(MediaUserRoute, ComposeLambda(graph, 25))
        destination(ProfilePictureRoute, ComposeLambda(graph, 26))
        destination(PostComposerRoute, ComposeLambda(graph, 27))
        destination(EntryPointRoute, ComposeLambda(graph, 28))
        destination("account_switch_sheet", ComposeLambda(graph, 29))
        destination(PostDetailRoute, ComposeLambda(graph, 30))
        destination(DisclaimerRoute, ComposeLambda(graph, 31))
        destination(NotificationRoute, ComposeLambda(graph, 32))
        destination("deeplink", ComposeLambda(graph, 33))
        destination(SwitchAccountLoginRoute, ComposeLambda(graph, 35))
        destination(AddAccountLoginRoute, ComposeLambda(graph, 37))
        destination("login", ComposeLambda(graph, 38))
        destination(EditProfileRoute, ComposeLambda(graph, 39))
        // DeletionRevokeScreen is itself the four-argument body, so no ComposeLambda or graph is
        // passed; all it shows comes from the back-stack entry's arguments.
        destination(DeletionRevokeRoute, DeletionRevokeScreen)
        // The remaining calls pass the same builder on; the onboarding and internal settings calls
        // add nested graphs under their own ROUTE.
        MainDestinations.createDestinations(this, graph)
        settingsGraph(this, graph)
        ScreenOwners.createDestinations(this)
        Lambda2FeedOwners.createDestinations(this, graph)
        Lambda2PartOwners.createDestinations(this, graph)
        destination(PresetBrowserScreen.ROUTE, PresetBrowserScreen)
        destination(InteractiveThemeGuidedFlowScreen.ROUTE, InteractiveThemeGuidedFlowScreen)
        destination(ShareTargetsList.ROUTE, ShareTargetsList)
        OnboardingGraph.onboardingGraph(this, graph)
        InternalSettingsGraph.internalSettingsGraph(this, graph.navController)
    }
}

/** The onboarding graph's routes, in the order its steps come. */
object OnboardingGraph {
    const val ROUTE = "onboarding"
    const val WELCOME = "onboarding_welcome"
    const val INTRO = "onboarding_intro"
    const val PAGER = "onboarding_pager"
    const val BOTTOM = "onboarding_bottom"
    const val STEP = "onboarding_step"
    const val FINISH = "onboarding_finish"
    const val FOLLOW = "onboarding_follow"

    /**
     * navigation(WELCOME, ROUTE) nests the steps under "onboarding": navigating to ROUTE opens the
     * WELCOME step, and ROUTE is also what LeaveOnboarding pops up to.
     */
    fun onboardingGraph(builder: NavGraphBuilder, graph: AppNavGraph) = builder.navigation(WELCOME, ROUTE) {
        destination(WELCOME, ComposeLambda(graph, 43))
        destination(INTRO, ComposeLambda(graph, 44))
        destination(PAGER, ComposeLambda(graph, 45))
        destination(BOTTOM, ComposeLambda(graph, 46))
        destination(STEP, ComposeLambda(graph, 47))
        // The finish step's ComposeLambda is given LeaveOnboarding, built on the graph's
        // controller, in place of the graph itself.
        destination(FINISH, ComposeLambda(LeaveOnboarding(graph.navController), 48))
        destination(FOLLOW, ComposeLambda(graph, 42))
    }

    /** Onboarding's end: back to the app's start, with onboarding off the back stack. */
    class LeaveOnboarding(private val navController: AppNavController) : () -> Any? {
        /**
         * popUpTo(ROUTE) with inclusive = true removes every onboarding entry, the graph's own
         * entry included, before START is pushed, so back from START returns to no onboarding
         * step.
         */
        override fun invoke(): Any? = navController.controller.navigate(AppScreenNavGraphBuilder.START) {
            popUpTo(ROUTE) { inclusive = true }
        }
    }
}

/** The internal settings graph's routes. */
object InternalSettingsGraph {
    const val ROUTE = "internal_settings"
    const val HOME = "internal_home"
    const val ACCOUNT = "internal_account"
    const val FLAGS = "internal_flags"
    const val DEBUG = "internal_debug"
    const val NAVIGATION = "internal_navigation"
    const val CACHE = "internal_cache"
    const val EXPERIMENTS = "internal_experiments"
    const val NETWORK = "internal_network"
    const val NOTIFICATIONS = "internal_notifications"
    const val STORAGE = "internal_storage"
    const val LOGIN = "internal_login"

    /**
     * Nested under "internal_settings" with HOME as the start, this graph is built from the
     * controller alone: every route but LOGIN gets a ComposeLambda on it, and LOGIN's body uses it
     * for back, onboarding, start and account-switch moves.
     */
    fun internalSettingsGraph(builder: NavGraphBuilder, navController: AppNavController) = builder.navigation(HOME, ROUTE) {
        destination(HOME, ComposeLambda(navController, 51))
        destination(FLAGS, ComposeLambda(navController, 52))
        destination(DEBUG, ComposeLambda(navController, 53))
        destination(NAVIGATION, ComposeLambda(navController, 54))
        destination(CACHE, ComposeLambda(navController, 55))
        destination(EXPERIMENTS, ComposeLambda(navController, 56))
        destination(NETWORK, ComposeLambda(navController, 57))
        destination(NOTIFICATIONS, ComposeLambda(navController, 58))
        destination(STORAGE, ComposeLambda(navController, 59))
        destination(ACCOUNT, ComposeLambda(navController, 50))
        destination(LOGIN, InternalSettingsLoginDestination(navController))
    }
}

object LoggedOutOnboardingPrivacySelectorDestination {
    const val ROUTE = "logged_out_privacy_selector"

    fun createDestination(builder: NavGraphBuilder, graph: AppNavGraph) = builder.destination(ROUTE, ComposeLambda(graph, 6))
}

object LoggedOutOnboardingProfilePictureDestination {
    const val ROUTE = "logged_out_profile_picture"

    fun createDestination(builder: NavGraphBuilder, graph: AppNavGraph) = builder.destination(ROUTE, ComposeLambda(graph, 7))
}

object ToaAccountSwitchSheetDestination {
    const val ROUTE = "toa_account_switch_sheet"

    fun createDestination(builder: NavGraphBuilder, graph: AppNavGraph) = builder.destination(ROUTE, ComposeLambda(graph, 8))
}

/** Where the deletion-revoke callback leads: the consent terms, showing the tokens it was given. */
object DeletionRevokeScreen : (Any?, Any?, Any?, Any?) -> Any? {
    /**
     * The entry is cast to BackStackEntry and its arguments are read once; any other entry type
     * fails here with ClassCastException.
     */
    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?): Any? {
        val arguments = (entry as BackStackEntry).arguments()
        // Each of the four keys is paired with its string value, so when there are no arguments at
        // all every value is null; the empty list means the screen offers no actions.
        return (composer as ComposerApi).plainScreen(
            "Deletion revoke consent terms",
            listOf("authorizationToken", "stopDeletionToken", "deviceId", "machineId").map { it to arguments?.getString(it) },
            emptyList(),
        )
    }
}
