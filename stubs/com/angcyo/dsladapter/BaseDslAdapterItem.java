// Stand-in for the com.angcyo.dsladapter library (not served here): written from this app's calls.
// The item's state lives in Java so that the app's subclasses may override onItemBind with either
// List<Any> or List<Any?> payloads and may call the setters in both forms (itemBottomInsert = x,
// setItemBottomInsert(x)). DslAdapterItem (Kotlin) adds the calls that need named arguments.
package com.angcyo.dsladapter;

import android.graphics.Color;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public abstract class BaseDslAdapterItem {

    private int itemLayoutId = -1;
    private String itemTag;
    private Object itemData;
    /** Own view type; null means the layout id is the view type. */
    private Integer itemViewType;
    private int itemSpanCount = 1;

    private List<String> itemGroups = new ArrayList<>();
    private boolean itemIsGroupHead;
    private boolean itemGroupExtend = true;
    private boolean itemIsHover;
    private boolean itemHidden;
    private boolean itemIsSelected;

    /** Gaps around the item, painted with itemDecorationColor by DslItemDecoration. */
    private int itemTopInsert, itemBottomInsert, itemLeftInsert, itemRightInsert;
    /** Extra gaps around the item that are left unpainted. */
    private int itemTopOffset, itemBottomOffset, itemLeftOffset, itemRightOffset;
    private int itemDecorationColor = Color.TRANSPARENT;
    private boolean noDrawLastItemDecoration = true;

    private DslAdapter itemDslAdapter;

    private Function4<DslViewHolder, Integer, DslAdapterItem, List<Object>, Unit> itemBindOverride;
    private Function1<View, Unit> itemClick;
    private Function1<View, Boolean> itemLongClick;
    /** Called on an item when another item it depends on changed; true asks for a rebind. */
    private Function1<DslAdapterItem, Boolean> itemUpdateFrom;
    /** On the changed item: which other items (item, index) updateItemDepend() visits. */
    private Function2<DslAdapterItem, Integer, Boolean> itemInUpdateList;

    /** Binds the item's views: the click handlers, then itemBindOverride. */
    public void onItemBind(DslViewHolder itemHolder, int itemPosition, DslAdapterItem adapterItem,
                           List<Object> payloads) {
        if (itemClick != null) {
            itemHolder.itemView.setOnClickListener(v -> {
                if (itemClick != null) itemClick.invoke(v);
            });
        }
        if (itemLongClick != null) {
            itemHolder.itemView.setOnLongClickListener(v ->
                    itemLongClick != null && Boolean.TRUE.equals(itemLongClick.invoke(v)));
        }
        if (itemBindOverride != null) {
            itemBindOverride.invoke(itemHolder, itemPosition, adapterItem, payloads);
        }
    }

    private void changed() {
        if (itemDslAdapter != null) itemDslAdapter.notifyDataChanged();
    }

    public int getItemLayoutId() { return itemLayoutId; }
    public void setItemLayoutId(int itemLayoutId) { this.itemLayoutId = itemLayoutId; }

    public String getItemTag() { return itemTag; }
    public void setItemTag(String itemTag) { this.itemTag = itemTag; }

    public Object getItemData() { return itemData; }
    public void setItemData(Object itemData) { this.itemData = itemData; }

    public Integer getItemViewType() { return itemViewType; }
    public void setItemViewType(Integer itemViewType) { this.itemViewType = itemViewType; }

    public int getItemSpanCount() { return itemSpanCount; }
    public void setItemSpanCount(int itemSpanCount) { this.itemSpanCount = itemSpanCount; }

    public List<String> getItemGroups() { return itemGroups; }
    public void setItemGroups(List<String> itemGroups) { this.itemGroups = itemGroups; }

    public boolean getItemIsGroupHead() { return itemIsGroupHead; }
    public void setItemIsGroupHead(boolean itemIsGroupHead) { this.itemIsGroupHead = itemIsGroupHead; }

    /** Folding a group head hides the other items of its groups. */
    public boolean getItemGroupExtend() { return itemGroupExtend; }
    public void setItemGroupExtend(boolean itemGroupExtend) {
        if (this.itemGroupExtend == itemGroupExtend) return;
        this.itemGroupExtend = itemGroupExtend;
        changed();
    }

    public boolean getItemIsHover() { return itemIsHover; }
    public void setItemIsHover(boolean itemIsHover) { this.itemIsHover = itemIsHover; }

    public boolean getItemHidden() { return itemHidden; }
    public void setItemHidden(boolean itemHidden) {
        if (this.itemHidden == itemHidden) return;
        this.itemHidden = itemHidden;
        changed();
    }

    public boolean getItemIsSelected() { return itemIsSelected; }
    public void setItemIsSelected(boolean itemIsSelected) { this.itemIsSelected = itemIsSelected; }

    public int getItemTopInsert() { return itemTopInsert; }
    public void setItemTopInsert(int v) { itemTopInsert = v; }
    public int getItemBottomInsert() { return itemBottomInsert; }
    public void setItemBottomInsert(int v) { itemBottomInsert = v; }
    public int getItemLeftInsert() { return itemLeftInsert; }
    public void setItemLeftInsert(int v) { itemLeftInsert = v; }
    public int getItemRightInsert() { return itemRightInsert; }
    public void setItemRightInsert(int v) { itemRightInsert = v; }

    public int getItemTopOffset() { return itemTopOffset; }
    public void setItemTopOffset(int v) { itemTopOffset = v; }
    public int getItemBottomOffset() { return itemBottomOffset; }
    public void setItemBottomOffset(int v) { itemBottomOffset = v; }
    public int getItemLeftOffset() { return itemLeftOffset; }
    public void setItemLeftOffset(int v) { itemLeftOffset = v; }
    public int getItemRightOffset() { return itemRightOffset; }
    public void setItemRightOffset(int v) { itemRightOffset = v; }

    public int getItemDecorationColor() { return itemDecorationColor; }
    public void setItemDecorationColor(int v) { itemDecorationColor = v; }

    /** Read both as noDrawLastItemDecoration and isNoDrawLastItemDecoration by the app. */
    public boolean getNoDrawLastItemDecoration() { return noDrawLastItemDecoration; }
    public boolean isNoDrawLastItemDecoration() { return noDrawLastItemDecoration; }
    public void setNoDrawLastItemDecoration(boolean v) { noDrawLastItemDecoration = v; }

    public DslAdapter getItemDslAdapter() { return itemDslAdapter; }
    public void setItemDslAdapter(DslAdapter itemDslAdapter) { this.itemDslAdapter = itemDslAdapter; }

    public Function4<DslViewHolder, Integer, DslAdapterItem, List<Object>, Unit> getItemBindOverride() {
        return itemBindOverride;
    }
    public void setItemBindOverride(Function4<DslViewHolder, Integer, DslAdapterItem, List<Object>, Unit> v) {
        itemBindOverride = v;
    }

    public Function1<View, Unit> getItemClick() { return itemClick; }
    public void setItemClick(Function1<View, Unit> itemClick) { this.itemClick = itemClick; }

    public Function1<View, Boolean> getItemLongClick() { return itemLongClick; }
    public void setItemLongClick(Function1<View, Boolean> itemLongClick) { this.itemLongClick = itemLongClick; }

    public Function1<DslAdapterItem, Boolean> getItemUpdateFrom() { return itemUpdateFrom; }
    public void setItemUpdateFrom(Function1<DslAdapterItem, Boolean> v) { itemUpdateFrom = v; }

    public Function2<DslAdapterItem, Integer, Boolean> getItemInUpdateList() { return itemInUpdateList; }
    public void setItemInUpdateList(Function2<DslAdapterItem, Integer, Boolean> v) { itemInUpdateList = v; }
}
