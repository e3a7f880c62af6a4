/*
 * A callback keyed by id that captures two objects and an int. invoke sends them to an a handler
 * (id 0), delivers a position discontinuity to a player listener (id 2), or only type-checks an
 * AnalyticsListener (other ids). execute, run as a synchronization-guard critical section, ignores
 * the id and schedules work for a transport context through an uploader's scheduler.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.ab;
import com.applovin.exoplayer2.l.p;
import com.google.android.datatransport.runtime.AutoValue_TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard$CriticalSection;
import com.google.android.exoplayer2.ExoPlayerImpl;
import com.google.android.exoplayer2.Player$Listener;
import com.google.android.exoplayer2.Player$PositionInfo;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet$Event;

public final /* synthetic */ class a$$ExternalSyntheticLambda19 implements p.a, SynchronizationGuard$CriticalSection, ListenerSet$Event {
    public final /* synthetic */ int $r8$classId;
    /**
     * Int payload. It is the handler's int for id 0 and the discontinuity reason for id 2, and
     * execute adds one to it.
     */
    public final /* synthetic */ int f$2;
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;

    /**
     * Fixes the id at 2, so instances built here always take the position-discontinuity path in
     * invoke.
     */
    public /* synthetic */ a$$ExternalSyntheticLambda19(int reason, Player$PositionInfo oldPosition, Player$PositionInfo newPosition) {
        this.$r8$classId = 2;
        this.f$2 = reason;
        this.f$0 = oldPosition;
        this.f$1 = newPosition;
    }

    @Override // com.applovin.exoplayer2.l.p.a
    public final void invoke(Object listener) {
        int classId = this.$r8$classId;
        int value = this.f$2;
        Object second = this.f$1;
        Object first = this.f$0;
        switch (classId) {
            case 0:
                a.$r8$lambda$vxRRUuhCrh6lqIgxJrsKoyrF_XI((b.a) first, (ab) second, value, (b) listener);
                return;
            case 2:
                Player$PositionInfo oldPosition = (Player$PositionInfo) first;
                Player$PositionInfo newPosition = (Player$PositionInfo) second;
                Player$Listener playerListener = (Player$Listener) listener;
                // Reading a static field of ExoPlayerImpl makes the JVM initialize that class
                // before the listener is called.
                int unused = ExoPlayerImpl.$r8$clinit;
                // The no-argument callback runs first, then the three-argument one with the reason
                // and both positions.
                playerListener.onPositionDiscontinuity$1();
                playerListener.onPositionDiscontinuity(value, oldPosition, newPosition);
                return;
            default:
                ((AnalyticsListener) listener).getClass();
                return;
        }
    }

    /**
     * Casts f$0 to an Uploader, takes its workScheduler as a JobInfoScheduler, and schedules the
     * captured context with f$2 plus one and false. For example, f$2 of 2 passes 3. The result is
     * always null.
     */
    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        ((JobInfoScheduler) ((Uploader) this.f$0).workScheduler).schedule((AutoValue_TransportContext) this.f$1, this.f$2 + 1, false);
        return null;
    }

    /**
     * General constructor for any id. Here the argument order is object, object, int, whereas the
     * other constructor takes the int first.
     */
    public /* synthetic */ a$$ExternalSyntheticLambda19(Object first, Object second, int value, int classId) {
        this.$r8$classId = classId;
        this.f$0 = first;
        this.f$1 = second;
        this.f$2 = value;
    }
}
