/*
 * Binds a countdown row in the home list: an image whose click is passed to the fragment, plus
 * day, hour, minute and second text counting down to an end time given in epoch seconds. initData
 * sizes the digit text from the screen width, loads the image, then calls startCountdown.
 * startCountdown draws the remaining time once and launches a coroutine in the fragment view's
 * lifecycleScope that redraws each second through updateTimeText. One countdownJob field is shared
 * by every holder this binder binds, so binding any row cancels the countdown of the row bound
 * before it.
 */
package com.yz.home.binder

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.yz.base.binder.QuickStateDataBindingItemBinder
import com.yz.base.extend.setImageUrl
import com.yz.base.utils.DisplayUtil
import com.yz.home.HomeFragment
import com.yz.home.databinding.HomeItemCountdownViewBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CountdownTimerItemBinder(
    private val fragment: HomeFragment
) : QuickStateDataBindingItemBinder<HomeItemViewType.Countdown, HomeItemCountdownViewBinding>() {

    /**
     * Holds at most one running countdown per binder instance; startCountdown cancels it before
     * launching the next one.
     */
    private var countdownJob: Job? = null

    /**
     * 缓存布局高度，避免每次绑定都重新计算
     * 按屏幕宽度的 66:412 比例计算
     */
    private val countdownLayoutHeight: Int by lazy(LazyThreadSafetyMode.NONE) {
        (DisplayUtil.getScreenWidth() * 66f / 412f).toInt()
    }

    /**
     * 缓存文字大小，避免每次绑定都重新计算
     * 按屏幕宽度的 28:412 比例计算
     */
    private val countdownTextSize: Float by lazy(LazyThreadSafetyMode.NONE) {
        // Worked example: on a 1080 px wide screen this gives 1080 × 28 / 412 ≈ 73.4 px, applied
        // as a pixel size in initData.
        DisplayUtil.getScreenWidth() * 28f / 412f
    }

    override fun initData(
        holder: BinderDataBindingHolder<HomeItemCountdownViewBinding>,
        data: HomeItemViewType.Countdown
    ) {
        // 设置图片的最小高度
        if (data.height > 0 && holder.dataBinding.imageView.minimumHeight != data.height) {
            // Only a positive height is applied, and only when it differs from the current
            // minimum, so rebinding the same row skips the setter.
            holder.dataBinding.imageView.minimumHeight = data.height
        }

        // 1. 获取数据源
        val mediaSource = data.block.list!![0]

        // 2. 初始化文字大小
        val expectedTextSize = countdownTextSize
        // textSize is in pixels, so it can be compared directly with the computed size; all seven
        // views are set together, which is why checking hourTextView alone is enough.
        if (holder.dataBinding.hourTextView.textSize != expectedTextSize) {
            holder.dataBinding.dayTextView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                expectedTextSize
            )
            holder.dataBinding.divider1.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                expectedTextSize
            )
            holder.dataBinding.hourTextView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                expectedTextSize
            )
            holder.dataBinding.divider2.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                expectedTextSize
            )
            holder.dataBinding.minuteTextView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                expectedTextSize
            )
            holder.dataBinding.divider3.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                expectedTextSize
            )
            holder.dataBinding.secondTextView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                expectedTextSize
            )
            // 提交绑定更改
            holder.dataBinding.executePendingBindings()
        }
        // The listener is replaced on every bind, so a recycled view always forwards the first
        // media source of its current data.
        holder.dataBinding.imageView.setOnClickListener {
            fragment.onClickMediaSource(mediaSource)
        }

        // 3. 加载图片
        holder.dataBinding.imageView.setImageUrl(
            mediaSource.imageUrl,
        )

        // 4. 开启倒计时
        startCountdown(holder.dataBinding, mediaSource.countdownTimeSeconds)
    }

    /**
     * 启动倒计时功能
     * @param dataBinding 视图绑定对象
     * @param endTimestamp 倒计时结束时间戳（秒）
     */
    private fun startCountdown(
        dataBinding: HomeItemCountdownViewBinding,
        endTimestamp: Long
    ) {
        // 取消之前的倒计时任务，避免重复执行
        countdownJob?.cancel()

        // 计算剩余时间（秒）
        var remainingSeconds = endTimestamp - System.currentTimeMillis() / 1000
        // 如果剩余时间小于0，则设置为0
        if (remainingSeconds < 0) {
            // A past end time is clamped to zero, so the row shows 00 and the loop below runs no
            // iterations.
            remainingSeconds = 0
        }
        // 判断是否超过一天
        val showDay = remainingSeconds / 86400 > 0
        // 根据是否超过一天，设置天数布局的可见性
        dataBinding.dayGroup.visibility =
            if (showDay) View.VISIBLE else View.GONE
        // Draws the starting value at once, so the text does not wait one second for the first
        // tick; showDay is fixed here, so the day group stays visible for the rest of this
        // countdown.
        updateTimeText(dataBinding, remainingSeconds, showDay)

        // 启动倒计时任务
        countdownJob = fragment.viewLifecycleOwner.lifecycleScope.launch {
            // 循环倒计时，直到剩余时间为0
            for (i in remainingSeconds - 1 downTo 0) {
                // 每隔1秒执行一次
                delay(1000)
                // The job lives in the fragment view's lifecycleScope, so it is cancelled when
                // that view lifecycle is destroyed.
                updateTimeText(dataBinding, i, showDay)
            }
        }
    }

    /**
     * 更新时间文本
     * @param dataBinding 视图绑定对象
     * @param totalSecond 总秒数
     */
    fun updateTimeText(
        dataBinding: HomeItemCountdownViewBinding,
        totalSecond: Long,
        showDay: Boolean = false,
    ) {
        // 计算天、小时、分钟和秒的数量
        if (showDay) {
            // Worked example: 90061 seconds gives 1 day, then 3661 % 86400 / 3600 = 1 hour, 61 /
            // 60 = 1 minute and 1 second.
            val days = totalSecond / 86400
            dataBinding.dayTextView.text = String.format("%02d", days)
        }
        // Taking the remainder of a day keeps hours in the range 0 to 23 when days are shown
        // separately.
        val hours = (totalSecond % 86400) / 3600
        val minutes = (totalSecond % 3600) / 60
        val seconds = totalSecond % 60
        // 格式化显示
        dataBinding.hourTextView.text = String.format("%02d", hours)
        dataBinding.minuteTextView.text = String.format("%02d", minutes)
        dataBinding.secondTextView.text = String.format("%02d", seconds)
    }


    override fun onCreateDataBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): HomeItemCountdownViewBinding {
        // The view is not attached to parent here; the list adds it itself.
        return HomeItemCountdownViewBinding.inflate(layoutInflater, parent, false)
    }

    /**
     * The adapter uses this class to send Countdown items to this binder.
     */
    override fun getDataType(): Class<HomeItemViewType.Countdown> {
        return HomeItemViewType.Countdown::class.java
    }
}
