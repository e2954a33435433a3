/*
 * Defines the internal settings screens, each as a plain screen made from a title, label-value
 * rows and labeled button actions. Most screens only list their callbacks as buttons in a fixed
 * order, and several show nothing but a Back button through the shared backScreen helper. The home
 * screen remembers a view model built from its setting labels and shows only the settings that the
 * model lists as shown. The account screen's log-in button reads the navigation from its back
 * action.
 */
package app.compose.lambda

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.remember

/** An internal settings screen with nothing but its title and a way back. */
private fun ComposerApi.backScreen(title: String, onBack: () -> Any?) = plainScreen(title, emptyList(), listOf(button("Back", onBack)))

object InternalSettingsHome {
    /** The composer comes second, after the modifier slot. */
    @JvmStatic
    fun render(
        modifier: Any?, composer: ComposerApi, viewModel: Any?, state: Any?, onBack: () -> Any?, openLogHistory: () -> Any?,
        openLogDetail: () -> Any?, shareLog: () -> Any?, lastAction: () -> Any?, changed: Int, defaults: Int,
    ): Any? {
        // Each button is a label paired with its action; the labels feed the view model and filter
        // which buttons appear.
        val settings = listOf(
            button("Open log history", openLogHistory), button("Open log detail", openLogDetail), button("Share log", shareLog),
            button("Last action", lastAction),
        )
        // Remembered without keys, so the view model keeps the labels from the first composition
        // even if the list changes later.
        val model = composer.compose { remember { InternalSettingsViewModel(settings.map { it.first }) } }
        val shown = model.shown
        // Back is always first. The other settings keep their listed order, and only those whose
        // label appears in shown are kept, so an empty shown set leaves only Back.
        return composer.plainScreen("Internal settings", emptyList(), listOf(button("Back", onBack)) + settings.filter { it.first in shown }) {
            Column { Part2(model.state, model, 49, this) }
        }
    }
}

/**
 * The log-in action casts onBack to InternalSettingsAction only when pressed, so a back action of
 * any other type throws at that point instead of when the screen is drawn.
 */
object InternalAccountScreen {
    /** The account's screen; its log-in opens the internal login on the navigation that its back action holds. */
    @JvmStatic
    fun render(composer: ComposerApi, onBack: () -> Any?, changed: Int) = composer.plainScreen(
        "Internal account",
        emptyList(),
        listOf(button("Back", onBack), "Log in" to { navOf((onBack as InternalSettingsAction).captured).navigate(InternalSettingsGraph.LOGIN) }),
    )
}

/**
 * Draws Back and three further actions as buttons, in the order they are passed.
 */
object InternalFlagsScreen {
    @JvmStatic
    fun render(composer: ComposerApi, onBack: () -> Any?, secondAction: () -> Any?, thirdAction: () -> Any?, fourthAction: () -> Any?, changed: Int) =
        composer.plainScreen(
            "Internal flags",
            emptyList(),
            listOf(button("Back", onBack), button("Second action", secondAction), button("Third action", thirdAction), button("Fourth action", fourthAction)),
        )
}

/**
 * Seven buttons in the order of the parameters, with Back first.
 */
object InternalDebugMenuScreen {
    @JvmStatic
    fun render(
        composer: ComposerApi, onBack: () -> Any?, secondAction: () -> Any?, thirdAction: () -> Any?, fourthAction: () -> Any?,
        openMediaPicker: () -> Any?, logFile: () -> Any?, lastAction: () -> Any?, changed: Int,
    ) = composer.plainScreen(
        "Internal debug menu",
        emptyList(),
        listOf(
            button("Back", onBack), button("Second action", secondAction), button("Third action", thirdAction),
            button("Fourth action", fourthAction), button("Open media picker", openMediaPicker),
            button("Log file", logFile), button("Last action", lastAction),
        ),
    )
}

/**
 * The route is read once when the screen is drawn; if the back stack entry or any link down to the
 * route is missing, the row shows null.
 */
object InternalNavigationScreen {
    @JvmStatic
    fun render(composer: ComposerApi, navController: AppNavController, onBack: () -> Any?, changed: Int) = composer.plainScreen(
        "Internal navigation",
        listOf("currentRoute" to navController.currentBackStackEntry()?.entry?.destination?.route),
        listOf(button("Back", onBack)),
    )
}

/**
 * Like the other single-button screens below, it shows only a title and Back through backScreen.
 */
object InternalCacheScreen {
    @JvmStatic
    fun render(composer: ComposerApi, onBack: () -> Any?, changed: Int) = composer.backScreen("Internal cache", onBack)
}

object InternalExperimentsScreen {
    @JvmStatic
    fun render(composer: ComposerApi, onBack: () -> Any?, changed: Int) = composer.backScreen("Internal experiments", onBack)
}

object InternalNetworkScreen {
    @JvmStatic
    fun render(composer: ComposerApi, onBack: () -> Any?, changed: Int) = composer.backScreen("Internal network", onBack)
}

object InternalNotificationsScreen {
    @JvmStatic
    fun render(composer: ComposerApi, onBack: () -> Any?, changed: Int) = composer.backScreen("Internal notifications", onBack)
}

object InternalStorageScreen {
    @JvmStatic
    fun render(composer: ComposerApi, onBack: () -> Any?, changed: Int) = composer.backScreen("Internal storage", onBack)
}
