/*
 * Wraps the radio preference layout, whose only bound view is its LinearLayout root. The root is
 * exposed both through getRoot and as mainLayout. bind does no child lookups, so it cannot fail on
 * a missing id; it fails only on a null root or a root of the wrong type.
 */
package paulscode.android.mupen64plusae.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import paulscode.android.mupen64plusae.R;

public final class RadioPreferenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root, assigned in bind from rootView.
   */
  @NonNull
  public final LinearLayout mainLayout;

  private RadioPreferenceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainLayout) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.radio_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioPreferenceBinding bind(@NonNull View rootView) {
    // Explicit check because no lookup touches rootView. Without it, a null would pass through
    // both casts, since casting null succeeds, and produce a binding holding nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    LinearLayout mainLayout = (LinearLayout) rootView;

    return new RadioPreferenceBinding((LinearLayout) rootView, mainLayout);
  }
}
