/*
 * Binds the player map preference layout: four player buttons and a message text under a
 * LinearLayout root. The inflate overloads inflate the layout and pass the root to bind. bind
 * builds the binding only when all five views are found, and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package paulscode.android.mupen64plusae.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import paulscode.android.mupen64plusae.R;

public final class PlayerMapPreferenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPlayer1;

  @NonNull
  public final Button btnPlayer2;

  @NonNull
  public final Button btnPlayer3;

  @NonNull
  public final Button btnPlayer4;

  @NonNull
  public final TextView message;

  private PlayerMapPreferenceBinding(@NonNull LinearLayout rootView, @NonNull Button btnPlayer1,
      @NonNull Button btnPlayer2, @NonNull Button btnPlayer3, @NonNull Button btnPlayer4,
      @NonNull TextView message) {
    this.rootView = rootView;
    this.btnPlayer1 = btnPlayer1;
    this.btnPlayer2 = btnPlayer2;
    this.btnPlayer3 = btnPlayer3;
    this.btnPlayer4 = btnPlayer4;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerMapPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerMapPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams for the root. Attaching happens below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.player_map_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from btnPlayer1 through btnPlayer4 and then message. The first one that is absent
   * ends the search, so later views are not checked.
   */
  @NonNull
  public static PlayerMapPreferenceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnPlayer1;
      Button btnPlayer1 = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayer1 == null) {
        break missingId;
      }

      id = R.id.btnPlayer2;
      Button btnPlayer2 = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayer2 == null) {
        break missingId;
      }

      id = R.id.btnPlayer3;
      Button btnPlayer3 = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayer3 == null) {
        break missingId;
      }

      id = R.id.btnPlayer4;
      Button btnPlayer4 = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayer4 == null) {
        break missingId;
      }

      // This is the platform id android.R.id.message, not an app id, so the layout's TextView must
      // carry that framework id. If it is missing, getResourceName reports it under the android
      // package.
      id = android.R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all five lookups pass. A root of another type throws
      // ClassCastException here.
      return new PlayerMapPreferenceBinding((LinearLayout) rootView, btnPlayer1, btnPlayer2,
          btnPlayer3, btnPlayer4, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
