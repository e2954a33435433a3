// Stand-in for the maker's design-system radio button widget: a plain android.widget.RadioButton.
package com.dalnera.igds.components.button;

import android.content.Context;
import android.util.AttributeSet;

public class IgdsRadioButton extends android.widget.RadioButton {
    public IgdsRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
