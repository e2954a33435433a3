/*
 * Builds the plain screens that every render draws. plainScreen lays out one scrolling column of
 * title, name-value lines, parts and buttons, in that fixed order, and PlainButton draws each
 * button. call and button turn an untyped app callback into a click that invokes it with fixed
 * arguments.
 */
package app.compose.lambda

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The plain form of a screen: a column holding its title, the values it was handed as text, its
 * parts, and a button for each callback.
 */
fun ComposerApi.plainScreen(
    title: String,
    values: List<Pair<String, Any?>>,
    buttons: List<Pair<String, () -> Unit>>,
    parts: @Composable () -> Unit = {},
) = compose {
    // verticalScroll comes before padding, so the 16 dp inset scrolls with the content instead of
    // framing the viewport.
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        BasicText(title, style = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold))
        // Values print through a string template, so a null value shows as the word null.
        values.forEach { (name, value) -> BasicText("$name: $value") }
        parts()
        buttons.forEach { (label, onClick) -> PlainButton(label, onClick) }
    }
}

/** A button: its label in white on the accent colour. */
@Composable
fun PlainButton(label: String, onClick: () -> Unit) {
    // The top padding comes before the background, leaving an 8 dp gap above the coloured shape,
    // and clickable covers the whole shape. accent is a packed colour, which Color(ULong) unpacks.
    BasicText(
        label,
        Modifier.padding(top = 8.dp)
            .background(Color(BdsColors().accent.toULong()), RoundedCornerShape(8.dp))
            .clickable(role = Role.Button, onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 10.dp),
        style = TextStyle(color = Color.White),
    )
}

/** Calls an untyped callback of the app with [args], as the function of that many arguments. */
@Suppress("UNCHECKED_CAST")
fun call(callback: Any?, vararg args: Any?): Any? = when (args.size) {
    // The number of args picks the function type: two args cast the callback to a two-parameter
    // function and pass both. Four or more args take the last branch, which passes only the first
    // four.
    0 -> (callback as () -> Any?)()
    1 -> (callback as (Any?) -> Any?)(args[0])
    2 -> (callback as (Any?, Any?) -> Any?)(args[0], args[1])
    3 -> (callback as (Any?, Any?, Any?) -> Any?)(args[0], args[1], args[2])
    else -> (callback as (Any?, Any?, Any?, Any?) -> Any?)(args[0], args[1], args[2], args[3])
}

/** A button's label and what it does: calls [callback] with [args]. */
fun button(label: String, callback: Any?, vararg args: Any?): Pair<String, () -> Unit> = label to { call(callback, *args) }
