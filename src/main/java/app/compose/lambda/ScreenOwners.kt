/*
 * Registers the main graph's plain destinations and the label parts they draw. createDestinations
 * builds one OwnerScreen per route and registers it under that route. When a destination is shown,
 * OwnerScreen reads the back-stack entry's arguments and hands them to its parts inside
 * plainScreen. The parts read route arguments by the route's keys, or read the signed-in user from
 * the composition locals, and draw them through ScreenContentLambda's numbered cases.
 */
package app.compose.lambda

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.navigation.NavGraphBuilder
import com.dalnera.barceloog.R
import com.dalnera.common.session.UserSession
import com.dalnera.server.AppServer
import androidx.compose.ui.Modifier as RealModifier

/*
 * The owners that the traces of ScreenContentLambda and the small composable files name and that
 * no file calls, in their plain form: screens as destinations of the main graph, and the buttons
 * that go into the screens their names place them in.
 */

/** One of ScreenContentLambda's parts: [label] drawn by case [index]. */
@Composable
internal fun LabelPart(label: String?, index: Int) = content(ScreenContentLambda(label, index))()

/** A button drawn by ScreenContentLambda's case [index] with [label]. */
@Composable
internal fun LabelButton(label: String, index: Int, onClick: () -> Unit) =
    Box(RealModifier.clickable(role = Role.Button, onClick = onClick)) { LabelPart(label, index) }

/** The signed-in user's name on the server, else the id. */
private fun ComposerApi.userLabel(): String {
    // The receiver must be a ComposerWrapper and the session local must hold a UserSession, or a
    // cast fails.
    val session = LocalReader.read(SessionLocals.CURRENT, (this as ComposerWrapper).currentLocalMap) as UserSession
    // A user missing from the server's list, or one with a null username, falls back to the raw
    // user id.
    return AppServer.users().firstOrNull { it.id == session.userId }?.username ?: session.userId
}

/** A plain destination: its title, the route's [keys] as values, and its [parts] given the arguments. */
internal class OwnerScreen(
    val route: AppRoute, val title: String, val parts: @Composable ComposerApi.(android.os.Bundle?) -> Unit,
) : (Any?, Any?, Any?, Any?) -> Any? {
    /**
     * Of the four untyped arguments only entry, which must be a BackStackEntry, and composer,
     * which must be a ComposerApi, are used. Values and buttons are empty, so the screen is the
     * title followed by the parts.
     */
    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?): Any? {
        val arguments = (entry as BackStackEntry).arguments()
        val api = composer as ComposerApi
        return api.plainScreen(title, emptyList(), emptyList()) { api.parts(arguments) }
    }
}

/**
 * Each route gives its name first, then the keys its destination's parts read from the arguments
 * bundle.
 */
object StandaloneFeedRoute : AppRoute("standalone_feed", "title")
object MediaPivotRoute : AppRoute("media_pivot", "mediaId", "audioName")
object ProfileLinksEditRoute : AppRoute("profile_links_edit", "link")
object TopicPostsRoute : AppRoute("topic_posts", "topic")
object ManageInfoRoute : AppRoute("manage_info")
object DeleteProfileRoute : AppRoute("delete_profile")
object ActionBarRoute : AppRoute("igds_action_bar", "title", "subtitle")
object PrivateReplyConstraintsRoute : AppRoute("private_reply_constraints")
object NewCreateChatRoute : AppRoute("new_create_chat")

/** The reply audiences a private reply can be limited to: their label and icon. */
private val PRIVACY_OPTIONS = listOf(R.string.private_reply_everyone, R.string.private_reply_followers, R.string.private_reply_mentioned)

/** The media pivot's posts (the feed "media_pivot"'s and those naming [audioName]), then ComposeLambda2's load-more footer (tag 30). */
@Composable
private fun MediaPivotPosts(audioName: String?) {
    /**
     * Keyed on audioName: a different name builds a new model, and the old model's items and
     * paging state are dropped.
     */
    val model = remember(audioName) { MediaPivotViewModel(audioName) }
    model.items.forEach { BasicText(it.text) }
    PagedFooter(model) { Part2(model.state, model, 30) }
}

/** The posts that mention [topic], then ComposeLambda2's load-more footer (tag 45). */
@Composable
private fun TopicPosts(topic: String) {
    // The model lives across recompositions and is rebuilt only when the topic changes.
    val model = remember(topic) { TopicPostsViewModel(topic) }
    model.items.forEach { BasicText(it.text) }
    PagedFooter(model) { Part2(model.state, model, 45) }
}

object ScreenOwners {
    fun createDestinations(builder: NavGraphBuilder) = listOf(
        OwnerScreen(StandaloneFeedRoute, "Feed") { LabelPart(it?.getString("title").orEmpty(), 0) },
        OwnerScreen(MediaPivotRoute, "Media pivot") {
            // A missing bundle or key is passed on as null here, whereas the feed, link and topic
            // labels substitute an empty string.
            LabelPart(it?.getString("mediaId"), 5)
            LabelPart(it?.getString("audioName"), 6)
            MediaPivotPosts(it?.getString("audioName"))
        },
        OwnerScreen(ProfileLinksEditRoute, "Edit link") { LabelPart(it?.getString("link").orEmpty(), 9) },
        OwnerScreen(TopicPostsRoute, "Topic posts") {
            LabelPart(it?.getString("topic").orEmpty(), 11)
            TopicPosts(it?.getString("topic").orEmpty())
        },
        OwnerScreen(ManageInfoRoute, "Manage info") { LabelPart(userLabel(), 12) },
        OwnerScreen(DeleteProfileRoute, "Delete profile") { LabelPart(userLabel(), 13) },
        OwnerScreen(ActionBarRoute, "Action bar") {
            LabelPart(it?.getString("title"), 16)
            // The subtitle goes to case -1, while every other label here uses a non-negative case.
            LabelPart(it?.getString("subtitle"), -1)
        },
        OwnerScreen(PrivateReplyConstraintsRoute, "Private reply") {
            // The first option starts picked, and remember keeps the choice across recompositions.
            var picked by remember { mutableIntStateOf(PRIVACY_OPTIONS.first()) }
            // Each option acts as a radio button: selected semantics mark the picked one, and a
            // click picks it. Its part gets the option, the check drawable and whether the option
            // is picked.
            PRIVACY_OPTIONS.forEach { option ->
                Box(RealModifier.semantics { selected = option == picked }.clickable(role = Role.RadioButton) { picked = option }) {
                    content(PrivacyOptionLambda(option, R.drawable.barcelona_outline_check_24, option == picked))()
                }
            }
        },
        OwnerScreen(NewCreateChatRoute, "New chat") {
            content(NewCreateChatScreenLambda1.INSTANCE)()
            content(NewCreateChatScreenLambda2.INSTANCE)()
        },
    ).forEach { builder.destination(it.route, it) }
}
