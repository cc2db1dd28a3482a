/*
 * Registers the twelve routes of group account into the map ARouter passes in. Each route is keyed
 * by its path and built as a RouteMeta from its type, target class, path, group, parameter map,
 * priority and extras. ARouter$$Root$$account maps the group name account to this class, so
 * ARouter loads these entries the first time a path under /account is navigated.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.yz.account.AccountFragment;
import com.yz.account.UserProvider;
import com.yz.account.guide.LoginGuideActivity;
import com.yz.account.guide.LoginGuideDialogFragment;
import com.yz.account.guide.login.LoginFragment;
import com.yz.account.guide.register.RegisterFragment;
import com.yz.account.livechat.ChatWindowActivity;
import com.yz.account.setting.SettingActivity;
import com.yz.account.setting.contact.ContactUsActivity;
import com.yz.account.setting.currency.CurrencyActivity;
import com.yz.account.setting.password.ChangePasswordActivity;
import com.yz.account.setting.profile.ProfileActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * The routes of group account, in the form arouter-compiler generates.
 */
public class ARouter$$Group$$account implements IRouteGroup {
  /**
   * Every entry repeats its key as the path argument and names group account. ARouter finds a
   * route by its path in the loaded map, so the key, the path and the group segment of the path
   * must agree.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // -1 is the route priority and -2147483648 is Integer.MIN_VALUE as the extras flags; every
    // route in this group uses both values.
    atlas.put("/account/account", RouteMeta.build(RouteType.FRAGMENT, AccountFragment.class, "/account/account", "account", null, -1, -2147483648));
    atlas.put("/account/contact", RouteMeta.build(RouteType.ACTIVITY, ContactUsActivity.class, "/account/contact", "account", null, -1, -2147483648));
    // A parameter map lists each extra ARouter can inject, by name, with a numeric type code. Here
    // currency gets code 8, the same code that title and url carry in other groups.
    atlas.put("/account/currency", RouteMeta.build(RouteType.ACTIVITY, CurrencyActivity.class, "/account/currency", "account", new java.util.HashMap<String, Integer>(){{put("currency", 8); }}, -1, -2147483648));
    atlas.put("/account/dialog_login_guide", RouteMeta.build(RouteType.FRAGMENT, LoginGuideDialogFragment.class, "/account/dialog_login_guide", "account", new java.util.HashMap<String, Integer>(){{put("isFullscreen", 0); }}, -1, -2147483648));
    atlas.put("/account/livechat", RouteMeta.build(RouteType.ACTIVITY, ChatWindowActivity.class, "/account/livechat", "account", null, -1, -2147483648));
    atlas.put("/account/login", RouteMeta.build(RouteType.FRAGMENT, LoginFragment.class, "/account/login", "account", null, -1, -2147483648));
    atlas.put("/account/login_guide", RouteMeta.build(RouteType.ACTIVITY, LoginGuideActivity.class, "/account/login_guide", "account", null, -1, -2147483648));
    atlas.put("/account/password", RouteMeta.build(RouteType.ACTIVITY, ChangePasswordActivity.class, "/account/password", "account", null, -1, -2147483648));
    atlas.put("/account/profile", RouteMeta.build(RouteType.ACTIVITY, ProfileActivity.class, "/account/profile", "account", new java.util.HashMap<String, Integer>(){{put("profileGift", 3); }}, -1, -2147483648));
    // The provider route is also registered under its interface name in
    // ARouter$$Providers$$account, with the same path and group, so a lookup by type resolves
    // through this entry.
    atlas.put("/account/provider", RouteMeta.build(RouteType.PROVIDER, UserProvider.class, "/account/provider", "account", null, -1, -2147483648));
    atlas.put("/account/register", RouteMeta.build(RouteType.FRAGMENT, RegisterFragment.class, "/account/register", "account", null, -1, -2147483648));
    atlas.put("/account/setting", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/account/setting", "account", null, -1, -2147483648));
  }
}
