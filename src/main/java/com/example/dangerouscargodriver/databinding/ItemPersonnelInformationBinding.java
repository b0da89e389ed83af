package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;
import com.example.dangerouscargodriver.view.CircleImageView;

/**
 * 当前布局展示头像、姓名、公司、职位和地址等个人信息。
 * 该文件只由 View Binding 生成，供代码通过字段引用布局控件。
 */
public final class ItemPersonnelInformationBinding implements ViewBinding {
    /**
     * 当前布局绑定类持有的根 View 引用。
     */
    private final ConstraintLayout rootView;

    /**
     * 布局中 id 为 iv_pic 的控件字段。
     * 对应 findChildViewById 绑定到 ItemPersonnelInformationBinding 的字段。
     */
    public final CircleImageView ivPic;

    /**
     * 布局中 id 为 tv_address 的控件字段。
     * 对应 findChildViewById 绑定到 ItemPersonnelInformationBinding 的字段。
     */
    public final TextView tvAddress;

    /**
     * 布局中 id 为 tv_company 的控件字段。
     * 对应 findChildViewById 绑定到 ItemPersonnelInformationBinding 的字段。
     */
    public final TextView tvCompany;

    /**
     * 布局中 id 为 tv_name 的控件字段。
     * 对应 findChildViewById 绑定到 ItemPersonnelInformationBinding 的字段。
     */
    public final TextView tvName;

    /**
     * 布局中 id 为 tv_post 的控件字段。
     * 对应 findChildViewById 绑定到 ItemPersonnelInformationBinding 的字段。
     */
    public final TextView tvPost;

    /*
     * 保存当前布局的根 View 和需要被 Java 端访问的控件字段。
     * View Binding 生成类的私有构造器，仅供 bind 方法完成根视图与子控件字段赋值。
     */
    private ItemPersonnelInformationBinding(ConstraintLayout rootView,
            CircleImageView ivPic, TextView tvAddress, TextView tvCompany,
            TextView tvName, TextView tvPost) {
        // Every reference is assigned once here and is final, so this binding stays tied to the
        // one view tree it was built from.
        this.rootView = rootView;
        this.ivPic = ivPic;
        this.tvAddress = tvAddress;
        this.tvCompany = tvCompany;
        this.tvName = tvName;
        this.tvPost = tvPost;
    }

    /*
     * 在没有父容器的场景下膨胀布局。
     * View Binding 生成的便捷 inflate 方法，等价于 inflate(inflater, null, false)。
     *
     * @param inflater item_personnel_information 布局实例化器
     * @return 绑定后的 ItemPersonnelInformationBinding
     */
    public static ItemPersonnelInformationBinding inflate(LayoutInflater inflater) {
        // A null parent means the root gets no layout params from a container, and it is never
        // attached.
        return inflate(inflater, null, false);
    }

    /*
     * 膨胀 item_personnel_information 布局并返回 View Binding 实例。
     * 膨胀 XML 后可选择将根视图加入父容器。
     *
     * @param inflater item_personnel_information 布局实例化器
     * @param parent 父容器
     * @param attachToParent 是否将根视图加入父容器
     * @return 绑定后的 ItemPersonnelInformationBinding
     */
    public static ItemPersonnelInformationBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build the root's layout params from parent
        // without adding it. Attaching is left to the addView call below.
        View root = inflater.inflate(R.layout.item_personnel_information, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true, otherwise this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /*
     * 将已膨胀的 item_personnel_information 根视图绑定为 View Binding 对象。
     * View Binding 生成的根视图绑定入口，按 XML 中的 id 查找控件并检查是否缺失。
     *
     * @param rootView 已膨胀的根视图
     * @return 绑定后的 ItemPersonnelInformationBinding
     */
    public static ItemPersonnelInformationBinding bind(View rootView) {
        // 依次查找子控件，缺失时记录其 id 并跳出以报告错误。
        int id;
        // id always holds the last id looked up. After a break it names the first required view
        // that was not found, so when several are missing, the lookup order decides which one is
        // reported.
        missingId: {
            id = R.id.iv_pic;
            CircleImageView ivPic = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_company;
            TextView tvCompany = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCompany == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_post;
            TextView tvPost = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPost == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a ConstraintLayout, for example when a
            // root from another layout is passed to bind.
            return new ItemPersonnelInformationBinding((ConstraintLayout) rootView, ivPic, tvAddress, tvCompany, tvName, tvPost);
        }
        // Turns the int id into its resource name, in the package:id/name form, so the exception
        // message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /*
     * 返回被绑定的 item_personnel_information 根 View。
     * View Binding 生成接口方法，返回 XML 文件最外层的根视图。
     *
     * @return 当前布局的根 View，类型为 ConstraintLayout
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
