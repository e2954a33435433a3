/*
 * Composables that host app lambdas inside plain Compose layouts for photo tagging, user search,
 * voice review and profile completion. Each remembers its ComposeLambda keyed on the state object
 * it is built from, so recompositions reuse the lambda and a new state builds a new one. show
 * calls the lambda with the current composer wrapped and a changed mask of 0.
 */
package app.compose.lambda

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.dalnera.barceloog.search.model.ResultUserInfo
import com.dalnera.common.typedurl.ImageUrl
import com.dalnera.server.AppServer

/** Calls an app lambda that draws, as (scope, value, composer, changed). */
@Composable
private fun ComposeLambda.show(scope: Any?, value: Any?) {
    // wrap returns the same wrapper for the same composer, so repeated shows share it.
    invoke(scope, value, ComposerWrapper.wrap(currentComposer), 0)
}

/** The users tagged on a photo, each with a button that removes the tag. */
@Composable
fun PhotoTagSelectedList(state: PhotoTagState) = Column {
    val row = remember(state) { ComposeLambda(state, 2) }
    state.tagged.forEach { row.show(this, it) }
}

/** The server's users that match what is typed; tapping one tags it. */
@Composable
fun UserQueryResults(state: PhotoTagState) = Column {
    var query by remember { mutableStateOf("") }
    BasicTextField(query, { query = it })
    val row = remember(state) { ComposeLambda(state, 3) }
    // An empty query skips the server; each recomposition that has text searches again.
    if (query.isNotEmpty()) {
        AppServer.searchUsers(query).forEach {
            row.show(this, ResultUserInfo(it.username, it.fullName, ImageUrl(it.profilePicUrl), it.verified, it.privateAccount))
        }
    }
}

/** A voice post's review, as its state stands. */
@Composable
fun VoicePostReviewScreen(state: VoiceReviewState, voice: VoicePostState) {
    // state is not a key: a new state with the same voice reuses the lambda and only arrives as
    // the value.
    remember(voice) { ComposeLambda(voice, 5) }.show(null, state)
}

/**
 * A step of the profile completion card: its icon and name, and its button (ComposeLambda2's tag 39: the step's
 * label and icon while pending, a text button once done); tapping the card or the button marks it done or not.
 */
@Composable
fun ProfileCompletionStepCard(step: ProfileStepItem) {
    var completed by remember(step) { mutableStateOf(false) }
    Row(Modifier.clickable { completed = !completed }) {
        remember(step) { ComposeLambda(step, 49) }.show(this, completed)
        Column {
            BasicText(step.type.name)
            // The card's click and this call flip the same state; the call returns null after
            // flipping it.
            Part2(remember(step) { NoArgCall { completed = !completed; null } }, remember(step) { profileStep(step.type) }, 39, completed)
        }
    }
}
