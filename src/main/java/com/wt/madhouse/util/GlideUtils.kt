package com.wt.madhouse.util

import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.wt.madhouse.base.Config

/**
 * Glide loading for the adapters and the profile screens. Server pictures come as paths relative
 * to Config.IP or as full addresses; loadUrl prefixes Config.IP to the relative ones.
 */
object GlideUtils {

    /**
     * 圆形裁剪 (头像)
     */
    @JvmField
    val optionCircleCrop: RequestOptions = RequestOptions.circleCropTransform()

    @JvmStatic
    fun loadUrl(url: String?, view: ImageView) {
        Glide.with(view.context).load(fullUrl(url)).into(view)
    }

    @JvmStatic
    fun loadUrl(url: String?, view: ImageView, options: RequestOptions) {
        Glide.with(view.context).load(fullUrl(url)).apply(options).into(view)
    }

    /**
     * Shows a picture that is already in memory (a photo just taken or picked).
     */
    @JvmStatic
    fun loadLocationBitmap(bitmap: Bitmap?, view: ImageView, options: RequestOptions) {
        Glide.with(view.context).load(bitmap).apply(options).into(view)
    }

    private fun fullUrl(url: String?): String? {
        if (url.isNullOrEmpty() || url.startsWith("http")) {
            return url
        }
        return Config.IP + url
    }
}
