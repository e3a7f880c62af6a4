/*
 * Holds typed references for the ad_game_loading layout: its ConstraintLayout root and a single
 * banner view. Creation runs from inflate to bind to the private constructor. bind fails fast if
 * the banner is not in the tree, so every instance has both views set.
 */
package paulscode.android.mupen64plusae.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.melrelix.playwiresdk.ads.view.banner.PWBannerView;

import paulscode.android.mupen64plusae.R;

public final class AdGameLoadingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Set once in the constructor and never reassigned. Callers read it directly.
     */
    @NonNull
    public final PWBannerView adLoadingView;

    private AdGameLoadingBinding(@NonNull ConstraintLayout rootView,
            @NonNull PWBannerView adLoadingView) {
        this.rootView = rootView;
        this.adLoadingView = adLoadingView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdGameLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload for a standalone view. The caller must add getRoot() to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdGameLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ad_game_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdGameLoadingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // With a single required view, id holds this value whenever the exception below is
            // thrown.
            id = R.id.ad_loading_view;
            PWBannerView adLoadingView = ViewBindings.findChildViewById(rootView, id);
            if (adLoadingView == null) {
                break missingId;
            }

            // The ConstraintLayout cast is applied only on success, after the lookup.
            return new AdGameLoadingBinding((ConstraintLayout) rootView, adLoadingView);
        }
        // Throwing keeps the @NonNull contract of every field, so no binding ever exists with an
        // absent view.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
