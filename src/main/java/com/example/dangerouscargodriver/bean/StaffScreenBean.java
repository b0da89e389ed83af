package com.example.dangerouscargodriver.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One group of the staff filter drawer (status, role ...) with its options. An option's id ending
 * in "@" is a status, any other id a role.
 */
public class StaffScreenBean {
    private String name;
    private List<Child0Bean> child0 = new ArrayList<>();

    public String getName() {
        return name;
    }

    public List<Child0Bean> getChild0() {
        return child0;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setChild0(List<Child0Bean> child0) {
        this.child0 = child0;
    }

    /**
     * One option of a group; checked while the user has it selected.
     */
    public static class Child0Bean {
        private String name;
        private String id;
        private boolean checked;

        public Child0Bean(String name, String id) {
            this.name = name;
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }

        public boolean getChecked() {
            return checked;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
