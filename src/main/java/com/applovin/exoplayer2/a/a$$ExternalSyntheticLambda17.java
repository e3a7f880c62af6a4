/*
 * Holds an event, a v value and an h value. On invoke it forwards them, with the listener cast to
 * b, to one of two static handlers in a.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.c.h;
import com.applovin.exoplayer2.l.p;
import com.applovin.exoplayer2.v;

public final /* synthetic */ class a$$ExternalSyntheticLambda17 implements p.a {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ b.a f$0;
    public final /* synthetic */ v f$1;
    public final /* synthetic */ h f$2;

    public /* synthetic */ a$$ExternalSyntheticLambda17(b.a event, v value, h details, int classId) {
        this.$r8$classId = classId;
        this.f$0 = event;
        this.f$1 = value;
        this.f$2 = details;
    }

    @Override // com.applovin.exoplayer2.l.p.a
    public final void invoke(Object listener) {
        int classId = this.$r8$classId;
        v value = this.f$1;
        b.a event = this.f$0;
        h details = this.f$2;
        b target = (b) listener;
        // Id 0 picks the first handler, and any other id, including 1, picks the second. A
        // listener that is not a b throws ClassCastException before the switch.
        switch (classId) {
            case 0:
                a.$r8$lambda$96nbvf9anVf5FcJB1QketdsTQqg(event, value, details, target);
                return;
            default:
                a.$r8$lambda$PU0Y9EEgS_m1iTADSC6LtJ1gkto(event, value, details, target);
                return;
        }
    }
}
