package app.compose.lambda

/** Composition tracing under the name its callers use; see [ComposerTracing]. */
object ComposeTracing {
    fun isTraceInProgress() = ComposerTracing.isTraceInProgress()

    fun traceEventStart(info: String, key: Int) = ComposerTracing.traceEventStart(info, key)

    fun traceEventEnd(key: Int) = ComposerTracing.traceEventEnd(key)
}

/** The empty slot under the name its callers use; see [ComposerSlots]. */
object RememberSentinel {
    @JvmField
    val EMPTY: Any = ComposerSlots.EMPTY
}
