/*
 * App-side hook for native ads; either method may return null, so callers must handle a missing
 * view from both.
 */
package com.melrelix.playwiresdk.ads.view.nativead

import android.view.View

/**
 * Supplied by the app: builds the view that shows a native ad's content, and names its
 * call-to-action view.
 */
interface PWNativeViewFactory {
    fun createAdContentView(view: PWNativeView, content: PWNativeViewContent): View?
    fun callToActionView(view: PWNativeView, contentView: View): View?
}
