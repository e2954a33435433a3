package app.compose.lambda;

/** A lambda of a given arity: Kotlin's own lambda base. */
public abstract class BaseLambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public BaseLambda(int arity) {
        super(arity);
    }
}
