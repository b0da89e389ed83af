/*
 * Holds the parsed to-do summary: count and list cover items waiting for action, and count1 and
 * list1 cover items under review. Gson matches each field to its JSON key through @SerializedName
 * and writes the fields directly, so the setters only matter to code that builds a bean by hand.
 * The two item classes share block_type, title, title_ext and type, and only the action items
 * carry is_carrier. Each count arrives as its own value, so nothing here keeps count equal to
 * list.size().
 */
package com.example.dangerouscargodriver.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding or renaming a
 * field makes copies written earlier fail to read back with InvalidClassException.
 */
public class TodoListBean implements Serializable {

    /**
     * count : 1
     * count1 : 0
     * list : [{"block_type":1,"is_carrier":0,"title":"车辆待处理","title_ext":"1","type":"truck"}]
     * list1 : []
     */

    @SerializedName("count")
    private Integer count;//	待处理数量
    /**
     * Both counts are boxed Integers, so a missing key leaves null, and unboxing that into an int
     * throws NullPointerException.
     */
    @SerializedName("count1")
    private Integer count1;//	待审核数量
    /**
     * An empty JSON array gives an empty list, while a missing key leaves null, so code that
     * iterates either list has to handle both cases.
     */
    @SerializedName("list")
    private List<ListDTO> list;//	待处理信息列表
    @SerializedName("list1")
    private List<List1DTO> list1;//	待审核信息列表

    public Integer getCount() {
        return count;
    }

    public Integer getCount1() {
        return count1;
    }

    /**
     * Returns the stored list itself, so adding or removing items through the result changes this
     * bean.
     */
    public List<ListDTO> getList() {
        return list;
    }

    public List<List1DTO> getList1() {
        return list1;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setCount1(Integer count1) {
        this.count1 = count1;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public void setList1(List<List1DTO> list1) {
        this.list1 = list1;
    }

    /**
     * One action item. blockType and isCarrier are boxed, so compare them after a null check or
     * with equals, e.g. Integer.valueOf(1).equals(getBlockType()) is false rather than throwing
     * when the key is absent.
     */
    public static class ListDTO implements Serializable {
        /**
         * block_type : 1
         * is_carrier : 0
         * title : 车辆待处理
         * title_ext : 1
         * type : truck
         */

        @SerializedName("block_type")
        private Integer blockType;//	车辆类型（1待处理，2待审核)
        @SerializedName("is_carrier")
        private Integer isCarrier;//	是否可以成为承运商（0不可以，1可以）
        @SerializedName("title")
        private String title;//		待办标题文案
        /**
         * Kept apart from title as a String even when it is numeric, so arithmetic needs parsing
         * first, e.g. Integer.parseInt("1") gives 1.
         */
        @SerializedName("title_ext")
        private String titleExt;//		待办尾部文案扩展
        @SerializedName("type")
        private String type;//	待处理类型（truck)

        public Integer getBlockType() {
            return blockType;
        }

        public Integer getIsCarrier() {
            return isCarrier;
        }

        public String getTitle() {
            return title;
        }

        public String getTitleExt() {
            return titleExt;
        }

        public String getType() {
            return type;
        }

        public void setBlockType(Integer blockType) {
            this.blockType = blockType;
        }

        public void setIsCarrier(Integer isCarrier) {
            this.isCarrier = isCarrier;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitleExt(String titleExt) {
            this.titleExt = titleExt;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * A review item with the same keys as ListDTO except is_carrier. The two are separate classes,
     * so code that handles both reads each one through its own getters.
     */
    public static class List1DTO implements Serializable {
        /**
         * block_type :
         * title : 司机信息审核中，请耐心等待
         * title_ext : 60
         * type : company
         */

        @SerializedName("block_type")
        private Integer blockType;//	待办类型   1车辆待审核|2司机待审核
        @SerializedName("title")
        private String title;//		待办标题文案
        @SerializedName("title_ext")
        private String titleExt;//	待办尾部文案扩展
        /**
         * Compared as plain text, so matching is case-sensitive: "truck".equals("Truck") is false.
         */
        @SerializedName("type")
        private String type;//	查询类型   truck | driver | company

        public Integer getBlockType() {
            return blockType;
        }

        public String getTitle() {
            return title;
        }

        public String getTitleExt() {
            return titleExt;
        }

        public String getType() {
            return type;
        }

        public void setBlockType(Integer blockType) {
            this.blockType = blockType;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitleExt(String titleExt) {
            this.titleExt = titleExt;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
