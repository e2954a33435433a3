package app.compose.lambda;

/** Composer helpers of the lambda classes. */
public final class ComposeSupport {
    /** Unboxes the changed flags a lambda is invoked with. */
    public static int changedFlags(Object changed) {
        return ((Number) changed).intValue();
    }
}
