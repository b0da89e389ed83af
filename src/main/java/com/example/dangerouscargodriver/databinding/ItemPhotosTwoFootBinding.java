package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.example.dangerouscargodriver.R;

/**
 * 当前布局是添加图片按钮，根视图即为该按钮。
 * 该文件只由 View Binding 生成，供代码通过字段引用布局控件。
 */
public final class ItemPhotosTwoFootBinding implements ViewBinding {
    /**
     * 当前布局绑定类持有的根 View 引用。
     */
    private final ImageView rootView;

    /**
     * 布局中 id 为 iv_add_photos 的控件字段，即根视图本身。
     */
    public final ImageView ivAddPhotos;

    /*
     * 保存当前布局的根 View 和需要被 Java 端访问的控件字段。
     * View Binding 生成类的私有构造器，仅供 bind 方法完成根视图与子控件字段赋值。
     */
    private ItemPhotosTwoFootBinding(ImageView rootView, ImageView ivAddPhotos) {
        // rootView and ivAddPhotos end up as the same object.
        this.rootView = rootView;
        this.ivAddPhotos = ivAddPhotos;
    }

    /*
     * 在没有父容器的场景下膨胀布局。
     * View Binding 生成的便捷 inflate 方法，等价于 inflate(inflater, null, false)。
     *
     * @param inflater item_photos_two_foot 布局实例化器
     * @return 绑定后的 ItemPhotosTwoFootBinding
     */
    public static ItemPhotosTwoFootBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /*
     * 膨胀 item_photos_two_foot 布局并返回 View Binding 实例。
     * 膨胀 XML 后可选择将根视图加入父容器。
     *
     * @param inflater item_photos_two_foot 布局实例化器
     * @param parent 父容器
     * @param attachToParent 是否将根视图加入父容器
     * @return 绑定后的 ItemPhotosTwoFootBinding
     */
    public static ItemPhotosTwoFootBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only for layout params here. Attaching happens only in the
        // branch below.
        View root = inflater.inflate(R.layout.item_photos_two_foot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /*
     * 将已膨胀的 item_photos_two_foot 根视图绑定为 View Binding 对象。
     * 根视图为空时抛出异常。
     *
     * @param rootView 已膨胀的根视图
     * @return 绑定后的 ItemPhotosTwoFootBinding
     */
    public static ItemPhotosTwoFootBinding bind(View rootView) {
        // Without this check a null root would pass through the cast and yield a binding whose
        // getRoot returns null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root itself is the add button. A root of any other type makes this cast throw
        // ClassCastException.
        ImageView rootView_ = (ImageView) rootView;
        return new ItemPhotosTwoFootBinding((ImageView) rootView, rootView_);
    }

    /*
     * 返回被绑定的 item_photos_two_foot 根 View。
     * View Binding 生成接口方法，返回 XML 文件最外层的根视图。
     *
     * @return 当前布局的根 View，类型为 ImageView
     */
    @Override
    public ImageView getRoot() {
        return rootView;
    }
}
