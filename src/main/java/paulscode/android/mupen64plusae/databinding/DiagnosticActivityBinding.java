/*
 * Binds the diagnostic_activity layout, whose LinearLayout root carries two text views, textKey
 * and textMotion. bind casts the root before any lookup, then resolves the two text views by id
 * and throws NullPointerException naming the first absent one.
 */
package paulscode.android.mupen64plusae.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import paulscode.android.mupen64plusae.R;

public final class DiagnosticActivityBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root returned by getRoot, obtained by cast rather than lookup.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView textKey;

  @NonNull
  public final TextView textMotion;

  private DiagnosticActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull TextView textKey, @NonNull TextView textMotion) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.textKey = textKey;
    this.textMotion = textMotion;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiagnosticActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiagnosticActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only; attaching happens separately, so attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.diagnostic_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiagnosticActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    LinearLayout rootLayout = (LinearLayout) rootView;

    // The root was cast before this block, so a root that is not a LinearLayout fails with
    // ClassCastException before any missing view is reported.
    int id;
    missingId: {
      id = R.id.textKey;
      TextView textKey = ViewBindings.findChildViewById(rootView, id);
      if (textKey == null) {
        break missingId;
      }

      id = R.id.textMotion;
      TextView textMotion = ViewBindings.findChildViewById(rootView, id);
      if (textMotion == null) {
        break missingId;
      }

      return new DiagnosticActivityBinding((LinearLayout) rootView, rootLayout, textKey,
          textMotion);
    }
    // With both text views absent, id still holds textKey, so textKey is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
