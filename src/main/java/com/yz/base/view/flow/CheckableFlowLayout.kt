/*
 * Lays out one child view per FlowAdapter item in a flow and keeps single or multiple selection on
 * each child's isSelected flag. The adapter calls refreshView or refreshViewRange after its list
 * changes, and children are rebuilt from a start index on. Removed children can go into a small
 * RecyclerViewPool, and new ones are taken from it first. A click on a child goes to select. In
 * single-select mode mSelectedPosition is tracked, the previous child is cleared, and the
 * adapter's onItemStateChanged and the listeners are told. Multi-select only toggles the child.
 */
package com.yz.base.view.flow

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.yz.base.R
import com.yz.base.utils.DisplayUtil

class CheckableFlowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    FlowLayout(context, attrs) {

    private var layoutInflater = LayoutInflater.from(context)
    private var viewPool:RecyclerViewPool? = null
    private var flowAdapter:FlowAdapter<*>? = null
    /**
     * Index of the selected child, or -1 for none; only single-select mode sets it to a real
     * index.
     */
    private var mSelectedPosition = -1
    private var checkable = true
    /**
     * When true in single-select mode, clicking the selected child again clears it.
     */
    private var cancelable = false
    var isMultiSelect = false
        @JvmName("multiSelectValue") set
    private var childBackgroundDrawable: Drawable? = null

    private var mUnselectedListener: OnItemUnselectedListener? = null
    private var mOnItemClickListener: OnItemClickListener? = null
    private var mListener: OnItemSelectedListener? = null
    private var mStateChangedListener: OnItemStateChangedListener? = null

    init {
        setFlow(true)
        val childA = context.obtainStyledAttributes(attrs, R.styleable.CheckableFlowLayout)

        childBackgroundDrawable = childA.getDrawable(R.styleable.CheckableFlowLayout_childBackground)
        checkable = childA.getBoolean(R.styleable.CheckableFlowLayout_childCheckable, true)
        isMultiSelect = childA.getBoolean(R.styleable.CheckableFlowLayout_multiSelect, false)
        childA.recycle()

        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.FlowLayout)
        // Both row and child spacing default to 12dp when the attributes are absent.
        setRowSpacing(typedArray.getDimension(R.styleable.FlowLayout_flRowSpacing, DisplayUtil.dip2px(context,12f).toFloat()))
        setChildSpacing(typedArray.getDimension(R.styleable.FlowLayout_flChildSpacing, DisplayUtil.dip2px(context,12f).toFloat()).toInt())
        typedArray.recycle()
    }

    fun <T> setAdapter(adapter: FlowAdapter<T>){
        adapter.bindFlowLayout(this)
        flowAdapter = adapter
    }

    fun setViewPool(viewPool: RecyclerViewPool?){
        this.viewPool = viewPool
    }

    fun getAdapter():FlowAdapter<*>? = flowAdapter

    /**
     * The JvmName accessors keep this property from clashing on the JVM with the explicit
     * getAdapter and setAdapter functions.
     */
    var adapter: FlowAdapter<*>?
        @JvmName("adapter") get() = flowAdapter
        @JvmName("adapter") set(value) {
            value?.bindFlowLayout(this)
            flowAdapter = value
        }

    fun setMultiSelect(isMultiSelect:Boolean){
        this.isMultiSelect = isMultiSelect
    }

    fun setCheckable(checkable:Boolean){
        this.checkable = checkable
    }

    fun setCancelable(cancel: Boolean){
        cancelable = cancel
    }

    var isCancelable: Boolean
        @JvmName("cancelableValue") get() = isCancelable()
        @JvmName("cancelableValue") set(value) = setCancelable(value)

    /**
     * Multi-select counts as cancelable because a second click toggles a child off there.
     */
    fun isCancelable():Boolean {
        return cancelable || isMultiSelect
    }

    fun refreshView(){
        mSelectedPosition = -1
        refreshViewRange()
    }

    /**
     * start is the first list index to rebuild and children before it are kept. With 5 children,
     * addItem passes 5, so nothing is removed and one view is added for index 5.
     */
    fun refreshViewRange(start:Int = 0){
        if(start <= childCount-1 ){
            viewPool?.let {cache->
                for (idx in start until  childCount){
                    cache.recycle(getChildAt(idx))
                }
            }
            removeViews(start, childCount - start)
            // A selection at or after start goes away with its view, so the index is reset.
            if (mSelectedPosition >= start) {
                mSelectedPosition = -1
            }
        }

        flowAdapter?.let {adapter->
            val layoutId = adapter.getLayoutId()
            for ( idx in start until adapter.getList().size){
                createItemView(layoutId)
                var itemView = createItemView(layoutId)
                // The index is looked up at click time so it still matches the child after earlier
                // children are removed; idx is the list index captured when the view was made.
                itemView.setOnClickListener {
                    select(indexOfChild(itemView))
                    mOnItemClickListener?.onItemClick(itemView, idx)
                }

                adapter.onBind(itemView, idx)
                addView(itemView)
            }
        }
    }

    override fun removeViewAt(index: Int) {
        super.removeViewAt(index)
        // Clears the selection when the selected child is removed, and shifts it when an earlier child is removed.
        if (mSelectedPosition == index) {
            mSelectedPosition = -1
        } else if (mSelectedPosition > index) {
            mSelectedPosition--
        }
    }

    fun getCurrentSelected():Int{
        return mSelectedPosition
    }

    val currentSelected: Int
        @JvmName("currentSelected") get() = getCurrentSelected()

    /**
     * Reads isSelected straight from the children, so it works in both modes and returns indices
     * in ascending order.
     */
    fun getCurrentMultiSelected():MutableList<Int>{
        val list = mutableListOf<Int>()
        for ( index in 0 until  childCount){
            val view = getChildAt(index)
            if(view.isSelected){
                list.add(index)
            }
        }
        return list
    }

    fun getItemView(position:Int):View?{
        if(position >= 0 && position < childCount){
            return getChildAt(position)
        }
        return null
    }

    /**
     * The position has to be valid both as a child index and as an index into the adapter's list.
     */
    fun unselect(position:Int){
        if(position >= 0 && position < childCount){
            flowAdapter?.let {adapter->
                if(position < adapter.getList().size){
                    val childView = getChildAt(position)
                    unselectView(childView, position)
                }
            }
        }

    }

    /**
     * Does nothing unless the child is selected. It sets mSelectedPosition to -1 even in
     * multi-select mode.
     */
    private fun unselectView(childView:View, position: Int){
        if (childView.isSelected) {
            childView.isSelected = false
            mSelectedPosition = -1
            flowAdapter?.onItemStateChanged(childView, position, false)
            mStateChangedListener?.onChanged(childView, position, false)
            mUnselectedListener?.onItemUnselected(childView, position)
        }


    }

    fun select(position:Int){
        if(position >= 0 && position < childCount){
            flowAdapter?.let {adapter->
                if(position < adapter.getList().size){
                    val childView = getChildAt(position)
                    selectView(childView, position)
                }
            }

        }
    }


    private fun selectView(childView:View, position: Int){
        // Multi-select toggles the child, leaves mSelectedPosition alone, and does not call
        // OnItemSelectedListener.
        if (isMultiSelect) {

           childView.isSelected = !childView.isSelected
            flowAdapter?.onItemStateChanged(childView, position, childView.isSelected)
           mStateChangedListener?.onChanged(childView, position, childView.isSelected)

        } else {

            // Clicking the selected child again changes nothing unless the cancelable field is
            // true; isCancelable() is not consulted here.
            if(position == mSelectedPosition){
                if(cancelable){
                    unselectView(childView, position)
                }
                return
            }

            // The previous child is cleared first so only one child stays selected. Callbacks then
            // run in order: adapter, selected listener, state listener.
            if (mSelectedPosition >= 0) {
                val lastSelectedView: View = getChildAt(mSelectedPosition)
                lastSelectedView.isSelected = false
                flowAdapter?.onItemStateChanged(lastSelectedView, mSelectedPosition, false)
                mStateChangedListener?.onChanged(lastSelectedView, mSelectedPosition, false)
            }
            mSelectedPosition = position
            childView.isSelected = true
            flowAdapter?.onItemStateChanged(childView, position, true)
            mListener?.onItemSelected(childView,position)
            mStateChangedListener?.onChanged(childView, position, true)
        }
    }

    /**
     * Each selected child goes through selectView, so listeners fire as on a click. In
     * single-select mode the selected child is cleared only when cancelable is true.
     */
    fun clearAllSelected(){
        for ( index in 0 until  childCount){
            val childView = getChildAt(index)
            if(childView.isSelected){
                selectView(childView, index)
            }
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        mOnItemClickListener = listener
    }

    fun setOnItemUnselectedListener(listener: OnItemUnselectedListener?) {
        mUnselectedListener = listener
    }

    fun setOnItemSelectedListener(listener: OnItemSelectedListener?) {
        mListener = listener
    }

    fun setOnItemStateChangedListener(listener: OnItemStateChangedListener?) {
        mStateChangedListener = listener
    }

    /**
     * A pooled view comes back as it was, with any isSelected state it had. Inflating with
     * attachToRoot false leaves the attaching to addView.
     */
    private  fun createItemView( layoutId:Int): View {
        viewPool?.getCacheView()?.let {
            return it
        }
        return layoutInflater.inflate(layoutId, this, false)
    }

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    interface OnItemSelectedListener {
        fun onItemSelected(view: View, position: Int)
    }

    interface OnItemUnselectedListener {
        fun onItemUnselected(view: View, position: Int)
    }

    interface OnItemStateChangedListener {
        fun onChanged(view: View, position: Int, isSelected: Boolean)
    }

    /**
     * Holds at most 5 views, ignores one already held, and hands them out oldest first.
     */
    class RecyclerViewPool{
        private val viewList = ArrayList<View>()

        fun recycle(itemView:View){
            if(viewList.contains(itemView)){
                return
            }

            if(viewList.size >= 5){
                return
            }

            viewList.add(itemView)

        }

        fun getCacheView():View?{
            if(viewList.size > 0){
                return  viewList.removeAt(0)
            }
            return null
        }
    }
}
