/*
 * Holds one captured event. On invoke it casts the listener to b and passes both to one of seven
 * static handlers in a, chosen by the id.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.p;

public final /* synthetic */ class a$$ExternalSyntheticLambda2 implements p.a {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ b.a f$0;

    public /* synthetic */ a$$ExternalSyntheticLambda2(b.a event, int classId) {
        this.$r8$classId = classId;
        this.f$0 = event;
    }

    @Override // com.applovin.exoplayer2.l.p.a
    public final void invoke(Object listener) {
        int classId = this.$r8$classId;
        b.a event = this.f$0;
        // The cast happens before the switch, so a listener of another type fails for every id.
        b target = (b) listener;
        // Ids 0 to 5 each map to their own handler. Every other id, whether 6 and above or
        // negative, reaches the last one.
        switch (classId) {
            case 0:
                a.$r8$lambda$usqfZ_H0cB9mDleoop75CH_aY1w(event, target);
                return;
            case 1:
                a.$r8$lambda$1EfLurJkMAsI33y3CxpRiN0DenE(event, target);
                return;
            case 2:
                a.$r8$lambda$CHoHODo7b_22ronuvuJRPz6HmmM(event, target);
                return;
            case 3:
                a.$r8$lambda$CBJMvl1uaywRm0ckoCt6HfvNZCM(event, target);
                return;
            case 4:
                a.$r8$lambda$XV5kcqZ8tU4GDZrtPzi6GN2lVEs(event, target);
                return;
            case 5:
                a.$r8$lambda$9G3LHq0uif9mXM1I8O1P8uj8dkw(event, target);
                return;
            default:
                a.$r8$lambda$Q9DgFUWwhqQhkKdvhOcZantVUBI(event, target);
                return;
        }
    }
}
