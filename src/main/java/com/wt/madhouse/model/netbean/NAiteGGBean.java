/*
 * Reply of AITE_DETAIL id 4 (the fourth introduction section): data holds the page url and, in
 * its own data, the section's title and text.
 */
package com.wt.madhouse.model.netbean;

public class NAiteGGBean {

    public static class DataBean {
        private String title;
        private String content;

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
    }
}
