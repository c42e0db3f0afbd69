/*
 * Shows a contact entry taken from the help endpoint and lets the user call it. onActivityCreated
 * sends Config.ME_HELP with the value 3 under code 420. handler(Message) wraps the reply's "data"
 * string as the only row and builds the list. A tap on a row checks the CALL_PHONE permission and
 * either asks to dial through a dialog or requests the permission.
 */
package com.wt.madhouse.user.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wt.madhouse.R;
import com.wt.madhouse.base.Config;
import com.wt.madhouse.base.ProV4Fragment;
import com.wt.madhouse.user.adapter.LianXiAdapter;
import com.wt.madhouse.util.JsonUtil;
import com.xin.lv.yang.utils.adapter.OnBindRecyclerAdapter;
import com.xin.lv.yang.utils.utils.HttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户联系方式
 */
public class LianXiFragment extends ProV4Fragment {
	@BindView(R.id.recycler_view)
	RecyclerView recyclerView;


	@Override
	public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_help1, container, false);
		ButterKnife.bind(this, view);
		return view;
	}

	/**
	 * The request is sent here, after createView has bound recyclerView, so the reply can build
	 * the list on it.
	 */
	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		HttpUtils.getInstance().postJson(Config.ME_HELP,
				JsonUtil.getHelp(3),
				420, handler);
	}

	@Override
	public void handler(Message msg) {
		String result = (String) msg.obj;
		switch (msg.what) {
			case 420:
				try {
					JSONObject object = new JSONObject(result);
					// Replies whose code is not 200, or that are not valid JSON, leave the list
					// unbuilt and empty.
					if (object.optInt("code") == 200) {
						String data = object.optString("data");
						// The whole "data" string becomes the single row with no array parsing,
						// e.g. data "123" gives ["123"]; a missing "data" still gives one row
						// holding the empty string.
						List<String> lists = new ArrayList<>();
						lists.add(data);
						initRecyclerView(lists);
					}

				} catch (JSONException e) {
					e.printStackTrace();
				}
				break;

		}
	}

	/**
	 * Runs on each successful reply, building a fresh adapter and listener that replace the
	 * previous ones.
	 */
	private void  initRecyclerView(final List<String> lists) {
		recyclerView.setLayoutManager(new LinearLayoutManager(act));
		LianXiAdapter adapter = new LianXiAdapter(act, lists);
		recyclerView.setAdapter(adapter);
		adapter.setOnItemClickListener(new OnBindRecyclerAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(View view, int position) {
				// position indexes the same list given to the adapter, so the text shown in the
				// tapped row is used as the number.
				String phone = lists.get(position);
				callPhone(phone);
			}

			@Override
			public void onItemLongClick(View view, int position) {

			}

		});

	}

	private void callPhone(String phone) {
		// The dialog only opens once the permission is granted; otherwise the number is not stored
		// and no dialog appears on this tap.
		if ((ActivityCompat.checkSelfPermission(act, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED)) {
			showCallPhone(phone);
		} else {
			// 5678 is the request code the permission result is reported under; results go to the
			// activity passed in as act.
			ActivityCompat.requestPermissions(act, new String[]{Manifest.permission.CALL_PHONE}, 5678);
		}
	}

	private void showCallPhone(final String phone) {
		new AlertDialog.Builder(act)
				.setMessage("是否拨打电话?")
				.setPositiveButton("拨打", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// ACTION_CALL places the call directly instead of opening the dialer,
						// which is why CALL_PHONE is checked before this dialog.
						Intent intent = new Intent(Intent.ACTION_CALL);
						// The row text is appended as is, e.g. "123" gives "tel:123", so any extra
						// characters in "data" pass into the URI.
						Uri data = Uri.parse("tel:" + phone);
						intent.setData(data);
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						startActivity(intent);
					}
				})
				.setNegativeButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {

					}
				})
				.show();
	}
}
