/*
 * Holds typed references to the views of the netplay server setup dialog layout, so callers can
 * reach its buttons, text fields and client list without looking them up again. Either inflate
 * overload inflates the layout and passes the root to bind; a view that is already inflated can be
 * passed to bind directly. bind looks up each child id in a fixed order and builds the binding
 * only when every lookup succeeds. Otherwise it throws a NullPointerException naming the first id
 * it could not find. All fields are final and are set once in the private constructor.
 */
package paulscode.android.mupen64plusae.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import paulscode.android.mupen64plusae.R;

public final class NetplayServerSetupDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the supplied view to LinearLayout only at the very end, so a
   * root of another type throws ClassCastException after all lookups have passed.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate child: bind passes the cast root a second time, so this field refers to the
   * same object as rootView.
   */
  @NonNull
  public final LinearLayout Layout1;

  @NonNull
  public final Button buttonAdvanced;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonGetCode;

  @NonNull
  public final Button buttonStart;

  @NonNull
  public final RelativeLayout buttonsLayout;

  @NonNull
  public final ListView clientList;

  @NonNull
  public final RelativeLayout codeLayout;

  @NonNull
  public final RelativeLayout serverAddress;

  @NonNull
  public final LinearLayout serverLayout;

  @NonNull
  public final RelativeLayout serverPort1;

  @NonNull
  public final RelativeLayout serverPort2;

  @NonNull
  public final TextView textCodeTitle;

  @NonNull
  public final EditText textCodeValue;

  @NonNull
  public final TextView textHostAddress;

  @NonNull
  public final TextView textIpView;

  @NonNull
  public final TextView textPlayers;

  @NonNull
  public final TextView textPort1;

  @NonNull
  public final TextView textPort1View;

  @NonNull
  public final TextView textPort2;

  @NonNull
  public final TextView textPort2View;

  @NonNull
  public final TextView textServer;

  /**
   * Private, so instances come only from bind, which has already checked every looked-up argument
   * for null. The arguments are stored here with no further checks.
   */
  private NetplayServerSetupDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout Layout1, @NonNull Button buttonAdvanced, @NonNull Button buttonCancel,
      @NonNull Button buttonGetCode, @NonNull Button buttonStart,
      @NonNull RelativeLayout buttonsLayout, @NonNull ListView clientList,
      @NonNull RelativeLayout codeLayout, @NonNull RelativeLayout serverAddress,
      @NonNull LinearLayout serverLayout, @NonNull RelativeLayout serverPort1,
      @NonNull RelativeLayout serverPort2, @NonNull TextView textCodeTitle,
      @NonNull EditText textCodeValue, @NonNull TextView textHostAddress,
      @NonNull TextView textIpView, @NonNull TextView textPlayers, @NonNull TextView textPort1,
      @NonNull TextView textPort1View, @NonNull TextView textPort2, @NonNull TextView textPort2View,
      @NonNull TextView textServer) {
    this.rootView = rootView;
    this.Layout1 = Layout1;
    this.buttonAdvanced = buttonAdvanced;
    this.buttonCancel = buttonCancel;
    this.buttonGetCode = buttonGetCode;
    this.buttonStart = buttonStart;
    this.buttonsLayout = buttonsLayout;
    this.clientList = clientList;
    this.codeLayout = codeLayout;
    this.serverAddress = serverAddress;
    this.serverLayout = serverLayout;
    this.serverPort1 = serverPort1;
    this.serverPort2 = serverPort2;
    this.textCodeTitle = textCodeTitle;
    this.textCodeValue = textCodeValue;
    this.textHostAddress = textHostAddress;
    this.textIpView = textIpView;
    this.textPlayers = textPlayers;
    this.textPort1 = textPort1;
    this.textPort1View = textPort1View;
    this.textPort2 = textPort2;
    this.textPort2View = textPort2View;
    this.textServer = textServer;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use LinearLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, any layout_ attributes on the root have no container LayoutParams to be
   * applied to. The result is detached and left for the caller to place.
   */
  @NonNull
  public static NetplayServerSetupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetplayServerSetupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so that the root's layout_ attributes become LayoutParams of the parent's
    // type. attachToRoot stays false so that the inflated root, not the parent, is returned and
    // handed to bind.
    View root = inflater.inflate(R.layout.netplay_server_setup_dialog, parent, false);
    // Attaching is done by hand after inflating. When attachToParent is true, parent must be
    // non-null, or this call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only views below rootView are searched. Because lookups run in the written order, the error
   * names the first missing view in that order. For example, if both buttonCancel and textServer
   * are absent, the message names buttonCancel.
   */
  @NonNull
  public static NetplayServerSetupDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labelled block: any break skips the return and falls through to the error path, with id
    // still holding the lookup that failed. The block can only be left by a return or by a break.
    missingId: {
      id = R.id.buttonAdvanced;
      Button buttonAdvanced = ViewBindings.findChildViewById(rootView, id);
      if (buttonAdvanced == null) {
        break missingId;
      }

      id = R.id.buttonCancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonGetCode;
      Button buttonGetCode = ViewBindings.findChildViewById(rootView, id);
      if (buttonGetCode == null) {
        break missingId;
      }

      id = R.id.buttonStart;
      Button buttonStart = ViewBindings.findChildViewById(rootView, id);
      if (buttonStart == null) {
        break missingId;
      }

      id = R.id.buttonsLayout;
      RelativeLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.clientList;
      ListView clientList = ViewBindings.findChildViewById(rootView, id);
      if (clientList == null) {
        break missingId;
      }

      id = R.id.codeLayout;
      RelativeLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }

      id = R.id.serverAddress;
      RelativeLayout serverAddress = ViewBindings.findChildViewById(rootView, id);
      if (serverAddress == null) {
        break missingId;
      }

      id = R.id.serverLayout;
      LinearLayout serverLayout = ViewBindings.findChildViewById(rootView, id);
      if (serverLayout == null) {
        break missingId;
      }

      id = R.id.serverPort1;
      RelativeLayout serverPort1 = ViewBindings.findChildViewById(rootView, id);
      if (serverPort1 == null) {
        break missingId;
      }

      id = R.id.serverPort2;
      RelativeLayout serverPort2 = ViewBindings.findChildViewById(rootView, id);
      if (serverPort2 == null) {
        break missingId;
      }

      id = R.id.textCodeTitle;
      TextView textCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCodeTitle == null) {
        break missingId;
      }

      id = R.id.textCodeValue;
      EditText textCodeValue = ViewBindings.findChildViewById(rootView, id);
      if (textCodeValue == null) {
        break missingId;
      }

      id = R.id.textHostAddress;
      TextView textHostAddress = ViewBindings.findChildViewById(rootView, id);
      if (textHostAddress == null) {
        break missingId;
      }

      id = R.id.textIpView;
      TextView textIpView = ViewBindings.findChildViewById(rootView, id);
      if (textIpView == null) {
        break missingId;
      }

      id = R.id.textPlayers;
      TextView textPlayers = ViewBindings.findChildViewById(rootView, id);
      if (textPlayers == null) {
        break missingId;
      }

      id = R.id.textPort1;
      TextView textPort1 = ViewBindings.findChildViewById(rootView, id);
      if (textPort1 == null) {
        break missingId;
      }

      id = R.id.textPort1View;
      TextView textPort1View = ViewBindings.findChildViewById(rootView, id);
      if (textPort1View == null) {
        break missingId;
      }

      id = R.id.textPort2;
      TextView textPort2 = ViewBindings.findChildViewById(rootView, id);
      if (textPort2 == null) {
        break missingId;
      }

      id = R.id.textPort2View;
      TextView textPort2View = ViewBindings.findChildViewById(rootView, id);
      if (textPort2View == null) {
        break missingId;
      }

      id = R.id.textServer;
      TextView textServer = ViewBindings.findChildViewById(rootView, id);
      if (textServer == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as Layout1. The LinearLayout cast
      // happens here, after every required view has been found.
      return new NetplayServerSetupDialogBinding((LinearLayout) rootView,
          (LinearLayout) rootView, buttonAdvanced, buttonCancel, buttonGetCode, buttonStart,
          buttonsLayout, clientList, codeLayout, serverAddress, serverLayout, serverPort1,
          serverPort2, textCodeTitle, textCodeValue, textHostAddress, textIpView, textPlayers,
          textPort1, textPort1View, textPort2, textPort2View, textServer);
    }
    // Turns the numeric id into its package:type/name string for the message. If the resources do
    // not know the id, this throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull contract. A caller gets either a
    // complete binding or an exception such as "Missing required view with ID:
    // <package>:id/buttonStart".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
