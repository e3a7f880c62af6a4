/*
 * Holds typed references to the deadzone_preference layout: a LinearLayout root with a checkbox, a
 * seek bar and a feedback text view. Both inflate overloads end in bind, which resolves each child
 * by id once and builds the binding only when all three exist.
 */
package paulscode.android.mupen64plusae.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import paulscode.android.mupen64plusae.R;

public final class DeadzonePreferenceBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBoxAuto;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView textFeedback;

  private DeadzonePreferenceBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBoxAuto, @NonNull SeekBar seekbar, @NonNull TextView textFeedback) {
    this.rootView = rootView;
    this.checkBoxAuto = checkBoxAuto;
    this.seekbar = seekbar;
    this.textFeedback = textFeedback;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeadzonePreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeadzonePreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done by hand below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.deadzone_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeadzonePreferenceBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.checkBoxAuto;
      CheckBox checkBoxAuto = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxAuto == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.textFeedback;
      TextView textFeedback = ViewBindings.findChildViewById(rootView, id);
      if (textFeedback == null) {
        break missingId;
      }

      // The LinearLayout cast is reached only after all three children are found, so a root of
      // another type throws ClassCastException here.
      return new DeadzonePreferenceBinding((LinearLayout) rootView, checkBoxAuto, seekbar,
          textFeedback);
    }
    // id still holds the last id tried, so if seekbar and textFeedback are both absent the message
    // names seekbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
