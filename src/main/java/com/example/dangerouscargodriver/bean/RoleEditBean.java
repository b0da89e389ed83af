package com.example.dangerouscargodriver.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A role's permissions in the role editor: groups (Child0Bean) of permissions (Child1Bean), each
 * checked or not; a group also remembers whether it is opened.
 */
public class RoleEditBean {

    public static class Child0Bean {
        public boolean checked;
        public boolean is_open;
        private List<Child1Bean> child1 = new ArrayList<>();

        public List<Child1Bean> getChild1() {
            return child1;
        }

        public void setChild1(List<Child1Bean> child1) {
            this.child1 = child1;
        }

        public static class Child1Bean {
            public String name;
            public boolean checked;
        }
    }
}
