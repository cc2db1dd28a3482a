/*
 * Binds one goods-detail list item that holds two foldable sections: customer reviews and
 * questions with answers. onCreateViewHolder applies the fold styling, sets the click handlers and
 * attaches four lazily created adapters. convert then fills the review section from the goods
 * detail and the question section from the current value of the activity view model's question
 * LiveData. The payload form of convert rebinds only the question section. The adapters are fields
 * of the binder, so every holder it creates shares the same adapter instances.
 */
package com.yz.goods.detail.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.yz.base.utils.DisplayUtil
import com.yz.common.link.DynamicLink
import com.yz.common.view.CommonItemDecoration
import com.yz.goods.R
import com.yz.goods.bean.Comment
import com.yz.goods.bean.QuestionResultInfo
import com.yz.goods.bean.getSizePercentViewVisibility
import com.yz.goods.comment.CommentAdapter
import com.yz.goods.comment.MediaSourceAdapter
import com.yz.goods.comment.VideoSourceAdapter
import com.yz.goods.databinding.GoodsLayoutDetailReviewViewBinding
import com.yz.goods.databinding.GoodsLayoutQuestionBinding
import com.yz.goods.databinding.GoodsLayoutReviewBinding
import com.yz.goods.detail.DetailViewHelper
import com.yz.goods.detail.GoodsDetailActivity
import com.yz.goods.detail.QuestionAdapter
import com.yz.router.providers.isLogin
import com.yz.router.providers.login
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * 评价条目
 */
class ReviewItemBinder(internal val activity: GoodsDetailActivity, private val viewHelper: DetailViewHelper) :
    QuickDataBindingItemBinder<GoodsDetailViewType.GoodsReviewViewType, GoodsLayoutDetailReviewViewBinding>() {

    /**
     * Lazy with NONE skips locking. The adapter is built on first access, which comes from
     * onCreateViewHolder, and that same instance is reused for every later bind.
     */
    private val commentAdapter by lazy(LazyThreadSafetyMode.NONE) {
        CommentAdapter(activity.lifecycleScope)
    }

    private val questionAdapter by lazy(LazyThreadSafetyMode.NONE) {
        QuestionAdapter()
    }

    private val imageSourceAdapter by lazy(LazyThreadSafetyMode.NONE) {
        MediaSourceAdapter(activity.lifecycleScope)
    }

    private val videoSourceAdapter by lazy(LazyThreadSafetyMode.NONE) {
        VideoSourceAdapter(activity.lifecycleScope)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BinderDataBindingHolder<GoodsLayoutDetailReviewViewBinding> {
        // The parent call builds the holder through onCreateDataBinding below. The setup that
        // follows runs once per holder, not on every bind.
        val holder = super.onCreateViewHolder(parent, viewType)
        //评论
        holder.dataBinding.apply {
            val foldLayout = reviewFoldLayout
            val settingView = itemReviewView
            // The header styling is applied before the click listener is set. Clicking the header
            // then asks viewHelper to toggle the matching fold layout.
            this@ReviewItemBinder.viewHelper.setItemSettingViewStyle(foldLayout, settingView)

            settingView.setOnClickListener { this@ReviewItemBinder.viewHelper.onClickItemSettingView(foldLayout, settingView) }
            initCommentLayout(includeReviewLayout)
        }
        //问与答
        holder.dataBinding.apply {
            val foldLayout = questionFoldLayout
            val settingView = itemQuestionView
            this@ReviewItemBinder.viewHelper.setItemSettingViewStyle(foldLayout, settingView)

            settingView.setOnClickListener { this@ReviewItemBinder.viewHelper.onClickItemSettingView(foldLayout, settingView) }

            // The question adapter is attached here once, so later binds only replace its data.
            initQuestionLayout(includeQuestionLayout)
        }
        return holder
    }

    override fun convert(
        holder: BinderDataBindingHolder<GoodsLayoutDetailReviewViewBinding>,
        data: GoodsDetailViewType.GoodsReviewViewType,
    ) {
        // These two calls set the layout's data-binding variables for its expressions. The review
        // data below requires goods to be non-null, because `!!` throws otherwise.
        holder.dataBinding.setViewHelper(viewHelper)
        holder.dataBinding.setInfo(data.goodsDetailData)
        //评论
        setReviewData(holder.dataBinding, data.goodsDetailData.goods!!.comment)
        //问与答
        val viewModel = activity.viewModel
        // The LiveData value is null until question results arrive, and setQuestionData treats
        // null as zero questions.
        setQuestionData(holder.dataBinding, viewModel.questionResultLiveData.value)
    }

    override fun convert(
        holder: BinderDataBindingHolder<GoodsLayoutDetailReviewViewBinding>,
        data: GoodsDetailViewType.GoodsReviewViewType,
        payloads: List<Any>,
    ) {
        super.convert(holder, data, payloads)
        //刷新问答
        val viewModel = activity.viewModel
        // Payload updates read the latest question result again, so the section can refresh
        // without rebuilding the review views.
        setQuestionData(holder.dataBinding, viewModel.questionResultLiveData.value)
    }

    //设置问答数据
    private fun setQuestionData(viewDataBinding: GoodsLayoutDetailReviewViewBinding, resultInfo: QuestionResultInfo?) {
        // A null result or count gives 0. For example, a null resultInfo marks the layout empty
        // and formats the title with 0.
        val count = resultInfo?.count ?: 0
        viewDataBinding.includeQuestionLayout.isEmpty = count <= 0
        val titleText = context.getString(R.string.goods_title_question, count)
        viewDataBinding.itemQuestionView.setTitleText(titleText)
        // 没有问答时，点击提问按钮打开提问页面（未登录时先登录）
        if (count <= 0) {
            // The ask handler is set only in the empty state. For a guest, login runs first and
            // its callback then opens the ask link.
            viewDataBinding.includeQuestionLayout.askQuestionButton.setOnClickListener {
                if (activity.isLogin()) {
                    DynamicLink.open(resultInfo?.askQuestionURL)
                } else {
                    activity.login(activity) {
                        DynamicLink.open(resultInfo?.askQuestionURL)
                    }
                }
            }
        }
        questionAdapter.setList(resultInfo?.list)
    }

    //设置评论数据
    private fun setReviewData(viewDataBinding: GoodsLayoutDetailReviewViewBinding, comment: Comment?) {
        val reviewLayout = viewDataBinding.includeReviewLayout
        //确定评论条目
        val count = comment?.count ?: 0
        // The same formatted count titles both the foldable header and the inner review title.
        val titleText = context.getString(R.string.goods_title_review, count)
        viewDataBinding.itemReviewView.setTitleText(titleText)
        //有评论内容与无评论内容
        reviewLayout.titleReviewView.text = titleText
        val emptyReview = count <= 0
        reviewLayout.apply {
            if (emptyReview) {
                // Views are reused, so each branch sets every visibility and divider itself.
                // Without this, state from an earlier bind would stay behind.
                this.reviewLayout.showDividers = LinearLayout.SHOW_DIVIDER_NONE
                topLayout.isVisible = false
                notEmptyLayout.isVisible = false
                emptyReviewLayout.isVisible = true
                imageLayout.isVisible = false
                videoLayout.isVisible = false
                writeReviewButton.setOnClickListener {
                    if (!context.isLogin()) {
                        // After a guest logs in, the view model is asked whether writing a review
                        // is enabled, instead of opening the writer directly.
                        context.login(activity) {
                            activity.viewModel.getWriteReviewEnabled()
                        }
                    } else {
                        activity.clickWriteReview(comment)
                    }
                }
                // The detail text is cleared, the setting button is disabled and the header click
                // is removed, so an empty review section cannot be folded or expanded.
                viewDataBinding.itemReviewView.setDetailText("")
                viewDataBinding.itemReviewView.setSettingButtonEnable(false)
                viewDataBinding.itemReviewView.setOnClickListener(null)
            } else {
                this.reviewLayout.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
                // These three steps restore the header button and click that the empty branch
                // turned off on this reused holder.
                viewDataBinding.itemReviewView.setSettingButtonEnable(true)
                viewDataBinding.itemReviewView.setOnClickListener {
                    this@ReviewItemBinder.viewHelper.onClickItemSettingView(
                        viewDataBinding.reviewFoldLayout,
                        viewDataBinding.itemReviewView
                    )
                }
                topLayout.isVisible = true
                notEmptyLayout.isVisible = true
                emptyReviewLayout.isVisible = false

                // Each media row shows only when its list has at least one entry.
                imageLayout.isVisible =
                    !comment!!.commentImages.isNullOrEmpty() && comment.commentImages!!.isNotEmpty()
                videoLayout.isVisible =
                    !comment.commentVideos.isNullOrEmpty() && comment.commentVideos!!.isNotEmpty()
                //参数评分
                val format = DecimalFormat("0.00#")
                // The pattern "0.00#" keeps two to three decimals, with HALF_UP rounding. For
                // example, 4.5 becomes "4.50" and 4.1236 becomes "4.124".
                format.roundingMode = RoundingMode.HALF_UP
                scoreView.text = format.format(comment.pointsNew)
                //描述
                pointsLayout.isVisible = comment.isShow
                //尺码比例
                percentLayout.isInvisible = comment.getSizePercentViewVisibility() == View.GONE
                //评价
                if (comment.list == null) {
                    // When there is no review list, the recycler is hidden and the comment adapter
                    // keeps its old data.
                    reviewRecyclerView.isVisible = false
                } else {
                    reviewRecyclerView.isVisible = true
                    // comment.list becomes the only element of a one-item list, so the comment
                    // adapter receives exactly one entry.
                    val listData = listOf(comment.list)
                    commentAdapter.setList(listData)
                }
                // Media adapters get their lists even when their rows are hidden.
                imageSourceAdapter.setList(comment.commentImages)
                videoSourceAdapter.setList(comment.commentVideos)
            }
        }
    }

    //初始化评论
    private fun initCommentLayout(reviewLayout: GoodsLayoutReviewBinding) {
        reviewLayout.apply {
            //评论
            reviewRecyclerView.adapter = commentAdapter
            //图片
            imageRecyclerView.adapter = imageSourceAdapter
            // Decorations are added here, once per holder, because adding them on every bind would
            // stack the spacing. They pass 0 and the dp_10 dimension to CommonItemDecoration.
            imageRecyclerView.addItemDecoration(
                CommonItemDecoration(
                    0,
                    DisplayUtil.getDimen(context, R.dimen.dp_10)
                )
            )
            videoRecyclerView.adapter = videoSourceAdapter
            videoRecyclerView.addItemDecoration(
                CommonItemDecoration(
                    0,
                    DisplayUtil.getDimen(context, R.dimen.dp_10)
                )
            )
        }
    }

    //初始化问题
    private fun initQuestionLayout(questionLayout: GoodsLayoutQuestionBinding) {
        // The question adapter is attached here once, so later binds only replace its data.
        questionLayout.questionRecyclerView.adapter = questionAdapter
    }

    override fun onCreateDataBinding(
        layoutInflater: LayoutInflater, parent: ViewGroup,
        viewType: Int,
    ): GoodsLayoutDetailReviewViewBinding {
        // attachToParent is false because the RecyclerView adds the item view itself.
        val binding = GoodsLayoutDetailReviewViewBinding.inflate(layoutInflater, parent, false)
        return binding
    }
}
