/*
 * Holds the item list behind a CheckableFlowLayout and, after each change, tells the layout which
 * children to rebuild. bindFlowLayout must run first, which setAdapter does; otherwise the
 * lateinit layout throws. Subclasses supply the item layout and bind each view by position.
 */
package com.yz.base.view.flow

import android.view.View

abstract class FlowAdapter<T>{
    private val mList:ArrayList<T> = ArrayList()
    protected lateinit var flowLayout: CheckableFlowLayout
    abstract  fun getLayoutId():Int
    abstract fun onBind(view: View, position: Int)


    fun bindFlowLayout(flowLayout: CheckableFlowLayout){
        this.flowLayout = flowLayout
    }

    fun setData(list:List<T>?){
        // An equal list skips the copy, which also keeps the same instance from being cleared
        // before it is added back. The refresh still runs.
        if(list!=mList){
            mList.clear()
            list?.let { mList.addAll(it) }
        }
        flowLayout.refreshView()
    }

    fun addData(list:List<T>?){
        // The old size is the start index, so only the appended items get new views.
        val size = mList.size
        list?.let { mList.addAll(it) }
        flowLayout.refreshViewRange(size)
    }

    fun addItem(item:T){
        val size = mList.size
        mList.add(item)
        flowLayout.refreshViewRange(size)
    }

    fun removeAt(index:Int){
        mList.removeAt(index)
        flowLayout.removeViewAt(index)
    }

    fun getItem(position:Int):T{
        return mList.get(position)
    }

    /**
     * Returns the live list rather than a copy. Changes made through it do not refresh the layout.
     */
    fun getList():ArrayList<T>{
        return mList
    }

    open fun onItemStateChanged(view: View, position: Int, isSelected: Boolean){

    }
}
