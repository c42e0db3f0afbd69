package com.wt.madhouse.community;

import static com.wt.madhouse.TestSupport.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.wt.madhouse.R;
import com.wt.madhouse.info.ShopInfo;
import com.wt.madhouse.main.activity.HuaTiDetailsActivity;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import stubserver.StubServer;

/** What the community tests share. */
final class Community {

    private Community() {
    }

    @SuppressWarnings("unchecked")
    static List<JsonObject> rows(String name) {
        return (List<JsonObject>) server().shared.get(name);
    }

    static JsonObject stored(String list, String key, String value) {
        return StubServer.find(rows(list), key, value);
    }

    /** The topic detail as a list row opens it (the row's ShopInfo), once its header has loaded. */
    static HuaTiDetailsActivity detail(int id) {
        ShopInfo topic = new Gson().fromJson(stored("topics", "id", String.valueOf(id)), ShopInfo.class);
        HuaTiDetailsActivity a = open(HuaTiDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HuaTiDetailsActivity.class).putExtra("data", topic));
        waitFor("the topic", () -> !text(a.findViewById(R.id.tvHuaName)).isEmpty());
        return a;
    }

    static int count(RecyclerView rv) {
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** Row i of the list, laid out tall enough to hold every row. */
    static View row(RecyclerView rv, int i) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(30000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 30000);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Taps the view and lets the main looper run (the binding's click debouncing is released there). */
    static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    /** Taps the grid's "+" cell, picks the gallery in the popup, answers with a new picture and waits for its upload. */
    static void addPicture(Activity screen, RecyclerView grid) throws Exception {
        int before = count(grid);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        tap(row(grid, before - 1));
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_photo));
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        File file = new File(screen.getCacheDir(), "pic" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        waitFor("the upload", () -> count(grid) == before + 1);
    }
}
