// Stand-in for com.kingja.loadsir:loadsir (Convertor), which no registry serves: maps a value to the
// callback LoadService.showWithConvertor shows.
package com.kingja.loadsir.core;

import com.kingja.loadsir.callback.Callback;

public interface Convertor<T> {
    Class<? extends Callback> map(T t);
}
