package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

/**
 * 当前布局用于显示一张图片、删除按钮和添加图片入口。
 * 该文件只由 View Binding 生成，供代码通过字段引用布局控件。
 */
public final class ItemPhotosTwoBinding implements ViewBinding {
    /**
     * 当前布局绑定类持有的根 View 引用。
     */
    private final FrameLayout rootView;

    /**
     * 布局中 id 为 iv_add_photos 的控件字段。
     * 对应 findChildViewById 绑定到 ItemPhotosTwoBinding 的字段。
     */
    public final ImageView ivAddPhotos;

    /**
     * 布局中 id 为 iv_delete 的控件字段。
     * 对应 findChildViewById 绑定到 ItemPhotosTwoBinding 的字段。
     */
    public final ImageView ivDelete;

    /**
     * 布局中 id 为 iv_photo 的控件字段。
     * 对应 findChildViewById 绑定到 ItemPhotosTwoBinding 的字段。
     */
    public final ImageView ivPhoto;

    /*
     * 保存当前布局的根 View 和需要被 Java 端访问的控件字段。
     * View Binding 生成类的私有构造器，仅供 bind 方法完成根视图与子控件字段赋值。
     */
    private ItemPhotosTwoBinding(FrameLayout rootView, ImageView ivAddPhotos,
            ImageView ivDelete, ImageView ivPhoto) {
        // The root and the three image views are set once here and are final.
        this.rootView = rootView;
        this.ivAddPhotos = ivAddPhotos;
        this.ivDelete = ivDelete;
        this.ivPhoto = ivPhoto;
    }

    /*
     * 在没有父容器的场景下膨胀布局。
     * View Binding 生成的便捷 inflate 方法，等价于 inflate(inflater, null, false)。
     *
     * @param inflater item_photos_two 布局实例化器
     * @return 绑定后的 ItemPhotosTwoBinding
     */
    public static ItemPhotosTwoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /*
     * 膨胀 item_photos_two 布局并返回 View Binding 实例。
     * 膨胀 XML 后可选择将根视图加入父容器。
     *
     * @param inflater item_photos_two 布局实例化器
     * @param parent 父容器
     * @param attachToParent 是否将根视图加入父容器
     * @return 绑定后的 ItemPhotosTwoBinding
     */
    public static ItemPhotosTwoBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing parent with false gives the root layout params from parent while leaving
        // attachment to the explicit addView.
        View root = inflater.inflate(R.layout.item_photos_two, parent, false);
        if (attachToParent) {
            // parent must be non-null on this path, or NullPointerException is thrown.
            parent.addView(root);
        }
        return bind(root);
    }

    /*
     * 将已膨胀的 item_photos_two 根视图绑定为 View Binding 对象。
     * View Binding 生成的根视图绑定入口，按 XML 中的 id 查找控件并检查是否缺失。
     *
     * @param rootView 已膨胀的根视图
     * @return 绑定后的 ItemPhotosTwoBinding
     */
    public static ItemPhotosTwoBinding bind(View rootView) {
        // 依次查找子控件，缺失时记录其 id 并跳出以报告错误。
        int id;
        // The checks run iv_add_photos, iv_delete, iv_photo in that order. id keeps the last
        // attempted id, so the first one that is missing is the one named in the exception.
        missingId: {
            id = R.id.iv_add_photos;
            ImageView ivAddPhotos = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAddPhotos == null) {
                break missingId;
            }

            id = R.id.iv_delete;
            ImageView ivDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.iv_photo;
            ImageView ivPhoto = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto == null) {
                break missingId;
            }

            // Throws ClassCastException unless rootView is a FrameLayout.
            return new ItemPhotosTwoBinding((FrameLayout) rootView, ivAddPhotos, ivDelete, ivPhoto);
        }
        // Converts the failing int id to its package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /*
     * 返回被绑定的 item_photos_two 根 View。
     * View Binding 生成接口方法，返回 XML 文件最外层的根视图。
     *
     * @return 当前布局的根 View，类型为 FrameLayout
     */
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
