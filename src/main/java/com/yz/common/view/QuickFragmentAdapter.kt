package com.yz.common.view

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * ViewPager2 adapter with one page fragment per data item.
 */
abstract class QuickFragmentAdapter<T>(fragment: Fragment) : FragmentStateAdapter(fragment) {

    private val data = mutableListOf<T>()

    fun setData(list: List<T>?) {
        data.clear()
        list?.let { data.addAll(it) }
        notifyDataSetChanged()
    }

    abstract fun createFragment(item: T, position: Int): Fragment

    override fun createFragment(position: Int): Fragment = createFragment(data[position], position)

    override fun getItemCount(): Int = data.size

    // Ids follow the items, so new data gets new page fragments rather than the old items' ones.
    override fun getItemId(position: Int): Long = data[position].hashCode().toLong()

    override fun containsItem(itemId: Long): Boolean = data.any { it.hashCode().toLong() == itemId }
}
