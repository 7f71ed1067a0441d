/*
 * Same bottom tab bar as BottomNavigationBar, inflated from the same layout and drawn with the
 * same curve. Here clicks are taken on the icon views themselves, and the center icon does not
 * change the selected tab. init inflates, wires the five icons to onClick, colours the labels and
 * sets position 0, and onDraw rebuilds the curve from the screen width on each draw. onClick
 * notifies the optional listener, updates currentPosition and then moves an attached ViewPager.
 */
package com.meldevel.assemblechat.view.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.meldevel.assemblechat.R;

/**
 * 最底部导航栏
 * Compatible：与viewpager联动
 */
public class BottomNavigationBarCopy extends LinearLayout implements View.OnClickListener {

    private Paint paint; // 曲线画笔
    private Path path; // 画曲线的path
    private PointF notchStart,notchControl,notchEnd; // notch的 左右控制点 与 贝塞尔曲线的三个点
    private PointF shadowStart,shadowControl,shadowEnd; // 阴影 的 左右控制点 与 贝塞尔曲线的三个点
    private PointF mirrorStart,mirrorControl,mirrorEnd; // mirror 的 左右控制点 与 贝塞尔曲线的三个点
    private float width;
    private int mHight;
    /**
     * Cast to ImageButton in init, so the views with these ids in the layout must be ImageButtons
     * for construction to succeed.
     */
    private ImageButton img1,img2,img3,img4;
    private ImageButton imgCenter;
    private TextView tv_first,tv_second,tv_third,tv_fourth;
    private ViewPager viewPager;
    private onBottomNavClickListener listener;

    //选中图标
    private int[] selectIcon = {R.mipmap.img_icon_bnv_phone,R.mipmap.img_icon_bnv_msg,R.mipmap.img_icon_bnv_shop,R.mipmap.img_icon_bnv_borwser};
    //标题
    private String[] titles = {"手机","短信","人和","浏览器"};
    //未选中图标
    private int[] normalIcon = {R.mipmap.img_icon_bnv_phone,R.mipmap.img_icon_bnv_msg,R.mipmap.img_icon_bnv_shop,R.mipmap.img_icon_bnv_borwser};
    //标题颜色
    private int textColor = Color.parseColor("#000000");
    //当前选中的item
    private int currentPosition = 0;

    public void setIcon(int[] selectIcon,int[] normalIcon, String[] titles) {
        this.selectIcon = selectIcon;
        this.normalIcon = normalIcon;
        this.titles = titles;
    }

    public BottomNavigationBarCopy(Context context) {
        super(context);
        init(context);
    }

    public BottomNavigationBarCopy(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public void setNormalIcon(int[] normalIcon) {
        this.normalIcon = normalIcon;
    }

    /**
     * Once set, every click moves this ViewPager to currentPosition.
     */
    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    /**
     * Recolours all four labels immediately; they are found in init, which both constructors run.
     */
    public void setTextColor(int color){
        textColor = color;

        tv_first.setTextColor(textColor);
        tv_second.setTextColor(textColor);
        tv_third.setTextColor(textColor);
        tv_fourth.setTextColor(textColor);
    }

    private void init(Context context) {

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        path = new Path();
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        // 设置画笔颜色
        paint.setColor(Color.WHITE);
        // Inflating with this as root makes the layout's children children of this bar, so the
        // lookups below search the bar.
        View view = LayoutInflater.from(context).inflate(R.layout.bottom_nav_bar,this);

        img1 = (ImageButton) view.findViewById(R.id.first);
        img2 = (ImageButton) view.findViewById(R.id.second);
        imgCenter = view.findViewById(R.id.centerIcon);
        img3 = (ImageButton) view.findViewById(R.id.third);
        img4 = (ImageButton) view.findViewById(R.id.fourth);

        // 允许执行onDraw
        setWillNotDraw(false);
        // 使用屏幕宽度
        width = getResources().getDisplayMetrics().widthPixels;

        // Only the icons receive clicks, so a tap on a label alone does not reach onClick.
        img1.setOnClickListener(this);
        img2.setOnClickListener(this);
        img3.setOnClickListener(this);
        img4.setOnClickListener(this);
        imgCenter.setOnClickListener(this);

        tv_first = findViewById(R.id.tv_first);
        tv_second = findViewById(R.id.tv_second);
        tv_third = findViewById(R.id.tv_third);
        tv_fourth = findViewById(R.id.tv_fourth);

        tv_first.setTextColor(textColor);
        tv_second.setTextColor(textColor);
        tv_third.setTextColor(textColor);
        tv_fourth.setTextColor(textColor);

        // Allocated once; onDraw only overwrites their coordinates.
        notchStart = new PointF(0, 0);
        notchControl = new PointF(0, 0);
        notchEnd = new PointF(0, 0);
        shadowStart = new PointF(0, 0);
        shadowControl = new PointF(0, 0);
        shadowEnd = new PointF(0, 0);
        mirrorStart = new PointF(0, 0);
        mirrorControl = new PointF(0, 0);
        mirrorEnd = new PointF(0, 0);

        //设置默认选中
        setCurrentPage(0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 计算曲线的各个点
        Log.d("onDraw", "width:" + width);
        // n / 16f * u 决定弧线顶部的宽度
        notchStart.x = (int) (width / 16f * 7);
        notchStart.y = dip2px(10);

        notchControl.x = (int) (width / 2f);
        //调整弧度,数值越小弧度越大
        notchControl.y = dip2px(-8f);

        notchEnd.x = (int) (width / 16f * 9);
        notchEnd.y = dip2px(10);

        shadowStart.x = notchEnd.x;
        shadowStart.y = notchEnd.y;

        shadowControl.x = width / 2f;
        shadowControl.y = dip2px(-10f);

        shadowEnd.x = width - notchEnd.x;
        shadowEnd.y = dip2px(0);

        mirrorStart.x = shadowEnd.x;
        mirrorStart.y = shadowEnd.y;

        mirrorControl.x = width - notchControl.x;
        mirrorControl.y = dip2px(10);

        mirrorEnd.x = width - notchStart.x;
        mirrorEnd.y = dip2px(10);
        // 定义颜色
        paint.setColor(Color.WHITE);
        // Grey shadow with a 30 px blur radius, shifted 20 px down, under the white fill.
        paint.setShadowLayer(30f, 0, 20, Color.parseColor("#d4d5d9"));

        // 此path的绘制顺序是 ：left边 -> 上弧 -> right边 ->  下边
        path.reset();
        // Top edge at 10 dp, a bulge through the quadratic curve, the right side down to 66 dp,
        // the bottom back to the left, then close.
        path.moveTo(0, dip2px(10)); // 起始移动到左边上端
        path.lineTo(notchStart.x, notchStart.y); // 画第一条直线
        path.quadTo(notchControl.x, notchControl.y, notchEnd.x, notchEnd.y); // 绘制中点圆弧

        path.lineTo(width, dip2px(10));// 画第二条直线
        path.lineTo(width, dip2px(66));

        path.lineTo(0, dip2px(66));
        path.close();
        canvas.drawPath(path, paint);

        super.onDraw(canvas);
    }

    /**
     * dp 2 px
     */
    private int dip2px(float dpVal) {
        // Rounds by adding 0.5 and truncating. At density 2, 10 dp gives 20.5, so 20, and -8 dp
        // gives -15.5, so -15.
        return (int) (dpVal * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void onClick(View view) {

        // Tab branches compare against the icon ids because the icons are the click targets; each
        // branch reports index 0 to 3 before updating currentPosition.
        if(view.getId() == R.id.first){
            setUnSelect(currentPosition);//把上一个取消掉
            if(listener!=null){
                listener.onIconClick(view.getId(),0);
            }
            setCurrentPage(0);
        }else if(view.getId() == R.id.second){
            setUnSelect(currentPosition);//把上一个取消掉
            if(listener!=null){
                listener.onIconClick(view.getId(),1);
            }
            setCurrentPage(1);
        }else if(view.getId() == R.id.third){
            setUnSelect(currentPosition);//把上一个取消掉
            if(listener!=null){
                listener.onIconClick(view.getId(),2);
            }
            setCurrentPage(2);
        }else if(view.getId() == R.id.fourth){
            setUnSelect(currentPosition);//把上一个取消掉
            if(listener!=null){
                listener.onIconClick(view.getId(),3);
            }
            setCurrentPage(3);
        }else if(view.getId() == R.id.centerIcon){
            // The center icon only notifies the listener. currentPosition stays the same, so the
            // ViewPager call below re-selects the current page.
            if(listener!=null){
                listener.onCenterIconClick();
            }
        }

        // With no ViewPager attached, a click only updates currentPosition.
        if(viewPager!=null){
            viewPager.setCurrentItem(currentPosition,true);
        }
    }

    /**
     * Stores the new position without range checks, listener calls or ViewPager movement.
     */
    public void setCurrentPage(int position){
        setUnSelect(currentPosition);//把上一个取消掉
        currentPosition = position;
    }

    private void setUnSelect(int position){//未选中的效果
    }

    public void setOnListener(onBottomNavClickListener listener){
        this.listener = listener;
    }

    /**
     * viewId is the clicked icon's id; position is the tab index.
     */
    public interface onBottomNavClickListener{
        void onCenterIconClick();
        void onIconClick(int viewId,int position);
    }
}
