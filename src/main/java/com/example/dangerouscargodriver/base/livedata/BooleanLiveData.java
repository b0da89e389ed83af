package com.example.dangerouscargodriver.base.livedata;

import androidx.lifecycle.MutableLiveData;

/**
 * A Boolean LiveData that reads false until a value is set.
 */
public class BooleanLiveData extends MutableLiveData<Boolean> {
    @Override
    public Boolean getValue() {
        Boolean value = super.getValue();
        return value != null ? value : false;
    }
}
