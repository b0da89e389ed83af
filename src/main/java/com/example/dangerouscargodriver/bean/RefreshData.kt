/*
 * Five fixed outcome values, where SUCCESS, FAIL and NODATA stand apart from LOADSUCCESS and
 * LOADFAIL.
 */
package com.example.dangerouscargodriver.bean

enum class RefreshData{
    SUCCESS,
    FAIL,
    NODATA,
    LOADSUCCESS,
    LOADFAIL
}
