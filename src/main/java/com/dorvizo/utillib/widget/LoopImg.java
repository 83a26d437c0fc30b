/*
 * Shows an endlessly scrolling image carousel: a pager filling the layout, with a page indicator
 * pinned to its bottom centre. setLoopUrls fills one item list, which the inner adapter shares by
 * reference, and the adapter maps its huge page range back onto that list with a modulo. Auto-play
 * is a chain: startLoop queues one delayed message, the handler advances the pager one page, and
 * when that scroll settles the idle callback calls startLoop again. Dragging removes the pending
 * message, so the chain pauses until the pager is idle again.
 */
package com.dorvizo.utillib.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.DrawableRes;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dorvizo.utillib.utils.ImageLoadUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 说明：轮播图
 */

public class LoopImg extends RelativeLayout {
    private ViewPagerIndicator llPoint;
    public MyViewPager vp;
    private Context context;
    /**
     * This is the same list object the adapter holds, so it is cleared and refilled in place;
     * assigning a new list here would leave the adapter reading the old one.
     */
    private List<Object> urls = new ArrayList<>();
    private OnImageClickListener onImageClickListener;
    private static final int SELECT_NEXT = 1;
    /**
     * Delay in milliseconds between automatic page advances; setIntervalTime keeps it at 50 or
     * more.
     */
    private int intervalTime = 2000;
    private int RoundConcar = 0;
    private boolean isLoop = true;
    private LoopImgHandler handler;
    private LoopPagerAdapter adapter;
    private OnVpItemClickListener onVpItemClickListener;
    //轮播图片占位图片资源
    private int placeHolderRes, errorHolderRes;
    private Drawable checkRes, unCheckRes;
    private int indexBottomMargin;
    public LoopImg(Context context) {
        this(context, null);
    }

    public LoopImg(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * In the layout editor the handler, context and pager are not created, but the indicator is
     * still added.
     */
    private void init(Context context) {
        if (!isInEditMode()) {
            handler = new LoopImgHandler();
            this.context = context;
            initViewPager();
        }
        initPointView();
    }

    public void setOnVpItemClickListener(OnVpItemClickListener onVpItemClickListener) {
        this.onVpItemClickListener = onVpItemClickListener;
    }

    /**
     * Only sets the flag: an advance already queued still fires once, after which startLoop queues
     * no more while the flag is false.
     */
    public void setLoop(boolean loop) {
        isLoop = loop;
    }

    /**
     * Read only when a page view is first created, so views already pooled keep the radius they
     * were built with.
     */
    public void setRoundConcar(int roundConcar) {
        RoundConcar = roundConcar;
    }

    public void setOnImageClickListener(OnImageClickListener onImageClickListener) {
        this.onImageClickListener = onImageClickListener;
    }

    public ViewPager getViewPager() {
        return vp;
    }

    public void setIndexMargin(int leftMargin, int topMargin, int rightMargin) {
        llPoint.setIndexMargin(leftMargin, topMargin, rightMargin);
    }

    /**
     * initPointView read this field during construction, when it was still 0, so later calls take
     * effect through the layout parameters below.
     */
    public void setIndexLayBottomMargin(int pixelBottomMargin) {
        indexBottomMargin = pixelBottomMargin;
        if (llPoint != null) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (MarginLayoutParams) llPoint.getLayoutParams();
            marginLayoutParams.bottomMargin = pixelBottomMargin;
            llPoint.setLayoutParams(marginLayoutParams);
        }
    }

    /**
     * //设置轮播地址，
     *
     * @param data 泛型，可以放一下bean。也可以转图片可路径。(String)
     */
    public void setLoopUrls(List<Object> data) {
        // Refilled element by element into the shared list; data must not be null, since its size
        // is read next.
        urls.clear();
        urls.addAll(data);
        llPoint.setPointCount(data.size());
        // Because getItemPosition answers POSITION_NONE, every existing page is dropped and
        // rebuilt from the new list.
        adapter.notifyDataSetChanged();
        int currentItem = vp.getCurrentItem();
        // Starting at page 500 lets the user swipe backwards at once; with three items, page 500
        // shows index 500 % 3 = 2, the third item. Only pages below 500 are moved, so a pager
        // already further along keeps its place.
        if (currentItem < 500) {
            vp.setCurrentItem(500, false);
        }
        // The indicator gets the page read before the possible jump to 500; the posted step below
        // selects the page actually showing.
        llPoint.select(currentItem);

        // Posted to run later on the UI thread. It advances one page with animation, e.g. 500 to
        // 501, which with three items shows index 0. It then syncs the indicator and starts
        // auto-play.
        post(new Runnable() {
            @Override
            public void run() {
                vp.setCurrentItem(vp.getCurrentItem() + 1);
                llPoint.select(vp.getCurrentItem());
                if (isLoop)
                    startLoop();
            }
        });
    }

    public Object getItem(int position) {
        return urls.get(position);
    }

    /**
     * //设置轮播间隔时间（毫秒），最小50
     *
     * @param intervalTime 间隔时间
     */
    public void setIntervalTime(int intervalTime) {
        // For example 20 becomes 50, while 3000 stays 3000.
        this.intervalTime = intervalTime < 50 ? 50 : intervalTime;
    }

    private void initPointView() {
        llPoint = new ViewPagerIndicator(context);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Still 0 here, because no setter can run before the constructor; setIndexLayBottomMargin
        // changes the parameters later.
        layoutParams.bottomMargin = indexBottomMargin;
        layoutParams.addRule(CENTER_HORIZONTAL);
        layoutParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(llPoint, layoutParams);
        // Must run after initViewPager so the indicator binds to the created pager; init calls
        // them in that order.
        llPoint.bindViewPager(vp);
    }

    private void initViewPager() {
        vp = new MyViewPager(context);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        layoutParams.addRule(CENTER_IN_PARENT);
        addView(vp, layoutParams);
        adapter = new LoopPagerAdapter(urls, context);
        vp.setAdapter(adapter);
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // A drag cancels the queued advance so the carousel does not jump under the
                // finger.
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {//手指触摸、滚动
                    stopLoop();
                    int currentItem = vp.getCurrentItem();
                } else if (state == ViewPager.SCROLL_STATE_IDLE) {//静止状态
                    // Idle also follows every automatic smooth scroll, which is what queues the
                    // next advance; startLoop itself checks the item count and the loop flag.
                    startLoop();
                }
            }
        });

    }

    /**
     * 设置加载中的占位图片资源，
     *
     * @param placeHolderRes 占位图片资源
     */
    public void setPlaceHolderRes(@DrawableRes int placeHolderRes) {
        this.placeHolderRes = placeHolderRes;
    }

    /**
     * 设置加载错误返回的占位图片资源，
     *
     * @param errorHolderRes 错误占位图片资源
     */
    public void setErrorHolderRes(@DrawableRes int errorHolderRes) {
        this.errorHolderRes = errorHolderRes;
    }

    public void setIndexBitmap(int checkRes, int unCheckRes) {
        llPoint.setIndexBitmap(checkRes, unCheckRes);
    }

    public void setIndexBitMap(Drawable checkRes, Drawable unCheckRes) {
        llPoint.setIndexBitMap(checkRes, unCheckRes);
    }

    //自动播放
    public void startLoop() {
        // Fewer than two items give the adapter one page or none, so there is nothing to cycle.
        if (urls.size() >= 2 && isLoop) {
            // Both setLoopUrls and the idle callback call this, so the check keeps at most one
            // advance queued; stacked messages would shorten the effective interval.
            if (handler.hasMessages(SELECT_NEXT)) {
                return;
            }
            handler.sendEmptyMessageDelayed(SELECT_NEXT, intervalTime);
        }
    }

    public void stopLoop() {
        handler.removeMessages(SELECT_NEXT);
    }

    /**
     * Reports an effectively endless page count and turns each page position into a list index
     * with a modulo. destroyItem only marks a holder free, and instantiateItem reuses a free
     * holder of the same item type before creating a new one.
     */
    private class LoopPagerAdapter extends PagerAdapter {
        private Context context;
        private List<Object> urls;

        //缓存ViewHolder
        private HashMap<Integer, List<ViewHolder>> holderCache;
        private boolean isOneImg;
        private static final int NONE = 0;
        private static final int IMG_URL = 1;
        private static final int IMG_RESOURCE = 2;
        private static final int VIDEO_URL = 3;

        public LoopPagerAdapter(List<Object> urls, Context context) {
            this.context = context;
            this.urls = urls;
            initImageView();
        }

        private void initImageView() {
            holderCache = new HashMap<>();
        }

        @Override
        public int getItemPosition(Object object) {
            // getChildCount here belongs to the carousel layout, which always holds at least the
            // indicator, so this answers POSITION_NONE and notifyDataSetChanged rebuilds all
            // pages.
            if (getChildCount() > 0) {
                return POSITION_NONE;
            }
            return super.getItemPosition(object);
        }

        @Override
        public int getCount() {
            // An empty list gives no pages, so instantiateItem never takes a modulo by zero.
            if (urls.size() == 0) {
                return 0;
            }
            if (urls.size() == 1) {
                return 1;
            }
            // With two or more items the page range is practically unbounded, which lets the
            // carousel wrap in both directions.
            return Integer.MAX_VALUE;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only frees holders: the view stays in the container until instantiateItem reuses the
            // holder and detaches it.
            for (List<ViewHolder> viewHolders : holderCache.values()) {
                for (int i = 0; i < viewHolders.size(); i++) {
                    ViewHolder viewHolder = viewHolders.get(i);
                    if (viewHolder.layoutPosition == position) {
                        viewHolder.isUse = false;
                    }
                }
            }
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // For example, position 7 with three items gives index 1; the next line lifts a
            // negative remainder back into range, so -1 becomes 2.
            final int p = position % urls.size();
            final int adpPos = p < 0 ? p + urls.size() : p;
            ViewHolder viewHolder = getViewHolderForPosition(container, position);
            viewHolder.layoutPosition = position;
            viewHolder.adapterPosition = adpPos;
            bindViewHolder(viewHolder, urls.get(adpPos), getItemType(position));
            // The listener is replaced on each bind so that a reused view reports its new list
            // index.
            viewHolder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The image listener takes precedence; the item listener is called only when
                    // no image listener is set.
                    if (onImageClickListener != null) {
                        onImageClickListener.onClick(adpPos);
                    } else if (onVpItemClickListener != null) {
                        onVpItemClickListener.onItemClick(adpPos);
                    }
                }
            });
            // A reused holder's view can still be attached from an earlier page because
            // destroyItem never removes it. Adding it again without this removal would throw,
            // since a view may have only one parent.
            if (viewHolder.itemView.getParent() != null) {
                ((ViewGroup) viewHolder.itemView.getParent()).removeView(viewHolder.itemView);
            }
            container.addView(viewHolder.itemView);
            // The view itself is the page key, and isViewFromObject matches it by identity.
            return viewHolder.itemView;
        }

        protected int getItemType(int position) {
            // The type comes from the runtime class of the list entry: String is a URL, Integer a
            // drawable resource, VideoBean a video, and anything else is NONE.
            int item = position % urls.size();
            Object object = urls.get(item);
            if (object instanceof String) {
                return IMG_URL;
            } else if (object instanceof Integer) {
                return IMG_RESOURCE;
            } else if (object instanceof VideoBean) {
                return VIDEO_URL;
            }
            return NONE;
        }

        private void bindViewHolder(ViewHolder holder, Object object, int itemType) {
            switch (itemType) {
                case IMG_URL:
                    loadImgUrl(holder, (String) object);
                    break;
                case IMG_RESOURCE:
                    loadImgResource(holder, (Integer) object);
            }
        }

        //创建一个viewHolder
        protected ViewHolder createViewHolder(ViewGroup container, int viewType) {
            switch (viewType) {
                case NONE:
                    break;
                case IMG_URL:
                case IMG_RESOURCE:
                    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    RoundedImageView roundedImageView = new RoundedImageView(context);
                    // Zero or a negative value keeps the image view's default corners.
                    if (RoundConcar > 0) {
                        roundedImageView.setCornerRadius(RoundConcar);
                    }
                    roundedImageView.setLayoutParams(layoutParams);
                    roundedImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    ViewHolder viewHolder = new ViewHolder(roundedImageView);
                    return viewHolder;
                case VIDEO_URL:
                    if (!(context instanceof Activity)) {
                        throw new IllegalArgumentException("视频播放器只能在Activity里使用");
                    }
                    break;
            }
            return null;
        }

        private ViewHolder getViewHolderForPosition(ViewGroup container, int position) {
            int itemType = getItemType(position);
            List<ViewHolder> viewHolders = holderCache.get(itemType);
            if (viewHolders == null) {
                viewHolders = new ArrayList<>();
                holderCache.put(itemType, viewHolders);
            }
            return getViewHolderByCaches(container, viewHolders, itemType);
        }

        /**
         * Searches holders of that position's type by raw pager position, whether in use or not,
         * and returns null when none matches.
         */
        public View getViewForPosition(int position) {
            int itemType = getItemType(position);
            List<ViewHolder> viewHolders = holderCache.get(itemType);
            if (viewHolders == null) {
                return null;
            }
            for (int i = 0; i < viewHolders.size(); i++) {
                ViewHolder viewHolder = viewHolders.get(i);
                if (viewHolder.layoutPosition == position) {
                    return viewHolder.itemView;
                }
            }
            return null;
        }

        /**
         * Takes the first free holder in the type's list and creates a new one only when all are
         * in use, so the pool grows to the most pages of that type alive at once.
         */
        private ViewHolder getViewHolderByCaches(ViewGroup container, List<ViewHolder> viewHolders, int viewType) {
            for (int i = 0; i < viewHolders.size(); i++) {
                ViewHolder viewHolder = viewHolders.get(i);
                if (!viewHolder.isUse) {
                    viewHolder.isUse = true;
                    return viewHolder;
                }
            }
            ViewHolder viewHolder = createViewHolder(container, viewType);
            viewHolder.isUse = true;
            viewHolders.add(viewHolder);
            return viewHolder;
        }

        private ImageView loadImgResource(ViewHolder holder, @DrawableRes int imgRes) {
            ImageView roundedImageView = (ImageView) holder.itemView;
            ImageLoadUtil.ImageLoadConfig defaultConfig = ImageLoadUtil.getDefaultConfig();
            // Placeholder and error resources are read at each bind, so a change shows on pages
            // bound afterwards.
            defaultConfig.setPlaysholder(placeHolderRes);
            defaultConfig.setErrorHolder(errorHolderRes);
            defaultConfig.setCacheType(2);
            ImageLoadUtil.loadImage(defaultConfig, roundedImageView, imgRes);
            return roundedImageView;
        }

        private ImageView loadImgUrl(ViewHolder holder, String imgUrl) {
            ImageView roundedImageView = (ImageView) holder.itemView;
            ImageLoadUtil.ImageLoadConfig defaultConfig = ImageLoadUtil.getDefaultConfig();
            defaultConfig.setPlaysholder(placeHolderRes);
            defaultConfig.setErrorHolder(errorHolderRes);
            defaultConfig.setCacheType(2);
            ImageLoadUtil.loadImage(defaultConfig, roundedImageView, imgUrl);
            return roundedImageView;
        }

        private class ViewHolder {
            private View itemView;
            /**
             * Raw pager position, matched by destroyItem and getViewForPosition; adapterPosition
             * holds the list index from the modulo.
             */
            private int layoutPosition;
            private int adapterPosition;
            private boolean isUse;

            public ViewHolder(View itemView) {
                this.itemView = itemView;
            }
        }
    }

    /**
     * Created with no looper argument, so messages are handled on the thread that constructs the
     * view.
     */
    private class LoopImgHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SELECT_NEXT) {
                int currentItem = vp.getCurrentItem();
                // Scrolls one page smoothly; the handler does not queue the next message itself,
                // because the idle scroll callback does.
                vp.setCurrentItem(currentItem + 1);

            }
        }
    }

    public interface OnImageClickListener {
        void onClick(int position);
    }

    public interface OnVpItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Not a static class, so an instance can only be created through an existing LoopImg.
     */
    public class VideoBean {
        //视频缩略图
        private String thumb;
        //视频地址
        private String url;

        public VideoBean() {

        }

        public VideoBean(String thumb, String url) {
            this.thumb = thumb;
            this.url = url;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
