// Stand-in for AndroidX RecyclerView: a plain FrameLayout so layouts inflate under Robolectric; the real AAR can't be used from Maven.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Has no adapter or layout manager, so it shows no items, unlike AndroidX's RecyclerView.
 */
public class RecyclerView extends FrameLayout {
    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
