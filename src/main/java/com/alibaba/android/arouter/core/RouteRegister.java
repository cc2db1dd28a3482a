package com.alibaba.android.arouter.core;

import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

/**
 * Registers each module's route tables (com.alibaba.android.arouter.routes.ARouter$$Root$$module,
 * ARouter$$Providers$$module, ARouter$$Interceptors$$module) into ARouter's Warehouse, as the arouter-register
 * Gradle plugin does at build time. Neither that plugin nor ARouter's dex scan runs in this build, so
 * BaseApplication calls this before ARouter.init.
 */
public final class RouteRegister {
    private static final String ROUTES = "com.alibaba.android.arouter.routes.ARouter$$";
    private static final String[] MODULES = {"arouterapi", "base", "main", "common", "account", "address", "bag",
            "category", "goods", "home", "order", "pay", "review", "update"};

    private RouteRegister() {
    }

    public static void register() {
        for (String module : MODULES) {
            for (String kind : new String[]{"Root", "Providers", "Interceptors"}) {
                Object table;
                try {
                    table = Class.forName(ROUTES + kind + "$$" + module).getConstructor().newInstance();
                } catch (ClassNotFoundException e) {
                    continue; // a module has only the kinds of tables it needs
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                if (table instanceof IRouteRoot) {
                    ((IRouteRoot) table).loadInto(Warehouse.groupsIndex);
                } else if (table instanceof IProviderGroup) {
                    ((IProviderGroup) table).loadInto(Warehouse.providersIndex);
                } else {
                    ((IInterceptorGroup) table).loadInto(Warehouse.interceptorsIndex);
                }
            }
        }
    }
}
