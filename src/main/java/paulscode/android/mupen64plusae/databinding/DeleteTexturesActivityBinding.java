/*
 * Binds the delete_textures_activity layout: cancel and delete buttons, a list view, a text view
 * and the layouts around them. bind looks up each child by id in a fixed order, stops at the first
 * absent required one and throws with its resource name. relativeLayoutRight is the one lookup
 * allowed to come back null. The root is kept as a plain View, so getRoot makes no claim about its
 * layout type and bind needs no cast.
 */
package paulscode.android.mupen64plusae.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import paulscode.android.mupen64plusae.R;

public final class DeleteTexturesActivityBinding {
  /**
   * Typed as View rather than a layout class, so bind accepts any root without a
   * ClassCastException.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonDelete;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final RelativeLayout linearLayoutButtons;

  @NonNull
  public final ListView listView1;

  /**
   * Same object as rootView, exposed under this name with no lookup.
   */
  @NonNull
  public final View relativeLayout1;

  /**
   * Null when the inflated layout has no view with this id; callers must check before use.
   */
  @Nullable
  public final RelativeLayout relativeLayoutRight;

  @NonNull
  public final TextView text1;

  private DeleteTexturesActivityBinding(@NonNull View rootView, @NonNull Button buttonCancel,
      @NonNull Button buttonDelete, @NonNull LinearLayout linearLayout1,
      @NonNull RelativeLayout linearLayoutButtons, @NonNull ListView listView1,
      @NonNull View relativeLayout1, @Nullable RelativeLayout relativeLayoutRight,
      @NonNull TextView text1) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonDelete = buttonDelete;
    this.linearLayout1 = linearLayout1;
    this.linearLayoutButtons = linearLayoutButtons;
    this.listView1 = listView1;
    this.relativeLayout1 = relativeLayout1;
    this.relativeLayoutRight = relativeLayoutRight;
    this.text1 = text1;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteTexturesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteTexturesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the root is attached below when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.delete_textures_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteTexturesActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.buttonCancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonDelete;
      Button buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.linearLayoutButtons;
      RelativeLayout linearLayoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutButtons == null) {
        break missingId;
      }

      id = R.id.listView1;
      ListView listView1 = ViewBindings.findChildViewById(rootView, id);
      if (listView1 == null) {
        break missingId;
      }

      // The root view is reused for this field, so this step cannot fail and does not change id.
      View relativeLayout1 = rootView;

      // Optional view, not present in every layout variant
      RelativeLayout relativeLayoutRight =
          ViewBindings.findChildViewById(rootView, R.id.relativeLayoutRight);

      // The optional lookup above never assigns id or breaks, so its absence cannot reach the
      // error path; id is set afresh here.
      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      return new DeleteTexturesActivityBinding(rootView, buttonCancel, buttonDelete, linearLayout1,
          linearLayoutButtons, listView1, relativeLayout1, relativeLayoutRight, text1);
    }
    // Example: if both buttonDelete and text1 are absent, the block breaks with id holding
    // buttonDelete, so that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
