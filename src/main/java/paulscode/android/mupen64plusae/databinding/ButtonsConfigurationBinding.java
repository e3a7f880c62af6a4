/*
 * Binds the buttons_configuration layout, a ScrollView root holding two CheckBoxes, to typed
 * fields. inflate creates the tree and passes it to bind. bind finds both CheckBoxes by id and
 * casts the root only once both exist. A missing CheckBox produces a NullPointerException whose
 * message names its resource id, so a returned binding always holds both.
 */
package paulscode.android.mupen64plusae.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import paulscode.android.mupen64plusae.R;

public final class ButtonsConfigurationBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    /**
     * Bound from the resource id buttonsConfig_separateButtonsAB. The field name drops the
     * underscore and capitalises the letter after it.
     */
    @NonNull
    public final CheckBox buttonsConfigSeparateButtonsAB;

    @NonNull
    public final CheckBox buttonsConfigSeparateButtonsC;

    /**
     * Private. bind is the only caller, and it passes only views that were found.
     */
    private ButtonsConfigurationBinding(@NonNull ScrollView rootView,
            @NonNull CheckBox buttonsConfigSeparateButtonsAB,
            @NonNull CheckBox buttonsConfigSeparateButtonsC) {
        this.rootView = rootView;
        this.buttonsConfigSeparateButtonsAB = buttonsConfigSeparateButtonsAB;
        this.buttonsConfigSeparateButtonsC = buttonsConfigSeparateButtonsC;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ButtonsConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns an unattached root. The caller places getRoot() into a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ButtonsConfigurationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with false so parent only supplies layout params. When attachToParent is true,
        // the next lines attach the view and require a non-null parent.
        View root = inflater.inflate(R.layout.buttons_configuration, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ButtonsConfigurationBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so the exception below reports the CheckBox that was
        // absent.
        int id;
        missingId: {
            id = R.id.buttonsConfig_separateButtonsAB;
            CheckBox buttonsConfigSeparateButtonsAB = ViewBindings.findChildViewById(rootView, id);
            if (buttonsConfigSeparateButtonsAB == null) {
                break missingId;
            }

            // Checked only after the AB CheckBox is found. If both are absent, the message names
            // buttonsConfig_separateButtonsAB.
            id = R.id.buttonsConfig_separateButtonsC;
            CheckBox buttonsConfigSeparateButtonsC = ViewBindings.findChildViewById(rootView, id);
            if (buttonsConfigSeparateButtonsC == null) {
                break missingId;
            }

            // The ScrollView cast happens only after both lookups succeed. A root of another type
            // that contains both CheckBoxes fails here with ClassCastException.
            return new ButtonsConfigurationBinding((ScrollView) rootView,
                    buttonsConfigSeparateButtonsAB, buttonsConfigSeparateButtonsC);
        }
        // Only a break reaches this line. getResourceName converts the numeric id into a name of
        // the form package:id/buttonsConfig_separateButtonsC.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
