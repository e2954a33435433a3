// Stand-in for the maker's avatar with a gradient ring widget: a plain android.widget.ImageView.
package com.dalnera.ui.widget.gradientspinneravatarview;

import android.content.Context;
import android.util.AttributeSet;

public class GradientSpinnerAvatarView extends android.widget.ImageView {
    public GradientSpinnerAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
