// Stand-in for com.kingja.loadsir:loadsir (SuccessCallback), which no registry serves: the success
// state, whose view is the registered view itself.
package com.kingja.loadsir.callback;

public class SuccessCallback extends Callback {

    @Override
    protected int onCreateView() {
        return 0;
    }
}
