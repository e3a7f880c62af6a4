/*
 * One small object tagged with an integer id serves as the callback for many unrelated interfaces:
 * extractor factories, bundle decoders, a five-int predicate, a Guava Function, Firebase component
 * factories and several listener callbacks. Most methods switch on the same id field, so an id
 * number only has meaning within one method. For example, id 0 builds an analytics collector in
 * apply but returns a background executor in create. The id is final and set once, so an instance
 * takes one branch of every method for its whole life. Ids a method does not list fall to that
 * method's default branch.
 */
package com.applovin.exoplayer2.a;

import android.net.Uri;
import android.os.Bundle;

import com.adcolony.sdk.d;
import com.adcolony.sdk.d0;
import com.applovin.exoplayer2.e.g.e;
import com.applovin.exoplayer2.e.h.c;
import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.i.ac;
import com.applovin.exoplayer2.e.i.w;
import com.applovin.exoplayer2.e.l;
import com.applovin.exoplayer2.g.e.g;
import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.i.a_2;
import com.applovin.exoplayer2.j.i;
import com.applovin.exoplayer2.l.h;
import com.applovin.exoplayer2.l.m;
import com.applovin.exoplayer2.l.p;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.AnalyticsListener$EventTime;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.extractor.mp4.Track;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.ListenerSet$Event;
import com.google.common.base.Function;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Lazy;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.concurrent.UiExecutor;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.platforminfo.AutoValue_LibraryVersion;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

public final /* synthetic */ class a$$ExternalSyntheticLambda15 implements p.b, g_2.a, h, com.applovin.exoplayer2.d.h.a, l, g.a, Function, ListenerSet$Event, ComponentFactory {
    /**
     * Selector read by the switch in most methods. Either constructor sets it once, and it never
     * changes afterwards.
     */
    public final /* synthetic */ int $r8$classId;

    @Override // com.applovin.exoplayer2.d.h.a
    public final void release() {
        // Ignores the id and delegates to the interface's static hK.
        com.applovin.exoplayer2.d.h.a.hK();
    }

    public /* synthetic */ a$$ExternalSyntheticLambda15(int classId) {
        this.$r8$classId = classId;
    }

    @Override // com.applovin.exoplayer2.l.p.b
    public final void invoke(Object listener, m flags) {
        // Ignores the id, so every instance forwards the listener, cast to b, and the flags to the
        // same static handler in a. A listener of another type throws ClassCastException at the
        // cast.
        a.$r8$lambda$zJwy5r2WcGQiItEUfwbbg2AfX7I((b) listener, flags);
    }

    public /* synthetic */ a$$ExternalSyntheticLambda15(AnalyticsListener$EventTime eventTime, int value, int classId) {
        this.$r8$classId = classId;
    }

    @Override // com.applovin.exoplayer2.g.e.g.a
    public final boolean evaluate(int first, int second, int third, int fourth, int fifth) {
        // Id 11 routes the five ints to the predicate in com.applovin.exoplayer2.e.f.d. Every
        // other id, including 0, uses g's predicate.
        switch (this.$r8$classId) {
            case 11:
                return com.applovin.exoplayer2.e.f.d.$r8$lambda$m0UxwZjCgx1Uc__Acj9qDmrDy_0(first, second, third, fourth, fifth);
            default:
                return g.$r8$lambda$DhFidmymxhutekX0I6owiN1b8_I(first, second, third, fourth, fifth);
        }
    }

    @Override // com.applovin.exoplayer2.e.l
    public final com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        // The switch has only a default, so for every id this runs the default a(uri, map) body
        // declared on interface l.
        switch (this.$r8$classId) {
            default:
                return l.super.a(uri, map);
        }
    }

    @Override // com.applovin.exoplayer2.e.l
    public final h_2[] createExtractors() {
        // Ids 6 through 20, except 11, each return the array built by their own class's factory.
        // Id 11 and any id outside that range, such as 0 or 21, reach l.ih().
        switch (this.$r8$classId) {
            case 6:
                return com.applovin.exoplayer2.e.a.a.$r8$lambda$HszhXhL8_RihR_qJ9VGOJjJjIqA();
            case 7:
                return com.applovin.exoplayer2.e.b.b.$r8$lambda$3cB84r0JLiGjPjMZpaLYAwB19oU();
            case 8:
                return com.applovin.exoplayer2.e.c.b.$r8$lambda$jPY_KzI_TgSwJG53iXhp1oXJT0Y();
            case 9:
                return com.applovin.exoplayer2.e.e.d.$r8$lambda$uLsuGX8BexrYtmM04saPiX_jpSM();
            case 10:
                return com.applovin.exoplayer2.e.f.d.$r8$lambda$ITR_K_I_yQuC7jp02JptONF0Vlw();
            case 12:
                return e.$r8$lambda$5zUEVkSeTAjPGuXWDudSL_3CVnc();
            case 13:
                return com.applovin.exoplayer2.e.g.g.$r8$lambda$RiA04yC44p9PzsVpGvdq0T_W_5k();
            case 14:
                return c.$r8$lambda$BfJYfKwyU_wYw0npd2vd4ssfzDA();
            case 15:
                return com.applovin.exoplayer2.e.i.a.$r8$lambda$GPBXfQIjhWHQ67lsnOLgEGxX_eU();
            case 16:
                return ac.$r8$lambda$Hz80U1fA2WNOiOxLb18gPHLAQso();
            case 17:
                return com.applovin.exoplayer2.e.i.c.$r8$lambda$zj5upTI2CEPAzqcQatNkmNq3eD4();
            case 18:
                return com.applovin.exoplayer2.e.i.e.$r8$lambda$nhDzLeE4ePlK1nm0PDr7iURHjI0();
            case 19:
                return w.$r8$lambda$R3zoA5oyt57srs0WzsQu79Q79sw();
            case 20:
                return com.applovin.exoplayer2.e.j.a.$r8$lambda$WPsvVB0HT_lwH7nUYF0MMbhYl0Q();
            default:
                return l.ih();
        }
    }

    @Override // com.applovin.exoplayer2.g_2.a
    public final g_2 fromBundle_2(Bundle bundle) {
        // Ids 1 and 23 to 28 each pick a specific decoder for the bundle. Every other id, for
        // example 0 or 2, falls to the decoder in com.applovin.exoplayer2.m.b.
        switch (this.$r8$classId) {
            case 1:
                return com.applovin.exoplayer2.b.d.$r8$lambda$GqlH9kmh6KJRjxZM_ocS_bVcRTE(bundle);
            case 23:
                return com.applovin.exoplayer2.h.a.a.$r8$lambda$KGi3ThiAOIht9ao1RmUWmc32yBI(bundle);
            case 24:
                return com.applovin.exoplayer2.h.a.a.a_2.$r8$lambda$0hmZnY4G2uiX_jsiehvlvsziGas(bundle);
            case 25:
                return a_2.$r8$lambda$t4KoXNRVfDuWGq4KKAqQ_gRNGZ8(bundle);
            case 26:
                return com.applovin.exoplayer2.j.c.c_2.$r8$lambda$NrAcLM9xEmgBaOoDQLPe25cKKgw(bundle);
            case 27:
                return com.applovin.exoplayer2.j.c.e.$r8$lambda$JLfhOLnvyBYEeSraHVuetEOYssQ(bundle);
            case 28:
                return i.$r8$lambda$4_y6Je_8f4w19oUnIBKFF6cS8ms(bundle);
            default:
                return com.applovin.exoplayer2.m.b.$r8$lambda$CgnO_4uBESYR76alCkHTUE2f6cY(bundle);
        }
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object input) {
        switch (this.$r8$classId) {
            case 0:
                // Id 0 treats the input as a Clock and wraps it in a fresh collector, so each call
                // returns a new object.
                return new DefaultAnalyticsCollector((Clock) input);
            default:
                // Any other id returns the input itself after a cast, which throws
                // ClassCastException if the input is not a Track.
                return (Track) input;
        }
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(d container) {
        // Ids 0 to 2 return the executor held by the matching Lazy field, and id 3 returns the
        // single UiExecutor. Ids 4 to 11, except 6, call registrar factories that receive the
        // container. Any other id uses the last FirebaseSessionsRegistrar factory.
        switch (this.$r8$classId) {
            case 0:
                Lazy lazy = ExecutorsRegistrar.BG_EXECUTOR;
                return (ScheduledExecutorService) lazy.get();
            case 1:
                Lazy blockingExecutor = ExecutorsRegistrar.BLOCKING_EXECUTOR;
                return (ScheduledExecutorService) blockingExecutor.get();
            case 2:
                Lazy liteExecutor = ExecutorsRegistrar.LITE_EXECUTOR;
                return (ScheduledExecutorService) liteExecutor.get();
            case 3:
                Lazy unused = ExecutorsRegistrar.BG_EXECUTOR;
                return UiExecutor.INSTANCE;
            case 4:
                return TransportRegistrar.$r8$lambda$cPZPPfWZLxVwhtSgzJNU9TpSidE(container);
            case 5:
                return FirebaseInstallationsRegistrar.$r8$lambda$S_TGqLUnPeNlFWH4x9vB3gPxkgs(container);
            case 6:
                // Gathers every registered AutoValue_LibraryVersion from the container before the
                // publisher is built.
                Set set = container.setOf(AutoValue_LibraryVersion.class);
                d0 registrar = d0.INSTANCE;
                // Double-checked lazy creation of the shared d0 instance. The unlocked read skips
                // locking once the instance exists. The second read under the class lock stops two
                // threads from each creating and publishing their own.
                if (registrar == null) {
                    synchronized (d0.class) {
                        registrar = d0.INSTANCE;
                        if (registrar == null) {
                            registrar = new d0(1);
                            d0.INSTANCE = registrar;
                        }
                    }
                }
                return new DefaultUserAgentPublisher(set, registrar);
            case 7:
                return FirebaseSessionsRegistrar.$r8$lambda$JITndpZCWeA0w9BDlkcI3l22oGY(container);
            case 8:
                return FirebaseSessionsRegistrar.$r8$lambda$7iASc30mC7EdZM7I_OQ831gjIS0(container);
            case 9:
                return FirebaseSessionsRegistrar.$r8$lambda$J6pcab_GxE8t9JtJBGmZvMUipGc(container);
            case 10:
                return FirebaseSessionsRegistrar.$r8$lambda$lQmicvH5m7EC8I4trkeatnIrMEc(container);
            case 11:
                return FirebaseSessionsRegistrar.$r8$lambda$I5ihp9TzyhW6n_fvGrRuWG3_PSA(container);
            default:
                return FirebaseSessionsRegistrar.$r8$lambda$6fUbsP5ilY_dA_BDhkpOWSVPkis(container);
        }
    }

    @Override // com.applovin.exoplayer2.l.h
    public final void accept(Object value) {
        int classId = this.$r8$classId;
        // The cast runs before the switch, so a value of the wrong type throws for every id.
        com.applovin.exoplayer2.d.g.a listener = (com.applovin.exoplayer2.d.g.a) value;
        // Id 2 calls hI, id 3 calls hG, and any other id calls hH, each with no arguments.
        switch (classId) {
            case 2:
                listener.hI();
                return;
            case 3:
                listener.hG();
                return;
            default:
                listener.hH();
                return;
        }
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object listener) {
        // All four branches do the same thing: they cast the listener and call getClass. That
        // throws on null or on a non-AnalyticsListener and otherwise has no effect.
        switch (this.$r8$classId) {
            case 0:
                ((AnalyticsListener) listener).getClass();
                return;
            case 1:
                ((AnalyticsListener) listener).getClass();
                return;
            case 2:
                ((AnalyticsListener) listener).getClass();
                return;
            default:
                ((AnalyticsListener) listener).getClass();
                return;
        }
    }
}
