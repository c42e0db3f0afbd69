// Stand-in for com.xin.lv.yang.utils' utils.ImageUtil (not served): loads image URLs into views, handing on
// to the served Glide library.
package com.xin.lv.yang.utils.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class ImageUtil {

    private static ImageUtil instance;

    public static synchronized ImageUtil getInstance() {
        if (instance == null) {
            instance = new ImageUtil();
        }
        return instance;
    }

    /** Receives a loaded image. */
    public interface OnGetBitmap {
        void getBitmap(Bitmap bitmap);

        void getDrawable(Drawable drawable);
    }

    /** Rounded corners of radius px; placeholder 0 means none. */
    public void loadRoundCircleImage(Context context, ImageView view, String url, int placeholder, int radius) {
        if (usable(context)) {
            load(context, url, placeholder).apply(RequestOptions.bitmapTransform(new RoundedCorners(Math.max(radius, 1))))
                    .into(view);
        }
    }

    public void loadCircleCropImage(Context context, ImageView view, String url, int placeholder) {
        if (usable(context)) {
            load(context, url, placeholder).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(view);
        }
    }

    public void loadImageNoTransformation(Context context, ImageView view, int placeholder, String url) {
        if (usable(context)) {
            load(context, url, placeholder).into(view);
        }
    }

    public void loadByBitmap(Context context, String url, OnGetBitmap listener) {
        loadByBitmap(context, url, 0, 0, listener);
    }

    /** Loads url as a bitmap of width x height (its own size when 0) and hands it to listener. */
    public void loadByBitmap(Context context, String url, int width, int height, OnGetBitmap listener) {
        if (!usable(context)) {
            return;
        }
        RequestBuilder<Bitmap> builder = Glide.with(context).asBitmap().load(url);
        if (width > 0 && height > 0) {
            builder = builder.override(width, height);
        }
        builder.into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                listener.getBitmap(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                listener.getDrawable(errorDrawable);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /** A frame of the video at url (frame time in microseconds) into view, also handed to listener. */
    public void loadVideoScreenshot(Context context, String url, ImageView view, long frameTime, OnGetBitmap listener) {
        if (!usable(context)) {
            return;
        }
        Glide.with(context).asBitmap().load(url).apply(RequestOptions.frameOf(frameTime))
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> t) {
                        view.setImageBitmap(resource);
                        listener.getBitmap(resource);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        listener.getDrawable(errorDrawable);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }

    private RequestBuilder<Drawable> load(Context context, String url, int placeholder) {
        RequestBuilder<Drawable> builder = Glide.with(context).load(url);
        if (placeholder != 0) {
            builder = builder.placeholder(placeholder).error(placeholder);
        }
        return builder;
    }

    private static boolean usable(Context context) {
        return !(context instanceof Activity) || !((Activity) context).isDestroyed();
    }
}
