/*
 * Shows the static certification-failure layout; handler is empty because this screen sends no
 * requests.
 */
package com.wt.madhouse.certification.activity;

import android.os.Bundle;
import android.os.Message;

import androidx.annotation.Nullable;

import com.wt.madhouse.R;
import com.wt.madhouse.base.ProActivity;

public class CertificationFailActivity extends ProActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.certification_fail_layout);
    }

    @Override
    public void handler(Message msg) {

    }
}
