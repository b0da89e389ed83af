package com.example.dangerouscargodriver.bean

class HealthAssessAdvice {
    /**
     * Both fields start null, so callers must handle missing text.
     */
    var title: String? = null
    var content: String? = null
}
