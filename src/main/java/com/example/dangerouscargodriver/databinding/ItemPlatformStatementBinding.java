package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.example.dangerouscargodriver.R;

/**
 * 当前布局用于显示平台声明文本，根视图即为该 TextView。
 * 该文件只由 View Binding 生成，供代码通过字段引用布局控件。
 */
public final class ItemPlatformStatementBinding implements ViewBinding {
    /**
     * 当前布局绑定类持有的根 View 引用。
     */
    private final TextView rootView;

    /**
     * 布局中 id 为 tv_text 的控件字段，即根视图本身。
     */
    public final TextView tvText;

    /*
     * 保存当前布局的根 View 和需要被 Java 端访问的控件字段。
     * View Binding 生成类的私有构造器，仅供 bind 方法完成根视图与子控件字段赋值。
     */
    private ItemPlatformStatementBinding(TextView rootView, TextView tvText) {
        // Both fields hold the same TextView, because the layout's root is the statement text
        // itself.
        this.rootView = rootView;
        this.tvText = tvText;
    }

    /*
     * 在没有父容器的场景下膨胀布局。
     * View Binding 生成的便捷 inflate 方法，等价于 inflate(inflater, null, false)。
     *
     * @param inflater item_platform_statement 布局实例化器
     * @return 绑定后的 ItemPlatformStatementBinding
     */
    public static ItemPlatformStatementBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /*
     * 膨胀 item_platform_statement 布局并返回 View Binding 实例。
     * 膨胀 XML 后可选择将根视图加入父容器。
     *
     * @param inflater item_platform_statement 布局实例化器
     * @param parent 父容器
     * @param attachToParent 是否将根视图加入父容器
     * @return 绑定后的 ItemPlatformStatementBinding
     */
    public static ItemPlatformStatementBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // parent only contributes layout params here. It is attached to only when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.item_platform_statement, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    /*
     * 将已膨胀的 item_platform_statement 根视图绑定为 View Binding 对象。
     * 根视图为空时抛出异常。
     *
     * @param rootView 已膨胀的根视图
     * @return 绑定后的 ItemPlatformStatementBinding
     */
    public static ItemPlatformStatementBinding bind(View rootView) {
        // Guards against a null root, which the cast alone would let through and produce a binding
        // with null fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a TextView. The root is the bound view, so
        // no child lookup is done.
        TextView rootView_ = (TextView) rootView;
        return new ItemPlatformStatementBinding((TextView) rootView, rootView_);
    }

    /*
     * 返回被绑定的 item_platform_statement 根 View。
     * View Binding 生成接口方法，返回 XML 文件最外层的根视图。
     *
     * @return 当前布局的根 View，类型为 TextView
     */
    @Override
    public TextView getRoot() {
        return rootView;
    }
}
