/*
 * Binds the gallery_sidebar_header layout, a LinearLayout holding one logo image, and gives typed
 * access to both once the image is found.
 */
package paulscode.android.mupen64plusae.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import paulscode.android.mupen64plusae.R;

public final class GallerySidebarHeaderBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView headerLogoArt;

  private GallerySidebarHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView headerLogoArt) {
    this.rootView = rootView;
    this.headerLogoArt = headerLogoArt;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GallerySidebarHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GallerySidebarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, not by the inflater; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.gallery_sidebar_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GallerySidebarHeaderBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.headerLogoArt;
      ImageView headerLogoArt = ViewBindings.findChildViewById(rootView, id);
      if (headerLogoArt == null) {
        break missingId;
      }

      // The LinearLayout cast is reached only after the logo is found, so a missing logo is
      // reported even when the root has another type.
      return new GallerySidebarHeaderBinding((LinearLayout) rootView, headerLogoArt);
    }
    // id can only hold headerLogoArt here, the single required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
