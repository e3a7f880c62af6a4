/*
 * Exposes the controls of the sensor_configuration layout, which sits inside a ScrollView root:
 * one activation check box and, for each of the X and Y axes, a sensor spinner, a custom text
 * field, an invert check box and a sensitivity button. The object is built only by bind, which a
 * caller holding an inflated root can call directly, or which inflate calls after parsing the
 * layout. bind resolves nine children in a fixed order and stops at the first absent one, so a
 * constructed instance has every field set.
 */
package paulscode.android.mupen64plusae.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import paulscode.android.mupen64plusae.R;

public final class SensorConfigurationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CheckBox sensorConfigActivateOnStart;

  @NonNull
  public final EditText sensorConfigCustomX;

  @NonNull
  public final EditText sensorConfigCustomY;

  @NonNull
  public final CheckBox sensorConfigInvertX;

  @NonNull
  public final CheckBox sensorConfigInvertY;

  @NonNull
  public final Button sensorConfigSensitivityX;

  @NonNull
  public final Button sensorConfigSensitivityY;

  @NonNull
  public final Spinner sensorConfigSensorX;

  @NonNull
  public final Spinner sensorConfigSensorY;

  private SensorConfigurationBinding(@NonNull ScrollView rootView,
      @NonNull CheckBox sensorConfigActivateOnStart, @NonNull EditText sensorConfigCustomX,
      @NonNull EditText sensorConfigCustomY, @NonNull CheckBox sensorConfigInvertX,
      @NonNull CheckBox sensorConfigInvertY, @NonNull Button sensorConfigSensitivityX,
      @NonNull Button sensorConfigSensitivityY, @NonNull Spinner sensorConfigSensorX,
      @NonNull Spinner sensorConfigSensorY) {
    this.rootView = rootView;
    this.sensorConfigActivateOnStart = sensorConfigActivateOnStart;
    this.sensorConfigCustomX = sensorConfigCustomX;
    this.sensorConfigCustomY = sensorConfigCustomY;
    this.sensorConfigInvertX = sensorConfigInvertX;
    this.sensorConfigInvertY = sensorConfigInvertY;
    this.sensorConfigSensitivityX = sensorConfigSensitivityX;
    this.sensorConfigSensitivityY = sensorConfigSensitivityY;
    this.sensorConfigSensorX = sensorConfigSensorX;
    this.sensorConfigSensorY = sensorConfigSensorY;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SensorConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, leaving the root detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SensorConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root rather than the parent, which bind
    // needs; a true attachToParent requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.sensor_configuration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SensorConfigurationBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last, reported if that view is missing.
    int id;
    // The lookups run in this order, and each break leaves id naming the view just searched for,
    // so with both customY and sensorX missing the message names only sensorConfig_customY.
    missingId: {
      id = R.id.sensorConfig_activateOnStart;
      CheckBox sensorConfigActivateOnStart = ViewBindings.findChildViewById(rootView, id);
      if (sensorConfigActivateOnStart == null) {
        break missingId;
      }

      id = R.id.sensorConfig_customX;
      EditText sensorConfigCustomX = ViewBindings.findChildViewById(rootView, id);
      if (sensorConfigCustomX == null) {
        break missingId;
      }

      id = R.id.sensorConfig_customY;
      EditText sensorConfigCustomY = ViewBindings.findChildViewById(rootView, id);
      if (sensorConfigCustomY == null) {
        break missingId;
      }

      id = R.id.sensorConfig_invertX;
      CheckBox sensorConfigInvertX = ViewBindings.findChildViewById(rootView, id);
      if (sensorConfigInvertX == null) {
        break missingId;
      }

      id = R.id.sensorConfig_invertY;
      CheckBox sensorConfigInvertY = ViewBindings.findChildViewById(rootView, id);
      if (sensorConfigInvertY == null) {
        break missingId;
      }

      id = R.id.sensorConfig_sensitivityX;
      Button sensorConfigSensitivityX = ViewBindings.findChildViewById(rootView, id);
      if (sensorConfigSensitivityX == null) {
        break missingId;
      }

      id = R.id.sensorConfig_sensitivityY;
      Button sensorConfigSensitivityY = ViewBindings.findChildViewById(rootView, id);
      if (sensorConfigSensitivityY == null) {
        break missingId;
      }

      id = R.id.sensorConfig_sensorX;
      Spinner sensorConfigSensorX = ViewBindings.findChildViewById(rootView, id);
      if (sensorConfigSensorX == null) {
        break missingId;
      }

      id = R.id.sensorConfig_sensorY;
      Spinner sensorConfigSensorY = ViewBindings.findChildViewById(rootView, id);
      if (sensorConfigSensorY == null) {
        break missingId;
      }

      // The root must be a ScrollView, or this cast throws ClassCastException after all nine
      // lookups have already succeeded.
      return new SensorConfigurationBinding((ScrollView) rootView, sensorConfigActivateOnStart,
          sensorConfigCustomX, sensorConfigCustomY, sensorConfigInvertX, sensorConfigInvertY,
          sensorConfigSensitivityX, sensorConfigSensitivityY, sensorConfigSensorX,
          sensorConfigSensorY);
    }
    // Converts the numeric id to its full resource name for the exception text; reached only when
    // a lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
