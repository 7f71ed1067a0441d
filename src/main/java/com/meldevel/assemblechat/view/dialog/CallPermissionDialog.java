/*
 * Shows a dialog with an optional title, message lines, image, a permission list in a RecyclerView
 * and one or two buttons. Setters only store values and return this for chaining. onCreate
 * inflates the layout, binds the views, creates the adapter, applies the stored values and wires
 * the clicks. show applies the values again after super.show, so changes made between shows
 * appear. All clicks go to one OnClickBottomListener, and a row click is turned into that row's
 * permission type.
 */
package com.meldevel.assemblechat.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.utils.ScreenUtil;
import com.meldevel.assemblechat.utils.dialog.DialogUtils;
import com.meldevel.assemblechat.view.dialog.adapter.CallPermissionDialogAdapter;
import com.meldevel.assemblechat.view.dialog.entity.PermissionBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CallPermissionDialog extends Dialog {


    private Context mContext;
    private TextView negtiveBn;
    private TextView positiveBn;
    private TextView titleTv, messageTv;
    private List<String> messages;

    private RecyclerView mRecyclerView;
    private CallPermissionDialogAdapter mAdapter;
    private String title;
    private String positive;
    private String negtive;
    private View columnLineView;
    private ImageView imageIv;
    /**
     * -1 means no image; any other value is loaded as a drawable resource and shown.
     */
    private int imageResId = -1;

    /**
     * setPermissionList may replace this with null; refreshView treats null like an empty list.
     */
    private List<PermissionBean> mPermissionList = new ArrayList<>();

    public CallPermissionDialog(Context context) {
        super(context, R.style.CustomDialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_call_permission);
        setCanceledOnTouchOutside(false);
        // Order matters: initView binds the views that later steps use, and initRecyclerView
        // creates mAdapter before refreshView and initEvent use it.
        initView();
        initRecyclerView();
        refreshView();
        initEvent();
    }

    private void initRecyclerView() {
        mAdapter = new CallPermissionDialogAdapter();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setNestedScrollingEnabled(false);

    }

    private void initEvent() {
        positiveBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onPositiveClick();
                }
            }
        });

        negtiveBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onNegtiveClick();
                }
            }
        });

        // The adapter's position indexes mPermissionList, so both must hold the same list;
        // refreshPermissionList updates both together.
        mAdapter.setmItemListener(position -> {
            if (onClickBottomListener!=null){
                PermissionBean permissionBean = mPermissionList.get(position);
                onClickBottomListener.onItemClick(permissionBean.getPermission_type());
            }
        });
    }

    /**
     * When true, refreshView hides the negative button so only the positive one remains.
     */
    private boolean isSingle = false;

    private void refreshView() {
        if (!TextUtils.isEmpty(title)) {
            titleTv.setText(title);
            titleTv.setVisibility(View.VISIBLE);
        } else {
            titleTv.setVisibility(View.GONE);
        }
        if (messages != null && messages.size() > 0) {
            // Joins the lines with a newline between each pair and none at the end, e.g. ["a","b"]
            // gives "a\nb".
            String content = "";
            for (int i = 0; i < messages.size(); i++) {
                content = content + messages.get(i);
                if (messages.size() > 1 && messages.size() - 1 != i) {
                    content = content + "\n";
                }
            }
            messageTv.setText(content);
            messageTv.setVisibility(View.VISIBLE);
        } else {
            // Hidden when there are no message lines.
            messageTv.setVisibility(View.GONE);
        }

        // A null or empty list hides the RecyclerView; a non-empty list is handed to the adapter.
        if (mPermissionList != null && mPermissionList.size() > 0) {
            mAdapter.setDatas(mPermissionList);
        } else {
            mRecyclerView.setVisibility(View.GONE);
        }

        // Unset or empty labels fall back to the default texts below.
        if (!TextUtils.isEmpty(positive)) {
            positiveBn.setText(positive);
        } else {
            positiveBn.setText("确定");
        }
        if (!TextUtils.isEmpty(negtive)) {
            negtiveBn.setText(negtive);
        } else {
            negtiveBn.setText("取消");
        }

        if (imageResId != -1) {
            imageIv.setImageResource(imageResId);
            imageIv.setVisibility(View.VISIBLE);
        } else {
            imageIv.setVisibility(View.GONE);
        }
        if (isSingle) {
            columnLineView.setVisibility(View.GONE);
            negtiveBn.setVisibility(View.GONE);
        } else {
            negtiveBn.setVisibility(View.VISIBLE);
            columnLineView.setVisibility(View.GONE);
        }
    }

    @Override
    public void show() {
        // On the first show, Dialog calls onCreate inside super.show, so refreshView runs twice;
        // on later shows this call alone applies values set since.
        super.show();
        refreshView();
    }

    private void initView() {
        negtiveBn = (TextView) findViewById(R.id.negtive);
        positiveBn = (TextView) findViewById(R.id.positive);
        titleTv = (TextView) findViewById(R.id.title);
        messageTv = (TextView) findViewById(R.id.message);
        imageIv = (ImageView) findViewById(R.id.image);
        columnLineView = findViewById(R.id.column_line);
        mRecyclerView = findViewById(R.id.rv_dialog);

        //set width for dialog
        int width = ScreenUtil.getScreenWidth(mContext);
        // Nine tenths of the screen width, cut in integer steps, e.g. 1085 / 10 = 108, times 9 =
        // 972 pixels.
        DialogUtils.setDialogWidthforSize(CallPermissionDialog.this, width / 10 * 9);
    }

    /**
     * Public, so it can also be assigned directly instead of through the chained setter.
     */
    public OnClickBottomListener onClickBottomListener;

    public interface OnClickBottomListener {
        /**
         * positive button clicked
         */
        void onPositiveClick();

        /**
         * negtive button clicked
         */
        void onNegtiveClick();

        /**
         * Receives the row's permission type from PermissionBean, not its position, despite the
         * parameter name.
         */
        void onItemClick(int postion);
    }

    public CallPermissionDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public List<String> getMessage() {
        return messages;
    }


    public CallPermissionDialog setMessage(String... content) {
        // Arrays.asList returns a fixed-size list over the varargs array, so the list from
        // getMessage cannot grow; the text changes only at the next refreshView.
        messages = Arrays.asList(content);
        return this;
    }
    /**
     * Only stores the list; the adapter sees it at the next refreshView, in onCreate or show.
     */
    public CallPermissionDialog setPermissionList(List<PermissionBean> list) {
        mPermissionList = list;
        return this;
    }

    /**
     * Also updates the adapter at once if it exists; a null list is stored, but the adapter keeps
     * its old data.
     */
    public CallPermissionDialog refreshPermissionList(List<PermissionBean> list) {
        mPermissionList = list;
        if (mAdapter != null && list != null) {
            mAdapter.setDatas(list);
        }
        return this;
    }


    public String getTitle() {
        return title;
    }

    public CallPermissionDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getPositive() {
        return positive;
    }

    public CallPermissionDialog setPositive(String positive) {
        this.positive = positive;
        return this;
    }

    public String getNegtive() {
        return negtive;
    }

    public CallPermissionDialog setNegtive(String negtive) {
        this.negtive = negtive;
        return this;
    }

    public int getImageResId() {
        return imageResId;
    }

    public boolean isSingle() {
        return isSingle;
    }

    public CallPermissionDialog setSingle(boolean single) {
        isSingle = single;
        return this;
    }

    public CallPermissionDialog setImageResId(int imageResId) {
        this.imageResId = imageResId;
        return this;
    }

    /**
     * Rebinds the adapter's rows, e.g. after the shared list was changed in place; does nothing
     * before onCreate.
     */
    public void notifyDataSetChanged() {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }
}
