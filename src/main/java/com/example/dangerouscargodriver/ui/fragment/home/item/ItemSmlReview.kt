/*
 * Declares a list item that sets only its tag and layout resource and overrides no binding.
 */
package com.example.dangerouscargodriver.ui.fragment.home.item

import com.angcyo.dsladapter.DslAdapterItem
import com.example.dangerouscargodriver.R

class ItemSmlReview : DslAdapterItem() {
    init {
        itemTag = "ItemSmlReview"

        itemLayoutId = R.layout.item_sml_review
    }
}
