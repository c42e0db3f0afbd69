/*
 * Shows a tabbed help center with three tabs, each backed by a fragment in the R.id.fragment
 * container. Each fragment is created and added on first selection, then hidden and shown on later
 * switches. The first two tabs use Help1Fragment with setGetCode 1 and 2, and the third uses
 * LianXiFragment. The selected tab index is saved with the instance state, and onCreate reads it
 * back and looks up earlier fragments by tag before building the tabs. The activity sends no
 * requests, so handler ignores every message.
 */
package com.wt.madhouse.user.activity;

import android.os.Bundle;
import android.os.Message;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.wt.madhouse.R;
import com.wt.madhouse.base.ProActivity;
import com.wt.madhouse.user.fragment.Help1Fragment;
import com.wt.madhouse.user.fragment.LianXiFragment;
import com.wt.madhouse.widgit.TitleView;

import java.util.HashMap;
import java.util.Map;

/**
* 帮助中心
*/
public class HelpActivity extends ProActivity {

    /**
     * Filled only on restore, from fragments found by their tags, stored under the keys 116 and
     * 117.
     */
    private Map<Integer, Fragment> pages;
    /**
     * Position of the tab currently shown, written by initVisibility and saved under "position".
     */
    private int index;
    private int lastIndex;
    private FragmentManager manager = getSupportFragmentManager();
    /**
     * Tags given to the fragments when they are added, indexed by tab position, so a restored
     * fragment manager can find them again.
     */
    private String fragment_tag[] = {"tagtab1", "tagtab2", "tagtab3"};

    private Fragment fragment1, fragment2, fragment3;
    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.fragment)
    FrameLayout fragment;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        ButterKnife.bind(this);
        initTitle();
        // Runs before initTab, so pages and lastIndex are set before the first tab is shown.
        initBundle(savedInstanceState);
        initTab();
    }

    private void initBundle(Bundle savedInstanceState) {
        pages = new HashMap<>();
        if (savedInstanceState != null) {
            // Falls back to index, which is still 0 here, when no position was saved.
            lastIndex = savedInstanceState.getInt("position", index);
            pages.put(116, manager.findFragmentByTag(fragment_tag[0]));
            pages.put(117, manager.findFragmentByTag(fragment_tag[1]));
            fragment1 = pages.get(116);
            fragment2 = pages.get(117);
            fragment3 = manager.findFragmentByTag(fragment_tag[2]);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putInt("position", index);
        super.onSaveInstanceState(outState);
    }

    private void initTab() {
        tabLayout.addTab(tabLayout.newTab().setText("常见问题"));
        tabLayout.addTab(tabLayout.newTab().setText("使用教程"));
        tabLayout.addTab(tabLayout.newTab().setText("我的客服"));
        // The saved tab (the first one when nothing was saved) is selected and its fragment shown
        // directly here; the listener added below only reacts to later selections.
        tabLayout.getTabAt(lastIndex).select();
        initVisibility(lastIndex);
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
        titleView.setTitleCotent("帮助中心");
        titleView.setBackImg(R.drawable.back);
        titleView.setTitleLinearBG();
        titleView.setTitleTextColor(R.color.black);
    }

    /**
     * Builds one transaction that hides every fragment already created, then adds or shows the
     * fragment for position, so only that one is visible after commit. Positions 0 and 1 map to
     * the two Help1Fragment pages; any other value, including 2, selects the LianXiFragment page.
     */
    private void initVisibility(int position) {
        FragmentTransaction transaction = manager.beginTransaction();
        hideFragment(transaction);
        switch (position) {
            case 0: {
                if (fragment1 == null) {
                    fragment1 = new Help1Fragment();
                    ((Help1Fragment) fragment1).setGetCode(1);
                    transaction.add(R.id.fragment, fragment1, fragment_tag[0]);
                } else {
                    transaction.show(fragment1);
                }
                index = 0;
            }
            break;
            case 1: {
                if (fragment2 == null) {
                    fragment2 = new Help1Fragment();
                    ((Help1Fragment) fragment2).setGetCode(2);
                    transaction.add(R.id.fragment, fragment2, fragment_tag[1]);
                } else {
                    transaction.show(fragment2);
                }
                index = 1;
            }
            break;
            default:
                index = 2;
                if (fragment3 == null) {
                    fragment3 = new LianXiFragment();
                    transaction.add(R.id.fragment, fragment3, fragment_tag[2]);
                } else {
                    transaction.show(fragment3);
                }
                break;
        }
        transaction.commit();
    }

    private void hideFragment(FragmentTransaction transaction) {
        if (fragment1 != null) {
            transaction.hide(fragment1);
        }
        if (fragment2 != null) {
            transaction.hide(fragment2);
        }
        if (fragment3 != null) {
            transaction.hide(fragment3);
        }
    }

    @Override
    public void handler(Message message) {

    }
}
