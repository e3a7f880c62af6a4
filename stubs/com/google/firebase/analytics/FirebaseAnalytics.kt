// Stand-in for Firebase (an analytics service, not rebuilt): prints each event it is given to the log, tag "FA".
package com.google.firebase.analytics

import android.os.Bundle
import android.util.Log

class FirebaseAnalytics internal constructor() {
    fun logEvent(name: String, params: Bundle?) {
        Log.i("FA", "Logging event: name=$name, params=$params")
    }
}
