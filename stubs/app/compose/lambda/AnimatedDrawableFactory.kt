// Stand-in for the maker's animated-drawable loader: reads a raw animation ({"frames": n, "color": "#RRGGBB"}) into a drawable.
package app.compose.lambda

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import org.json.JSONObject

/** An animation's drawable: its frames in one colour; started, it runs through them. */
class AnimatedDrawable(@JvmField val frames: Int, private val color: Int) : Drawable(), Animatable {
    private var running = false

    override fun draw(canvas: Canvas) = canvas.drawColor(color)

    override fun setAlpha(alpha: Int) = Unit

    override fun setColorFilter(colorFilter: ColorFilter?) = Unit

    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.OPAQUE

    /**
     * Unlike a platform Animatable, start only sets the flag isRunning reports; nothing advances
     * frames or redraws.
     */
    override fun start() {
        running = frames > 0
    }

    override fun stop() {
        running = false
    }

    override fun isRunning() = running
}

object AnimatedDrawableFactory {
    fun create(context: Context, rawRes: Int): AnimatedDrawable {
        val animation = JSONObject(context.resources.openRawResource(rawRes).bufferedReader().use { it.readText() })
        return AnimatedDrawable(animation.getInt("frames"), android.graphics.Color.parseColor(animation.getString("color")))
    }
}
