/*
 * Holds the views of one shared-account row: an icon, an avatar, a title, a subtitle, and two
 * separate button views, one typed as IgdsButton and one as IgTextView, each found by its own id.
 */
package app.compose.lambda;

import android.view.View;

import com.dalnera.barceloog.R;
import com.dalnera.common.ui.base.IgTextView;
import com.dalnera.common.ui.widget.imageview.CircularImageView;
import com.dalnera.igds.components.button.IgdsButton;
import com.dalnera.ui.widget.gradientspinneravatarview.GradientSpinnerAvatarView;

public final class SharedAccountRowHolder {
    public final CircularImageView icon;
    /**
     * The avatar is looked up by R.id.fb_profile_avatar.
     */
    public final GradientSpinnerAvatarView facebookAvatar;
    public final IgdsButton shareButton;
    public final IgTextView sharedButton;
    public final IgTextView subtitle;
    public final IgTextView title;

    public SharedAccountRowHolder(View view) {
        NullChecks.checkNotNull(view, 1);
        this.icon = view.findViewById(R.id.icon);
        this.facebookAvatar = view.findViewById(R.id.fb_profile_avatar);
        this.title = view.findViewById(R.id.title);
        this.subtitle = view.findViewById(R.id.subtitle);
        // The two button ids differ, so the share and shared controls are distinct views that
        // binding code can show or hide on their own.
        this.shareButton = view.findViewById(R.id.share_button_evergreen);
        this.sharedButton = view.findViewById(R.id.shared_button_evergreen);
    }
}
