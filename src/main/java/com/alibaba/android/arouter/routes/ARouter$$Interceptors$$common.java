/*
 * Registers the common module's two interceptors into ARouter's interceptor index, keyed by
 * priority. The index is sorted by key, so LoginInterceptor at 1 runs before PermissionInterceptor
 * at 2. ARouter rejects a second interceptor registered at a priority that is already taken.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.yz.common.interceptor.LoginInterceptor;
import com.yz.common.interceptor.PermissionInterceptor;
import java.lang.Class;
import java.lang.Integer;
import java.lang.Override;
import java.util.Map;

/**
 * The interceptors of module common, in the form arouter-compiler generates.
 */
public class ARouter$$Interceptors$$common implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    interceptors.put(1, LoginInterceptor.class);
    interceptors.put(2, PermissionInterceptor.class);
  }
}
