/*
 * A plain holder for a class id, class name and icon string. Unlike the other beans it is not
 * Serializable, so ObjectOutputStream rejects it.
 */
package com.example.dangerouscargodriver.bean;

public class ResourceTypeInfo3 {

    private String classid;
    private String classname;
    private String icon;

    /**
     * Nulls print as the word null. For example, classid "3", classname "Gas" and an unset icon
     * give ResourceTypeInfo3{classid='3', classname='Gas', icon='null'}.
     */
    @Override
    public String toString() {
        return "ResourceTypeInfo3{" +
                "classid='" + classid + '\'' +
                ", classname='" + classname + '\'' +
                ", icon='" + icon + '\'' +
                '}';
    }

    public String getClassid() {
        return classid;
    }

    public String getClassname() {
        return classname;
    }

    public String getIcon() {
        return icon;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
