/*
 * Wraps a sidebar header layout whose root is a LinearLayout, giving typed, non-null access to its
 * title text, art image and image container. Both inflate overloads end in bind, which looks up
 * each child by id and builds the binding only when every lookup succeeds. The fields are final
 * and set once in the private constructor, so a binding always reflects the single view tree it
 * was bound to.
 */
package paulscode.android.mupen64plusae.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import paulscode.android.mupen64plusae.R;

public final class GameSidebarHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gameTitle;

  @NonNull
  public final ImageView imageArt;

  @NonNull
  public final LinearLayout imageLayout;

  private GameSidebarHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView gameTitle,
      @NonNull ImageView imageArt, @NonNull LinearLayout imageLayout) {
    this.rootView = rootView;
    this.gameTitle = gameTitle;
    this.imageArt = imageArt;
    this.imageLayout = imageLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameSidebarHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameSidebarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching, so the inflater can give the root the parent's
    // layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.game_sidebar_header, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameSidebarHeaderBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported.
    int id;
    // Each failed lookup breaks out of this block with id still naming that view, so only the
    // first missing view in lookup order is reported. For example, if gameTitle is found but
    // imageArt is not, id was just set to R.id.imageArt and the exception names imageArt.
    missingId: {
      id = R.id.gameTitle;
      TextView gameTitle = ViewBindings.findChildViewById(rootView, R.id.gameTitle);
      if (gameTitle == null) {
        break missingId;
      }

      id = R.id.imageArt;
      ImageView imageArt = ViewBindings.findChildViewById(rootView, R.id.imageArt);
      if (imageArt == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      LinearLayout imageLayout = ViewBindings.findChildViewById(rootView, R.id.imageLayout);
      if (imageLayout == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new GameSidebarHeaderBinding((LinearLayout) rootView, gameTitle, imageArt,
          imageLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
