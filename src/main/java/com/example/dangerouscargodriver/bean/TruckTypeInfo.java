/*
 * Pairs a type string with a list of TruckClassInfo entries. toString prints both, relying on the
 * list's own toString and showing null for either unset field.
 */
package com.example.dangerouscargodriver.bean;

import java.io.Serializable;
import java.util.List;

public class TruckTypeInfo implements Serializable {
    private String type;

    private List<TruckClassInfo> list;

    @Override
    public String toString() {
        return "TruckTypeInfo{" +
                "type='" + type + '\'' +
                ", list=" + list +
                '}';
    }

    public List<TruckClassInfo> getList() {
        return list;
    }

    public String getType() {
        return type;
    }

    public void setList(List<TruckClassInfo> list) {
        this.list = list;
    }

    public void setType(String type) {
        this.type = type;
    }
}
