/*
 * Binds the progress dialog layout: a cancel button, a spinner and a total progress bar, message
 * and progress texts, and a LinearLayout slot for extra views. The inflate overloads inflate the
 * layout and hand the root to bind. bind looks up views in a fixed order under a LinearLayout
 * root. Every looked-up view is required except linearLayout1, which may be null. A missing
 * required view makes bind throw a NullPointerException naming its id.
 */
package paulscode.android.mupen64plusae.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import paulscode.android.mupen64plusae.R;

public final class ProgressDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout additionalViewLocation;

  @NonNull
  public final Button buttonCancelProgress;

  @NonNull
  public final ProgressBar circleAnimation;

  /**
   * Same object as rootView: bind assigns it from the root without any lookup.
   */
  @NonNull
  public final LinearLayout linearLayout0;

  /**
   * The only nullable field. bind stores whatever the lookup returns and never breaks on it, so
   * callers must check for null before using it.
   */
  @Nullable
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ProgressBar progressTotal;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textProgress;

  @NonNull
  public final TextView textSubprogress;

  @NonNull
  public final TextView textSubtitle;

  private ProgressDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout additionalViewLocation, @NonNull Button buttonCancelProgress,
      @NonNull ProgressBar circleAnimation, @NonNull LinearLayout linearLayout0,
      @Nullable LinearLayout linearLayout1, @NonNull LinearLayout linearLayout2,
      @NonNull ProgressBar progressTotal, @NonNull TextView textMessage,
      @NonNull TextView textProgress, @NonNull TextView textSubprogress,
      @NonNull TextView textSubtitle) {
    this.rootView = rootView;
    this.additionalViewLocation = additionalViewLocation;
    this.buttonCancelProgress = buttonCancelProgress;
    this.circleAnimation = circleAnimation;
    this.linearLayout0 = linearLayout0;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.progressTotal = progressTotal;
    this.textMessage = textMessage;
    this.textProgress = textProgress;
    this.textSubprogress = textSubprogress;
    this.textSubtitle = textSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root itself comes back and can be passed to bind. A
    // true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the written order, and the first required view that is absent ends the
    // search. For example, if textMessage and textSubtitle are both missing, only textMessage is
    // reported.
    missingId: {
      id = R.id.additionalViewLocation;
      LinearLayout additionalViewLocation = ViewBindings.findChildViewById(rootView, id);
      if (additionalViewLocation == null) {
        break missingId;
      }

      id = R.id.buttonCancelProgress;
      Button buttonCancelProgress = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelProgress == null) {
        break missingId;
      }

      id = R.id.circleAnimation;
      ProgressBar circleAnimation = ViewBindings.findChildViewById(rootView, id);
      if (circleAnimation == null) {
        break missingId;
      }

      // Cast here, before the remaining lookups. A root that is not a LinearLayout therefore
      // throws ClassCastException even when later views are missing.
      LinearLayout linearLayout0 = (LinearLayout) rootView;

      // Optional view: may be absent in some layout variants.
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, R.id.linearLayout1);

      // The optional lookup above does not assign id, so id is set afresh before each required
      // lookup. A failure below still reports the right view, and an absent linearLayout1 never
      // reaches the error path.
      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.progressTotal;
      ProgressBar progressTotal = ViewBindings.findChildViewById(rootView, id);
      if (progressTotal == null) {
        break missingId;
      }

      id = R.id.textMessage;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.textProgress;
      TextView textProgress = ViewBindings.findChildViewById(rootView, id);
      if (textProgress == null) {
        break missingId;
      }

      id = R.id.textSubprogress;
      TextView textSubprogress = ViewBindings.findChildViewById(rootView, id);
      if (textSubprogress == null) {
        break missingId;
      }

      id = R.id.textSubtitle;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      // Both rootView and linearLayout0 refer to the root. linearLayout1 may be null here, while
      // every other argument has passed its check.
      return new ProgressDialogBinding((LinearLayout) rootView, additionalViewLocation,
          buttonCancelProgress, circleAnimation, linearLayout0, linearLayout1, linearLayout2,
          progressTotal, textMessage, textProgress, textSubprogress, textSubtitle);
    }
    // getResourceName turns the failing id into a readable name for the message. It throws
    // Resources.NotFoundException if the id is unknown to those resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
