/*
 * Builds a bottom tab bar from the bottom_nav_bar layout, paints a white, shadowed background with
 * a raised curve in the middle, and tracks which of four tabs is selected. init inflates the
 * layout into this bar, wires the four tab containers and the center container to onClick, colours
 * the labels and sets the default selection. onDraw recomputes the curve from the screen width on
 * every draw. A click notifies the optional listener first, then updates currentPosition, then
 * moves an attached ViewPager to that position.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.meldevel.assemblechat.R;

/**
 * 最底部导航栏
 */
public class BottomNavigationBar extends LinearLayout implements View.OnClickListener {

    /**
     * White fill with a grey shadow layer, reused for every draw.
     */
    private Paint paint; // 曲线画笔
    private Path path; // 画曲线的path
    private PointF notchStart,notchControl,notchEnd; // notch的 左右控制点 与 贝塞尔曲线的三个点
    private PointF shadowStart,shadowControl,shadowEnd; // 阴影 的 左右控制点 与 贝塞尔曲线的三个点
    private PointF mirrorStart,mirrorControl,mirrorEnd; // mirror 的 左右控制点 与 贝塞尔曲线的三个点
    /**
     * Screen width in pixels, read once in init; the curve is centered on the screen, not on this
     * view's measured width.
     */
    private float width;
    private int mHight;
    //定位抬起的按钮
    private ImageView img1,img2,img3,img4;
    private ImageView imgCenter;
    private LinearLayout layoutBtn1,layoutBtn2,layoutBtn3,layoutBtn4;
    private RelativeLayout layoutBtnCenter;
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

    /**
     * Only replaces the arrays; no icon or label is redrawn by this call.
     */
    public void setIcon(int[] selectIcon,int[] normalIcon, String[] titles) {
        this.selectIcon = selectIcon;
        this.normalIcon = normalIcon;
        this.titles = titles;
    }

    public BottomNavigationBar(Context context) {
        super(context);
        init(context);
    }

    public BottomNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public void setNormalIcon(int[] normalIcon) {
        this.normalIcon = normalIcon;
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    /**
     * Applies the colour to all four labels at once. The labels exist from construction, since
     * init runs in both constructors.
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
        // Inflating with this as root attaches the layout's children to this bar, so the returned
        // view is the bar itself and the lookups below search it.
        View view = LayoutInflater.from(context).inflate(R.layout.bottom_nav_bar,this);

        layoutBtn1 = (LinearLayout) view.findViewById(R.id.layout_btn_first);
        layoutBtn2 = (LinearLayout) view.findViewById(R.id.layout_btn_second);
        layoutBtnCenter = (RelativeLayout) view.findViewById(R.id.layout_btn_center);
        layoutBtn3 = (LinearLayout) view.findViewById(R.id.layout_btn_third);
        layoutBtn4 = (LinearLayout) view.findViewById(R.id.layout_btn_fourth);
        img1 = (ImageView) view.findViewById(R.id.first);
        img2 = (ImageView) view.findViewById(R.id.second);
        imgCenter = view.findViewById(R.id.centerIcon);
        img3 = (ImageView) view.findViewById(R.id.third);
        img4 = (ImageView) view.findViewById(R.id.fourth);

        // 允许执行onDraw
        setWillNotDraw(false);
        // 使用屏幕宽度
        width = getResources().getDisplayMetrics().widthPixels;

        // Clicks are taken on the containers, so a tap anywhere on a tab, not just on its icon,
        // reaches onClick.
        layoutBtn1.setOnClickListener(this);
        layoutBtn2.setOnClickListener(this);
        layoutBtn3.setOnClickListener(this);
        layoutBtn4.setOnClickListener(this);
        layoutBtnCenter.setOnClickListener(this);

        tv_first = findViewById(R.id.tv_first);
        tv_second = findViewById(R.id.tv_second);
        tv_third = findViewById(R.id.tv_third);
        tv_fourth = findViewById(R.id.tv_fourth);

        tv_first.setTextColor(textColor);
        tv_second.setTextColor(textColor);
        tv_third.setTextColor(textColor);
        tv_fourth.setTextColor(textColor);

        // The points are allocated once here and only updated in onDraw, so drawing creates no new
        // objects for them.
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

        // The control point sits at the horizontal center, above the top edge. At density 3 its y
        // is dip2px(-8) = -23, which pulls the curve up from the edge at 30.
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
        paint.setShadowLayer(30f, 0, 20, Color.parseColor("#d4d5d9"));

        // 此path的绘制顺序是 ：left边 -> 上弧 -> right边 ->  下边
        path.reset();
        // The outline runs along the top edge at 10 dp, bulges up through the curve, then closes a
        // rectangle down to 66 dp, so the area above 10 dp outside the curve stays unpainted.
        path.moveTo(0, dip2px(10)); // 起始移动到左边上端
        path.lineTo(notchStart.x, notchStart.y); // 画第一条直线
        path.quadTo(notchControl.x, notchControl.y, notchEnd.x, notchEnd.y); // 绘制中点圆弧

        path.lineTo(width, dip2px(10));// 画第二条直线
        path.lineTo(width, dip2px(66));

        path.lineTo(0, dip2px(66));
        path.close();
        // This is drawn in onDraw and the child buttons are drawn after it, so they appear on top
        // of this shape.
        canvas.drawPath(path, paint);

        super.onDraw(canvas);
    }

    /**
     * dp 2 px
     */
    private int dip2px(float dpVal) {
        // Adds 0.5, then truncates toward zero. At density 3, 10 dp gives 30.5 and so 30, while -8
        // dp gives -23.5 and so -23, so negatives round toward zero.
        return (int) (dpVal * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Each branch reports the tap before changing currentPosition; the listener gets the clicked
     * container's id and the tab index 0 to 3.
     */
    @Override
    public void onClick(View view) {

        if(view.getId() == R.id.layout_btn_first){
            setUnSelect(currentPosition);//把上一个取消掉
            if(listener!=null){
                listener.onIconClick(view.getId(),0);
            }
            setCurrentPage(0);
        }else if(view.getId() == R.id.layout_btn_second){
            setUnSelect(currentPosition);//把上一个取消掉
            if(listener!=null){
                listener.onIconClick(view.getId(),1);
            }
            setCurrentPage(1);
        }else if(view.getId() == R.id.layout_btn_third){
            setUnSelect(currentPosition);//把上一个取消掉
            if(listener!=null){
                listener.onIconClick(view.getId(),2);
            }
            setCurrentPage(2);
        }else if(view.getId() == R.id.layout_btn_fourth){
            setUnSelect(currentPosition);//把上一个取消掉
            if(listener!=null){
                listener.onIconClick(view.getId(),3);
            }
            setCurrentPage(3);
        }else if(view.getId() == R.id.layout_btn_center){
            setUnSelect(currentPosition);//把上一个取消掉
            if(listener!=null){
                listener.onCenterIconClick();
            }
            // The center button reports through onCenterIconClick, but then selects index 1, the
            // same page as the second tab.
            setCurrentPage(1);
        }

        // Without an attached ViewPager only currentPosition changes; with one, it animates to the
        // new page.
        if(viewPager!=null){
            viewPager.setCurrentItem(currentPosition,true);
        }
    }

    /**
     * Records the position only: it neither moves the ViewPager nor notifies the listener, and it
     * does not check the range.
     */
    public void setCurrentPage(int position){
        setUnSelect(currentPosition);//把上一个取消掉
        currentPosition = position;
    }

    private void setUnSelect(int position){//未选中的效果
    }

    /**
     * Holds one listener; a later call replaces it, and null stops notifications.
     */
    public void setOnListener(onBottomNavClickListener listener){
        this.listener = listener;
    }

    public interface onBottomNavClickListener{
        void onCenterIconClick();
        void onIconClick(int viewId,int position);
    }
}
