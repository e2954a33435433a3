/*
 * Builds ButtonStyle values for a set of named button looks from the current theme. Each factory
 * reads colors through BdsTheme.colors(composer) at call time and may wrap one of them in a
 * full-alpha solid border brush. It then passes these, a variant constant and a float to the
 * ButtonStyle constructor, and keeps nothing between calls. Each factory must run during
 * composition with a live composer, because the theme lookups go through it, as does the replace
 * group that secondaryLabel opens. Trace start and end calls bracket each body only while a trace
 * is in progress.
 */
package app.compose.lambda;

/**
 * Abstract and holding only static factories, so callers use the methods directly and no instance
 * is ever made.
 */
public abstract class BdsButtonStyles {
   /**
    * Outlined style: the border uses the theme border color at full alpha, surface fills the first
    * color slot and surfaceVariant fills the other two, with the PRIMARY variant.
    */
   public static final ButtonStyle destructiveOutlined(ComposerApi composer) {
      // The trace label string is only used while a trace is active, so building styles costs no
      // tracing work otherwise.
      if (ComposerTracing.isTraceInProgress()) {
         ComposerTracing.traceEventStart("com.dalnera.barceloog.common.ui.button.BdsButtonStyles.destructiveOutlined (BdsButton.kt:356)", 764484137);
      }

      long surface = BdsTheme.colors(composer).surface;
      long surfaceVariant = BdsTheme.colors(composer).surfaceVariant;
      int variant = ButtonVariants.PRIMARY;
      Brush border = Brushes.solidWithAlpha(1.0F, BdsTheme.colors(composer).border);
      ButtonStyle style = new ButtonStyle(border, variant, 0.3F, surface, surfaceVariant, surfaceVariant);
      if (ComposerTracing.isTraceInProgress()) {
         ComposerTracing.traceEventEnd(1796308253);
      }

      return style;
   }

   /**
    * Borderless ICON style with primaryText first and onPrimary in both later color slots;
    * postAction and primaryLabel use the same colors and differ only in variant.
    */
   public static final ButtonStyle icon(ComposerApi composer) {
      if (ComposerTracing.isTraceInProgress()) {
         ComposerTracing.traceEventStart("com.dalnera.barceloog.common.ui.button.BdsButtonStyles.icon (BdsButton.kt:278)", -2107106457);
      }

      long primaryText = BdsTheme.colors(composer).primaryText;
      long onPrimary = BdsTheme.colors(composer).onPrimary;
      int variant = ButtonVariants.ICON;
      ButtonStyle style = new ButtonStyle(null, variant, 0.3F, primaryText, onPrimary, onPrimary);
      if (ComposerTracing.isTraceInProgress()) {
         ComposerTracing.traceEventEnd(575063777);
      }

      return style;
   }

   /**
    * ICON style whose last two color slots get a container color chosen by dark mode instead of a
    * theme token, with onPrimary first and a full-alpha theme border; the collapsed row content
    * uses it for both of its icon buttons.
    */
   public static final ButtonStyle iconInvertedPrimary(ComposerApi composer) {
      if (ComposerTracing.isTraceInProgress()) {
         ComposerTracing.traceEventStart("com.dalnera.barceloog.common.ui.button.BdsButtonStyles.iconInvertedPrimary (BdsButton.kt:287)", -2097125780);
      }

      long onPrimary = BdsTheme.colors(composer).onPrimary;
      // Theme-dependent ARGB color packed into the upper 32 bits of the color value
      long containerColor = (ThemeUtils.isDarkMode(composer) ? 4291611852L : 4282532418L) << 32;
      int variant = ButtonVariants.ICON;
      Brush border = Brushes.solidWithAlpha(1.0F, BdsTheme.colors(composer).border);
      ButtonStyle style = new ButtonStyle(border, variant, 0.3F, onPrimary, containerColor, containerColor);
      if (ComposerTracing.isTraceInProgress()) {
         ComposerTracing.traceEventEnd(1387226604);
      }

      return style;
   }

   /**
    * Identical to icon except that the variant is POST_ACTION.
    */
   public static final ButtonStyle postAction(ComposerApi composer) {
      if (ComposerTracing.isTraceInProgress()) {
         ComposerTracing.traceEventStart("com.dalnera.barceloog.common.ui.button.BdsButtonStyles.postAction (BdsButton.kt:269)", -167220896);
      }

      long primaryText = BdsTheme.colors(composer).primaryText;
      long onPrimary = BdsTheme.colors(composer).onPrimary;
      int variant = ButtonVariants.POST_ACTION;
      ButtonStyle style = new ButtonStyle(null, variant, 0.3F, primaryText, onPrimary, onPrimary);
      if (ComposerTracing.isTraceInProgress()) {
         ComposerTracing.traceEventEnd(-59197033);
      }

      return style;
   }

   /**
    * Borderless PRIMARY style: primaryText first, onPrimary in the remaining two color slots.
    */
   public static final ButtonStyle primaryLabel(ComposerApi composer) {
      if (ComposerTracing.isTraceInProgress()) {
         ComposerTracing.traceEventStart("com.dalnera.barceloog.common.ui.button.BdsButtonStyles.primaryLabel (BdsButton.kt:308)", -975633717);
      }

      long primaryText = BdsTheme.colors(composer).primaryText;
      long onPrimary = BdsTheme.colors(composer).onPrimary;
      int variant = ButtonVariants.PRIMARY;
      ButtonStyle style = new ButtonStyle(null, variant, 0.3F, primaryText, onPrimary, onPrimary);
      if (ComposerTracing.isTraceInProgress()) {
         ComposerTracing.traceEventEnd(-133961416);
      }

      return style;
   }

   /**
    * Same as primaryLabel with the color roles swapped: onPrimary goes first and primaryText fills
    * the last two slots.
    */
   public static final ButtonStyle primaryLinkLabel(ComposerApi composer) {
      if (ComposerTracing.isTraceInProgress()) {
         ComposerTracing.traceEventStart("com.dalnera.barceloog.common.ui.button.BdsButtonStyles.primaryLinkLabel (BdsButton.kt:347)", 1304662807);
      }

      long primaryText = BdsTheme.colors(composer).primaryText;
      long onPrimary = BdsTheme.colors(composer).onPrimary;
      int variant = ButtonVariants.PRIMARY;
      ButtonStyle style = new ButtonStyle(null, variant, 0.3F, onPrimary, primaryText, primaryText);
      if (ComposerTracing.isTraceInProgress()) {
         ComposerTracing.traceEventEnd(659613833);
      }

      return style;
   }

   /**
    * Outlined style in which the border and both later color slots all use onMedia, with surface
    * first.
    */
   public static final ButtonStyle primaryOutlinedOnMedia(ComposerApi composer) {
      if (ComposerTracing.isTraceInProgress()) {
         ComposerTracing.traceEventStart("com.dalnera.barceloog.common.ui.button.BdsButtonStyles.primaryOutlinedOnMedia (BdsButton.kt:398)", -2138064865);
      }

      long surface = BdsTheme.colors(composer).surface;
      long onMedia = BdsTheme.colors(composer).onMedia;
      int variant = ButtonVariants.PRIMARY;
      Brush border = Brushes.solidWithAlpha(1.0F, BdsTheme.colors(composer).onMedia);
      ButtonStyle style = new ButtonStyle(border, variant, 0.3F, surface, onMedia, onMedia);
      if (ComposerTracing.isTraceInProgress()) {
         ComposerTracing.traceEventEnd(1235659329);
      }

      return style;
   }

   /**
    * defaults is a bit mask. Bit 0 set means the caller omitted borderColor, so the theme border
    * replaces it. For example, defaults = 1 ignores whatever borderColor holds, while defaults = 0
    * keeps the caller's color; no other bits are read.
    */
   public static final ButtonStyle primaryOutlined(ComposerApi composer, int defaults, long borderColor) {
      // The default is resolved before anything else, so the border brush built below always sees
      // the final color.
      if ((defaults & 1) != 0) {
         borderColor = BdsTheme.colors(composer).border;
      }

      if (ComposerTracing.isTraceInProgress()) {
         ComposerTracing.traceEventStart("com.dalnera.barceloog.common.ui.button.BdsButtonStyles.primaryOutlined (BdsButton.kt:387)", 578854202);
      }

      long surface = BdsTheme.colors(composer).surface;
      long primaryText = BdsTheme.colors(composer).primaryText;
      int variant = ButtonVariants.PRIMARY;
      Brush border = Brushes.solidWithAlpha(1.0F, borderColor);
      ButtonStyle style = new ButtonStyle(border, variant, 0.3F, surface, primaryText, primaryText);
      if (ComposerTracing.isTraceInProgress()) {
         ComposerTracing.traceEventEnd(-133939853);
      }

      return style;
   }

   /**
    * The only factory that opens its own replace group, and the only one that passes 1.0F instead
    * of 0.3F as the third argument. In its place the last color slot gets primaryText already
    * faded to 0.3 alpha, while textTertiary goes first and full primaryText second.
    */
   public static final ButtonStyle secondaryLabel(ComposerApi composer) {
      if (ComposerTracing.isTraceInProgress()) {
         ComposerTracing.traceEventStart("com.dalnera.barceloog.common.ui.button.BdsButtonStyles.secondaryLabel (BdsButton.kt:321)", 271632161);
      }

      // This start must stay paired with the endReplaceGroup below, or the composer's group stack
      // is left unbalanced.
      composer.startReplaceGroup(-1123246196);
      long textTertiary = BdsTheme.colors(composer).textTertiary;
      long primaryText = BdsTheme.colors(composer).primaryText;
      int variant = ButtonVariants.PRIMARY;
      // Example: at alpha 0.3 the third slot carries primaryText's hue at 30% opacity, while the
      // second slot keeps it at full opacity.
      long fadedPrimaryText = Colors.withAlpha(0.3F, primaryText);
      ButtonStyle style = new ButtonStyle(null, variant, 1.0F, textTertiary, primaryText, fadedPrimaryText);
      ComposerWrapper.endReplaceGroup((ComposerWrapper) composer);
      if (ComposerTracing.isTraceInProgress()) {
         ComposerTracing.traceEventEnd(1669401004);
      }

      return style;
   }

   /**
    * Outlined with the theme border, surface first and textSecondary in both remaining slots.
    */
   public static final ButtonStyle secondaryOutlined(ComposerApi composer) {
      if (ComposerTracing.isTraceInProgress()) {
         ComposerTracing.traceEventStart("com.dalnera.barceloog.common.ui.button.BdsButtonStyles.secondaryOutlined (BdsButton.kt:409)", 1182618);
      }

      long surface = BdsTheme.colors(composer).surface;
      long textSecondary = BdsTheme.colors(composer).textSecondary;
      int variant = ButtonVariants.PRIMARY;
      Brush border = Brushes.solidWithAlpha(1.0F, BdsTheme.colors(composer).border);
      ButtonStyle style = new ButtonStyle(border, variant, 0.3F, surface, textSecondary, textSecondary);
      if (ComposerTracing.isTraceInProgress()) {
         ComposerTracing.traceEventEnd(-1874336905);
      }

      return style;
   }

   /**
    * Same as secondaryOutlined except that the border uses borderOnMedia, so only the outline
    * changes.
    */
   public static final ButtonStyle secondaryOutlinedOnMedia(ComposerApi composer) {
      if (ComposerTracing.isTraceInProgress()) {
         ComposerTracing.traceEventStart("com.dalnera.barceloog.common.ui.button.BdsButtonStyles.secondaryOutlinedOnMedia (BdsButton.kt:420)", -881938885);
      }

      long surface = BdsTheme.colors(composer).surface;
      long textSecondary = BdsTheme.colors(composer).textSecondary;
      int variant = ButtonVariants.PRIMARY;
      Brush border = Brushes.solidWithAlpha(1.0F, BdsTheme.colors(composer).borderOnMedia);
      ButtonStyle style = new ButtonStyle(border, variant, 0.3F, surface, textSecondary, textSecondary);
      if (ComposerTracing.isTraceInProgress()) {
         ComposerTracing.traceEventEnd(1003794347);
      }

      return style;
   }
}
