/*
 * Gives typed access to a log viewing layout under a LinearLayout root. The layout holds a text
 * view, a vertical and a horizontal scroll view, an inner LinearLayout, and share and cancel
 * buttons. inflate builds the tree and optionally attaches it, and bind resolves six children by
 * id in a fixed order. rootLayout is filled from the root itself, so it and getRoot() are the same
 * view. Any child missing at bind time stops construction with an exception naming that child.
 */
package paulscode.android.mupen64plusae.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import paulscode.android.mupen64plusae.R;

public final class LogcatActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView horizontalScrollView1;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final Button logcatCancel;

  /**
   * Typed as ScrollView; a HorizontalScrollView under this id would fail the cast, since the two
   * types are unrelated.
   */
  @NonNull
  public final ScrollView logcatScroll;

  @NonNull
  public final Button logcatShare;

  @NonNull
  public final TextView logcatText;

  /**
   * The same object as rootView, filled by a cast in bind rather than by a lookup.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private LogcatActivityBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView horizontalScrollView1, @NonNull LinearLayout linearLayout1,
      @NonNull Button logcatCancel, @NonNull ScrollView logcatScroll, @NonNull Button logcatShare,
      @NonNull TextView logcatText, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.horizontalScrollView1 = horizontalScrollView1;
    this.linearLayout1 = linearLayout1;
    this.logcatCancel = logcatCancel;
    this.logcatScroll = logcatScroll;
    this.logcatShare = logcatShare;
    this.logcatText = logcatText;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogcatActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogcatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the binding, not the inflater, decides whether to attach.
    View root = inflater.inflate(R.layout.logcat_activity, parent, false);
    if (attachToParent) {
      // A null parent here throws when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogcatActivityBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported.
    int id;
    // For example, if logcatShare is absent, the four earlier lookups succeed, id is set to
    // R.id.logcatShare, and the break skips the logcatText lookup and goes straight to the throw.
    missingId: {
      id = R.id.horizontalScrollView1;
      HorizontalScrollView horizontalScrollView1 = ViewBindings.findChildViewById(rootView, R.id.horizontalScrollView1);
      if (horizontalScrollView1 == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, R.id.linearLayout1);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.logcatCancel;
      Button logcatCancel = ViewBindings.findChildViewById(rootView, R.id.logcatCancel);
      if (logcatCancel == null) {
        break missingId;
      }

      id = R.id.logcatScroll;
      ScrollView logcatScroll = ViewBindings.findChildViewById(rootView, R.id.logcatScroll);
      if (logcatScroll == null) {
        break missingId;
      }

      id = R.id.logcatShare;
      Button logcatShare = ViewBindings.findChildViewById(rootView, R.id.logcatShare);
      if (logcatShare == null) {
        break missingId;
      }

      id = R.id.logcatText;
      TextView logcatText = ViewBindings.findChildViewById(rootView, R.id.logcatText);
      if (logcatText == null) {
        break missingId;
      }

      // The root is reused here without a null check or an id change, so id still holds
      // R.id.logcatText.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new LogcatActivityBinding((LinearLayout) rootView, horizontalScrollView1, linearLayout1,
          logcatCancel, logcatScroll, logcatShare, logcatText, rootLayout);
    }
    // The int id is turned into its full resource name so the exception text identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
