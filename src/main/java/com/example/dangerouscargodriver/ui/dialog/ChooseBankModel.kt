/*
 * Holds one section of the bank chooser: a heading and its accounts.
 */
package com.example.dangerouscargodriver.ui.dialog

import com.example.dangerouscargodriver.bean.AcctListModel

class ChooseBankModel {
    var title: String? = null

    var data: List<AcctListModel>? = null
}
