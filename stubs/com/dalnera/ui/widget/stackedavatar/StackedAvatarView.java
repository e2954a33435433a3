// Stand-in for the maker's stacked avatars widget: a plain android.widget.FrameLayout.
package com.dalnera.ui.widget.stackedavatar;

import android.content.Context;
import android.util.AttributeSet;

public class StackedAvatarView extends android.widget.FrameLayout {
    public StackedAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
