/*
 * Builds and shows XPopup choice menus and a two-button hint popup from one shared instance. A
 * caller picks a menu with a Type_ constant, getPopupContent turns it into one to three item
 * beans, and openPopupWindow wraps them in a NormalPopupWindow whose item clicks are routed by
 * instanceof to whichever of the three callback interfaces was passed. The phone menu's prompt is
 * stored in the content field by the four-argument overload before getPopupContent reads it. The
 * latest popups are kept in fields: the item handler dismisses through one, and
 * openHintPopupWindow checks the other to avoid stacking hints.
 */
package com.meldevel.assemblechat.helper;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.meldevel.assemblechat.view.popupwindow.HintPopupWindow;
import com.meldevel.assemblechat.view.popupwindow.KeyBoardPopupWindow;
import com.meldevel.assemblechat.view.popupwindow.NormalPopupWindow;
import com.meldevel.assemblechat.view.popupwindow.adapter.NormalPopupAdapter;
import com.meldevel.assemblechat.view.popupwindow.entity.NormalPopupBean;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

//弹窗 帮助类  封装的弹窗
public class PopupWindowHelper {
    /**
     * Menu type codes passed as type and only compared in getPopupContent's switch, which has no
     * default, so any other int yields an empty list.
     */
    public final static int Type_Pic_photograph_choosepic = 0;
    public final static int Type_Pic_Video_photograph_video = 1;
    public final static int Type_Call_Video_Voice = 2;
    public final static int Type_Forward = 3;//转发
    public final static int Type_Map_Choose = 4;
    public final static int Type_Currency_Choose = 5;
    public final static int Type_Pouch_Choose = 6;//红包类型
    public final static int Type_Phone = 7;//拨打电话
    public final static int Type_Sex = 8;
    public final static int Type_Time_Choose = 9;

    /**
     * The click handler reads this field when a click happens, not the popup it was created with,
     * so each open replaces what a pending handler dismisses.
     */
    private NormalPopupWindow mNormalPopup;
    private KeyBoardPopupWindow mKeyBordPopup;//键盘弹窗
    /**
     * Checked by openHintPopupWindow so a second hint is not shown while one is visible.
     */
    private HintPopupWindow mHintPopup;//弹窗
    /**
     * Prompt text for Type_Phone; it persists on the shared instance, so a later Type_Phone open
     * through the three-argument overload shows the previous prompt.
     */
    private String content;

    /**
     * Two-item callback; chooseOne and chooseTwo answer item positions 0 and 1.
     */
    public interface PopupTwoCallBack {
        void chooseOne();

        void chooseTwo();
    }

    /**
     * Returns the single shared instance, created by the holder class on first access.
     */
    public static PopupWindowHelper getInstance() {
        return PopupWindowHelper.SingletonHolder.instance;
    }

    /**
     * Like PopupTwoCallBack, but onCallBack also fires when the popup's close callback runs.
     */
    public interface PopupTwoWithCancelCallBack {
        void chooseOne();

        void chooseTwo();

        //取消回调
        void onCallBack();
    }

    /**
     * Three-item callback; only this type handles position 2, as produced by Type_Currency_Choose,
     * Type_Pouch_Choose and Type_Time_Choose.
     */
    public interface PopupThreeCallBack {
        void chooseOne();

        void chooseTwo();

        void chooseThree();
    }

    /**
     * Stores the prompt before delegating, so for Type_Phone it becomes item 0 above the call
     * action.
     */
    public void openPopupWindow(Activity activity, String promptContent, int type, Object callBack) {
        content = promptContent;
        openPopupWindow(activity, type, callBack);
    }

    /**
     * Defaults to letting an outside touch dismiss the popup.
     */
    public void openPopupWindow(Activity activity, int type, Object callBack) {
        openPopupWindow(activity, type, true, callBack);
    }

    /**
     * callBack is typed Object and dispatched by instanceof; null or an object of none of the
     * three interfaces makes an item click only dismiss the popup.
     */
    public void openPopupWindow(Activity activity, int type, boolean touchOutsideDismiss, Object callBack) {
        // This local list shadows the content field, which is why getPopupContent reads the field
        // as this.content.
        List<NormalPopupBean> content = getPopupContent(type);
        mNormalPopup = new NormalPopupWindow(activity, content, "标题", "取消", false, true,
                new NormalPopupWindow.PopupClickCallBack() {
                    @Override
                    public void onClickItem(int position) {
                        // position is the index in the list from getPopupContent, e.g. for
                        // Type_Sex position 0 is the first label and calls chooseOne.
                        if (position == 0) {
                            if (callBack instanceof PopupTwoCallBack) {
                                ((PopupTwoCallBack) callBack).chooseOne();
                            } else if (callBack instanceof PopupTwoWithCancelCallBack) {
                                ((PopupTwoWithCancelCallBack) callBack).chooseOne();
                            } else if (callBack instanceof PopupThreeCallBack) {
                                ((PopupThreeCallBack) callBack).chooseOne();
                            }
                        } else if (position == 1) {
                            if (callBack instanceof PopupTwoCallBack) {
                                ((PopupTwoCallBack) callBack).chooseTwo();
                            } else if (callBack instanceof PopupTwoWithCancelCallBack) {
                                ((PopupTwoWithCancelCallBack) callBack).chooseTwo();
                            } else if (callBack instanceof PopupThreeCallBack) {
                                ((PopupThreeCallBack) callBack).chooseTwo();
                            }
                        } else if (position == 2) {
                            // Two-item callbacks get nothing for position 2 even if passed with a
                            // three-item menu type.
                            if (callBack instanceof PopupThreeCallBack) {
                                ((PopupThreeCallBack) callBack).chooseThree();
                            }
                        }
                        // Dismissal follows dispatch for every position, so the callback runs
                        // while the popup is still showing.
                        mNormalPopup.dismiss();
                    }

                    @Override
                    public void close() {
                        // Only the cancel-aware callback is told about close; the other callback
                        // types get no signal on cancel.
                        if (callBack instanceof PopupTwoWithCancelCallBack) {
                            ((PopupTwoWithCancelCallBack) callBack).onCallBack();
                        }
                    }

                });
        // Back press never dismisses this popup, while outside touch follows touchOutsideDismiss.
        new XPopup.Builder(activity)
                .hasShadowBg(true) // 是否有阴影背景
                .autoDismiss(true)
                .dismissOnBackPressed(false) // 点击返回按钮是否消失
                .dismissOnTouchOutside(touchOutsideDismiss) // 点击outside是否消失
                .enableDrag(false) // 拖拽开关
                .isDestroyOnDismiss(true) // 销毁时是否会调用onDetachedFromWindow
                .asCustom(mNormalPopup)
                .show();
    }

    /**
     * Adds one bean per non-empty label in the order one, two, three, so list position matches the
     * choice number dispatched in openPopupWindow.
     */
    private List<NormalPopupBean> getPopupContent(int type) {
        List<NormalPopupBean> content = new ArrayList<>();
        String contentOne = null, contentTwo = null, contentThree = null;
        switch (type) {
            case Type_Pic_photograph_choosepic://拍照/从相册选择
                contentOne = "从相册选择";
                contentTwo = "拍一张";
                break;
            case Type_Pic_Video_photograph_video:
                contentOne = "拍照";
                contentTwo = "拍视频";
                break;
            case Type_Call_Video_Voice:
                contentOne = "视频通话";
                contentTwo = "语音通话";
                break;
            case Type_Forward:
                contentOne = "合并转发";
                contentTwo = "逐条转发";
                break;
            case Type_Map_Choose:
                contentOne = "高德地图";
                contentTwo = "百度地图";
                break;
            case Type_Currency_Choose:
                contentOne = "现金";
                contentTwo = "代金券";
                contentThree = "积分";
                break;
            case Type_Pouch_Choose:
                contentOne = "拼手气荷包";
                contentTwo = "普通荷包";
                contentThree = "专属荷包";
                break;
            case Type_Phone:
                // If the stored prompt is null or empty, TextUtils.isEmpty drops it, so the call
                // action moves to position 0 and triggers chooseOne instead of chooseTwo.
                contentOne = this.content;
                contentTwo = "立即拨打";
                break;
            case Type_Sex:
                contentOne = "男";
                contentTwo = "女";
                break;
            // Same three labels as Type_Currency_Choose with the last two swapped, so chooseTwo
            // and chooseThree map to different labels than there.
            case Type_Time_Choose:
                contentOne = "现金";
                contentTwo = "积分";
                contentThree = "代金券";
                break;
        }
        if (!TextUtils.isEmpty(contentOne))
            content.add(new NormalPopupBean(contentOne, NormalPopupAdapter.POPUP_TYPE_CONTENT));
        if (!TextUtils.isEmpty(contentTwo))
            content.add(new NormalPopupBean(contentTwo, NormalPopupAdapter.POPUP_TYPE_CONTENT));
        if (!TextUtils.isEmpty(contentThree))
            content.add(new NormalPopupBean(contentThree, NormalPopupAdapter.POPUP_TYPE_CONTENT));
        return content;
    }


    //弹窗---------------------------------------------------------------

    public void openHintPopupWindow(Context context, String title,
                                    String leftBtnText, int leftBtnColor,
                                    String rightBtnText, int rightBtnColor, BtnClickListener clickListener)
    {
        // Returns early while the previous hint is showing, so the new title and listener are
        // dropped rather than queued.
        if (mHintPopup != null && mHintPopup.isShow()) return;
        // Wraps the caller's listener so a null clickListener simply makes both button callbacks
        // do nothing here.
        mHintPopup = new HintPopupWindow(context)
                .setKeyBordClickListener(new HintPopupWindow.BtnClickListener() {
                    @Override
                    public void clickRight() {
                        if (clickListener != null)
                            clickListener.clickRight();
                    }

                    @Override
                    public void clickLeft() {
                        if (clickListener != null)
                            clickListener.clickLeft();
                    }
                })
                .setRightColor(rightBtnColor)
                .setLeftBtnColor(leftBtnColor)
                .setTitle(title)
                .setRightBtnText(rightBtnText)
                .setLeftBtnText(leftBtnText);

        // Unlike the choice menu, both back press and outside touch dismiss the hint.
        new XPopup.Builder(context)
                .hasShadowBg(true) // 是否有阴影背景
                .autoDismiss(true)
                .dismissOnBackPressed(true) // 点击返回按钮是否消失
                .dismissOnTouchOutside(true) // 点击outside是否消失
                .enableDrag(false) // 拖拽开关
                .isDestroyOnDismiss(true) // 销毁时是否会调用onDetachedFromWindow
                .asCustom(mHintPopup)
                .show();
    }
    ///弹窗End---------------------------------------------------------------

    public interface BtnClickListener {
        //左
        void clickLeft();

        //右
        void clickRight();
    }
    /**
     * Loaded on the first getInstance call; JVM class initialization runs the single construction
     * once even across threads.
     */
    private static class SingletonHolder {
        private static final PopupWindowHelper instance = new PopupWindowHelper();
    }
}
