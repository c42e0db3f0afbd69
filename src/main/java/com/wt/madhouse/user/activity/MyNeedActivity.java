/*
 * Shows a two-tab screen where each tab switches between two RecyclerFragment pages in the
 * container R.id.fragment. Each page is created the first time its tab is shown. Every switch runs
 * one fragment transaction. It hides every page created so far, then adds the chosen page on first
 * use or shows it again, and records its position in index. onCreate must bind views and read the
 * saved state before initTab, because initTab reads tabLayout and immediately shows the saved page
 * (page 0 on a fresh start). index goes into the saved
 * state and is read back, along with any tagged fragments, when the activity is recreated.
 */
package com.wt.madhouse.user.activity;

import android.os.Bundle;
import android.os.Message;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.wt.madhouse.R;
import com.wt.madhouse.base.ProActivity;
import com.wt.madhouse.user.fragment.RecyclerFragment;
import com.wt.madhouse.widgit.TitleView;

import java.util.HashMap;
import java.util.Map;

public class MyNeedActivity extends ProActivity {
    /**
     * Tags used when adding pages; initVisibility adds only the first two, while initBundle looks
     * up all five.
     */
    private String[] fragment_tag = {"tagtab1", "tagtab2", "tagtab3", "tagtab4", "tagtab5"};

    /**
     * Filled only on recreation, with whatever findFragmentByTag returns for each tag, which is
     * null for a tag that was never added.
     */
    private Map<Integer, Fragment> pages;
    private FragmentManager manager = getSupportFragmentManager();
    /**
     * Position of the page shown last; onSaveInstanceState stores it under "position".
     */
    private int index;
    private int lastIndex;
    /**
     * Created on the first visit to its tab and reused afterwards, so each tab keeps a single
     * fragment instance.
     */
    private Fragment fragment1;
    private Fragment fragment2;
    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    @Override
    public void handler(Message msg) {
        String str = (String) msg.obj;
        int what = msg.what;
        switch (what) {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_need);
        unbinder = ButterKnife.bind(this);

        initTitle();
        initBundle(savedInstanceState);
        initTab();
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putInt("position", index);
        super.onSaveInstanceState(outState);
    }

    private void initBundle(Bundle savedInstanceState) {
        pages = new HashMap<>();
        if (savedInstanceState != null) {
            // Falls back to the current index when the saved state holds no "position" entry.
            lastIndex = savedInstanceState.getInt("position", index);
            pages.put(116, manager.findFragmentByTag(fragment_tag[0]));
            pages.put(117, manager.findFragmentByTag(fragment_tag[1]));
            pages.put(118, manager.findFragmentByTag(fragment_tag[2]));
            pages.put(119, manager.findFragmentByTag(fragment_tag[3]));
            pages.put(120, manager.findFragmentByTag(fragment_tag[4]));
            fragment1 = pages.get(116);
            fragment2 = pages.get(117);
        }

    }

    private void initTab() {
        // The listener is attached after the tabs, so selecting the saved tab while adding
        // reports nothing; the saved page is shown here directly instead.
        initVisibility(lastIndex);
        tabLayout.addTab(tabLayout.newTab().setText("处理中"), lastIndex == 0);
        tabLayout.addTab(tabLayout.newTab().setText("已完成"), lastIndex == 1);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                initVisibility(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void initTitle() {
        titleView.setTitleCotent("我的需求单");
        titleView.setTitleLinearBG();
        titleView.setBackImg(R.drawable.back);
        titleView.setTitleTextColor(R.color.black);
    }

    private void initVisibility(int pageId) {
        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        // Hiding first means at most one page is visible after commit. Example: the first switch
        // to tab 1 hides fragment1, adds fragment2 and sets index to 1; switching back hides both,
        // then shows fragment1.
        hideFragment(fragmentTransaction);
        // A position other than 0 or 1 only hides the pages and leaves index unchanged.
        switch (pageId) {
            case 0:
                if (fragment1 == null) {
                    fragment1 = new RecyclerFragment();
                    Bundle bundle = new Bundle();
                    // The two pages differ only in this argument: 411 for tab 0 and 412 for tab 1.
                    bundle.putInt("str1", 411);
                    fragment1.setArguments(bundle);
                    fragmentTransaction.add(R.id.fragment, fragment1, fragment_tag[0]);
                } else {
                    fragmentTransaction.show(fragment1);
                }
                index = 0;
                break;
            case 1:
                if (fragment2 == null) {
                    fragment2 = new RecyclerFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("str1", 412);
                    fragment2.setArguments(bundle);
                    fragmentTransaction.add(R.id.fragment, fragment2, fragment_tag[1]);
                } else {
                    fragmentTransaction.show(fragment2);
                }
                index = 1;
                break;
        }
        fragmentTransaction.commit();
    }

    private void hideFragment(FragmentTransaction fragmentTransaction) {
        // Pages not yet created are skipped, since hide needs an existing fragment.
        if (fragment1 != null)
            fragmentTransaction.hide(fragment1);
        if (fragment2 != null)
            fragmentTransaction.hide(fragment2);
    }


}
