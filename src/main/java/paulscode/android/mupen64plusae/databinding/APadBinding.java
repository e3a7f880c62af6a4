/*
 * Wraps the a_pad layout in an immutable object holding typed references to its RelativeLayout
 * root and five Buttons. Both inflate overloads create the view tree and hand it to bind. bind
 * casts the root, looks up each button by id in a fixed order, and either builds the binding or
 * throws an exception naming the first id it could not find. Callers read the public final fields
 * directly, and nothing in the object changes after construction.
 */
package paulscode.android.mupen64plusae.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import paulscode.android.mupen64plusae.R;

public final class APadBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * This is the same RelativeLayout as rootView. bind sets it by casting the root, not by
     * looking up a child, so it can never be the view reported as missing.
     */
    @NonNull
    public final RelativeLayout aPad;

    @NonNull
    public final Button buttonAC;

    @NonNull
    public final Button buttonAD;

    @NonNull
    public final Button buttonAL;

    @NonNull
    public final Button buttonAR;

    @NonNull
    public final Button buttonAU;

    /**
     * The constructor is private, so instances come only from bind, which passes every view only
     * after checking that it is non-null.
     */
    private APadBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout aPad,
            @NonNull Button buttonAC, @NonNull Button buttonAD, @NonNull Button buttonAL,
            @NonNull Button buttonAR, @NonNull Button buttonAU) {
        this.rootView = rootView;
        this.aPad = aPad;
        this.buttonAC = buttonAC;
        this.buttonAD = buttonAD;
        this.buttonAL = buttonAL;
        this.buttonAR = buttonAR;
        this.buttonAU = buttonAU;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static APadBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload passes a null parent, so the root receives no layout params from a
        // container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static APadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attachToParent false even when it will be attached. This lets
        // parent supply layout params, and the next lines add the view explicitly. parent must be
        // non-null whenever attachToParent is true, or addView fails.
        View root = inflater.inflate(R.layout.a_pad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static APadBinding bind(@NonNull View rootView) {
        // This cast runs before any lookup. A root that is not a RelativeLayout therefore fails
        // with ClassCastException rather than with the missing-view message.
        RelativeLayout aPad = (RelativeLayout) rootView;

        // Holds the id of the lookup in progress, so after a break it identifies exactly the view
        // that was absent.
        int id;
        missingId: {
            id = R.id.buttonAC;
            // findChildViewById searches the views below rootView, not rootView itself, and
            // returns null when nothing matches.
            Button buttonAC = ViewBindings.findChildViewById(rootView, id);
            if (buttonAC == null) {
                break missingId;
            }

            id = R.id.buttonAD;
            Button buttonAD = ViewBindings.findChildViewById(rootView, id);
            if (buttonAD == null) {
                break missingId;
            }

            id = R.id.buttonAL;
            Button buttonAL = ViewBindings.findChildViewById(rootView, id);
            if (buttonAL == null) {
                break missingId;
            }

            id = R.id.buttonAR;
            Button buttonAR = ViewBindings.findChildViewById(rootView, id);
            if (buttonAR == null) {
                break missingId;
            }

            id = R.id.buttonAU;
            Button buttonAU = ViewBindings.findChildViewById(rootView, id);
            if (buttonAU == null) {
                break missingId;
            }

            return new APadBinding((RelativeLayout) rootView, aPad, buttonAC, buttonAD, buttonAL,
                    buttonAR, buttonAU);
        }
        // Reached only through a break. getResourceName turns the int id into a package-qualified
        // name of the form package:id/buttonAD, so the message shows which view was absent.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
