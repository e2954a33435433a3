/*
 * Inspects and drives an activity's Compose UI under Robolectric through the semantics tree rather
 * than through views. nodes() underlies every other call: it drains the main looper, takes the
 * activity's decor view plus those of showing dialogs that belong to it, finds the Compose root in
 * each and flattens its unmerged semantics tree depth-first. texts, descriptions, describe, click
 * and type each read that list fresh. click and type drain the looper afterwards, so the next read
 * sees the recomposed screen. errorsDuring and open catch failures that composition reports to the
 * thread's uncaught handler.
 */
package com.dalnera.barceloog

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** Reads what an activity's Compose content shows, through its semantics tree, and clicks it. */
object Screen {
    /** The activity's nodes, then those of the dialogs that it shows. */
    fun nodes(activity: Activity): List<SemanticsNode> {
        // Pending recompositions and navigation run here, so the tree read below is current.
        ShadowLooper.idleMainLooper()
        // Dialogs are kept only if they are showing and their context resolves to this same
        // activity. A dialog without a window is dropped.
        val windows = listOf(activity.window.decorView) + ShadowDialog.getShownDialogs()
            .filter { it.isShowing && app.compose.lambda.ActivityLookup.findActivity(it.context) === activity }.mapNotNull { it.window?.decorView }
        val all = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) { all += node; node.children.forEach(::walk) }
        // Unmerged nodes keep each Text as its own node, so a button's label is found on its
        // child. A window with no Compose root adds nothing.
        windows.mapNotNull(::find).forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return all
    }

    /**
     * Every node's Text strings, then any EditableText, in tree order. Nodes with neither add
     * nothing, and equal texts on different nodes repeat.
     */
    fun texts(activity: Activity) = nodes(activity).flatMap { node ->
        (node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }) +
            node.config.getOrNull(SemanticsProperties.EditableText)?.text.let { listOfNotNull(it) }
    }

    fun descriptions(activity: Activity) = nodes(activity).flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }

    /** One line a node: its texts and descriptions, marked when it can be clicked. */
    fun describe(activity: Activity) = nodes(activity).mapNotNull { node ->
        val words = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().map { "($it)" } +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.let { "[field: $it]" })
        val clickable = node.config.getOrNull(SemanticsActions.OnClick) != null
        // Nodes with no words and no click action are skipped. A clickable label gives e.g.
        // "[click] Follow", and a text field gives "[field: …]".
        if (words.isEmpty() && !clickable) null else (if (clickable) "[click] " else "") + words.joinToString(" ")
    }

    /** Clicks the clickable node that shows [text], itself or within it. */
    fun click(activity: Activity, text: String) {
        // Takes the first clickable node in tree order that shows text exactly, itself or in any
        // descendant. A parent comes before its children, so an enclosing clickable wins over a
        // nested one.
        val node = nodes(activity).firstOrNull { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null && shows(node, text)
        } ?: throw AssertionError("No clickable node shows \"$text\"")
        node.config[SemanticsActions.OnClick].action!!.invoke()
        // Draining lets the click's recomposition or navigation finish before the caller reads the
        // screen.
        ShadowLooper.idleMainLooper()
    }

    /** Types [text] into the screen's first text field. */
    fun type(activity: Activity, text: String) {
        // The first node in tree order that accepts SetText is the one typed into.
        val field = nodes(activity).firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null }
            ?: throw AssertionError("No text field")
        // SetText replaces the field's content, so typing "an" after "a" leaves "an".
        field.config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString(text))
        ShadowLooper.idleMainLooper()
    }

    /** Navigates to [route] and gives the texts shown, failing on any error that showing it raised. */
    fun open(activity: com.dalnera.barceloog.mainactivity.MainActivity, route: String): List<String> {
        var shown = emptyList<String>()
        // Comparing with an empty list makes a failure print the throwables actually raised.
        org.junit.Assert.assertEquals(emptyList<Throwable>(), errorsDuring {
            activity.navController.navigate(route)
            // Reading inside the block matters: nodes() drains the looper, and that is when the
            // new destination composes and may throw.
            shown = texts(activity)
        })
        return shown
    }

    /** Fails unless the screen shows all of [expected]. */
    fun assertShows(activity: Activity, vararg expected: String) =
        org.junit.Assert.assertTrue(texts(activity).toString(), texts(activity).containsAll(expected.toList()))

    /** The errors that reach the main thread's uncaught handler while [block] runs (composition errors do). */
    fun errorsDuring(block: () -> Unit): List<Throwable> {
        val thread = Thread.currentThread()
        val previous = thread.uncaughtExceptionHandler
        val errors = mutableListOf<Throwable>()
        // Only the current thread's handler is swapped; anything it receives is recorded instead
        // of ending the test.
        thread.setUncaughtExceptionHandler { _, e -> errors += e }
        try {
            block()
        } finally {
            // Restored in finally, so a throwing block cannot leave the collector in place for
            // later code.
            thread.uncaughtExceptionHandler = previous
        }
        return errors
    }

    /**
     * A node matches if it or any descendant carries the text as a Text entry or content
     * description, e.g. a clickable row holding an icon described "close".
     */
    private fun shows(node: SemanticsNode, text: String): Boolean =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } ||
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(text) ||
            node.children.any { shows(it, text) }

    /**
     * Depth-first search for the first view that is a Compose root.
     */
    private fun find(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
}
