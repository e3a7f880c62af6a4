/*
 * Binds the extract_textures_activity layout: cancel, OK and file-picker buttons, a file
 * description and a heading text, plus the layouts holding them under a RelativeLayout root.
 * inflate builds the view tree and hands it to bind, which resolves children in field order and
 * throws on the first absent required one. relativeLayout1 is the root itself rather than a
 * looked-up child. All fields are final, so one binding matches exactly one inflated tree.
 */
package paulscode.android.mupen64plusae.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import paulscode.android.mupen64plusae.R;

public final class ExtractTexturesActivityBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonFilePicker;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final TextView fileDescription;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final RelativeLayout linearLayoutButtons;

  /**
   * Refers to the same RelativeLayout as rootView.
   */
  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final TextView text1;

  private ExtractTexturesActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonCancel, @NonNull Button buttonFilePicker, @NonNull Button buttonOk,
      @NonNull TextView fileDescription, @NonNull LinearLayout linearLayout1,
      @NonNull RelativeLayout linearLayoutButtons, @NonNull RelativeLayout relativeLayout1,
      @NonNull TextView text1) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonFilePicker = buttonFilePicker;
    this.buttonOk = buttonOk;
    this.fileDescription = fileDescription;
    this.linearLayout1 = linearLayout1;
    this.linearLayoutButtons = linearLayoutButtons;
    this.relativeLayout1 = relativeLayout1;
    this.text1 = text1;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtractTexturesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtractTexturesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled by addView below rather than by the inflater; attachToParent true with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.extract_textures_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtractTexturesActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.buttonCancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonFilePicker;
      Button buttonFilePicker = ViewBindings.findChildViewById(rootView, id);
      if (buttonFilePicker == null) {
        break missingId;
      }

      id = R.id.buttonOk;
      Button buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.fileDescription;
      TextView fileDescription = ViewBindings.findChildViewById(rootView, id);
      if (fileDescription == null) {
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

      // This cast comes after six lookups, so with a root that is not a RelativeLayout any missing
      // earlier child is reported first, and the ClassCastException appears only when they are all
      // present.
      RelativeLayout relativeLayout1 = (RelativeLayout) rootView;

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // The root is cast again here, giving the same object as relativeLayout1.
      return new ExtractTexturesActivityBinding((RelativeLayout) rootView, buttonCancel,
          buttonFilePicker, buttonOk, fileDescription, linearLayout1, linearLayoutButtons,
          relativeLayout1, text1);
    }
    // getResourceName turns the int id back into its package:type/name form for the message; e.g.
    // with buttonOk and text1 both absent, buttonOk is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
