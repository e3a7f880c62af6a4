/*
 * Binds a profile management screen whose LinearLayout root holds a list and a toolbar. inflate
 * builds the tree and optionally attaches it, then bind casts the root and looks up the two
 * children by id. drawerLayout is the root itself, so it and getRoot() return the same view.
 */
package paulscode.android.mupen64plusae.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import paulscode.android.mupen64plusae.R;

public final class ManageProfilesActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout and filled from the root, so it is the same view that getRoot returns.
   */
  @NonNull
  public final LinearLayout drawerLayout;

  /**
   * Found by the platform id android.R.id.list, so the layout must use that id for this list.
   */
  @NonNull
  public final ListView list;

  @NonNull
  public final Toolbar toolbar;

  private ManageProfilesActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout drawerLayout, @NonNull ListView list, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.list = list;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageProfilesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageProfilesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point; attaching happens below.
    View root = inflater.inflate(R.layout.manage_profiles_activity, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageProfilesActivityBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before id is ever assigned.
      LinearLayout drawerLayout = (LinearLayout) rootView;

      // A framework id, so if this list is missing the error names it in the android package.
      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, android.R.id.list);
      if (list == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This must be the androidx appcompat Toolbar; a platform android.widget.Toolbar under this
      // id would fail the cast.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      return new ManageProfilesActivityBinding((LinearLayout) rootView, drawerLayout, list, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
