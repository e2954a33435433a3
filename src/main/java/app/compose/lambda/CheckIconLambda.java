/*
 * Composable body that draws a check-outline drawable as an icon, labelled by a string resource
 * and tinted with the theme's textSecondary, or skips drawing when the caller signals no change.
 */
package app.compose.lambda;

import com.dalnera.barceloog.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CheckIconLambda extends Lambda implements Function2 {
  /**
   * The lambda holds no state, so the one instance created in the static initializer serves every
   * caller.
   */
  public static final CheckIconLambda INSTANCE;

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    ComposerApi composer = (ComposerApi) composerArg;
    int changed = ((Number) changedArg).intValue();
    // When the low two bits of the changed flags equal 2 and the composer is skipping, nothing has
    // changed, so skipToGroupEnd keeps the earlier output.
    if ((changed & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      if (ComposerTracing.isTraceInProgress()) {
        ComposerTracing.traceEventStart("com.dalnera.barceloog.feed.post.ui.ComposableSingletons$SeeMoreSeeLessRowKt.lambda-2.<anonymous> (SeeMoreSeeLessRow.kt:174)", -1896188194);
      }

      BdsIcon.icon(composer, null, Painters.painterResource(composer, R.drawable.instagram_check_outline_12, 0), null,
          StringResources.stringResource(composer, 2131887497), 0, 20, BdsTheme.colors(composer).textSecondary);
      if (ComposerTracing.isTraceInProgress()) {
        ComposerTracing.traceEventEnd(1238742962);
      }
    }

    return Unit.INSTANCE;
  }

  public CheckIconLambda() {
    super(2);
  }

  static {
    INSTANCE = new CheckIconLambda();
  }
}
