package com.example.dangerouscargodriver.ext

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * The class of the type argument at [index] of the nearest generic superclass of [obj], e.g. the
 * view model class of `Screen : BaseAmazingFragment<ScreenBinding, ScreenViewModel>` at index 1.
 */
@Suppress("UNCHECKED_CAST")
fun <VM> getVmClazz(obj: Any, index: Int = 0): VM {
    var type: Type? = obj.javaClass.genericSuperclass
    while (type !is ParameterizedType) {
        type = (type as Class<*>).genericSuperclass
    }
    return type.actualTypeArguments[index] as VM
}
