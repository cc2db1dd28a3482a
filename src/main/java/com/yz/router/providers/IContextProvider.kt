/*
 * Declares an ARouter service that returns the Application object.
 */
package com.yz.router.providers

import android.app.Application
import com.alibaba.android.arouter.facade.template.IProvider

interface IContextProvider: IProvider {
    fun getApplication(): Application
}
