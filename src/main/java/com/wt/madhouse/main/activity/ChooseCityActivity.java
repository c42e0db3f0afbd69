/*
 * Lets the user pick a city and hands it back to the caller as the "city" extra with RESULT_OK.
 * onCreate sets up the search box, the letter index and a three-column hot-city grid. It then
 * posts two requests to the same city endpoint: is_hot 1 is answered under message 9 and fills the
 * grid, and is_hot 0 is answered under message 901, is kept in beiFenList and fills the full list.
 * Search and letter taps only filter beiFenList and rebuild the full list through initCity, so
 * they find nothing until the 901 reply has arrived. When location permission is already held, the
 * device location also fills tvCityName.
 */
package com.wt.madhouse.main.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.wt.madhouse.R;
import com.wt.madhouse.base.Config;
import com.wt.madhouse.base.ProActivity;
import com.wt.madhouse.info.ProInfo;
import com.wt.madhouse.main.adapter.CityAdapter;
import com.xin.lv.yang.utils.adapter.OnBindRecyclerAdapter;
import com.xin.lv.yang.utils.utils.HttpUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 选择城市
 */
public class ChooseCityActivity extends ProActivity {

    @BindView(R.id.searchView)
    SearchView searchView;
    @BindView(R.id.tvCityName)
    TextView tvCityName;
    @BindView(R.id.tvIndexAgain)
    TextView tvIndexAgain;
    @BindView(R.id.hotCityRecyclerView)
    RecyclerView hotCityRecyclerView;
    @BindView(R.id.cityRecyclerView)
    ListView cityRecyclerView;
    @BindView(R.id.typeRecyclerView)
    ListView typeRecyclerView;
    @BindView(R.id.imageViewBack)
    ImageView imageViewBack;
    @BindView(R.id.tvChooseTi)
    TextView tvChooseTi;

    private LocationManager mLocationManager;
    private Location mlocation;
    private LocationListener mLocationListener;

    /**
     * Letter index shown in typeRecyclerView; a tapped row i maps straight to typeList[i], and "#"
     * means show every city.
     */
    String[] typeList = {
            "#", "A", "B", "C", "D", "E", "F", "G",
            "H", "I", "J", "K", "L", "M", "N", "O",
            "P", "Q", "R", "S", "T", "U", "V", "W",
            "X", "Y", "Z"
    };

    CityAdapter hotAdapter;

    /**
     * Backing list handed to hotAdapter; the grid click handler looks up the tapped position in
     * this list.
     */
    List<ProInfo> hotList = new ArrayList<>();
    /**
     * Holds every city from the 901 reply; search and letter filtering read only from here, and
     * addAll means a second 901 reply would append duplicates rather than replace.
     */
    List<ProInfo> beiFenList = new ArrayList<>();

    /**
     * Replies are told apart by the what value given to postJson in getCityList: 9 for hot cities,
     * 901 for all cities. Each branch acts only when the JSON code is 200; other codes and parse
     * errors leave the views unchanged.
     */
    @Override
    public void handler(Message msg) {
        // A null msg.obj would throw here before any case is chosen.
        String result = msg.obj.toString();
        JSONObject jsonObject;
        switch (msg.what) {
            case 9:
                try {
                    jsonObject = new JSONObject(result);
                    int code = jsonObject.optInt("code");
                    if (code == 200) {
                        String data = jsonObject.optString("data");
                        List<ProInfo> list = gson.fromJson(data, new TypeToken<List<ProInfo>>() {
                        }.getType());
                        for (ProInfo proInfo : list) {
                            proInfo.setType("1");
                        }
                        hotAdapter.update(list);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 901:
                try {
                    jsonObject = new JSONObject(result);
                    int code = jsonObject.optInt("code");
                    if (code == 200) {
                        String data = jsonObject.optString("data");
                        List<ProInfo> list = gson.fromJson(data, new TypeToken<List<ProInfo>>() {
                        }.getType());
                        for (ProInfo proInfo : list) {
                            proInfo.setType("1");
                        }
                        // The full list is both stored for later filtering and shown at once, so
                        // the unfiltered list is the first view of all cities.
                        beiFenList.addAll(list);
                        initCity(list);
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
        setContentView(R.layout.choose_city_layout);
        unbinder = ButterKnife.bind(this);

        // Filtering happens only on submit; onQueryTextChange returns false and does nothing, so
        // typing alone never changes the list.
        searchView.setSubmitButtonEnabled(true);
        // Reaches into the SearchView's inner text field by the appcompat id to restyle it; the
        // null check keeps onCreate going if that child is absent.
        SearchView.SearchAutoComplete textArea = searchView.findViewById(R.id.search_src_text);
        if (textArea != null) {
            textArea.setTextColor(Color.GRAY);
            textArea.setTextSize(12);
            textArea.setHintTextColor(Color.GRAY);
        }
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Example: submitting "B" keeps every city whose title or szm contains "B";
                // String.contains is case-sensitive, and an empty result makes initCity show an
                // empty list.
                List<ProInfo> list = searchCity(query);
                initCity(list);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });

        initType();
        initHotRecyclerView();

        // Both requests run asynchronously through handler, so the hot grid and the full list may
        // fill in either order.
        getCityList(1);
        getCityList(0);
        initSystemPosition();
    }

    /**
     * The location listener is registered only if permission is already held at this call;
     * otherwise the method just requests permission and returns.
     */
    private void initSystemPosition() {
        mLocationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        int permission = ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
        int permission2 = ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);

        // Permission is requested only when both are denied; holding either one goes to the else
        // branch.
        if (permission != PackageManager.PERMISSION_GRANTED
                && permission2 != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, 3456);
        } else {
            String provider = permission == PackageManager.PERMISSION_GRANTED
                    ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
            //第一次注册将最近一次的缓存信息报告出来
            mlocation = mLocationManager.getLastKnownLocation(provider);
            // The cached fix of the chosen provider is tried first, with the network provider's
            // cached fix as the fallback; either may be null.
            if (mlocation == null) {
                mlocation = mLocationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }

            //位置提供者：有精确定位权限时为 GPS，否则为网络定位方式
            mLocationManager.requestLocationUpdates(provider,
                    30 * 1000, 0, mLocationListener = new LocationListener() {
                        // Called at most about every 30 seconds, since updates were requested with
                        // a 30000 ms minimum time and 0 m minimum distance.
                        @Override
                        public void onLocationChanged(Location location) {
                            final double lat = location.getLatitude();
                            final double lng = location.getLongitude();

                            log("lat---------" + lat + "---lng--------" + lng);

                            Geocoder gc = new Geocoder(ChooseCityActivity.this, Locale.getDefault());
                            try {
                                // Asks the Geocoder for up to 1000 matches, but only the first
                                // address is used.
                                List<Address> locationList = gc.getFromLocation(lat, lng, 1000);
                                if (locationList != null && locationList.size() != 0) {
                                    Address address = locationList.get(0); // 地址信息
                                    // The null checks cover callbacks that arrive after unbind has
                                    // cleared the bound views.
                                    if (tvCityName != null) {
                                        tvCityName.setText(address.getLocality());
                                    }
                                } else if (tvCityName != null) {
                                    tvCityName.setText("定位失败");
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onStatusChanged(String s, int i, Bundle bundle) {

                        }

                        @Override
                        public void onProviderEnabled(String s) {

                        }

                        @Override
                        public void onProviderDisabled(String s) {

                        }
                    });
        }
    }

    @Override
    protected void onDestroy() {
        if (mLocationListener != null) {
            mLocationManager.removeUpdates(mLocationListener);
        }
        super.onDestroy();
    }

    /**
     * Both calls hit the same URL; is_hot 1 maps to message 9 and any other value to 901, which is
     * the only way handler can tell the replies apart.
     */
    private void getCityList(int is_hot) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("is_hot", is_hot);
            if (is_hot == 1) {
                HttpUtils.getInstance().postJson(Config.GET_CITY_URL, jsonObject.toString(), 9, handler);
            } else {
                HttpUtils.getInstance().postJson(Config.GET_CITY_URL, jsonObject.toString(), 901, handler);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    /**
     * Linear scan over beiFenList; every city must have a non-null title and szm, or contains
     * throws.
     */
    private List<ProInfo> searchCity(String city) {
        List<ProInfo> list = new ArrayList<>();
        for (ProInfo proInfo : beiFenList) {
            if (proInfo.getTitle().contains(city)
                    || proInfo.getSzm().contains(city)) {
                list.add(proInfo);
            }
        }
        return list;

    }

    /**
     * Three-column grid; a tap returns hotList.get(position) as the "city" extra and closes the
     * screen.
     */
    private void initHotRecyclerView() {
        hotCityRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        hotAdapter = new CityAdapter(this, hotList);
        hotCityRecyclerView.setAdapter(hotAdapter);

        hotAdapter.setOnItemClickListener(new OnBindRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ProInfo proInfo = hotList.get(position);
                Intent intent = new Intent();
                intent.putExtra("city", proInfo);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    /**
     * Builds a new ArrayAdapter of titles on every call. The click listener captures this same
     * cityList, so a tapped row i returns the matching city from the filtered list. Example: after
     * the letter "B" leaves two cities, tapping row 1 returns the second B city, not
     * beiFenList.get(1).
     */
    private void initCity(final List<ProInfo> cityList) {
        List<String> list = new ArrayList<>();
        for (ProInfo proInfo : cityList) {
            list.add(proInfo.getTitle());
        }
        cityRecyclerView.setAdapter(new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_1, android.R.id.text1, list));

        cityRecyclerView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent();
                intent.putExtra("city", cityList.get(i));
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    private void initType() {
        typeRecyclerView.setAdapter(new ArrayAdapter<>(this, R.layout.text_item,
                R.id.text1, typeList));
        typeRecyclerView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                String name = typeList[i];
                // Shows the picked letter in tvChooseTi before the list is filtered.
                tvChooseTi.setText(name);
                chooseName(name);
            }
        });
    }

    /**
     * "#" restores the full list. Any other letter keeps cities whose szm contains it anywhere,
     * not just at the start; for example, szm "SH" matches both "S" and "H".
     */
    private void chooseName(String name) {
        if (name.equals("#")) {
            initCity(beiFenList);
        } else {
            List<ProInfo> list = new ArrayList<>();
            for (ProInfo proInfo : beiFenList) {
                if (proInfo.getSzm().contains(name)) {
                    list.add(proInfo);
                }
            }
            initCity(list);
        }
    }

    /**
     * The back arrow finishes without calling setResult, so the caller receives RESULT_CANCELED
     * and no "city" extra.
     */
    @OnClick({R.id.imageViewBack, R.id.tvIndexAgain})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageViewBack:
                finish();
                break;
            case R.id.tvIndexAgain:
                break;
        }
    }
}
