/*
 * Binds the widget_checkbox layout, whose root view is itself the checkbox. bind does no id
 * lookup: it casts the root once and stores the same object twice, as the private root and as the
 * public widgetCheckbox field.
 */
package paulscode.android.mupen64plusae.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import paulscode.android.mupen64plusae.R;

public final class WidgetCheckboxBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  @NonNull
  public final CheckBox widgetCheckbox;

  private WidgetCheckboxBinding(@NonNull CheckBox rootView, @NonNull CheckBox widgetCheckbox) {
    this.rootView = rootView;
    this.widgetCheckbox = widgetCheckbox;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches the root by hand so that bind receives the CheckBox root, not the parent; true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.widget_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCheckboxBinding bind(@NonNull View rootView) {
    // Rejects a null root up front, because without child lookups nothing else here would detect
    // it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a CheckBox fails here with a ClassCastException.
    CheckBox widgetCheckbox = (CheckBox) rootView;

    return new WidgetCheckboxBinding((CheckBox) rootView, widgetCheckbox);
  }
}
