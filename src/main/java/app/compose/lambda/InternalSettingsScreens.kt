package app.compose.lambda

/** An internal settings screen with nothing but its title and a way back. */
private fun UiComposer.backScreen(title: String, onBack: Action) = plainScreen(title, emptyList(), listOf(button("Back", onBack)))

object InternalSettingsHome {
    /** The composer comes second, after the modifier slot. */
    @JvmStatic
    fun render(
        modifier: Any?, composer: UiComposer, viewModel: Any?, state: Any?, onBack: Action, openFlags: Action,
        openDebugMenu: Action, shareLog: Action, openAccount: Action, changed: Int, defaults: Int,
    ) = composer.plainScreen(
        "Internal settings",
        emptyList(),
        listOf(
            button("Back", onBack), button("Flags", openFlags), button("Debug menu", openDebugMenu),
            button("Share log", shareLog), button("Account", openAccount),
        ),
    )
}

object InternalAccountScreen {
    @JvmStatic
    fun render(composer: UiComposer, onBack: Action, changed: Int) = composer.backScreen("Internal account", onBack)
}

object InternalFlagsScreen {
    @JvmStatic
    fun render(composer: UiComposer, onBack: Action, onResetFlags: Action, onEnableAll: Action, onDisableAll: Action, changed: Int) =
        composer.plainScreen(
            "Internal flags",
            emptyList(),
            listOf(button("Back", onBack), button("Reset flags", onResetFlags), button("Enable all", onEnableAll), button("Disable all", onDisableAll)),
        )
}

object InternalDebugMenuScreen {
    @JvmStatic
    fun render(
        composer: UiComposer, onBack: Action, onForceCrash: Action, onClearData: Action, onResetOnboarding: Action,
        openMediaPicker: Action, logFile: Action, onRestart: Action, changed: Int,
    ) = composer.plainScreen(
        "Internal debug menu",
        emptyList(),
        listOf(
            button("Back", onBack), button("Force crash", onForceCrash), button("Clear data", onClearData),
            button("Reset onboarding", onResetOnboarding), button("Open media picker", openMediaPicker),
            button("Log file", logFile), button("Restart", onRestart),
        ),
    )
}

object InternalNavigationScreen {
    @JvmStatic
    fun render(composer: UiComposer, navController: AppNavController, onBack: Action, changed: Int) = composer.plainScreen(
        "Internal navigation",
        listOf("currentRoute" to navController.currentBackStackEntry()?.entry?.destination?.route),
        listOf(button("Back", onBack)),
    )
}

object InternalCacheScreen {
    @JvmStatic
    fun render(composer: UiComposer, onBack: Action, changed: Int) = composer.backScreen("Internal cache", onBack)
}

object InternalExperimentsScreen {
    @JvmStatic
    fun render(composer: UiComposer, onBack: Action, changed: Int) = composer.backScreen("Internal experiments", onBack)
}

object InternalNetworkScreen {
    @JvmStatic
    fun render(composer: UiComposer, onBack: Action, changed: Int) = composer.backScreen("Internal network", onBack)
}

object InternalNotificationsScreen {
    @JvmStatic
    fun render(composer: UiComposer, onBack: Action, changed: Int) = composer.backScreen("Internal notifications", onBack)
}

object InternalStorageScreen {
    @JvmStatic
    fun render(composer: UiComposer, onBack: Action, changed: Int) = composer.backScreen("Internal storage", onBack)
}
