/*
 * Starts the app's Compose UI. On creation it sets the content to a NavHost whose graph
 * AppScreenNavGraphBuilder builds from an AppNavGraph, which wraps the navigation controller and
 * the session. The whole tree runs inside ProvideAccessibilityState. It reaches the session and
 * LoggingImageListener through composition locals, so screens read them there instead of taking
 * them as parameters.
 */
package com.dalnera.barceloog.mainactivity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.compose.lambda.AppNavController
import app.compose.lambda.AppNavGraph
import app.compose.lambda.AppScreenNavGraphBuilder
import app.compose.lambda.LocalImageRequestListener
import app.compose.lambda.LoggingImageListener
import app.compose.lambda.ProvideAccessibilityState
import app.compose.lambda.SessionLocals
import com.dalnera.common.session.UserSession

/** The app's start: its NavHost over the app's graphs, with the session, image listener and accessibility state provided. */
class MainActivity : AppCompatActivity() {
    /** The app's navigation, set once the content is composed. */
    lateinit var navController: NavHostController
        /**
         * Only the activity can assign it. Reading it before onCreate has composed the content
         * throws UninitializedPropertyAccessException.
         */
        private set

    /** The signed-in user: the sign-in stand-in's one local user. */
    private val session = UserSession("0")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            navController = rememberNavController()
            // The graph is rebuilt only when navController changes, so recompositions keep the
            // same AppNavGraph.
            val graph = remember(navController) { AppNavGraph(AppNavController(navController), session) }
            ProvideAccessibilityState {
                CompositionLocalProvider(SessionLocals.LOCAL_USER_SESSION provides session, LocalImageRequestListener provides LoggingImageListener) {
                    NavHost(navController, startDestination = AppScreenNavGraphBuilder.START) {
                        AppScreenNavGraphBuilder.createGraph(this, graph)
                    }
                }
            }
        }
    }
}
