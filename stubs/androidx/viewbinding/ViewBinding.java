// Stand-in for AndroidX ViewBinding: the interface the generated bindings implement; the real AAR can't be used from Maven.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
