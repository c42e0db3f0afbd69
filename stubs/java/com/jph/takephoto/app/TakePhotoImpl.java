// Stand-in for com.jph.takephoto's TakePhotoImpl: starts the camera (ACTION_IMAGE_CAPTURE into the given Uri) or the
// gallery (ACTION_PICK, else ACTION_GET_CONTENT, image/*) for a result, turns the answer into image files (a
// content:// Uri is copied to a cache file; a capture with CropOptions is centre-cropped and scaled here) and reports
// them to the TakeResultListener.
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class TakePhotoImpl implements TakePhoto {
    static final int PICK_FROM_CAPTURE = 1001;
    static final int PICK_FROM_GALLERY = 1002;
    static final int PICK_MULTIPLE = 1003;

    private static final String KEY_OUT_URI = "takephoto.outPutUri";
    private static final String KEY_CROP = "takephoto.cropOptions";
    private static final String KEY_LIMIT = "takephoto.limit";

    private final Activity activity;
    private final Fragment fragment;
    private final TakeResultListener listener;

    private Uri outPutUri;
    private CropOptions cropOptions;
    private int limit = 1;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.fragment = null;
        this.listener = listener;
    }

    public TakePhotoImpl(Fragment fragment, TakeResultListener listener) {
        this.activity = null;
        this.fragment = fragment;
        this.listener = listener;
    }

    private Context context() {
        return activity != null ? activity : fragment.requireContext();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            outPutUri = savedInstanceState.getParcelable(KEY_OUT_URI);
            cropOptions = (CropOptions) savedInstanceState.getSerializable(KEY_CROP);
            limit = savedInstanceState.getInt(KEY_LIMIT, 1);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable(KEY_OUT_URI, outPutUri);
        outState.putSerializable(KEY_CROP, cropOptions);
        outState.putInt(KEY_LIMIT, limit);
    }

    @Override
    public void onPickMultiple(int limit) {
        this.limit = limit;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, limit > 1);
        start(intent, null, PICK_MULTIPLE);
    }

    @Override
    public void onPickFromGallery() {
        Intent pick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pick.setType("image/*");
        Intent getContent = new Intent(Intent.ACTION_GET_CONTENT);
        getContent.setType("image/*");
        getContent.addCategory(Intent.CATEGORY_OPENABLE);
        start(pick, getContent, PICK_FROM_GALLERY);
    }

    @Override
    public void onPickFromCapture(Uri outPutUri) {
        capture(outPutUri, null);
    }

    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        capture(outPutUri, options);
    }

    private void capture(Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        this.cropOptions = options;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outPutUri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        start(intent, null, PICK_FROM_CAPTURE);
    }

    /** Starts intent for a result; if no app takes it, tries fallback, and then reports a failure. */
    private void start(Intent intent, Intent fallback, int requestCode) {
        try {
            if (activity != null) {
                activity.startActivityForResult(intent, requestCode);
            } else {
                fragment.startActivityForResult(intent, requestCode);
            }
        } catch (ActivityNotFoundException e) {
            if (fallback != null) {
                start(fallback, null, requestCode);
            } else {
                listener.takeFail(TResult.of(new ArrayList<TImage>()), "没有找到可用的应用");
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != PICK_FROM_CAPTURE && requestCode != PICK_FROM_GALLERY && requestCode != PICK_MULTIPLE) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        ArrayList<TImage> images = new ArrayList<>();
        try {
            if (requestCode == PICK_FROM_CAPTURE) {
                Uri uri = outPutUri != null ? outPutUri : data == null ? null : data.getData();
                if (uri == null) {
                    throw new IOException("没有拍到照片");
                }
                String path = toFile(uri);
                if (cropOptions != null) {
                    path = crop(path, cropOptions);
                }
                images.add(TImage.of(path, TImage.FromType.CAMERA));
            } else {
                ArrayList<Uri> uris = new ArrayList<>();
                ClipData clip = data == null ? null : data.getClipData();
                if (clip != null) {
                    for (int i = 0; i < clip.getItemCount() && uris.size() < limit; i++) {
                        uris.add(clip.getItemAt(i).getUri());
                    }
                } else if (data != null && data.getData() != null) {
                    uris.add(data.getData());
                }
                if (uris.isEmpty()) {
                    throw new IOException("没有选择图片");
                }
                for (Uri uri : uris) {
                    images.add(TImage.of(toFile(uri), TImage.FromType.OTHER));
                }
            }
        } catch (IOException | RuntimeException e) {
            listener.takeFail(TResult.of(images), e.getMessage());
            return;
        }
        // The library compresses the images before this call when onEnableCompress was set; this
        // stub has no such setting and reports the files as they are.
        listener.takeSuccess(TResult.of(images));
    }

    /** The file behind uri: a file:// Uri's own path, anything else copied into the cache directory. */
    private String toFile(Uri uri) throws IOException {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) {
            String path = uri.getPath();
            if (path == null || !new File(path).isFile()) {
                throw new IOException("图片文件不存在");
            }
            return path;
        }
        File out = newCacheFile();
        InputStream in = context().getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("无法读取图片");
        }
        try (InputStream input = in; OutputStream output = new FileOutputStream(out)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) > 0) {
                output.write(buffer, 0, n);
            }
        }
        return out.getAbsolutePath();
    }

    /** Centre-crops the image to the options' aspect and scales it to outputX x outputY; returns the new file. */
    private String crop(String path, CropOptions options) throws IOException {
        Bitmap source = BitmapFactory.decodeFile(path);
        if (source == null) {
            throw new IOException("无法读取图片");
        }
        int outX = options.getOutputX() > 0 ? options.getOutputX() : source.getWidth();
        int outY = options.getOutputY() > 0 ? options.getOutputY() : source.getHeight();
        int w = source.getWidth();
        int h = source.getHeight();
        if ((long) w * outY > (long) h * outX) {
            w = (int) ((long) h * outX / outY);
        } else {
            h = (int) ((long) w * outY / outX);
        }
        Bitmap cut = Bitmap.createBitmap(source, (source.getWidth() - w) / 2, (source.getHeight() - h) / 2,
                Math.max(w, 1), Math.max(h, 1));
        Bitmap scaled = Bitmap.createScaledBitmap(cut, outX, outY, true);
        File out = newCacheFile();
        try (OutputStream output = new FileOutputStream(out)) {
            scaled.compress(Bitmap.CompressFormat.JPEG, 100, output);
        }
        return out.getAbsolutePath();
    }

    private File newCacheFile() {
        File dir = new File(context().getCacheDir(), "takephoto");
        dir.mkdirs();
        return new File(dir, System.currentTimeMillis() + "_" + System.nanoTime() % 100000 + ".jpg");
    }
}
