/*
 * Lets a modifier node log a screen's impression. The automated-logging node, once enabled and
 * attached, delegates to an ImpressionLoggingNode, which logs its module on attach when the config
 * asks for impressions. The helpers below give null checks, equality and hash combining with 31,
 * and they hash modules by identity.
 */
package shared

import android.util.Log
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DelegatingNode

/*
 * The automated-logging modifier's pieces: the logging node logs its module through the log (the
 * analytics stand-in) while it is attached and enabled.
 */

/** The analytics module a surface logs under: compared by identity. */
class LoggingModule(@JvmField val moduleName: String)

/** How a surface logs. */
data class LoggingConfig(val logImpressions: Boolean)

/** Logs its module's impression when it is attached. */
class ImpressionLoggingNode(private val module: LoggingModule, private val config: LoggingConfig) : Modifier.Node() {
    override fun onAttach() {
        // Logs under the Analytics tag, for example "impression feed" for a module named feed.
        // With logImpressions false nothing is logged.
        if (config.logImpressions) Log.i("Analytics", "impression ${module.moduleName}")
    }
}

class BarcelonaAutomatedLoggingModifierNode : DelegatingNode() {
    @JvmField var loggingModule: LoggingModule? = null
    @JvmField var loggingConfig: LoggingConfig? = null
    @JvmField var enabled = false
    @JvmField var delegate: DelegatableNode? = null

    /**
     * A node that was enabled before it was attached gets its delegate here, because applyUpdate
     * does nothing while isAttached is false.
     */
    override fun onAttach() = applyUpdate(this)

    fun detach(delegate: DelegatableNode) = undelegate(delegate)

    companion object {
        /** Hands the logging to a new delegate while enabled (and attached). */
        @JvmStatic
        fun applyUpdate(node: BarcelonaAutomatedLoggingModifierNode) {
            // The null check stops repeated updates from adding a second delegate. While the node
            // is enabled, a null module or config throws at the !!.
            if (node.enabled && node.isAttached && node.delegate == null) {
                node.delegate = node.delegate(ImpressionLoggingNode(node.loggingModule!!, node.loggingConfig!!))
            }
        }
    }
}

object Checks {
    @JvmStatic
    fun checkNotNull(value: Any?, index: Int) = app.compose.lambda.Checks.checkParameter(value, index)

    @JvmStatic
    fun areEqual(first: Any?, second: Any?) = first == second
}

object Preconditions {
    @JvmStatic
    fun checkBothNotNull(first: Any?, second: Any?) {
        Checks.checkNotNull(first, 0)
        Checks.checkNotNull(second, 1)
    }
}

object HashCodes {
    /** Identity's hash: the module is compared by reference. */
    @JvmStatic
    fun hash(value: Any?) = System.identityHashCode(value)

    /**
     * true hashes to 1231 and false to 1237, so hash 7 combined with true gives 217 + 1231 = 1448.
     */
    @JvmStatic
    fun combine(hash: Int, value: Boolean) = 31 * hash + value.hashCode()
}

object HashCombiner {
    /**
     * Kotlin's hashCode on null is 0, so combine(null, 2) gives 62.
     */
    @JvmStatic
    fun combine(value: Any?, hash: Int) = 31 * hash + value.hashCode()
}
