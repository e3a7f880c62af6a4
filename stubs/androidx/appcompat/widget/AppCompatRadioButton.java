// Stand-in for AppCompat AppCompatRadioButton: a plain RadioButton so layouts inflate under Robolectric; the real AAR can't be used from Maven.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

/**
 * This stub has no tint support. AppCompat's class applies tints and also has one- and
 * three-argument constructors.
 */
public class AppCompatRadioButton extends RadioButton {
    public AppCompatRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
