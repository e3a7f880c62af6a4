/*
 * Wraps the c_pad layout: a RelativeLayout root and five Buttons, CC, CD, CL, CR and CU. inflate
 * creates the tree and delegates to bind. bind looks up the buttons in that order, stops at the
 * first one missing, and throws with its resource name. Only when all five are found does bind
 * cast the root and construct the immutable binding.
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

public final class CPadBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button buttonCC;

    @NonNull
    public final Button buttonCD;

    @NonNull
    public final Button buttonCL;

    @NonNull
    public final Button buttonCR;

    @NonNull
    public final Button buttonCU;

    /**
     * Refers to the same RelativeLayout as rootView. Because bind takes it from the root, it is
     * never reported as missing.
     */
    @NonNull
    public final RelativeLayout cPad;

    /**
     * Parameters follow the field order: the root first, the five buttons, then cPad last. This
     * order differs from APadBinding, where the pad view comes second. The five Button parameters
     * share a type, so misordering them would still compile.
     */
    private CPadBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonCC,
            @NonNull Button buttonCD, @NonNull Button buttonCL, @NonNull Button buttonCR,
            @NonNull Button buttonCU, @NonNull RelativeLayout cPad) {
        this.rootView = rootView;
        this.buttonCC = buttonCC;
        this.buttonCD = buttonCD;
        this.buttonCL = buttonCL;
        this.buttonCR = buttonCR;
        this.buttonCU = buttonCU;
        this.cPad = cPad;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CPadBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root has no container layout params until a caller adds it
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CPadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed for layout params only. Attaching is left to the check below, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.c_pad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CPadBinding bind(@NonNull View rootView) {
        // After a failed lookup, id keeps the value of the button that was not found.
        int id;
        missingId: {
            // Order is CC, CD, CL, CR, CU. If buttonCL and buttonCU are both absent, the message
            // names buttonCL.
            id = R.id.buttonCC;
            Button buttonCC = ViewBindings.findChildViewById(rootView, id);
            if (buttonCC == null) {
                break missingId;
            }

            id = R.id.buttonCD;
            Button buttonCD = ViewBindings.findChildViewById(rootView, id);
            if (buttonCD == null) {
                break missingId;
            }

            id = R.id.buttonCL;
            Button buttonCL = ViewBindings.findChildViewById(rootView, id);
            if (buttonCL == null) {
                break missingId;
            }

            id = R.id.buttonCR;
            Button buttonCR = ViewBindings.findChildViewById(rootView, id);
            if (buttonCR == null) {
                break missingId;
            }

            id = R.id.buttonCU;
            Button buttonCU = ViewBindings.findChildViewById(rootView, id);
            if (buttonCU == null) {
                break missingId;
            }

            // This cast runs only after all five lookups. A root that is not a RelativeLayout but
            // contains every button fails here with ClassCastException.
            RelativeLayout cPad = (RelativeLayout) rootView;

            // rootView is cast again for the root argument. It and cPad are the same object.
            return new CPadBinding((RelativeLayout) rootView, buttonCC, buttonCD, buttonCL, buttonCR,
                    buttonCU, cPad);
        }
        // Reached only through a break. getResourceName resolves id into a readable name such as
        // package:id/buttonCL.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
