/*
 * Binds the profile edit dialog layout: name and comment fields plus a warning text under a
 * LinearLayout root. inflate turns the layout into views and hands the root to bind. bind builds
 * the binding only when all three child views are found, and otherwise throws a
 * NullPointerException naming the missing id.
 */
package paulscode.android.mupen64plusae.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import paulscode.android.mupen64plusae.R;

public final class ProfileEditDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a child view: bind fills this field from rootView itself, so it is the same object as the
   * root.
   */
  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final EditText textProfileComment;

  @NonNull
  public final EditText textProfileName;

  @NonNull
  public final TextView textProfileWarning;

  private ProfileEditDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout1, @NonNull EditText textProfileComment,
      @NonNull EditText textProfileName, @NonNull TextView textProfileWarning) {
    this.rootView = rootView;
    this.linearLayout1 = linearLayout1;
    this.textProfileComment = textProfileComment;
    this.textProfileName = textProfileName;
    this.textProfileWarning = textProfileWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned root is the layout's own top view. It is
    // added to parent by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.profile_edit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileEditDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Checks the comment field first, then the name, then the warning. If several views are
    // absent, the message names the first of them in this order.
    missingId: {
      id = R.id.textProfileComment;
      EditText textProfileComment = ViewBindings.findChildViewById(rootView, id);
      if (textProfileComment == null) {
        break missingId;
      }

      id = R.id.textProfileName;
      EditText textProfileName = ViewBindings.findChildViewById(rootView, id);
      if (textProfileName == null) {
        break missingId;
      }

      id = R.id.textProfileWarning;
      TextView textProfileWarning = ViewBindings.findChildViewById(rootView, id);
      if (textProfileWarning == null) {
        break missingId;
      }

      // No lookup is needed, because this is the root itself and cannot be missing. The cast still
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout linearLayout1 = (LinearLayout) rootView;

      return new ProfileEditDialogBinding((LinearLayout) rootView, linearLayout1,
          textProfileComment, textProfileName, textProfileWarning);
    }
    // Reached only through a break, when id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
