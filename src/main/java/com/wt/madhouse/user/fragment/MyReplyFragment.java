/*
 * Lists the signed-in user's replies from Config.ME_LIU_YAN and lets the user delete one. Loading
 * uses code 418 and replaces the adapter's rows. A delete tap stores the row in choosePosition and
 * opens a confirmation dialog. Confirming copies it to deletePosition and posts the row's id and
 * token to Config.DELETE_COMMENT_URL under code 75. handler(Message) toasts the server message for
 * 75 and removes the row at deletePosition on code 200.
 */
package com.wt.madhouse.user.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.wt.madhouse.R;
import com.wt.madhouse.base.Config;
import com.wt.madhouse.base.OnDeleteListener;
import com.wt.madhouse.base.ProV4Fragment;
import com.wt.madhouse.base.Share;
import com.wt.madhouse.model.bean.ReplyBean;
import com.wt.madhouse.user.adapter.ReplyAdapter;
import com.wt.madhouse.util.JsonUtil;
import com.xin.lv.yang.utils.utils.HttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyReplyFragment extends ProV4Fragment {
	@BindView(R.id.recycler_view)
	RecyclerView recyclerView;

	private ReplyAdapter adapter;
	private List<ReplyBean> lists = new ArrayList<>();

	@Override
	public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_help1, container, false);
		ButterKnife.bind(this, view);
		initReyclerView();
		return view;
	}

	private void initReyclerView() {
		// The load is queued before the adapter exists, with the stored token and the value 2; 418
		// matches the list case in handler(Message).
		HttpUtils.getInstance().postJson(Config.ME_LIU_YAN,
				JsonUtil.getMyliuyan(Share.Companion.getToken(act), 2),
				418, handler);
		adapter = new ReplyAdapter(act, lists);
		recyclerView.setLayoutManager(new LinearLayoutManager(act));
		// Adds one vertical divider decoration per call; this method runs once per createView.
		recyclerView.addItemDecoration( new DividerItemDecoration(act,DividerItemDecoration.VERTICAL));
		recyclerView.setAdapter(adapter);
		adapter.setOnDeleteListener(new OnDeleteListener() {
			@Override
			public void onDelete(int position) {
				// Holds the row chosen for the dialog; the confirmed row is kept separately until
				// the delete reply (75) arrives.
				choosePosition = position;
				showDialog();
			}
		});
	}

	/**
	 * Overwritten by each delete tap, so the dialog always acts on the most recent tap.
	 */
	int choosePosition;
	/**
	 * Kept apart from choosePosition so the reply to a delete removes the row that was confirmed
	 * even if another delete tap happens before it arrives.
	 */
	private int deletePosition;

	private void showDialog() {
		new AlertDialog.Builder(act)
				.setMessage("是否删除该评论?")
				.setPositiveButton("删除", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Reads from the field list given to the adapter constructor, by the
						// position the adapter reported.
						ReplyBean bean = lists.get(choosePosition);
						deletePosition = choosePosition;
						delete(bean);
					}
				})
				.setNegativeButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {

					}
				})
				.show();
	}

	private void delete(ReplyBean bean) {
		JSONObject object = new JSONObject();
		try {
			// Only the row's id and the token are sent; the list is not touched until the delete
			// reply.
			object.put("id", bean.getId());
			// "token" is the inherited field, while the list request uses
			// Share.Companion.getToken(act).
			object.put("token", token);
			HttpUtils.getInstance().postJson(Config.DELETE_COMMENT_URL, object.toString()
					, 75, handler);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void handler(Message msg) {
		String result = (String) msg.obj;
		switch (msg.what) {
			case 75:
				try {
					JSONObject object = new JSONObject(result);
					int code = object.optInt("code");
					// The server's "msg" is shown for every delete reply, success or not, and also
					// when it is empty.
					showToastShort(act, object.optString("msg"));
					if (code == 200) {
						// Only code 200 removes the row; any other code leaves the list as it was.
						adapter.updateDelete(deletePosition);
					}

				} catch (JSONException e) {
					e.printStackTrace();
				}
				break;
			case 418:
				try {
					JSONObject object = new JSONObject(result);
					// On code 200 a non-empty "data" array replaces the rows; an empty one keeps
					// them.
					if (object.optInt("code") == 200) {
						String data = object.optString("data");
						if (data != null && !(data.equals(""))) {
							List<ReplyBean> lists = gson.fromJson(data, new TypeToken<List<ReplyBean>>() {
							}.getType());
							adapter.updateClear(lists);
						}

					}else {
						showShortToast(act,object.optString("msg"));
					}

				} catch (JSONException e) {
					e.printStackTrace();
				}
				break;
		}
	}
}
