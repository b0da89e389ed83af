/*
 * Wraps the MMKV store with ID "app" to persist JSON-encoded weight and cargo history lists, a
 * signature string, two guide flags, user info JSON and a set of aliases. Every method reopens the
 * store by ID instead of keeping a handle, and treats that handle as nullable. The two history
 * setters read through their getters, which deduplicate stored entries, then append the new item
 * and write the whole list back as JSON.
 */
package com.example.dangerouscargodriver.base.utils

import com.blankj.utilcode.util.GsonUtils
import com.example.dangerouscargodriver.bean.HazardousGoodsModel
import com.example.dangerouscargodriver.bean.UserInfo
import com.example.dangerouscargodriver.ext.logd
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV

/**
 * MMKV工具管理类：里面写了一些的存取的key值
 */
object MMKVUtils {

    /**
     * 最常用货物历史记录
     */
    const val cargoHistoryList = "CARGOHISTORYLIST"

    /**
     * 货物重量历史记录
     */
    const val weightList = "WEIGHTLIST"

    /**
     * 员工入驻签名
     */
    const val signatureFile = "SIGNATUREFILE"

    /**
     * 员工入驻【是否可以开启引导】
     */
    const val isGuide = "IS_GUIDE"

    /**
     * 员工入驻【是否可以开启页面引导】
     */
    const val EMPLOYEEENTRYACTIVITYGUIDE = "employee_entry_activity_guide"

    /**
     * 存储用户信息
     */
    const val USERINFOBEAN = "user_info_bean"

    /**
     * 别名
     */
    const val ALIAS = "Alias"

    /**
     * 获取货物重量历史记录
     */
    fun getWeightList(): ArrayList<String>? {
        val mmkv = MMKV.mmkvWithID("app")
        var uniqueWeights: ArrayList<String>?
        try {
            // Any exception thrown while parsing or iterating is caught and returned as null,
            // which the setter then treats as having no usable history.
            val storedWeights: ArrayList<String> =
                GsonUtils.fromJson(mmkv?.getString(weightList, null), object : TypeToken<ArrayList<String>>() {}.type)

            // add returns false for a value already seen, so newList keeps first occurrences in
            // stored order; e.g. [5, 3, 5, 8] becomes [5, 3, 8].
            val set: MutableSet<String> = HashSet()
            val newList: MutableList<String> = ArrayList()
            for (cd in storedWeights) {
                if (set.add(cd)) {
                    newList.add(cd)
                }
            }
            uniqueWeights = ArrayList(newList)
        } catch (e: Exception) {
            uniqueWeights = null
        }
        return uniqueWeights
    }

    /**
     *  保存货物重量历史记录
     */
    fun setWeightListToDouble(weight: String) {
        val mmkv = MMKV.mmkvWithID("app")
        val weights = getWeightList()
        // toSet keeps first-occurrence order, so clearing weights and refilling it in place drops
        // any repeats without reordering.
        val weightListToSet = weights?.toSet()?.toList()
        if (weightListToSet != null) {
            weights?.clear()
            weights?.addAll(weightListToSet)
        }
        // The new weight is appended without a duplicate check, so a repeat is stored and dropped
        // only on the next read; e.g. stored [5, 3] plus 5 writes [5, 3, 5], which reads back as
        // [5, 3].
        weights?.add(weight)
        // weights is null when no history could be read, and then the add above did nothing; the
        // else branch writes a one-item list with the new weight whenever dlcIsNotEmpty rejects
        // weights.
        if (dlcIsNotEmpty(weights))
            mmkv?.encode(weightList, GsonUtils.toJson(weights))
        else
            mmkv?.encode(weightList, GsonUtils.toJson(arrayListOf(weight)))

        logd("保存货物重量成功")
    }

    /**
     * 获取最常用货物历史记录
     */
    fun getCargoHistoryList(): ArrayList<HazardousGoodsModel>? {
        val mmkv = MMKV.mmkvWithID("app")
        var mHazardousGoodsModelList: ArrayList<HazardousGoodsModel>?
        try {
            val mHazardousGoodsModelListOne: ArrayList<HazardousGoodsModel> =
                GsonUtils.fromJson(
                    mmkv?.getString(cargoHistoryList, null),
                    object : TypeToken<ArrayList<HazardousGoodsModel>>() {}.type
                )

            // Entries are unique by goods_name only; a later entry with the same name is dropped
            // even if its other fields differ, so the earliest stored one wins.
            val set: MutableSet<String?> = HashSet()
            val newList: MutableList<HazardousGoodsModel> = ArrayList()

            for (cd in mHazardousGoodsModelListOne) {
                if (set.add(cd.goods_name)) {
                    newList.add(cd)
                }
            }
            mHazardousGoodsModelList = ArrayList(newList)
        } catch (e: Exception) {
            mHazardousGoodsModelList = null
        }
        return mHazardousGoodsModelList
    }

    /**
     * 保存最常用货物历史记录
     */
    fun setCargoHistoryListToModel(mHazardousGoodsModel: HazardousGoodsModel) {
        val mmkv = MMKV.mmkvWithID("app")
        val mHazardousGoodsModelList = getCargoHistoryList()

        // distinctBy also keeps the first entry per goods_name, matching the getter's rule.
        val mHazardousGoodsModelListToSet = mHazardousGoodsModelList?.distinctBy { it.goods_name }
        if (mHazardousGoodsModelListToSet != null) {
            mHazardousGoodsModelList?.clear()
            mHazardousGoodsModelList?.addAll(mHazardousGoodsModelListToSet)
        }

        // Appended even if its goods_name is already present; on the next getCargoHistoryList call
        // the older entry is kept and this one is dropped.
        mHazardousGoodsModelList?.add(mHazardousGoodsModel)
        if (dlcIsNotEmpty(mHazardousGoodsModelList))
            mmkv?.encode(cargoHistoryList, GsonUtils.toJson(mHazardousGoodsModelList))
        else
            mmkv?.encode(cargoHistoryList, GsonUtils.toJson(arrayListOf(mHazardousGoodsModel)))

        logd("保存历史选择的货物成功")
    }

    /**
     * 删除货物历史记录
     */
    fun deleteCargoHistoryList() {
        val mmkv = MMKV.mmkvWithID("app")
        // Clears only the cargo history; the weight history under weightList stays.
        mmkv?.remove(cargoHistoryList)
        logd("删除历史选择的货物成功")
    }

    /**
     * 保存入驻签名
     */
    fun setSignatureFile(signatureFileInfo: String?) {
        val mmkv = MMKV.mmkvWithID("app")
        mmkv?.encode(signatureFile, signatureFileInfo)
    }

    /**
     * 获取入驻签名
     */
    fun getSignatureFile(): String? {
        val mmkv = MMKV.mmkvWithID("app")
        return mmkv?.getString(signatureFile, null)
    }

    /**
     * 删除入驻签名的文件地址
     */
    fun deleteSignatureFile() {
        val mmkv = MMKV.mmkvWithID("app")
        mmkv?.remove(signatureFile)
    }

    /**
     * 设置是否为引导,为了在App中全局引导所用
     */
    fun setIsGuideForTrue() {
        val mmkv = MMKV.mmkvWithID("app")
        mmkv?.encode(isGuide, true)
    }

    /**
     *  是否为引导,为了在App中全局引导所用
     */
    fun getIsGuide(): Boolean {
        val mmkv = MMKV.mmkvWithID("app")
        // The default false covers both a flag that was never set and a null store handle; no
        // method here writes false, so once set the flag stays true.
        return mmkv?.getBoolean(isGuide, false) ?: false
    }

    /**
     * 设置员工入驻引导标记,为了在员工入驻页面引导所用
     */
    fun setEmployeeEntryActivityGuide() {
        val mmkv = MMKV.mmkvWithID("app")
        mmkv?.encode(EMPLOYEEENTRYACTIVITYGUIDE, true)
    }

    /**
     *  获取员工入驻引导标记,为了在员工入驻页面引导所用
     */
    fun getEmployeeEntryActivityGuide(): Boolean {
        val mmkv = MMKV.mmkvWithID("app")
        return mmkv?.getBoolean(EMPLOYEEENTRYACTIVITYGUIDE, false) ?: false
    }

    /**
     * 存储用户信息
     */
    fun setUserInfoBean(userJson: String) {
        val mmkv = MMKV.mmkvWithID("app")
        mmkv?.encode(USERINFOBEAN, userJson)
    }

    /**
     * 获取用户信息
     */
    fun getUserInfoBean(): UserInfo? {
        val mmkv = MMKV.mmkvWithID("app")
        // Only a value that dlcIsNotEmpty accepts is passed to Gson; otherwise null is returned
        // without parsing.
        return if (dlcIsNotEmpty(mmkv?.getString(USERINFOBEAN, null)))
            GsonUtils.fromJson(mmkv?.getString(USERINFOBEAN, null), UserInfo::class.java)
        else
            null
    }

    /**
     * 清空所有别名
     */
    fun removeAlias() {
        val mmkv = MMKV.mmkvWithID("app")
        mmkv?.remove(ALIAS)
    }

    /**
     * 存储别名
     */
    fun setAlias(alias:String) {
        val mmkv = MMKV.mmkvWithID("app")
        // Read-modify-write of the whole set: adding an alias that already exists leaves the
        // stored set unchanged.
        val aliases = getAlias()
        aliases.add(alias)
        mmkv?.encode(ALIAS, aliases)
    }

    /**
     * 获取别名
     */
    fun getAlias(): MutableSet<String> {
        val mmkv = MMKV.mmkvWithID("app")
        var aliases = mmkv?.getStringSet(ALIAS, null)
        // A missing key gives a new empty HashSet, so setAlias always has a mutable set to add to.
        aliases = aliases ?: HashSet()
        return aliases
    }
}
