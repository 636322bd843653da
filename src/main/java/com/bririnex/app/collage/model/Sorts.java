/*
 * Models a tree of nodes up to three typed levels deep: a list of DataBean nodes, each holding
 * ChildrenBean2 nodes, each holding ChildrenBean3 nodes whose own children list is untyped. The
 * nested classes come in same-named copies at several depths, and Java resolves a simple name like
 * ChildrenBean2 or ChildrenBean3 to the nearest enclosing declaration, so each field's element
 * type is the copy nested inside its own class. Every class here implements Serializable, so a
 * whole tree can go through Java serialization as long as the List instances placed in it are
 * serializable too.
 */
package com.bririnex.app.collage.model;

import java.io.Serializable;
import java.util.List;

/**
 * Returns the stored list itself rather than a copy, so changes a caller makes to it are seen by
 * every later getData() call.
 */
public class Sorts implements Serializable {

    private int result;
    private String message;
    /**
     * Inside Sorts this name resolves to Sorts.DataBean, the top level of the tree; null until
     * setData runs.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getResult() {
        return result;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(int result) {
        this.result = result;
    }

    /**
     * A separate type from the same-named classes nested in Sorts.ChildrenBean2, Sorts.DataBean
     * and Sorts.DataBean.ChildrenBean2; an object of one cannot be assigned where another is
     * declared, even though the fields match.
     */
    public static class ChildrenBean3 implements Serializable {
        /**
         * Starts true for every instance built through the constructor and stays true unless
         * setNet_flag(false) is called; Java deserialization restores the stored value instead of
         * rerunning this initializer.
         */
        private boolean net_flag = true;

        public boolean isNet_flag() {
            return net_flag;
        }

        public void setNet_flag(boolean net_flag) {
            this.net_flag = net_flag;
        }

        private int cat_id;
        private String image;
        private int level;
        private String name;
        private int parent_id;
        /**
         * Wildcard element type, so readers get Object elements and cannot add anything but null
         * through this reference; nothing in this file fixes what the elements are.
         */
        private List<?> children;

        public int getCat_id() {
            return cat_id;
        }

        public List<?> getChildren() {
            return children;
        }

        public String getImage() {
            return image;
        }

        public int getLevel() {
            return level;
        }

        public String getName() {
            return name;
        }

        public int getParent_id() {
            return parent_id;
        }

        public void setCat_id(int cat_id) {
            this.cat_id = cat_id;
        }

        public void setChildren(List<?> children) {
            this.children = children;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setParent_id(int parent_id) {
            this.parent_id = parent_id;
        }
    }

    /**
     * Sorts.DataBean declares its own ChildrenBean2, and DataBean.children and SortSun.data both
     * use that one, so edits to the fields here do not carry over to it.
     */
    public static class ChildrenBean2 implements Serializable {

        private int cat_id;
        /**
         * Object rather than String as in the other node classes, so callers must check the
         * runtime type before using it as text.
         */
        private Object image;
        private int level;
        private String name;
        private int parent_id;
        /**
         * Inside this class the name resolves to ChildrenBean2.ChildrenBean3 declared just below,
         * not to Sorts.ChildrenBean3.
         */
        private List<ChildrenBean3> children;

        public int getCat_id() {
            return cat_id;
        }

        public List<ChildrenBean3> getChildren() {
            return children;
        }

        public Object getImage() {
            return image;
        }

        public int getLevel() {
            return level;
        }

        public String getName() {
            return name;
        }

        public int getParent_id() {
            return parent_id;
        }

        public void setCat_id(int cat_id) {
            this.cat_id = cat_id;
        }

        public void setChildren(List<ChildrenBean3> children) {
            this.children = children;
        }

        public void setImage(Object image) {
            this.image = image;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setParent_id(int parent_id) {
            this.parent_id = parent_id;
        }

        /**
         * Element type of Sorts.ChildrenBean2.children; below it the children list is untyped, so
         * deeper nesting carries no element type.
         */
        public static class ChildrenBean3 implements Serializable {
            private boolean net_flag = true;

            public boolean isNet_flag() {
                return net_flag;
            }

            public void setNet_flag(boolean net_flag) {
                this.net_flag = net_flag;
            }

            private int cat_id;
            private String image;
            private int level;
            private String name;
            private int parent_id;
            private List<?> children;

            public int getCat_id() {
                return cat_id;
            }

            public List<?> getChildren() {
                return children;
            }

            public String getImage() {
                return image;
            }

            public int getLevel() {
                return level;
            }

            public String getName() {
                return name;
            }

            public int getParent_id() {
                return parent_id;
            }

            public void setCat_id(int cat_id) {
                this.cat_id = cat_id;
            }

            public void setChildren(List<?> children) {
                this.children = children;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setParent_id(int parent_id) {
                this.parent_id = parent_id;
            }
        }
    }

    /**
     * Top tree node held in Sorts.data; its nested ChildrenBean2 and ChildrenBean3 shadow the
     * same-named classes declared directly in Sorts for all code inside this class.
     */
    public static class DataBean implements Serializable {

        private int cat_id;
        private String image;
        private int level;
        private String name;
        private int parent_id;
        /**
         * Resolves to Sorts.DataBean.ChildrenBean2 because the member declared in DataBean hides
         * Sorts.ChildrenBean2 here; null until setChildren runs, so code walking the tree must
         * handle both null and empty.
         */
        private List<ChildrenBean2> children;

        public int getCat_id() {
            return cat_id;
        }

        public List<ChildrenBean2> getChildren() {
            return children;
        }

        public String getImage() {
            return image;
        }

        public int getLevel() {
            return level;
        }

        public String getName() {
            return name;
        }

        public int getParent_id() {
            return parent_id;
        }

        public void setCat_id(int cat_id) {
            this.cat_id = cat_id;
        }

        public void setChildren(List<ChildrenBean2> children) {
            this.children = children;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setParent_id(int parent_id) {
            this.parent_id = parent_id;
        }

        public static class ChildrenBean3 implements Serializable {
            private boolean net_flag = true;

            public boolean isNet_flag() {
                return net_flag;
            }

            public void setNet_flag(boolean net_flag) {
                this.net_flag = net_flag;
            }

            private int cat_id;
            private String image;
            private int level;
            private String name;
            private int parent_id;
            private List<?> children;

            public int getCat_id() {
                return cat_id;
            }

            public List<?> getChildren() {
                return children;
            }

            public String getImage() {
                return image;
            }

            public int getLevel() {
                return level;
            }

            public String getName() {
                return name;
            }

            public int getParent_id() {
                return parent_id;
            }

            public void setCat_id(int cat_id) {
                this.cat_id = cat_id;
            }

            public void setChildren(List<?> children) {
                this.children = children;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setParent_id(int parent_id) {
                this.parent_id = parent_id;
            }
        }

        /**
         * Second tree level, the element type of DataBean.children and of SortSun.data; its image
         * is Object while the image fields of the levels above and below are String.
         */
        public static class ChildrenBean2 implements Serializable {

            private int cat_id;
            /**
             * Object here, so a reader must test the runtime type before treating it as a String.
             */
            private Object image;
            private int level;
            private String name;
            private int parent_id;
            /**
             * Resolves to the ChildrenBean3 declared inside this class, the third level of the
             * tree; null until setChildren runs.
             */
            private List<ChildrenBean3> children;

            public int getCat_id() {
                return cat_id;
            }

            public List<ChildrenBean3> getChildren() {
                return children;
            }

            public Object getImage() {
                return image;
            }

            public int getLevel() {
                return level;
            }

            public String getName() {
                return name;
            }

            public int getParent_id() {
                return parent_id;
            }

            public void setCat_id(int cat_id) {
                this.cat_id = cat_id;
            }

            public void setChildren(List<ChildrenBean3> children) {
                this.children = children;
            }

            public void setImage(Object image) {
                this.image = image;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setParent_id(int parent_id) {
                this.parent_id = parent_id;
            }

            /**
             * Third and deepest typed level; its children list is untyped, so any further nesting
             * reaches callers only as Object elements.
             */
            public static class ChildrenBean3 implements Serializable {
                 /**
                  * Defaults to true for each new instance, so a source that never sets it yields
                  * true; only setNet_flag changes it.
                  */
                 private boolean net_flag=true;

                public boolean isNet_flag() {
                    return net_flag;
                }

                public void setNet_flag(boolean net_flag) {
                    this.net_flag = net_flag;
                }

                private int cat_id;
                private String image;
                private int level;
                private String name;
                private int parent_id;
                private List<?> children;

                public int getCat_id() {
                    return cat_id;
                }

                public List<?> getChildren() {
                    return children;
                }

                public String getImage() {
                    return image;
                }

                public int getLevel() {
                    return level;
                }

                public String getName() {
                    return name;
                }

                public int getParent_id() {
                    return parent_id;
                }

                public void setCat_id(int cat_id) {
                    this.cat_id = cat_id;
                }

                public void setChildren(List<?> children) {
                    this.children = children;
                }

                public void setImage(String image) {
                    this.image = image;
                }

                public void setLevel(int level) {
                    this.level = level;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setParent_id(int parent_id) {
                    this.parent_id = parent_id;
                }
            }
        }
    }
}
