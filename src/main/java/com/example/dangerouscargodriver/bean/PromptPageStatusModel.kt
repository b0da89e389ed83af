package com.example.dangerouscargodriver.bean

/**
 * Whether a page prompt was already shown (v4/promptPageStatus); status 0 means not yet.
 */
class PromptPageStatusModel {
    var status: Int? = null
}
