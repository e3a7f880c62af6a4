/*
 * Wraps the b_pad layout: a RelativeLayout root and four Buttons, L, R, S and Z. inflate creates
 * the tree and calls bind. bind casts the root first, then looks up the buttons in that letter
 * order. It returns an immutable binding when all four are found, and otherwise throws naming the
 * first absent one.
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

public final class BPadBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The same object as rootView, obtained by casting rather than by a child lookup.
     */
    @NonNull
    public final RelativeLayout bPad;

    @NonNull
    public final Button buttonL;

    @NonNull
    public final Button buttonR;

    @NonNull
    public final Button buttonS;

    @NonNull
    public final Button buttonZ;

    /**
     * Private, so every instance passes through the null checks in bind.
     */
    private BPadBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bPad,
            @NonNull Button buttonL, @NonNull Button buttonR, @NonNull Button buttonS,
            @NonNull Button buttonZ) {
        this.rootView = rootView;
        this.bPad = bPad;
        this.buttonL = buttonL;
        this.buttonR = buttonR;
        this.buttonS = buttonS;
        this.buttonZ = buttonZ;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BPadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BPadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only influences the root's layout params here. Actual attachment happens below,
        // and then parent must be non-null.
        View root = inflater.inflate(R.layout.b_pad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BPadBinding bind(@NonNull View rootView) {
        // The root is cast before any button lookup, so a root of the wrong type fails with
        // ClassCastException before any missing-view check.
        RelativeLayout bPad = (RelativeLayout) rootView;

        int id;
        missingId: {
            // Lookup order is L, R, S, Z. If buttonS and buttonZ are both absent, the block breaks
            // at buttonS and the message names buttonS.
            id = R.id.buttonL;
            Button buttonL = ViewBindings.findChildViewById(rootView, id);
            if (buttonL == null) {
                break missingId;
            }

            id = R.id.buttonR;
            Button buttonR = ViewBindings.findChildViewById(rootView, id);
            if (buttonR == null) {
                break missingId;
            }

            id = R.id.buttonS;
            Button buttonS = ViewBindings.findChildViewById(rootView, id);
            if (buttonS == null) {
                break missingId;
            }

            id = R.id.buttonZ;
            Button buttonZ = ViewBindings.findChildViewById(rootView, id);
            if (buttonZ == null) {
                break missingId;
            }

            // The root appears twice, as rootView and as bPad. Both arguments are the same
            // RelativeLayout.
            return new BPadBinding((RelativeLayout) rootView, bPad, buttonL, buttonR, buttonS, buttonZ);
        }
        // id holds the resource id of the failed lookup, which getResourceName turns into a
        // readable package-qualified name.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
