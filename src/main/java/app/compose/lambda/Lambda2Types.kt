/*
 * Defines the small state, list and value types that the composable calls in this package pass
 * around. ObservableValue keeps its value in snapshot state, so a composition that reads it
 * recomposes when it is set. PagedList keeps its items and flags in snapshot state and turns them
 * into a FeedState or a PagedState for screens. Items and PersistentStyleSet copy what they are
 * built from, and StyleSetBuilder copies its base, so later changes to a source never reach a
 * built value. UserButtonTypes picks a button type from a follow status and two flags.
 */
package app.compose.lambda

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.getValue
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.dalnera.user.model.FollowStatus

/** A value that composition reads and recomposes on: the real [State]. */
interface ObservableState<T> : State<T>

/** An [ObservableState] that its owner sets: snapshot state. */
class ObservableValue<T>(initial: T) : ObservableState<T> {
    /**
     * Every read and write of value goes through this snapshot state, so a composition that read
     * value recomposes after a set.
     */
    private val state = mutableStateOf(initial)

    override var value: T
        get() = state.value
        set(value) {
            state.value = value
        }
}

/** A state holder that effects read the latest value from: the real [State]. */
interface StateHolder<T> : State<T>

/** The signed-in session, as the session local holds it. */
interface SessionHandle

/** The composition locals at a place in the composition: the real [CompositionLocalMap]. */
class LocalMap(@JvmField val map: CompositionLocalMap)

/** An immutable list of items. */
interface ItemCollection<E> : List<E>

/** An immutable list of items, under the name pickers use. */
interface ItemList<E> : List<E>

/**
 * Delegates to a copy made with toList, so later changes to the list passed in never show here;
 * one instance serves as both list interfaces.
 */
class Items<E>(items: List<E>) : ItemCollection<E>, ItemList<E>, List<E> by items.toList()

object ItemLists {
    @JvmStatic
    fun toItemList(items: Iterable<*>): ItemList<Any?> = Items(items.toList())
}

/** Boxed enum ordinals, one shared instance each, as the files compare them with `==`. */
object IntegerEnum {
    @JvmField val ORDINAL_0: Int? = 0
    @JvmField val ORDINAL_1: Int? = 1
    @JvmField val ORDINAL_12: Int? = 12
    @JvmField val ORDINAL_21: Int? = 21
}

/** What a user button says and does. */
enum class UserButtonType { FOLLOW, FOLLOW_BACK, FOLLOWING, REQUESTED, RESTRICT, BlOCK, LOADING, REMOVE }

object UserButtonTypes {
    /** The button for a follow status: following, requested, else follow (or follow back for one's own list). */
    @JvmStatic
    fun forFollowStatus(status: FollowStatus?, requested: Boolean, isSelf: Boolean, followsViewer: Boolean) = when {
        // The cases are checked in order: FOLLOWING beats requested, and requested beats
        // followsViewer; e.g. a null status with requested false and followsViewer true gives
        // FOLLOW_BACK, and all false gives FOLLOW.
        status == FollowStatus.FOLLOWING -> UserButtonType.FOLLOWING
        requested -> UserButtonType.REQUESTED
        followsViewer -> UserButtonType.FOLLOW_BACK
        else -> UserButtonType.FOLLOW
    }
}

/**
 * A paged list's state: Loading while a page is fetched, Loaded when a page came and more may follow (the
 * footer's spinner shows), Complete when the server has no more.
 */
enum class LoadState { Loading, Loaded, Complete }

/**
 * items defaults to an empty list when only a state is given.
 */
class FeedState(@JvmField val loadState: LoadState, @JvmField val items: List<Any?> = emptyList())

/** A screen's state: its [feed] is a [FeedState] or a [PagedState]. */
class ScreenState(@JvmField val feed: Any?)

/** A paged list's state by status: [IntegerEnum.ORDINAL_12] while the next page loads. */
class PagedState(@JvmField val status: Int?, @JvmField val items: List<Any?> = emptyList())

/**
 * A list that the server stand-in serves page by page. [loadMore] fetches the next page of [pageSize] items from
 * [fetch] (offset, count); [loading] is true while it runs and [complete] once a page came back short.
 */
open class PagedList<T>(private val pageSize: Int = 10, private val fetch: (Int, Int) -> List<T>) {
    /**
     * Snapshot state, so composables that read the items or either flag recompose when a page is
     * added or a flag changes.
     */
    val items = mutableStateListOf<T>()
    var loading by mutableStateOf(false)
    var complete by mutableStateOf(false)

    open fun loadMore() {
        // Returns at once after the last page or while a fetch is under way, so no page is asked
        // for twice.
        if (complete || loading) return
        loading = true
        // The offset is the count already held: with pageSize 10 the calls go fetch(0, 10), then
        // fetch(10, 10), and so on.
        val page = fetch(items.size, pageSize)
        items += page
        // A short page ends the list: 4 items against a pageSize of 10 sets complete, while a full
        // page of 10 leaves it false, so a list whose length is a multiple of pageSize ends only
        // on an empty page.
        complete = page.size < pageSize
        // fetch runs synchronously inside this call, so loading is true only for the span of the
        // call.
        loading = false
    }

    /** The list as a [FeedState]. */
    fun feedState() = FeedState(if (loading) LoadState.Loading else if (complete) LoadState.Complete else LoadState.Loaded, items.toList())

    /** The list as a [PagedState]. */
    fun pagedState() = PagedState(if (loading) IntegerEnum.ORDINAL_12 else IntegerEnum.ORDINAL_0, items.toList())
}

/** An immutable set of text styles. */
class PersistentStyleSet(items: Set<TextStyleOption>) : Set<TextStyleOption> by items.toSet() {
    companion object {
        @JvmField
        val EMPTY = PersistentStyleSet(emptySet())
    }
}

/** Builds a [PersistentStyleSet] from [base] and the styles added. */
open class StyleSetBuilder<E>(base: PersistentStyleSet) {
    /**
     * A copy of base, so adding here never changes base.
     */
    private val items = base.toMutableSet()

    @Suppress("UNCHECKED_CAST")
    fun addAll(styles: Collection<*>) = items.addAll(styles as Collection<TextStyleOption>)

    /**
     * PersistentStyleSet copies the set again, so adds made after build never reach a set already
     * built.
     */
    fun build() = PersistentStyleSet(items)
}

object CollectionCopy {
    /**
     * Takes a snapshot of the items with toList before adding; the result is whether the builder's
     * set changed.
     */
    @JvmStatic
    fun addAllTo(items: Iterable<*>, builder: StyleSetBuilder<*>) = builder.addAll(items.toList())
}

/** A text field's value. */
class TextInputValue(@JvmField val text: String)
