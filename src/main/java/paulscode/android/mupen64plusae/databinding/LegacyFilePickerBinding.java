/*
 * Gives typed access to a file picker layout with a list and OK and Cancel buttons under a
 * RelativeLayout root. inflate creates the tree and optionally adds it to a parent, then hands it
 * to bind. bind resolves four children by id and throws on the first one not found.
 * relativeLayout1 is filled from the root itself, so it and getRoot() return the same view.
 */
package paulscode.android.mupen64plusae.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import paulscode.android.mupen64plusae.R;

public final class LegacyFilePickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonOk;

  /**
   * Typed as RelativeLayout; bind fails with ClassCastException if the view under this id is of
   * another type.
   */
  @NonNull
  public final RelativeLayout linearLayoutButtons;

  @NonNull
  public final ListView listView1;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root rather than by an
   * id lookup.
   */
  @NonNull
  public final RelativeLayout relativeLayout1;

  private LegacyFilePickerBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonCancel,
      @NonNull Button buttonOk, @NonNull RelativeLayout linearLayoutButtons,
      @NonNull ListView listView1, @NonNull RelativeLayout relativeLayout1) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonOk = buttonOk;
    this.linearLayoutButtons = linearLayoutButtons;
    this.listView1 = listView1;
    this.relativeLayout1 = relativeLayout1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LegacyFilePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegacyFilePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params without adding the
    // view yet.
    View root = inflater.inflate(R.layout.legacy_file_picker, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegacyFilePickerBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported.
    int id;
    // Lookups run in field order and stop at the first null, leaving id on the view that was not
    // found.
    missingId: {
      id = R.id.buttonCancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, R.id.buttonCancel);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonOk;
      Button buttonOk = ViewBindings.findChildViewById(rootView, R.id.buttonOk);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.linearLayoutButtons;
      RelativeLayout linearLayoutButtons = ViewBindings.findChildViewById(rootView, R.id.linearLayoutButtons);
      if (linearLayoutButtons == null) {
        break missingId;
      }

      id = R.id.listView1;
      ListView listView1 = ViewBindings.findChildViewById(rootView, R.id.listView1);
      if (listView1 == null) {
        break missingId;
      }

      // There is no lookup or null check here, because this field is the root itself; id stays at
      // R.id.listView1.
      RelativeLayout relativeLayout1 = (RelativeLayout) rootView;

      return new LegacyFilePickerBinding((RelativeLayout) rootView, buttonCancel, buttonOk,
          linearLayoutButtons, listView1, relativeLayout1);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message names
    // the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
