/*
 * Binds the touchscreen_profile_activity layout, whose RelativeLayout root holds a GameOverlay and
 * an ImageView surface, into one object with direct fields for both. Callers reach it by inflating
 * the layout or by binding an existing root. bind looks up the overlay and then the surface, and
 * throws naming the first one missing.
 */
package paulscode.android.mupen64plusae.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import paulscode.android.mupen64plusae.R;
import paulscode.android.mupen64plusae.game.GameOverlay;

public final class TouchscreenProfileActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as GameOverlay, so the view with this id must be that class or a subclass; otherwise the
   * assignment from findChildViewById in bind fails with ClassCastException.
   */
  @NonNull
  public final GameOverlay gameOverlay;

  @NonNull
  public final ImageView gameSurface;

  private TouchscreenProfileActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull GameOverlay gameOverlay, @NonNull ImageView gameSurface) {
    this.rootView = rootView;
    this.gameOverlay = gameOverlay;
    this.gameSurface = gameSurface;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TouchscreenProfileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TouchscreenProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the return value; attachToParent true needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.touchscreen_profile_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TouchscreenProfileActivityBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.gameOverlay;
      GameOverlay gameOverlay = ViewBindings.findChildViewById(rootView, id);
      if (gameOverlay == null) {
        break missingId;
      }

      id = R.id.gameSurface;
      ImageView gameSurface = ViewBindings.findChildViewById(rootView, id);
      if (gameSurface == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after both
      // lookups have succeeded.
      return new TouchscreenProfileActivityBinding((RelativeLayout) rootView, gameOverlay,
          gameSurface);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
