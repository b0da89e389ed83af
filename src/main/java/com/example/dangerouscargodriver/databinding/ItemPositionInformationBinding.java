package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;
import com.example.dangerouscargodriver.view.FlowLayout;

/**
 * 当前布局展示职位、期望薪资、岗位类型、福利待遇和地址标签等职位信息。
 * 该文件只由 View Binding 生成，供代码通过字段引用布局控件。
 */
public final class ItemPositionInformationBinding implements ViewBinding {
    /**
     * 当前布局绑定类持有的根 View 引用。
     */
    private final LinearLayout rootView;

    /**
     * 布局中 id 为 et_expect 的控件字段。
     * 对应 findChildViewById 绑定到 ItemPositionInformationBinding 的字段。
     */
    public final EditText etExpect;

    /**
     * 布局中 id 为 fl_address_tag 的控件字段。
     * 对应 findChildViewById 绑定到 ItemPositionInformationBinding 的字段。
     */
    public final FlowLayout flAddressTag;

    /**
     * 布局中 id 为 ll_expect 的控件字段。
     * 对应 findChildViewById 绑定到 ItemPositionInformationBinding 的字段。
     */
    public final LinearLayout llExpect;

    /**
     * 布局中 id 为 tv_add_address 的控件字段。
     * 对应 findChildViewById 绑定到 ItemPositionInformationBinding 的字段。
     */
    public final TextView tvAddAddress;

    /**
     * 布局中 id 为 tv_expected_salary 的控件字段。
     * 对应 findChildViewById 绑定到 ItemPositionInformationBinding 的字段。
     */
    public final TextView tvExpectedSalary;

    /**
     * 布局中 id 为 tv_job_type 的控件字段。
     * 对应 findChildViewById 绑定到 ItemPositionInformationBinding 的字段。
     */
    public final TextView tvJobType;

    /**
     * 布局中 id 为 tv_position 的控件字段。
     * 对应 findChildViewById 绑定到 ItemPositionInformationBinding 的字段。
     */
    public final TextView tvPosition;

    /**
     * 布局中 id 为 tv_welfare_treatment 的控件字段。
     * 对应 findChildViewById 绑定到 ItemPositionInformationBinding 的字段。
     */
    public final TextView tvWelfareTreatment;

    /*
     * 保存当前布局的根 View 和需要被 Java 端访问的控件字段。
     * View Binding 生成类的私有构造器，仅供 bind 方法完成根视图与子控件字段赋值。
     */
    private ItemPositionInformationBinding(LinearLayout rootView,
            EditText etExpect, FlowLayout flAddressTag,
            LinearLayout llExpect, TextView tvAddAddress,
            TextView tvExpectedSalary, TextView tvJobType,
            TextView tvPosition, TextView tvWelfareTreatment) {
        // All nine references are assigned once here and are final afterwards.
        this.rootView = rootView;
        this.etExpect = etExpect;
        this.flAddressTag = flAddressTag;
        this.llExpect = llExpect;
        this.tvAddAddress = tvAddAddress;
        this.tvExpectedSalary = tvExpectedSalary;
        this.tvJobType = tvJobType;
        this.tvPosition = tvPosition;
        this.tvWelfareTreatment = tvWelfareTreatment;
    }

    /*
     * 在没有父容器的场景下膨胀布局。
     * View Binding 生成的便捷 inflate 方法，等价于 inflate(inflater, null, false)。
     *
     * @param inflater item_position_information 布局实例化器
     * @return 绑定后的 ItemPositionInformationBinding
     */
    public static ItemPositionInformationBinding inflate(LayoutInflater inflater) {
        // With no parent the root receives no container layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    /*
     * 膨胀 item_position_information 布局并返回 View Binding 实例。
     * 膨胀 XML 后可选择将根视图加入父容器。
     *
     * @param inflater item_position_information 布局实例化器
     * @param parent 父容器
     * @param attachToParent 是否将根视图加入父容器
     * @return 绑定后的 ItemPositionInformationBinding
     */
    public static ItemPositionInformationBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // parent is used only to build the root's layout params. Attaching is decided below.
        View root = inflater.inflate(R.layout.item_position_information, parent, false);
        if (attachToParent) {
            // NullPointerException is thrown here if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    /*
     * 将已膨胀的 item_position_information 根视图绑定为 View Binding 对象。
     * View Binding 生成的根视图绑定入口，按 XML 中的 id 查找控件并检查是否缺失。
     *
     * @param rootView 已膨胀的根视图
     * @return 绑定后的 ItemPositionInformationBinding
     */
    public static ItemPositionInformationBinding bind(View rootView) {
        // 依次查找子控件，缺失时记录其 id 并跳出以报告错误。
        int id;
        // Eight lookups run in this fixed order. id keeps the last attempted id, so when a break
        // happens it names the first missing view in this order. Adding or reordering checks
        // changes which id is reported.
        missingId: {
            id = R.id.et_expect;
            EditText etExpect = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etExpect == null) {
                break missingId;
            }

            id = R.id.fl_address_tag;
            // fl_address_tag must be the app's FlowLayout. Any other view type there throws
            // ClassCastException instead of the missing-view error.
            FlowLayout flAddressTag = (FlowLayout) ViewBindings.findChildViewById(rootView, id);
            if (flAddressTag == null) {
                break missingId;
            }

            id = R.id.ll_expect;
            // ll_expect is looked up as a child of the root, separate from the root LinearLayout
            // itself.
            LinearLayout llExpect = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llExpect == null) {
                break missingId;
            }

            id = R.id.tv_add_address;
            TextView tvAddAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAddAddress == null) {
                break missingId;
            }

            id = R.id.tv_expected_salary;
            TextView tvExpectedSalary = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvExpectedSalary == null) {
                break missingId;
            }

            id = R.id.tv_job_type;
            TextView tvJobType = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvJobType == null) {
                break missingId;
            }

            id = R.id.tv_position;
            TextView tvPosition = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPosition == null) {
                break missingId;
            }

            id = R.id.tv_welfare_treatment;
            TextView tvWelfareTreatment = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWelfareTreatment == null) {
                break missingId;
            }

            // The root must be a LinearLayout. Arguments are passed in the constructor's parameter
            // order, which matches field order only after the root.
            return new ItemPositionInformationBinding((LinearLayout) rootView, etExpect, flAddressTag, llExpect, tvAddAddress, tvExpectedSalary, tvJobType, tvPosition, tvWelfareTreatment);
        }
        // Converts the failing id into its package:id/name resource name, so the message
        // identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /*
     * 返回被绑定的 item_position_information 根 View。
     * View Binding 生成接口方法，返回 XML 文件最外层的根视图。
     *
     * @return 当前布局的根 View，类型为 LinearLayout
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
