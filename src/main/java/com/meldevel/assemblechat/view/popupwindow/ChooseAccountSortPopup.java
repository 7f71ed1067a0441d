/*
 * Offers a choice between the two account levels, out of three, that differ from the level set
 * with setAccountSort. onShow fills the two labels based on that level. onCreate wires each label
 * to map its text back to a level number through setSortOne, dismiss the popup, and report the
 * number and the text to the listener.
 */
package com.meldevel.assemblechat.view.popupwindow;

import android.content.Context;
import android.widget.TextView;

import com.meldevel.assemblechat.R;
import com.lxj.xpopup.core.AttachPopupView;

public class ChooseAccountSortPopup extends AttachPopupView {

    public ChooseAccountSortPopup(Context context) {
        super(context);
    }

    /**
     * Label texts; they start as levels one and two, and they keep their last values when onShow
     * sees a level outside 1 to 3.
     */
    String positionData = "一级账户";
    String positionData2 = "二级账户";

    private AccountSortPopupListener listener;


    public interface AccountSortPopupListener {


        void chooseOne(int sort ,String sortStr);

        void chooseTwo(int sort ,String sortStr);

    }

    public void setListener(AccountSortPopupListener listener) {
        this.listener = listener;
    }

    /**
     * The current level, 1 to 3, which the popup leaves out of its choices; it is read in onShow,
     * so set it before showing.
     */
    private int accountSort;

    public int getAccountSort() {
        return accountSort;
    }

    public void setAccountSort(int accountSort) {
        this.accountSort = accountSort;
    }

    private TextView mTvPopupAccountsortOne;
    private TextView mTvPopupAccountsortTwo;

    @Override
    protected void onShow() {
        super.onShow();

        // Example: at level 2 the labels show levels one and three. Tapping the second label sets
        // chooseAccountSort to 3 and calls chooseTwo(3, the level-three text).
        int sort = getAccountSort();
        // Seeded with the current level; setSortOne overwrites it whenever the tapped label holds
        // one of the three known texts.
        chooseAccountSort = sort;
        switch (sort) {
            case 1:
                positionData = "二级账户";
                positionData2 = "三级账户";
                break;

            case 2:
                positionData = "一级账户";
                positionData2 = "三级账户";
                break;

            case 3:
                positionData = "一级账户";
                positionData2 = "二级账户";
                break;
            default:
                break;
        }


        mTvPopupAccountsortOne.setText(positionData);
        mTvPopupAccountsortTwo.setText(positionData2);
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_accountsort;
    }

    private int chooseAccountSort;

    @Override
    protected void onCreate() {
        super.onCreate();
        mTvPopupAccountsortOne = findViewById(R.id.tv_popup_accountsort_one);
        mTvPopupAccountsortTwo = findViewById(R.id.tv_popup_accountsort_two);

        mTvPopupAccountsortOne.setOnClickListener(view -> {
            // Without a listener a tap does nothing, and the popup stays open.
            if (listener == null) {
                return;
            } else {
                setSortOne(positionData);
                dismiss();
                listener.chooseOne(chooseAccountSort, positionData);
            }
        });
        mTvPopupAccountsortTwo.setOnClickListener(view -> {

            if (listener == null) {
                return;
            } else {
                setSortOne(positionData2);
                dismiss();
                listener.chooseTwo(chooseAccountSort, positionData2);
            }
        });
    }

    /**
     * Maps a label text back to its level number 1, 2 or 3; any other text leaves
     * chooseAccountSort unchanged.
     */
    public void setSortOne(String sortName) {
        switch (sortName) {
            case "一级账户":
                chooseAccountSort = 1;
                break;
            case "二级账户":
                chooseAccountSort = 2;
                break;
            case "三级账户":
                chooseAccountSort = 3;
                break;
            default:
                break;
        }
    }

}
