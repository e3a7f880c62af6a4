/*
 * Binds one radio row layout: a number TextView and an AppCompatRadioButton under a LinearLayout
 * root. The inflate overloads inflate the layout and pass the root to bind. bind builds the
 * binding only when both views are found, and otherwise throws a NullPointerException naming the
 * missing id.
 */
package paulscode.android.mupen64plusae.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import paulscode.android.mupen64plusae.R;

public final class RadioSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by the layout id radio_number, not by this field's name.
   */
  @NonNull
  public final TextView radioNumber;

  @NonNull
  public final AppCompatRadioButton radioSelection;

  private RadioSelectionBinding(@NonNull LinearLayout rootView, @NonNull TextView radioNumber,
      @NonNull AppCompatRadioButton radioSelection) {
    this.rootView = rootView;
    this.radioNumber = radioNumber;
    this.radioSelection = radioSelection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned root is the row's own LinearLayout. It is added to
    // parent by hand only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.radio_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioSelectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The resource ids here are radio_number and radio_selection, so these are the names that
      // must exist in the layout. radioNumber is checked first and is reported if both are
      // missing.
      id = R.id.radio_number;
      TextView radioNumber = ViewBindings.findChildViewById(rootView, id);
      if (radioNumber == null) {
        break missingId;
      }

      id = R.id.radio_selection;
      // The view must be an AppCompatRadioButton or a subclass of it, otherwise this assignment throws
      // ClassCastException.
      AppCompatRadioButton radioSelection = ViewBindings.findChildViewById(rootView, id);
      if (radioSelection == null) {
        break missingId;
      }

      // The root cast to LinearLayout runs only after both lookups pass.
      return new RadioSelectionBinding((LinearLayout) rootView, radioNumber, radioSelection);
    }
    // Reached only by a break, when id holds whichever lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
