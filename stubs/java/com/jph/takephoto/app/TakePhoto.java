// Stand-in for com.jph.takephoto's TakePhoto: takes a photo with the camera or picks images from the gallery and
// reports the image files to a TakeResultListener.
package com.jph.takephoto.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TResult;

public interface TakePhoto {

    /** Picks up to limit images from the gallery. */
    void onPickMultiple(int limit);

    /** Picks one image from the gallery. */
    void onPickFromGallery();

    /** Takes a photo with the camera into outPutUri. */
    void onPickFromCapture(Uri outPutUri);

    /** Takes a photo with the camera into outPutUri and crops it to the options' output size. */
    void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options);

    void onCreate(Bundle savedInstanceState);

    void onSaveInstanceState(Bundle outState);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    interface TakeResultListener {
        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }
}
