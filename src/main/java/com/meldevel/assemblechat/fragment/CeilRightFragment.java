/*
 * Shows two four-column grids of applet beans, an added list capped at CAN_ADD_NUM and a recommend
 * list, and moves a bean from one grid to the other when it is tapped. A search box filters both
 * grids, and the save button persists the result. Recommend data is built by a TaskUtils task that
 * stores it in DataBus under the key that onFindMsgRecordFinish reads back on the UI thread.
 * addedList ends with a blank placeholder bean (empty package) while below the cap, and most count
 * and capacity checks test that last entry. While search text is present, the adapters show the
 * filtered copies newAddList and newRecommendList, and taps map filtered positions back to the
 * full lists by package name.
 */
package com.meldevel.assemblechat.fragment;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.bririfen.framework.task.TaskType;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.init.MainActivity;
import com.meldevel.assemblechat.base.ACBaseFragment;
import com.meldevel.assemblechat.entity.AppInfo;
import com.meldevel.assemblechat.entity.JuxinAppletBean;
import com.meldevel.assemblechat.fragment.adapter.AppAddedListAdapter;
import com.meldevel.assemblechat.fragment.adapter.AppRecommendListAdapter;
import com.meldevel.assemblechat.helper.DbHelper;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.helper.MyItemTouchHelper;
import com.meldevel.assemblechat.utils.AppUtils;
import com.meldevel.assemblechat.utils.BitmapUtil;
import com.meldevel.assemblechat.utils.KeyboardStateObserver;
import com.meldevel.assemblechat.utils.TaskUtils;
import com.meldevel.assemblechat.view.NoScrollRecycleView;
import com.meldevel.assemblechat.view.VerticalScrollView;
import com.meldevel.module_common.utils.checkUtil.CheckFastClickUtil;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Acts as the click listener for both adapters: onClick receives taps on the added grid and
 * onRecommendClick receives taps on the recommend grid.
 */
@BindLayout(R.layout.fragment_ceil_right)
public class CeilRightFragment extends ACBaseFragment implements AppAddedListAdapter.setItemClickListener , AppRecommendListAdapter.setItemClickListener{

  /**
   * Both adapters are created in initView, and every other method that touches them assumes
   * initView has already run.
   */
  private AppAddedListAdapter appAddedListAdapter;
  private AppRecommendListAdapter appRecommendListAdapter;
  @BindView(R.id.rv_added)
  NoScrollRecycleView rvAdded;
  @BindView(R.id.rv_recommend)
  NoScrollRecycleView rvRecommend;

  @BindView(R.id.vertical_scroll_view)
  VerticalScrollView vertical_scroll_view;

  @BindView(R.id.jumpToPage1)
  TextView jumpBtn;

  @BindView(R.id.ll_added)
  LinearLayout ll_added;
  @BindView(R.id.tv_added_app_num)
  TextView tv_added_app_num;
  @BindView(R.id.tv_other_title)
  TextView tv_other_title;
  @BindView(R.id.tv_no_data)
  TextView tv_no_data;
  @BindView(R.id.edi_right_search)
  EditText ediRightSearch;
  @BindView(R.id.ll_right_search_hint)
  LinearLayout llRightSearchHint;
  View view;
  private ItemTouchHelper mItemTouchHelper;
  private OnPageChangeListener onPageChangeListener;

  /**
   * Full added list, plus a trailing placeholder bean with an empty package whenever fewer than
   * CAN_ADD_NUM real apps are present. initTouchHelper passes this same list object to
   * MyItemTouchHelper.
   */
  private ArrayList<JuxinAppletBean> addedList = new ArrayList<>();
  /**
   * Replaced by the list read from DataBus in onFindMsgRecordFinish, so it may become null if
   * nothing was stored under that key.
   */
  private ArrayList<JuxinAppletBean> recommendList = new ArrayList<>();

  /**
   * Filtered subsets built in afterTextChanged that hold the same bean objects as addedList and
   * recommendList; newAddList is cleared in place, while newRecommendList gets a new list on each
   * filter.
   */
  ArrayList<JuxinAppletBean> newAddList = new ArrayList<>();
  ArrayList<JuxinAppletBean> newRecommendList = new ArrayList<>();

  //已添加App最多不能超过16个
  private final int CAN_ADD_NUM = 16;

  public CeilRightFragment() {}

  public CeilRightFragment(OnPageChangeListener onPageChangeListener) {
    this.onPageChangeListener = onPageChangeListener;
  }

  //刷新已添加App列表数据
  private void findReadyAddAppletBeanList() {
    // Reads every applet from DbHelper and keeps only the added ones, in database order.
    List<JuxinAppletBean> addListDefaults = DbHelper.getInstance().
        findAllJuxinAppletList().stream().filter(JuxinAppletBean::isAdded).collect(Collectors.toList());
    addedList.clear();
    addedList.addAll((ArrayList<JuxinAppletBean>) addListDefaults);
    // Example: 15 added apps give 16 entries ending in a blank bean; 16 added apps give 16 entries
    // and no blank, so the added grid shows no empty slot when full.
    if (addedList.size() < CAN_ADD_NUM) {
      addedList.add(new JuxinAppletBean());
    }
    appAddedListAdapter.setData(addedList);
  }

  //查询安装过的三方app列表数据
  private void findInstallationAppList() {
    // The loading dialog only shows on the first load, while recommendList is still empty;
    // onFindMsgRecordFinish dismisses it.
    if (recommendList.size() == 0) {
      DialogHelper.getInstance().showLoadingDialog(getActivity());
    }
    new TaskUtils(null){
      @Override
      public void runTaskO() {
        // The result leaves this task only through DataBus, and the UI update happens in the
        // matching event handler.
        List<JuxinAppletBean> allApps = DbHelper.getInstance().findAllJuxinAppletList();
        List<JuxinAppletBean> addListDefaults = allApps.stream().filter(JuxinAppletBean::isAdded).collect(Collectors.toList());
        // Recommend candidates are database rows that are not added and have a non-empty package
        // name.
        List<JuxinAppletBean> resultReccommend = allApps.stream().filter(item -> !item.isAdded()&&!TextUtils.isEmpty(item.getAppPackage())).collect(Collectors.toList());
        // Stored rows are reused when any exist; only when none qualify are the installed apps
        // scanned and turned into beans.
        if (resultReccommend.size()>0){
          DataBus.putObject("S.Data.LOAD_Local_Second_Chat_EDIT_ADD_APP_DATA", resultReccommend);
        }else {
          JuxinAppletBean juxinAppletBean;
          List<JuxinAppletBean> juxinAppletBeanList = new ArrayList<>();
          ArrayList<AppInfo> appInfos = AppUtils.getAllAppInfo(mContext, true);
          for (int i = 0; i < appInfos.size(); i++) {
            juxinAppletBean = new JuxinAppletBean();
            juxinAppletBean.setName(appInfos.get(i).getLabel());
            juxinAppletBean.setAppPackage(appInfos.get(i).getPackage_name());
            // The sort value is the app's index in the scan order, counted over all scanned apps,
            // including ones filtered out below.
            juxinAppletBean.setSort(i);
            juxinAppletBean.setThirdApp(true);
            // The icon is stored as a Base64 string of its bitmap so that the bean can be saved.
            juxinAppletBean.setImgUrl(BitmapUtil.bitmapToBase64(BitmapUtil.drawableToBitamp(appInfos.get(i).getIcon())));
            juxinAppletBean.setAdded(false);
            //已添加过的、本应用自身以及鸿蒙相关的应用不放入推荐列表
            boolean addListContain = mContext.getPackageName().equals(appInfos.get(i).getPackage_name())
                |appInfos.get(i).getPackage_name().contains(".hmos.")
                |appInfos.get(i).getPackage_name().contains("harmony");
            // The non-short-circuit | on booleans evaluates every operand but gives the same
            // result as ||. The loop stops at the first package that matches an added bean.
            for (JuxinAppletBean bean : addListDefaults) {
              // The own-app and harmony checks are made before this loop, so they apply even
              // when nothing is added.
              addListContain = addListContain
                  |bean.getAppPackage().equals(appInfos.get(i).getPackage_name())
              ;
              if (addListContain) {
                break;
              }
            }
            if (!addListContain) {
              juxinAppletBeanList.add(juxinAppletBean);
            }
          }
          // The scanned list is both saved and published, so later loads find it through the
          // database path above.
          DataBus.saveBeanList("S.Data.Save_JuxinAPP_List",juxinAppletBeanList,false);
          DataBus.putObject("S.Data.LOAD_Local_Second_Chat_EDIT_ADD_APP_DATA", juxinAppletBeanList);
        }
      }
    }.start();
  }

  /**
   * Runs on the UI thread and reads the list back from DataBus. A null result leaves the recommend
   * adapter as it was, but still dismisses the dialog and updates the count.
   */
  @EvtNormal(value = "S.Data.LOAD_Local_Second_Chat_EDIT_ADD_APP_DATA", thread = TaskType.UI)
  public void onFindMsgRecordFinish(AosData aosData) {
    ArrayList<JuxinAppletBean> messages = (ArrayList<JuxinAppletBean>) DataBus.getObject("S.Data.LOAD_Local_Second_Chat_EDIT_ADD_APP_DATA");
    recommendList = messages;
    if (recommendList != null) {
      appRecommendListAdapter.setData(recommendList);
    }
    DialogHelper.getInstance().dismissLoadingDialog();
    // The placeholder is not counted. For example, 4 entries ending in a blank bean show 3/16.
    // addedList must hold at least one entry here.
    if (TextUtils.isEmpty(addedList.get(addedList.size()-1).getAppPackage())){
      tv_added_app_num.setText("已添加应用  "+(addedList.size()-1) +"/"+CAN_ADD_NUM);
    }else {
      tv_added_app_num.setText("已添加应用  "+addedList.size()+"/"+CAN_ADD_NUM);
    }
  }



  /**
   * Needs appAddedListAdapter to exist, which is why initView creates the adapters before calling
   * this.
   */
  public void initTouchHelper() {
    mItemTouchHelper = new ItemTouchHelper(new MyItemTouchHelper(mContext,addedList,appAddedListAdapter));
    mItemTouchHelper.attachToRecyclerView(rvAdded);

  }

  @Override
  public void initView() {
    mStatusBarView.setVisibility(View.GONE);
    // Adapters are built and attached before initTouchHelper and initListener, because both of
    // those use the adapters and addedList.
    appAddedListAdapter = new AppAddedListAdapter(mContext,true,this);
    rvAdded.setLayoutManager(new GridLayoutManager(mContext, 4));
    appAddedListAdapter.setData(addedList);
    rvAdded.setAdapter(appAddedListAdapter);
    rvAdded.setNestedScrollingEnabled(false);
    appRecommendListAdapter = new AppRecommendListAdapter(mContext,true,this);
    rvRecommend.setLayoutManager(new GridLayoutManager(mContext, 4));
    appRecommendListAdapter.setData(recommendList);
    rvRecommend.setAdapter(appRecommendListAdapter);
    rvRecommend.setNestedScrollingEnabled(false);
    initTouchHelper();
    initListener();
  }

  @Override
  public boolean performClick(View v) {
    return false;
  }

  @Override
  public void initData() {

  }

  @Override
  protected void onSuccessActivityResult(ActivityResult result) {

  }

  @Override
  public void onClick(View view, int position) {
    // The click is handled only when CheckFastClickUtil.isFastClick() returns true. Otherwise it
    // returns at once.
    if (!CheckFastClickUtil.isFastClick()) {
      return;
    }
    // Tapping the blank placeholder slot does nothing.
    if (TextUtils.isEmpty(addedList.get(position).getAppPackage())) {
      return;
    }
    //删除app操作；分为有搜索和无搜索；
    if (!TextUtils.isEmpty(ediRightSearch.getText().toString())) {
      //如果搜索框有内容；直接从添加列表删除，并添加到推荐列表的第一位；
      for (int i = 0; i < addedList.size(); i++) {
        // Takes the tapped bean from the filtered list and finds its index i in the full list by
        // package, so that both lists drop the same bean.
        JuxinAppletBean juxinAppletBean = newAddList.get(position);
        if (juxinAppletBean.getAppPackage().equals(addedList.get(i).getAppPackage())) {
          juxinAppletBean = JuxinAppletBean.createAddStateBean(addedList.get(i), false);
          addedList.remove(i);
          newAddList.remove(position);
          // Notifications use the filtered position because the added adapter shows newAddList
          // while searching.
          appAddedListAdapter.notifyItemRemoved(position);
          appAddedListAdapter.notifyItemRangeChanged(position, newAddList.size());
          // The removed bean goes to the front of both recommend lists, so it stays visible under
          // the current filter and also after the search is cleared.
          recommendList.add(0, juxinAppletBean);
          newRecommendList.add(0, juxinAppletBean);
          appRecommendListAdapter.setData(newRecommendList);
          break;
        }
      }
    } else {
      // Without search text, the adapter shows addedList itself, so position indexes it directly.
      JuxinAppletBean juxinAppletBean = addedList.get(position);
      if (TextUtils.isEmpty(juxinAppletBean.getName())) {
        return;
      }
      juxinAppletBean = JuxinAppletBean.createAddStateBean(juxinAppletBean, false);
      addedList.remove(position);
      appAddedListAdapter.notifyItemRemoved(position);
      appAddedListAdapter.notifyItemRangeChanged(position, addedList.size());
      recommendList.add(0, juxinAppletBean);
      appRecommendListAdapter.setData(recommendList);
    }
    // Restores the placeholder after removing from a full list. For example, 16 apps minus 1
    // leaves 15 entries whose last is a real app, so a blank bean is appended to make 16.
    if (addedList.size() == (CAN_ADD_NUM-1) && !TextUtils.isEmpty(addedList.get(addedList.size()-1).getAppPackage())) {
      addedList.add(new JuxinAppletBean());
    }
    if (TextUtils.isEmpty(addedList.get(addedList.size()-1).getAppPackage())){
      tv_added_app_num.setText("已添加应用  "+(addedList.size()-1) +"/"+CAN_ADD_NUM);
    }else {
      tv_added_app_num.setText("已添加应用  "+addedList.size()+"/"+CAN_ADD_NUM);
    }
  }

  @Override
  public void onRecommendClick(View view, int position) {
    if (!CheckFastClickUtil.isFastClick()) {
      return;
    }
    // The grid counts as full only when it has CAN_ADD_NUM entries and the last one is a real app,
    // meaning no placeholder is left.
    if (!TextUtils.isEmpty(addedList.get(addedList.size()-1).getAppPackage()) &&  addedList.size() == CAN_ADD_NUM) {
      ToastUtils.show("最多可添加" + CAN_ADD_NUM + "个应用");
      return;
    }
    //添加或转移app操作
    if (!TextUtils.isEmpty(ediRightSearch.getText().toString())) {
      //如果搜索框有内容；从推荐列表删除，并放到已添加列表的最后一格；
      for (int i = 0; i < recommendList.size(); i++) {
        // Maps the tapped filtered position to index i in recommendList by package name.
        JuxinAppletBean juxinAppletBean = newRecommendList.get(position);
        if (juxinAppletBean.getAppPackage().equals(recommendList.get(i).getAppPackage())) {
          juxinAppletBean = JuxinAppletBean.createAddStateBean(recommendList.get(i), true);
          recommendList.remove(i);
          newRecommendList.remove(position);
          appRecommendListAdapter.notifyItemRemoved(position);
          appRecommendListAdapter.notifyItemRangeChanged(position, newRecommendList.size());
          // Overwrites the last slot, which is the placeholder whenever the cap check above
          // passed.
          addedList.set(addedList.size()-1,juxinAppletBean);
          newAddList.add(juxinAppletBean);
          break;
        }
      }
    } else {
      JuxinAppletBean juxinAppletBean = JuxinAppletBean.createAddStateBean(recommendList.get(position), true);
      recommendList.remove(position);
      appRecommendListAdapter.notifyItemRemoved(position);
      appRecommendListAdapter.notifyItemRangeChanged(position, recommendList.size());
      addedList.set(addedList.size()-1,juxinAppletBean);
    }
    // Adds a new placeholder when room remains. For example, 14 apps plus a blank bean become 15
    // apps, and a blank bean is appended to make 16; 15 apps plus a blank bean become 16 apps with
    // no blank bean.
    if (!(TextUtils.isEmpty(addedList.get(addedList.size()-1).getAppPackage()))){
      if (addedList.size() < CAN_ADD_NUM){
        addedList.add(new JuxinAppletBean());
      }
        appAddedListAdapter.notifyItemChanged(addedList.size() -1);
    }
    // Searching shows only the filtered added list, which now includes the newly added bean.
    if (!TextUtils.isEmpty(ediRightSearch.getText().toString())) {
      appAddedListAdapter.setData(newAddList);
    } else {
      appAddedListAdapter.setData(addedList);
    }
    // Same count rule as in onFindMsgRecordFinish: the placeholder is not counted.
    if (TextUtils.isEmpty(addedList.get(addedList.size()-1).getAppPackage())){
      tv_added_app_num.setText("已添加应用  "+(addedList.size()-1) +"/"+CAN_ADD_NUM);
    }else {
      tv_added_app_num.setText("已添加应用  "+addedList.size()+"/"+CAN_ADD_NUM);
    }
  }

  private void initListener() {
    //监听搜索框内容，根据搜索内容实时刷新列表；
    ediRightSearch.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence sequence, int i, int i1, int i2) {
      }

      @Override
      public void onTextChanged(CharSequence sequence, int i, int i1, int i2) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        // Matching uses String.contains on the bean name, which is case-sensitive. Added beans
        // with empty names, such as the placeholder, are skipped. The recommend loop calls
        // getName() with no emptiness check.
        if (!TextUtils.isEmpty(editable.toString())) {
          //根据搜索内容过滤已添加、推荐列表里的数据↓↓
          newAddList.clear();
          newRecommendList = new ArrayList<>();
          for (int i = 0; i < addedList.size(); i++) {
            if (!TextUtils.isEmpty(addedList.get(i).getName()) && addedList.get(i).getName().contains(editable.toString())) {
              newAddList.add(addedList.get(i));
            }
          }
          for (int i = 0; i < recommendList.size(); i++) {
            if (recommendList.get(i).getName().contains(editable.toString())) {
              newRecommendList.add(recommendList.get(i));
            }
          }
          //↑↑
          if (newAddList.size() == 0) {
            // Hides the added section only when it has no match; the no-data text appears only
            // when both sections are empty.
            ll_added.setVisibility(View.GONE);
          } else {
            ll_added.setVisibility(View.VISIBLE);
          }
          if (newRecommendList.size() == 0){
            tv_other_title.setVisibility(View.GONE);
            rvRecommend.setVisibility(View.GONE);
          } else {
            tv_other_title.setVisibility(View.VISIBLE);
            rvRecommend.setVisibility(View.VISIBLE);
          }
          if (newAddList.size() == 0 && newRecommendList.size() == 0){
            tv_no_data.setVisibility(View.VISIBLE);
          } else {
            tv_no_data.setVisibility(View.GONE);
          }
          appAddedListAdapter.setData(newAddList);
          appRecommendListAdapter.setData(newRecommendList);
        } else {
          // Empty text restores all sections and points both adapters back at the full lists.
          ll_added.setVisibility(View.VISIBLE);
          tv_other_title.setVisibility(View.VISIBLE);
          rvRecommend.setVisibility(View.VISIBLE);
          tv_no_data.setVisibility(View.GONE);
          appAddedListAdapter.setData(addedList);
          appRecommendListAdapter.setData(recommendList);
        }
      }
    });
    //监听键盘关闭时，清空搜索框，显示“搜索”提示框
    KeyboardStateObserver.getKeyboardStateObserver(getActivity()).
        setKeyboardVisibilityListener(new KeyboardStateObserver.OnKeyboardVisibilityListener() {
          @Override
          public void onKeyboardShow() {
          }

          @Override
          public void onKeyboardHide() {
            ediRightSearch.clearFocus();
            // Clearing the text fires afterTextChanged with empty input, which restores the full
            // lists as above.
            ediRightSearch.setText("");
            llRightSearchHint.setVisibility(View.VISIBLE);
          }
        });
    jumpBtn.setOnClickListener(view -> {
      //如果已添加列表最后一格是空格子，则先去掉再保存；
      if (addedList.size()>0 && TextUtils.isEmpty(addedList.get(addedList.size()-1).getAppPackage())){
        // Notifies before removing, using the index of the blank slot that is about to be dropped.
        appAddedListAdapter.notifyItemRemoved(addedList.size()-1);
        addedList.remove(addedList.size()-1);
      }
      DbHelper.getInstance().saveFirstLoadDefaultApps();
      ArrayList<JuxinAppletBean> allJuxinAppletBeans = new ArrayList<>();
      // Passes added beans first and recommended beans after them to DataBus.saveBeanList.
      allJuxinAppletBeans.addAll(addedList);
      allJuxinAppletBeans.addAll(recommendList);

      DataBus.saveBeanList("S.Data.Save_JuxinAPP_List", allJuxinAppletBeans,true);
      EventBus.postEvent("S.Data.Local_Second_Chat_ADD_APP_DATA", null);
      //未满时补回末尾的空格子
      if (addedList.size() == 0 || !TextUtils.isEmpty(addedList.get(addedList.size()-1).getAppPackage()) && addedList.size() < 16){
        addedList.add(new JuxinAppletBean());
      }
      MainActivity.onBackLisenterType = 1;
      // The listener is passed to the one-argument constructor. The no-argument constructor
      // leaves it null.
      if (onPageChangeListener != null) {
        onPageChangeListener.onChange();
      }
    });
    llRightSearchHint.setOnClickListener(view -> {
      // Focuses the field, opens the soft keyboard and hides the hint; onKeyboardHide shows the
      // hint again.
      ediRightSearch.requestFocus();
      InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
      imm.showSoftInput(ediRightSearch,0);
      llRightSearchHint.setVisibility(View.GONE);
    });
  }

  @EvtNormal(value = "S.UI.Resume_CeilRight_Fragment")
  public void refreshData(AosData aosData) {
    findData();
  }

  @EvtNormal(value = "S.Init.Change_Role_Over")
  public void changeRoleOver(AosData aosData) {
    initData();
  }

  //回到二层折叠页时需要最顶部定位到搜索框；
  @EvtNormal(value = "S.UI.Resume_Second_Floor")
  public void onReChangeBtvIcon(AosData data) {
    // Scrolls the outer scroll view back to the top, where the search box is.
    vertical_scroll_view.scrollTo(0,0);
  }

  public void findData() {
  }
  /**
   * Callback run by the save button after the lists have been passed to DataBus and the event has
   * been posted.
   */
  public interface OnPageChangeListener{
    void onChange();
  }
}
