package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

/**
 * 当前布局是发帖正文编辑区，包含内容输入框和图片列表。
 * 该文件只由 View Binding 生成，供代码通过字段引用布局控件。
 */
public final class ItemPostMessageBinding implements ViewBinding {
    /**
     * 当前布局绑定类持有的根 View 引用。
     */
    private final LinearLayout rootView;

    /**
     * 布局中 id 为 et_content 的控件字段。
     * 对应 findChildViewById 绑定到 ItemPostMessageBinding 的字段。
     */
    public final EditText etContent;

    /**
     * 布局中 id 为 rv_photos 的控件字段。
     * 对应 findChildViewById 绑定到 ItemPostMessageBinding 的字段。
     */
    public final RecyclerView rvPhotos;

    /*
     * 保存当前布局的根 View 和需要被 Java 端访问的控件字段。
     * View Binding 生成类的私有构造器，仅供 bind 方法完成根视图与子控件字段赋值。
     */
    private ItemPostMessageBinding(LinearLayout rootView, EditText etContent,
            RecyclerView rvPhotos) {
        // The root, content input and photo list are set once here and never reassigned.
        this.rootView = rootView;
        this.etContent = etContent;
        this.rvPhotos = rvPhotos;
    }

    /*
     * 在没有父容器的场景下膨胀布局。
     * View Binding 生成的便捷 inflate 方法，等价于 inflate(inflater, null, false)。
     *
     * @param inflater item_post_message 布局实例化器
     * @return 绑定后的 ItemPostMessageBinding
     */
    public static ItemPostMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /*
     * 膨胀 item_post_message 布局并返回 View Binding 实例。
     * 膨胀 XML 后可选择将根视图加入父容器。
     *
     * @param inflater item_post_message 布局实例化器
     * @param parent 父容器
     * @param attachToParent 是否将根视图加入父容器
     * @return 绑定后的 ItemPostMessageBinding
     */
    public static ItemPostMessageBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // parent provides layout params for the root but is not attached to at this point.
        View root = inflater.inflate(R.layout.item_post_message, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or this line throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /*
     * 将已膨胀的 item_post_message 根视图绑定为 View Binding 对象。
     * View Binding 生成的根视图绑定入口，按 XML 中的 id 查找控件并检查是否缺失。
     *
     * @param rootView 已膨胀的根视图
     * @return 绑定后的 ItemPostMessageBinding
     */
    public static ItemPostMessageBinding bind(View rootView) {
        // 依次查找子控件，缺失时记录其 id 并跳出以报告错误。
        int id;
        // et_content is checked before rv_photos. id keeps the last attempted id, so if both are
        // missing only et_content is named.
        missingId: {
            id = R.id.et_content;
            EditText etContent = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.rv_photos;
            RecyclerView rvPhotos = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvPhotos == null) {
                break missingId;
            }

            // Throws ClassCastException unless rootView is a LinearLayout.
            return new ItemPostMessageBinding((LinearLayout) rootView, etContent, rvPhotos);
        }
        // Looks up the resource name of the failing id so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /*
     * 返回被绑定的 item_post_message 根 View。
     * View Binding 生成接口方法，返回 XML 文件最外层的根视图。
     *
     * @return 当前布局的根 View，类型为 LinearLayout
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
