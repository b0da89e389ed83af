/*
 * Holds a count summary plus expense and income lists of date-value entries.
 */
package com.example.dangerouscargodriver.bean

class EveryDayIncomeExpendModel {
    var count: CountEveryDayIncomeExpendModel? = null
    var list_expend: ArrayList<ExpendIncomeListModel>? = null
    var list_income: ArrayList<ExpendIncomeListModel>? = null;
}
