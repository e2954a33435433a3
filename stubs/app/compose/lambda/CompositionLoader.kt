// Stand-in for the maker's keyframe-animation loader: reads a raw keyframe file ({"keyframes": [...]}) into a composition.
package app.compose.lambda

import android.content.Context
import org.json.JSONObject

/** A keyframe animation: its frames' times, in milliseconds. */
class KeyframeComposition(@JvmField val keyframes: List<Int>)

object CompositionLoader {
    @JvmStatic
    fun fromRawRes(context: Context, rawRes: Int): KeyframeComposition {
        val frames = JSONObject(context.resources.openRawResource(rawRes).bufferedReader().use { it.readText() }).getJSONArray("keyframes")
        return KeyframeComposition(List(frames.length()) { frames.getInt(it) })
    }
}
