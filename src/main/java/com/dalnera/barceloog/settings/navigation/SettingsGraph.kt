/*
 * Declares the settings routes and registers them as one nested graph under ROUTE that starts at
 * HOME. Each route is bound to a SwitchingComposableLambda case by its position in the list, so
 * the list's order decides which screen a route shows.
 */
package com.dalnera.barceloog.settings.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.navigation
import app.compose.lambda.AppNavGraph
import app.compose.lambda.SwitchingComposableLambda
import app.compose.lambda.destination

/** The settings graph's routes: its start (the settings home), then one per destination of SwitchingComposableLambda. */
object SettingsGraph {
    const val ROUTE = "settings"
    const val HOME = "settings_home"
    const val APP = "settings_app"
    const val PANEL1 = "settings_panel_1"
    const val PANEL2 = "settings_panel_2"
    const val PANEL3 = "settings_panel_3"
    const val PANEL4 = "settings_panel_4"
    const val TOOLBAR = "settings_toolbar"
    const val LIST = "settings_list"
    const val PROFILE = "settings_profile"
    const val ITEM = "settings_item"
    const val DETAIL = "settings_detail"
    const val FOOTER = "settings_footer"
    const val HEADER = "settings_header"
}

/** Registers the settings destinations (SwitchingComposableLambda's cases 0 to 12), each capturing the app's graph. */
fun settingsGraph(builder: NavGraphBuilder, graph: AppNavGraph) = builder.navigation(SettingsGraph.HOME, SettingsGraph.ROUTE) {
    // Order matters here: HOME is case 0, APP is case 1 and so on up to HEADER at case 12.
    // Inserting a route shifts every later route onto a different case.
    listOf(
        SettingsGraph.HOME, SettingsGraph.APP, SettingsGraph.PANEL1, SettingsGraph.PANEL2, SettingsGraph.PANEL3, SettingsGraph.PANEL4,
        SettingsGraph.TOOLBAR, SettingsGraph.LIST, SettingsGraph.PROFILE, SettingsGraph.ITEM, SettingsGraph.DETAIL, SettingsGraph.FOOTER,
        SettingsGraph.HEADER,
    ).forEachIndexed { case, route -> destination(route, SwitchingComposableLambda(graph, case)) }
}
