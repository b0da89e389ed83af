package com.example.dangerouscargodriver.utils

object Statics {
    /** The type of an area lookup for the start (loading) place; "end" is the destination. */
    const val TYPE_START = "start"
}
