/*
 * Groups nearby places into three nullable lists, each holding serializable CompanyAreaModel
 * entries.
 */
package com.example.dangerouscargodriver.bean

import java.io.Serializable
import java.util.ArrayList

class CompanyAroundTheRegion :Serializable{
 var scenic_area : ArrayList<CompanyAreaModel>?=null//景点
 var supporting_area : ArrayList<CompanyAreaModel>?=null//配套区域
 var traffic_area : ArrayList<CompanyAreaModel>?=null//交通区域
}
