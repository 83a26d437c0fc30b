/*
 * Shows a row of image dots for a ViewPager and highlights the one for the current page.
 * setIndexSize rebuilds one ImageView per point, both into imageViews and as children of this
 * layout. select first resets every dot to the unchecked drawable, then gives the chosen dot the
 * checked one. pointCount must be set through setPointCount before bindViewPager, because both
 * rebuild from it; bindViewPager then follows the pager through onPageSelected. The size and
 * drawable setters store their values for later builds and also update any dots already built.
 */
package com.dorvizo.utillib.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dorvizo.utillib.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerIndicator extends LinearLayout {

    private List<ImageView> imageViews;

    private int pointCount;

    /**
     * These defaults are raw pixels; setIndexMargin replaces all three with dp values converted to
     * pixels.
     */
    private int indexMargin = 10;

    private int indexWidth = 10;

    private int indexHeight = 10;

    private Drawable checkRes;

    private Drawable unCheckRes;

    public ViewPagerIndicator(Context context) {
        super(context);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getPointCount() {
        return pointCount;
    }

    /**
     * 设置指示点个数
     * @param pointCount 点的个数默认大于等于2
     */
    public void setPointCount(int pointCount) {
        // Values outside 2 to 10 are still stored, but setIndexSize then builds nothing and any
        // earlier dots remain; select(0) highlights the first dot of whatever set is currently
        // built.
        this.pointCount = pointCount;
        setIndexSize();
        if (pointCount > 0) select(0);
    }

    /**
     * 设置与viewPager相绑定，完成自动切换(viewPager动点就动)
     * @param viewPager viewPager组件
     */
    public void bindViewPager(ViewPager viewPager) {
        // Rebuilds from pointCount, so setPointCount must come first; while pointCount is still 0
        // no dots exist and select returns early. Each call adds another listener to the pager.
        setIndexSize();
        select(viewPager.getCurrentItem());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                select(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 设置指示点数量和样式
     */
    private void setIndexSize() {
        // Keeps the dot count between 2 and 10 inclusive.
        if (pointCount < 2 || pointCount > 10) return;
        imageViews = new ArrayList<>();
        // The old children and the list are cleared together, so each ImageView in imageViews
        // stays the child of this layout at the same index.
        removeAllViews();

        for (int i = 0; i < pointCount; i++) {
            LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.width = indexWidth;
            layoutParams.height = indexHeight;
            // Only dots after the first get a left margin, so n dots take n widths plus n-1
            // margins: three 10 px dots with 10 px margins span 50 px.
            if (i > 0) {
                layoutParams.setMargins(indexMargin, 0, 0, 0);
            }
            ImageView imageView = new ImageView(getContext());
            imageView.setLayoutParams(layoutParams);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageViews.add(imageView);
            addView(imageView);
        }
    }

    /**
     * set indexMargin dp
     * @param width 首次大小dp为单位
     * @param height 首次大小dp为单位
     * @param margin 首次大小dp为单位
     */
    public void setIndexMargin(int width,int height,int margin) {
        indexMargin = DisplayUtil.dip2px(getContext(), margin);
        indexHeight = DisplayUtil.dip2px(getContext(), height);
        indexWidth = DisplayUtil.dip2px(getContext(), width);

        // Before any dots exist, the converted sizes are only stored, and the next setIndexSize
        // applies them.
        if (imageViews == null) return;
        for (int i = 0; i < imageViews.size(); i++) {
            LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.width = indexWidth;
            layoutParams.height = indexHeight;
            ImageView imageView = imageViews.get(i);
            if (i > 0) layoutParams.setMargins(indexMargin, 0, 0, 0);
            imageView.setLayoutParams(layoutParams);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        }
    }

    /**
     * viewPager.addOnPageChangeListener的position一模一样
     * @param position 默认选择样式切换到那一个
     */
    public void select(int position) {
        if (imageViews == null || imageViews.size() == 0) return;
        changeTextColorToDefault();
        // Wraps the position so that a pager with more pages than dots still maps to a dot: with 3
        // dots, page 4 selects dot 1.
        position = position % imageViews.size();
        // This only logs; the chosen dot is still given the null drawable, so every dot keeps its
        // unchecked look.
        if (checkRes == null) Log.w("LoopImg", "没有找到可用res资源，资源id为0，请检查是否调用setIndexBitmap方法，或者此方法在setLoopUrls之后调用(这会出现显示问题)");
        imageViews.get(position).setImageDrawable(checkRes);
    }

    /**
     * 所有指示点为默认样式
     */
    private void changeTextColorToDefault() {
        for (int i = 0;i < imageViews.size();i ++) {
            imageViews.get(i).setImageDrawable(unCheckRes);
        }
    }

    /**
     * 在viewPager.addOnPageChangeListener调用之前设置，则更改指示点图片(非默认的)，否则参照资源设置
     * @param check 选中时图片
     * @param unCheck 未选中时图片
     */
    public void setIndexBitMap(Drawable check, Drawable unCheck) {
        checkRes = check;
        unCheckRes = unCheck;
        if (imageViews == null) return;
        if (imageViews.size()==0)
            return;
        for (int i = 0; i < imageViews.size(); i ++) {
            imageViews.get(i).setImageDrawable(checkRes);
        }
    }

    /**
     * 在viewPager.addOnPageChangeListener调用之前设置，则更改指示点图片(非默认的)，否则参照资源设置
     * @param check 选中时图片
     * @param unCheck 未选中时图片
     */
    public void setIndexBitmap(int check, int unCheck) {
        // The resource ids are resolved once here, and later select calls reuse the resulting
        // drawables.
        checkRes = ContextCompat.getDrawable(getContext(), check);
        unCheckRes = ContextCompat.getDrawable(getContext(), unCheck);
        if (imageViews == null) return;
        if (imageViews.size()==0)
            return;
        for (int i = 0; i < imageViews.size(); i ++) {
            imageViews.get(i).setImageDrawable(checkRes);
        }
    }
}
