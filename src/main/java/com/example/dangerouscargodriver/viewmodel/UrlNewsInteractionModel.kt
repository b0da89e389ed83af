/*
 * Holds an optional banner and an optional news interaction item, and both stay null until
 * assigned.
 */
package com.example.dangerouscargodriver.viewmodel

import com.example.dangerouscargodriver.bean.BannerModel
import com.example.dangerouscargodriver.bean.NewsInteractionModel

class UrlNewsInteractionModel {
    var mBannerModel : BannerModel ?= null
    var mNewsInteractionModel : NewsInteractionModel ?= null
}
