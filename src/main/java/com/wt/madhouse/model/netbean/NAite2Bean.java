/*
 * Reply of AITE_DETAIL id 5 (the contest guide tab). Its data holds the page url, the top rows
 * (data) and the grid rows (list), each read as a DataBean.ListBean; status is set on the client:
 * "1" for top rows, "2" for grid rows.
 */
package com.wt.madhouse.model.netbean;

public class NAite2Bean {

    public static class DataBean {
        public static class ListBean {
            private String title;
            private String content;
            private String icon;
            private String status;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }
    }
}
