package com.example.dangerouscargodriver.ui.activity.truck

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.databinding.ActivityTruckAddSuccessBinding
import com.example.dangerouscargodriver.ui.MainActivity

/**
 * Shown after a truck ("tid" extra, the new truck's id) or a trailer ("type" extra "trailer") was
 * added: back to the workbench, or on to the vehicle just added.
 */
class TruckAddSuccessActivity : BaseAmazingActivity<ActivityTruckAddSuccessBinding, BaseViewModel>(ActivityTruckAddSuccessBinding::inflate) {
    private val isTrailer by lazy { intent.getStringExtra("type") == "trailer" }

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = if (isTrailer) "添加挂车" else "添加车辆"
        vb.title.ibBack.setOnClickListener { finish() }
    }

    override fun initData() {
    }

    override fun initListener() {
        setOnClick(vb.btnReturnWorkbench, vb.btnView)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnReturnWorkbench -> {
                startActivity(Intent(this, MainActivity::class.java).putExtra("index", 0))
                finish()
            }
            R.id.btnView -> {
                // A trailer's list is the screen below this one; a truck opens its details.
                if (!isTrailer) {
                    startActivity(Intent(this, TruckDeActivity::class.java).putExtra("tid", intent.getStringExtra("tid")))
                }
                finish()
            }
        }
    }
}
