/*
 * Binds a layout made of one CheckedTextView and nothing else, so bind does no child lookups. It
 * checks the root for null, casts it, and stores it twice, so rootView and text1 are the same
 * object.
 */
package paulscode.android.mupen64plusae.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import paulscode.android.mupen64plusae.R;

public final class ListPreferenceBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView text1;

  private ListPreferenceBinding(@NonNull CheckedTextView rootView, @NonNull CheckedTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs layout params only; attaching to it happens below.
    View root = inflater.inflate(R.layout.list_preference, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPreferenceBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so a null argument is caught here and fails with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException unless the root is a CheckedTextView.
    CheckedTextView text1 = (CheckedTextView) rootView;

    return new ListPreferenceBinding((CheckedTextView) rootView, text1);
  }
}
