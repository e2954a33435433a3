/*
 * Static wrappers over the runtime's composition tracing that take arguments in the app's (info,
 * key) order.
 */
package app.compose.lambda;

/** Composition tracing, handed on to the runtime's own ({@code androidx.compose.runtime.ComposerKt}). */
public class ComposerTracing {
    public static boolean isTraceInProgress() {
        return androidx.compose.runtime.ComposerKt.isTraceInProgress();
    }

    public static void traceEventStart(String info, int key) {
        // The runtime takes the key first and the info last.
        androidx.compose.runtime.ComposerKt.traceEventStart(key, -1, -1, info);
    }

    public static void traceEventEnd(int key) {
        androidx.compose.runtime.ComposerKt.traceEventEnd();
    }
}
