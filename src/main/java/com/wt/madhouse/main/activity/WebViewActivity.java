/*
 * Shows a page with a back image, a title, right-side image and text, and a web view, all bound by
 * ButterKnife in onCreate, which then loads the page named by the "url" extra into the web view.
 * The back image closes the screen. Nothing here sets the title, and handler acts on no message.
 */
package com.wt.madhouse.main.activity;

import android.os.Bundle;
import android.os.Message;
import android.webkit.WebView;
import android.webkit.WebViewClient;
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
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @OnClick(R.id.imageBack)
    public void onViewClicked() {
        finish();
    }
}
