// Stand-in for PagerBottomTabStrip (me.majiajie.pagerbottomtabstrip): controls the built tab bar.
package me.majiajie.pagerbottomtabstrip;

import me.majiajie.pagerbottomtabstrip.listener.SimpleTabItemSelectedListener;

public class NavigationController {
    private final PageNavigationView view;

    NavigationController(PageNavigationView view) { this.view = view; }

    public int getSelected() { return view.selected; }

    public void setSelect(int index) { view.select(index, true); }

    public void setSelect(int index, boolean listener) { view.select(index, listener); }

    public void setMessageNumber(int index, int number) { view.setMessageNumber(index, number); }

    public void addSimpleTabItemSelectedListener(SimpleTabItemSelectedListener listener) { view.listeners.add(listener); }

    public String getItemTitle(int index) { return view.items.get(index).title; }
}
