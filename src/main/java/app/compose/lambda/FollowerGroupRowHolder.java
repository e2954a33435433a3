/*
 * Holds the views of one follower-group row: container, title, subtitle, group icon, and both a
 * stacked and a single avatar view, so binding code can fill whichever it needs.
 */
package app.compose.lambda;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalnera.barceloog.R;
import com.dalnera.common.ui.widget.imageview.CircularImageView;
import com.dalnera.ui.widget.gradientspinneravatarview.GradientSpinnerAvatarView;
import com.dalnera.ui.widget.stackedavatar.StackedAvatarView;

public final class FollowerGroupRowHolder {
    public final CircularImageView followerGroupIcon;
    public final StackedAvatarView stackedAvatarView;
    public final GradientSpinnerAvatarView singleAvatarView;
    public final TextView subtitle;
    public final TextView title;
    /**
     * Typed as ViewGroup, so the view found for R.id.container must be a ViewGroup, or the
     * assignment fails with ClassCastException.
     */
    public final ViewGroup container;

    public FollowerGroupRowHolder(View view) {
        NullChecks.checkNotNull(view, 1);
        this.container = view.findViewById(R.id.container);
        this.title = view.findViewById(R.id.title);
        this.subtitle = view.findViewById(R.id.subtitle);
        this.followerGroupIcon = view.findViewById(R.id.follower_group_icon);
        // Both avatar views are captured even though a row may use only one. Either reference is
        // null if its id is absent from the layout.
        this.stackedAvatarView = view.findViewById(R.id.stacked_avatar_view);
        this.singleAvatarView = view.findViewById(R.id.single_avatar_view);
    }
}
