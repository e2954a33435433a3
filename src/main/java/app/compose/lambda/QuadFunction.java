package app.compose.lambda;

/** A callback with four arguments, as the raw-typed lambda classes implement it; see {@link FourArgFunction}. */
@SuppressWarnings("rawtypes")
public interface QuadFunction extends kotlin.jvm.functions.Function4 {
}
