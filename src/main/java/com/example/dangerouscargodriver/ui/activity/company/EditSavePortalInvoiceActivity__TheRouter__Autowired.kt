/*
 * Copies the "invoice_id" route parameter into EditSavePortalInvoiceActivity.invoiceId. Each
 * registered TheRouter parser is asked to read it as an Int, and every non-null result is assigned
 * to the field. So when several parsers succeed, the last one in the list decides the value.
 */
package com.example.dangerouscargodriver.ui.activity.company

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser

public object EditSavePortalInvoiceActivity__TheRouter__Autowired {
    @JvmStatic
    public val TAG: String = "Created by kymjs, and KSP Version is 1.2.4."

    @JvmStatic
    public val THEROUTER_APT_VERSION: String = "1.2.4"

    @JvmStatic
    public fun autowiredInject(obj: Any) {
        // Any other object type is ignored and left unchanged.
        if (obj is EditSavePortalInvoiceActivity) {
            for (parser in TheRouter.parserList) {
                try {
                  parser.parse<kotlin.Int?>("kotlin.Int", obj, AutowiredItem(type="kotlin.Int", key="invoice_id", id=0, args="", className="com.example.dangerouscargodriver.ui.activity.company.EditSavePortalInvoiceActivity", fieldName="invoiceId", required=false, description="No desc."))?.let {
                      obj.invoiceId = it as kotlin.Int
                  }
                } catch (e: Exception) {
                  if (TheRouter.isDebug) {
                     e.printStackTrace()
                  }
                }
            }
        }
    }
}
