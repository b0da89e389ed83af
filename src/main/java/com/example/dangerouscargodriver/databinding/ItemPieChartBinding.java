package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;
import com.github.mikephil.charting.charts.PieChart;

/**
 * 当前布局是饼图卡片，包含 PieChart、标题、时间和订单/申请数量展示。
 * 该文件只由 View Binding 生成，供代码通过字段引用布局控件。
 */
public final class ItemPieChartBinding implements ViewBinding {
    /**
     * 当前布局绑定类持有的根 View 引用。
     */
    private final ConstraintLayout rootView;

    /**
     * 布局中 id 为 view_2 的控件字段。
     * 对应 findChildViewById 绑定到 ItemPieChartBinding 的字段。
     */
    public final View view2;

    /**
     * 布局中 id 为 pie_chart 的控件字段。
     * 对应 findChildViewById 绑定到 ItemPieChartBinding 的字段。
     */
    public final PieChart pieChart;

    /**
     * 布局中 id 为 tv_apply 的控件字段。
     * 对应 findChildViewById 绑定到 ItemPieChartBinding 的字段。
     */
    public final TextView tvApply;

    /**
     * 布局中 id 为 tv_order 的控件字段。
     * 对应 findChildViewById 绑定到 ItemPieChartBinding 的字段。
     */
    public final TextView tvOrder;

    /**
     * 布局中 id 为 tv_time 的控件字段。
     * 对应 findChildViewById 绑定到 ItemPieChartBinding 的字段。
     */
    public final TextView tvTime;

    /**
     * 布局中 id 为 tv_title 的控件字段。
     * 对应 findChildViewById 绑定到 ItemPieChartBinding 的字段。
     */
    public final TextView tvTitle;

    /**
     * 布局中 id 为 tv_title_apply 的控件字段。
     * 对应 findChildViewById 绑定到 ItemPieChartBinding 的字段。
     */
    public final TextView tvTitleApply;

    /**
     * 布局中 id 为 tv_title_order 的控件字段。
     * 对应 findChildViewById 绑定到 ItemPieChartBinding 的字段。
     */
    public final TextView tvTitleOrder;

    /**
     * 布局中 id 为 view_1 的控件字段。
     * 对应 findChildViewById 绑定到 ItemPieChartBinding 的字段。
     */
    public final View view1;

    /*
     * 保存当前布局的根 View 和需要被 Java 端访问的控件字段。
     * View Binding 生成类的私有构造器，仅供 bind 方法完成根视图与子控件字段赋值。
     */
    private ItemPieChartBinding(ConstraintLayout rootView, PieChart pieChart,
            TextView tvApply, TextView tvOrder, TextView tvTime,
            TextView tvTitle, TextView tvTitleApply, TextView tvTitleOrder,
            View view1, View view2) {
        // All ten view references are assigned once here and never reassigned.
        this.rootView = rootView;
        this.pieChart = pieChart;
        this.tvApply = tvApply;
        this.tvOrder = tvOrder;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvTitleApply = tvTitleApply;
        this.tvTitleOrder = tvTitleOrder;
        this.view1 = view1;
        this.view2 = view2;
    }

    /*
     * 在没有父容器的场景下膨胀布局。
     * View Binding 生成的便捷 inflate 方法，等价于 inflate(inflater, null, false)。
     *
     * @param inflater item_pie_chart 布局实例化器
     * @return 绑定后的 ItemPieChartBinding
     */
    public static ItemPieChartBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root gets no container layout params and is never attached.
        return inflate(inflater, null, false);
    }

    /*
     * 膨胀 item_pie_chart 布局并返回 View Binding 实例。
     * 膨胀 XML 后可选择将根视图加入父容器。
     *
     * @param inflater item_pie_chart 布局实例化器
     * @param parent 父容器
     * @param attachToParent 是否将根视图加入父容器
     * @return 绑定后的 ItemPieChartBinding
     */
    public static ItemPieChartBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params for the root but is not attached to here.
        View root = inflater.inflate(R.layout.item_pie_chart, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    /*
     * 将已膨胀的 item_pie_chart 根视图绑定为 View Binding 对象。
     * View Binding 生成的根视图绑定入口，按 XML 中的 id 查找控件并检查是否缺失。
     *
     * @param rootView 已膨胀的根视图
     * @return 绑定后的 ItemPieChartBinding
     */
    public static ItemPieChartBinding bind(View rootView) {
        // 依次查找子控件，缺失时记录其 id 并跳出以报告错误。
        int id;
        // Lookups follow the order pie_chart, tv_apply, tv_order, tv_time, tv_title,
        // tv_title_apply, tv_title_order, view_1, view_2, which is not the order the fields are
        // declared in. id holds the last attempted id, so the first missing view in this order is
        // the one reported.
        missingId: {
            id = R.id.pie_chart;
            // Throws ClassCastException if the view with id pie_chart is not a PieChart.
            PieChart pieChart = (PieChart) ViewBindings.findChildViewById(rootView, id);
            if (pieChart == null) {
                break missingId;
            }

            id = R.id.tv_apply;
            TextView tvApply = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvApply == null) {
                break missingId;
            }

            id = R.id.tv_order;
            TextView tvOrder = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOrder == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_title_apply;
            TextView tvTitleApply = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitleApply == null) {
                break missingId;
            }

            id = R.id.tv_title_order;
            TextView tvTitleOrder = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitleOrder == null) {
                break missingId;
            }

            id = R.id.view_1;
            // No cast is made, so view_1 and view_2 may be any View subclass. The only requirement
            // is that they exist.
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.view_2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            // The constructor argument order must match its parameter list. view1 and view2 come
            // last, unlike the field declarations.
            return new ItemPieChartBinding((ConstraintLayout) rootView, pieChart, tvApply, tvOrder, tvTime, tvTitle, tvTitleApply, tvTitleOrder, view1, view2);
        }
        // Resolves the failing id to its resource name so the exception names the missing view
        // instead of a raw int.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /*
     * 返回被绑定的 item_pie_chart 根 View。
     * View Binding 生成接口方法，返回 XML 文件最外层的根视图。
     *
     * @return 当前布局的根 View，类型为 ConstraintLayout
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
