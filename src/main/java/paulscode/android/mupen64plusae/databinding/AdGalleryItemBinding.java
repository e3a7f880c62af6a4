/*
 * Binds the ad_gallery_item layout, a ConstraintLayout root wrapping one banner view, to typed
 * fields. inflate creates the view tree and delegates to bind. bind finds the banner by id and
 * throws if it is absent, so a constructed binding always holds both views.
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

public final class AdGalleryItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PWBannerView adGalleryItemView;

    /**
     * Reachable only through bind, which guarantees that both arguments are non-null.
     */
    private AdGalleryItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull PWBannerView adGalleryItemView) {
        this.rootView = rootView;
        this.adGalleryItemView = adGalleryItemView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When a parent is given, it only supplies layout params here. Attaching happens on the
        // next lines and needs a non-null parent.
        View root = inflater.inflate(R.layout.ad_gallery_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdGalleryItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ad_gallery_item_view;
            PWBannerView adGalleryItemView = ViewBindings.findChildViewById(rootView, id);
            if (adGalleryItemView == null) {
                break missingId;
            }

            // The root is cast only after the banner is found. A root that is not a
            // ConstraintLayout but does contain the banner fails here with ClassCastException.
            return new AdGalleryItemBinding((ConstraintLayout) rootView, adGalleryItemView);
        }
        // Only one lookup can break out of the block, so the message always names
        // ad_gallery_item_view.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
