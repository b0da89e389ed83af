package com.example.dangerouscargodriver.ui.activity.company.facility

import com.angcyo.dsladapter.DslAdapter
import com.example.dangerouscargodriver.bean.SgClass
import com.example.dangerouscargodriver.ext.logd

/**
 * A service class without details of its own: only its labels are published, so no detail row is
 * added.
 */
internal class DefaultServiceRender(private val sgClass: SgClass) : (DslAdapter) -> Unit {
    override fun invoke(adapter: DslAdapter) {
        logd("服务类别 ${sgClass.class_name} 无详细配置")
    }
}
