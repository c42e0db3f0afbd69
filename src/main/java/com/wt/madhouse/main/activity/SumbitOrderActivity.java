/*
 * Shows an online payment screen: binds a title bar, two number text views and two payment-option
 * text views, then sets the title bar's text, background, back icon and text color. No messages
 * are handled and no click actions are bound.
 */
package com.wt.madhouse.main.activity;

import android.os.Bundle;
import android.os.Message;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wt.madhouse.R;
import com.wt.madhouse.base.ProActivity;
import com.wt.madhouse.widgit.TitleView;

public class SumbitOrderActivity extends ProActivity{

    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.number1)
    TextView number1;
    @BindView(R.id.number2)
    TextView number2;
    @BindView(R.id.wx_pay)
    TextView wxPay;
    @BindView(R.id.ali_pay)
    TextView aliPay;

    @Override
    public void handler(Message msg) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sumbit_order);
        ButterKnife.bind(this);
        initTitle();
    }
    private void initTitle(){
        titleView.setTitleCotent("在线支付");
        titleView.setTitleLinearBG();
        titleView.setBackImg(R.drawable.back);
        titleView.setTitleTextColor(R.color.black);
    }
}
