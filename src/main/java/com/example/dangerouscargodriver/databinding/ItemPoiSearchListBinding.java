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
 * 当前布局是 POI 搜索区域，包含输入框、搜索按钮和结果列表。
 * 该文件只由 View Binding 生成，供代码通过字段引用布局控件。
 */
public final class ItemPoiSearchListBinding implements ViewBinding {
    /**
     * 当前布局绑定类持有的根 View 引用。
     */
    private final LinearLayout rootView;

    /**
     * 布局中 id 为 etInputPoiSearch 的控件字段。
     * 对应 findChildViewById 绑定到 ItemPoiSearchListBinding 的字段。
     */
    public final EditText etInputPoiSearch;

    /**
     * 布局中 id 为 llSearch 的控件字段。
     * 对应 findChildViewById 绑定到 ItemPoiSearchListBinding 的字段。
     */
    public final LinearLayout llSearch;

    /**
     * 布局中 id 为 lvPoiSearch 的控件字段。
     * 对应 findChildViewById 绑定到 ItemPoiSearchListBinding 的字段。
     */
    public final RecyclerView lvPoiSearch;

    /*
     * 保存当前布局的根 View 和需要被 Java 端访问的控件字段。
     * View Binding 生成类的私有构造器，仅供 bind 方法完成根视图与子控件字段赋值。
     */
    private ItemPoiSearchListBinding(LinearLayout rootView,
            EditText etInputPoiSearch, LinearLayout llSearch,
            RecyclerView lvPoiSearch) {
        // The root and three child views are set once here and stay fixed.
        this.rootView = rootView;
        this.etInputPoiSearch = etInputPoiSearch;
        this.llSearch = llSearch;
        this.lvPoiSearch = lvPoiSearch;
    }

    /*
     * 在没有父容器的场景下膨胀布局。
     * View Binding 生成的便捷 inflate 方法，等价于 inflate(inflater, null, false)。
     *
     * @param inflater item_poi_search_list 布局实例化器
     * @return 绑定后的 ItemPoiSearchListBinding
     */
    public static ItemPoiSearchListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /*
     * 膨胀 item_poi_search_list 布局并返回 View Binding 实例。
     * 膨胀 XML 后可选择将根视图加入父容器。
     *
     * @param inflater item_poi_search_list 布局实例化器
     * @param parent 父容器
     * @param attachToParent 是否将根视图加入父容器
     * @return 绑定后的 ItemPoiSearchListBinding
     */
    public static ItemPoiSearchListBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The root gets layout params from parent without being attached, which keeps attaching
        // under the caller's control.
        View root = inflater.inflate(R.layout.item_poi_search_list, parent, false);
        if (attachToParent) {
            // This line needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /*
     * 将已膨胀的 item_poi_search_list 根视图绑定为 View Binding 对象。
     * View Binding 生成的根视图绑定入口，按 XML 中的 id 查找控件并检查是否缺失。
     *
     * @param rootView 已膨胀的根视图
     * @return 绑定后的 ItemPoiSearchListBinding
     */
    public static ItemPoiSearchListBinding bind(View rootView) {
        // 依次查找子控件，缺失时记录其 id 并跳出以报告错误。
        int id;
        // Lookups go etInputPoiSearch, llSearch, lvPoiSearch. These ids are camel case, so R.id
        // names match them exactly. id holds the last attempted id, so the first missing view is
        // the one reported.
        missingId: {
            id = R.id.etInputPoiSearch;
            EditText etInputPoiSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etInputPoiSearch == null) {
                break missingId;
            }

            id = R.id.llSearch;
            // llSearch must be a LinearLayout, and lvPoiSearch below must be a RecyclerView, or
            // the casts throw ClassCastException.
            LinearLayout llSearch = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llSearch == null) {
                break missingId;
            }

            id = R.id.lvPoiSearch;
            RecyclerView lvPoiSearch = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (lvPoiSearch == null) {
                break missingId;
            }

            // Throws ClassCastException unless rootView is a LinearLayout.
            return new ItemPoiSearchListBinding((LinearLayout) rootView, etInputPoiSearch, llSearch, lvPoiSearch);
        }
        // Maps the failing int id to its resource name for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /*
     * 返回被绑定的 item_poi_search_list 根 View。
     * View Binding 生成接口方法，返回 XML 文件最外层的根视图。
     *
     * @return 当前布局的根 View，类型为 LinearLayout
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
