package com.example.dangerouscargodriver.bean

/**
 * Both properties are mutable, and data is nullable only when T is.
 */
class BaseRefreshData<T>(var data: T, var loadType: RefreshData)
