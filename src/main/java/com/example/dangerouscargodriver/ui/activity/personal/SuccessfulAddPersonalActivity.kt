/*
 * Shows the confirmation screen after a person is added or their information is supplemented. The
 * "Replenishment" Intent extra selects the mode: a non-empty value changes the title and hides the
 * add-another button. The remaining button returns to `MainActivity`, and back closes this screen.
 */
package com.example.dangerouscargodriver.ui.activity.personal

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.databinding.ActivitySuccessfulAddPersonalBinding
import com.example.dangerouscargodriver.ext.visibleOrGone
import com.example.dangerouscargodriver.ui.MainActivity
import com.example.dangerouscargodriver.utils.dlcIsEmpty
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty

/**
 * 添加人员或者补充信息成功界面
 */
class SuccessfulAddPersonalActivity:BaseAmazingActivity<ActivitySuccessfulAddPersonalBinding,BaseViewModel>(ActivitySuccessfulAddPersonalBinding::inflate) {
    /// 是否补充信息
    val isReplenishment by lazy {
        // Read lazily once from the launching Intent; it is null when the extra is absent.
        intent.getStringExtra("Replenishment")
    }

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = if (isReplenishment.dlcIsNotEmpty()) "补充信息" else "添加人员"
        vb.title.ibBack.setOnClickListener {
            finish()
        }
        vb.tvAdd.visibleOrGone(isReplenishment.dlcIsEmpty())
    }

    override fun initData() {

    }

    override fun initListener() {
        // Routes taps on both buttons to `onClick`, which tells them apart by view ID.
        setOnClick(vb.tvBackWork, vb.tvAdd)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_back_work -> {
                // 回去工作
                val intent = Intent(this, MainActivity::class.java)
                // Launches `MainActivity` with the "index" extra set to 0, and this screen stays
                // open underneath.
                intent.putExtra("index", 0)
                startActivity(intent)
            }
            // Opens the add form again without finishing this screen.
            R.id.tv_add -> {
                // 进入添加界面
                startActivity(Intent(this, AddPersonalInformationActivity::class.java))
            }
        }
    }
}
