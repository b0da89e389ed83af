package com.example.dangerouscargodriver.ui.activity.platform.personal

import androidx.lifecycle.Observer

internal class ObserverAdapter<T>(private val function: (T?) -> Unit) : Observer<T> {

    override fun onChanged(value: T) {
        function(value)
    }

    // Two adapters are equal when they wrap the same function, so removeObserver works
    override fun equals(other: Any?): Boolean =
        other is ObserverAdapter<*> && function == other.function

    /**
     * Hashes the wrapped function so that hashing agrees with equals and hashed collections match
     * equal adapters.
     */
    override fun hashCode(): Int = function.hashCode()
}
