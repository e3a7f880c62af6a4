/*
 * Holds direct references to the views of the scan_roms_activity layout, so callers can reach its
 * two picker buttons, four check boxes and text views without repeated id lookups. Callers either
 * call inflate, which parses the layout and hands the root to bind, or pass an already inflated
 * root straight to bind. bind looks up each required child in a fixed order and fails with the
 * resource name of the first absent one. It builds the object only when every lookup succeeds, and
 * the fields then stay fixed for the object's lifetime.
 */
package paulscode.android.mupen64plusae.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import paulscode.android.mupen64plusae.R;

public final class ScanRomsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonFilePicker;

  @NonNull
  public final Button buttonFolderPicker;

  @NonNull
  public final CheckBox checkBox1;

  @NonNull
  public final CheckBox checkBox2;

  @NonNull
  public final CheckBox checkBox3;

  @NonNull
  public final CheckBox checkBox4;

  @NonNull
  public final TextView fileDescription;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it is the very object
   * getRoot() returns.
   */
  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView textNoSafSupport;

  private ScanRomsActivityBinding(@NonNull LinearLayout rootView, @NonNull Button buttonFilePicker,
      @NonNull Button buttonFolderPicker, @NonNull CheckBox checkBox1, @NonNull CheckBox checkBox2,
      @NonNull CheckBox checkBox3, @NonNull CheckBox checkBox4, @NonNull TextView fileDescription,
      @NonNull LinearLayout linearLayout1, @NonNull TextView text1,
      @NonNull TextView textNoSafSupport) {
    this.rootView = rootView;
    this.buttonFilePicker = buttonFilePicker;
    this.buttonFolderPicker = buttonFolderPicker;
    this.checkBox1 = checkBox1;
    this.checkBox2 = checkBox2;
    this.checkBox3 = checkBox3;
    this.checkBox4 = checkBox4;
    this.fileDescription = fileDescription;
    this.linearLayout1 = linearLayout1;
    this.text1 = text1;
    this.textNoSafSupport = textNoSafSupport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanRomsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanRomsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attach so that the layout's own root comes back rather
    // than the parent; attaching is done by hand below, and bind receives that root either way.
    View root = inflater.inflate(R.layout.scan_roms_activity, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanRomsActivityBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last, reported if that view is missing.
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view, so only
    // the first absent id in this order is reported; if both checkBox3 and text1 are missing, the
    // error names checkBox3.
    missingId: {
      id = R.id.buttonFilePicker;
      Button buttonFilePicker = ViewBindings.findChildViewById(rootView, id);
      if (buttonFilePicker == null) {
        break missingId;
      }

      id = R.id.buttonFolderPicker;
      Button buttonFolderPicker = ViewBindings.findChildViewById(rootView, id);
      if (buttonFolderPicker == null) {
        break missingId;
      }

      id = R.id.checkBox1;
      CheckBox checkBox1 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox1 == null) {
        break missingId;
      }

      id = R.id.checkBox2;
      CheckBox checkBox2 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox2 == null) {
        break missingId;
      }

      id = R.id.checkBox3;
      CheckBox checkBox3 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox3 == null) {
        break missingId;
      }

      id = R.id.checkBox4;
      CheckBox checkBox4 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox4 == null) {
        break missingId;
      }

      id = R.id.fileDescription;
      TextView fileDescription = ViewBindings.findChildViewById(rootView, id);
      if (fileDescription == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException before the
      // remaining lookups run.
      LinearLayout linearLayout1 = (LinearLayout) rootView;

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.textNoSafSupport;
      TextView textNoSafSupport = ViewBindings.findChildViewById(rootView, id);
      if (textNoSafSupport == null) {
        break missingId;
      }

      return new ScanRomsActivityBinding((LinearLayout) rootView, buttonFilePicker,
          buttonFolderPicker, checkBox1, checkBox2, checkBox3, checkBox4, fileDescription,
          linearLayout1, text1, textNoSafSupport);
    }
    // Reached only through a break; the numeric id is turned into its resource name so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
