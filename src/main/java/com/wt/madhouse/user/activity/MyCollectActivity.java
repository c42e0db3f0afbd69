/*
 * 我的收藏: one tab per kind of favourite, each a fragment in R.id.fragment, created on its first
 * selection and then hidden and shown: 案例 Collect1Fragment, 素材 Collect2Fragment, 话题
 * Collect3Fragment (no arguments: the favourites mode), 渠道 Collect4Fragment and 作品
 * Collect5Fragment. The activity sends no requests of its own.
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
import com.wt.madhouse.user.fragment.Collect1Fragment;
import com.wt.madhouse.user.fragment.Collect2Fragment;
import com.wt.madhouse.user.fragment.Collect3Fragment;
import com.wt.madhouse.user.fragment.Collect4Fragment;
import com.wt.madhouse.user.fragment.Collect5Fragment;
import com.wt.madhouse.widgit.TitleView;

/**
 * 我的收藏
 */
public class MyCollectActivity extends ProActivity {
    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.fragment)
    FrameLayout fragment;

    /**
     * The activity's support fragment manager, fetched once as the instance is built and used for
     * every tab switch.
     */
    private FragmentManager manager = getSupportFragmentManager();
    /**
     * Tab labels in display order; an index here is also the tab position, the slot in fragments
     * and the case in newFragment.
     */
    private String[] titles = {"案例", "素材", "话题", "渠道", "作品"};
    /**
     * One slot per tab, null until that tab is first selected. It is sized from titles, so the two
     * arrays always have the same length.
     */
    private Fragment[] fragments = new Fragment[titles.length];

    @Override
    public void handler(Message msg) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collect);
        unbinder = ButterKnife.bind(this);
        titleView.setTitleCotent("我的收藏");
        titleView.setTitleLinearBG();
        titleView.setBackImg(R.drawable.back);
        titleView.setTitleTextColor(R.color.black);
        for (String title : titles) {
            tabLayout.addTab(tabLayout.newTab().setText(title));
        }
        // The listener is attached only after the tabs are added, so TabLayout's automatic
        // selection of the first tab raises no callback; this call is what shows tab 0's fragment.
        initVisibility(0);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                initVisibility(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Reselecting the current tab does nothing, so its fragment is neither recreated nor
            // reloaded.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Works in one transaction: it hides every fragment created so far, then adds the chosen one
     * if its slot is empty or shows it otherwise. For example, with tabs 0 and 2 created,
     * selecting 2 hides both and then shows 2, leaving only 2 visible while 0 keeps its state.
     */
    private void initVisibility(int position) {
        FragmentTransaction transaction = manager.beginTransaction();
        for (Fragment f : fragments) {
            if (f != null) {
                transaction.hide(f);
            }
        }
        if (fragments[position] == null) {
            fragments[position] = newFragment(position);
            // The tag counts from one, so position 2 is added as "tagtab3".
            transaction.add(R.id.fragment, fragments[position], "tagtab" + (position + 1));
        } else {
            transaction.show(fragments[position]);
        }
        // commit schedules the transaction on the main thread rather than running it at once.
        transaction.commit();
    }

    private Fragment newFragment(int position) {
        switch (position) {
            case 0:
                return new Collect1Fragment();
            case 1:
                return new Collect2Fragment();
            case 2:
                return new Collect3Fragment();
            case 3:
                return new Collect4Fragment();
            // Covers position 4, and any other position; titles has five entries, so positions run
            // 0 to 4.
            default:
                return new Collect5Fragment();
        }
    }
}
