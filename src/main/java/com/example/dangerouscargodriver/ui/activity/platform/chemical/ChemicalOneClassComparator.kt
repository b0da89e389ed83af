package com.example.dangerouscargodriver.ui.activity.platform.chemical

import com.example.dangerouscargodriver.bean.SgClass

/**
 * Orders the picked hazardous classes by class id (a missing id first), so their ids and names join
 * in a fixed order.
 */
internal class ChemicalOneClassComparator : Comparator<SgClass> {
    override fun compare(o1: SgClass, o2: SgClass): Int = (o1.class_id ?: 0).compareTo(o2.class_id ?: 0)
}
