// Stand-in for AndroidX CoordinatorLayout: a plain FrameLayout so layouts inflate under Robolectric; the real AAR can't be used from Maven.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A FrameLayout with no child behaviors or anchors, unlike AndroidX's CoordinatorLayout.
 */
public class CoordinatorLayout extends FrameLayout {
    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
