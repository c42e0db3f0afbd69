/*
 * Edits one block of text for UpWorksActivity, which starts it for result (TITLE or CONTENT). The
 * user types the text and may pick a size and an alignment; tvStyle toggles bold in the editor.
 * "完成" returns RESULT_OK with the String extras content, size (an integer string, the text size
 * in sp) and align ("1" left, "2" centre, "3" right); back closes without a result. No requests.
 */
package com.wt.madhouse.certification.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wt.madhouse.R;
import com.wt.madhouse.base.ProActivity;

public class EditTextActivity extends ProActivity {
    @BindView(R.id.imageBack)
    ImageView imageBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.imageRight)
    ImageView imageRight;
    @BindView(R.id.tvRightText)
    TextView tvRightText;
    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.tvStyle)
    TextView tvStyle;
    @BindView(R.id.tvSize)
    TextView tvSize;
    @BindView(R.id.tvDuiQi)
    TextView tvDuiQi;

    /**
     * The sizes offered, and the alignment names indexed by align - 1.
     */
    private final String[] sizes = new String[]{"12", "14", "16", "18", "20", "24"};
    /**
     * Indexed by align - 1, so "1" is 居左, "2" is 居中 and "3" is 居右.
     */
    private final String[] aligns = new String[]{"居左", "居中", "居右"};

    //与UpWorksActivity的默认值相同
    String size = "14";
    /**
     * Kept as a string because it is returned as the align extra; "2" means centred.
     */
    String align = "2";
    /**
     * Bold only changes the editor's look; it is not put into the result.
     */
    boolean isBold = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_text_layout);
        // Binding must follow setContentView, since the views exist only after the layout is set.
        unbinder = ButterKnife.bind(this);
        tvTitle.setText("编辑文字");
        tvRightText.setText("完成");
        tvRightText.setVisibility(View.VISIBLE);
        tvRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishWithText();
            }
        });
        // Applies the defaults at once, so the editor opens at 14sp and centred.
        showSize();
        showAlign();
    }

    /**
     * Text that is empty or only spaces is refused with a toast; otherwise the content goes back
     * untrimmed, with the current size and align.
     */
    private void finishWithText() {
        String content = etContent.getText().toString();
        if (content.trim().equals("")) {
            showToastShort("请输入内容");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("content", content);
        intent.putExtra("size", size);
        intent.putExtra("align", align);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void showSize() {
        tvSize.setText("字号 " + size);
        // size is always one of sizes, so parseInt succeeds; setTextSize treats the number as sp.
        etContent.setTextSize(Integer.parseInt(size));
    }

    private void showAlign() {
        // For example align "3" gives index 2, so 居右 and Gravity.RIGHT.
        int index = Integer.parseInt(align) - 1;
        tvDuiQi.setText(aligns[index]);
        int[] gravity = new int[]{Gravity.LEFT, Gravity.CENTER_HORIZONTAL, Gravity.RIGHT};
        // TOP is ORed in so the text starts at the top of the multi-line box, whatever the
        // horizontal alignment.
        etContent.setGravity(gravity[index] | Gravity.TOP);
    }

    @OnClick({R.id.imageBack, R.id.tvStyle, R.id.tvSize, R.id.tvDuiQi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageBack:
                finish();
                break;
            case R.id.tvStyle:
                isBold = !isBold;
                etContent.setTypeface(null, isBold ? Typeface.BOLD : Typeface.NORMAL);
                break;
            case R.id.tvSize:
                // which is the row tapped, so which 3 sets size "18".
                new AlertDialog.Builder(this).setItems(sizes, (dialog, which) -> {
                    size = sizes[which];
                    showSize();
                }).show();
                break;
            case R.id.tvDuiQi:
                new AlertDialog.Builder(this).setItems(aligns, (dialog, which) -> {
                    // Maps the row 0..2 to the strings "1".."3" that showAlign and the result use.
                    align = String.valueOf(which + 1);
                    showAlign();
                }).show();
                break;
        }
    }

    /**
     * This screen sends no requests, so there is nothing to handle.
     */
    @Override
    public void handler(Message msg) {

    }
}
