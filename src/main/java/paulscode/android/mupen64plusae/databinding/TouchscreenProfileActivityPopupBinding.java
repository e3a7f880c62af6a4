/*
 * Gives typed, direct references to the views of the touchscreen profile popup layout, whose root
 * is a ScrollView. Both inflate overloads build the view tree and hand its root to bind. bind
 * looks up 22 child views by id in a fixed order and passes them all to the private constructor.
 * If any lookup fails, no binding is built and bind throws, naming the first id it could not find.
 */
package paulscode.android.mupen64plusae.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import paulscode.android.mupen64plusae.R;

public final class TouchscreenProfileActivityPopupBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a ScrollView rather than a
   * plain View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button buttonScaleDown;

  @NonNull
  public final Button buttonScaleUp;

  @NonNull
  public final Button buttonXdown;

  @NonNull
  public final Button buttonXup;

  @NonNull
  public final Button buttonYdown;

  @NonNull
  public final Button buttonYup;

  @NonNull
  public final CheckBox checkBoxHideJoystick;

  @NonNull
  public final CheckBox checkBoxHoldable;

  @NonNull
  public final CheckBox checkBoxInvertTouchXAxis;

  @NonNull
  public final CheckBox checkBoxInvertTouchYAxis;

  @NonNull
  public final RelativeLayout rowScale;

  @NonNull
  public final RelativeLayout rowX;

  @NonNull
  public final RelativeLayout rowY;

  @NonNull
  public final SeekBar seekbarScale;

  @NonNull
  public final SeekBar seekbarX;

  @NonNull
  public final SeekBar seekbarY;

  @NonNull
  public final LinearLayout seekgroupScale;

  @NonNull
  public final LinearLayout seekgroupX;

  @NonNull
  public final LinearLayout seekgroupY;

  @NonNull
  public final TextView textScale;

  @NonNull
  public final TextView textX;

  @NonNull
  public final TextView textY;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private TouchscreenProfileActivityPopupBinding(@NonNull ScrollView rootView,
      @NonNull Button buttonScaleDown, @NonNull Button buttonScaleUp, @NonNull Button buttonXdown,
      @NonNull Button buttonXup, @NonNull Button buttonYdown, @NonNull Button buttonYup,
      @NonNull CheckBox checkBoxHideJoystick, @NonNull CheckBox checkBoxHoldable,
      @NonNull CheckBox checkBoxInvertTouchXAxis, @NonNull CheckBox checkBoxInvertTouchYAxis,
      @NonNull RelativeLayout rowScale, @NonNull RelativeLayout rowX,
      @NonNull RelativeLayout rowY, @NonNull SeekBar seekbarScale, @NonNull SeekBar seekbarX,
      @NonNull SeekBar seekbarY, @NonNull LinearLayout seekgroupScale,
      @NonNull LinearLayout seekgroupX, @NonNull LinearLayout seekgroupY,
      @NonNull TextView textScale, @NonNull TextView textX, @NonNull TextView textY) {
    this.rootView = rootView;
    this.buttonScaleDown = buttonScaleDown;
    this.buttonScaleUp = buttonScaleUp;
    this.buttonXdown = buttonXdown;
    this.buttonXup = buttonXup;
    this.buttonYdown = buttonYdown;
    this.buttonYup = buttonYup;
    this.checkBoxHideJoystick = checkBoxHideJoystick;
    this.checkBoxHoldable = checkBoxHoldable;
    this.checkBoxInvertTouchXAxis = checkBoxInvertTouchXAxis;
    this.checkBoxInvertTouchYAxis = checkBoxInvertTouchYAxis;
    this.rowScale = rowScale;
    this.rowX = rowX;
    this.rowY = rowY;
    this.seekbarScale = seekbarScale;
    this.seekbarX = seekbarX;
    this.seekbarY = seekbarY;
    this.seekgroupScale = seekgroupScale;
    this.seekgroupX = seekgroupX;
    this.seekgroupY = seekgroupY;
    this.textScale = textScale;
    this.textX = textX;
    this.textY = textY;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TouchscreenProfileActivityPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the inflated root gets no layout params from a parent and is
    // not added to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TouchscreenProfileActivityPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater is always called with false and the view is added by hand afterwards. With
    // true, inflate would return the parent instead of the layout root, and bind needs the layout
    // root. When attachToParent is true the caller must supply a non-null parent, because it is
    // dereferenced on the next line.
    View root = inflater.inflate(R.layout.touchscreen_profile_activity_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding is the same whether or not the view was attached, so all lookups and checks live in
    // bind.
    return bind(root);
  }

  @NonNull
  public static TouchscreenProfileActivityPopupBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // A labelled block serves as a single failure exit. Each null lookup breaks out with id still
    // set to the view it was looking for. The return at the end of the block is reached only when
    // all 22 lookups succeed.
    missingId: {
      id = R.id.buttonScaleDown;
      // The lookup gives back whatever view has this id, cast to the declared type. A view with
      // the right id but the wrong class fails with a ClassCastException, not through the
      // missing-view path.
      Button buttonScaleDown = ViewBindings.findChildViewById(rootView, id);
      if (buttonScaleDown == null) {
        break missingId;
      }

      id = R.id.buttonScaleUp;
      Button buttonScaleUp = ViewBindings.findChildViewById(rootView, id);
      if (buttonScaleUp == null) {
        break missingId;
      }

      id = R.id.buttonXdown;
      Button buttonXdown = ViewBindings.findChildViewById(rootView, id);
      if (buttonXdown == null) {
        break missingId;
      }

      id = R.id.buttonXup;
      Button buttonXup = ViewBindings.findChildViewById(rootView, id);
      if (buttonXup == null) {
        break missingId;
      }

      id = R.id.buttonYdown;
      Button buttonYdown = ViewBindings.findChildViewById(rootView, id);
      if (buttonYdown == null) {
        break missingId;
      }

      id = R.id.buttonYup;
      Button buttonYup = ViewBindings.findChildViewById(rootView, id);
      if (buttonYup == null) {
        break missingId;
      }

      // Layout ids with underscores, such as checkBox_hideJoystick, map to camel-case fields with
      // the underscore removed.
      id = R.id.checkBox_hideJoystick;
      CheckBox checkBoxHideJoystick = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxHideJoystick == null) {
        break missingId;
      }

      id = R.id.checkBox_holdable;
      CheckBox checkBoxHoldable = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxHoldable == null) {
        break missingId;
      }

      id = R.id.checkBox_invertTouchXAxis;
      CheckBox checkBoxInvertTouchXAxis = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxInvertTouchXAxis == null) {
        break missingId;
      }

      id = R.id.checkBox_invertTouchYAxis;
      CheckBox checkBoxInvertTouchYAxis = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxInvertTouchYAxis == null) {
        break missingId;
      }

      // The three rows and their seek groups are bound as containers, in addition to the seek
      // bars, texts and buttons inside them.
      id = R.id.rowScale;
      RelativeLayout rowScale = ViewBindings.findChildViewById(rootView, id);
      if (rowScale == null) {
        break missingId;
      }

      id = R.id.rowX;
      RelativeLayout rowX = ViewBindings.findChildViewById(rootView, id);
      if (rowX == null) {
        break missingId;
      }

      id = R.id.rowY;
      RelativeLayout rowY = ViewBindings.findChildViewById(rootView, id);
      if (rowY == null) {
        break missingId;
      }

      id = R.id.seekbarScale;
      SeekBar seekbarScale = ViewBindings.findChildViewById(rootView, id);
      if (seekbarScale == null) {
        break missingId;
      }

      id = R.id.seekbarX;
      SeekBar seekbarX = ViewBindings.findChildViewById(rootView, id);
      if (seekbarX == null) {
        break missingId;
      }

      id = R.id.seekbarY;
      SeekBar seekbarY = ViewBindings.findChildViewById(rootView, id);
      if (seekbarY == null) {
        break missingId;
      }

      id = R.id.seekgroupScale;
      LinearLayout seekgroupScale = ViewBindings.findChildViewById(rootView, id);
      if (seekgroupScale == null) {
        break missingId;
      }

      id = R.id.seekgroupX;
      LinearLayout seekgroupX = ViewBindings.findChildViewById(rootView, id);
      if (seekgroupX == null) {
        break missingId;
      }

      id = R.id.seekgroupY;
      LinearLayout seekgroupY = ViewBindings.findChildViewById(rootView, id);
      if (seekgroupY == null) {
        break missingId;
      }

      id = R.id.textScale;
      TextView textScale = ViewBindings.findChildViewById(rootView, id);
      if (textScale == null) {
        break missingId;
      }

      id = R.id.textX;
      TextView textX = ViewBindings.findChildViewById(rootView, id);
      if (textX == null) {
        break missingId;
      }

      id = R.id.textY;
      TextView textY = ViewBindings.findChildViewById(rootView, id);
      if (textY == null) {
        break missingId;
      }

      // The root is cast to ScrollView only at this point. A layout with a different root type
      // therefore passes every id check and then fails here with a ClassCastException.
      return new TouchscreenProfileActivityPopupBinding((ScrollView) rootView, buttonScaleDown,
          buttonScaleUp, buttonXdown, buttonXup, buttonYdown, buttonYup, checkBoxHideJoystick,
          checkBoxHoldable, checkBoxInvertTouchXAxis, checkBoxInvertTouchYAxis, rowScale, rowX,
          rowY, seekbarScale, seekbarX, seekbarY, seekgroupScale, seekgroupX, seekgroupY, textScale,
          textX, textY);
    }
    // Turns the numeric id into its resource name in package:type/entry form. For example, if
    // textY is missing, the message ends with id/textY after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers that catch only other
    // exception types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
