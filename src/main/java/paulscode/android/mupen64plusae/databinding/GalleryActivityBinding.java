/*
 * Binds the gallery_activity layout, rooted in a DrawerLayout. The root holds a coordinator
 * layout, a toolbar with search and open-drawer controls, a RecyclerView grid, an empty-state icon
 * and two GameSidebar views. bind resolves each child by id in a fixed sequence and throws
 * NullPointerException naming the first required one that is absent. Only the refresh button may
 * be null, and drawerLayout is the root obtained by cast. Callers read the final fields after
 * inflate or bind instead of repeating lookups.
 */
package paulscode.android.mupen64plusae.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import paulscode.android.mupen64plusae.GameSidebar;
import paulscode.android.mupen64plusae.R;

public final class GalleryActivityBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final CoordinatorLayout coordLayout;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * This and gameSidebar are both GameSidebar instances resolved under different ids, so they are
   * separate views.
   */
  @NonNull
  public final GameSidebar drawerNavigation;

  @NonNull
  public final ImageView galleryEmptyIcon;

  @NonNull
  public final GameSidebar gameSidebar;

  @NonNull
  public final RecyclerView gridview;

  @NonNull
  public final ImageButton menuItemOpenDrawer;

  /**
   * Null when the layout in use has no view with the refresh id; check before use.
   */
  @Nullable
  public final FloatingActionButton menuItemRefreshRoms;

  @NonNull
  public final SearchView menuItemSearch;

  @NonNull
  public final Toolbar toolbar;

  private GalleryActivityBinding(@NonNull DrawerLayout rootView,
      @NonNull CoordinatorLayout coordLayout, @NonNull DrawerLayout drawerLayout,
      @NonNull GameSidebar drawerNavigation, @NonNull ImageView galleryEmptyIcon,
      @NonNull GameSidebar gameSidebar, @NonNull RecyclerView gridview,
      @NonNull ImageButton menuItemOpenDrawer, @Nullable FloatingActionButton menuItemRefreshRoms,
      @NonNull SearchView menuItemSearch, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.coordLayout = coordLayout;
    this.drawerLayout = drawerLayout;
    this.drawerNavigation = drawerNavigation;
    this.galleryEmptyIcon = galleryEmptyIcon;
    this.gameSidebar = gameSidebar;
    this.gridview = gridview;
    this.menuItemOpenDrawer = menuItemOpenDrawer;
    this.menuItemRefreshRoms = menuItemRefreshRoms;
    this.menuItemSearch = menuItemSearch;
    this.toolbar = toolbar;
  }

  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attachment follows below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.gallery_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.coordLayout;
      CoordinatorLayout coordLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordLayout == null) {
        break missingId;
      }

      // The root cast comes after the coordLayout lookup, so a non-DrawerLayout root that also
      // lacks coordLayout reports the missing id, not a ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.drawerNavigation;
      GameSidebar drawerNavigation = ViewBindings.findChildViewById(rootView, id);
      if (drawerNavigation == null) {
        break missingId;
      }

      // The failure message shows the resource name gallery_empty_icon, not the camel-case field
      // name.
      id = R.id.gallery_empty_icon;
      ImageView galleryEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (galleryEmptyIcon == null) {
        break missingId;
      }

      id = R.id.gameSidebar;
      GameSidebar gameSidebar = ViewBindings.findChildViewById(rootView, id);
      if (gameSidebar == null) {
        break missingId;
      }

      id = R.id.gridview;
      RecyclerView gridview = ViewBindings.findChildViewById(rootView, id);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.menuItem_openDrawer;
      ImageButton menuItemOpenDrawer = ViewBindings.findChildViewById(rootView, id);
      if (menuItemOpenDrawer == null) {
        break missingId;
      }

      // Optional view, not present in every layout variant
      FloatingActionButton menuItemRefreshRoms =
          ViewBindings.findChildViewById(rootView, R.id.menuItem_refreshRoms);

      // The optional refresh lookup neither sets id nor breaks, so each required lookup below
      // still reports its own id.
      id = R.id.menuItem_search;
      SearchView menuItemSearch = ViewBindings.findChildViewById(rootView, id);
      if (menuItemSearch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast again and passed alongside drawerLayout, so both fields hold the same
      // object.
      return new GalleryActivityBinding((DrawerLayout) rootView, coordLayout, drawerLayout,
          drawerNavigation, galleryEmptyIcon, gameSidebar, gridview, menuItemOpenDrawer,
          menuItemRefreshRoms, menuItemSearch, toolbar);
    }
    // Example: a layout missing both gridview and toolbar reports gridview, because the block
    // breaks at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
