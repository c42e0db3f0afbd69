// Stand-in for com.xin.lv.yang.utils' utils.BitmapUtil (not served): a file Uri for a camera photo, and the formatting
// of server times (Unix seconds) as dates.
package com.xin.lv.yang.utils.utils;

import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class BitmapUtil {

    /** A new, not yet existing JPEG file in external storage's temp folder, as a file Uri. */
    public static Uri getUri() {
        File dir = new File(Environment.getExternalStorageDirectory(), "temp");
        dir.mkdirs();
        return Uri.fromFile(new File(dir, System.currentTimeMillis() + ".jpg"));
    }

    /** Formats time, in seconds since 1970, with the pattern in the device's time zone. */
    public static String longToTime(long time, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(time * 1000L));
    }
}
