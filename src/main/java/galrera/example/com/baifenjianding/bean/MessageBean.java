/*
 * Wraps one page of notices as rows plus a total. A list can keep asking for further pages while
 * the rows it holds are fewer than total. rows is null when the response omits it.
 */
package galrera.example.com.baifenjianding.bean;

import galrera.example.com.baifenjianding.base.BaseModel;

import java.util.List;

/**
 * One page of system notices: total is the count of all rows on the server.
 */
public class MessageBean extends BaseModel {
    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * One notice. createTime stays the server's text and is never parsed here, so any date
     * formatting happens where it is shown.
     */
    public static class RowsBean {
        private int id;
        private String title;
        private String content;
        private String createTime;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
