// Stand-in for com.jph.takephoto's CompressImageImpl: for each image decodes its original file, scales it so the
// longest side is at most maxPixel, lowers the JPEG quality until the data fits maxSize, writes it to a cache file,
// sets the image's compress path and calls the listener (on the calling thread) once all are done.
package com.jph.takephoto.compress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.jph.takephoto.model.TImage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class CompressImageImpl implements CompressImage {
    private final Context context;
    private final CompressConfig config;
    private final ArrayList<TImage> images;
    private final CompressListener listener;

    public static CompressImage of(Context context, CompressConfig config, ArrayList<TImage> images,
                                   CompressListener listener) {
        return new CompressImageImpl(context, config, images, listener);
    }

    private CompressImageImpl(Context context, CompressConfig config, ArrayList<TImage> images,
                              CompressListener listener) {
        this.context = context;
        this.config = config != null ? config : CompressConfig.ofDefaultConfig();
        this.images = images;
        this.listener = listener;
    }

    @Override
    public void compress() {
        if (images == null || images.isEmpty()) {
            listener.onCompressFailed(images, "没有图片");
            return;
        }
        for (TImage image : images) {
            try {
                image.setCompressPath(compressOne(image.getOriginalPath()));
                image.setCompressed(true);
            } catch (IOException | RuntimeException e) {
                listener.onCompressFailed(images, "图片压缩失败: " + e.getMessage());
                return;
            }
        }
        listener.onCompressSuccess(images);
    }

    private String compressOne(String path) throws IOException {
        if (path == null || !new File(path).isFile()) {
            throw new IOException("文件不存在");
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int longest = Math.max(bounds.outWidth, bounds.outHeight);
        int maxPixel = config.getMaxPixel();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (maxPixel > 0 && longest / (options.inSampleSize * 2) >= maxPixel) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new IOException("无法解码图片");
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        if (maxPixel > 0 && Math.max(w, h) > maxPixel) {
            float scale = (float) maxPixel / Math.max(w, h);
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(w * scale)),
                    Math.max(1, Math.round(h * scale)), true);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (config.getMaxSize() > 0 && out.size() > config.getMaxSize() && quality > 5) {
            quality -= 5;
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        File dir = new File(context.getCacheDir(), "takephoto_compress");
        dir.mkdirs();
        File file = new File(dir, System.currentTimeMillis() + "_" + new File(path).getName());
        try (FileOutputStream fos = new FileOutputStream(file)) {
            out.writeTo(fos);
        }
        return file.getAbsolutePath();
    }
}
