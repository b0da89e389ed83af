/*
 * Lists the alliance's members and links to the members' map. initView attaches
 * AllianceMemberAdapter with an empty view, and initData requests the member list once. The
 * observer replaces the adapter's data with each list posted. Each member row gets at most one
 * badge, and the crown outranks the alliance type.
 */
package com.example.dangerouscargodriver.ui.activity.union

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.bean.AllianceMemberModel
import com.example.dangerouscargodriver.databinding.ActivityMyAllianceBinding
import com.example.dangerouscargodriver.viewmodel.UnionMembersViewModel

/**
 * 我的联盟 (route norlaren/activity/MyAlliance): the members of the alliance, and the way to the
 * members' map.
 */
class MyAllianceActivity :
    BaseAmazingActivity<ActivityMyAllianceBinding, UnionMembersViewModel>(ActivityMyAllianceBinding::inflate) {

    private val mAdapter by lazy { AllianceMemberAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "我的联盟"
        vb.title.ibBack.setOnClickListener { finish() }
        vb.rvList.layoutManager = LinearLayoutManager(this)
        vb.rvList.adapter = mAdapter
        // The empty view appears whenever the list set by the observer has no items.
        mAdapter.setEmptyView(R.layout.view_custom_empty)
    }

    override fun initData() {
        mViewModel.getAllianceMemberList(null)
    }

    override fun createObserver() {
        // setList replaces the whole data set, so only the most recently posted members are shown.
        mViewModel.allianceMemberList.observe(this) { mAdapter.setList(it) }
    }

    override fun initListener() {
        setOnClick(vb.tvMap)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The map is opened as a separate UnionMembersActivity. This screen stays on the back
            // stack.
            R.id.tv_map -> startActivity(Intent(this, UnionMembersActivity::class.java))
        }
    }
}

/** One member: logo, name with its rank badge (as on the map's list), and full address. */
class AllianceMemberAdapter : BaseQuickAdapter<AllianceMemberModel, BaseViewHolder>(R.layout.item_aliance) {
    override fun convert(holder: BaseViewHolder, item: AllianceMemberModel) {
        holder.setText(R.id.tvBankName, item.co_name)
            .setText(R.id.tvAddress, "${item.province ?: ""} ${item.city ?: ""} ${item.town ?: ""} ${item.address ?: ""}")
        Glide.with(context).load(item.logo).into(holder.getView(R.id.civUserCircle))
        // A sort above 0 always wins; for example, sort 2 with alli_type 3 still shows the crown.
        // A null sort counts as 0, types 1 to 3 then pick their badge, and any other type gives
        // null.
        val level = if ((item.sort ?: 0) > 0) R.mipmap.ic_crown else when (item.alli_type) {
            1 -> R.mipmap.ic_creator
            2 -> R.mipmap.ic_alliance_shareholder_mini
            3 -> R.mipmap.ic_diamond
            else -> null
        }
        // Rows are recycled, so the icon must be shown or hidden on every bind, not only when a
        // badge exists.
        holder.setGone(R.id.ivCompanyType, level == null)
        level?.let { holder.setImageResource(R.id.ivCompanyType, it) }
    }
}
