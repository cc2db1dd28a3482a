// Stand-in for PagerBottomTabStrip (me.majiajie.pagerbottomtabstrip): a bottom tab bar of icon + title items, each with a message badge.
package me.majiajie.pagerbottomtabstrip;

import android.animation.LayoutTransition;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.listener.SimpleTabItemSelectedListener;

public class PageNavigationView extends FrameLayout {
    final List<Item> items = new ArrayList<>();
    final List<SimpleTabItemSelectedListener> listeners = new ArrayList<>();
    int selected = -1;
    private int defaultColor = Color.GRAY;
    private int messageBackgroundColor = Color.RED;
    private boolean tintIcon = true;

    public PageNavigationView(Context context) { this(context, null); }

    public PageNavigationView(Context context, AttributeSet attrs) { super(context, attrs); }

    public MaterialBuilder material() { return new MaterialBuilder(); }

    public class MaterialBuilder {
        private final List<Item> pending = new ArrayList<>();
        private boolean animateLayoutChanges;

        public MaterialBuilder addItem(int drawable, int checkedDrawable, String title, int checkedColor) {
            Item item = new Item();
            item.drawable = drawable;
            item.checkedDrawable = checkedDrawable;
            item.title = title;
            item.checkedColor = checkedColor;
            pending.add(item);
            return this;
        }

        public MaterialBuilder setDefaultColor(int color) { defaultColor = color; return this; }

        public MaterialBuilder setMessageBackgroundColor(int color) { messageBackgroundColor = color; return this; }

        public MaterialBuilder enableAnimateLayoutChanges() { animateLayoutChanges = true; return this; }

        public MaterialBuilder dontTintIcon() { tintIcon = false; return this; }

        public NavigationController build() {
            removeAllViews();
            items.clear();
            items.addAll(pending);
            LinearLayout bar = new LinearLayout(getContext());
            bar.setOrientation(LinearLayout.HORIZONTAL);
            if (animateLayoutChanges) bar.setLayoutTransition(new LayoutTransition());
            for (int i = 0; i < items.size(); i++) {
                bar.addView(createItemView(items.get(i), i), new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            }
            addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            selected = -1;
            if (!items.isEmpty()) select(0, false);
            return new NavigationController(PageNavigationView.this);
        }
    }

    static class Item {
        int drawable;
        int checkedDrawable;
        String title;
        int checkedColor;
        ImageView icon;
        TextView titleView;
        TextView badge;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private FrameLayout createItemView(Item item, int index) {
        Context context = getContext();
        FrameLayout cell = new FrameLayout(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER);
        item.icon = new ImageView(context);
        column.addView(item.icon, new LinearLayout.LayoutParams(dp(24), dp(24)));
        item.titleView = new TextView(context);
        item.titleView.setText(item.title);
        item.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        item.titleView.setGravity(Gravity.CENTER);
        item.titleView.setSingleLine(true);
        column.addView(item.titleView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        cell.addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        item.badge = new TextView(context);
        item.badge.setTextColor(Color.WHITE);
        item.badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        item.badge.setTypeface(Typeface.DEFAULT_BOLD);
        item.badge.setGravity(Gravity.CENTER);
        item.badge.setMinWidth(dp(16));
        item.badge.setPadding(dp(4), 0, dp(4), 0);
        GradientDrawable round = new GradientDrawable();
        round.setCornerRadius(dp(8));
        round.setColor(messageBackgroundColor);
        item.badge.setBackground(round);
        item.badge.setVisibility(GONE);
        LayoutParams badgeParams = new LayoutParams(LayoutParams.WRAP_CONTENT, dp(16), Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        badgeParams.leftMargin = dp(20);
        badgeParams.topMargin = dp(2);
        cell.addView(item.badge, badgeParams);

        cell.setClickable(true);
        cell.setOnClickListener(v -> select(index, true));
        return cell;
    }

    void select(int index, boolean notify) {
        if (index < 0 || index >= items.size() || index == selected) return;
        int old = selected;
        selected = index;
        for (int i = 0; i < items.size(); i++) {
            Item item = items.get(i);
            boolean checked = i == index;
            int color = checked ? item.checkedColor : defaultColor;
            item.icon.setImageResource(checked ? item.checkedDrawable : item.drawable);
            if (tintIcon) item.icon.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            else item.icon.clearColorFilter();
            item.titleView.setTextColor(color);
            item.titleView.setSelected(checked);
        }
        if (notify) {
            for (SimpleTabItemSelectedListener listener : new ArrayList<>(listeners)) listener.onSelected(index, old);
        }
    }

    void setMessageNumber(int index, int number) {
        if (index < 0 || index >= items.size()) return;
        TextView badge = items.get(index).badge;
        if (number <= 0) {
            badge.setVisibility(GONE);
        } else {
            badge.setText(number > 99 ? "99+" : String.valueOf(number));
            badge.setVisibility(VISIBLE);
        }
    }
}
