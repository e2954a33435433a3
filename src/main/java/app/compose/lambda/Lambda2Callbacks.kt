/*
 * Turns captured values into small function objects that Compose parts hold as callbacks. In most
 * classes one type serves several call sites, and its index field picks which action invoke runs.
 * Each invoke casts what it captured either to the interface it needs (LoadsMore, RemovesItem,
 * FeedActions and others) or to a plain function type, through the private call and loadMore
 * helpers. The file-wide suppression covers those unchecked casts to generic function types. Each
 * companion remember builds an instance, hands it to the composer's updateRememberedValue and
 * returns that same object, so the caller must be at the slot where that value belongs. The
 * singleton objects are fixed no-op callbacks of several arities.
 */
@file:Suppress("UNCHECKED_CAST")

package app.compose.lambda

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.jvm.internal.Lambda

/*
 * The callbacks that ComposeLambda2's parts build with an index, each one class switching on the
 * index its call sites give it: load the next page, pick a tab, remove an item, hand a typed text
 * or a clicked post to the screen's model, or call on the callback the part was handed. Each
 * `remember` builds the callback and keeps it in the composer's current slot.
 */

private fun loadMore(viewModel: Any?): Any? = (viewModel as LoadsMore).loadMore().let { Unit }

/**
 * Only the Function0 shape is checked at runtime, and the return type is erased. A captured value
 * of another shape therefore fails with ClassCastException when the callback fires, not when the
 * lambda is built.
 */
private fun call(callback: Any?): Any? = (callback as () -> Any?).invoke()

/**
 * Passes value through unchanged, and whatever the callback returns becomes the caller's invoke
 * result.
 */
private fun call(callback: Any?, value: Any?): Any? = (callback as (Any?) -> Any?).invoke(value)

/** A row button's click (31: the suggested-users sheet row's handler) or a list's load more (29, 35, 41). */
class ActionLambda(@JvmField val captured: Any?, @JvmField val index: Int) : Lambda<Any?>(0), () -> Any? {
    // Only 31 is singled out, so every other index, listed or not, casts captured to LoadsMore and
    // loads more.
    override fun invoke(): Any? = when (index) {
        31 -> call(captured)
        else -> loadMore(captured)
    }
}

/** The privacy row button's click (66), or the restricted users' load more (67). */
class CallbackLambda(@JvmField val captured: Any?, @JvmField val index: Int) : Lambda<Any?>(0), () -> Any? {
    /**
     * Any index but 66 falls to load more, so captured must be a LoadsMore for 67 and for any
     * unlisted index.
     */
    override fun invoke(): Any? = when (index) {
        66 -> call(captured)
        else -> loadMore(captured)
    }
}

/** Follows the following-graph row (42: onFollow with the row), or removes a deactivated user from its list (35). */
class TaggedPairLambda(@JvmField val index: Int, @JvmField val first: Any?, @JvmField val second: Any?) : Lambda<Any?>(0), () -> Any? {
    /**
     * first plays two roles. At 42 it is the onFollow callback and second is the row passed to it.
     * At any other index first is the RemovesItem owner and second is the item it drops.
     */
    override fun invoke(): Any? = when (index) {
        42 -> call(first, second)
        else -> (first as RemovesItem).remove(second).let { Unit }
    }

    /**
     * remember takes index last although the constructor takes it first. The built instance goes
     * into the composer's current remembered slot and is also returned, so the caller holds the
     * same object the composer keeps.
     */
    companion object {
        @JvmStatic
        fun remember(composer: ComposerApi, first: Any?, second: Any?, index: Int): Any =
            TaggedPairLambda(index, first, second).also(composer::updateRememberedValue)
    }
}

/** The shared-feed profile's follow button (51): onFollow with the profile. */
class PairLambda(@JvmField val profile: Any?, @JvmField val onFollow: Any?, @JvmField val index: Int) : Lambda<Any?>(0), () -> Any? {
    /**
     * profile is the single argument to onFollow, and onFollow's own result is returned.
     */
    override fun invoke(): Any? = call(onFollow, profile)
}

/** A segmented pill's effect (2): on entering, selects the pill; nothing more to undo on leaving. */
class SideEffectLambda(@JvmField val index: Int, @JvmField val pill: Any?, @JvmField val onSelect: Any?) :
    Lambda<Any?>(1), (DisposableEffectScope) -> Any? {
    /**
     * Runs as a DisposableEffect body, so the select call happens each time the effect starts. The
     * empty onDispose supplies the DisposableEffectResult the scope requires.
     */
    override fun invoke(scope: DisposableEffectScope): Any? {
        call(onSelect, pill)
        return scope.onDispose {}
    }
}

/** The feedback hub's load more (69). */
class FeedbackLoadMoreLambda(@JvmField val viewModel: FeedbackHubViewModel, @JvmField val index: Int) : Lambda<Any?>(0), () -> Any? {
    /**
     * The field is typed as FeedbackHubViewModel, so unlike the other load-more callbacks no cast
     * happens at call time.
     */
    override fun invoke(): Any? = viewModel.loadMore().let { Unit }
}

/** The internal settings' search bar (12): the typed text goes to the view model's query. */
class QueryChangeLambda(@JvmField val viewModel: Any?, @JvmField val index: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * The argument must be a TextInputValue, and only its text string reaches onQueryChange.
     */
    override fun invoke(value: Any?): Any? = (viewModel as QueryChanges).onQueryChange((value as TextInputValue).text).let { Unit }
}

/**
 * The quality-control prompt's button labels, as composable content (12: the first label, 13: the
 * second), or a feed post's action (38), handed to the feed's view model.
 */
class ContentLambda(@JvmField val captured: Any?, @JvmField val index: Int) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    /**
     * At 12 and 13 this acts as composable content: first is the composer and second (the changed
     * flags) is not read. At other indices first and second are the post and the action handed to
     * onAction.
     */
    override fun invoke(first: Any?, second: Any?): Any? = when (index) {
        // captured is a list of label strings. Index 12 reads element 0 and 13 reads element 1, so
        // the list needs at least two entries for 13.
        12 -> TextComposables.text(first as ComposerApi, (captured as List<String>)[0])
        13 -> TextComposables.text(first as ComposerApi, (captured as List<String>)[1])
        else -> (captured as FeedActions).onAction(first, second)
    }.let { Unit }

    companion object {
        @JvmStatic
        fun remember(composer: ComposerApi, captured: Any?, index: Int): Any =
            ContentLambda(captured, index).also(composer::updateRememberedValue)
    }
}

/** A list's load more (34, 29), or the great-account row button's click (35). */
class RememberedActions(@JvmField val captured: Any?, @JvmField val index: Int) : Lambda<Any?>(0), () -> Any? {
    /**
     * Only 35 runs captured as a plain callback. Every other index, 34 and 29 included, casts it
     * to LoadsMore.
     */
    override fun invoke(): Any? = when (index) {
        35 -> call(captured)
        else -> loadMore(captured)
    }

    companion object {
        @JvmStatic
        fun remember(composer: ComposerApi, captured: Any?, index: Int): Any =
            RememberedActions(captured, index).also(composer::updateRememberedValue)
    }
}

/** A list's load more (14, 8), or the topic members header's tabs (6: the first, 7: the second). */
class RememberedCallbacks(@JvmField val viewModel: Any?, @JvmField val index: Int) : Lambda<Any?>(0), () -> Any? {
    /**
     * Indices 6 and 7 map to tab positions 0 and 1 on a TabSelector. Any other index, such as 14
     * or 8, loads the next page instead.
     */
    override fun invoke(): Any? = when (index) {
        6 -> (viewModel as TabSelector).selectTab(0).let { Unit }
        7 -> (viewModel as TabSelector).selectTab(1).let { Unit }
        else -> loadMore(viewModel)
    }

    companion object {
        @JvmStatic
        fun remember(composer: ComposerApi, viewModel: Any?, index: Int): Any =
            RememberedCallbacks(viewModel, index).also(composer::updateRememberedValue)
    }
}

/** A list's load more (55, 9, 3). */
class RememberedHandlers(@JvmField val viewModel: Any?, @JvmField val index: Int) : Lambda<Any?>(0), () -> Any? {
    /**
     * The index is kept on the instance, but every call does the same load more.
     */
    override fun invoke(): Any? = loadMore(viewModel)

    companion object {
        @JvmStatic
        fun remember(composer: ComposerApi, viewModel: Any?, index: Int): Any =
            RememberedHandlers(viewModel, index).also(composer::updateRememberedValue)
    }
}

/** A list's load more (39). */
class RememberedListeners(@JvmField val viewModel: Any?, @JvmField val index: Int) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? = loadMore(viewModel)

    companion object {
        @JvmStatic
        fun remember(composer: ComposerApi, viewModel: Any?, index: Int): Any =
            RememberedListeners(viewModel, index).also(composer::updateRememberedValue)
    }
}

/** A feed post's click (39) or its author's (40), or a search bar's typed text handed to its handler (52). */
class RememberedConsumers(@JvmField val captured: Any?, @JvmField val index: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * At 39 and 40 value, the clicked post, goes to the FeedActions owner unchanged. The last
     * branch expects a TextInputValue and forwards only its text. For example, at 52 a typed "cat"
     * reaches the handler as the String "cat".
     */
    override fun invoke(value: Any?): Any? = when (index) {
        39 -> (captured as FeedActions).onPostClick(value)
        40 -> (captured as FeedActions).onAuthorClick(value)
        else -> call(captured, (value as TextInputValue).text)
    }.let { Unit }

    companion object {
        @JvmStatic
        fun remember(composer: ComposerApi, captured: Any?, index: Int): Any =
            RememberedConsumers(captured, index).also(composer::updateRememberedValue)
    }
}

/** The onboarding terms row's selection (14), handed on to the terms' handler. */
class RememberedSelectors(@JvmField val handler: Any?, @JvmField val index: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * The selection value is forwarded as it is; only the handler is cast.
     */
    override fun invoke(value: Any?): Any? = call(handler, value)

    companion object {
        @JvmStatic
        fun remember(composer: ComposerApi, handler: Any?, index: Int): Any =
            RememberedSelectors(handler, index).also(composer::updateRememberedValue)
    }
}

/** The snippets' add-styling button click (1). */
class RememberedClicks(@JvmField val onClick: Any?, @JvmField val index: Int) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? = call(onClick)

    companion object {
        @JvmStatic
        fun remember(composer: ComposerApi, onClick: Any?, index: Int): Any =
            RememberedClicks(onClick, index).also(composer::updateRememberedValue)
    }
}

/** A list entry's click (25): onClick with the entry. */
class RememberedItemClicks(@JvmField val entry: Any?, @JvmField val onClick: Any?, @JvmField val index: Int) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? = call(onClick, entry)

    companion object {
        @JvmStatic
        fun remember(composer: ComposerApi, entry: Any?, onClick: Any?, index: Int): Any =
            RememberedItemClicks(entry, onClick, index).also(composer::updateRememberedValue)
    }
}

/** The media picker's category tabs: stickers (28) or GIFs (29). */
class RememberedTabActions(@JvmField val viewModel: Any?, @JvmField val index: Int) : Lambda<Any?>(0), () -> Any? {
    /**
     * 28 picks STICKER and every other index picks GIF, so 29 and any unlisted index both select
     * GIFs.
     */
    override fun invoke(): Any? = (viewModel as MediaCategorySelector).selectCategory(
        when (index) {
            28 -> MediaCategory.STICKER
            else -> MediaCategory.GIF
        },
    ).let { Unit }

    companion object {
        @JvmStatic
        fun remember(composer: ComposerApi, viewModel: Any?, index: Int): Any =
            RememberedTabActions(viewModel, index).also(composer::updateRememberedValue)
    }
}

/** The people-tag badge's click (14). */
class RememberedTagActions(@JvmField val onClick: Any?, @JvmField val index: Int) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? = call(onClick)

    companion object {
        @JvmStatic
        fun remember(composer: ComposerApi, onClick: Any?, index: Int): Any =
            RememberedTagActions(onClick, index).also(composer::updateRememberedValue)
    }
}

/** A photo tag's remove button (61): removes the tagged item from the view model's list. */
class RememberedRemoveActions(@JvmField val viewModel: Any?, @JvmField val item: Any?, @JvmField val index: Int) : Lambda<Any?>(0), () -> Any? {
    /**
     * item is fixed when the lambda is built, so the remembered instance removes that same item on
     * every call.
     */
    override fun invoke(): Any? = (viewModel as RemovesItem).remove(item).let { Unit }

    companion object {
        @JvmStatic
        fun remember(composer: ComposerApi, viewModel: Any?, item: Any?, index: Int): Any =
            RememberedRemoveActions(viewModel, item, index).also(composer::updateRememberedValue)
    }
}

/** A snippet style toggle (51): turns its option on or off, whatever the toggle passes. */
class RememberedStyleToggles(@JvmField val option: Any?, @JvmField val viewModel: Any?, @JvmField val index: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * toggle flips the option's membership in the active style set. Calling it twice therefore
     * restores the original set.
     */
    override fun invoke(value: Any?): Any? = (viewModel as SnippetsViewModel).toggle(option as TextStyleOption).let { Unit }

    companion object {
        @JvmStatic
        fun remember(composer: ComposerApi, option: Any?, viewModel: Any?, index: Int): Any =
            RememberedStyleToggles(option, viewModel, index).also(composer::updateRememberedValue)
    }
}

/** A loading placeholder's drawing: nothing. */
object EmptyDrawLambda : Lambda<Any?>(1), (DrawScope) -> Any? {
    /**
     * Returns Unit without calling anything on the DrawScope, so nothing is drawn.
     */
    override fun invoke(scope: DrawScope): Any? = Unit
}

/** The internal settings' search action: nothing to do. */
object EmptyAction : Lambda<Any?>(0), () -> Any? {
    /**
     * The 0 given to Lambda is the arity and matches the no-argument function type. Because these
     * singletons hold no state, one shared instance serves every call site.
     */
    override fun invoke(): Any? = Unit
}

/** The interstitial great-account search action: nothing to do. */
object EmptySearchAction : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? = Unit
}

/** The stickers tab's second action: nothing to do. */
object StickerTabSecondaryAction : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? = Unit
}

/** The stickers tab's third action: nothing to do. */
object StickerTabTertiaryAction : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? = Unit
}

/** The GIFs tab's second action: nothing to do. */
object GifTabSecondaryAction : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? = Unit
}

/** The GIFs tab's third action: nothing to do. */
object GifTabTertiaryAction : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? = Unit
}

/** The interstitial great-account search bar's focus change: nothing to do. */
object EmptyFocusCallback : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Arity 1 matches a one-argument callback, and the focus value is not read.
     */
    override fun invoke(focus: Any?): Any? = Unit
}
