/*
 * Shows a centered popup with one text field and, when the right button is tapped, hands the
 * trimmed input to an EditDialogListener. Callers chain the setters before showing. onCreate then
 * builds the view once from those values and wires the buttons, so setters called afterwards
 * change fields that are no longer read. The left button only dismisses. A quick run of taps on
 * the title replaces the field text with a fixed address.
 */
package com.meldevel.assemblechat.view.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldevel.assemblechat.R;
import com.meldevel.module_common.utils.LogUtil;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.core.CenterPopupView;

public class EditDialog extends CenterPopupView {
    private LinearLayout layoutDialog;
    private TextView tvTitle;
    private ImageView ivTop;
    private EditText editContent;
    private TextView tvBtnLeft;
    private View viewLine;
    private TextView tvBtnRight;


    /**
     * Values staged by the setters and read only in initView. A null or empty title hides the
     * title view, and empty button labels fall back to the defaults set in initView.
     */
    private String title, content, tvBtnLeftStr, tvBtnRightStr;
    private boolean isSingleBtn = false;

    private EditDialogListener mListener;
    /**
     * Time of the last title tap in milliseconds, zero until the first tap. The click count is
     * compared against 3 before it is incremented.
     */
    private long testModelLastTime;
    private int testModelClickCount;

    public EditDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
        initListener();
    }

    private void initView() {
        layoutDialog = (LinearLayout) findViewById(R.id.layout_dialog);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        ivTop = (ImageView) findViewById(R.id.iv_top);
        editContent = (EditText) findViewById(R.id.edit_content);
        tvBtnLeft = (TextView) findViewById(R.id.tv_btn_left);
        viewLine = findViewById(R.id.view_line);
        tvBtnRight = (TextView) findViewById(R.id.tv_btn_right);

        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(GONE);
        } else {
            tvTitle.setText(title);
        }
        ivTop.setVisibility(GONE);

        // Pre-filled text is fully selected so that typing replaces it. With no content the field
        // starts empty.
        if (!TextUtils.isEmpty(content)) {
            editContent.setSelectAllOnFocus(true);
            editContent.setText(content);
            editContent.selectAll();
        }

        // Only the left button and the divider are hidden; the right button always stays.
        if (isSingleBtn) {
            tvBtnLeft.setVisibility(GONE);
            viewLine.setVisibility(GONE);
        }

        tvBtnLeft.setText(!TextUtils.isEmpty(tvBtnLeftStr) ? tvBtnLeftStr : "取消");

        tvBtnRight.setText(!TextUtils.isEmpty(tvBtnRightStr) ? tvBtnRightStr : "确认");
    }

    private void initListener() {

        tvBtnRight.setOnClickListener(view -> {
            // This local shadows the content field. Surrounding whitespace is dropped, so input
            // made only of spaces counts as empty and keeps the dialog open with a toast.
            String content = editContent.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastUtils.show("请输入内容");
                return;
            }
            // Without a listener the click ends here and the dialog stays open. With one, the
            // dialog is dismissed before onSure receives the text.
            if (mListener != null) {
                dismiss();
                mListener.onSure(content);
            }
        });

        tvBtnLeft.setOnClickListener(view -> {
            dismiss();
        });

        // Rapid taps on the title fill in the test server address
        tvTitle.setOnClickListener(view -> {
            // A tap within 300 ms of the previous one continues the run, unless it is the very
            // first tap; any slower tap restarts the count at zero. Example: after five taps each
            // under 300 ms apart, taps 1 to 4 leave the count at 0, 1, 2, 3. The fifth tap sees 3,
            // writes the fixed address into the content field and the edit box, and raises the
            // count to 4, so further quick taps do not repeat it.
            if (System.currentTimeMillis() - testModelLastTime < 300 && testModelLastTime != 0) {
                LogUtil.i("切换页面点击次数" + testModelClickCount);
                testModelLastTime = System.currentTimeMillis();
                if (testModelClickCount == 3) {
                    content = "http://staging.example/api";
                    editContent.setText(content);
                }
                testModelClickCount++;
            } else {
                testModelLastTime = System.currentTimeMillis();
                testModelClickCount = 0;
            }
        });
    }


    //---------------------外部方法---------------------------------

    public EditDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public EditDialog setTvBtnLeftStr(String tvBtnLeftStr) {
        this.tvBtnLeftStr = tvBtnLeftStr;
        return this;
    }

    public EditDialog setTvBtnRightStr(String tvBtnRightStr) {
        this.tvBtnRightStr = tvBtnRightStr;
        return this;
    }

    public EditDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public EditDialog isSingleBtn(boolean isSingleBtn) {
        this.isSingleBtn = isSingleBtn;
        return this;
    }

    public EditDialog setDialogListener(EditDialogListener dialogListener) {
        mListener = dialogListener;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        // Layout that the popup base class inflates as this dialog's content. It must contain
        // every id looked up in initView.
        return R.layout.dialog_edit_text;
    }

    /**
     * Receives the non-empty, trimmed text once the right button is tapped.
     */
    public interface EditDialogListener {

        void onSure(String content);
    }
}
