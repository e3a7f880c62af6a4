/*
 * Gives typed access to the netplay client setup dialog under a LinearLayout root. It holds a
 * server list, text fields for a code, an IP address and a port, buttons to enter a code or an IP
 * or cancel, and a waiting section with a progress bar and text, grouped in several LinearLayouts.
 * inflate builds the tree and optionally attaches it, then calls bind. bind looks up thirteen of
 * the fourteen views by id in a fixed order and fills linearLayoutClientSetup from the root. The
 * first absent view stops bind with an exception, so a returned binding always holds all fourteen
 * views.
 */
package paulscode.android.mupen64plusae.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import paulscode.android.mupen64plusae.R;

public final class NetplayClientSetupDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonEnterCode;

  @NonNull
  public final Button buttonEnterIp;

  @NonNull
  public final LinearLayout buttonsLayout;

  /**
   * The progress indicator is typed as ProgressBar; a view of another type under this id fails the
   * cast in bind.
   */
  @NonNull
  public final ProgressBar circleAnimation;

  @NonNull
  public final EditText codeEditText;

  @NonNull
  public final EditText ipAddressEditText;

  /**
   * The same object as rootView, since bind fills it by casting the root instead of by a lookup.
   */
  @NonNull
  public final LinearLayout linearLayoutClientSetup;

  @NonNull
  public final LinearLayout linearLayoutCodeEntry;

  @NonNull
  public final LinearLayout linearLayoutManualEntry;

  @NonNull
  public final LinearLayout linearLayoutWaiting;

  @NonNull
  public final EditText portEditText;

  @NonNull
  public final ListView serverList;

  @NonNull
  public final TextView textWaiting;

  /**
   * Many parameters share a type, so swapping two LinearLayout or EditText arguments in the call
   * from bind would still compile but would bind the wrong views; keep this order and the call's
   * order in step.
   */
  private NetplayClientSetupDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonCancel, @NonNull Button buttonEnterCode, @NonNull Button buttonEnterIp,
      @NonNull LinearLayout buttonsLayout, @NonNull ProgressBar circleAnimation,
      @NonNull EditText codeEditText, @NonNull EditText ipAddressEditText,
      @NonNull LinearLayout linearLayoutClientSetup, @NonNull LinearLayout linearLayoutCodeEntry,
      @NonNull LinearLayout linearLayoutManualEntry, @NonNull LinearLayout linearLayoutWaiting,
      @NonNull EditText portEditText, @NonNull ListView serverList, @NonNull TextView textWaiting) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonEnterCode = buttonEnterCode;
    this.buttonEnterIp = buttonEnterIp;
    this.buttonsLayout = buttonsLayout;
    this.circleAnimation = circleAnimation;
    this.codeEditText = codeEditText;
    this.ipAddressEditText = ipAddressEditText;
    this.linearLayoutClientSetup = linearLayoutClientSetup;
    this.linearLayoutCodeEntry = linearLayoutCodeEntry;
    this.linearLayoutManualEntry = linearLayoutManualEntry;
    this.linearLayoutWaiting = linearLayoutWaiting;
    this.portEditText = portEditText;
    this.serverList = serverList;
    this.textWaiting = textWaiting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetplayClientSetupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetplayClientSetupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets the parent's layout params; attaching is a separate
    // step.
    View root = inflater.inflate(R.layout.netplay_client_setup_dialog, parent, false);
    if (attachToParent) {
      // A null parent here throws when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetplayClientSetupDialogBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported.
    int id;
    // A break leaves id on the first view not found. For example, if codeEditText is absent, the
    // first five lookups succeed, id is set to R.id.codeEditText, and the remaining lookups never
    // run.
    missingId: {
      id = R.id.buttonCancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, R.id.buttonCancel);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonEnterCode;
      Button buttonEnterCode = ViewBindings.findChildViewById(rootView, R.id.buttonEnterCode);
      if (buttonEnterCode == null) {
        break missingId;
      }

      id = R.id.buttonEnterIp;
      Button buttonEnterIp = ViewBindings.findChildViewById(rootView, R.id.buttonEnterIp);
      if (buttonEnterIp == null) {
        break missingId;
      }

      id = R.id.buttonsLayout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, R.id.buttonsLayout);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.circleAnimation;
      ProgressBar circleAnimation = ViewBindings.findChildViewById(rootView, R.id.circleAnimation);
      if (circleAnimation == null) {
        break missingId;
      }

      id = R.id.codeEditText;
      EditText codeEditText = ViewBindings.findChildViewById(rootView, R.id.codeEditText);
      if (codeEditText == null) {
        break missingId;
      }

      id = R.id.ipAddressEditText;
      EditText ipAddressEditText = ViewBindings.findChildViewById(rootView, R.id.ipAddressEditText);
      if (ipAddressEditText == null) {
        break missingId;
      }

      // This step does no lookup and leaves id on R.id.ipAddressEditText; it fails only through a
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout linearLayoutClientSetup = (LinearLayout) rootView;

      id = R.id.linearLayoutCodeEntry;
      LinearLayout linearLayoutCodeEntry = ViewBindings.findChildViewById(rootView, R.id.linearLayoutCodeEntry);
      if (linearLayoutCodeEntry == null) {
        break missingId;
      }

      id = R.id.linearLayoutManualEntry;
      LinearLayout linearLayoutManualEntry = ViewBindings.findChildViewById(rootView, R.id.linearLayoutManualEntry);
      if (linearLayoutManualEntry == null) {
        break missingId;
      }

      id = R.id.linearLayoutWaiting;
      LinearLayout linearLayoutWaiting = ViewBindings.findChildViewById(rootView, R.id.linearLayoutWaiting);
      if (linearLayoutWaiting == null) {
        break missingId;
      }

      id = R.id.portEditText;
      EditText portEditText = ViewBindings.findChildViewById(rootView, R.id.portEditText);
      if (portEditText == null) {
        break missingId;
      }

      id = R.id.serverList;
      ListView serverList = ViewBindings.findChildViewById(rootView, R.id.serverList);
      if (serverList == null) {
        break missingId;
      }

      id = R.id.textWaiting;
      TextView textWaiting = ViewBindings.findChildViewById(rootView, R.id.textWaiting);
      if (textWaiting == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly, because adjacent ones
      // such as the four LinearLayouts and three EditTexts share types.
      return new NetplayClientSetupDialogBinding((LinearLayout) rootView, buttonCancel,
          buttonEnterCode, buttonEnterIp, buttonsLayout, circleAnimation, codeEditText,
          ipAddressEditText, linearLayoutClientSetup, linearLayoutCodeEntry, linearLayoutManualEntry,
          linearLayoutWaiting, portEditText, serverList, textWaiting);
    }
    // getResourceName turns the failing int id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
