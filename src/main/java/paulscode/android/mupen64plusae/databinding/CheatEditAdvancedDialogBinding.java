/*
 * Binds the cheat_edit_advanced_dialog layout, a ScrollView root holding a LinearLayout and four
 * EditTexts, to typed fields. inflate creates the tree and passes it to bind. bind looks up all
 * five children by id in a fixed order and throws at the first one absent. Only after all five are
 * found does it cast the root and call the private constructor. The resulting object never
 * changes, and callers read and write the text fields through its public references.
 */
package paulscode.android.mupen64plusae.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import paulscode.android.mupen64plusae.R;

public final class CheatEditAdvancedDialogBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    /**
     * Unlike the pad bindings' container fields, this LinearLayout is a child found by id, not the
     * root. It can therefore be missing and trigger the exception like the text fields.
     */
    @NonNull
    public final LinearLayout linearLayout1;

    @NonNull
    public final EditText textCheat;

    @NonNull
    public final EditText textCheatNotes;

    @NonNull
    public final EditText textCheatTitle;

    @NonNull
    public final EditText textOptions;

    /**
     * Private, so every instance comes from bind with all five children confirmed non-null. The
     * four EditText parameters share one type, so their order must match the fields.
     */
    private CheatEditAdvancedDialogBinding(@NonNull ScrollView rootView,
            @NonNull LinearLayout linearLayout1, @NonNull EditText textCheat,
            @NonNull EditText textCheatNotes, @NonNull EditText textCheatTitle,
            @NonNull EditText textOptions) {
        this.rootView = rootView;
        this.linearLayout1 = linearLayout1;
        this.textCheat = textCheat;
        this.textCheatNotes = textCheatNotes;
        this.textCheatTitle = textCheatTitle;
        this.textOptions = textOptions;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static CheatEditAdvancedDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload leaves the view detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CheatEditAdvancedDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so that parent, if any, only provides layout params. The explicit
        // addView below requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.cheat_edit_advanced_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CheatEditAdvancedDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookup order is linearLayout1, textCheat, textCheatNotes, textCheatTitle,
            // textOptions. If textCheatNotes and textOptions are both absent, the message names
            // textCheatNotes.
            id = R.id.linearLayout1;
            // Searches the descendants of rootView, so the LinearLayout must sit inside the
            // ScrollView, not be the ScrollView itself.
            LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout1 == null) {
                break missingId;
            }

            id = R.id.textCheat;
            EditText textCheat = ViewBindings.findChildViewById(rootView, id);
            if (textCheat == null) {
                break missingId;
            }

            id = R.id.textCheatNotes;
            EditText textCheatNotes = ViewBindings.findChildViewById(rootView, id);
            if (textCheatNotes == null) {
                break missingId;
            }

            id = R.id.textCheatTitle;
            EditText textCheatTitle = ViewBindings.findChildViewById(rootView, id);
            if (textCheatTitle == null) {
                break missingId;
            }

            id = R.id.textOptions;
            EditText textOptions = ViewBindings.findChildViewById(rootView, id);
            if (textOptions == null) {
                break missingId;
            }

            // The ScrollView cast happens only here, after every lookup succeeds. A root of
            // another type that holds all five children fails with ClassCastException.
            return new CheatEditAdvancedDialogBinding((ScrollView) rootView, linearLayout1, textCheat,
                    textCheatNotes, textCheatTitle, textOptions);
        }
        // id still holds the resource id of the failed lookup, which getResourceName renders as a
        // package-qualified name for the message.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
