/*
 * Bottom-sheet picker that walks a three-level province, city and area tree of AreaBean objects
 * through a TabLayout bound to a ViewPager, with one RecyclerView page per level. The tab-title
 * list mListTabs decides how many pages exist, so a level's page appears only once its parent is
 * picked. Each click handler rewrites those titles, rebuilds the tabs and jumps to the next page.
 * Selection is kept both as index fields (current and previous) and as the status flag on the
 * AreaBean objects; the handlers switch old flags off by walking back down from the old province
 * index. A pick ends with choose(province, city) when the city has no sub-areas, otherwise with
 * choose(province, city, area), and setSelect needs onCreate to have run because it uses the tab
 * layout, pager adapter and child lists built there.
 */
package com.meldevel.assemblechat.view.popupwindow;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.entity.AreaBean;
import com.meldevel.assemblechat.view.popupwindow.adapter.AddressAdapter;
import com.google.android.material.tabs.TabLayout;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

public class ChooseAddressPopup extends BottomPopupView {
    private Context mContext;
    private OnPopupListener mLisener;
    private TabLayout mTabLayout;
    private ViewPager mViewPager;

    /**
     * mListProvince is the caller's list, changed in place. mListCity and mListArea are filled
     * with addAll from the chosen province's and city's child lists, so they hold the same
     * AreaBean objects, and a status change made through either path shows in both.
     */
    private List<AreaBean> mListProvince, mListCity, mListArea;
    private List<View> mListViews;
    private List<String> mListTabs;
    private ViewPagerAdapter mAdapter;
    private AddressAdapter provinceAdapter, cityAdapter, areaAdapter;
    private RecyclerView provinceRecyclerView, cityRecyclerView, areaRecyclerView;
    private ImageView image_close;

    private int provinceSelected = -1;
    private int citySelected = -1;
    private int areaSelected = -1;

    /**
     * The old* indexes are compared with each new click to decide which status flags to switch off
     * and whether the lower levels must be reset; -1 means nothing is picked at that level.
     */
    private int oldProvinceSelected = -1;//上次点击
    private int oldCitySelected = -1;
    private int oldAreaSelected = -1;

    public ChooseAddressPopup(Context context, List<AreaBean> provinces, OnPopupListener listener) {
        super(context);
        mContext = context;
        mListProvince = provinces;
        mLisener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }


    private void initView() {
        mListViews = new ArrayList<>();
        mListTabs = new ArrayList<>();
        image_close = findViewById(R.id.image_close);
        mTabLayout = (TabLayout) findViewById(R.id.tablayout);
        mViewPager = (ViewPager) findViewById(R.id.viewpager);
        // initAdapter fills mListViews and mListTabs, and the pager adapter reads them, so both
        // lists must exist before this call.
        initAdapter();

        setListeners();
    }

    //初始化 适配器
    private void initAdapter() {
        //初始化 子视图
        View provinceView = LayoutInflater.from(mContext).inflate(R.layout.popup_layout_recyclerview, null, false);
        View cityView = LayoutInflater.from(mContext).inflate(R.layout.popup_layout_recyclerview, null, false);
        View areaView = LayoutInflater.from(mContext).inflate(R.layout.popup_layout_recyclerview, null, false);
        //初始化 省、市、地区列表
        provinceRecyclerView = (RecyclerView) provinceView.findViewById(R.id.recyclerview);
        cityRecyclerView = (RecyclerView) cityView.findViewById(R.id.recyclerview);
        areaRecyclerView = (RecyclerView) areaView.findViewById(R.id.recyclerview);
        mListViews.add(provinceView);
        mListViews.add(cityView);
        mListViews.add(areaView);
        // Starting with a single placeholder title makes the pager show only the province page,
        // because getCount follows this list's size.
        if (mListTabs.size() == 0) {
            mListTabs.add("请选择");
        }

        //初始化 viewpager 适配器
        mAdapter = new ViewPagerAdapter();
        mViewPager.setAdapter(mAdapter);

        //将 ViewPager 和 tablayout 绑定
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.getTabCount();

        //初始化 省数据适配器
        provinceAdapter = new AddressAdapter(mListProvince);
        provinceRecyclerView.setAdapter(provinceAdapter);
        LinearLayoutManager provinceLayoutManager = new LinearLayoutManager(mContext);
        provinceRecyclerView.setLayoutManager(provinceLayoutManager);
        //省的逻辑
        provinceAdapter.setmItemListener(position -> {

            Log.e("AreaPickerView", oldProvinceSelected + "~~~" + oldCitySelected + "~~~" + oldAreaSelected);

            mListCity.clear();
            if (position != oldProvinceSelected) mListArea.clear();
            // 点击的不是上次点击的省时，取消旧省的选中状态
            mListProvince.get(position).setStatus(true);
            provinceSelected = position;
            if (oldProvinceSelected != -1 && oldProvinceSelected != position) {
                mListProvince.get(oldProvinceSelected).setStatus(false);
                Log.e("AreaPickerView", "清空");
            }
            // When the province changes, the previous city and area flags are switched off through
            // the old province's tree and the old indexes are reset. Without this, later city and
            // area clicks would clear flags by stale indexes inside the new province.
            if (position != oldProvinceSelected) {
                if (oldCitySelected != -1) mListProvince.get(oldProvinceSelected).getArea().get(oldCitySelected).setStatus(false);//关闭旧的市状态
                if (oldAreaSelected != -1)
                    mListProvince.get(oldProvinceSelected).getArea().get(oldCitySelected).getArea().get(oldAreaSelected).setStatus(false);
                oldCitySelected = -1;
                oldAreaSelected = -1;//重置 如果选的不是上次选的 则重置状态
            }
            mListCity.addAll(mListProvince.get(position).getArea());
            provinceAdapter.notifyDataSetChanged();
            cityAdapter.notifyDataSetChanged();
            areaAdapter.notifyDataSetChanged();
            mListTabs.set(0, mListProvince.get(position).getName());
            // Example: after a full pick the tabs are [province, city, area]; picking a different
            // province turns them into [new province, placeholder], so the pager drops to two
            // pages.
            if (mListTabs.size() == 1) {
                mListTabs.add("请选择");
            } else if (mListTabs.size() > 1 && position != oldProvinceSelected) {
                mListTabs.set(1, "请选择");
                if (mListTabs.size() == 3) {
                    mListTabs.remove(2);
                }
            }
            mTabLayout.setupWithViewPager(mViewPager);//每次修改tab都需要重新更新pager适配器
            mAdapter.notifyDataSetChanged();
            mTabLayout.getTabAt(1).select();
            oldProvinceSelected = provinceSelected;
        });
        //初始化城市数据
        mListCity = new ArrayList<>();
        cityAdapter = new AddressAdapter(mListCity);
        LinearLayoutManager cityLayoutManager = new LinearLayoutManager(mContext);
        cityRecyclerView.setLayoutManager(cityLayoutManager);
        cityRecyclerView.setAdapter(cityAdapter);
        //市的逻辑
        cityAdapter.setmItemListener(position -> {

            mListArea.clear();

            mListCity.get(position).setStatus(true);
            citySelected = position;
            if (oldCitySelected != -1 && oldCitySelected != position) {
                mListProvince.get(oldProvinceSelected).getArea().get(oldCitySelected).setStatus(false);
            }
            if (position != oldCitySelected) {
                if (oldAreaSelected != -1)
                    mListProvince.get(oldProvinceSelected).getArea().get(oldCitySelected).getArea().get(oldAreaSelected).setStatus(false);
                oldAreaSelected = -1;
            }
            oldCitySelected = citySelected;
            // A city whose child list is null is a leaf: the popup closes and the listener gets
            // only two indexes, with no area page added. Otherwise the area list is filled and the
            // third tab is added or reset, e.g. [P, old city, old area] becomes [P, new city,
            // placeholder].
            if (mListCity.get(position).getArea() != null) {
                mListArea.addAll(mListCity.get(position).getArea());
                cityAdapter.notifyDataSetChanged();
                areaAdapter.notifyDataSetChanged();
                mListTabs.set(1, mListCity.get(position).getName());
                if (mListTabs.size() == 2) {
                    mListTabs.add("请选择");
                } else if (mListTabs.size() == 3) {
                    mListTabs.set(2, "请选择");
                }
                mTabLayout.setupWithViewPager(mViewPager);
                mAdapter.notifyDataSetChanged();
                mTabLayout.getTabAt(2).select();
            } else {
                oldAreaSelected = -1;
                cityAdapter.notifyDataSetChanged();
                areaAdapter.notifyDataSetChanged();
                mListTabs.set(1, mListCity.get(position).getName());
                mTabLayout.setupWithViewPager(mViewPager);
                mAdapter.notifyDataSetChanged();
                dismiss();
                mLisener.choose(provinceSelected, citySelected);
            }
        });
        //初始化区域数据
        mListArea = new ArrayList<>();
        areaAdapter = new AddressAdapter(mListArea);
        LinearLayoutManager areaLayoutManager = new LinearLayoutManager(mContext);
        areaRecyclerView.setLayoutManager(areaLayoutManager);
        areaRecyclerView.setAdapter(areaAdapter);

        //地区的逻辑
        areaAdapter.setmItemListener(position -> {
            mListTabs.set(2, mListArea.get(position).getName());
            mTabLayout.setupWithViewPager(mViewPager);
            mAdapter.notifyDataSetChanged();

            mListArea.get(position).setStatus(true);
            areaSelected = position;
            if (oldAreaSelected != -1 && oldAreaSelected != position) {
                mListArea.get(oldAreaSelected).setStatus(false);
            }
            oldAreaSelected = areaSelected;
            areaAdapter.notifyDataSetChanged();
            dismiss();
            mLisener.choose(provinceSelected, citySelected, areaSelected);

        });
        // Each time a page is shown, its list scrolls to that level's last pick, or to the top
        // when nothing is picked there.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        provinceRecyclerView.scrollToPosition(oldProvinceSelected == -1 ? 0 : oldProvinceSelected);
                        break;
                    case 1:
                        cityRecyclerView.scrollToPosition(oldCitySelected == -1 ? 0 : oldCitySelected);
                        break;
                    case 2:
                        areaRecyclerView.scrollToPosition(oldAreaSelected == -1 ? 0 : oldAreaSelected);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    /**
     * Pages are the three prebuilt views in mListViews, and the same view objects are added and
     * removed as pages come and go, so isViewFromObject compares by identity.
     */
    class ViewPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // The count follows mListTabs, so adding or removing titles and then calling
            // notifyDataSetChanged adds or removes the city and area pages.
            return mListTabs.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mListTabs.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(mListViews.get(position));
            Log.e("AreaPickView", "------------instantiateItem");
            return mListViews.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(mListViews.get(position));
            Log.e("AreaPickView", "------------destroyItem");
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }
    }

    private void setListeners(){
        image_close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * Restores an earlier choice from indexes. Three values fill all tab titles, both child lists
     * and the area page; two values stop at the city page. It first clears the flags of the
     * province and city held in provinceSelected and citySelected, then sets the flags along the
     * new path. It records the new indexes as the old ones so that the next click resets them
     * correctly. A null argument only resets the titles to the placeholder, and only null, two and
     * three values are handled.
     */
    public void setSelect(int... position) {
        mListTabs = new ArrayList<>();
        if (position == null) {
            if (mListTabs.size() == 1) {
                mListTabs.clear();
            }
            mListTabs.add("请选择");
            return;
        } //当传的长度为 2位时 为 0 和 1
        if (position.length == 3) {
            mListTabs.add(mListProvince.get(position[0]).getName());
            mListTabs.add(mListProvince.get(position[0]).getArea().get(position[1]).getName());
            mListTabs.add(mListProvince.get(position[0]).getArea().get(position[1]).getArea().get(position[2]).getName());

            mTabLayout.setupWithViewPager(mViewPager);
            mAdapter.notifyDataSetChanged();
            // Selects the deepest restored level's tab: index 2 for three values, or 1 for two.
            mTabLayout.getTabAt(position.length - 1).select();

            if (provinceSelected != -1) mListProvince.get(provinceSelected).setStatus(false);
            if (citySelected != -1)
                mListProvince.get(provinceSelected).getArea().get(citySelected).setStatus(false);
            mListProvince.get(position[0]).setStatus(true);
            mListProvince.get(position[0]).getArea().get(position[1]).setStatus(true);
            mListProvince.get(position[0]).getArea().get(position[1]).getArea().get(position[2]).setStatus(true);

            mListCity.clear();
            mListCity.addAll(mListProvince.get(position[0]).getArea());
            mListArea.clear();
            mListArea.addAll(mListProvince.get(position[0]).getArea().get(position[1]).getArea());
            provinceAdapter.notifyDataSetChanged();
            cityAdapter.notifyDataSetChanged();
            areaAdapter.notifyDataSetChanged();

            oldProvinceSelected = position[0];
            oldCitySelected = position[1];
            oldAreaSelected = position[2];
            areaRecyclerView.scrollToPosition(oldAreaSelected == -1 ? 0 : oldAreaSelected);
        }
        if (position.length == 2) {
            mListTabs.add(mListProvince.get(position[0]).getName());
            mListTabs.add(mListProvince.get(position[0]).getArea().get(position[1]).getName());

            mTabLayout.setupWithViewPager(mViewPager);
            mAdapter.notifyDataSetChanged();
            mTabLayout.getTabAt(position.length - 1).select();

            if (provinceSelected != -1) mListProvince.get(provinceSelected).setStatus(false);
            if (provinceSelected != -1 && citySelected != -1)
                mListProvince.get(provinceSelected).getArea().get(citySelected).setStatus(false);
            mListProvince.get(position[0]).setStatus(true);
            mListProvince.get(position[0]).getArea().get(position[1]).setStatus(true);

            mListCity.clear();
            mListCity.addAll(mListProvince.get(position[0]).getArea());
            provinceAdapter.notifyDataSetChanged();
            cityAdapter.notifyDataSetChanged();
            oldProvinceSelected = position[0];
            oldCitySelected = position[1];
            oldAreaSelected = -1;
            cityRecyclerView.scrollToPosition(oldCitySelected == -1 ? 0 : oldCitySelected);
        }

    }

    //设置当前及上次选中的位置
    public void setOldPosition(int... data) {
        // Only the index fields change here; status flags, lists and tabs are untouched. A
        // two-value call leaves the area indexes as they were.
        if (data != null && data.length == 3) {
            provinceSelected = data[0];
            citySelected = data[1];
            areaSelected = data[2];
            oldProvinceSelected = data[0];
            oldCitySelected = data[1];
            oldAreaSelected = data[2];
        } else if (data != null && data.length == 2) {
            provinceSelected = data[0];
            citySelected = data[1];
            oldProvinceSelected = data[0];
            oldCitySelected = data[1];
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_address;
    }

    /**
     * choose receives two indexes (province, city) when the city has no areas, or three (province,
     * city, area). Each index points into the province list or its nested getArea() lists.
     */
    public interface OnPopupListener {
        void choose(int... datas);
    }

}
