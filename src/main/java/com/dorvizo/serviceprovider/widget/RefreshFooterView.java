/*
 * A load-more footer for a SmartRefreshLayout, built as a RelativeLayout holding a centered status
 * text with a progress image and an arrow image stacked to its left. The refresh layout drives it
 * through RefreshFooter callbacks. onInitialized hands over the kernel used for background
 * redraws, and onStateChanged updates the text and arrow while the user pulls. onStartAnimator
 * spins the progress image, and onFinish shows success or failure. mLoadmoreFinished, set through
 * setLoadmoreFinished, turns those callbacks into no-ops so the all-loaded text stays in place.
 */
package com.dorvizo.serviceprovider.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvizo.serviceprovider.R;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.internal.ProgressDrawable;
import com.scwang.smartrefresh.layout.internal.pathview.PathsDrawable;

public class RefreshFooterView extends RelativeLayout implements RefreshFooter{
    /**
     * Public and non-final, so the texts can be replaced; each is read when the state changes, so
     * a new value shows from the next change on.
     */
    public static String REFRESH_FOOTER_PULLUP = "上拉加载更多";
    public static String REFRESH_FOOTER_RELEASE = "释放立即加载";
    public static String REFRESH_FOOTER_LOADING = "正在努力加载...";
    public static String REFRESH_FOOTER_FINISH = "加载完成";
    public static String REFRESH_HEADER_REFRESHING = "正在努力刷新...";
    public static String REFRESH_FOOTER_FAILED = "加载失败";
    public static String REFRESH_FOOTER_ALLLOADED = "全部加载完成";

    protected int mBackgroundColor;
    protected PathsDrawable mArrowDrawable;
    protected ImageView mArrowView;
    protected TextView mBottomText;
    protected RefreshKernel mRefreshKernel;
    protected ProgressDrawable mProgressDrawable;
    protected ImageView mProgressView;
    /**
     * Checked first by onStateChanged, onStartAnimator and onFinish; while true they skip all
     * their work.
     */
    protected boolean mLoadmoreFinished = false;//是否已全部加载完成
    /**
     * Read by the refresh layout through getSpinnerStyle; it stays Translate unless XML or
     * setSpinnerStyle changes it.
     */
    protected SpinnerStyle mSpinnerStyle = SpinnerStyle.Translate;
    public RefreshFooterView(Context context) {
        super(context);
        // The background starts at 0 until a primary color is set, and onInitialized passes this
        // stored value to the kernel.
        this.mBackgroundColor = 0;
        initView(context, null, 0);
    }

    public RefreshFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mBackgroundColor = 0;
        this.initView(context, attrs, 0);
    }

    public RefreshFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mBackgroundColor = 0;
        this.initView(context, attrs, defStyleAttr);
    }
    /**
     * Builds the child views in code, then applies XML attributes; the views must exist first
     * because the color setters write to them.
     */
    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        com.scwang.smartrefresh.layout.util.DensityUtil density = new com.scwang.smartrefresh.layout.util.DensityUtil();
        // The footer is at least 60 dp tall.
        this.setMinimumHeight(density.dip2px(60));
        LayoutParams lpText = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.mBottomText = new TextView(context);
        LinearInterpolator linearInterpolator = new LinearInterpolator();
        // The text gets a fixed id so the progress and arrow images can be placed LEFT_OF it.
        this.mBottomText.setId(android.R.id.widget_frame);
        this.mBottomText.setTextColor(ContextCompat.getColor(context, R.color.cl_68d9b2));
        this.mBottomText.setTextSize(14.0F);
        this.mBottomText.setText(REFRESH_FOOTER_PULLUP);
        lpText.addRule(13);
        this.addView(this.mBottomText, lpText);
        LayoutParams lpProgress = new LayoutParams(density.dip2px(18), density.dip2px(18));
        this.mProgressView = new ImageView(context);
        this.mProgressView.animate().setInterpolator(linearInterpolator);
        lpProgress.rightMargin = density.dip2px(4);
        lpProgress.addRule(CENTER_VERTICAL);
        lpProgress.addRule(LEFT_OF, android.R.id.widget_frame);
        this.addView(this.mProgressView, lpProgress);
        this.mArrowView = new ImageView(context);
        // The arrow reuses the progress image's layout params, so both occupy the same spot and
        // visibility decides which one shows.
        this.addView(this.mArrowView, lpProgress);
        // At run time the progress image starts hidden; in the layout editor the arrow is hidden
        // instead.
        if (!this.isInEditMode()) {
            this.mProgressView.setVisibility(View.GONE);
        } else {
            this.mArrowView.setVisibility(View.GONE);
        }

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ClassicsFooter);
        // The stored int is used as an index into SpinnerStyle.values(), falling back to the
        // current style's ordinal when the attribute is absent.
        this.mSpinnerStyle = SpinnerStyle.values()[ta.getInt(1, this.mSpinnerStyle.ordinal())];
        this.mArrowDrawable = new PathsDrawable();
        this.mArrowDrawable.parserColors(new int[]{-10066330});
        this.mArrowDrawable.parserPaths("M20,12l-1.41,-1.41L13,16.17V4h-2v12.17l-5.58,-5.59L4,12l8,8 8,-8z");
        this.mArrowView.setImageDrawable(this.mArrowDrawable);
        this.mProgressDrawable = new ProgressDrawable();
        this.mProgressDrawable.setColor(-10066330);
        this.mProgressView.setImageDrawable(this.mProgressDrawable);
        // Primary and accent colors are applied only when their attribute is present, through the
        // same setters callers use.
        if (ta.hasValue(9)) {
            this.setPrimaryColor(ta.getColor(9, 0));
        }

        if (ta.hasValue(0)) {
            this.setAccentColor(ta.getColor(0, 0));
        }

        ta.recycle();
        // These two calls replace the path and progress drawables just built with resource images
        // and set both drawable fields to null. After construction the accent setters therefore
        // recolor only the text, and progress uses the rotation fallback in onStartAnimator and
        // onFinish.
        this.setArrowResource(R.drawable.no_stroke_solid_ffffff_corner_5);
        this.setProgressResource(R.drawable.title_shadow);
    }
    /**
     * Each image setter clears the matching drawable field first, so later color calls and start
     * or stop calls no longer touch a drawable that is off screen.
     */
    public RefreshFooterView setProgressBitmap(Bitmap bitmap) {
        this.mProgressDrawable = null;
        this.mProgressView.setImageBitmap(bitmap);
        return this;
    }
    public RefreshFooterView setProgressDrawable(Drawable drawable) {
        this.mProgressDrawable = null;
        this.mProgressView.setImageDrawable(drawable);
        return this;
    }
    public RefreshFooterView setProgressResource(int resId) {
        this.mProgressDrawable = null;
        this.mProgressView.setImageResource(resId);
        return this;
    }

    public RefreshFooterView setArrowBitmap(Bitmap bitmap) {
        this.mArrowDrawable = null;
        this.mArrowView.setImageBitmap(bitmap);
        return this;
    }

    public RefreshFooterView setArrowDrawable(Drawable drawable) {
        this.mArrowDrawable = null;
        this.mArrowView.setImageDrawable(drawable);
        return this;
    }

    public RefreshFooterView setArrowResource(int resId) {
        this.mArrowDrawable = null;
        this.mArrowView.setImageResource(resId);
        return this;
    }

    public RefreshFooterView setSpinnerStyle(SpinnerStyle mSpinnerStyle) {
        this.mSpinnerStyle = mSpinnerStyle;
        return this;
    }

    /**
     * Always recolors the text, and recolors the drawables only while they are still the built-in
     * ones.
     */
    public RefreshFooterView setAccentColor(int accentColor) {
        this.mBottomText.setTextColor(accentColor);
        if (this.mProgressDrawable != null) {
            this.mProgressDrawable.setColor(accentColor);
        }

        if (this.mArrowDrawable != null) {
            this.mArrowDrawable.parserColors(new int[]{accentColor});
        }

        return this;
    }

    public RefreshFooterView setPrimaryColor(int primaryColor) {
        // Stores and applies the background; the kernel is told as well once onInitialized has
        // supplied it, and otherwise onInitialized forwards the stored color later.
        this.setBackgroundColor(this.mBackgroundColor = primaryColor);
        if (this.mRefreshKernel != null) {
            this.mRefreshKernel.requestDrawBackgroundForFooter(this.mBackgroundColor);
        }

        return this;
    }

    public View getView() {
        return this;
    }

    public SpinnerStyle getSpinnerStyle() {
        return this.mSpinnerStyle;
    }

    /**
     * Keeping the kernel lets later color changes ask it to redraw the footer background.
     */
    public void onInitialized(RefreshKernel kernel, int height, int extendHeight) {
        this.mRefreshKernel = kernel;
        this.mRefreshKernel.requestDrawBackgroundForFooter(this.mBackgroundColor);
    }

    public void onStartAnimator(RefreshLayout layout, int height, int extendHeight) {
        // Skipped once all data is loaded. Without a built-in progress drawable, the image rotates
        // to 36000 degrees over 100000 ms: 100 turns in 100 seconds, one turn per second with the
        // linear interpolator set in initView.
        if (!this.mLoadmoreFinished) {
            this.mProgressView.setVisibility(View.VISIBLE);
            if (this.mProgressDrawable != null) {
                this.mProgressDrawable.start();
            } else {
                this.mProgressView.animate().rotation(36000.0F).setDuration(100000L);
            }
        }

    }

    public int onFinish(RefreshLayout layout, boolean success) {
        // When all data is loaded, 0 is returned and the all-loaded text is left as it is;
        // otherwise the spinner stops, the result text shows, and 500 goes back to the refresh
        // layout.
        if (!this.mLoadmoreFinished) {
            if (this.mProgressDrawable != null) {
                this.mProgressDrawable.stop();
            } else {
                // Rotating back to 0 over 300 ms ends the long spin started in onStartAnimator.
                this.mProgressView.animate().rotation(0.0F).setDuration(300L);
            }

            this.mProgressView.setVisibility(View.GONE);
            if (success) {
                this.mBottomText.setText(REFRESH_FOOTER_FINISH);
            } else {
                this.mBottomText.setText(REFRESH_FOOTER_FAILED);
            }

            return 500;
        } else {
            return 0;
        }
    }

    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    /**
     * Horizontal drag is declined, which leaves onHorizontalDrag empty.
     */
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    /**
     * Pull distance is not tracked; the text and arrow change only in onStateChanged.
     */
    public void onPulling(float percent, int offset, int footerHeight, int extendHeight) {
    }

    public void onReleasing(float percent, int offset, int footerHeight, int extendHeight) {
    }

    public void onReleased(RefreshLayout layout, int footerHeight, int extendHeight) {
    }

    public void setPrimaryColors(int... colors) {
        // Only the FixedBehind spinner style reacts to theme colors. With two or more colors, the
        // first becomes the background and the second the accent for the text, progress and arrow.
        if (this.mSpinnerStyle == SpinnerStyle.FixedBehind) {
            if (colors.length > 1) {
                this.setBackgroundColor(this.mBackgroundColor = colors[0]);
                if (this.mRefreshKernel != null) {
                    this.mRefreshKernel.requestDrawBackgroundForFooter(this.mBackgroundColor);
                }

                this.mBottomText.setTextColor(colors[1]);
                if (this.mProgressDrawable != null) {
                    this.mProgressDrawable.setColor(colors[1]);
                }

                if (this.mArrowDrawable != null) {
                    this.mArrowDrawable.parserColors(new int[]{colors[1]});
                }
            } else if (colors.length > 0) {
                this.setBackgroundColor(this.mBackgroundColor = colors[0]);
                if (this.mRefreshKernel != null) {
                    this.mRefreshKernel.requestDrawBackgroundForFooter(this.mBackgroundColor);
                }

                // With a single color, the accent follows the background: a background of -1 gets
                // the same default tint used at construction, and any other background gets -1.
                if (colors[0] == -1) {
                    this.mBottomText.setTextColor(-10066330);
                    if (this.mProgressDrawable != null) {
                        this.mProgressDrawable.setColor(-10066330);
                    }

                    if (this.mArrowDrawable != null) {
                        this.mArrowDrawable.parserColors(new int[]{-10066330});
                    }
                } else {
                    this.mBottomText.setTextColor(-1);
                    if (this.mProgressDrawable != null) {
                        this.mProgressDrawable.setColor(-1);
                    }

                    if (this.mArrowDrawable != null) {
                        this.mArrowDrawable.parserColors(new int[]{-1});
                    }
                }
            }
        }
    }

    public boolean setLoadmoreFinished(boolean finished) {
        // Only a change in the flag does anything. Either way the spinner stops and both images
        // hide; the arrow shows again on the next None state once the flag is cleared. Returns
        // true in every case.
        if (this.mLoadmoreFinished != finished) {
            this.mLoadmoreFinished = finished;
            if (finished) {
                this.mBottomText.setText(REFRESH_FOOTER_ALLLOADED);
            } else {
                this.mBottomText.setText(REFRESH_FOOTER_PULLUP);
            }

            if (this.mProgressDrawable != null) {
                this.mProgressDrawable.stop();
            } else {
                this.mProgressView.animate().rotation(0.0F).setDuration(300L);
            }

            this.mProgressView.setVisibility(View.GONE);
            this.mArrowView.setVisibility(View.GONE);
        }

        return true;
    }

    /**
     * Returns false and changes nothing; the all-loaded state is driven only through
     * setLoadmoreFinished.
     */
    public boolean setNoMoreData(boolean noMoreData) {
        return false;
    }

    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        if (!this.mLoadmoreFinished) {
            // None and PullUpToLoad break out to the shared pull-up text and 180-degree arrow
            // below. The other states return after their own updates, so their text stays.
            switch(newState) {
                case None:
                    // Back at rest the arrow is shown again, for example after Loading or
                    // setLoadmoreFinished hid it.
                    this.mArrowView.setVisibility(View.VISIBLE);
                    break;
                case PullUpToLoad:
                    break;
                case Loading:
                    this.mArrowView.setVisibility(View.GONE);
                    this.mBottomText.setText(REFRESH_FOOTER_LOADING);
                    return;
                case ReleaseToLoad:
                    this.mBottomText.setText(REFRESH_FOOTER_RELEASE);
                    // Rotation 0 here and 180 for pull-up flip the arrow between the release and
                    // pull states.
                    this.mArrowView.animate().rotation(0.0F);
                    return;
                case Refreshing:
                    // Refreshing is a header state; the footer shows the refreshing text with both
                    // images hidden.
                    this.mBottomText.setText(REFRESH_HEADER_REFRESHING);
                    this.mProgressView.setVisibility(View.GONE);
                    this.mArrowView.setVisibility(View.GONE);
                    return;
                default:
                    return;
            }

            this.mBottomText.setText(REFRESH_FOOTER_PULLUP);
            this.mArrowView.animate().rotation(180.0F);
        }

    }
}
