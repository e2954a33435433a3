// Stand-in for the maker's text widget: a plain android.widget.TextView.
package com.dalnera.common.ui.base;

import android.content.Context;
import android.util.AttributeSet;

public class IgTextView extends android.widget.TextView {
    public IgTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
