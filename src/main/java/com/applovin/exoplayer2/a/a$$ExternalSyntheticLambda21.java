/*
 * A callback keyed by id that captures three objects, an IOException and a flag. Id 0 forwards all
 * of them, with the listener cast to b, to a static handler in a. Any other id records only the
 * third value's data type on a MediaMetricsListener.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.h.j;
import com.applovin.exoplayer2.h.m;
import com.applovin.exoplayer2.l.p;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.MediaMetricsListener;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet$Event;

import java.io.IOException;

public final /* synthetic */ class a$$ExternalSyntheticLambda21 implements p.a, ListenerSet$Event {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;
    public final /* synthetic */ Object f$2;
    public final /* synthetic */ IOException f$3;
    public final /* synthetic */ boolean f$4;

    public /* synthetic */ a$$ExternalSyntheticLambda21(Object first, Object second, Object third, IOException error, boolean flag, int classId) {
        this.$r8$classId = classId;
        this.f$0 = first;
        this.f$1 = second;
        this.f$2 = third;
        this.f$3 = error;
        this.f$4 = flag;
    }

    @Override // com.applovin.exoplayer2.l.p.a
    public final void invoke(Object listener) {
        int classId = this.$r8$classId;
        Object third = this.f$2;
        switch (classId) {
            case 0:
                // The casts to b.a, j and m happen here, so a mismatch in the captured values only
                // surfaces when the event is delivered.
                a.$r8$lambda$L15cx62wWbQHuYc7bB6p3SnrPDE((b.a) this.f$0, (j) this.f$1, (m) third, this.f$3, this.f$4, (b) listener);
                return;
            default:
                // This branch reads only the third captured value, as MediaLoadData.
                MediaLoadData mediaLoadData = (MediaLoadData) third;
                // The listener must be a MediaMetricsListener, and any other AnalyticsListener
                // throws ClassCastException here.
                MediaMetricsListener mediaMetricsListener = (MediaMetricsListener) ((AnalyticsListener) listener);
                mediaMetricsListener.getClass();
                // Overwrites any earlier ioErrorType with this load's data type.
                mediaMetricsListener.ioErrorType = mediaLoadData.dataType;
                return;
        }
    }
}
