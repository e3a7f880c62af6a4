/*
 * One class, keyed by an id, serves both as a listener callback and as the closing callback of an
 * integer prompt. For id 0, invoke forwards an event, an int and two an.e values to a static
 * handler in a. For any other id, it updates seek state on a MediaMetricsListener. onDialogClosed
 * ignores the id and passes the four captured values plus the dialog result to a GameActivity
 * handler.
 */
package com.applovin.exoplayer2.a;

import android.view.MenuItem;

import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.l.p;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.MediaMetricsListener;
import com.google.android.exoplayer2.util.ListenerSet$Event;

import java.util.ArrayList;

import paulscode.android.mupen64plusae.dialog.Prompt;
import paulscode.android.mupen64plusae.game.GameActivity;

public final /* synthetic */ class a$$ExternalSyntheticLambda18 implements p.a, ListenerSet$Event, Prompt.PromptIntegerListener {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;
    /**
     * Integer payload. It is the int argument for the a handler, the discontinuity reason for the
     * metrics listener, or the second argument for the GameActivity handler.
     */
    public final /* synthetic */ int f$1;
    public final /* synthetic */ Object f$2;
    public final /* synthetic */ Object f$3;

    public /* synthetic */ a$$ExternalSyntheticLambda18(Object first, int value, Object second, Object third, int classId) {
        this.$r8$classId = classId;
        this.f$0 = first;
        this.f$1 = value;
        this.f$2 = second;
        this.f$3 = third;
    }

    @Override // com.applovin.exoplayer2.l.p.a
    public final void invoke(Object listener) {
        int classId = this.$r8$classId;
        int value = this.f$1;
        switch (classId) {
            case 0:
                a.$r8$lambda$wfEBJyhtDaSSrdak3fwHyyM6VXY((b.a) this.f$0, value, (an.e) this.f$2, (an.e) this.f$3, (b) listener);
                return;
            default:
                MediaMetricsListener mediaMetricsListener = (MediaMetricsListener) ((AnalyticsListener) listener);
                mediaMetricsListener.getClass();
                // Only value 1 raises isSeeking, and this branch never clears it. The reason is
                // stored for every value: for example, 0 leaves isSeeking as it was and sets
                // discontinuityReason to 0.
                if (value == 1) {
                    mediaMetricsListener.isSeeking = true;
                }
                mediaMetricsListener.discontinuityReason = value;
                return;
        }
    }

    @Override
    public final void onDialogClosed(Integer value, int which) {
        // The captured objects are cast to GameActivity, ArrayList and MenuItem here. A callback
        // built with other types therefore fails when the dialog closes, not when the callback is
        // created.
        GameActivity.$r8$lambda$41OLgdWV2q__SGkp00NkBIxiokQ((GameActivity) this.f$0, this.f$1, (ArrayList) this.f$2, (MenuItem) this.f$3, value, which);
    }
}
