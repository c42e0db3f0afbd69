package com.wt.madhouse.user2;

import static com.wt.madhouse.TestSupport.*;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.wt.madhouse.R;

import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

/** What the user2 tests share: a user of the test alone, its rows in the server's lists, list rows, dialogs. */
final class U2 {
    static JsonObject user;

    /** A new signed-in user: the server lives as long as the JVM. */
    static int freshUser() {
        int id = server().nextId();
        user = JsonParser.parseString("{'mobile':'137" + (10000000 + id) + "','name':'用户" + id
                + "','icon':'','vip_level':'0','city_id':1}").getAsJsonObject();
        user.addProperty("id", id);
        server().users.add(user);
        signIn(user.get("mobile").getAsString());
        return id;
    }

    @SuppressWarnings("unchecked")
    static List<JsonObject> rows(String list) {
        return (List<JsonObject>) server().shared.get(list);
    }

    /** Adds a row (JSON, single quotes; id and uid added when absent) to a shared list. */
    static JsonObject add(String list, String json) {
        JsonObject o = JsonParser.parseString(json).getAsJsonObject();
        if (!o.has("id")) {
            o.addProperty("id", server().nextId());
        }
        if (!o.has("uid")) {
            o.add("uid", user.get("id"));
        }
        o.addProperty("create_time", System.currentTimeMillis() / 1000);
        rows(list).add(o);
        return o;
    }

    static RecyclerView list(View root) {
        return root.findViewById(R.id.recycler_view);
    }

    /** The list of the fragment added under the tag ("tagtab1"...). */
    static RecyclerView list(FragmentActivity a, String tag) {
        waitFor(tag, () -> a.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return list(a.getSupportFragmentManager().findFragmentByTag(tag).getView());
    }

    static int count(RecyclerView rv) {
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    static void waitRows(RecyclerView rv, int n) {
        waitFor(n + " rows", () -> count(rv) == n);
    }

    /** Row i, laid out tall enough to hold every row. */
    static View row(RecyclerView rv, int i) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(30000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 30000);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps view id of row i, then the positive button of the dialog it opens. */
    static void confirm(RecyclerView rv, int i, int id) {
        click(row(rv, i).findViewById(id));
        click(dialog().getButton(AlertDialog.BUTTON_POSITIVE));
    }

    static AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }
}
