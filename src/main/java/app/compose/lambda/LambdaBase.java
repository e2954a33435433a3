package app.compose.lambda;

/** A lambda of a given arity under the name its callers use; see {@link BaseLambda}. */
public abstract class LambdaBase<R> extends BaseLambda<R> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
