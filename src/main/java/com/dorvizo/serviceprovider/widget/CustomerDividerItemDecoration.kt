/*
 * Draws horizontal divider lines between RecyclerView rows. getItemOffsets reserves height pixels
 * beneath every child, and onDraw then paints a lineColor rectangle into that gap for visible
 * children, skipping a count of leading header views and trailing views. The constructors differ
 * only in which of padding, header count, footer count, header tag and background flag they set,
 * and all chain to the primary one, which fixes height and lineColor. Whether headers are skipped
 * is decided on each draw from the first visible child.
 */
package com.dorvizo.serviceprovider.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.support.v7.widget.RecyclerView
import android.view.View
import com.dorvizo.serviceprovider.R
import com.dorvizo.serviceprovider.widget.DensityUtil as UtilTools

class CustomerDividerItemDecoration : RecyclerView.ItemDecoration {
    //分割线厚度 颜色
    private val height: Int
    /**
     * Color resource id, resolved through getColor each time a line is drawn, not an ARGB value.
     */
    private var lineColor: Int = 0
    //左右的内边距
    private var leftPadding: Int = 0
    private var rightPadding: Int = 0

    private var headerCount = 0
    private var footCount = 0
    /**
     * Compared with the first visible child's tag to decide whether headers are skipped; the value
     * "default" skips them whenever any child exists.
     */
    private var headTag = "default"

    /**
     * When true, a white full-width rectangle is painted under each line so the padded ends show
     * white.
     */
    private var drawBackground = false
    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val mContext: Context

    //构造
    constructor(context: Context, divHeight: Float, color: Int) {
        mContext = context
        // height is the scaled thickness used both for the reserved gap and for the drawn
        // rectangle.
        height = UtilTools.dip2px(mContext, divHeight)
        this.lineColor = color
        mPaint.setColor(context.resources.getColor(R.color.white))
    }

    constructor(
        context: Context,
        divHeight: Float,
        leftRightPadding: Float,
        color: Int,
        headerCount: Int,
        footCount: Int
    ) : this(context, divHeight, color) {
        leftPadding = UtilTools.dip2px(mContext, leftRightPadding)
        // A single value gives equal insets on both ends of the line.
        rightPadding = leftPadding
        this.headerCount = headerCount
        this.footCount = footCount
    }

    constructor(context: Context, divHeight: Float, leftRightPadding: Float, color: Int, headerCount: Int) : this(context, divHeight, color) {
        this.headerCount = headerCount
        leftPadding = UtilTools.dip2px(mContext, leftRightPadding)
        rightPadding = leftPadding
    }

    //构造  区分有无头部   默认值 有就是头部
    constructor(context: Context, divHeight: Float, leftRightPadding: Float, color: Int, headerCount: Int, headTag: String) : this(context, divHeight, color) {
        this.headerCount = headerCount
        this.headTag = headTag
        leftPadding = UtilTools.dip2px(mContext, leftRightPadding)
        rightPadding = leftPadding
    }

    constructor(context: Context, divHeight: Float, leftRightPadding: Float, color: Int) : this(context, divHeight, color) {
        leftPadding = UtilTools.dip2px(mContext, leftRightPadding)
        rightPadding = leftPadding
    }

    constructor(context: Context, divHeight: Float, leftPadding: Float, rightPadding: Float, color: Int) : this(context, divHeight, color) {
        this.leftPadding = UtilTools.dip2px(mContext, leftPadding)
        this.rightPadding = UtilTools.dip2px(mContext, rightPadding)
    }

    //合并 增加背景颜色
    constructor(context: Context, divHeight: Float, leftRightPadding: Float, color: Int, drawBackground: Boolean) : this(context, divHeight, color) {
        leftPadding = UtilTools.dip2px(mContext, leftRightPadding)
        rightPadding = leftPadding
        this.drawBackground = drawBackground
    }

    /**
     * 先回调此方法  再调用onDraw 绘制线条
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Every child, headers and footers included, gets this bottom gap, even those that onDraw
        // leaves without a line.
        outRect.bottom = height
    }

    /**
     * 计算每个布局的位置 然后绘制线条部分
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        val childCount = parent.childCount
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        //区分是否有头部和脚布局 相互配置
        if (footCount > 0) {
            if (headerCount > 0) {
                drawDiver(headerCount, childCount, parent, c, left, right, footCount + 1)
            } else {
                drawDiver(0, childCount, parent, c, left, right, footCount + 1)
            }
        } else {
            if (headerCount > 0) {
                drawDiver(headerCount, childCount, parent, c, left, right, 1)
            } else {
                drawDiver(0, childCount, parent, c, left, right, 1)
            }
        }
    }

    //绘制线条部分出来
    private fun drawDiver(headerCount: Int, childCount: Int, parent: RecyclerView, c: Canvas, left: Int, right: Int, footCount: Int) {
        var headerCount1 = headerCount
        val firstView = parent.getChildAt(0)
        //有布局 并且 有头部  默认已有头部 或者 tag和头布局一直
        if (firstView != null && headTag == "default" || firstView != null && firstView.tag == headTag) {
            //在这个位置上  页脚布局算在里面了
        } else {
            //没有头部 需要从0开始
            headerCount1 = 0
        }
        // Indices are positions among currently attached children, not adapter positions, so
        // skipping applies to whatever children are first on screen.
        for (i in headerCount1 until childCount - footCount) {
            val child = parent.getChildAt(i)
            val top = child.bottom.toFloat()
            // The rectangle spans exactly the gap reserved by getItemOffsets, from the child's
            // bottom down by height.
            val bottom = (child.bottom + height).toFloat()
            //绘制背景
            if (drawBackground) {
                mPaint.setColor(mContext.resources.getColor(R.color.white))
                c.drawRect(left.toFloat(), top, right.toFloat(), bottom, mPaint)
            }
            // The color is set on every iteration because the background branch switches the
            // shared paint to white.
            mPaint.setColor(mContext.resources.getColor(lineColor))
            c.drawRect((leftPadding + left).toFloat(), top, (right - rightPadding).toFloat(), bottom, mPaint)

        }
    }
}
