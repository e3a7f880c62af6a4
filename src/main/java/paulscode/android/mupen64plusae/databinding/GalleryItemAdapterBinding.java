/*
 * Binds the gallery_item_adapter layout, a LinearLayout row with an art image, an info layout and
 * a text view. The root is cast before any lookup and kept both as rootView and as galleryItem.
 * bind then resolves the three children and throws naming the first absent one.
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

import androidx.viewbinding.ViewBindings;

import paulscode.android.mupen64plusae.R;

public final class GalleryItemAdapterBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself, not a child; the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout galleryItem;

  @NonNull
  public final ImageView imageArt;

  @NonNull
  public final LinearLayout info;

  @NonNull
  public final TextView text1;

  private GalleryItemAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout galleryItem, @NonNull ImageView imageArt, @NonNull LinearLayout info,
      @NonNull TextView text1) {
    this.rootView = rootView;
    this.galleryItem = galleryItem;
    this.imageArt = imageArt;
    this.info = info;
    this.text1 = text1;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryItemAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryItemAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; with attachToParent true the root is added to parent
    // below, which must then be non-null.
    View root = inflater.inflate(R.layout.gallery_item_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryItemAdapterBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    LinearLayout galleryItem = (LinearLayout) rootView;

    // A root of another type has already failed at the cast above with ClassCastException, before
    // any child is checked.
    int id;
    missingId: {
      id = R.id.imageArt;
      ImageView imageArt = ViewBindings.findChildViewById(rootView, id);
      if (imageArt == null) {
        break missingId;
      }

      id = R.id.info;
      LinearLayout info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      return new GalleryItemAdapterBinding((LinearLayout) rootView, galleryItem, imageArt, info,
          text1);
    }
    // With info and text1 both absent, id last held info, so that name is in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
