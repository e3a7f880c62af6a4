// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): shows a native ad's main image.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.widget.FrameLayout
import com.google.android.gms.ads.MediaContent

class MediaView(context: Context) : FrameLayout(context) {
    var mediaContent: MediaContent? = null
        set(value) {
            field = value
            background = value?.mainImage
        }
}
