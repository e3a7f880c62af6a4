// Stand-in for AndroidX DrawerLayout: a plain FrameLayout so layouts inflate under Robolectric; the real AAR can't be used from Maven.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Drawer children show in place here. AndroidX's DrawerLayout keeps closed drawers off screen.
 */
public class DrawerLayout extends FrameLayout {
    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
