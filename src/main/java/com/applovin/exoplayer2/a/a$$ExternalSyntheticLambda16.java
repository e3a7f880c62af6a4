/*
 * Replays one captured event to a listener. It holds the event plus values of types j and m. When
 * invoked, it casts the listener to b and passes all four to one of three static handlers in a,
 * chosen by the id.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.h.j;
import com.applovin.exoplayer2.h.m;
import com.applovin.exoplayer2.l.p;

public final /* synthetic */ class a$$ExternalSyntheticLambda16 implements p.a {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ b.a f$0;
    public final /* synthetic */ j f$1;
    public final /* synthetic */ m f$2;

    public /* synthetic */ a$$ExternalSyntheticLambda16(b.a event, j loadInfo, m mediaInfo, int classId) {
        this.$r8$classId = classId;
        this.f$0 = event;
        this.f$1 = loadInfo;
        this.f$2 = mediaInfo;
    }

    @Override // com.applovin.exoplayer2.l.p.a
    public final void invoke(Object listener) {
        int classId = this.$r8$classId;
        j loadInfo = this.f$1;
        b.a event = this.f$0;
        m mediaInfo = this.f$2;
        // The cast precedes the switch, so a listener that is not a b throws ClassCastException
        // whatever the id.
        b target = (b) listener;
        // Ids 0 and 1 select the first two handlers. Every other id, such as 2, uses the third, so
        // an unexpected id still delivers the event.
        switch (classId) {
            case 0:
                a.$r8$lambda$CMkCoX0PrLGjgHk2g7ipR7pU988(event, loadInfo, mediaInfo, target);
                return;
            case 1:
                a.$r8$lambda$Qos4Zqh5hVx7aWBrnUtevjMjPEA(event, loadInfo, mediaInfo, target);
                return;
            default:
                a.$r8$lambda$T8ufz3drfaxP_w9EtmST47phyv4(event, loadInfo, mediaInfo, target);
                return;
        }
    }
}
