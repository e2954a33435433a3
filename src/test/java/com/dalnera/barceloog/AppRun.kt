/*
 * Runs as a JUnit test under Robolectric so that MainActivity can be built on the JVM, while its
 * inputs come from system properties rather than from test code. Each step is skipped when its
 * property is missing or blank. The screen is printed after navigation and again after each type
 * or click, every print headed by the current route.
 */
package com.dalnera.barceloog

import com.dalnera.barceloog.mainactivity.MainActivity
import com.dalnera.server.AppServer
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The start (not a test; the run profile alone runs it): fills the server stand-in from the JSON
 * file given as -Ddata=..., launches MainActivity, navigates to the route given as -Droute=...,
 * prints the screen; with -Dtype=TEXT types it into the first text field and prints the screen again,
 * and with -Dclick=TEXT clicks that node and prints the screen again. A route with "://" is a link.
 */
@RunWith(RobolectricTestRunner::class)
class AppRun {
    @Test
    fun run() {
        System.getProperty("data")?.takeIf { it.isNotBlank() }?.let { AppServer.load(File(it).readText()) }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        System.getProperty("route")?.takeIf { it.isNotBlank() }?.let { route ->
            if ("://" in route) activity.navController.navigate(android.net.Uri.parse(route)) else activity.navController.navigate(route)
        }
        print(activity)
        System.getProperty("type")?.takeIf { it.isNotBlank() }?.let { text ->
            Screen.type(activity, text)
            println("-- typed \"$text\"")
            // The second print shows the screen as it stands after the typed text.
            print(activity)
        }
        System.getProperty("click")?.takeIf { it.isNotBlank() }?.let { text ->
            Screen.click(activity, text)
            println("-- clicked \"$text\"")
            print(activity)
        }
    }

    private fun print(activity: MainActivity) {
        println("== ${activity.navController.currentDestination?.route}")
        // Screen.describe yields one line per node, and each is printed on its own line.
        Screen.describe(activity).forEach(::println)
    }
}
