/*
 * Starts MainActivity under Robolectric and checks that navigation begins at the "main" route,
 * whose screen shows a "Home" text.
 */
package com.dalnera.barceloog.mainactivity

import com.dalnera.barceloog.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun startsOnTheStartDestination() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals("main", activity.navController.currentDestination?.route)
        assertTrue(Screen.texts(activity).contains("Home"))
    }
}
