package app.compose.lambda;

/** The value a lambda returns under the name its callers use; see {@link UnitValue}. */
public final class NoResult {
    public static final kotlin.Unit INSTANCE = UnitValue.INSTANCE;
}
