// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): a native ad's main media.
package com.google.android.gms.ads

import android.graphics.drawable.Drawable

/**
 * Holds only the main image. The SDK's MediaContent also gives the aspect ratio and video content.
 */
class MediaContent internal constructor(val mainImage: Drawable?)
