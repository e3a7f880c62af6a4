/*
 * Copies a NativeAd's assets once, at construction, into public fields that a PWNativeViewFactory
 * reads to build its layout. Changing a field afterwards does not change the ad. Only the first
 * image is kept, and it is null when the ad has no images. mediaView is a new MediaView bound to
 * the ad's media content, or null when the ad has none.
 */
package com.melrelix.playwiresdk.ads.view.nativead

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View

import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd

/*
    A class holds all the native ad contents, such as assets, that can be displayed in PWNativeView.
 */
public class PWNativeViewContent(ad: NativeAd, context: Context) {
    private val nativeAd: NativeAd
    public var headline: String?
    public var body: String?
    public var callToAction: String?
    public var icon: Drawable?
    public var image: Drawable?
    public var mediaView: View?
    public var starRating: Double?
    public var store: String?
    public var price: String?
    public var advertiser: String?

    init {
        nativeAd = ad
        headline = nativeAd.headline
        body = nativeAd.body
        callToAction = nativeAd.callToAction
        icon = nativeAd.icon?.drawable
        image = nativeAd.images.firstOrNull()?.drawable
        mediaView = nativeAd.mediaContent?.let {
            mc: MediaContent -> MediaView(context).apply { mediaContent = mc }
        }
        starRating = nativeAd.starRating
        store = nativeAd.store
        price = nativeAd.price
        advertiser = nativeAd.advertiser
    }

}
