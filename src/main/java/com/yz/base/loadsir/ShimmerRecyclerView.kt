/*
 * A RecyclerView that shows a fixed number of placeholder rows, all inflated from one layout
 * resource named in XML attributes. The constructor reads the row count, the row layout and an
 * optional span count from the styled attributes, then installs a private adapter. That adapter
 * reports the stored count and inflates the row layout for each holder without binding any data.
 * The span count is applied only when the layout manager that RecyclerView built from the
 * layoutManager attribute is already a GridLayoutManager by the time the attributes are read.
 */
package com.yz.base.loadsir

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.yz.base.R

/**
 * 占位页RecyclerView
 *
 * 可以在xml布局中使用如下：
 *
 * ```xml
 *   <com.yz.base.loadsir.ShimmerRecyclerView
 *      xmlns:app="http://schemas.android.com/apk/res-auto"
 *      android:layout_width="match_parent"
 *      android:layout_height="match_parent"
 *      app:layoutManager="androidx.recyclerview.widget.GridLayoutManager"
 *      app:spanCount="4"
 *      app:itemCount="8"
 *      app:listItem="@layout/book_item_search_result_book" />
 * ```
 *
 */
class ShimmerRecyclerView : RecyclerView {

    /**
     * Number of placeholder rows the adapter reports; stays 100 when the itemCount attribute is
     * absent.
     */
    private var itemCount = 100

    /**
     * Resource id of the row layout taken from the listItem attribute; stays 0 when the attribute
     * is absent.
     */
    @LayoutRes
    private var listItemLayoutId = 0

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // 属性获取
        val typedArray: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.ShimmerRecyclerView)
        // The try/finally recycles the TypedArray even if reading an attribute throws.
        try {
            itemCount = typedArray.getInt(R.styleable.ShimmerRecyclerView_itemCount, itemCount)
            listItemLayoutId =
                typedArray.getResourceId(R.styleable.ShimmerRecyclerView_listItem, listItemLayoutId)

            // The superclass constructor has already run here, so layoutManager holds whatever it
            // built from the layoutManager attribute; for any other manager type the spanCount
            // attribute is ignored.
            if (layoutManager is GridLayoutManager) {
                val spanCount = typedArray.getInt(
                    R.styleable.ShimmerRecyclerView_spanCount,
                    (layoutManager as GridLayoutManager).spanCount
                )
                (layoutManager as GridLayoutManager).spanCount = spanCount
            }
        } finally {
            typedArray.recycle()
        }

        // The adapter is set after the fields are read, so its first getItemCount call already
        // sees the XML value.
        adapter = ShimmerItemAdapter()
    }

    /**
     * This constructor and the two-argument one delegate with null attrs and defStyleAttr 0, so
     * itemCount stays 100 and listItemLayoutId stays 0.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * 占位页Adapter
     */
    private inner class ShimmerItemAdapter :
        RecyclerView.Adapter<ShimmerViewHolder>() {

        // The inflater comes from the view's context, so the rows are inflated with that context's
        // theme.
        private val layoutInflater = LayoutInflater.from(context)

        override fun getItemCount(): Int {
            return this@ShimmerRecyclerView.itemCount
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ShimmerViewHolder {
            // Passing attachToRoot false lets RecyclerView attach the row itself; the parent only
            // supplies layout params.
            val shimmerLayout = layoutInflater
                .inflate(listItemLayoutId, parent, false)

            return ShimmerViewHolder(shimmerLayout)
        }

        override fun onBindViewHolder(holder: ShimmerViewHolder, position: Int) {
            // 占位项无需绑定数据
        }
    }

    private class ShimmerViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView)

}
