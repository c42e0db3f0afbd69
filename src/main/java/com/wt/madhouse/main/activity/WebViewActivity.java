/*
 * Shows a page with a back image, a title, right-side image and text, and a web view, all bound by
 * ButterKnife in onCreate. Only the back image has behaviour: it closes the screen. Nothing here
 * loads the web view or sets the title, and handler acts on no message.
 */
package com.wt.madhouse.main.activity;

import android.os.Bundle;
import android.os.Message;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wt.madhouse.R;
import com.wt.madhouse.base.ProActivity;

/**
 * 摘要：网页详情界面
 */
public class WebViewActivity extends ProActivity {

    @BindView(R.id.imageBack)
    ImageView imageBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.imageRight)
    ImageView imageRight;
    @BindView(R.id.tvRightText)
    TextView tvRightText;
    @BindView(R.id.webView)
    WebView webView;


    @Override
    public void handler(Message msg) {
        String str = (String) msg.obj;
        switch (msg.what) {

        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_view_all_layout);
        unbinder = ButterKnife.bind(this);
    }

    @OnClick(R.id.imageBack)
    public void onViewClicked() {
        finish();
    }
}
