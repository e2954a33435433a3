/*
 * Composable body that draws a filled x drawable as an icon, with the collapse content description
 * and textSecondary tint. It differs from CheckIconLambda only in its drawable, label string and
 * trace keys.
 */
package app.compose.lambda;

import com.dalnera.barceloog.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SeeMoreIconLambda extends Lambda implements Function2 {
  /**
   * Stateless, so the single instance built in the static initializer is shared.
   */
  public static final SeeMoreIconLambda INSTANCE;

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    ComposerApi composer = (ComposerApi) composerArg;
    int changed = ((Number) changedArg).intValue();
    // Low two bits equal to 2 plus a skipping composer mean no input changed, so the previous
    // output is reused.
    if ((changed & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      if (ComposerTracing.isTraceInProgress()) {
        ComposerTracing.traceEventStart("com.dalnera.barceloog.feed.post.ui.ComposableSingletons$SeeMoreSeeLessRowKt.lambda-1.<anonymous> (SeeMoreSeeLessRow.kt:159)", 1398827365);
      }

      BdsIcon.icon(composer, null, Painters.painterResource(composer, R.drawable.instagram_x_filled_12, 0), null,
          StringResources.stringResource(composer, R.string.button_collapse_content_desc), 0, 20, BdsTheme.colors(composer).textSecondary);

      if (ComposerTracing.isTraceInProgress()) {
        ComposerTracing.traceEventEnd(193206460);
      }
    }

    return Unit.INSTANCE;
  }

  public SeeMoreIconLambda() {
    // The arity of 2 matches the composer and changed-flags arguments of invoke.
    super(2);
  }

  static {
    INSTANCE = new SeeMoreIconLambda();
  }
}
