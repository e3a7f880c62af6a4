/*
 * A callback keyed by id that captures an object and a long. As a listener event, it forwards to
 * an a handler (id 0) or only type-checks an AnalyticsListener. As a database function, it purges
 * events older than a timestamp (id 1) or records the next request time for a transport context
 * (any other id). All database work runs on the SQLiteDatabase passed to apply.
 */
package com.applovin.exoplayer2.a;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.applovin.exoplayer2.l.p;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.AutoValue_TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore$$ExternalSyntheticLambda1;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore$Function;
import com.google.android.datatransport.runtime.util.PriorityMapping;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet$Event;

public final /* synthetic */ class a$$ExternalSyntheticLambda20 implements p.a, SQLiteEventStore$Function, ListenerSet$Event {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ long f$1;

    /**
     * Fixes the id at 2. That sends apply to the transport-context branch, with nextRequestMs as
     * the long.
     */
    public /* synthetic */ a$$ExternalSyntheticLambda20(long nextRequestMs, AutoValue_TransportContext transportContext) {
        this.$r8$classId = 2;
        this.f$1 = nextRequestMs;
        this.f$0 = transportContext;
    }

    @Override // com.applovin.exoplayer2.l.p.a
    public final void invoke(Object listener) {
        switch (this.$r8$classId) {
            case 0:
                a.$r8$lambda$6lPc_uxMF9qMSokzlfA1slajb8E((b.a) this.f$0, this.f$1, (b) listener);
                return;
            default:
                ((AnalyticsListener) listener).getClass();
                return;
        }
    }

    /**
     * General constructor, where the id picks both the invoke branch and the apply branch.
     */
    public /* synthetic */ a$$ExternalSyntheticLambda20(Object target, long value, int classId) {
        this.$r8$classId = classId;
        this.f$0 = target;
        this.f$1 = value;
    }

    @Override // com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore.Function
    public final Object apply(Object input) {
        switch (this.$r8$classId) {
            case 1:
                SQLiteEventStore store = (SQLiteEventStore) this.f$0;
                long timestampMs = this.f$1;
                Encoding encoding = SQLiteEventStore.PROTOBUF_ENCODING;
                SQLiteDatabase database = (SQLiteDatabase) input;
                store.getClass();
                // One argument array serves both the count query and the delete, so both use the
                // same cut-off.
                String[] args = {String.valueOf(timestampMs)};
                // Counts rows older than the cut-off, per transport_name, while they still exist,
                // and hands the cursor to a store callback. Running this after the delete would
                // find no rows.
                SQLiteEventStore.tryWithCursor(database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", args), new SQLiteEventStore$$ExternalSyntheticLambda1(store, 1));
                // Returns the number of deleted rows, boxed. For example, three old events give 3.
                return Integer.valueOf(database.delete("events", "timestamp_ms < ?", args));
            default:
                AutoValue_TransportContext transportContext = (AutoValue_TransportContext) this.f$0;
                long nextRequestMs = this.f$1;
                Encoding protobufEncoding = SQLiteEventStore.PROTOBUF_ENCODING;
                SQLiteDatabase db = (SQLiteDatabase) input;
                ContentValues contentValues = new ContentValues();
                contentValues.put("next_request_ms", Long.valueOf(nextRequestMs));
                Priority priority = transportContext.priority;
                // Priority is mapped to its integer code, the same mapping used for the value
                // inserted below, so the lookup matches rows this branch writes.
                String[] whereArgs = {transportContext.backendName, String.valueOf(PriorityMapping.toInt(priority))};
                // Tries an update first. When no row matches the backend and priority, the key
                // columns are added and a new row is inserted. For example, the first call for a
                // context updates 0 rows and inserts, while a later call updates 1 row and skips
                // the insert.
                if (db.update("transport_contexts", contentValues, "backend_name = ? and priority = ?", whereArgs) < 1) {
                    contentValues.put("backend_name", transportContext.backendName);
                    contentValues.put("priority", Integer.valueOf(PriorityMapping.toInt(priority)));
                    db.insert("transport_contexts", null, contentValues);
                }
                // This branch always returns null.
                return null;
        }
    }
}
