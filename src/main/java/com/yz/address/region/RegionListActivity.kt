/*
 * Shows regions grouped under letter headers, filters them by the search text and lets the user
 * pick one. Whenever the view model's region data or the search text changes, filterCountry
 * rebuilds filterRegionList and hands it to the adapter. The side index bar scrolls to a matching
 * header in that list. Tapping a row closes the screen, and onDestroy posts the chosen region on
 * LiveDataBus.
 */
package com.yz.address.region

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.yz.address.R
import com.yz.address.databinding.ActivityRegionListBinding
import com.yz.base.bus.LiveDataBus
import com.yz.base.view.BaseMVVMActivity
import com.yz.common.view.SideIndexBar
import com.yz.router.bean.Region
import kotlin.reflect.KClass

class RegionListActivity : BaseMVVMActivity<RegionListActivity, ActivityRegionListBinding, RegionListViewModel>(),
    TextWatcher,
    SideIndexBar.OnIndexTouchedChangedListener {


    private val regionAdapter by lazy(LazyThreadSafetyMode.NONE) { RegionAdapter() }
    private val filterRegionList by lazy(LazyThreadSafetyMode.NONE) {
        mutableListOf<Region>()
    }
    /**
     * Builds one header entry per SideIndexBar index item, in that order; filterCountry expects
     * the regions to be sorted to match this order.
     */
    private val headerRegionList by lazy(LazyThreadSafetyMode.NONE) {
        mutableListOf<Region>().apply {
            SideIndexBar.DEFAULT_INDEX_ITEMS.forEach {
                val header = Region(regionName = it)
                header.isHeader = true
                this.add(header)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so titleText and the other extras are already set
        // while the base class creates the screen.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun initToolbar() {
        super.initToolbar()
        title = titleText ?: "Country/Region"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_region_list
    }

    override fun initView() {
        val recyclerView = viewDataBinding.recyclerView
        recyclerView.adapter = regionAdapter
        recyclerView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        regionAdapter.setOnItemClickListener { _, _, position ->
            val region = filterRegionList[position]
            if (!region.isHeader) {
                select(region, position)
            }
            // Any tap closes the screen; tapping a header leaves currentRegion unchanged.
            finish()

        }
        viewDataBinding.searchView.hint = titleText ?: "Country/Region"
        viewDataBinding.searchView.addTextChangedListener(this)
        viewDataBinding.sideBar.setOnIndexChangedListener(this)
    }

    var currentRegion: Region? = null
    private fun select(region: Region, position: Int) {
        currentRegion = region
        viewDataBinding.currentCountryView.text = region.regionName
    }

    override fun onDestroy() {
        super.onDestroy()
        // A region is posted only if one was tapped, under keySelectRegion or "region" when that
        // is null.
        currentRegion?.let {
            LiveDataBus.with(keySelectRegion ?: "region").postValue(it)
        }
    }

    override fun getViewModelKClass(): KClass<RegionListViewModel> = RegionListViewModel::class

    override fun observe() {
        viewModel.regionLiveData.observe(this) {
            filterCountry()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        filterCountry()
    }

    override fun onIndexChanged(index: String, position: Int) {
        // Scans the shown list, not the full list. A letter whose header was dropped by
        // filterCountry produces no scroll.
        filterRegionList.forEachIndexed { index1, region ->
            if (region.isHeader && region.regionName == index) {
                val linearLayoutManager = viewDataBinding.recyclerView.layoutManager as LinearLayoutManager
                linearLayoutManager.scrollToPositionWithOffset(index1, 0)
            }
        }
    }

    /**
     * Walks the regions once, with i carried across headers so each group resumes where the last
     * one stopped. For example, with search "ch" and regions Canada, Chile, China, Denmark: A and
     * B break at once and are dropped. C skips Canada and keeps Chile and China. D skips Denmark
     * and is dropped, and the loop ends. The result is the C header, Chile and China.
     */
    private fun filterCountry() {
        val list = viewModel.regionLiveData.value
        if (list == null || list.isEmpty()) {
            return
        }

        filterRegionList.clear()
        val key = viewDataBinding.searchView.text.toString().trim()
        var lastKey = key
        //每个字母分组从上一个分组结束的位置继续遍历
        var i = 0

        for (header in headerRegionList) {
            lastKey = key
            // With no search text, every region under a header matches, because it is compared
            // with the header letter itself.
            if (key.isEmpty()) {
                lastKey = header.regionName
            }
            filterRegionList.add(header)
            if (i < 0) {
                i = 0
            }
            var filterCount = 0
            while (i < list.size) {
                val item = list[i]
                val specialLetter = isSpecialLetter(item.regionName)
                // Only regions the scan reaches can set the current-region label from regionId.
                if (regionId == item.regionId) {
                    viewDataBinding.currentCountryView.text = item.regionName
                }
                // A group ends at the first region not starting with the header's letter, unless
                // it is a non-letter region while the key is "#".
                if (!item.regionName.startsWith(
                        prefix = header.regionName,
                        ignoreCase = true
                    ) && (!specialLetter || lastKey != "#")
                ) {
                    break
                }
                //处理非字母开头的地区
                if (specialLetter && lastKey == "#") {
                    filterCount++
                    filterRegionList.add(item)
                    i++
                    continue
                }
                if (item.regionName.startsWith(lastKey, true)) {
                    filterCount++
                    filterRegionList.add(item)
                }
                i++
            }
            // No region matched, so the header just added is removed.
            if (filterCount <= 0 && filterRegionList.size > 0) {
                filterRegionList.removeLast()
            }
            // Once every region has been consumed, the remaining headers are not added.
            if (i >= list.size) {
                break
            }
        }

        regionAdapter.setList(filterRegionList)

    }

    private fun isSpecialLetter(content: String): Boolean {
        val key = content.first()
        // '{' and '[' follow 'z' and 'Z', so any first character other than an ASCII letter counts
        // as special. An empty name makes first() throw.
        val isSpecialLetter = !('a' <= key && key < '{') && !('A' <= key && key < '[')
        return isSpecialLetter
    }

    @JvmField
    var regionId: Int = 0

    @JvmField
    var regionList: ArrayList<Region>? = null

    @JvmField
    var titleText: String? = null

    /**
     * LiveDataBus的key
     */
    @JvmField
    var keySelectRegion: String? = null
}
