/*
 * Pull-to-refresh header for the refresh library that uses the library's classic layout for an
 * arrow, a progress spinner and a title. The init block fills the inherited view and drawable
 * fields. onStateChanged then switches the title and turns or hides the arrow as the refresh
 * layout moves through its states. onFinish sets the final title before passing control to the
 * superclass.
 */
package com.yz.base.view.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.scwang.smart.drawable.ProgressDrawable
import com.scwang.smart.refresh.classics.ArrowDrawable
import com.scwang.smart.refresh.classics.ClassicsAbstract
import com.scwang.smart.refresh.footer.classics.R as ClassicsR
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.yz.base.R

/**
 * 经典下拉刷新头：箭头与提示文字随下拉状态变化，刷新时显示进度
 */
class ClassicsHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ClassicsAbstract<ClassicsHeader>(context, attrs, 0), RefreshHeader {

    init {
        // The inflated layout supplies the three views that are looked up by id below, and they
        // must exist before the drawables are attached to them.
        View.inflate(context, ClassicsR.layout.srl_classics_footer, this)
        mArrowView = findViewById(ClassicsR.id.srl_classics_arrow)
        mProgressView = findViewById(ClassicsR.id.srl_classics_progress)
        mTitleText = findViewById(ClassicsR.id.srl_classics_title)
        mArrowDrawable = ArrowDrawable()
        // An opaque grey ARGB colour; toInt is needed because the literal is a Long outside Int
        // range.
        mArrowDrawable.setColor(0xff666666.toInt())
        mArrowView.setImageDrawable(mArrowDrawable)
        mProgressDrawable = ProgressDrawable()
        mProgressDrawable.setColor(0xff666666.toInt())
        mProgressView.setImageDrawable(mProgressDrawable)
        // The spinner starts hidden, so only the arrow and the pulling text show at rest.
        mProgressView.visibility = View.GONE
        mTitleText.setText(R.string.base_refresh_header_pulling)
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        when (newState) {
            RefreshState.None, RefreshState.PullDownToRefresh -> {
                mTitleText.setText(R.string.base_refresh_header_pulling)
                mArrowView.visibility = View.VISIBLE
                // Turns the arrow back to its starting angle, undoing the 180 degree turn from
                // ReleaseToRefresh when the pull drops back below the threshold.
                mArrowView.animate().rotation(0f)
            }
            RefreshState.ReleaseToRefresh -> {
                mTitleText.setText(R.string.base_refresh_header_release)
                mArrowView.animate().rotation(180f)
            }
            // The arrow is hidden while refreshing and becomes visible again only through the None
            // or PullDownToRefresh branch; other states leave the views unchanged.
            RefreshState.Refreshing, RefreshState.RefreshReleased -> {
                mTitleText.setText(R.string.base_refresh_header_refreshing)
                mArrowView.visibility = View.GONE
            }
            else -> {
            }
        }
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        mTitleText.setText(if (success) R.string.base_refresh_header_finish else R.string.base_refresh_header_failed)
        // The superclass result is returned unchanged, so only the title differs from its finish
        // handling.
        return super.onFinish(refreshLayout, success)
    }
}
