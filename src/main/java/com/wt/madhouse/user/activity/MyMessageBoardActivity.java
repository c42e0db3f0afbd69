/*
 * Shows two tabs, the user's topics and replies, each backed by a fragment in the R.id.fragment
 * container. Selecting a tab runs initVisibility, which in one FragmentManager transaction hides
 * every fragment made so far, then adds the chosen one on its first visit or shows it afterwards.
 * index records the visible tab and is saved in the instance state. On recreation, initBundle
 * reads that position back and finds the fragments again by their tags.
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
import com.wt.madhouse.user.fragment.Collect3Fragment;
import com.wt.madhouse.user.fragment.MyReplyFragment;
import com.wt.madhouse.widgit.TitleView;

import java.util.HashMap;
import java.util.Map;

public class MyMessageBoardActivity extends ProActivity {
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.fragment)
    FrameLayout fragment;
    @BindView(R.id.title_view)
    TitleView titleView;
    /**
     * index is the tab currently shown (0 or 1); lastIndex holds the position read back from saved
     * state.
     */
    private int index,lastIndex;
    /**
     * Created lazily on first selection and reused afterwards, so each tab keeps its fragment
     * state while hidden.
     */
    private Fragment fragment1,fragment2;
    private FragmentManager manager = getSupportFragmentManager();
    /**
     * Tags used when adding the fragments; initBundle uses them to find the fragments again after
     * recreation.
     */
    private String[] fragment_tag = new String[]{"tagtab1","tagtab2"};
    private Map<Integer,Fragment> pages;
    /**
     * No message codes are handled here; the switch has no cases.
     */
    @Override
    public void handler(Message msg) {
        String data = (String) msg.obj;
        switch (msg.what) {

        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_message_board);
        ButterKnife.bind(this);
        initTitle();
        // Saved state is read before the tabs are built, because initTab shows the saved tab right away.
        initBundle(savedInstanceState);
        initTab();
    }

    private void initBundle(Bundle savedInstanceState){
        pages = new HashMap<>();
        if(savedInstanceState != null){
            // Falls back to index, which is still 0 at this point in onCreate.
            lastIndex = savedInstanceState.getInt("position",index);
            fragment1 = manager.findFragmentByTag(fragment_tag[0]);
            fragment2 = manager.findFragmentByTag(fragment_tag[1]);
            pages.put(116, fragment1);
            pages.put(117, fragment2);
        }
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putInt("position", index);
        super.onSaveInstanceState(outState);
    }

    /**
     * The saved tab is shown and selected directly before the listener exists. Adding the first
     * tab selects it, and with no listener attached neither selection runs initVisibility again.
     */
    private void initTab() {
        tabLayout.addTab(tabLayout.newTab().setText("我的话题"));
        tabLayout.addTab(tabLayout.newTab().setText("我的回复"));
        initVisibility(lastIndex);
        tabLayout.getTabAt(lastIndex).select();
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
        titleView.setTitleCotent("我的留言");
        titleView.setBackImg(R.drawable.back);
        titleView.setTitleLinearBG();
        titleView.setTitleTextColor(R.color.black);
    }
    /**
     * Hiding first keeps exactly one fragment visible. For example, switching from tab 0 to tab 1
     * hides fragment1, then adds fragment2 on its first visit or shows it on later visits.
     */
    private void initVisibility(int position) {
        FragmentTransaction transaction = manager.beginTransaction();
        hideFragment(transaction);
        switch (position) {
            case 0:
                if (fragment1 == null) {
                    fragment1 = new Collect3Fragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("str1","1");
                    fragment1.setArguments(bundle);
                    transaction.add(R.id.fragment, fragment1,fragment_tag[0]);
                } else {
                    transaction.show(fragment1);
                }
                index = 0;
                break;
            case 1:
                if (fragment2 == null) {
                    fragment2 = new MyReplyFragment();
                    transaction.add(R.id.fragment, fragment2,fragment_tag[1]);
                } else {
                    transaction.show(fragment2);
                }
                index = 1;
                break;
        }
        // commit() schedules the transaction to run later on the main thread, and it throws if
        // called after the state has been saved.
        transaction.commit();
    }


    private void hideFragment(FragmentTransaction transaction) {
        if (fragment1 != null) {
            transaction.hide(fragment1);
        }
        if (fragment2 != null) {
            transaction.hide(fragment2);
        }

    }
}
