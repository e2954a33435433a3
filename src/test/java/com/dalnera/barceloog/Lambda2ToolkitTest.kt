/*
 * Calls ComposeLambda2 directly with a numeric tag and its captured arguments, then invokes the
 * returned function with hand-built handles. Each test checks one body's observable effect: a
 * context menu, a drag handler, a magnifier position, an embedded View's measure specs, a
 * transformable's pans and a share tap. Composable bodies are invoked inside setContent with the
 * current composer wrapped; the drag and share bodies are plain calls. Tests drain the main looper
 * with ShadowLooper before reading results, because composition, layout and posted work only run
 * then.
 */
package com.dalnera.barceloog

import android.view.MotionEvent
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import app.compose.lambda.ComposeLambda2
import app.compose.lambda.ContextMenuScope
import app.compose.lambda.CoroutineScopeHandle
import app.compose.lambda.DragGestureNode
import app.compose.lambda.EmbeddedViewHost
import app.compose.lambda.MeasurableHandle
import app.compose.lambda.MeasureScopeHandle
import app.compose.lambda.MenuColors
import app.compose.lambda.OffsetValue
import app.compose.lambda.PointerChange
import app.compose.lambda.ShareViewModel
import app.compose.lambda.TransformState
import app.compose.lambda.ComposerWrapper
import app.compose.lambda.VelocityTrackerHandle
import app.compose.lambda.ViewHolderNode
import com.dalnera.common.session.UserSession
import com.dalnera.server.AppServer
import com.dalnera.server.ServerUser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit.SECONDS

/** ComposeLambda2's toolkit bodies (tags 0, 1, 2, 3, 16) and the share tap (23), each run through its own code. */
@RunWith(RobolectricTestRunner::class)
class Lambda2ToolkitTest {
    /**
     * A bare ComponentActivity is enough: these tests need only a setContent host and a Context,
     * not the app's navigation.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    @After
    fun reset() = AppServer.clear()

    /**
     * Builds one pressed pointer with id 0 at (x, y). Its previous sample is one millisecond
     * earlier at the same place, so each change has no movement of its own.
     */
    private fun pointer(x: Float, y: Float, time: Long) =
        PointerChange(PointerInputChange(PointerId(0), time, Offset(x, y), true, time - 1, Offset(x, y), true, false))

    @Test
    fun contextMenuShowsTheBuildersItemsOnceAfterRecomposing() {
        // The content reads this state, so the increment below forces one recomposition.
        val tick = mutableIntStateOf(0)
        var builds = 0
        activity.setContent {
            tick.intValue
            // Colours are passed as Compose Color's packed value converted to Long.
            ComposeLambda2(0, MenuColors(Color.White.value.toLong(), Color.Black.value.toLong()), { s: ContextMenuScope ->
                builds++
                s.components.add { _ -> BasicText("Copy") }
                s.components.add { _ -> BasicText("Paste") }
            }).invoke(null, ComposerWrapper.wrap(currentComposer), 0)
        }
        assertEquals(listOf("Copy", "Paste"), Screen.texts(activity))
        tick.intValue++
        assertEquals(listOf("Copy", "Paste"), Screen.texts(activity))
        // The builder ran twice, once per composition, yet Copy and Paste each appear once. So
        // each build's items replace the previous ones instead of adding to them.
        assertEquals(2, builds)
    }

    @Test
    fun dragStartQueuesAcceptedDeltasToOneListener() {
        val deltas = mutableListOf<Offset>()
        // Read through the lambda on every event, so setting it to false later refuses further
        // deltas.
        var allowed = true
        // Unconfined starts launched coroutines immediately in the caller, so deltas arrive
        // without draining any looper.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val node = DragGestureNode({ allowed }, CoroutineScopeHandle(scope), { deltas += Offset(it.delta) })
        val drag = ComposeLambda2(1, VelocityTrackerHandle(), node)
        // The same pointer is passed as both current and previous change, followed by the position
        // p packed into a Long.
        fun send(x: Float, y: Float, p: Offset, time: Long) = drag.invoke(pointer(x, y, time), pointer(x, y, time), OffsetValue(p.packedValue))
        try {
            send(1f, 2f, Offset(10f, 20f), 10)
            send(3f, 4f, Offset.Zero, 20)
            allowed = false
            send(5f, 6f, Offset(1f, 1f), 30)
            // The expected values match each delta being the pointer position minus p:
            // (1,2)−(10,20) = (−9,−18), then (3,4)−(0,0) = (3,4). The third call, made while
            // allowed is false, adds nothing.
            assertEquals(listOf(Offset(-9f, -18f), Offset(3f, 4f)), deltas)
            assertTrue(node.isListeningForEvents)
            // A single child job means both accepted events went to one listener coroutine, not
            // one launch per event.
            assertEquals(1, scope.coroutineContext[Job]!!.children.count())
        } finally {
            // Cancelled in finally so the listener stops even when an assertion fails.
            scope.cancel()
        }
    }

    @Test
    fun magnifierSnapsAlongALineAndAnimatesToAnother() {
        val target = mutableStateOf(Offset(10f, 20f))
        var provider: (() -> Any?)? = null
        activity.setContent {
            // The second argument receives the position provider that the body builds. The test
            // keeps it and returns a plain Modifier.
            ComposeLambda2(2, { OffsetValue(target.value.packedValue) }, { p: Function0<Any?> -> provider = p; Modifier })
                .invoke(null, ComposerWrapper.wrap(currentComposer), 0)
        }
        // Composition finishes here, so provider is set before the watcher reads it.
        ShadowLooper.idleMainLooper()
        val seen = mutableListOf<Offset>()
        // snapshotFlow re-reads the provider whenever state it read changes and emits only values
        // that differ from the last one.
        val watcher = MainScope().launch { snapshotFlow { Offset((provider!!.invoke() as OffsetValue).packed) }.collect { seen += it } }
        try {
            ShadowLooper.idleMainLooper()
            // A move from (10,20) to (50,20) keeps y, so it stays on the same horizontal line, and
            // the provider jumps straight there: exactly two values are seen.
            target.value = Offset(50f, 20f)
            ShadowLooper.idleMainLooper()
            assertEquals(listOf(Offset(10f, 20f), Offset(50f, 20f)), seen)
            // Changing y as well moves to another line. Over two seconds of clock the provider
            // animates: more than two new frames, all but the last at x 50 strictly between y 20
            // and y 80.
            target.value = Offset(50f, 80f)
            ShadowLooper.idleMainLooper(2, SECONDS)
            val frames = seen.drop(2)
            assertTrue(seen.toString(), frames.size > 2 && frames.dropLast(1).all { it.x == 50f && it.y > 20f && it.y < 80f })
            assertEquals(Offset(50f, 80f), seen.last())
        } finally {
            // MainScope is not tied to the activity, so the collector must be cancelled by hand.
            watcher.cancel()
        }
    }

    @Test
    fun embeddedViewIsMeasuredByItsLayoutParams() {
        // UNSPECIFIED with size 0 is the spec an unbounded side is expected to get.
        val natural = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        fun exactly(size: Int) = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY)
        fun atMost(size: Int) = MeasureSpec.makeMeasureSpec(size, MeasureSpec.AT_MOST)
        // params, whether the incoming constraints are unbounded, the specs expected from the constraints' upper bounds
        listOf<Triple<LayoutParams, Boolean, (Constraints) -> List<Int>>>(
            Triple(LayoutParams(120, 40), false) { _ -> listOf(exactly(120), exactly(40)) },
            Triple(LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT), false) { c -> listOf(atMost(c.maxWidth), atMost(c.maxHeight)) },
            Triple(LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT), false) { c -> listOf(exactly(c.maxWidth), exactly(c.maxHeight)) },
            Triple(LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT), true) { _ -> listOf(natural, natural) },
        ).forEach { (params, unbounded, expected) ->
            var specs = emptyList<Int>()
            // Records the specs it receives and still measures normally, so its measured size
            // follows them.
            val view = object : TextView(activity) {
                override fun onMeasure(widthSpec: Int, heightSpec: Int) {
                    specs = listOf(widthSpec, heightSpec)
                    super.onMeasure(widthSpec, heightSpec)
                }
            }.apply { text = "Hi" }
            val node = ViewHolderNode(EmbeddedViewHost(view))
            var size = IntSize.Zero
            // Captured inside layout so the expected specs come from the constraints actually
            // passed, e.g. AT_MOST maxWidth for WRAP_CONTENT.
            var constraints = Constraints()
            activity.setContent {
                Layout({}, (if (unbounded) Modifier.wrapContentSize(unbounded = true) else Modifier).onSizeChanged { size = it }.layout { m, c ->
                    constraints = c
                    // The tag 3 body serves as a layout modifier's measure step: it gets the
                    // scope, the wrapped measurable and the incoming constraints, and returns the
                    // MeasureResult.
                    ComposeLambda2(3, node, params).invoke(MeasureScopeHandle(this), MeasurableHandle(m), c) as MeasureResult
                }) { _, c -> layout(c.minWidth, c.minHeight) {} }
            }
            // Composition, measure and layout all happen when the looper drains.
            ShadowLooper.idleMainLooper()
            // Specs are compared as MeasureSpec strings, so a failure shows readable mode and
            // size. The message names the params' width to identify the row.
            assertEquals("${params.width}", expected(constraints).map(MeasureSpec::toString), specs.map(MeasureSpec::toString))
            // The reported size must equal the view's measured size, e.g. 120 × 40 for the
            // fixed-size row.
            assertEquals("${params.width}", IntSize(view.measuredWidth, view.measuredHeight), size)
        }
    }

    @Test
    fun transformableGetsThePansItAllows() {
        // The touch moves from x 50 to 80 to 110, two moves of 30 px each. Both pans must arrive
        // when panning is allowed and none when it is refused.
        mapOf(true to listOf(Offset(30f, 0f), Offset(30f, 0f)), false to emptyList()).forEach { (canPan, expected) ->
            val pans = mutableListOf<Offset>()
            // Only the pan argument is recorded; the other two are ignored.
            val state = TransformState { _, pan, _ -> pans += pan }
            // A new activity for each case keeps the two cases' content and touches apart.
            val shown = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            shown.setContent {
                // The tag 16 body returns a Modifier, applied to a 300 dp box that the touch
                // points fall inside.
                Box(Modifier.size(300.dp).then(ComposeLambda2(16, { _: Offset -> canPan }, state).invoke(null, ComposerWrapper.wrap(currentComposer), 0) as Modifier))
            }
            ShadowLooper.idleMainLooper()
            val content = shown.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
            // Window coordinates of the content root, so touches land x px across and 50 px down
            // inside it.
            val at = IntArray(2).also(content::getLocationInWindow)
            fun touch(action: Int, x: Float, time: Long) {
                // Down time stays 1000 while event time advances by 16 ms per step.
                val event = MotionEvent.obtain(1000, 1000 + time, action, at[0] + x, at[1] + 50f, 0)
                // Sent through the decor view like a real touch, then recycled as
                // MotionEvent.obtain requires, and the looper drained so pointer input runs.
                shown.window.decorView.dispatchTouchEvent(event)
                event.recycle()
                ShadowLooper.idleMainLooper()
            }
            touch(MotionEvent.ACTION_DOWN, 50f, 0)
            touch(MotionEvent.ACTION_MOVE, 80f, 16)
            touch(MotionEvent.ACTION_MOVE, 110f, 32)
            touch(MotionEvent.ACTION_UP, 110f, 48)
            // canPan answers the same for every offset, so false must block every pan.
            assertEquals("canPan $canPan", expected, pans)
        }
    }

    @Test
    fun shareTapSendsToAKnownUserOnly() {
        // Only user "1" exists after this, so the id "2" names a user the server does not know.
        AppServer.clear()
        AppServer.addUser(ServerUser("1", "ann", "Ann"))
        val model = ShareViewModel(UserSession("me"), "post1")
        val tap = ComposeLambda2(23, activity, model)
        tap.invoke("1", 4, null)
        tap.invoke("2", 5, null)
        // Drained so any work the taps posted to the main thread has run before sent is read.
        ShadowLooper.idleMainLooper()
        // Only the known user's id is recorded, and the tap for the unknown one completes without
        // throwing.
        assertEquals(listOf("1"), model.sent)
    }
}
