// Stand-in for AndroidX ConstraintLayout: a plain FrameLayout so layouts inflate under Robolectric; the real AAR can't be used from Maven.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Lays children out as a FrameLayout and ignores constraints. The real class positions children by
 * their constraint attributes.
 */
public class ConstraintLayout extends FrameLayout {
    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
