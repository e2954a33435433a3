package app.compose.lambda;

import com.dalnera.barceloog.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stateless check-icon content shared through INSTANCE. It has the same structure as the other
 * icon lambda, with a different drawable and description.
 */
public final class CheckIconLambda extends LambdaBase implements Function2 {
  public static final CheckIconLambda INSTANCE;

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    int changed = ((Number) changedArg).intValue();
    // Skips only when the low two bits of changed equal 2 and the composer allows skipping. In
    // every other case the icon is emitted again.
    if ((changed & 3) == 2 && composer.shouldSkip()) {
      composer.skipToGroupEnd();
    } else {
      boolean tracing = ComposerKt.isTraceInProgress();
      if (tracing) {
        ComposerKt.traceEventStart("com.dalnera.barceloog.feed.post.ui.ComposableSingletons$SeeMoreSeeLessRowKt.lambda-2.<anonymous> (SeeMoreSeeLessRow.kt:174)", -1896188194);
      }

      BdsIcon.icon(composer, null, Painters.painterResource(composer, R.drawable.instagram_check_outline_12, 0), null,
          Strings.stringResource(composer, 2131887497), 0, 20, BdsTheme.colors(composer).textSecondary);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd(1238742962);
      }
    }

    return Unit.INSTANCE;
  }

  public CheckIconLambda() {
    super(2);
  }

  static {
    CheckIconLambda instance = new CheckIconLambda();
    INSTANCE = instance;
  }
}
