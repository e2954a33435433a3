package app.compose.lambda

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/*
 * The owners of ComposeLambda2's parts. Those that the existing screens hold draw their parts there; the rest are
 * written plainly: screens as destinations of the main graph (Lambda2FeedOwners, Lambda2PartOwners), and the smaller
 * parts in the screens their names place them in.
 */

/** Draws ComposeLambda2's [tag] with its captures, handed [scope] as its first argument. */
@Composable
internal fun Part2(captured0: Any?, captured1: Any?, tag: Int, scope: Any? = null): Any? =
    ComposeLambda2.create(captured0, captured1, tag).invoke(scope, ComposerWrapper.wrap(currentComposer), 0)

/** The signed-in session, as MainActivity provides it. */
@Composable
internal fun session() = SessionLocals.LOCAL_USER_SESSION.current!!
