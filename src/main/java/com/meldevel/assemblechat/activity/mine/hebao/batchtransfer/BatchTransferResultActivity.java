/*
 * Shows the result of a batch transfer. A ten-second ring countdown runs while the server is asked
 * whether the transfer succeeded. The success panel replaces the loading panel when the server
 * reports success or when the countdown reaches its last second. start() packs the transfer id,
 * tag id, amount and type into the intent; initView() reads them, renders the amount and starts
 * the Timer; initData() sends the first status query. Replies arrive through the
 * S.UI.checkTransferIsSuccess event, and each negative CheckBean reply queues another query three
 * seconds later. mSecond is shared by the timer thread, which counts it down, and the back-key
 * handler, which only lets the user leave once it is 1.
 */
package com.meldevel.assemblechat.activity.mine.hebao.batchtransfer;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.network.model.AccountModel;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.DoubleUtil;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.assemblechat.view.RingProgressBarView;

import java.util.Timer;
import java.util.TimerTask;

@BindLayout(R.layout.activity_batch_transfer_result)
//批量转账结果页面
public class BatchTransferResultActivity extends ACBaseActivity {

    /**
     * Seconds left on the countdown. It starts at 10 to match the ring total set in initView, is
     * decremented on the Timer thread and is read by onKeyDown, where 1 means the countdown is
     * over.
     */
    private int mSecond = 10;

    public static final String TR_ID = "TR_ID"; //转账ID
    public static final String TAG_ID = "TAG_ID"; //标签ID
    public static final String TOTAL_MONEY = "TOTAL_MONEY"; //总共转账钱
    public static final String TRANSFER_TYPE = "TRANSFER_TYPE"; //转账类型
    private static final String TYPE_LABEL_BEAN = "TYPE_LABEL_BEAN";

    private String mTrId = "";
    private String mTagId = "";
    private String mTotalMoney = "";
    private String mTransferType = "";  //1 零钱 ，2 代金卷, 3 积分数量

    @BindView(R.id.tv_batch_transfer_result_progress)
    RingProgressBarView tv_batch_transfer_result_progress;

    @BindView(R.id.tv_batch_transfer_result_second)
    TextView tv_batch_transfer_result_second;

    @BindView(R.id.tv_batch_transfer_result_success_money)
    TextView tv_batch_transfer_result_success_money;

    @BindView(R.id.tv_batch_transfer_result_finish)
    TextView tv_batch_transfer_result_finish;

    @BindView(R.id.cl_batch_transfer_result_loading)
    ConstraintLayout cl_batch_transfer_result_loading;

    @BindView(R.id.ll_batch_transfer_result_success)
    LinearLayoutCompat ll_batch_transfer_result_success;

    @BindView(R.id.ab_batch_transfer_result_title)
    ACTitleBar ab_batch_transfer_result_title;

    private Timer mTimer;

    /**
     * Launches for a result with the four extras initView reads; totalMoney must be a numeric
     * string, because initView parses it as a double.
     */
    public static void start(Activity activity, String trId, String tagId, String totalMoney, String transferType, int requestCode) {
        Intent mIntent = new Intent(activity, BatchTransferResultActivity.class);
        mIntent.putExtra(TR_ID, trId);
        mIntent.putExtra(TAG_ID, tagId);
        mIntent.putExtra(TOTAL_MONEY, totalMoney);
        mIntent.putExtra(TRANSFER_TYPE, transferType);

        activity.startActivityForResult(mIntent, requestCode);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    protected void initView() {

        mTrId = getIntent().getStringExtra(TR_ID);
        mTagId = getIntent().getStringExtra(TAG_ID);
        mTotalMoney = getIntent().getStringExtra(TOTAL_MONEY);
        mTransferType = getIntent().getStringExtra(TRANSFER_TYPE);

        // Any type other than "1" or "2", including a missing extra, falls through to the points
        // unit.
        String unit = "1".equals(mTransferType) ? "元" : "2".equals(mTransferType) ? "代金券" : "积分";

        // The amount extra is parsed as a double and divided by 100 before DoubleUtil.DF formats
        // it, so "12345" becomes 123.45; a null or non-numeric extra throws here.
        tv_batch_transfer_result_success_money.setText(DoubleUtil.DF((Double.valueOf(mTotalMoney) / 100)) + unit);

        tv_batch_transfer_result_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWithAnimation();
            }
        });

        initTimer();
        // A total of 10 pairs with mSecond's starting value, so each tick's setProgress(mSecond)
        // moves the ring one step.
        tv_batch_transfer_result_progress.setmTotalProgress(10);

    }

    private void initTimer() {

        mTimer = new Timer();

        // The first run is immediate, then one follows every 1000 ms. The first nine runs (0 s to
        // 8 s) take mSecond from 10 down to 1. The tenth run, at 9 s, finds 1, stops the timer and
        // shows the success panel.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {

                if (mSecond == 1) {
                    mTimer.cancel();
                    // Timer callbacks run on a background thread, so view changes are posted to
                    // the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            cl_batch_transfer_result_loading.setVisibility(View.GONE);
                            ll_batch_transfer_result_success.setVisibility(View.VISIBLE);
                        }
                    });
                } else {
                    mSecond--;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            tv_batch_transfer_result_progress.setProgress(mSecond);
                            tv_batch_transfer_result_second.setText(String.valueOf(mSecond));
                        }
                    });
                }

            }
        }, 0, 1000);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back is consumed while the countdown runs and only closes the page once mSecond is 1. A
        // success reply cancels the timer early and leaves mSecond above 1, so back stays consumed
        // after it.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {

            if (mSecond == 1) {
                finishWithAnimation();
            }

            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initData() {

        //查询是否已经成功
        AccountModel.getInstance().checkTransferIsSuccess(mTrId, mTagId, mTransferType, selfInfo.account);
    }

    /**
     * Handles the reply to the status query. A correct CheckBean stops the countdown, hides the
     * title bar and switches straight to the success panel. An incorrect one waits three seconds
     * on a new thread and then queries again. Any other data type is ignored and ends the polling.
     */
    @EvtNormal("S.UI.checkTransferIsSuccess")
    public void onSubmitTransfer(AosData aosData) {

        DialogHelper.getInstance().dismissLoadingDialog();

        if (aosData instanceof CheckBean) {

            CheckBean checkBean = (CheckBean) aosData;

            if (checkBean.correct) {
                if (mTimer != null) {
                    mTimer.cancel();
                }
                cl_batch_transfer_result_loading.setVisibility(View.GONE);
                ab_batch_transfer_result_title.setVisibility(View.GONE);
                ll_batch_transfer_result_success.setVisibility(View.VISIBLE);
            } else {
                new Thread(new Runnable() {
                    @Override
                    public void run() {

                        try {
                            Thread.sleep(3000);
                            // initData runs on this background thread, not the UI thread, and its
                            // reply comes back through this same event handler.
                            initData();
                        } catch (InterruptedException e) {
                            throw new RuntimeException(e);
                        }

                    }
                }).start();
            }
        }

    }

    @Override
    public void onEventException(String eventName, AosData aosData, Throwable throwable) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancelling the timer stops further ticks, so no countdown updates are posted to views
        // after destruction.
        if (mTimer != null) {
            mTimer.cancel();
        }

    }

    @Override
    public boolean performClick(View v) {
        return false;
    }
}
