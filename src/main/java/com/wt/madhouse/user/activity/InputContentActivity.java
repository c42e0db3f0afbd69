/*
 * Lets the user type free text and hands it back to the calling activity as the "data" extra. The
 * title bar's left text acts as the submit action. Non-empty text is returned with RESULT_OK and
 * the screen closes, while empty text only shows a toast and keeps the screen open. Views are
 * bound in onCreate before initTitle runs, because the click listener reads content.
 */
package com.wt.madhouse.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wt.madhouse.R;
import com.wt.madhouse.base.ProActivity;
import com.wt.madhouse.util.ToastUtil;
import com.wt.madhouse.widgit.TitleView;

public class InputContentActivity extends ProActivity {

    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.content)
    EditText content;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_content);
        ButterKnife.bind(this);
        initTitle();
    }

    private void initTitle() {
        titleView.setTitleCotent("正文");
        titleView.setTitleCotentLeft("完成");
        titleView.setTitleLeftTextColor(R.color.rc_picsel_catalog_shadow);
        titleView.setTitleLinearBG();
        titleView.setBackImg(R.drawable.back);
        titleView.setTitleTextColor(R.color.black);
        titleView.setTitleLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String s = content.getText().toString();
                // Only an exactly empty string is refused. Whitespace-only input such as "  "
                // passes and is returned as typed.
                if (!s.equals("")) {
                    Intent intent = new Intent();
                    intent.putExtra("data", s);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ToastUtil.showToast("请输入内容在提交！");
                }
            }

        });
    }

    @Override
    public void onBackPressed() {
        String s = content.getText().toString();
        // On back, non-empty text sets result code 313 instead of RESULT_OK. Empty text leaves the
        // default result untouched.
        if (!s.equals("")) {
            Intent intent = new Intent();
            intent.putExtra("data", s);
            setResult(313, intent);
        }
        super.onBackPressed();
    }

    @Override
    public void handler(Message message) {

    }
}
