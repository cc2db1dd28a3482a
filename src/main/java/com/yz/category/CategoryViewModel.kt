/*
 * Loads the category screen's data and publishes it through LiveData fields for the fragment to
 * observe. loadData shows any cached left menu first, then refresh fetches the fresh menu, and on
 * success chains a fetch of the recently viewed goods. Child menus are flattened into a mixed list
 * of header and item objects. That list is cached per category in childMenuMap, so reselecting a
 * category skips the repository.
 */
package com.yz.category

import androidx.lifecycle.MutableLiveData
import com.yz.base.viewmodel.BaseViewModel
import com.yz.category.bean.CategoryInfo
import com.yz.category.bean.ChildMenuInfo
import com.yz.category.bean.FirstMenuInfo
import com.yz.category.bean.MenuInfo
import com.yz.category.bean.SecondMenuInfo
import com.yz.common.view.isDiff
import com.yz.goods.bean.GoodsInfo

class CategoryViewModel : BaseViewModel<CategoryFragment, CategoryRepository>() {
    // 左侧菜单数据
    var leftMenuLiveData = MutableLiveData<List<CategoryInfo>>()
    // 右侧子菜单数据
    var childMenuLiveData = MutableLiveData<List<Any>>()
    // 最新浏览的商品
    var recentlyViewedLiveData = MutableLiveData<ArrayList<GoodsInfo>>()

    /**
     * Flattened child lists keyed by category id; nothing here removes entries, so each category
     * is fetched at most once per view model.
     */
    var childMenuMap = mutableMapOf<String, List<Any>>()

    override fun initRepository() {
        repository = CategoryRepository()
    }

    override fun loadData() {
        launch({
            repository.getMenuListCache()
        }, {
            // A non-empty cache is shown at once and the follow-up refresh uses the lighter
            // refresh style; a null or empty cache makes refresh use the full view loading style.
            val loadingStyle = if (it.isNullOrEmpty()) {
                LoadingStyle.STYLE_VIEW
            } else {
                leftMenuLiveData.value = it
                LoadingStyle.STYLE_REFRESH
            }

            refresh(loadingStyle)
        }, { _, _ ->
            refresh()
        })
    }

    /**
     * Yields 0 for a category that has not been loaded yet.
     */
    fun getChildMenuSize(categoryId: String) = childMenuMap[categoryId]?.size ?: 0

    fun getChildMenuList(categoryId: String?) = childMenuMap[categoryId]

    fun loadChildMenuList(categoryId: String) {
        if (childMenuMap.contains(categoryId)) {
            childMenuLiveData.value = childMenuMap[categoryId]
            return
        }

        launch({
            repository.getChildMenuList(categoryId)
        }, { info: ChildMenuInfo? ->
            val list = mutableListOf<Any>()
            info?.childMenuList?.let { childMenuLists ->
                childMenuLists.forEach {
                    // A group with no children is added as a single item.
                    if (it.childMenuInfo.isNullOrEmpty()) {
                        list.add(it)
                    } else {
                        // Example: topName "Fruit" with children [a, b, c] yields
                        // FirstMenuInfo("Fruit", a), b, c; without a topName it yields a, b, c.
                        // Index 0 is safe here because this branch only runs when childMenuInfo is
                        // non-empty.
                        var j = 0

                        // 有标题时,第一个子菜单与标题合并为一项
                        if (!it.topName.isNullOrEmpty()) {
                            list.add(FirstMenuInfo(it.topName, it.childMenuInfo[0]))
                            j = 1
                        }

                        for (i in j until it.childMenuInfo.size) {
                            list.add(it.childMenuInfo[i])
                        }
                    }
                }
            }

            // 最后一项使用圆角背景
            list.lastOrNull()?.let {
                // Only the final entry gets the rounded background, and only if it is one of these
                // three types.
                when (it) {
                    is MenuInfo -> it.backgroundResId = R.drawable.category_selector_menu_view_radius_background
                    is FirstMenuInfo -> it.backgroundResId = R.drawable.category_selector_menu_view_radius_background
                    is SecondMenuInfo -> it.backgroundResId = R.drawable.category_selector_menu_view_radius_background
                }
            }

            // A null response still stores an empty list, so that category is not requested again.
            childMenuMap[categoryId] = list
            childMenuLiveData.value = list
        }, loadingStyle = LoadingStyle.STYLE_DIALOG)
    }

    fun refresh(loadingStyle: LoadingStyle = LoadingStyle.STYLE_VIEW) {
        launch({
            repository.getMenuList()
        }, {
            // Assigns only when isDiff reports a change; the recently viewed fetch starts only
            // after the menu call succeeds.
            if (leftMenuLiveData.value.isDiff(it)) { leftMenuLiveData.value = it }
            getRecentlyViewedGoodsList()
        }, loadingStyle = loadingStyle)
    }

    fun getRecentlyViewedGoodsList() {
        launch({
            repository.getRecentlyViewedGoodsList()
        }, {
            if (recentlyViewedLiveData.value == null || recentlyViewedLiveData.value.isDiff(it)) {
                // A null result becomes an empty ArrayList, and another List type is copied into
                // one, because the LiveData holds ArrayList.
                recentlyViewedLiveData.value = if (it is ArrayList) it else ArrayList<GoodsInfo>().apply { if (it != null) addAll(it) }
            }
        })
    }

    fun clearRecentlyViewedGoodsList() {
        launch({
            repository.clearRecentlyViewedGoodsList()
        }, {
            // Publishes a new empty list instead of refetching after the clear succeeds.
            recentlyViewedLiveData.value = ArrayList()
        }, loadingStyle = LoadingStyle.STYLE_DIALOG)
    }
}
