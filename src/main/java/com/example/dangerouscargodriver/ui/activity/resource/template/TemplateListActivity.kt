/*
 * Shows a paged, pull-to-refresh list of templates and lets the user add, edit, delete or pick
 * one. Refresh and load-more both call sgTemplateList with the type from the launching intent. The
 * ViewModel's sgTemplateListModel then either replaces the adapter list or appends to it, and ends
 * the refresh or load-more state. Edit and add open EditTemplateActivity. A confirmed delete calls
 * delSgTemplate, and a successful result reloads the list. Tapping a row hands its model to the
 * shared eventViewModel and closes the screen.
 */
package com.example.dangerouscargodriver.ui.activity.resource.template

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.bean.SgTemplateModel
import com.example.dangerouscargodriver.databinding.ActivityTemplateListBinding
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ext.init
import com.example.dangerouscargodriver.view.TipPopupTitleNewWindow
import com.example.dangerouscargodriver.viewmodel.TemplateListViewModel

class TemplateListActivity : BaseAmazingActivity<ActivityTemplateListBinding, TemplateListViewModel>(ActivityTemplateListBinding::inflate) {
    var mTemplateListAdapter = TemplateListAdapter()
    /**
     * Read from the intent on first use and defaulting to 1 when absent; the same type goes to
     * every list request and to the editor.
     */
    private val sgTemplateType: Int by lazy { intent.getIntExtra("sg_template_type", 1) }
    override fun initView(savedInstanceState: Bundle?) {
        vb.title.run {
            headTitle.text = "发货模版"
            ibBack.setOnClickListener {
                finish()
            }
        }
        vb.rvList.run {
            layoutManager =
                LinearLayoutManager(this@TemplateListActivity, LinearLayoutManager.VERTICAL, false)
            adapter = mTemplateListAdapter
            // The two callbacks differ only in the extra true argument passed to sgTemplateList.
            vb.smrList.init(this@TemplateListActivity,
                { mViewModel.sgTemplateList(sgTemplateType, true) }, {
                    mViewModel.sgTemplateList(sgTemplateType)
                })
        }
        mTemplateListAdapter.run {
            addChildClickViewIds(R.id.tv_edit, R.id.tv_delete)
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.tv_edit -> {
                        val intent = Intent(
                            this@TemplateListActivity, EditTemplateActivity::class.java
                        )
                        // The position indexes the adapter's current data, so the id is read at
                        // tap time.
                        intent.putExtra("template_id", data[position].sg_template_id)
                        intent.putExtra("sg_template_type", sgTemplateType)
                        startActivity(intent)
                    }
                    R.id.tv_delete -> {
                        val sgTemplateId = data[position].sg_template_id
                        TipPopupTitleNewWindow(this@TemplateListActivity,
                            "提示",
                            "请确认是否删除该模板",
                            {
                                // The item is read by position when the popup opens, not when
                                // the user confirms. A successful delete reloads the list through
                                // delSgTemplateLiveData.
                                mViewModel.delSgTemplate(sgTemplateId)
                            },
                            "确定",
                            "取消").showPopupWindow()

                    }
                }
            }
            // Selecting a row publishes its model through the shared sgTemplateModelEvent and
            // closes this screen instead of opening the editor.
            setOnItemClickListener { _, view, position ->
                eventViewModel.sgTemplateModelEvent.value = data[position]
                finish()
            }

        }
        mTemplateListAdapter.setEmptyView(R.layout.view_custom_empty)
        //消息通知刷新
        eventViewModel.refreshData.observe(this@TemplateListActivity) {
            // Only a refresh event tagged with this class's name reloads; any other string is
            // ignored.
            if (it == "TemplateListActivity") vb.smrList.autoRefresh()
        }
    }

    override fun initData() {
        // The first load goes through autoRefresh, so it uses the same callback as a manual pull.
        vb.smrList.autoRefresh()
    }

    override fun createObserver() {
        mViewModel.sgTemplateListModel.observe(this) {
            when (it.loadType) {
                RefreshData.SUCCESS -> {
                    // A full reload replaces every row and also closes load-more, so paging starts
                    // over after a delete or an external refresh.
                    mTemplateListAdapter.setList(it.data)
                    vb.smrList.finishRefresh(true)
                    vb.smrList.finishLoadMore(true)
                }
                RefreshData.FAIL -> {
                    // On a failed reload the current rows stay on screen.
                    vb.smrList.finishRefresh(false)
                }
                // Appends a page; if the page data is null, nothing is added, but load-more still
                // finishes as successful.
                RefreshData.LOADSUCCESS -> {
                    it.data as ArrayList<SgTemplateModel>?
                    it.data?.let { data ->
                        mTemplateListAdapter.addData(data)
                    }
                    vb.smrList.finishLoadMore(true)
                }
                RefreshData.LOADFAIL -> {
                    vb.smrList.finishLoadMore(false)
                }
                RefreshData.NODATA -> {
                    // Further load-more requests stop here until the next full refresh.
                    vb.smrList.finishLoadMoreWithNoMoreData()
                }
            }

        }
        mViewModel.delSgTemplateLiveData.observe(this) {
            if (it) {
                // A false result leaves the list untouched.
                vb.smrList.autoRefresh()
            }
        }

    }

    override fun initListener() {
        setOnClick(vb.tvAdd)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // No template_id is sent here, unlike edit.
            R.id.tv_add -> {
                val intent = Intent(this, EditTemplateActivity::class.java)
                intent.putExtra("sg_template_type", sgTemplateType)
                startActivity(intent)
            }
        }
    }

}
