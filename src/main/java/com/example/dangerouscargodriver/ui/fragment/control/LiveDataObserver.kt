package com.example.dangerouscargodriver.ui.fragment.control

import androidx.lifecycle.Observer

/**
 * Observer that forwards each change to a function; two wrappers are equal when they wrap equal functions.
 */
private class LiveDataObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    /**
     * Equality follows the wrapped function, so two wrappers around the same function count as one
     * observer.
     */
    override fun equals(other: Any?): Boolean =
        other is LiveDataObserver && function == other.function

    override fun hashCode(): Int = function.hashCode()

    override fun onChanged(value: Any?) {
        function(value)
    }
}
