// Stand-in for AppCompat SearchView: the framework SearchView so layouts inflate under Robolectric; the real AAR can't be used from Maven.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Extends the framework SearchView, whereas AppCompat's SearchView extends LinearLayoutCompat.
 */
public class SearchView extends android.widget.SearchView {
    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
