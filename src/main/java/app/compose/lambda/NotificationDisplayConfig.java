/*
 * Supplies fixed notification display settings: a shared action handler, no accent or background
 * color, priority 1, no badge, and title and subtitle text loaded from string resources through
 * the stored context on each call.
 */
package app.compose.lambda;

import android.content.Context;

import com.dalnera.barceloog.R;

public final class NotificationDisplayConfig implements NotificationConfig {
    public final Context context;
    /**
     * Both colors are fixed to ColorStates.NONE when the object is created and never change.
     */
    public final Integer accentColor = ColorStates.NONE;
    public final Integer backgroundColor = ColorStates.NONE;

    public NotificationDisplayConfig(Context context) {
        this.context = context;
    }

    @Override
    public ActionHandler getActionHandler() {
        return NotificationActions.INSTANCE;
    }

    @Override
    public Integer getAccentColor() {
        return this.accentColor;
    }

    @Override
    public Integer getBackgroundColor() {
        return this.backgroundColor;
    }

    /**
     * Calls getTitle, so the display name is always the same string as the title.
     */
    @Override
    public String getDisplayName() {
        return getTitle();
    }

    @Override
    public int getNotificationIcon() {
        // A result of 0 means the theme attribute did not resolve to a resource, since 0 is not a
        // valid Android resource id. In that case the bundled drawable is used.
        int iconId = ThemeAttrs.getResourceIdFromAttr(this.context, R.attr.defaultNotificationIcon);
        if (iconId != 0) {
            return iconId;
        }
        return R.drawable.notification_icon;
    }

    @Override
    public int getPriority() {
        return 1;
    }

    @Override
    public boolean shouldShowBadge() {
        return false;
    }

    @Override
    public String getSubtitle() {
        // Looked up again on every call, so it follows the context's current configuration.
        return UiResources.getString(this.context, 2131888613);
    }

    @Override
    public String getTitle() {
        return UiResources.getString(this.context, 2131888614);
    }
}
