/*
 * Runs a search screen with a query box, a grid of past queries read from DbUtil, and a grid of
 * hot items fetched from the server. Every chosen term, whether typed or tapped, is handled the
 * same way, based on the "code" extra read in onCreate. In the return modes the term goes back to
 * the caller as the "result" extra and the screen closes. Otherwise the term is passed to search,
 * which hands it to MainActivity for the case list.
 * The hot grid fills asynchronously: initHot creates hotAdapter and then posts a request tagged
 * 87. The reply later reaches handler, which relies on hotAdapter already existing.
 */
package com.wt.madhouse.main.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.wt.madhouse.R;
import com.wt.madhouse.base.Config;
import com.wt.madhouse.base.ProActivity;
import com.wt.madhouse.db.DbUtil;
import com.wt.madhouse.info.ProInfo;
import com.wt.madhouse.main.adapter.CityAdapter;
import com.xin.lv.yang.utils.adapter.OnBindRecyclerAdapter;
import com.xin.lv.yang.utils.utils.HttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchActivity extends ProActivity {
    @BindView(R.id.imageBack)
    ImageView imageBack;
    @BindView(R.id.searchSearchView)
    SearchView searchSearchView;
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.indexSearchRecyclerView)
    RecyclerView indexSearchRecyclerView;
    @BindView(R.id.tvIndexAgain)
    TextView tvIndexAgain;
    @BindView(R.id.hotSearchRecyclerView)
    RecyclerView hotSearchRecyclerView;
    @BindView(R.id.tvHotAgain)
    TextView tvHotAgain;
    /**
     * These are the modes the caller can put in the "code" extra. BACK1 and BACK2 are treated
     * identically in every branch here: both return the term through setResult.
     */
    public static final int NO_BACK = 1;
    public static final int BACK1 = 2;
    public static final int BACK2 = 3;
    /**
     * Stays NO_BACK when the starting intent carries no "code" extra, so a plain launch searches
     * in place.
     */
    int code = NO_BACK;
    List<ProInfo> hotList = new ArrayList<>();
    List<ProInfo> indexList = new ArrayList<>();
    CityAdapter hotAdapter;
    /**
     * The "again" buttons increment these page counters, while the first hot request in initHot
     * always asks for page 1.
     */
    int hotPage = 1;
    int indexPage = 1;

    @Override
    public void handler(Message msg) {
        // Assumes msg.obj holds the response body as a String. The cast fails for any other type.
        String data = (String) msg.obj;
        switch (msg.what) {
            // 87 is the tag passed to postJson in initHot, so only the hot-list reply is routed
            // here.
            case 87:
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // Only a "code" of 200 updates the grid. Other codes, and malformed JSON
                    // caught below, leave the hot grid as it was.
                    if (jsonObject.optInt("code") == 200) {
                        String array = jsonObject.optString("data");
                        // optString gives an empty string when "data" is missing, so the list is
                        // parsed with Gson only when a payload is present.
                        if (array != null && !array.equals("")) {
                            List<ProInfo> list = gson.fromJson(array, new TypeToken<List<ProInfo>>() {
                            }.getType());
                            hotAdapter.updateClear(list);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_layout);
        unbinder = ButterKnife.bind(this);
        code = getIntent().getIntExtra("code", NO_BACK);
        searchSearchView.setSubmitButtonEnabled(true);
        // search_src_text is the id of the appcompat SearchView's inner text field. The null check
        // skips the gray, size-12 styling if that field is not found.
        SearchView.SearchAutoComplete textView = searchSearchView.findViewById(R.id.search_src_text);
        if (textView != null) {
            textView.setTextColor(Color.GRAY);
            textView.setTextSize(12);
            textView.setHintTextColor(Color.GRAY);
        }
        searchSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // The query is saved before branching, so it is stored in history even when the
                // screen closes right away. The history grid itself is only rebuilt in onCreate.
                DbUtil.getInstance(SearchActivity.this).save(query);
                if (code == BACK1 || code == BACK2) {
                    Intent intent = new Intent();
                    intent.putExtra("result", query);
                    setResult(RESULT_OK, intent);
                    finish();
                } else if (code == NO_BACK) {
                    search(query);
                }
                // Returning false tells SearchView the submit was not consumed, so its default
                // handling also runs.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
        // History is built from local storage first. initHot then starts the only network request
        // made at startup.
        initIndex();
        initHot();
    }

    private void initHot() {
        hotList.clear();
        hotSearchRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        hotAdapter = new CityAdapter(this, hotList);
        hotSearchRecyclerView.setAdapter(hotAdapter);
        hotAdapter.setOnItemClickListener(new OnBindRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes hotList, the list hotAdapter was constructed with.
                ProInfo info = hotList.get(position);
                // A tapped hot title is stored in history just like a typed query.
                DbUtil.getInstance(SearchActivity.this).save(info.getTitle());
                if (code == BACK1 || code == BACK2) {
                    Intent intent = new Intent();
                    intent.putExtra("result", info.getTitle());
                    setResult(RESULT_OK, intent);
                    finish();
                } else if (code == NO_BACK) {
                    search(info.getTitle());
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        JSONObject jsonObject = new JSONObject();
        try {
            // The first load always requests page 1 with a limit of 30 items.
            jsonObject.put("page", 1);
            jsonObject.put("limit", 30);
            HttpUtils.getInstance().postJson(Config.GET_HOT_LIST_URL, jsonObject.toString(), 87, handler);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initIndex() {
        indexList.clear();
        // Each stored string is wrapped in a ProInfo built with "1" and the string, so CityAdapter
        // can show history entries. Empty storage yields an empty grid.
        List<String> data = DbUtil.getInstance(this).get();
        for (String s : data) {
            ProInfo info = new ProInfo("1", s);
            indexList.add(info);
        }
        indexSearchRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        CityAdapter adapter = new CityAdapter(this, indexList);
        indexSearchRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnBindRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Unlike hot-item taps, history taps do not save the title again before using it.
                ProInfo info = indexList.get(position);
                if (code == BACK1 || code == BACK2) {
                    Intent intent = new Intent();
                    intent.putExtra("result", info.getTitle());
                    setResult(RESULT_OK, intent);
                    finish();
                } else if (code == NO_BACK) {
                    search(info.getTitle());
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    @OnClick({R.id.imageBack, R.id.tvCancel, R.id.tvIndexAgain, R.id.tvHotAgain})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Back and cancel both finish without calling setResult, so a caller waiting for a
            // result receives RESULT_CANCELED.
            case R.id.imageBack:
                finish();
                break;
            case R.id.tvCancel:
                finish();
                break;
            case R.id.tvIndexAgain:
                // The page counter advances before the fetch, so the first "again" tap asks for
                // page 2.
                indexPage++;
                getIndexData();
                break;
            case R.id.tvHotAgain:
                hotPage++;
                getHotData();
                break;
        }

    }

    /**
     * Asks for page hotPage of the hot list; the reply (87) replaces the hot grid.
     */
    private void getHotData() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("page", hotPage);
            jsonObject.put("limit", 30);
            HttpUtils.getInstance().postJson(Config.GET_HOT_LIST_URL, jsonObject.toString(), 87, handler);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows page indexPage (30 a page) of the stored history; past the last page it starts again
     * from page 1.
     */
    private void getIndexData() {
        List<String> data = DbUtil.getInstance(this).get();
        if ((indexPage - 1) * 30 >= data.size()) {
            indexPage = 1;
        }
        List<ProInfo> list = new ArrayList<>();
        for (String s : data.subList((indexPage - 1) * 30, Math.min(data.size(), indexPage * 30))) {
            list.add(new ProInfo("1", s));
        }
        ((CityAdapter) indexSearchRecyclerView.getAdapter()).updateClear(list);
    }

    /**
     * Searches in place (NO_BACK): the term is the keyword of the case list, which MainActivity
     * shows on its 案例 tab; this screen closes.
     */
    private void search(String key) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("result", key);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }
}
