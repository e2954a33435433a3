/*
 * Gives the toolkit lambdas thin wrappers around Compose pointer input, animation, layout and
 * coroutine types, with packed Long offsets and boxed values where they cross over. Drag and
 * transform gestures work the same way: a detector coroutine puts events on a Channel, and a
 * listener coroutine takes them off and applies them, either a DragDelta to the drag node's onDrag
 * or a Started, Delta…, Stopped run to a TransformableState. The magnifier pieces build an
 * Animatable of Offset and an effect that follows a target offset. The measure pieces turn
 * constraints into Android MeasureSpecs for an embedded View, and numbered index fields choose
 * which body a shared callback class runs.
 */
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package app.compose.lambda

import android.content.Context
import android.view.View
import android.view.View.MeasureSpec
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.TransformableState
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroidSize
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateRotation
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChanged
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.addPointerInputChange
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import com.dalnera.user.model.User
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.math.PI
import kotlin.math.abs
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

/*
 * The toolkit pieces that ComposeLambda2's toolkit bodies run on: the drag node's drag-start handler (tag 1), the
 * animated selection magnifier (tag 2), the embedded view's measure policy (tag 3), the context menu's popup body
 * (tag 0) and the app's copy of `transformable` (tag 16), plus the share tap's coroutine (tag 23). The real toolkit
 * keeps these pieces private, so each is its own copy here, handing on to the real Compose, animation and
 * coroutine classes.
 */

// Pointer and drag (tag 1)

/** A pointer change as the drag handlers take it: the real [PointerInputChange] and its packed [position]. */
class PointerChange(@JvmField val change: PointerInputChange) {
    /**
     * Read once at construction, in the Long form that Offset packs itself into.
     */
    @JvmField
    val position: Long = change.position.packedValue
}

/** A boxed packed offset, as the toolkit bodies pass a real [Offset]. */
class OffsetValue(@JvmField val packed: Long) {
    /**
     * minus unpacks both into Offset, subtracts x and y separately and packs the result: (5, 3)
     * minus (2, 1) gives the packing of (3, 2).
     */
    companion object {
        /** The difference of two packed offsets. */
        @JvmStatic
        fun minus(first: Long, second: Long): Long = (Offset(first) - Offset(second)).packedValue
    }
}

/** A velocity tracker: the real [VelocityTracker]. */
class VelocityTrackerHandle {
    @JvmField
    val tracker = VelocityTracker()
}

/** Feeds velocity trackers. */
object VelocityTracking {
    /** Adds [change] to [tracker]: the real `addPointerInputChange`. */
    @JvmStatic
    fun addPointerInput(change: PointerChange, tracker: VelocityTrackerHandle) = tracker.tracker.addPointerInputChange(change.change)
}

/** Where a gesture queues its events: a channel's sending side. */
interface ChannelSink {
    fun trySend(element: Any?)
}

/** A channel as the gesture code keys and reads it: the real [Channel]. */
interface ChannelHandle {
    /**
     * Exposed so that readers receive from the same channel that the sink writes to.
     */
    val channel: Channel<Any?>
}

/** A queue of gesture events: a real [Channel] of [capacity] (`Integer.MAX_VALUE` is unlimited). */
class QueueChannel(capacity: Int) : ChannelSink, ChannelHandle {
    /**
     * Integer.MAX_VALUE equals Channel.UNLIMITED, so with that capacity trySend is never refused
     * for being full.
     */
    override val channel = Channel<Any?>(capacity)

    override fun trySend(element: Any?) {
        // The ChannelResult is dropped, so a send to a full or closed channel is lost without
        // error.
        channel.trySend(element)
    }
}

/** A drag event: the packed offset that the pointer moved by. */
class DragDelta(@JvmField val delta: Long)

/**
 * The drag node that the drag-start handler (ComposeLambda2 tag 1) runs on: the toolkit's own copy of foundation's
 * `DragGestureNode`, whose [canDrag], [channel], [isListeningForEvents] and [coroutineScope] are private there.
 * The listener that the handler launches in [coroutineScope] takes the queued events off [channel] and hands each
 * [DragDelta] to [onDrag].
 */
class DragGestureNode(
    @JvmField var canDrag: (PointerChange) -> Boolean,
    val coroutineScope: CoroutineScopeHandle,
    @JvmField val onDrag: (DragDelta) -> Unit,
) {
    /**
     * Null until a channel is set up; the listener reads it with !!, so it has to be set before
     * the listener starts.
     */
    @JvmField
    var channel: QueueChannel? = null

    @JvmField
    var isListeningForEvents = false
}

// Coroutines

/** A node's coroutine scope: a real [CoroutineScope]. */
class CoroutineScopeHandle(scope: CoroutineScope) : CoroutineScope by scope

/** Starts coroutines. */
object Launcher {
    /** Launches [block] in [scope]: the real `launch`. */
    @JvmStatic
    fun launch(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit, scope: CoroutineScope, start: CoroutineStart): Job =
        scope.launch(context, start, block)
}

/**
 * The toolkit bodies' coroutines, one per constructor: the drag node's listener, the transform gesture detector
 * (9), run on the pointer input scope, and the share sheet's send to a user (13).
 */
class CoroutineBlock private constructor(
    private val index: Int,
    private val node: DragGestureNode?,
    private val canPan: StateHolder<*>?,
    private val channel: ChannelHandle?,
    private val lockRotation: StateHolder<*>?,
    private val context: Context?,
    private val model: ShareViewModel?,
    private val user: User?,
    private val extra: Any?,
    private val position: Int,
) : suspend (Any?) -> Unit {
    /** The drag node's listener: while the node's scope is active, each queued [DragDelta] goes to the node's `onDrag`. */
    constructor(node: DragGestureNode, continuation: Continuation<*>?) : this(-1, node, null, null, null, null, null, null, null, 0)

    /** The transform gesture detector: each gesture's zoom, pan and rotation go down [channel]. */
    constructor(canPan: StateHolder<*>, channel: ChannelHandle, lockRotation: StateHolder<*>, continuation: Continuation<*>?, index: Int) :
        this(index, null, canPan, channel, lockRotation, null, null, null, null, 0)

    /** Sends the share to [user]. */
    constructor(context: Context, model: ShareViewModel, user: User, extra: Any?, continuation: Continuation<*>?, position: Int, index: Int) :
        this(index, null, null, null, null, context, model, user, extra, position)

    /**
     * The receiver depends on index: a PointerInputScope for 9, unused for 13, and a
     * CoroutineScope for every other index, including the drag listener's -1. A receiver of the
     * wrong type fails its cast.
     */
    override suspend fun invoke(receiver: Any?) {
        when (index) {
            // coroutineScope keeps each gesture's work inside this call, so cancelling the caller
            // ends the detector.
            9 -> coroutineScope {
                (receiver as PointerInputScope).awaitEachGesture {
                    try {
                        // Only the fields that the transform constructor filled are read here, so
                        // the !! holds only for a block built by that constructor.
                        detectZoom(lockRotation!!, channel!!.channel, canPan!!)
                    } catch (exception: CancellationException) {
                        // A cancellation thrown while the scope is still active ends only this
                        // gesture, and awaitEachGesture waits for the next one; once the scope
                        // itself is cancelled the exception is passed on.
                        if (!isActive) throw exception
                    } finally {
                        // Stopped is sent whether the gesture ends normally, by error or by
                        // cancellation, so the effect in ChannelEffectBlock can leave its
                        // transform block.
                        channel!!.channel.trySend(TransformDetector.Stopped)
                    }
                }
            }
            // Hands the captured context, user, extra and position straight to
            // ShareViewModel.sendTo.
            13 -> model!!.sendTo(context!!, user!!, extra, position)
            else -> {
                // The drag listener loops until its scope is cancelled, suspending in receive
                // between events.
                val scope = receiver as CoroutineScope
                while (scope.isActive) {
                    val event = node!!.channel!!.channel.receive()
                    // Events of any other type are taken off the channel and dropped.
                    if (event is DragDelta) node.onDrag(event)
                }
            }
        }
    }
}

/**
 * One pinch, pan or rotation gesture, as foundation's transform detector reads it: past the touch slop it sends
 * [TransformDetector.Started], then each event's changes as a [TransformDetector.Delta], and consumes the moves.
 */
private suspend fun AwaitPointerEventScope.detectZoom(lockRotation: State<*>, channel: Channel<Any?>, canPan: State<*>) {
    // Before the touch slop, rotation (in degrees), zoom and pan add up all motion seen so far;
    // after it each event is sent as its own delta.
    var rotation = 0f
    var zoom = 1f
    var pan = Offset.Zero
    var pastTouchSlop = false
    // In pixels, from the pointer input scope's view configuration.
    val touchSlop = viewConfiguration.touchSlop
    var lockedToPanZoom = false
    // canPan holds a predicate over an Offset; a pan counts only when it accepts that pan.
    val panAllowed = canPan.value as (Offset) -> Boolean
    // requireUnconsumed = false starts the gesture even when another handler has already consumed
    // the down.
    awaitFirstDown(requireUnconsumed = false)
    do {
        val event = awaitPointerEvent()
        // Any consumed change means another handler took the event, which ends this gesture when
        // the loop condition is checked.
        val canceled = event.changes.any { it.isConsumed }
        if (!canceled) {
            val zoomChange = event.calculateZoom()
            val rotationChange = event.calculateRotation()
            val panChange = event.calculatePan()
            // Zoom multiplies and rotation and pan add, so slow motion spread over many events
            // still builds up past the slop.
            if (!pastTouchSlop) {
                zoom *= zoomChange
                rotation += rotationChange
                pan += panChange
                val centroidSize = event.calculateCentroidSize(useCurrent = false)
                // Zoom and rotation become pixel distances at the centroid's size: with a centroid
                // size of 100 px, a zoom of 1.2 gives 0.2 × 100 = 20 px and a rotation of 10
                // degrees gives 10 × π × 100 / 180 ≈ 17.5 px.
                val zoomMotion = abs(1 - zoom) * centroidSize
                val rotationMotion = abs(rotation * PI.toFloat() * centroidSize / 180f)
                val panMotion = pan.getDistance()
                // Any one motion past the slop starts the gesture; a pan also needs panAllowed to
                // accept this event's pan, not the summed one.
                if (zoomMotion > touchSlop || rotationMotion > touchSlop || (panMotion > touchSlop && panAllowed(panChange))) {
                    pastTouchSlop = true
                    // With lockRotation true and little rotation at the start, rotation is held at
                    // zero for the rest of the gesture.
                    lockedToPanZoom = lockRotation.value as Boolean && rotationMotion < touchSlop
                    // Started is sent once per gesture, before any Delta.
                    channel.trySend(TransformDetector.Started)
                }
            }
            if (pastTouchSlop) {
                val effectiveRotation = if (lockedToPanZoom) 0f else rotationChange
                // An event with no rotation, no zoom and no allowed pan sends nothing.
                if (effectiveRotation != 0f || zoomChange != 1f || (panChange != Offset.Zero && panAllowed(panChange))) {
                    channel.trySend(TransformDetector.Delta(zoomChange, panChange, effectiveRotation))
                }
                // Moves are consumed only after the slop, so before that other handlers such as
                // scrolls can still claim them.
                event.changes.forEach { if (it.positionChanged()) it.consume() }
            }
        }
        // Waiting on the Final pass lets later handlers consume the event: a consume there before
        // the slop ends the gesture, one after it does not.
        val finalEvent = awaitPointerEvent(PointerEventPass.Final)
        // The loop also ends once no pointer is pressed.
        val finallyCanceled = finalEvent.changes.any { it.isConsumed } && !pastTouchSlop
    } while (!canceled && !finallyCanceled && event.changes.any { it.pressed })
}

// Transform gesture (tag 16)

/** A transformable's state: the real [TransformableState], calling [onTransformation] with each zoom, pan and rotation. */
class TransformState(onTransformation: (zoomChange: Float, panChange: Offset, rotationChange: Float) -> Unit) :
    TransformableState by TransformableState(onTransformation)

/**
 * The transform gesture's pointer input handler: the detector block as a real [PointerInputEventHandler], equal to
 * another one over the same block, as a converted lambda is.
 */
class TransformDetector(private val block: suspend PointerInputScope.() -> Unit) : PointerInputEventHandler {
    /**
     * Runs the block with this scope as its receiver.
     */
    override suspend fun PointerInputScope.invoke() = block()

    /**
     * Two detectors over the same block are equal and share a hash code, so either can stand for
     * the other as a key or when modifiers are compared.
     */
    override fun equals(other: Any?) = other is TransformDetector && other.block == block

    override fun hashCode() = block.hashCode()

    /** A gesture passed the touch slop. */
    object Started

    /** One event's changes. */
    class Delta(val zoomChange: Float, val panChange: Offset, val rotationChange: Float)

    /** The gesture ended. */
    object Stopped
}

/**
 * The transformable's effect: for each gesture that [channel] starts, transforms [state] with the gesture's deltas
 * until it stops.
 */
class ChannelEffectBlock(private val state: TransformState, continuation: Continuation<*>?, private val channel: ChannelHandle) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val events = channel.channel
        // Anything before a Started, such as a stray Delta or Stopped, is skipped.
        while (scope.isActive) {
            var event = events.receive()
            if (event !== TransformDetector.Started) continue
            try {
                // The transform runs through the state's mutator at UserInput priority, which
                // cancels a running mutation of equal or lower priority; if this one is cancelled
                // instead, the catch below drops it.
                state.transform(MutatePriority.UserInput) {
                    // Every Delta up to the next Stopped goes into this one transform; events of
                    // other types in between are skipped.
                    while (event !== TransformDetector.Stopped) {
                        (event as? TransformDetector.Delta)?.let { transformBy(it.zoomChange, it.panChange, it.rotationChange) }
                        // receive suspends inside the transform block, so the transform stays open
                        // across events until Stopped arrives.
                        event = events.receive()
                    }
                }
            } catch (exception: CancellationException) {
                // A cancelled transform waits for the next gesture.
            }
        }
    }
}

/** Pointer input modifiers. */
object PointerInputs {
    /** [modifier] with a pointer input keyed by [key]: the real `pointerInput`. */
    @JvmStatic
    fun pointerInput(modifier: UiModifier, handler: PointerInputEventHandler, key: Any?): UiModifier = ModifierOf(modifier.pointerInput(key, handler))
}

// Magnifier animation (tag 2)

/** A spring for offsets: the real [SpringSpec]. */
class SpringConfig(@JvmField val spec: SpringSpec<Offset>)

/**
 * The real two-way converter of offsets ([Offset.VectorConverter]), except that an unspecified offset becomes a
 * vector of NaN, as the magnifier's converter does.
 */
class OffsetConverter : TwoWayConverter<Offset, AnimationVector2D> {
    /**
     * NaN marks an unspecified offset in vector form; AnimationEffectBlock snaps instead of
     * animating when either end is unspecified.
     */
    override val convertToVector: (Offset) -> AnimationVector2D =
        { if (it.isSpecified) Offset.VectorConverter.convertToVector(it) else AnimationVector2D(Float.NaN, Float.NaN) }

    /**
     * The reverse conversion is the plain one, so a NaN vector comes back as an offset of NaN
     * coordinates.
     */
    override val convertFromVector: (AnimationVector2D) -> Offset = Offset.VectorConverter.convertFromVector
}

/** The selection magnifier's animation: a spring that stops within the default displacement threshold. */
object MagnifierDefaults {
    /**
     * Both axes use Spring.DefaultDisplacementThreshold, stored packed so it can be passed as a
     * Long.
     */
    @JvmField
    val VISIBILITY_THRESHOLD = Offset(Spring.DefaultDisplacementThreshold, Spring.DefaultDisplacementThreshold).packedValue

    /**
     * Default damping and stiffness, with the threshold unpacked again into an Offset.
     */
    @JvmField
    val SPRING = SpringConfig(SpringSpec(visibilityThreshold = Offset(VISIBILITY_THRESHOLD)))

    /**
     * Shared by every magnifier animation; it holds no mutable state.
     */
    @JvmField
    val CONVERTER = OffsetConverter()
}

/** An animated offset: the real [Animatable] from [initial], settling within [threshold]; [state] is its value. */
class AnimatableValue(converter: OffsetConverter, initial: OffsetValue, threshold: OffsetValue) {
    /**
     * The threshold is the distance on each axis within which the animation counts as settled.
     */
    @JvmField
    val animatable = Animatable(Offset(initial.packed), converter, Offset(threshold.packed))

    /**
     * asState gives a read-only state that follows the animatable's value, so its readers
     * recompose as it moves.
     */
    @JvmField
    val state = AnimatedStateHandle(animatable.asState())
}

/** An animatable's value as a real [State]. */
class AnimatedStateHandle(state: State<Offset>) : State<Offset> by state

/** A state computed from [calculation]: the real `derivedStateOf`. */
class DerivedState(policy: SnapshotMutationPolicy<Any?>?, calculation: () -> Any?) : ObservableState<Any?> {
    /**
     * Without a policy derivedStateOf uses its default; with one, the policy decides when a new
     * result counts as a change, and results it deems equal don't notify readers.
     */
    private val state = if (policy == null) derivedStateOf { calculation.invoke() } else derivedStateOf(policy) { calculation.invoke() }

    override val value: Any?
        get() = state.value
}

/**
 * The magnifier's effect (7): follows the [target] offset, animating with the magnifier's spring when it moves to
 * another line and snapping to it otherwise.
 */
class AnimationEffectBlock(private val animatable: AnimatableValue, private val target: ObservableState<*>, continuation: Continuation<*>?, @JvmField val index: Int) :
    suspend (CoroutineScope) -> Unit {
    /**
     * snapshotFlow emits a new target each time the state it reads changes, skipping values equal
     * to the last one.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val animated = animatable.animatable
        snapshotFlow { Offset((target.value as OffsetValue).packed) }.collect { targetValue ->
            if (animated.value.isSpecified && targetValue.isSpecified && animated.value.y != targetValue.y) {
                // A move to a different y, such as to another line, animates in its own coroutine
                // so the collector keeps taking targets; a later animateTo cancels the earlier
                // one.
                scope.launch { animated.animateTo(targetValue, MagnifierDefaults.SPRING.spec) }
            } else {
                // Same-line moves and moves to or from an unspecified offset jump straight there;
                // snapTo also stops a running animation.
                animated.snapTo(targetValue)
            }
        }
    }
}

// Effects and state

/** Side effects of a composition. */
object EffectCalls {
    /** Runs [block] while [key] stays: the real `LaunchedEffect`. */
    @JvmStatic
    fun launchedEffect(composer: ComposerApi, key: Any?, block: suspend CoroutineScope.() -> Unit) = composer.compose { LaunchedEffect(key, block) }

    /** Runs [effect] while [key] stays, undoing it when it leaves: the real `DisposableEffect`. */
    @JvmStatic
    fun disposableEffect(composer: ComposerApi, key: Any?, effect: Function1<*, *>) =
        composer.compose { DisposableEffect(key, effect as DisposableEffectScope.() -> DisposableEffectResult) }
}

/** States that follow a composition's latest values. */
object UpdatedStates {
    /** A state that always holds the latest [value]: the real `rememberUpdatedState`. */
    @JvmStatic
    fun rememberUpdated(composer: ComposerApi, value: Any?): StateHolder<Any?> = Holder(composer.compose { rememberUpdatedState(value) })

    /**
     * Reads through to the remembered state on every access, so value is the latest one passed to
     * rememberUpdated.
     */
    private class Holder<T>(private val state: State<T>) : StateHolder<T> {
        override val value: T
            get() = state.value
    }
}

// Measure policy (tag 3)

/** A measure scope: the real [MeasureScope]. */
class MeasureScopeHandle(@JvmField val scope: MeasureScope)

/** A measurable: the real [Measurable], measured with packed constraints. */
class MeasurableHandle(@JvmField val measurable: Measurable) {
    /**
     * Compose allows a measurable to be measured only once per measure pass.
     */
    @JvmName("measure")
    fun measure(constraints: Constraints): Placeable = measurable.measure(constraints)
}

/** A measure policy's calls on its scope and on the packed constraints, which Java can't name on the real value class. */
object MeasureScopes {
    /** The layout of [width] by [height] that [placement] places: the real `MeasureScope.layout`. */
    @JvmStatic
    fun layout(scope: MeasureScopeHandle, placement: Any?, width: Int, height: Int): Any =
        scope.scope.layout(width, height, placementBlock = placement as Placeable.PlacementScope.() -> Unit)

    /** Checks that the scope and the measurable are there (the parameters are non-null). */
    @JvmStatic
    fun checkMeasureArgs(scope: MeasureScopeHandle, measurable: MeasurableHandle): Boolean = true

    /** The packed value of boxed [constraints]. */
    @JvmStatic
    @JvmName("value")
    fun value(constraints: Any): Constraints = constraints as Constraints

    /**
     * maxWidth and maxHeight are Constraints.Infinity, equal to Int.MAX_VALUE, when unbounded,
     * which MeasureSpecs.create turns into UNSPECIFIED.
     */
    @JvmStatic
    @JvmName("minWidth")
    fun minWidth(constraints: Constraints) = constraints.minWidth

    @JvmStatic
    @JvmName("maxWidth")
    fun maxWidth(constraints: Constraints) = constraints.maxWidth

    @JvmStatic
    @JvmName("minHeight")
    fun minHeight(constraints: Constraints) = constraints.minHeight

    @JvmStatic
    @JvmName("maxHeight")
    fun maxHeight(constraints: Constraints) = constraints.maxHeight
}

/** An Android view embedded in a layout, measured with Android measure specs. */
class EmbeddedViewHost(@JvmField val view: View) {
    /** Measures the view with [spec] (width and height specs) and writes its measured width and height into [out]. */
    fun measure(spec: IntArray, out: IntArray) {
        // Width spec first, then height; out gets the sizes in the same order, so both arrays need
        // at least two slots.
        view.measure(spec[0], spec[1])
        out[0] = view.measuredWidth
        out[1] = view.measuredHeight
    }
}

/** The layout node that holds an embedded view's [host]. */
class ViewHolderNode(@JvmField val host: EmbeddedViewHost)

/** Android measure specs from size bounds. */
object MeasureSpecs {
    /** The width and height specs: exact for equal bounds, unspecified for an unbounded one, else at most the upper bound. */
    fun create(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int) = intArrayOf(spec(minWidth, maxWidth), spec(minHeight, maxHeight))

    /**
     * Bounds 100..100 give EXACTLY 100, 0..Int.MAX_VALUE give UNSPECIFIED and 0..300 give AT_MOST
     * 300. A min below max is dropped, since a spec carries only one size.
     */
    private fun spec(min: Int, max: Int) = when {
        min == max -> MeasureSpec.makeMeasureSpec(max, MeasureSpec.EXACTLY)
        max == Int.MAX_VALUE -> MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        else -> MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST)
    }
}

/** A placement block (38): places the measured [placeable] at the layout's origin. */
class PlacementLambda(@JvmField val placeable: Placeable, @JvmField val index: Int) : (Placeable.PlacementScope) -> Unit {
    /**
     * Places at (0, 0) relative to the layout, with no offset or z-index.
     */
    override fun invoke(scope: Placeable.PlacementScope) = with(scope) { placeable.place(0, 0) }

    companion object {
        /**
         * The placeable comes in untyped and is cast, so anything else fails here.
         */
        @JvmStatic
        fun create(placeable: Any, index: Int) = PlacementLambda(placeable as Placeable, index)
    }
}

// Context menu (tag 0)

/** A context menu's colours, packed as the app passes colours. */
class MenuColors(@JvmField val backgroundColor: Long, @JvmField val textColor: Long)

/** What a context menu's builder fills: the menu's [components], drawn in order by [content]. */
class ContextMenuScope {
    /**
     * A snapshot list, so adding a component while the menu shows recomposes the column.
     */
    @JvmField
    val components = mutableStateListOf<@Composable (MenuColors) -> Unit>()

    /** Draws the components as a column of items on the menu's background. */
    fun content(colors: MenuColors, composer: ComposerApi, changed: Int) = composer.compose {
        // Each component receives the whole MenuColors, so the text colour reaches it too.
        Column(androidx.compose.ui.Modifier.background(colors.backgroundColor.color())) {
            // Components draw in the order they were added.
            components.forEach { it(colors) }
        }
    }
}

// Callbacks

/**
 * A callback over one captured value: the animated magnifier position (19), the two buttons of the activity-feed
 * prompt (51: handler(true), 52: handler(false)), or a list's load more (70).
 */
class ValueLambda(@JvmField val captured: Any?, @JvmField val index: Int) : Lambda<Any?>(0), () -> Any? {
    /**
     * index picks the body; any index not listed falls through to load more, which needs captured
     * to be LoadsMore.
     */
    override fun invoke(): Any? = when (index) {
        // Reads the animated state's current offset and boxes it packed, so each call returns the
        // value at that moment.
        19 -> OffsetValue((captured as AnimatedStateHandle).value.packedValue)
        // The handler's result is dropped, so the lambda returns Unit.
        51 -> (captured as (Boolean) -> Any?).invoke(true).let { Unit }
        52 -> (captured as (Boolean) -> Any?).invoke(false).let { Unit }
        else -> (captured as LoadsMore).loadMore().let { Unit }
    }

    companion object {
        /**
         * A new instance is built on every call and handed to the composer's
         * updateRememberedValue, then returned.
         */
        @JvmStatic
        fun remember(composer: ComposerApi, captured: Any?, index: Int): Any = ValueLambda(captured, index).also(composer::updateRememberedValue)
    }
}
