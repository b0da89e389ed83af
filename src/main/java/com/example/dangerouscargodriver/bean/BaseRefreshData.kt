package com.example.dangerouscargodriver.bean

/**
 * One answer of a paged list for its screen: the page (null when the request failed) and what to
 * do with it.
 */
class BaseRefreshData<T>(var data: T?, var loadType: RefreshData)
