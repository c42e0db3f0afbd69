/*
 * The main screen: five tabs (首页, 案例, 交流, 资讯, 我的) in a CustomViewPager that the bottom
 * navigation drives. Activity results that tab fragments asked for through the activity are handed
 * on to them.
 */
package com.wt.madhouse.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.wt.madhouse.R;
import com.wt.madhouse.base.CustomViewPager;
import com.wt.madhouse.base.ProActivity;
import com.wt.madhouse.main.fragment.CaseFragment;
import com.wt.madhouse.main.fragment.ConsultingFragment;
import com.wt.madhouse.main.fragment.ExchangeFragment;
import com.wt.madhouse.main.fragment.MainFragment;
import com.wt.madhouse.main.fragment.UserFragment;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends ProActivity {

    @BindView(R.id.viewPager)
    CustomViewPager viewPager;
    @BindView(R.id.bottomView)
    BottomNavigationView bottomView;

    List<Fragment> list = new ArrayList<>();

    @Override
    public void handler(Message msg) {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        unbinder = ButterKnife.bind(this);
        list.add(new MainFragment());          //首页
        list.add(new CaseFragment());          //案例
        list.add(new ExchangeFragment());      //交流
        list.add(new ConsultingFragment());    //资讯
        list.add(new UserFragment());          //我的
        viewPager.setOffscreenPageLimit(list.size());
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return list.get(position);
            }

            @Override
            public int getCount() {
                return list.size();
            }
        });
        bottomView.setOnNavigationItemSelectedListener(item -> {
            int index = 0;
            for (int i = 0; i < bottomView.getMenu().size(); i++) {
                if (bottomView.getMenu().getItem(i).getItemId() == item.getItemId()) {
                    index = i;
                }
            }
            viewPager.setCurrentItem(index, false);
            return true;
        });
    }

    /**
     * A word searched from the home tab (SearchActivity without a return mode) comes back here: the
     * 案例 tab lists the cases for it, as its own search does.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.hasExtra("result")) {
            bottomView.setSelectedItemId(bottomView.getMenu().getItem(1).getItemId());
            list.get(1).onActivityResult(333, RESULT_OK, intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (Fragment fragment : list) {
            if (fragment.isAdded()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}
