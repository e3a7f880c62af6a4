package paulscode.android.mupen64plusae.jni;

public final /* synthetic */ class CoreFragment$$ExternalSyntheticLambda1 implements Runnable {
    // Selects which callback this runnable forwards to
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;

    public /* synthetic */ CoreFragment$$ExternalSyntheticLambda1(Object obj, int classId) {
        this.$r8$classId = classId;
        this.f$0 = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The object in f$0 must match the cast for its id. Ids 0 to 5 need a CoreFragment and any
        // other id needs a CoreFragment$1, or run throws ClassCastException.
        switch (this.$r8$classId) {
            case 0:
                CoreFragment.$r8$lambda$V2BZdati5cyeYxy6uc1naWCSlDg((CoreFragment) this.f$0);
                return;
            case 1:
                CoreFragment.$r8$lambda$D56JzSpabJ9BnQqY6OLF_Lf6AJc((CoreFragment) this.f$0);
                return;
            case 2:
                CoreFragment.$r8$lambda$yhh_rdM5hg9GKCov2xaEG_3QHyk((CoreFragment) this.f$0);
                return;
            case 3:
                CoreFragment.$r8$lambda$fF_ca9T7pg9wmEVbkmeA_Q_DMoQ((CoreFragment) this.f$0);
                return;
            case 4:
                CoreFragment.$r8$lambda$oJlRwX8bAQKi1XBKH_q0CmYMdQg((CoreFragment) this.f$0);
                return;
            case 5:
                CoreFragment.$r8$lambda$bGxOa8kS30AqPYt7NmvuXoP7y8c((CoreFragment) this.f$0);
                return;
            // CoreFragment$1 posts id 6 to refresh the button time remaining.
            default:
                CoreFragment$1.$r8$lambda$ny7jCvQtoApmB8pfNWbkI9o0fBQ((CoreFragment$1) this.f$0);
                return;
        }
    }
}
