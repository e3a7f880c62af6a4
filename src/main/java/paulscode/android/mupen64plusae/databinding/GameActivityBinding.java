/*
 * Binds the game_activity layout, a DrawerLayout root that holds an FpsOverlay, a GameOverlay, a
 * GameSidebar and a GameSurface. The root is cast up front and exposed through both getRoot and
 * drawerLayout. bind then resolves the four custom views by id in order and throws
 * NullPointerException naming the first absent one, so a returned binding never carries a null
 * view.
 */
package paulscode.android.mupen64plusae.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

import androidx.viewbinding.ViewBindings;

import paulscode.android.mupen64plusae.GameSidebar;
import paulscode.android.mupen64plusae.R;
import paulscode.android.mupen64plusae.game.FpsOverlay;
import paulscode.android.mupen64plusae.game.GameOverlay;
import paulscode.android.mupen64plusae.game.GameSurface;

public final class GameActivityBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FpsOverlay fpsOverlay;

  @NonNull
  public final GameOverlay gameOverlay;

  @NonNull
  public final GameSidebar gameSidebar;

  @NonNull
  public final GameSurface shaderSurface;

  private GameActivityBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull FpsOverlay fpsOverlay, @NonNull GameOverlay gameOverlay,
      @NonNull GameSidebar gameSidebar, @NonNull GameSurface shaderSurface) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.fpsOverlay = fpsOverlay;
    this.gameOverlay = gameOverlay;
    this.gameSidebar = gameSidebar;
    this.shaderSurface = shaderSurface;
  }

  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only; attaching is done below and requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.game_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    DrawerLayout drawerLayout = (DrawerLayout) rootView;

    // The cast above runs first, so a root that is not a DrawerLayout throws ClassCastException
    // before any id is checked.
    int id;
    missingId: {
      id = R.id.fpsOverlay;
      FpsOverlay fpsOverlay = ViewBindings.findChildViewById(rootView, id);
      if (fpsOverlay == null) {
        break missingId;
      }

      id = R.id.gameOverlay;
      GameOverlay gameOverlay = ViewBindings.findChildViewById(rootView, id);
      if (gameOverlay == null) {
        break missingId;
      }

      id = R.id.gameSidebar;
      GameSidebar gameSidebar = ViewBindings.findChildViewById(rootView, id);
      if (gameSidebar == null) {
        break missingId;
      }

      id = R.id.shaderSurface;
      GameSurface shaderSurface = ViewBindings.findChildViewById(rootView, id);
      if (shaderSurface == null) {
        break missingId;
      }

      // Arguments follow field order; rootView is cast again and is the same object as
      // drawerLayout.
      return new GameActivityBinding((DrawerLayout) rootView, drawerLayout, fpsOverlay, gameOverlay,
          gameSidebar, shaderSurface);
    }
    // Example: if gameOverlay and shaderSurface are both absent, the block breaks at gameOverlay,
    // so that id is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
