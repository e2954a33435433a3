package app.compose.lambda;

/** The value a lambda returns: {@code kotlin.Unit.INSTANCE}. */
public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
